/*
 * Shows the privacy-policy text with two tappable, app-coloured links, each opening a web page in
 * CommonWebViewActivity. Cancel closes the screen. Agree records consent, starts one-key-login
 * pre-verification, opens LoginActivity and then closes this screen. The link ranges are found
 * from the position of the last 《 in the string resource, so they depend on that text's layout.
 */
package com.bravatro.yuliao.other.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.databinding.ActivityPrivacyPolicyBinding;
import com.bravatro.yuliao.ui.login.LoginActivity;
import com.bravatro.yuliao.ui.utils.OneKeyLoginUtils;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;

@ActLayoutRes(R.layout.activity_privacy_policy)
public class PrivacyPolicyActivity extends BaseBindingActivity<ActivityPrivacyPolicyBinding> {

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected void init() {

        /*添加富文本点击效果*/
        String textK = getResources().getString(R.string.privacy_policy);
        // Both link ranges are measured from the last 《. The string must contain one at index 7 or
        // above, because lastIndexOf returns -1 when it is missing and setSpan rejects negative or
        // reversed ranges.
        int indexPrivacy = textK.lastIndexOf("《");
        int colorCount = 7;
        SpannableString spannableK = new SpannableString(textK);
        ForegroundColorSpan foregroundColorPrivacy = new ForegroundColorSpan(getResources().getColor(R.color.appColor));
        // The first link ends one character before the 《. For example, with the 《 at index 20,
        // this span covers characters 13 to 18, since the end index 19 is exclusive.
        spannableK.setSpan(foregroundColorPrivacy, indexPrivacy - colorCount, indexPrivacy - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableK.setSpan(new ClickableSpan() {
            // Left empty so the ClickableSpan does not apply its default link colour and
            // underline, which leaves the ForegroundColorSpan colour in place.
            @Override
            public void updateDrawState(TextPaint ds) {
            }

            @Override
            public void onClick(@NonNull View widget) {
                CommonWebViewActivity.start(PrivacyPolicyActivity.this, UriProvider.getPrivacy());
            }
        }, indexPrivacy - colorCount, indexPrivacy - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link starts at the 《 and covers six characters. With the 《 at 20, it spans
        // indices 20 to 25.
        int indexRecommendHelp = indexPrivacy + 6;
        ForegroundColorSpan foregroundColorService = new ForegroundColorSpan(getResources().getColor(R.color.appColor));
        spannableK.setSpan(foregroundColorService, indexPrivacy, indexRecommendHelp, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableK.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
            }

            @Override
            public void onClick(@NonNull View widget) {
                CommonWebViewActivity.start(PrivacyPolicyActivity.this, UriProvider.getRecommendHelpUrl());
            }
        }, indexPrivacy, indexRecommendHelp, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // LinkMovementMethod delivers taps to the ClickableSpans and, as a subclass of
        // ScrollingMovementMethod, still scrolls. It replaces the method set on the line above.
        mBinding.content.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.content.setText(spannableK);

        mBinding.tvCancel.setOnClickListener((v) -> {
            finish();
        });

        mBinding.tvAgree.setOnClickListener((v) -> {
            // Disabled first so a second tap cannot open LoginActivity twice before finish takes
            // effect.
            mBinding.tvAgree.setClickable(false);
            // Consent is stored before login pre-verification starts and LoginActivity opens.
            // Finishing afterwards keeps Back from returning to this screen.
            SharedPreferenceUtils.put("no_agree_privacy_policy", false);
            OneKeyLoginUtils.ins().preVerify();
            LoginActivity.start(PrivacyPolicyActivity.this);
            finish();
        });
    }
}
