/*
 * Turns a stream of wrapped label-list responses into callbacks. A successful response hands its
 * label list to success, and a failed one goes to errorCode and then error. A transport or parse
 * failure shows a toast, then runs error and completed. start runs on subscribe, and subclasses
 * override the empty hooks as they need.
 */
package com.live.jk.net;

import com.live.jk.baselibrary.net.response.BaseEntityResponse;

import java.util.List;

import io.reactivex.disposables.Disposable;
import com.google.gson.JsonParseException;
import io.reactivex.Observer;
import unnamed.ToastUtil;

/**
 * 带list列表的Observer
 *
 */

public abstract class LabelListObserver<T> implements Observer<BaseEntityResponse<LabelListResponse<T>>> {

    public void start() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.start();
    }

    @Override
    public void onNext(BaseEntityResponse<LabelListResponse<T>> response) {
        // On a failed response completed is not called here; it runs only if the stream later
        // reaches onComplete.
        if (response.isSuccess()) {
            success(response.getData().getLabel());
        } else {
            errorCode(response.getCode(), response.getMsg());
            error();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof JsonParseException) {
            ToastUtil.show("JSON数据解析失败");
        } else {
            ToastUtil.show("网络请求异常，请稍后重试！");
        }
        error();
        completed();
    }

    @Override
    public void onComplete() {
        completed();
    }

    public abstract void success(List<T> list);

    public void errorCode(String code, String msg) {
        ToastUtil.show(code + msg);
    }

    public void error() {

    }

    public void completed() {

    }
}
