/*
 * J68 room red packets: the owner sends a red packet in the room (SendRedPacketDialog), against
 * the API server's replacement; its gold leaves the owner's wallet. A packet that another member
 * sends reaches me in the room, I grab it on its claim screen, a third member grabs the rest, and
 * what left the sender reaches the grabbers; an exclusive packet to me is opened by me alone.
 */
package com.mellador.bibi.redpachet.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.bravatro.apiserver.RedPacketRoutes;
import com.bravatro.apiserver.RoomGiftRoutes;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.mellador.bibi.redpachet.model.GiftRedPacketModel;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import android.view.View;
import android.widget.TextView;

import com.bravatro.xchat_android_core.room.event.AllRedEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.mellador.bibi.redpachet.activity.RoomRedPacketClaimActivity;

import java.util.concurrent.atomic.AtomicReference;

import com.bravatro.xchat_android_core.im.custom.bean.ExclusiveRedEnvelopeAttachment;
import com.lxj.xpopup.XPopup;
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Each test signs in through SignedIn against the replacement API server, drives the red-packet
 * dialog, claim screen or model, and then reads the stored packets, wallets and backpack back
 * through RedPacketRoutes, WalletRoutes and RoomGiftRoutes. The SignedIn block is
 * try-with-resources, so the session closes even when an assertion throws.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobsTest {

    @Test
    public void j68_ownerSendsARoomRedPacket() throws Exception {
        try (SignedIn me = SignedIn.as("13800138068", "房主")) {
            // Makes my own room the current one, which is why the stored packet's roomUid is
            // expected to equal my uid further down.
            me.currentRoomOf(me.uid);
            // The first wallet count is the gold balance, set to 5000 here; after the 1000-gold
            // packet the last assertion expects 5000 - 1000 = 4000.
            WalletRoutes.setWallet(me.server, me.uid, 5000, 0, 0);
            SignedIn.await(InitialModel.get().init(true)); // the server's settings, as the app's start asks them
            Activity room = Robolectric.buildActivity(Activity.class).setup().get();

            // The dialog is built on a plain activity that stands for the room, and idle() then
            // runs the main-thread tasks its setup posted before any of its views are read.
            SendRedPacketDialog dialog = new SendRedPacketDialog(room);
            dialog.show();
            SignedIn.idle();
            assertEquals("红包个数最多100个", ((TextView) dialog.findViewById(R.id.tv_tip_count)).getText().toString());
            ((EditText) dialog.findViewById(R.id.et_packet_count)).setText("5");
            ((EditText) dialog.findViewById(R.id.et_jd_count)).setText("1000");
            ((EditText) dialog.findViewById(R.id.et_text)).setText("大吉大利");
            // The send is made with 5 packets, 1000 gold and a greeting, so each field can be
            // matched one for one against the stored packet.
            dialog.findViewById(R.id.tv_send).performClick();

            // The server is read only once the dialog has dismissed itself, so the send's request
            // has completed by then.
            SignedIn.waitFor("sent", () -> !dialog.isShowing());
            List<RedPacketRoutes.Packet> packets = RedPacketRoutes.packets(me.server);
            assertEquals(1, packets.size());
            assertEquals(me.uid, packets.get(0).roomUid);
            assertEquals(1000L, packets.get(0).amount);
            assertEquals(5, packets.get(0).count);
            assertEquals("大吉大利", packets.get(0).text);
            // counts() gives doubles, so the balance is compared with a tolerance of 0.001 instead
            // of exactly.
            assertEquals(4000.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
        }
    }

    /** The amount rules: the dialog refuses an amount not a multiple of 100; the server one above the gold held. */
    @Test
    public void j68_refusesABadAmountAndAnAmountAboveTheGold() throws Exception {
        try (SignedIn me = SignedIn.as("13800138268", "房主")) {
            me.currentRoomOf(me.uid);
            // Only 500 gold is held, which is below the 1000 tried second, so that second send has
            // to fail on the server and not in the dialog.
            WalletRoutes.setWallet(me.server, me.uid, 500, 0, 0);
            Activity room = Robolectric.buildActivity(Activity.class).setup().get();
            SendRedPacketDialog dialog = new SendRedPacketDialog(room);
            dialog.show();
            SignedIn.idle();
            ((EditText) dialog.findViewById(R.id.et_packet_count)).setText("5");

            ((EditText) dialog.findViewById(R.id.et_jd_count)).setText("1050");
            dialog.findViewById(R.id.tv_send).performClick();
            SignedIn.idle();
            assertEquals("红包星币必须是100的倍数", ShadowToast.getTextOfLatestToast());

            ((EditText) dialog.findViewById(R.id.et_jd_count)).setText("1000");
            dialog.findViewById(R.id.tv_send).performClick();
            // The sleep gives the background request time to return, and idle() then delivers its
            // result on the main thread. Only after that does it make sense to see that the dialog
            // is still open, no packet is stored and the balance is unchanged at 500.
            Thread.sleep(500);
            SignedIn.idle();
            assertTrue(dialog.isShowing());
            assertTrue(RedPacketRoutes.packets(me.server).isEmpty());
            assertEquals(500.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
        }
    }

    /** Another member's packet told to me in the room: grabbed on its claim screen (RoomRedPacketClaimActivity), the rest by a third member; the shares add up. */
    @Test
    public void j68_aPacketSentInTheRoomIsGrabbedAndAddsUp() throws Exception {
        try (SignedIn me = SignedIn.as("13800138368", "抢红包的")) {
            long owner = me.server.addUser("13800138468", "房主", 2, "1999-01-01");
            long third = me.server.addUser("13800138568", "路人", 2, "1999-01-01");
            RoomRoutes.Room shared = RoomRoutes.openRoom(me.server, owner, 3, "房主的派对");
            shared.inside.add(me.uid);
            shared.inside.add(third);
            RoomInfo info = new RoomInfo();
            info.uid = owner;
            info.setRoomId(shared.roomId);
            AvRoomDataManager.get().mCurrentRoomInfo = info;
            // Owner gold 800: the 500-gold packet leaves 300, and the 200-gold exclusive packet
            // after it leaves 100, which are the two owner balances asserted below.
            WalletRoutes.setWallet(me.server, owner, 800, 0, 0);
            // The RxBus subscriber may run on whichever thread posts the event, so the
            // AtomicReference is what makes the last AllRedEvent visible to the polling test
            // thread.
            AtomicReference<AllRedEvent> told = new AtomicReference<>();
            RxBus.get().toFlowable(AllRedEvent.class).subscribe(told::set);

            // 500 gold split into 2 shares; the asserts below read this back as 300 left of 800,
            // the 1/2 count and a 500 total across both grabbers.
            RedPacketRoutes.send(me.server, owner, owner, 6, 500, 2, "恭喜发财");
            SignedIn.waitFor("the packet told to me", () -> told.get() != null);
            assertEquals(owner, told.get().getRedPacketInfoV3().getRoomUid());
            // As MainActivity does with a packet of the room I am in.
            Activity room = Robolectric.buildActivity(Activity.class).setup().get();
            // start() fires the claim screen's intent on the host, and ProfileScreens.started
            // hands that intent to the activity built on the next line.
            RoomRedPacketClaimActivity.start(room, told.get().getRedPacketInfoV3());
            RoomRedPacketClaimActivity claim = Robolectric.buildActivity(RoomRedPacketClaimActivity.class,
                    ProfileScreens.started(room, RoomRedPacketClaimActivity.class)).setup().get();
            claim.findViewById(R.id.img_open).performClick();
            SignedIn.waitFor("my share shown", () -> claim.findViewById(R.id.check_red_packet).getVisibility() == View.VISIBLE);
            // My balance after the grab is taken as my share, and it must be at least 1 gold.
            double mine = WalletRoutes.counts(me.server, me.uid)[0];
            assertTrue(mine >= 1);
            // The screen shows the share as a whole number; the (long) cast drops any fraction, so
            // a balance of 237.0 is expected to show as "237".
            assertEquals(String.valueOf((long) mine), ((TextView) claim.findViewById(R.id.tv_gold)).getText().toString());
            assertEquals("1/2", ((TextView) claim.findViewById(R.id.tv_count)).getText().toString());

            // The third member takes the remaining share straight on the server. Its return value
            // is the gold got, so mine + rest has to equal the 500 that left the owner.
            long rest = RedPacketRoutes.grab(me.server, third, RedPacketRoutes.packets(me.server).get(0).id);
            assertEquals(300.0, WalletRoutes.counts(me.server, owner)[0], 0.001);
            assertEquals(500.0, mine + rest, 0.001);
            // A packet that is fully grabbed gives me 0 on a second grab.
            assertEquals(0, RedPacketRoutes.grab(me.server, me.uid, RedPacketRoutes.packets(me.server).get(0).id));

            // An exclusive packet from the owner to me comes as a chat card; as the card does, its
            // claim dialog opens and I open it: its gold is mine, and nobody else can take it.
            AtomicReference<ExclusiveRedEnvelopeAttachment> card = new AtomicReference<>();
            // The NIM observer keeps the last received message whose attachment is an exclusive
            // red envelope, and the second argument (true) registers it.
            Observer<List<IMMessage>> inbox = messages -> messages.stream().filter(m -> m.getAttachment() instanceof ExclusiveRedEnvelopeAttachment)
                    .forEach(m -> card.set((ExclusiveRedEnvelopeAttachment) m.getAttachment()));
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(inbox, true);
            RedPacketRoutes.sendExclusive(me.server, owner, me.uid, owner, 200, "给你的");
            SignedIn.waitFor("the exclusive packet's card", () -> card.get() != null);
            // The claim dialog is fed the packet info that RedPacketVm fetches for the card's red
            // id, which is the data the chat card would pass to it.
            ExclusiveRedEnvelopeClaimDialog exclusive = new ExclusiveRedEnvelopeClaimDialog(room,
                    SignedIn.await(new RedPacketVm().getRedPersonInfo(card.get().getInfo().getRedId())));
            new XPopup.Builder(room).asCustom(exclusive).show();
            SignedIn.idle();
            exclusive.mBinding.ivOpen.performClick();
            // clLayout2 turns visible once the packet has been opened, and only then are the
            // balances read.
            SignedIn.waitFor("the packet opened", () -> exclusive.mBinding.clLayout2.getVisibility() == View.VISIBLE);
            // My balance rises by exactly the 200 of the exclusive packet, and the third member's
            // grab of it then returns 0.
            assertEquals(mine + 200, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
            assertEquals(100.0, WalletRoutes.counts(me.server, owner)[0], 0.001);
            assertEquals(0, RedPacketRoutes.grab(me.server, third, card.get().getInfo().getRedId()));
        }
    }

    /** A gift red packet sent in my room (a gift pack paid in gold) is grabbed once, its prize won into the backpack, and listed no more once all is grabbed. */
    @Test
    public void j68_aGiftRedPacketIsGrabbedIntoTheBackpack() throws Exception {
        try (SignedIn me = SignedIn.as("13800138668", "房主")) {
            // My own room is set as the current room by filling a RoomInfo directly into
            // AvRoomDataManager, so the gift packet is sent in it.
            RoomRoutes.Room room = RoomRoutes.openRoom(me.server, me.uid, 3, "我的派对");
            RoomInfo info = new RoomInfo();
            info.uid = me.uid;
            info.setRoomId(room.roomId);
            AvRoomDataManager.get().mCurrentRoomInfo = info;
            // Gold 150: the send below costs 100, which leaves the 50 asserted after it.
            WalletRoutes.setWallet(me.server, me.uid, 150, 0, 0);
            // The first prize of the first gift pack in the send list has to point to the picture
            // at /oss/gift/1.png.
            assertTrue("the send sheet's prize pictures", SignedIn.await(GiftRedPacketModel.INSTANCE.requestRedPacketList()).getData()
                    .getGiftPackageVoList().get(0).getGiftPackPrizeVO().get(0).getPrizeImgUrl().endsWith("/oss/gift/1.png"));

            ServiceResult<GiftRedPacketInfo> sent = SignedIn.await(GiftRedPacketModel.INSTANCE.requestSendRedPacket(1, "1", "100"));
            assertTrue(sent.isSuccess());
            assertEquals(50.0, WalletRoutes.counts(me.server, me.uid)[0], 0.001);
            assertEquals(1, SignedIn.await(GiftRedPacketModel.INSTANCE.requestRedPacketValidList()).getData().size());
            // The packet is grabbed by its id from the send response. The number of gifts won has
            // to equal the backpack entry stored under key 1.
            ServiceResult<GiftRedPacketInfo> grabbed = SignedIn.await(GiftRedPacketModel.INSTANCE.requestRedPacketGrab(sent.getData().getRedPacketId(), null));
            int won = grabbed.getData().getGiftNum();
            assertTrue("the prize's picture", grabbed.getData().getGiftPicUrl().endsWith("/oss/gift/1.png"));
            assertEquals(won, (int) RoomGiftRoutes.backpackOf(me.server, me.uid).get(1));
            // A second grab by the same user returns the already-grabbed message instead of
            // another prize.
            assertEquals("你已经抢过这个红包了", SignedIn.await(GiftRedPacketModel.INSTANCE.requestRedPacketGrab(sent.getData().getRedPacketId(), null)).getMessage());
            assertEquals(1, SignedIn.await(GiftRedPacketModel.INSTANCE.requestReceiveRecord(1, 20)).getData().size());
        }
    }
}
