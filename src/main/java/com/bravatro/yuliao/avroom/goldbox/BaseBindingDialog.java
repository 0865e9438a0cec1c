/*
 * Base class for dialogs whose content comes from the layout named in the subclass's ActLayoutRes
 * annotation. The constructor captures the window size from overridable getters. onCreate inflates
 * and binds the layout into mBinding and then calls the subclass's init(). onStart applies a
 * transparent background, 0.5 dim, the chosen gravity and size, and then the initWindow hook. Rx
 * subscriptions that subclasses collect in mCompositeDisposable are disposed when the window
 * detaches.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseBindingDialog<T extends ViewDataBinding> extends AppCompatDialog {

    public Context context;
    /**
     * Once this is disposed on detach, anything added later is disposed right away, so a reused
     * instance can't keep new subscriptions.
     */
    protected CompositeDisposable mCompositeDisposable;
    private int width;
    private int height;

    public BaseBindingDialog(Context context) {
        this(context, 0);
    }

    public BaseBindingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // These overridable getters run inside the superclass constructor, before subclass fields
        // are set, so overrides must not read subclass instance fields.
        width = getDialogWidth();
        height = getDialogHeight();
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * This stays null until onCreate has bound the layout, and also stays null if inflation ran
     * out of memory.
     */
    public T mBinding;

    protected int getDialogWidth() {
        return ScreenUtils.getDialogWidth();
    }

    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Any exception from show() is printed and swallowed, so callers get no failure signal.
     */
    public void openDialog() {
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeDialog() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the inflated layout's own background is
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.dimAmount = 0.5f;
            params.gravity = getGravity();
            params.x = 0;
            params.y = 0;
            // The hook runs after the defaults are set and before setAttributes, so subclasses can
            // override any of them.
            initWindow(params);
            window.setAttributes(params);
        }
    }

    protected void initWindow(WindowManager.LayoutParams params) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The concrete class must carry ActLayoutRes; without it getAnnotation returns null
            // and value() throws a NullPointerException, which the catch below doesn't handle.
            View contentView = LayoutInflater.from(getContext()).inflate(getClass().getAnnotation(ActLayoutRes.class).value(), null);
            setContentView(contentView.getRootView());
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            mBinding = DataBindingUtil.bind(contentView);
            init();
        } catch (OutOfMemoryError om) {
            System.gc();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    protected abstract void init();

}
