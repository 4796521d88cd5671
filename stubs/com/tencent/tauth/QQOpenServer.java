// Stand-in for QQ's account and open-platform servers behind the QQ open SDK, which cannot be
// reached here. Each app id gets one QQ account on this device (its openid is made once and kept
// in the app's preferences, like the QQ app keeps its signed-in user); login issues access tokens
// for it, and the user-info call answers for a valid token with the account's profile. The
// profile is the account's nickname (made from the openid) and no avatar, unless a test sets one.
package com.tencent.tauth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class QQOpenServer {

    /** Access tokens last 90 days, in seconds. */
    public static final long TOKEN_LIFETIME_SECONDS = 90L * 24 * 3600;

    private static final Map<String, String> tokenOpenIds = new HashMap<>();
    private static final Map<String, Long> tokenExpiry = new HashMap<>();
    private static String profileNickname;
    private static String profileFigureUrl;

    private QQOpenServer() {
    }

    static synchronized String openIdFor(Context context, String appId) {
        SharedPreferences prefs = context.getSharedPreferences("qq_open_standin", Context.MODE_PRIVATE);
        String openId = prefs.getString("openid_" + appId, null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            prefs.edit().putString("openid_" + appId, openId).apply();
        }
        return openId;
    }

    static synchronized String issueToken(String openId) {
        String token = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        tokenOpenIds.put(token, openId);
        tokenExpiry.put(token, System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000);
        return token;
    }

    /** True when token was issued for openId and has not expired. */
    public static synchronized boolean isTokenValid(String token, String openId) {
        Long expiry = tokenExpiry.get(token);
        return openId != null && openId.equals(tokenOpenIds.get(token)) && expiry != null
                && System.currentTimeMillis() < expiry;
    }

    public static synchronized String nicknameOf(String openId) {
        return profileNickname != null ? profileNickname : "QQ用户" + openId.substring(0, 6);
    }

    public static synchronized String figureUrlOf(String openId) {
        return profileFigureUrl != null ? profileFigureUrl : "";
    }

    /** Test hook: the nickname and avatar URL of the device's QQ account. */
    public static synchronized void setProfile(String nickname, String figureUrl) {
        profileNickname = nickname;
        profileFigureUrl = figureUrl;
    }
}
