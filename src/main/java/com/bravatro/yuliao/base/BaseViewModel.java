/*
 * ViewModel base that acts as an RxLifecycle provider. The host calls its onCreate through
 * onDestroy methods, each of which pushes a PresenterEvent into a BehaviorSubject, and streams
 * bound with bindUntilEvent, bindToLifecycle or bindToDestroy complete when the matching event
 * arrives. Separately, disposables added through bindToDisposable or addToDisposable are kept in a
 * CompositeDisposable that is disposed when the ViewModel is cleared. It also holds an attached
 * Application and wraps a DES-plus-Base64 helper.
 */
package com.bravatro.yuliao.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.tordarel.utils.codec.DESUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Observable;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import javax.annotation.Nonnull;

/**
 * 实现 LifecycleProvider<PresenterEvent> 的接口
 */

public class BaseViewModel extends ViewModel implements LifecycleProvider<PresenterEvent> {

    /**
     * A BehaviorSubject replays the latest event to new subscribers, so bindToLifecycle can see
     * the current stage and pick the matching end event.
     */
    private final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void onCreate() {lifecycleSubject.onNext(PresenterEvent.CREATE);}

    protected void onStart() {lifecycleSubject.onNext(PresenterEvent.START);}

    protected void onResume() {lifecycleSubject.onNext(PresenterEvent.RESUME);}

    protected void onPause() {lifecycleSubject.onNext(PresenterEvent.PAUSE);}

    protected void onStop() {lifecycleSubject.onNext(PresenterEvent.STOP);}

    protected void onDestroy() {lifecycleSubject.onNext(PresenterEvent.DESTROY);}

    @Override
    public Observable<PresenterEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(PresenterEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    // 使用lambda 表达式实现 PRESENTER_LIFECYCLE ( Function 接口)，把每个事件映射到对应的结束事件
    private final Function<PresenterEvent, PresenterEvent> PRESENTER_LIFECYCLE = lastEvent -> {
        // For example, a stream bound during RESUME ends at PAUSE, one bound after PAUSE ends at
        // STOP, and binding after DESTROY throws OutsideLifecycleException.
        switch (lastEvent) {
            case CREATE:
                return PresenterEvent.DESTROY;
            case START:
                return PresenterEvent.STOP;
            case RESUME:
                return PresenterEvent.PAUSE;
            case PAUSE:
                return PresenterEvent.STOP;
            case STOP:
                return PresenterEvent.DESTROY;
            case DESTROY:
                throw new OutsideLifecycleException("Cannot bind to Presenter lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
        }
    };


    @Override
    @Nonnull
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, PRESENTER_LIFECYCLE);
    }

    @Nonnull
    public <T> LifecycleTransformer<T> bindToDestroy() {
        return bindUntilEvent(PresenterEvent.DESTROY);
    }

    public String DESAndBase64(String message) {
        try {
            // Any encryption exception is printed, and the method returns an empty string instead
            // of throwing.
            return DESUtils.DESAndBase64Encrypt(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private Application mApplication;

    public final void attachApplication(android.app.Application application){
        mApplication = application;
    }

    /**
     * mApplication stays null until attachApplication is called; the cast to the caller's type is
     * unchecked.
     */
    public <T extends android.app.Application>  T getApplication(){
        return (T) mApplication;
    }

    @Nonnull
    public <T> SingleTransformer<T, T> bindToDisposable() {
        // The Disposable is added to compositeDisposable when the subscription starts, so
        // onCleared cancels a Single that is still running.
        return single -> single.doOnSubscribe(this::addToDisposable);
    }

    public void addToDisposable(Disposable disposable) {
        if(disposable == null){
            return;
        }
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Once disposed, the CompositeDisposable immediately disposes anything added later, so
        // late subscriptions do not outlive the ViewModel.
        compositeDisposable.dispose();
    }
}
