/*
 * Base MVP activity (a BaseActivity, so it keeps the app's screen behaviour). In onCreate it makes
 * the presenter named by the class's @CreatePresenter, attaches itself as the presenter's view and
 * starts the presenter with the intent's extras; in onDestroy it detaches and destroys it.
 */
package com.bravatro.yuliao.base;

import android.os.Bundle;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.xchat_android_library.base.factory.PresenterMvpFactory;

public abstract class AbstractMvpActivity<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>>
        extends BaseActivity {

    /** Log tag: the simple name of the concrete activity. */
    protected final String TAG = getClass().getSimpleName();

    private P mMvpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P presenter = getMvpPresenter();
        if (presenter != null) {
            presenter.onCreatePresenter(getIntent() != null ? getIntent().getExtras() : null);
        }
    }

    @Override
    protected void onDestroy() {
        if (mMvpPresenter != null) {
            mMvpPresenter.detachMvpView();
            mMvpPresenter.onDestroyPresenter();
        }
        super.onDestroy();
    }

    /**
     * Made on first call (normally from onCreate) with this activity attached as its view.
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
}
