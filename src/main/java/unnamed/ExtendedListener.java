/*
 * Adds no members of its own and only extends BaseEntityView.
 */
package unnamed;

public interface ExtendedListener extends BaseEntityView {
}
