/*
 * Base activity that inflates its layout through data binding from the subclass's ActLayoutRes
 * annotation and then calls init.
 */
package com.bravatro.yuliao.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;

@Deprecated
public abstract class BaseBindingActivity<V extends ViewDataBinding> extends BaseActivity implements View.OnClickListener {
    public V mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotation must be on the concrete class; without it getAnnotation returns null and
        // onCreate throws.
        mBinding = DataBindingUtil.setContentView(this, getClass().getAnnotation(ActLayoutRes.class).value());
        // Binds this activity to binding variable id 20 before init runs.
        mBinding.setVariable(BR.click, this);
        init();
    }

    @Override
    public void onClick(View v) {

    }

    protected abstract void init();
}
