/*
 * Stand-in for the data-binding runtime's ViewStubProxy (the registry does not serve the runtime):
 * what a generated binding holds for a <ViewStub>. Until the stub is inflated it hands out the
 * ViewStub; once inflated it keeps the inflated root and, when that is a data-binding layout, its
 * binding, which then rebinds through the binding that contains the stub. A listener the app sets
 * still hears of the inflation.
 */
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {

    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private View mRoot;
    private ViewStub.OnInflateListener mOnInflateListener;
    private ViewDataBinding mContainingBinding;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mRoot = inflated;
            DataBindingComponent component = mContainingBinding == null ? DataBindingUtil.getDefaultComponent()
                    : mContainingBinding.getBindingComponent();
            mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
            mViewStub = null;
            if (mOnInflateListener != null) {
                mOnInflateListener.onInflate(stub, inflated);
                mOnInflateListener = null;
            }
            // The containing binding hands its variables on to the new binding in its next pass.
            if (mContainingBinding != null) {
                mContainingBinding.invalidateAll();
            }
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    /** Records the binding that holds this stub; the inflated layout's binding rebinds through it. */
    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** Whether the stub has been inflated. */
    public boolean isInflated() {
        return mRoot != null;
    }

    /** The inflated root, or null before inflation. */
    public View getRoot() {
        return mRoot;
    }

    /** The inflated layout's binding, or null before inflation or for a plain layout. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The ViewStub while not yet inflated, then null. */
    public ViewStub getViewStub() {
        return mViewStub;
    }

    /** Tells listener of the inflation, after the binding for the inflated layout is made. */
    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mViewStub != null) {
            mOnInflateListener = listener;
        }
    }
}
