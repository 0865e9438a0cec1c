/*
 * J75 chat matching: on the matching screen, opened as the mic-link end dialog opens it, the user
 * starts a free match of the first play (the server queues the user and the screen shows it is
 * matching) and cancels it (the server drops the user from the queue, the screen stops matching);
 * a paid match without the gold for its first minute is refused with 2103 and offers a recharge.
 * J75 match records and paid orders: opened from the matching screen, the records screen lists the
 * user's paid match with its partner and the day's count, and its action opens the order-again
 * dialog, which invites the partner to another paid mic-link that the user's gold pays for; the
 * chat with the partner, an order taker, shows the playmate value.
 */
package com.galvavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.MomentRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.avroom.RoomTypesJobTest;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.widget.GenderMatchLayout;
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvavia.dialog.OrderAgainDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {

    @Test
    public void j75_startsAndCancelsAFreeMatch() throws Exception {
        try (SignedIn user = SignedIn.as("13800138075", "匹配者")) {
            MatchActivity match = Robolectric.buildActivity(MatchActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class)).setup().get();
            TextView price = match.findViewById(R.id.tv_price);
            SignedIn.waitFor("the plays", () -> "10星币/分钟".contentEquals(price.getText()));

            match.findViewById(R.id.iv_free_match).performClick();
            MomentRoutes routes = MomentRoutes.of(user.server);
            SignedIn.waitFor("the match request", () -> {
                Set<Long> voice = routes.matchQueue.get(1);
                return voice != null && voice.contains(user.uid);
            });
            View matching = match.findViewById(R.id.tv_matching_tip);
            SignedIn.waitFor("matching shown", () -> matching.getVisibility() == View.VISIBLE);

            match.findViewById(R.id.tv_cancel_match).performClick();
            SignedIn.waitFor("matching stopped", () -> matching.getVisibility() == View.GONE);
            assertTrue(routes.matchQueue.get(1).isEmpty());
            assertEquals(View.VISIBLE, match.findViewById(R.id.vg_avatar_tip).getVisibility());

            user.certify(); // a paid match asks for a certified user
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            match.findViewById(R.id.vg_paid_match).performClick();
            SignedIn.waitFor("the recharge offer", () -> {
                for (Fragment f : match.getSupportFragmentManager().getFragments()) if (f instanceof RechargeDialogFragment) return true;
                return false;
            });
            // Each swap of the paid-match cards runs the end callback of its own start() call.
            GenderMatchLayout swap = match.findViewById(R.id.vg_paid_match);
            int[] ends = new int[2];
            swap.start(() -> { ends[0]++; return kotlin.Unit.INSTANCE; }, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            swap.start(() -> { ends[1]++; return kotlin.Unit.INSTANCE; }, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("1,1", ends[0] + "," + ends[1]);
        }
    }

    @Test
    public void j75_matchRecordsListAPaidMatchAndOrderAgain() throws Exception {
        try (SignedIn user = SignedIn.as("13800138175", "匹配者")) {
            long partner = user.server.addUser("13900139175", "麦友", 2, "2001-01-01");
            MomentRoutes.of(user.server).addMatchRecord(user.uid, partner, 1, true, 125);
            WalletRoutes.setWallet(user.server, user.uid, 100, 0, 0);
            MatchActivity match = Robolectric.buildActivity(MatchActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class)).setup().get();
            MatchRecordActivity.start(match);
            MatchRecordActivity records = Robolectric.buildActivity(MatchRecordActivity.class, shadowOf(match).getNextStartedActivity()).setup().get();
            View decor = records.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            RecyclerView list = records.findViewById(R.id.recycler_view);
            SignedIn.waitFor("the record", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
            SignedIn.waitFor("the count", () -> "1".contentEquals(((TextView) records.findViewById(R.id.tv_statistics_count)).getText()));
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("麦友", ((TextView) row.findViewById(R.id.tv_nick)).getText().toString());

            // A paid record: the order-again dialog invites the partner at once, paid from the wallet.
            row.findViewById(R.id.v_action).performClick();
            SignedIn.waitFor("the order-again dialog", () ->
                    records.getSupportFragmentManager().findFragmentByTag("OrderAgainDialogFragment") instanceof OrderAgainDialogFragment);
            SignedIn.waitFor("the paid invitation", () -> MomentRoutes.of(user.server).invitations.containsKey(user.uid));
            assertEquals(partner, MomentRoutes.of(user.server).invitations.get(user.uid)[0]);
            // 取消 takes the invitation back, and a finger on the dialog's 再次连麦 sends it again.
            android.app.Dialog again = ((OrderAgainDialogFragment) records.getSupportFragmentManager().findFragmentByTag("OrderAgainDialogFragment")).getDialog();
            ProfileScreens.layOut(again);
            RoomTypesJobTest.fingerTapInWindow(again.findViewById(R.id.tv_cancel));
            SignedIn.waitFor("the invitation taken back", () -> !MomentRoutes.of(user.server).invitations.containsKey(user.uid)
                    && again.findViewById(R.id.vg_match).isShown());
            Thread.sleep(600); // 再次连麦 ignores a tap within 600 ms of the last (ViewUtils, on the wall clock)
            RoomTypesJobTest.fingerTapInWindow(again.findViewById(R.id.vg_match));
            SignedIn.waitFor("invited again", () -> MomentRoutes.of(user.server).invitations.containsKey(user.uid));

            // The partner takes orders: the chat with the partner shows the playmate value (three started minutes) and 投诉.
            MomentRoutes.of(user.server).workers.add(partner);
            NimP2PMessageActivity.start(records, String.valueOf(partner));
            NimP2PMessageActivity chat = Robolectric.buildActivity(NimP2PMessageActivity.class, ProfileScreens.started(records, NimP2PMessageActivity.class)).setup().get();
            SignedIn.waitFor("the playmate value", () -> "3".contentEquals(((TextView) chat.findViewById(R.id.tv_player_value)).getText())
                    && chat.findViewById(R.id.tv_complaint).getVisibility() == View.VISIBLE);
        }
    }
}
