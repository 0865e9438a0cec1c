/*
 * Embeds a full-size WebView that shows the monster event's lottery page and lets that page
 * minimise or close the view. On construction the view builds the URL from AvRoomDataManager's
 * HitMonsterInfo, and hides itself when there is no URL. hide() and show() scale the view and an
 * optional mini icon in opposite directions. Each one also tells the page through the nested
 * JsInterface. release() tears down the WebView and removes the view from its parent, and after
 * that hide() and show() can no longer reach the page.
 */
package com.bravatro.yuliao.avroom.hitmonster;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.tordarel.utils.StringUtils;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.ui.webview.JSInterface;

public class HitMonsterView extends FrameLayout {

    private WebView webView;
    private JsInterface jsInterface;
    private FragmentManager mFragmentManager;
    /**
     * Optional; when it is null, hide and show animate only this view.
     */
    private View miniIcon; // 最小化后的icon

    public void setMiniIcon(View miniIcon) {
        this.miniIcon = miniIcon;
    }

    public HitMonsterView(@NonNull Context context) {
        this(context, null);
    }

    public HitMonsterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HitMonsterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HitMonsterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initWebView();
    }

    private void initWebView() {
        // The WebView is created in code and sized to match the parent, so no layout resource is
        // needed.
        webView = new WebView(getContext());
        //创建布局参数:单位是像素
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        addView(webView);
        HitMonsterUtils.webViewSetting(webView);
        // The fragment manager is read here, during construction, so the interface holds whatever
        // mFragmentManager is at this moment.
        jsInterface = new JsInterface(webView.getContext(), webView, mFragmentManager, this);
        webView.addJavascriptInterface(jsInterface, "androidJsObj");

        String url = "";
        HitMonsterInfo hitMonsterInfo = AvRoomDataManager.get().getHitMonsterInfo();
        if (hitMonsterInfo != null) {
            url = hitMonsterInfo.getLotteryUrl();
            int activityId = hitMonsterInfo.getActivityId();
            String ruleId = hitMonsterInfo.getRuleId();
            // Each parameter is appended only if the URL does not already contain it. For example,
            // "lottery?a=1" with activity 5 and rule "r2" becomes
            // "lottery?a=1&activityId=5&ruleId=r2".
            if (!url.contains("activityId=" + activityId)) {
                url = url + "&activityId=" + activityId;
            }
            if (!url.contains("ruleId=" + ruleId)) {
                url = url + "&ruleId=" + ruleId;
            }
        }

        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // With no event info or an empty URL, nothing is loaded and the view takes no space.
            setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the field; the JsInterface built in the constructor is not updated.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    //--------------------HitMonsterView动画 S--------------------------
    public void hide() {
        AnimatorSet animatorSet = new AnimatorSet();

        // Shrinks the view to zero over 300 ms; visibility changes to GONE only when the animation
        // ends, so the shrink stays visible.
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.0f);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.0f);

        animatorSet.setDuration(300);
        animatorSet.playTogether(xAnim, yAnim); // 同时执行
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(GONE); // 动画结束设置为GONE
            }
        });

        // The page is told at once, without waiting for the animation to finish.
        jsInterface.monsterViewHide();
        // 缩小的icon的逻辑
        if (miniIcon != null) {
            // The icon must be visible before it grows from zero to full size.
            miniIcon.setVisibility(VISIBLE);
            AnimatorSet miniAnimatorSet = new AnimatorSet();

            ObjectAnimator miniXAnim = ObjectAnimator.ofFloat(miniIcon, "scaleX", 0.0f, 1.0f);
            ObjectAnimator miniYAnim = ObjectAnimator.ofFloat(miniIcon, "scaleY", 0.0f, 1.0f);

            miniAnimatorSet.setDuration(300);
            miniAnimatorSet.playTogether(miniXAnim, miniYAnim); // 同时执行
            miniAnimatorSet.start();
        }

    }

    public void show() {
        // Visibility is set first so the growth from zero scale can be seen.
        this.setVisibility(VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator xAnim = ObjectAnimator.ofFloat(this, "scaleX", 0.0f, 1.0f);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(this, "scaleY", 0.0f, 1.0f);

        animatorSet.setDuration(300);
        animatorSet.playTogether(xAnim, yAnim); // 同时执行
        animatorSet.start();
        jsInterface.monsterViewShow();

        if (miniIcon != null) {
            AnimatorSet iconAnimatorSet = new AnimatorSet();

            ObjectAnimator miniXAnim = ObjectAnimator.ofFloat(miniIcon, "scaleX", 1.0f, 0.0f);
            ObjectAnimator miniYAnim = ObjectAnimator.ofFloat(miniIcon, "scaleY", 1.0f, 0.0f);

            iconAnimatorSet.setDuration(300);
            iconAnimatorSet.playTogether(miniXAnim, miniYAnim); // 同时执行
            iconAnimatorSet.start();
            iconAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The icon is hidden only after it has shrunk to zero.
                    miniIcon.setVisibility(GONE);
                }
            });
        }
    }
    //--------------------HitMonsterView动画 E--------------------------

    public void release() {
        removeAllViews();
        if (webView != null) {
            // Loading a blank page before destroy stops whatever the page is running; the view was
            // already detached by removeAllViews.
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
            jsInterface = null;
        }

        ViewGroup viewGroup = (ViewGroup) getParent();
        if (viewGroup != null) {
            // Takes the view out of its parent, so it cannot be shown again without being added
            // back.
            viewGroup.removeView(this);
        }

        if (miniIcon != null && miniIcon.getVisibility() == VISIBLE) {
            miniIcon.setVisibility(GONE);
        }

    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Bridge exposed to the page as "androidJsObj". Page calls arrive on a background thread, so
     * each one is posted through the handler inherited from JSInterface before it touches views.
     */
    private static class JsInterface extends JSInterface {
        private HitMonsterView mHitMonsterView;

        public JsInterface(Context context, WebView webView, FragmentManager fragmentManager, HitMonsterView hitMonsterView) {
            super(context, webView, fragmentManager);
            mHitMonsterView = hitMonsterView;
        }

        // 最小化
        @JavascriptInterface
        public void miniHitMonsterView() {
            handler.post(() -> {
                // Minimising runs the same path as hide(), including the reply to the page.
                mHitMonsterView.hide();
            });
        }

        @JavascriptInterface
        public void closeHitMonsterView() {
            handler.post(() -> {
                // Closing destroys the WebView from inside its own callback chain, which is why it
                // is posted rather than run directly.
                mHitMonsterView.release();
            });
        }

        // 通知webview
        public void monsterViewHide() {
            // Called from hide() and show() so the page can react to being minimised or restored.
            callJsInterface("js_monsterViewHide", null);
        }

        public void monsterViewShow() {
            callJsInterface("js_monsterViewShow", null);
        }

    }


}
