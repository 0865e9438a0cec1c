/*
 * J69 room auction: a guest in an auction room signs up to auction (AuctionWaitListBts of
 * AuctionRoomFragment), then sees themself waiting in the queue and withdraws, against the API
 * server's replacement.
 */
package com.bravatro.auction.room.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.auctionroom.AuctionRoomFragment;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AuctionJobsTest {

    @Test
    public void j69_guestSignsUpToAuction() throws Exception {
        try (SignedIn me = SignedIn.as("13800138069", "嘉宾")) {
            long owner = me.server.addUser("13800138169", "主持", 2, "1999-01-01");
            RoomInfo info = new RoomInfo();
            info.uid = owner;
            info.setRoomId(((Number) RoomToolRoutes.room(me.server, owner).get("roomId")).longValue());
            info.setType(23);
            AvRoomDataManager.get().mCurrentRoomInfo = info;
            FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).create().get();
            AuctionRoomFragment fragment = AuctionRoomFragment.newInstance(null);
            room.getSupportFragmentManager().beginTransaction().add(fragment, "room").commitNow();

            AuctionWaitListBts signUp = new AuctionWaitListBts(fragment);
            signUp.show();
            View sure = signUp.findViewById(R.id.tv_sure);
            SignedIn.waitFor("queue loaded", () -> sure.getVisibility() == View.VISIBLE);
            sure.performClick();
            SignedIn.waitFor("signed up", () -> !signUp.isShowing());
            assertEquals(Collections.singletonList(me.uid), RoomToolRoutes.auctionQueue(me.server, owner));

            AuctionWaitListBts again = new AuctionWaitListBts(fragment);
            again.show();
            SignedIn.waitFor("waiting", () -> again.findViewById(R.id.tv_cancel).getVisibility() == View.VISIBLE);
            assertEquals("我要拍卖(1)", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());

            // Withdrawing takes the guest out of the queue.
            again.findViewById(R.id.tv_cancel).performClick();
            SignedIn.waitFor("withdrawn", () -> !again.isShowing());
            assertEquals(Collections.emptyList(), RoomToolRoutes.auctionQueue(me.server, owner));
        }
    }
}
