/*
 * Base for data models that turns server ServiceResult replies into either callbacks or Rx values
 * and errors. The execute methods subscribe and route success data to CallBack.onSuccess and every
 * failure to onFail with code -1. The get*Function helpers are meant for flatMap (unwrap data or
 * raise BaseException) and for onErrorResumeNext (map network throwables to codes 50010 or 50011).
 * Transformer moves the upstream work to the io scheduler and delivers on the Android main thread.
 */
package com.bravatro.xchat_android_core.base;

import android.content.Context;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.codec.DESUtils;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public abstract class BaseModel implements IModel {

    protected Context getContext() {
        return BasicConfig.INSTANCE.getAppContext();
    }

    /**
     * Subscribes right away on whatever scheduler the observable already uses; a null callBack is
     * allowed and simply drops results, so callers that need threading must apply it before
     * calling.
     */
    public <T> void execute(Observable<? extends ServiceResult<T>> observable, CallBack<T> callBack) {

        observable.subscribe(new DisposableObserver<ServiceResult<T>>() {
            @Override
            public void onNext(ServiceResult<T> value) {
                // A null reply is reported as a failure with a fixed message rather than passed on
                // as success with null data.
                if (value != null) {
                    if (value.isSuccess()) {
                        if (callBack != null) {
                            callBack.onSuccess(value.getData());
                        }
                    } else {
                        if (callBack != null) {
                            // Server-side failures and transport errors both use -1, so the
                            // callback cannot tell them apart by code; here the text comes from
                            // getError, while the flatMap helpers below use getErrorMessage.
                            callBack.onFail(-1, value.getError());
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFail(-1, "未知错误!");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // ErrorTipUtils converts the throwable into display text, so the raw exception
                // never reaches the callback.
                if (callBack != null) {
                    callBack.onFail(-1, ErrorTipUtils.getMsg(e));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Converts the Single and reuses the Observable path, so both overloads behave the same.
     */
    public <T> void execute(Single<? extends ServiceResult<T>> observable, CallBack<T> callBack) {
        execute(observable.toObservable(), callBack);
    }

    /**
     * Inner (non-static) class, so it is created through a BaseModel instance, for example as
     * compose(new Transformer<>()) inside a model.
     */
    public class Transformer<T> implements SingleTransformer<T, T> {
        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * 处理异常，转化成判断code的flatMap方法
     */
    protected <T> Function<ServiceResult<T>, ObservableSource<T>> getFunction() {
        // Success emits getData(); a non-success reply fails with a message such as "500-"
        // followed by the error message, i.e. code, a dash, then text.
        return roomInfoServiceResult -> {
            if (roomInfoServiceResult == null) {
                return Observable.error(new BaseException("roomInfoServiceResult == null"));
            }
            if (roomInfoServiceResult.isSuccess()) {
                return Observable.just(roomInfoServiceResult.getData());
            } else {
                return Observable.error(new BaseException(roomInfoServiceResult.getCode() + "-" + roomInfoServiceResult.getErrorMessage()));
            }
        };
    }

    /**
     * 网络或服务异常时调用
     */
    protected <T> Function<Throwable, ObservableSource<? extends ServiceResult<T>>> getCommonExceptionFunction() {
        // The incoming throwable is not wrapped or passed on; the BaseException carries only the
        // error message ServiceResult reports after its code is set to 50010 for
        // UnknownHostException or 50011 for anything else.
        return throwable -> {
            ServiceResult<T> result = new ServiceResult<>();
            if (throwable instanceof UnknownHostException) {
                result.setCode(50010);
            } else {
                result.setCode(50011);
            }
            return Observable.error(new BaseException(result.getErrorMessage()));
        };
    }

    /**
     * Single counterpart of getFunction; its failure message is getErrorMessage alone, without the
     * code prefix.
     */
    protected <T> Function<ServiceResult<T>, SingleSource<T>> getSingleFunction() {
        return roomInfoServiceResult -> {
            if (roomInfoServiceResult == null) {
                return Single.error(new BaseException("roomInfoServiceResult == null"));
            }
            if (roomInfoServiceResult.isSuccess()) {
                return Single.just(roomInfoServiceResult.getData());
            } else {
                return Single.error(new BaseException(roomInfoServiceResult.getErrorMessage()));
            }
        };
    }

    /**
     * 网络或服务异常时调用
     */
    protected <T> Function<Throwable, SingleSource<? extends ServiceResult<T>>> getSingleCommonExceptionFunction() {
        return throwable -> {
            ServiceResult<T> result = new ServiceResult<>();
            if (throwable instanceof UnknownHostException) {
                result.setCode(50010);
            } else {
                result.setCode(50011);
            }
            return Single.error(new BaseException(result.getErrorMessage()));
        };
    }

    /**
     * Returns the encrypted text, or an empty string if DESUtils throws, after printing the stack
     * trace.
     */
    public String DESAndBase64(String pwd) {
        String password = "";
        try {
            password = DESUtils.DESAndBase64Encrypt(pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return password;
    }
}
