/*
 * View contract that adds no members to BaseEntityView.
 */
package unnamed;

public interface EntityViewContract extends BaseEntityView {

}
