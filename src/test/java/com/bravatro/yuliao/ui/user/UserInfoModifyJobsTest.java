/*
 * J18 edit own profile: the profile editor opened as UIHelper opens it, a new signature typed on
 * its signature page and saved from the title bar; the server keeps it and the app's profile
 * shows it, and the gender, never changed, is offered for its one change. A photo picked from the album on the photos screen is uploaded to object storage and
 * listed with the profile. A user with no video finds the video page's add area and a finger on it opens the video picker.
 */
package com.bravatro.yuliao.ui.user;

import static com.bravatro.yuliao.testing.ProfileScreens.open;
import static com.bravatro.yuliao.testing.ProfileScreens.openedBy;
import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static com.bravatro.yuliao.testing.ProfileScreens.waitForText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
            // A user who never changed the gender is offered the change once.
            modify.findViewById(R.id.ll_gender).performClick();
            waitForText(modify, "性别只能修改一次，请谨慎选择！");
        }
    }

    @Test
    public void j18_addsAPhotoFromTheAlbum() throws Exception {
        try (SignedIn user = SignedIn.as("13800138012", "晒照片")) {
            XChatApplication.instance().requestInit(); // as the launch screen does: the image domain
            waitFor("the image domain", () -> XChatConstants.ALI_ACCESS_URL.startsWith(user.server.getBaseUrl()));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            File picture = ProfileScreens.picture();
            UserModifyPhotosActivity photos = open(UserModifyPhotosActivity.class,
                    openedBy(host -> UIHelper.showModifyPhotosAct(host, user.uid)));
            idle();
            photos.onPhotoItemClick(0);
            View album = waitForText(photos, "从相册中选取");
            while (!album.hasOnClickListeners()) album = (View) album.getParent();
            album.performClick();
            idle();
            Intent pick = shadowOf(photos).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            waitFor("the photo listed", () -> UserModel.get().getCacheLoginUserInfo().getPrivatePhoto().size() == 1);
            String url = UserModel.get().getCacheLoginUserInfo().getPrivatePhoto().get(0).getPhotoUrl();
            assertArrayEquals(Files.readAllBytes(picture.toPath()), user.server.objects.get(url.replaceAll(".*/oss/|\\?.*", "")));
        }
    }

    @Test
    public void j18_userWithNoVideoAddsOneFromTheVideoPage() throws Exception {
        try (SignedIn user = SignedIn.as("13800138013", "没视频")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            UserInfoModifyActivity modify = open(UserInfoModifyActivity.class,
                    openedBy(host -> UIHelper.showUserInfoModifyAct(host, user.uid)));
            modify.findViewById(R.id.layout_video).performClick();
            idle();
            assertNull(ProfileScreens.withText(modify, "删除"));
            ProfileScreens.fingerTap(modify, ProfileScreens.withText(modify, "添加视频"));
            idle();
            assertEquals("video/*", shadowOf(modify).getNextStartedActivity().getType());
        }
    }
}
