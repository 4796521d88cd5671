/*
 * Presenter for the invite screen that starts two network requests when started.
 */
package unnamed;

import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.net.ApiFactory;

public class InvitePresenter extends BasePresenter<InviteActivity> implements InviteCallback {

    public String inviteCode;
    public String shareTitle;
    public String shareBackground;

    public InvitePresenter(InviteActivity view) {
        super(view);
    }

    @Override
    public void start() {
        // Both requests are sent at once, so their responses may arrive in either order.
        ApiFactory.getInstance().getInvite(new InviteObserver(this));
        ApiFactory.getInstance().getShareBackground(new InvitePresenterHolder(this));
    }
}
