/*
 * View contract that adds no members beyond those of BaseEntityView.
 */
package unnamed;

public interface ViewContract5 extends BaseEntityView {
}
