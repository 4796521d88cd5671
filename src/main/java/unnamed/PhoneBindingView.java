/*
 * Adds no members and fixes BaseView's type parameter to ChooseLabelPresenter.
 */
package unnamed;

public interface PhoneBindingView extends BaseView<ChooseLabelPresenter> {
}
