/*
 * Interface that adds no members to BaseEntityView.
 */
package unnamed;

public interface LoadCallback extends BaseEntityView {

}
