// Stand-in for the Shanyan (Chuanglan) one-key login SDK, a vendor AAR the registry does not
// serve.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Answer to opening the login page: code 1000 means the page is showing.
 */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
