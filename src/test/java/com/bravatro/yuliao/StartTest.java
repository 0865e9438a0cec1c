/*
 * J1/J2 start: the app starts as a user starts it, against the API server's replacement. The
 * launcher SplashActivity asks for privacy consent (agreed), fetches the net keys and opens
 * MainActivity; nobody is signed in, so MainActivity opens LoginActivity, where a returning user
 * signs in with a phone number and the SMS code that the server sent; the login screen closes and
 * MainActivity shows its home tab with that user signed in (account, profile, IM). A PNG of each
 * screen passed is written to the folder named by the system property start.screens (default
 * target/screens). RequestPermissionDialog's 同意 reports the confirm to its callback.
 */
package com.bravatro.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.ProfileScreens.started;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bravatro.apiserver.ApiServer;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.common.PrivacyPolicyDialog;
import com.bravatro.yuliao.common.RequestPermissionDialog;
import com.bravatro.yuliao.home.fragment.NewIndexFragment;
import com.bravatro.yuliao.other.activity.SplashActivity;
import com.bravatro.yuliao.ui.login.LoginActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private static final String PHONE = "13800138000";
    private static final String NICK = "小鱼";

    @Test
    public void startsLogsInWithSmsCodeAndShowsTheHomeTab() throws Exception {
        ApiServer server = new ApiServer(0).start();
        System.setProperty(Env.PROP_API_URL, server.getBaseUrl());
        try {
            long uid = server.addUser(PHONE, NICK, 1, "2000-01-01");

            // Launcher: the consent dialog shows first; agreeing initialises the app.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class, launch);
            shadowOf(splashController.get()).setIsTaskRoot(true);
            SplashActivity splash = splashController.setup().get();
            idle();
            Dialog consent = ShadowDialog.getLatestDialog();
            assertTrue("consent dialog", consent instanceof PrivacyPolicyDialog && consent.isShowing());
            screen("01-consent", splash, consent);
            consent.findViewById(R.id.tv_ok).performClick();

            // Splash: keys from /app/key, then after its one-second wait MainActivity.
            waitFor("net keys", () -> !TextUtils.isEmpty(MMKV.defaultMMKV().getString("key_sign", "")));
            screen("02-splash", splash, null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent toMain = started(splash, MainActivity.class);
            assertTrue("splash closes", splash.isFinishing());

            // MainActivity finds no account and opens the login screen.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
            Intent toLogin = started(main, LoginActivity.class);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
            idle();

            // Phone number, agreement ticked, ask for the code; the server texts it.
            ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
            login.findViewById(R.id.checkbox).performClick();
            login.findViewById(R.id.tv_get_code).performClick();
            waitFor("SMS code", () -> server.lastSmsCode(PHONE) != null);
            idle();
            ((EditText) login.findViewById(R.id.et_code)).setText(server.lastSmsCode(PHONE));
            screen("03-login", login, null);
            Thread.sleep(600); // the login button ignores a second tap within 500 ms
            login.findViewById(R.id.tv_tel_login).performClick();

            // Token, ticket, IM login and the user's profile; the login screen then closes.
            waitFor("login screen to close", login::isFinishing);
            waitFor("user profile", () -> UserModel.get().getCacheLoginUserInfo().getUid() == uid);
            idle();

            assertEquals(uid, AuthModel.get().getCurrentUid());
            assertTrue("ticket", !TextUtils.isEmpty(AuthModel.get().getTicket()));
            UserInfo user = UserModel.get().getCacheLoginUserInfo();
            assertEquals(NICK, user.getNick());
            assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
            assertEquals(MainActivity.MAIN_TAB_HOME_POSITION, MainActivity.getCurrentMainPosition());
            Fragment home = main.getSupportFragmentManager().findFragmentByTag("NewHomeFragment");
            assertTrue("home tab showing", home instanceof NewIndexFragment && home.isVisible());
            screen("04-main-home", main, null);
        } finally {
            System.clearProperty(Env.PROP_API_URL);
            server.stop();
        }
    }

    @Test
    public void requestPermissionDialogAgreeConfirms() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] agreed = new boolean[1];
        RequestPermissionDialog dialog = RequestPermissionDialog.newInstance(host, "权限", "说明", null, null, isRight -> agreed[0] = isRight);
        dialog.show();
        dialog.findViewById(R.id.tv_ok).performClick();
        assertTrue("agreed and closed", agreed[0] && !dialog.isShowing());
    }

    /** Draws the activity's window (and a dialog over it, centred) into a PNG. */
    private static void screen(String name, Activity activity, Dialog dialog) throws IOException {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        layOut(decor, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View dialogDecor = dialog.getWindow().getDecorView();
            layOut(dialogDecor, metrics.widthPixels * 4 / 5, metrics.heightPixels / 2);
            canvas.save();
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("start.screens", "target/screens"));
        assertTrue("screens folder " + dir, dir.isDirectory() || dir.mkdirs());
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            assertTrue("PNG " + name, bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    /** A view that its window has not laid out yet gets the given size. */
    private static void layOut(View view, int width, int height) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            return;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
