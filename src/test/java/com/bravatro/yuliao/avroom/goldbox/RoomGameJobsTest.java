/*
 * J67 room games: a user with water drops waters the gold tree (GoldTreeDialog) and wins prizes,
 * against the API server's replacement; a user draws the lottery (XJASHomeDialog).
 */
package com.bravatro.yuliao.avroom.goldbox;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import android.view.View;

import com.bravatro.apiserver.RoomGiftRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.yuliao.avroom.game.GameModel;
import com.bravatro.yuliao.avroom.game.xjas.XJASHomeDialog;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomGameJobsTest {

    @Test
    public void j67_userWatersTheGoldTree() throws Exception {
        try (SignedIn me = SignedIn.as("13800138067", "玩家")) {
            long owner = me.server.addUser("13800138167", "房主", 2, "1999-01-01");
            me.currentRoomOf(owner);
            RoomToolRoutes.giveWater(me.server, me.uid, 8);
            Activity room = Robolectric.buildActivity(Activity.class).setup().get();

            GoldTreeDialog dialog = new GoldTreeDialog(room);
            dialog.show();
            TextView drops = dialog.findViewById(R.id.tv_water_num);
            SignedIn.waitFor("water drops", () -> "8".contentEquals(drops.getText()));
            ((EditText) dialog.findViewById(R.id.et_num)).setText("3");
            dialog.findViewById(R.id.tv_open_box).performClick();

            SignedIn.waitFor("watered", () -> RoomToolRoutes.water(me.server, me.uid) == 5);
            SignedIn.waitFor("drops shown", () -> "5".contentEquals(drops.getText()));
            assertEquals(5, RoomToolRoutes.water(me.server, me.uid));
        }
    }

    /** J67 lottery: a draw from the lottery screen (XJASHomeDialog) is paid in gold and its prize, a gift on sale, lands in the backpack and the draw logs. */
    @Test
    public void j67_userDrawsTheLottery() throws Exception {
        try (SignedIn me = SignedIn.as("13800138267", "玩家")) {
            long owner = me.server.addUser("13800138367", "房主", 2, "1999-01-01");
            me.currentRoomOf(owner);
            WalletRoutes.setWallet(me.server, me.uid, 100, 0, 0);
            Activity room = Robolectric.buildActivity(Activity.class).setup().get();

            XJASHomeDialog lottery = new XJASHomeDialog(room);
            new XPopup.Builder(room).asCustom(lottery).show();
            View draw = lottery.findViewById(R.id.tv_send_1);
            SignedIn.waitFor("the games", () -> "星际寻宝".contentEquals(((TextView) lottery.findViewById(R.id.tv_name_1)).getText()));
            draw.performClick();
            SignedIn.waitFor("the draw paid", () -> WalletRoutes.counts(me.server, me.uid)[0] == 80);
            assertEquals(1, RoomGiftRoutes.backpackOf(me.server, me.uid).values().stream().mapToInt(Integer::intValue).sum());
            assertEquals(1, SignedIn.await(GameModel.INSTANCE.getXJASGameRecord(1)).getData().size());
        }
    }
}
