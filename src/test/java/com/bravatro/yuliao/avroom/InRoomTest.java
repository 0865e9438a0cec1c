/*
 * The start of the room jobs' tests: a user signed in with an avatar (the room screen opens for
 * no user without one) and a plain screen to enter rooms from; enter() goes into an owner's room
 * as the app does from a room list; the room screen is closed and the room state released after
 * each test.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import org.robolectric.shadows.ShadowDialog;
import android.app.Dialog;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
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
    private Activity host;
    private AVRoomActivity screen;
    private ActivityController<AVRoomActivity> screenController;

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
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return (BaseRoomFragment) fragment;
    }

}
