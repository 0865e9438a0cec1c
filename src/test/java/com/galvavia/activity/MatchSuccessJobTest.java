/*
 * J75 chat matching, the user's side of a match: the signed-in user starts a paid match on the
 * matching screen, an order taker takes the order on the server, the server tells the user through
 * IM (93/931) and the user's screen enters the order room of the match (a room entry, so this class
 * holds it alone). Linked for 2 min 5 s on the server's clock, the user ends the mic-link (结束连麦):
 * the match's records of both keep that time, and the user's records screen reads it as 连麦时长.
 */
package com.galvavia.activity;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravatro.apiserver.MomentRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.InRoomTest;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

public class MatchSuccessJobTest extends InRoomTest {

    @Test
    public void j75_aTakenPaidMatchEntersTheOrderRoom() throws Exception {
        long worker = me.server.addUser("13900139575", "接单员", 2, "2000-01-01");
        me.server.certify(me.uid, "张三", "110101199001011234");
        SignedIn.await(UserModel.get().updateCurrentUserInfo());
        WalletRoutes.setWallet(me.server, me.uid, 100, 0, 0);
        MatchActivity match = Robolectric.buildActivity(MatchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class)).setup().get();
        TextView price = match.findViewById(R.id.tv_price);
        waitFor("the plays", () -> "10星币/分钟".contentEquals(price.getText()));

        match.findViewById(R.id.vg_paid_match).performClick();
        MomentRoutes routes = MomentRoutes.of(me.server);
        waitFor("the paid order", () -> {
            Set<Long> voice = routes.paidQueue.get(1);
            return voice != null && voice.contains(me.uid);
        });
        View matching = match.findViewById(R.id.tv_matching_tip);
        waitFor("matching shown", () -> matching.getVisibility() == View.VISIBLE);

        // The order taker takes the order, as /room/match/replay does for it.
        assertEquals(200, routes.takeOrder(worker, "paid" + me.uid, me.uid));

        screenController = Robolectric.buildActivity(AVRoomActivity.class, ProfileScreens.started(match, AVRoomActivity.class)).setup();
        waitFor("in the order room", () -> AvRoomDataManager.get().mEnterChatRoomResultData != null
                && AvRoomDataManager.get().getRoomUid() == me.uid);

        RoomRoutes.room(me.server, me.uid).connectStartTime -= 125_000; // linked 2 min 5 s ago
        AVRoomActivity room = screenController.get();
        room.findViewById(R.id.v_order_close).performClick();
        TextView[] end = {null};
        waitFor("结束连麦 asked", () -> (end[0] = ProfileScreens.withText(room, "确认结束")) != null);
        end[0].performClick();
        waitFor("the link timed", () -> !"0".equals(routes.matchRecords.get(me.uid).get(0).get("duration")));
        long seconds = Long.parseLong((String) routes.matchRecords.get(me.uid).get(0).get("duration"));
        assertTrue(seconds >= 125 && seconds < 185);
        assertEquals(String.valueOf(seconds), routes.matchRecords.get(worker).get(0).get("duration"));
        MatchRecordActivity.start(match);
        MatchRecordActivity records = Robolectric.buildActivity(MatchRecordActivity.class, ProfileScreens.started(match, MatchRecordActivity.class)).setup().get();
        TextView time = records.findViewById(R.id.tv_statistics_time);
        waitFor("连麦时长", () -> time.getText().toString().startsWith("02:"));
    }
}
