// Stand-in for the Shanyan (Chuanglan) one-key login SDK, a vendor AAR the registry does not
// serve.
package com.chuanglan.shanyan_sdk.tool;

import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * A view of the app's own placed on the login page, with its margins and click handler;
 * finishOnClick closes the page when the view is tapped.
 */
public class CustomViewConfig {
    public boolean finishOnClick;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public View view;
    public ShanYanCustomInterface clickListener;
}
