/*
 * Coordinates entering and leaving live rooms through one shared instance. A join first checks
 * camera and microphone permissions, then calls the enter-room API. A successful reply is stored
 * with its type and category, and these pick which room screen opens; a locked room asks for a
 * password and retries through the two-argument join. The static room id, the stored response and
 * the category are shared state that login and the exit methods read later, so a join must run
 * before them. Exits finish the room screen, clear the saved room id and log out of the Zego room.
 */
package com.live.jk.manager.room;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.live.jk.App;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.single.entity.SingleEnterRoomResponse;
import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.widget.InputPwdDialog;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;

import unnamed.ActivityNavigator2;
import unnamed.AppPreferences;
import unnamed.DisplayUtil;
import unnamed.PermissionRequest;
import unnamed.RoomSession;
import unnamed.RoomType;
import unnamed.ToastUtil;

public class RoomBaseNew {

    /**
     * Static, so every caller sees the same value. Joins set it, setRoomId clears it to null, and
     * login and exitRoom read it as the room to log into or leave.
     */
    public static String mRoomId;
    public static volatile RoomBaseNew instance;
    /**
     * Replaced on each successful join and on login; handed to the room screens and to the mic
     * managers.
     */
    public EnterRoomResponse enterRoomResponse;//房间信息
    public InputPwdDialog inputPwdDialog;//输入密码
    public String roomType;//房间类型
    /**
     * Category from the last successful join; the exit methods compare it with "video" to choose
     * which screen to finish.
     */
    public String category;
    /**
     * Derived by RoomType.fromTypeAndCategory; multi-player video and single-player video each get
     * their own screen, and any other value opens the multi-player audio screen.
     */
    public RoomType joinType;
    /**
     * Only stored by setMinimize and returned by isMini here.
     */
    public boolean isMini = false;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the synchronized
     * block visible to other threads, so at most one instance is created.
     */
    public static RoomBaseNew getInstance() {
        if (instance == null) {
            synchronized (RoomBaseNew.class) {
                if (instance == null) {
                    instance = new RoomBaseNew();
                }
            }
        }
        return instance;
    }

    /**
     * Shows the loading indicator on start and hides it on error; on success it records the
     * response and its derived join type but opens no screen.
     */
    public BaseEntityObserver<EnterRoomResponse> enterObserver = new BaseEntityObserver<EnterRoomResponse>() {
        @Override
        public void start() {
            showLoading();
        }

        @Override
        public void error() {
            dismissLoading();
        }

        @Override
        public void success(EnterRoomResponse enterRoomResponse) {
            joinType = RoomType.fromTypeAndCategory(enterRoomResponse.getRoom_detail().getRoom_type(), enterRoomResponse.getRoom_detail().getRoom_category());
            RoomBaseNew.this.enterRoomResponse = enterRoomResponse;
        }
    };

    /**
     * Success hands off to into(); completed hides the loading indicator however the request ends.
     */
    public BaseObserver micDetailObserver = new BaseObserver() {
        @Override
        public void completed() {
            dismissLoading();
        }

        @Override
        public void success() {
            into();
        }
    };

    private void getRoomMicDetail() {
    }

