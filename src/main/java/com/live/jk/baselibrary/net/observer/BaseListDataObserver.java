/*
 * Maps RxJava events for a list-data response onto start, success, errorCode, error and completed.
 * On success, only the inner list is passed to success. onError toasts either a JSON parse failure
 * or a generic network failure, then calls error and completed. No message is inspected, so a 401
 * here triggers no logout.
 */
package com.live.jk.baselibrary.net.observer;

import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.baselibrary.net.response.BaseListDataResponse;

import java.util.List;

import com.google.gson.JsonParseException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.ToastUtil;

public abstract class BaseListDataObserver<T> implements Observer<BaseEntityResponse<BaseListDataResponse<T>>> {

    public abstract void success(List<T> data);

    public void completed() {

    }

    public void error() {

    }

    public void start() {

    }

    public void errorCode(String code, String msg) {
        // Code and message are joined with no separator, so code 500 with message fail shows
        // 500fail.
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
        // completed is called here because RxJava sends no onComplete after an error.
        error();
        completed();
    }

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(BaseEntityResponse<BaseListDataResponse<T>>  data) {
        if (data.isSuccess()) {
            success(data.getData().getList());
        } else {
            errorCode(data.getCode(), data.getMsg());
            error();
        }
    }

}
