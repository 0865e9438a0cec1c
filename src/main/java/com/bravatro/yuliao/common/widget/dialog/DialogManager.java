/*
 * Builds, shows and closes the app's modal prompts for one Context, in two ways. Most show methods
 * call checkActivityValid, close or hide whatever mDialog currently shows, create a fresh Dialog
 * from the shared AlertDialog.Builder into mDialog, install a layout on its Window and wire the
 * button clicks. The others wrap a custom popup view in an XPopup builder that owns its own
 * lifecycle and never touches mDialog. Because every Window-based show replaces mDialog,
 * dismissDialog, isDialogShowing, setProgress and hideProgressDialog always act on the most
 * recently created dialog. The listener interfaces let callers react to OK, cancel and close, and
 * their boolean hooks decide whether a click also dismisses.
 */
package com.bravatro.yuliao.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.lxj.xpopup.XPopup;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.WechatInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.home.activity.CustomerServiceActivity;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.ButtonItem;

import java.util.List;

public class DialogManager {

    /**
     * Single callback for dialogs with only a confirm button; in showOkBigTips it runs after the
     * dialog has already been dismissed.
     */
    public interface OkDialogListener {
        void onOk();
    }

    /**
     * Only onOk is abstract, so a lambda can implement this interface; every other method has a
     * default. The defaults chain clicks: onClickOk(dialog) goes to onClickOk(), which calls onOk
     * and returns true, and onClickCancel(dialog) goes to onCancel(dialog), then to onCancel(). A
     * boolean result tells the calling dialog code whether to dismiss, and true means dismiss.
     */
    public interface OkCancelDialogListener {
        void onOk();

        /**
         * Forwards to the no-argument onCancel, so an implementer only has to override one of the
         * two cancel overloads.
         */
        default void onCancel(DialogInterface dialog) {
            onCancel();
        }

        default void onCancel() {}

        /**
         * An override that returns false keeps the dialog open wherever the caller checks the
         * result. For example, showSureDialogWithClose dismisses only when onClickOk(dialog), and
         * through it this method, returns true.
         */
        default boolean onClickOk() {
            onOk();
            return true;
        }

        default boolean onClickOk(DialogInterface dialog) {
            return onClickOk();
        }

        default boolean onClickCancel(DialogInterface dialog) {
            onCancel(dialog);
            return true;
        }

        /**
         * Consulted by the single-button showWorkBenchTipDialog before it calls onOk; true
         * dismisses the tracked dialog, false leaves it visible, and onOk runs in both cases.
         */
        default boolean onCancelDialog() {
            return true;
        }

        /**
         * Consulted by the close-icon handlers of showSureDialogWithClose and
         * showOkCancelWithTitleWithCloseDialog; returning false leaves the dialog on screen.
         */
        default boolean onCloseClick(DialogInterface dialog) {
            return true;
        }
    }

    /**
     * Adds a no-argument onClickCancel. The dialog code in this class calls
     * onClickCancel(DialogInterface), and its inherited default goes through onCancel(dialog) to
     * onCancel(), not through this overload.
     */
    public interface LambdaOkDialogListener extends OkCancelDialogListener {
        @Override
        default void onCancel() {}
        default boolean onClickOk() {
            onOk();
            return true;
        }

        default boolean onClickCancel() {
            onCancel();
            return true;
        }
    }

    /**
     * Abstract base for anonymous subclasses, as in showNeedCharge, that must supply onOk and may
     * override onCancel; the click methods repeat the interface's default chain.
     */
    public abstract static class AbsOkDialogListener implements OkCancelDialogListener {
        @Override
        public abstract void onOk();

        @Override
        public void onCancel() {}
        public boolean onClickOk() {
            onOk();
            return true;
        }

        public boolean onClickCancel() {
            onCancel();
            return true;
        }
    }

    /**
     * Callback pair: OK carries the entered password string, and cancel carries no value.
     */
    public interface OnInputPasswordClickListener {
        void onOk(String password);

        void onCancel();
    }

    /**
     * Callback pair: OK carries two string values, and cancel carries none.
     */
    public interface OkCancelMessageDialogListener {
        void onOk(String value1, String value2);

        void onCancel();
    }

    /**
     * 监听器
     */
    public interface OnClickListener {
        void onClick(View v, int p);//点击监听器
    }

    /**
     * Default back-key cancel flag. It is read by the showOkCancelDialog overload that takes no
     * flag and by the short showProgressDialog overloads, and only affects dialogs shown after it
     * changes.
     */
    private boolean mCanceledOnClickBackKey = true;
    /**
     * Default outside-touch flag. It is read by showBuyCarSucDialog, the four-argument
     * showProgressDialog and the two-argument showOkCancelSwitchDialog, which passes it as
     * touchOutSizeCancel and so also controls back-key cancel there.
     */
    private boolean mCanceledOnClickOutside = true;
    /**
     * When false, showProgressDialog reuses the current mDialog instead of creating a new one, so
     * repeated progress shows keep the same dialog instance.
     */
    private boolean mReCreate = true;

    /**
     * Created once in the constructor with the dialog style; each create() call yields a new
     * Dialog with the same theme.
     */
    private AlertDialog.Builder mBuilder;
    /**
     * The one Window-based dialog this manager tracks. Click lambdas read this field when the
     * click happens, so they act on whatever dialog is tracked at that moment.
     */
    private Dialog mDialog;
    /**
     * Denominator for setProgress. While it is 0 or negative, setProgress does nothing, so the
     * division never runs by zero.
     */
    private int mProgressMax = 0;
    /**
     * Prefix written before the percentage in setProgress; it is null until setText is called.
     */
    private String mTip;
    private Context mContext;
    /**
     * Assigned only by showOkCancelSwitchDialog, so isOpenSwitch reports the switch of the last
     * such dialog built.
     */
    private Switch switchTips;

