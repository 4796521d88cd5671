/*
 * Maps RxJava events for a response that carries no payload onto hooks. A successful envelope
 * calls success with no arguments. A failed one routes code 40003 to noRealName, toasts any other
 * message, then calls error. Transport errors are logged and then toasted by type. A message
 * containing 401 instead clears the user, opens login, finishes other activities and logs out of
 * IM; the room session is not reset here. error and completed always follow a transport error.
 */
package com.live.jk.baselibrary.net.observer;

import com.live.jk.baselibrary.net.response.BaseResponse;
import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.user.UserManager;

import unnamed.ActivityNavigator2;
import com.google.gson.JsonParseException;
import unnamed.Logger;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.ToastUtil;

public abstract class BaseObserver implements Observer<BaseResponse> {

    public abstract void success();

    public void completed() {

    }

    public void noRealName(){

    }

    public void error() {

    }

    public void start() {

    }

    public void errorCode(String code, String msg) {
        switch (code) {
            case "40003":
                noRealName();
                break;
            default:
                ToastUtil.show(msg);
                break;
        }
    }

    @Override
    public void onComplete() {
        completed();
    }

    @Override
    public void onError(Throwable e) {
        // A null message is logged as-is, and the checks below then fall through to the generic
        // network toast.
        Logger.d.log(e.getMessage());
        if (e instanceof JsonParseException) {
            ToastUtil.show("JSON数据解析失败");
            e.printStackTrace();
        }else if (e.getMessage()!=null){
            // This is a substring match on the whole message. A non-null message lacking 401 shows
            // no toast.
            if (e.getMessage().contains("401")){
                ToastUtil.show("账号验证错误,请重新登录!");
                UserManager.getInstance().clean();
                ActivityNavigator2.startActivity(LoginActivity.class);
                ActivityNavigator2.finishOtherActivities(LoginActivity.class);
                ImManager.getInstance().logout();
            }
        }else {
            ToastUtil.show("网络请求异常，请稍后重试！");
        }
        error();
        completed();
    }

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(BaseResponse data) {
        if (data.isSuccess()) {
            success();
        } else {
            errorCode(data.getCode(), data.getMsg());
            error();
        }
    }

}
