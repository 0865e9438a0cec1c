/*
 * J57, J54, the voice room: chat lines sent from the room's bottom bar, in the party, game and werewolf
 * plays and in an order game room gone to from there. The rooms live in the API server replacement (RoomRoutes) and in the IM stand-in's chat
 * rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.dialog.NewUserInfoDialog;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.avroom.room.order.game.OrderGameRoomFragment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.Test;

import java.time.Duration;

public class RoomChatJobTest extends InRoomTest {

    /** J57: a line typed after the bar's message button reaches the room's chat (the IM chat room), in each play. */
    @Test
    public void j57SendsAChatLineToTheRoom() throws Exception {
        long owner = me.server.addUser("13900139057", "房主", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        BaseRoomFragment party = enter(owner);
        say(party, "大家好", room);
        // @ on the owner's card opens the input with @房主; the line sent names the owner.
        party.showMicAvatarClickDialog(null, String.valueOf(owner));
        View decor = screen().getWindow().getDecorView();
        waitFor("the owner's card", () -> find(decor, NewUserInfoDialog.class) != null && ProfileScreens.withText(screen(), "房主") != null);
        find(decor, NewUserInfoDialog.class).findViewById(R.id.ivAt).performClick();
        SignedIn.idle();
        assertEquals("@房主  ", ((EditText) party.getView().findViewById(R.id.input_edit)).getText().toString());
        say(party, "@房主  在吗", room);

        RoomRoutes.setType(me.server, owner, 6);
        waitFor("the game room", () -> "GameRoomFragment".equals(roomFragment()));
        say(current(), "一起玩吗", room);

        RoomRoutes.setType(me.server, owner, 29);
        waitFor("the werewolf room", () -> "KillWerewolfRoomFragment".equals(roomFragment()));
        say(current(), "我是好人", room);

        RoomRoutes.Room order = goTo(screen(), "13900139257", 1, OrderGameRoomFragment.class);
        say(current(), "开黑吗", order);
    }

    private BaseRoomFragment current() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (BaseRoomFragment) screen().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Taps the bar's message button, types the line, sends it and waits for it in the room's chat. */
    private void say(BaseRoomFragment fragment, String line, RoomRoutes.Room room) throws InterruptedException {
        View message = fragment.getView().findViewById(R.id.tvMsg);
        (message.isShown() ? message : fragment.getView().findViewById(R.id.tvMsg1)).performClick(); // the werewolf bar's second entry
        ((EditText) fragment.getView().findViewById(R.id.input_edit)).setText(line);
        fragment.getView().findViewById(R.id.input_send).performClick();
        waitFor("the line in the room's chat", () -> {
            for (ChatRoomMessage m : history(room.roomId)) {
                // The werewolf room's lines are its public-screen messages.
                if (String.valueOf(me.uid).equals(m.getFromAccount()) && line.equals(m.getAttachment() instanceof RoomLRSPublicScreenMsgAttachment
                        ? ((RoomLRSPublicScreenMsgAttachment) m.getAttachment()).getInfo().getText() : m.getContent())) return true;
            }
            return false;
        });
    }
}
