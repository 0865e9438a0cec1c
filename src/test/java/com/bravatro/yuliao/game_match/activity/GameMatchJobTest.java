/*
 * J48 game matching: the user asks for a match of a game from the server's list; with no room
 * waiting for players the server puts the user in its pool and the waiting screen opens, where
 * stopping takes the user out again and closes it.
 */
package com.bravatro.yuliao.game_match.activity;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.game_match.GameMatchManager;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameMatchJobTest {

    @Test
    public void waitsForAMatchAndStopsIt() throws Exception {
        try (SignedIn me = SignedIn.as("13800138801", "小鱼")) {
            GameMatchManager matches = GameMatchManager.getInstance();
            List<GameInfo> games = await(matches.apiGetGameInfoList());
            assertEquals("你画我猜", games.get(0).getName());

            FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            matches.checkMatchStatusShowChoiceGameMatchConfigDialog(from, games.get(0));
            Intent[] toWait = new Intent[1];
            waitFor("the waiting screen", () -> (toWait[0] = shadowOf(from).getNextStartedActivity()) != null);
            assertEquals(WaitGameMatchActivity.class.getName(), toWait[0].getComponent().getClassName());
            assertTrue("matching", matches.isMatching());

            WaitGameMatchActivity wait = Robolectric.buildActivity(WaitGameMatchActivity.class, toWait[0]).setup().get();
            idle();
            wait.findViewById(R.id.stop_match).performClick();
            waitFor("the match to stop and the screen to close", wait::isFinishing);
            assertTrue("match ended", !matches.isMatching());
        }
    }
}
