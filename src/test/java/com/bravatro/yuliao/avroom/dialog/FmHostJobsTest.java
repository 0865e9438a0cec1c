/*
 * J65 FM host: the host goes live from its FM room's title bar with a topic, a time slot and a
 * city (FmOpenBottomDialog), against the API server's replacement, and sets a wish from the wish
 * editor's add slot; a listener's gift counts toward the
 * host's wish list; the listeners' gifts finish the host's gift-task round, whose pack the host
 * draws from the room's gift-task dialog; a listener grabs the FM headline for the host from the
 * room's headline sheet (FmHeadlinesDialogFragment); a listener's guards open the guard seats to her.
 */
package com.bravatro.yuliao.avroom.dialog;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.apiserver.RoomTypeRoutes;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.InRoomTest;
import com.bravatro.yuliao.avroom.authorgift.AuthorGiftTaskDialog;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishGiftSelectDialog;
import com.bravatro.yuliao.avroom.authorwish.view.NewFmAuthorWishModifyDialog;
import com.bravatro.yuliao.avroom.room.fmroom.dialog.FmHeadlinesDialogFragment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.bravatro.apiserver.RoomGiftRoutes;
import com.bravatro.apiserver.RoomPlayRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class FmHostJobsTest extends InRoomTest {

    @Test
    public void j65_hostGoesLive() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 5, "我的电台");
        BaseRoomFragment room = enter(me.uid);
        // The host's button of the room's title bar opens the go-live sheet.
        room.getView().findViewById(R.id.iv_dingyue).performClick();
        SignedIn.idle();
        View sheet = screen().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.et_topic)).setText("深夜电台");
        // What the time pickers write; the region comes from the region picker (the app's province list).
        ((TextView) sheet.findViewById(R.id.tv_start_time)).setText("21:00");
        ((TextView) sheet.findViewById(R.id.tv_end_time)).setText("23:30");
        SignedIn.waitFor("the region picker", () -> {
            sheet.findViewById(R.id.tv_city).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        ProfileScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        sheet.findViewById(R.id.tv_start).performClick();

        SignedIn.waitFor("live", () -> RoomToolRoutes.fmLive(me.server, me.uid) != null);
        Map<String, Object> show = RoomToolRoutes.fmLive(me.server, me.uid);
        assertEquals("深夜电台", show.get("introduction"));
        assertEquals("21:00-23:30", show.get("periodTime"));
        assertEquals("北京市", show.get("city"));
        SignedIn.waitFor("the room live", () -> AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom());
        SignedIn.waitFor("the room told its time", () -> "21:00-23:30".equals(AvRoomDataManager.get().mCurrentRoomInfo.getPeriodTime()));
        // J57: on my seat, a finger on the bar's 聊聊... opens the chat input.
        RoomRoutes.takeSeat(me.server, me.uid, me.uid, -1);
        SignedIn.waitFor("me on my seat, the entry's topic tip gone", () -> AvRoomDataManager.get().isOnMic(me.uid)
                && find(sheet, com.bravatro.yuliao.avroom.room.fmroom.NewFmTitleDialog.class) == null);
        ProfileScreens.fingerTap(screen(), room.getView().findViewById(R.id.tvMsg));
        SignedIn.waitFor("the chat input", () -> room.getView().findViewById(R.id.input_layout).isShown());

        // With no wish yet, the wish entry opens the wish editor; its add slot picks 跑车 × 50, which 确定 saves.
        View wishTip = room.getView().findViewById(R.id.tv_anchor_wish);
        SignedIn.waitFor("the wish entry", () -> wishTip.getVisibility() == View.VISIBLE);
        wishTip.performClick();
        SignedIn.waitFor("the add slot", () -> {
            ProfileScreens.layOut(screen());
            return rowWithText(sheet, "+ 添加") != null;
        });
        rowWithText(sheet, "+ 添加").performClick();
        SignedIn.idle();
        View picker = find(sheet, NewFmAuthorWishGiftSelectDialog.class);
        SignedIn.waitFor("the gifts", () -> {
            ProfileScreens.layOut(screen());
            return rowWithText(picker, "跑车") != null;
        });
        rowWithText(picker, "跑车").performClick();
        picker.findViewById(R.id.tv_50).performClick();
        picker.findViewById(R.id.tv_sure).performClick();
        SignedIn.idle();
        find(sheet, NewFmAuthorWishModifyDialog.class).findViewById(R.id.tv_sure).performClick();
        SignedIn.waitFor("the wish saved", () -> "心愿修改成功".equals(ProfileScreens.latestToast()));
        AuthorWishBean wish = SignedIn.await(AuthorWishModel.INSTANCE.getWishList(me.uid));
        assertEquals(2, wish.getRoomFmWishVoList().get(0).getGiftId());
        assertEquals(50, wish.getRoomFmWishVoList().get(0).getTotalWishNum());
        // 暂时离开 pauses the show: the host's pause veil offers 继续直播, which ends the pause.
        menu(room, "暂时离开");
        ProfileScreens.waitForText(screen(), "继续直播").performClick();
        SignedIn.waitFor("the pause ended", () -> !RoomToolRoutes.fmLive(me.server, me.uid).containsKey("tempLeaveEndTime"));
    }

    /** In my live FM room, picking the wished 跑车 again in the wish editor keeps its add slot; a count over 10万 is told as such. */
    @Test
    public void j65_aGiftPickedTwiceKeepsTheWishAddSlot() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 5, "我的电台");
        RoomToolRoutes.goLive(me.server, me.uid, me.uid, "深夜电台", "21:00-23:30", "广东省-广州市", false);
        BaseRoomFragment room = enter(me.uid);
        View wishTip = room.getView().findViewById(R.id.tv_anchor_wish);
        SignedIn.waitFor("the wish entry", () -> wishTip.getVisibility() == View.VISIBLE);
        wishTip.performClick();
        View sheet = screen().getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            SignedIn.waitFor("the add slot", () -> {
                ProfileScreens.layOut(screen());
                return rowWithText(sheet, "+ 添加") != null;
            });
            rowWithText(sheet, "+ 添加").performClick();
            SignedIn.idle();
            View picker = find(sheet, NewFmAuthorWishGiftSelectDialog.class);
            SignedIn.waitFor("the gifts", () -> {
                ProfileScreens.layOut(screen());
                return rowWithText(picker, "跑车") != null;
            });
            rowWithText(picker, "跑车").performClick();
            if (i == 1) {
                // Another count of 200000 is over the top: 确定 (once to close the keyboard) says so.
                picker.findViewById(R.id.tv_other).performClick();
                ((EditText) picker.findViewById(R.id.tv_other)).setText("200000");
                picker.findViewById(R.id.tv_sure).performClick();
                picker.findViewById(R.id.tv_sure).performClick();
                assertEquals("礼物心愿最多为10万", ProfileScreens.latestToast());
            }
            picker.findViewById(R.id.tv_50).performClick();
            picker.findViewById(R.id.tv_sure).performClick();
            SignedIn.idle();
        }
        ProfileScreens.layOut(screen());
        assertNotNull(rowWithText(sheet, "+ 添加"));
    }

    /** In the live FM room the host's wish shows; a rose sent from its guest sheet counts toward the wish, and I show as its contributor. */
    @Test
    public void j65_aGiftFulfilsTheHostsWish() throws Exception {
        long host = me.server.addUser("13800138265", "主持", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, host, 5, "深夜电台");
        WalletRoutes.setWallet(me.server, me.uid, 10, 0, 0);
        RoomPlayRoutes.wish(me.server, host, Collections.singletonMap(1, 2));
        RoomToolRoutes.goLive(me.server, host, host, "深夜电台", "21:00-23:30", "广东省-广州市", false);
        BaseRoomFragment room = enter(host);
        View wishTip = room.getView().findViewById(R.id.tv_anchor_wish);
        SignedIn.waitFor("the host's wish shown", () -> wishTip.getVisibility() == View.VISIBLE);
        wishTip.performClick();
        RecyclerView wished = screen().getWindow().getDecorView().findViewById(R.id.ry_content);
        SignedIn.waitFor("the wished gift", () -> {
            ProfileScreens.layOut(screen());
            return wished.getChildCount() == 1;
        });
        wished.getChildAt(0).findViewById(R.id.tv_send).performClick();

        SignedIn.waitFor("the rose paid", () -> WalletRoutes.counts(me.server, me.uid)[0] == 0);
        // The room's gift message counts it on the wish shown, before the wish is read again.
        ProfileScreens.waitForText(screen(), "1/2");
        AuthorWishBean wish = SignedIn.await(AuthorWishModel.INSTANCE.getWishList(host));
        assertEquals(1, wish.getRoomFmWishVoList().get(0).getFinishedWishNum());
        assertEquals(2, wish.getRoomFmWishVoList().get(0).getTotalWishNum());
        assertEquals(1, wish.getUsersContributeListNum());
        assertFalse(wish.getFinishedWish());
    }

    /** A listener's gifts finish the first round of my gift tasks, told in my room; I draw its pack from the room's gift-task dialog into my backpack. */
    @Test
    public void j65_theHostDrawsAGiftTaskPack() throws Exception {
        long listener = me.server.addUser("13800138365", "听众", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, me.uid, 5, "我的电台");
        BaseRoomFragment room = enter(me.uid);
        RoomRoutes.giftSent(me.server, me.uid, listener, me.uid, 1, 2, 20);
        room.getView().findViewById(R.id.iv_gift_task).performClick();
        SignedIn.idle();
        AuthorGiftTaskDialog tasks = (AuthorGiftTaskDialog) room.getChildFragmentManager().findFragmentByTag(AuthorGiftTaskDialog.getTAG());
        RecyclerView rounds = tasks.getDialog().findViewById(R.id.rv_author_round);
        SignedIn.waitFor("the first round in progress", () -> rounds.getChildCount() == 2
                && "进行中".contentEquals(((TextView) rounds.getChildAt(0).findViewById(R.id.btn_state)).getText()));

        RoomRoutes.giftSent(me.server, me.uid, listener, me.uid, 2, 1, 1000);
        SignedIn.waitFor("the round told finished", () -> "恭喜你已解锁最新一轮任务".equals(ProfileScreens.latestToast()));
        TextView first = rounds.getChildAt(0).findViewById(R.id.btn_state);
        SignedIn.waitFor("the pack to draw", () -> "点击领取".contentEquals(first.getText()));
        first.performClick();
        SignedIn.waitFor("the pack drawn", () -> RoomGiftRoutes.backpackOf(me.server, me.uid).getOrDefault(1, 0) == 5);
        SignedIn.waitFor("the pack shown drawn", () -> "已领取".contentEquals(((TextView) rounds.getChildAt(0).findViewById(R.id.btn_state)).getText()));
    }

    /** From the FM room's headline sheet I grab the headline for the host with its first option; every room is told and the sheet shows the headline. */
    @Test
    public void j65_aListenerGrabsTheHeadlineForTheHost() throws Exception {
        long host = me.server.addUser("13800138465", "主持", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, host, 5, "深夜电台");
        WalletRoutes.setWallet(me.server, me.uid, 2000, 0, 0);
        // As the app starts: /client/init names the server-wide chat room, which the sign-in enters.
        SignedIn.await(InitialModel.get().init(true));
        AllServerChatRoomUtils.getInstance().enterServerChatRoom();
        BaseRoomFragment room = enter(host);
        room.getView().findViewById(R.id.headlines_view).performClick();
        SignedIn.idle();
        FmHeadlinesDialogFragment sheet = (FmHeadlinesDialogFragment) room.getChildFragmentManager().findFragmentByTag(FmHeadlinesDialogFragment.TAG);
        View decor = sheet.getDialog().getWindow().getDecorView();
        for (String step : new String[]{"帮主播抢头条", "抢头条"}) {
            SignedIn.waitFor(step, () -> {
                ProfileScreens.layOut(sheet.getDialog());
                return ProfileScreens.withText(decor, "1314") != null && ProfileScreens.withText(decor, step) != null;
            });
            ProfileScreens.withText(decor, step).performClick();
        }

        SignedIn.waitFor("the headline shown", () -> {
            ProfileScreens.layOut(sheet.getDialog());
            return ProfileScreens.withText(decor, "当前头条主播") != null && ProfileScreens.withText(decor, "主持") != null;
        });
        assertEquals(2000 - 1314, WalletRoutes.counts(me.server, me.uid)[0], 0);
        assertEquals(1, (int) RoomGiftRoutes.backpackOf(me.server, me.uid).get(1));

        // The sheet's countdown passes the headline's end while it is open: it shows its first page again.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
        SignedIn.waitFor("the first page again", () -> {
            ProfileScreens.layOut(sheet.getDialog());
            return ProfileScreens.withText(decor, "暂无头条，抢得头条可获得：") != null;
        });

        // At its time every app is told the headline is over, so the room's entry stops reloading it and reads 头条 again.
        RoomPlayRoutes.headlineTimeUp(me.server);
        SignedIn.waitFor("the headline told over", () -> AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo().getHeadlinesList() != null
                && !AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo().isHasHeadlines());
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
        assertEquals(View.VISIBLE, room.getView().findViewById(R.id.view_null_title).getVisibility());
    }

    /** The headline sheet's options page shows its three rows at a phone's size: a finger picks 10分钟头条. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the page measures its words as a screen does
    public void j65_aFingerPicksAHeadlineOption() throws Exception {
        long host = me.server.addUser("13800138466", "主持", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, host, 5, "深夜电台");
        BaseRoomFragment room = enter(host);
        room.getView().findViewById(R.id.headlines_view).performClick();
        SignedIn.idle();
        View decor = room.getChildFragmentManager().findFragmentByTag(FmHeadlinesDialogFragment.TAG).getView().getRootView();
        SignedIn.waitFor("帮主播抢头条", () -> ProfileScreens.withText(decor, "帮主播抢头条") != null);
        ProfileScreens.withText(decor, "帮主播抢头条").performClick();
        SignedIn.waitFor("the options", () -> ProfileScreens.withText(decor, "10分钟头条") != null);
        View row = ProfileScreens.withText(decor, "10分钟头条");
        com.bravatro.yuliao.avroom.RoomTypesJobTest.fingerTapInWindow(row);
        while (!(row instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals("10分钟头条", ((com.bravatro.yuliao.avroom.room.fmroom.adapter.FmHeadlinesListAdapter) ((RecyclerView) row).getAdapter()).getSelectHeadlines().getName());
    }

    /** My silver guard (held as I enter) lets me onto the silver seat; the gold seat offers its guard, which I buy there and then take the seat. */
    @Test
    public void j65_aGuardTakesTheGuardSeats() throws Exception {
        long host = me.server.addUser("13800138565", "主持", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, host, 5, "深夜电台");
        RoomTypeRoutes.grantGuard(me.server, host, me.uid, 2, 30);
        WalletRoutes.setWallet(me.server, me.uid, 5000, 0, 0);
        BaseRoomFragment room = enter(host);
        RecyclerView seats = find(room.getView(), MicroView.class).getRecyclerView();
        SignedIn.waitFor("the seats", () -> {
            ProfileScreens.layOut(screen());
            return seats.getChildCount() == 5;
        });
        seats.getChildAt(2).findViewById(R.id.up_image).performClick();
        SignedIn.waitFor("me on the silver seat", () -> AvRoomDataManager.get().getMicPosition(me.uid) == 1);

        Thread.sleep(300);
        seats.getChildAt(1).findViewById(R.id.up_image).performClick();
        SignedIn.idle();
        GuardDialog sheet = (GuardDialog) room.getChildFragmentManager().findFragmentByTag("GuardDialog");
        sheet.getDialog().findViewById(R.id.btn_operation).performClick();
        SignedIn.waitFor("the gold guard bought", () -> WalletRoutes.counts(me.server, me.uid)[0] == 0
                && AvRoomDataManager.get().mCurrentRoomInInfo.getBusiData().getFmGuardInfo().isGoldGuard());
        sheet.dismiss();
        Thread.sleep(300);
        seats.getChildAt(1).findViewById(R.id.up_image).performClick();
        SignedIn.waitFor("me on the gold seat", () -> AvRoomDataManager.get().getMicPosition(me.uid) == 0);
    }
}
