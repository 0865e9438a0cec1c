/*
 * J76 single pals and blind boxes: another account has its single and blind-box friend status
 * open, so the single-pal screen (opened as the workbench card opens it) shows the user's credit
 * score and lists it with its name and avatar; the user takes
 * it through the confirm tip, the server records the pal as taken and the row leaves the list. The
 * blind-box screen lists the same account as a box, which the user opens the same way. The
 * not-interacted list gives the time left to talk to the pal; once the user has written to it, the
 * pal moves from the not-interacted to the interacted list, which 我的交友 shows under 已互动.
 */
package com.galvavia.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvavia.model.SingleModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.MomentRoutes;
import com.galvavia.blindbox.BlindBoxActivity;
import com.galvavia.blindbox.BlindListFragment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SingleJobsTest {

    @Test
    public void j76_takesASinglePal() throws Exception {
        try (SignedIn user = SignedIn.as("13800138076", "单身")) {
            long pal = user.server.addUser("13900139076", "玩伴", 2, "2001-02-03");
            user.server.setAvatar(pal, "https://img.example/pal.png");
            MomentRoutes.of(user.server).singleOpen.add(pal);
            MomentRoutes.of(user.server).blindOpen.add(pal);

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            SingleActivity.Companion.start(host, 0);
            Intent open = shadowOf(host).getNextStartedActivity();
            SingleActivity single = Robolectric.buildActivity(SingleActivity.class, open).setup().get();
            SingleListFragment list = null;
            for (Fragment f : single.getSupportFragmentManager().getFragments()) {
                if (f instanceof SingleListFragment) list = (SingleListFragment) f;
            }
            SingleListFragment fragment = list;
            SignedIn.waitFor("the pal listed", () -> fragment.getMAdapter().getData().size() == 1);
            assertEquals(String.valueOf(pal), fragment.getMAdapter().getData().get(0).getId());
            TextView score = fragment.getView().findViewById(R.id.tv_point);
            SignedIn.waitFor("the credit score", () -> "信用分：100".contentEquals(score.getText()));

            View row = takeFirstRow(fragment.getView().findViewById(R.id.recycler_view));
            assertEquals("玩伴", ((TextView) row.findViewById(R.id.tv_nick)).getText().toString());
            Object avatar = row.findViewById(R.id.iv_avatar).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue(String.valueOf(avatar), String.valueOf(avatar).contains("img.example/pal.png"));
            SignedIn.waitFor("the pal taken", () -> fragment.getMAdapter().getData().isEmpty());
            assertTrue(MomentRoutes.of(user.server).taken.get(user.uid).contains(pal));
            assertEquals(pal, SignedIn.await(SingleModel.INSTANCE.getSingleNoDatas(1, 20)).getData().get(0).getUid());
            assertTrue(SignedIn.await(SingleModel.INSTANCE.getSingleNoDatas(1, 20)).getData().get(0).getExpire() > 0);
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(String.valueOf(pal), SessionTypeEnum.P2P, "你好"), false);
            SignedIn.idle();
            assertTrue(SignedIn.await(SingleModel.INSTANCE.getSingleNoDatas(1, 20)).getData().isEmpty());
            assertEquals(pal, SignedIn.await(SingleModel.INSTANCE.getSingleYesData(1, 20, 0)).getData().get(0).getUid());
            // 我的交友: 已互动 (the pager can't be swiped) shows the pal in the interacted list.
            SingleActivity.Companion.start(host, 1);
            SingleActivity mine = Robolectric.buildActivity(SingleActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            SingleFriendsFragment friends = null;
            for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
                if (f instanceof SingleFriendsFragment) friends = (SingleFriendsFragment) f;
            }
            SignedIn.idle();
            ProfileScreens.withText(friends.getView(), "已互动").performClick();
            SingleFriendsFragment pals = friends;
            SignedIn.waitFor("the pal on 已互动", () -> {
                for (Fragment f : pals.getChildFragmentManager().getFragments()) {
                    if (f instanceof SingleFriendsYesFragment && f.isResumed()) return ((SingleFriendsYesFragment) f).getAdapter().getData().size() == 1;
                }
                return false;
            });

            BlindBoxActivity.Companion.start(host, 0, 0);
            BlindBoxActivity boxes = Robolectric.buildActivity(BlindBoxActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            BlindListFragment blindList = null;
            for (Fragment f : boxes.getSupportFragmentManager().getFragments()) {
                if (f instanceof BlindListFragment) blindList = (BlindListFragment) f;
            }
            BlindListFragment boxList = blindList;
            SignedIn.waitFor("the box listed", () -> boxList.getMAdapter().getData().size() == 1);
            takeFirstRow(firstRecycler(boxList.getView()));
            SignedIn.waitFor("the box opened", () -> boxList.getMAdapter().getData().isEmpty());
            assertTrue(MomentRoutes.of(user.server).blindsOf(user.uid).contains(pal));
        }
    }

    /** J76: under a credit score of 60 each page's rows shift once (type 2 to 12), earlier pages not again. */
    @Test
    public void j76_lowScoreShiftsEachPageOnce() throws Exception {
        try (SignedIn user = SignedIn.as("13800138176", "单身")) {
            MomentRoutes.of(user.server).singleOpen.add(user.server.addUser("13900139176", "玩伴", 2, "2001-02-03"));
            MomentRoutes.of(user.server).creditScore = 50;
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            SingleActivity.Companion.start(host, 0);
            SingleActivity single = Robolectric.buildActivity(SingleActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            SingleListFragment list = (SingleListFragment) single.getSupportFragmentManager().getFragments().get(0);
            TextView score = list.getView().findViewById(R.id.tv_point);
            SignedIn.waitFor("the pal and the score", () -> list.getMAdapter().getData().size() == 1 && "信用分：50".contentEquals(score.getText()));
            // The server replacement lists every pal on each page, so the next page brings it again.
            list.onLoadMoreRequested();
            SignedIn.waitFor("the next page", () -> list.getMAdapter().getData().size() == 2);
            assertEquals(12, list.getMAdapter().getData().get(0).getType());
            assertEquals(12, list.getMAdapter().getData().get(1).getType());
        }
    }

    /** Lays the list out, taps the first row's get button and confirms the tip; gives the row. */
    private static View takeFirstRow(RecyclerView rows) throws InterruptedException {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(0);
        row.findViewById(R.id.tv_get).performClick();
        // The tip waits for the explanation's address from the server.
        SignedIn.waitFor("the confirm tip", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.btn_ok).performClick();
        return row;
    }

    private static RecyclerView firstRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
