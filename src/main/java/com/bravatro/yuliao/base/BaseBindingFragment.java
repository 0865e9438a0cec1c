/*
 * Fragment base that inflates the concrete class's ActLayoutRes layout, binds it, and exposes it
 * as mBinding from onCreateView until onDestroyView.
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

/**
 * 加了databinding的Fragment基类
 * @param <V>
 */
public abstract class BaseBindingFragment<V extends ViewDataBinding>  extends BaseFragment {


    public V mBinding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned root.
        View view = inflater.inflate(getClass().getAnnotation(ActLayoutRes.class).value(),
                container, false);
        mBinding = DataBindingUtil.bind(view);
        // Binding variable id 20 receives this fragment.
        mBinding.setVariable(BR.click, this);



        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return getClass().getAnnotation(ActLayoutRes.class).value();
    }



    @Override
    public void onFindViews() {

    }

    @Override
    public void onSetListener() {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not outlive the view; code that uses mBinding after this
        // point throws.
        mBinding = null;
    }
}
