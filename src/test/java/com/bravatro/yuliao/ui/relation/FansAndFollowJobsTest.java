/*
 * J22 follows, fans, friends: a fan and a followed user, each listed on their tab of the follows
 * and fans screen; the fan is followed back from 粉丝 and the row then shows the followed mark.
 * Turned, the friends screen still shows one friend list.
 */
package com.bravatro.yuliao.ui.relation;

import static com.bravatro.yuliao.testing.ProfileScreens.fingerTap;
import static com.bravatro.yuliao.testing.ProfileScreens.layOut;
import static com.bravatro.yuliao.testing.ProfileScreens.open;
import static com.bravatro.yuliao.testing.ProfileScreens.openedBy;
import static com.bravatro.yuliao.testing.ProfileScreens.waitForText;
import static com.bravatro.yuliao.testing.ProfileScreens.withText;
import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.im.avtivity.FriendListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

/**
 * Every test sets its follows on the server through ProfileRoutes before opening the screen, so
 * the first load already contains them.
 */
@RunWith(RobolectricTestRunner.class)
public class FansAndFollowJobsTest {

    @Test
    public void j22_listsFollowsAndFans() throws Exception {
        try (SignedIn user = SignedIn.as("13800138041", "有粉丝")) {
            long followed = user.server.addUser("13800138042", "关注的小李", 2, "1996-05-05");
            long fan = user.server.addUser("13800138043", "粉丝小张", 1, "1995-06-06");
            // follow(a, b) makes a follow b: the user follows one account and the fan follows the
            // user, which puts one entry on each tab.
            ProfileRoutes.State server = ProfileRoutes.of(user.server);
            server.follow(user.uid, followed);
            server.follow(fan, user.uid);
            FansAndFollowActivity screen = open(FansAndFollowActivity.class,
                    openedBy(host -> FansAndFollowActivity.start(host, FansAndFollowActivity.ATTENTION_INDEX)));
            // The test reads the pager's child 0 as the follows page and child 1 as the fans page.
            ViewPager pager = screen.findViewById(R.id.view_pager);
            waitForText(screen, "关注的小李");
            // withText returns null when no view carries that text, so this asserts the fan is
            // missing from the follows page.
            assertNull(withText(pager.getChildAt(0), "粉丝小张"));
            pager.setCurrentItem(FansAndFollowActivity.FANS_INDEX);
            waitForText(screen, "粉丝小张");
            assertNull(withText(pager.getChildAt(1), "关注的小李"));

            // On the fan row this label is the follow-back button; once the fan is followed back,
            // it must give way to the followed mark.
            withText(pager.getChildAt(1), "关注").performClick();
            waitFor("the fan followed back", () -> server.follows(user.uid, fan));
            // The layout pass runs on every poll, so rows the adapter has rebound are measured
            // before they are searched.
            waitFor("the followed mark", () -> {
                layOut(screen);
                return withText(pager.getChildAt(1), "关注") == null
                        && pager.getChildAt(1).findViewById(R.id.iv_followed).getVisibility() == View.VISIBLE;
            });
        }
    }

    /** A followed user given special attention is unfollowed through the confirm that says so. */
    @Test
    public void unfollowsUserGivenSpecialAttention() throws Exception {
        try (SignedIn user = SignedIn.as("13800138046", "取关者")) {
            long followed = user.server.addUser("13800138047", "特别关注的小赵", 2, "1997-07-07");
            ProfileRoutes.State server = ProfileRoutes.of(user.server);
            server.follow(user.uid, followed);
            // Special attention is set through UserModel and awaited, so the list shows it on its
            // first load.
            await(UserModel.get().setSpecialAttentionStatus(String.valueOf(followed), true));
            FansAndFollowActivity screen = open(FansAndFollowActivity.class,
                    openedBy(host -> FansAndFollowActivity.start(host, FansAndFollowActivity.ATTENTION_INDEX)));
            waitForText(screen, "特别关注的小赵");
            View row = ((ViewPager) screen.findViewById(R.id.view_pager)).getChildAt(0);
            // The taps go in order: the followed mark, then the first confirm, then the second.
            // Each tap waits for its text to appear first.
            fingerTap(screen, row.findViewById(R.id.iv_followed));
            fingerTap(screen, waitForText(screen, "确定"));
            fingerTap(screen, waitForText(screen, "确认取消"));
            waitFor("the follow removed", () -> !server.follows(user.uid, followed));
        }
    }

