// Stand-in for the Shanyan (Chuanglan) one-key login SDK, a vendor AAR the registry does not
// serve.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Look of the one-key login page, made with Builder. The stand-in draws no page, so of these
 * settings it acts only on privacyChecked: the login button works only with the privacy box
 * ticked.
 */
public class ShanYanUIConfig {
    public final boolean privacyChecked;

    ShanYanUIConfig(Builder builder) {
        privacyChecked = builder.privacyChecked;
    }

    /**
     * Settings here are public fields assigned directly, whereas the SDK's Builder takes chained
     * setter calls before build.
     */
    public static class Builder {
        public int navColor;
        public String navText;
        public int navTextColor;
        public boolean navReturnHidden;
        public Drawable logoDrawable;
        public int logoWidth;
        public int logoHeight;
        public int logoOffsetY;
        public boolean logoHidden;
        public int numberColor;
        public boolean numberBold;
        public int numberOffsetY;
        public int numberSize;
        public String loginButtonText;
        public int loginButtonTextColor;
        public Drawable loginButtonBackground;
        public int loginButtonOffsetY;
        public int loginButtonTextSize;
        public int loginButtonWidth;
        public int loginButtonHeight;
        public int privacyTextColor;
        public int privacyLinkColor;
        public int privacyOffsetY;
        public Drawable uncheckedDrawable;
        public Drawable checkedDrawable;
        public boolean privacyChecked;
        public int checkBoxSize;
        public boolean sloganVisible;
        public int sloganColor;
        public int sloganOffsetY;
        public View dialogView;
        public CustomViewConfig customViewConfig;

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
