/*
 * J26 message centre, J27 one-to-one chat, J28 per-contact chat settings: each screen opened as
 * the app opens it, against the API server's replacement and the IM stand-in (J29 group chat is
 * in team/view/TeamChatJobTest).
 */
package com.bravatro.yuliao.ui.im.avtivity;

import static com.bravatro.yuliao.testing.ProfileScreens.withText;
import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.user.ModifyNicknameActivity;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.im.recent.adapter.RecentContactAdapter;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /** J27: the chat screen opened by its start method sends the typed text to the contact. */
    @Test
    public void oneToOneChatSendsTypedText() throws Exception {
        try (SignedIn me = SignedIn.as("13800138101", "阿甲")) {
            long peer = me.server.addUser("13800138102", "阿乙", 2, "2000-01-01");
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO);
            android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            NimP2PMessageActivity.start(host, String.valueOf(peer));
            Intent intent = shadowOf(host).getNextStartedActivity();
            NimP2PMessageActivity chat = Robolectric.buildActivity(NimP2PMessageActivity.class, intent).setup().get();
            idle();

            ((EditText) chat.findViewById(R.id.editTextMessage)).setText("你好呀");
            chat.findViewById(R.id.buttonSendMessage).performClick();

            MsgService msg = NIMClient.getService(MsgService.class);
            waitFor("message sent", () -> msg.queryRecentContact(String.valueOf(peer), SessionTypeEnum.P2P) != null);
            RecentContact recent = msg.queryRecentContact(String.valueOf(peer), SessionTypeEnum.P2P);
            assertEquals("你好呀", recent.getContent());
            assertTrue("input cleared", ((EditText) chat.findViewById(R.id.editTextMessage)).getText().length() == 0);
        }
    }

    /** J26: a contact's message shows in the message tab's conversation list; tapping it opens that chat. */
    @Test
    public void messageCentreListsConversationAndOpensIt() throws Exception {
        try (SignedIn me = SignedIn.as("13800138201", "阿丙")) {
            long peer = me.server.addUser("13800138202", "阿丁", 2, "2000-01-01");
            LocalIm.get().msg.deliver(String.valueOf(peer),
                    MessageBuilder.createTextMessage(String.valueOf(me.uid), SessionTypeEnum.P2P, "在吗"));
            Application app = RuntimeEnvironment.getApplication();
            Intent toTab = new Intent(app, MainActivity.class).putExtra("switchIndex", MainActivity.MAIN_TAB_MSG_POSITION);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, toTab).setup().get();
            idle();

            RecyclerView[] list = new RecyclerView[1];
            waitFor("conversation listed", () -> {
                // The list asks for the conversations 250 ms after it is created.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                list[0] = find(main.getWindow().getDecorView(), String.valueOf(peer));
                return list[0] != null;
            });
            RecentContactAdapter adapter = (RecentContactAdapter) list[0].getAdapter();
            int position = position(list[0], String.valueOf(peer));
            assertEquals("在吗", adapter.getData().get(position).getContent());

            list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1080, 1920);
            View row = list[0].findViewHolderForAdapterPosition(position).itemView;
            tap(list[0], row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
            idle();

            Intent next;
            Intent chat = null;
            while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && NimP2PMessageActivity.class.getName().equals(next.getComponent().getClassName())) {
                    chat = next;
                }
            }
            assertNotNull("chat opened", chat);
            assertEquals(String.valueOf(peer), chat.getStringExtra("account"));
        }
    }

    /**
     * J28: from the chat's settings icon, pinning the chat marks the conversation as on top, and a
     * remark saved on the remark screen comes back with the contact's profile.
     */
    @Test
    public void chatSettingsPinTheConversation() throws Exception {
        try (SignedIn me = SignedIn.as("13800138401", "阿戊")) {
            long peer = me.server.addUser("13800138402", "阿己", 2, "2000-01-01");
            Application app = RuntimeEnvironment.getApplication();
            android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            NimP2PMessageActivity.start(host, String.valueOf(peer));
            NimP2PMessageActivity chat = Robolectric.buildActivity(NimP2PMessageActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            idle();

            chat.findViewById(R.id.iv_add_black_list).performClick();
            Intent toSettings = shadowOf(chat).getNextStartedActivity();
            assertEquals(IMChatSettingActivity.class.getName(), toSettings.getComponent().getClassName());
            IMChatSettingActivity settings = Robolectric.buildActivity(IMChatSettingActivity.class, toSettings).setup().get();
            idle();
            settings.findViewById(R.id.tv_top_chat).performClick();

            MsgService msg = NIMClient.getService(MsgService.class);
            waitFor("pinned", () -> {
                RecentContact recent = msg.queryRecentContact(String.valueOf(peer), SessionTypeEnum.P2P);
                return recent != null && (recent.getTag() & 1L) == 1L;
            });

            settings.findViewById(R.id.tv_add_nickname).performClick();
            ModifyNicknameActivity remark = Robolectric.buildActivity(ModifyNicknameActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            idle();
            ((EditText) remark.findViewById(R.id.et_content)).setText("小己");
            withText(remark, "完成").performClick();
            waitFor("the remark saved", remark::isFinishing);
            assertEquals("小己", await(UserModel.get().getUserInfo(peer, true)).getRemarkNick());
        }
    }

    /** The conversation list in the window that lists that contact. */
    private static RecyclerView find(View view, String contactId) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof RecentContactAdapter
                && position((RecyclerView) view, contactId) >= 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i), contactId);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int position(RecyclerView list, String contactId) {
        java.util.List<RecentContact> data = ((RecentContactAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (contactId.equals(data.get(i).getContactId())) return i;
        }
        return -1;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }
}
