/*
 * J75 chat matching: on the matching screen, opened as the mic-link end dialog opens it, the user
 * starts a free match of the first play (the server queues the user and the screen shows it is
 * matching) and cancels it (the server drops the user from the queue, the screen stops matching).
 */
package com.galvavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravatro.apiserver.MomentRoutes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        }
    }
}
