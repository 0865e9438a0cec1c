/*
 * J23 blacklist management: a blacklisted user is listed and taken off the list on the server.
 * J24 visitors: who visited me and whom I visited, each listed on its tab; a visitor I follow
 * offers no 关注, one I don't does.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import static com.bravatro.yuliao.testing.ProfileScreens.open;
import static com.bravatro.yuliao.testing.ProfileScreens.openedBy;
import static com.bravatro.yuliao.testing.ProfileScreens.waitForText;
import static com.bravatro.yuliao.testing.ProfileScreens.withText;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric simulates the activities and the main looper in the JVM. The try block closes the
 * SignedIn whether the test passes or fails, which clears the API URL property and stops the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackListAndVisitorJobsTest {

    @Test
    public void j23_removesAUserFromTheBlacklist() throws Exception {
        try (SignedIn user = SignedIn.as("13800138031", "拉黑者")) {
            long other = user.server.addUser("13800138032", "吵闹的人", 1, "1997-04-04");
            ProfileRoutes.State server = ProfileRoutes.of(user.server);
            // The entry is put on the server before the screen opens, so the screen's first load
            // is what has to list the user.
            server.blacklist(user.uid, other);
            BlackListManageActivity black = open(BlackListManageActivity.class,
                    openedBy(host -> BlackListManageActivity.start(host)));
            waitForText(black, "吵闹的人");
            // findViewById returns the first match in the tree. With one blacklisted user, that is
            // the only row's remove button.
            black.findViewById(R.id.tv_remove).performClick();
            idle();
            // idle() runs the main looper first, so the confirmation is up before its OK button is
            // looked up under the activity's decor view.
            black.getWindow().getDecorView().findViewById(R.id.btn_ok).performClick();
            // The server state is polled because the removal goes out on a real HTTP thread.
            // waitFor fails the test after 30 seconds.
            waitFor("off the blacklist", () -> !server.blacklisted(user.uid, other));
            // The adapter's own data is checked as well, so the test covers the screen and not
            // only the server.
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) black.findViewById(R.id.recycler_view)).getAdapter();
            waitFor("row gone", () -> rows.getData().isEmpty());
        }
    }

    @Test
    public void j24_listsVisitorsBothWays() throws Exception {
        try (SignedIn user = SignedIn.as("13800138033", "被看者")) {
            long visitor = user.server.addUser("13800138034", "来看我的人", 2, "1996-05-05");
            long visited = user.server.addUser("13800138035", "我看的人", 1, "1995-06-06");
            ProfileRoutes.State server = ProfileRoutes.of(user.server);
            // One visit in each direction and a follow of the visitor. The passive tab's row then
            // has no 关注, while the other tab's row does.
            server.visit(visitor, user.uid);
            server.visit(user.uid, visited);
            server.follow(user.uid, visitor);
            VisitorListActivity visitors = open(VisitorListActivity.class,
                    openedBy(host -> VisitorListActivity.start(host, VisitorListActivity.TYPE_PASSIVE)));
            ViewPager pager = visitors.findViewById(R.id.vp_visitor);
            waitForText(visitors, "来看我的人");
            // Child 0 of the pager is taken as the passive tab's page. The assertion expects
            // withText to find no 关注 under that page.
            assertNull("a visitor I follow", withText(pager.getChildAt(0), "关注"));
            // The second tab is selected before waiting for its row. Child 1 is then taken as that
            // tab's page.
            pager.setCurrentItem(1);
            waitForText(visitors, "我看的人");
            assertNotNull("one I don't follow", withText(pager.getChildAt(1), "关注"));
        }
    }
}
