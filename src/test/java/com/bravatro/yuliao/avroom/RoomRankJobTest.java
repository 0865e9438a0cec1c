/*
 * J60, in the voice room: the room's audience list (OnlineUserDialogFragment) and the rankings
 * screen (RoomRankActivity) list who is in the room. The rooms live in the API server replacement
 * (RoomRoutes, RoomToolRoutes) and in the IM stand-in's chat rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.activity.RoomRankActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.dialog.NewUserInfoDialog;
import com.bravatro.yuliao.avroom.fragment.OnlineUserDialogFragment;
import com.bravatro.yuliao.testing.SignedIn;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomRankJobTest {

    private static final String AVATAR = "https://127.0.0.1/avatar.png";

    private SignedIn me;
    private Activity host;
    private AVRoomActivity screen;
    private ActivityController<AVRoomActivity> screenController;

    @Before
    public void signIn() throws Exception {
        me = SignedIn.as("13800138058", "小鱼");
        me.server.setAvatar(me.uid, AVATAR);
        SignedIn.await(UserModel.get().updateCurrentUserInfo());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void close() {
        if (screen != null && !screen.isFinishing()) screen.toBack();
        SignedIn.idle();
        if (screenController != null) screenController.pause().stop().destroy();
        AvRoomDataManager.get().release();
        me.close();
    }

    /** Enters the room of that owner as the app does from a room list, and gives its screen. */
    private AVRoomActivity enter(long owner) throws InterruptedException {
        EnterRoomUtil.get().enterRoom(host, owner, 0, 0, 3);
        Intent[] found = new Intent[1];
        waitFor("AVRoomActivity to start", () -> {
            Intent intent;
            while ((intent = shadowOf(host).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && AVRoomActivity.class.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        screenController = Robolectric.buildActivity(AVRoomActivity.class, found[0]).setup();
        screen = screenController.get();
        waitFor("entered the IM chat room", () -> AvRoomDataManager.get().mEnterChatRoomResultData != null);
        return screen;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The uids an audience list under that view shows. */
    private static List<Long> audience(View root) {
        List<Long> uids = new ArrayList<>();
        RecyclerView list = find(root, RecyclerView.class);
        if (list != null && list.getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                uids.add(((OnlineChatMember) item).uid);
            }
        }
        return uids;
    }

    /** J60: the audience list and the rankings screen's online page list the people in the room. */
    @Test
    public void j60AudienceAndRankingsListTheRoom() throws Exception {
        long owner = me.server.addUser("13900139060", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        AVRoomActivity screen = enter(owner);

        OnlineUserDialogFragment audience = new OnlineUserDialogFragment();
        audience.show(screen.getSupportFragmentManager(), "online");
        waitFor("the audience list to show me", () -> audience.getView() != null && audience(audience.getView()).contains(me.uid));
        audience.dismissAllowingStateLoss();

        RoomRankActivity.Companion.startRoomRankActivity(screen, AvRoomDataManager.get().getRoomType());
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(RoomRankActivity.class.getName(), intent.getComponent().getClassName());
        RoomRankActivity rank = Robolectric.buildActivity(RoomRankActivity.class, intent).setup().get();
        waitFor("the rankings' online page to show me", () -> audience(rank.getWindow().getDecorView()).contains(me.uid));
        assertTrue(rank.getSupportFragmentManager().getFragments().size() >= 4);
    }
}
