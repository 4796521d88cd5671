/*
 * Empty view contract that only extends BaseEntityView.
 */
package unnamed;

public interface ViewContract7 extends BaseEntityView {

}