    /** Exactly one page of follows (15): the empty page after it ends the list's load-more. */
    @Test
    public void fullLastPageEndsLoadMore() throws Exception {
        try (SignedIn user = SignedIn.as("13800138048", "关注满页")) {
            ProfileRoutes.State server = ProfileRoutes.of(user.server);
            // i runs from 10 to 24, which gives 15 distinct phones and nicks, exactly one page.
            for (int i = 10; i < 25; i++) {
                server.follow(user.uid, user.server.addUser("139001381" + i, "被关注" + i, 2, "1996-05-05"));
            }
            FansAndFollowActivity screen = open(FansAndFollowActivity.class,
                    openedBy(host -> FansAndFollowActivity.start(host, FansAndFollowActivity.ATTENTION_INDEX)));
            ViewPager pager = screen.findViewById(R.id.view_pager);
            RecyclerView[] found = new RecyclerView[1];
            // The assignment inside the condition keeps the list once found. The pager may have no
            // child until the first page is added.
            waitFor("the follows list", () -> pager.getChildCount() > 0
                    && (found[0] = pager.getChildAt(0).findViewById(R.id.recycler_view)) != null);
            RecyclerView rows = found[0];
            BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rows.getAdapter();
            waitFor("the first page", () -> list.getData().size() == 15);
            // Scrolling to the last row is what makes the adapter ask for the next page.
            rows.scrollToPosition(list.getItemCount() - 1);
            waitFor("load-more ended", () -> {
                layOut(screen);
                // The load-more footer count drops to 0 once the empty second page ends load-more,
                // and the data stays at 15.
                return list.getLoadMoreViewCount() == 0;
            });
            assertEquals(15, list.getData().size());
        }
    }

    /** A user born on this day in the leap year 2000 shows full years in the follows list. */
    @Test
    public void followedUserShowsFullAgeOnBirthday() throws Exception {
        try (SignedIn user = SignedIn.as("13800138044", "过生日")) {
            // Year 2000 is a leap year, so withYear keeps any date valid, Feb 29 included. For
            // example, today 2024-02-29 gives a birth date of 2000-02-29 and an expected age of
            // 24.
            LocalDate today = LocalDate.now();
            long followed = user.server.addUser("13800138045", "寿星小王", 2, today.withYear(2000).toString());
            ProfileRoutes.of(user.server).follow(user.uid, followed);
            FansAndFollowActivity screen = open(FansAndFollowActivity.class,
                    openedBy(host -> FansAndFollowActivity.start(host, FansAndFollowActivity.ATTENTION_INDEX)));
            waitForText(screen, "寿星小王");
            TextView age = ((ViewPager) screen.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.tv_age);
            assertEquals(String.valueOf(today.getYear() - 2000), age.getText().toString());
        }
    }

    /** Turned, the friends screen is made anew and still shows one friend list, not two stacked. */
    @Test
    public void friendsScreenShowsOneListAfterTurning() throws Exception {
        try (SignedIn user = SignedIn.as("13800138048", "转屏的人")) {
            // recreate() tears the activity down and builds it again as a rotation does; idle()
            // then runs the fragment transactions.
            ActivityController<FriendListActivity> friends = Robolectric.buildActivity(FriendListActivity.class).setup();
            friends.recreate();
            idle();
            int lists = 0;
            for (Fragment fragment : friends.get().getSupportFragmentManager().getFragments()) {
                // A list fragment added again on recreation, beside the restored one, would make
                // this count 2.
                if (fragment.getId() == R.id.fragment_container) lists++;
            }
            assertEquals(1, lists);
        }
    }
}
