/*
 * Builds a user picker page with two vertical lists of CommentSelectUserBean rows. The same bean
 * list feeds two separate SelectUserAdapter instances. Nothing is handed back to the caller, and
 * start launches the page without extras.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.circle.bean.CommentSelectUserBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivitySelectUserBinding;
import com.mellador.siyu.circle.adapter.SelectUserAdapter;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_select_user)
public class SelectUserActivity extends BaseVmActivity<ActivitySelectUserBinding, BaseViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectUserActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("选择用户");
        // The list holds six references to a single bean instance, so every row in both lists
        // shows the same object.
        List<CommentSelectUserBean> selectUserBeanList = new ArrayList<>();
        CommentSelectUserBean commentSelectUserBean = new CommentSelectUserBean();
        selectUserBeanList.add(commentSelectUserBean);
        selectUserBeanList.add(commentSelectUserBean);
        selectUserBeanList.add(commentSelectUserBean);
        selectUserBeanList.add(commentSelectUserBean);
        selectUserBeanList.add(commentSelectUserBean);
        selectUserBeanList.add(commentSelectUserBean);
        // Each RecyclerView gets its own adapter and layout manager; the layout manager is set
        // before the adapter.
        SelectUserAdapter userAdapter = new SelectUserAdapter();
        mBinding.rvAitDesc.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAitDesc.setAdapter(userAdapter);
        userAdapter.setNewData(selectUserBeanList);

        SelectUserAdapter allFriendAdapter = new SelectUserAdapter();
        mBinding.rvAllFriends.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAllFriends.setAdapter(allFriendAdapter);
        // The second adapter receives the same list object as the first.
        allFriendAdapter.setNewData(selectUserBeanList);
    }
}
