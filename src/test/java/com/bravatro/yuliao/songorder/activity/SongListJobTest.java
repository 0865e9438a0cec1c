/*
 * J49 singer song list: opened from the profile with the add screen, the user types three song
 * names and submits; the server keeps them and the user's song list shows them on return. On 价格设置
 * a gift tapped is saved as the price of a song.
 */
package com.bravatro.yuliao.songorder.activity;

import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.songorder.SongOrder;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.songorder.model.SongOrderModel;
import com.bravatro.yuliao.testing.SignedIn;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SongListJobTest {

    @Test
    public void addsSongsThatTheListShows() throws Exception {
        try (SignedIn me = SignedIn.as("13800138401", "小鱼")) {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            MySongOrderActivity.start(from, true, true, 0);
            ActivityController<MySongOrderActivity> songsController =
                    Robolectric.buildActivity(MySongOrderActivity.class, shadowOf(from).getNextStartedActivity()).setup();
            MySongOrderActivity songs = songsController.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Intent toAdd = shadowOf(songs).getNextStartedActivity();
            assertNotNull("add screen opened", toAdd);
            AddSongActivity add = Robolectric.buildActivity(AddSongActivity.class, toAdd).setup().get();
            idle();

            layOut(add);
            RecyclerView rows = add.findViewById(R.id.rv_list);
            List<String> names = Arrays.asList("晴天", "稻香", "七里香");
            for (int i = 0; i < names.size(); i++) {
                ((EditText) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_content)).setText(names.get(i));
            }
            add.findViewById(R.id.tv_submit).performClick();
            waitFor("the add screen to close", add::isFinishing);

            songsController.pause().resume();
            RecyclerView list = songs.findViewById(R.id.rv_list);
            waitFor("the songs", () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
            List<String> shown = new ArrayList<>();
            for (Object song : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) shown.add(((SongOrder) song).getSong());
            assertEquals(names, shown);

            // 价格设置: a tap on the second gift on sale (跑车) saves it as the price of a song, which the tab reads again.
            RecyclerView prices = songs.findViewById(R.id.rv_single_price);
            waitFor("the gifts on sale", () -> prices.getChildCount() == 2);
            prices.getChildAt(1).performClick();
            waitFor("the price saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(2, SignedIn.await(SongOrderModel.INSTANCE.requestSongPrice()).getBaseGiftId());
        }
    }

    /** Lays out the activity's window at a phone's size, as its first frame would. */
    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }
}
