/*
 * Activity base for data-binding screens. onCreate reads the layout id from the subclass's
 * ActLayoutRes annotation, sets it as the content view, creates the view model through creatModel,
 * binds the activity and the view model into the layout, and then calls init. Each later lifecycle
 * callback is passed to the view model after the super call, which drives the event stream in
 * BaseViewModel.
 */
package com.bravatro.yuliao.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;

public abstract class BaseVmActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity {

    public  V  mBinding;
    public  VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotation is required; without it, actLayoutRes is null and onCreate throws.
        ActLayoutRes actLayoutRes = this.getClass().getAnnotation(ActLayoutRes.class);

        mBinding = DataBindingUtil.setContentView(this, actLayoutRes.value());
        viewModel = creatModel();
        if (viewModel != null) {
            viewModel.onCreate();
        }
        // 数据绑定变量ID：Activity本身与ViewModel
        mBinding.setVariable(BR.click, this);
        // The layout's click variable gets this activity and its viewModel variable gets the
        // model; setLifecycleOwner lets LiveData in the layout update while the activity is
        // active.
        mBinding.setVariable(BR.viewModel, viewModel);
        mBinding.setLifecycleOwner(this);

        // init runs last, once the binding and the view model are both ready.
        init();

    }

    @Override
    protected void onStart() {
        super.onStart();

        if (viewModel != null) {
            viewModel.onStart();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onPause();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    protected V getBinding() {
        // Inflates only when onCreate has not yet set mBinding, for example when called before it.
        if (mBinding == null) {
            ActLayoutRes actLayoutRes = this.getClass().getAnnotation(ActLayoutRes.class);
            mBinding = DataBindingUtil.setContentView(this, actLayoutRes.value());
        }

        return mBinding;
    }

    public V getmBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = creatModel();
        }
        return viewModel;
    }

    protected abstract VM creatModel();

    protected abstract void init();

    protected void start(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void onClick(View v) {

    }
}
