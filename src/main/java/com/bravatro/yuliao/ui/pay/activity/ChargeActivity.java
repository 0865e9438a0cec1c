/*
 * Lets the user buy gold coins: it shows the balance, a grid of charge packages, a custom-amount
 * field and a list of pay channels, then hands the chosen package or amount to ChargePresenter.
 * The presenter answers through the IChargeView callbacks. displayChargeOptionsDialog sends the
 * order to PaymentActivity or a WeChat mini program, depending on the selected channel's type.
 * Results come back in onActivityResult, where an in-progress bank payment is polled for a few
 * seconds. EventBus events refresh the balance, show a pay-code dialog or start a password
 * payment. Package and channel selection live in mSelectChargeBean and mSelectPayInfo, which the
 * click handlers and callbacks share.
 */
package com.bravatro.yuliao.ui.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.PaymentActivity;
import com.bravatro.xchat_android_core.pay.bean.ChargeBean;
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.pay.bean.PasswordEvent;
import com.bravatro.xchat_android_core.pay.bean.PayListInfo;
import com.bravatro.xchat_android_core.pay.bean.PaymentResult;
import com.bravatro.xchat_android_core.pay.bean.UnionPayOrder;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.PayCodeEvent;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.pay.model.UnionPayModel;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatPayModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.manager.RecommendedPointManager;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityChargeBinding;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.pay.MyWalletAdapter;
import com.bravatro.yuliao.ui.pay.bean.OpenIdBean;
import com.bravatro.yuliao.ui.pay.dialog.CustomRechargeTipDialog;
import com.bravatro.yuliao.ui.pay.dialog.PayCodeDialog;
import com.bravatro.yuliao.ui.pay.presenter.ChargePresenter;
import com.bravatro.yuliao.ui.pay.view.IChargeView;
import com.bravatro.yuliao.ui.setting.ModifyPwdActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.title.OnTitleBarListener;
import com.bravatro.yuliao.ui.widget.title.TitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的金币界面
 */
@CreatePresenter(ChargePresenter.class)
public class ChargeActivity extends BaseMvpActivity<IChargeView, ChargePresenter> implements IChargeView {

