/*
 * Public chat hall screen that embeds the message fragment and enters the hall's chat room on
 * create, exiting it on destroy. It offers a popup menu leading to the related-to-me, face-wall
 * and help pages. The room id and uid come from PublicChatHallDataManager, and history loads only
 * after a successful room entry. Back presses go to the message fragment first.
 */
package com.bravatro.yuliao.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.public_chat_hall.fragment.PublicChatHallMessageFragment;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;
import com.zyyoona7.lib.EasyPopup;

public class PublicChatHallHomeActivity extends BaseActivity {
    private PublicChatHallMessageFragment messageFragment;
    private EasyPopup easyPopup;

    public static void start(Context context) {
        Intent intent = new Intent(context, PublicChatHallHomeActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chat_hall);
        init();
    }

    protected void init() {
        // 标题栏
        initTitleBar("畅聊大厅");
        // 返回按钮
        findView(R.id.ib_back).setOnClickListener(view -> finish());
        // 右上角更多
        findView(R.id.ib_more).setOnClickListener(view -> {
            // easyPopup is built later in init but before any click can arrive, so it is already
            // set when this runs.
            easyPopup.showAtAnchorView(view, 2, 4, ScreenUtils.dp2px(-15f), ScreenUtils.dp2px(15f));
        });
        // 公聊大厅
        messageFragment = (PublicChatHallMessageFragment) getSupportFragmentManager().findFragmentByTag("PublicChatHallMessageFragment");
        if (messageFragment == null) {
            messageFragment = PublicChatHallMessageFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, messageFragment, "PublicChatHallMessageFragment")
                    .commitAllowingStateLoss();
        }
        // popupMenu
        initEasyPop();
        // 进入聊天室
        PublicChatHallModel.get()
                .enterRoom(PublicChatHallDataManager.get().getPublicChatHallId(), 3)
                .compose(bindToDestroy())
                .subscribe(data -> {
                    // History loads only on result code 200; other codes and errors, which are
                    // just printed, leave the hall without history.
                    if (data.getResCode() == 200)
                        PublicChatHallDataManager.get().loadHistory();
                }, Throwable::printStackTrace);
        // check in blacklist
        if (PublicChatHallDataManager.get().isInBlacklist()) {
            SingleToastUtil.showToast("您因违规暂无法进入畅聊大厅，有疑问请联系客服");
        }

        MarqueeTextView marqueeTextView = (MarqueeTextView) findView(R.id.tv_notice);
        marqueeTextView.setText("系统消息：公聊大厅倡导文明交友，一经发现发广告、恶意刷屏等违规行为，永久封号");
        marqueeTextView.marqueeStart();
    }

    private void initEasyPop() {
        easyPopup = new EasyPopup(this)
                .setContentView(R.layout.menu_public_chat_hall_home)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimView(findViewById(R.id.fl_container))
                .setWidth(ScreenUtils.dp2px(130f))
                .setHeight(ScreenUtils.dp2px(148f))
                .createPopup();
        easyPopup.getView(R.id.tv_related_to_me).setOnClickListener(this);
        easyPopup.getView(R.id.tv_face_wall).setOnClickListener(this);
        easyPopup.getView(R.id.tv_help).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // If the fragment reports that it handled back, the activity stays open; otherwise the
        // normal back handling finishes it.
        if (messageFragment.onBackPressed())
            return;
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Leaves the chat room before the base teardown runs.
        PublicChatHallModel.get().exitRoom();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_related_to_me:
                // 与我相关
                PublicChatHallRelatedToMeActivity.start(this);
                // Each menu action dismisses the popup after starting its screen.
                easyPopup.dismiss();
                break;
            case R.id.tv_face_wall:
                // 上大屏
                CommonWebViewActivity.start(this, UriProvider.getReportWallUrl() + "?roomUid=" + PublicChatHallDataManager.get().getPublicChatHallUid());
                easyPopup.dismiss();
                break;
            case R.id.tv_help:
                // 教程
                CommonWebViewActivity.start(this, UriProvider.getPublicChatHallHelpUrl());
                easyPopup.dismiss();
                break;
        }
    }
}
