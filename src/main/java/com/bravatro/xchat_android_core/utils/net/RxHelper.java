/*
 * RxJava transformers shared by the models: handleSchedulers runs a stream on the IO scheduler
 * and delivers on the main thread; the result transformers unwrap the server's ServiceResult
 * envelope, passing on its data when it succeeded and failing with a ServerException that carries
 * the server's code and message when it did not. A successful reply without data (the action
 * endpoints) yields the server's message instead, except where the caller asks for data to be
 * required (singleMainResult(false), singleResultAllowEmpty(false)).
 */
package com.bravatro.xchat_android_core.utils.net;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.tordarel.toast.SingleToastUtil;

import org.reactivestreams.Publisher;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Every result transformer except the handleIgnoreData variants and handleIgnoreDataCheckCode goes
 * through unwrap, so its rules on a null reply, a failed reply and empty data apply to all of
 * them; those three repeat the first two checks themselves but never read data.
 */
public class RxHelper {

    /**
     * 服务器没有给出提示语时使用的默认文案
     */
    public static final String DEFAULT_ERROR_MSG = "网络异常，请稍后重试";
    /**
     * Used only when canNull is false and a successful reply has no data; the error still keeps
     * the reply's code even though the server reported success.
     */
    private static final String EMPTY_DATA_MSG = "数据异常，请稍后重试";
    /**
     * retry(RETRY_TIMES) resubscribes up to three times after the first failure, so a request runs
     * at most four times and only the last error reaches the subscriber.
     */
    private static final int RETRY_TIMES = 3;

    private RxHelper() {
    }

    /**
     * io线程请求，主线程回调
     */
    public static <T> SchedulerTransformer<T> handleSchedulers() {
        // The transformer holds no state, so one instance works for any of the five stream types
        // it implements.
        return new SchedulerTransformer<>();
    }

    /**
     * 失败时重试
     */
    public static <T> RetryTransformer<T> retry() {
        return new RetryTransformer<>();
    }

    /**
     * 切换线程并解析ServiceResult；data为空时回调服务器的提示语（操作类接口不返回data）
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult() {
        return singleMainResult(true);
    }

    /**
     * 切换线程并解析ServiceResult
     *
     * @param canNull data为空时是否也算成功（成功时回调服务器的提示语），false时data为空报错
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult(boolean canNull) {
        // subscribeOn puts the upstream subscription, and so the request, on the IO scheduler;
        // observeOn moves the flatMap and everything after it to the main thread, so unwrap itself
        // runs on the main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> unwrap(result, canNull));
    }

    /**
     * 与singleMainResult相同，不弹提示
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResultNoToast() {
        // Behaves exactly like singleMainResult(), which shows no toast either.
        return singleMainResult(true);
    }

    /**
     * 解析ServiceResult，不切换线程
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResultNotHandleSchedulers() {
        // No scheduler operators, so unwrap runs on whatever thread the upstream emits on; the
        // caller must switch threads if it needs to.
        return upstream -> upstream.flatMap(result -> unwrap(result, true));
    }

    /**
     * 解析ServiceResult，不切换线程
     *
     * @param canNull data为空时是否也算成功
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleResultAllowEmpty(boolean canNull) {
        // With canNull false, a successful reply with null data fails with EMPTY_DATA_MSG instead
        // of yielding the message.
        return upstream -> upstream.flatMap(result -> unwrap(result, canNull));
    }

    /**
     * 切换线程并解析ServiceResult，服务器返回失败时toast服务器的提示语
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResultToast() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // A null reply shows no toast here but unwrap still fails it with
                    // DEFAULT_ERROR_MSG; the toast runs on the main thread because of the
                    // observeOn above, before the error is emitted.
                    if (result != null && !result.isSuccess()) {
                        SingleToastUtil.showToast(getValidMessage(result));
                    }
                    return unwrap(result, true);
                });
    }

    /**
     * 切换线程并解析ServiceResult，任何失败（网络或服务器）都toast出来
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainErrorToastResult() {
        // doOnError sits after flatMap, so it sees both upstream network errors and the
        // ServerExceptions from unwrap; it only shows a tip, and the error still reaches the
        // subscriber.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> RxHelper.<T>unwrap(result, true))
                .doOnError(ErrorTipUtils::showNetErrorTip);
    }

    /**
     * 解析ServiceResult得到data，在主线程回调（列表的页面在回调里改动界面）；data为空时回调服务器的提示语
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> handleBeanData() {
        // Only observeOn: the request runs on the subscribing thread, while unwrap and the
        // subscriber run on the main thread.
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread()).flatMap(result -> unwrap(result, true));
    }

    /**
     * 解析ServiceResult<String>，data为空时回调服务器的提示语
     */
    public static SingleTransformer<ServiceResult<String>, String> handleStringData() {
        // T is String here, so the message that unwrap emits in place of missing data has the
        // declared type; a success with null data and message "ok" yields "ok".
        return upstream -> upstream.flatMap(result -> unwrap(result, true));
    }

