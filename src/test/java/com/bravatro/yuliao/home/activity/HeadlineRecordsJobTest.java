/*
 * J52 headline records: opened on the headline tab as the room's headline dialogs open it, the
 * record screen lists the headlines that the server holds, with their text, and a pull lists a new
 * one; its PK tab lists the PK record with its sender and text.
 */
package com.bravatro.yuliao.home.activity;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.apiserver.HomeRoutes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.home.fragment.HeadLinesFragment;
import com.bravatro.yuliao.testing.SignedIn;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeadlineRecordsJobTest {

    @Test
    public void headlineTabListsTheServersHeadlines() throws Exception {
        try (SignedIn me = SignedIn.as("13800138201", "小鱼")) {
            long sender = me.server.addUser("13800138202", "阿花", 2, "2001-05-05");
            HomeRoutes.addHeadline(me.server, 6, sender, "今晚八点不见不散");
            HomeRoutes.addHeadline(me.server, 4, sender, "PK 胜利");

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            HeadLinesRecordActivity.start(from, 6);
            Intent open = shadowOf(from).getNextStartedActivity();
            HeadLinesRecordActivity records = Robolectric.buildActivity(HeadLinesRecordActivity.class, open).setup().get();

            ViewPager pager = records.findViewById(R.id.pk_viewpager);
            assertEquals("headline tab", 3, pager.getCurrentItem());
            RecyclerView list = list(records, 6);
            waitFor("the headline", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
            layOut(records);
            assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
            TextView content = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
            assertEquals("今晚八点不见不散", content.getText().toString());

            // A pull lists a headline sent since, and the refresh ends with the load.
            HomeRoutes.addHeadline(me.server, 6, sender, "新的头条");
            SmartRefreshLayout pull = (SmartRefreshLayout) list.getParent();
            pull.autoRefresh();
            waitFor("the new headline", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2;
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(RefreshState.None, pull.getState());

            // The PK tab's row shows the record's sender and text.
            pager.setCurrentItem(1);
            RecyclerView pks = list(records, 4);
            waitFor("the PK record", () -> ((BaseQuickAdapter<?, ?>) pks.getAdapter()).getData().size() > 0);
            layOut(records);
            ViewGroup row = (ViewGroup) pks.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("阿花", ((TextView) row.getChildAt(2)).getText().toString());
            assertEquals("PK 胜利", ((TextView) row.getChildAt(3)).getText().toString());
        }
    }

    /** The list of the record screen's page of that type. */
    private static RecyclerView list(HeadLinesRecordActivity records, int type) {
        HeadLinesFragment page = null;
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeadLinesFragment && f.getArguments().getInt("type") == type) page = (HeadLinesFragment) f;
        }
        assertNotNull(page);
        return page.getView().findViewById(R.id.recycler_view);
    }

    /** Lays out the activity's window at a phone's size, as its first frame would. */
    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }
}
