/*
 * Marker view contract that adds nothing to BaseEntityView.
 */
package unnamed;

public interface PagedViewContract extends BaseEntityView {
}
