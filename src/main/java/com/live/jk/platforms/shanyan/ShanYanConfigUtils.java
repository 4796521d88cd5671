/*
 * Builds the appearance of the one-key login page from a single ShanYanUIConfig.Builder. It sets a
 * white bar with a title and no back button, the launcher icon as logo, the masked number, the
 * login button, a privacy checkbox that starts checked, and the slogan, each at a fixed vertical
 * offset. A custom layout sits over the page: a tap on it posts an EventMessage and closes the
 * page itself. A hidden dialog layout is also passed in as the dialog view.
 */
package com.live.jk.platforms.shanyan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.CustomViewConfig;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.live.hhwjy.R;

import unnamed.BitmapUtils;
import unnamed.EventMessage;
import unnamed.ImageLoader;

public class ShanYanConfigUtils {
    public static ShanYanUIConfig getShanYanConfig(Context context) {
        // Inflated with no parent and given MATCH_PARENT (-1) size in both directions, then hidden
        // before being handed to builder.dialogView.
        RelativeLayout protocolGroup = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
        protocolGroup.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        protocolGroup.setVisibility(View.GONE);
        // The two images the SDK draws for the privacy checkbox in its unchecked and checked
        // states.
        Drawable drawable_uncheck = context.getResources().getDrawable(R.drawable.sysdk_dialog_uncheck);
        Drawable drawable_check = context.getResources().getDrawable(R.drawable.sysdk_dialog_check);
        RelativeLayout customView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_custom_layout, null);
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();
        builder.navColor = Color.parseColor("#ffffff");
        ShanYanCustomInterface clickListener = new ShanYanCustomInterface() {
            @Override
            public void onClick(Context context2, View view) {
                // Posts the event before closing the auth page, so the event goes out even though
                // the page is gone.
                ImageLoader.post(new EventMessage(1113333));
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        };
        if (customView != null) {
            // The config object is created only if the builder has none, so existing settings on
            // it are kept and overwritten field by field.
            if (builder.customViewConfig == null) {
                builder.customViewConfig = new CustomViewConfig();
            }
            CustomViewConfig config = builder.customViewConfig;
            // With finishOnClick false the SDK leaves the page open, so the listener closes it
            // itself with finishAuthActivity.
            config.finishOnClick = false;
            config.marginLeft = 0;
            config.marginTop = 0;
            config.marginRight = 0;
            config.marginBottom = 340;
            config.view = customView;
            config.clickListener = clickListener;
        }
        builder.navText = "免密登录";
        builder.navTextColor = -16250872;
        // The back arrow is hidden, so leaving the page through the bar is not offered.
        builder.navReturnHidden = true;
        builder.logoDrawable = BitmapUtils.getDrawable(context, R.mipmap.ic_launcher);
        builder.logoWidth = 70;
        builder.logoHeight = 70;
        builder.logoOffsetY = 50;
        builder.logoHidden = false;
        builder.numberColor = -13421773;
        builder.numberBold = true;
        builder.numberOffsetY = 140;
        builder.numberSize = 18;
        builder.loginButtonText = "登录";
        builder.loginButtonTextColor = -1;
        builder.loginButtonBackground = BitmapUtils.getDrawable(context, R.drawable.bg_button_confirm);
        builder.loginButtonOffsetY = 250;
        builder.loginButtonTextSize = 14;
        builder.loginButtonWidth = 200;
        builder.loginButtonHeight = 35;
        builder.privacyTextColor = -8816492;
        builder.privacyLinkColor = -16742960;
        builder.privacyOffsetY = -100;
        builder.uncheckedDrawable = drawable_uncheck;
        builder.checkedDrawable = drawable_check;
        // The privacy box starts checked, so the user does not have to tick it before logging in.
        builder.privacyChecked = true;
        builder.checkBoxSize = 24;
        builder.sloganVisible = true;
        builder.sloganColor = -6710887;
        builder.sloganOffsetY = 195;
        builder.dialogView = protocolGroup;
        return builder.build();
    }
}
