// Stand-in for the Tencent IM SDK (com.tencent.imsdk, legacy TIM API). The served
// com.tencent.imsdk:imsdk:5.1.62 needs its Android native library libImSDK.so, which a plain JVM
// cannot load (TIMManager.init answers false, login "6017 sdk not initialized"), so this
// stand-in keeps the messaging in process: see TIMLocalServer.
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /**
     * Makes the logged-in user a member of groupId, so the group's messages reach the user from
     * then on. reason is the note a group admin would read; the groups here admit everyone.
     */
    public void applyJoinGroup(String groupId, String reason, final TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        final int error;
        if (!TIMManager.getInstance().isInited()) {
            error = TIMManager.ERR_SDK_NOT_INITIALIZED;
        } else if (user.isEmpty()) {
            error = TIMManager.ERR_NOT_LOGGED_IN;
        } else if (groupId == null || groupId.isEmpty()) {
            error = TIMManager.ERR_INVALID_PARAMETERS;
        } else {
            error = 0;
            TIMLocalServer.addGroupMember(groupId, user);
        }
        TIMManager.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (error == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(error, error == TIMManager.ERR_NOT_LOGGED_IN ? "not logged in" : "join group failed");
                }
            }
        });
    }
}
