/*
 * The start of the room jobs' tests: a user signed in with an avatar (the room screen opens for
 * no user without one) and a plain screen to enter rooms from; enter() goes into an owner's room
 * as the app does from a room list; the room screen is closed and the room state released after
 * each test.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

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
        if (screen != null && !screen.isFinishing()) screen.toBack();
        SignedIn.idle();
        if (screenController != null) screenController.pause().stop().destroy();
        AvRoomDataManager.get().release();
        me.close();
    }

    /** Enters the room of that owner as the app does from a room list, and gives its room fragment. */
    protected BaseRoomFragment enter(long owner) throws InterruptedException {
        EnterRoomUtil.get().enterRoom(host, owner, 0, 0, 3);
        return open();
    }

    /** Opens the room screen that entering started, and gives its room fragment. */
    protected BaseRoomFragment open() throws InterruptedException {
        screenController = Robolectric.buildActivity(AVRoomActivity.class, ProfileScreens.started(host, AVRoomActivity.class)).setup();
        screen = screenController.get();
        waitFor("entered the IM chat room", () -> AvRoomDataManager.get().mEnterChatRoomResultData != null);
        return (BaseRoomFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The room screen that enter() opened. */
    protected AVRoomActivity screen() {
        return screen;
    }

    /** The class name of the room fragment the room screen shows now. */
    protected String roomFragment() {
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return fragment == null ? null : fragment.getClass().getSimpleName();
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
