/*
 * J55, the voice room: the owner switches the room's play mode. The rooms live in the API server
 * replacement (RoomRoutes) and in the IM stand-in's chat rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RoomPlayModeJobTest extends InRoomTest {

    /** J55: the owner opens the play chooser in their room and switches the party room to the radio (FM) play. */
    @Test
    public void j55OwnerSwitchesThePlayMode() throws Exception {
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.uid, 3, "我的房间");
        enter(me.uid);
        assertTrue("I own it", AvRoomDataManager.get().isRoomOwner());

        screen().showChangeRoomDialog();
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

        waitFor("the room to switch", () -> room.type == 5 && "FmRoomFragment".equals(roomFragment()));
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
