/*
 * Bottom-sheet dialog fragment that inflates the subclass's ActLayoutRes layout through data
 * binding (this fragment bound as variable 20), then calls init once the view exists.
 * compositeDisposable and mBinding are released in onDestroyView.
 */
package com.bravatro.yuliao.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseBindingBottomSheetDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    protected T mBinding;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every concrete subclass must carry @ActLayoutRes. Without it, getAnnotation returns null
        // and this line throws.
        int layoutId = getClass().getAnnotation(ActLayoutRes.class).value();
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // The fragment is bound as the click variable, so the layout's click handlers call methods
        // on this fragment.
        mBinding.setVariable(BR.click, this);
        // With the lifecycle owner set, LiveData expressions in the layout update while the
        // fragment is active.
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after onCreateView has returned, so mBinding is already set when it runs.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes pending subscriptions but leaves the container usable if the view is
        // created again; dispose() would reject later adds.
        compositeDisposable.clear();
        // After this point mBinding is null, so any later callback must check it before use.
        mBinding = null;
    }

    protected abstract void init();
}
