/*
 * Starts a recharge payment for one channel and hands the outcome back to the launching screen.
 * The static start helpers put a PayListInfo, product id, gold amount and a numeric type into the
 * intent. onCreate reads them and picks a request method from the type and substrings of the
 * channel. Each request method asks a model for order data, then either opens an outside app, page
 * or SDK, or calls back(). back() stores a PaymentResult in the activity's own intent and
 * finishes. Native WeChat replies come in through the api field via onResume/onNewIntent and
 * onResp. UnionPay and cashier SDK replies come in through onActivityResult.
 */
package com.bravatro.xchat_android_core.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.StringUtils;
import com.google.gson.Gson;
import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.sand.qzf.paytypesdk.base.ErrorEnum;
import com.sand.qzf.paytypesdk.base.PayTypeSdk;
import com.sand.qzf.paytypesdk.base.Resp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.exception.NotRealNameYetException;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;
import com.bravatro.xchat_android_core.pay.bean.PayListInfo;
import com.bravatro.xchat_android_core.pay.bean.PaymentResult;
import com.bravatro.xchat_android_core.pay.bean.UnionPayOrder;
import com.bravatro.xchat_android_core.pay.event.PayCodeEvent;
import com.bravatro.xchat_android_core.pay.model.UnionPayModel;
import com.bravatro.xchat_android_core.pay.model.alipay.AliPayModel;
import com.bravatro.xchat_android_core.pay.model.alipay.AliPayResult;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatAppParam;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatHuiFuParam;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatPayModel;
import com.bravatro.xchat_android_core.pay.view.IPaymentView;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.viewmodel.PromotionModel;
import com.bravatro.xchat_android_library.utils.AppUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.manager.RecommendedPointManager;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.pay.H5WebActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Any caller should expect RESULT_OK with a PaymentResult under KEY_PAY_RESULT, whatever the
 * outcome, because every result path goes through back(). The payment-view and WeChat callback
 * interfaces are implemented here, so the models and WXAPI report straight to this activity.
 */
public class PaymentActivity extends Activity implements IPaymentView, IWXAPIEventHandler {
    public static final String KEY_CHANNEL = "key_channel";
    public static final String KEY_CHARGE_PRODUCT_ID = "key_charge_product_id";
    public static final String KEY_CHARGE_GOLD_NUM = "key_charge_gold_num";
    public static final String KEY_PAY_RESULT = "key_pay_result";
    public static final String KEY_TYPE = "type";
    public static final String KEY_PAYINFO = "key_payinfo";
    public static final String KEY_WANNA_GET_ORDER = "key_wanna_get_order";
    /**
     * Used in the intent as a string extra holding the password that requestUnionPay sends with
     * the stored order.
     */
    public static final String KEY_PAYMENT_PASSWORD = "key_payment_passowrd";
    public static final String KEY_MERCHANT = "merchant";
    private static final String TAG = "PaymentActivity";

    /**
     * Non-null only after requestWeChatPay reaches the native PayReq branch; onResume and
     * onNewIntent check it before routing WeChat intents to onReq/onResp.
     */
    private IWXAPI api;
    /**
     * Matched by substring, not equality, so the order of contains() checks in onCreate decides
     * the branch when one channel name contains another.
     */
    private String channel;
    private String merchant;
    /**
     * Starts empty; the requestCode 10 branch of onActivityResult reports it only when it is
     * non-empty.
     */
    private String curOrderNo = "";
    private String chargeProdId;
    private int chargeGoldNum;
    private String channelId;
    /**
     * Chooses the switch branch in onCreate (1, 2, 3 or 5) and, in onActivityResult, whether a
     * cashier order goes to WeChat (2) or UnionPay (3); 0 when the extra is missing, which matches
     * no case.
     */
    private int type;
    private PayListInfo payListInfo;
    /**
     * When true, the UnionPay path in onCreate fetches an order and cards; when false it pays the
     * order already stored in UnionPayModel using paymentPassword.
     */
    private boolean wannaGetOrder;
    private String paymentPassword;

    /**
     * The request code every start helper uses, so the caller's onActivityResult can recognise
     * this activity's reply.
     */
    public static final int REQUEST_CODE_PAY = 1000;

