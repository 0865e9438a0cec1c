/*
 * J56, seats in the voice room: a member takes an empty mic seat and leaves it again. The rooms
 * and seats live in the API server replacement (RoomRoutes) and the IM stand-in's chat-room queue.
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

public class RoomSeatJobTest extends InRoomTest {

    /** J56: a member taps an empty seat and sits on it, then leaves the seat. */
    @Test
    public void j56TakesAnEmptySeatAndLeavesIt() throws Exception {
        long owner = me.server.addUser("13900139056", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        BaseRoomFragment room = enter(owner);
        waitFor("the seats", () -> AvRoomDataManager.get().mMicQueueMemberMap.get(2) != null);

        // The seat's tap in MicroView goes to the fragment as an up-mic click on an empty seat.
        room.onUpMicBtnClick(2, null);
        waitFor("me on seat 2", () -> AvRoomDataManager.get().getMicPosition(me.uid) == 2);
        assertTrue(AvRoomDataManager.get().isOnMic(me.uid));

        ((com.bravatro.yuliao.avroom.base.BaseRoomPresenter) room.getMvpPresenter()).downMicroPhone(2, false);
        waitFor("me off the seats", () -> !AvRoomDataManager.get().isOnMic(me.uid));
        assertEquals(null, AvRoomDataManager.get().mMicQueueMemberMap.get(2).mChatRoomMember);
    }
}
