/*
 * Backs the older room settings screen. start fetches the room background choices.
 * uploadBackground sends the picked images through CosManager. setRoom checks name, background and
 * welcome text, then saves the settings. closeRoom ends the room. The upload, setRoom and
 * background fetch show the view's loading indicator in their start callback and hide it in
 * completed. closeRoom does not show it.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomSettingContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.views.activity.RoomSettingActivity;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.RoomBackgroundResponse;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtil;

public class RoomSettingPresenter extends BasePresenter<RoomSettingActivity> implements RoomSettingContract.Presenter {
    public RoomSettingPresenter(RoomSettingActivity view) {
        super(view);
    }

    @Override
    public void start() {
        getRoomBackground();
    }

    @Override
    public void uploadBackground(List<LocalMedia> resultList) {
        // get(0) needs a non-empty list, or it throws IndexOutOfBoundsException. Only the first
        // item's compressed path is captured, so every uploadSuccess pairs that same path with the
        // URL it receives.
        String path = resultList.get(0).getCompressPath();
        // The whole list is handed to the upload, not just the first item.
        CosManager.getInstance().upload(resultList, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void uploadSuccess(String url) {
                // The view gets both the local compressed path and the URL returned by the upload.
                view.uploadBackgroundSuccess(path, url);
            }

            @Override
            public void error() {

            }
        });
    }

    @Override
    public void setRoom(String roomId, String name, String background, boolean password, String welcome, String pwd) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请先填写房间名称");
            return;
        }
        if (TextUtils.isEmpty(background)) {
            ToastUtil.show("请添加背景图片");
            return;
        }
        if (TextUtils.isEmpty(welcome)) {
            ToastUtil.show("请添加房间欢迎语");
            return;
        }
        // Loading is shown while the save runs. setRoomSuccess fires only when the server call
        // succeeds.
        ApiFactory.getInstance().setRoom(roomId, name, background, password, welcome, pwd, new BaseObserver() {
            @Override
            public void success() {
                view.setRoomSuccess();
            }

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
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
    public void getRoomBackground() {
        ApiFactory.getInstance().getRoomBackground(new BaseEntityObserver<RoomBackgroundResponse>() {
            @Override
            public void success(RoomBackgroundResponse response) {
                // Only the background part of the response reaches the view.
                view.getRoomBackgroundSuccess(response.getBackground());
            }

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

        });
    }

}
