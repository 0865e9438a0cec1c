/*
 * J46 public chat hall: the hall screen enters the hall's chat room that the server names at
 * start-up, shows what another member posted there before, and sends the user's text to the room;
 * 与我相关 from its menu lists the user's own message on 我的消息 and the other's @ on @我的 (not one
 * that @s a longer nick starting with the user's); the server tells the user of that @ from the
 * system account (28/284), and not of the other.
 * J46 @friends: in the post composer the @ button opens the @-friend picker, whose friends tab
 * lists the user's friend; the friend ticked and confirmed is put into the text as @nick, and the
 * post goes to the server with the friend among its mentioned users.
 */
package com.bravatro.yuliao.public_chat_hall.activity;

import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.apiserver.HomeRoutes;
import com.bravatro.apiserver.MomentRoutes;
import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.yuliao.MainActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.fragment.app.Fragment;
import com.bravatro.yuliao.public_chat_hall.adapter.PagerDataAdapter;
import com.bravatro.yuliao.public_chat_hall.fragment.PublicChatHallFriendListFragment;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Each test runs inside a SignedIn session that try-with-resources closes, drives real activities
 * under Robolectric, and polls with waitFor until the test server or the local IM reaches the
 * expected state.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicChatHallJobTest {

    @Test
    public void showsTheHallsMessagesAndSendsOne() throws Exception {
        try (SignedIn me = SignedIn.as("13800138701", "小鱼")) {
            XChatApplication.instance().requestInit(); // as the launch screen does once it has the keys
            // The hall screen is opened only after this poll passes, so it enters the room id that
            // init stored in the data manager.
            waitFor("the hall from the init info", () -> PublicChatHallDataManager.get().getPublicChatHallId() == HomeRoutes.PUBLIC_CHAT_ROOM_ID);
            String hallId = String.valueOf(HomeRoutes.PUBLIC_CHAT_ROOM_ID);
            long other = me.server.addUser("13800138702", "阿花", 2, "2001-05-05");
            // The message is delivered before the hall screen exists, so the screen must load it
            // as history, which is why the list holds exactly one item at first. It @s the exact
            // nick 小鱼, which makes it the one entry expected on @我的 and in the notice.
            LocalIm.get().chatRoom.deliverMessage(String.valueOf(other), ChatRoomMessageBuilder.createChatRoomTextMessage(hallId, "@小鱼 有人吗"));

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            PublicChatHallHomeActivity.start(from);
            // The hall is built from the intent that start recorded on the plain host, so it gets
            // the same extras the app's own opener sets.
            PublicChatHallHomeActivity hall = Robolectric.buildActivity(PublicChatHallHomeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            idle();
            RecyclerView messages = hall.findViewById(R.id.messageListView);
            waitFor("the earlier message", () -> messages.getAdapter().getItemCount() == 1);

            LinearLayout bottom = hall.findViewById(R.id.messageActivityBottomLayout);
            EditText input = null;
            View send = null;
            // The input and the send button are found among the bottom layout's direct children:
            // the first is the EditText, the second is the TextView whose text is exactly 发送.
            for (int i = 0; i < bottom.getChildCount(); i++) {
                View child = bottom.getChildAt(i);
                if (child instanceof EditText) input = (EditText) child;
                else if (child instanceof TextView && "发送".contentEquals(((TextView) child).getText())) send = child;
            }
            input.setText("大家好");
            send.performClick();
            // The count goes from 1 to 2 only once the sent message is added to the list, and the
            // input is expected to be emptied after the send.
            waitFor("the sent message", () -> messages.getAdapter().getItemCount() == 2);
            assertEquals("", input.getText().toString());

            // Rows are bound only after a layout pass; before it, findViewHolderForAdapterPosition
            // would return null for both positions.
            layOut(hall);
            String first = ((TextView) messages.findViewHolderForAdapterPosition(0).itemView).getText().toString();
            String second = ((TextView) messages.findViewHolderForAdapterPosition(1).itemView).getText().toString();
            // Only the end of each row's text is checked, because the row may show more than the
            // message body.
            assertTrue(first, first.endsWith("有人吗"));
            assertTrue(second, second.endsWith("大家好"));
            // A longer nick that starts with mine is not mine.
            LocalIm.get().chatRoom.deliverMessage(String.valueOf(other), ChatRoomMessageBuilder.createChatRoomTextMessage(hallId, "@小鱼二号 在吗"));

            hall.findViewById(R.id.ib_more).performClick();
            // The more button shows a popup window, and the application's latest popup is that
            // menu. Its 与我相关 item starts the related-to-me screen, whose intent is taken from the
            // hall.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_related_to_me).performClick();
            PublicChatHallRelatedToMeActivity related = ProfileScreens.open(PublicChatHallRelatedToMeActivity.class, shadowOf(hall).getNextStartedActivity());
            PagerDataAdapter pages = (PagerDataAdapter) ((ViewPager) related.findViewById(R.id.vp_public_chat_hall_my_message)).getAdapter();
            // Each poll lays the screen out again and checks that both pages have views, because a
            // page's fragment view can still be null on an early poll. Each message must appear on
            // exactly one page, and the 小鱼二号 message must not appear on @我的.
            waitFor("mine on 我的消息, the @ on @我的", () -> {
                layOut(related);
                View mine = pages.getItem(0).getView(), ait = pages.getItem(1).getView();
                return mine != null && ait != null && ProfileScreens.withText(mine, "大家好") != null && ProfileScreens.withText(ait, "@小鱼 有人吗") != null
                        && ProfileScreens.withText(mine, "@小鱼 有人吗") == null && ProfileScreens.withText(ait, "大家好") == null
                        && ProfileScreens.withText(ait, "@小鱼二号 在吗") == null;
            });
            // The notice is read as a P2P recent contact with account 10001. An unread count of 1
            // shows that only the @小鱼 message produced a notice, and the 小鱼二号 one did not.
            RecentContact notice = LocalIm.get().msg.queryRecentContact("10001", SessionTypeEnum.P2P);
            assertEquals("@小鱼 有人吗", ((AitMeAttachment) notice.getAttachment()).getAitMeInfo().getContent());
            assertEquals(1, notice.getUnreadCount());
        }
    }

    @Test
    public void mentionsAFriendInAPost() throws Exception {
        try (SignedIn me = SignedIn.as("13800138703", "小鱼")) {
            long friend = me.server.addUser("13800138704", "阿花", 2, "2001-05-05");
            // Following in both directions makes the two users follow each other, and the friend
            // tab is then expected to list exactly this one user.
            ProfileRoutes.of(me.server).follow(me.uid, friend);
            ProfileRoutes.of(me.server).follow(friend, me.uid);
            me.certify();
            File picture = ProfileScreens.picture();
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
            idle();
            // This drops whatever MainActivity started during setup, so the getNextStartedActivity
            // call below returns the publish screen.
            shadowOf(main).clearNextStartedActivities();
            PublishActivity.start(main, PublishActivity.REQUEST_CODE_CHOOSE, new ArrayList<>(Collections.singletonList(picture.getPath())));
            PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            idle();
            EditText text = publish.findViewById(R.id.et_content);
            text.setText("周末一起去爬山吧 ");

            publish.findViewById(R.id.iv_bottom_at).performClick();
            PublicChatHallAitFriendsActivity picker = Robolectric.buildActivity(PublicChatHallAitFriendsActivity.class,
                    shadowOf(publish).getNextStartedActivity()).setup().get();
            layOut(picker);
            // A one-element array lets the polling lambda store the list it finds, since a lambda
            // cannot assign a local variable.
            RecyclerView[] friends = new RecyclerView[1];
            waitFor("the friend", () -> {
                for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
                    if (f instanceof PublicChatHallFriendListFragment && f.getView() != null) {
                        friends[0] = findList(f.getView());
                    }
                }
                return friends[0] != null && ((BaseQuickAdapter<?, ?>) friends[0].getAdapter()).getData().size() == 1;
            });
            layOut(picker);
            // Tapping the row ticks the friend. Confirming closes the picker, and the mention then
            // reaches the composer's text.
            friends[0].findViewHolderForAdapterPosition(0).itemView.performClick();
            picker.findViewById(R.id.btn_confirm).performClick();
            waitFor("the picker to close", picker::isFinishing);
            waitFor("the mention in the text", () -> text.getText().toString().contains("@阿花"));

            // This runs the main looper's tasks that fall due within the next two seconds before
            // publish is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            publish.findViewById(R.id.tv_publish).performClick();
            MomentRoutes moments = MomentRoutes.of(me.server);
            waitFor("the post on the server", () -> moments.momentsOf(me.uid).size() == 1);
            MomentRoutes.Moment post = moments.momentsOf(me.uid).get(0);
            assertTrue(post.text, post.text.contains("@阿花"));
            // With one friend mentioned, atUsers is just that friend's uid as a string.
            assertEquals(String.valueOf(friend), post.atUsers);
        }
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView found, or null if
     * there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays out the activity's window at a phone's size, as its first frame would. */
    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Both dimensions use EXACTLY, so the window is sized at 1080×1920 whatever its content
        // asks for.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }
}
