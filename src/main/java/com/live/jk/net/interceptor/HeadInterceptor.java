/*
 * OkHttp interceptor that adds client headers to each outgoing request, then reads the response
 * body once to check its return code. The token header is added only when the user has a token,
 * and the rest are set on every request. Because reading consumes the body stream, the response is
 * rebuilt from the read text with its original media type before it is returned up the chain.
 */
package com.live.jk.net.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.live.jk.App;
import com.live.jk.baselibrary.net.response.BaseResponse;
import com.live.jk.manager.user.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.AppGson;
import unnamed.DeviceIdProvider;
import unnamed.ToastUtil;

/**
 *
 * 添加请求头并检查响应返回码的拦截器
 */
public class HeadInterceptor implements Interceptor {

    /**
     * Header names used by intercept. clientValue is the only value kept here; the others come
     * from the user, the device or literals in intercept.
     */
    public final String clientKey   = "jk-client-type";
    public final String clientValue = "and";
    public final String tokenKey    = "jk-token";
    public final String marketKey   = "jk-marketing";
    public final String versionKey  = "jk-version";
    public final String app_id      = "jk-appid";
    public final String os_id       = "jk-os-id";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        //如果有token则携带
        String token = UserManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header(tokenKey, token);
        }

        //添加统一请求头
        builder.header(clientKey, clientValue);
        builder.header(marketKey, "xiaomi");
        builder.header(versionKey, "7");
        builder.header(app_id, "7");
        Context context = App.appContext;
        // The device ID provider is created on first use from the application context and then
        // reused for later requests.
        if (DeviceIdProvider.instance == null) {
            DeviceIdProvider.instance = new DeviceIdProvider(context);
        }
        builder.header(os_id, DeviceIdProvider.instance.getDeviceId().toString());


        Response response = chain.proceed(builder.build());

        MediaType sourceMediaType = response.body().contentType();

        // The body can be read only once. Its text is kept here so the response can be checked and
        // then rebuilt.
        // Requests run on several threads at once, so each keeps its own text.
        String result = resultStr = response.body().string();

        // Only the code field is used here; the parsed BaseResponse is dropped after getCode.
        String returnCode = AppGson.fromJson(result, BaseResponse.class).getCode();

        // The response code "-9999" also shows a toast.
        if ("-9999".equals(returnCode)) {
            ToastUtil.showToast("获取服务器数据出现异常！");
        }
        return response.newBuilder()
                        .body(ResponseBody.create(sourceMediaType, result))
                        .build();

    }

    public String resultStr;
}
