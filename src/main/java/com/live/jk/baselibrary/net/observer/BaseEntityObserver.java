/*
 * Turns RxJava events for a single-object response into hooks. On a successful envelope, success
 * runs only when the code is the string 0. On a failed envelope, errorCode picks a handler by
 * server code and error follows. Transport failures toast by exception type, or clear the session
 * and return to login when the message contains 401, then call error and completed. roomLock,
 * noPermission, start, completed and error are empty hooks for subclasses to override.
 */
package com.live.jk.baselibrary.net.observer;

import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.user.UserManager;

import unnamed.ActivityNavigator2;
import unnamed.CommonChooseDialog;
import com.google.gson.JsonParseException;
import unnamed.RoomSession;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.ToastUtil;

public abstract class BaseEntityObserver<T> implements Observer<BaseEntityResponse<T>> {

    public abstract void success(T data);

    public void completed() {

    }

    public void noPermission(){

    }

    public void error() {

    }

    public void roomLock() {

    }

    public void start() {

    }

    public void errorCode(String code, String msg) {
        // 40001 goes to roomLock and 40000 goes to noPermission. 40007 shows a dialog on the top
        // activity, and every other code toasts msg. Switching on a null String throws
        // NullPointerException.
        switch (code) {
            case "40001":
                roomLock();
                break;
            case "40000":
                noPermission();
                break;
            case "40007":
                // The dialog is declared final so the anonymous listener below can dismiss it on
                // confirm.
                final CommonChooseDialog commonChooseDialog = new CommonChooseDialog(ActivityNavigator2.getTopActivity());
                commonChooseDialog.setContent("对方正忙,先撩其他人");
                commonChooseDialog.setConfirmListener(new CommonChooseDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                        commonChooseDialog.dismiss();
                    }
                });
                commonChooseDialog.show();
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
    public void onNext(BaseEntityResponse<T> data) {
        if (data.isSuccess()) {
            // If isSuccess is true but the code is not 0, neither success nor error runs, and the
            // subscriber only sees completed later.
            if (data.getCode().equals("0")){
                success(data.getData());
            }
        } else {
            errorCode(data.getCode(), data.getMsg());
            error();
        }
    }




    @Override
    public void onError(Throwable e) {
        if (e instanceof JsonParseException) {
            ToastUtil.show("JSON数据解析失败");
            e.printStackTrace();
        }else if (e.getMessage()!=null){
            if (e.getMessage().contains("401")){
                UserManager.getInstance().clean();
                RoomSession.reset();
                ToastUtil.show("账号验证错误,请重新登录!");
                ActivityNavigator2.startActivity(LoginActivity.class);
                ActivityNavigator2.finishOtherActivities(LoginActivity.class);
                ImManager.getInstance().logout();
            }
        }else {
            ToastUtil.show("网络请求异常，请稍后重试！");
        }
        // Both hooks run because RxJava delivers no onComplete after onError.
        error();
        completed();
    }

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

}
