/*
 * The start of the room jobs' tests: a user signed in with an avatar (the room screen opens for
 * no user without one) and a plain screen to enter rooms from; enter() goes into an owner's room
 * as the app does from a room list; the room screen is closed and the room state released after
 * each test.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public abstract class InRoomTest {

    private static final String AVATAR = "https://127.0.0.1/avatar.png";

    protected SignedIn me;
    protected Activity host;
    private AVRoomActivity screen;
    protected ActivityController<AVRoomActivity> screenController;

    @Before
    public void signIn() throws Exception {
        me = SignedIn.as("13800138056", "小鱼");
        me.server.setAvatar(me.uid, AVATAR);
        SignedIn.await(UserModel.get().updateCurrentUserInfo());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void close() {
        try {
            if (screen != null && !screen.isFinishing()) screen.toBack();
            SignedIn.idle();
            if (screenController != null) screenController.pause().stop().destroy();
        } finally { // a test that failed after closing the room itself still leaves the next one a clean start
            AvRoomDataManager.get().release();
            me.close();
        }
    }

    /** Enters the room of that owner as the app does from a room list, and gives its room fragment. */
    protected BaseRoomFragment enter(long owner) throws InterruptedException {
        EnterRoomUtil.get().enterRoom(host, owner, 0, 0, 3);
        return open();
    }

    /** Enters the room that the opener (a link, a web page...) starts from a plain screen. */
    protected BaseRoomFragment enterBy(Consumer<Activity> opener) throws InterruptedException {
        opener.accept(host);
        return open();
    }

    /** Opens the room screen that entering started, and gives its room fragment. */
    protected BaseRoomFragment open() throws InterruptedException {
        return open(host);
    }

    /** Opens the room screen that entering started from that screen, and gives its room fragment. */
    protected BaseRoomFragment open(Activity from) throws InterruptedException {
        screenController = Robolectric.buildActivity(AVRoomActivity.class, ProfileScreens.started(from, AVRoomActivity.class)).setup();
        screen = screenController.get();
        waitFor("entered the IM chat room", () -> AvRoomDataManager.get().mEnterChatRoomResultData != null);
        return (BaseRoomFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The room screen that enter() opened. */
    protected AVRoomActivity screen() {
        return screen;
    }

    /** Opens an order room of that play for a new owner, goes there from the room shown and waits for its fragment. */
    protected RoomRoutes.Room goTo(AVRoomActivity screen, String ownerPhone, int play, Class<?> fragment) throws Exception {
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.server.addUser(ownerPhone, "陪玩", 2, "1999-01-01"), 17, "陪玩的房间");
        room.playType = play;
        EnterRoomUtil.get().enterRoom(screen, room.uid, 0, 0, 17);
        screenController.newIntent(ProfileScreens.started(screen, AVRoomActivity.class));
        // Its seats come after the entry has read the chat room's room info, which would undo a change told before.
        waitFor(fragment.getSimpleName() + " to open", () -> AvRoomDataManager.get().getRoomId() == room.roomId
                && AvRoomDataManager.get().mEnterChatRoomResultData != null && AvRoomDataManager.get().mMicQueueMemberMap.size() > 0
                && fragment.isInstance(current(screen)) && current(screen).isResumed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return room;
    }

    protected static Fragment current(AVRoomActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The class name of the room fragment the room screen shows now. */
    protected String roomFragment() {
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }

    /** Taps "more" on the room's bottom bar, then the room menu's entry with that name. */
    protected void menu(BaseRoomFragment room, String entry) throws InterruptedException {
        room.getView().findViewById(R.id.iconMore).performClick();
        View[] row = {null};
        waitFor("the menu's " + entry, () -> {
            ProfileScreens.layOut(screen);
            SignedIn.idle();
            // The menu lies over the room, or in a window of its own above a sheet still open.
            for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
                if ((row[0] = rowWithText(root, entry)) != null) return true;
            }
            return false;
        });
        row[0].performClick();
        SignedIn.idle();
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    protected static View rowWithText(View view, String text) {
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

    /** The messages of the room's IM chat room, as its history gives them now. */
    protected static List<ChatRoomMessage> history(long roomId) {
        List<ChatRoomMessage> said = new ArrayList<>();
        NIMChatRoomSDK.getChatRoomService().pullMessageHistory(String.valueOf(roomId), Long.MAX_VALUE, 50)
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMessage> messages, Throwable e) {
                        if (messages != null) said.addAll(messages);
                    }
                });
        SignedIn.idle();
        return said;
    }

    /** The first view of that type under the view. */
    protected static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

}
