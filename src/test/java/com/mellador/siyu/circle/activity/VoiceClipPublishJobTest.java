/*
 * J51 record a voice clip, on the moment composer: the composer, opened as the moments tab opens
 * it, opens the recording sheet (AudioRecordDialog) from its voice button; the user records six
 * seconds (Robolectric's MediaRecorder, the clip's bytes written where the recorder was pointed)
 * and saves; the clip is uploaded (the storage stand-in) and handed back to the composer, which
 * shows it and keeps it for the post.
 */
package com.mellador.siyu.circle.activity;

import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.ui.user.VoiceClipJobTest.find;
import static com.bravatro.yuliao.ui.user.VoiceClipJobTest.recordSixSeconds;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;
import com.mellador.siyu.circle.viewmodel.PublishVm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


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
            recordSixSeconds(publish);
            find(publish, R.id.tv_record_save).performClick();

            waitFor("the clip handed back", () -> publish.findViewById(R.id.audio_bar_publish).getVisibility() == View.VISIBLE);
            assertTrue(PublishVm.get().audioFileUrl, PublishVm.get().audioFileUrl.startsWith(XChatConstants.ALI_ACCESS_URL));
            assertEquals(6, PublishVm.get().audioDuration);
        }
    }
}
