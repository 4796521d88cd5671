/*
 * Maps RxJava events for a list response onto start, success, errorCode, error and completed. Only
 * the inner list from getList reaches success. Envelope failures toast code plus message and call
 * error. Transport failures toast a JSON parse or network message, then call error and completed.
 * There is no 401 handling.
 */
package com.live.jk.baselibrary.net.observer;

import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.baselibrary.net.response.BaseListResponse;

import java.util.List;

import com.google.gson.JsonParseException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.ToastUtil;

public abstract class BaseListObserver<T> implements Observer<BaseEntityResponse<BaseListResponse<T>>> {

    public abstract void success(List<T> data);

    public void completed() {

    }

    public void error() {

    }

    public void start() {

    }

    public void errorCode(String code, String msg) {
        // The toast concatenates code and message, so code 1 with message bad reads 1bad.
        ToastUtil.show(code + msg);
    }

    @Override
    public void onComplete() {
        completed();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof JsonParseException) {
            ToastUtil.show("JSON数据解析失败");
            e.printStackTrace();
        } else {
            ToastUtil.show("网络请求异常，请稍后重试！");
        }
        // Without completed here, subclasses would never see their end hook after a failure, since
        // onComplete is not called.
        error();
        completed();
    }

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(BaseEntityResponse<BaseListResponse<T>>  data) {
        if (data.isSuccess()) {
            success(data.getData().getList());
        } else {
            errorCode(data.getCode(), data.getMsg());
            error();
        }
    }

}
