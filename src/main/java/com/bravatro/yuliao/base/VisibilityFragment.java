/*
 * Fragment (an RxFragment) that works out when it is visible to the user: resumed, not hidden and,
 * inside a pager, the selected page. On each change it calls onVisible or onInvisible, and on
 * becoming visible also onFirstVisible the first time and onWithoutFirstVisible after that.
 */
package com.bravatro.yuliao.base;

import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class VisibilityFragment extends RxFragment implements IFragmentVisibility {

    private boolean mVisible;
    private boolean mFirstVisible = true;

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisibility(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisibility(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisibility(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchVisibility(isVisibleToUser && !isHidden());
        }
    }

    private void dispatchVisibility(boolean visible) {
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            onVisible();
            if (mFirstVisible) {
                mFirstVisible = false;
                onFirstVisible();
            } else {
                onWithoutFirstVisible();
            }
        } else {
            onInvisible();
        }
    }

    @Override
    public boolean isVisibleToUser() {
        return mVisible;
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onWithoutFirstVisible() {
    }
}
