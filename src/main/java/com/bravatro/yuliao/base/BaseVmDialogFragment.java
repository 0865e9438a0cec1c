/*
 * Data-binding dialog fragment with a view model: the binding comes from BaseDialogFragment (the
 * class's ActLayoutRes layout), the view model from creatModel(). The view model is bound as
 * variable 111 and follows the fragment through start, resume, pause, stop and destroy.
 */
package com.bravatro.yuliao.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.BR;

public abstract class BaseVmDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseDialogFragment<V> {

    public VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getViewModel();
        mBinding.setVariable(BR.viewModel, viewModel);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = creatModel();
            if (viewModel != null) {
                viewModel.onCreate();
            }
        }
        return viewModel;
    }

    protected abstract VM creatModel();
}
