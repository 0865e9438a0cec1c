/*
 * J18 edit own profile: the profile editor opened as UIHelper opens it, a new signature typed on
 * its signature page and saved from the title bar; the server keeps it and the app's profile
 * shows it.
 */
package com.bravatro.yuliao.ui.user;

import static com.bravatro.yuliao.testing.ProfileScreens.open;
import static com.bravatro.yuliao.testing.ProfileScreens.openedBy;
import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoModifyJobsTest {

    @Test
    public void j18_savesANewSignature() throws Exception {
        try (SignedIn user = SignedIn.as("13800138011", "改资料")) {
            UserInfoModifyActivity modify = open(UserInfoModifyActivity.class,
                    openedBy(host -> UIHelper.showUserInfoModifyAct(host, user.uid)));
            modify.findViewById(R.id.tv_desc).performClick();
            idle();
            ((EditText) modify.findViewById(R.id.et_content)).setText("爱唱歌\n的小鱼");
            modify.findViewById(R.id.mTvNext).performClick();
            idle();
            assertEquals("爱唱歌的小鱼", ((TextView) modify.findViewById(R.id.tv_desc)).getText().toString());
            ((ViewGroup) modify.findViewById(R.id.layout_title)).getChildAt(2).performClick();
            waitFor("profile saved", () -> "爱唱歌的小鱼".equals(UserModel.get().getCacheLoginUserInfo().getUserDesc()));
            assertEquals("爱唱歌的小鱼", await(UserModel.get().getUserInfo(user.uid, true)).getUserDesc());
        }
    }
}
