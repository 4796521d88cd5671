/*
 * Fixes BaseView's type parameter to CloseListPresenter and adds no members.
 */
package unnamed;

public interface PresenterView extends BaseView<CloseListPresenter> {

}
