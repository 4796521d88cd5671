/*
 * Declares no members of its own; it only extends BaseEntityView.
 */
package unnamed;

public interface BaseCallback2 extends BaseEntityView {
}
