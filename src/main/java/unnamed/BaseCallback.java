/*
 * Interface that adds no members to BaseEntityView.
 */
package unnamed;

public interface BaseCallback extends BaseEntityView {
}
