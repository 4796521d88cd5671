/*
 * Marker view contract adding nothing to BaseEntityView.
 */
package unnamed;

public interface ViewContract6 extends BaseEntityView {
}
