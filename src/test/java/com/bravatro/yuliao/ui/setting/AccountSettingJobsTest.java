/*
 * J6 (change the bound phone), J7 (account & security: set the login password, allow withdrawing to other accounts), J10 (teenager mode on with a password) and J11
 * (log out): the settings screens of the first commit, driven as a user drives them, against the API server's replacement.
 */
package com.bravatro.yuliao.ui.setting;

import static com.bravatro.yuliao.testing.SignedIn.error;
import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.utils.net.NeedLoginException;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingJobsTest {

    /** The next activity of that class that the app starts (LoginJobsTest, RealNameJobsTest and AccountJobsTest call it here). */
    public static Intent started(Activity from, Class<? extends Activity> target) throws InterruptedException {
        return ProfileScreens.started(from, target);
    }

    public static SettingActivity openSettings() throws InterruptedException {
        // Opened from a screen of the app (the me tab's drawer); a plain activity stands for it.
        UIHelper.showSettingAct(Robolectric.buildActivity(Activity.class).setup().get());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started(null, SettingActivity.class)).setup().get();
        idle();
        return settings;
    }

    /** Taps the shown view with that text, in the activity's window or the dialog over it. */
    public static void tapText(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        waitFor("\"" + text + "\"", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            found[0] = dialog != null && dialog.isShowing() ? ProfileScreens.withText(dialog.getWindow().getDecorView(), text) : null;
            if (found[0] == null) found[0] = ProfileScreens.withText(activity.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        found[0].performClick();
    }

    /** J6: a certified user proves the bound phone by SMS code; the face check asked next does not pass, so the phone stays. */
    @Test
    public void changingTheBoundPhoneStopsAtTheFaceCheck() throws Exception {
        String oldPhone = "13800138006";
        try (SignedIn user = SignedIn.as(oldPhone, "小鱼")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            user.certify(); // certified before

            SettingActivity settings = openSettings();
            settings.findViewById(R.id.rly_account_safe).performClick();
            AccountAndSafeActivity safe = Robolectric.buildActivity(AccountAndSafeActivity.class,
                    started(null, AccountAndSafeActivity.class)).setup().get();
            idle();
            safe.findViewById(R.id.rly_binder).performClick();
            VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class,
                    started(safe, VerifyPhoneActivity.class)).setup().get();
            verify.findViewById(R.id.btn_get_code).performClick();
            waitFor("code to the bound phone", () -> user.server.lastSmsCode(oldPhone) != null);
            ((EditText) verify.findViewById(R.id.et_code)).setText(user.server.lastSmsCode(oldPhone));
            verify.findViewById(R.id.btn_next).performClick();
            tapText(verify, "开始认证");
            waitFor("the refusal", () -> "验证失败".equals(ProfileScreens.latestToast()));
            assertNotEquals("确认绑定", ((TextView) verify.findViewById(R.id.btn_next)).getText().toString());
            assertEquals(oldPhone, await(UserModel.get().requestUserInfo(user.uid)).getPhone());
        }
    }

    /**
     * J7: account & security → login password (none yet) → typed twice; the server takes it for
     * sign-in; then the payment password, six digits twice, which the server keeps.
     */
    @Test
    public void accountAndSafetySetsTheLoginPassword() throws Exception {
        try (SignedIn user = SignedIn.as("13800138007", "小鱼")) {
            SettingActivity settings = openSettings();
            settings.findViewById(R.id.rly_account_safe).performClick();
            AccountAndSafeActivity safe = Robolectric.buildActivity(AccountAndSafeActivity.class,
                    started(null, AccountAndSafeActivity.class)).setup().get();
            idle();
            safe.findViewById(R.id.rly_login_pwd).performClick();
            ModifyPwdActivity modify = Robolectric.buildActivity(ModifyPwdActivity.class,
                    started(safe, ModifyPwdActivity.class)).setup().get();
            ViewGroup form = (ViewGroup) ((ViewGroup) modify.findViewById(android.R.id.content)).getChildAt(0);
            for (int i = 0; i < form.getChildCount(); i++) {
                View child = form.getChildAt(i);
                if (child instanceof EditText) ((EditText) child).setText("abc12345");
            }
            for (int i = 0; i < form.getChildCount(); i++) {
                if (form.getChildAt(i) instanceof Button) form.getChildAt(i).performClick();
            }
            waitFor("password screen to close", modify::isFinishing);
            assertTrue("password set", await(UserModel.get().getUserInfo(user.uid, true)).isBindPasswd());

            // The payment password: six digits twice; the server then holds one.
            safe.findViewById(R.id.rly_pay_pwd).performClick();
            ModifyPwdActivity pay = Robolectric.buildActivity(ModifyPwdActivity.class,
                    started(safe, ModifyPwdActivity.class)).setup().get();
            ViewGroup payForm = (ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
            for (int i = 0; i < payForm.getChildCount(); i++) {
                if (payForm.getChildAt(i) instanceof EditText) ((EditText) payForm.getChildAt(i)).setText("135790");
            }
            for (int i = 0; i < payForm.getChildCount(); i++) {
                if (payForm.getChildAt(i) instanceof Button) payForm.getChildAt(i).performClick();
            }
            waitFor("payment password screen to close", pay::isFinishing);
            assertTrue("payment password set", await(UserModel.get().getUserInfo(user.uid, true)).isBindPaymentPwd());

            // 允许不同账号提现: a tap on the row turns the switch on, and the server keeps it.
            assertTrue(ProfileScreens.withText(safe, "允许不同账号提现") != null);
            safe.findViewById(R.id.ll_top_number).performClick();
            waitFor("the switch on", () -> safe.findViewById(R.id.iv_top_number).isSelected());
            assertTrue(await(WithdrawModel.get().getPreventDuplicate()));
        }
    }

    /** J10: settings → teenager mode → a four-digit password twice; the server turns the mode on, and the screen shows it. */
    @Test
    public void teenagerModeOpensWithAPassword() throws Exception {
        try (SignedIn user = SignedIn.as("13800138010", "小鱼")) {
            SettingActivity settings = openSettings();
            settings.findViewById(R.id.tv_teenager_model).performClick();
            ActivityController<TeenagerModeActivity> modeScreen = Robolectric.buildActivity(TeenagerModeActivity.class,
                    started(settings, TeenagerModeActivity.class)).setup();
            TeenagerModeActivity mode = modeScreen.get();
            mode.findViewById(R.id.tv_open).performClick();
            TeenagerPwdActivity pwd = Robolectric.buildActivity(TeenagerPwdActivity.class,
                    started(mode, TeenagerPwdActivity.class)).setup().get();
            EditText digits = (EditText) ((ViewGroup) pwd.findViewById(R.id.et_pwd)).getChildAt(0);
            digits.setText("1234");
            idle();
            digits.setText("1234");
            waitFor("password screen to close", pwd::isFinishing);
            modeScreen.pause().resume();
            assertEquals("青少年模式-已开启", ((TextView) mode.findViewById(R.id.tv_text)).getText().toString());
            assertEquals(1, await(UserModel.get().getUserInfoTeenagerMode(user.uid)).getSecurityMode());
        }
    }

    /** J11: settings → log out: the account (and its saved copy), ticket and IM session are gone and the screen closes. */
    @Test
    public void logOutEndsTheSession() throws Exception {
        try (SignedIn user = SignedIn.as("13800138011", "小鱼")) {
            SettingActivity settings = openSettings();
            settings.findViewById(R.id.rl_login_out).performClick();
            waitFor("settings to close", settings::isFinishing);
            assertEquals(0, AuthModel.get().getCurrentUid());
            assertTrue("ticket gone", TextUtils.isEmpty(AuthModel.get().getTicket()));
            assertTrue("IM logged out", NIMClient.getStatus() != StatusCode.LOGINED);
            assertEquals("saved account gone", 0, DemoCache.readCurrentAccountInfo().getUid());
            assertTrue("the next start asks for a sign-in", error(AuthModel.get().autoLogin()) instanceof NeedLoginException);
        }
    }
}
