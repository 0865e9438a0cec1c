/*
 * Hosts a chat session screen, where subclasses supply the layout, toolbar setup and message
 * fragment, and onCreate runs them in a fixed order. The session account read from the intent is
 * shared by three users: the remote user-info request, the custom toolbar button callbacks and the
 * fragment. Back presses and activity results go to the fragment first, and results also go to the
 * session customization. The class also starts the flow for publishing a circle post from chat,
 * which checks phone binding, an in-flight publish and cached media before the media picker opens.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.ui.im.NimMessageFragment;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.UserUtils;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.viewmodel.PublishVm;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessageActivity extends BaseActivity {
    /**
     * Set once in onCreate from the result of switchContent. Back presses and activity results are
     * forwarded to it, behind a null check.
     */
    protected NimMessageFragment messageFragment;

    /**
     * Read from the "account" intent extra, so it is null when that extra is absent, and it is
     * still passed on in that case.
     */
    protected String sessionId; // 联系人账号

    // 会话定制，可在顶部标题栏添加自定义按钮
    private SessionCustomization customization;

    protected abstract int getContentViewId();

    protected abstract void initToolBar();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        // initToolBar must run after setContentView so the toolbar view exists, and before
        // parseIntent, because addRightCustomViewOnActionBar returns early when getToolBar() is
        // null.
        initToolBar();
        parseIntent();
        // Requests the session account's profile from the server with no callback, so nothing here
        // uses the result.
        NimUserInfoCache.getInstance().getUserInfoFromRemote(sessionId, null);
        // Installs the subclass fragment and keeps the returned instance for back and result
        // forwarding.
        messageFragment = (NimMessageFragment) switchContent(fragment());
    }

    /**
     * Called once per onCreate, and the returned object must be a NimMessageFragment or the cast
     * in onCreate throws ClassCastException.
     */
    protected abstract NimMessageFragment fragment();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance, and the activity handles the press only when there
        // is no fragment or the fragment returns false.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to both the fragment and the customization, so both can react to the same
        // request code.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");

        // The customization arrives as a Serializable extra, and its buttons are added to the
        // toolbar only when it is present.
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
        if (customization != null) {
            // add Extra Buttons
            addRightCustomViewOnActionBar(this, customization.buttons);
        }
    }

    /**
     * Builds one ImageView per options button inside an inflated container and pins the container
     * to the right of the toolbar, centered vertically. Does nothing for a null or empty list or
     * when there is no toolbar.
     */
    private void addRightCustomViewOnActionBar(final UI activity, List<SessionCustomization.OptionsButton> buttons) {
        if (buttons == null || buttons.size() == 0) {
            return;
        }

        final Toolbar toolbar = getToolBar();
        if (toolbar == null) {
            return;
        }

        // custom view container
        LinearLayout customViewLayout = (LinearLayout) LayoutInflater.from(activity).inflate(
                R.layout.nim_action_bar_custom_view, null);
        // Each icon wraps its width and fills the container height, and this one params object is
        // reused for every button.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        for (SessionCustomization.OptionsButton b : buttons) {
            ImageView buttonView = new ImageView(activity);
            buttonView.setImageResource(b.iconId);
            buttonView.setBackgroundResource(R.drawable.nim_nim_action_bar_button_selector);
            buttonView.setPadding(ScreenUtils.dp2px(10), 0, ScreenUtils.dp2px(10), 0);
            // The click passes this activity, the tapped view and sessionId, read from the field
            // at click time.
            buttonView.setOnClickListener(v -> b.onClick(BaseMessageActivity.this, v, sessionId));
            customViewLayout.addView(buttonView, layoutParam);
        }

        // add the custom view to action bar
        Toolbar.LayoutParams layoutParams1 = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        toolbar.addView(customViewLayout, layoutParams1);
    }


    /**
     * Returns silently when the moments phone-binding switch is on and UserUtils says binding is
     * needed. Otherwise it opens media selection and records the click event, even if selectMedia
     * returns early.
     */
    public void createCircle() {
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserUtils.isNeedBindPhone((BaseActivity) context)) {
            return;
        }
        selectMedia();
        UploadPointUtils.uploadClick("chat_m", "private_chat", "dynamic_publish_invitation");
    }

    private void selectMedia() {
        // Only one circle post can publish at a time, so a second attempt shows a toast and stops.
        if (PublishVm.get().isPublishing()) {
            SingleToastUtil.showToast("上一条圈子正在发布，请耐心等待");
            return;
        }
        // Cached photo or video content opens the publish screen directly, and the picker is
        // skipped.
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCacheInvite(this);
            return;
        }
        PictureUtil.INSTANCE.selectCircleContent(this, new PictureUtil.ImageCallback() {
            @Override
            public void onSuccess(List<PictureUtil.MediaEntity> mediaEntityList) {
                // A null or empty selection ends the callback without recording the event or
                // opening the publish screen.
                if (ListUtils.isListEmpty(mediaEntityList))
                    return;
                uploadClickEvent("post_news", "next");
                ArrayList<String> list = new ArrayList<>();
                for (PictureUtil.MediaEntity entity : mediaEntityList) {
                    list.add(entity.getAllPath());
                }
                // 1 为图片类型
                if (PictureMimeType.getMimeType(mediaEntityList.get(0).getMimeType()) == 1) {
                    PublishActivity.start(BaseMessageActivity.this, PublishActivity.REQUEST_CODE_CHOOSE, list, true);
                } else {
                    PublishActivity.start(BaseMessageActivity.this, PublishActivity.REQUEST_CODE_CHOOSE_VIDEO, list, true);
                }
            }
        });
    }

    /** Shows a second line under the screen title (the peer's online state), like setTitle. */
    protected void setSubTitle(String subTitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subTitle);
        }
    }
}
