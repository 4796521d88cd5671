/*
 * Keeps the logged-in user's session in one process-wide instance, caching values in fields and
 * persisting them through SpHelper under fixed keys. saveUser validates a LoginResponse, then
 * writes the fields and the preferences together. Other save and set methods each update a single
 * value. Getters return the field when it is non-empty and otherwise reload it from preferences,
 * so after a restart the cache refills lazily on first read. clean removes the login keys, nulls
 * the session fields and then hands LoginActivity to ActivityNavigator2.
 */
package com.live.jk.manager.user;

import android.text.TextUtils;

import com.fm.openinstall.OpenInstall;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.mine.entity.WithdrawConfig;
import com.live.jk.net.response.ImConfigResponse;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.net.response.LoginUser;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.ActivityNavigator2;
import unnamed.SpHelper;
import unnamed.ToastUtil;

/**
 * 用户数据保存
 */
public class UserManager {

    /**
     * The field is volatile so that a thread which sees a non-null instance also sees it fully
     * constructed under double-checked locking.
     */
    public static volatile UserManager instance;
    /**
     * The same toast text is shown on every path where saveUser rejects its input.
     */
    public final String loginDataError = "登录出现异常，请稍后重试";

    public String token;
    public String userId;
    public String userNum;
    public String nickName;
    public String avatar;
    public String UniqueId;
    public String loginType;
    public String userPhone;
    public String imSig;
    public String roomId;
    /**
     * Zero means the value has not been loaded yet; in that case getImAppId reads preferences.
     */
    public int imAppId;
    /**
     * saveConfig never sets this field; it is filled only when getScaleDot reads the value that
     * saveConfig persisted.
     */
    public String scaleDot;

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public void clean() {
        // Removes the keys saveUser writes, plus the phone key and the anchor-flag key, so the
        // getters cannot reload the nulled fields from preferences afterwards.
        SpHelper.getInstance().remove("0x00003", true);
        SpHelper.getInstance().remove("0x00005", true);
        SpHelper.getInstance().remove("0x00001", true);
        SpHelper.getInstance().remove("0x00002", true);
        SpHelper.getInstance().remove("0x00004", true);
        SpHelper.getInstance().remove("0x00006", true);
        SpHelper.getInstance().remove("0x00007", true);
        SpHelper.getInstance().remove("0x000012", true);
        SpHelper.getInstance().remove("0x000010", true);

        // The fields must be nulled as well as the keys removed, because a getter returns a
        // non-empty field without consulting preferences.
        token = null;
        userId = null;
        userNum = null;
        nickName = null;
        avatar = null;
        loginType = null;
        UniqueId = null;
        imSig = null;
        // Resetting imAppId to 0 makes the next getImAppId call read preferences again.
        imAppId = 0;
        userPhone = null;
        // Navigation runs last, after both the stored keys and the fields have been cleared.
        ActivityNavigator2.finishActivity(LoginActivity.class);
        ActivityNavigator2.clearStack(LoginActivity.class);
    }

