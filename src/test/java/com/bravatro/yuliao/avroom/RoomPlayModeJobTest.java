/*
 * J55, the voice room: the owner switches the room's play mode. The rooms live in the API server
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
public class RoomPlayModeJobTest {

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

    /** J55: the owner opens the play chooser in their room and switches the party room to the radio (FM) play. */
    @Test
    public void j55OwnerSwitchesThePlayMode() throws Exception {
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.uid, 3, "我的房间");
        AVRoomActivity screen = enter(me.uid);
        assertTrue("I own it", AvRoomDataManager.get().isRoomOwner());

        screen.showChangeRoomDialog();
        waitFor("the play chooser", () -> ShadowDialog.getLatestDialog() instanceof com.bravatro.yuliao.avroom.dialog.ChooseRoomDialog);
        Dialog chooser = ShadowDialog.getLatestDialog();
        View decor = chooser.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) { // the chooser's list and each row's inner list lay out
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, 1080, decor.getMeasuredHeight());
            SignedIn.idle();
        }
        View fm = rowWithText(decor, "电台");
        assertTrue("radio play offered", fm != null);
        Thread.sleep(600); // the chooser ignores a tap too soon after another
        fm.performClick();

        waitFor("the room to switch", () -> room.type == 5 && "FmRoomFragment".equals(roomFragment(screen)));
        assertEquals(5, AvRoomDataManager.get().mCurrentRoomInfo.getType());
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
