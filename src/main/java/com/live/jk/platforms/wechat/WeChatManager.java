/*
 * Singleton wrapping the WeChat open SDK for login, account binding, payment and sharing. init
 * must run first to create and register wxApi, and each entry point checks it for null and shows a
 * toast otherwise. login and bind record wxType and send an auth request carrying a fresh random
 * state, which getTokenAndUserInfo later compares and clears before exchanging the returned code
 * for an access token and then fetching the user profile through ApiFactory. pay stores the order
 * id for getPayOrderId and sends a PayReq built from a prepaid order, while the share methods send
 * an image or webpage message to a chat or the timeline.
 */
package com.live.jk.platforms.wechat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.live.hhwjy.R;
import com.live.jk.App;
import com.live.jk.net.ApiFactory;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.SecureRandom;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import unnamed.ToastUtil;

/**
 * @Description 微信登录
 */
public class WeChatManager {

    /**
     * 登录类型
     * 1：登录，2：绑定
     */
    public static int wxType = 1;


    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built object.
     */
    public volatile static WeChatManager instance;
    /**
     * Null until init runs.
     */
    public IWXAPI wxApi;
    /**
     * Written by pay before the order fields are validated, so it holds the latest attempted order
     * even if that order was rejected.
     */
    public String orderId;
    //应用授权作用域
    public final String login_scope = "snsapi_userinfo";
    //登录state参数
    public final String login_state = "jk";
    public final String noInstallTip = "未检测到微信客户端";
    public final String loginErrorTip = "微信登录出现错误，请尝试其他登录方式";
    public final String payErrorTip = "微信支付出现错误，请尝试其他支付方式";

    private final SecureRandom stateRandom = new SecureRandom();
    /**
     * State of the single outstanding auth request; each newAuthState call overwrites it, so only
     * the latest login or bind response can match, and getTokenAndUserInfo clears it after one
     * check.
     */
    private volatile String authState;

    public WeChatManager() {
    }

    /**
     * 为本次授权请求生成state参数
     */
    private String newAuthState() {
        // The 16 random bytes become 32 lowercase hex digits appended to login_state; b & 0xff
        // maps negative bytes into 0..255, so byte -1 becomes "ff" and byte 10 becomes "0a", and
        // the result is always 34 characters.
        byte[] bytes = new byte[16];
        stateRandom.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(login_state);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        authState = sb.toString();
        return authState;
    }

    public static WeChatManager getInstance() {
        if (instance == null) {
            synchronized (WeChatManager.class) {//对当前实例类加锁
                if (instance == null) {
                    instance = new WeChatManager();
                }
            }
        }

        return instance;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * 获取拉起微信支付的订单号
     */
    public String getPayOrderId() {
        return orderId;
    }

    /**
     * Must run before login, bind, pay or sharing; calling it again replaces wxApi with a new
     * instance.
     */
    public void init() {
        wxApi = WXAPIFactory.createWXAPI(App.appContext, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 登录接口
     */
    public void login(WeChatCallback callback) {
        // wxType is written first so the auth response can be told apart as login or bind; it
        // changes even when the checks below return early.
        wxType = 1;
        if (callback == null) {
            throw new NullPointerException("传入的回调接口为空");
        }
        if (wxApi == null) {
            ToastUtil.show(loginErrorTip);
            return;
        }

        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.show(noInstallTip);
            return;
        }

        callback.onStart();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = login_scope;
        req.state = newAuthState();
        // onCompleted fires once the request is built, before sendReq; the auth result comes back
        // later through setHandleIntent and getTokenAndUserInfo.
        callback.onCompleted();
        wxApi.sendReq(req);
    }

    /**
     * 账号绑定
     */
    public void bind(WeChatCallback callback) {
        // Same flow as login except wxType is 2, marking the response as a bind.
        wxType = 2;
        if (callback == null) {
            throw new NullPointerException("传入的回调接口为空");
        }
        if (wxApi == null) {
            ToastUtil.show(loginErrorTip);
            return;
        }

        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.show(noInstallTip);
            return;
        }

        callback.onStart();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = login_scope;
        req.state = newAuthState();
        callback.onCompleted();
        wxApi.sendReq(req);
    }

    /**
     * 用预支付订单调用微信提供的sdk执行支付
     */
    public void pay(WeChatPrepaidOrder data, WeChatCallback callback) {
        if (callback == null) {
            throw new NullPointerException("传入的回调接口为空");
        }

        if (wxApi == null) {
            ToastUtil.show(payErrorTip);
            return;
        }

        callback.onStart();
        orderId = data.getOrderId();
        PayReq request = new PayReq();
        String appid = data.getAppid();
        String partnerid = data.getPartnerid();
        String prepayid = data.getPrepayid();
        String aPackage = data.getPackageX();
        String noncestr = data.getNoncestr();
        String timestamp = data.getTimestamp();
        String sign = data.getSign();

        // An empty field aborts with a toast and onCompleted; only this failure path calls
        // onCompleted, and after sendReq the callback gets no further call from this method.
        if (TextUtils.isEmpty(appid) ||
                TextUtils.isEmpty(partnerid) ||
                TextUtils.isEmpty(prepayid) ||
                TextUtils.isEmpty(aPackage) ||
                TextUtils.isEmpty(noncestr) ||
                TextUtils.isEmpty(timestamp) ||
                TextUtils.isEmpty(sign)) {
            ToastUtil.show("订单生成出错");
            callback.onCompleted();
            return;
        }

        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = aPackage;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.sign = sign;
        wxApi.sendReq(request);
    }

    /**
     * 将微信回调的Intent交给事件处理器
     */
    public void setHandleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
        // Without init the intent is dropped without any toast.
        if (wxApi != null) {
            wxApi.handleIntent(intent, eventHandler);
        }
    }

