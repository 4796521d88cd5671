/*
 * Shows a confirmation toast once the blacklisting request succeeds; nothing else happens on
 * success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Reply to blacklisting the other user of a message session.
 */
public class BlackListObserver extends BaseObserver {
    public final MessageSessionPresenter presenter;

    public BlackListObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        ToastUtil.show("已加入黑名单");
    }
}
