/*
 * J48 game matching: the user asks for a match of a game from the server's list; with no room
 * waiting for players the server puts the user in its pool and the waiting screen opens, where
 * stopping takes the user out again and closes it. A second user asking for the same game meets the
 * waiting one: the server opens the waiting user's room as a game room and tells that user by IM,
 * which ends the app's match as a success and enters that game room (a room entry: the class starts
 * as the room tests do); there, find to play publishes the server's quick message, which the server lists.
 * With no match info loaded (a process started again on the waiting screen), its edit and keep
 * buttons do nothing.
 */
package com.bravatro.yuliao.game_match.activity;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bravatro.apiserver.HomeRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean;
import com.bravatro.xchat_android_core.findplay.model.FindPlayModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.InRoomTest;
import com.bravatro.yuliao.findplay.view.FindToPlayDialog;
import com.bravatro.yuliao.game_match.GameMatchManager;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.ui.im.avtivity.FriendListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

public class GameMatchJobTest extends InRoomTest {

    @Test
    public void waitsForAMatchAndStopsIt() throws Exception {
        GameMatchManager matches = GameMatchManager.getInstance();
        List<GameInfo> games = await(matches.apiGetGameInfoList());
        assertEquals("你画我猜", games.get(0).getName());

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        matches.checkMatchStatusShowChoiceGameMatchConfigDialog(from, games.get(0));
        WaitGameMatchActivity wait = waitingScreen(from);
        assertTrue("matching", matches.isMatching());
        idle();
        wait.findViewById(R.id.stop_match).performClick();
        until("the match to stop and the screen to close", wait::isFinishing);
        assertTrue("match ended", !matches.isMatching());
    }

    @Test
    public void meetsTheNextPlayerOfTheGame() throws Exception {
        long other = me.server.addUser("13800138803", "阿花", 2, "2001-01-01");
        IMNetEaseManager.get(); // its IM filter, as the main screen starts it
        GameMatchManager matches = GameMatchManager.getInstance();
        GameInfo game = await(matches.apiGetGameInfoList()).get(0);
        FriendListActivity from = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        matches.checkMatchStatusShowChoiceGameMatchConfigDialog(from, game);
        WaitGameMatchActivity wait = waitingScreen(from);

        assertEquals(me.uid, HomeRoutes.startMatch(me.server, other, String.valueOf(game.getId())));
        until("the match told by IM", () -> "游戏匹配成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, RoomRoutes.room(me.server, me.uid).type);
        assertTrue("match ended", !matches.isMatching());
        until("the room entered", () -> shadowOf(wait).peekNextStartedActivity() != null);
        open(wait);
        waitFor("in the game room", () -> AvRoomDataManager.get().getRoomUid() == me.uid
                && RoomRoutes.room(me.server, me.uid).inside.contains(me.uid));
        assertTrue("the waiting screen closed", wait.isFinishing());

        // Find to play, from the game room: a message typed and published, which the server lists.
        FindToPlayDialog.show(screen());
        FindToPlayDialog find = Robolectric.buildActivity(FindToPlayDialog.class, ProfileScreens.started(screen(), FindToPlayDialog.class)).setup().get();
        until("the publish page", () -> {
            ProfileScreens.layOut(find);
            return find.findViewById(R.id.edt_message) != null;
        });
        // The publish page fills in the server's quick message, which is published as it is.
        EditText edit = find.findViewById(R.id.edt_message);
        until("the quick message", () -> "来玩游戏吧，差你一个就开局了".contentEquals(edit.getText()));
        find.findViewById(R.id.tv_publish).performClick();
        until("published", () -> "房间发布成功".equals(ShadowToast.getTextOfLatestToast()));
        List<?>[] posts = new List<?>[1];
        FindPlayModel.INSTANCE.getPublishList().subscribe(list -> posts[0] = list, e -> { });
        until("the posts", () -> posts[0] != null);
        assertEquals("来玩游戏吧，差你一个就开局了", ((FindPlayInviteBean) posts[0].get(0)).getMessage());
    }

    @Test
    public void waitingScreenWithoutMatchInfoTakesItsButtons() throws Exception {
        // As when the process is started again on the waiting screen: a new manager, no match info.
        Field instance = GameMatchManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        WaitGameMatchActivity wait = Robolectric.buildActivity(WaitGameMatchActivity.class).setup().get();
        wait.findViewById(R.id.tv_edit).performClick();
        wait.findViewById(R.id.keep_match).performClick();
        idle();
        assertTrue("still not matching", !GameMatchManager.getInstance().isMatching());
    }

    /** The waiting screen that the match started from that screen. */
    private static WaitGameMatchActivity waitingScreen(Activity from) throws InterruptedException {
        // The frames of the endless animations (the match's float, the radar) don't move
        // Robolectric's clock, which would run the match's countdown out; the clock moves by steps.
        ShadowChoreographer.setPaused(true);
        until("the waiting screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(WaitGameMatchActivity.class, ProfileScreens.started(from, WaitGameMatchActivity.class)).setup().get();
    }

    /** Waits as waitFor does, moving the clock (its frames paused) by steps. */
    private static void until(String what, BooleanSupplier done) throws InterruptedException {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }
}
