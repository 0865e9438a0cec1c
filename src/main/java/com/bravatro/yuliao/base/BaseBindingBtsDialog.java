/*
 * Bottom-sheet dialog base that inflates the subclass's ActLayoutRes layout, binds it, sizes the
 * sheet and window, then calls init. onCreate runs on the first show, so fields set in subclass
 * constructors are ready by the time init uses them. mCompositeDisposable is cleared on dismiss.
 */
package com.bravatro.yuliao.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 加了databinding的BottomSheetDialog基类
 * 如需无数据初始化可绑定需要传入databinding.ViewDataBinding
 * @param <T>
 */
public abstract class BaseBindingBtsDialog<T extends ViewDataBinding> extends BottomSheetDialog {
    protected T mBinding;
    protected Context context;
    protected CompositeDisposable mCompositeDisposable;

    public BaseBindingBtsDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BaseBindingBtsDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Shows the dialog; an exception from show is only printed and is not passed on.
     */
    public void openDialog() {
        try {
            show();

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public void closeDialog() {
        try {
            dismiss();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing cancels current work but keeps the container usable, so work added after
        // the dialog is shown again still runs.
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so getRootView below returns this same view.
        View inflate = LayoutInflater.from(getContext()).inflate(getClass().getAnnotation(ActLayoutRes.class).value(), null);
        setContentView(inflate.getRootView());

        setCancelable(true);
        setCanceledOnTouchOutside(true);


        // Material's own sheet container; the setup below is skipped when it is absent.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            if (slideCloseable()) {
                // Peek height -1 is the automatic height, and the sheet can be swiped down; the
                // other branch stops hiding and peeks the full screen height.
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(-1);
            } else {
                BottomSheetBehavior.from(bottomSheet).setHideable(false);
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.getScreenHeight());
            }
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            // Transparent, so the layout's own background is what shows.
            bottomSheet.setBackground(new ColorDrawable(0));
        }

        //窗口宽高铺满全屏
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        // Bound after setContentView and before init, so subclasses can use mBinding inside init.
        mBinding = DataBindingUtil.bind(inflate);
        init();
    }

    protected abstract void init();

    //快速启动Activity
    protected void start(Class cls) {
        // Starts the activity from the dialog's context with no extra intent flags.
        context.startActivity(new Intent(context, cls));
    }

    //快速获得资源
    protected Resources getResources() {
        return context.getResources();
    }

    //是否可下滑关闭
    protected boolean slideCloseable() {
        return true;
    }


}
