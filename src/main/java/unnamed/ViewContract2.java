/*
 * View contract that adds nothing to the base entity view.
 */
package unnamed;

public interface ViewContract2 extends BaseEntityView {
}
