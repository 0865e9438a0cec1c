/*
 * J75 paid mic-link orders, the order taker's side: the order centre, opened from the workbench's
 * order card, shows the taker's standing, its place in the ranking and the order it took before,
 * and a user's waiting paid order; taking it charges the
 * user the first minute, takes the order out of the queue, records the match for the taker, and
 * the taker enters the user's order room (a room entry, so this class holds it alone).
 */
package com.galvavia.activity;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.MomentRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.InRoomTest;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.room.order.chat.OrderChatRoomFragment;
import com.bravatro.yuliao.ordertaking.fragment.OrderListFragment;
import com.bravatro.yuliao.ordertaking.fragment.OrderRankFragment;
import com.bravatro.yuliao.ordertaking.fragment.OrderRecordFragment;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Extends InRoomTest, whose me (the signed-in order taker) and screenController fields the test
 * uses.
 */
public class OrderJobTest extends InRoomTest {

    @Test
    public void j75_takesAPaidOrderAndEntersTheUsersOrderRoom() throws Exception {
        // The paying user; its 100 gold is what the charge check below measures against, expecting
        // 90 after the first minute of 10.
        long user = me.server.addUser("13900139375", "老板", 2, "2000-01-01");
        WalletRoutes.setWallet(me.server, user, 100, 0, 0);
        // routes holds the server replacement's own collections, so the test seeds the queue and
        // reads records straight from them.
        MomentRoutes routes = MomentRoutes.of(me.server);
        // The user's paid voice mic-link (play 1) waits, as /room/match/paidMatch queues it.
        routes.paidQueue.computeIfAbsent(1, k -> new LinkedHashSet<>()).add(user);
        // An order taken before: 2 min 5 s of a paid mic-link, three started minutes of 10 gold.
        routes.addMatchRecord(me.server.addUser("13900139475", "老客", 1, "1998-01-01"), me.uid, 1, true, 125);

        // A bare Activity hosts showWorkBench; getNextStartedActivity hands the intent it started
        // to a real WorkBenchActivity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WorkBenchActivity.Companion.showWorkBench(host);
        WorkBenchActivity bench = Robolectric.buildActivity(WorkBenchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Lets the workbench's startup work settle before its order card is tapped.
        SignedIn.idle();
        bench.findViewById(R.id.text_view11).performClick();
        // Builds the order centre from the activity that the card's click started.
        OrderActivity centre = Robolectric.buildActivity(OrderActivity.class, ProfileScreens.started(bench, OrderActivity.class)).setup().get();

        // One-slot array so the polling lambda can hand the found RecyclerView back out.
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the order, takeable", () -> {
            // Laying out on every poll makes the fragments bind their rows; without it
            // findViewHolderForAdapterPosition stays null.
            ProfileScreens.layOut(centre);
            // Cleared each poll so a list from an earlier pass is not reused once its fragment has
            // no view.
            list[0] = null;
            for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderListFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.recyclerView);
            }
            // A row counts only when the adapter holds exactly one order, which the later nick
            // check relies on.
            RecyclerView.ViewHolder row = list[0] == null || ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() != 1
                    ? null : list[0].findViewHolderForAdapterPosition(0);
            // An enabled v_action is what makes the order takeable rather than just listed.
            return row != null && row.itemView.findViewById(R.id.v_action).isEnabled();
        });
        assertEquals("正常", ((TextView) centre.findViewById(R.id.tv_state)).getText().toString());
        // The income 30 comes from the record seeded above: three started minutes at 10 gold each.
        waitFor("the ranking card and the records", () -> {
            ProfileScreens.layOut(centre);
            OrderRankFragment rank = null;
            OrderRecordFragment records = null;
            for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderRankFragment) rank = (OrderRankFragment) f;
                if (f instanceof OrderRecordFragment) records = (OrderRecordFragment) f;
            }
            return rank != null && rank.getView() != null && records != null && records.getView() != null
                    && "30".contentEquals(((TextView) rank.getView().findViewById(R.id.tv_income)).getText())
                    && ((BaseQuickAdapter<?, ?>) ((RecyclerView) records.getView().findViewById(R.id.recycler_view)).getAdapter()).getData().size() == 1;
        });
        // Reuses the list found by the last successful poll, already laid out.
        View row = list[0].findViewHolderForAdapterPosition(0).itemView;
        assertEquals("老板", ((TextView) row.findViewById(R.id.tv_nick)).getText().toString());

        row.findViewById(R.id.v_action).performClick();
        // 100 − 10 = 90 is the first minute charged; the taker's records grow from 1 to 2, and the
        // new one sits first and carries a worker key.
        waitFor("the user charged and the order recorded", () -> WalletRoutes.counts(me.server, user)[0] == 90
                && routes.matchRecords.get(me.uid).size() == 2 && routes.matchRecords.get(me.uid).get(0).containsKey("worker"));
        // Taking the order must remove the user from play 1's paid queue.
        assertFalse(routes.paidQueue.get(1).contains(user));
        Map<String, Object> taken = routes.matchRecords.get(me.uid).get(0);
        assertEquals(String.valueOf(user), taken.get("uid"));
        assertTrue((Boolean) taken.get("worker"));

        // Builds the room from the activity the centre started and keeps its controller in the
        // inherited screenController.
        screenController = Robolectric.buildActivity(AVRoomActivity.class, ProfileScreens.started(centre, AVRoomActivity.class)).setup();
        AVRoomActivity room = screenController.get();
        // The room entered belongs to the user, not the taker, and its main container must hold
        // the order chat fragment.
        waitFor("in the user's order room", () -> AvRoomDataManager.get().mEnterChatRoomResultData != null
                && AvRoomDataManager.get().getRoomUid() == user
                && room.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof OrderChatRoomFragment);
    }
}
