/*
 * Drives the create-room screen. It uploads a chosen cover or background image through CosManager,
 * checks whether the user may create a room, loads label and room backgrounds, and validates and
 * then submits the room form through ApiFactory. Each call is asynchronous and reports back
 * through the view field inherited from BasePresenter, usually showing the loading indicator in
 * start and hiding it in completed. Upload results pair the local compressed path with the remote
 * URL, so the view receives both.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;
import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.CreateRoomContract;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.CreateRoomResponse;
import com.live.jk.net.response.RoomBackgroundResponse;
import com.live.jk.room.entity.LableBgBean;
import com.live.jk.widget.NoPermissonDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BasePresenter;
import unnamed.ToastUtil;

public class CreateRoomPresenter extends BasePresenter<CreateRoomActivity> implements CreateRoomContract.Presenter {
    public CreateRoomPresenter(CreateRoomActivity view) {
        super(view);
    }

    @Override
    public void uploadCover(List<LocalMedia> list) {
        // The compressed path of the first item is read before uploading and is reported together
        // with the returned URL. An empty list throws IndexOutOfBoundsException here, so callers
        // must pass at least one item.
        final String path = list.get(0).getCompressPath();
        CosManager.getInstance().upload(list, new UploadCallback() {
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
                view.uploadCoverSuccess(path, url);
            }

            @Override
            public void error() {

            }
        });
    }

    @Override
    public void uploadBackground(List<LocalMedia> list) {
        // Follows the same flow as uploadCover, but success goes to uploadBackgroundSuccess. The
        // list must again be non-empty.
        final String path = list.get(0).getCompressPath();
        CosManager.getInstance().upload(list, new UploadCallback() {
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
                view.uploadBackgroundSuccess(path, url);
            }

            @Override
            public void error() {

            }
        });
    }

    @Override
    public void checkRoom() {
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(CheckCreateResponse checkCreateResponse) {
                view.checkRoomSuccess(checkCreateResponse);
            }

            // When the server denies permission, a NoPermissonDialog is built with the presenter's
            // inherited context and shown centred, instead of calling back into the view.
            @Override
            public void noPermission() {
                BasePopupWindow basePopupWindow = new NoPermissonDialog(context);
                basePopupWindow.setPopupGravity(Gravity.CENTER);
                basePopupWindow.showPopupWindow();
            }
        });
    }

    @Override
    public void getLableBackground(int labelId) {
        // This request has no start or completed override, so it runs without the loading
        // indicator.
        ApiFactory.getInstance().lableBackground(labelId, new BaseEntityObserver<LableBgBean>() {
            @Override
            public void success(LableBgBean lableBgBean) {
                view.getLableBackgroundSuccess(lableBgBean);
            }
        });
    }

    @Override
    public void getRoomBackground() {
        ApiFactory.getInstance().getRoomBackground(new BaseEntityObserver<RoomBackgroundResponse>() {

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(RoomBackgroundResponse roomBackgroundResponse) {
                // Only the background part of the response is passed to the view.
                view.getRoomBackgroundSuccess(roomBackgroundResponse.getBackground());
            }
        });
    }

    @Override
    public void createRoom(String roomTitle, String roomDetail, String roomCover,
                           String room_category, String room_description, String room_type, String room_bottom, String label_id) {
        // Checks run in a fixed order and stop at the first failure, showing a toast and sending
        // no request: title first, then cover, then description, then category and type.
        if (TextUtils.isEmpty(roomTitle)) {
            ToastUtil.showToast("请填写房间名称");
            return;
        }

        // room_category and room_type must be non-null here, because equals is called on them
        // before the emptiness check below. For example, category video with type solo sets both
        // cover and bottom to null and skips the cover check. Video with any other type, or any
        // other category, still needs a non-empty cover.
        if ((room_category.equals("video") && room_type.equals("solo"))) {//视频独播房不需要设置封面 背景
            roomCover = null;
            room_bottom = null;
        } else {
            if (TextUtils.isEmpty(roomCover)) {
                ToastUtil.showToast("请添加封面图片");
                return;
            }
        }

        if (TextUtils.isEmpty(room_description)) {
            ToastUtil.showToast("请填写房间公告");
            return;
        }
        if (TextUtils.isEmpty(room_category) || TextUtils.isEmpty(room_type)) {
            ToastUtil.showToast("请选择房间类型");
            return;
        }
        ApiFactory.getInstance().createRoom(roomTitle, roomDetail, roomCover, room_category, room_description, room_type, room_bottom, label_id, new BaseEntityObserver<CreateRoomResponse>() {
            @Override
            public void success(CreateRoomResponse createRoomResponse) {
                ToastUtil.showToast("房间创建成功");
                // The view receives the server's room id together with the category and type that
                // were passed in, not values read back from the response.
                view.createRoomSuccess(createRoomResponse.getRoom_id(), room_category, room_type);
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



    /**
     * Starting the presenter immediately fetches the label background for label id 1.
     */
    @Override
    public void start() {
        getLableBackground(1);
    }
}
