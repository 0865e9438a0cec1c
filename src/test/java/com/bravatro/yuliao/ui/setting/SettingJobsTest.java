/*
 * J12 settings hub (update check, clear cache; J77 a newer version, set for the run, offered and
 * its package downloaded in the app), J13 notification settings, J14 privacy settings and hidden
 * authors, J15 VIP privilege settings, J16 help, feedback and customer service, J17 server environment switch:
 * each screen opened as the app opens it, against the API server's replacement with a user signed
 * in, the user's action done on its views and its effect checked on the server or in the app.
 */
package com.bravatro.yuliao.ui.setting;

import static com.bravatro.yuliao.testing.ProfileScreens.latestToast;
import static com.bravatro.yuliao.testing.ProfileScreens.open;
import static com.bravatro.yuliao.testing.ProfileScreens.openedBy;
import static com.bravatro.yuliao.testing.ProfileScreens.started;
import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.setting.adapter.ShieldDynamicAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Each test gets a new signed-in user from signIn and closes it in close; tests that stop the
 * server, set system properties or switch the environment undo or contain those steps themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * The signed-in session: its uid, and its server, which the tests drive directly to seed data,
     * certify the user, store objects or stop it.
     */
    private SignedIn user;
    /**
     * Route state over the same server, read after a user action to check what the app saved (push
     * switches, location, hidden authors, feedback) and written to seed hidden authors before a
     * screen opens.
     */
    private ProfileRoutes.State server;

    @Before
    public void signIn() throws Exception {
        user = SignedIn.as("13800138001", "设置君");
        server = ProfileRoutes.of(user.server);
    }

    /**
     * Runs after every test, failed ones included, so one test's session does not stay open into
     * the next.
     */
    @After
    public void close() {
        user.close();
    }

    /**
     * Each call opens a new settings screen from a plain intent, which j12 uses to see the
     * certification state loaded again after the server changes it.
     */
    private SettingActivity settings() {
        return open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    @Test
    public void j12_checksForUpdateAndClearsCache() throws Exception {
        SettingActivity settings = settings();
        TextView auth = settings.findViewById(R.id.tv_auth);
        // waitFor polls because the certification state reaches the screen from the server some
        // time after it opens.
        waitFor("not certified", () -> "未认证".equals(auth.getText().toString()));
        // Only the server changes here; the open screen is not relied on to update, so a second
        // settings screen is opened to read the new state.
        user.server.certify(user.uid, "张三", "110101199001011234");
        TextView certified = settings().findViewById(R.id.tv_auth);
        waitFor("certified", () -> "已认证".equals(certified.getText().toString()));
        settings.findViewById(R.id.rly_check).performClick();
        // With no upgrade properties set yet, the update check reports the app as up to date.
        waitFor("up-to-date notice", () -> "已是最新版本".equals(latestToast()));
        settings.findViewById(R.id.rly_clear).performClick();
        // Clearing the cache is checked with no wait, so its toast must already be showing when
        // the click returns.
        assertEquals("清除成功", latestToast());

        // J77: a newer version set for the run is offered, and its package downloads in the app.
        byte[] apk = "新版本安装包".getBytes(StandardCharsets.UTF_8);
        // The package bytes go into the server's object store under the key that the upgrade URL
        // below reaches through its oss/ path.
        user.server.objects.put("app/new.apk", apk);
        // Version 99.0 is set for the run so the next check finds a newer version than the app's
        // own.
        System.setProperty("yuliao.upgrade.version", "99.0");
        System.setProperty("yuliao.upgrade.url", user.server.getBaseUrl() + "oss/app/new.apk");
        // The finally block clears both properties even when an assertion fails, so later update
        // checks again find no newer version.
        try {
            // Write permission is granted first so the in-app download can save the package.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            settings.findViewById(R.id.rly_check).performClick();
            // A one-element array lets the lambda below keep the dialog it finds, since a lambda
            // may capture only effectively final locals.
            Fragment[] dialog = new Fragment[1];
            // The wait needs the fragment under its tag and also its view, as findViewById on a
            // null view would throw.
            waitFor("the update dialog", () -> (dialog[0] = settings.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog")) != null
                    && dialog[0].getView() != null);
            TextView download = dialog[0].getView().findViewById(R.id.btn_download_in_app);
            download.performClick();
            // The button's text turning to 立即安装 marks the download as finished.
            waitFor("the download", () -> "立即安装".equals(download.getText().toString()));
            // The package is looked for in the external cache when there is one, else in the
            // internal cache.
            File dir = settings.getExternalCacheDir() != null ? settings.getExternalCacheDir() : settings.getCacheDir();
            File[] saved = dir.listFiles((d, name) -> name.endsWith(".apk"));
            // Exactly one .apk file with bytes equal to the stored object shows the whole package
            // was saved unchanged.
            assertEquals(1, saved.length);
            assertArrayEquals(apk, Files.readAllBytes(saved[0].toPath()));
        } finally {
            System.clearProperty("yuliao.upgrade.version");
            System.clearProperty("yuliao.upgrade.url");
        }
    }

    @Test
    public void j13_turnsOffLikePushOnTheServer() throws Exception {
        // With the app's notifications off in the system, the permission row offers 去开启.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        SettingActivity settings = settings();
        settings.findViewById(R.id.rly_notify_setting).performClick();
        NotifySettingActivity notify = open(NotifySettingActivity.class, started(settings, NotifySettingActivity.class));
        notify.findViewById(R.id.tv_permission_switch).performClick();
        // The tap must start the system's app notification settings, read from the next activity
        // the screen started.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(notify).getNextStartedActivity().getAction());
        CompoundButton like = notify.findViewById(R.id.hide_like_switch);
        // The like switch reads checked once the server's switches have loaded, so this wait is
        // the wait for that load.
        waitFor("switches loaded", like::isChecked);
        like.performClick();
        waitFor("saved", () -> "修改成功".equals(latestToast()));
        // Only thumbsPush turns false while followPush stays true, so one tap saved one switch and
        // left the others as they were.
        assertEquals(Boolean.FALSE, server.pushSwitch(user.uid, "thumbsPush"));
        assertEquals(Boolean.TRUE, server.pushSwitch(user.uid, "followPush"));
    }

    /** J13: a switch whose save fails (the server out of reach) is put back once, and no other save follows. */
    @Test
    public void j13_aFailedSaveOfASwitchPutsItBackOnce() throws Exception {
        SettingActivity settings = settings();
        settings.findViewById(R.id.rly_notify_setting).performClick();
        NotifySettingActivity notify = open(NotifySettingActivity.class, started(settings, NotifySettingActivity.class));
        CompoundButton like = notify.findViewById(R.id.hide_like_switch);
        waitFor("switches loaded", like::isChecked);
        // The server is stopped only after the switches load, so loading succeeds and only the
        // save fails.
        user.server.stop();
        like.performClick();
        // String.valueOf turns a null toast into the text null, so startsWith cannot throw before
        // any toast has shown.
        waitFor("save failed", () -> String.valueOf(latestToast()).startsWith("修改失败"));
        // Ten rounds of 100 ms, each idling the main looper, check for about a second that the
        // switch stays checked: a second put-back or a retried save would flip it again.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            idle();
            assertTrue("switch stays put back", like.isChecked());
        }
    }

    @Test
    public void j14_hidesLocationAndUnhidesAnAuthor() throws Exception {
        // A second user is added as the author and hidden by the signed-in user on the server, so
        // the hidden list opens with one entry.
        long author = user.server.addUser("13800138002", "作者", 2, "1999-02-02");
        server.shield(user.uid, author);
        SettingActivity settings = settings();
        settings.findViewById(R.id.rly_privacy_setting).performClick();
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, started(settings, PrivacySettingActivity.class));
        privacy.findViewById(R.id.location_switch).performClick();
        idle();
        // idle lets the confirmation dialog show; its btn_ok is looked up through the window's
        // decor view rather than the screen's content.
        privacy.getWindow().getDecorView().findViewById(R.id.btn_ok).performClick();
        // Boolean.FALSE.equals stays false while locationShown gives null or true, so the wait
        // ends only on a saved false.
        waitFor("location hidden", () -> Boolean.FALSE.equals(server.locationShown(user.uid)));

        privacy.findViewById(R.id.rly_shield_list).performClick();
        ShieldDynamicActivity shield = open(ShieldDynamicActivity.class, started(privacy, ShieldDynamicActivity.class));
        RecyclerView list = shield.findViewById(R.id.rv_shield_list);
        // Both the item count and a bound row with its remove button are waited for, since the
        // adapter can hold the item before the list lays out its row.
        waitFor("hidden author listed", () -> list.getAdapter().getItemCount() == 1 && list.findViewById(R.id.tv_remove_shield) != null);
        // The second child of the first row holds the author's nickname.
        assertEquals("作者", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());
        list.findViewById(R.id.tv_remove_shield).performClick();
        // The server's hidden list must empty and the success toast must show; the two are waited
        // for one after the other.
        waitFor("author unhidden", () -> server.shieldedBy(user.uid).isEmpty());
        waitFor("unhide confirmed", () -> "解除成功".equals(latestToast()));
    }

    /** J14: two hidden authors unhidden one right after the other both leave the list. */
    @Test
    public void j14_unhidesTwoAuthorsOneRightAfterTheOther() throws Exception {
        server.shield(user.uid, user.server.addUser("13800138003", "作者甲", 2, "1999-02-02"));
        server.shield(user.uid, user.server.addUser("13800138004", "作者乙", 2, "1999-03-03"));
        SettingActivity settings = settings();
        settings.findViewById(R.id.rly_privacy_setting).performClick();
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, started(settings, PrivacySettingActivity.class));
        privacy.findViewById(R.id.rly_shield_list).performClick();
        ShieldDynamicActivity shield = open(ShieldDynamicActivity.class, started(privacy, ShieldDynamicActivity.class));
        RecyclerView list = shield.findViewById(R.id.rv_shield_list);
        // getChildCount counts laid-out rows, so both rows exist to be tapped before the first
        // tap.
        waitFor("both listed", () -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.tv_remove_shield).performClick();
        // The second tap comes before the app has handled the first answer.
        while (server.shieldedBy(user.uid).size() != 1) Thread.sleep(20);
        Thread.sleep(300);
        // The second row is tapped at the position it had when both were laid out.
        list.getChildAt(1).findViewById(R.id.tv_remove_shield).performClick();
        waitFor("both unhidden", () -> server.shieldedBy(user.uid).isEmpty());
        // The adapter's own data must end empty too, so each answer removed its own row and
        // neither was lost.
        waitFor("list emptied", () -> ((ShieldDynamicAdapter) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void j15_vipHidesTheirId() throws Exception {
        // The user's VIP info on the server gets vipId 2, and a fresh fetch with true brings it
        // into the app before the VIP screen opens.
        ProfileRoutes.setUserField(user.server, user.uid, "userVipInfo", Collections.singletonMap("vipId", 2));
        await(UserModel.get().getUserInfo(user.uid, true));
        SettingActivity settings = settings();
        settings.findViewById(R.id.vip_setting).performClick();
        VipPowerSettingActivity vip = open(VipPowerSettingActivity.class, started(settings, VipPowerSettingActivity.class));
        vip.findViewById(R.id.hide_id_switch).performClick();
        // The condition cannot throw checked exceptions, so a failed fetch is rethrown as
        // AssertionError and fails the test instead of being swallowed.
        waitFor("id hidden", () -> {
            try {
                return await(UserModel.get().getUserInfo(user.uid, true)).isHideUserId();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void j15_belowVipLevel2TheIdStaysShown() throws Exception {
        // No VIP info is set for this user, so the tap on the hide switch is expected to be turned
        // back.
        SettingActivity settings = settings();
        settings.findViewById(R.id.vip_setting).performClick();
        VipPowerSettingActivity vip = open(VipPowerSettingActivity.class, started(settings, VipPowerSettingActivity.class));
        CompoundButton hideId = vip.findViewById(R.id.hide_id_switch);
        hideId.performClick();
        idle();
        assertFalse("switch put back", hideId.isChecked());
        // btn_ok in the decor view is the upgrade dialog shown over the screen.
        assertTrue("upgrade offered", vip.getWindow().getDecorView().findViewById(R.id.btn_ok) != null);
        // A fresh fetch from the server shows no hiding was saved.
        assertFalse(await(UserModel.get().getUserInfo(user.uid, true)).isHideUserId());
    }

    @Test
    public void j16_sendsFeedbackFromHelp() throws Exception {
        HelpActivity help = open(HelpActivity.class, openedBy(host -> HelpActivity.start(host)));
        help.findViewById(R.id.rly_feed_back).performClick();
        FeedbackActivity feedback = open(FeedbackActivity.class, started(help, FeedbackActivity.class));
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("房间里听不到声音");
        ((EditText) feedback.findViewById(R.id.edt_contact)).setText("13800138001");
        ((ViewGroup) feedback.findViewById(R.id.title_bar_new)).getChildAt(2).performClick();
        // The feedback screen finishing marks the submit as done; the server's texts and the toast
        // are checked only after that.
        waitFor("feedback sent", feedback::isFinishing);
        assertTrue(server.feedbackTexts().contains("房间里听不到声音"));
        assertEquals("提交成功", latestToast());

        // 客服 in 关于我们 opens the chat with the service account, which the server names.
        SettingActivity settings = settings();
        // The rly_update row opens the About screen, which is built from the intent settings
        // started.
        settings.findViewById(R.id.rly_update).performClick();
        com.bravatro.yuliao.ui.user.AboutActivity about = open(com.bravatro.yuliao.ui.user.AboutActivity.class, started(settings, com.bravatro.yuliao.ui.user.AboutActivity.class));
        com.bravatro.yuliao.testing.ProfileScreens.fingerTap(about, about.findViewById(R.id.tv_link_cs));
        // The chat screen started from About must come to show 客服, the name the server gives the
        // service account.
        com.bravatro.yuliao.testing.ProfileScreens.waitForText(open(com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity.class,
                started(about, com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity.class)), "客服");
    }

    /** J16: 上传日志 in help uploads the IM's logs zipped (its file named by the user and the time). */
    @Test
    public void j16_uploadsTheLogsFromHelp() throws Exception {
        HelpActivity help = open(HelpActivity.class, openedBy(host -> HelpActivity.start(host)));
        // The time in seconds, taken before the tap, is the earliest second the zip's name can
        // carry.
        long from = com.tordarel.utils.CurrentTimeUtils.getCurrentTime() / 1000;
        com.bravatro.yuliao.testing.ProfileScreens.fingerTap(help, help.findViewById(R.id.rly_upload_log));
        // The object's name starts with the uid, the user's erbanNo and the nickname, each
        // followed by an underscore, and ends in the upload time.
        String prefix = user.uid + "_" + UserModel.get().getCacheLoginUserInfo().getErbanNo() + "_设置君_";
        byte[][] zip = {null};
        waitFor("the logs uploaded", () -> {
            // Each poll tries every second from the tap's second up to now, formatted as in the
            // name: a tap at second t polled at t+2 tries three names, and the loop stops at the
            // first stored one.
            for (long t = from; t <= com.tordarel.utils.CurrentTimeUtils.getCurrentTime() / 1000 && zip[0] == null; t++) {
                zip[0] = user.server.objects.get(prefix + com.tordarel.utils.TimeUtils.getDateTimeString(t * 1000, "yyyy_MM_dd_HH_mm_ss") + ".zip");
            }
            return zip[0] != null;
        });
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(zip[0]))) {
            // The first entry in the zip must be the IM's nim_sdk.log.
            assertEquals("nim_sdk.log", in.getNextEntry().getName());
        }
    }

    /** J16: 上传日志 with the server out of reach tells that the upload failed. */
    @Test
    public void j16_logUploadThatFailsIsToldAsFailed() throws Exception {
        HelpActivity help = open(HelpActivity.class, openedBy(host -> HelpActivity.start(host)));
        // The server is stopped before the tap, so the upload cannot reach it.
        user.server.stop();
        com.bravatro.yuliao.testing.ProfileScreens.fingerTap(help, help.findViewById(R.id.rly_upload_log));
        // Any toast starting with 上传 ends the wait, success or failure alike, so the next line
        // tells which one it was.
        waitFor("upload ended", () -> String.valueOf(latestToast()).startsWith("上传"));
        assertEquals("上传失败", latestToast());
    }

    @Test
    public void j17_switchesTheServerEnvironment() throws Exception {
        // The current environment is kept and restored in finally, since the switch made here
        // outlasts the test.
        Env.EnvType before = Env.getCurrentEnv();
        try {
            SettingActivity settings = settings();
            settings.findViewById(R.id.rly_lab).performClick();
            LabActivity lab = open(LabActivity.class, started(settings, LabActivity.class));
            // Whichever of beta and beta2 is not current is tapped, so the tap always changes the
            // environment.
            lab.findViewById(before == Env.EnvType.Beta ? R.id.beta2 : R.id.beta).performClick();
            idle();
            assertEquals(before == Env.EnvType.Beta ? Env.EnvType.Beta2 : Env.EnvType.Beta, Env.getCurrentEnv());
            assertTrue("lab closes to restart", lab.isFinishing());
            // The switch signs the user out, seen as a current uid of 0.
            waitFor("signed out", () -> AuthModel.get().getCurrentUid() == 0);
        } finally {
            Env.changeEnv(before);
        }
    }
}
