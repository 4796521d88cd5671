// Stand-in for the Shanyan (Chuanglan) one-key login SDK, a vendor AAR the registry does not
// serve.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Answer to the login button: code 1000 carries {"token": ...} in result, the token the backend exchanges for the phone number.
 */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
