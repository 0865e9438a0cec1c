/*
 * Data-binding fragment with a view model: the binding comes from the class's ActLayoutRes layout
 * (BaseBindingFragment), the view model from creatModel(). The view model is bound as variable 111
 * next to the fragment, observes the fragment's view lifecycle, and follows the fragment through
 * start, resume, pause, stop and destroy. start(Class) opens an activity.
 */
package com.bravatro.yuliao.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.BR;

public abstract class BaseVmFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBindingFragment<V> {

    public VM viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getViewModel();
        mBinding.setVariable(BR.viewModel, viewModel);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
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

    public V getBinding() {
        return mBinding;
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

    /** Opens the given activity. */
    protected void start(Class clazz) {
        startActivity(new Intent(getContext(), clazz));
    }
}
