/*
 * Declares nothing itself; it only fixes BaseView's presenter type to EditPresenter.
 */
package unnamed;

public interface ResponseListener2 extends BaseView<EditPresenter> {
}
