/*
 * J47 friend wall: the wall that the home page opens lists the open card of another account (the
 * signed-in man is shown women's cards) with its labels; tapping its heart likes it on the server.
 */
package com.bravatro.yuliao.friendwall.activity;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bravatro.apiserver.HomeRoutes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.friendwall.bean.FriendWallItem;
import com.bravatro.yuliao.friendwall.model.FriendWallModel;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FriendWallJobTest {

    @Test
    public void listsAnotherUsersCardAndLikesIt() throws Exception {
        try (SignedIn me = SignedIn.as("13800138101", "小鱼")) {
            long other = me.server.addUser("13800138102", "阿花", 2, "2001-05-05");
            HomeRoutes.addFriendWallCard(me.server, other, "一起开黑", "101");

            // The home page opens it with a plain intent.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), FriendWallActivity.class);
            FriendWallActivity wall = Robolectric.buildActivity(FriendWallActivity.class, open).setup().get();
            RecyclerView list = wall.findViewById(R.id.recycler_view);
            waitFor("the card", () -> list.getAdapter().getItemCount() > 0
                    && list.findViewHolderForAdapterPosition(0) != null);
            FriendWallItem card = wall.getAdapter().getItem(0);
            assertEquals(other, card.getUid());
            assertEquals("一起开黑", card.getText());
            assertEquals("唱歌", card.getLabelList().get(0).getName());

            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mIvHeart).performClick();
            waitFor("the like", () -> wall.getAdapter().getItem(0).isLike());
            assertEquals(1, wall.getAdapter().getItem(0).getLikeNum());

            List<FriendWallItem> served = await(FriendWallModel.INSTANCE.getFriendWallList(2, 1, 10)).getData();
            assertTrue("liked on the server", served.get(0).isLike());
            assertEquals(1, served.get(0).getLikeNum());
        }
    }
}
