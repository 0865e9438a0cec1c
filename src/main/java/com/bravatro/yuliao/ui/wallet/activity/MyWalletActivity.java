/*
 * Shows the user's wallet counts (gold, gem, diamond and trick numbers) and opens an exchange flow
 * of type 4, gated by the gem count, or type 2, gated by the diamond count. The presenter's
 * loadWalletInfo delivers a WalletInfo to setupUserWalletBalance, which fills the labels and
 * caches the object that both exchange dialogs read. Data reloads on every resume and on every
 * UpdateWalletInfoEvent. An exchange dialog opens only after fresh user info shows a bound payment
 * password and the matching count is above zero. The dialog then picks an amount, checks it
 * against that count and shows PassWordFragment; commit forwards amount and password to the
 * presenter, and exchangeSuccess closes the dialog.
 */
package com.bravatro.yuliao.ui.wallet.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.event.CloseWebEvent;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.bills.activities.BillRecordActivity;
import com.bravatro.yuliao.databinding.ActivityMyWallet2Binding;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.ui.setting.ModifyPwdActivity;
import com.bravatro.yuliao.ui.wallet.adapter.ExchangeAdapter;
import com.bravatro.yuliao.ui.wallet.data.ExchangeBean;
import com.bravatro.yuliao.ui.wallet.presenter.MyWalletPresenter;
import com.bravatro.yuliao.ui.wallet.view.IMyWalletView;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.webview.JSInterface;
import com.bravatro.yuliao.ui.widget.password.PassWordFragment;
import com.bravatro.yuliao.ui.widget.title.OnTitleBarListener;
import com.bravatro.yuliao.ui.widget.title.TitleBar;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.zyyoona7.lib.EasyPopup;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter comes from the annotation, and the activity is the IMyWalletView it reports to;
 * views given this as click listener reach onClick.
 */
