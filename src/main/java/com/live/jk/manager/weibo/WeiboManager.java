/*
 * Wraps the Weibo SDK for authorization and sharing behind a lazily created singleton. Each entry
 * point first calls init, which builds AuthInfo from the fixed app key, redirect URL and scope and
 * installs the SDK, so no separate setup call is needed. login keeps the SsoHandler it starts and
 * returns it. Both share methods replace shareHandler and register the app before sending a text
 * or image message.
 */
package com.live.jk.manager.weibo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

public class WeiboManager {
    public final static String APP_KEY = "YOUR_WEIBO_APP_KEY";
    public final static String REDIRECT_URL = "http://open.weibo.com/apps/YOUR_WEIBO_APP_KEY/privilege/oauth";
    /**
     * A comma-separated permission list, passed to AuthInfo on every init.
     */
    public final static String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";
    //微博授权
    public SsoHandler mSsoHandler;
    /**
     * Rebuilt on every init call from the latest context passed in.
     */
    public AuthInfo authInfo;
    public static volatile WeiboManager instance;
    /**
     * Holds the handler from the most recent share call, so getShareHandler returns null before
     * the first share.
     */
    public WbShareHandler shareHandler;

    public static WeiboManager getInstance() {
        if (instance == null) {
            synchronized (WeiboManager.class) {
                if (instance == null) {
                    instance = new WeiboManager();
                }
            }
        }
        return instance;
    }

    public WbShareHandler getShareHandler() {
        return shareHandler;
    }

    /**
     * login and both share methods call this, so each of them reinstalls the SDK with a fresh
     * AuthInfo.
     */
    public void init(Context context) {
        authInfo = new AuthInfo(context, APP_KEY, REDIRECT_URL, SCOPE);
        WbSdk.install(context, authInfo);
    }

    /**
     * 微博授权
     *
     * @param requestListener
     */
    public SsoHandler login(Activity activity, WbAuthListener requestListener) {
        // The same activity serves as the SDK context and as the host of the SSO handler.
        init(activity);
        mSsoHandler = new SsoHandler(activity);
        // The authorization result goes to requestListener. The handler is also returned, so the
        // caller holds the same instance as mSsoHandler.
        mSsoHandler.authorize(requestListener);
        return mSsoHandler;
    }


    /**
     * The context must be an Activity or the cast fails. The handler is stored, so
     * getShareHandler returns it; the callback is never used.
     */
    public void shareMedia(Context context, String text, WbShareCallback callback) {
        init(context);
        shareHandler = new WbShareHandler((Activity) context);
        shareHandler.registerApp();
        WeiboMultiMessage message = new WeiboMultiMessage();
        TextObject textObject = getTextObj(text);
        message.textObject = textObject;
        shareHandler.shareMessage(message, false);
    }

    /**
     * 获取分享的文本
     */
    private TextObject getTextObj(String text) {
        TextObject textObject = new TextObject();
        textObject.text = text;
        // The title is empty and actionUrl repeats the text, so a link passed as the text becomes
        // both the body and the target.
        textObject.title = "";
        textObject.actionUrl = text;
        return textObject;
    }

    /**
     * 分享图片
     */
    public void sharePic(Context context, String picPath, WbShareCallback callback) {
        // The setup matches shareMedia, so the context here must also be an Activity for the cast
        // below to succeed.
        init(context);
        shareHandler = new WbShareHandler((Activity) context);
        shareHandler.registerApp();

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();  //初始化微博的分享消息

        // decodeFile returns null for a missing or unreadable file; nothing is shared then.
        Bitmap bitmap = BitmapFactory.decodeFile(picPath);
        if (bitmap == null) {
            return;
        }
        ImageObject imageObject = new ImageObject();  // 初始化一个 ImageObject 对象

        imageObject.setImageObject(bitmap); // 设置图片

        // 为微博消息的 imageObject 属性赋值
        weiboMessage.imageObject = imageObject;

        shareHandler.shareMessage(weiboMessage, false);//发送微博消息

        // The bitmap is recycled as soon as shareMessage returns, which releases the decoded
        // pixels.
        bitmap.recycle();
    }

}
