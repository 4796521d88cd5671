// Stand-in for the Shanyan (Chuanglan) one-key login SDK, a vendor AAR the registry does not
// serve.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/**
 * Click handler of a custom view added to the login page.
 */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
