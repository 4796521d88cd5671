/*
 * Turns RxJava events for a paged list response into simpler hooks. start runs on subscribe. A
 * successful envelope calls success with the page items and the more-pages flag, then successSup
 * with the whole page. A failed envelope calls errorCode and then error. Transport failures show a
 * toast chosen by exception type and message, then call error and completed. Subclasses must
 * implement success. The other hooks do nothing by default, except errorCode, which toasts the
 * message.
 */
package com.live.jk.baselibrary.net.observer;

import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.user.UserManager;

import java.util.List;

import unnamed.ActivityNavigator2;
import com.google.gson.JsonParseException;
import unnamed.Logger;
import unnamed.RoomSession;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.ToastUtil;

public abstract class BaseEntityListObserver<T> implements Observer<BaseEntityResponse<BaseEntityListResponse<T>>> {

    /**
     * hasMoreData is true when current_page is below last_page, so page 2 of 5 passes true.
     */
    public abstract void success(List<T> data, boolean hasMoreData);

    public void successSup(BaseEntityListResponse<T> data){}

    public void completed() {

    }

    public void error() {

    }

    public void start() {

    }

    public void errorCode(String code, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onComplete() {
        completed();
    }

    @Override
    public void onError(Throwable e) {
        Logger.d.log(e.getMessage());
        if (e instanceof JsonParseException) {
            ToastUtil.show("JSON数据解析失败");
        }else if (e.getMessage()!=null){
            // This is a substring test, so any message containing 401 logs the user out. A
            // non-null message without it shows no toast.
            if (e.getMessage().contains("401")){
                // Room, user and IM state are cleared, and the login screen is opened while every
                // other activity is finished.
                RoomSession.reset();
                ToastUtil.show("账号验证错误,请重新登录!");
                UserManager.getInstance().clean();
                ActivityNavigator2.startActivity(LoginActivity.class);
                ActivityNavigator2.finishOtherActivities(LoginActivity.class);
                ImManager.getInstance().logout();
            }
        }else {
            ToastUtil.show("网络请求异常，请稍后重试！");
        }
        // RxJava sends no onComplete after onError, so completed is called here to give subclasses
        // their end-of-request hook on failure too.
        error();
        completed();
    }

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(BaseEntityResponse<BaseEntityListResponse<T>> data) {
        if (data.isSuccess()) {
            success(data.getData().getData(), data.getData().hasMoreData());
            successSup(data.getData());
        } else {
            errorCode(data.getCode(), data.getMsg());
            error();
        }
    }

}
