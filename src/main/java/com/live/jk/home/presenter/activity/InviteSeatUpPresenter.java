/*
 * Sends a request to invite a user onto a seat, passing the current user id, the invited user id
 * and the seat id as strings. The view is told through getInviteUpChange only on success, and no
 * loading indicator is shown.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.InviteSeatUpContract;
import com.live.jk.home.views.activity.InviteSeatUpActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class InviteSeatUpPresenter extends BasePresenter<InviteSeatUpActivity> implements InviteSeatUpContract.Presenter {
    public InviteSeatUpPresenter(InviteSeatUpActivity view) {
        super(view);
    }

    @Override
    public void setInviteUp(String current_user_id, String Invite_user_id, String seat_id) {

        ApiFactory.getInstance().inViteSeatUp(current_user_id, Invite_user_id, seat_id, new BaseObserver() {

            @Override
            public void success() {
                view.getInviteUpChange();
            }
        });
    }
}
