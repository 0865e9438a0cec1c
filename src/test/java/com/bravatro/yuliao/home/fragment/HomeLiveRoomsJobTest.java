/*
 * J40 home, live rooms: each title of the home tab shows its page; the live page lists the radio
 * (FM) rooms open on the server, and tapping one enters it (pulled down after the last one closes,
 * it empties); the game page lists the game rooms playing a game.
 */
package com.bravatro.yuliao.home.fragment;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.apiserver.HomeRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.bean.IndexGameRoomListInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.testing.SignedIn;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Two Robolectric tests that each sign in, seed the local server with rooms, open MainActivity
 * from a plain activity's start intent and read the home tab's pages through its child fragment
 * manager.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLiveRoomsJobTest {

    @Test
    public void livePageListsRadioRoomsAndEntersOne() throws Exception {
        // SignedIn is closed when the try block ends, whether the test passes or fails, so every
        // server call and screen below runs inside it.
        try (SignedIn me = SignedIn.as("13800138601", "小鱼")) {
            me.server.setAvatar(me.uid, "https://img.example/me.png");
            // Blocks until the client's reload of the current user completes, after the avatar
            // change above and before any screen opens.
            await(UserModel.get().updateCurrentUserInfo());
            long host = me.server.addUser("13800138602", "主播", 2, "2001-05-05");
            long party = me.server.addUser("13800138603", "阿草", 2, "2002-06-06");
            // Three rooms are opened by three users with the numbers 5, 3 and 6; the waits below
            // expect exactly one of them on the live page and exactly one on the game page.
            RoomRoutes.openRoom(me.server, host, 5, "晚安电台");
            RoomRoutes.openRoom(me.server, party, 3, "派对房");
            long gamer = me.server.addUser("13800138604", "玩家", 1, "2000-01-01");
            RoomRoutes.openRoom(me.server, gamer, 6, "你画我猜房");
            // The game room is looked up by its owner's uid and handed to chooseGame with the
            // string shown, before any screen opens.
            HomeRoutes.chooseGame(RoomRoutes.room(me.server, gamer), "1002");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            MainActivity.start(from);
            // The intent that MainActivity.start queued on the plain activity is taken back with
            // getNextStartedActivity and used to build the real MainActivity; idle() then lets its
            // start-up work run.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            idle();
            NewIndexFragment home = (NewIndexFragment) main.getSupportFragmentManager().findFragmentByTag(NewIndexFragment.TAG);
            ViewPager2 pages = home.getView().findViewById(R.id.vp_content);
            int[] titles = {R.id.iv_title_1, R.id.iv_title_2, R.id.iv_title_3, R.id.iv_title_4, R.id.iv_title_5};
            // Titles are tapped out of order, 4, 3, 1, 0, 2, so each assertion shows that a title
            // turns the pager to its own index wherever the pager starts; the loop ends on index
            // 2, the same title the second test taps to reach the live page.
            for (int page : new int[] {4, 3, 1, 0, 2}) {
                home.getView().findViewById(titles[page]).performClick();
                assertEquals(page, pages.getCurrentItem());
            }
            // Runs main-looper tasks due within the next 500 ms, so work posted after the last
            // page change runs before the live page is searched for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // One-element arrays let the polling lambdas store a result, since a lambda can only
            // capture effectively final locals.
            RecommendedLivingFragment[] live = new RecommendedLivingFragment[1];
            waitFor("the live page", () -> {
                for (Fragment f : home.getChildFragmentManager().getFragments()) {
                    // A fragment counts only once it has a view, because its recycler view is read
                    // from that view next.
                    if (f instanceof RecommendedLivingFragment && f.getView() != null) live[0] = (RecommendedLivingFragment) f;
                }
                return live[0] != null;
            });
            RecyclerView rooms = live[0].getView().findViewById(R.id.recycler_view);
            // Of the three rooms opened above, the live page must hold exactly one.
            waitFor("the radio room", () -> ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData().size() == 1);
            NewIndexGameFragment[] game = new NewIndexGameFragment[1];
            // The game page is looked up once, without waiting, after the live page has been
            // found.
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof NewIndexGameFragment) game[0] = (NewIndexGameFragment) f;
            }
            BaseQuickAdapter<?, ?> games = (BaseQuickAdapter<?, ?>) ((RecyclerView) game[0].getView().findViewById(R.id.recycler_view)).getAdapter();
            waitFor("the game room on the game page", () -> games.getData().size() == 1
                    && "你画我猜房".equals(((IndexGameRoomListInfo) games.getData().get(0)).getTitle()));

            // The tap on the room's card, as the list hands it to its item listener.
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rooms.getAdapter();
            adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
            Intent[] toRoom = new Intent[1];
            waitFor("the room to open", () -> {
                Intent next;
                // Drains every queued start, keeping the last one aimed at AVRoomActivity; starts
                // of other screens are consumed and ignored.
                while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                    if (AVRoomActivity.class.getName().equals(next.getComponent().getClassName())) toRoom[0] = next;
                }
                return toRoom[0] != null;
            });
            // getLongExtra falls back to 0 when room_uid is absent, so a missing extra fails this
            // comparison instead of throwing.
            assertEquals(host, toRoom[0].getLongExtra("room_uid", 0));
        }
    }

    @Test
    public void livePageEmptiesWhenItsLastRoomCloses() throws Exception {
        try (SignedIn me = SignedIn.as("13800138611", "小溪")) {
            long host = me.server.addUser("13800138612", "主播", 2, "2001-05-05");
            RoomRoutes.openRoom(me.server, host, 5, "晚安电台");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            MainActivity.start(from);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            idle();
            NewIndexFragment home = (NewIndexFragment) main.getSupportFragmentManager().findFragmentByTag(NewIndexFragment.TAG);
            // The third title is index 2, the page the first test's title loop ends on before it
            // finds the live page.
            home.getView().findViewById(R.id.iv_title_3).performClick();
            RecommendedLivingFragment[] live = new RecommendedLivingFragment[1];
            waitFor("the live page", () -> {
                for (Fragment f : home.getChildFragmentManager().getFragments()) {
                    if (f instanceof RecommendedLivingFragment && f.getView() != null) live[0] = (RecommendedLivingFragment) f;
                }
                return live[0] != null;
            });
            BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) ((RecyclerView) live[0].getView().findViewById(R.id.recycler_view)).getAdapter();
            waitFor("the radio room", () -> rooms.getData().size() == 1);

            // The radio room closes, and the user pulls the live page down: the list comes back empty.
            RoomRoutes.room(me.server, host).valid = false;
            SmartRefreshLayout pull = live[0].getView().findViewById(R.id.swipe_refresh);
            // autoRefresh drives the pull as a user's drag would, so the list reloads from a
            // server that now holds the room as closed.
            pull.autoRefresh();
            waitFor("the closed room to leave the list", () -> rooms.getData().isEmpty());
            // The extra 600 ms of looper time lets delayed work run; afterwards RefreshState.None
            // shows the pull has ended instead of still refreshing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(RefreshState.None, pull.getState());
        }
    }
}
