/*
 * Holds no logic of its own. The view and the page field that the refresh and load-more callbacks
 * touch come from BasePresenter.
 */
package unnamed;

import com.live.jk.mine.views.activity.InviteDetailActivity;

/**
 * Presenter of the invite-income screen. The screen drives the paging itself through the
 * inherited page counter; the refresh and load-more callbacks report back here.
 */
public class InviteDetailPresenter extends BasePresenter<InviteDetailActivity> {

    public InviteDetailPresenter(InviteDetailActivity view) {
        super(view);
    }
}
