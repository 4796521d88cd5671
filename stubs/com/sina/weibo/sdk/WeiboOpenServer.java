// Stand-in for Weibo's OAuth and posting servers behind the Weibo SDK 4.x, which cannot be
// reached here. Each app key gets one Weibo account on this device (its uid is made once and kept
// in the app's preferences, like the Weibo app keeps its signed-in user); authorisation issues
// access tokens for it, and shares are posted to that account's timeline, kept in memory. The
// backend stand-in can check a token with isTokenValid, as the real backend asks Weibo's API.
package com.sina.weibo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class WeiboOpenServer {

    /** Access tokens last 30 days, in milliseconds. */
    public static final long TOKEN_LIFETIME_MILLIS = 30L * 24 * 3600 * 1000;

    /**
     * Tokens and the timeline live only in memory, so every issued token stops being valid when
     * the process restarts, unlike tokens from Weibo's servers, which stay valid until they
     * expire; only the uid survives, in preferences.
     */
    private static final Map<String, String> tokenUids = new HashMap<>();
    private static final Map<String, Long> tokenExpiry = new HashMap<>();
    private static final List<WeiboMultiMessage> timeline = new ArrayList<>();

    private WeiboOpenServer() {
    }

    public static synchronized String uidFor(Context context, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences("weibo_open_standin", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid_" + appKey, null);
        if (uid == null) {
            uid = String.valueOf(1000000000L + (new Random().nextLong() & Long.MAX_VALUE) % 9000000000L);
            prefs.edit().putString("uid_" + appKey, uid).apply();
        }
        return uid;
    }

    public static synchronized String issueToken(String uid) {
        String token = "2.00" + UUID.randomUUID().toString().replace("-", "");
        tokenUids.put(token, uid);
        tokenExpiry.put(token, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
        return token;
    }

    /** True when token was issued for uid and has not expired. */
    public static synchronized boolean isTokenValid(String token, String uid) {
        Long expiry = tokenExpiry.get(token);
        return uid != null && uid.equals(tokenUids.get(token)) && expiry != null
                && System.currentTimeMillis() < expiry;
    }

    public static synchronized void post(WeiboMultiMessage message) {
        timeline.add(message);
    }

    /** The messages shared so far, oldest first. */
    public static synchronized List<WeiboMultiMessage> getTimeline() {
        return new ArrayList<>(timeline);
    }
}
