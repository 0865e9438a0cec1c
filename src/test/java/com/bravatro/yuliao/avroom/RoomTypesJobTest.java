/*
 * J54, the voice room's types: as the room's type changes (the room-info update its chat room
 * gets), AVRoomActivity.addRoomFragment opens that type's room fragment, which then runs in the
 * room; the order rooms' other plays, which come with the entry, open as rooms gone to from a
 * room; a type this app can't run is refused (RoomTypeNotSupportedDialog) and the room is left;
 * the user of an order room switches its play from the room's change-play button; the movie room
 * plays the queue that its play list shows, from where the manager left it; the 单人 room's host
 * steps its play through to a chosen lover and its count opens the online list; each room shows its
 * own title, whose name opens the room's details (J61; the FM CP and carousel titles' fan icon
 * opens the fan page, and their host seat's 虚位以待 the 吉祥位 intro); a newcomer in the FM CP
 * and carousel PK rooms gets the new-user gift strip, and in the carousel PK room, favourited
 * from inside, the fan icon that opens the fan page;
 * the blind date counts its sign-ups; a party room driving traffic offers its seated users' stored
 * WeChat contacts (解锁微信).
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.apiserver.RoomGiftRoutes;
import com.bravatro.apiserver.RoomPlayRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.apiserver.RoomTypeRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.im.custom.bean.TheOneSyncAttachment;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.room.model.KillWerewolfModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.activity.RoomManagerActivity;
import com.bravatro.yuliao.avroom.blind_date.BlindDateJoinListDialog;
import com.bravatro.yuliao.avroom.dialog.ChangeRoomDialog;
import com.bravatro.yuliao.avroom.room.killwerewolfroom.KWResultDialog;
import com.bravatro.yuliao.avroom.room.killwerewolfroom.KWProphetInspectionDialog;
import com.bravatro.yuliao.avroom.room.ktvroom.fragment.KtvSongClickedFragment;
import com.bravatro.yuliao.avroom.room.movieroom.MovieRoomModel;
import com.bravatro.yuliao.avroom.room.movieroom.PlayingMovieListFragment;
import com.bravatro.yuliao.avroom.room.newhomepartyroom.NewHomePartyRoomFragment;
import com.bravatro.yuliao.avroom.room.order.game.OrderGameRoomFragment;
import com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment;
import com.bravatro.yuliao.avroom.room.theone.TheOneRoomUtils;
import com.bravatro.yuliao.avroom.viewmodel.MovieListVm;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

public class RoomTypesJobTest extends InRoomTest {

    /** Each type and the fragment it opens, in an order where every step changes the fragment. */
    private static final Object[][] TYPES = {
            {4, "BlindDateRoomFragment"}, {26, "NewHomePartyRoomFragment"}, {5, "FmRoomFragment"},
            {28, "NewHomePartyRoomFragment"}, {13, "FmRoomFragment"}, {3, "NewHomePartyRoomFragment"},
            // To and from type 10 the party fragment is kept as it is.
            {10, "NewHomePartyRoomFragment"}, {3, "NewHomePartyRoomFragment"},
            {15, "FmCpRoomFragment"}, {22, "FmCarouselRoomFragment"}, {25, "FmCarouselPkRoomFragment"},
            {6, "GameRoomFragment"}, {7, "MovieRoomFragment"}, {18, "GameRoomFragment"},
            {12, "TheOneRoomFragment"}, {27, "GameRoomFragment"}, {17, "OrderChatRoomFragment"},
            {14, "VideoChatRoomFragment"}, {19, "KtvRoomFragment"}, {23, "AuctionRoomFragment"},
            {29, "KillWerewolfRoomFragment"},
    };

    /** J54: each room type opens its own room fragment; an unknown type is refused and the room left. */
    @Test
    public void j54EachRoomTypeOpensItsFragmentAndAnUnknownTypeIsRefused() throws Exception {
        long owner = me.server.addUser("13900139054", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的房间");
        RoomPlayRoutes.PUNCH_STEPS.set(0, new int[]{1, 1, 1});
        Fragment[] shown = {enter(owner)};
        AVRoomActivity screen = (AVRoomActivity) shown[0].getActivity();
        assertEquals("NewHomePartyRoomFragment", shown[0].getClass().getSimpleName());
        // The room's check-in counts down its stay (1 s here); a finger on it then takes the award, a rose into the backpack.
        Thread.sleep(1000);
        waitFor("the stay counted down", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "领取".contentEquals(((TextView) screen.findViewById(R.id.tv_checkin_timer)).getText());
        });
        waitFor("the award taken", () -> {
            ProfileScreens.fingerTap(screen, screen.findViewById(R.id.fl_checkin_view));
            return RoomGiftRoutes.backpackOf(me.server, me.uid).getOrDefault(1, 0) == 1;
        });
        RoomPlayRoutes.PUNCH_STEPS.set(0, new int[]{60, 1, 1});

        int before = 3;
        for (Object[] type : TYPES) {
            int to = (Integer) type[0];
            Fragment previous = shown[0];
            boolean rebuilt = before != 10 && to != 10;
            RoomRoutes.setType(me.server, owner, to);
            waitFor("type " + to + " to open " + type[1], () -> {
                shown[0] = current(screen);
                return AvRoomDataManager.get().mCurrentRoomInfo.getType() == to
                        && type[1].equals(shown[0].getClass().getSimpleName())
                        && (!rebuilt || shown[0] != previous) && shown[0].isResumed() && shown[0].getView() != null;
            });
            // A second in the room: what the room's screen posts for later runs while it is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Each room's own title holds what its code looks up: KTV's 规则, the FM room's fan state.
            if (to == 19 || to == 5) assertTrue(shown[0].getView().findViewById(to == 19 ? R.id.vg_room_title_rule : R.id.iv_fan_state).isShown());
            // A finger on the room's name opens its details (房间详情, where it is reported): the normal, FM, video and KTV titles.
            if (to == 3 || to == 5 || to == 14 || to == 19) {
                Thread.sleep(800); // the details open once in 800 ms of the wall clock
                ProfileScreens.fingerTap(screen, shown[0].getView().findViewById(R.id.tv_room_title));
                ProfileScreens.started(screen, RoomManagerActivity.class);
            }
            // In the FM CP and carousel rooms a finger on the title's fan icon opens the fan page.
            if (to == 15 || to == 22) {
                Thread.sleep(500); // the fan page's guard against a double tap reads the wall clock
                ProfileScreens.fingerTap(screen, ((View) shown[0].getView().findViewById(R.id.tv_room_title).getParent()).findViewById(R.id.iv_fan_state));
                ProfileScreens.started(screen, CommonWebViewActivity.class);
                // A finger on the host seat's 虚位以待 (not the empty VIP avatar) opens the 吉祥位 intro.
                Thread.sleep(300); // the seats' guard against a double tap reads the wall clock
                ProfileScreens.fingerTap(screen, shown[0].getView().findViewById(R.id.tv_wait));
                SignedIn.idle();
                android.widget.PopupWindow intro = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                assertTrue(intro != null && intro.isShowing() && "吉祥位：4号麦位".contentEquals(((TextView) intro.getContentView()).getText()));
                intro.dismiss();
            }
            // The video room's title shows its tag (or 暂无) as it is entered.
            if (to == 14) assertTrue(((TextView) shown[0].getView().findViewById(R.id.tv_video_room_tag)).length() > 0);
            // The 单人 title's 收藏 takes a finger and favourites the room; the video room's 房间话题 shows its topic.
            if (to == 12) {
                ProfileScreens.fingerTap(screen, shown[0].getView().findViewById(R.id.iv_room_follow));
                waitFor("the 单人 room favourited", () -> RoomToolRoutes.favourites(me.server, owner).contains(me.uid));
            }
            if (to == 14) {
                ProfileScreens.fingerTap(screen, shown[0].getView().findViewById(R.id.tv_room_des));
                waitFor("the room's topic", () -> shown[0].getChildFragmentManager().findFragmentByTag("roomTitle") != null);
            }
            before = to;
        }

        // An order room's play comes with the entry: the game-partner (play 1) and masked-chat
        // (play 3) order rooms are other rooms, gone to from the room shown (not from an order room).
        RoomRoutes.Room game = goTo(screen, "13900139154", 1, OrderGameRoomFragment.class);
        RoomRoutes.setType(me.server, game.uid, 3);
        waitFor("the party to open", () -> current(screen) instanceof NewHomePartyRoomFragment
                && !AvRoomDataManager.get().isOrderRoom());
        RoomRoutes.Room masked = goTo(screen, "13900139254", 3, OrderMaskRoomFragment.class);

        RoomRoutes.setType(me.server, masked.uid, 99);
        waitFor("the room screen to close", screen::isFinishing);
        // No screen above the room's to hold the dialog: the notice is the toast.
        assertEquals("该房间玩法暂时不支持,请更新app后体验", ShadowToast.getTextOfLatestToast());
        waitFor("out of the room", () -> !AvRoomDataManager.get().inRoom());
    }

    /** J54: in my own order room the change-play button shows, and picking another play switches the room's play. */
    @Test
    public void j54OrderUserSwitchesThePlay() throws Exception {
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.uid, 17, "我的连麦");
        room.playType = 3;
        Fragment fragment = enter(me.uid);
        View change = fragment.getView().findViewById(R.id.v_change_room);
        assertEquals(View.VISIBLE, change.getVisibility());
        change.performClick();
        waitFor("the plays", () -> ShadowDialog.getLatestDialog() instanceof ChangeRoomDialog);
        RecyclerView plays = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        ProfileScreens.layOut(screen());
        waitFor("the plays listed", () -> plays.getChildCount() == 2);
        plays.getChildAt(0).performClick();
        waitFor("the play switched", () -> room.playEnum == 1);
        assertEquals(0, room.playType);
    }

    /** J54: a newcomer (no gift sent yet) in an FM CP or carousel PK room gets the room's own new-user gift strip (赠送). */
    @Test
    public void j54NewcomerGetsTheFmCpGiftStrip() throws Exception {
        newcomerGiftStrip(15);
    }

    @Test
    public void j54NewcomerGetsTheFmCarouselPkGiftStrip() throws Exception {
        newcomerGiftStrip(25);
    }

    private void newcomerGiftStrip(int type) throws Exception {
        long owner = me.server.addUser("139001398" + type, "主持", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, type, "主持的电台");
        View title = (View) enter(owner).getView().findViewById(R.id.tv_room_title).getParent();
        ProfileScreens.waitForText(screen(), "赠送");
        if (type != 25) return;
        // J61: favourited from inside, the carousel PK room plays its fan-club join (an asset) and then shows the fan icon, which opens the fan page.
        ProfileScreens.fingerTap(screen(), title.findViewById(R.id.vg_room_title_follow));
        waitFor("the fan icon after 收藏", () -> title.findViewById(R.id.iv_fan_state).isShown());
        ProfileScreens.fingerTap(screen(), title.findViewById(R.id.iv_fan_state));
        ProfileScreens.started(screen(), CommonWebViewActivity.class);
    }

    /** J54: the movie room starts where its manager paused (video/upload, video/sync), lists its queue, and plays it on to the end. */
    @Test
    public void j54MovieRoomListsItsQueueAndPlaysItOn() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 7, "我的影院");
        int first = RoomTypeRoutes.addMovie(me.server, me.uid, "第一部", "https://127.0.0.1/1.mp4", 600);
        RoomTypeRoutes.addMovie(me.server, me.uid, "第二部", "https://127.0.0.1/2.mp4", 600);
        me.currentRoomOf(me.uid);
        SignedIn.await(new MovieRoomModel().uploadProgress(0, first, 42, 0));
        AvRoomDataManager.get().release();
        Fragment movies = enter(me.uid);
        View room = movies.getView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((PlayingMovieListFragment) movies.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PlayingMovieListFragment).findFirst().get()).getBinding().recyclerView.getAdapter();
        waitFor("the queue listed", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list loads 500 ms after it is made
            return rows.getData().size() == 2;
        });
        assertTrue("paused", room.findViewById(R.id.tv_pause_tip).isShown());
        // Played, the first ends (the player stand-in ends at once), the second plays and ends: both leave the queue.
        ProfileScreens.fingerTap(screen(), room.findViewById(R.id.iv_play));
        waitFor("the queue played out", () -> rows.getData().isEmpty());
        waitFor("and taken off the room's queue", () -> queueLeft() == 0);
    }

    private static int queueLeft() {
        try {
            return SignedIn.await(new MovieListVm().getSingle()).getData().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * J54, the 单人 room's play: the owner as host on seat 0 steps it through self intro, interaction
     * and reversal, opening the guests' lights in each; the guest on seat 2 lights up, the centre
     * guest chooses her, and the host's 公布结果 shows the pair (the room's match count).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the title row measures its words as a screen does
    public void j54TheOneHostStepsThePlayToALover() throws Exception {
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.uid, 12, "我的单人");
        long centre = me.server.addUser("13900139354", "小鹿", 2, "1999-01-01");
        long guest = me.server.addUser("13900139454", "石榴籽", 2, "1999-01-01");
        RoomRoutes.takeSeat(me.server, me.uid, me.uid, 0);
        RoomRoutes.takeSeat(me.server, me.uid, centre, 8);
        RoomRoutes.takeSeat(me.server, me.uid, guest, 2);
        View view = enter(me.uid).getView();
        waitFor("the seats", () -> AvRoomDataManager.get().mMicQueueMemberMap.get(8) != null
                && AvRoomDataManager.get().mMicQueueMemberMap.get(8).mChatRoomMember != null);
        assertEquals("before a play only 开始相亲", View.GONE, view.findViewById(R.id.btn_next).getVisibility());
        ProfileScreens.fingerTap(screen(), view.findViewById(R.id.btn_start));
        waitFor("self intro", () -> AvRoomDataManager.get().mCurrentRoomInfo.loveProcessState == 2);
        step(view, R.id.btn_host_light_action);
        waitFor("the lights opened", () -> AvRoomDataManager.get().mCurrentRoomInfo.lightMode == 1);
        // 石榴籽 lights up: the server keeps it, her app tells the room.
        RoomTypeRoutes.light(me.server, me.uid, guest, 1);
        TheOneSyncAttachment light = new TheOneSyncAttachment(60002);
        light.senderUid = guest;
        light.isLightOn = 1;
        LocalIm.get().chatRoom.deliverMessage(String.valueOf(guest), ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(room.roomId), light));
        waitFor("her light on", () -> TheOneRoomUtils.INSTANCE.hasLightOn());
        for (int stage = 3; stage <= 4; stage++) {
            int next = stage;
            step(view, R.id.btn_next);
            waitFor("stage " + next, () -> AvRoomDataManager.get().mCurrentRoomInfo.loveProcessState == next);
            step(view, R.id.btn_host_light_action);
            waitFor("the lights opened", () -> AvRoomDataManager.get().mCurrentRoomInfo.lightMode == 1);
        }
        RoomTypeRoutes.chooseLover(me.server, me.uid, centre, guest);
        waitFor("the lover chosen", () -> TheOneRoomUtils.INSTANCE.hasChooseLover());
        // At 公布结果 石榴籽's 再续姻缘 (the relove gift to the centre guest) is open; it makes a relink, and the centre guest chooses again.
        assertTrue(TheOneRoomUtils.INSTANCE.canRelinkLight());
        RoomRoutes.giftSent(me.server, me.uid, guest, centre, RoomTypeRoutes.config(me.server).loveReloveGiftId, 1, 1000);
        waitFor("the relink", () -> TheOneRoomUtils.INSTANCE.hasRelinkLight());
        RoomTypeRoutes.chooseLover(me.server, me.uid, centre, guest);
        waitFor("chosen again", () -> !TheOneRoomUtils.INSTANCE.hasRelinkLight());
        step(view, R.id.btn_next);
        TextView count = view.findViewById(R.id.tv_room_cp_notice);
        waitFor("the pair shown", () -> AvRoomDataManager.get().mCurrentRoomInfo.loveProcessState == 5
                && "本场已牵手1对".contentEquals(count.getText()));
        // The count under the seats opens the room's online list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileScreens.fingerTap(screen(), view.findViewById(R.id.tv_online_num2));
        waitFor("the online list", () -> current(screen()).getChildFragmentManager().findFragmentByTag("RoomRankFragment") != null);
    }

    /**
     * J54, KTV: a member searches the songs (kept in the search history), orders one of them
     * (上麦并点歌): it stands in the room's queue, is sung (the music stand-in has no accompaniment,
     * so the singer's app skips it) and is then in the singer's 已唱.
     */
    @Test
    public void j54KtvSongSearchedOrderedAndSung() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 19, "我的K歌房");
        enter(me.uid);
        List<KtvSearchBean> found = SignedIn.await(KtvApiModel.INSTANCE.searchSong("邓丽君", 1));
        assertEquals(2, found.size());
        assertEquals(Collections.singletonList("邓丽君"), SignedIn.await(KtvApiModel.INSTANCE.getSearchHistory()));
        SignedIn.await(KtvRoomManager.INSTANCE.orderSongUpMic(found.get(0)));
        waitFor("the song sung", () -> {
            try {
                return SignedIn.await(KtvApiModel.INSTANCE.getSungList(me.uid, me.uid, 1, 50)).size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(-1, AvRoomDataManager.get().getMicPosition(me.uid));
    }

    /**
     * J54, KTV: the owner entering sees the songs 小鹿 ordered before she came (已点(2)); in the 已点
     * list her finger on 删除 of the second song asks 确认删除 above the song sheet, and 确定 removes it.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the audience entry measures its words as a screen does
    public void j54KtvEntrantSeesTheQueueAndDeletesASong() throws Exception {
        long deer = me.server.addUser("13900139854", "小鹿", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, me.uid, 19, "我的K歌房").inside.add(deer);
        RoomTypeRoutes.orderKtvSong(me.server, me.uid, deer, "zg101");
        RoomTypeRoutes.orderKtvSong(me.server, me.uid, deer, "zg102");
        RoomRoutes.takeSeat(me.server, me.uid, me.uid, 0);
        RoomRoutes.takeSeat(me.server, me.uid, deer, 1);
        Fragment room = enter(me.uid);
        TextView count = room.getView().findViewById(R.id.tv_operate_song_num);
        waitFor("已点(2)", () -> "已点(2)".contentEquals(count.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With two seated the audience entry stands clear of 火箭: a finger on it opens the online/rank sheet.
        ProfileScreens.fingerTap(screen(), room.getView().findViewById(R.id.layout_audience));
        waitFor("the online sheet", () -> room.getChildFragmentManager().findFragmentByTag("RoomRankFragment") != null);
        ((androidx.fragment.app.DialogFragment) room.getChildFragmentManager().findFragmentByTag("RoomRankFragment")).dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileScreens.fingerTap(screen(), count);
        View[] row = {null};
        waitFor("甜蜜蜜 in 已点", () -> {
            Fragment sheet = room.getChildFragmentManager().findFragmentByTag("KtvSongFragment");
            if (sheet == null || sheet.getView() == null) return false;
            for (Fragment page : sheet.getChildFragmentManager().getFragments()) {
                if (page instanceof KtvSongClickedFragment && page.getView() != null) {
                    layOutWindow(page.getView().getRootView());
                    row[0] = rowWithText(page.getView(), "甜蜜蜜");
                }
            }
            return row[0] != null;
        });
        fingerTapInWindow(row[0].findViewById(R.id.iv_delete));
        fingerTapInWindow(ProfileScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor("甜蜜蜜 removed", () -> "已点(1)".contentEquals(count.getText()));
        assertEquals(1, SignedIn.await(KtvApiModel.INSTANCE.getChoseSongList(me.uid)).size());
    }

    /** Lays a window's root out again at its size, so its lists bind their rows. */
    private static void layOutWindow(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** A finger's down and up at the view's centre, through the window (a dialog's too) that holds it. */
    public static void fingerTapInWindow(View view) {
        View root = view.getRootView();
        layOutWindow(root);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        SignedIn.idle();
    }

    /**
     * J54, werewolf: the owner, back in her room on seat 1 with 小鹿, 小猫 and 小狗 prepared, gets
     * her 准备 and 开始 row, which deal the roles; as the wolf (its card bought) she kills 小鹿,
     * whose last words the room is told (no 延麦 for them); her end (结束游戏) ends the game and the
     * result marks 小鹿 dead.
     */
    @Test
    public void j54WerewolfGameStartedAndEnded() throws Exception {
        View view = werewolfGameAsTheWolf("小鹿", "小猫", "小狗");
        SignedIn.await(KillWerewolfModel.getInstance().werewolfVoteConfirm(1, 2));
        waitFor("小鹿's last words", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "2号玩家正在发表遗言".contentEquals(((TextView) view.findViewById(R.id.tv_content2)).getText())
                    && view.findViewById(R.id.ll_yan_mai).getVisibility() == View.GONE;
        });
        // 结束游戏's call (its word lies under the top row's other controls at 320 px).
        SignedIn.await(KillWerewolfModel.getInstance().gameOver());
        waitFor("the game ended", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return !AvRoomDataManager.get().lrsIsStart;
        });
        waitFor("the result", () -> screen().getWindow().getDecorView().findViewById(R.id.recycler_view_good_person) != null);
        ProfileScreens.layOut(screen());
        RecyclerView good = screen().getWindow().getDecorView().findViewById(R.id.recycler_view_good_person);
        View deer = null;
        for (int i = 0; i < good.getChildCount(); i++) {
            if ("2".contentEquals(((TextView) good.getChildAt(i).findViewById(R.id.tv_position)).getText())) deer = good.getChildAt(i);
        }
        assertTrue("小鹿 marked dead", ((android.widget.ImageView) deer.findViewById(R.id.iv_status)).getDrawable() != null);
    }

    /** J54, werewolf: a night kill that ends the game leaves the result sheet on top, not the kill's popup over it. */
    @Test
    public void j54WerewolfNightKillThatEndsTheGame() throws Exception {
        werewolfGameAsTheWolf("小鹿", "小猫");
        SignedIn.await(KillWerewolfModel.getInstance().werewolfVoteConfirm(1, 2));
        ViewGroup decor = (ViewGroup) screen().getWindow().getDecorView();
        waitFor("the result", () -> decor.findViewById(R.id.recycler_view_good_person) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("the result sheet on top", decor.getChildAt(decor.getChildCount() - 1) instanceof KWResultDialog);
    }

    /** J54, werewolf: the seer's second tap on 查验 before the verdict comes asks nothing more, so one player is checked a night. */
    @Test
    public void j54TheSeerChecksOnePlayerANight() throws Exception {
        werewolfGameAsTheWolf("小鹿", "小猫");
        int[] asked = {0};
        KWProphetInspectionDialog.Companion.show(screen(), serial -> { asked[0]++; return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
        ViewGroup decor = (ViewGroup) screen().getWindow().getDecorView();
        waitFor("the players", () -> {
            ProfileScreens.layOut(screen());
            View grid = decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.recycler_view);
            return grid != null && ((RecyclerView) grid).getChildCount() > 0;
        });
        View sheet = decor.getChildAt(decor.getChildCount() - 1);
        ProfileScreens.fingerTap(screen(), ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getChildAt(0));
        for (int tap = 0; tap < 2; tap++) {
            ProfileScreens.fingerTap(screen(), sheet.findViewById(R.id.iv_confirm1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(1, asked[0]);
    }

    /** The owner on seat 1, the others seated and prepared, prepares and starts by finger and buys the wolf's card. */
    private View werewolfGameAsTheWolf(String... names) throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 29, "我的狼人杀");
        WalletRoutes.setWallet(me.server, me.uid, 1000, 0, 0);
        for (int seat = 0; seat < names.length; seat++) {
            long uid = me.server.addUser("1390013955" + seat, names[seat], 2, "1999-01-01");
            RoomRoutes.takeSeat(me.server, me.uid, uid, seat);
            RoomTypeRoutes.prepareWerewolf(me.server, me.uid, seat + 2, uid);
        }
        RoomRoutes.takeSeat(me.server, me.uid, me.uid, -1);
        View view = enter(me.uid).getView();
        waitFor("准备 shown", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return view.findViewById(R.id.iv_kw_prepare).isShown();
        });
        ProfileScreens.fingerTap(screen(), view.findViewById(R.id.iv_kw_prepare));
        waitFor("prepared", () -> AvRoomDataManager.get().lrsSelfIsPrepare);
        ProfileScreens.fingerTap(screen(), view.findViewById(R.id.iv_kw_start));
        waitFor("the roles dealt", () -> AvRoomDataManager.get().lrsSelfIdentityType != 0 && AvRoomDataManager.get().lrsIsStart);
        SignedIn.await(KillWerewolfModel.getInstance().buyWerewolf(1));
        return view;
    }

    /**
     * J54, blind date: the host on seat 1 with two guests seated steps the round with the stage
     * button through self intro, exchange, game, heart choice (the seated guests 选择中) and
     * publishing, and ends it.
     */
    @Test
    public void j54BlindDateHostStepsTheRound() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 4, "我的相亲");
        RoomRoutes.takeSeat(me.server, me.uid, me.server.addUser("13900139654", "阿明", 1, "1999-01-01"), 0);
        RoomRoutes.takeSeat(me.server, me.uid, me.server.addUser("13900139754", "小鹿", 2, "1999-01-01"), 4);
        View view = enter(me.uid).getView();
        RoomRoutes.takeSeat(me.server, me.uid, me.uid, -1);
        waitFor("the seats", () -> AvRoomDataManager.get().mMicQueueMemberMap.get(4) != null
                && AvRoomDataManager.get().mMicQueueMemberMap.get(4).mChatRoomMember != null);
        for (int stage : new int[]{5, 6, 7, 3, 4, 2}) {
            // The button takes the stage's question a moment after the room's info.
            waitFor("the stage button", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return view.findViewById(R.id.iv_date_room_btn_push).isShown();
            });
            step(view, R.id.iv_date_room_btn_push);
            waitFor("stage " + stage, () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return AvRoomDataManager.get().mCurrentRoomInfo.getDatingProcessState() == stage;
            });
            if (stage == 3) assertEquals(2, AvRoomDataManager.get().mMicQueueMemberMap.get(4).mRoomMicInfo.getIsChosen());
        }
    }

    /** J54, blind date: a guest's finger on 报名 opens the wait list, where 申请参加 signs her up. */
    @Test
    public void j54BlindDateGuestSignsUp() throws Exception {
        long owner = me.server.addUser("13900139854", "主持", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 4, "主持的相亲");
        RoomRoutes.takeSeat(me.server, owner, owner, -1);
        View view = enter(owner).getView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileScreens.fingerTap(screen(), view.findViewById(R.id.iv_take_part_in));
        waitFor("the wait list", () -> ShadowDialog.getLatestDialog() instanceof BlindDateJoinListDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnOk).performClick();
        waitFor("signed up", () -> Boolean.TRUE.equals(AvRoomDataManager.get().isSignUp.getValue()));
        // The count under 报名 (the room info's signupCount) tells the wait list's size.
        waitFor("the count", () -> view.findViewById(R.id.tv_take_part_count).isShown()
                && "1".contentEquals(((TextView) view.findViewById(R.id.tv_take_part_count)).getText()));
    }

    /** J54: a WeChat contact stored (专属VX号) is on offer from its seat in a party room driving traffic, which shows 解锁微信; another's unlock gift shows her the contact. */
    @Test
    public void j54StoredContactOnOfferWhereTheRoomDrivesTraffic() throws Exception {
        assertTrue(SignedIn.await(UserModel.get().requestVx("xiaoyu88")).isSuccess());
        assertEquals("xiaoyu88", SignedIn.await(UserModel.get().requestUserInfo(me.uid)).getExclusiveVx());
        long owner = me.server.addUser("13900139954", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的房间");
        RoomToolRoutes.driveTraffic(me.server, owner, true);
        RoomRoutes.takeSeat(me.server, owner, me.uid, 0);
        long deer = me.server.addUser("13900139956", "小鹿", 1, "2000-01-01");
        me.server.setAvatar(deer, "https://127.0.0.1/avatar.png");
        WalletRoutes.setWallet(me.server, deer, 100, 0, 0);
        me.another("13900139956", "小鹿");
        View view = enter(owner).getView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.findViewById(R.id.iv_unlock_vx).isShown());
        assertEquals(me.uid, SignedIn.await(HomePartyModel.getInstance().requestUnlockVxList()).getRows().get(0).getUid());
        // Another's unlock gift tells her the row (98/981): it turns 查看 and the number dialog shows the contact.
        ProfileScreens.fingerTap(screen(), view.findViewById(R.id.iv_unlock_vx));
        waitFor("the list", () -> ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)).getChildCount() == 1);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        list.getChildAt(0).findViewById(R.id.tv_unlock).performClick();
        waitFor("the number", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_number) != null
                && "xiaoyu88".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_number)).getText()));
        // The list is asked again beside the dialog, so its row turns a moment later.
        waitFor("查看", () -> "查看".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_unlock)).getText()));
    }

    /** A finger on the host's step button, then on 确定 of its question. */
    private void step(View view, int button) throws InterruptedException {
        ProfileScreens.fingerTap(screen(), view.findViewById(button));
        ProfileScreens.fingerTap(screen(), ProfileScreens.waitForText(screen(), "确定"));
        SignedIn.idle();
    }

}
