/*
 * Passes a label response to success when its envelope reports success. Otherwise it calls
 * errorCode, which toasts the message, and then error. Subscribe, completion and transport
 * failures are ignored, so a network error reaches no hook at all.
 */
package com.live.jk.baselibrary.net.observer;

import com.live.jk.baselibrary.net.response.BaseLableponse;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.ToastUtil;

public abstract class BaseLablebserver<T> implements Observer<BaseLableponse<T>> {

    public abstract void success(List<T> data);

    public void error() {

    }

    public void errorCode(String code, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseLableponse<T> data) {
        if (data.isSuccess()) {
            success(data.getData());
        } else {
            errorCode(data.getCode(), data.getMsg());
            error();
        }
    }

}
