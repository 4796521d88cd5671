/*
 * Weibo share callback whose success, cancel and failure handlers all do nothing; the dialog
 * passed to the constructor is not stored.
 */
package unnamed;

import com.live.jk.widget.SingleMenuDialog;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WeiboShareCallback implements WbShareCallback {

    public WeiboShareCallback(SingleMenuDialog singleMenuDialog) {
    }

    @Override
    public void onWbShareSuccess() {
    }

    @Override
    public void onWbShareCancel() {
    }

    @Override
    public void onWbShareFail() {
    }
}
