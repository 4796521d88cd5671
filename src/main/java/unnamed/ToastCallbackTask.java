/*
 * Timer task that, when run, builds a new callback request carrying the original request's id and
 * params with toastCallBack set to "true", then passes it with the session's activity to
 * AuthActivity.a.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ToastCallbackTask extends TimerTask {
    public final AuthContext authContext;
    public final CallbackRequest request;

    public ToastCallbackTask(AuthContext authContext, CallbackRequest request) {
        this.authContext = authContext;
        this.request = request;
    }

    @Override
    public void run() {
        JSONObject params = new JSONObject();
        try {
            // A JSONException here is swallowed, leaving params empty while the callback is still
            // sent.
            params.put("toastCallBack", "true");
        } catch (JSONException e) {
        }
        CallbackRequest callbackRequest = new CallbackRequest("callback");
        callbackRequest.requestId = request.requestId;
        callbackRequest.params = params;
        AuthActivity.a(authContext.session.activity, callbackRequest);
    }
}
