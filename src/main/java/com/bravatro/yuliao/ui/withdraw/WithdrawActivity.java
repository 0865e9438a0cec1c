/*
 * Shows the user's diamond balance and bound Alipay account, lists exchange products, and runs the
 * exchange flow for the chosen product. onCreate binds the views and click listeners, then
 * initData attaches the product adapter and starts two independent requests: one for account info
 * (loadAlipayInfo to onGetWithdrawUserInfo) and one for the product list. Tapping a product stores
 * it in checkedPosition, and isWithdraw compares the balance in withdrawInfos against that
 * product's diamond cost. Confirming opens a PassWordFragment, and commit(pwd) then sends the
 * exchange request. A successful exchange writes the new balance back into withdrawInfos. The
 * activity registers on EventBus in onCreate and unregisters in onDestroy, so a RefreshInfo event
 * reloads the account info while the page is alive.
 */
package com.bravatro.yuliao.ui.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.exception.NotRealNameYetException;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.bravatro.xchat_android_core.withdraw.bean.RefreshInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.wallet.adapter.WithdrawJewelAdapter;
import com.bravatro.yuliao.ui.widget.password.PassWordFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现的页面
 */
public class WithdrawActivity extends BaseActivity {

    private TitleBar mTitleBar;

    /**
     * Starts as an empty WithdrawInfo, so isWithdraw and the bind-row clicks can read it before
     * the account request returns. It is replaced only by a non-null response, and
     * onRequestExchange updates its diamondNum.
     */
    private WithdrawInfo withdrawInfos = new WithdrawInfo();//支付宝等提现的相关信息
    /**
     * Holds the tapped product itself, not an index. It stays null until the first tap, and both
     * isWithdraw and commit read it.
     */
    public WithdrwaListInfo checkedPosition;//当前选中的商品

    //views
    private TextView diamondNumWithdraw;//钻石数

