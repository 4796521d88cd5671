/*
 * View contract whose presenter type is AccountBindingPresenter; it declares no members of its
 * own.
 */
package unnamed;

public interface WeChatPresenterContract extends BaseView<AccountBindingPresenter>
{

}