    /**
     * Grid adapter for the charge packages; each ChargeBean's isSelected flag drives its
     * highlight, and at most one is set at a time.
     */
    private MyWalletAdapter mChargeAdapter;
    private ActivityChargeBinding mBinding;
    /**
     * Null when the user has typed a valid custom amount instead; the submit handler uses this to
     * choose between package and custom pricing.
     */
    private ChargeBean mSelectChargeBean; // 选中的充值套餐
    /**
     * Stays null until the channel list loads with at least one entry or the user taps a channel,
     * so submit checks it before building an order.
     */
    @Nullable
    private PayListInfo mSelectPayInfo;
    private PayChannelAdapter payChannelAdapter;
    /**
     * Holds the payment-result polling subscription so the first accepted result can stop the
     * remaining polls.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Plain launch with no result expected; a null context is ignored.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ChargeActivity.class);
            context.startActivity(intent);
        }
    }

    public static void start(Context context, String extra) {
        if (context != null) {
            // Only the "rushUserInfo" extra launches anything; any other value returns without
            // starting the screen.
            if (extra.equals("rushUserInfo")) {
                Intent intent = new Intent(context, ChargeActivity.class);
                // From an Activity caller the screen is started for result with request code 1000,
                // so the caller can refresh user info when it returns; other contexts can only
                // start it normally.
                if (context instanceof Activity) {
                    //需要刷新个人信息则传code
                    ((Activity) context).startActivityForResult(intent, 1000);
                } else {
                    context.startActivity(intent);
                }

            }
        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below get
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_charge);
        // The binding's root becomes the final content view, and every mBinding lookup below
        // refers to it.
        mBinding = ActivityChargeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.titleBarNew.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        //根据布局改变状态栏的颜色
        ImmersionBar.with(this).titleBar(mBinding.titleBarNew).init();

        SpannableString spannableString = new SpannableString("若遇到支付等问题，可 联系客服 进行解答。");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //打开与客服的聊天会话
                NimP2PMessageActivity.start(ChargeActivity.this,
                        String.valueOf(Env.isDebug() ? RecentContactUtils.TEST_USER_SERVICE : RecentContactUtils.USER_SERVICE));
            }
        };
        // Offsets 11 to 15 cover exactly the four characters 联系客服; index 10 is the space before
        // them, so the span excludes both spaces.
        spannableString.setSpan(clickableSpan, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), 11, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_9af3ff)), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvLink.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, and
        // the customer-service link would do nothing.
        mBinding.tvLink.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.etCustom.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only digits are parsed here. Any amount from 1 to 10000 clears the package
                // selection so that the custom amount is the one charged.
                if (s.length() > 0) {
                    int amount = Integer.parseInt(s.toString());
                    if (amount >= 1 && amount <= 10000) {
                        //有自定义金额时，清除选择的金额
                        for (ChargeBean bean : mChargeAdapter.getData()) {
                            bean.isSelected = false;
                        }
                        mSelectChargeBean = null;
                        mChargeAdapter.notifyDataSetChanged();
                        // The coin preview is the amount times 100; for example, typing 50 shows
                        // 5000.
                        mBinding.tvCustom.setText(String.valueOf(amount * 100));
                    } else {
                        // Out-of-range amounts leave the package selection alone and show the hint
                        // range again.
                        mBinding.tvCustom.setText("100-1000000");
                    }
                } else {
                    mBinding.tvCustom.setText("100-1000000");
                }
            }
        });
        mBinding.tvCustomTitle.setOnClickListener(view -> {
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .atView(view)
                    .asCustom(new CustomRechargeTipDialog(context))
                    .show();
        });
        // Order matters: the channel adapter must exist before initChannelList's subscriber calls
        // setNewData on it, and initViews creates mChargeAdapter before loadData triggers
        // buildChargeList.
        initChannelRv();
        initChannelList();
        initViews();
        loadData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one so getIntentData reads its extras; this is the
        // only place that method runs.
        setIntent(intent);
        getIntentData();
    }

    private void initChannelRv() {
        mBinding.rvPaychannel.setLayoutManager(new LinearLayoutManager(this));
        payChannelAdapter = new PayChannelAdapter();
        mBinding.rvPaychannel.setAdapter(payChannelAdapter);
        // Selection is exclusive: every channel is unchecked, then the tapped one is checked and
        // remembered. A full refresh redraws all the check icons.
        payChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PayListInfo> data = payChannelAdapter.getData();
            for (PayListInfo datum : data) {
                datum.setChecked(false);
            }
            PayListInfo payListInfo = data.get(position);
            payListInfo.setChecked(true);
            mSelectPayInfo = payListInfo;
            adapter.notifyDataSetChanged();
        });
    }

    private void initChannelList() {
        // bindToLifecycle ties the request to the activity lifecycle, so the result is not
        // delivered to a finished screen.
        PayModel.get()
                .getChargeChannelList()
                .compose(bindToLifecycle())
                .subscribe(payListInfos -> {
                    // The first channel is preselected so the user can pay without tapping a
                    // channel; an empty or null list leaves mSelectPayInfo as it was.
                    if (payListInfos != null && !payListInfos.isEmpty()) {
                        PayListInfo payListInfo = payListInfos.get(0);
                        payListInfo.setChecked(true);
                        mSelectPayInfo = payListInfo;
                    }
                    payChannelAdapter.setNewData(payListInfos);
                }, throwable -> {
                    // A server error flagged as a purse lock shows the lock dialog instead of the
                    // generic network-error tip.
                    if (throwable instanceof ServerException && ((ServerException) throwable).showPurseLock()) {
                        // 钱包是否冻结
                        getDialogManager().showPurseLockDialog();
                        return;
                    }
                    // 错误提示
                    ErrorTipUtils.showNetErrorTip(throwable);
                });
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // The "wexin_code" extra is exchanged for an open id with the fixed "qqxq" argument. On
        // success the open id is shown as a toast; a server failure or an error goes to
        // getChargeOrOrderInfoFail.
        if (intent != null && intent.getStringExtra("wexin_code") != null) {
            String code = intent.getStringExtra("wexin_code");
            WeChatPayModel.get().requestOpenId(code, "qqxq").subscribe((serviceResult, throwable) -> {
                if (throwable == null) {
                    if (serviceResult != null && serviceResult.isSuccess()) {
                        OpenIdBean openIdBean = serviceResult.getData();
                        if (openIdBean != null) {
                            toast(openIdBean.getOpenId());
                        }
                    } else {
                        getChargeOrOrderInfoFail(serviceResult.getMessage());
                    }
                } else {
                    getChargeOrOrderInfoFail(throwable.getMessage());
                }
            });
        }
    }

    @Override
    public void initPointArgs() {
        businessModule = "my_account";
        pageName = "my_account";
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 加载最新的用户信息
        getMvpPresenter().loadUserInfo();
    }

    private void initViews() {
        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mChargeAdapter = new MyWalletAdapter();
        mBinding.recyclerView.setAdapter(mChargeAdapter);
        // A package tap makes it the only selected package and stores it. The custom-amount field
        // is left as typed, but submit gives the package priority.
        mChargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ChargeBean> chargeBeans = mChargeAdapter.getData();
            if (ListUtils.isListEmpty(chargeBeans)) {
                return;
            }
            mSelectChargeBean = chargeBeans.get(position);
            // 更改选中状态
            for (int i = 0, size = chargeBeans.size(); i < size; i++) {
                chargeBeans.get(i).isSelected = position == i;
            }
            mChargeAdapter.notifyDataSetChanged();
        });

        mBinding.payCheckBox.setOnClickListener(view -> {
            // The agreement checkbox keeps its state in the view's selected flag, which the submit
            // handler reads.
            view.setSelected(!view.isSelected());
        });

        mBinding.btnSubmit.setOnClickListener(view -> {
            // Rapid repeat taps are dropped so that two orders are not started.
            if (ViewUtils.isFastDoubleClick()) return;
            if (!mBinding.payCheckBox.isSelected()) {
                toast("请同意用户充值协议");
                return;
            }

            // An empty custom field counts as 0, meaning "no custom amount".
            int customPrice;
            if (!TextUtils.isEmpty(mBinding.etCustom.getText())) {
                customPrice = Integer.parseInt(mBinding.etCustom.getText().toString());
            } else {
                customPrice = 0;
            }

            if (mSelectChargeBean == null && customPrice == 0) {
                toast("请选择金额");
                return;
            }
            if (mSelectPayInfo == null) {
                toast("请选择支付方式");
                return;
            }
            // A selected package always wins: its product id and bonus gold go to the presenter
            // and the amount is 0. A custom amount sends an empty product id, 0 gold and the
            // amount times 100, so 50 becomes 5000.
            if (mSelectChargeBean != null) {
                getMvpPresenter().showChargeOptionsDialog(mSelectChargeBean.chargeProdId,
                        mSelectChargeBean.getGiftGoldNum(),
                        0);
            } else {
                if (customPrice > 0) {
                    if (customPrice > 10000) {
                        toast("请输入1-10000区间的金额");
                        return;
                    }
                    getMvpPresenter().showChargeOptionsDialog("", 0, customPrice * 100);
                }
            }
        });
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // 判断有无网络
        if (!NetworkUtils.isNetAvailable(this)) {
            // Offline, the package grid is hidden and no request is made; onReloadData calls this
            // again on retry.
            showNetworkErr();
            mBinding.recyclerView.setVisibility(View.GONE);
            return;
        }
        showLoading();
        getMvpPresenter().getChargeList();
        // The teenager notice appears only when the cached user has security mode 1; with no
        // cached user it stays hidden.
        if(UserModel.get().getCacheLoginUserInfo()!=null && UserModel.get().getCacheLoginUserInfo().getSecurityMode()==1){
            findViewById(R.id.tv_teenager).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.tv_teenager).setVisibility(View.GONE);
        }
    }

    @Override
    public void onReloadData() {
        // Retry reloads both the package list and the user info that onResume normally loads.
        loadData();
        getMvpPresenter().loadUserInfo();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_agreement) {
            CommonWebViewActivity.start(this, UriProvider.getCharge());
        }
    }

    @Override
    public void setupUserWalletBalance(WalletInfo walletInfo) {
        // "%.0f" prints the gold count with no decimals, rounding half up, so 12.5 shows as "13".
        Double format = BigDecimal.valueOf(walletInfo.getGoldNum()).doubleValue();
        String str = String.format(Locale.getDefault(), "%.0f", format);
        mBinding.tvGold.setText(str);
    }

    @Override
    public void getUserWalletInfoFail(String error) {
        toast(error);
    }

    @Override
    public void buildChargeList(ChargeListBean data) {
        // A null response returns without changing the view; an empty package list shows the
        // no-data state.
        if (data == null) return;
        List<ChargeBean> beans = data.getChargeProdVos();
        if (beans == null || beans.isEmpty()) {
            showNoData();
            return;
        }
        for (int i = 0; i < beans.size(); i++) {
            ChargeBean bean = beans.get(i);
            //默认选中第2个充值项
            if (i == 1) {
                bean.isSelected = true;
                mSelectChargeBean = bean;
            }
        }
        mChargeAdapter.setNewData(beans);

        mBinding.recyclerView.setVisibility(View.VISIBLE);
        hideStatus();
    }

    @Override
    public void getChargeListFail(String error) {
        toast(error);
        // A failed list load shows an error toast and the reload state, which calls onReloadData.
        showReload();
    }

    @Override
    public void setupUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getChargeOrOrderInfo(String message) {

    }

    @Override
    public void displayChargeOptionsDialog(String channel, int chargeGold, int amount) {
        // Called by the presenter once the order is ready. The channel's type picks the route:
        // types 1 to 3 pass to PaymentActivity with that type as the last argument, type 4 opens a
        // WeChat mini program and type 5 only logs.
        if (mSelectPayInfo.getType() == 1) {
            //支付宝支付
            PaymentActivity.start(ChargeActivity.this, mSelectPayInfo, channel, amount, 1);
        } else if (mSelectPayInfo.getType() == 2) {
            //微信支付
            if (mSelectPayInfo.getChannel().equals("wx_mini_eplpay")) {
                // For these two channels, a package order arrives with amount 0, so the package
                // money times 100 is sent instead; for example, money 6 gives 600.
                if (mSelectChargeBean != null && amount == 0) {
                    amount = mSelectChargeBean.getMoney() * 100;
                }
                PaymentActivity.start(ChargeActivity.this, mSelectPayInfo, channel, amount, 2);
            } else if (mSelectPayInfo.getChannel().equals("wx_sm_eplpay")) {
                if (mSelectChargeBean != null && amount == 0) {
                    amount = mSelectChargeBean.getMoney() * 100;
                }
                PaymentActivity.start(ChargeActivity.this, mSelectPayInfo, channel, amount, 2);
            } else {
                // Other WeChat channels carry the package's gold count on the channel object
                // instead of converting the amount.
                mSelectPayInfo.setGold(chargeGold);
                PaymentActivity.start(ChargeActivity.this, mSelectPayInfo, channel, amount, 2);
            }
        } else if (mSelectPayInfo.getType() == 3) {
            PaymentActivity.start(ChargeActivity.this, mSelectPayInfo, channel, amount, 3);
        } else if (mSelectPayInfo.getType() == 4) {
            //通过微信小程序充值
            IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = InitialModel.get().getMiniAppId();
            // The mini program gets the login ticket, the current uid, and the channel argument as
            // chargeProductId.
            req.path = "pages/index/index?ticket=" + AuthModel.get().getTicket() + "&chargeProductId=" + channel + "&uid=" + AuthModel.get().getCurrentUid();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } else if (mSelectPayInfo.getType() == 5) {
            LogUtils.d(5);
        }
    }

    @Override
    public void getChargeOrOrderInfoFail(String error) {
        toast("发起充值失败" + error);
    }

    @Override
    public void exchangeSuccess() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any dialog left open before the payment screen opened is closed first, whatever the
        // result.
        getDialogManager().dismissDialog();
        // Payment outcomes come back under request code 1000 as a serialized PaymentResult in
        // "key_pay_result"; a missing extra or result is ignored.
        if (requestCode == 1000 && data != null) {
            if (data.getExtras() != null) {
                //渠道返回的支付结果
                PaymentResult result = (PaymentResult) data.getSerializableExtra("key_pay_result");
                if (result == null) return;

                // The result's string code is converted to an int before the switch.
                int code = JavaUtil.str2int(result.getCode());
                switch (code) {
                    // -101 starts polling for the bank payment's result.
                    case -101:
                        // 银联支付进行中
                        queryingPaymentResult();
                        break;
                    case -100:
                        // 银联支付结果未知
                        showPaymentConfirmDialog();
                        break;
                    // 10108 shows the server message with a button to the real-name verification
                    // screen.
                    case 10108:
                        //未实名认证
                        getDialogManager().showTipDialog(result.getMsg(),
                                getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                                    @Override
                                    public void onOk() {
                                        RealNameAuthenticationActivity.Companion.start(ChargeActivity.this);
                                    }
                                });
                        break;
                    default:
                        // Every other code shows the server message and reloads the wallet,
                        // showing the balance rounded to a whole number.
                        toast(result.getMsg());
                        // 刷新钱包信息
                        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid())
                                .subscribe(new Consumer<WalletInfo>() {
                                    @Override
                                    public void accept(@io.reactivex.annotations.NonNull WalletInfo walletInfo) throws Exception {
                                        mBinding.tvGold.setText(String.valueOf(Math.round(walletInfo.getGoldNum())));
                                    }
                                }, throwable -> ErrorTipUtils.showNetErrorTip(throwable));
                }
            }

        }

        // A successful return on request code 200 opens the password-setting screen in mode 3.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            //设置密码充值
            ModifyPwdActivity.start(this, 3);

        }

    }

    /**
     * 支付中
     */
    private void queryingPaymentResult() {
        // Polling needs the bank order stored by UnionPayModel; with none, the dialog is closed
        // and nothing is queried.
        UnionPayOrder unionPayOrder = UnionPayModel.getInstance().getUnionPayOrder();
        if (unionPayOrder == null) {
            getDialogManager().dismissDialog();
            return;
        }

        // Polls the order status once per second, five times in all, starting at once. concatMap
        // waits for each query before starting the next. Only codes 200 and 30014 pass the filter.
        // The timeout raises an error if nothing passes within five seconds of the previous item.
        Observable<ServiceResult<String>> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(5)
                .subscribeOn(Schedulers.io())
                .concatMap(aLong -> UnionPayModel.getInstance().unionPayResult(unionPayOrder.getOrderNo()).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(objectServiceResult -> objectServiceResult.getCode() == 200 || objectServiceResult.getCode() == 30014)
                .timeout(5, TimeUnit.SECONDS);

        // The first result that passes closes the dialog and clears the container, which stops
        // the remaining polls. A successful result shows "支付成功" and records the recharge; an
        // unsuccessful one shows the server message.
        compositeDisposable.add(observable.subscribe(result -> {
                    getDialogManager().dismissDialog();
                    disposeCompositeDisposable();

                    if (result != null && !result.isSuccess()) {
                        // 错误提示
                        toast(result.getMessage());
                    } else if (result != null && result.isSuccess()) {
                        toast("支付成功");
                        RecommendedPointManager.recharged();
                    }
                }, throwable -> {
                    // Network errors and the five-second timeout both end here, showing the
                    // generic error tip.
                    getDialogManager().dismissDialog();

                    // 错误提示
                    ErrorTipUtils.showNetErrorTip(throwable);
                }, () -> {
                    // The stream completes when all five polls finished and none passed the
                    // filter, so the user is told the result is delayed.
                    getDialogManager().dismissDialog();
                    toast(R.string.toast_payment_result_delayed);
                })
        );
    }

    private void disposeCompositeDisposable() {
        // Skips an already disposed container; clearing keeps it usable for later polls.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    private void showPaymentConfirmDialog() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        // The balance is read from PayModel's cached wallet, not from the event; a null cache
        // leaves the display unchanged.
        WalletInfo currentWalletInfo = PayModel.get().getCurrentWalletInfo();
        if (currentWalletInfo != null) {
            mBinding.tvGold.setText(JavaUtil.transBigNum(currentWalletInfo.getGoldNum()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayCodeShow(PayCodeEvent event) {
        // Shows a pay-code dialog built from the event's url and price.
        PayCodeDialog.Companion.show(this, event.getUrl(), event.getPrice());
    }

    /**
     * Shows each pay channel's icon, name and check state; the icon is chosen by the channel type.
     */
    private static class PayChannelAdapter extends BaseQuickAdapter<PayListInfo, BaseViewHolder> {
        public PayChannelAdapter() {
            super(R.layout.item_paychannel_new);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayListInfo item) {
            ImageView ivAli = helper.getView(R.id.ivAli);
            // Types 2 and 4 share the WeChat icon. Any other type keeps whatever image the
            // recycled view already held.
            switch (item.getType()) {
                case 1:
                    ivAli.setImageResource(R.mipmap.ic_recharge_ali);
                    break;
                case 2:
                    ivAli.setImageResource(R.mipmap.ic_recharge_weixin);
                    break;
                case 3:
                    ivAli.setImageResource(R.drawable.tk_ic_pay_union);
                    break;
                case 4:
                    ivAli.setImageResource(R.mipmap.ic_recharge_weixin);
                    break;
            }
            helper.setText(R.id.tvPayName, item.getName());

            // The check icon mirrors the isChecked flag set by the activity's click handler and
            // initChannelList.
            if (item.isChecked())
                helper.setImageResource(R.id.iv_paychannel_check, R.mipmap.ic_checkbox_right_normal);
            else {
                helper.setImageResource(R.id.iv_paychannel_check, R.drawable.icon_login_agreement_no);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPassword(PasswordEvent event) {
        // A password entered elsewhere starts a "fast_pay" payment right away, with a cancellable
        // progress dialog shown until the result returns.
        getDialogManager().showProgressDialog(this, "请稍后...", true);
        PaymentActivity.startToPay(this, "fast_pay", event.getPassword());
    }
}
