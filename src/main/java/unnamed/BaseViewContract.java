/*
 * Marker interface that adds no members to BaseEntityView.
 */
package unnamed;

public interface BaseViewContract extends BaseEntityView {
}
