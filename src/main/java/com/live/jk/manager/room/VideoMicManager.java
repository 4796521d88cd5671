/*
 * Holds a video room's seat list in one shared instance and keeps a set of seat views in step with
 * it and with room messages. loginRoom stores the seats from the enter-room reply, attachView
 * binds views to them by position, and the later callbacks find views by user id or seat index to
 * update them. A tap on an occupied seat loads that user's room info and opens a person dialog
 * with the stored role and listener.
 */
package com.live.jk.manager.room;

import android.text.TextUtils;
import android.view.View;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ApplyMicrophone;
import com.live.jk.im.OpenMicrophone;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.VideoMicLayout;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityNavigator2;
import unnamed.MicUserInfo;
import unnamed.RoomPersonDialog;
import unnamed.ToastUtil;

/**
 * 视频房间的麦位管理类
 */
public class VideoMicManager implements View.OnClickListener {

    /**
     * Null until loginRoom; attachView does nothing while it is null.
     */
    public List<EnterRoomResponse.MicrophoneBean> micList;
    /**
     * Fixed-size list backed by the varargs array, in the order the views were passed.
     */
    public List<VideoMicLayout> micLayoutList;
    public RoomPersonDialog.PersonDialogListener callback;
    public RoomRole role;
    public static volatile VideoMicManager instance;

    /**
     * Double-checked locking on a volatile field, so at most one instance is created.
     */
    public static VideoMicManager getInstance() {
        if (instance == null) {
            synchronized (VideoMicManager.class) {
                if (instance == null) {
                    instance = new VideoMicManager();
                }
            }
        }
        return instance;
    }

    /**
     * 绑定麦位
     */
    public void attachView(RoomRole role, RoomPersonDialog.PersonDialogListener callback, VideoMicLayout... layouts) {
        // With 4 layouts and 3 seats, layouts 0 to 2 get seats 0 to 2 and layout 3 is bound to
        // null; any seats beyond the layout count are ignored.
        if (micList == null) {
            return;
        }
        this.callback = callback;
        this.role = role;
        this.micLayoutList = Arrays.asList(layouts);
        for (int i = 0; i < layouts.length; i++) {
            layouts[i].setOnClickListener(this);
            if (i >= micList.size()) {
                layouts[i].bindMicrophone((EnterRoomResponse.MicrophoneBean) null);
                continue;
            }
            layouts[i].bindMicrophone(micList.get(i));
        }
    }

    /**
     * 更新麦位信息
     */
    public void updateMicData(List<MicUserInfo> list) {
        // Entry i always updates layout i, and is kept only when its seatIndex equals i; otherwise
        // layout i is cleared. For example, an entry at position 1 with seatIndex 2 leaves layout
        // 1 empty. The list must be no longer than the layout list.
        if (list == null || micLayoutList == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            MicUserInfo micUserInfo = list.get(i);
            micLayoutList.get(i).bindUser(micUserInfo);
            //更新麦位是否被占，
            if (micUserInfo.seatIndex == i) {
                micLayoutList.get(i).bindUser(micUserInfo);
            } else {
                micLayoutList.get(i).bindUser((MicUserInfo) null);
            }
        }
    }

    /**
     * 登录房间
     *
     * @param enterRoomResponse
     */
    public void loginRoom(EnterRoomResponse enterRoomResponse) {
        // Replaces the seat list; it must run before attachView, or attachView returns without
        // binding.
        this.micList = enterRoomResponse.getMicrophone();
    }

    /**
     * 申请上麦回调
     */
    public void applyMicrophone(ApplyMicrophone microphone) {
        if (micLayoutList != null) {
            for (VideoMicLayout videoMicLayout : micLayoutList) {
                // Shows the link-mic layout on each seat whose user id matches the applicant.
                if (microphone.getData().getFrom_account().getUser_id().equals(videoMicLayout.getUserId())) {
                    videoMicLayout.showLianmaiLayout();
                }
            }
        }
    }

    /**
     * 同意上麦回调
     */
    public void openMicrophone(OpenMicrophone microphone) {
        if (micLayoutList != null) {
            for (VideoMicLayout videoMicLayout : micLayoutList) {
                if (microphone.getData().getTo_account().getUser_id().equals(videoMicLayout.getUserId())) {
                    videoMicLayout.setMicClosed();
                }
            }
        }
    }

    /**
     * 下麦回调
     */
    public void seatDown(int index) {
        if (micLayoutList != null) {
            for (VideoMicLayout videoMicLayout : micLayoutList) {
                // Matches by each view's own index rather than its position in the list.
                if (videoMicLayout.getIndex() == index) {
                    videoMicLayout.bindAnchor((EnterRoomResponse.AnchorBean) null);
                }
            }
        }
    }

    /**
     * 在对应用户的麦位上显示互动表情
     */
    public void interactionFace(String userId, String gifUrl) {
        if (micLayoutList != null) {
            for (VideoMicLayout videoMicLayout : micLayoutList) {
                // The null check skips empty seats before comparing ids.
                if (videoMicLayout.getUserId() != null && videoMicLayout.getUserId().equals(userId)) {
                    videoMicLayout.showFace(gifUrl);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof VideoMicLayout)) {
            return;
        }
        // An empty seat sends no request; the toast appears only when the current user is not
        // seated.
        if (TextUtils.isEmpty(((VideoMicLayout) v).getUserId())) {
            if (!audienceIsMicOn()) {
                //点击麦位未占用，提示
                ToastUtil.show("消费靠前的用户才会登上麦位栏");
            }
            return;
        }
        // Uses the room id held by RoomBaseNew. The loading callbacks cast the top activity, so it
        // must be a BaseActivity.
        ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), ((VideoMicLayout) v).getUserId(), new BaseEntityObserver<RoomUserInfoResponse>() {
            @Override
            public void start() {
                ((BaseActivity) ActivityNavigator2.getTopActivity()).showLoading();
            }

            @Override
            public void completed() {
                ((BaseActivity) ActivityNavigator2.getTopActivity()).dismissLoading();
            }

            @Override
            public void success(RoomUserInfoResponse response) {
                new RoomPersonDialog(ActivityNavigator2.getTopActivity(), response
                        , role, callback, null, ((VideoMicLayout) v).getIndex(), "").show();
            }
        });

    }

    //观众是否上麦
    public boolean audienceIsMicOn() {
        boolean isMicOn = false;
        // Always false for the room owner; for others it is true as soon as any seat holds the
        // current user's id.
        if (micLayoutList != null && role != RoomRole.ROOM_OWNER) {
            for (VideoMicLayout videoMicLayout : micLayoutList) {
                if (UserManager.getInstance().getUserId().equals(videoMicLayout.getUserId())) {
                    isMicOn = true;
                    break;
                }
            }
        }
        return isMicOn;
    }

}