    /**
     * 获取openid accessToken值用于后期操作
     * 获取用户个人信息
     * 1、拿到openID accessToken
     */
    public void getTokenAndUserInfo(BaseResp resp, GetUserInfoCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("回调通知接口为空");
        }

        // The cast means only auth responses may be passed here; any other BaseResp subtype throws
        // ClassCastException.
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        // The expected state is read and cleared before comparing, so each response consumes it; a
        // repeat delivery, a response with no pending request (null) or a mismatched state reports
        // error without contacting the server.
        String expectedState = authState;
        authState = null;
        if (expectedState == null || !expectedState.equals(authResp.state)) {
            ToastUtil.show(loginErrorTip);
            callback.error();
            return;
        }

        String usercode = authResp.code;
        // Two chained calls: the code is exchanged for access token, openid and unionid, then
        // onNext hands them to getUserInfo, whose profile reaches callback.Success; failure at
        // either step calls callback.error, and only this first step also toasts the exception
        // message.
        ApiFactory.getInstance().getWxAccessToken(usercode, new Observer<WxAccessToken>() {
            @Override
            public void onError(Throwable e) {
                String tip = "微信登录出现异常：";
                tip += e.getMessage();
                ToastUtil.show(tip);
                callback.error();
            }

            @Override
            public void onNext(WxAccessToken wxAccessToken) {
                getUserInfo(wxAccessToken.getAccess_token(), wxAccessToken.getOpenid(), wxAccessToken.getUnionid(), callback);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * 构建一个唯一标志
     */
    private String buildTransaction(final String type) {
        // Appends the current millis to the type, so "img" at time 12345 gives "img12345"; a null
        // type gives just "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 微信分享图片到微信好友/朋友圈
     */
    public void sharePic(String shareImg, boolean isWXFriend) {
        // The thumbnail is scaled to exactly 108 by 192 pixels whatever the source aspect ratio.
        final int THUMB_SIZE_W = 108;
        final int THUMB_SIZE_H = 192;

        if (wxApi != null) {
            if (!wxApi.isWXAppInstalled()) {
                ToastUtil.show(noInstallTip);
                return;
            }

            Bitmap bmp = BitmapFactory.decodeFile(shareImg);
            WXImageObject imgObj = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE_W, THUMB_SIZE_H, true);
            msg.setThumbImage(thumbBmp);
            // setThumbImage runs before recycle, so the thumbnail is consumed while the bitmap is
            // still valid.
            thumbBmp.recycle();
            SendMessageToWX.Req resp = new SendMessageToWX.Req();
            resp.transaction = buildTransaction("img");
            resp.message = msg;
            // True sends to a chat session, false to the timeline.
            if (isWXFriend) {
                resp.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                resp.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(resp);
        } else {
            ToastUtil.show(noInstallTip);
        }
    }

    /**
     * 微信分享网页文章
     */
    public void shareMedia(Context context, String url, boolean isWXFriend) {
        if (wxApi != null) {
            if (!wxApi.isWXAppInstalled()) {
                ToastUtil.show(noInstallTip);
                return;
            }

            // 初始化一个WXWebpageObject对象
            WXWebpageObject webpage = new WXWebpageObject();
            // 填写网页的url
            webpage.webpageUrl = url;
            // 用WXWebpageObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage(webpage);

            // 填写网页标题
            msg.title = "女神邀请你来JK嗨翻天 ";
            // 填写网页简介
            msg.description = "随时随地 撩动颜值";

            // The app's login logo serves as the thumbnail and is recycled once set.
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_login);
            msg.setThumbImage(thumb);
            thumb.recycle();
            SendMessageToWX.Req request = new SendMessageToWX.Req();
            request.transaction = buildTransaction("webpage");
            request.message = msg;

            if (isWXFriend) {
                request.scene = SendMessageToWX.Req.WXSceneSession; //分享给微信好友
            } else {
                request.scene = SendMessageToWX.Req.WXSceneTimeline; //分享到朋友圈
            }

            wxApi.sendReq(request);
        } else {
            ToastUtil.show(noInstallTip);
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(String Access_token, String openid, String unionid, GetUserInfoCallback callback) {
        // Reached only from getTokenAndUserInfo's onNext, which already rejected a null callback;
        // the access token and unionid pass through unchanged to Success alongside the fetched
        // profile.
        ApiFactory.getInstance().getWxUserInfo(Access_token, openid, new Observer<WxUserInfo>() {
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public void onNext(WxUserInfo userInfo) {
                if (callback != null) {
                    callback.Success(Access_token, openid, unionid, userInfo);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }
}
