/*
 * J51 record a voice clip, on the moment composer: the composer, opened as the moments tab opens
 * it, opens the recording sheet (AudioRecordDialog) from its voice button; the user records six
 * seconds (Robolectric's MediaRecorder, the clip's bytes written where the recorder was pointed)
 * and saves; the clip is uploaded (the storage stand-in) and handed back to the composer, which
 * shows it and keeps it for the post.
 */
package com.mellador.siyu.circle.activity;

import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;

import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;
import com.mellador.siyu.circle.viewmodel.PublishVm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VoiceClipPublishJobTest {

    @Test
    public void j51RecordsAVoiceClipForAMoment() throws Exception {
        try (SignedIn user = SignedIn.as("13800138151", "发语音")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            PublishActivity.startWithCache(host);
            PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            idle();

            publish.findViewById(R.id.iv_bottom_voice).performClick();
            idle();
            find(publish, R.id.iv_record).performClick();
            idle();
            try (FileOutputStream out = new FileOutputStream(recording())) {
                out.write(new byte[2048]);
            }
            // Six seconds of speaking: the app times the clip by the wall clock, its counter by the looper's.
            Thread.sleep(6_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            find(publish, R.id.iv_stop_record).performClick();
            idle();
            find(publish, R.id.tv_record_save).performClick();

            waitFor("the clip handed back", () -> publish.findViewById(R.id.audio_bar_publish).getVisibility() == View.VISIBLE);
            assertTrue(PublishVm.get().audioFileUrl, PublishVm.get().audioFileUrl.startsWith(XChatConstants.ALI_ACCESS_URL));
            assertEquals(6, PublishVm.get().audioDuration);
        }
    }

    /** The view with that id in the screen's window (the recording sheet lies over it). */
    private static View find(Activity activity, int id) {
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
