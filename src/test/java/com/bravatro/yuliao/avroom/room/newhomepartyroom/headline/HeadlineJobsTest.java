/*
 * J66 public-screen headline: a user in a room publishes a headline at the starting price
 * (HeadlineDialogFragment), paid from the wallet, against the API server's replacement; the
 * public screen's headline strip shows it at once, through the server-wide chat room, and so does another room's.
 */
package com.bravatro.yuliao.avroom.room.newhomepartyroom.headline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.InRoomTest;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.widget.HeadlineView;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;

import io.reactivex.disposables.Disposable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HeadlineJobsTest extends InRoomTest {

    /** As the app starts: /client/init names the server-wide chat room, which the IM sign-in enters (AuthModel). */
    @Before
    public void joinTheServerWideRoom() throws Exception {
        SignedIn.await(InitialModel.get().init(true));
        AllServerChatRoomUtils.getInstance().enterServerChatRoom();
    }

    /**
     * In a party room (the menu's headline action) the user publishes a headline; that room's strip shows it at once; entering another room, its
     * public screen shows the strip with the text, and the strip's button opens the dialog again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the menu's second row lies on the screen
    public void j66_userPublishesAHeadline() throws Exception {
        long owner = me.server.addUser("13800138166", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "派对");
        WalletRoutes.setWallet(me.server, me.uid, 3000, 0, 0);
        SignedIn.await(PayModel.get().getWalletInfo(me.uid));
        BaseRoomFragment room = enter(owner);

        ProfileScreens.fingerTap(screen(), room.getView().findViewById(R.id.iconMore));
        SignedIn.waitFor("the menu's 头条", () -> rowWithText(screen().getWindow().getDecorView(), "头条") != null);
        ProfileScreens.fingerTap(screen(), rowWithText(screen().getWindow().getDecorView(), "头条"));
        FragmentManager fragments = room.getChildFragmentManager();
        SignedIn.waitFor("headline dialog", () -> fragments.findFragmentByTag("HeadlineDialog") != null
                && fragments.findFragmentByTag("HeadlineDialog").getView() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HeadlineDialogFragment dialog = (HeadlineDialogFragment) fragments.findFragmentByTag("HeadlineDialog");
        ((EditText) dialog.requireView().findViewById(R.id.headline_content_et)).setText("今晚八点不见不散");
        dialog.requireView().findViewById(R.id.headline_publish_tv).performClick();

        SignedIn.waitFor("published", () -> !RoomToolRoutes.headlines(me.server).isEmpty());
        List<Map<String, Object>> headlines = RoomToolRoutes.headlines(me.server);
        assertEquals("今晚八点不见不散", headlines.get(0).get("headlineContent"));
        assertEquals(1000L, headlines.get(0).get("goldNum"));
        assertEquals(owner, headlines.get(0).get("roomUid"));
        assertEquals(2000.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
        SignedIn.waitFor("closed", () -> fragments.findFragmentByTag("HeadlineDialog") == null);
        HeadlineView here = find(room.getMessageView(), HeadlineView.class);
        SignedIn.waitFor("the strip here", () -> here.getVisibility() == View.VISIBLE && ProfileScreens.withText(here, "今晚八点不见不散") != null);

        RoomRoutes.Room other = RoomRoutes.openRoom(me.server, me.server.addUser("13800138266", "房主二", 2, "1999-01-01"), 3, "派对二");
        EnterRoomUtil.get().enterRoom(screen(), other.uid, 0, 0, 3);
        screenController.newIntent(ProfileScreens.started(screen(), AVRoomActivity.class));
        SignedIn.waitFor("the other room", () -> AvRoomDataManager.get().getRoomId() == other.roomId
                && AvRoomDataManager.get().mEnterChatRoomResultData != null && current(screen()).isResumed());
        HeadlineView strip = find(((BaseRoomFragment) current(screen())).getMessageView(), HeadlineView.class);
        assertNotNull("the public screen's headline strip", strip);
        SignedIn.waitFor("the strip", () -> strip.getVisibility() == View.VISIBLE);
        assertNotNull(ProfileScreens.withText(strip, "今晚八点不见不散"));
        strip.findViewById(R.id.headline_rob_publish_iv).performClick();
        SignedIn.waitFor("headline dialog again", () -> screen().getSupportFragmentManager().findFragmentByTag("HeadlineDialog") != null);
    }

    /** With less gold than the price, nothing is sent and the room is asked to offer a recharge. */
    @Test
    public void j66_tooLittleGoldPublishesNothing() throws Exception {
        long owner = me.server.addUser("13800138366", "房主", 2, "1999-01-01");
        me.currentRoomOf(owner);
        WalletRoutes.setWallet(me.server, me.uid, 500, 0, 0);
        SignedIn.await(PayModel.get().getWalletInfo(me.uid));
        List<Integer> events = new ArrayList<>();
        Disposable watch = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(e -> events.add(e.getEvent()));
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        HeadlineDialogFragment.show(room.getSupportFragmentManager());
        SignedIn.idle();
        HeadlineDialogFragment dialog = (HeadlineDialogFragment) room.getSupportFragmentManager().findFragmentByTag("HeadlineDialog");
        ((EditText) dialog.requireView().findViewById(R.id.headline_content_et)).setText("今晚八点不见不散");
        dialog.requireView().findViewById(R.id.headline_publish_tv).performClick();
        Thread.sleep(300);
        SignedIn.idle();
        watch.dispose();

        assertTrue(events.contains(16));
        assertTrue(RoomToolRoutes.headlines(me.server).isEmpty());
        assertEquals(500.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
    }

    /** An entry into the server-wide room that fails twice at once (barred a moment) is tried again later, and gets in. */
    @Test
    public void j66_aFailedEntryIntoTheServerWideRoomIsRetried() throws Exception {
        String roomId = AllServerChatRoomUtils.getInstance().getRoomId();
        LocalIm.get().chatRoom.markChatRoomBlackList(true, new MemberOption(roomId, LocalIm.get().getAccount()));
        AllServerChatRoomUtils.getInstance().enterServerChatRoom();
        SignedIn.idle();
        LocalIm.get().chatRoom.markChatRoomBlackList(false, new MemberOption(roomId, LocalIm.get().getAccount()));
        SignedIn.waitFor("in the server-wide room", () -> LocalIm.get().chatRoom.getEnterErrorCode(roomId) == 0);
    }
}
