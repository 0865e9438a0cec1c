/*
 * Presenter base that adds nothing of its own: the creation and destruction hooks pass straight to
 * AbstractMvpPresenter, giving subclasses a local type to extend.
 */
package com.bravatro.yuliao.base;

import android.os.Bundle;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

public class BaseMvpPresenter<V extends IMvpBaseView> extends AbstractMvpPresenter<V> {

    @Override
    public void onCreatePresenter(Bundle arguments) {
        super.onCreatePresenter(arguments);
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
    }
}
