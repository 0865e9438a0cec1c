/*
 * J55, the voice room: the owner switches the room's play mode. The rooms live in the API server
 * replacement (RoomRoutes) and in the IM stand-in's chat rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class RoomPlayModeJobTest extends InRoomTest {

    /** J55: the owner opens the play chooser in their room and switches the party room to the radio (FM) play, then to blind date. */
    @Test
    public void j55OwnerSwitchesThePlayMode() throws Exception {
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.uid, 3, "我的房间");
        enter(me.uid);
        assertTrue("I own it", AvRoomDataManager.get().isRoomOwner());

        choosePlay("电台");
        waitFor("the room to switch", () -> room.type == 5 && "FmRoomFragment".equals(roomFragment()));
        assertEquals(5, AvRoomDataManager.get().mCurrentRoomInfo.getType());

        choosePlay("相亲");
        waitFor("the switch to blind date", () -> room.type == 4);
        waitFor("the blind date room", () -> "BlindDateRoomFragment".equals(roomFragment()));
    }

    /** Opens the play chooser and taps the play with that name. */
    private void choosePlay(String name) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        screen().showChangeRoomDialog();
        waitFor("the play chooser", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof com.bravatro.yuliao.avroom.dialog.ChooseRoomDialog);
        Dialog chooser = ShadowDialog.getLatestDialog();
        View decor = chooser.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) { // the chooser's list and each row's inner list lay out
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, 1080, decor.getMeasuredHeight());
            SignedIn.idle();
        }
        View row = rowWithText(decor, name);
        assertTrue(name + " play offered", row != null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the chooser ignores a tap too soon after another
        row.performClick();
    }
}
