/*
 * J64 PK: the owner starts a team PK in the room (PkDialog, team mode), against the API server's
 * replacement.
 */
package com.bravatro.yuliao.avroom.pk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PkJobsTest {

    @Test
    public void j64_ownerStartsATeamPk() throws Exception {
        try (SignedIn me = SignedIn.as("13800138064", "房主")) {
            RoomInfo info = new RoomInfo();
            info.uid = me.uid;
            info.setRoomId(((Number) RoomToolRoutes.room(me.server, me.uid).get("roomId")).longValue());
            AvRoomDataManager.get().mCurrentRoomInfo = info;
            Activity room = Robolectric.buildActivity(Activity.class).setup().get();

            PkDialog dialog = new PkDialog(room, true);
            AtomicReference<RoomPkInfo> started = new AtomicReference<>();
            dialog.setOnStartPkListener(started::set);
            dialog.show();
            SignedIn.idle();
            ((EditText) dialog.findViewById(R.id.et_topic)).setText("输的唱歌");
            dialog.findViewById(R.id.tv_sponsor).performClick();

            SignedIn.waitFor("pk started", () -> started.get() != null);
            Map<String, Object> pk = RoomToolRoutes.pk(me.server, me.uid);
            assertEquals("输的唱歌", pk.get("pkTopic"));
            assertEquals(10 * 60 * 1000L, pk.get("duration"));
            assertEquals("输的唱歌", started.get().getPkTopic());
        }
    }
}
