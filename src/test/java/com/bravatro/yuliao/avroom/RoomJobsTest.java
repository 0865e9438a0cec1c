/*
 * J53, the voice room: enter another user's room and leave it, which frees my seat for whoever
 * enters next. The rooms live in the API server replacement (RoomRoutes) and in the IM stand-in's
 * chat rooms.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.dialog.RoomTopSettingPop;
import com.bravatro.yuliao.avroom.widget.RoomInputPwdDialog;
import com.tordarel.utils.codec.DESUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.bravatro.yuliao.room.view.RoomFragment;
import com.bravatro.yuliao.ui.im.RouterHandler;
import org.robolectric.Robolectric;
import org.junit.Test;

public class RoomJobsTest extends InRoomTest {

    /** J53: enter another user's party room from its uid, see one entering after me counted, then leave it (and my seat) from the room's top menu. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the title measures a long name as a screen does
    public void j53EntersAnotherUsersRoomAndLeaves() throws Exception {
        long owner = me.server.addUser("13900139053", "房主", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, owner, 3, "房主的派对房间");

        BaseRoomFragment fragment = enter(owner);
        AVRoomActivity screen = screen();
        assertEquals(room.roomId, AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        assertTrue("the server has me in the room", room.inside.contains(me.uid));
        assertEquals("NewHomePartyRoomFragment", roomFragment());
        // One entering after me (userroom/in) raises the title's online count for me.
        TextView count = fragment.getView().findViewById(R.id.tv_room_hot);
        waitFor("me counted", () -> "1".contentEquals(count.getText()));
        RoomRoutes.enter(me.server, owner, me.server.addUser("13900139553", "松果", 2, "1999-01-01"));
        waitFor("the count to rise", () -> "2".contentEquals(count.getText()));

        // J61: 收藏 in the title takes a finger, clear of the music flag, and favourites the room.
        ProfileScreens.fingerTap(screen, fragment.getView().findViewById(R.id.vg_room_title_follow));
        waitFor("the room favourited", () -> RoomToolRoutes.favourites(me.server, owner).contains(me.uid));

        // J56: I leave from seat 3, the owner on seat 5.
        RoomRoutes.takeSeat(me.server, owner, me.uid, 2);
        RoomRoutes.takeSeat(me.server, owner, owner, 4);
        waitFor("me on seat 3", () -> AvRoomDataManager.get().getMicPosition(me.uid) == 2);
        RoomTopSettingPop pop = new RoomTopSettingPop(screen, fragment);
        pop.show();
        pop.getContentView().findViewById(R.id.iv_exit).performClick();
        waitFor("the server to see me leave", () -> !room.inside.contains(me.uid));
        assertTrue("room screen closes", screen.isFinishing());
        assertFalse("out of the room", AvRoomDataManager.get().inRoom());

        // One entering after me finds my seat empty once the seats are drawn (the owner's, later in the queue).
        long later = me.another("13800138153", "青梧").uid;
        me.server.setAvatar(later, "https://127.0.0.1/avatar.png");
        SignedIn.await(UserModel.get().updateCurrentUserInfo());
        enter(owner);
        waitFor("the owner on seat 5", () -> AvRoomDataManager.get().getMicPosition(owner) == 4);
        assertFalse("my seat freed", AvRoomDataManager.get().isOnMic(me.uid));
    }

    /** J61: a room I favourited reads so on entering: no 收藏 in its title, no 收藏 prompt due. */
    @Test
    public void j61FavouritedRoomReadsSoOnEntry() throws Exception {
        long owner = me.server.addUser("13900139061", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
        SignedIn.await(AvRoomModel.get().starRoom(owner));
        View follow = enter(owner).getView().findViewById(R.id.vg_room_title_follow);
        waitFor("the title drawn", () -> ProfileScreens.withText(screen(), "房主的派对") != null);
        assertFalse("收藏 in the title", follow.isShown());
        assertTrue(AvRoomDataManager.get().isAttentionRoom);
    }

    /** J53, J63: a locked room refuses a wrong password (the dialog stays) and lets me in with the right one. */
    /** J44: the car I drive shows as I enter a room (its picture, 小鱼 and 进入房间) for everyone inside. */
    @Test
    public void j44DrivenCarShowsOnEntry() throws Exception {
        WalletRoutes.give(me.server, "cars", me.uid, 11);
        SignedIn.await(CarModel.get().driveThisCar(11));
        long owner = me.server.addUser("13900139253", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的房间");
        View car = enter(owner).getView().findViewById(R.id.new_car_view);
        waitFor("the car", () -> car.findViewById(R.id.av_new_car).getBackground() != null && car.findViewById(R.id.vg_content).isShown());
        assertEquals("小鱼", ((TextView) car.findViewById(R.id.tv_nick)).getText().toString());
    }

    /** J44: a car whose effect can't be fetched is passed over, and the car queued behind it shows. */
    @Test
    public void j44CarQueuedBehindAFailedOneShows() throws Exception {
        long owner = me.server.addUser("13900139353", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 3, "房主的房间");
        BaseRoomFragment room = enter(owner);
        RoomNewCarIn broken = new RoomNewCarIn();
        broken.setCarport(new CarInfo());
        broken.getCarport().setNewMpUrl("https://127.0.0.1/none.mp4");
        RoomNewCarIn next = new RoomNewCarIn();
        next.setNick("松果");
        next.setCarport(SignedIn.await(CarModel.get().getStoreCars(me.uid, "1", "20")).getData().get(0));
        room.onReceiveNewCar(broken);
        room.onReceiveNewCar(next);
        View car = room.getView().findViewById(R.id.new_car_view);
        waitFor("the car behind", () -> "松果".contentEquals(((TextView) car.findViewById(R.id.tv_nick)).getText()) && car.findViewById(R.id.vg_content).isShown());
    }

    @Test
    public void j53EntersALockedRoomWithItsPassword() throws Exception {
        long owner = me.server.addUser("13900139153", "房主", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, owner, 3, "上锁的派对");
        room.roomPwd = DESUtils.DESAndBase64Encrypt("1234");

        EnterRoomUtil.get().enterRoom(host, owner, 0, 0, 3);
        waitFor("the password dialog", () -> ShadowDialog.getLatestDialog() instanceof RoomInputPwdDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.et_password);
        password.setText("0000");
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor("refused", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertFalse(room.inside.contains(me.uid));

        password.setText("1234");
        dialog.findViewById(R.id.tv_sure).performClick();
        open();
        assertFalse(dialog.isShowing());
        assertTrue("the server has me in the room", room.inside.contains(me.uid));
    }

    /** J53: the room tab's presenter opens my own room (room/open) and takes me into it. */
    @Test
    public void j53OpensMyOwnRoomFromTheRoomTab() throws Exception {
        androidx.fragment.app.FragmentActivity tab = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        RoomFragment fragment = new RoomFragment();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getMvpPresenter().openRoom();
        open(tab);
        assertEquals(me.uid, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        assertTrue("the server has me in my room", RoomRoutes.room(me.server, me.uid).inside.contains(me.uid));
    }

    /** J53 (J32): a room link (route code 1) enters the linked room. */
    @Test
    public void j53RoomLinkEntersTheRoom() throws Exception {
        long owner = me.server.addUser("13900139153", "房主", 2, "1999-01-01");
        RoomRoutes.Room room = RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");

        enterBy(from -> RouterHandler.handle(from, 1, String.valueOf(owner), false));
        assertEquals(room.roomId, AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        assertTrue("the server has me in the room", room.inside.contains(me.uid));
    }
}
