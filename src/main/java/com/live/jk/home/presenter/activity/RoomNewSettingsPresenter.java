/*
 * Backs the newer room settings screen. start loads label backgrounds for key 1. setRoom checks
 * that name, background, label and welcome text are non-empty before sending the settings, and it
 * stops at the first empty one with a toast. closeRoom and getLableBackground forward their server
 * results to the view. None of these requests shows a loading indicator.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomNewSettingsContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.room.entity.LableBgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtil;

public class RoomNewSettingsPresenter extends BasePresenter<RoomNewSettingsActivity> implements RoomNewSettingsContract.Presenter {
    public RoomNewSettingsPresenter(RoomNewSettingsActivity view) {
        super(view);
    }

    @Override
    public void start() {
        // The label background list is requested with the fixed key 1 each time the screen starts.
        getLableBackground(1);
    }

    @Override
    public void uploadBackground(List<LocalMedia> resultList) {

    }



    @Override
    public void setRoom(String roomId, String name, String type, String lable, String background, boolean password, String welcome, String pwd) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请先填写房间名称");
            return;
        }
        if (TextUtils.isEmpty(background)) {
            ToastUtil.show("请添加背景图片");
            return;
        }
        if (TextUtils.isEmpty(lable)) {
            ToastUtil.show("请添加封面");
            return;
        }
        if (TextUtils.isEmpty(welcome)) {
            ToastUtil.show("请添加房间欢迎语");
            return;
        }
        // The request is sent only after all four checks pass. On success, the view's
        // setRoomSuccess is called.
        ApiFactory.getInstance().setRoom(roomId, name,type, lable,background, password, welcome, pwd, new BaseObserver() {
            @Override
            public void success() {
                view.setRoomSuccess();
            }

        });
    }

    @Override
    public void closeRoom(String roomId) {
        ApiFactory.getInstance().closeRoom(roomId, new BaseEntityObserver<CloseRoomResponse>() {
            @Override
            public void success(CloseRoomResponse response) {
                view.closeRoomSuccess(response);
            }
        });
    }

    @Override
    public void getLableBackground(int keys) {
        ApiFactory.getInstance()
                .lableBackground(keys, new BaseEntityObserver<LableBgBean>() {
                    @Override
                    public void success(LableBgBean response) {
                        view.getLableBackgroundSuccess(response);
                    }
                });
    }


}
