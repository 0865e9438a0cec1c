/*
 * J51 record a voice clip: the profile editor, opened as UIHelper opens it, opens the recording
 * popup from its voice row; the user records six seconds (Robolectric's MediaRecorder, the clip's
 * bytes written where the recorder was pointed), saves the clip, which is uploaded (the storage
 * stand-in) and handed back to the editor, and saves the profile: the server keeps the clip as the
 * user's voice intro. A clip under the five-second minimum is refused.
 */
package com.bravatro.yuliao.ui.user;

import static com.bravatro.yuliao.testing.ProfileScreens.open;
import static com.bravatro.yuliao.testing.ProfileScreens.openedBy;
import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VoiceClipJobTest {

    @Test
    public void j51RecordsAVoiceIntroAndSavesIt() throws Exception {
        try (SignedIn user = SignedIn.as("13800138051", "录声音")) {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            UserInfoModifyActivity modify = open(UserInfoModifyActivity.class,
                    openedBy(host -> UIHelper.showUserInfoModifyAct(host, user.uid)));

            modify.findViewById(R.id.layout_audio_record).performClick();
            idle();
            recordSixSeconds(modify);
            find(modify, R.id.tv_record_save).performClick();
            waitFor("the clip handed back", () -> modify.findViewById(R.id.personal_voice_bar).getVisibility() == View.VISIBLE);

            ((ViewGroup) modify.findViewById(R.id.layout_title)).getChildAt(2).performClick();
            waitFor("the profile saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
            UserAttachInfo voice = await(UserModel.get().getUserInfo(user.uid, true)).getPrivateSound();
            assertTrue(voice.getAttachmentUrl(), voice.getAttachmentUrl().startsWith(XChatConstants.ALI_ACCESS_URL));
            assertEquals(6, voice.getSoundDuration());
        }
    }

    /** A clip under five seconds is refused: the popup goes back to recording and nothing is kept. */
    @Test
    public void j51RefusesAClipUnderFiveSeconds() throws Exception {
        try (SignedIn user = SignedIn.as("13800138052", "短声音")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            UserInfoModifyActivity modify = open(UserInfoModifyActivity.class,
                    openedBy(host -> UIHelper.showUserInfoModifyAct(host, user.uid)));

            modify.findViewById(R.id.layout_audio_record).performClick();
            idle();
            find(modify, R.id.iv_record).performClick();
            idle();
            Thread.sleep(1_000);
            find(modify, R.id.iv_stop_record).performClick();
            idle();

            assertEquals("录音不能低于5秒哦~", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, find(modify, R.id.iv_record).getVisibility());
            assertEquals(View.GONE, find(modify, R.id.tv_record_save).getVisibility());
            assertEquals(View.GONE, modify.findViewById(R.id.personal_voice_bar).getVisibility());
        }
    }

    /** The back key closes the popup while it holds no clip; with a clip kept it asks first, and the popup stays. */
    @Test
    public void j51BackAsksBeforeDroppingAKeptClip() throws Exception {
        try (SignedIn user = SignedIn.as("13800138053", "退录音")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            UserInfoModifyActivity modify = open(UserInfoModifyActivity.class,
                    openedBy(host -> UIHelper.showUserInfoModifyAct(host, user.uid)));
            modify.findViewById(R.id.layout_audio_record).performClick();
            idle();
            back(modify);
            assertNull(modify.getWindow().getDecorView().findViewById(R.id.iv_record));

            modify.findViewById(R.id.layout_audio_record).performClick();
            idle();
            recordSixSeconds(modify);
            back(modify);
            assertEquals(View.VISIBLE, find(modify, R.id.tv_record_save).getVisibility());
            assertNotNull(ProfileScreens.withText(modify, "确定要退出录音吗，已录制的录音将不会保存"));
        }
    }

    /** A press of the back key on the screen. */
    private static void back(Activity screen) {
        screen.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Records six seconds in the recording popup or sheet open over the screen, and stops. */
    public static void recordSixSeconds(Activity screen) throws Exception {
        find(screen, R.id.iv_record).performClick();
        idle();
        assertEquals(View.VISIBLE, find(screen, R.id.iv_stop_record).getVisibility());
        // The microphone: what it heard, in the file the recorder was given.
        try (FileOutputStream out = new FileOutputStream(recording())) {
            out.write(new byte[2048]);
        }
        // Six seconds of speaking: the app times the clip by the wall clock, its counter by the looper's.
        Thread.sleep(6_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        find(screen, R.id.iv_stop_record).performClick();
        idle();
    }

    /** The view with that id in the screen's window (the recording popup lies over it). */
    public static View find(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /** Where the app's recorder (Robolectric's MediaRecorder) was told to write the recording. */
    private static File recording() throws Exception {
        Field recorder = AudioPlayAndRecordManager.class.getDeclaredField("recorder");
        recorder.setAccessible(true);
        return new File(shadowOf((MediaRecorder) recorder.get(AudioPlayAndRecordManager.getInstance())).getOutputPath());
    }
}
