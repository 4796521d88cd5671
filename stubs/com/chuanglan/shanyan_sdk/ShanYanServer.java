// Stand-in for the Shanyan (Chuanglan) one-key login service, which cannot be reached here: it
// issues the one-time tokens the login page hands to the app and answers the backend's
// "mobile query" for them. The backend stand-in calls mobileQuery with the token the app sent to
// live_login/auto_login, as the real backend calls the Shanyan server.
package com.chuanglan.shanyan_sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ShanYanServer {

    private static final Map<String, String> numbers = new HashMap<>();

    private ShanYanServer() {
    }

    static synchronized String issueToken(String number) {
        String token = UUID.randomUUID().toString().replace("-", "");
        numbers.put(token, number);
        return token;
    }

    /**
     * The phone number a token was issued for, or null for an unknown or already used token. A
     * token answers once.
     */
    public static synchronized String mobileQuery(String token) {
        return numbers.remove(token);
    }
}
