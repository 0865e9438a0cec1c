/*
 * J59, gifts in the voice room: a gift sent to the room's owner from the room's gift panel is paid
 * in gold (WalletRoutes); the whole-mic offer shows, and a gift won into the backpack is sent
 * from it; the owner's exhibition hall, opened from the owner's card, shows the gift lit, and a hall that fails says so. In the licensed movie room a gift
 * sent shows on the chat's gift-hint line, whose tap opens the room's gift history. A prank gift picked on the prank sheet of an FM room's bottom bar goes to its host.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.bravatro.apiserver.RoomGiftRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import org.robolectric.shadows.ShadowDialog;
import android.app.Dialog;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.dialog.NewUserInfoDialog;
import com.bravatro.yuliao.avroom.dialog.RoomGiftHistoryDialogFragment;
import com.bravatro.yuliao.avroom.gift.GiftExhibitionHallAdapter;
import com.bravatro.yuliao.avroom.gift.GiftExhibitionHallDialog;
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallListBean;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

public class RoomGiftJobTest extends InRoomTest {

    /** J59: from a member's gift entry the room's gift panel opens; a rose sent to the owner is paid in gold. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the gift cells measure their words as a screen does
    public void j59SendsAGiftToTheOwnerInTheRoom() throws Exception {
        long owner = me.server.addUser("13900139059", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        me.server.setAvatar(owner, "https://127.0.0.1/owner.png");
        RoomRoutes.takeSeat(me.server, owner, owner, -1);
        WalletRoutes.setWallet(me.server, me.uid, 25, 0, 0);
        BaseRoomFragment room = enter(owner);
        // The gift list as the app fetches it on a cache miss.
        GiftModel.get().getGiftInfosByType();
        waitFor("the gift list", () -> !GiftModel.get().getGiftInfosByType().isEmpty());
        // The bar's gift button opens the room's panel, with 全麦.
        room.getView().findViewById(R.id.iconRoomSendGift).performClick();
        SignedIn.idle();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.box_members).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        ChatRoomMember member = new ChatRoomMember();
        member.setAccount(String.valueOf(owner));
        room.onSendGift(member, 0, 0, "");
        SignedIn.idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel != null && panel.isShowing());
        // The rose's cell shows its picture, name and price within the grid's row.
        View rose = ((RecyclerView) panel.findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(0);
        waitFor("the rose's picture", () -> {
            ProfileScreens.layOut(panel);
            return ((android.widget.ImageView) rose.findViewById(R.id.iv_gift_pic)).getDrawable() != null;
        });
        assertTrue(rose.findViewById(R.id.iv_gift_pic).getTop() >= 0 && rose.findViewById(R.id.tv_price).getBottom() <= rose.getHeight());
        panel.findViewById(R.id.tv_click_send).performClick();
        waitFor("the rose paid", () -> WalletRoutes.counts(me.server, me.uid)[0] == 15);
        // The panel's 特权 tab holds the VIP gifts an operator sets.
        ProfileScreens.withText(panel.getWindow().getDecorView(), "特权").performClick();
        waitFor("the VIP tab filled", () -> {
            ProfileScreens.layOut(panel);
            return ProfileScreens.withText(panel.getWindow().getDecorView(), "皇冠") != null;
        });
        // The whole-mic offer's button shows; a rose won into the backpack is sent from it, not paid in gold.
        assertEquals(android.view.View.VISIBLE, room.getView().findViewById(R.id.v_quick_send_gift).getVisibility());
        RoomGiftRoutes.win(me.server, me.uid, "玫瑰", 2);
        SignedIn.await(GiftModel.get().sendRoomGift(2, 1, owner, owner, 1, 10, true, "1", 0));
        assertEquals(1, (int) RoomGiftRoutes.backpackOf(me.server, me.uid).get(1));
        assertEquals(15.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
        // The rest of the backpack goes to the owner at once from the panel's backpack tab, as a user who spent gold may.
        SignedIn.await(UserModel.get().updateCurrentUserInfo());
        panel.dismiss();
        room.onSendGift(member, 0, 0, "");
        SignedIn.idle();
        Dialog again = ShadowDialog.getLatestDialog();
        ProfileScreens.withText(again.getWindow().getDecorView(), "背包").performClick();
        View sendAll = again.findViewById(R.id.tv_all_send);
        waitFor("send all offered", () -> sendAll.getVisibility() == View.VISIBLE);
        sendAll.performClick();
        SignedIn.idle();
        // The confirm lies in a window of its own above the panel.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        waitFor("the backpack given", () -> RoomGiftRoutes.backpackOf(me.server, me.uid).isEmpty());
        waitFor("told so", () -> "全部赠送成功".equals(ProfileScreens.latestToast()));

        // The exhibition hall, from the owner's card (the panel closed): the rose lit, the car not.
        again.dismiss();
        member.setNick("房主");
        android.util.SparseArray<ViewItem> items = room.getAvatarButtonItemList(-1, member, AvRoomDataManager.get().mCurrentRoomInfo);
        items.get(28).mClickListener.onClick();
        View decor = screen().getWindow().getDecorView();
        waitFor("the owner's card", () -> find(decor, NewUserInfoDialog.class) != null);
        waitFor("the rose named by its top sender", () -> "小鱼".contentEquals(((TextView) find(decor, NewUserInfoDialog.class).findViewById(R.id.tv_gift_naming_nickname)).getText()));
        find(decor, NewUserInfoDialog.class).findViewById(R.id.cl_gift_exhibition_hall).performClick();
        waitFor("the owner's hall", () -> find(decor, GiftExhibitionHallDialog.class) != null
                && "房主".contentEquals(((TextView) find(decor, GiftExhibitionHallDialog.class).findViewById(R.id.tv_nickname)).getText()));
        GiftExhibitionHallDialog hall = find(decor, GiftExhibitionHallDialog.class);
        assertEquals("已点亮 1", ((TextView) hall.findViewById(R.id.tv_lighten_num)).getText().toString());
        assertEquals("未点亮 1", ((TextView) hall.findViewById(R.id.tv_unlit_num)).getText().toString());
        assertEquals("/ 2", ((TextView) hall.findViewById(R.id.tv_total_number)).getText().toString());
    }

    /** J59: a hall the server can't give (its user gone) says so and closes, as the card opens it. */
    @Test
    public void j59HallThatFailsSaysSoAndCloses() throws Exception {
        long owner = me.server.addUser("13900139359", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        enter(owner);
        GiftExhibitionHallDialog hall = new GiftExhibitionHallDialog(screen(), 424242L);
        new com.lxj.xpopup.XPopup.Builder(screen()).isDestroyOnDismiss(true).enableDrag(false).asCustom(hall).show();
        waitFor("told so", () -> "查询数据有误，请重试".equals(ProfileScreens.latestToast()));
        waitFor("the hall closed", hall::isDismiss);
    }

    /** J59 in the licensed movie room: a gift sent shows on the chat's gift-hint line, and a finger on it opens the room's gift history with it, its receiver's long nick cut before the gift's name. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the row's words are measured as a screen does
    public void j59MovieRoomGiftHintOpensTheGiftHistory() throws Exception {
        long owner = me.server.addUser("13900139259", "林深见鹿的放映厅主人", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 7, "放映员的影院").isPermitRoom = 1;
        RoomRoutes.takeSeat(me.server, owner, owner, -1);
        WalletRoutes.setWallet(me.server, me.uid, 10, 0, 0);
        BaseRoomFragment room = enter(owner);
        SignedIn.await(GiftModel.get().sendRoomGift(2, 1, owner, owner, 1, 10, false, "1", 0));
        TextView[] hint = {null};
        waitFor("the gift-hint line", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // gifts are shown one per 100 ms
            return (hint[0] = ProfileScreens.withText(screen(), "小鱼 打赏 林深见鹿的放映厅...  玫瑰 x1 价值10币")) != null;
        });
        ProfileScreens.fingerTap(screen(), hint[0]);
        waitFor("the gift history with the rose", () -> room.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RoomGiftHistoryDialogFragment
                && ((RoomGiftHistoryDialogFragment) f).getAdapter().getData().size() == 1 && "玫瑰".equals(((RoomGiftHistoryDialogFragment) f).getAdapter().getData().get(0).getGiftName())));
        android.view.Window panel = ((RoomGiftHistoryDialogFragment) room.getChildFragmentManager().findFragmentByTag("RoomGiftHistoryDialogFragment")).getDialog().getWindow();
        panel.getDecorView().measure(View.MeasureSpec.makeMeasureSpec(panel.getAttributes().width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(panel.getAttributes().height, View.MeasureSpec.EXACTLY));
        panel.getDecorView().layout(0, 0, panel.getAttributes().width, panel.getAttributes().height);
        View row = ((RecyclerView) panel.findViewById(R.id.recycler_view)).getChildAt(0);
        assertTrue(row.findViewById(R.id.tv_receiver_nick).getRight() <= row.findViewById(R.id.tv_gift_name).getLeft());
    }

    /** J59 prank: from the FM room's bar the prank sheet opens; a prank gift sent to the host on his seat is paid in gold and the room's gift message shows in the sheet's record. */
    @Test
    public void j59SendsAPrankGiftToTheFmHost() throws Exception {
        long owner = me.server.addUser("13900139159", "主持", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 5, "主持的电台");
        RoomRoutes.takeSeat(me.server, owner, owner, -1);
        WalletRoutes.setWallet(me.server, me.uid, 100, 0, 0);
        BaseRoomFragment room = enter(owner);
        room.getView().findViewById(R.id.iconMask).performClick();
        View sheet = screen().getWindow().getDecorView();
        RecyclerView pranks = sheet.findViewById(R.id.recyclerViewEmoji);
        waitFor("the prank gifts", () -> {
            ProfileScreens.layOut(screen());
            return pranks.getChildCount() > 0;
        });
        pranks.getChildAt(0).performClick();
        ((RecyclerView) sheet.findViewById(R.id.recyclerViewMic)).getChildAt(0).performClick();
        sheet.findViewById(R.id.view_click).performClick();
        waitFor("the prank gift paid", () -> WalletRoutes.counts(me.server, me.uid)[0] == 90);
        RecyclerView record = sheet.findViewById(R.id.recyclerViewRecord);
        waitFor("the room's gift message in the record", () -> record.getAdapter().getItemCount() == 1);
        ProfileScreens.layOut(screen());
        assertEquals("小鱼 送 主持 1 x1 获得 心情票 x10", ((TextView) record.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // The tricks won buy a prank gift of the gift panel's 整蛊 tab for the host.
        ChatRoomMember host = new ChatRoomMember();
        host.setAccount(String.valueOf(owner));
        room.onSendGift(host, 0, 0, "");
        SignedIn.idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        ProfileScreens.withText(panel.getWindow().getDecorView(), "整蛊").performClick();
        TextView[] glove = {null};
        waitFor("the 整蛊 tab's gift", () -> (glove[0] = ProfileScreens.withText(panel.getWindow().getDecorView(), "拳套")) != null);
        ((View) glove[0].getParent()).performClick();
        panel.findViewById(R.id.tv_click_send).performClick();
        waitFor("the tricks spent", () -> WalletRoutes.counts(me.server, me.uid)[3] == 0);
        assertEquals(90.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
    }

    /** J59 prank: a host picked on the prank sheet and tapped again is no longer chosen; a send then asks for a receiver and sends nothing. */
    @Test
    public void j59APrankGiftWithTheHostUnpickedIsNotSent() throws Exception {
        long owner = me.server.addUser("13900139169", "主持", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 5, "主持的电台");
        RoomRoutes.takeSeat(me.server, owner, owner, -1);
        WalletRoutes.setWallet(me.server, me.uid, 100, 0, 0);
        BaseRoomFragment room = enter(owner);
        room.getView().findViewById(R.id.iconMask).performClick();
        View sheet = screen().getWindow().getDecorView();
        RecyclerView pranks = sheet.findViewById(R.id.recyclerViewEmoji);
        waitFor("the prank gifts", () -> {
            ProfileScreens.layOut(screen());
            return pranks.getChildCount() > 0;
        });
        pranks.getChildAt(0).performClick();
        RecyclerView seats = sheet.findViewById(R.id.recyclerViewMic);
        seats.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ProfileScreens.layOut(screen());
        seats.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        sheet.findViewById(R.id.view_click).performClick();
        SignedIn.idle();
        assertEquals("请选择收礼对象", ProfileScreens.latestToast());
        assertEquals(100.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
    }

    /** J59 hall: an unlit gift given 150 times of 200 fills its bar to 150, past the bar's first maximum of 100. */
    @Test
    public void j59HallBarFillsByTheGiftsCount() {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        GiftExhibitionHallAdapter adapter = new GiftExhibitionHallAdapter();
        list.setAdapter(adapter);
        host.setContentView(list);
        adapter.setNewData(java.util.Collections.singletonList(new GiftExhibitionHallListBean(150, 1, 0, "玫瑰", "10", 1, 1, false, 200, "", 1, 0, null, null, null, null, null)));
        SignedIn.idle();
        assertEquals(150, ((android.widget.ProgressBar) list.getChildAt(0).findViewById(R.id.progressBar)).getProgress());
    }
}
