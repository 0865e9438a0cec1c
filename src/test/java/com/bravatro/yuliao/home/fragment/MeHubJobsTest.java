/*
 * J42 the me hub and its drawer: MainActivity's me tab shows NewMeFragment with the user's nick
 * and the counts of follows, fans, visitors and rooms browsed from /user/mine; the wallet entry opens MyWalletActivity; the
 * user's voice intro shows and plays on a tap; the
 * drawer (NewMeCommonFunctionDialog) lists its seven entries and "设置" opens the settings.
 */
package com.bravatro.yuliao.home.fragment;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.wallet.activity.MyWalletActivity;
import com.mellador.siyu.circle.widget.AudioBar2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * One Robolectric test drives the me tab and its drawer against the local server; next and the two
 * findText overloads are the helpers it polls with.
 */
@RunWith(RobolectricTestRunner.class)
public class MeHubJobsTest {

    @Test
    public void j42_meTabShowsTheUserAndItsDrawerOpensTheSettings() throws Exception {
        try (SignedIn user = SignedIn.as("13800138042", "我的")) {
            long owner = user.server.addUser("13900139042", "房主", 2, "1999-01-01");
            RoomRoutes.openRoom(user.server, owner, 3, "派对房");
            // Blocks until the user's entry into the owner's room completes; it is the only room
            // entry in this test and happens before the me tab loads.
            await(AvRoomModel.get().userRoomIn(owner, 0, 0, null));
            ProfileRoutes.State profiles = ProfileRoutes.of(user.server);
            // The follows set the counts checked later: the user follows the owner (follows 1),
            // the owner and a new user follow the user (fans 2), and the owner visits the user
            // (visitors 1).
            profiles.follow(user.uid, owner);
            profiles.follow(owner, user.uid);
            profiles.follow(user.server.addUser("13900139142", "粉丝", 2, "1999-01-01"), user.uid);
            profiles.visit(owner, user.uid);
            // The voice intro is stored on the user as a privateSound map holding a file URL under
            // the local server and a duration of 12.
            Map<String, Object> intro = new HashMap<>();
            intro.put("attachmentUrl", user.server.getBaseUrl() + "oss/intro.aac");
            intro.put("soundDuration", 12);
            ProfileRoutes.setUserField(user.server, user.uid, "privateSound", intro);

            // Built without an intent, unlike the other home tests, which go through
            // MainActivity.start.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            // Each tab change is followed by idle() so the fragment transaction and its loads run
            // before the fragment is looked up.
            main.mMainTabLayout.select(MainActivity.MAIN_TAB_ME_POSITION);
            idle();
            // The me fragment is found by a tag equal to NewMeFragment's simple class name; null
            // means the tab never showed it.
            Fragment me = main.getSupportFragmentManager().findFragmentByTag(NewMeFragment.class.getSimpleName());
            assertNotNull("me tab", me);
            View page = me.getView();
            TextView nick = page.findViewById(R.id.tv_user_nick);
            TextView seen = page.findViewById(R.id.tv_seen_count);
            // Waits on both the nick and the seen count because the page fills from the server
            // asynchronously; once they have arrived, the other three counts are asserted
            // directly.
            waitFor("the user's page", () -> "我的".equals(nick.getText().toString()) && "1".equals(seen.getText().toString()));
            assertEquals("1", ((TextView) page.findViewById(R.id.tv_follow_count)).getText().toString());
            assertEquals("2", ((TextView) page.findViewById(R.id.tv_fans_count)).getText().toString());
            assertEquals("1", ((TextView) page.findViewById(R.id.tv_visitor_count)).getText().toString());

            page.findViewById(R.id.iv_account_bg).performClick();
            // next() passes over started services, so the first activity started after the tap
            // must be the wallet.
            assertEquals(MyWalletActivity.class.getName(), next(main).getComponent().getClassName());

            // My recorded voice intro shows (the 语音介绍 prompt is for a user with none), and a tap plays it.
            AudioBar2 voice = page.findViewById(R.id.personal_voice_bar);
            // isShown is true only when the bar and each of its ancestors are visible.
            waitFor("my voice intro", voice::isShown);
            voice.performClick();
            assertTrue("my voice intro plays", voice.isPlaying());

            page.findViewById(R.id.iv_common_function).performClick();
            View[] entry = new View[1];
            // The assignment inside the lambda keeps the 设置 entry for the tap below; with the six
            // labels checked next, the drawer shows seven entries.
            waitFor("the drawer", () -> (entry[0] = findText(main, "设置")) != null);
            for (String label : new String[]{"装扮商城", "公会中心", "实名认证", "净网计划", "青少年模式", "帮助反馈"}) {
                assertNotNull(label, findText(main, label));
            }
            entry[0].performClick();
            Intent[] opened = new Intent[1];
            // Each poll advances the main looper by 100 ms, so a start posted with a delay after
            // the tap can reach the queue.
            waitFor("settings", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return (opened[0] = next(main)) != null;
            });
            assertEquals("com.bravatro.yuliao.ui.setting.SettingActivity", opened[0].getComponent().getClassName());
        }
    }

    /** The next activity the app starts, passing others that the start of the main screen opened. */
    private static Intent next(MainActivity main) {
        Intent intent;
        // Each call removes the intent it returns from the queue, so skipped starts are gone for
        // later calls; null comes back once the queue is empty.
        while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
            // Intents without a component, or whose class name contains Service, are passed over.
            if (intent.getComponent() != null && !intent.getComponent().getClassName().contains("Service")) return intent;
        }
        return null;
    }

    /** A view showing that text in the activity's window or the latest dialog. */
    private static View findText(MainActivity main, String text) {
        View found = findText(main.getWindow().getDecorView(), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is searched only when the activity window has no match and the latest dialog
        // is still showing.
        if (found == null && dialog != null && dialog.isShowing()) found = findText(dialog.getWindow().getDecorView(), text);
        return found;
    }

    private static View findText(View root, String text) {
        // Depth-first: the first shown TextView whose text equals the given text exactly wins, in
        // child order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