    /**
     * Passes the stored response to both mic managers before opening a screen, so
     * VideoMicManager.attachView, which returns early while its seat list is null, has seats to
     * bind. It then opens the screen for joinType from the top activity with request code 295, 296
     * or 297.
     */
    private void into() {
        VideoMicManager.getInstance().loginRoom(enterRoomResponse);
        MultiMicManager.getInstance().loginRoom(enterRoomResponse);
        Activity activity = ActivityNavigator2.getTopActivity();
        if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
            ActivityNavigator2.startActivityForResult(activity, MultiPlayerLiveVideoActivity.class, 295);
        } else if (joinType == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
            Intent intent = new Intent(activity, SinglePlayerLiveVideoActivity.class);
            // The response travels in the intent under the "0x025" key; the multi-player video
            // screen above receives no extra from this method.
            intent.putExtra("0x025", enterRoomResponse);
            activity.startActivityForResult(intent, 296);
        } else {
            Intent intent = new Intent(activity, MultiPlayerAudioLiveActivity.class);
            intent.putExtra("0x025", enterRoomResponse);
            activity.startActivityForResult(intent, 297);
        }

    }

    /**
     * Acts only when the top activity is a BaseActivity; any other top activity is left unchanged.
     */
    final void dismissLoading() {

        if (ActivityNavigator2.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityNavigator2.getTopActivity()).dismissLoading();
        }
    }

    /**
     * Same guard as dismissLoading: the indicator is shown only on a BaseActivity.
     */
    final void showLoading() {

        if (ActivityNavigator2.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityNavigator2.getTopActivity()).showLoading();
        }
    }

    /**
     * 加入房间
     *
     * @param roomId
     */
    public void joinRoom(String roomId) {
        // Resets RoomSession and records the new id there, in the static field and through
        // UserManager, all before the permission check.
        RoomSession.reset();
        RoomSession.setRoomId(roomId);
        mRoomId = roomId;
        UserManager.getInstance().saveRoomId(mRoomId);
        permission(new PermissionCallback() {
            @Override
            public void onGranted() {

                // Enter request without a password; the callbacks below decide between failure,
                // locked room and success.
                ApiFactory.getInstance().enterRoom(roomId, new BaseEntityObserver<EnterRoomResponse>() {
                    @Override
                    public void start() {
                        showLoading();
                    }

                    @Override
                    public void completed() {
                        dismissLoading();
                    }

                    @Override
                    public void error() {
                        // On failure the id is cleared both here and in UserManager, so getRoomId
                        // returns null afterwards.
                        setRoomId();
                        UserManager.getInstance().removeRoomId();
                    }

                    // Clears the id, then builds a password dialog on the application context
                    // whose second size argument is a third of the screen width (a 1080-pixel-wide
                    // screen gives 360). Confirming dismisses it and retries through
                    // joinRoom(roomId, pwd), which records the id again.
                    @Override
                    public void roomLock() {
                        setRoomId();
                        UserManager.getInstance().removeRoomId();
                        inputPwdDialog = new InputPwdDialog(App.appContext);
                        inputPwdDialog.setSize(50, DisplayUtil.getScreenWidth(App.appContext) / 3);
                        inputPwdDialog.setConfirmListener(new InputPwdDialog.ConfirmListener() {
                            @Override
                            public void confirm(String pwd) {
                                inputPwdDialog.dismiss();
                                joinRoom(roomId, pwd);
                            }
                        });
                        inputPwdDialog.show();
                    }

                    @Override
                    public void success(EnterRoomResponse enterRoomResponse) {
                        // Stores the response and derives type, category and joinType, then opens
                        // the matching screen. Unlike into(), this path does not call the mic
                        // managers' loginRoom, and it opens the single-player and audio screens
                        // with startActivity rather than for a result.
                        RoomBaseNew.this.enterRoomResponse = enterRoomResponse;
                        Activity activity = ActivityNavigator2.getTopActivity();
                        roomType = enterRoomResponse.getRoom_detail().getRoom_type();
                        category = enterRoomResponse.getRoom_detail().getRoom_category();
                        joinType = RoomType.fromTypeAndCategory(roomType, category);

                        if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
                            ActivityNavigator2.startActivityForResult(activity, MultiPlayerLiveVideoActivity.class, 295);
                        } else if (joinType == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
                            Intent intent = new Intent(activity, SinglePlayerLiveVideoActivity.class);
                            intent.putExtra("0x025", RoomBaseNew.this.enterRoomResponse);
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, MultiPlayerAudioLiveActivity.class);
                            intent.putExtra("0x025", RoomBaseNew.this.enterRoomResponse);
                            activity.startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onDenied() {
                // Reached when camera or microphone access is refused; no enter request is sent.
                ToastUtil.show("缺少必要权限，进入房间失败");
            }
        });
    }

    /**
     * 加入房间
     *
     * @param roomId
     * @param roomKey
     */
    public void joinRoom(final String roomId, String roomKey) {
        // Password variant: it does not reset RoomSession, and it records the id only after
        // permissions are granted.
        permission(new PermissionCallback() {
            @Override
            public void onGranted() {
                mRoomId = roomId;
                UserManager.getInstance().saveRoomId(mRoomId);
                // Same enter call with the room key added; a wrong key arrives through roomLock
                // again and reopens the dialog.
                ApiFactory.getInstance().enterRoom(roomId, roomKey, new BaseEntityObserver<EnterRoomResponse>() {
                    @Override
                    public void start() {
                        showLoading();
                    }

                    @Override
                    public void completed() {
                        dismissLoading();
                    }

                    @Override
                    public void error() {
                        setRoomId();
                        UserManager.getInstance().removeRoomId();
                    }

                    @Override
                    public void roomLock() {
                        setRoomId();
                        UserManager.getInstance().removeRoomId();
                        inputPwdDialog = new InputPwdDialog(App.appContext);
                        inputPwdDialog.setSize(50, DisplayUtil.getScreenWidth(App.appContext) / 3);
                        inputPwdDialog.setConfirmListener(new InputPwdDialog.ConfirmListener() {
                            @Override
                            public void confirm(String pwd) {
                                inputPwdDialog.dismiss();
                                joinRoom(roomId, pwd);
                            }
                        });
                        inputPwdDialog.show();
                    }

                    @Override
                    public void success(EnterRoomResponse enterRoomResponse) {
                        RoomBaseNew.this.enterRoomResponse = enterRoomResponse;
                        Activity activity = ActivityNavigator2.getTopActivity();
                        roomType = enterRoomResponse.getRoom_detail().getRoom_type();
                        category = enterRoomResponse.getRoom_detail().getRoom_category();
                        joinType = RoomType.fromTypeAndCategory(roomType, category);
                        if (joinType == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
                            //多人视频房间
                            ActivityNavigator2.startActivityForResult(activity, MultiPlayerLiveVideoActivity.class, 295);
                        } else if (joinType == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
                            //单人视频房间
                            Intent intent = new Intent(activity, SinglePlayerLiveVideoActivity.class);
                            // Here the single-player video and audio screens are opened for a
                            // result, with codes 296 and 297, each receiving the response under
                            // the "0x025" key.
                            intent.putExtra("0x025", enterRoomResponse);
                            activity.startActivityForResult(intent, 296);
                        } else {
                            //多人音频房间
                            Intent intent = new Intent(activity, MultiPlayerAudioLiveActivity.class);
                            intent.putExtra("0x025", enterRoomResponse);
                            activity.startActivityForResult(intent, 297);
                        }
                    }
                });

            }

            @Override
            public void onDenied() {
                ToastUtil.show("缺少必要权限，进入房间失败");
            }
        });

    }

    /**
     * 加入房间
     *
     * @param roomId
     */
    public void joinOneToOneRoom(final String roomId) {
        // One-to-one join: resets RoomSession and sets the static id after permission, but does
        // not save the id through UserManager.
        RoomSession.reset();
        RoomSession.setRoomId(roomId);
        permission(new PermissionCallback() {
            @Override
            public void onGranted() {
                mRoomId = roomId;
                // No start or completed override, so this request shows no loading indicator;
                // success opens the chat screen with the reply under "ENTER_DATA".
                ApiFactory.getInstance().enterOneToOneRoom(roomId, new BaseEntityObserver<SingleEnterRoomResponse>() {
                    @Override
                    public void success(SingleEnterRoomResponse response) {
                        Activity activity = ActivityNavigator2.getTopActivity();
                        Intent intent = new Intent(activity, OneToOneChatActivity.class);
                        intent.putExtra("ENTER_DATA", response);
                        activity.startActivity(intent);
                    }
                });
            }

            @Override
            public void onDenied() {
                ToastUtil.show("缺少必要权限，进入房间失败");
            }
        });
    }

    /**
     * 登录房间
     *
     * @param enterRoomResponse
     * @param callback
     */
    public void login(EnterRoomResponse enterRoomResponse, IZegoLoginCompletionCallback callback) {
        // Replaces the stored response with the given one. The role is 1 when the identity is
        // "house_admin" and 2 for any other identity, so "audience" gives 2. The Zego login uses
        // the static mRoomId, so a join must have set it first.
        this.enterRoomResponse = enterRoomResponse;
        int role;
        if ("house_admin".equals(enterRoomResponse.getIdentity())) {
            role = 1;
        } else {
            role = 2;
        }
        ZGManager.getInstance().loginRoom(mRoomId, role, callback);
    }

    /**
     * 退出房间
     */
    public void exitRoom() {
        // A null category skips finishing any screen; "video" finishes the single-player video
        // screen and every other category finishes the audio screen.
        if (category != null) {
            if (category.equals("video")) {
                ActivityNavigator2.finishActivity(SinglePlayerLiveVideoActivity.class);
            } else {
                ActivityNavigator2.finishActivity(MultiPlayerAudioLiveActivity.class);
            }
        }
        AppPreferences preferences = AppPreferences.getInstance();
        // Writes the "exit_type" marker and commits it synchronously before the leave request is
        // sent.
        preferences.editor.putString("exit_type", "exit_type");
        preferences.editor.commit();
        // The leave request reads mRoomId before setRoomId clears it below; swapping these steps
        // would send null as the room id.
        ApiFactory.getInstance().leaveRoom(mRoomId, new BaseObserver() {
            @Override
            public void success() {
            }
        });
        setRoomId();
        UserManager.getInstance().removeRoomId();
        // The Zego logout runs last, after the local room id has been cleared.
        ZGManager.getInstance().getZegoLiveRoom().logoutRoom();
    }

    //直接关闭界面不调接口退出房间
    public void exitRoomNotRequire() {
        // Same as exitRoom but without the leave request. category must be non-null here, because
        // equals is called on it directly, so a successful join must come first.
        AppPreferences preferences = AppPreferences.getInstance();
        preferences.editor.putString("exit_type", "exit_type");
        preferences.editor.commit();
        if (category.equals("video")) {
            ActivityNavigator2.finishActivity(SinglePlayerLiveVideoActivity.class);
        } else {
            ActivityNavigator2.finishActivity(MultiPlayerAudioLiveActivity.class);
        }

        setRoomId();
        UserManager.getInstance().removeRoomId();
        ZGManager.getInstance().getZegoLiveRoom().logoutRoom();
    }

    public String getCategory() {
        return category;
    }

    /**
     * Clears only the UserManager copy of the id and logs out of Zego; the static mRoomId is kept.
     */
    public void exitAudioRoom() {
        UserManager.getInstance().removeRoomId();
        ZGManager.getInstance().getZegoLiveRoom().logoutRoom();
    }

    /**
     * Clears both copies of the id and logs out of Zego, with no screen finished and no request
     * sent.
     */
    public void exitOneToOneRoom() {
        setRoomId();
        UserManager.getInstance().removeRoomId();
        ZGManager.getInstance().getZegoLiveRoom().logoutRoom();
    }

    //退出房间
    public void exitRoom(String id, BaseObserver observer) {
        // Clears the id first, which is harmless here because the leave request uses the id
        // argument. category must be non-null, as in exitRoomNotRequire, and the caller's observer
        // receives the leave result.
        setRoomId();
        UserManager.getInstance().removeRoomId();
        if (category.equals("video")) {
            ActivityNavigator2.finishActivity(SinglePlayerLiveVideoActivity.class);
        } else {
            ActivityNavigator2.finishActivity(MultiPlayerAudioLiveActivity.class);
        }

        ApiFactory.getInstance().leaveRoom(id, observer);
    }

    /**
     * Takes no argument and only sets mRoomId to null.
     */
    public void setRoomId() {
        mRoomId = null;
    }

    public String getRoomId() {
        return mRoomId;
    }

    public void setMinimize(boolean mini) {
        isMini = mini;
    }

    public boolean isMini() {
        return isMini;
    }

    public String getRoomType() {
        return roomType;
    }

    /**
     * Needs both CAMERA and RECORD_AUDIO. When both are already held, onGranted runs at once on
     * the calling thread. Otherwise a request asks for both, even if one is held, and forwards its
     * listener result to the callback.
     */
    @SuppressLint("WrongConstant")
    private void permission(PermissionCallback permissionCallback) {
        if (!PermissionRequest.hasAll(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            PermissionRequest request = new PermissionRequest(permissions);
            request.permissionListener = new PermissionRequest.Listener() {
                @Override
                public void onDenied() {
                    permissionCallback.onDenied();
                }

                @Override
                public void onGranted() {
                    permissionCallback.onGranted();
                }
            };
            request.request();
        } else {
            permissionCallback.onGranted();
        }
    }

    /**
     * Implemented by each join method: onGranted continues with the enter request and onDenied
     * shows a toast.
     */
    public interface PermissionCallback {

        void onGranted();

        void onDenied();
    }
}
