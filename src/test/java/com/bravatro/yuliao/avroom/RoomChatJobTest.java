/*
 * J57, the voice room: a chat line sent in the room. The rooms live in the API server
 * replacement (RoomRoutes) and in the IM stand-in's chat rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;

import android.view.View;
import android.widget.EditText;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RoomChatJobTest extends InRoomTest {

    /** J57: a chat line typed into the room's input reaches the room's chat (the IM chat room). */
    @Test
    public void j57SendsAChatLineToTheRoom() throws Exception {
        long owner = me.server.addUser("13900139057", "房主", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        View view = enter(owner).getView();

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
}
