/*
 * J57, J54, the voice room: chat lines sent from the room's bottom bar, in the party, game and werewolf
 * plays and in an order game room gone to from there, and the owner's welcome to a newcomer. The rooms live in the API server replacement (RoomRoutes) and in the IM stand-in's chat
 * rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgAttachment;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.dialog.NewUserInfoDialog;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.avroom.room.order.game.OrderGameRoomFragment;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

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

    /** J57: a member comes in; a finger on 欢迎 on her entry line sends the welcome tip, shown in my room's chat and sent to the room. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the line's words measured as a screen does, so the finger finds 欢迎
    public void j57WelcomesANewcomer() throws Exception {
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.uid, 3, "小鱼的派对");
        View messages = enter(me.uid).getView().findViewById(R.id.message_view);
        String newcomer = String.valueOf(me.server.addUser("13900139157", "小鹿", 2, "1999-01-01"));
        LocalIm.get().chatRoom.memberIn(String.valueOf(room.roomId), newcomer, Collections.singletonMap(newcomer, new HashMap<String, Object>()));
        TextView[] line = {null};
        waitFor("小鹿's entry line", () -> (line[0] = shown(messages, "小鹿 进入房间")) != null);
        // A finger on 欢迎, the line's last character.
        ProfileScreens.layOut(screen());
        int[] at = new int[2];
        line[0].getLocationInWindow(at);
        Layout layout = line[0].getLayout();
        int end = line[0].getText().length() - 1, row = layout.getLineForOffset(end);
        float x = at[0] + line[0].getTotalPaddingLeft() + (layout.getPrimaryHorizontal(end) + layout.getLineRight(row)) / 2;
        float y = at[1] + line[0].getTotalPaddingTop() + (layout.getLineTop(row) + layout.getLineBottom(row)) / 2f;
        long now = SystemClock.uptimeMillis();
        screen().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor("the welcome tip in my chat and in the room", () -> shown(messages, "小鱼欢迎小鹿") != null
                && history(room.roomId).stream().anyMatch(m -> m.getAttachment() instanceof RoomTipAttachment
                && String.valueOf(((RoomTipAttachment) m.getAttachment()).getTargetUid()).equals(newcomer)));
    }

    /** J57: a mic kick that names no one who did it is hidden in the chat; a later line given that row (a recycled one) still shows. */
    @Test
    public void j57ALineShowsInTheRowOfAHiddenKick() throws Exception {
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.uid, 3, "小鱼的派对");
        View messages = enter(me.uid).getView().findViewById(R.id.message_view);
        String guest = String.valueOf(me.server.addUser("13900139357", "小鹿", 2, "1999-01-01"));
        RecyclerView list = find(messages, RecyclerView.class);
        int before = list.getAdapter().getItemCount();
        RoomQueueMsgAttachment kick = new RoomQueueMsgAttachment(8, 82);
        kick.uid = guest;
        kick.targetNick = "小鹿";
        LocalIm.get().chatRoom.deliverMessage(guest, ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(room.roomId), kick));
        LocalIm.get().chatRoom.deliverMessage(guest, ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(room.roomId), "我先下麦了"));
        waitFor("the kick and the line in the chat", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return list.getAdapter().getItemCount() == before + 2;
        });
        // The row as the list reuses it: bound to the kick, then to the line.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(before));
        adapter.bindViewHolder(row, before);
        TextView content = row.itemView.findViewById(R.id.tv_content);
        assertEquals(View.GONE, content.getVisibility());
        adapter.bindViewHolder(row, before + 1);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(content.getText().toString(), content.getText().toString().endsWith("我先下麦了"));
    }

    /** The shown chat line that starts with that text; the chat's buffer is let go first. */
    private TextView shown(View messages, String start) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ProfileScreens.layOut(screen());
        ArrayList<View> found = new ArrayList<>();
        messages.findViewsWithText(found, start, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().startsWith(start)) return (TextView) view;
        }
        return null;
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

    /** J57: a private message waiting as I enter a room marks the bottom bar's message button. */
    @Test
    public void j57AnUnreadPrivateMessageMarksTheBar() throws Exception {
        long owner = me.server.addUser("13900139357", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        LocalIm.get().msg.deliver(String.valueOf(owner), com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(
                String.valueOf(me.uid), com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, "在吗"));
        View badge = enter(owner).getView().findViewById(R.id.viewUnreadMessage);
        waitFor("the unread mark", badge::isShown);
        // Read, the message no longer marks the bar when a count is cleared (2: the visitors').
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService.class).clearAllUnreadCount();
        new com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent().setData(2).post();
        waitFor("the mark gone", () -> !badge.isShown());
    }
}
