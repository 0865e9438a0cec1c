/*
 * J9 (real-name verification): settings → real-name screen, name and ID number, face check, against
 * the API server's replacement; no face check passes here, so the user is refused.
 */
package com.bravatro.yuliao.ui.me;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.setting.AccountSettingJobsTest;
import com.bravatro.yuliao.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealNameJobsTest {

    /** J9: the server opens a face-check order; the face check does not pass, and the user stays uncertified. */
    @Test
    public void realNameVerificationIsRefusedWithoutAFaceCheck() throws Exception {
        try (SignedIn user = SignedIn.as("13800138009", "小鱼")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            SettingActivity settings = AccountSettingJobsTest.openSettings();
            settings.findViewById(R.id.rl_auth).performClick();
            RealNameAuthenticationActivity realName = Robolectric.buildActivity(RealNameAuthenticationActivity.class,
                    AccountSettingJobsTest.started(null, RealNameAuthenticationActivity.class)).setup().get();
            realName.findViewById(R.id.pay_check_box).performClick();
            ((EditText) realName.findViewById(R.id.et_name)).setText("张三");
            ((EditText) realName.findViewById(R.id.et_id)).setText("11010519800101002X");
            realName.findViewById(R.id.tv_start_certification).performClick();
            waitFor("the refusal", () -> "认证失败,请稍后重试".equals(ProfileScreens.latestToast()));
            assertFalse("screen open", realName.isFinishing());
            assertFalse("certified", await(UserModel.get().isCertified(user.uid)));
        }
    }
}
