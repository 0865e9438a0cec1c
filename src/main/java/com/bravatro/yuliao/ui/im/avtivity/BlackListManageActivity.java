/*
 * Shows the user's blacklist as a paged list and lets them remove entries. Loading and refresh
 * follow the ISimpleListModule contract: this class supplies the adapter, the refresh view and a
 * page source from UserBlackListModel, and initSingleList drives them. Removing a row asks for
 * confirmation and calls the model. The row is then dropped locally, and the empty state appears
 * once no rows remain.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.toast.SingleToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityFriendBlackListManageBinding;
import com.bravatro.yuliao.ui.list.ISimpleListModule;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.List;

@CreatePresenter(BlackListManagePresenter.class)
public class BlackListManageActivity extends BaseActivity implements ISimpleListModule<SimpleUserInfo> {

    private ActivityFriendBlackListManageBinding manageBinding;
    private BlackListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BlackListManageActivity.class);
        // If an instance already exists in the task, the activities above it are closed and that
        // instance is reused, so no second copy is created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manageBinding = DataBindingUtil.setContentView(this, R.layout.activity_friend_black_list_manage);
        initView();
    }

    private void initView() {
        // Loading shows first, and initSingleList at the end of this method then requests the
        // first page.
        showLoading();
        initNewTitleBar("黑名单管理", true, false);
        manageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlackListAdapter(R.layout.item_friend_black_list_manage);
        manageBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_remove) {
                    // The adapter handed to the callback is the BlackListAdapter set above, so the
                    // cast holds.
                    final BlackListAdapter blackListAdapter = (BlackListAdapter) adapter;
                    final SimpleUserInfo item = (SimpleUserInfo) blackListAdapter.getItem(position);
                    getDialogManager().showOkCancelDialog("移除黑名单,你将正常收到对方的信息?", true, new DialogManager.AbsOkDialogListener() {
                        @Override
                        public void onOk() {
                            // The uid is read from the item captured when the row was tapped, and
                            // the callback receives either a result or a throwable.
                            Disposable subscribe = UserBlackListModel.INSTANCE.remove(item.getUid()).subscribe((s, throwable) -> {
                                // On failure the row stays in place and a network error tip is
                                // shown.
                                if (throwable != null) {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                    return;
                                }
                                SingleToastUtil.showToast("已经成功将对方移除黑名单");
                                // The row is removed locally only after the server call succeeds,
                                // and the list is not reloaded.
                                int index = blackListAdapter.getData().indexOf(item);
                                if (index >= 0) {
                                    blackListAdapter.remove(index);
                                }
                                if (blackListAdapter.getData().isEmpty()) {
                                    showNoData();
                                }
                            });
                            // Added to the shared composite disposable so the request is tied to
                            // this screen's disposables.
                            mCompositeDisposable.add(subscribe);
                        }
                    });
                }
            }
        });
        initSingleList();
    }

    @Override
    public void showNoData() {
        showNoData(R.drawable.tk_bg_empty, "你的黑名单是空的哦");
    }

    @Override
    public BaseQuickAdapter<SimpleUserInfo, ? extends BaseViewHolder> getAdapter() {
        return adapter;
    }

    @Override
    public SmartRefreshLayout getRefreshView() {
        return manageBinding.smartRefreshLayout;
    }

    /**
     * The list module supplies the page number and size, and each call returns one page of blocked
     * users.
     */
    @Override
    public Single<ServiceResult<List<SimpleUserInfo>>> getSingleSource(int mPageNum, int pageSize) {
        return UserBlackListModel.INSTANCE.getList(mPageNum, pageSize);
    }
}
