/*
 * WeChat callback that shows the account binding view's loading indicator when the operation
 * starts and dismisses it when the operation completes.
 */
package unnamed;

import com.live.jk.platforms.wechat.WeChatCallback;

public class WeChatLoadingCallback implements WeChatCallback
{
    public final AccountBindingPresenter presenter;

    public WeChatLoadingCallback(AccountBindingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }
}
