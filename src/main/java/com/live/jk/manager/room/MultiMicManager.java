/*
 * Mirrors the room's seat state onto a set of AudioMicLayout views held by one shared instance.
 * loginRoom stores the seat and lock lists from the enter-room response, and attachView must come
 * after it: it resets every layout, applies locks and seated anchors, and makes the manager each
 * layout's click listener. Later methods find layouts by seat index or user id and update that
 * view; getIsLayoutIndex, getMicIndex and removeOther expect micLayoutList to be set already. A
 * click on an occupied seat fetches that user's info and reports it through callback, and
 * showDialog turns such a report into a RoomPersonDialog.
 */
package com.live.jk.manager.room;

import android.text.TextUtils;
import android.view.View;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.AudioMicLayout;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityNavigator2;
import unnamed.Logger;
import unnamed.MicUserInfo;
import unnamed.RoomPersonDialog;

public class MultiMicManager implements View.OnClickListener {
    
    /**
     * Seated anchors from the last loginRoom; attachView places each by its 1-based seat_num and
     * skips entries whose seat_num is 0 or less.
     */
    public List<EnterRoomResponse.AnchorBean> micList;
    
    /**
     * Lock flags by position: entry i sets the lock on the i-th layout passed to attachView.
     */
    public List<EnterRoomResponse.AnchorListBean> micBlockList;
    
    /**
     * Layouts in the order given to attachView; stopRipple(int) and updateMicData index into it by
     * position, while the other methods match on each layout's own getIndex().
     */
    public List<AudioMicLayout> micLayoutList;
    
    public RoomRole role;
    
    public RoomPersonDialog.PersonDialogListener callback;
    
    public RoomPersonDialog.SeatDownListener audioDialogCallBack;
    
    /**
     * The last view clicked; showDialog casts it to AudioMicLayout to read the seat index for the
     * dialog.
     */
    public View currentView;
    
    public boolean isHost;
    
    public RoomPersonDialog roomUserInfoDialog;
    
    public RoomUserInfoResponse response;
    
    public static volatile MultiMicManager instance;
    
    public static MultiMicManager getInstance() {
        if (null == instance) {
            synchronized (MultiMicManager.class) {
                if (null == instance) {
                    instance = new MultiMicManager();
                }
            }
        }
        return instance;
    }
    
    public void attachView(RoomRole role,
                           RoomPersonDialog.PersonDialogListener callback,
                           RoomPersonDialog.SeatDownListener audioDialogCallBack,
                           AudioMicLayout... mic) {
        // Before loginRoom has run there is no seat data, so the views, callbacks and role are all
        // left untouched.
        if (null == micList) {
            return;
        }
        
        this.callback = callback;
        this.audioDialogCallBack = audioDialogCallBack;
        this.role = role;
        this.micLayoutList = Arrays.asList(mic);
        // Every layout is cleared first, so seats from an earlier room do not linger when the new
        // lists are shorter.
        for (int i = 0; i < mic.length; i++) {
            mic[i].setAnchor(null);
        }
        
        // micBlockList must not have more entries than the layouts passed in mic.
        for (int i = 0; i < micBlockList.size(); i++) {
            mic[i].setBlock(micBlockList.get(i).isLock());
        }
        
        for (int i = 0; i < micList.size(); i++) {
            // seat_num is 1-based: an anchor with seat_num 3 goes to mic[2], and seat_num 0 leaves
            // that anchor off every layout.
            if (micList.get(i).getSeat_num() > 0) {
                mic[micList.get(i).getSeat_num() - 1].setAnchor(micList.get(i));
            }
        }
        
        for (int i = 0; i < mic.length; i++) {
            mic[i].setOnClickListener(this);
        }
    }
    
