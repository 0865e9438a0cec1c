/*
 * Base MVP fragment (an RxFragment, so it also offers FragmentEvent bindings). In onCreate it makes
 * the presenter named by the class's @CreatePresenter, attaches itself as the presenter's view and
 * starts the presenter with the fragment's arguments; in onDestroy it detaches and destroys it.
 */
package com.bravatro.xchat_android_library.base;

import android.os.Bundle;

import com.bravatro.xchat_android_library.base.factory.PresenterMvpFactory;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class AbstractMvpFragment<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>>
        extends RxFragment {

    private P mMvpPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P presenter = getMvpPresenter();
        if (presenter != null) {
            presenter.onCreatePresenter(getArguments());
        }
    }

    @Override
    public void onDestroy() {
        if (mMvpPresenter != null) {
            mMvpPresenter.detachMvpView();
            mMvpPresenter.onDestroyPresenter();
        }
        super.onDestroy();
    }

    /**
     * Made on first call (normally from onCreate) with this fragment attached as its view.
     */
    @SuppressWarnings("unchecked")
    public P getMvpPresenter() {
        if (mMvpPresenter == null) {
            mMvpPresenter = PresenterMvpFactory.createMvpPresenter(getClass());
            if (mMvpPresenter != null) {
                mMvpPresenter.attachMvpView((V) this);
            }
        }
        return mMvpPresenter;
    }

    /**
     * Ends a subscription when the fragment is destroyed.
     */
    public <T> LifecycleTransformer<T> bindToDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }
}
