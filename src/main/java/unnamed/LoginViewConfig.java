/*
 * Holds the look and behavior settings for a login page. Builder starts every setting at a
 * default, callers overwrite its public fields, and build passes the builder to the constructor,
 * which copies each value onto the field of the same name. The constructor also feeds a subset of
 * those values into an AuthThemeConfig.Builder and attaches a LoginButtonClickListener that holds
 * this config. All fields stay public and writable and the getters just read them, so later writes
 * show through the getters but not in the already built authThemeBuilder.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.cmic.sso.sdk.AuthThemeConfig;

import java.util.ArrayList;

public class LoginViewConfig {
    /**
     * Assigned last in the constructor, after the LoginButtonClickListener has been given this
     * config; the null initializer is always replaced by the builder's pageListener, which itself
     * defaults to null.
     */
    public PageEventHandler pageListener = null;
    /**
     * This field and the two path fields below default to null in Builder, are never passed to
     * authThemeBuilder and have no getter, so readers use the public fields directly.
     */
    public Drawable authBackground;
    public String authBackgroundPath;
    public String authBackgroundAnimPath;
    /**
     * Builder gives this, navColor and webNavColor the same default of -1; none of the three is
     * passed to authThemeBuilder.
     */
    public int statusBarColor;
    /**
     * statusBarLightMode, navTransparent and statusBarHidden all default to false and have no
     * getters.
     */
    public boolean statusBarLightMode;
    public boolean navTransparent;
    public boolean statusBarHidden;
    public int navColor;
    /**
     * Defaults to a fixed title literal in Builder; it can be read through getNavText but is not
     * passed to authThemeBuilder, unlike navTextColor.
     */
    public String navText;
    /**
     * Also given to authThemeBuilder through setNavTextColor during construction, so a later write
     * to this field changes getNavTextColor but not the theme.
     */
    public int navTextColor;
    /**
     * Defaults to 16, matching webNavTextSize; unlike navTextColor it is not passed to
     * authThemeBuilder.
     */
    public int navTextSize;
    public boolean navTextBold;
    public boolean navTitleVisible;
    public boolean navHidden;
    /**
     * Builder defaults navReturnWidth and navReturnHeight to 25 each, navReturnOffsetX to 0 and
     * both Y offsets to -1; the webNavReturn fields use the same defaults.
     */
    public int navReturnWidth;
    public Drawable navReturnDrawable;
    public int navReturnOffsetX;
    public int navReturnOffsetY;
    public int navReturnOffsetBottomY;
    public int navReturnHeight;
    public boolean navReturnHidden;
    /**
     * Builder's default top offsets are 50 for the logo, 140 for the number, 195 for both slogans
     * and 220 for the login button; their bottom offsets all default to -1 except
     * subSloganOffsetBottomY, which is 2.
     */
    public int logoOffsetY;
    public int logoOffsetBottomY;
    public int logoOffsetX;
    public int logoWidth;
    public int logoHeight;
    public boolean logoHidden;
    /**
     * Defaults to null in Builder, like every Drawable field here, and is the same object the
     * builder holds.
     */
    public Drawable logoDrawable;
    /**
     * Both number field sizes default to -1 in Builder and, unlike the number's color, size and Y
     * offsets, are not passed to authThemeBuilder.
     */
    public int numberFieldWidth;
    public int numberFieldHeight;
    public int numberColor;
    public boolean numberBold;
    /**
     * Passed to authThemeBuilder together with numberOffsetBottomY, through setNumFieldOffsetY and
     * setNumFieldOffsetY_B, so with defaults the theme receives 140 and -1; numberOffsetX is not
     * passed.
     */
    public int numberOffsetY;
    public int numberOffsetBottomY;
    public int numberOffsetX;
    /**
     * Defaults to 18 and is passed to authThemeBuilder through setNumberSize.
     */
    public int numberSize;
    public int sloganOffsetY;
    public int sloganOffsetBottomY;
    public int sloganOffsetX;
    public int sloganTextColor;
    public boolean sloganBold;
    public int sloganTextSize;
    public boolean sloganHidden;
    public boolean subSloganHidden;
    public int subSloganOffsetY;
    public int subSloganOffsetBottomY;
    public int subSloganOffsetX;
    public int subSloganTextColor;
    public boolean subSloganBold;
    public int subSloganTextSize;
    /**
     * Of the login button settings, only the text, text color and two Y offsets reach
     * authThemeBuilder; this size, default 15, and the width, height, background and corner radius
     * do not.
     */
    public int loginButtonTextSize;
    public String loginButtonText;
    public boolean loginButtonTextBold;
    public int loginButtonOffsetY;
    public int loginButtonOffsetBottomY;
    public int loginButtonOffsetX;
    public int loginButtonTextColor;
    public Drawable loginButtonBackground;
    public int loginButtonWidth;
    public int loginButtonHeight;
    public int loginButtonCornerRadius;
    public Drawable checkedDrawable;
    public boolean checkBoxHidden;
    public Drawable uncheckedDrawable;
    /**
     * Defaults to true in Builder and is the only boolean here passed to authThemeBuilder, through
     * setPrivacyState; rewriting this field later does not change the theme's state.
     */
    public boolean privacyState;
    public boolean privacyTextCenter;
    public boolean privacyTextBold;
    public boolean privacyUnderline;
    /**
     * With Builder defaults this top offset is -1 and the bottom offset 30, the reverse of the
     * logo, number, slogan and button pairs; both values go to authThemeBuilder.
     */
    public int privacyOffsetY;
    public int privacyOffsetBottomY;
    public boolean privacyHidden;
    public int privacyOffsetX;
    public boolean clauseQuoted;
    /**
     * Defaults to false; like privacyTextCenter and privacyTextBold it has no getter.
     */
    public boolean checkBoxShakeEnabled;
    /**
     * The first and second clauses each have a name and a URL field, the third only a name; all
     * five default to null.
     */
    public String firstClauseName;
    public String firstClauseUrl;
    public String secondClauseName;
    public String secondClauseUrl;
    public String thirdClauseName;
    public int privacyTextSize;
    /**
     * The prefix, four joiners and suffix all default to null; getters exist only for the prefix
     * and the second and last joiners, so the rest are read from the fields.
     */
    public String privacyTextPrefix;
    public String privacyTextFirstJoiner;
    public String privacyTextSecondJoiner;
    public String privacyTextThirdJoiner;
    public String privacyTextLastJoiner;
    public String privacyTextSuffix;
    /**
     * Both clause colors reach authThemeBuilder in one setClauseColor call, the first read from
     * the builder and the second from this object's clauseColor, which the constructor has just
     * copied from the builder, so both are the builder's values.
     */
    public int clauseBaseColor;
    public int clauseColor;
    /**
     * Both line spacing values default to -1.0F in Builder and are not passed to the theme.
     */
    public float privacyLineSpacingExtra;
    public float privacyLineSpacingMultiplier;
    /**
     * The default checkbox is 13 by 13, with margins of 10 on the left, 10 on top, 0 on the right
     * and 10 at the bottom.
     */
    public int checkBoxWidth;
    public int checkBoxHeight;
    public int checkBoxMarginLeft;
    public int checkBoxMarginTop;
    public int checkBoxMarginRight;
    public int checkBoxMarginBottom;
    public boolean privacyToastHidden;
    /**
     * The same Toast object as the builder's, because the constructor assigns the reference;
     * defaults to null, while privacyToastText defaults to a fixed literal.
     */
    public Toast privacyToast;
    public String privacyToastText;
    /**
     * Dialog defaults: dialogMode and dialogAtBottom false, 300 wide by 500 high, both offsets 0
     * and dialogAlpha -1.0F; dialogAlpha has no getter.
     */
    public boolean dialogMode;
    public boolean dialogAtBottom;
    public int dialogWidth;
    public int dialogHeight;
    public int dialogOffsetX;
    public int dialogOffsetY;
    public float dialogAlpha;
    /**
     * Views are shared by reference, so two configs built from one Builder hold the same View
     * objects for the top and bottom slots.
     */
    public View customTopView;
    public View customBottomView;
    public boolean customPrivacyEnabled;
    public String customClauseName;
    public String customClauseUrl;
    /**
     * Shares the builder's array, so changing an element of builder.customPrivacyTexts after build
     * also changes what this config sees; defaults to null.
     */
    public String[] customPrivacyTexts;
    /**
     * The webNav fields repeat the nav fields' Builder defaults: color -1, text color -16250872,
     * size 16, not bold, return button 25 by 25; none has a getter or reaches authThemeBuilder.
     */
    public int webNavColor;
    public int webNavTextColor;
    public int webNavTextSize;
    public boolean webNavTextBold;
    public int webNavReturnWidth;
    public Drawable webNavReturnDrawable;
    public int webNavReturnOffsetX;
    public int webNavReturnOffsetY;
    public int webNavReturnOffsetBottomY;
    public int webNavReturnHeight;
    public boolean webNavReturnHidden;
    /**
     * Built once in the constructor from builder values and a LoginButtonClickListener over this
     * config; its settings are fixed then, so later writes to the matching public fields do not
     * reach it unless this builder itself is updated or replaced.
     */
    public AuthThemeConfig.Builder authThemeBuilder;
    /**
     * Both custom lists are the builder's own ArrayList objects, default null; adding to the
     * builder's list after build changes this config's list too.
     */
    public ArrayList<CustomView> customViews;
    public ArrayList<PopupView> customPopupViews;

    /**
     * Copies every Builder field by plain assignment: ints, booleans, floats and Strings are fixed
     * here, while the Drawables, Views, the Toast, the array and both lists are shared with the
     * builder.
     */
    public LoginViewConfig(Builder builder) {
        authBackground = builder.authBackground;
        authBackgroundPath = builder.authBackgroundPath;
        authBackgroundAnimPath = builder.authBackgroundAnimPath;
        statusBarColor = builder.statusBarColor;
        statusBarLightMode = builder.statusBarLightMode;
        navTransparent = builder.navTransparent;
        statusBarHidden = builder.statusBarHidden;
        navColor = builder.navColor;
        navText = builder.navText;
        navTextColor = builder.navTextColor;
        navTextSize = builder.navTextSize;
        navTextBold = builder.navTextBold;
        navTitleVisible = builder.navTitleVisible;
        navHidden = builder.navHidden;
        navReturnWidth = builder.navReturnWidth;
        navReturnDrawable = builder.navReturnDrawable;
        navReturnOffsetX = builder.navReturnOffsetX;
        navReturnOffsetY = builder.navReturnOffsetY;
        navReturnOffsetBottomY = builder.navReturnOffsetBottomY;
        navReturnHeight = builder.navReturnHeight;
        navReturnHidden = builder.navReturnHidden;
        logoOffsetY = builder.logoOffsetY;
        logoOffsetBottomY = builder.logoOffsetBottomY;
        logoOffsetX = builder.logoOffsetX;
        logoWidth = builder.logoWidth;
        logoHeight = builder.logoHeight;
        logoHidden = builder.logoHidden;
        logoDrawable = builder.logoDrawable;
        numberFieldWidth = builder.numberFieldWidth;
        numberFieldHeight = builder.numberFieldHeight;
        numberColor = builder.numberColor;
        numberBold = builder.numberBold;
        numberOffsetY = builder.numberOffsetY;
        numberOffsetBottomY = builder.numberOffsetBottomY;
        numberOffsetX = builder.numberOffsetX;
        numberSize = builder.numberSize;
        sloganOffsetY = builder.sloganOffsetY;
        sloganOffsetBottomY = builder.sloganOffsetBottomY;
        sloganOffsetX = builder.sloganOffsetX;
        sloganTextColor = builder.sloganTextColor;
        sloganBold = builder.sloganBold;
        sloganTextSize = builder.sloganTextSize;
        sloganHidden = builder.sloganHidden;
        subSloganHidden = builder.subSloganHidden;
        subSloganOffsetY = builder.subSloganOffsetY;
        subSloganOffsetBottomY = builder.subSloganOffsetBottomY;
        subSloganOffsetX = builder.subSloganOffsetX;
        subSloganTextColor = builder.subSloganTextColor;
        subSloganBold = builder.subSloganBold;
        subSloganTextSize = builder.subSloganTextSize;
        loginButtonTextSize = builder.loginButtonTextSize;
        loginButtonText = builder.loginButtonText;
        loginButtonTextBold = builder.loginButtonTextBold;
        loginButtonOffsetY = builder.loginButtonOffsetY;
        loginButtonOffsetBottomY = builder.loginButtonOffsetBottomY;
        loginButtonOffsetX = builder.loginButtonOffsetX;
        loginButtonTextColor = builder.loginButtonTextColor;
        loginButtonBackground = builder.loginButtonBackground;
        loginButtonWidth = builder.loginButtonWidth;
        loginButtonHeight = builder.loginButtonHeight;
        loginButtonCornerRadius = builder.loginButtonCornerRadius;
        checkedDrawable = builder.checkedDrawable;
        checkBoxHidden = builder.checkBoxHidden;
        uncheckedDrawable = builder.uncheckedDrawable;
        privacyState = builder.privacyState;
        privacyTextCenter = builder.privacyTextCenter;
        privacyTextBold = builder.privacyTextBold;
        privacyUnderline = builder.privacyUnderline;
        privacyOffsetY = builder.privacyOffsetY;
        privacyOffsetBottomY = builder.privacyOffsetBottomY;
        privacyHidden = builder.privacyHidden;
        privacyOffsetX = builder.privacyOffsetX;
        clauseQuoted = builder.clauseQuoted;
        checkBoxShakeEnabled = builder.checkBoxShakeEnabled;
        firstClauseName = builder.firstClauseName;
        firstClauseUrl = builder.firstClauseUrl;
        secondClauseName = builder.secondClauseName;
        secondClauseUrl = builder.secondClauseUrl;
        thirdClauseName = builder.thirdClauseName;
        privacyTextSize = builder.privacyTextSize;
        privacyTextPrefix = builder.privacyTextPrefix;
        privacyTextFirstJoiner = builder.privacyTextFirstJoiner;
        privacyTextSecondJoiner = builder.privacyTextSecondJoiner;
        privacyTextThirdJoiner = builder.privacyTextThirdJoiner;
        privacyTextLastJoiner = builder.privacyTextLastJoiner;
        privacyTextSuffix = builder.privacyTextSuffix;
        clauseBaseColor = builder.clauseBaseColor;
        clauseColor = builder.clauseColor;
        privacyLineSpacingExtra = builder.privacyLineSpacingExtra;
        privacyLineSpacingMultiplier = builder.privacyLineSpacingMultiplier;
        checkBoxWidth = builder.checkBoxWidth;
        checkBoxHeight = builder.checkBoxHeight;
        checkBoxMarginLeft = builder.checkBoxMarginLeft;
        checkBoxMarginTop = builder.checkBoxMarginTop;
        checkBoxMarginRight = builder.checkBoxMarginRight;
        checkBoxMarginBottom = builder.checkBoxMarginBottom;
        privacyToastHidden = builder.privacyToastHidden;
        privacyToast = builder.privacyToast;
        privacyToastText = builder.privacyToastText;
        dialogMode = builder.dialogMode;
        dialogAtBottom = builder.dialogAtBottom;
        dialogWidth = builder.dialogWidth;
        dialogHeight = builder.dialogHeight;
        dialogOffsetX = builder.dialogOffsetX;
        dialogOffsetY = builder.dialogOffsetY;
        dialogAlpha = builder.dialogAlpha;
        customTopView = builder.customTopView;
        customBottomView = builder.customBottomView;
        customPrivacyEnabled = builder.customPrivacyEnabled;
        customClauseName = builder.customClauseName;
        customClauseUrl = builder.customClauseUrl;
        customPrivacyTexts = builder.customPrivacyTexts;
        webNavColor = builder.webNavColor;
        webNavTextColor = builder.webNavTextColor;
        webNavTextSize = builder.webNavTextSize;
        webNavTextBold = builder.webNavTextBold;
        webNavReturnWidth = builder.webNavReturnWidth;
        webNavReturnDrawable = builder.webNavReturnDrawable;
        webNavReturnOffsetX = builder.webNavReturnOffsetX;
        webNavReturnOffsetY = builder.webNavReturnOffsetY;
        webNavReturnOffsetBottomY = builder.webNavReturnOffsetBottomY;
        webNavReturnHeight = builder.webNavReturnHeight;
        webNavReturnHidden = builder.webNavReturnHidden;
        // Theme handed to the operator SDK's authorization page
        authThemeBuilder = new AuthThemeConfig.Builder().setNavTextColor(builder.navTextColor)
                .setNumberColor(builder.numberColor).setNumberSize(builder.numberSize)
                .setNumFieldOffsetY(builder.numberOffsetY).setNumFieldOffsetY_B(builder.numberOffsetBottomY)
                .setLogBtnText(builder.loginButtonText)
                .setLogBtnOffsetY(builder.loginButtonOffsetY).setLogBtnOffsetY_B(builder.loginButtonOffsetBottomY)
                .setLogBtnTextColor(builder.loginButtonTextColor)
                .setPrivacyOffsetY(builder.privacyOffsetY).setPrivacyOffsetY_B(builder.privacyOffsetBottomY)
                .setPrivacyState(builder.privacyState)
                .setLogBtnClickListener(new LoginButtonClickListener(this))
                .setClauseColor(builder.clauseBaseColor, clauseColor);
        // These three are assigned after LoginButtonClickListener received this, so a read from
        // that listener's constructor would see null; once this constructor returns they hold the
        // builder's values.
        customViews = builder.customViews;
        customPopupViews = builder.customPopupViews;
        pageListener = builder.pageListener;
    }

    /**
     * Each getter returns the current public field, so a direct write after construction shows
     * through the getter even where authThemeBuilder kept the old value.
     */
    public int getLogoWidth() {
        return logoWidth;
    }

    public int getNavColor() {
        return navColor;
    }

    public int getNavReturnOffsetBottomY() {
        return navReturnOffsetBottomY;
    }

    public int getNavReturnOffsetX() {
        return navReturnOffsetX;
    }

    public int getNavReturnOffsetY() {
        return navReturnOffsetY;
    }

    public String getNavText() {
        return navText;
    }

    public boolean isNavTextBold() {
        return navTextBold;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public int getNavTextSize() {
        return navTextSize;
    }

    public int getNumberFieldWidth() {
        return numberFieldWidth;
    }

    public int getNumberOffsetBottomY() {
        return numberOffsetBottomY;
    }

    public int getNumberOffsetX() {
        return numberOffsetX;
    }

    public int getNumberOffsetY() {
        return numberOffsetY;
    }

    public int getNumberFieldHeight() {
        return numberFieldHeight;
    }

    public boolean isNumberBold() {
        return numberBold;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getNumberSize() {
        return numberSize;
    }

    public boolean isPrivacyHidden() {
        return privacyHidden;
    }

    public String getThirdClauseName() {
        return thirdClauseName;
    }

    public String getFirstClauseName() {
        return firstClauseName;
    }

    public String getFirstClauseUrl() {
        return firstClauseUrl;
    }

    public String getSecondClauseUrl() {
        return secondClauseUrl;
    }

    public String getSecondClauseName() {
        return secondClauseName;
    }

    public int getPrivacyTextSize() {
        return privacyTextSize;
    }

    public int getNavReturnHeight() {
        return navReturnHeight;
    }

    public int getNavReturnWidth() {
        return navReturnWidth;
    }

    public int getCheckBoxMarginBottom() {
        return checkBoxMarginBottom;
    }

    public int getSubSloganOffsetBottomY() {
        return subSloganOffsetBottomY;
    }

    public int getCheckBoxMarginLeft() {
        return checkBoxMarginLeft;
    }

    public int getSubSloganOffsetX() {
        return subSloganOffsetX;
    }

    public int getCheckBoxMarginTop() {
        return checkBoxMarginTop;
    }

    public int getSubSloganOffsetY() {
        return subSloganOffsetY;
    }

    public int getCheckBoxMarginRight() {
        return checkBoxMarginRight;
    }

    public boolean isSubSloganBold() {
        return subSloganBold;
    }

    public int getCheckBoxHeight() {
        return checkBoxHeight;
    }

    public int getSubSloganTextColor() {
        return subSloganTextColor;
    }

    public int getCheckBoxWidth() {
        return checkBoxWidth;
    }

    public int getSubSloganTextSize() {
        return subSloganTextSize;
    }

    public String getPrivacyTextPrefix() {
        return privacyTextPrefix;
    }

    public int getSloganOffsetBottomY() {
        return sloganOffsetBottomY;
    }

    public String getPrivacyTextLastJoiner() {
        return privacyTextLastJoiner;
    }

    public int getSloganOffsetX() {
        return sloganOffsetX;
    }

    public String getPrivacyTextSecondJoiner() {
        return privacyTextSecondJoiner;
    }

    public int getSloganOffsetY() {
        return sloganOffsetY;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public boolean isSloganBold() {
        return sloganBold;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public int getSloganTextColor() {
        return sloganTextColor;
    }

    public int getDialogOffsetX() {
        return dialogOffsetX;
    }

    public int getSloganTextSize() {
        return sloganTextSize;
    }

    public int getDialogOffsetY() {
        return dialogOffsetY;
    }

    public boolean isNavHidden() {
        return navHidden;
    }

    public int getLoginButtonHeight() {
        return loginButtonHeight;
    }

    public boolean isNavTitleVisible() {
        return navTitleVisible;
    }

    public int getLoginButtonOffsetBottomY() {
        return loginButtonOffsetBottomY;
    }

    public boolean isPrivacyUnderline() {
        return privacyUnderline;
    }

    public int getLoginButtonOffsetX() {
        return loginButtonOffsetX;
    }

    public boolean isDialogAtBottom() {
        return dialogAtBottom;
    }

    public int getLoginButtonOffsetY() {
        return loginButtonOffsetY;
    }

    public boolean isDialogMode() {
        return dialogMode;
    }

    public String getLoginButtonText() {
        return loginButtonText;
    }

    public boolean isLogoHidden() {
        return logoHidden;
    }

    public boolean isLoginButtonTextBold() {
        return loginButtonTextBold;
    }

    public boolean isNavReturnHidden() {
        return navReturnHidden;
    }

    public int getLoginButtonTextColor() {
        return loginButtonTextColor;
    }

    public boolean isCheckBoxHidden() {
        return checkBoxHidden;
    }

    public int getLoginButtonTextSize() {
        return loginButtonTextSize;
    }

    public boolean isClauseQuoted() {
        return clauseQuoted;
    }

    public int getLoginButtonWidth() {
        return loginButtonWidth;
    }

    public boolean isPrivacyToastHidden() {
        return privacyToastHidden;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    /**
     * Can differ from the state already set on authThemeBuilder if privacyState was rewritten
     * after construction.
     */
    public boolean isPrivacyState() {
        return privacyState;
    }

    public int getLogoOffsetBottomY() {
        return logoOffsetBottomY;
    }

    public boolean isSubSloganHidden() {
        return subSloganHidden;
    }

    public int getLogoOffsetX() {
        return logoOffsetX;
    }

    public boolean isSloganHidden() {
        return sloganHidden;
    }

    public int getLogoOffsetY() {
        return logoOffsetY;
    }

    /**
     * Mutable holder of defaults with public fields; build can be called more than once, and
     * configs built from one builder share its Drawables, Views, Toast, array and lists.
     */
    public static class Builder {
        public Drawable authBackground = null;
        public String authBackgroundPath = null;
        public String authBackgroundAnimPath = null;
        public int statusBarColor = -1;
        public boolean statusBarLightMode = false;
        public boolean navTransparent = false;
        public boolean statusBarHidden = false;
        public int navColor = -1;
        /**
         * The defaults for navText, loginButtonText and privacyToastText are fixed literals;
         * assign these fields before build to change them.
         */
        public String navText = "免密登录";
        public int navTextColor = -16250872;
        public int navTextSize = 16;
        public boolean navTextBold = false;
        public boolean navTitleVisible = true;
        public boolean navHidden = false;
        public int navReturnWidth = 25;
        public Drawable navReturnDrawable = null;
        public int navReturnOffsetX = 0;
        public int navReturnOffsetY = -1;
        public int navReturnOffsetBottomY = -1;
        public int navReturnHeight = 25;
        public boolean navReturnHidden = false;
        public int logoOffsetY = 50;
        public int logoOffsetBottomY = -1;
        public int logoOffsetX = -1;
        public int logoWidth = 75;
        public int logoHeight = 75;
        public boolean logoHidden = false;
        public Drawable logoDrawable = null;
        public int numberFieldWidth = -1;
        public int numberFieldHeight = -1;
        public int numberColor = -13421773;
        public boolean numberBold = false;
        public int numberOffsetY = 140;
        public int numberOffsetBottomY = -1;
        public int numberOffsetX = -1;
        public int numberSize = 18;
        public int sloganOffsetY = 195;
        public int sloganOffsetBottomY = -1;
        public int sloganOffsetX = -1;
        /**
         * Slogan and sub-slogan share the color -6710887 and size 10 by default.
         */
        public int sloganTextColor = -6710887;
        public boolean sloganBold = false;
        public int sloganTextSize = 10;
        public boolean sloganHidden = false;
        public int subSloganOffsetY = 195;
        public int subSloganOffsetBottomY = 2;
        public int subSloganOffsetX = -1;
        public int subSloganTextColor = -6710887;
        public boolean subSloganBold = false;
        public int subSloganTextSize = 10;
        public boolean subSloganHidden = false;
        public int loginButtonTextSize = 15;
        public String loginButtonText = "本机号码一键登录";
        public boolean loginButtonTextBold = false;
        public int loginButtonOffsetY = 220;
        public int loginButtonOffsetBottomY = -1;
        public int loginButtonOffsetX = -1;
        public int loginButtonTextColor = -1;
        public Drawable loginButtonBackground = null;
        public int loginButtonWidth = -1;
        public int loginButtonHeight = 46;
        public int loginButtonCornerRadius = -1;
        public boolean checkBoxHidden = false;
        public Drawable checkedDrawable = null;
        public Drawable uncheckedDrawable = null;
        public boolean privacyState = true;
        public boolean privacyTextCenter = false;
        public boolean privacyTextBold = false;
        public boolean privacyUnderline = false;
        public int privacyOffsetY = -1;
        public int privacyOffsetBottomY = 30;
        public boolean privacyHidden = false;
        public int privacyOffsetX = -1;
        public boolean clauseQuoted = false;
        public boolean checkBoxShakeEnabled = false;
        public String firstClauseName = null;
        public String firstClauseUrl = null;
        public String secondClauseName = null;
        public String secondClauseUrl = null;
        public String thirdClauseName = null;
        public int privacyTextSize = 10;
        public String privacyTextPrefix = null;
        public String privacyTextFirstJoiner = null;
        public String privacyTextSecondJoiner = null;
        public String privacyTextThirdJoiner = null;
        public String privacyTextLastJoiner = null;
        public String privacyTextSuffix = null;
        /**
         * Default clause colors -10066330 and -16742960, both handed to setClauseColor on
         * authThemeBuilder by the constructor.
         */
        public int clauseBaseColor = -10066330;
        public int clauseColor = -16742960;
        public float privacyLineSpacingExtra = -1.0F;
        public float privacyLineSpacingMultiplier = -1.0F;
        public int checkBoxWidth = 13;
        public int checkBoxHeight = 13;
        public int checkBoxMarginLeft = 10;
        public int checkBoxMarginTop = 10;
        public int checkBoxMarginRight = 0;
        public int checkBoxMarginBottom = 10;
        public boolean privacyToastHidden = false;
        public Toast privacyToast = null;
        public String privacyToastText = "请勾选协议";
        public boolean dialogMode = false;
        public boolean dialogAtBottom = false;
        public int dialogWidth = 300;
        public int dialogHeight = 500;
        public int dialogOffsetX = 0;
        public int dialogOffsetY = 0;
        public float dialogAlpha = -1.0F;
        public View customTopView = null;
        public View customBottomView = null;
        public boolean customPrivacyEnabled = false;
        public String customClauseName = null;
        public String customClauseUrl = null;
        public String[] customPrivacyTexts = null;
        public int webNavColor = -1;
        public int webNavTextColor = -16250872;
        public int webNavTextSize = 16;
        public boolean webNavTextBold = false;
        public int webNavReturnWidth = 25;
        public Drawable webNavReturnDrawable = null;
        public int webNavReturnOffsetX = 0;
        public int webNavReturnOffsetY = -1;
        public int webNavReturnOffsetBottomY = -1;
        public int webNavReturnHeight = 25;
        public boolean webNavReturnHidden = false;
        public ArrayList<CustomView> customViews = null;
        public ArrayList<PopupView> customPopupViews = null;
        public PageEventHandler pageListener = null;

        /**
         * Neither copies nor resets this builder, so the same builder can be changed and built
         * again; each call yields a new LoginViewConfig.
         */
        public LoginViewConfig build() {
            return new LoginViewConfig(this);
        }
    }
}
