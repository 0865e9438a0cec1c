/*
 * J70, J72, J73 moments: J70 a post's detail page, opened as the feed opens it, where the user likes the
 * post, comments on it (with words and with a sticker, its picture kept; the emoji page puts an emoji in the box), deletes its comment by a long press and gives its author a gift from the gift panel (the server keeps the like
 * and the comment, moves the gift's gold and keeps its worth on the post). (J71: VoiceClipPublishJobTest.)
 * J72 the photo viewer opened on the second of three pictures, its counter following the pager, and
 * 保存图片 saves that picture; the video viewer opened on a video post as the feed opens it plays its
 * video and follows its author from 关注, and the floating
 * voice player, opened as the home's music box opens it, plays a voice post from the sound pool,
 * pauses while another app has the sound and plays on when it comes back.
 * J73 the interaction records: a like on the user's post, counted on the main screen (its red dot),
 * shows its count and the like in the likes tab, and a like whose record comes without text shows its row; J73 mood status: a
 * mood picked on the mood screen (from the mood table asset) is published with its text, and a mood
 * opened with its mood and text is published as it stands. J73 topics: a
 * topic tapped on the all-topics screen (as the circle tab's topic header opens it, its row reading
 * #name) opens its page,
 * which lists the posts published with that topic and no other, with no error tip. J70 the publish
 * button on the user's own page leads to the composer. Error path of J70:
 * a post deleted before it is opened closes its detail page with the deleted notice, and following
 * another user leaves the author's 关注 on an open detail page. J72: a video post deleted from its
 * viewer hands the screen to the next video, which plays, and the viewer opened on a deleted post ends
 * its loading placeholder.
 */
package com.mellador.siyu.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.mellador.siyu.circle.fragment.RecordFragment;
import com.mellador.siyu.mood.ui.PublishMoodActivity;