@CreatePresenter(MyWalletPresenter.class)
public class MyWalletActivity extends BaseMvpActivity<IMyWalletView, MyWalletPresenter>
        implements IMyWalletView {

    /**
     * Inflated in onCreate before initViews, so nothing may touch views through it before that
     * point.
     */
    private ActivityMyWallet2Binding mBinding;
    private EasyPopup easyPopup;
    /**
     * Null until the first successful load; showExchangeDialog does nothing while null, which is
     * why ExchangeDialog.onCreate can read it without a check.
     */
    private WalletInfo walletInfo;
    /**
     * Holds only the most recent dialog so exchangeSuccess and onDestroy can dismiss it.
     */
    private ExchangeDialog exchangeDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the page open with the current PayModel.CURRENT_FORM_PAY_TYPE as "from";
        // onDestroy resets that static to 0, so a later open with no new value reports 0.
        UploadPointUtils.uploadView("m_business",
                "my_account",
                "open_page",
                Pair.create("from", String.valueOf(PayModel.CURRENT_FORM_PAY_TYPE)));
        mBinding = ActivityMyWallet2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        // Registered after the views exist, because the subscriber reloads data that ends up
        // writing to the bound views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        PayModel.CURRENT_FORM_PAY_TYPE = 0;
        // Dismissing here keeps an open dialog from outliving its activity window.
        if (exchangeDialog != null)
            exchangeDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void initPointArgs() {
        businessModule = "my_account";
        pageName = "my_account";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so counts refresh after returning from the charge, bill record or
        // web pages.
        loadData();
    }

    private void initViews() {
        mBinding.layoutTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                MyWalletActivity.this.finish();
            }
        });
        ImmersionBar.with(this).titleBar(mBinding.layoutTitle).init();

        // Unlike the lambdas below, this and clCoin/clDiamond route through onClick to the
        // presenter by view id.
        mBinding.tvRecharge.setOnClickListener(this);

        // 点击兑换星钻
        mBinding.tvExchangeDiamond.setOnClickListener(v -> {
            // Each tap starts an asynchronous user lookup, so the double-click guard keeps rapid
            // taps from opening stacked dialogs.
            if (!ViewUtils.isFastDoubleClick()) {
                showExchangeDialog(4);
            }
        });

        // 点击兑换星光
        mBinding.tvExchangeIntegral.setOnClickListener(v -> {
            if (!ViewUtils.isFastDoubleClick()) {
                showExchangeDialog(2);
            }
        });

        //点击查看余额明细
        mBinding.tvGoldDetail.setOnClickListener(v -> {
            Intent intent = new Intent(this, BillRecordActivity.class);
            startActivity(intent);
        });

        //面具积分跳转明细界面
        mBinding.tvMaskIntegralDetail.setOnClickListener(v -> {
            Intent intent = new Intent(this, BillRecordActivity.class);
            //部分额外参数，跳转到面具积分界面
            intent.putExtra("queryType", 5);
            startActivity(intent);
        });

        mBinding.tvDiamondDetail.setOnClickListener(v -> {
            // Builds a new popup on each tap, anchored to the tapped view.
            showEasyPopup(v);
        });

        mBinding.tvIntegralDetail.setOnClickListener(v -> {
        });


        // handleClickByViewId only acts on iv_return and tv_recharge, so these ids do nothing
        // there; any other effect is up to the presenter.
        mBinding.clCoin.setOnClickListener(this);

        // 钻石
        mBinding.clDiamond.setOnClickListener(this);

        mBinding.clDiamond.setOnClickListener(this);
    }

    private void showEasyPopup(View v) {
        easyPopup = new EasyPopup(this)
                .setContentView(R.layout.dialog_wallet_diamond_record)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        // Both popup entries open CommonWebViewActivity, differing only in the argument passed to
        // UriProvider.getExchangeRecord: 2 here, 1 below.
        easyPopup.getView(R.id.tvRecord).setOnClickListener(v1 -> {
            String webUrl = UriProvider.getExchangeRecord(2);
            CommonWebViewActivity.start(this, webUrl);
        });
        easyPopup.getView(R.id.tvExchange).setOnClickListener(v1 -> {
            String webUrl = UriProvider.getExchangeRecord(1);
            CommonWebViewActivity.start(this, webUrl);
        });
        easyPopup.showAtAnchorView(v, 2, 2, 0, ScreenUtils.dp2px(5.0f));
    }

    private void showExchangeDialog(int type) {
        // Fetches user info for the current uid on each attempt, so a password just set in
        // ModifyPwdActivity is seen on the next tap; a null result silently ends the attempt.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(userInfo -> {
            if (userInfo == null) return;

            // The exchange later asks for the payment password, so without one the user is offered
            // ModifyPwdActivity instead of the dialog.
            if (!userInfo.isBindPaymentPwd()) {
                getDialogManager().showOkCancelDialog("您还未设置支付密码,  请设置支付密码!",
                        "前往设置", "取消",
                        false, () -> ModifyPwdActivity.start(MyWalletActivity.this, ModifyPwdActivity.TYPE_PAY));
                return;
            }
            if (walletInfo == null) {
                return;
            }
            // A count of 0 or below shows a toast and no dialog; for example gemNum 0 with type 4
            // gives the toast, while gemNum 1 opens the dialog. Any type other than 4 or 2 does
            // nothing.
            if (type == 4) {
                BigDecimal diamondNum = new BigDecimal(walletInfo.getGemNum());
                if (diamondNum.compareTo(new BigDecimal("0")) > 0) {
                    exchangeDialog = new ExchangeDialog(this, type);
                    exchangeDialog.show();
                } else {
                    toast("星钻为0无法兑换");
                }
            } else if (type == 2) {
                BigDecimal diamondNum = new BigDecimal(walletInfo.getDiamondNum());
                if (diamondNum.compareTo(new BigDecimal("0")) > 0) {
                    exchangeDialog = new ExchangeDialog(this, type);
                    exchangeDialog.show();
                } else {
                    toast("星光为0无法兑换");
                }
            }
        });

    }

    private void loadData() {
        // The result comes back through setupUserWalletBalance on success or getUserWalletInfoFail
        // on error.
        getMvpPresenter().loadWalletInfo();
    }

    @Override
    public void onClick(View v) {
        getMvpPresenter().handleClick(v.getId());
    }

    @Override
    public void setupUserWalletBalance(WalletInfo walletInfo) {
        // Labels are filled before the cache is replaced; both come from the same object, so the
        // dialog and the labels agree.
        setNum(walletInfo);
        this.walletInfo = walletInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        loadData();
    }

    /**
     * 设置我的账户金额
     */
    private void setNum(WalletInfo proWalletInfo) {
        // Gold is rounded to a whole number by %.0f (half-up), so 1234.5 shows "1235" and 1234.4
        // shows "1234".
        Double goldDouble = BigDecimal.valueOf(proWalletInfo.getGoldNum()).doubleValue();
        String gold = String.format(Locale.getDefault(), "%.0f", goldDouble);
        mBinding.tvGold.setText(gold);
        // toPlainString avoids exponent notation: a value of 1.0E7 becomes "10000000" rather than
        // "1.0E+7".
        mBinding.tvDiamond.setText(BigDecimal.valueOf(proWalletInfo.getGemNum()).toPlainString());
        mBinding.tvIntegral.setText(BigDecimal.valueOf(proWalletInfo.getDiamondNum()).toPlainString());
        //面具积分
        mBinding.tvMaskIntegral.setText(BigDecimal.valueOf(proWalletInfo.getTrickNum()).toPlainString());
    }

    @Override
    public void getUserWalletInfoFail(String error) {
        toast(error);
        // All four labels fall back to the default text, but walletInfo keeps the last successful
        // value, so the exchange gate still uses the old counts.
        mBinding.tvGold.setText(getString(R.string.wallet_default_amount));
        mBinding.tvDiamond.setText(getString(R.string.wallet_default_amount));
        mBinding.tvIntegral.setText(getString(R.string.wallet_default_amount));
        mBinding.tvMaskIntegral.setText(getString(R.string.wallet_default_amount));
    }

    @Override
    public void handleClickByViewId(int id) {
        if (id == R.id.iv_return) {
            finish();
        } else if (id == R.id.tv_recharge) {
            // The double-click guard stops two ChargeActivity instances and two recharge click
            // events from one fast double tap.
            if (!ViewUtils.isFastDoubleClick()) {
                //跳转到充值界面
                Intent intent = new Intent(this, ChargeActivity.class);
                startActivity(intent);
                uploadClickEvent("recharge");
            }
        }
    }


    /**
     * The type goes to the presenter as a string, for example 4 becomes "4"; the outcome arrives
     * in exchangeSuccess.
     */
    public void commit(int type, String num, String pwd) {
        getMvpPresenter().exchangeGold(pwd, num, String.valueOf(type));
    }

    @Override
    public void exchangeSuccess() {
        // Closing the dialog also discards its selection; a new exchange builds a fresh dialog.
        if (exchangeDialog != null) {
            exchangeDialog.dismiss();
        }
        toast("兑换成功");
    }

    //region 兑换dailog
    public class ExchangeDialog extends Dialog {

        /**
         * Null means the typed amount in etNum is used instead of a preset.
         */
        private ExchangeBean mSelectExchangeBean;
        private AppCompatButton btnExchange;
        private EditText etNum;
        /**
         * Set from showExchangeDialog; 4 takes the gem branches, and any other value takes the
         * diamond branches.
         */
        private final int type;

        public ExchangeDialog(@NonNull Context context, int type) {
            super(context, R.style.MyDialogStyle);
            this.type = type;
        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_dialog_wallet_exchange);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            findViewById(R.id.iv_close).setOnClickListener(v -> {
                this.dismiss();
            });
            TextView tv_gold_value = findViewById(R.id.tv_gold_value);
            ImageView iv_label = findViewById(R.id.iv_label);
            TextView tv_label = findViewById(R.id.tv_label);
            TextView tvLabelValue = findViewById(R.id.tvLabelValue);
            TextView tvExchangeLabel = findViewById(R.id.tvExchangeLabel);
            btnExchange = findViewById(R.id.btn_submit);
            etNum = findViewById(R.id.etNum);
            final ExchangeAdapter exchangeAdapter = new ExchangeAdapter(type);
            Double goldDouble = BigDecimal.valueOf(walletInfo.getGoldNum()).doubleValue();
            final String gold = String.format(Locale.getDefault(), "%.0f", goldDouble);
            tv_gold_value.setText(gold);
            // A formatted gold string over 10 characters, such as an 11-digit count, switches to
            // JavaUtil.transBigNum's format instead.
            if (gold.length() > 10)
                tv_gold_value.setText(JavaUtil.transBigNum(walletInfo.getGoldNum()));
            if (type == 4) {
                iv_label.setImageResource(R.mipmap.ic_wallet_diamond);
                tv_label.setText(getString(R.string.wallet_diamond));
                tvExchangeLabel.setText("1星币=1星钻，兑换后不可撤回");
                tvLabelValue.setText(JavaUtil.transSliverBlack(walletInfo.getGemNum(), 0));
            } else {
                iv_label.setImageResource(R.mipmap.ic_wallet_integral);
                tv_label.setText(getString(R.string.wallet_integral));
                tvExchangeLabel.setText("1星币=1星光，兑换后不可撤回");
                tvLabelValue.setText(JavaUtil.transSliverBlack(walletInfo.getDiamondNum(), 1));
            }
            etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String num = s.toString();
                    // Only non-empty text clears the chip selection. The chip handler's
                    // setText("") reaches here with length 0, so the chip just chosen survives.
                    if (num.length() > 0) {
                        reset(exchangeAdapter);
                        verify();
                    }

                }
            });
            btnExchange.setOnClickListener(v -> {
                submit();
            });
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.setAdapter(exchangeAdapter);
            // Chip tap: store the choice, refresh the button, mark only that position as selected,
            // then clear the typed text so the chip amount wins.
            exchangeAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<ExchangeBean> beanList = exchangeAdapter.getData();
                if (ListUtils.isListEmpty(beanList)) {
                    return;
                }
                mSelectExchangeBean = beanList.get(position);
                verify();
                int size = beanList.size();
                for (int i = 0; i < size; i++) {
                    beanList.get(i).isSelected = position == i;
                }
                exchangeAdapter.notifyDataSetChanged();
                etNum.setText("");
            });
            // Preselects the first preset so the dialog opens with an amount and a matching button
            // state.
            loadData(exchangeAdapter);
        }

        private void loadData(ExchangeAdapter adapter) {
            List<ExchangeBean> exchangeBeans =
                    ExchangeBean.getBeanList();
            for (int i = 0; i < exchangeBeans.size(); i++) {
                ExchangeBean bean = exchangeBeans.get(i);
                // verify runs here before setNewData, which works because it only needs
                // btnExchange, already found in onCreate.
                if (i == 0) {
                    bean.isSelected = true;
                    mSelectExchangeBean = bean;
                    verify();
                }
            }
            adapter.setNewData(exchangeBeans);
        }

        /**
         * Called when the user types, so the typed amount replaces any preset from then on.
         */
        private void reset(ExchangeAdapter adapter) {
            for (ExchangeBean bean : adapter.getData()) {
                bean.isSelected = false;
            }
            mSelectExchangeBean = null;
            adapter.notifyDataSetChanged();
        }

        private void submit() {
            // Refreshes the button state. The amount comes from the chip if one is selected,
            // otherwise from the text, and empty text ends the submit.
            verify();
            String countStr;
            if (mSelectExchangeBean != null) {
                countStr = "" + mSelectExchangeBean.getExchangeNum();
            } else {
                if (!StringUtils.isNoneEmpty(etNum.getText().toString()))
                    return;
                countStr = etNum.getText().toString();
            }
            boolean bo;
            // The amount must not exceed the matching count: gemNum 3000 with amount 5000 gives a
            // toast, and amount 1000 proceeds to the password prompt.
            if (type == 4) {
                bo = new BigDecimal(countStr).compareTo(new BigDecimal(walletInfo.getGemNum())) > 0;
            } else {
                bo = new BigDecimal(countStr).compareTo(new BigDecimal(walletInfo.getDiamondNum())) > 0;
            }

            if (bo) {//余额不足不允许弹出支付密码框
                toast(type == 4 ? R.string.exchange_silver_error_diamond_less : R.string.exchange_black_error_diamond_less);
                return;
            }
            // PassWordFragment receives the amount string and type. The exchange itself goes
            // through the presenter's exchangeGold, reached via commit.
            PassWordFragment.newInstace(countStr, type).show(getSupportFragmentManager(), "PassWordFragment");
        }

        /**
         * Enables the button only when the active amount is at least 1000; a 500 preset or empty
         * text (treated as "0") disables it, and typed "1500" enables it.
         */
        private void verify() {
            String minNum = null;
            if (mSelectExchangeBean != null) {
                minNum = "" + mSelectExchangeBean.getExchangeNum();
            } else if (StringUtils.isNoneEmpty(etNum.getText().toString())) {
                minNum = etNum.getText().toString();
            } else {
                minNum = "0";
            }
            boolean enable = new BigDecimal(minNum).compareTo(new BigDecimal(1000)) >= 0;
            // A disabled button ignores taps, so submit normally runs only for amounts of 1000 or
            // more.
            btnExchange.setEnabled(enable);
            if (enable) {
                btnExchange.setTextColor(ContextCompat.getColor(MyWalletActivity.this, R.color.text_normal));

            } else {
                btnExchange.setTextColor(ContextCompat.getColor(MyWalletActivity.this, R.color.text_disable));
            }
        }

        @Override
        public void dismiss() {
            EventBus.getDefault().unregister(this);
            super.dismiss();
        }

        @Override
        public void show() {
            // Called after super.show so the window exists; the dialog then spans the full width,
            // hugs its content and sits at the bottom with the dialog animation.
            super.show();
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            this.getWindow().setWindowAnimations(R.style.dialog_animation);
            this.getWindow().setGravity(Gravity.BOTTOM);
        }


    }
    //endregion

    //region 兑换webView
    public class ExchangeDialog2 extends Dialog {

        private WebView webView;
        private JSInterface jsInterface = null;
        private String url;

        public ExchangeDialog2(@NonNull Context context, String url) {
            super(context, R.style.MyDialogStyle);
            this.url = url;

        }

        /**
         * Before onCreate has run, webView is null and the call is ignored; the constructor url is
         * loaded in onCreate instead.
         */
        public void loadUrl(String url) {
            if (webView != null)
                webView.loadUrl(url);
        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_dialog_wallet_exchange2);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // Sized before the WebView is set up, so the layout uses the 75% height from the
            // start.
            initBts();
            webView = findViewById(R.id.web_view);
            // The resource, the color and the background alpha are all set to transparent so the
            // page shows over the sheet without a backdrop.
            webView.setBackgroundResource(R.color.transparent);
            webView.setBackgroundColor(0);
            webView.getBackground().setAlpha(0);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Hides the loading spinner once any page load finishes.
                    findViewById(R.id.loading_progress).setVisibility(View.GONE);
                    super.onPageFinished(view, url);

                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error stops the load instead of proceeding.
                    handler.cancel();
                }
            });
            webView.setWebChromeClient(new WebChromeClient());
            // A fixed token is appended to the user agent, so pages can recognise requests from
            // the app.
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() +
                    "qiqiAppAndroid");
            jsInterface = new JSInterface(context, webView,
                    MyWalletActivity.this.getSupportFragmentManager());
            // Page scripts can call JSInterface under the name "androidJsObj".
            webView.addJavascriptInterface(jsInterface, "androidJsObj");
            webView.loadUrl(url);
            // Registered here so a CloseWebEvent can close the sheet; dismiss unregisters it.
            EventBus.getDefault().register(this);
        }

        /**
         * 控制dialog 的高度
         */
        private void initBts() {
            // The root is set to 75% of the screen height, for example 2000 px gives 1500 px.
            float screenHeight = ScreenUtils.getScreenHeight();
            ViewGroup.LayoutParams layoutParams = findViewById(R.id.cl_fm_rank_root).getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (screenHeight * 0.75f);
        }

        private void setHeight() {
            ViewGroup.LayoutParams webParams = webView.getLayoutParams();

            ViewGroup.LayoutParams layoutParams = ((LinearLayoutCompat) findViewById(R.id.cl_fm_rank_root)).getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = webParams.height;
        }

        @Override
        public void show() {
            super.show();
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            this.getWindow().setWindowAnimations(R.style.dialog_animation);
            this.getWindow().setGravity(Gravity.BOTTOM);
        }

        @Override
        public void dismiss() {
            // Posting first makes the activity reload balances after a web exchange. The WebView
            // is then released and the subscription dropped before the window closes.
            EventBus.getDefault().post(new UpdateWalletInfoEvent());
            release();
            EventBus.getDefault().unregister(this);
            super.dismiss();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void oncloseWeb(CloseWebEvent event) {
            dismiss();
        }

        private void release() {
            // Loading a blank page before destroy stops the current page's content before the
            // WebView is torn down.
            webView.loadUrl("about:blank");
            webView.destroy();
            jsInterface = null;
        }
    }
    //endregion
}
