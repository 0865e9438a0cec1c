/*
 * J48 game matching: the user asks for a match of a game from the server's list; with no room
 * waiting for players the server puts the user in its pool and the waiting screen opens, where
 * stopping takes the user out again and closes it. A second user asking for the same game meets the
 * waiting one: the server opens the waiting user's room as a game room and tells that user by IM,
 * which ends the app's match as a success.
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
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bravatro.apiserver.HomeRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.game_match.GameMatchManager;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.im.avtivity.FriendListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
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

    @Test
    public void meetsTheNextPlayerOfTheGame() throws Exception {
        try (SignedIn me = SignedIn.as("13800138802", "小鱼")) {
            long other = me.server.addUser("13800138803", "阿花", 2, "2001-01-01");
            IMNetEaseManager.get(); // its IM filter, as the main screen starts it
            GameMatchManager matches = GameMatchManager.getInstance();
            GameInfo game = await(matches.apiGetGameInfoList()).get(0);
            FriendListActivity from = Robolectric.buildActivity(FriendListActivity.class).setup().get();
            matches.checkMatchStatusShowChoiceGameMatchConfigDialog(from, game);
            waitFor("the waiting screen", () -> shadowOf(from).getNextStartedActivity() != null);

            assertEquals(me.uid, HomeRoutes.startMatch(me.server, other, String.valueOf(game.getId())));
            waitFor("the match told by IM", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return "游戏匹配成功!".equals(ShadowToast.getTextOfLatestToast());
            });
            assertEquals(6, RoomRoutes.room(me.server, me.uid).type);
            assertTrue("match ended", !matches.isMatching());
        }
    }
}
