// Stand-in for the QQ open SDK (com.tencent.tauth), which the registry does not serve: the answer
// to a login, share or user-info call.
package com.tencent.tauth;

public interface IUiListener {
    /** response is an org.json.JSONObject whose "ret" is 0. */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
