/*
 * Validates announcement text and submits it through noticeSet, then calls setAnnouncementSuccess
 * on the view once the request succeeds.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomAnnouncementSettingContract;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;
import unnamed.ToastUtil;

public class RoomAnnouncementSettingPresenter extends BasePresenter<RoomAnnouncementSettingActivity> implements RoomAnnouncementSettingContract.Presenter {
    public RoomAnnouncementSettingPresenter(RoomAnnouncementSettingActivity view) {
        super(view);
    }

    @Override
    public void setAnnouncement(String content, String roomId) {
        // Null or empty content stops here with a toast, so no request is sent. Content made only
        // of spaces is not empty and passes through.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入公告内容");
            return;
        }
        ApiFactory.getInstance().noticeSet(content, new BaseObserver() {
            @Override
            public void success() {
                view.setAnnouncementSuccess();
            }
        });
    }
}
