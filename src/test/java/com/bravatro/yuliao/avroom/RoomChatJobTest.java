/*
 * J57, the voice room: a chat line sent in the room. The rooms live in the API server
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
public class RoomChatJobTest {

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

    /** J57: a chat line typed into the room's input reaches the room's chat (the IM chat room). */
    @Test
    public void j57SendsAChatLineToTheRoom() throws Exception {
        long owner = me.server.addUser("13900139057", "房主", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        AVRoomActivity screen = enter(owner);
        View view = screen.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();

        ((EditText) view.findViewById(R.id.input_edit)).setText("大家好");
        view.findViewById(R.id.input_send).performClick();

        List<String> said = new ArrayList<>();
        waitFor("the line in the room's chat", () -> {
            NIMChatRoomSDK.getChatRoomService().pullMessageHistory(String.valueOf(room.roomId), Long.MAX_VALUE, 50)
                    .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                        @Override
                        public void onResult(int code, List<ChatRoomMessage> messages, Throwable e) {
                            said.clear();
                            if (messages != null) for (ChatRoomMessage m : messages) {
                                if (String.valueOf(me.uid).equals(m.getFromAccount())) said.add(m.getContent());
                            }
                        }
                    });
            SignedIn.idle();
            return said.contains("大家好");
        });
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private static View rowWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