    /**
     * All the String getters below follow this pattern: an empty or null field triggers a
     * preference read. If that read is also empty, the lookup repeats on the next call.
     */
    public String getAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            avatar = SpHelper.getInstance().getString("0x00004");
        }
        return avatar;
    }

    public int getImAppId() {
        // A missing preference yields -1, which is non-zero and so stays cached. Callers therefore
        // get -1, not 0, when no IM config was ever saved.
        if (imAppId == 0) {
            imAppId = SpHelper.getInstance().preferences.getInt("0x00009", -1);
        }
        return imAppId;
    }

    public String getImSig() {
        if (TextUtils.isEmpty(imSig)) {
            imSig = SpHelper.getInstance().getString("0x00008");
        }
        return imSig;
    }

    public String getLoginType() {
        if (TextUtils.isEmpty(loginType)) {
            loginType = SpHelper.getInstance().getString("0x00007");
        }
        return loginType;
    }

    public String getNickName() {
        if (TextUtils.isEmpty(nickName)) {
            nickName = SpHelper.getInstance().getString("0x00003");
        }
        return nickName;
    }

    public String getRoomId() {
        if (TextUtils.isEmpty(roomId)) {
            roomId = SpHelper.getInstance().getString("room_id");
        }
        return roomId;
    }

    public String getScaleDot() {
        if (TextUtils.isEmpty(scaleDot)) {
            scaleDot = SpHelper.getInstance().getString("0x000014");
        }
        return scaleDot;
    }

    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = SpHelper.getInstance().getString("0x00005");
        }
        return token;
    }

    public String getUniqueId() {
        if (TextUtils.isEmpty(UniqueId)) {
            UniqueId = SpHelper.getInstance().getString("0x00006");
        }
        return UniqueId;
    }

    public String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = SpHelper.getInstance().getString("0x00001");
        }
        return userId;
    }

    public String getUserNum() {
        if (TextUtils.isEmpty(userNum)) {
            userNum = SpHelper.getInstance().getString("0x00002");
        }
        return userNum;
    }

    public String getUserPhone() {
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = SpHelper.getInstance().getString("0x000012");
        }
        return userPhone;
    }

    /**
     * The flag is not cached: every call reads the boolean that saveUserInfo stores, defaulting to
     * false.
     */
    public boolean isAnchor() {
        return SpHelper.getInstance().preferences.getBoolean("0x000010", false);
    }

    /**
     * Both preferences and the cached roomId field are cleared.
     */
    public void removeRoomId() {
        this.roomId = null;
        SpHelper.getInstance().remove("room_id", true);
    }

    /**
     * Only preferences are written; getScaleDot loads the value when its field is empty.
     */
    public void saveConfig(WithdrawConfig config) {
        SpHelper.getInstance().putString("0x000014", config.getMoney_scale_dot());
    }

    /**
     * Fields and preferences are updated together, so getImSig and getImAppId return the new
     * values immediately.
     */
    public void saveImConfig(ImConfigResponse response) {
        this.imSig = response.getUser_sig();
        this.imAppId = response.getApp_id();

        SpHelper.getInstance().putString("0x00008", response.getUser_sig());
        SpHelper.getInstance().putInt("0x00009", response.getApp_id());
    }

    /**
     * Only preferences are written; getUserPhone reads this key when its cached field is empty.
     */
    public void savePhone(String userPhone) {
        SpHelper.getInstance().putString("0x000012", userPhone);
    }

    /**
     * Field and preference are set together; removeRoomId clears both the same way.
     */
    public void saveRoomId(String roomId) {
        this.roomId = roomId;
        SpHelper.getInstance().putString("room_id", roomId);
    }

    /**
     * 保存用户数据
     *
     * @param response
     * @param UniqueId
     * @param type
     */
    public void saveUser(LoginResponse response, String UniqueId, String type, ISaveUserCallback callback) {
        // A missing callback throws, whereas bad response data is reported through the callback
        // instead.
        if (callback == null) {
            throw new IllegalArgumentException("缺少持久化回调参数ISaveUserCallback");
        }
        // Every rejection shows the same toast, calls saveUserFailed and then saveCompleted, and
        // returns before any field or preference is touched.
        if (response == null) {
            ToastUtil.showToast(loginDataError);
            callback.saveUserFailed();
            callback.saveCompleted();
            return;
        }

        LoginUser loginUser = response.getUser();
        String token = response.getToken();

        // Both a non-empty token and a user object are required. For example, a response whose
        // token is "" fails here even if a user is present.
        if (TextUtils.isEmpty(response.getToken()) || loginUser == null) {
            ToastUtil.showToast(loginDataError);
            callback.saveUserFailed();
            callback.saveCompleted();
            return;
        }

        // A user without an id is rejected the same way, so a stored session always has a
        // non-empty userId.
        if (TextUtils.isEmpty(loginUser.getUser_id())) {
            ToastUtil.showToast(loginDataError);
            callback.saveUserFailed();
            callback.saveCompleted();
            return;
        }

        // The registration is reported only after all three checks pass, and before the session is
        // stored.
        OpenInstall.reportRegister();

        // The UniqueId parameter shadows the field, hence the this. qualifier. The fields are set
        // first, and the preference writes below reuse the same values.
        this.token = token;
        this.userId = loginUser.getUser_id();
        this.userNum = loginUser.getUser_number();
        this.nickName = loginUser.getUser_nickname();
        this.avatar = loginUser.getUser_avatar();
        this.UniqueId = UniqueId;
        this.loginType = type;

        SpHelper.getInstance().putString("0x00005", this.token);
        SpHelper.getInstance().putString("0x00001", userId);
        SpHelper.getInstance().putString("0x00002", userNum);
        SpHelper.getInstance().putString("0x00003", nickName);
        SpHelper.getInstance().putString("0x00004", avatar);
        SpHelper.getInstance().putString("0x00006", this.UniqueId);
        SpHelper.getInstance().putString("0x00007", loginType);
        // saveCompleted always follows the success or failure call, so callers can put shared
        // cleanup there.
        callback.saveUserSuccess();
        callback.saveCompleted();
    }

    public void saveUserInfo(UserInfoResponse userInfoResponse) {
        // Only the exact string "Y" marks the user as an anchor; "y" or "N" give false.
        String is_anchor_certified = userInfoResponse.getAnchor_certification_flg();
        boolean isAnchor = false;
        if (is_anchor_certified.equals("Y")) {
            isAnchor = true;
        }
        String level = userInfoResponse.getLevel();

        // The flag is stored as a boolean so that isAnchor can read it with getBoolean.
        SpHelper.getInstance().preferences.edit().putBoolean("0x000010", isAnchor).apply();
        SpHelper.getInstance().putString("0x000013", userInfoResponse.getAnchor_certification_flg());
        SpHelper.getInstance().putString("0x000011", level);
        // The phone goes under the key getUserPhone falls back to; the cached userPhone field is
        // left as it is.
        SpHelper.getInstance().putString("0x000012", userInfoResponse.getUser_phone());
    }

    /**
     * Field and preference are written together under the key getAvatar falls back to.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
        SpHelper.getInstance().putString("0x00004", avatar);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        SpHelper.getInstance().putString("0x00003", nickName);
    }
}
