/*
 * J39 home, recommended rooms: the main screen's home tab shows the party rooms open on the server
 * in its hot-room grid, the banner put up and the server's play tags, and the random-room button
 * enters one of them; a tap on the 相亲 quick tag enters the open 相亲 room; a tap on the banner
 * opens its web page.
 */
package com.bravatro.yuliao.home.fragment;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.HomeRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeRecommendJobTest {

    @Test
    public void showsOpenPartyRoomsAndEntersARandomOne() throws Exception {
        try (SignedIn me = SignedIn.as("13800138501", "小鱼")) {
            me.server.setAvatar(me.uid, "https://img.example/me.png");
            await(UserModel.get().updateCurrentUserInfo());
            long a = me.server.addUser("13800138502", "阿花", 2, "2001-05-05");
            long b = me.server.addUser("13800138503", "阿草", 2, "2002-06-06");
            RoomRoutes.openRoom(me.server, a, 3, "甜甜派对");
            RoomRoutes.openRoom(me.server, b, 3, "一起唱歌");
            HomeRoutes.addBanner(me.server, "新人活动", "https://img.example/banner.png", "https://h5.example/new");

            MainActivity main = main();
            View header = header(main);
            RecyclerView hot = header.findViewById(R.id.recycler_view_hot_room);
            waitFor("the two party rooms", () -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 2);
            waitFor("the banner and the play tags", () -> header.findViewById(R.id.banner_view).getVisibility() == View.VISIBLE
                    && tags(header) == 5);

            header.findViewById(R.id.iv_mate).performClick();
            List<Long> open = Arrays.asList(a, b);
            assertTrue("one of the open rooms", open.contains(roomEntered(main)));

            long c = me.server.addUser("13800138504", "阿木", 1, "2000-07-07");
            RoomRoutes.openRoom(me.server, c, 4, "相亲角");
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            ProfileScreens.layOut(main);
            RecyclerView tagRow = header.findViewById(R.id.recycler_view_join_room);
            tagRow.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals("the 相亲 tag's room", c, roomEntered(main));

            // The web page's opener ignores a tap within 500 ms of the last (ViewUtils.isFastDoubleClick, on
            // the wall clock, which the looper's clock doesn't move): the next tap comes later, as a user's would.
            Thread.sleep(600);
            header.findViewById(R.id.banner_image).performClick();
            assertEquals("the banner's page", "https://h5.example/new",
                    ProfileScreens.started(main, CommonWebViewActivity.class).getStringExtra("url"));
        }
    }

    /** The room uid of the next room screen that the main screen starts. */
    private static long roomEntered(MainActivity main) throws InterruptedException {
        Intent[] toRoom = new Intent[1];
        waitFor("a room to open", () -> {
            Intent next;
            while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                if (AVRoomActivity.class.getName().equals(next.getComponent().getClassName())) toRoom[0] = next;
            }
            return toRoom[0] != null;
        });
        return toRoom[0].getLongExtra("room_uid", 0);
    }

    /** The main screen, started from its opener. */
    public static MainActivity main() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(from);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    /** The header (banner, tags, hot rooms) of the main screen's home list. */
    public static View header(MainActivity main) throws InterruptedException {
        NewIndexFragment home = (NewIndexFragment) main.getSupportFragmentManager().findFragmentByTag(NewIndexFragment.TAG);
        NewIndexRecommendListFragment[] recommend = new NewIndexRecommendListFragment[1];
        waitFor("the recommend page", () -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof NewIndexRecommendListFragment && f.getView() != null) recommend[0] = (NewIndexRecommendListFragment) f;
            }
            return recommend[0] != null;
        });
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) recommend[0].getView().findViewById(R.id.recycler_view)).getAdapter()).getHeaderLayout();
    }

    /** The number of quick tags in the first tag list under the view. */
    private static int tags(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            List<?> data = ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData();
            if (!data.isEmpty() && data.get(0) instanceof SquareViewBean.FastTagBean) return data.size();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                int found = tags(((android.view.ViewGroup) view).getChildAt(i));
                if (found > 0) return found;
            }
        }
        return 0;
    }
}
