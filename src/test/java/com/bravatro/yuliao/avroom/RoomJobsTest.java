/*
 * J53, the voice room: enter another user's room and leave it. The rooms live in the API server
 * replacement (RoomRoutes) and in the IM stand-in's chat rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.dialog.RoomTopSettingPop;
import com.bravatro.yuliao.avroom.dialog.RoomTypeNotSupportedDialog;
import com.bravatro.yuliao.testing.SignedIn;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {

    private static final String AVATAR = "https://127.0.0.1/avatar.png";

    private SignedIn me;
    private Activity host;
    private AVRoomActivity screen;
    private ActivityController<AVRoomActivity> screenController;

    @Before
    public void signIn() throws Exception {
        me = SignedIn.as("13800138053", "小鱼");
        // A returning user whose profile has an avatar (AVRoomActivity.start asks for one).
        me.server.setAvatar(me.uid, AVATAR);
        SignedIn.await(UserModel.get().updateCurrentUserInfo());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void close() {
        if (screen != null && !screen.isFinishing()) screen.toBack();
        SignedIn.idle();
        if (screenController != null) screenController.pause().stop().destroy();
        // The room state is the app's process-wide singleton: the next test starts outside any room.
        AvRoomDataManager.get().release();
        me.close();
    }

    /** Enters the room of that owner as the app does from a room list, and gives its screen. */
    private AVRoomActivity enter(long owner) throws InterruptedException {
        EnterRoomUtil.get().enterRoom(host, owner, 0, 0, 3);
        Intent[] found = new Intent[1];
        waitFor("AVRoomActivity to start", () -> {
            Intent intent;
            while ((intent = shadowOf(host).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && AVRoomActivity.class.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        screenController = Robolectric.buildActivity(AVRoomActivity.class, found[0]).setup();
        screen = screenController.get();
        waitFor("entered the IM chat room", () -> AvRoomDataManager.get().mEnterChatRoomResultData != null);
        return screen;
    }

    private static String roomFragment(AVRoomActivity screen) {
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }

    /** J53: enter another user's party room from its uid, then leave it from the room's top menu. */
    @Test
    public void j53EntersAnotherUsersRoomAndLeaves() throws Exception {
        long owner = me.server.addUser("13900139053", "房主", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");

        AVRoomActivity screen = enter(owner);
        assertEquals(room.roomId, AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        assertTrue("the server has me in the room", room.inside.contains(me.uid));
        assertEquals("NewHomePartyRoomFragment", roomFragment(screen));

        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        RoomTopSettingPop pop = new RoomTopSettingPop(screen, (com.bravatro.yuliao.avroom.base.BaseRoomFragment) fragment);
        pop.show();
        pop.getContentView().findViewById(R.id.iv_exit).performClick();
        waitFor("the server to see me leave", () -> !room.inside.contains(me.uid));
        assertTrue("room screen closes", screen.isFinishing());
        assertFalse("out of the room", AvRoomDataManager.get().inRoom());
    }

}
