/*
 * Replaces the one-key login SDK's default page with a custom layout. On creation it hides the
 * SDK's body and title, inflates its own view into the container, and wires buttons, a protocol
 * checkbox and a clickable agreement text. The login button goes through the user-agreement check,
 * a network check and a double-click guard. It then either reuses an already fetched token through
 * OneKeyLoginUtils or triggers the SDK's own login button. Back and alternative-login entries
 * close the page, clicks are reported through UploadPointUtils, and destruction clears the token
 * cache.
 */
package com.bravatro.yuliao.ui.utils;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tordarel.toast.SingleToastUtil;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.mob.secverify.ui.component.LoginAdapter;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.login.UserAgreementTipDialog;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.ExtendUtilsKt;
import com.bravatro.yuliao.utils.UploadPointUtils;

public class OneKeyLoginUIAdapter extends LoginAdapter implements View.OnClickListener {
    private Activity activity;
   private AnimatorSet mAnimatorSet;
    private TextView tvPhone;
    private View contentView;
    private AppCompatImageView checkBox;

    @Override
    public void onCreate() {
        super.onCreate();
        // activity must be set before setImmTheme and initOwnView, which both use it.
        activity = getActivity();
        setImmTheme();

        getBodyView().setVisibility(View.GONE);
        getTitlelayout().setVisibility(View.GONE);

        // Inflated without a parent and added with match-parent params, so the custom page fills
        // the container in place of the hidden SDK views.
        contentView = View.inflate(activity, R.layout.okl_page_layout, null);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        ((LinearLayout) getContainerView()).addView(contentView, params);
        initOwnView();
    }