    /**
     * 切换线程（结果回到主线程），只关心成功与否，成功时回调服务器的提示语
     */
    public static <T> SingleTransformer<ServiceResult<T>, String> handleIgnoreData() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
            // Data is never read; only the null check and the success flag decide the outcome.
            if (result == null) {
                return Single.error(new ServerException(DEFAULT_ERROR_MSG));
            }
            if (!result.isSuccess()) {
                return Single.error(new ServerException(getValidMessage(result), result.getCode()));
            }
            // A success whose message is null yields "" rather than null.
            return Single.just(result.getMessage() == null ? "" : result.getMessage());
        });
    }

    /**
     * 切换线程（结果回到主线程），只关心成功与否，成功时回调给定的值
     */
    public static <T> SingleTransformer<ServiceResult<T>, String> handleIgnoreData(String success) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
            if (result == null) {
                return Single.error(new ServerException(DEFAULT_ERROR_MSG));
            }
            if (!result.isSuccess()) {
                return Single.error(new ServerException(getValidMessage(result), result.getCode()));
            }
            // The given string is emitted as it is, whatever the reply's data or message.
            return Single.just(success);
        });
    }

    /**
     * 校验code，成功时原样回调整个ServiceResult
     */
    public static <R extends ServiceResult<?>> SingleTransformer<R, R> handleIgnoreDataCheckCode() {
        // No thread switch, and the whole reply is passed on so callers can still read its code,
        // message or data.
        return upstream -> upstream.flatMap(result -> {
            if (result == null) {
                return Single.error(new ServerException(DEFAULT_ERROR_MSG));
            }
            if (!result.isSuccess()) {
                return Single.error(new ServerException(getValidMessage(result), result.getCode()));
            }
            return Single.just(result);
        });
    }

    /**
     * 服务器的提示语，没有时给默认文案
     */
    public static String getValidMessage(ServiceResult<?> result) {
        // An empty message counts as missing: a reply with message "" gives DEFAULT_ERROR_MSG, the
        // same as a null reply.
        if (result == null || TextUtils.isEmpty(result.getMessage())) {
            return DEFAULT_ERROR_MSG;
        }
        return result.getMessage();
    }

    @SuppressWarnings("unchecked")
    private static <T> Single<T> unwrap(ServiceResult<T> result, boolean canNull) {
        // The checks run in a fixed order: a null reply, then the success flag, then the data, so
        // a failed reply is reported even when it carries data.
        if (result == null) {
            return Single.error(new ServerException(DEFAULT_ERROR_MSG));
        }
        if (!result.isSuccess()) {
            return Single.error(new ServerException(getValidMessage(result), result.getCode()));
        }
        T data = result.getData();
        if (data != null) {
            return Single.just(data);
        }
        if (canNull) {
            // The server's message, or "" when it is null, is emitted in place of the data; the
            // cast to T is unchecked, so the value is a String whatever T is.
            return Single.just((T) (result.getMessage() == null ? "" : result.getMessage()));
        }
        return Single.error(new ServerException(EMPTY_DATA_MSG, result.getCode()));
    }

    /**
     * 线程切换，Single/Observable/Flowable/Maybe/Completable通用
     */
    public static class SchedulerTransformer<T> implements SingleTransformer<T, T>,
            ObservableTransformer<T, T>, FlowableTransformer<T, T>, MaybeTransformer<T, T>,
            CompletableTransformer {

        /**
         * Every overload applies the same two operators: subscribeOn fixes where upstream work
         * starts, and observeOn fixes where downstream signals are delivered.
         */
        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            // A Completable carries no item, so only its completion or error is moved to the main
            // thread.
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * 失败后重试，最多RETRY_TIMES次
     */
    public static class RetryTransformer<T> implements SingleTransformer<T, T>,
            ObservableTransformer<T, T> {

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            // retry resubscribes the whole upstream on any error, including a ServerException when
            // a result transformer sits before it in the chain.
            return upstream.retry(RETRY_TIMES);
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.retry(RETRY_TIMES);
        }
    }
}
