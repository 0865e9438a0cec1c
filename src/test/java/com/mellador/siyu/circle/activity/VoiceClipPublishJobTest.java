/*
 * J51 record a voice clip, on the moment composer: the composer, opened as the moments tab opens
 * it, opens the recording sheet (AudioRecordDialog) from its voice button; the user records six
 * seconds (Robolectric's MediaRecorder, the clip's bytes written where the recorder was pointed)
 * and saves; the clip is uploaded (the storage stand-in) and handed back to the composer, which
 * shows it and keeps it for the post.
 * J71 a post published from the composer, opened with a picked picture as the me tab opens it: the
 * text and the picture go through the main screen's publishing, the picture to object storage
 * (which serves its bytes at the post's picture URL), and the server has the post, with the topic
 * picked by finger from the sheet of 选择话题. (Here, in a JVM where no earlier client init of another
 * test's application has run.)
 */
package com.mellador.siyu.circle.activity;

import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static com.bravatro.yuliao.ui.user.VoiceClipJobTest.find;
import static com.bravatro.yuliao.ui.user.VoiceClipJobTest.recordSixSeconds;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bravatro.apiserver.MomentRoutes;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.mellador.siyu.circle.viewmodel.PublishVm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VoiceClipPublishJobTest {

    @Test
    public void j51RecordsAVoiceClipForAMoment() throws Exception {
        try (SignedIn user = SignedIn.as("13800138151", "发语音")) {
            PublishActivity publish = openComposer();

            publish.findViewById(R.id.iv_bottom_voice).performClick();
            idle();
            recordSixSeconds(publish);
            find(publish, R.id.tv_record_save).performClick();

            waitFor("the clip handed back", () -> publish.findViewById(R.id.audio_bar_publish).getVisibility() == View.VISIBLE);
            assertTrue(PublishVm.get().audioFileUrl, PublishVm.get().audioFileUrl.startsWith(XChatConstants.ALI_ACCESS_URL));
            assertEquals(6, PublishVm.get().audioDuration);
        }
    }

    /** J51: with a clip kept, the voice button records no second one over it: it says so instead. */
    @Test
    public void j51ASecondClipIsRefusedWhileOneIsKept() throws Exception {
        try (SignedIn user = SignedIn.as("13800138153", "再录")) {
            PublishVm.get().reset();
            PublishActivity publish = openComposer();
            publish.findViewById(R.id.iv_bottom_voice).performClick();
            idle();
            recordSixSeconds(publish);
            find(publish, R.id.tv_record_save).performClick();
            waitFor("the clip handed back", () -> publish.findViewById(R.id.audio_bar_publish).getVisibility() == View.VISIBLE);

            publish.findViewById(R.id.iv_bottom_voice).performClick();
            idle();
            assertEquals("图片和视频不能同时选择", ProfileScreens.latestToast());
            PublishVm.get().reset(); // no clip left for a later test
        }
    }

    /** J51: a draft's video, deleted on the reopened composer, no longer keeps the voice button from recording. */
    @Test
    public void j51AClipIsRecordedOnceTheDraftVideoIsDeleted() throws Exception {
        try (SignedIn user = SignedIn.as("13800138154", "删视频")) {
            PublishVm.get().reset();
            PublishVm.get().fileType = "file_type_video"; // the draft kept from an earlier visit
            PublishVm.get().videoFileStr = ProfileScreens.picture().getPath();
            PublishActivity publish = openComposer();
            publish.findViewById(R.id.iv_video_delete).performClick();
            idle();

            publish.findViewById(R.id.iv_bottom_voice).performClick();
            idle();
            assertEquals(View.VISIBLE, find(publish, R.id.iv_record).getVisibility());
        }
    }

    /** J51: the clip deleted (重录, confirmed) while it plays leaves the sheet ready to record anew. */
    @Test
    public void j51ClipDeletedWhilePlayingStartsOver() throws Exception {
        try (SignedIn user = SignedIn.as("13800138152", "重录")) {
            PublishVm.get().reset(); // no draft kept by an earlier test: the composer takes a clip
            PublishActivity publish = openComposer();
            publish.findViewById(R.id.iv_bottom_voice).performClick();
            idle();
            recordSixSeconds(publish);

            find(publish, R.id.iv_play_record).performClick();
            find(publish, R.id.tv_retry_record).performClick();
            ProfileScreens.withText(publish, "确认").performClick();
            idle();
            assertEquals(View.VISIBLE, find(publish, R.id.iv_record).getVisibility());
            assertEquals(View.GONE, find(publish, R.id.tv_record_save).getVisibility());
        }
    }

    @Test
    public void j71_publishesAPostWithAPicture() throws Exception {
        try (SignedIn user = SignedIn.as("13800138071", "发布者")) {
            XChatApplication.instance().requestInit(); // as the launch screen does: the image domain
            SignedIn.waitFor("the image domain", () -> XChatConstants.ALI_ACCESS_URL.startsWith(user.server.getBaseUrl()));
            user.certify(); // certified before
            File picture = ProfileScreens.picture();
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
            SignedIn.idle();
            shadowOf(main).clearNextStartedActivities();

            PublishActivity.start(main, PublishActivity.REQUEST_CODE_CHOOSE, new ArrayList<>(Collections.singletonList(picture.getPath())));
            Intent open = shadowOf(main).getNextStartedActivity();
            PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, open).setup().get();
            SignedIn.idle();
            // A topic picked by finger from the sheet of 选择话题 (past the composer's 温馨提示) goes with the post.
            MomentRoutes moments = MomentRoutes.of(user.server);
            String topic = moments.addTopic("晚霞", "生活", true);
            ProfileScreens.fingerTap(publish, ProfileScreens.waitForText(publish, "我知道了"));
            SignedIn.waitFor("the tip closed", () -> ProfileScreens.withText(publish, "我知道了") == null);
            ProfileScreens.fingerTap(publish, publish.findViewById(R.id.tv_topic));
            ProfileScreens.fingerTap(publish, ProfileScreens.waitForText(publish, "#晚霞"));
            SignedIn.waitFor("the topic picked", () -> "晚霞".equals(PublishVm.get().topicText.get()));
            ((EditText) publish.findViewById(R.id.et_content)).setText("第一次发动态，请多关照");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            publish.findViewById(R.id.tv_publish).performClick();

            SignedIn.waitFor("the post on the server", () -> moments.momentsOf(user.uid).size() == 1);
            MomentRoutes.Moment post = moments.momentsOf(user.uid).get(0);
            assertEquals("第一次发动态，请多关照", post.text);
            assertEquals(topic, post.topicIds);
            assertEquals(1, post.attachments.size());
            String key = post.attachments.get(0).replaceAll(".*/oss/|\\?.*", "");
            assertArrayEquals(Files.readAllBytes(picture.toPath()), user.server.objects.get(key));
        }
    }

    /** The composer as the moments tab opens it (startWithCache), with the microphone allowed. */
    private static PublishActivity openComposer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PublishActivity.startWithCache(host);
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        return publish;
    }
}
