/*
 * Adds no members to BaseEntityView, only a new type name.
 */
package unnamed;

public interface Presenter extends BaseEntityView {

}
