/*
 * J61 room details and favourite (RoomManagerActivity) and J62 room administration
 * (RoomTitleEditActivity, RoomInfoManagerActivity), against the API server's replacement: a member
 * follows another user's licensed room from its detail page, which shows the gifts it took with their pictures, and shares it to WeChat; the owner edits the
 * room's introduction and welcome, which the room then gives out (its robot greets a second user
 * entering with it), opens the admin and visitor lists from its detail page, sets a password and
 * picks a theme, whose picture the server serves and a user entering sees as the room's ground.
 */
package com.bravatro.yuliao.avroom.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.dialog.RoomPwdDialog;
import com.bravatro.yuliao.avroom.viewmodel.RobotWelcomeVm;
import com.bravatro.yuliao.avroom.widget.RoomInputPwdDialog;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.tordarel.utils.codec.DESUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RoomDetailSettingJobsTest {

    /** Puts the user in the owner's room as entering it leaves AvRoomDataManager. */
    static RoomInfo enter(SignedIn user, long ownerUid) {
        Map<String, Object> room = RoomToolRoutes.room(user.server, ownerUid);
        RoomInfo info = new RoomInfo();
        info.uid = ownerUid;
        info.setRoomId(((Number) room.get("roomId")).longValue());
        info.title = (String) room.get("title");
        AvRoomDataManager.get().mCurrentRoomInfo = info;
        return info;
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void j61_memberFollowsTheRoomFromItsDetailPage() throws Exception {
        try (SignedIn me = SignedIn.as("13800138061", "访客")) {
            long owner = me.server.addUser("13800138161", "房主", 2, "1999-01-01");
            enter(me, owner);
            RoomRoutes.room(me.server, owner).isPermitRoom = 1; // a guild's (licensed) room, which shows its gift wall
            RoomRoutes.giftSent(me.server, owner, me.uid, owner, 1, 3, 30);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            RoomManagerActivity.start(host);
            Intent intent = shadowOf(host).getNextStartedActivity();
            RoomManagerActivity page = Robolectric.buildActivity(RoomManagerActivity.class, intent).setup().get();
            TextView followers = page.findViewById(R.id.tv_follower_count);
            SignedIn.waitFor("room detail", () -> "0".contentEquals(followers.getText()) && "30".contentEquals(((TextView) page.findViewById(R.id.tv_turnover_value)).getText()));
            // The detail keeps the gift wall: the 3 roses the room took.
            SignedIn.waitFor("the gift wall", () -> ProfileScreens.withText(page, "×3") != null);
            ImageView rose = ((View) ProfileScreens.withText(page, "×3").getParent()).findViewById(R.id.gift_img);
            SignedIn.waitFor("the rose's picture", () -> rose.getDrawable() != null);

            page.findViewById(R.id.ll_follow_room).performClick();

            SignedIn.waitFor("followers", () -> "1".contentEquals(followers.getText()));
            assertEquals(Collections.singleton(me.uid), RoomToolRoutes.favourites(me.server, owner));

            // Shared to WeChat, the room's share text is fetched and the share ends as no platform is installed here.
            page.findViewById(R.id.tv_share_room).performClick();
            SignedIn.idle();
            androidx.fragment.app.DialogFragment share = (androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("shareRoom");
            ProfileScreens.layOut(share.getDialog());
            ((View) findText(share.getDialog().getWindow().getDecorView(), "微信").getParent()).performClick();
            SignedIn.waitFor("the share's end", () -> "请安装微信客户端".equals(ProfileScreens.latestToast()));
        }
    }

    /** J61: the owner publishes the room to the home feed with a phrase from the second group, shown after one tap on 更换. */
    @Test
    public void j61_ownerPublishesTheRoomToTheHomeFeed() throws Exception {
        try (SignedIn me = SignedIn.as("13800138063", "房主")) {
            enter(me, me.uid);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            RoomManagerActivity.start(host);
            RoomManagerActivity page = Robolectric.buildActivity(RoomManagerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            page.onInShareHomeClick(); // the share dialog's 发布到首页 item
            SignedIn.idle();
            android.app.Dialog home = ShadowDialog.getLatestDialog();
            ProfileScreens.layOut(home);
            home.findViewById(R.id.tv_change).performClick();
            home.findViewById(R.id.tv1).performClick();
            home.findViewById(R.id.tv_publish).performClick();
            SignedIn.waitFor("the push", () -> !RoomToolRoutes.pushes(me.server, me.uid).isEmpty());
            assertEquals(Collections.singletonList("来我这里，好听又好玩"), RoomToolRoutes.pushes(me.server, me.uid));
        }
    }

    @Test
    public void j62_ownerEditsTheRoomIntroduction() throws Exception {
        try (SignedIn me = SignedIn.as("13800138062", "房主")) {
            enter(me, me.uid);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            RoomTitleEditActivity.starForResult(host, "", 1);
            Intent intent = shadowOf(host).getNextStartedActivity();
            RoomTitleEditActivity page = Robolectric.buildActivity(RoomTitleEditActivity.class, intent).setup().get();
            ((EditText) page.findViewById(R.id.et_desc)).setText("欢迎来聊天");

            findText(page.getWindow().getDecorView(), page.getString(R.string.label_finish)).performClick();

            SignedIn.waitFor("saved", page::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
            assertEquals("欢迎来聊天", RoomToolRoutes.room(me.server, me.uid).get("introduction"));
            // The notice is the one the room gives to anyone who asks for it (a second user entering).
            assertEquals("欢迎来聊天", SignedIn.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me.uid))).getIntroduction());

            // On 房间详情, 管理员 opens the room's admin list and 房间访客 its visitors.
            RoomManagerActivity.start(host);
            RoomManagerActivity detail = Robolectric.buildActivity(RoomManagerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            ((View) ProfileScreens.withText(detail, "管理员").getParent()).performClick();
            assertEquals(RoomManagerListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
            ((View) ProfileScreens.withText(detail, "房间访客").getParent()).performClick();
            assertEquals(RoomVisitorListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** J62: on 房间信息 the owner clears the notice alone and saves; the room has no notice. */
    @Test
    public void j62_ownerClearsTheNotice() throws Exception {
        try (SignedIn me = SignedIn.as("13800138362", "房主")) {
            enter(me, me.uid);
            SignedIn.await(RoomSettingModel.get().updateRoomIntroduction(String.valueOf(me.uid), "十点开麦"));
            AvRoomDataManager.get().mCurrentRoomInfo = SignedIn.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me.uid)));
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            RoomInfoManagerActivity.Companion.start(host);
            RoomInfoManagerActivity info = Robolectric.buildActivity(RoomInfoManagerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            ((EditText) info.findViewById(R.id.et_room_notice)).setText("");
            info.findViewById(R.id.tv_save).performClick();
            SignedIn.waitFor("the notice saved", info::isFinishing);
            assertEquals("", SignedIn.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me.uid))).getIntroduction());
        }
    }

    /** J62: the owner sets a password (RoomPwdDialog), then a notice and name (RoomInfoManagerActivity), and a theme it holds (RoomThemeActivity), and the room keeps all. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the ground's pixels
    public void j62_ownerLocksTheRoomAndPicksATheme() throws Exception {
        try (SignedIn me = SignedIn.as("13800138162", "房主")) {
            enter(me, me.uid);
            WalletRoutes.give(me.server, "backgrounds", me.uid, 21);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            RoomPwdDialog lock = new RoomPwdDialog(host);
            lock.show();
            SignedIn.idle();
            ((EditText) lock.findViewById(R.id.et_phone)).setText("1234");
            lock.findViewById(R.id.tv_sure).performClick();
            SignedIn.waitFor("the password saved", () -> !RoomRoutes.room(me.server, me.uid).roomPwd.isEmpty());
            assertEquals("1234", DESUtils.DESAndBase64Decrypt(RoomRoutes.room(me.server, me.uid).roomPwd));

            // The room is a guild's (licensed), whose owner switches the welcome robot on (RobotWelcomeDialog's save).
            RoomRoutes.room(me.server, me.uid).isPermitRoom = 1;
            SignedIn.await(new RobotWelcomeVm().save(true, "欢迎@用户名称", "小助手"));
            // On 房间信息 a new notice passes the text audit and is saved with the new name and welcome; the password still holds.
            AvRoomDataManager.get().mCurrentRoomInfo = SignedIn.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me.uid)));
            RoomInfoManagerActivity.Companion.start(host);
            RoomInfoManagerActivity info = Robolectric.buildActivity(RoomInfoManagerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            ((EditText) info.findViewById(R.id.et_room_name)).setText("夜聊");
            ((EditText) info.findViewById(R.id.et_room_notice)).setText("十点开麦");
            ((EditText) info.findViewById(R.id.et_room_welcome)).setText("欢迎@用户名称来玩");
            info.findViewById(R.id.tv_save).performClick();
            SignedIn.waitFor("the notice saved", info::isFinishing);
            assertEquals("十点开麦", RoomToolRoutes.room(me.server, me.uid).get("introduction"));
            assertEquals("夜聊", RoomRoutes.room(me.server, me.uid).title);
            assertEquals("欢迎@用户名称来玩", SignedIn.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me.uid))).getWelcomeRemark());
            assertEquals("1234", DESUtils.DESAndBase64Decrypt(RoomRoutes.room(me.server, me.uid).roomPwd));

            RoomThemeActivity.start(host);
            RoomThemeActivity themes = Robolectric.buildActivity(RoomThemeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView list = themes.findViewById(R.id.recycler_view);
            SignedIn.waitFor("my theme listed", () -> list.getAdapter().getItemCount() == 1);
            ProfileScreens.layOut(themes);
            list.getChildAt(0).performClick();
            SignedIn.waitFor("the theme used", () -> WalletRoutes.worn(me.server, "backgrounds", me.uid) == 21);

            // A second user entering it (typing its password) is greeted in its chat by the robot with that welcome, @ them.
            me.server.setAvatar(me.server.addUser("13800138262", "小鱼", 1, "2000-01-01"), "https://127.0.0.1/avatar.png");
            me.another("13800138262", "小鱼");
            AvRoomDataManager.get().release(); // the owner's room, set above as current, is not the second user's
            EnterRoomUtil.get().enterRoom(host, me.uid, 0, 0, 3);
            SignedIn.waitFor("the password dialog", () -> ShadowDialog.getLatestDialog() instanceof RoomInputPwdDialog);
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("1234");
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
            AVRoomActivity room = Robolectric.buildActivity(AVRoomActivity.class, ProfileScreens.started(host, AVRoomActivity.class)).setup().get();
            SignedIn.waitFor("the robot's greeting", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the chat shows new lines on its own clock
                return ProfileScreens.withText(room, "小助手:\n欢迎@小鱼来玩") != null;
            });
            // The theme's picture, served by the server, is the room's ground for the user entering.
            String pic = SignedIn.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me.uid))).getBackground().getPic();
            byte[] served = me.server.objects.get(pic.replaceAll(".*/oss/", ""));
            int colour = BitmapFactory.decodeByteArray(served, 0, served.length).getPixel(0, 0);
            ImageView ground = room.findViewById(R.id.room_bg);
            SignedIn.waitFor("the theme as the room's ground", () -> ground.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) ground.getDrawable()).getBitmap().getPixel(0, 0) == colour);
            room.toBack();
        }
    }
}
