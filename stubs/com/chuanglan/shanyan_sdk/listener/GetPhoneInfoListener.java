// Stand-in for the Shanyan (Chuanglan) one-key login SDK, a vendor AAR the registry does not
// serve.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Answer to the operator prefetch: code 1022 means the SIM's number is known to the operator.
 */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
