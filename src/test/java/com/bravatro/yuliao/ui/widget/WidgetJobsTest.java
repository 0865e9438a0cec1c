/*
 * J31 share: a web page's share button opens the share sheet, whose friend row lists a recent
 * contact (and a friend with no chat yet); choosing the friend and confirming sends the page as a
 * link card in a private message.
 * J34 app-wide prompts and new-user tasks: after sign-in the home screen shows the floating task
 * badge from the server's new-user tasks; a tap opens the task window (the badge stays where it
 * stood), where the reward of a finished task is taken; a big gift's all-server notice shows its banner.
 */
package com.bravatro.yuliao.ui.widget;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.ApiServer;
import com.bravatro.apiserver.MessageRoutes;
import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingLinkAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.dialog.AllServiceGiftLevelOneDialog;
import com.bravatro.yuliao.ui.webview.JSInterface;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    /** J31: web page → share button → friend (the row names them) → confirm → link card sent to that friend. */
    @Test
    public void sharesWebPageToFriendInPrivateChat() throws Exception {
        try (SignedIn me = SignedIn.as("13800138601", "分享者")) {
            long peer = me.server.addUser("13800138602", "好友", 2, "2000-01-01");
            String peerId = String.valueOf(peer);
            LocalIm.get().msg.deliver(peerId, MessageBuilder.createTextMessage(String.valueOf(me.uid), SessionTypeEnum.P2P, "嗨"));

            CommonWebViewActivity web = openSharingPage();

            web.findViewById(R.id.img_share).performClick();
            idle();
            Fragment sheet = web.getSupportFragmentManager().findFragmentByTag("shareH5");
            assertTrue("share sheet", sheet instanceof ShareDialog);
            Dialog sheetDialog = ((ShareDialog) sheet).getDialog();
            RecyclerView friends = sheetDialog.findViewById(R.id.rv_share_friends_list);
            waitFor("friend row", () -> friends.getAdapter() != null && friends.getAdapter().getItemCount() > 0);
            friends.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            friends.layout(0, 0, 1080, 400);
            assertTrue("friend's nick", ProfileScreens.withText(friends.findViewHolderForAdapterPosition(0).itemView, "好友") != null);
            friends.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.btn_ok).performClick();

            MsgService msg = NIMClient.getService(MsgService.class);
            waitFor("link card sent", () -> {
                RecentContact recent = msg.queryRecentContact(peerId, SessionTypeEnum.P2P);
                return recent != null && recent.getAttachment() instanceof InAppSharingLinkAttachment;
            });
            InAppSharingLinkAttachment card = (InAppSharingLinkAttachment) msg.queryRecentContact(peerId, SessionTypeEnum.P2P).getAttachment();
            assertEquals("春日活动", card.getTitle());
            assertEquals("https://h5.example/spring", card.getUrl());
            assertEquals("https://img.example/spring.png", card.getImg());
        }
    }

    /** J31: a user who has a friend but no chat yet finds the friend in the share sheet's friend row. */
    @Test
    public void shareSheetListsAFriendWithoutRecentChats() throws Exception {
        try (SignedIn me = SignedIn.as("13800138605", "新分享者")) {
            long peer = me.server.addUser("13800138606", "新好友", 2, "2000-01-01");
            ProfileRoutes.State relations = ProfileRoutes.of(me.server);
            relations.follow(me.uid, peer);
            relations.follow(peer, me.uid);

            CommonWebViewActivity web = openSharingPage();
            web.findViewById(R.id.img_share).performClick();
            idle();
            RecyclerView friends = ((ShareDialog) web.getSupportFragmentManager().findFragmentByTag("shareH5"))
                    .getDialog().findViewById(R.id.rv_share_friends_list);
            waitFor("the friend in the row", () -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 1);
            friends.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            friends.layout(0, 0, 1080, 400);
            assertNotNull("friend's nick", ProfileScreens.withText(friends.findViewHolderForAdapterPosition(0).itemView, "新好友"));
        }
    }

    /** J34: a big gift (1000 gold) is told to every online user, and the home screen shows its all-server banner. */
    @Test
    public void bigGiftShowsTheAllServerBanner() throws Exception {
        try (SignedIn me = SignedIn.as("13800138603", "大老板")) {
            long peer = me.server.addUser("13800138604", "收礼的", 2, "2000-01-01");
            me.server.setAvatar(me.uid, me.server.getBaseUrl() + "oss/avatar/me.png");
            me.server.setAvatar(peer, me.server.getBaseUrl() + "oss/avatar/peer.png");
            WalletRoutes.setWallet(me.server, me.uid, 1000, 0, 0);
            Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            await(GiftModel.get().sendPersonalGift(2, peer, 1, "1", false, "", 0));
            waitFor("the banner", () -> ShadowDialog.getLatestDialog() instanceof AllServiceGiftLevelOneDialog
                    && ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** J34: a user who signs in on the home screen gets the new-user task badge; a finger's tap opens the tasks and leaves the badge in place; a finished task's reward is taken. */
    @Test
    public void newUserTaskBadgeShowsAfterSignInAndOpensTasks() throws Exception {
        ApiServer server = new ApiServer(0).start();
        System.setProperty(Env.PROP_API_URL, server.getBaseUrl());
        try {
            XChatApplication.instance().agreePrivacyPolicyAndInit();
            InitialModel.get().updateNetKey(await(InitialModel.get().getNetKey()));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            String phone = "13800138701";
            long uid = server.addUser(phone, "新人", 1, "2000-01-01");
            MessageRoutes.State tasks = MessageRoutes.of(server);
            tasks.finishTask(uid, 1);
            await(CodeModel.get().sendCode(phone, 1));
            await(AuthModel.get().codeLogin(phone, server.lastSmsCode(phone), null, null));

            View badge = main.findViewById(R.id.workFloatView);
            // The badge shows one second after the tasks arrive.
            waitFor("task badge", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return badge.getVisibility() == View.VISIBLE;
            });
            // A finger's tap (down and up without a move) opens the tasks and leaves the badge where it stood.
            ProfileScreens.layOut(main);
            int left = badge.getLeft(), top = badge.getTop();
            ProfileScreens.fingerTap(main, badge);
            idle();
            ProfileScreens.layOut(main);
            assertEquals("the badge stays", left + "," + top, badge.getLeft() + "," + badge.getTop());
            Fragment window = main.getSupportFragmentManager().findFragmentByTag("WorkFloatDialog");
            assertTrue("task window", window instanceof WorkFloatDialog);
            View content = ((WorkFloatDialog) window).getDialog().getWindow().getDecorView();
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
            idle();
            Fragment first = null;
            for (Fragment f : window.getChildFragmentManager().getFragments()) {
                if (f instanceof WorkFloatDetailFragment && first == null) first = f;
            }
            assertNotNull("first task page", first);
            TextView claim = first.requireView().findViewById(R.id.btn_submit);
            waitFor("claim button", () -> "领取奖励".contentEquals(claim.getText()));
            claim.performClick();
            waitFor("reward taken", () -> tasks.rewardTaken(uid, 1));
        } finally {
            System.clearProperty(Env.PROP_API_URL);
            server.stop();
        }
    }

    /** The spring page in the web screen, its bridge asked for the in-app share: the share button shown. */
    private static CommonWebViewActivity openSharingPage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebViewActivity.start(host, UriProvider.H5_URL + "/h5/modules/spring/index.html");
        ActivityController<CommonWebViewActivity> controller =
                Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        controller.windowFocusChanged(true);
        CommonWebViewActivity web = controller.get();
        idle();
        JSInterface bridge = (JSInterface) shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("androidJsObj");
        bridge.initNav("{\"type\":2,\"data\":{\"title\":\"春日活动\",\"desc\":\"一起来玩\","
                + "\"link\":\"https://h5.example/spring\",\"imgUrl\":\"https://img.example/spring.png\",\"onlyShareInApp\":true}}");
        waitFor("share button", () -> web.findViewById(R.id.img_share).getVisibility() == View.VISIBLE);
        return web;
    }
}
