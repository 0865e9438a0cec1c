/*
 * J66 public-screen headline: a user in a room publishes a headline at the starting price
 * (HeadlineDialogFragment), paid from the wallet, against the API server's replacement.
 */
package com.bravatro.yuliao.avroom.room.newhomepartyroom.headline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HeadlineJobsTest {

    @Test
    public void j66_userPublishesAHeadline() throws Exception {
        try (SignedIn me = SignedIn.as("13800138066", "头条哥")) {
            long owner = me.server.addUser("13800138166", "房主", 2, "1999-01-01");
            me.currentRoomOf(owner);
            WalletRoutes.setWallet(me.server, me.uid, 3000, 0, 0);
            SignedIn.await(PayModel.get().getWalletInfo(me.uid));
            FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

            HeadlineDialogFragment.show(room.getSupportFragmentManager());
            SignedIn.waitFor("headline dialog", () -> room.getSupportFragmentManager().findFragmentByTag("HeadlineDialog") != null
                    && room.getSupportFragmentManager().findFragmentByTag("HeadlineDialog").getView() != null);
            HeadlineDialogFragment dialog = (HeadlineDialogFragment) room.getSupportFragmentManager().findFragmentByTag("HeadlineDialog");
            ((EditText) dialog.requireView().findViewById(R.id.headline_content_et)).setText("今晚八点不见不散");
            dialog.requireView().findViewById(R.id.headline_publish_tv).performClick();

            SignedIn.waitFor("published", () -> !RoomToolRoutes.headlines(me.server).isEmpty());
            List<Map<String, Object>> headlines = RoomToolRoutes.headlines(me.server);
            assertEquals("今晚八点不见不散", headlines.get(0).get("headlineContent"));
            assertEquals(1000L, headlines.get(0).get("goldNum"));
            assertEquals(owner, headlines.get(0).get("roomUid"));
            assertEquals(2000.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
            SignedIn.waitFor("closed", () -> room.getSupportFragmentManager().findFragmentByTag("HeadlineDialog") == null);
        }
    }

    /** With less gold than the price, nothing is sent and the room is asked to offer a recharge. */
    @Test
    public void j66_tooLittleGoldPublishesNothing() throws Exception {
        try (SignedIn me = SignedIn.as("13800138266", "头条哥")) {
            long owner = me.server.addUser("13800138366", "房主", 2, "1999-01-01");
            me.currentRoomOf(owner);
            WalletRoutes.setWallet(me.server, me.uid, 500, 0, 0);
            SignedIn.await(PayModel.get().getWalletInfo(me.uid));
            List<Integer> events = new ArrayList<>();
            Disposable watch = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(e -> events.add(e.getEvent()));
            FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

            HeadlineDialogFragment.show(room.getSupportFragmentManager());
            SignedIn.idle();
            HeadlineDialogFragment dialog = (HeadlineDialogFragment) room.getSupportFragmentManager().findFragmentByTag("HeadlineDialog");
            ((EditText) dialog.requireView().findViewById(R.id.headline_content_et)).setText("今晚八点不见不散");
            dialog.requireView().findViewById(R.id.headline_publish_tv).performClick();
            Thread.sleep(300);
            SignedIn.idle();
            watch.dispose();

            assertTrue(events.contains(16));
            assertTrue(RoomToolRoutes.headlines(me.server).isEmpty());
            assertEquals(500.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
        }
    }
}