    private RelativeLayout binder;//绑定
    private RelativeLayout binderSucceed;//绑定成功
    private TextView alipayAccount;//展示支付宝账号
    private TextView alipayName;//展示支付宝名称
    private RecyclerView mRecyclerView;
    private WithdrawJewelAdapter mJewelAdapter;
    private SuperTextView btnWithdraw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        initTitleBar(getString(R.string.withdraw));
        initView();
        setListener();
        initData();
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mJewelAdapter = new WithdrawJewelAdapter();
        mJewelAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            List<WithdrwaListInfo> data = mJewelAdapter.getData();
            if (ListUtils.isListEmpty(data)) {
                return;
            }
            int size = data.size();
            for (int j = 0; j < size; j++) {
                // Single selection: every item is rewritten, so only the item at position ends up selected and
                // any earlier selection is cleared.
                data.get(j).isSelected = position == j;
            }
            mJewelAdapter.notifyDataSetChanged();
            checkedPosition = data.get(position);
            // The withdraw button's enabled state follows isWithdraw for this selection, and a tap
            // checks isWithdraw again. For a selection that fails, isWithdraw has already disabled
            // the button.
            isWithdraw();
                btnWithdraw.setOnClickListener(v->{
                    if (!isWithdraw()) return;
                    //提现操作
                    if (withdrawInfos == null || TextUtils.isEmpty(withdrawInfos.alipayAccount) || withdrawInfos.alipayAccount.equals("null")) {
                        toast("请先绑定支付宝帐号");
                        return;
                    }
                    // Confirmation names the product before anything is sent. The actual request
                    // waits for the password step.
                    getDialogManager().showOkCancelDialog("您将要兑换" + checkedPosition.getCashProdName(), true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            getDialogManager().dismissDialog();
                        }

                        @Override
                        public void onOk() {
                            getDialogManager().dismissDialog();
                            // The password fragment is shown with 0L only while a product is
                            // selected; otherwise the user sees a failure toast.
                            if (checkedPosition != null)
                                PassWordFragment.newInstace(0L).show(getSupportFragmentManager(), "PassWordFragment");
                            else
                                toast("兑换失败");
                        }
                    });
                });
        });
        mRecyclerView.setAdapter(mJewelAdapter);
        loadAlipayInfo();
        loadRecyclerViewData();
    }


    public void commit(String pwd) {
        // Sends the current uid, the selected product's cashProdId and the password after
        // DESAndBase64. commit expects checkedPosition to be set. compose(bindToLifecycle()) ties
        // the request to the activity lifecycle.
        WithdrawModel.get().requestExchange(AuthModel.get().getCurrentUid(), checkedPosition.cashProdId, DESAndBase64(pwd))
                .compose(bindToLifecycle())
                .subscribe((payMentBean, throwable) -> {
                    if (throwable == null) {
                        onRequestExchange(payMentBean);
                    } else {
                        // A NotRealNameYetException gets a dedicated dialog whose OK button opens
                        // real-name authentication. Any other error is printed and shown through
                        // the generic network tip.
                        if (throwable instanceof NotRealNameYetException) {
                            //未实名认证
                            NotRealNameYetException notRealNameException = (NotRealNameYetException) throwable;
                            getDialogManager().showTipDialog(getString(R.string.tips_need_to_certification),
                                    getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                                        @Override
                                        public void onOk() {
                                            RealNameAuthenticationActivity.Companion.start(context);
                                        }
                                    });
                        } else {
                            throwable.printStackTrace();
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    }
                });
    }

    /**
     * 获取支付宝账号等提现信息
     */
    private void loadAlipayInfo() {
        WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle())
                .subscribe((withdrawInfo, throwable) -> {
                    if (throwable == null) {
                        onGetWithdrawUserInfo(withdrawInfo);
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }

    /**
     * 获取支付宝信息回调
     */
    public void onGetWithdrawUserInfo(WithdrawInfo withdrawInfo) {
        if (withdrawInfo != null) {
            withdrawInfos = withdrawInfo;
            // An empty or "null" account shows the bind row and hides the bound row. Otherwise the
            // bound row is shown and filled with the account and account name.
            if (TextUtils.isEmpty(withdrawInfo.alipayAccount) || withdrawInfo.alipayAccount.equals("null")) {
                binder.setVisibility(View.VISIBLE);
                binderSucceed.setVisibility(View.GONE);
            } else {
                binder.setVisibility(View.GONE);
                binderSucceed.setVisibility(View.VISIBLE);
                alipayAccount.setText(withdrawInfo.alipayAccount);
                alipayName.setText(withdrawInfo.alipayAccountName);
            }
            // The return value is ignored here; the call is made only so the button's enabled
            // state follows the new balance.
            isWithdraw();
            diamondNumWithdraw.setText(JavaUtil.transBigNum(withdrawInfo.diamondNum));
        }
    }

    /**
     * 获取提现列表
     */
    private void loadRecyclerViewData() {
        WithdrawModel.get().getWithdrawList()
                .compose(bindToLifecycle())
                .subscribe((withdrwaListInfos, throwable) -> {
                    if (throwable == null) {
                        onGetWithdrawList(withdrwaListInfos);
                    } else {
                        toast("获取提现列表失败");
                    }
                });
    }

    /**
     * 获取提现列表回调
     */
    public void onGetWithdrawList(List<WithdrwaListInfo> withdrwaListInfos) {
        // A null or empty list leaves the adapter's current data untouched rather than clearing
        // it.
        if (withdrwaListInfos != null && withdrwaListInfos.size() > 0) {
            mJewelAdapter.setNewData(withdrwaListInfos);
        }
    }

    /**
     * 设置跳转页面
     */
    private void setListener() {
        // Both rows open the same bind screen and pass the current withdrawInfos under the key
        // "withdrawInfo". Before the first response, that is the empty initial object.
        binder.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("withdrawInfo", withdrawInfos);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        binderSucceed.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("withdrawInfo", withdrawInfos);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Returns true, and enables the button, only when isNotBoundPhone is false, a product is
     * selected and the balance covers its cost. For example, a balance of 500 with a cost of 300
     * enables the button, while a cost of 800 disables it and returns false. With no selection, or
     * with isNotBoundPhone set, the button state is left untouched and false is returned.
     */
    private boolean isWithdraw() {
        if (!withdrawInfos.isNotBoundPhone && checkedPosition != null) {
            if (withdrawInfos.diamondNum >= checkedPosition.diamondNum) {
                btnWithdraw.setEnabled(true);
                return true;
            } else {
                btnWithdraw.setEnabled(false);
            }
        }
        return false;
    }

    public void onRequestExchange(ExchangerInfo info) {
        if (info != null) {
            // Stores the balance returned by the exchange so that the following isWithdraw check
            // measures the new amount.
            withdrawInfos.diamondNum = info.diamondNum;
            diamondNumWithdraw.setText(JavaUtil.transBigNum(info.diamondNum));
            toast("提现成功");
            isWithdraw();
        }
    }

    /**
     * 初始化控件 布局
     */
    private void initView() {
        diamondNumWithdraw = (TextView) findViewById(R.id.tv_diamondNums);
        binder = (RelativeLayout) findViewById(R.id.rly_binder);
        binderSucceed = (RelativeLayout) findViewById(R.id.rly_binder_succeed);
        alipayAccount = (TextView) findViewById(R.id.tv_user_zhifubao);
        alipayName = (TextView) findViewById(R.id.tv_user_zhifubao_name);
        mRecyclerView = findViewById(R.id.recyclerView);
        btnWithdraw = findViewById(R.id.btn_withdraw);
    }

    /**
     * 初始化标题栏
     */
    @Override
    public void initTitleBar(String title) {
        mTitleBar = findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener(v -> finish());
        }
        // Adds a right-hand "提现规则" text action that opens WithdrawRuleActivity.
        mTitleBar.addAction(new TitleBar.TextAction("提现规则") {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(getApplicationContext(), WithdrawRuleActivity.class));
            }
        });
    }

    /**
     * Delivered on the main thread. It reloads only the account info, so the bind rows and balance
     * refresh while the product list stays as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshInfo refreshInfo) {
        loadAlipayInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
