/*
 * J69 room auction: a guest in an auction room signs up to auction (AuctionWaitListBts of
 * AuctionRoomFragment), then sees themself waiting in the queue and withdraws; and a guest bids
 * on a lot with the room's auction gifts and wins it when the host publishes the result, against
 * the API server's replacement. J61: beside the check-in entry, a finger on the title's 收藏
 * favourites the room.
 */
package com.bravatro.auction.room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.AuctionRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.InRoomTest;
import com.bravatro.yuliao.avroom.room.auctionroom.AuctionRoomFragment;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public class AuctionJobsTest extends InRoomTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the title measures its words as a screen does
    public void j69_guestSignsUpToAuction() throws Exception {
        long owner = me.server.addUser("13800138169", "主持", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 23, "拍卖房间");
        SharedPreferenceUtils.put(AuctionRoomFragment.KEY_AUCTION_ROOM_GUIDE, me.uid + ","); // the guide seen before
        AuctionRoomFragment fragment = (AuctionRoomFragment) enter(owner);
        // J61: with the check-in entry shown in the title, a finger on 收藏 favourites the room.
        SignedIn.waitFor("the check-in entry", () -> screen().findViewById(R.id.fl_checkin_view).isShown());
        ProfileScreens.fingerTap(screen(), fragment.getView().findViewById(R.id.vg_room_title_follow));
        SignedIn.waitFor("the room favourited", () -> RoomToolRoutes.favourites(me.server, owner).contains(me.uid));

        // The room's 我要拍卖 entry keeps its size while nobody has signed up.
        View entry = fragment.getView().findViewById(R.id.layout_signup);
        ProfileScreens.layOut(screen());
        assertTrue(entry.getWidth() > 0);
        entry.performClick();
        AuctionWaitListBts signUp = (AuctionWaitListBts) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AuctionWaitListBts).findFirst().get();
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

    /** J69: another user of the phone saw the guide first, and their uid holds mine as text; I still get the guide. */
    @Test
    public void j69_theGuideShowsWhenAnotherUidHoldsMine() throws Exception {
        long owner = me.server.addUser("13800138469", "主持", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 23, "拍卖房");
        SharedPreferenceUtils.put(AuctionRoomFragment.KEY_AUCTION_ROOM_GUIDE, me.uid + "7,");
        enter(owner);
        SignedIn.waitFor("the auction guide", () -> find(screen().getWindow().getDecorView(), AuctionGuideDialog.class) != null);
    }

    /** A lot on seat 0, bidding started by the host: my gift from the room's auction gifts is my bid, and publishing settles the lot to me. */
    @Test
    public void j69_aBidWinsTheLotWhenTheResultIsPublished() throws Exception {
        long owner = me.server.addUser("13800138269", "主持", 2, "1999-01-01");
        long seller = me.server.addUser("13800138369", "拍卖嘉宾", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, owner, 23, "拍卖房");
        room.inside.add(seller);
        WalletRoutes.setWallet(me.server, me.uid, 100, 0, 0);
        assertEquals(null, AuctionRoutes.saveLot(me.server, owner, seller, "唱一首歌", "", 10, ""));
        AuctionRoomFragment fragment = (AuctionRoomFragment) enter(owner);
        // The auctioneer is seated while I am inside.
        RoomRoutes.takeSeat(me.server, owner, seller, 0);
        AtomicReference<RoomEvent> result = new AtomicReference<>();
        Disposable watch = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(e -> { if (e.getEvent() == 139 && e.getAuctionResultBean() != null) result.set(e); });

        assertEquals(null, AuctionRoutes.operate(me.server, owner, 2));
        RecyclerView gifts = fragment.getView().findViewById(R.id.rv_auction_gift);
        SignedIn.waitFor("bidding and the auction gifts", () -> AvRoomDataManager.get().getAuctionBidState() == 2
                && AvRoomDataManager.get().getMicMember(0) != null && gifts.getAdapter().getItemCount() > 0);
        ProfileScreens.layOut(screen());
        assertEquals("both bid gifts in the row", 2, gifts.getChildCount());
        gifts.getChildAt(0).findViewById(R.id.root).performClick();
        SignedIn.waitFor("my bid paid", () -> WalletRoutes.counts(me.server, me.uid)[0] == 90);
        // The room takes its bidders' count from the room's message (96/963).
        SignedIn.waitFor("the room's bidders' count", () -> AvRoomDataManager.get().getAuctionBiddersNum() == 1);

        assertEquals(null, AuctionRoutes.operate(me.server, owner, 3));
        SignedIn.waitFor("the result told to the room", () -> result.get() != null);
        watch.dispose();
        assertEquals(me.uid, result.get().getAuctionResultBean().getAuctionUid());
        Map<String, Object> deal = AuctionRoutes.deals(me.server, owner).get(0);
        assertEquals(me.uid, deal.get("auctionUid"));
        assertEquals(10L, deal.get("dealPrice"));
        SignedIn.waitFor("the room at the result", () -> AvRoomDataManager.get().getAuctionBidState() == 3);
    }
}
