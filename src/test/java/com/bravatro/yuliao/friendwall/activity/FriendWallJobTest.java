/*
 * J47 friend wall: the wall that the home page opens lists the open card of another account (the
 * signed-in man is shown women's cards) with its labels; tapping its heart likes it on the server.
 * With no card of my own, the wall's top row opens the publish sheet: its 添加标签 picks a label
 * and 发布 posts my card with it, which the wall's top row then shows. The filter bar opens the
 * gender panel, and a second tap on it closes the panel again.
 */
package com.bravatro.yuliao.friendwall.activity;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bravatro.apiserver.HomeRoutes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.friendwall.bean.FriendWallItem;
import com.bravatro.yuliao.friendwall.model.FriendWallModel;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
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

            wall.findViewById(R.id.mLlSelf).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Dialog sheet = ((DialogFragment) wall.getSupportFragmentManager().findFragmentByTag("FriendWallPublishDialogFragment")).getDialog();
            ProfileScreens.layOut(sheet);
            TextView addLabel = sheet.findViewById(R.id.mTvTag);
            assertTrue("添加标签 shown", addLabel.isShown() && addLabel.getWidth() > 0);
            addLabel.performClick();
            Dialog labels = ShadowDialog.getLatestDialog();
            waitFor("the labels", () -> {
                ProfileScreens.layOut(labels);
                return ProfileScreens.withText(labels.getWindow().getDecorView(), "唱歌") != null;
            });
            ProfileScreens.withText(labels.getWindow().getDecorView(), "唱歌").performClick();
            labels.findViewById(R.id.tv_choose_label).performClick();
            ((EditText) sheet.findViewById(R.id.m_et_msg)).setText("周末一起唱歌吗");
            sheet.findViewById(R.id.m_iv_publish).performClick();
            waitFor("published", () -> !sheet.isShowing());
            FriendWallItem mine = await(FriendWallModel.INSTANCE.getSelfFriendWall());
            assertEquals("周末一起唱歌吗", mine.getText());
            assertEquals("唱歌", mine.getLabelList().get(0).getName());
            waitFor("my card on the wall", () -> "周末一起唱歌吗".contentEquals(((TextView) wall.findViewById(R.id.mTvContent)).getText()));
        }
    }

    @Test
    public void theFilterBarOpensAndClosesItsPanel() throws Exception {
        try (SignedIn me = SignedIn.as("13800138103", "小鱼")) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), FriendWallActivity.class);
            FriendWallActivity wall = Robolectric.buildActivity(FriendWallActivity.class, open).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ProfileScreens.fingerTap(wall, wall.findViewById(R.id.vg_filter));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the panel opened", wall.findViewById(R.id.mFilterView).isShown());
            Thread.sleep(300); // the bar's guard against a double tap (200 ms) reads the wall clock
            ProfileScreens.fingerTap(wall, wall.findViewById(R.id.vg_filter));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the panel closed", !wall.findViewById(R.id.mFilterView).isShown());
        }
    }
}
