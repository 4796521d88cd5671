/*
 * Marker interface adding no members to BaseEntityView, giving views a distinct type.
 */
package unnamed;

public interface LifecycleHook extends BaseEntityView {}
