/*
 * J2 (password login with the captcha on error 9001; the kick-out notice of a ban; the area code picker, whose code goes with the
 * phone in the SMS request), J3 (second check on a new device: by SMS code, or by the face scan of a
 * certified account), J4 (a new user's sign-up profile) and J8 (delete the account): the screens of
 * ui/login of the first commit, driven as a user drives them, against the API server's replacement.
 */
package com.bravatro.yuliao.ui.login;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.ApiServer;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.setting.AccountSettingJobsTest;
import com.bravatro.yuliao.ui.setting.SettingActivity;
import com.bravatro.yuliao.ui.user.KickOutDialog;
import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.tordarel.utils.codec.DESUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private static final String PHONE = "13800138001";

    /** J2: a ban ends the session: the IM kick-out reaches the main screen, whose login screen shows the ban's notice. */
    @Test
    public void aBanKicksOutWithItsNotice() throws Exception {
        try (SignedIn user = SignedIn.as("13800138022", "小鱼")) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            user.server.ban(user.uid, "发布违规内容", 0);
            Intent[] kicked = new Intent[1];
            waitFor("the login screen of the kick-out", () -> {
                for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                    if (next.getBooleanExtra("KICK_OUT", false)) kicked[0] = next;
                }
                return kicked[0] != null;
            });
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, kicked[0]).setup().get();
            KickOutDialog notice = Robolectric.buildActivity(KickOutDialog.class,
                    AccountSettingJobsTest.started(login, KickOutDialog.class)).setup().get();
            assertEquals("您的账号因发布违规内容被封禁", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(0, AuthModel.get().getCurrentUid());
        }
    }

    /** J2: a wrong password, then the right one asks for the captcha (9001); once passed, the user is in. */
    @Test
    public void passwordLoginAsksForTheCaptchaAfterAWrongPassword() throws Exception {
        try (SignedIn user = SignedIn.as(PHONE, "小鱼")) {
            await(AuthModel.get().setLoginPwd(PHONE, DESUtils.DESAndBase64Encrypt("abc12345")));
            await(AuthModel.get().logout());
            idle();

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            LoginActivity.start(host);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                    AccountSettingJobsTest.started(host, LoginActivity.class)).setup().get();
            idle();
            login.findViewById(R.id.tv_switch_login).performClick();
            ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
            login.findViewById(R.id.checkbox).performClick();
            ((EditText) login.findViewById(R.id.et_password)).setText("wrong123");
            login.findViewById(R.id.tv_tel_login).performClick();
            waitFor("wrong password", () -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

            ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
            Thread.sleep(600); // the login button ignores a second tap within 500 ms
            login.findViewById(R.id.tv_tel_login).performClick();
            waitFor("captcha", () -> ShadowDialog.getLatestDialog() instanceof CaptchaDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog captcha = ShadowDialog.getLatestDialog();
            ViewGroup box = captcha.findViewById(R.id.box_captcha_container);
            waitFor("captcha view", () -> box.getChildCount() > 0);
            // The user passes the captcha: its service reports success with the check's rid.
            JSONObject passed = new JSONObject().put("pass", true).put("rid", "rid-1");
            ((SmCaptchaWebView) box.getChildAt(0)).listener.onSuccessWithContent(passed);

            waitFor("login screen to close", login::isFinishing);
            waitFor("profile", () -> UserModel.get().getCacheLoginUserInfo() != null
                    && UserModel.get().getCacheLoginUserInfo().getUid() == user.uid);
            assertEquals(user.uid, AuthModel.get().getCurrentUid());
            assertTrue("captcha closed", !captcha.isShowing());
        }
    }

    /** J8: settings → account deletion → notice ticked, conditions met, SMS code confirmed: applied, logged out. */
    @Test
    public void deletingTheAccountAppliesWithAnSmsCode() throws Exception {
        String phone = "13800138008";
        try (SignedIn user = SignedIn.as(phone, "小鱼")) {
            SettingActivity settings = AccountSettingJobsTest.openSettings();
            settings.findViewById(R.id.rly_logout).performClick();
            LogoutActivity notice = Robolectric.buildActivity(LogoutActivity.class,
                    AccountSettingJobsTest.started(settings, LogoutActivity.class)).setup().get();
            assertFalse("注销 waits for the tick", notice.findViewById(R.id.tv_off).isEnabled());
            ((CheckBox) notice.findViewById(R.id.cb_know)).setChecked(true);
            notice.findViewById(R.id.tv_off).performClick();
            LogoutApplyActivity apply = Robolectric.buildActivity(LogoutApplyActivity.class,
                    AccountSettingJobsTest.started(notice, LogoutApplyActivity.class)).setup().get();
            waitFor("conditions met", () -> apply.findViewById(R.id.tv_apply).isEnabled());
            apply.findViewById(R.id.tv_apply).performClick();
            LogoutCodeActivity code = Robolectric.buildActivity(LogoutCodeActivity.class,
                    AccountSettingJobsTest.started(apply, LogoutCodeActivity.class)).setup().get();
            code.findViewById(R.id.btn_get_code).performClick();
            waitFor("SMS code", () -> user.server.lastSmsCode(phone) != null);
            ((EditText) code.findViewById(R.id.et_code)).setText(user.server.lastSmsCode(phone));
            code.findViewById(R.id.btn_logout).performClick();
            idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            waitFor("code screen to close", code::isFinishing);
            assertTrue("deletion applied", user.server.deletionApplied(user.uid));
            assertEquals(0, AuthModel.get().getCurrentUid());
            waitFor("flow closed", () -> apply.isFinishing() && notice.isFinishing());
        }
    }

    /**
     * A finger's down and up at the view's place on the screen, taken by the frontmost window: the
     * latest of the highest type (a dialog's over its activity's, whichever came first).
     */
    private static void fingerOnScreen(View view) {
        View front = null;
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (front == null || ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).type
                    >= ((android.view.WindowManager.LayoutParams) front.getLayoutParams()).type) front = window;
        }
        ProfileScreens.layOut((Activity) view.getContext());
        int[] at = new int[2], origin = new int[2];
        view.getLocationOnScreen(at);
        front.getLocationOnScreen(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        front.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        front.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * J4: a new phone signs up by SMS code; the profile form (gender, steps, nickname, the default
     * birth date and the server's default avatar) is saved on the server and read back.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the page measures its words as a screen does, so 下一步 lies on it
    public void newUserFinishesTheSignUpProfile() throws Exception {
        String phone = "13800138004";
        ApiServer server = new ApiServer(0).start();
        System.setProperty(Env.PROP_API_URL, server.getBaseUrl());
        try {
            XChatApplication.instance().agreePrivacyPolicyAndInit();
            InitialModel.get().updateNetKey(await(InitialModel.get().getNetKey()));
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            LoginActivity.start(host);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                    AccountSettingJobsTest.started(host, LoginActivity.class)).setup().get();
            idle();
            ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
            login.findViewById(R.id.checkbox).performClick();
            // A fresh process has no earlier tap; an earlier test of this class may have left one at
            // the same Robolectric time, which the code button's guard would take as a double tap.
            ViewUtils.resetClickTime();
            login.findViewById(R.id.tv_get_code).performClick();
            waitFor("SMS code", () -> server.lastSmsCode(phone) != null);
            ((EditText) login.findViewById(R.id.et_code)).setText(server.lastSmsCode(phone));
            Thread.sleep(600); // the login button ignores a second tap within 500 ms
            login.findViewById(R.id.tv_tel_login).performClick();

            AddUserInfoActivity add = Robolectric.buildActivity(AddUserInfoActivity.class,
                    AccountSettingJobsTest.started(login, AddUserInfoActivity.class)).setup().get();
            idle();
            add.findViewById(R.id.rb_male).performClick();
            // The birth wheel is part of the page: a finger on 下一步 reaches it, no window over it.
            fingerOnScreen(add.findViewById(R.id.tv_next));
            waitFor("step 2", () -> add.findViewById(R.id.cl_2).getVisibility() == View.VISIBLE);
            // The 形象 step's large preview plays the first image's animation (its picture over its view box).
            SVGAImageView preview = ((ViewGroup) ((ViewGroup) add.findViewById(R.id.viewPager)).getChildAt(0)).findViewById(R.id.svgImageView);
            waitFor("the preview's animation", () -> preview.getDrawable() instanceof SVGADrawable
                    && ((SVGADrawable) preview.getDrawable()).getVideoItem().getVideoSize().getWidth() > 0);
            add.findViewById(R.id.tv_next_2).performClick();
            ((EditText) add.findViewById(R.id.tv_nick)).setText("新来的");
            add.findViewById(R.id.ok_btn).performClick();
            waitFor("sign-up screen to close", add::isFinishing);
            UserInfo saved = await(UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()));
            assertEquals("新来的", saved.getNick());
            assertEquals(1, saved.getGender());
            assertEquals(LocalDate.of(2003, 1, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), saved.getBirth());
            assertTrue("the server's default avatar", saved.getAvatar().endsWith("/oss/preset/male.png"));
            assertEquals("the chosen image kept", 1, saved.getUserVirtualImg().getVirtualImgId());
        } finally {
            System.clearProperty(Env.PROP_API_URL);
            server.stop();
        }
    }

    /** J2: the area code picker: the chosen code shows on the login screen and goes with the phone to the SMS request. */
    @Test
    public void chosenAreaCodeGoesWithThePhoneToTheSmsRequest() throws Exception {
        ApiServer server = new ApiServer(0).start();
        System.setProperty(Env.PROP_API_URL, server.getBaseUrl());
        try {
            XChatApplication.instance().agreePrivacyPolicyAndInit();
            InitialModel.get().updateNetKey(await(InitialModel.get().getNetKey()));
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            LoginActivity.start(host);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                    AccountSettingJobsTest.started(host, LoginActivity.class)).setup().get();
            idle();
            TextView areaCode = login.findViewById(R.id.tv_area_code);
            assertEquals("+86", areaCode.getText().toString());
            areaCode.performClick();
            AreaCodeActivity picker = Robolectric.buildActivity(AreaCodeActivity.class,
                    AccountSettingJobsTest.started(login, AreaCodeActivity.class)).setup().get();
            RecyclerView codes = picker.findViewById(R.id.recyclerView);
            waitFor("the area codes", () -> codes.getAdapter().getItemCount() > 1);
            View decor = picker.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            View hongKong = codes.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("+852", ((TextView) hongKong.findViewById(R.id.tv_code)).getText().toString());
            hongKong.performClick();
            idle();
            assertTrue(picker.isFinishing());
            assertEquals("+852", areaCode.getText().toString());

            ((EditText) login.findViewById(R.id.et_phone)).setText("61234567");
            login.findViewById(R.id.checkbox).performClick();
            login.findViewById(R.id.tv_get_code).performClick();
            waitFor("SMS code to +852", () -> server.lastSmsCode("+85261234567") != null);
            Thread.sleep(600); // the next screen's first tap must fall outside the button's 500 ms window
        } finally {
            System.clearProperty(Env.PROP_API_URL);
            server.stop();
        }
    }

    /** J3: a certified account's password sign-in on a new device offers the face scan; a scan that does not pass signs nobody in. */
    @Test
    public void passwordOnANewDeviceIsNotPassedByAFailedFaceScan() throws Exception {
        String phone = "13800138033";
        ApiServer server = new ApiServer(0).start();
        System.setProperty(Env.PROP_API_URL, server.getBaseUrl());
        try {
            long uid = signedUpElsewhere(server, phone);
            server.certify(uid, "张三", "11010519800101002X");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

            LoginActivity login = signInWithPassword(phone);

            LoginVerificationActivity check = Robolectric.buildActivity(LoginVerificationActivity.class,
                    AccountSettingJobsTest.started(login, LoginVerificationActivity.class)).setup().get();
            check.findViewById(R.id.tv_face).performClick();
            waitFor("the refusal", () -> "请确认是本人后再次尝试或采用短信验证".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, AuthModel.get().getCurrentUid());
            assertFalse("check screen open", check.isFinishing());
        } finally {
            System.clearProperty(Env.PROP_API_URL);
            server.stop();
        }
    }

    /** J3: a password sign-in on a device the account never used asks for the SMS code sent to its phone, which it names. */
    @Test
    public void passwordOnANewDeviceNeedsTheSmsCode() throws Exception {
        String phone = "13800138003";
        ApiServer server = new ApiServer(0).start();
        System.setProperty(Env.PROP_API_URL, server.getBaseUrl());
        try {
            long uid = signedUpElsewhere(server, phone);

            LoginActivity login = signInWithPassword(phone);

            InputCodeActivity input = Robolectric.buildActivity(InputCodeActivity.class,
                    AccountSettingJobsTest.started(login, InputCodeActivity.class)).setup().get();
            waitFor("SMS code", () -> server.lastSmsCode(phone) != null);
            assertTrue(ProfileScreens.withText(input, "138 0013 8003") != null);
            ((EditText) input.findViewById(R.id.gpv_code)).setText(server.lastSmsCode(phone));
            waitFor("code screen to close", input::isFinishing);
            assertEquals(uid, AuthModel.get().getCurrentUid());
            waitFor("profile", () -> UserModel.get().getCacheLoginUserInfo() != null
                    && UserModel.get().getCacheLoginUserInfo().getUid() == uid);
        } finally {
            System.clearProperty(Env.PROP_API_URL);
            server.stop();
        }
    }

    /** Signed up elsewhere with the password abc12345, profile filled in; never signed in here. */
    private static long signedUpElsewhere(ApiServer server, String phone) throws Exception {
        XChatApplication.instance().agreePrivacyPolicyAndInit();
        InitialModel.get().updateNetKey(await(InitialModel.get().getNetKey()));
        await(CodeModel.get().sendCode(phone, 1));
        await(AuthModel.get().register(phone, server.lastSmsCode(phone), "abc12345"));
        return server.addUser(phone, "老用户", 1, "2000-01-01");
    }

    /** The login screen, switched to the password form, signing in with phone and abc12345. */
    private static LoginActivity signInWithPassword(String phone) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.start(host);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                AccountSettingJobsTest.started(host, LoginActivity.class)).setup().get();
        idle();
        login.findViewById(R.id.tv_switch_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.checkbox).performClick();
        ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
        login.findViewById(R.id.tv_tel_login).performClick();
        return login;
    }
}