    /**
     * Creates an initial unshown dialog so mDialog is never null and the show methods can call
     * isShowing on it right away.
     */
    public DialogManager(Context context) {
        this.mContext = context;
        mBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        mDialog = mBuilder.create();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Returns false when there is no context, when the tracked dialog has no Window, or when the
     * Activity is finishing or destroyed; the Window-based show methods stop early on false, so
     * show() is never called for a dead Activity. The casts require mContext to be an Activity,
     * otherwise a ClassCastException is thrown.
     */
    public boolean checkActivityValid() {
        if (mContext == null) {
            L.w(this, "Fragment " + this + " not attached to Activity");
            return false;
        }

        // A dialog without a Window cannot take the content views the show methods install, so
        // showing is refused.
        if (mDialog != null && mDialog.getWindow() == null) {
            L.w(this, "window null");
            return false;
        }

        if (((Activity) mContext).isFinishing()) {
            L.w(this, "activity is finishing");
            return false;
        }

        if (((Activity) mContext).isDestroyed()) {
            L.w(this, "activity is isDestroyed");
            return false;
        }
        return true;
    }

    /**
     * 关闭弹框
     */
    public void dismissDialog() {
        dismissDialog(mDialog);
    }

    /**
     * 关闭弹框
     */
    private void dismissDialog(Dialog dialog) {
        try {
            if (mContext != null && dialog != null && dialog.getWindow() != null) {
                if (mContext instanceof Activity) {
                    Activity activity = (Activity) mContext;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            L.w(this, "dismissDialog exception = " + e.toString());
        }
    }

    /**
     * Reflects only mDialog; popups shown through XPopup never change this result.
     */
    public boolean isDialogShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    /**
     * 点击Back键是否取消
     */
    public void setCanceledOnClickBackKey(boolean canceledOnClickBackKey) {
        mCanceledOnClickBackKey = canceledOnClickBackKey;
    }

    /**
     * 点击外面是否取消
     */
    public void setCanceledOnClickOutside(boolean canceledOnClickOutside) {
        mCanceledOnClickOutside = canceledOnClickOutside;
    }

    /**
     * OK returns early when the cached login user is already certified; otherwise, including when
     * no user is cached, it opens real-name authentication.
     */
    public void showPrivateChatRealNameLimitTip() {
        showTipDialog("您的免费私信次数已达到上限,完成实名认证后即可开启更多私信!",
                "实名认证", () -> {
                    UserInfo info = UserModel.get().getCacheLoginUserInfo();
                    if (info != null && info.isCertified()) {
                        return;
                    }
                    RealNameAuthenticationActivity.Companion.start(getContext());
                });

    }

    /**
     * Appends the fragments in order and colours each one by its index: even indexes dark grey,
     * odd indexes red. For example, ["Join ", "Team A", "?"] shows "Team A" in red. Each span
     * starts at the builder length taken before the append, so it covers exactly that fragment. An
     * empty array gives an empty message.
     */
    public void showFamilyTipsDialog(String[] msgArray, OkCancelDialogListener okCancelListener) {
        SpannableStringBuilder tipBuilder = new SpannableStringBuilder();
        for (int i = 0; i < msgArray.length; i++) {
            String msg = msgArray[i];
            int start = tipBuilder.length();
            ForegroundColorSpan colorSpan;
            tipBuilder.append(msg);
            if (i % 2 == 0) {
                colorSpan = new ForegroundColorSpan(0xFF333333);
            } else {
                colorSpan = new ForegroundColorSpan(0xFFFF4362);
            }
            tipBuilder.setSpan(colorSpan, start, tipBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        showTipDialog(getContext().getString(R.string.common_tip), tipBuilder, "确定", getContext().getString(R.string.cancel), okCancelListener);
    }

    /**
     * cancelModal sets both back-key and outside-touch cancel. The previous dialog is dismissed
     * here rather than hidden before mDialog is replaced.
     */
    public void showOkBigTips(String msg, String tips, boolean cancelModal, OkDialogListener okOkDialogListener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkBigTips ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            dismissDialog(mDialog);
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelModal);
        mDialog.setCanceledOnTouchOutside(cancelModal);
        // show() must run before setContentView because an AlertDialog installs its own layout
        // when it is first shown, which would replace content set on the Window earlier. Every
        // Window-based method below keeps this order.
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_dialog_big_tip);
        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(msg);
        TextView messageTipTv = window.findViewById(R.id.message_tips);
        if (tips != null || tips != "") {
            messageTipTv.setText(tips);
        }
        TextView okBtn = window.findViewById(R.id.btn_ok);
        // Dismissing before notifying means a listener that opens another dialog through this
        // manager replaces one that is already closed.
        okBtn.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (okOkDialogListener != null) {
                okOkDialogListener.onOk();
            }
        });
    }

    /**
     * The avatar loads only for a non-empty URL, and the message view is removed when msg is
     * empty. Both buttons dismiss and then call onOk or the no-argument onCancel directly,
     * bypassing the onClick hooks.
     */
    public void showInAppSharingConfirmDialog(String avater, String nick, String msg, OkCancelDialogListener dialogListener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            dismissDialog(mDialog);
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_in_app_sharing_confirm);

        ImageView ivAvater = window.findViewById(R.id.iv_avatar);
        // TextUtils.isEmpty already covers null, so the first check adds nothing to the condition.
        if (avater != null && !TextUtils.isEmpty(avater)) {
            ImageLoadUtils.loadKtvRoundBackground(getContext().getApplicationContext(), avater, ivAvater);
        }
        TextView tvNick = window.findViewById(R.id.tv_nick);
        tvNick.setText(nick);
        TextView messageTv = window.findViewById(R.id.message);
        if (TextUtils.isEmpty(msg)) {
            messageTv.setVisibility(View.GONE);
        } else {
            messageTv.setText(msg);
        }
        TextView okBtn = window.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != dialogListener) {
                dialogListener.onOk();
            }
        });
        TextView cancelBtn = window.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != dialogListener) {
                dialogListener.onCancel();
            }
        });

    }


    /**
     * Neither back nor outside touch closes this dialog, so only its two buttons can. The earlier
     * dialog is hidden, not dismissed, and once mDialog is reassigned this class holds no
     * reference to it.
     */
    public void showCancelGuideVideo(String msg, String okText, String cancelText, OkCancelDialogListener dialogListener) {
        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_cancel_guide_video_dialog);

        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(msg);

        TextView okBtn = window.findViewById(R.id.btn_ok);
        okBtn.setText(okText);
        okBtn.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (dialogListener != null) {
                dialogListener.onOk();
            }
        });

        TextView cancelBtn = window.findViewById(R.id.btn_cancel);
        cancelBtn.setText(cancelText);
        cancelBtn.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });

    }


    /**
     * The layout is always dialog_carema_permission; layoutID is passed to setImageResource for
     * the logo, so it must be a drawable resource id. The dialog cannot be cancelled by back or
     * outside touch.
     */
    public void showImageTipsDialog(String msg, int layoutID, String okText, String cancelText, OkCancelDialogListener dialogListener) {
        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_carema_permission);

        TextView messageTv = window.findViewById(R.id.tv_msg);
        messageTv.setText(msg);
        ImageView ivLogo = window.findViewById(R.id.iv_logo);
        ivLogo.setImageResource(layoutID);

        TextView okBtn = window.findViewById(R.id.tv_ok);
        okBtn.setText(okText);
        okBtn.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != dialogListener) {
                dialogListener.onOk();
            }
        });

        TextView cancelBtn = window.findViewById(R.id.tv_cancel);
        cancelBtn.setText(cancelText);
        cancelBtn.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != dialogListener) {
                dialogListener.onCancel();
            }
        });

    }

    /**
     * OK does nothing when no login user is cached, shows the certification tip instead when the
     * user is not certified, and opens the wallet-lock web page only for a certified user.
     */
    public void showOpenPurseLockTips() {
        showTipDialog("钱包锁", "为保障您的财产安全，建议开启钱包锁，开启后在非本设备登录时，将无法使用送礼消费等功能！",
                "去开启", "暂不开启", 0, true,
                () -> {
                    UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                    if (userInfo == null) {
                        return;
                    }
                    if (!userInfo.isCertified()) {
                        showCertificationTips();
                        return;
                    }
                    CommonWebViewActivity.start(getContext(), UriProvider.getPurseLock());
                });
    }

    /**
     * Same flow as showOpenPurseLockTips with unlock wording: no cached user does nothing, an
     * uncertified user gets the certification tip, and a certified user gets the wallet-lock web
     * page.
     */
    public void showPurseLockDialog() {
        showTipDialog("钱包锁", "为保障您的财产安全，您已开启\n钱包锁，可通过手机验证码或\n人脸识别解锁",
                "去解锁", "暂不解锁", 0, true, () -> {
                    UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                    if (userInfo == null) {
                        return;
                    }
                    if (!userInfo.isCertified()) {
                        showCertificationTips();
                        return;
                    }
                    CommonWebViewActivity.start(getContext(), UriProvider.getPurseLock());
                });
    }

    public void showCertificationTips() {
        // Default action: OK opens real-name authentication.
        showCertificationTips(() -> RealNameAuthenticationActivity.Companion.start(getContext()));
    }

    public void showCertificationTips(OkCancelDialogListener dialogListener) {
        showTipDialog("实名认证", "为了保障您的财产安全，需要进行实名认证", "去实名", "暂不开启", dialogListener);
    }

    /**
     * Colours the last four characters of the resource string in the app colour. The string must
     * have at least four characters, or the negative start is rejected by setSpan.
     */
    private SpannableStringBuilder getCertificationTips() {
        String tips = BasicConfig.INSTANCE.getAppContext().getString(R.string.tips_need_to_certification);
        SpannableStringBuilder builder = new SpannableStringBuilder(tips);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appColor));
        int start = tips.length() - 4;
        int end = tips.length();
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public void showOkDialog(String msg, boolean touchOutSizeCancel, OkDialogListener okDialogListener) {
        // Shows the non-success variant of the confirm tip.
        showOkDialog(msg, touchOutSizeCancel, false, okDialogListener);
    }

    /**
     * Shown through XPopup, so mDialog is untouched. touchOutSizeCancel sets both back-press and
     * outside-touch dismissal, and isDestroyOnDismiss tears the popup down on close, so each call
     * builds a new one.
     */
    public void showOkDialog(String msg, boolean touchOutSizeCancel, boolean isSucc, OkDialogListener okDialogListener) {
        if (!checkActivityValid()) {
            return;
        }
        CommonConfirmTipDialog dialog = new CommonConfirmTipDialog(mContext, msg, isSucc, okDialogListener);

        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(touchOutSizeCancel)
                .dismissOnTouchOutside(touchOutSizeCancel)
                .asCustom(dialog)
                .show();
    }

    public void showCommonBottomListDialog(List<ViewItem> viewItems) {
        if (!checkActivityValid()) {
            return;
        }
        // Passes only view items; the button list is null.
        CommonBottomListDialog dialog = new CommonBottomListDialog(mContext, viewItems, null);

        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .offsetY(-SizeUtils.dp2px(32))
                .asCustom(dialog)
                .show();
    }

    public void showCommonPopupDialog(List<ButtonItem> buttonItems) {
        if (!checkActivityValid()) {
            return;
        }
        // Same popup as showCommonBottomListDialog, but fed button items with a null view-item
        // list.
        CommonBottomListDialog dialog = new CommonBottomListDialog(mContext, null, buttonItems);

        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .offsetY(-SizeUtils.dp2px(32))
                .asCustom(dialog)
                .show();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void showConfirmEnterRoomDialog(long uid) {
        // OK enters the room of the given uid through EnterRoomUtil, using the fixed extra
        // arguments shown.
        showConfirmEnterRoomDialog(() -> EnterRoomUtil.get().enterRoom(getContext(), uid, 0, 16, -1));
    }

    public void showConfirmEnterRoomDialog(OkCancelDialogListener okCancelDialogListener) {
        showOkCancelDialog("确定前往此房间吗？", "确定", "取消", okCancelDialogListener);
    }

    public void showUpdateDialog(String msg, boolean touchOutSizeCancel, OkCancelDialogListener okCancelDialogListener) {
        // Fixed labels: OK reads 修改 and cancel reads 取消.
        showOkCancelDialog(msg, "修改", "取消", touchOutSizeCancel, okCancelDialogListener);
    }

    public void showCancelDialog(String msg, boolean touchOutSizeCancel, OkCancelDialogListener okCancelDialogListener) {
        // Passes an empty OK label with the cancel label 取消.
        showOkCancelDialog(msg, "", "取消", touchOutSizeCancel, okCancelDialogListener);
    }

    public void showOkCancelDialog(String msg, OkCancelDialogListener okCancelListener) {
        showOkCancelDialog(msg, true, okCancelListener);
    }

    public void showOkCancelDialog(String msg, boolean touchOutSizeCancel, OkCancelDialogListener okCancelListener) {
        showOkCancelDialog(msg, "确定", "取消", touchOutSizeCancel, okCancelListener);
    }

    public void showOkCancelDialog(CharSequence msg, CharSequence okText, CharSequence cancelText, OkCancelDialogListener okCancelListener) {
        // The back-key default is passed as touchOutSizeCancel, so it also governs outside-touch
        // dismissal.
        showOkCancelDialog(msg, okText, cancelText, mCanceledOnClickBackKey, okCancelListener);
    }


    /**
     * Target of all showOkCancelDialog overloads. The listener is handed to CommonNoTitleDialog,
     * which decides which callback each button fires; the popup itself is built and destroyed by
     * XPopup.
     */
    public void showOkCancelDialog(CharSequence msg, CharSequence okText, CharSequence cancelText, boolean touchOutSizeCancel, OkCancelDialogListener softListener) {
        if (!checkActivityValid()) {
            return;
        }
        CommonNoTitleDialog dialog = new CommonNoTitleDialog(mContext, msg, okText, cancelText, softListener);

        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(touchOutSizeCancel)
                .dismissOnTouchOutside(touchOutSizeCancel)
                .asCustom(dialog)
                .show();
    }

    public void showTipDialog(String msg, OkCancelDialogListener okCancelListener) {
        // The showTipDialog overloads fill defaults one step at a time: confirm label, then cancel
        // label, then the common tip title, then type 0, then cancelable true, ending at the
        // seven-argument overload.
        showTipDialog(new SpannableString(msg), StringUtils.getString(R.string.confirm), okCancelListener);
    }

    public void showTipDialog(CharSequence msg, String okText, OkCancelDialogListener listener) {
        showTipDialog(msg, okText, StringUtils.getString(R.string.cancel), listener);
    }

    public void showTipDialog(CharSequence message, String okText, String cancelText, OkCancelDialogListener listener) {
        String title = StringUtils.getString(R.string.common_tip);
        showTipDialog(title, message, okText, cancelText, listener);
    }

    public void showTipDialog(String title, CharSequence message, String okText, String cancelText, OkCancelDialogListener listener) {
        showTipDialog(title, message, okText, cancelText, 0, listener);
    }

    public void showTipDialog(String title, CharSequence message, String okText, String cancelText, int type, OkCancelDialogListener listener) {
        showTipDialog(title, message, okText, cancelText, type, true, listener);
    }

    /**
     * Builds a CommonTipDialog and hands it to XPopup. The int type is passed through unchanged;
     * showRiskTipDialog supplies a layout id in this slot.
     */
    public void showTipDialog(String title, CharSequence message, String okText, String cancelText, int type, boolean touchOutSizeCancel, OkCancelDialogListener listener) {
        CommonTipDialog dialog = new CommonTipDialog(mContext, title, message, okText, cancelText, type, listener);

        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(touchOutSizeCancel)
                .dismissOnTouchOutside(touchOutSizeCancel)
                .asCustom(dialog)
                .show();
    }

    public void showNoCancelDialog(String title, CharSequence message, String okText, OkCancelDialogListener listener) {
        // Uses XPopup's default back-press and outside-touch behaviour, since neither is set here.
        CommonNoCancelDialog dialog = new CommonNoCancelDialog(mContext, title, message, okText, listener);

        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * 没有权限提示，默认确定、取消按钮
     *
     * @param msg 提示消息
     */
    public void showPermissionDeniedDialog(CharSequence msg) {
        // The dialog cannot be cancelled by back or outside touch, so the user must pick 去设置 or
        // 我再想想.
        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_title_dialog);
        TextView titleTv = window.findViewById(R.id.title);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText("权限申请");
        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(msg);

        TextView okBtn = window.findViewById(R.id.btn_ok);
        okBtn.setText("去设置");
        okBtn.setOnClickListener(v -> {
            dismissDialog(mDialog);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package scheme with this app's package name forms the data URI that the
            // application details settings screen expects.
            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
            intent.setData(uri);
            // NEW_TASK lets startActivity work even when mContext is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });

        TextView cancel = window.findViewById(R.id.btn_cancel);
        cancel.setText("我再想想");
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(v -> {
            dismissDialog(mDialog);
        });
    }

    /**
     * When isSingle is true the cancel button gets its label and cancel callback; when false it is
     * hidden, leaving OK as the only button. touchOutSizeCancel sets both back-key and
     * outside-touch cancel.
     */
    public void showGlobalOkCancelDialog(CharSequence msg, String okTest, String cancelText, boolean touchOutSizeCancel, boolean isSingle, OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(touchOutSizeCancel);
        mDialog.setCanceledOnTouchOutside(touchOutSizeCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_global_ok_cancel_dialog);

        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(msg);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText(okTest);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onOk();
            }
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        if (isSingle) {
            btnCancel.setText(cancelText);
            btnCancel.setOnClickListener(v -> {
                dismissDialog(mDialog);
                if (null != okCancelListener) {
                    okCancelListener.onCancel();
                }
            });
        } else {
            btnCancel.setVisibility(View.GONE);
        }

    }

    /**
     * Single-button dialog. An empty title is made INVISIBLE, so the title space stays, and an
     * empty okText falls back to 确定.
     */
    public void showWorkBenchTipDialog(CharSequence title, CharSequence msg, String okText, boolean touchOutSizeCancel, OkCancelDialogListener listener) {


        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(touchOutSizeCancel);
        mDialog.setCanceledOnTouchOutside(touchOutSizeCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_work_bench_ok_title_dialog);

        TextView titleTv = window.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.INVISIBLE);
        }
        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(msg);
        if (TextUtils.isEmpty(okText)) {
            okText = "确定";
        }
        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText(okText);
        // Without a listener the click only dismisses. With one, onCancelDialog decides whether to
        // dismiss, and onOk runs afterwards even when dismissal was declined.
        btnOk.setOnClickListener(v -> {
            if (null == listener) {
                dismissDialog(mDialog);
            } else {
                boolean dismiss = listener.onCancelDialog();
                if (dismiss) {
                    dismissDialog();
                }
                listener.onOk();
            }
        });
    }

    /**
     * Same layout and isSingle rule as showGlobalOkCancelDialog, but the message is left-aligned.
     */
    public void showWorkBenchTipDialog(CharSequence msg, String okText, String cancelText, boolean touchOutSizeCancel, boolean isSingle, OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(touchOutSizeCancel);
        mDialog.setCanceledOnTouchOutside(touchOutSizeCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_global_ok_cancel_dialog);

        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setGravity(Gravity.START);
        messageTv.setText(msg);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText(okText);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onOk();
            }
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        if (isSingle) {
            btnCancel.setText(cancelText);
            btnCancel.setOnClickListener(v -> {
                dismissDialog(mDialog);
                if (null != okCancelListener) {
                    okCancelListener.onCancel();
                }
            });
        } else {
            btnCancel.setVisibility(View.GONE);
        }

    }

    /**
     * OK dismisses only when a listener exists and onClickOk(dialog) returns true, so with a null
     * listener the OK button leaves the dialog open. The close icon dismisses unless the
     * listener's onCloseClick returns false.
     */
    public void showSureDialogWithClose(CharSequence msg, CharSequence okText, boolean touchOutSizeCancel, OkCancelDialogListener listener) {

        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(touchOutSizeCancel);
        mDialog.setCanceledOnTouchOutside(touchOutSizeCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_sure_dialog);

        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(msg);

        TextView okBtn = window.findViewById(R.id.btn_ok);

        okBtn.setText(okText);
        okBtn.setOnClickListener(v -> {
            if (listener != null && listener.onClickOk(mDialog)) {
                dismissDialog(mDialog);
            }
        });
        ImageView closeBtn = window.findViewById(R.id.close);
        if (closeBtn != null) {
            closeBtn.setVisibility(View.VISIBLE);
            closeBtn.setOnClickListener(v -> {
                if (listener != null) {
                    if (listener.onCloseClick(mDialog))
                        dismissDialog(mDialog);
                } else {
                    dismissDialog(mDialog);
                }
            });
        }
    }

    public void showOkCancelWithTitleWithCloseDialog(String title, CharSequence msg, String okText, String cancelText, boolean cancel, OkCancelDialogListener listener) {

        // Uses the default title-and-close layout.
        showOkCancelWithTitleWithCloseDialog(title, msg, okText, cancelText, cancel,
                R.layout.layout_ok_cancel_title_close_dialog, listener);
    }

    /**
     * The layout must contain title, message, btn_ok and btn_cancel views; iv_close is optional,
     * since it is null-checked. An empty okText or cancelText hides that button. With a null
     * listener every button just dismisses; otherwise the listener's boolean hooks decide.
     */
    public void showOkCancelWithTitleWithCloseDialog(String title, CharSequence msg, String okText, String cancelText, boolean cancel,
                                                     int layoutResId, OkCancelDialogListener listener) {
        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(cancel);
        mDialog.setCanceledOnTouchOutside(cancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(layoutResId);

        TextView titleTv = window.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.INVISIBLE);
        }
        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(msg);

        TextView okBtn = window.findViewById(R.id.btn_ok);
        if (TextUtils.isEmpty(okText)) {
            okBtn.setVisibility(View.GONE);
        } else {
            okBtn.setText(okText);
            okBtn.setOnClickListener(v -> {
                if (listener == null) {
                    dismissDialog(mDialog);
                } else if (listener.onClickOk(mDialog)) {
                    dismissDialog(mDialog);
                }
            });
        }

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        if (TextUtils.isEmpty(cancelText)) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setText(cancelText);
            btnCancel.setOnClickListener(v -> {
                if (listener != null) {
                    if (listener.onClickCancel(mDialog))
                        dismissDialog(mDialog);
                } else {
                    dismissDialog(mDialog);
                }
            });
        }

        ImageView closeBtn = window.findViewById(R.id.iv_close);
        if (closeBtn != null) {
            closeBtn.setVisibility(View.VISIBLE);
            closeBtn.setOnClickListener(v -> {
                if (listener != null) {
                    if (listener.onCloseClick(mDialog))
                        dismissDialog(mDialog);
                } else {
                    dismissDialog(mDialog);
                }
            });
        }

    }


    /**
     * Fixed 确定 and 取消 labels; each button dismisses before calling onOk or onCancel.
     */
    public void showKickOutRoomDialog(String msg, boolean touchOutSizeCancel, OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(touchOutSizeCancel);
        mDialog.setCanceledOnTouchOutside(touchOutSizeCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_kick_out_room_dialog);

        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(msg);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onOk();
            }
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onCancel();
            }
        });

    }

    /**
     * A background resource of 0 keeps the button's layout background; any other value replaces
     * it.
     */
    public void showOkCancelBgColorDialog(CharSequence msg, CharSequence okText, int okBgRes, CharSequence cancelText, int cencelBgRes, boolean touchOutSizeCancel, OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelColorDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(touchOutSizeCancel);
        mDialog.setCanceledOnTouchOutside(touchOutSizeCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog);

        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(msg);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        if (okBgRes != 0)
            btnOk.setBackgroundResource(okBgRes);
        btnOk.setText(okText);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onOk();
            }
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        if (cencelBgRes != 0)
            btnCancel.setBackgroundResource(cencelBgRes);
        btnCancel.setText(cancelText);
        btnCancel.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onCancel();
            }
        });
    }

    /**
     * Back always cancels, while outside touch follows mCanceledOnClickOutside. Both the close
     * icon and the acknowledge text only dismiss.
     */
    public void showBuyCarSucDialog(String msg) {
        if (!checkActivityValid()) {
            return;
        }
        if (mDialog.isShowing()) {
            dismissDialog(mDialog);
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_buy_decoration);
        TextView messageTv = window.findViewById(R.id.tv_msg);
        messageTv.setText(msg);
        window.setGravity(Gravity.CENTER);
        window.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismissDialog(mDialog);
        });
        window.findViewById(R.id.tv_iknow).setOnClickListener(v -> {
            dismissDialog(mDialog);
        });

    }

    /**
     * The view replaces the whole Window content, and the cancel flags stay at the new dialog's
     * defaults. The view must not already have a parent.
     */
    public void showCustomViewDialog(View view) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelColorDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.show();
        mDialog.getWindow().setContentView(view);
    }

    /**
     * Same as showCustomViewDialog, except the view goes through Dialog.setContentView rather than
     * the Window's.
     */
    public void showCustomViewDialog2(View view) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelColorDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.show();
        mDialog.setContentView(view);
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so the supplied view must close it,
     * for example through dismissDialog.
     */
    public void showPrivacyPolicyDialog(View view) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelColorDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        mDialog.getWindow().setContentView(view);
    }

    public void setReCreate(boolean reCreate) {
        mReCreate = reCreate;
    }

    public void showProgressDialog(Context context) {
        // The progress overloads chain down to the five-argument form, filling the hint 请稍后... and
        // the manager's default cancel flags.
        showProgressDialog(context, "请稍后...", mCanceledOnClickBackKey);
    }

    public void showProgressDialog(Context context, String oky) {
        showProgressDialog(context, oky, mCanceledOnClickBackKey);
    }

    public void showProgressDialog(Context context, String msg, boolean isCanceledOnClickBackKey) {
        showProgressDialog(context, msg, isCanceledOnClickBackKey, null);
    }

    public void showProgressDialog(Context context, String hint, boolean isCanceledOnClickBackKey, DialogInterface.OnDismissListener listener) {
        showProgressDialog(context, hint, isCanceledOnClickBackKey, mCanceledOnClickOutside, listener);
    }

    /**
     * Hides the current dialog and, unless mReCreate is false, creates a new one. A listener is
     * only set when non-null, so a reused dialog keeps any dismiss listener set by an earlier
     * call.
     */
    public void showProgressDialog(Context context, String hint, boolean isCanceledOnClickBackKey, boolean isCanceledOnClickOutside, DialogInterface.OnDismissListener listener) {
        if (!checkActivityValid()) {
            L.i(this, "showProgressDialog ActivityInvalid");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        if (mReCreate) {
            mDialog = mBuilder.create();
        }

        mDialog.setCancelable(isCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(isCanceledOnClickOutside);
        // checkActivityValid has already ruled out a null context, so this guard always passes
        // here.
        if (mContext != null)
            mDialog.show();

        // The progress layout's tv_tip is the same view that setProgress rewrites later.
        mDialog.setContentView(R.layout.layout_progress_dialog);
        TextView et = (TextView) mDialog.findViewById(R.id.tv_tip);
        et.setText(hint);
        if (listener != null) {
            mDialog.setOnDismissListener(listener);
        }
    }

    public void setText(String text) {
        mTip = text;
    }

    public void setMax(int max) {
        mProgressMax = max;
    }

    /**
     * Writes an integer percentage into tv_tip, but only while the dialog is showing and
     * mProgressMax is positive. For example, progress 37 with max 120 gives 37*100/120 = 30 by
     * integer division, shown as the prefix followed by 30%. Progress above about 21 million
     * overflows progress*100. With mTip still null, Java concatenation prints null before the
     * number.
     */
    public void setProgress(int progress) {
        if (mDialog != null && mDialog.isShowing() && mProgressMax > 0) {
            int v = progress * 100 / mProgressMax;
            TextView tvProgressStatus = (TextView) mDialog.findViewById(R.id.tv_tip);
            tvProgressStatus.setText(mTip + v + "%");
        }
    }

    /**
     * hide() keeps the dialog so a non-recreating showProgressDialog can show it again; unlike
     * dismiss, hide does not fire the dismiss listener.
     */
    public void hideProgressDialog() {
        if (mDialog != null) {
            mDialog.hide();
        }
    }


    public void showOkCancelSwitchDialog(CharSequence msg, OkCancelDialogListener okCancelListener) {
        // Wraps the message with the common tip title, fixed 确定 and 取消 labels, and the
        // outside-touch default.
        if (!ActivityUtils.isValidContext(getContext())) {
            return;
        }
        showOkCancelSwitchDialog(mContext.getString(R.string.common_tip), msg,
                "确定", "取消",
                mCanceledOnClickOutside, okCancelListener);
    }

    /**
     * Inflates the tip layout, hides the title when empty, keeps a reference to its switch for
     * isOpenSwitch, then hands the layout to showOkCancelCustomDialog, which runs the Activity
     * check and shows it.
     */
    public void showOkCancelSwitchDialog(CharSequence title, CharSequence msg, CharSequence okText, CharSequence cancelText,
                                         boolean touchOutSizeCancel, OkCancelDialogListener okCancelListener) {
        if (!ActivityUtils.isValidContext(getContext())) {
            return;
        }

        View layout = View.inflate(mContext, R.layout.dialog_custom_one_show_tips, null);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        TextView tvMsg = layout.findViewById(R.id.message);
        tvMsg.setText(msg);

        switchTips = layout.findViewById(R.id.switch_tips);

        showOkCancelCustomDialog(layout, okText, cancelText, touchOutSizeCancel, okCancelListener);
    }

    public void showOkCancelCustomDialog(View layout, CharSequence okText, CharSequence cancelText, boolean touchOutSizeCancel, OkCancelDialogListener okCancelListener) {
        showOkCancelCustomDialog(layout, okText, cancelText, touchOutSizeCancel, true, okCancelListener);
    }

    /**
     * The body view goes into fl_content at full width and wrapped height. An empty okText keeps
     * the layout's own label, and an empty cancelText hides the cancel button. With isAutoHide
     * false, clicks only notify the listener, which must close the dialog itself, for example with
     * dismissDialog.
     */
    public void showOkCancelCustomDialog(View layout, CharSequence okText, CharSequence cancelText, boolean touchOutSizeCancel, boolean isAutoHide, OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            dismissDialog(mDialog);
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(touchOutSizeCancel);
        mDialog.setCanceledOnTouchOutside(touchOutSizeCancel);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_custom_ok_cancel_dialog);
        FrameLayout flContent = window.findViewById(R.id.fl_content);
        // addView throws IllegalStateException if the layout already has a parent, so each call
        // needs a freshly inflated view.
        flContent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        TextView okBtn = window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okText))
            okBtn.setText(okText);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAutoHide) {
                    dismissDialog(mDialog);
                }
                if (null != okCancelListener) {
                    okCancelListener.onOk();
                }
            }
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isAutoHide) {
                        dismissDialog(mDialog);
                    }
                    if (null != okCancelListener) {
                        okCancelListener.onCancel();
                    }
                }
            });
        } else {
            btnCancel.setVisibility(View.GONE);
        }


    }


    private String getTicketProtcol(long sid, long subid, String homeType) {
        // Formats sid and subid into the yy string, with homeType on a following line.
        return "yy://pd-[sid=" + sid + "&subid=" + subid + "]" + "\n" + homeType;
    }

    private String getTicketProtcol(long sid, long subid) {
        // Same yy string without the trailing homeType line.
        return "yy://pd-[sid=" + sid + "&subid=" + subid + "]";
    }

    /**
     * Returns true when some <...> pair appears, for example "a <b>x</b>", and false for "a < b".
     * In Java, . does not match line breaks and matches() must cover the whole string, so text
     * with a newline outside the brackets, such as "hi\n<b>", returns false. Null text throws
     * inside the try and yields false.
     */
    public static boolean isHtmlAlertDialog(String text) {
        try {
            String htmlRegex = "<([^>]*)>";
            return text.matches(".*" + htmlRegex + ".*");
        } catch (Exception e) {
            return false;
        }

    }

    public AlertDialog.Builder getBuilder() {
        return mBuilder;
    }

    /**
     * False until a switch dialog has been built, and afterwards it reflects that switch's current
     * checked state.
     */
    public boolean isOpenSwitch() {
        return switchTips != null && switchTips.isChecked();
    }

    /**
     * The dialog cannot be cancelled by back or outside touch; both buttons dismiss and then
     * notify the listener.
     */
    public void showCancelCircleDialog(String msg, String ok, String cancel, OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_cancel_new_circle);

        TextView messageTv = window.findViewById(R.id.tv_circle_hint);
        messageTv.setText(msg);

        TextView btnOk = window.findViewById(R.id.tv_circle_save);
        btnOk.setText(ok);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onOk();
            }
        });

        TextView btnCancel = window.findViewById(R.id.tv_circle_cancel);
        btnCancel.setText(cancel);
        btnCancel.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onCancel();
            }
        });
    }

    /**
     * The dialog cannot be cancelled by back or outside touch; its only button dismisses and then
     * calls onOk.
     */
    public void showFirstCircleDialog(OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();

        window.setContentView(R.layout.dialog_first_enter_circle);


        TextView btnOk = window.findViewById(R.id.tv_circle_save);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onOk();
            }
        });
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, and its only button just dismisses.
     */
    public void showReceiveKickOutDialog() {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_receive_kick_out);

        TextView btnOk = window.findViewById(R.id.tv_circle_save);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
        });
    }

    public void showCertifyDialog(OkCancelDialogListener okCancelListener) {
        // Defaults to a dialog that neither back nor outside touch can cancel.
        showCertifyDialog(okCancelListener, false);
    }

    public void showCertifyDialog(OkCancelDialogListener okCancelListener, boolean touchCancel) {
        if (!checkActivityValid()) {
            L.i(this, "showCertifyDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(touchCancel);
        mDialog.setCanceledOnTouchOutside(touchCancel);
        mDialog.show();
        Window window = mDialog.getWindow();

        window.setContentView(R.layout.dialog_certify);


        TextView btnOk = window.findViewById(R.id.tv_circle_save);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onOk();
            }
        });
    }


    public void showPrivateMsgLimitDialog(OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            L.i(this, "showPrivateMsgLimitDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        // In Android's Dialog, setCanceledOnTouchOutside(true) also turns cancelable back on, so
        // after this call the back key dismisses too.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_private_msg_limit);

        TextView btnOk = window.findViewById(R.id.tv_dialog_ok);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onOk();
            }
        });
    }


    public void showBlockDialog(String formattedDateTime, String msg) {
        // Shows the block notice with no listener, so OK only dismisses.
        showBlockDialog(formattedDateTime, msg, null);
    }

    /**
     * Back cancels and outside touch does not. The time line prefixes the given formatted text
     * with 解封时间.
     */
    public void showBlockDialog(String formattedDateTime, String msg, OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_blockroom_dialog);
        TextView timeTv = window.findViewById(R.id.tv_time);
        timeTv.setText("解封时间: " + formattedDateTime);
        TextView message = window.findViewById(R.id.tv_tltle);
        message.setText(msg);
        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onOk();
            }
        });
    }

    public void showBlockRoomDialog(String blockUnTime, String blockReason, boolean isBlackMan,
                                    OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_block_room);
        TextView timeTv = window.findViewById(R.id.tv_time);
        timeTv.setText("解封时间: " + blockUnTime);
        TextView content = window.findViewById(R.id.tv_content);
        StringBuilder builder = new StringBuilder();
        // The message template depends on isBlackMan; blockReason is inserted by String.format in
        // either case.
        if (isBlackMan) {
            String tips = String.format("经系统实时AI监测，该房间封禁原因: %s，已对本房间进行封禁处理", blockReason);
            builder.append(tips);
        } else {
            String tips = String.format("该房间 %s，已对本房间进行封禁处理", blockReason);
            builder.append(tips);
        }
        content.setText(builder.toString());

        window.findViewById(R.id.v_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the no-argument onClickOk, which by default runs onOk, and then dismisses
                // the tracked dialog whether or not a listener was given.
                if (okCancelListener != null) {
                    okCancelListener.onClickOk();
                }
                dismissDialog();
            }
        });
    }

    /**
     * Same layout as showBlockDialog, but neither back nor outside touch can cancel it.
     */
    public void showSwitchBlockDialog(String blockUnTime, String msg, OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_blockroom_dialog);
        TextView timeTv = window.findViewById(R.id.tv_time);
        timeTv.setText("解封时间: " + blockUnTime);
        TextView message = window.findViewById(R.id.tv_tltle);
        message.setText(msg);
        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onOk();
            }
        });

    }

    public void showBanAccountTipsDialog(OkCancelDialogListener okCancelListener) {
        // Passes an empty cancel label, leaving 我知道了 as the OK label.
        showTipDialog(
                "温馨提示",
                "提交的内容涉及黄赌毒等非法内容，官方将会进行封号处理",
                "我知道了",
                "",
                okCancelListener);
    }

    /**
     * Back cancels and outside touch does not; OK dismisses and then calls onOk.
     */
    public void showGlobalOkDialog(String cotent, OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_dialog_ok);
        TextView contentTv = window.findViewById(R.id.tv_content);
        contentTv.setText(cotent);
        TextView btnOk = window.findViewById(R.id.tv_ok);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (null != okCancelListener) {
                okCancelListener.onOk();
            }
        });

    }

    /**
     * The three hints are parsed with Html.fromHtml so the font tags colour the key words. Upload
     * and cancel both dismiss before notifying the listener.
     */
    public void showCartoonFailDialog(OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            L.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_dialog_cartoon_fail);
        TextView card1 = window.findViewById(R.id.tv_card1);
        TextView card2 = window.findViewById(R.id.tv_card2);
        TextView card3 = window.findViewById(R.id.tv_card3);

        card1.setText(Html.fromHtml("选择<font color=\"#FD5B75\">正脸</font>自拍照"));
        card2.setText(Html.fromHtml("尽量为<font color=\"#FD5B75\">半身</font>自拍"));
        card3.setText(Html.fromHtml("脸部<font color=\"#FD5B75\">不能遮挡</font>哦"));

        TextView tv_upload = window.findViewById(R.id.tv_upload);
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(mDialog);
                if (null != okCancelListener) {
                    okCancelListener.onOk();
                }
            }
        });
        TextView tv_cancel = window.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(mDialog);
                if (null != okCancelListener) {
                    okCancelListener.onCancel();
                }
            }
        });
    }

    /**
     * Level 3 shows only a toast. Levels 1 and 2 pick the hint and the button label. Any other
     * level is logged, and the early return skips the dialog.
     */
    public void showRiskTipDialog(int riskControl) {
        if (riskControl == 3) {
            SingleToastUtil.showToast("发送失败，不符合平台管理规则");
            return;
        }
        String tips = null;
        String buttonString = null;
        switch (riskControl) {
            case 1:
                tips = "建议立即进行实名认证解除风险。";
                buttonString = "实名认证";
                break;
            case 2:
                tips = "如有疑问请询问平台在线客服。";
                buttonString = "联系客服";
                break;
            default:
                L.i("不支持这个风控level " + riskControl);
                break;
        }
        if (tips == null) {
            return;
        }
        // R.layout.dialog_risk goes into the type slot of showTipDialog, and false turns off back
        // and outside dismissal. The OK lambda switches on riskControl again to open
        // authentication or customer service.
        showTipDialog("系统检测到您的账户存在异常风险，可能导致某些操作无法进行",
                tips, buttonString, "取消", R.layout.dialog_risk,
                false, () -> {
                    switch (riskControl) {
                        case 1:
                            //去实名认证
                            RealNameAuthenticationActivity.Companion.start(getContext());
                            break;
                        case 2:
                            //联系客服
                            CustomerServiceActivity.start(getContext());
                    }
                });
    }

    /**
     * wechatInfo must be non-null, since its icon and name are read at once. The dialog cannot be
     * cancelled by back or outside touch.
     */
    public void showIsBindWechatDialog(WechatInfo wechatInfo, OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            L.i(this, "showIsBindWechatDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_bind_wechat);
        ImageView ivAvatar = window.findViewById(R.id.iv_avatar);
        ImageLoadUtils.loadAvatar(mContext, wechatInfo.getUserIcon(), ivAvatar);
        TextView title = window.findViewById(R.id.tv_username);
        title.setText(wechatInfo.getUserName());
        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (okCancelListener != null) {
                okCancelListener.onOk();
            }
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> {
            dismissDialog(mDialog);
            if (okCancelListener != null) {
                okCancelListener.onCancel();
            }
        });
    }

    public void showCopyToClipBoardDialog(String cotent, String copyContent, String okButtonText, OkCancelDialogListener okCancelDialogListener) {
        if (!checkActivityValid()) {
            L.i(this, "showIsBindWechatDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }


        mDialog = mBuilder.create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_copy_to_clip_broad);
        TextView contentView = window.findViewById(R.id.tv_content);
        // The clipboard gets copyContent when it is non-empty and the displayed text otherwise.
        // For example, content "ID: 123" with copyContent "123" shows the full line but copies
        // "123".
        String copyValue = TextUtils.isEmpty(copyContent) ? cotent : copyContent;
        contentView.setText(cotent);

        window.findViewById(R.id.v_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText(TextUtils.isEmpty(okButtonText) ? "复制" : okButtonText);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before the copy and the dismissal.
                if (okCancelDialogListener != null) {
                    okCancelDialogListener.onOk();
                }
                ClipboardUtil.clipboardCopyText(getContext(), copyValue);
                dismissDialog();
            }
        });
    }

    /**
     * An empty title is made INVISIBLE so the layout keeps its space. A closeBitmapRes of 0 keeps
     * the layout's icon. The image loads from the URL with defaultBitmapRes as fallback.
     */
    public void showImgRuleDialog(String title, int closeBitmapRes, int defaultBitmapRes, String url, boolean cancelable) {
        if (!checkActivityValid()) {
            L.i(this, "showImgRuleDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_rule_description_dialog);

        TextView titleTextView = window.findViewById(R.id.rule_title_tv);
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.INVISIBLE);
        }

        ImageView closeImage = window.findViewById(R.id.rule_close_iv);
        if (closeBitmapRes != 0) {
            closeImage.setImageResource(closeBitmapRes);
        }
        closeImage.setOnClickListener(v -> dismissDialog(mDialog));

        ImageView ruleDescriptionIv = window.findViewById(R.id.rule_description_iv);
        ruleDescriptionIv.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImage(ruleDescriptionIv, url, defaultBitmapRes);
    }

    /**
     * Shares the rule layout with showImgRuleDialog but fills the text view instead; textId must
     * be a string resource, which is parsed as HTML.
     */
    public void showTextRuleDialog(String title, int closeBitmapRes, int textId, boolean cancelable) {
        if (!checkActivityValid()) {
            L.i(this, "showImgRuleDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.hide();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_rule_description_dialog);

        TextView titleTextView = window.findViewById(R.id.rule_title_tv);
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.INVISIBLE);
        }

        ImageView closeImage = window.findViewById(R.id.rule_close_iv);
        if (closeBitmapRes != 0) {
            closeImage.setImageResource(closeBitmapRes);
        }
        closeImage.setOnClickListener(v -> dismissDialog(mDialog));

        TextView ruleDescriptionTv = window.findViewById(R.id.rule_description_tv);
        ruleDescriptionTv.setVisibility(View.VISIBLE);
        ruleDescriptionTv.setText(Html.fromHtml(getContext().getString(textId)));
    }

    public void showNeedCharge() {
        // Shows the top-up prompt with no extra listener.
        showNeedCharge(null);
    }

    /**
     * OK opens the charge screen and then forwards onOk. Cancel resets
     * PayModel.CURRENT_FORM_PAY_TYPE to 0 and then forwards onCancel.
     */
    public void showNeedCharge(OkCancelDialogListener okCancelDialogListener) {
        showOkCancelDialog("余额不足，是否充值", true, new DialogManager.AbsOkDialogListener() {

            @Override
            public void onOk() {
                ChargeActivity.start(mContext);
                if (okCancelDialogListener != null) {
                    okCancelDialogListener.onOk();
                }
            }

            @Override
            public void onCancel() {
                PayModel.CURRENT_FORM_PAY_TYPE = 0;
                if (okCancelDialogListener != null) {
                    okCancelDialogListener.onCancel();
                }
            }
        });
    }

    public void showNeedRechargeInDialog(FragmentManager fragmentManager) {
        // Shows the recharge prompt with a null listener.
        showNeedRechargeInDialog(fragmentManager, null);
    }

    /**
     * Shows the recharge bottom dialog fragment on the given FragmentManager instead of using
     * mDialog.
     */
    public void showNeedRechargeInDialog(FragmentManager fragmentManager, OkCancelDialogListener okCancelDialogListener) {
        RechargeDialogFragment.Companion.show(fragmentManager);
    }
}
