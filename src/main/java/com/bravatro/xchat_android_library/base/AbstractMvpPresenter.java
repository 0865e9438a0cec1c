/*
 * Base presenter: holds the attached view (mMvpView / getMvpView, null once detached) and publishes
 * its own lifecycle, CREATE from onCreatePresenter and DESTROY from onDestroyPresenter, so that Rx
 * chains can end with bindUntilEvent, bindToDestroy or bindToLifecycle.
 */
package com.bravatro.xchat_android_library.base;

import android.os.Bundle;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Only CREATE and DESTROY are emitted by the methods shown; START, RESUME, PAUSE and STOP appear
 * only in the mapping used by bindToLifecycle.
 */
public class AbstractMvpPresenter<V extends IMvpBaseView> implements LifecycleProvider<PresenterEvent> {

    protected V mMvpView;

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a binding made later
     * still sees the current state.
     */
    private final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Each event maps to the event that ends a binding made after it.
     */
    private static final Function<PresenterEvent, PresenterEvent> PRESENTER_LIFECYCLE = lastEvent -> {
        // A chain bound after CREATE ends at DESTROY; a chain bound after DESTROY fails at once
        // with OutsideLifecycleException.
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

    public void attachMvpView(V view) {
        mMvpView = view;
    }

    public void detachMvpView() {
        mMvpView = null;
    }

    /**
     * Returns null after detachMvpView, so callbacks that arrive after onDestroy must check the
     * result before using it.
     */
    public V getMvpView() {
        return mMvpView;
    }

    public void onCreatePresenter(Bundle arguments) {
        lifecycleSubject.onNext(PresenterEvent.CREATE);
    }

    public void onDestroyPresenter() {
        lifecycleSubject.onNext(PresenterEvent.DESTROY);
    }

    @Override
    public Observable<PresenterEvent> lifecycle() {
        // hide() keeps callers from casting the stream back to the subject and emitting events
        // themselves.
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(PresenterEvent event) {
        // Because the subject replays its latest event, binding to DESTROY after
        // onDestroyPresenter ends the chain at once.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, PRESENTER_LIFECYCLE);
    }

    public <T> LifecycleTransformer<T> bindToDestroy() {
        return bindUntilEvent(PresenterEvent.DESTROY);
    }
}