    /**
     * 判断当前用户（观众）是否在麦位上
     */
    public boolean audienceIsMicOn() {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                // Compares against the signed-in user's id, so an empty seat with a null user id
                // never matches.
                if (UserManager.getInstance().getUserId()
                        .equals(layout.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public void cancelCountDown(int index) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    layout.releaseMic();
                }
            }
        }
    }
    
    public void clearSweet(String userId) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                // userId must not be null; every layout holding that user has its gift count
                // reset, not just the first.
                if (userId.equals(layout.getUserId())) {
                    layout.resetGiftNum();
                }
            }
        }
    }
    
    public void countDown(int index, int seconds) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    layout.startCountDown(seconds);
                }
            }
        }
    }
    
    public void dismissDialog() {
        if (roomUserInfoDialog != null && roomUserInfoDialog.isShowing()) {
            roomUserInfoDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showDialog always builds a
        // fresh one.
        roomUserInfoDialog = null;
    }
    
    public void getIsLayoutIndex(String userId) {
        // Empties every layout whose user matches userId; no index is returned and a null userId
        // matches nothing.
        for (int i = 0; i < micLayoutList.size(); i++) {
            if (micLayoutList.get(i).getUserId() != null && micLayoutList.get(i).getUserId().equals(userId)) {
                micLayoutList.get(i).setAnchor(null);
            }
        }
    }
    
    public int getMicIndex() {
        // Gives the seat index of the first layout holding the signed-in user, or -1 when that
        // user is on no seat.
        for (AudioMicLayout layout : micLayoutList) {
            if (UserManager.getInstance().getUserId()
                    .equals(layout.getUserId())) {
                return layout.getIndex();
            }
        }
        return -1;
    }
    
    public void interactionFace(String userId, String faceImage) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getUserId() != null && layout.getUserId().equals(userId)) {
                    layout.showFaceImage(faceImage);
                }
            }
        }
    }
    
    public void lockSeat(int index) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    layout.setBlock(true);
                }
            }
        }
    }
    
    public void loginRoom(EnterRoomResponse enterRoomResponse) {
        micList = enterRoomResponse.getAnchor();
        micBlockList = enterRoomResponse.getAnchorList();
    }
    
    public void micClose(String userId) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (userId.equals(layout.getUserId())) {
                    layout.setMicClosed();
                }
            }
        }
    }
    
    /**
     * 上麦
     */
    public void micOn() {
        if (null != micLayoutList) {
            String userId = UserManager.getInstance().getUserId();
            for (AudioMicLayout layout : micLayoutList) {
                if (userId.equals(layout.getUserId())) {
                    layout.setPresenterMic();
                }
            }
        }
    }
    
    @Override
    public void onClick(View v) {
        currentView = v;
        if (v instanceof AudioMicLayout) {
            AudioMicLayout layout = (AudioMicLayout) v;
            String userId = layout.getUserId();
            // An empty seat reports code 0 with no user info; an occupied seat reports code 1 only
            // after the user-info request succeeds, and showDialog acts only on code 1.
            if (TextUtils.isEmpty(userId)) {
                callback.update(layout, 0, null);
            } else {
                // The room id is read from RoomBaseNew; the loading indicator is shown and hidden
                // on whichever activity is current at that moment, which must be a BaseActivity.
                ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(),
                        userId, new BaseEntityObserver<RoomUserInfoResponse>() {
                            @Override
                            public void completed() {
                                ((BaseActivity) ActivityNavigator2.currentActivity())
                                        .dismissLoading();
                            }
                            
                            @Override
                            public void start() {
                                ((BaseActivity) ActivityNavigator2.currentActivity())
                                        .showLoading();
                            }
                            
                            @Override
                            public void success(
                                    RoomUserInfoResponse response) {
                                // v is the layout captured when onClick ran, so the reply goes to
                                // the seat that was tapped even if a later click has already
                                // changed currentView.
                                MultiMicManager.this.callback.update((AudioMicLayout) v, 1,
                                        response);
                            }
                        });
            }
        }
    }
    
    public void removeOther(int index, EnterRoomResponse.AnchorBean anchorBean) {
        
        Logger.tree.debug("size===>" + micLayoutList.size(), new Object[0]);
        for (int i = 0; i < micLayoutList.size(); i++) {
            AudioMicLayout layout = micLayoutList.get(i);
            Logger.tree.debug(layout.getUserId(), new Object[0]);
            // User ids are compared as strings, so the id from anchorBean is turned into text
            // first.
            if (layout.getUserId() != null && layout.getUserId().equals(anchorBean.getUser_id() + "")) {
                // The target seat is kept and every other seat showing the same user is cleared,
                // so someone moving from seat 2 to seat 5 ends up shown only in seat 5.
                if (layout.getIndex() != index) {
                    layout.setAnchor(null);
                }
            }
            
        }
    }
    
    public void seatDown(int index) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    layout.setAnchor(null);
                    layout.stopRipple();
                }
            }
        }
    }
    
    public void seatUp(int index, EnterRoomResponse.AnchorBean anchorBean) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    // removeOther runs before the target is filled, so the user is never shown on
                    // two seats at once.
                    removeOther(index, anchorBean);
                    layout.setAnchor(anchorBean);
                }
            }
        }
    }
    
    public void setHost(boolean host) {
        isHost = host;
    }
    
    public void showDialog(RoomUserInfoResponse response, int index) {
        this.response = response;
        // Only code 1 from onClick, which carries user info, opens the dialog, and the seat index
        // comes from currentView, so this must follow a click on an AudioMicLayout.
        if (index == 1) {
            roomUserInfoDialog = new RoomPersonDialog(
                    ActivityNavigator2.currentActivity(),
                    this.response, role, callback, audioDialogCallBack,
                    ((AudioMicLayout) currentView).getIndex(), "1");
            roomUserInfoDialog.show();
        }
    }
    
    public void startRipple(String userid) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getUserId() != null && layout.getUserId().equals(userid)) {
                    layout.startRipple();
                }
            }
        }
    }
    
    public void stopRipple(String userId) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getUserId() != null && layout.getUserId().equals(userId)) {
                    layout.stopRipple();
                }
            }
        }
    }
    
    public void stopRipple(int index) {
        // Takes a 1-based seat number: index 3 stops list item 2. Note that the top seat, index
        // equal to size, passes this check.
        if (null != micLayoutList && micLayoutList.size() >= index && index - 1 >= 0) {
            micLayoutList.get(index - 1).stopRipple();
        }
    }
    
    public void unlockSeat(int index) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (layout.getIndex() == index) {
                    layout.setBlock(false);
                }
            }
        }
    }
    
    public void updateGift(SendGiftMessage.DataBean.ToAccountBean toAccount) {
        if (null == micLayoutList) {
            return;
        }
        
        for (AudioMicLayout layout : micLayoutList) {
            if (layout.getUserId() != null && layout.getUserId()
                    .equals(toAccount.getUser_id() + "")) {
                // The message's gift_num is passed as text to whichever seat holds the recipient's
                // user id.
                layout.setGiftNum(toAccount.getGift_num() + "");
            }
        }
    }
    
    public void updateMicData(List<MicUserInfo> micUserInfoList) {
        if (null == micUserInfoList) {
            return;
        }
        
        // Entries map to layouts by position, info 0 to the first layout and info 1 to the second,
        // so the list must not be longer than micLayoutList.
        for (int i = 0; i < micUserInfoList.size(); i++) {
            MicUserInfo info = micUserInfoList.get(i);
            if (null != micLayoutList) {
                micLayoutList.get(i).setUserInfo(info);
            }
        }
    }
    
    /**
     * Same check as audienceIsMicOn() but for any given user; userId must not be null.
     */
    public boolean audienceIsMicOn(String userId) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (userId.equals(layout.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public void micClose() {
        if (null != micLayoutList) {
            // Reads the signed-in user's id and closes the mic only on a seat that user holds.
            String userId = UserManager.getInstance().getUserId();
            for (AudioMicLayout layout : micLayoutList) {
                if (userId.equals(layout.getUserId())) {
                    layout.setMicClosed();
                }
            }
        }
    }
    
    public void micOn(String userId) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                if (userId.equals(layout.getUserId())) {
                    layout.setPresenterMic();
                }
            }
        }
    }
    
    public void seatDown(String userId) {
        if (null != micLayoutList) {
            for (AudioMicLayout layout : micLayoutList) {
                // Unlike seatDown(int), this finds seats by user, so it clears every layout the
                // user occupies and stops its ripple.
                if (layout.getUserId() != null && layout.getUserId().equals(userId)) {
                    layout.setAnchor(null);
                    layout.stopRipple();
                }
            }
        }
    }
}
