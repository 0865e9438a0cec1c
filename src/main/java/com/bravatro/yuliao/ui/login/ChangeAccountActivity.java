/*
 * Shows the accounts saved on this device and lets the user switch to one, delete one, or log out.
 * init wires the logout row, reads the saved logins from UserDbModel into mUserLoginBeans, and
 * hands that list to the swipe list's adapter. Item taps and swipe-menu taps then index back into
 * the same list by position. Switching goes through a confirm dialog and then doChangeAccount,
 * which logs in with the stored account info and opens MainActivity or LoginActivity. Deleting
 * goes through doDeleteAccount, which updates the database, the list and the adapter together.
 */
package com.bravatro.yuliao.ui.login;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.utils.ScreenUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.bravatro.xchat_android_core.PreferencesUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserDbModel;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;
import com.bravatro.xchat_android_core.utils.net.NeedLoginException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityChangeAccountBinding;
import com.bravatro.yuliao.ui.list.ChangeAccountListAdapter;

import java.util.List;

import retrofit2.HttpException;

@ActLayoutRes(R.layout.activity_change_account)
public class ChangeAccountActivity extends BaseVmActivity<ActivityChangeAccountBinding, BaseViewModel> {

    private ChangeAccountListAdapter adapter;
    /**
     * Saved logins in display order. Click and menu positions index straight into this list, so it
     * must stay in step with the adapter's rows; doDeleteAccount does this by removing the entry
     * here and then notifying the adapter.
     */
    private List<UserLoginBean> mUserLoginBeans;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("切换账号");
        // This is wired before the UserDbModel check below, so logout still works when the account
        // list cannot be loaded.
        mBinding.clLogout.setOnClickListener(v -> {

            // The logout result is not awaited; the activity finishes right after the call is
            // started.
            AuthModel.get().logout().subscribe();
            PreferencesUtils.setFristQQ(true);

            finish();
        });

        // With no UserDbModel the method stops here, and the list gets no layout manager,
        // listeners or adapter, so it stays empty.
        UserDbModel userDbModel = UserDbModel.get();

        if (userDbModel == null) {
            return;
        }

        // 查询本地保存的用户信息
        mUserLoginBeans = userDbModel.queryUserLoginList();

        mBinding.rvAccountList.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(Color.parseColor("#F5F5F5"));
        mBinding.rvAccountList.addItemDecoration(defaultItemDecoration);

        mBinding.rvAccountList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                UserLoginBean beanItem = mUserLoginBeans.get(position);
                // Tapping the account that is already logged in does nothing. Any other account
                // asks for confirmation first, and only onOk performs the switch.
                if (beanItem.getUid() == AuthModel.get().getCurrentUid()) {
                    // 选择的账号跟当前登录的账号是同一账号无需切换
                } else {
                    getDialogManager().showOkCancelDialog("确定要切换账号吗？", "确认", "取消", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            doChangeAccount(beanItem);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });

        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // There is one menu item per row, on the right side, so it always has menu
                // position 0, which is what the menu click handler checks.
                SwipeMenuItem deleteItem = new SwipeMenuItem(ChangeAccountActivity.this);
                deleteItem.setBackgroundColor(Color.parseColor("#FF0F3A"));
                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setTextSize(14);
                // -1 is MATCH_PARENT, so the button fills the row's height; the width is 70 dp
                // converted to pixels.
                deleteItem.setHeight(-1);
                deleteItem.setWidth(ScreenUtils.dp2px(70));
                rightMenu.addMenuItem(deleteItem);
            }
        };
        mBinding.rvAccountList.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.rvAccountList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The opened menu is closed first so the row is back in place before it may be
                // removed.
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection();  // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition();    // 菜单在RecyclerView的Item中的Position。

                // 删除
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                    UserLoginBean userLoginBean = mUserLoginBeans.get(adapterPosition);
                    // The current account cannot be deleted; only other accounts reach
                    // doDeleteAccount.
                    if (userLoginBean.getUid() == AuthModel.get().getCurrentUid()) {
                        // 选择的账号跟当前登录的账号是同一账号，不可删除
                        toast("不可删除当前登录的账号");
                    } else {
                        doDeleteAccount(adapterPosition);
                    }
                }
            }
        });

        adapter = new ChangeAccountListAdapter(this);
        mBinding.rvAccountList.setAdapter(adapter);
        // The adapter starts with the list read from the database above.
        adapter.setNewData(mUserLoginBeans);
    }

    /**
     * Deletes the saved login at the given position from the database, then from mUserLoginBeans,
     * then tells the adapter so the row is removed. It returns without any change if UserDbModel
     * is unavailable.
     */
    private void doDeleteAccount(int adapterPosition) {
        UserDbModel userDbModel = UserDbModel.get();
        if (userDbModel == null) {
            return;
        }

        // 执行删除
        UserLoginBean userLoginBean = mUserLoginBeans.get(adapterPosition);
        userDbModel.deleteUserLoginItem(userLoginBean.getUid());
        mUserLoginBeans.remove(adapterPosition);

        // 刷新界面
        adapter.notifyItemRemoved(adapterPosition);
    }

    /**
     * Logs in with the stored account info of the chosen entry. On success it shows the returned
     * message, opens MainActivity and closes this screen.
     */
    private void doChangeAccount(UserLoginBean beanItem) {

        AuthModel.get()
                .loginByAccountInfo(beanItem.getAccountInfo())
                .doOnError(throwable -> {
                    // Only NeedLoginException and HttpException send the user to LoginActivity and
                    // close this screen; for other errors the user stays here.
                    if (throwable instanceof NeedLoginException || throwable instanceof HttpException) {
                        LoginActivity.start(ChangeAccountActivity.this);
                        finish();
                    }
                    // This toast is shown for every error, including errors that did not redirect.
                    toast("登录过期，请重新登录.");
                })
                .doOnSuccess(result -> {
                    toast(result);
                    MainActivity.start(ChangeAccountActivity.this);
                    finish();
                }).subscribe(r -> {
                }, e -> {
                });
    }

}
