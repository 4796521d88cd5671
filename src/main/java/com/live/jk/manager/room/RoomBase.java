/*
 * Drives entry into a live room through a fixed chain of steps. joinRoom checks camera and
 * microphone permission, then calls enterRoom. enterObserver keeps the response and asks for the
 * room's mic details, and micDetailObserver's success calls into, which seeds both mic managers
 * and opens the activity matching joinType. The requested id stays in tempRoomId during this chain
 * and is copied to roomId only in into, so getRoomId still gives the previous room until then.
 * login joins the SDK room afterwards and relies on enterRoomResponse and tempRoomId already being
 * set.
 */
package com.live.jk.manager.room;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import unnamed.ActivityNavigator2;
import unnamed.Logger;
import unnamed.PermissionRequest;
import unnamed.RoomType;
import unnamed.ToastUtil;

public class RoomBase {
    
    public EnterRoomResponse enterRoomResponse;
    
    public String tempRoomId;
    
    public String roomId;
    
    /**
     * Set from type and category only after permission is granted; into picks the room screen from
     * it.
     */
    public RoomType joinType;
    
    public String roomType;
    
    public String category;
    
    public static volatile RoomBase instance;
    
    public static RoomBase getInstance() {
        if (null == instance) {
            synchronized (RoomBase.class) {
                if (null == instance) {
                    instance = new RoomBase();
                }
            }
        }
        return instance;
    }
    
    private void dismissLoading() {
        if (ActivityNavigator2.currentActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityNavigator2.currentActivity())
                    .dismissLoading();
        }
    }
    
    public BaseEntityObserver<EnterRoomResponse> enterObserver = new BaseEntityObserver<EnterRoomResponse>() {
        
        @Override
        public void error() {
            // Loading shown in start is cleared here on failure; on success it stays up until
            // micDetailObserver completes.
            dismissLoading();
        }
        
        @Override
        public void start() {
            showLoading();
        }
        
        @Override
        public void success(EnterRoomResponse response) {
            enterRoomResponse = response;
            getRoomMicDetail();
        }
    };
    
    private void getRoomMicDetail() {
        ApiFactory.getInstance().getRoomMicDetail(tempRoomId, micDetailObserver);
    }
    
    public BaseObserver micDetailObserver = new BaseObserver() {
        
        @Override
        public void completed() {
            // Hides the loading indicator that enterObserver's start showed, ending it for the
            // whole two-request chain.
            dismissLoading();
        }
        
        @Override
        public void success() {
            into();
        }
    };
    
    private void into() {
        VideoMicManager.getInstance().loginRoom(enterRoomResponse);
        MultiMicManager.getInstance().loginRoom(enterRoomResponse);
        
        // roomId is committed only here, after both requests have succeeded, so a failed join
        // leaves getRoomId on the previous room.
        roomId = tempRoomId;
        
        Activity activity = ActivityNavigator2.currentActivity();
        
        // The multi-player video screen is opened through ActivityNavigator2 without the response
        // extra; the other two screens get enterRoomResponse in their Intent and are started for
        // result with codes 296 and 297.
        if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
            ActivityNavigator2.start(activity,
                    MultiPlayerLiveVideoActivity.class,
                    295);
        } else if (joinType == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
            
            Intent intent = new Intent(activity,
                    SinglePlayerLiveVideoActivity.class);
            intent.putExtra("0x025",
                    enterRoomResponse);
            activity.startActivityForResult(intent,
                    296);
        } else {
            
            Intent intent = new Intent(activity,
                    MultiPlayerAudioLiveActivity.class);
            intent.putExtra("0x025",
                    enterRoomResponse);
            activity.startActivityForResult(intent,
                    297);
        }
    }
    
    private void showLoading() {
        if (ActivityNavigator2.currentActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityNavigator2.currentActivity())
                    .showLoading();
        }
    }
    
    public String getCategory() {
        return category;
    }
    
    public String getRoomId() {
        return roomId;
    }
    
    public String getRoomType() {
        return roomType;
    }
    
    @SuppressLint("WrongConstant")
    private void permission(PermissionCallback cb) {
        // When both permissions are already granted the callback runs at once, inside joinRoom;
        // otherwise it runs later from the request listener.
        if (PermissionRequest.isGranted(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)) {
            cb.onGranted();
        } else {
            String permission[] = {Manifest.permission.CAMERA,
                                   Manifest.permission.RECORD_AUDIO};
            PermissionRequest request = new PermissionRequest(permission);
            request.listener = new PermissionRequest.Listener() {
                @Override
                public void onGranted() {
                    cb.onGranted();
                }
                
                @Override
                public void onDenied() {
                    cb.onDenied();
                }
            };
            request.request();
        }
    }
    
    public void joinRoom(String roomId, String type,
                         String category) {
        // Type and category are stored before the permission check, so getRoomType and getCategory
        // reflect this call even when the join is denied.
        this.roomType = type;
        this.category = category;
        
        permission(new PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtil.showToast("缺少必要权限，进入房间失败");
            }
            
            @Override
            public void onGranted() {
                joinType = RoomType.fromTypeAndCategory(type, category);
                tempRoomId = roomId;
                // enterObserver continues the chain; nothing here waits for the reply.
                ApiFactory.getInstance().enterRoom(tempRoomId, enterObserver);
            }
        });
    }
    
    /**
     * 进入sdk房间
     */
    public void login() {
        //'用户所属类型 1房主,2观众',
        int role = 2;
        // Only identity house_admin logs in as role 1; any other value, null included, stays role
        // 2.
        if ("house_admin".equals(enterRoomResponse.getIdentity())) {
            role = 1;
        }
        String roomId = this.tempRoomId;
        // The return value of loginRoom only feeds the debug log text; the outcome is shown from
        // the callback, where only code 0 gives the success toast.
        String loginResult = "loginResult" + ZGManager.getInstance().loginRoom(roomId, role, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int i, ZegoStreamInfo[] zegoStreamInfos) {
                if (i == 0) {
                    Logger.tree.debug("登录房间成功", new Object[0]);
                    ToastUtil.showToast("登录房间成功");
                } else {
                    ToastUtil.showToast("登录房间失败");
                }
            }
        });
        Logger.tree.debug(loginResult, new Object[0]);
    }
    
    /**
     * Receives the result of the permission check; joinRoom goes on to enterRoom only from
     * onGranted.
     */
    public interface PermissionCallback {
        void onGranted();
        
        void onDenied();
    }
    
}
