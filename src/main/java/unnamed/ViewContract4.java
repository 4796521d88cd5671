/*
 * View contract for VerifyCodePresenter that adds nothing beyond BaseView.
 */
package unnamed;

public interface ViewContract4 extends BaseView<VerifyCodePresenter> {


}
