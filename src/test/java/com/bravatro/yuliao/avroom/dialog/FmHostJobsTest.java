/*
 * J65 FM host: the host goes live in an FM room with a topic, a time slot and a city
 * (FmOpenBottomDialog), against the API server's replacement; a listener's gift counts toward the
 * host's wish list.
 */
package com.bravatro.yuliao.avroom.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;
import com.lxj.xpopup.XPopup;

import static org.junit.Assert.assertFalse;

import com.bravatro.apiserver.RoomPlayRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class FmHostJobsTest {

    @Test
    public void j65_hostGoesLive() throws Exception {
        try (SignedIn me = SignedIn.as("13800138065", "主持")) {
            RoomInfo info = me.currentRoomOf(me.uid);
            info.setType(5);
            Activity room = Robolectric.buildActivity(Activity.class).setup().get();

            AtomicBoolean live = new AtomicBoolean();
            new XPopup.Builder(room).asCustom(new FmOpenBottomDialog(room, () -> live.set(true))).show();
            SignedIn.idle();
            ((EditText) room.findViewById(R.id.et_topic)).setText("深夜电台");
            // What the time and city pickers write.
            ((TextView) room.findViewById(R.id.tv_start_time)).setText("21:00");
            ((TextView) room.findViewById(R.id.tv_end_time)).setText("23:30");
            ((TextView) room.findViewById(R.id.tv_city)).setText("广东省-广州市");
            room.findViewById(R.id.tv_start).performClick();

            SignedIn.waitFor("live", live::get);
            Map<String, Object> show = RoomToolRoutes.fmLive(me.server, me.uid);
            assertEquals("深夜电台", show.get("introduction"));
            assertEquals("21:00-23:30", show.get("periodTime"));
            assertEquals("广东省-广州市", show.get("city"));
        }
    }

    /** A listener's gift to the FM host counts toward the host's wish, and the listener shows as its contributor. */
    @Test
    public void j65_aGiftFulfilsTheHostsWish() throws Exception {
        try (SignedIn me = SignedIn.as("13800138165", "听众")) {
            long host = me.server.addUser("13800138265", "主持", 2, "1999-01-01");
            RoomRoutes.Room room = RoomRoutes.openRoom(me.server, host, 5, "深夜电台");
            RoomInfo info = new RoomInfo();
            info.uid = host;
            info.setRoomId(room.roomId);
            info.setType(5);
            AvRoomDataManager.get().mCurrentRoomInfo = info;
            WalletRoutes.setWallet(me.server, me.uid, 10, 0, 0);
            RoomPlayRoutes.wish(me.server, host, Collections.singletonMap(1, 2));

            SignedIn.await(GiftModel.get().sendRoomGift(2, 1, host, host, 1, 10, false, "1", 0));
            AuthorWishBean wish = SignedIn.await(AuthorWishModel.INSTANCE.getWishList(host));
            assertEquals(1, wish.getRoomFmWishVoList().get(0).getFinishedWishNum());
            assertEquals(2, wish.getRoomFmWishVoList().get(0).getTotalWishNum());
            assertEquals(1, wish.getUsersContributeListNum());
            assertFalse(wish.getFinishedWish());
        }
    }
}