import com.bravatro.apiserver.MomentRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.user.PersonalHomePageActivity;
import com.bravatro.yuliao.home.fragment.HomeRecommendJobTest;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Each test seeds moments, rooms and wallets on the server held by SignedIn, or starts its own
 * ApiServer. It opens a screen by letting the screen's start helper fire its intent on a plain
 * host activity, takes that intent from the shadow and builds the activity from it. It then polls
 * with SignedIn.waitFor until the views or the server records match.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {

    @Test
    public void j70_likesAndCommentsOnAPost() throws Exception {
        try (SignedIn user = SignedIn.as("13800138070", "看客")) {
            long author = user.server.addUser("13900139070", "作者", 2, "1999-09-09");
            MomentRoutes moments = MomentRoutes.of(user.server);
            // addMoment returns the post id, which serves both as the detail page's argument and
            // as the key into moments.moments for the checks.
            String id = moments.addMoment(author, "今天的晚霞真好看");

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // Robolectric records the started intent instead of launching it, so the detail
            // activity is built from that same intent and gets whatever extras the helper put in
            // it.
            CircleDetailActivity.start(host, id);
            Intent open = shadowOf(host).getNextStartedActivity();
            CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, open).setup().get();
            // The post counts as loaded once cl_content is visible, and the null check covers a
            // poll that runs before the view can be found.
            SignedIn.waitFor("the post", () -> {
                View content = detail.findViewById(R.id.cl_content);
                return content != null && content.getVisibility() == View.VISIBLE;
            });
            // The like, comment, sticker and gift controls are all looked up inside layout_chat.
            View chat = detail.findViewById(R.id.layout_chat);

            // tv_circle_fans is the like control, and the server's likes set for the post must
            // then hold the user's uid.
            chat.findViewById(R.id.tv_circle_fans).performClick();
            SignedIn.waitFor("the like", () -> moments.moments.get(id).likes.contains(user.uid));

            // The main looper's clock moves on one second and the tasks due in that time are run
            // before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((EditText) chat.findViewById(R.id.et_send_message)).setText("真的很美");
            chat.findViewById(R.id.tv_circle_send).performClick();
            SignedIn.waitFor("the comment", () -> moments.moments.get(id).comments.size() == 1);
            // The server stores each comment as a map, and the words are kept under the "text"
            // key.
            assertEquals("真的很美", moments.moments.get(id).comments.get(0).get("text"));
            // The input box is cleared only after the comment has gone through, so this poll also
            // waits for the send to finish.
            SignedIn.waitFor("the box emptied", () -> ((EditText) chat.findViewById(R.id.et_send_message)).getText().length() == 0);
            // A sticker picked on the comment panel's sticker page is a comment too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            chat.findViewById(R.id.img_face).performClick();
            // img_face opens the sticker panel, and the panel is taken as ready once a view
            // reading 害羞 exists.
            SignedIn.waitFor("the sticker page", () -> com.bravatro.yuliao.testing.ProfileScreens.withText(detail, "害羞") != null);
            // The first child of the panel's pager holds the emoji grid, and tapping its first
            // cell only inserts that emoji into the box without sending it.
            RecyclerView emoji = ((ViewPager) detail.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.recycler_view);
            emoji.getChildAt(0).performClick();
            assertEquals("😀", ((EditText) chat.findViewById(R.id.et_send_message)).getText().toString());
            ((View) com.bravatro.yuliao.testing.ProfileScreens.withText(detail, "害羞").getParent()).performClick();
            SignedIn.waitFor("the sticker's comment", () -> moments.moments.get(id).comments.size() == 2);
            // The sticker comment keeps its picture under fastEmoticonImg, here the address ending
            // in /oss/emoticon/2.png.
            assertTrue(((String) moments.moments.get(id).comments.get(1).get("fastEmoticonImg")).endsWith("/oss/emoticon/2.png"));

            // My comment deleted from its long press (确定删除这条评论吗？ 确定).
            View[] row = new View[1];
            // On each poll the page is laid out, the view showing the comment text is found, and
            // the walk goes up through parents until it reaches the direct child of a
            // RecyclerView, which is the row. If the walk hits a parent that is not a View, row[0]
            // ends as null and the poll repeats.
            SignedIn.waitFor("my comment listed", () -> {
                com.bravatro.yuliao.testing.ProfileScreens.layOut(detail);
                row[0] = com.bravatro.yuliao.testing.ProfileScreens.withText(detail, "真的很美");
                while (row[0] != null && !(row[0].getParent() instanceof RecyclerView)) row[0] = row[0].getParent() instanceof View ? (View) row[0].getParent() : null;
                return row[0] != null;
            });
            // The long press on the row brings up the delete confirm, and 确定 is waited for before
            // it is tapped.
            row[0].performLongClick();
            com.bravatro.yuliao.testing.ProfileScreens.waitForText(detail, "确定").performClick();
            // Only the worded comment is deleted, so one comment is left: the sticker.
            SignedIn.waitFor("the comment deleted", () -> moments.moments.get(id).comments.size() == 1);

            // Gold 25: the gift sent costs 10, so the balance drops to 15 and the post's giftVal
            // becomes 10.
            WalletRoutes.setWallet(user.server, user.uid, 25, 0, 0);
            // The first call starts loading the gift list, and the poll that follows calls it
            // again until the list is no longer empty.
            GiftModel.get().getGiftInfosByType();
            SignedIn.waitFor("the gift list", () -> !GiftModel.get().getGiftInfosByType().isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            chat.findViewById(R.id.tv_circle_gift).performClick();
            SignedIn.idle();
            // The gift panel is the latest dialog, and its send button sends the gift that is
            // already selected in it.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_click_send).performClick();
            SignedIn.waitFor("the rose paid", () -> WalletRoutes.counts(user.server, user.uid)[0] == 15);
            SignedIn.waitFor("the thanks", () -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(10, moments.moments.get(id).giftVal);
        }
    }

    /** J70: a post's author who is inside a room is followed into it by a finger on her avatar in the feed. */
    @Test
    public void j70_followsAnAuthorIntoHerRoom() throws Exception {
        try (SignedIn user = SignedIn.as("13800138071", "看客")) {
            long author = user.server.addUser("13900139071", "作者", 2, "1999-09-09");
            MomentRoutes.of(user.server).addMoment(author, "来房间听歌");
            // The author is put into her own room's inside set, which makes her appear as being in
            // a room.
            com.bravatro.apiserver.RoomRoutes.openRoom(user.server, author, 3, "作者的房间").inside.add(author);
            user.server.setAvatar(user.uid, "https://127.0.0.1/avatar.png");
            // The user's avatar is changed on the server, and the current user's info is reloaded
            // and awaited before the feed opens.
            SignedIn.await(com.bravatro.xchat_android_core.user.UserModel.get().updateCurrentUserInfo());
            androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
            // commitNow attaches the feed fragment synchronously to the plain FragmentActivity, so
            // the polling can start on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, com.mellador.siyu.circle.fragment.CirclePlazaChildFragment.newInstance(2)).commitNow();
            View[] avatar = {null};
            SignedIn.waitFor("the post", () -> {
                ProfileScreens.layOut(host);
                // Each poll lays the host out first. isShown() is true only when the avatar and
                // all its ancestors are visible and attached.
                return (avatar[0] = host.findViewById(R.id.avatar_view)) != null && avatar[0].isShown();
            });
            // The avatar is tapped through ProfileScreens.fingerTap rather than performClick.
            ProfileScreens.fingerTap(host, avatar[0]);
            SignedIn.waitFor("her room opened", () -> {
                // peekNextStartedActivity reads the started intent without consuming it, so every
                // poll sees the same intent until the room screen is the one started.
                Intent next = shadowOf(host).peekNextStartedActivity();
                return next != null && com.bravatro.yuliao.avroom.activity.AVRoomActivity.class.getName().equals(next.getComponent().getClassName());
            });
        }
    }

    /** J70: an order post in the feed shows the time left on its order (mm:ss). */
    @Test
    public void j70_orderPostInTheFeedCountsDown() throws Exception {
        try (SignedIn user = SignedIn.as("13800138570", "看客")) {
            MomentRoutes moments = MomentRoutes.of(user.server);
            // The order ends 600_000 ms, which is ten minutes, from now, so the feed's countdown
            // starts at about 10:00 and fits the two-digit mm:ss pattern.
            moments.moments.get(moments.addMoment(user.server.addUser("13900139570", "作者", 2, "1999-09-09"), "接单中")).orderEndTime = System.currentTimeMillis() + 600_000;
            androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, com.mellador.siyu.circle.fragment.CirclePlazaChildFragment.newInstance(2)).commitNow();
            SignedIn.waitFor("the time left", () -> {
                // Every poll moves the main clock forward 100 ms so the countdown's scheduled
                // ticks can run before the text is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                ProfileScreens.layOut(host);
                TextView time = host.findViewById(R.id.tv_time);
                return time != null && time.isShown() && time.getText().toString().matches("\\d\\d:\\d\\d");
            });
        }
    }

    /** J70: the publish button on the user's own page opens the picker, and the picture picked the composer. */
    @Test
    public void j70_publishesFromTheOwnPage() throws Exception {
        try (SignedIn user = SignedIn.as("13800138270", "发布者")) {
            PersonalHomePageActivity page = ProfileScreens.open(PersonalHomePageActivity.class, ProfileScreens.openedBy(host -> UIHelper.showUserInfoAct(host, user.uid)));
            // The user's own name appearing means the page has loaded its profile and the publish
            // button is set up.
            ProfileScreens.waitForText(page, "发布者");
            ProfileScreens.fingerTap(page, page.findViewById(R.id.mIvPublish));
            SignedIn.idle();
            Intent pick = shadowOf(page).getNextStartedActivity();
            // The picker is answered with RESULT_OK and a file URI of the test picture, as if a
            // picture had been picked.
            shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(ProfileScreens.picture())));
            SignedIn.waitFor("the picked picture", () -> shadowOf(page).peekNextStartedActivity() != null);
            // The composer is the next activity started after the pick.
            assertEquals(PublishActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void j70_deletedPostClosesItsDetailPage() throws Exception {
        try (SignedIn user = SignedIn.as("13800138170", "看客")) {
            long author = user.server.addUser("13900139170", "作者", 2, "1999-09-09");
            MomentRoutes moments = MomentRoutes.of(user.server);
            String id = moments.addMoment(author, "马上就删掉的动态");
            // The post is marked deleted on the server before the detail page asks for it.
            moments.moments.get(id).deleted = true;

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CircleDetailActivity.start(host, id);
            CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            // The page finishes itself, and the check is done by polling isFinishing. The deleted
            // notice is the latest toast.
            SignedIn.waitFor("the page to close", detail::isFinishing);
            assertEquals("该动态已被删除", ShadowToast.getTextOfLatestToast());
        }
    }

    /** J70: following another user while a post's detail page is open leaves the author's 关注 button. */
    @Test
    public void j70_followingSomeoneElseKeepsTheAuthorsFollowButton() throws Exception {
        try (SignedIn user = SignedIn.as("13800138370", "看客")) {
            long author = user.server.addUser("13900139370", "作者", 2, "1999-09-09");
            long other = user.server.addUser("13900139371", "路人", 2, "1999-09-09");
            String id = MomentRoutes.of(user.server).addMoment(author, "今天的晚霞真好看");

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CircleDetailActivity.start(host, id);
            CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            // tv_follow is visible for an author the user does not follow yet.
            SignedIn.waitFor("the author's follow button", () -> detail.findViewById(R.id.tv_follow).getVisibility() == View.VISIBLE);

            PersonalHomePageActivity page = ProfileScreens.open(PersonalHomePageActivity.class, ProfileScreens.openedBy(h -> UIHelper.showUserInfoAct(h, other)));
            ProfileScreens.waitForText(page, "路人");
            page.findViewById(R.id.iv_attention).performClick();
            // The follow goes through the other user's profile page and is confirmed on the server
            // through ProfileRoutes.follows.
            SignedIn.waitFor("the other user followed", () -> com.bravatro.apiserver.ProfileRoutes.of(user.server).follows(user.uid, other));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // After a second of main-thread tasks the button is still visible, because the user
            // followed is someone other than the author.
            assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_follow).getVisibility());
        }
    }

    @Test
    public void j72_photoViewerFollowsThePager() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // This test uses no SignedIn. It starts its own ApiServer, which serves the stored bytes
        // under oss/moment/b.png, and stops it at the end.
        com.bravatro.apiserver.ApiServer server = new com.bravatro.apiserver.ApiServer(0).start();
        server.objects.put("moment/b.png", java.nio.file.Files.readAllBytes(com.bravatro.yuliao.testing.ProfileScreens.picture().toPath()));
        // Only the second address points at this server.
        ArrayList<String> urls = new ArrayList<>(java.util.Arrays.asList("http://127.0.0.1:9/a.png", server.getBaseUrl() + "oss/moment/b.png", "http://127.0.0.1:9/c.png"));
        // The viewer opens at index 1, and its counter reads index + 1 over the list size: 1 + 1 =
        // 2 of 3 gives "2/3".
        PreviewPhotoActivity.start(host, null, urls, 1, true, 0);
        PreviewPhotoActivity viewer = Robolectric.buildActivity(PreviewPhotoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp_photo);
        TextView counter = viewer.findViewById(R.id.tv_position);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter.getText().toString());
        // 保存图片 saves the photo on screen into the gallery (DCIM) as a JPG.
        viewer.findViewById(R.id.img_save).performClick();
        SignedIn.waitFor("the photo saved", () -> "已保存".equals(ShadowToast.getTextOfLatestToast()));
        // The first file in DCIM is taken as the saved photo. A width of 40 pixels matches the
        // test picture that is served as b.png.
        java.io.File[] saved = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).listFiles();
        try (java.io.FileInputStream in = new java.io.FileInputStream(saved[0])) {
            assertEquals(40, android.graphics.BitmapFactory.decodeStream(in).getWidth());
        }
        // The pager jumps to index 2 without animation, and after idle() the counter reads 2 + 1 =
        // 3 of 3.
        pager.setCurrentItem(2, false);
        SignedIn.idle();
        assertEquals("3/3", counter.getText().toString());
        server.stop();
    }

    @Test
    public void j72_videoViewerAndFloatingVoicePlayerPlay() throws Exception {
        try (SignedIn user = SignedIn.as("13800138072", "听众")) {
            long author = user.server.addUser("13900139072", "作者", 2, "1999-09-09");
            MomentRoutes moments = MomentRoutes.of(user.server);
            String video = moments.addMoment(author, "一段视频");
            moments.moments.get(video).video = "http://127.0.0.1:9/v.mp4";
            String voice = moments.addMoment(author, "一段语音");
            moments.moments.get(voice).sound = "http://127.0.0.1:9/s.mp3";
            // Only the voice post carries a sound and a duration, so it is the one the floating
            // player should pick.
            moments.moments.get(voice).soundDuration = 12;

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CircleVideoActivity.startSingleVideoPage(host, video, "circle_b");
            CircleVideoActivity viewer = Robolectric.buildActivity(CircleVideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            View decor = viewer.getWindow().getDecorView();
            RecyclerView[] list = new RecyclerView[1];
            SignedIn.waitFor("the video post", () -> {
                // The list is reached through the fragment stored under CircleVideoActivity.TAG,
                // and the fragment and its view are null-checked because they can be missing on
                // early polls.
                Fragment f = viewer.getSupportFragmentManager().findFragmentByTag(CircleVideoActivity.TAG);
                list[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recycler_view);
                return list[0] != null && ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() == 1;
            });
            // The decor is given an exact 1080×1920 size and laid out, so the list binds its first
            // row and findViewHolderForAdapterPosition(0) returns it.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            View item = list[0].findViewHolderForAdapterPosition(0).itemView;
            com.google.android.exoplayer2.Player player = ((com.google.android.exoplayer2.ui.PlayerView) item.findViewById(R.id.playerView)).getPlayer();
            // getPlayWhenReady() being true means playback has been requested on the row's player,
            // and the play icon is hidden while it plays.
            assertTrue(player != null && player.getPlayWhenReady());
            assertEquals(View.GONE, item.findViewById(R.id.iv_play).getVisibility());
            // 关注 on the viewer follows the post's author.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            item.findViewById(R.id.tv_attention).performClick();
            // The tap on 关注 counts only once the server records the user as following the author.
            SignedIn.waitFor("the author followed", () -> com.bravatro.apiserver.ProfileRoutes.of(user.server).follows(user.uid, author));

            PlayedVoices listener = new PlayedVoices();
            org.greenrobot.eventbus.EventBus.getDefault().register(listener);
            // Starting the floating player on the host makes it pick a post from the sound pool.
            // The listener registered just before records the ids of the posts that start playing.
            com.mellador.siyu.circle.widget.floatview.FloatAudioManager.getInstance().execute(host, null);
            SignedIn.waitFor("the voice post playing", () -> listener.played.contains(voice));
            // The server's heard list for the user holds exactly the voice post, and not the video
            // post.
            assertEquals(Collections.singletonList(voice), moments.heard.get(user.uid));
            boolean shown = false;
            ViewGroup hostDecor = (ViewGroup) host.getWindow().getDecorView();
            // The floating container has to be one of the host decor's direct children.
            for (int i = 0; i < hostDecor.getChildCount(); i++) {
                shown |= hostDecor.getChildAt(i) instanceof com.mellador.siyu.circle.widget.floatview.FloatAudioContainer;
            }
            assertTrue(shown);
            // The subscriber is unregistered and the float player released, so later tests start
            // without either of them.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(listener);
            com.mellador.siyu.circle.widget.floatview.FloatAudioManager.getInstance().release(true);
        }
    }

    @Test
    public void j72_floatingVoicePlayerPausesWhileAnotherAppHasTheSound() throws Exception {
        try (SignedIn user = SignedIn.as("13800138372", "听众")) {
            long author = user.server.addUser("13900139372", "作者", 2, "1999-09-09");
            MomentRoutes moments = MomentRoutes.of(user.server);
            String voice = moments.addMoment(author, "一段语音");
            moments.moments.get(voice).sound = "http://127.0.0.1:9/s.mp3";
            moments.moments.get(voice).soundDuration = 12;

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            com.mellador.siyu.circle.widget.floatview.FloatAudioManager player = com.mellador.siyu.circle.widget.floatview.FloatAudioManager.getInstance();
            player.execute(host, null);
            // One main-thread task at a time, so the post is caught playing before it ends.
            long end = System.currentTimeMillis() + 30_000;
            // The loop ends at the first task after which the player reports playing, or after 30
            // s of wall time. When the looper is idle, the 20 ms sleep lets background work post
            // its next task.
            while (!player.isPlaying() && System.currentTimeMillis() < end) {
                if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20);
                else shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertTrue(player.isPlaying());
            // A call takes the sound: the player pauses, and plays on once the sound comes back.
            android.media.AudioManager.OnAudioFocusChangeListener focus = shadowOf((android.media.AudioManager)
                    host.getSystemService(android.content.Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
            // The listener is the one from the last audio-focus request the player made. A
            // transient loss pauses the player, and a gain afterwards makes it play again.
            focus.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
            assertTrue(!player.isPlaying());
            focus.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_GAIN);
            assertTrue(player.isPlaying());
            player.release(true);
        }
    }

    /** J72: a video post deleted from its own viewer gives the screen to the next video, which plays. */
    @Test
    public void j72_deletingThePlayingVideoPlaysTheNext() throws Exception {
        try (SignedIn user = SignedIn.as("13800138372", "作者")) {
            MomentRoutes moments = MomentRoutes.of(user.server);
            // Both video posts belong to the user, because only the author gets a delete item in
            // the post's menu.
            String older = moments.addMoment(user.uid, "第一段视频");
            moments.moments.get(older).video = "http://127.0.0.1:9/v1.mp4";
            String newer = moments.addMoment(user.uid, "第二段视频");
            moments.moments.get(newer).video = "http://127.0.0.1:9/v2.mp4";
            // CommentVm fetches the newer post's detail, which gives the bean that
            // startVideoWithSpecifiedCircle takes.
            com.bravatro.xchat_android_core.circle.bean.MeCircleBean post = SignedIn.await(new com.mellador.siyu.circle.viewmodel.CommentVm().getCircleDetail(newer));

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CircleVideoActivity.startVideoWithSpecifiedCircle(host, post, "circle_b");
            CircleVideoActivity viewer = Robolectric.buildActivity(CircleVideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView[] list = new RecyclerView[1];
            SignedIn.waitFor("both video posts", () -> {
                ProfileScreens.layOut(viewer);
                Fragment f = viewer.getSupportFragmentManager().findFragmentByTag(CircleVideoActivity.TAG);
                list[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recycler_view);
                // The opened post is listed along with the older one. Row 0 is the newer post,
                // which the delete below marks as deleted on the server.
                return list[0] != null && ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() == 2;
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            ProfileScreens.layOut(viewer);
            // The tap guard's last tap may be an earlier test's, on a clock that has started again.
            org.robolectric.util.ReflectionHelpers.setStaticField(com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil.class, "lastClickTime", 0L);
            // iv_more on row 0 opens the post's menu as a dialog, which is then laid out so its
            // items can be found.
            list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
            SignedIn.idle();
            android.app.Dialog menu = ShadowDialog.getLatestDialog();
            ProfileScreens.layOut(menu);
            View delete = ProfileScreens.withText(menu.getWindow().getDecorView(), "删除");
            while (!(delete.getParent() instanceof RecyclerView)) delete = (View) delete.getParent();
            delete.performClick();
            SignedIn.idle();
            android.app.Dialog ask = ShadowDialog.getLatestDialog();
            ProfileScreens.layOut(ask);
            // The delete is confirmed with 确定 in a second dialog.
            ProfileScreens.withText(ask.getWindow().getDecorView(), "确定").performClick();
            SignedIn.waitFor("the post gone from the viewer", () -> ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() == 1);
            assertTrue(moments.moments.get(newer).deleted);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // After the removal, position 0 holds the remaining video, and its player must be set
            // to play.
            SignedIn.waitFor("the next video playing", () -> {
                RecyclerView.ViewHolder next = list[0].findViewHolderForAdapterPosition(0);
                com.google.android.exoplayer2.Player player = next == null ? null : ((com.google.android.exoplayer2.ui.PlayerView) next.itemView.findViewById(R.id.playerView)).getPlayer();
                return player != null && player.getPlayWhenReady();
            });
        }
    }

    /** J72: the video viewer opened on a deleted post ends its loading placeholder. */
    @Test
    public void j72_videoViewerOfADeletedPostEndsItsLoading() throws Exception {
        try (SignedIn user = SignedIn.as("13800138472", "听众")) {
            long author = user.server.addUser("13900139472", "作者", 2, "1999-09-09");
            MomentRoutes moments = MomentRoutes.of(user.server);
            String video = moments.addMoment(author, "删掉的视频");
            moments.moments.get(video).video = "http://127.0.0.1:9/v.mp4";
            moments.moments.get(video).deleted = true;

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CircleVideoActivity.startSingleVideoPage(host, video, "circle_b");
            CircleVideoActivity viewer = Robolectric.buildActivity(CircleVideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            SignedIn.waitFor("the deleted notice", () -> "该动态已被删除".equals(ShadowToast.getTextOfLatestToast()));
            ProfileScreens.layOut(viewer);
            // Once the deleted notice has shown, the loading placeholder text is gone and the
            // empty view reading 暂无数据 is shown instead.
            assertEquals(null, ProfileScreens.withText(viewer, "正在努力加载中…"));
            assertTrue(ProfileScreens.withText(viewer, "暂无数据").isShown());
        }
    }

    /** Hears the floating player's play-state events (the inline audio bars' source). */
    public static class PlayedVoices {
        /**
         * The ids of the posts that started playing, kept in the order their events arrived.
         */
        final java.util.List<String> played = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(com.mellador.siyu.circle.event.CircleAudioPlayStateEvent event) {
            // Only events with isPlay set add an id, so pause events leave the list unchanged.
            if (event.isPlay) played.add(event.id);
        }
    }

    @Test
    public void j73_showsALikeInTheInteractionRecords() throws Exception {
        try (SignedIn user = SignedIn.as("13800138073", "被赞者")) {
            long fan = user.server.addUser("13900139073", "粉丝", 2, "2002-02-02");
            MomentRoutes moments = MomentRoutes.of(user.server);
            String id = moments.addMoment(user.uid, "我的第一条动态");
            // like() returns true when the like is recorded. It also gives the user an interaction
            // record and an unread like to count.
            assertTrue(moments.like(id, fan));

            // The main screen counts the unread likes (/momentRec/counter/v2); the records show the count.
            MainActivity main = HomeRecommendJobTest.main();
            // The main screen has to fetch the unread-like count into DemoCache before the records
            // screen opens, so the badge below has its value.
            SignedIn.waitFor("the like counted", () -> DemoCache.readThumbsCount() == 1);
            RecordActivity.start(main, 0);
            RecordActivity records = Robolectric.buildActivity(RecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            // The likes badge shows the count that DemoCache read, "1".
            assertEquals("1", ((TextView) records.findViewById(R.id.unread_number_thumb)).getText().toString());
            View decor = records.getWindow().getDecorView();
            // The layout gives the record fragments real sizes so that their lists load and bind.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            SignedIn.waitFor("the likes tab", () -> likes(records) != null && likes(records).getData().size() == 1);
            RecordBean like = (RecordBean) likes(records).getData().get(0);
            assertEquals("粉丝", like.getSendUser().getNick());
            // The record links back to the liked post by its id.
            assertEquals(id, like.getMomentEntity().getId());
        }
    }

    @Test
    public void j73_showsALikeWithoutTextInTheInteractionRecords() throws Exception {
        try (SignedIn user = SignedIn.as("13800138273", "被赞者")) {
            long fan = user.server.addUser("13900139273", "粉丝", 2, "2002-02-02");
            MomentRoutes moments = MomentRoutes.of(user.server);
            assertTrue(moments.like(moments.addMoment(user.uid, "我的第一条动态"), fan));
            moments.records.get(user.uid).get(0).put("content", null); // a like's record may come without text

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            RecordActivity.start(host, 0);
            RecordActivity records = Robolectric.buildActivity(RecordActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            // The layout runs before the wait so the record fragments are sized when they load.
            layOut(records);
            SignedIn.waitFor("the likes tab", () -> likes(records) != null && likes(records).getData().size() == 1);
            layOut(records); // binds the like's row
            // The bound row is counted only in the RecyclerView whose adapter is the likes
            // adapter. Exactly one child means the like without text still got a row.
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                RecyclerView list = f instanceof RecordFragment && f.getView() != null ? f.getView().findViewById(R.id.recycler_view) : null;
                if (list != null && list.getAdapter() == likes(records)) assertEquals(1, list.getChildCount());
            }
        }
    }

    @Test
    public void j73_publishesAMood() throws Exception {
        try (SignedIn user = SignedIn.as("13800138173", "心情")) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            PublishMoodActivity.start(host, 1);
            PublishMoodActivity publish = Robolectric.buildActivity(PublishMoodActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            View decor = publish.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            // The eighth mood of the table, 兴奋 (id 8), instead of the preset one.
            RecyclerView grid = publish.findViewById(R.id.rv_content);
            // Position 7 is the eighth mood of the table, and its id 8 is what the server must
            // store as emotionId.
            grid.findViewHolderForAdapterPosition(7).itemView.performClick();
            ((EditText) publish.findViewById(R.id.et_content)).setText("今天特别开心");
            publish.findViewById(R.id.iv_send).performClick();

            MomentRoutes moments = MomentRoutes.of(user.server);
            SignedIn.waitFor("the mood on the server", () -> moments.momentsOf(user.uid).size() == 1);
            assertEquals(8, moments.momentsOf(user.uid).get(0).emotionId);
            assertEquals("今天特别开心", moments.momentsOf(user.uid).get(0).text);
            // The screen finishes itself once the mood is published.
            SignedIn.waitFor("the screen to close", publish::isFinishing);
        }
    }

    @Test
    public void j73_publishesAMoodOpenedWithItsMoodAndText() throws Exception {
        try (SignedIn user = SignedIn.as("13800138473", "心情")) {
            // As a mood is opened again to change it: its mood (平静, id 2) and its text come with it.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // The mood id and the text are passed in at start, and the send is tapped with nothing
            // changed, so the server must get 2 and that same text.
            PublishMoodActivity.start(host, 2, "还是老样子");
            PublishMoodActivity publish = Robolectric.buildActivity(PublishMoodActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            publish.findViewById(R.id.iv_send).performClick();

            MomentRoutes moments = MomentRoutes.of(user.server);
            SignedIn.waitFor("the mood on the server", () -> moments.momentsOf(user.uid).size() == 1);
            assertEquals(2, moments.momentsOf(user.uid).get(0).emotionId);
            assertEquals("还是老样子", moments.momentsOf(user.uid).get(0).text);
        }
    }

    @Test
    public void j73_opensATopicFromAllTopicsAndListsItsPosts() throws Exception {
        try (SignedIn user = SignedIn.as("13800138273", "话题迷")) {
            long author = user.server.addUser("13900139273", "作者", 2, "1999-09-09");
            MomentRoutes moments = MomentRoutes.of(user.server);
            String topic = moments.addTopic("旅行日记", "生活", true);
            String onTopic = moments.addMoment(author, "去了一趟大理");
            // Only the first post carries the topic id, and the second post has none, so the topic
            // page must list exactly one post.
            moments.moments.get(onTopic).topicIds = topic;
            moments.addMoment(author, "没有话题的一天");

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            host.startActivity(new Intent(host, com.mellador.siyu.circle.widget.TopicSelectActivity.class));
            com.mellador.siyu.circle.widget.TopicSelectActivity all = Robolectric.buildActivity(
                    com.mellador.siyu.circle.widget.TopicSelectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView[] topics = new RecyclerView[1];
            SignedIn.waitFor("the hot topics", () -> {
                layOut(all);
                // The first fragment is taken as the hot-topics list. The poll ends once its row 0
                // is bound.
                Fragment hot = all.getSupportFragmentManager().getFragments().isEmpty() ? null : all.getSupportFragmentManager().getFragments().get(0);
                topics[0] = hot == null || hot.getView() == null ? null : hot.getView().findViewById(R.id.recycler_view);
                return topics[0] != null && topics[0].findViewHolderForAdapterPosition(0) != null;
            });
            // The topic row shows the topic name with a leading # and nothing else around it.
            assertTrue(com.bravatro.yuliao.testing.ProfileScreens.withText(topics[0].findViewHolderForAdapterPosition(0).itemView, "#旅行日记") != null);
            topics[0].findViewHolderForAdapterPosition(0).itemView.performClick();

            // The topic page is built from the intent that the tap on the row started from the
            // all-topics screen.
            TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, shadowOf(all).getNextStartedActivity()).setup().get();
            BaseQuickAdapter<?, ?>[] posts = new BaseQuickAdapter<?, ?>[1];
            SignedIn.waitFor("the topic's posts", () -> {
                layOut(detail);
                // Every fragment with a recycler_view is checked, and the last one found sets
                // posts[0].
                for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                    if (f.getView() != null && f.getView().findViewById(R.id.recycler_view) != null) {
                        posts[0] = (BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter();
                    }
                }
                return posts[0] != null && !posts[0].getData().isEmpty();
            });
            assertEquals(1, posts[0].getData().size());
            assertEquals(onTopic, ((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) posts[0].getData().get(0)).getId());
            // A null latest toast means no toast at all was shown while the topic and its posts
            // loaded.
            assertEquals("no tip after a load that worked", null, ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * The activity's decor is measured to exactly 1080×1920 and laid out, so the lists in it bind
     * their rows.
     */
    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /**
     * The first RecordFragment in fragment order that has a view and a BaseQuickAdapter on its
     * recycler_view supplies the adapter. With RecordActivity started on tab 0, the tests treat it
     * as the likes list.
     */
    private static BaseQuickAdapter<?, ?> likes(RecordActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                if (list != null && list.getAdapter() instanceof BaseQuickAdapter) return (BaseQuickAdapter<?, ?>) list.getAdapter();
            }
        }
        // Null until a record fragment has its view and list, so every caller checks for null
        // before reading the data.
        return null;
    }
}
