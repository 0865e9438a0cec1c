/*
 * J45 recommendation cards: MyRecommendActivity's unused page lists the user's card; tapping it
 * opens UseRecommendCardActivity, which shows the places left in the next hour; using the card
 * there takes one place at the server and returns RESULT_OK, on which MyRecommendActivity turns
 * to its in-use page, which lists the card for that hour. A room whose card's hour runs comes
 * first among the home list's hot rooms.
 */
package com.bravatro.yuliao.recommend;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.recommend.RecommendModel;
import com.bravatro.yuliao.home.fragment.HomeRecommendJobTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RecommendJobsTest {

    @Test
    public void j45_usesARecommendationCardForTheNextHour() throws Exception {
        try (SignedIn user = SignedIn.as("13800138045", "推荐")) {
            WalletRoutes.giveRecommendCard(user.server, user.uid, "推荐卡", 3, 7);

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MyRecommendActivity.start(host);
            ActivityController<MyRecommendActivity> controller = Robolectric.buildActivity(MyRecommendActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup();
            MyRecommendActivity mine = controller.get();
            RecyclerView unused = list(mine, 0);
            waitFor("the unused card", () -> ((BaseQuickAdapter<?, ?>) unused.getAdapter()).getData().size() == 1);
            BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) unused.getAdapter();
            cards.getOnItemClickListener().onItemClick(cards, null, 0); // the card's row tapped
            ShadowActivity.IntentForResult toUse = shadowOf(mine).getNextStartedActivityForResult();
            assertNotNull("use screen", toUse);
            assertEquals(UseRecommendCardActivity.class.getName(), toUse.intent.getComponent().getClassName());

            controller.pause().stop();
            long next = System.currentTimeMillis() / 3600_000L * 3600_000L + 3600_000L; // the picker's start, read as the screen opens
            UseRecommendCardActivity use = Robolectric.buildActivity(UseRecommendCardActivity.class, toUse.intent).setup().get();
            TextView hint = use.findViewById(R.id.tv_hint);
            waitFor("places left", () -> hint.getText().toString().contains("剩余5个"));
            use.findViewById(R.id.stv_commit).performClick();
            waitFor("card used", use::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(use).getResultCode());
            List<Map<String, Object>> using = WalletRoutes.recommendCards(user.server, user.uid, 2);
            assertEquals(1, using.size());
            assertEquals(next, using.get(0).get("useStartTime"));
            assertEquals(2, WalletRoutes.recommendCards(user.server, user.uid, 1).get(0).get("count"));

            shadowOf(mine).receiveResult(toUse.intent, Activity.RESULT_OK, null);
            controller.restart().start().resume();
            ViewPager pager = find(mine.getWindow().getDecorView(), ViewPager.class);
            assertEquals(1, pager.getCurrentItem());
            RecyclerView inUse = list(mine, 1);
            waitFor("the card in use", () -> ((BaseQuickAdapter<?, ?>) inUse.getAdapter()).getData().size() == 1);

            // Once its hour runs, the room comes first among the home list's hot rooms, ahead of
            // the rooms opened before it. The picker starts at the next hour, which a test can't
            // wait for: the card's next use goes through the app's model to the hour now running.
            for (String phone : new String[]{"13800138046", "13800138047"}) {
                RoomRoutes.openRoom(user.server, user.server.addUser(phone, "房主" + phone, 2, "2001-05-05"), 3, "派对" + phone);
            }
            RoomRoutes.openRoom(user.server, user.uid, 3, "推荐的房间");
            Map<String, Object> card = WalletRoutes.recommendCards(user.server, user.uid, 1).get(0);
            await(RecommendModel.get().applyRecommend((Long) card.get("validStartTime"), (Long) card.get("validEndTime"), next - 3600_000L));
            RecyclerView hot = HomeRecommendJobTest.header(HomeRecommendJobTest.main()).findViewById(R.id.recycler_view_hot_room);
            waitFor("the recommended room first", () -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 2
                    && ((FunRoomInfo) ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getItem(0)).getUid() == user.uid);
        }
    }

    /** The list of the page's fragment. */
    private static RecyclerView list(MyRecommendActivity activity, int page) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        waitFor("page " + page, () -> {
            int i = 0;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof RecommendListFragment && fragment.getView() != null && i++ == page) {
                    found[0] = find(fragment.getView(), RecyclerView.class);
                }
            }
            return found[0] != null && found[0].getAdapter() != null;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
