/*
 * J46 public chat hall: the hall screen enters the hall's chat room that the server names at
 * start-up, shows what another member posted there before, and sends the user's text to the room.
 */
package com.bravatro.yuliao.public_chat_hall.activity;

import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.HomeRoutes;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.testing.SignedIn;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublicChatHallJobTest {

    @Test
    public void showsTheHallsMessagesAndSendsOne() throws Exception {
        try (SignedIn me = SignedIn.as("13800138701", "小鱼")) {
            XChatApplication.instance().requestInit(); // as the launch screen does once it has the keys
            waitFor("the hall from the init info", () -> PublicChatHallDataManager.get().getPublicChatHallId() == HomeRoutes.PUBLIC_CHAT_ROOM_ID);
            String hallId = String.valueOf(HomeRoutes.PUBLIC_CHAT_ROOM_ID);
            long other = me.server.addUser("13800138702", "阿花", 2, "2001-05-05");
            LocalIm.get().chatRoom.deliverMessage(String.valueOf(other), ChatRoomMessageBuilder.createChatRoomTextMessage(hallId, "有人吗"));

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            PublicChatHallHomeActivity.start(from);
            PublicChatHallHomeActivity hall = Robolectric.buildActivity(PublicChatHallHomeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            idle();
            RecyclerView messages = hall.findViewById(R.id.messageListView);
            waitFor("the earlier message", () -> messages.getAdapter().getItemCount() == 1);

            LinearLayout bottom = hall.findViewById(R.id.messageActivityBottomLayout);
            EditText input = null;
            View send = null;
            for (int i = 0; i < bottom.getChildCount(); i++) {
                View child = bottom.getChildAt(i);
                if (child instanceof EditText) input = (EditText) child;
                else if (child instanceof TextView && "发送".contentEquals(((TextView) child).getText())) send = child;
            }
            input.setText("大家好");
            send.performClick();
            waitFor("the sent message", () -> messages.getAdapter().getItemCount() == 2);
            assertEquals("", input.getText().toString());

            layOut(hall);
            String first = ((TextView) messages.findViewHolderForAdapterPosition(0).itemView).getText().toString();
            String second = ((TextView) messages.findViewHolderForAdapterPosition(1).itemView).getText().toString();
            assertTrue(first, first.endsWith("有人吗"));
            assertTrue(second, second.endsWith("大家好"));
        }
    }

    /** Lays out the activity's window at a phone's size, as its first frame would. */
    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }
}
