/*
 * J19 a user's home page: opened as UIHelper.showUserInfoAct opens it, the page shows the user (no
 * voice bar when the user has no voice intro),
 * counts the visit, follows and unfollows from the bottom bar (the header's 粉丝 counts the follow), sends the user a gift from its 送礼
 * (which its 礼物图鉴 counts) and blacklists from the header, each
 * kept by the API server's replacement. J21 labels: hobby labels picked on the labels screen and
 * saved from its title bar. J20 gift wall: the gifts a user received lit (a tap shows the gift's
 * card with its count), the others on the unlit tab; the gift naming names each gift received by
 * its biggest sender; the medal wall shows the medal awarded (a finger on it opens its detail); the
 * CP screen lists the user's CP, and the user's page lists the relation on its 关系 tab; its 荣誉
 * tab's gift naming, scrolled to its end, shows the next page.
 */
package com.bravatro.yuliao.user;

import static com.bravatro.yuliao.testing.ProfileScreens.fingerTap;
import static com.bravatro.yuliao.testing.ProfileScreens.open;
import static com.bravatro.yuliao.testing.ProfileScreens.openedBy;
import static com.bravatro.yuliao.testing.ProfileScreens.started;
import static com.bravatro.yuliao.testing.ProfileScreens.waitForText;
import static com.bravatro.yuliao.testing.ProfileScreens.withText;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.gift.GiftDialogV2;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.user.viewmodel.PersonalGiftVm;
import com.bravatro.yuliao.user.widget.MedalDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageJobsTest {

    @Test
    public void j19_followsUnfollowsAndBlacklists() throws Exception {
        try (SignedIn user = SignedIn.as("13800138021", "访客")) {
            long other = user.server.addUser("13800138022", "主播小红", 2, "1998-03-03");
            ProfileRoutes.State server = ProfileRoutes.of(user.server);
            PersonalHomePageActivity page = open(PersonalHomePageActivity.class,
                    openedBy(host -> UIHelper.showUserInfoAct(host, other)));
            waitForText(page, "主播小红");
            waitFor("the visit", () -> server.visited(user.uid, other));
            waitFor("no voice bar for a user with no voice intro", () -> !page.findViewById(R.id.personal_voice_bar).isShown());

            page.findViewById(R.id.iv_attention).performClick();
            waitFor("followed", () -> server.follows(user.uid, other));
            waitFor("follow shown", () -> page.findViewById(R.id.iv_attention).isSelected());
            waitFor("粉丝 1 after the follow", () -> "1".contentEquals(((TextView) page.findViewById(R.id.tv_fans_count)).getText()));
            page.findViewById(R.id.iv_attention).performClick();
            idle();
            page.getWindow().getDecorView().findViewById(R.id.btn_ok).performClick();
            waitFor("unfollowed", () -> !server.follows(user.uid, other));

            // 送礼 opens the gift panel for that user; the rose sent reaches the user.
            WalletRoutes.setWallet(user.server, user.uid, 25, 0, 0);
            GiftModel.get().getGiftInfosByType();
            waitFor("the gift list", () -> !GiftModel.get().getGiftInfosByType().isEmpty());
            page.findViewById(R.id.send_gift_layout).performClick();
            idle();
            Dialog panel = ShadowDialog.getLatestDialog();
            assertTrue("gift panel", panel instanceof GiftDialogV2 && panel.isShowing());
            panel.findViewById(R.id.tv_click_send).performClick();
            waitFor("the gift received", () -> server.giftsFrom(other, user.uid) == 1);
            panel.dismiss();
            // The user's page, opened again, counts the rose in its 礼物图鉴 (1 of the 2 gifts on sale).
            waitForText(open(PersonalHomePageActivity.class, openedBy(host -> UIHelper.showUserInfoAct(host, other))), "点亮礼物：1/2");

            page.findViewById(R.id.tv_more).performClick();
            waitFor("blacklisted", () -> server.blacklisted(user.uid, other));
            assertTrue(server.blacklisted(user.uid, other));
        }
    }

    @Test
    public void j21_savesHobbyLabels() throws Exception {
        try (SignedIn user = SignedIn.as("13800138023", "爱好多")) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MyLabelsActivity.start(host, 7, MyLabelsActivity.HOBBY_TYPE);
            MyLabelsActivity labels = open(MyLabelsActivity.class, started(host, MyLabelsActivity.class));
            waitForText(labels, "弹吉他").performClick();
            waitForText(labels, "游泳").performClick();
            withText(labels, "保存").performClick();
            waitFor("labels saved", () -> !ProfileRoutes.labelIds(user.server, user.uid, 1).isEmpty());
            assertEquals("102,107", ProfileRoutes.labelIds(user.server, user.uid, 1));
        }
    }

    @Test
    public void j20_showsLitAndUnlitGifts() throws Exception {
        try (SignedIn user = SignedIn.as("13800138024", "收礼的")) {
            long other = user.server.addUser("13800138025", "别人", 1, "1990-01-01");
            ProfileRoutes.State server = ProfileRoutes.of(user.server);
            server.receiveGift(user.uid, other, 11, "玫瑰", 3);
            server.receiveGift(other, user.uid, 12, "火箭", 1);
            PersonalGiftActivity wall = open(PersonalGiftActivity.class,
                    openedBy(host -> PersonalGiftActivity.start(host, user.uid)));
            waitForText(wall, "玫瑰");
            assertEquals(null, withText(wall, "火箭"));
            BaseQuickAdapter<?, ?> gifts = (BaseQuickAdapter<?, ?>) ((RecyclerView) wall.findViewById(R.id.recycler_view)).getAdapter();
            gifts.getOnItemClickListener().onItemClick(gifts, null, 0);
            ViewGroup decor = (ViewGroup) wall.getWindow().getDecorView();
            waitFor("the gift's card", () -> withText(decor.getChildAt(decor.getChildCount() - 1), "x3") != null);
            decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.iv_close).performClick();
            idle();
            withText(wall, "未点亮").performClick();
            waitFor("unlit gift", () -> withText(wall, "火箭") != null && withText(wall, "玫瑰") == null);
            // A wall the server refuses (no such user) fails with the server's word.
            PersonalGiftVm unknown = new PersonalGiftVm();
            unknown.uid = 1;
            assertEquals("用户不存在", SignedIn.error(unknown.loadData(false)).getMessage());

            // The gift naming: each gift received, named by its biggest sender.
            server.receiveGift(user.uid, user.server.addUser("13800138026", "小送", 1, "1990-01-01"), 11, "玫瑰", 2);
            UserDetail me = SignedIn.await(UserModel.get().getUserDetail());
            PersonalGiftNamedActivity named = open(PersonalGiftNamedActivity.class,
                    openedBy(host -> PersonalGiftNamedActivity.start(host, me)));
            waitForText(named, "别人");
            assertEquals(null, withText(named, "小送"));

            server.awardMedal(user.uid, 3);
            PersonalMedalActivity medals = open(PersonalMedalActivity.class,
                    openedBy(host -> PersonalMedalActivity.start(host, user.uid, user.uid)));
            waitForText(medals, "成就勋章");
            fingerTap(medals, ((RecyclerView) medals.findViewById(R.id.recycler_view)).getChildAt(1));
            waitFor("the medal's detail", () -> ShadowDialog.getLatestDialog() instanceof MedalDialog);
            waitFor("the medal's picture", () -> ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_medal)).getDrawable() != null);
            server.bindCp(user.uid, other);
            PersonalHomePageActivity own = open(PersonalHomePageActivity.class, openedBy(host -> UIHelper.showUserInfoAct(host, user.uid)));
            fingerTap(own, waitForText(own, "关系"));
            waitFor("the relation", () -> own.findViewById(R.id.m_tv_right_name) != null
                    && "别人".contentEquals(((TextView) own.findViewById(R.id.m_tv_right_name)).getText()));
            assertTrue("the relation's end", !((TextView) own.findViewById(R.id.m_tv_out_of_day)).getText().toString().contains("1970"));
            PersonalSelectCpActivity cps = open(PersonalSelectCpActivity.class,
                    openedBy(host -> PersonalSelectCpActivity.Companion.start(host)));
            waitForText(cps, "别人");
        }
    }

    /** J20: the honor tab's gift naming runs past one page; scrolled to its end, it shows the next page. */
    @Test
    public void j20_giftNamingShowsItsNextPage() throws Exception {
        try (SignedIn user = SignedIn.as("13800138027", "冠名多")) {
            long sender = user.server.addUser("13800138028", "大方", 1, "1990-01-01");
            ProfileRoutes.State server = ProfileRoutes.of(user.server);
            for (int gift = 1; gift <= 21; gift++) server.receiveGift(user.uid, sender, 100 + gift, "礼物" + gift, 1);
            PersonalHomePageActivity own = open(PersonalHomePageActivity.class, openedBy(host -> UIHelper.showUserInfoAct(host, user.uid)));
            fingerTap(own, waitForText(own, "荣誉"));
            RecyclerView named = ((View) waitForText(own, "礼物冠名").getParent()).findViewById(R.id.recycler_view);
            BaseQuickAdapter<?, ?> names = (BaseQuickAdapter<?, ?>) named.getAdapter();
            waitFor("the first page", () -> names.getData().size() == 20);
            named.scrollToPosition(names.getItemCount() - 1);
            ProfileScreens.layOut(own);
            waitFor("the second page", () -> names.getData().size() == 21);
        }
    }
}