    /**
     * Sets type 3 and wannaGetOrder false, so this entry is meant for the second UnionPay step,
     * after an order and card were stored by requestUnionPayOrder. It does not put a KEY_PAYINFO
     * extra, so onCreate takes the channel from KEY_CHANNEL instead.
     */
    public static void startToPay(Activity activity, String payChannel, String paymentPassword) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.KEY_CHANNEL, payChannel);
        intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, false);
        intent.putExtra(PaymentActivity.KEY_PAYMENT_PASSWORD, paymentPassword);
        intent.putExtra(PaymentActivity.KEY_TYPE, 3);
        activity.startActivityForResult(intent, REQUEST_CODE_PAY);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Launches the activity with no transition animation. If startActivityForResult throws, it
     * builds the same intent again with FLAG_ACTIVITY_NEW_TASK added and tries once more; an
     * exception from that retry reaches the caller.
     */
    public static void start(Activity activity, PayListInfo payListInfo, String chargeProdId, int type) {
        try {
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            activity.startActivityForResult(intent, REQUEST_CODE_PAY);
            activity.overridePendingTransition(0, 0);
        }catch (Exception ignore){

            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, REQUEST_CODE_PAY);
            activity.overridePendingTransition(0, 0);
        }

    }

    /**
     * Same as the other Activity overload, plus KEY_CHARGE_GOLD_NUM. When that extra is absent,
     * onCreate reads 0.
     */
    public static void start(Activity activity, PayListInfo payListInfo, String chargeProdId, int chargeGoldNum, int type) {
        try {
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(PaymentActivity.KEY_CHARGE_GOLD_NUM, chargeGoldNum);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            activity.startActivityForResult(intent, REQUEST_CODE_PAY);
            activity.overridePendingTransition(0, 0);
        }catch (Exception ignore){
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(PaymentActivity.KEY_CHARGE_GOLD_NUM, chargeGoldNum);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, REQUEST_CODE_PAY);
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Fragment variant. Its Context comes from fragment.getContext(), and the result goes to the
     * fragment's onActivityResult; unlike the Activity variants, it does not override the
     * transition.
     */
    public static void start(Fragment fragment, PayListInfo payListInfo, String chargeProdId, int type) {
        try {
            Intent intent = new Intent(fragment.getContext(), PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            fragment.startActivityForResult(intent, REQUEST_CODE_PAY);
        }catch (Exception ignore){
            Intent intent = new Intent(fragment.getContext(), PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.startActivityForResult(intent, REQUEST_CODE_PAY);
        }

    }

    /**
     * Fragment variant that also carries the gold amount, with the same retry-on-exception pattern
     * using FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Fragment fragment, PayListInfo payListInfo, String chargeProdId, int chargeGoldNum, int type) {
        try {
            Intent intent = new Intent(fragment.getContext(), PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(PaymentActivity.KEY_CHARGE_GOLD_NUM, chargeGoldNum);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            fragment.startActivityForResult(intent, REQUEST_CODE_PAY);
        }catch (Exception ignore){
            Intent intent = new Intent(fragment.getContext(), PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(PaymentActivity.KEY_CHARGE_GOLD_NUM, chargeGoldNum);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.startActivityForResult(intent, REQUEST_CODE_PAY);
        }
    }

    /**
     * Set in onCreate and used again in onDestroy, where its listener is cleared.
     */
    private UnifyPayPlugin payPlugin;

    /**
     * Copies all extras into fields first, because every request method reads the fields rather
     * than the intent. It then dispatches once on type and channel. There is no layout, so the
     * activity lives only as long as a request or outside screen is pending.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            payListInfo = (PayListInfo) getIntent().getSerializableExtra(PaymentActivity.KEY_PAYINFO);
            // Without PayListInfo or a channel extra there is nothing to dispatch.
            if (payListInfo == null && getIntent().getStringExtra(PaymentActivity.KEY_CHANNEL) == null) {
                return;
            }
            channel = payListInfo != null ? payListInfo.getChannel() : getIntent().getStringExtra(PaymentActivity.KEY_CHANNEL);
            type = getIntent().getIntExtra(PaymentActivity.KEY_TYPE, 0);
            chargeProdId = getIntent().getStringExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID);
            chargeGoldNum = getIntent().getIntExtra(PaymentActivity.KEY_CHARGE_GOLD_NUM, 0);
            wannaGetOrder = getIntent().getBooleanExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            paymentPassword = getIntent().getStringExtra(PaymentActivity.KEY_PAYMENT_PASSWORD);
            merchant = payListInfo != null ? payListInfo.getMerchant() : null;
            channelId = payListInfo != null ? payListInfo.getId() : null;
        }

        if (channel == null) {
            return;
        }

        // The listener shows any message the UnifyPay plugin reports as a toast;
        // requestWeChatPay's appPayRequest branch sends its request through this plugin.
        payPlugin = UnifyPayPlugin.getInstance(this);
        payPlugin.setListener((code, msg) -> SingleToastUtil.showToast(msg));
        switch (type) {
            case 1:
                // For type 1, any channel containing "sandpay" uses the URI-based Sand Alipay
                // flow; all other channels use the map-based requestAliPay.
                if (channel.contains("sandpay")) {
                    requestNewSandeAliPay();
                } else {
                    requestAliPay();
                }
                break;
            case 2:
                // For type 2 the checks run in order: wx_sm_eplpay, wx_mini_eplpay,
                // wx_hongwen_pay, wx_sandpay, wx_heepay, then the generic requestWeChatPay. A
                // channel matching several substrings takes the first match.
                if (channel.contains("wx_sm_eplpay")) {
                    WeChatPayModel.get()
                            .requestWeChatPaySM(this, chargeProdId, chargeGoldNum, channel, merchant, channelId)
                            .subscribe((data, throwable) -> {
                                if (throwable == null) {
                                    // The returned data goes out on the EventBus with the gold
                                    // amount as a string, for a subscriber elsewhere to show, and
                                    // the activity finishes without setting a result.
                                    EventBus.getDefault().post(new PayCodeEvent(data.getData(),String.valueOf(chargeGoldNum)));
                                    finish();
                                } else if (throwable instanceof NotRealNameYetException) {
                                    back(String.valueOf(((NotRealNameYetException) throwable).getCode()), throwable.getMessage());
                                } else {
                                    throwable.printStackTrace();
                                    getChargeOrOrderInfoFail(throwable.getMessage());
                                }
                            });
                } else if (channel.contains("wx_mini_eplpay")) {
                    // The WeChat SDK must be installed and registered before getWXAppSupportAPI is
                    // read; the same check runs in the heepay branch and in requestHeepayPay.
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder");
                    boolean isPaySupported = wxApi.isWXAppInstalled();
                    if (isPaySupported) {
                        wxApi.registerApp("wx_app_id_placeholder");
                        boolean isSupportMini = wxApi.getWXAppSupportAPI() >= 0x25000001;
                        if (isSupportMini) {
                            // Falls back to the package's own gold when no amount was passed. For
                            // example, chargeGoldNum 0 and getGold() 600 sends 600 to
                            // requestWXMiniPayOrder.
                            if (chargeGoldNum == 0 && payListInfo.getGold() > 0) {
                                chargeGoldNum = payListInfo.getGold();
                            }
                            WeChatPayModel.get()
                                    .requestWXMiniPayOrder(payListInfo.getId(), payListInfo.getChannel(), chargeGoldNum)
                                    .doOnError(Throwable::printStackTrace)
                                    .subscribe((info, throwable) -> {
                                        if (throwable == null) {
                                            // The order data is treated as a URI and opened with
                                            // ACTION_VIEW, so it is handed to whatever app handles
                                            // that scheme.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getData()));
                                            startActivity(intent);
                                            finish();
                                        } else if (throwable instanceof NotRealNameYetException) {
                                            back(String.valueOf(((NotRealNameYetException) throwable).getCode()), throwable.getMessage());
                                        } else {
                                            throwable.printStackTrace();
                                            getChargeOrOrderInfoFail(throwable.getMessage());
                                        }
                                    });
                        } else {
                            ToastUtils.showLong("请升级微信版本");
                            finish();
                        }
                    }
                } else if (channel.contains("wx_hongwen_pay")) {
                    requestHongwenWeChatPay();
                } else if (channel.contains("wx_sandpay")) {
                    requestSandWeChatPay();
                } else if (channel.contains("wx_heepay")) {
                    // With no openId, the user is sent to a mini program to finish payment. With
                    // an openId, the order is requested from the server through requestHeepayPay.
                    if (!StringUtils.isNotEmpty(payListInfo.getOpenId())) {
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder");
                        boolean isPaySupported = wxApi.isWXAppInstalled();
                        if (!isPaySupported) {
                            finish();
                            return;
                        }
                        wxApi.registerApp("wx_app_id_placeholder");
                        boolean isSupportMini = wxApi.getWXAppSupportAPI() >= 0x25000001;
                        if (isSupportMini) {
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "gh_mini_program_id_placeholder";  //小程序原始id
                            // The query string carries uid, type (named merchant here), channel
                            // id, pay channel, product id, gold and the login ticket. The values
                            // are joined without URL encoding, so each one must be free of & and =
                            // to parse.
                            req.path = "pages/qqplanet/index?uid=" + AuthModel.get().getCurrentUid() + "&merchant=" + type + "&channelId=" + channelId
                                    + "&pay_channel=" + channel + "&chargeProdId=" + chargeProdId + "&gold=" + payListInfo.getGold()
                                    + "&tokenId=" + AuthModel.get().getTicket();  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            // miniprogramType is set from type, so for this type-2 branch it is 2.
                            req.miniprogramType = type;
                            wxApi.sendReq(req);
                            finish();
                        }
                    } else {
                        // Errors are split three ways here, as in the other flows: a
                        // NotRealNameYetException is returned through back() with its code, any
                        // other throwable goes to getChargeOrOrderInfoFail, and a server failure
                        // message goes to getChargeOrOrderInfoFail as well.
                        WeChatPayModel.get()
                                .requestHeepayPay(this, chargeProdId, chargeGoldNum, channel, merchant, channelId, payListInfo.getOpenId())
                                .doOnError(Throwable::printStackTrace)
                                .subscribe((data, throwable) -> {
                                    if (throwable == null) {
                                        if (data.isSuccess()) {
                                            String url = data.getData();
                                        } else {
                                            getChargeOrOrderInfoFail(data.getMessage());
                                        }
                                    } else if (throwable instanceof NotRealNameYetException) {
                                        back(String.valueOf(((NotRealNameYetException) throwable).getCode()), throwable.getMessage());
                                    } else {
                                        throwable.printStackTrace();
                                        getChargeOrOrderInfoFail(throwable.getMessage());
                                    }
                                });

                    }
                } else {
                    requestWeChatPay();
                }
                break;
            case 3:
                // Any type-3 channel containing "sand" goes to the Sand UnionPay flow; the
                // two-step UnionPay flow is used otherwise.
                if (channel.contains("sand")) {
                    requestSandUnionPay();
                } else {
                    if (wannaGetOrder) {
                        requestUnionPayOrder();
                    } else {
                        requestUnionPay(paymentPassword);
                    }
                }
                break;
            // Type 5 only acts on channels containing "sand"; for other channels the switch does
            // nothing.
            case 5:
                if (channel.contains("sand")) {
                    requestHunyuanWeChatPay();
                }
                break;
        }
    }

    /**
     * Checks for the UnionPay wallet app before requesting an order. If it is missing, code "0" is
     * returned with a message and no server call is made.
     */
    private void requestSandUnionPay() {

        if (UPPayAssistEx.checkWalletInstalled(this,"","")) {

        } else {
            back(String.valueOf(0), "未安装云闪付APP");
            return;
        }
        UnionPayModel.getInstance()
                .requestSdUnionPay(this, chargeProdId, chargeGoldNum, channel, merchant, channelId)
                .subscribe((info, throwable) -> {
                    // On success nothing here finishes the activity or sets a result.
                    if (throwable != null) {
                        if (throwable instanceof NotRealNameYetException) {
                            back(String.valueOf(((NotRealNameYetException) throwable).getCode()), throwable.getMessage());
                        } else {
                            throwable.printStackTrace();
                            getChargeOrOrderInfoFail(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Clears the listener set in onCreate so the plugin stops reporting through this activity
     * after it is destroyed. It runs before super.onDestroy().
     */
    @Override
    protected void onDestroy() {

        if (payPlugin != null) {
            payPlugin.setListener(null);
        }

        super.onDestroy();
    }

    /**
     * Replaces the stored intent first, because handleIntent reads getIntent(). If WeChat does not
     * recognise the intent, the activity finishes.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (api != null && !api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    /**
     * Re-checks the current intent each time the activity returns to the foreground, so a WeChat
     * reply delivered in the launching intent still reaches onResp.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (api != null && !api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    /**
     * First step of the two-step UnionPay flow. It stores the order and a selected card in
     * UnionPayModel, then returns code "-100" so the caller can collect a password and start the
     * activity again through startToPay.
     */
    @SuppressLint("CheckResult")
    public void requestUnionPayOrder() {
        UnionPayModel.getInstance()
                .requestUnionPay(chargeProdId, chargeGoldNum, merchant)
                .flatMap((Function<UnionPayOrder, SingleSource<UnionPayOrder>>) order -> {
                    // The flatMap turns a null order or an empty card list into an error. The
                    // success branch below can therefore index getCardInfos().get(0).
                    if (order == null) {
                        return Single.error(new BaseException("data is null"));
                    }
                    List<BankCardBean> list = order.getCardInfos();
                    if (list != null && list.size() > 0) {
                        return Single.just(order);
                    }
                    return Single.error(new BaseException("card info is null"));
                })
                .subscribe((data, throwable) -> {
                    if (throwable == null) {
                        UnionPayModel.getInstance().setUnionPayOrder(data);

                        if (!ListUtils.isListEmpty(data.getCardInfos())) {
                            // The loop does not break, so if several cards are flagged as default,
                            // the last one is selected.
                            for (BankCardBean bean : data.getCardInfos()) {
                                if (bean.isDefaultPaymentCard()) {
                                    UnionPayModel.getInstance().setSelectedBankInfo(bean);
                                }
                            }
                            // The first card is used only when nothing is selected in the model
                            // after the loop.
                            if (UnionPayModel.getInstance().getSelectedBankInfo() == null) {
                                UnionPayModel.getInstance().setSelectedBankInfo(data.getCardInfos().get(0));
                            }
                        }
                        // "-100" carries an empty message and means the order and card are ready,
                        // not that money moved.
                        back(String.valueOf(-100), "");
                    } else if (throwable instanceof FailReasonException) {
                        back(String.valueOf(((FailReasonException) throwable).getCode()), throwable.getMessage());
                    } else {
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                });
    }

    /**
     * Second UnionPay step. It depends on requestUnionPayOrder having stored an order and selected
     * card in UnionPayModel. If either is missing it returns without calling back(), so no result
     * is set.
     */
    @SuppressLint("CheckResult")
    public void requestUnionPay(String password) {
        UnionPayOrder order = UnionPayModel.getInstance().getUnionPayOrder();
        if (order == null) {
            return;
        }
        BankCardBean card = UnionPayModel.getInstance().getSelectedBankInfo();
        if (card == null) {
            return;
        }
        // The card is identified to the server by its record id as a string, alongside the order
        // number and password.
        UnionPayModel.getInstance().unionPay(order.getOrderNo(), String.valueOf(card.getRecordId()), password)
                .subscribe((data, throwable) -> {
                    if (throwable == null) {
                        // "-101" is the code for a completed UnionPay charge; failures go through
                        // getChargeOrOrderInfoFail with "-1".
                        back(String.valueOf(-101), "");
                    } else {
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                });
    }

    /**
     * The server reply decides which of four launch routes is used, checked in this order: a
     * wxorder string (Huifu mini program or PayUtil cashier), an appPayRequest (UnifyPay), a
     * mini-program userName, or a native WeChat PayReq built from prepay fields. Each route emits
     * whether the launch was sent.
     */
    @SuppressLint("CheckResult")
    public void requestWeChatPay() {
        final TimeZone defaultTimeZone = TimeZone.getDefault();
        WeChatPayModel.get()
                .requestWeChatPay(this, chargeProdId, chargeGoldNum, channel, merchant, channelId)
                .flatMap((Function<ServiceResult<WeChatAppParam>, SingleSource<Boolean>>) data -> {
                    // A null reply becomes a plain BaseException with no message.
                    if (data == null) {
                        return Single.error(new BaseException());
                    }
                    if (data.isSuccess()) {
                        // Sets the default time zone to GMT+8 before any order data is used; the
                        // previous zone is restored when the request ends.
                        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));

                        WeChatAppParam result = data.getData();
                        if (!TextUtils.isEmpty(result.getWxorder())) {
                            // For Huifu, wxorder is JSON parsed with Gson into WeChatHuiFuParam,
                            // which supplies the app id, mini program name, path and type.
                            if (channel.contains("wx_huifu")) {
                                WeChatHuiFuParam wxOrder = new Gson().fromJson(result.getWxorder(), WeChatHuiFuParam.class);
                                IWXAPI wxApi = WXAPIFactory.createWXAPI(this, wxOrder.getAppId());
                                boolean isPaySupported = wxApi.isWXAppInstalled();
                                if (!isPaySupported) {
                                    return Single.error(new BaseException("微信客户端未安装"));
                                }
                                wxApi.registerApp(wxOrder.getAppId());
                                boolean isSupportMini = wxApi.getWXAppSupportAPI() >= 0x25000001;
                                if (isSupportMini) {
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = wxOrder.getUserName();  //小程序原始id
                                    // The order id is appended straight to getPathUrl(), so the
                                    // path must already end with ? or &. For example, "pages/pay?"
                                    // with order 42 gives "pages/pay?orderId=42".
                                    req.path = wxOrder.getPathUrl() + "orderId=" + wxOrder.getOrderId();  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                    req.miniprogramType = wxOrder.getMiniProgramType();
                                    return Single.just(wxApi.sendReq(req));
                                } else {
                                    return Single.error(new BaseException("不支持的微信版本"));
                                }
                            } else {
                                // Non-Huifu wxorder strings are handed to the PayUtil cashier. Its
                                // reply arrives in onActivityResult under requestCode 100,
                                // carrying an OrderInfo.
                                PayUtil.CashierPayMulti(this, result.getWxorder());
                                return Single.just(true);
                            }
                        } else {
                            if (!TextUtils.isEmpty(result.getAppPayRequest())) {
                                UnifyPayRequest payRequest = new UnifyPayRequest();
                                // Channel "01" is passed to UnifyPayRequest unchanged, and the
                                // reply is shown through the listener set in onCreate.
                                payRequest.payChannel = "01";
                                payRequest.payData = result.getAppPayRequest();
                                UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);
                                return Single.just(true);
                            }

                            if (!TextUtils.isEmpty(result.getUserName())) {
                                IWXAPI wxApi = WXAPIFactory.createWXAPI(this, result.getAppId());
                                boolean isPaySupported = wxApi.isWXAppInstalled();
                                if (!isPaySupported) {
                                    return Single.error(new BaseException("微信客户端未安装"));
                                }
                                wxApi.registerApp(result.getAppId());
                                boolean isSupportMini = wxApi.getWXAppSupportAPI() >= 0x25000001;
                                if (isSupportMini) {
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = result.getUserName();  //小程序原始id
                                    req.path = result.getPath();  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                    req.miniprogramType = result.getMiniprogramType();
                                    return Single.just(wxApi.sendReq(req));
                                } else {
                                    return Single.error(new BaseException("不支持的微信版本"));
                                }
                            } else {
                                // Only this branch keeps the WXAPI in the field, so that
                                // onResume/onNewIntent can pass WeChat's pay reply to onResp.
                                api = WXAPIFactory.createWXAPI(this, result.getAppId());
                                boolean isPaySupported = api.isWXAppInstalled();
                                if (!isPaySupported) {
                                    return Single.error(new BaseException("微信客户端未安装"));
                                }
                                api.registerApp(result.getAppId());
                                // Lets WeChat handle the current intent right after registration,
                                // before the pay request is sent.
                                api.handleIntent(getIntent(), this);
                                // Native pay uses a lower minimum API value than the mini-program
                                // branches, which compare against 0x25000001.
                                boolean isSupportPay = api.getWXAppSupportAPI() >= 0x22000001;
                                if (isSupportPay) {
                                    PayReq payReq = new PayReq();
                                    payReq.appId = result.getAppId();  //当前app相关联的开放平台的appid
                                    payReq.partnerId = result.getPartnerId();  //商户号（财付通中的商户号）
                                    payReq.prepayId = result.getPrepayId();  //预支付id
                                    payReq.packageValue = result.getPackageValue();
                                    payReq.nonceStr = result.getNonceStr();  //随机字符串
                                    payReq.timeStamp = result.getTimestamp();
                                    payReq.sign = result.getSign();  //签名
                                    return Single.just(api.sendReq(payReq));  //检测参数，并通过微信客户端向微信支付平台发送请求
                                } else {
                                    return Single.error(new BaseException("不支持的微信版本"));
                                }
                            }
                        }
                    } else {
                        // Server code 10108 becomes NotRealNameYetException, which the subscriber
                        // returns through back() with that code instead of the generic "-1"
                        // failure.
                        if (data.getCode() == 10108) {
                            return Single.error(new NotRealNameYetException(data.getMessage(), data.getCode()));
                        } else {
                            return Single.error(new BaseException(data.getMessage()));
                        }
                    }
                })
                .doFinally(() -> TimeZone.setDefault(defaultTimeZone))
                .subscribe((data, throwable) -> {
                    // Parses as (data != null && !data) || throwable != null. So a launch that
                    // returned false with no throwable also enters this branch, where only the
                    // throwable checks act.
                    if (data != null && !data || throwable != null) {
                        if (throwable != null) {
                            L.e(throwable.getMessage());
                        }
                        if (throwable instanceof NotRealNameYetException) {
                            back(String.valueOf(((NotRealNameYetException) throwable).getCode()), throwable.getMessage());
                        } else {
                            if (throwable != null) {
                                throwable.printStackTrace();
                                getChargeOrOrderInfoFail(throwable.getMessage());
                            }
                        }
                    } else {
                        // A successful launch finishes the activity unless the channel contains
                        // "sandpay"; in that case the activity stays.
                        if(!channel.contains("sandpay")){
                            finish();
                        }
                    }
                });
    }


    /**
     * Opens the returned URL in H5WebActivity and finishes, so the page is the only payment UI and
     * no result is set here.
     */
    @SuppressLint("CheckResult")
    public void requestHongwenWeChatPay() {
        WeChatPayModel.get()
                .requestHongwenWeChatPay(this, chargeProdId, chargeGoldNum, channel, merchant, channelId)
                .subscribe((data, throwable) -> {
                    if (throwable == null) {
                        if (data.isSuccess()) {
                            String url = data.getData();

                            Intent intent = new Intent(this, H5WebActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                            finish();
                        } else {
                            getChargeOrOrderInfoFail(data.getMessage());
                        }
                    } else if (throwable instanceof NotRealNameYetException) {
                        back(String.valueOf(((NotRealNameYetException) throwable).getCode()), throwable.getMessage());
                    } else {
                        throwable.printStackTrace();
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                });
    }

    public void requestSandWeChatPay() {
        // Fetches the order through the same requestHongwenWeChatPay model call as the Hongwen
        // flow, then passes the returned URL to the Sand PayTypeSdk cashier instead of a web page.
        WeChatPayModel.get()
                .requestHongwenWeChatPay(this, chargeProdId, chargeGoldNum, channel, merchant, channelId)
                .subscribe((data, throwable) -> {
                    if (throwable == null) {
                        if (data.isSuccess()) {
                            String url = data.getData();
                            // A progress dialog covers the wait for the cashier and is dismissed
                            // first thing in its callback, for every status.
                            final DialogManager dialogManager = new DialogManager(this);
                            dialogManager.showProgressDialog(this);
                            PayTypeSdk.getInstance()
                                    .cashierPay(this, url, (Resp result) -> {
                                        dialogManager.dismissDialog();
                                        switch (result.status) {
                                            // On SUCCESS a confirmation dialog is shown, but
                                            // back() is not called, so the activity stays until
                                            // the user leaves it.
                                            case "SUCCESS":
                                                System.out.println("SDK->APP SUCCESS " + result.funcCode);
                                                //拿到功能码判断此次功能执行支付成功
                                                //最终以服务端为准进行交易查询
                                                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentActivity.this);
                                                builder.setMessage("支付成功");
                                                builder.setInverseBackgroundForced(true);
                                                builder.setNegativeButton("确定", new DialogInterface.OnClickListener()
                                                {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which)
                                                    {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                builder.create().show();
                                                break;
                                            case "ERROR":
                                                System.out.println("SDK->APP ERROR " + result.errMsg);
                                                //拿到功能码判断此次功能执行错误
                                                //拿错误码判断报错类型
                                                if (!TextUtils.isEmpty(result.exceptionMsg)) {
                                                    System.out.println("异常信息：" + result.exceptionMsg);
                                                }
                                                // A user-cancelled ERROR (ERR_USER_BACK) skips the
                                                // toast; every ERROR finishes the activity.
                                                if (!ErrorEnum.ERR_USER_BACK.getCode().equals(result.errCode)) {
                                                    Toast.makeText(PaymentActivity.this, result.errMsg, Toast.LENGTH_SHORT).show();
                                                }
                                                finish();
                                                break;
                                            // FINISH only logs; the server has to be queried for
                                            // the real outcome, and the activity stays open.
                                            case "FINISH":
                                                System.out.println("SDK->APP FINISH " + result.funcCode);
                                                //拿到功能码判断此次功能执行结束
                                                //需调用服务端接口查询支付结果
                                                System.out.println("需调用服务端接口查询支付结果");

                                                break;
                                        }
                                    });
                        } else {
                            getChargeOrOrderInfoFail(data.getMessage());
                        }
                    } else if (throwable instanceof NotRealNameYetException) {
                        back(String.valueOf(((NotRealNameYetException) throwable).getCode()), throwable.getMessage());
                    } else {
                        throwable.printStackTrace();
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                });
    }

    public void requestHunyuanWeChatPay() {
    }

    /**
     * Launches the payment mini program with uid, type, pay channel and product id in its path,
     * then finishes. If WeChat is missing or too old, it returns and the activity stays open.
     */
    public void requestHeepayPay(Activity activity, int type, String payChannel, String chargeProdId) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder");
        boolean isPaySupported = api.isWXAppInstalled();
        if (!isPaySupported) {
            return;
        }
        api.registerApp("wx_app_id_placeholder");
        boolean isSupportMini = api.getWXAppSupportAPI() >= 0x25000001;
        if (isSupportMini) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_mini_program_id_placeholder";  //小程序原始id
            // Values are concatenated without encoding, with the same limit on & and = as the
            // heepay branch in onCreate.
            req.path = "pages/qqplanet/index?uid=" + AuthModel.get().getCurrentUid() + "&type=" + type
                    + "&pay_channel=" + payChannel + "&chargeProdId=" + chargeProdId;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = type;
            api.sendReq(req);
            finish();
        }
    }

    /**
     * The model returns a map. The "pppay" key means the payment was started elsewhere and the
     * activity simply finishes. "h5" opens its value in CommonWebViewActivity. Any other map is
     * read as an SDK result.
     */
    @SuppressLint("CheckResult")
    public void requestAliPay() {

        AliPayModel.get()
                .requestAliPay(this, chargeProdId, chargeGoldNum, channel, merchant, channelId)
                .subscribe((data, throwable) -> {
                    if (throwable == null) {
                        if (data.containsKey("pppay")) {
                            finish();
                        } else if (data.containsKey("h5")) {
                            CommonWebViewActivity.start(PaymentActivity.this, data.get("h5"));
                            finish();
                        } else {
                            AliPayResult result = new AliPayResult(data);
                            requestAliPaySuccess(result);
                        }
                    } else if (throwable instanceof NotRealNameYetException) {
                        back(String.valueOf(((NotRealNameYetException) throwable).getCode()), throwable.getMessage());
                    } else {
                        throwable.printStackTrace();
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                });
    }

    /**
     * The model returns a string. Its tail after the first four characters is reported for
     * promotion when an OAID exists and the build channel is "kuaishou". For example, "abcd12345"
     * reports "12345". The length check skips strings of four characters or fewer.
     */
    public void requestSdAliPay() {
        AliPayModel.get()
                .requestSdAliPay(this, chargeProdId, chargeGoldNum, channel, merchant, channelId)
                .subscribe((data, throwable) -> {
                    if (throwable == null) {
                        if (!TextUtils.isEmpty(UserModel.get().getOaid()) && AppUtils.getChannelID().equals("kuaishou")
                                && data.length() > 4) {
                            PromotionModel.Companion.get().upInfoFlow(3, data.substring(4)).subscribe();
                        }
                        finish();
                    } else if (throwable instanceof NotRealNameYetException) {
                        back(String.valueOf(((NotRealNameYetException) throwable).getCode()), throwable.getMessage());
                    } else {
                        throwable.printStackTrace();
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                });
    }


    /**
     * The model returns a URI string that is opened with ACTION_VIEW; the activity then finishes
     * without a result.
     */
    public void requestNewSandeAliPay() {
        AliPayModel.get()
                .requestNewSandeAliPay(this, chargeProdId, chargeGoldNum, channel, merchant, channelId)
                .subscribe((data, throwable) -> {
                    if (throwable == null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                        startActivity(intent);
                        finish();
                    } else if (throwable instanceof NotRealNameYetException) {
                        back(String.valueOf(((NotRealNameYetException) throwable).getCode()), throwable.getMessage());
                    } else {
                        throwable.printStackTrace();
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                });
    }

    /**
     * Shared failure exit for all flows. It shows a toast with the message appended, then returns
     * code "-1" with the raw message; a null message is shown as "null".
     */
    @Override
    public void getChargeOrOrderInfoFail(String message) {
        Toast.makeText(this, "发起充值失败" + message, Toast.LENGTH_SHORT).show();
        back("-1", message);
    }

    /**
     * mStatus must be non-null, because equals is called on it. The tip is looked up in
     * AliPayResult.resultStatusMap and can be null for an unknown status.
     */
    @Override
    public void requestAliPaySuccess(AliPayResult iPayResultCallback) {
        String mResult = iPayResultCallback.getResult();
        String mStatus = iPayResultCallback.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功

        String resultTip = AliPayResult.resultStatusMap.get(mStatus);
        // Only status "9000" counts as success. That path reports the promotion event, records the
        // recharge with RecommendedPointManager and shows the mapped tip.
        if (mStatus.equals("9000")) {
            uploadPayEvent();
            RecommendedPointManager.recharged();
            SingleToastUtil.showToast(resultTip);
        } else {
            // 若本次获取阿里支付返回的msg有值则展示该msg
            if (resultTip != null) {
                SingleToastUtil.showToast(resultTip);
            } else {
                // 若支付宝返回的msg值不存在则显示“充值失败”
                SingleToastUtil.showToast("充值失败~");
            }
        }

        // The raw Alipay status goes back as the result code, even on success, and the message may
        // be null when the status is not in the map.
        back(mStatus, resultTip);

    }

    /**
     * Writes the result into the activity's own intent and returns that intent, so extras that
     * started the activity go back to the caller too. The result code is RESULT_OK even for
     * failures; the PaymentResult code tells them apart.
     */
    private void back(String code, String message) {
        getIntent().putExtra(KEY_PAY_RESULT, new PaymentResult(code, message));
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Only finishes the activity; no result is set.
     */
    @Override
    public void requestWeChatPaySuccess(boolean flag) {
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Reached only through api.handleIntent. A WeChat pay reply returns its errCode and errStr
     * through back(); any other reply type just finishes the activity.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // 微信支付也需要获取微信的返回码和提示，把这个信息保存到PaymentResult中，并返回给上一个activity去
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            back(String.valueOf(baseResp.errCode), baseResp.errStr);
        } else {
            finish();
        }
    }

    /**
     * Handles two replies: requestCode 100 from the cashier, carrying an OrderInfo, and
     * requestCode 10 from the UnionPay plugin, carrying a "pay_result" string. A null data intent
     * is ignored for both.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The merchant order number is stored in PayModel before the payment app is opened.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
            if (orderInfo == null) {
                return;
            }
            PayModel.get().setTempOrder(orderInfo.getMerOrderNo());
            curOrderNo = orderInfo.getMerOrderNo();
            // Type 2 sends the order to a WeChat mini program and type 3 to UnionPay; other types
            // do nothing after storing the order.
            switch (type) {
                case 2:
                    startWxpay(this, orderInfo);
                    break;
                case 3:
                    startUnionpay(this, orderInfo.getTradeNo());
                    break;
            }
        } else if (requestCode == 10) {
            // "pay_result" is compared case-insensitively with success, fail and cancel. Anything
            // else is reported as an error message, and a missing value returns nothing.
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String str = bundle.getString("pay_result");
            Log.i(TAG, "result:" + str);
            if (str != null) {
                String msg = "";
                // The promotion report on success also requires a non-empty curOrderNo, besides an
                // OAID and the "kuaishou" build channel.
                if (str.equalsIgnoreCase("success")) {
                    msg = "支付成功";
                    if (!TextUtils.isEmpty(UserModel.get().getOaid())
                            && !TextUtils.isEmpty(curOrderNo)
                            && AppUtils.getChannelID().equals("kuaishou")) {
                        PromotionModel.Companion.get().upInfoFlow(3, curOrderNo).subscribe();
                    }
                } else if (str.equalsIgnoreCase("fail")) {
                    msg = "支付失败";
                } else if (str.equalsIgnoreCase("cancel")) {
                    msg = "用户取消支付";
                } else {
                    msg = "支付异常";
                }
                // Every UnionPay outcome returns code "0"; only the message tells success, failure
                // and cancel apart.
                back("0", msg);
            }
        }
    }

    /**
     * 发起银联支付
     */
    public static void startUnionpay(Context context, String tradeNo) {
        //直接调用银联支付UI
        UPPayAssistEx.startPay(context,null,null,tradeNo,"00");
    }

    /**
     * 发起微信小程序支付
     */
    public void startWxpay(Context context, OrderInfo info) {
        // Uses the WeChat app id from the cashier's OrderInfo, not a fixed id, for both creating
        // and registering the API.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context,info.getWxAppId());
        // 将该app注册到微信
        msgApi.registerApp(info.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = info.getGhOriId(); // 填小程序原始id
        // token_id is appended straight to getPathUrl(), so that path must end with ? or &.
        req.path = info.getPathUrl() + "token_id=" + info.getTokenId();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页

        // getMiniProgramType() must be a numeric string; anything else makes Integer.parseInt
        // throw NumberFormatException before the request is sent.
        req.miniprogramType = Integer.parseInt(info.getMiniProgramType());// 可选打开 开发版，体验版和正式版
        msgApi.sendReq(req);
        // Finishes without setting a result.
        finish();
    }

    /**
     * 上传支付打点
     */
    public static void uploadPayEvent() {
        // Reports a recharge with the current uid as its value, only when an OAID exists, the user
        // id is positive and XChatApplication allows events for the build channel.
        if (!TextUtils.isEmpty(UserModel.get().getOaid())
                && AuthModel.get().getCurrentUid() > 0 && XChatApplication.canSendEvent(AppUtils.getChannelID())) {
            PromotionModel.Companion.get().upInfoFlow(3, String.valueOf(AuthModel.get().getCurrentUid()))
                    .subscribe();
        }
    }

}
