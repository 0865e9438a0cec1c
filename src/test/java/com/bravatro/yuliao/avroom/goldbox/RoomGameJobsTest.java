/*
 * J67 room games: a user with water drops waters the gold tree (GoldTreeDialog, opened by a finger
 * on the movie room's game strip) and wins prizes into the backpack, against the API server's replacement; a user buys
 * keys for the gold box from the same strip and opens it (GoldBoxActivity); a user draws the lottery (XJASHomeDialog); a user lights
 * the magic ball from a movie room's game strip, and the lightings light the room's green lamp and
 * rank the user first; a user opens rapport-game gift boxes sent to them.
 */
package com.bravatro.yuliao.avroom.goldbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;

import android.view.View;

import com.bravatro.apiserver.RoomGiftRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.yuliao.avroom.InRoomTest;
import com.bravatro.yuliao.avroom.RoomTypesJobTest;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.yuliao.avroom.game.GameModel;
import com.bravatro.yuliao.home.viewmodel.PkVm;
import com.bravatro.yuliao.avroom.game.xjas.XJASHomeDialog;
import com.lxj.xpopup.XPopup;

import com.bravatro.apiserver.RoomPlayRoutes;
import com.bravatro.xchat_android_core.bean.AlchemyRecordListInfo;
import com.bravatro.xchat_android_core.bean.RapportGameBean;
import com.bravatro.yuliao.avroom.game.alchemy.danmu.TwoTrackBroadcastContainer;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.avroom.rapport.RapportGameSelectDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class RoomGameJobsTest extends InRoomTest {

    @Test
    public void j67_userWatersTheGoldTree() throws Exception {
        long owner = me.server.addUser("13800138167", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 7, "房主的影院");
        RoomToolRoutes.giveWater(me.server, me.uid, 8);
        enter(owner);
        // The gold tree of the movie room's game strip, once the strip is filled.
        Dialog dialog = openFromStrip(R.drawable.room_ic_water_enter);
        TextView drops = dialog.findViewById(R.id.tv_water_num);
        SignedIn.waitFor("water drops", () -> "8".contentEquals(drops.getText()));
        ((EditText) dialog.findViewById(R.id.et_num)).setText("3");
        dialog.findViewById(R.id.tv_open_box).performClick();

        SignedIn.waitFor("watered", () -> RoomToolRoutes.water(me.server, me.uid) == 5);
        SignedIn.waitFor("drops shown", () -> "5".contentEquals(drops.getText()));
        assertEquals(5, RoomToolRoutes.water(me.server, me.uid));
        // Each prize told as won is in the backpack.
        assertEquals(3, RoomGiftRoutes.backpackOf(me.server, me.uid).values().stream().mapToInt(Integer::intValue).sum());
        // The more menu's jackpot shows the tree's own pool, as the tree's jackpot button does.
        RoomTypesJobTest.fingerTapInWindow(dialog.findViewById(R.id.iv_more));
        RoomTypesJobTest.fingerTapInWindow(ShadowDialog.getLatestDialog().findViewById(R.id.tv_repot));
        assertEquals(BaseBoxDialog.TYPE_WATER, (int) ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "type"));
    }

    /** J67 gold box: from the movie room's game strip, keys bought with a headline (10 for 100 gold; the headline kept in the 头条记录) open the box, whose prize lands in the backpack. */
    @Test
    public void j67_userBuysKeysAndOpensTheGoldBox() throws Exception {
        long owner = me.server.addUser("13800138267", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 7, "房主的影院");
        WalletRoutes.setWallet(me.server, me.uid, 1000, 0, 0);
        enter(owner);
        Dialog sheet = openFromStrip(R.drawable.room_ic_ballon_entrance);
        assertTrue("the key sheet", sheet instanceof PubTopLineDialog);
        ((EditText) sheet.findViewById(R.id.et_content)).setText("大家好");
        RoomTypesJobTest.fingerTapInWindow(sheet.findViewById(R.id.tv_publish));
        SignedIn.waitFor("ten keys bought", () -> !sheet.isShowing() && WalletRoutes.counts(me.server, me.uid)[0] == 900);
        PkVm headlines = new PkVm();
        headlines.type = PkVm.HEAD_LINES; // the sheet's 头条记录
        assertEquals("小鱼: 大家好", SignedIn.await(headlines.getSingle()).getData().stream().map(h -> h.getNick() + ": " + h.getContent()).findFirst().orElse(null));
        Dialog[] box = {null};
        SignedIn.waitFor("the posted sheet's 使用", () -> {
            View use = ProfileScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "使用");
            if (use != null) RoomTypesJobTest.fingerTapInWindow(use);
            return (box[0] = ShadowDialog.getLatestDialog()) instanceof GoldBoxActivity;
        });
        TextView keys = box[0].findViewById(R.id.tv_key_num);
        SignedIn.waitFor("my keys", () -> "10".contentEquals(keys.getText()));
        RoomTypesJobTest.fingerTapInWindow(box[0].findViewById(R.id.tv_open_box));
        SignedIn.waitFor("one key spent", () -> "9".contentEquals(keys.getText()));
        assertEquals(1, RoomGiftRoutes.backpackOf(me.server, me.uid).values().stream().mapToInt(Integer::intValue).sum());
    }

    /** J67 lottery: a draw from the lottery screen (XJASHomeDialog) is paid in gold and its prize, a gift on sale, lands in the backpack and the draw logs. */
    @Test
    public void j67_userDrawsTheLottery() throws Exception {
        long owner = me.server.addUser("13800138367", "房主", 2, "1999-01-01");
        me.currentRoomOf(owner);
        WalletRoutes.setWallet(me.server, me.uid, 100, 0, 0);
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();

        XJASHomeDialog lottery = new XJASHomeDialog(room);
        new XPopup.Builder(room).asCustom(lottery).show();
        View draw = lottery.findViewById(R.id.tv_send_1);
        SignedIn.waitFor("the games", () -> "星际寻宝".contentEquals(((TextView) lottery.findViewById(R.id.tv_name_1)).getText()));
        draw.performClick();
        SignedIn.waitFor("the draw paid and its prize won", () -> WalletRoutes.counts(me.server, me.uid)[0] == 80
                && RoomGiftRoutes.backpackOf(me.server, me.uid).values().stream().mapToInt(Integer::intValue).sum() == 1);
        assertEquals(1, SignedIn.await(GameModel.INSTANCE.getXJASGameRecord(1)).getData().size());
    }

    /** J67 magic ball: opened from the movie room's game strip; ten lightings spend ten drops, win ten prizes and light the room's green lamp. */
    @Test
    public void j67_userLightsTheMagicBall() throws Exception {
        long owner = me.server.addUser("13800138467", "房主", 2, "1999-01-01");
        RoomRoutes.openRoom(me.server, owner, 7, "房主的影院");
        RoomToolRoutes.giveWater(me.server, me.uid, 12);
        enter(owner);
        Dialog ball = openFromStrip(R.drawable.icon_room_magicball);
        TextView left = ball.findViewById(R.id.tv_num);
        SignedIn.waitFor("my drops", () -> "12".contentEquals(left.getText()));
        for (int i = 1; i <= 10; i++) {
            ball.findViewById(R.id.iv_open).performClick();
            int drops = 12 - i;
            SignedIn.waitFor("lit " + i, () -> RoomToolRoutes.water(me.server, me.uid) == drops);
        }
        SignedIn.waitFor("the drops left shown", () -> "2".contentEquals(left.getText()));
        assertEquals(10, SignedIn.await(BoxModel.get().getMagicBallPrizeRecord(1, 20, "", me.uid)).getData().stream().mapToInt(PrizeInfo::getPrizeNum).sum());
        ImageView green = ball.findViewById(R.id.iv_green_ball);
        SignedIn.waitFor("the green lamp lit", () -> green.getDrawable() == null
                || shadowOf(green.getDrawable()).getCreatedFromResId() != R.drawable.room_magicball_greenlight_normal);
        // Today's magic ball ranking (the ball's rank screen) has me first.
        BoxRankListVm rank = new BoxRankListVm();
        rank.boxType = 3;
        assertEquals(me.uid, SignedIn.await(rank.getSingle()).getData().get(0).getUid());
    }

    /** A finger's tap on the view, through the screen's window, so a view lying over it takes the tap. */
    private static void tap(Activity screen, View view) {
        ProfileScreens.fingerTap(screen, view);
        SignedIn.idle(); // the view's click runs posted after the up
    }

    /**
     * The dialog that a finger on the game strip's icon with that picture opens; the finger goes again while none has (the strip's banner may take it as it turns its pages).
     * Three seconds after entering, the strip folds into a banner that shows one icon at a time and turns every 5 s on the main looper's clock; while the icon is not whole in the window, that clock runs on so that the banner turns as it does for a user.
     */
    private Dialog openFromStrip(int picture) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        SignedIn.waitFor("the game strip's dialog", () -> {
            View icon = stripIcon(picture);
            if (icon != null) tap(screen(), icon);
            else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowDialog.getLatestDialog() != before;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The game strip's icon with that picture while it stands whole in the window (the strip's banner turns its pages), else null. */
    private View stripIcon(int picture) {
        View icon = withPicture(screen().getWindow().getDecorView(), picture);
        Rect shown = new Rect();
        return icon != null && icon.getGlobalVisibleRect(shown) && shown.width() == icon.getWidth() && shown.height() == icon.getHeight() ? icon : null;
    }

    /** The image view under the view that shows that picture. */
    private static View withPicture(View view, int picture) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == picture) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withPicture(((ViewGroup) view).getChildAt(i), picture);
            if (found != null) return found;
        }
        return null;
    }

    /** J67 rapport game: gift boxes sent to me are told to me; I open one in its dialog (RapportGameSelectDialog, as MainActivity shows it) and get its gift, paid by the sender. */
    @Test
    public void j67_rapportBoxesSentToMeAreOpened() throws Exception {
        long sender = me.server.addUser("13800138667", "送礼的", 2, "1999-01-01");
        WalletRoutes.setWallet(me.server, sender, 100, 0, 0);
        AtomicReference<RapportGameBean> told = new AtomicReference<>();
        RxBus.get().toFlowable(RapportGameBean.class).subscribe(told::set);
        IMNetEaseManager.get(); // its message filter hands the boxes on, as from the app's start
        RoomPlayRoutes.sendBoxes(me.server, sender, me.uid, sender, "[{\"giftId\":1,\"num\":1},{\"giftId\":1,\"num\":2},{\"giftId\":1,\"num\":3}]");
        SignedIn.waitFor("the boxes told to me", () -> told.get() != null);
        assertEquals(40.0, WalletRoutes.counts(me.server, sender)[0], 0.001);

        RapportGameSelectDialog boxes = new RapportGameSelectDialog(host, told.get());
        new XPopup.Builder(host).asCustom(boxes).show();
        SignedIn.idle();
        assertEquals("大奖30星币", boxes.mBinding.tvGiftTotalPrice.getText().toString());
        boxes.mBinding.btnConfirm.performClick();
        SignedIn.waitFor("a box opened", () -> "知道了".contentEquals(boxes.mBinding.btnConfirm.getText()));
        int num = Integer.parseInt(boxes.mBinding.tvNumber.getText().toString().substring(1));
        assertEquals("恭喜获得以下礼物，总价值" + 10 * num + "星币", boxes.mBinding.tvContent.getText().toString());
        assertEquals("玫瑰", boxes.mBinding.tvName.getText().toString());
    }

    /** J67 alchemy: the banner that ends its scroll goes back to the pool, shows the next win and leaves in turn. */
    @Test
    public void j67_alchemyBannerShowsTheNextWin() {
        TwoTrackBroadcastContainer lanes = new TwoTrackBroadcastContainer(host);
        host.setContentView(lanes);
        java.util.List<String> shown = new java.util.ArrayList<>();
        lanes.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) { shown.add(((TextView) child.findViewById(R.id.tv_name)).getText().toString()); }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });
        lanes.addBroadcast(new AlchemyRecordListInfo(1, "玫瑰", "", 10, 1, 10, "", 1, 1, "", "小鱼", "", 1, ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        lanes.addBroadcast(new AlchemyRecordListInfo(1, "玫瑰", "", 10, 1, 10, "", 1, 2, "", "松果", "", 1, ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(java.util.Arrays.asList("小鱼", "松果"), shown);
        assertEquals(0, lanes.getChildCount());
    }
}
