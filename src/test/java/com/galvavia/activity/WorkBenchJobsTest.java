/*
 * J74 workbench hub and settings: the hub opened as the me tab opens it, the single friend status
 * switched on through its confirm dialog (the server then counts the account as single), and a
 * switch of the settings screen, opened from the hub's title bar, stored.
 */
package com.galvavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravatro.apiserver.MomentRoutes;
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkBenchJobsTest {

    @Test
    public void j74_switchesSingleStatusOnAndStoresASetting() throws Exception {
        try (SignedIn user = SignedIn.as("13800138074", "工作台")) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            WorkBenchActivity.Companion.showWorkBench(host);
            Intent open = shadowOf(host).getNextStartedActivity();
            WorkBenchActivity bench = Robolectric.buildActivity(WorkBenchActivity.class, open).setup().get();
            SignedIn.idle();

            bench.findViewById(R.id.sw_single).performClick();
            View decor = bench.getWindow().getDecorView();
            decor.findViewById(R.id.btn_ok).performClick();
            SignedIn.waitFor("single status on", () -> Boolean.TRUE.equals(OrderTakingModel.INSTANCE.getSingleNotify().getValue()));
            assertTrue(MomentRoutes.of(user.server).singleOpen.contains(user.uid));

            // The settings screen from the title bar's action (its last image button): the order
            // switch turned off is stored and hides the order options.
            lastClickableImage(bench.findViewById(R.id.title_bar)).performClick();
            Intent toSettings = shadowOf(bench).getNextStartedActivity();
            assertEquals(WorkBenchSettingActivity.class.getName(), toSettings.getComponent().getClassName());
            WorkBenchSettingActivity settings = Robolectric.buildActivity(WorkBenchSettingActivity.class, toSettings).setup().get();
            assertTrue(settings.binding.smOrder.isChecked());
            settings.binding.smOrder.performClick();
            assertFalse(WorkBenchConfig.INSTANCE.getOrder().getValue());
            assertEquals(View.GONE, settings.binding.vgOrderConfig.getVisibility());
        }
    }

    private static View lastClickableImage(View view) {
        View found = null;
        if (view instanceof ImageView && view.hasOnClickListeners()) found = view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = lastClickableImage(((ViewGroup) view).getChildAt(i));
                if (child != null) found = child;
            }
        }
        return found;
    }
}
