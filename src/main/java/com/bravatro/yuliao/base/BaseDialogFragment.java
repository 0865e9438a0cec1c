/*
 * DialogFragment base that inflates the subclass's ActLayoutRes layout through data binding, then
 * lets subclasses set up in initiate. Window type, size and gravity come from overridable hooks,
 * read in onCreateDialog and onStart. mCompositeDisposable and mBinding are released in
 * onDestroyView.
 */
package com.bravatro.yuliao.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.utils.dialogfragment.DialogFragmentUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;

/**
 * 通用BaseDialogFragment
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    protected T mBinding;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the current theme and removes the title.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initLayout(inflater, container, savedInstanceState);
        mBinding.setVariable(BR.click, this);
        // The lifecycle owner is the fragment itself, not its view lifecycle.
        mBinding.setLifecycleOwner(this);
        setCancelable(true);
        return mBinding.getRoot();
    }

    /**
     * 获取ViewDataBinding泛型类
     */
    public Class<T> getTClass() {
        // Works only when the direct superclass is parameterized with a concrete class: for X
        // extends BaseDialogFragment<DialogXBinding> it returns DialogXBinding.class, while a raw
        // or still-generic subclass fails the cast.
        return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    private void initLayout(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getClass().getAnnotation(ActLayoutRes.class).value();
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mBinding is already set when initiate is called.
        initiate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, once the dialog's window exists; the defaults give full width,
        // wrapped height and centred gravity.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);

            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = getGravity();
            attributes.width = getWidth();
            attributes.height = getHeight();
            window.setAttributes(attributes);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 0 keeps the dialog's default window type; any other value is passed to setType.
        if (getType() != 0) {
            dialog.getWindow().setType(getType());
        }

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing disposes the current subscriptions but keeps the CompositeDisposable usable
        // when a new view is created for this fragment.
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }

        mBinding = null;
    }

    public void showAllowingStateLoss(@NonNull FragmentManager manager) {
        // The tag defaults to the simple class name.
        showAllowingStateLoss(manager, getClass().getSimpleName());
    }

    public void showAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
        DialogFragmentUtil.showAllowingStateLoss(this, manager, tag);
    }

    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getType() {
        return 0;
    }

    protected void initiate() {

    }
}
