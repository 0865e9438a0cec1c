/*
 * Lists the server's deletion preconditions and enables the apply button only when every one of
 * them passed. Applying opens LogoutCodeActivity, and a LogoutFinishEvent on RxBus closes this
 * screen along with the rest of the flow.
 */
package com.bravatro.yuliao.ui.login;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.event.LogoutFinishEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityLogoutApplyBinding;
import com.bravatro.yuliao.ui.login.adapter.UserCancelAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 注销申请
 */
@ActLayoutRes(R.layout.activity_logout_apply)
public class LogoutApplyActivity extends BaseVmActivity<ActivityLogoutApplyBinding, BaseViewModel> {

    private UserCancelAdapter userCancelAdapter;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("账号注销");
        mBinding.setClick(this);
        initAdapter();
        initData();
        // Closes this screen when LogoutFinishEvent is posted, since LogoutCodeActivity was
        // started above it.
        RxBus.get().toFlowable(LogoutFinishEvent.class)
                .compose(this.bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logoutFinishEvent -> {
                    finish();
                });
    }

    private void initAdapter() {
        userCancelAdapter = new UserCancelAdapter(R.layout.item_rv_user_cancel);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(userCancelAdapter);
    }

    /**
     * An empty list leaves the adapter without items and the apply button in its layout state.
     */
    private void initData() {
        //首先进行条件检测
        UserModel.get().cancelSatisfied()
                .compose(this.bindToDestroy())
                .subscribe(userCancelInfo -> {
                    if (!ListUtils.isListEmpty(userCancelInfo)) {
                        if (userCancelAdapter != null) {
                            userCancelAdapter.setNewData(userCancelInfo);
                        }
                        // Example: results true, true, false set check to false at the third item
                        // and the button stays disabled; all true enables it.
                        boolean check = true;
                        for (int i = 0; i < userCancelInfo.size(); i++) {
                            if (!userCancelInfo.get(i).getResult()) {
                                check = false;
                                break;
                            }
                        }
                        mBinding.tvApply.setEnabled(check);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Opens LogoutCodeActivity as the next step; the button only responds while initData
            // has enabled it.
            case R.id.tv_apply:
                Intent intent = new Intent(this, LogoutCodeActivity.class);
                startActivity(intent);
                break;
        }
    }
}
