/*
 * J55, the voice room: the owner, or a manager, switches the room's play mode. The rooms live in the API server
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
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@GraphicsMode(GraphicsMode.Mode.NATIVE) // the menu measures its words as a screen does, so its second row lies on the screen
public class RoomPlayModeJobTest extends InRoomTest {

    /** J55: the owner opens the play chooser from their party room's menu (更多, 切换游戏模式) and switches the room to the radio (FM) play. */
    @Test
    public void j55OwnerSwitchesThePlayMode() throws Exception {
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.uid, 3, "我的房间");
        BaseRoomFragment party = enter(me.uid);
        assertTrue("I own it", AvRoomDataManager.get().isRoomOwner());

        choosePlay(party, "电台");
        waitFor("the room to switch", () -> room.type == 5 && "FmRoomFragment".equals(roomFragment()));
        assertEquals(5, AvRoomDataManager.get().mCurrentRoomInfo.getType());
    }

    /** J55: a manager of another's party room switches it to the game play from the same menu. */
    @Test
    public void j55ManagerSwitchesThePlayMode() throws Exception {
        long owner = me.server.addUser("13900139055", "房主", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        RoomToolRoutes.appoint(me.server, owner, me.uid, true);
        BaseRoomFragment party = enter(owner);
        waitFor("made a manager", () -> AvRoomDataManager.get().isRoomAdmin());

        choosePlay(party, "游戏");
        waitFor("the room to switch", () -> room.type == 6 && "GameRoomFragment".equals(roomFragment()));
    }

    /** Opens the play chooser from the room menu's entry and taps the play with that name. */
    private void choosePlay(BaseRoomFragment room, String name) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        menu(room, "切换游戏模式");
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
        // The chooser ignores a tap too soon after another; the guard's last tap may be an earlier test's, on a clock that starts anew each test.
        ReflectionHelpers.setStaticField(PreventDoubleClickUtil.class, "lastClickTime", 0L);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.performClick();
    }
}
