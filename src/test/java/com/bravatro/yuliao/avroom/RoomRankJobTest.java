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

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.activity.RoomRankActivity;
import com.bravatro.yuliao.avroom.fragment.OnlineUserDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class RoomRankJobTest extends InRoomTest {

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
        enter(owner);
        AVRoomActivity screen = screen();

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
