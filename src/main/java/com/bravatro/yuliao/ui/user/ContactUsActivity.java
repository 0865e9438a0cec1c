/*
 * Shows the contact page with a title bar whose pink "在线客服" action only shows a toast saying that
 * no service ID is set.
 */
package com.bravatro.yuliao.ui.user;

import android.view.View;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.databinding.ActivityContactUsBinding;

/**
 * 联系我们
 */
@ActLayoutRes(R.layout.activity_contact_us)
public class ContactUsActivity extends BaseVmActivity<ActivityContactUsBinding, BaseViewModel> {
    @Override
    protected BaseViewModel creatModel() {
        // The page loads no data of its own, so it uses a plain BaseViewModel.
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("联系我们");
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_FF5C9D));
        mTitleBar.addAction(new TitleBar.TextAction("在线客服") {
            @Override
            public void performAction(View view) {
                toast("没有设置客服ID");
            }
        });
    }
}