    private void initOwnView() {

        ExtendUtilsKt.setLoginGradientBorderBackground(contentView.findViewById(R.id.btn_login));

        contentView.findViewById(R.id.iv_back).setOnClickListener(this);
        contentView.findViewById(R.id.btn_login).setOnClickListener(this);
        contentView.findViewById(R.id.tv_switch_login).setOnClickListener(this);
        contentView.findViewById(R.id.tv_id_login).setOnClickListener(this);
        contentView.findViewById(R.id.tv_qq_login).setOnClickListener(this);
        contentView.findViewById(R.id.tv_wx_login).setOnClickListener(this);
        tvPhone = contentView.findViewById(R.id.tv_phone);
        // Copies the SDK's masked phone text once here; onResume copies it again.
        tvPhone.setText(getSecurityPhoneText().getText());
        checkBox = contentView.findViewById(R.id.checkbox);
        // The selected state of this image view is the agreement flag. Each click flips it and
        // reports check or uncheck, and checking also stops any running hint animation.
        checkBox.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                tipsGone();
                UploadPointUtils.uploadClick("login_i", "OneClick_page", "tick_protocol", Pair.create("type", "check"));
            } else {
                UploadPointUtils.uploadClick("login_i", "OneClick_page", "tick_protocol", Pair.create("type", "uncheck"));
            }
        });
        TextView tvPhoneType = contentView.findViewById(R.id.tv_phone_type);
        tvPhoneType.setText(getCellularOperator());
        TextView tvPrivacy = contentView.findViewById(R.id.tv_privacy);
        tvPrivacy.setText(buildSpanString());
        // A zero highlight color keeps the link spans from flashing a background when tapped, and
        // LinkMovementMethod is what makes the ClickableSpans respond.
        tvPrivacy.setHighlightColor(0);
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Back, switch-login, ID-login, QQ and WeChat entries all just close the SDK page.
        if (i == R.id.iv_back || i == R.id.tv_switch_login || i == R.id.tv_id_login
                || i == R.id.tv_qq_login || i == R.id.tv_wx_login) {//主动关闭页面
            OneKeyLoginUtils.closePage();

        }
        else if (i == R.id.btn_login) {
            UserAgreementTipDialog.Companion.checkUserAgreementStatus(activity,
                    checkBox, "login_i", "OneClick_page", "OneClick_login",
                   () -> {
                        // The SDK's own agreement checkbox is set before either login path,
                        // because the visible checkbox on this page is a separate view.
                        if (checkClick()) {
                            getAgreementCheckbox().setChecked(true);
                            // With a cached token the flow goes straight to OneKeyLoginUtils.
                            // Otherwise a progress dialog is shown and the SDK's login button is
                            // clicked programmatically to start fetching one.
                            if (OneKeyLoginUtils.ins().hasGetToken()) {
                                OneKeyLoginUtils.ins().captchaOauthToken();
                            } else {
                                CommonProgressDialog.showProgressDialog(getActivity());
                                getLoginBtn().performClick();   //点击调起一键登录
                            }
                            UploadPointUtils.uploadClick("login_i", "OneClick_page", "OneClick_login", Pair.create("type", "succeed"));
                        }
                        // The callback is a function with a return value, so Java must return null
                        // here.
                        return null;
                    });


        }
    }


    private void tipsGone() {
        cancelAnim();
    }


    /**
     * Returns false with a toast when the network is unavailable. It returns false silently when
     * the previous click was within 500 ms, so a double tap starts login only once.
     */
    private boolean checkClick() {
        if (!NetworkUtils.isNetworkStrictlyAvailable(activity)) {
            SingleToastUtil.showToast("网络异常，请检查网络后重试");
            return false;
        }
        if (ViewUtils.isFastDoubleClick(500L)) {
            return false;
        }

        return true;
    }



    /**
     * mAnimatorSet may be null; cancel is only called on a set that is running.
     */
    private void cancelAnim() {
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the masked number each time the page resumes.
        tvPhone.setText(getSecurityPhoneText().getText());
    }

    @Override
    public void onDestroy() {
        // Clears OneKeyLoginUtils' token cache and stops the animation before the SDK's own
        // teardown in super.onDestroy.
        OneKeyLoginUtils.clearTokenCache();
        cancelAnim();
        mAnimatorSet = null;
        super.onDestroy();
    }

    /**
     * Lets the page draw under a transparent status bar, and on API 28 and above into the display
     * cutout along the short edges. setFitsSystemWindows(false) keeps the container from padding
     * itself for the system bars.
     */
    private void setImmTheme() {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above this call replaces the earlier flags, leaving only
            // LAYOUT_FULLSCREEN set.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getContainerView().setFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }



    /**
     * Any operator type other than 1 or 2 falls through to the last text, so an unknown type reads
     * the same as type 3.
     */
    private String getCellularOperator() {
        String s;
        if (OperatorUtils.getCellularOperatorType() == 1) {
            s = "中国移动提供认证服务";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            s = "中国联通提供认证服务";
        } else {
            s = "中国电信提供认证服务";
        }

        return s;

    }

    /**
     * Builds the consent sentence from the operator's terms title plus the user agreement and
     * privacy policy titles, and colors it all white. Each title is then overlaid with a tappable
     * link span in a lighter color.
     */
    private SpannableString buildSpanString() {
        String cmccAuth;
        String yd_url = null;
        String unicomAuth;
        String dx_url = null;
        String ctctAuth;
        String dx_auth_url = null;
        String authName;
        String authUrl = null;
        String userAgreement;
        String userAgreementUrl = UriProvider.getRecommendHelpUrl();
        String privacyPolicy;
        String privacyPolicyUrl = UriProvider.getPrivacy();
        String privacyText;
        if (OperatorUtils.getCellularOperatorType() == 1) {
            cmccAuth = "《中国移动认证服务条款》";
            yd_url = "https://wap.cmpassport.com/resources/html/contract.html";
            authName = cmccAuth;
            authUrl = yd_url;
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            unicomAuth = "《中国联通认证服务条款》";
            dx_url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
            authName = unicomAuth;
            authUrl = dx_url;
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            ctctAuth = "《中国电信认证服务条款》";
            dx_auth_url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
            authName = ctctAuth;
            authUrl = dx_auth_url;
        }  else {
            // For an unknown operator the terms title is empty and authUrl stays null.
            // setClickSpan then finds the empty string at index 0 and adds a zero-length span,
            // whose click would return early anyway because the URL is empty.
            authName = "";
        }

        userAgreement = "《用户协议》";
        privacyPolicy = "《隐私政策》";
        privacyText = String.format("我已阅读并同意%s及%s和%s", authName, userAgreement, privacyPolicy);

        SpannableString span = new SpannableString(privacyText);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0,
                privacyText.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

        setClickSpan(span, privacyText, authName, authUrl,1);

        setClickSpan(span, privacyText, userAgreement, userAgreementUrl,2);
        setClickSpan(span, privacyText, privacyPolicy, privacyPolicyUrl,3);

        return span;
    }

    /**
     * Locates text by its first occurrence in privacyText and spans exactly its characters. Every
     * title is placed in the sentence by String.format and appears once, so indexOf never returns
     * -1 here. With an empty terms title, the user agreement title follows the seven-character
     * prefix directly, so its span starts at index 7.
     */
    private void setClickSpan(SpannableString span, String privacyText, String text, String url,int type) {
        int startIndex = privacyText.indexOf(text);
        span.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the color comes from the separate span set
                // below.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                String str ;
                // Type 1 maps to authentication, 2 to user and anything else to privacy, and this
                // label is used only for the reported event.
                if(type==1){
                    str ="authentication";
                }else if(type==2){
                    str ="user";
                }else {
                    str ="privacy";
                }
               UploadPointUtils.uploadClick("login_i","OneClick_page","review_protocol",
                        Pair.create("protocol_name",str));
                CommonWebViewActivity.start(activity, url);
            }
        }, startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Applied after the white span over the whole text, so on these ranges this color is the
        // one shown.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#98F3FF")), startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }



}
