/*
 * J68 room red packets: the owner sends a red packet in the room (SendRedPacketDialog), against
 * the API server's replacement; its gold leaves the owner's wallet.
 */
package com.mellador.bibi.redpachet.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RedPacketJobsTest {

    @Test
    public void j68_ownerSendsARoomRedPacket() throws Exception {
        try (SignedIn me = SignedIn.as("13800138068", "房主")) {
            RoomInfo info = new RoomInfo();
            info.uid = me.uid;
            info.setRoomId(((Number) RoomToolRoutes.room(me.server, me.uid).get("roomId")).longValue());
            AvRoomDataManager.get().mCurrentRoomInfo = info;
            WalletRoutes.setWallet(me.server, me.uid, 5000, 0, 0);
            Activity room = Robolectric.buildActivity(Activity.class).setup().get();

            SendRedPacketDialog dialog = new SendRedPacketDialog(room);
            dialog.show();
            SignedIn.idle();
            ((EditText) dialog.findViewById(R.id.et_packet_count)).setText("5");
            ((EditText) dialog.findViewById(R.id.et_jd_count)).setText("1000");
            ((EditText) dialog.findViewById(R.id.et_text)).setText("大吉大利");
            dialog.findViewById(R.id.tv_send).performClick();

            SignedIn.waitFor("sent", () -> !dialog.isShowing());
            List<Map<String, Object>> packets = RoomToolRoutes.redPackets(me.server);
            assertEquals(1, packets.size());
            assertEquals(me.uid, packets.get(0).get("roomUid"));
            assertEquals(1000L, packets.get(0).get("amount"));
            assertEquals(5L, packets.get(0).get("count"));
            assertEquals("大吉大利", packets.get(0).get("text"));
            assertEquals(4000.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
        }
    }

    /** The amount rules: the dialog refuses an amount not a multiple of 100; the server one above the gold held. */
    @Test
    public void j68_refusesABadAmountAndAnAmountAboveTheGold() throws Exception {
        try (SignedIn me = SignedIn.as("13800138268", "房主")) {
            RoomInfo info = new RoomInfo();
            info.uid = me.uid;
            info.setRoomId(((Number) RoomToolRoutes.room(me.server, me.uid).get("roomId")).longValue());
            AvRoomDataManager.get().mCurrentRoomInfo = info;
            WalletRoutes.setWallet(me.server, me.uid, 500, 0, 0);
            Activity room = Robolectric.buildActivity(Activity.class).setup().get();
            SendRedPacketDialog dialog = new SendRedPacketDialog(room);
            dialog.show();
            SignedIn.idle();
            ((EditText) dialog.findViewById(R.id.et_packet_count)).setText("5");

            ((EditText) dialog.findViewById(R.id.et_jd_count)).setText("1050");
            dialog.findViewById(R.id.tv_send).performClick();
            SignedIn.idle();
            assertEquals("红包星币必须是100的倍数", ShadowToast.getTextOfLatestToast());

            ((EditText) dialog.findViewById(R.id.et_jd_count)).setText("1000");
            dialog.findViewById(R.id.tv_send).performClick();
            Thread.sleep(500);
            SignedIn.idle();
            assertTrue(dialog.isShowing());
            assertTrue(RoomToolRoutes.redPackets(me.server).isEmpty());
            assertEquals(500.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
        }
    }
}
