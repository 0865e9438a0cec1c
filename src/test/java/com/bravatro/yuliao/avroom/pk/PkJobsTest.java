/*
 * J64 PK: the bottom bar's PK button offers the PK modes; the owner starts a PK between two mic
 * users (PkDialog), scored by their gifts, and a team PK in the room
 * (PkDialog, team mode), which puts the room into PK, against the API server's replacement; gifts sent during it score for the side of their receiver's seat, and at its time
 * the PK ends with its result told to the room; so does a cross-room PK with another room, whose
 * invitation my room shows and I accept.
 */
package com.bravatro.yuliao.avroom.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.apiserver.RoomTypeRoutes;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkAttachment;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.InRoomTest;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.room.fmpkroom.FmPkRoomFragment;
import com.bravatro.yuliao.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.yuliao.avroom.widget.RankPkResultFragment;
import com.bravatro.yuliao.avroom.room.newhomepartyroom.NewHomePartyRoomFragment;
import com.bravatro.yuliao.avroom.RoomTypesJobTest;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

public class PkJobsTest extends InRoomTest {

    @Test
    @SuppressWarnings("unchecked")
    public void j64_aTeamPkIsScoredByGiftsAndEndsWithItsResult() throws Exception {
        long left = me.server.addUser("13800138164", "左边", 2, "1999-01-01");
        long right = me.server.addUser("13800138264", "右边", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.uid, 3, "我的派对");
        room.inside.add(left);
        room.inside.add(right);
        RoomRoutes.takeSeat(me.server, me.uid, left, 0);
        RoomRoutes.takeSeat(me.server, me.uid, right, 2);
        WalletRoutes.setWallet(me.server, me.uid, 1020, 0, 0);
        NewHomePartyRoomFragment fragment = (NewHomePartyRoomFragment) enter(me.uid);

        // The bar's PK button: the PK modes, whose PK entry opens the PK dialog; the two seated
        // users chosen there PK for the gifts they get, the room in PK meanwhile.
        fragment.getView().findViewById(R.id.iconRoomPk).performClick();
        SignedIn.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_normal_pk).performClick();
        SignedIn.idle();
        PkDialog normal = (PkDialog) ShadowDialog.getLatestDialog();
        ProfileScreens.layOut(normal);
        rowWithText(normal.getWindow().getDecorView(), "左边").performClick();
        rowWithText(normal.getWindow().getDecorView(), "右边").performClick();
        ((EditText) normal.findViewById(R.id.et_topic)).setText("谁唱得好");
        normal.findViewById(R.id.tv_sponsor).performClick();
        SignedIn.waitFor("the room in PK", () -> AvRoomDataManager.get().isSoloPking() && !normal.isShowing()
                && screen().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PkingDialog));
        SignedIn.await(GiftModel.get().sendRoomGift(2, 1, left, me.uid, 1, 10, false, "1", 0));
        // The room in PK, its PK dialog counts the gift for its receiver.
        PkingDialog pking = (PkingDialog) screen().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PkingDialog).findFirst().get();
        SignedIn.waitFor("the gift counted", () -> pking.getRoomPkInfo().getPkTeams().get(0).getScore() == 10);
        RoomToolRoutes.pk(me.server, me.uid).put("endTime", System.currentTimeMillis());
        SignedIn.waitFor("the PK's result", () -> !AvRoomDataManager.get().isPking() && AvRoomDataManager.get().roomPkInfo != null
                && String.valueOf(left).equals(AvRoomDataManager.get().roomPkInfo.getWinner()));
        assertEquals("谁唱得好", RoomToolRoutes.pkResults(me.server, me.uid).get(0).get("pkTopic"));
        SignedIn.waitFor("the panel's result", () -> ProfileScreens.withText(pking.getView(), "PK结束") != null);

        fragment.onTeamPKAction();
        SignedIn.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_topic)).setText("输的唱歌");
        dialog.findViewById(R.id.tv_sponsor).performClick();
        SignedIn.waitFor("pk started", () -> RoomToolRoutes.pk(me.server, me.uid) != null);
        Map<String, Object> pk = RoomToolRoutes.pk(me.server, me.uid);
        assertEquals("输的唱歌", pk.get("pkTopic"));
        assertEquals(10 * 60 * 1000L, pk.get("duration"));
        // The start is told to the room's chat room; the room then shows its team PK bar.
        SignedIn.waitFor("the room in PK", () -> !dialog.isShowing()
                && fragment.getView().findViewById(R.id.ct_pk).getVisibility() == android.view.View.VISIBLE);

        // A rose to the left side, a car to the right.
        SignedIn.await(GiftModel.get().sendRoomGift(2, 1, left, me.uid, 1, 10, false, "1", 0));
        SignedIn.await(GiftModel.get().sendRoomGift(2, 2, right, me.uid, 1, 1000, false, "1", 0));
        // Its time comes.
        pk.put("endTime", System.currentTimeMillis());
        SignedIn.waitFor("the result told to the room", () -> AvRoomDataManager.get().roomPkInfo != null
                && "blue".equals(AvRoomDataManager.get().roomPkInfo.getWinner()));
        Map<String, Object> result = RoomToolRoutes.pkResults(me.server, me.uid).get(1);
        List<Map<String, Object>> teams = (List<Map<String, Object>>) result.get("pkTeams");
        assertEquals(10L, teams.get(0).get("score"));
        assertEquals(1000L, teams.get(1).get("score"));
        assertEquals(null, RoomToolRoutes.pk(me.server, me.uid));
        assertTrue(ShadowDialog.getLatestDialog() instanceof TeamPkWinDialog);

        // Another room's owner invites mine to a cross-room PK: my room shows the invitation, I
        // accept, and both rooms are in PK; a gift in my room scores for my room, and at its time
        // both rooms are told the result.
        long other = me.server.addUser("13800138364", "对手", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, other, 3, "对手的派对");
        AtomicReference<MultiRoomPkInfo> ended = new AtomicReference<>();
        Disposable watch = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(e -> {
            if (e.getEvent() == 824) ended.set(((MultiRoomPkAttachment) e.getCustomAttachment()).pkInfo);
        });
        RoomTypeRoutes.invite(me.server, other, other, me.uid, 60_000);
        android.view.View decor = screen().getWindow().getDecorView();
        SignedIn.waitFor("the invitation", () -> find(decor, RoomPkBeInviteDialog.class) != null);
        find(decor, RoomPkBeInviteDialog.class).findViewById(R.id.tv_accept).performClick();
        SignedIn.waitFor("both rooms in PK", () -> RoomTypeRoutes.crossPkWith(me.server, other) == me.uid
                && MultiRoomPkModel.get().getPkInfo() != null);
        SignedIn.waitFor("the PK bar", () -> fragment.getView().findViewById(R.id.roomPkBar) != null
                && fragment.getView().findViewById(R.id.roomPkBar).isShown());
        WalletRoutes.setWallet(me.server, me.uid, 10, 0, 0);
        SignedIn.await(GiftModel.get().sendRoomGift(2, 1, left, me.uid, 1, 10, false, "1", 0));
        android.widget.TextView score = fragment.getView().findViewById(R.id.roomPkBar).findViewById(R.id.tv_left_score);
        SignedIn.waitFor("the bar's score", () -> "10".contentEquals(score.getText()));
        RoomTypeRoutes.timeUp(me.server, me.uid);
        SignedIn.waitFor("the cross-room PK's result", () -> ended.get() != null);
        watch.dispose();
        assertEquals(String.valueOf(me.uid), ended.get().getWinner());
    }
    /** J64 ranked PK: my live FM room waits for a match; another room's match invites mine (RankPkInviteDialog), I accept, both rooms are in a ranked PK and the room I am in switches to the FM PK room, whose rules (v_rule) show and close by a finger on 关闭; at its time my ranked result shows, and at its end the room is back and the ranked sheet shows my tier. */
    @Test
    public void j64_aRankedMatchIsAcceptedIntoARankedPk() throws Exception {
        RoomRoutes.openRoom(me.server, me.uid, 5, "我的电台");
        RoomToolRoutes.goLive(me.server, me.uid, me.uid, "深夜电台", "21:00-23:30", "广东省-广州市", false);
        RoomRoutes.takeSeat(me.server, me.uid, me.uid, -1);
        long other = me.server.addUser("13800138464", "对手", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, other, 5, "对手的电台");
        enter(me.uid);
        SignedIn.await(MultiRoomPkModel.get().rankPkMatch(60_000));
        RoomTypeRoutes.rankMatch(me.server, other, other, 60_000);
        SignedIn.waitFor("the match's invitation", () -> invitation() != null);
        invitation().getView().findViewById(R.id.btn_ok).performClick();
        SignedIn.waitFor("both rooms in a ranked PK", () -> RoomTypeRoutes.crossPkWith(me.server, other) == me.uid
                && MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isRank());
        SignedIn.waitFor("my FM room switched to its PK room", () -> current(screen()) instanceof FmPkRoomFragment);
        // Its rules (v_rule) show their picture and a worded close that a finger shuts them with.
        ProfileScreens.fingerTap(screen(), current(screen()).getView().findViewById(R.id.v_rule));
        SignedIn.idle();
        android.app.Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue("the rules' picture", rules.isShowing() && rules.findViewById(R.id.image).getHeight() > 0);
        RoomTypesJobTest.fingerTapInWindow(ProfileScreens.withText(rules.getWindow().getDecorView(), "关闭"));
        assertFalse("closed by its 关闭", rules.isShowing());
        RoomTypeRoutes.timeUp(me.server, other);
        // A draw (no gifts): my room's owner gains 5 of the 100 to the next level.
        SignedIn.waitFor("my ranked result", () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return rankResult() != null;
        });
        assertEquals("5/100", ((TextView) rankResult().getView().findViewById(R.id.tvSegNum)).getText().toString());
        RoomTypeRoutes.timeUp(me.server, other);
        SignedIn.waitFor("the plain FM room at its end", () -> current(screen()) instanceof FmRoomFragment);
        // The ranked sheet (back from the PK sheet's records) shows my season's tier.
        ((BaseRoomFragment) current(screen())).onFmRoomPk();
        ProfileScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PK记录").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.back).performClick();
        SignedIn.waitFor("my tier on the ranked sheet", () -> "青铜".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_seg_name)).getText()));
    }

    private RankPkResultFragment rankResult() {
        return (RankPkResultFragment) screen().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RankPkResultFragment && f.getView() != null).findFirst().orElse(null);
    }

    private RankPkInviteDialog invitation() {
        return (RankPkInviteDialog) screen().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RankPkInviteDialog && f.getView() != null).findFirst().orElse(null);
    }
}
