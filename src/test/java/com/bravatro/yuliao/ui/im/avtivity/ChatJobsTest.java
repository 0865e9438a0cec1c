/*
 * J26 message centre, J27 one-to-one chat, J28 per-contact chat settings: each screen opened as
 * the app opens it, against the API server's replacement and the IM stand-in (J29 group chat is
 * in team/view/TeamChatJobTest).
 */
package com.bravatro.yuliao.ui.im.avtivity;

import static com.bravatro.yuliao.testing.ProfileScreens.withText;
import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.MessageRoutes;
import com.bravatro.apiserver.ProfileRoutes;
import com.bravatro.apiserver.RedPacketRoutes;
import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.user.ModifyNicknameActivity;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.gift.GiftDialogV2;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderFace;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderGift;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderRedPacket;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderShareRoom;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAudio;
import com.bravatro.yuliao.ui.im.recent.adapter.RecentContactAdapter;
import com.bravatro.yuliao.ui.widget.VisitorStateButtonView;
import com.opensource.svgaplayer.SVGAImageView;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each test signs in a new user with its own phone numbers, so users, wallets and rooms on the
 * server do not clash. IM messages may outlive a test within the JVM, and the checks below allow
 * for that.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /** J27: the chat screen opened by its start method sends the typed text to the contact. */
    @Test
    public void oneToOneChatSendsTypedText() throws Exception {
        try (SignedIn me = SignedIn.as("13800138101", "阿甲")) {
            long peer = me.server.addUser("13800138102", "阿乙", 2, "2000-01-01");
            Application app = RuntimeEnvironment.getApplication();
            // Granting these in the shadow application lets the chat's permission checks pass
            // without a prompt between the click and the send.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO);
            // A bare host activity calls the chat's own start method. Its recorded intent then
            // builds the chat, so the extras are exactly the ones the app puts.
            android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            NimP2PMessageActivity.start(host, String.valueOf(peer));
            Intent intent = shadowOf(host).getNextStartedActivity();
            NimP2PMessageActivity chat = Robolectric.buildActivity(NimP2PMessageActivity.class, intent).setup().get();
            // Runs the work that the chat's creation posted to the main looper.
            idle();
            // The follow bar shows for a contact not followed and hides once followed from it.
            View bar = chat.findViewById(R.id.mFocusView);
            // Waited for rather than asserted, because the contact's follow state arrives from the
            // server on another thread.
            waitFor("the follow bar", () -> bar.getVisibility() == View.VISIBLE);
            chat.findViewById(R.id.mTvFocusBtn).performClick();
            waitFor("the bar hides", () -> bar.getVisibility() == View.GONE);

            ((EditText) chat.findViewById(R.id.editTextMessage)).setText("你好呀");
            chat.findViewById(R.id.buttonSendMessage).performClick();

            MsgService msg = NIMClient.getService(MsgService.class);
            // The IM service has a recent contact for the peer only once a message has gone out.
            // Its content is then checked against the typed text.
            waitFor("message sent", () -> msg.queryRecentContact(String.valueOf(peer), SessionTypeEnum.P2P) != null);
            RecentContact recent = msg.queryRecentContact(String.valueOf(peer), SessionTypeEnum.P2P);
            assertEquals("你好呀", recent.getContent());
            // The box must be empty after the send.
            assertTrue("input cleared", ((EditText) chat.findViewById(R.id.editTextMessage)).getText().length() == 0);
        }
    }

    /**
     * J27: the chat opened with its gift action (open_action 1) shows the gift panel, whose gift
     * reaches the chat as the server's gift message; the talk button sends a voice message and the
     * sticker panel a sticker; the contact's room red packet and room card come in; each row is
     * drawn by the view holder registered for it, the contact's with her uploaded avatar.
     */
    @Test
    public void chatShowsGiftVoiceStickerRedPacketAndRoomCardByTheirViewHolders() throws Exception {
        try (SignedIn me = SignedIn.as("13800138111", "阿庚")) {
            long peer = me.server.addUser("13800138112", "阿辛", 2, "2000-01-01");
            String peerId = String.valueOf(peer);
            // The picture's bytes are stored in the server's object map under the key that the
            // avatar URL's oss path names. The app then loads a real image over HTTP.
            me.server.objects.put("avatar/peer.png", java.nio.file.Files.readAllBytes(ProfileScreens.picture().toPath()));
            me.server.setAvatar(peer, me.server.getBaseUrl() + "oss/avatar/peer.png");
            // The first wallet count is 25 for the signer and 800 for the peer. The gift later
            // takes the signer from 25 to 15, so the rose costs 10.
            WalletRoutes.setWallet(me.server, me.uid, 25, 0, 0);
            WalletRoutes.setWallet(me.server, peer, 800, 0, 0);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // The first call starts the load. The wait repeats the call until it returns a
            // non-empty list, which the gift panel shows.
            GiftModel.get().getGiftInfosByType();
            waitFor("the gift list", () -> !GiftModel.get().getGiftInfosByType().isEmpty());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // ACTION_SEND_GIFT is the open action that makes the chat show its gift panel once it
            // is set up.
            NimP2PMessageActivity.start(main, peerId, NimP2PMessageActivity.ACTION_SEND_GIFT);
            NimP2PMessageActivity chat = Robolectric.buildActivity(NimP2PMessageActivity.class,
                    ProfileScreens.started(main, NimP2PMessageActivity.class)).setup().get();
            idle();

            Dialog panel = null;
            // Every shown dialog is scanned. If several GiftDialogV2s are showing, the last one
            // found is used.
            for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof GiftDialogV2 && shown.isShowing()) panel = shown;
            assertNotNull("gift panel", panel);
            // Sends the panel's selected gift. The drop of the signer's first count from 25 to 15
            // confirms the server charged for it.
            panel.findViewById(R.id.tv_click_send).performClick();
            waitFor("the rose paid", () -> WalletRoutes.counts(me.server, me.uid)[0] == 15);

            View talk = chat.findViewById(R.id.buttonAudioMessage);
            // A 1100 ms press at (1, 1) on the talk button records and sends a voice message.
            tap(talk, 1, 1, 1100);
            idle();
            chat.findViewById(R.id.emoji_button).performClick();
            RecyclerView[] stickers = new RecyclerView[1];
            // The sticker list is whichever RecyclerView under the face view shows 开心. The
            // one-element array carries it out of the lambda.
            waitFor("the stickers", () -> (stickers[0] = list(chat.findViewById(R.id.faceView), "开心")) != null);
            // Sends the first sticker.
            stickers[0].findViewHolderForAdapterPosition(0).itemView.performClick();
            // The emoji page's delete key deletes the emoji before the cursor instead of typing "/DEL".
            EditText box = chat.findViewById(R.id.editTextMessage);
            RecyclerView emoji = emojiGrid(chat.findViewById(R.id.faceView));
            // Cell 0 types one emoji and cell 27 is the delete key. The box ends empty only if
            // that key removed the whole emoji.
            emoji.findViewHolderForAdapterPosition(0).itemView.performClick();
            emoji.findViewHolderForAdapterPosition(27).itemView.performClick();
            assertEquals("", box.getText().toString());

            // Opens 阿辛's room so that the red packet and room card that follow belong to an open
            // room.
            RoomRoutes.openRoom(me.server, peer, 3, "阿辛的派对");
            RedPacketRoutes.send(me.server, peer, peer, 7, 500, 2, "恭喜发财"); // to every user
            RoomInfoAttachment card = new RoomInfoAttachment(22, 221);
            card.roomInfo = new RoomInfo();
            card.roomInfo.uid = peer;
            card.roomInfo.title = "阿辛的派对";
            // Delivered as the IM would bring it: a custom message from the peer's account,
            // addressed to the signer.
            LocalIm.get().msg.deliver(peerId, MessageBuilder.createCustomMessage(String.valueOf(me.uid), SessionTypeEnum.P2P, card));

            RecyclerView messages = chat.findViewById(R.id.messageListView);
            // (An earlier test of this JVM may have left a message between the same two uids.)
            List<Class<?>> expected = Arrays.asList(MsgViewHolderGift.class, MsgViewHolderAudio.class, MsgViewHolderFace.class,
                    MsgViewHolderRedPacket.class, MsgViewHolderShareRoom.class);
            // Every row's tag is its view holder. containsAll, rather than equality, lets rows
            // left by earlier tests stay in the list.
            List<Class<?>> holders = new ArrayList<>();
            waitFor("each message in its row", () -> {
                // Measuring and laying out each round makes the RecyclerView bind rows for
                // messages that arrived since the last round.
                messages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
                messages.layout(0, 0, 1080, 8000);
                holders.clear();
                for (int i = 0; i < messages.getChildCount(); i++) holders.add(messages.getChildAt(i).getTag().getClass());
                return holders.containsAll(expected);
            });
            // 阿辛's uploaded avatar shows at the left of her room card.
            waitFor("her avatar", () -> {
                messages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
                messages.layout(0, 0, 1080, 8000);
                for (int i = 0; i < messages.getChildCount(); i++) {
                    View row = messages.getChildAt(i);
                    // The room card row's first child is taken as the avatar ImageView. A non-null
                    // drawable means the uploaded picture was set on it.
                    if (row.getTag() instanceof MsgViewHolderShareRoom && ((ImageView) ((ViewGroup) row).getChildAt(0)).getDrawable() != null) return true;
                }
                return false;
            });
        }
    }

    /** J27: a contact's SVGA sticker of one round, not a dice, stops once it has played that round. */
    @Test
    public void svgaStickerStopsAfterItsRounds() throws Exception {
        try (SignedIn me = SignedIn.as("13800138191", "阿辰")) {
            String peer = String.valueOf(me.server.addUser("13800138192", "阿巳", 2, "2000-01-01"));
            Robolectric.buildActivity(MainActivity.class).setup(); // registers the chat's view holders
            NimP2PMessageActivity chat = ProfileScreens.open(NimP2PMessageActivity.class, ProfileScreens.openedBy(h -> NimP2PMessageActivity.start(h, peer)));
            EmoticonAttachment face = new EmoticonAttachment();
            face.receiveInfo = new EmoticonReceiveInfo();
            // The picture points at the server's oss path. repeatCount 1 asks for one round, after
            // which the view should stop.
            face.receiveInfo.giftPic = me.server.getBaseUrl() + "oss/face.svga";
            face.receiveInfo.repeatCount = 1;
            LocalIm.get().msg.deliver(peer, MessageBuilder.createCustomMessage(String.valueOf(me.uid), SessionTypeEnum.P2P, face));
            SVGAImageView[] shown = new SVGAImageView[1];
            waitFor("the sticker playing", () -> {
                ProfileScreens.layOut(chat);
                // The layout in the line above binds the row, so the sticker's iv_face view can be
                // found inside the message list.
                shown[0] = chat.findViewById(R.id.messageListView).findViewById(R.id.iv_face);
                return shown[0] != null && shown[0].isAnimating();
            });
            // Invokes the view's callback directly, standing in for the end of the first round
            // without waiting for the animation to loop.
            shown[0].getCallback().onRepeat();
            assertFalse(shown[0].isAnimating());
        }
    }

    /** J27: special attention turned on in the in-room chat, its unfollow asks first (确认取消) and then unfollows. */
    @Test
    public void roomChatUnfollowAfterSpecialAttentionAsksFirst() throws Exception {
        try (SignedIn me = SignedIn.as("13800138193", "阿午")) {
            long peer = me.server.addUser("13800138194", "阿未", 2, "2000-01-01");
            ProfileRoutes.of(me.server).follow(me.uid, peer);
            // The signer's profile gets userVipInfo with vipId 5 and is fetched again, so the
            // app's cached user carries it before the chat opens.
            ProfileRoutes.setUserField(me.server, me.uid, "userVipInfo", Collections.singletonMap("vipId", 5));
            await(UserModel.get().updateCurrentUserInfo());
            NimRoomP2PMessageActivity chat = ProfileScreens.open(NimRoomP2PMessageActivity.class,
                    ProfileScreens.openedBy(h -> NimRoomP2PMessageActivity.start(h, String.valueOf(peer))));
            VisitorStateButtonView follow = chat.findViewById(R.id.btn_follow);
            // Either state 1 or state 2 is accepted as showing the peer followed.
            waitFor("shown followed", () -> follow.getState() == 1 || follow.getState() == 2);
            chat.findViewById(R.id.mTvFocusStart).performClick();
            // The success toast is the sign that special attention was turned on.
            waitFor("special attention on", () -> chat.getString(R.string.focus_special_success_text).equals(ProfileScreens.latestToast()));
            follow.performClick();
            TextView confirm = ProfileScreens.waitForText(chat, "确认取消");
            // The follow is still on the server while the confirmation shows, so the first tap
            // only asked.
            assertTrue("still followed", ProfileRoutes.of(me.server).follows(me.uid, peer));
            // Tapped with touch events through ProfileScreens.fingerTap instead of performClick.
            ProfileScreens.fingerTap(chat, confirm);
            waitFor("unfollowed", () -> !ProfileRoutes.of(me.server).follows(me.uid, peer));
        }
    }

    /** J27: special attention turned on for an unfollowed peer in the in-room chat (确认开启) follows them, and the chat shows it. */
    @Test
    public void roomChatSpecialAttentionShowsTheAutoFollow() throws Exception {
        try (SignedIn me = SignedIn.as("13800138195", "阿申")) {
            long peer = me.server.addUser("13800138196", "阿酉", 2, "2000-01-01");
            ProfileRoutes.setUserField(me.server, me.uid, "userVipInfo", Collections.singletonMap("vipId", 5));
            await(UserModel.get().updateCurrentUserInfo());
            NimRoomP2PMessageActivity chat = ProfileScreens.open(NimRoomP2PMessageActivity.class,
                    ProfileScreens.openedBy(h -> NimRoomP2PMessageActivity.start(h, String.valueOf(peer))));
            // The special-attention banner is waited for because the unfollowed state comes from
            // the server.
            waitFor("the banner", () -> chat.findViewById(R.id.mLlSpecialFocus).getVisibility() == View.VISIBLE);
            chat.findViewById(R.id.mTvFocusStart).performClick();
            // The latest dialog is the 确认开启 confirmation, and its OK confirms turning special
            // attention on.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
            waitFor("special attention on", () -> chat.getString(R.string.focus_special_success_text).equals(ProfileScreens.latestToast()));
            VisitorStateButtonView follow = chat.findViewById(R.id.btn_follow);
            // State 1 shows that the chat picked up the follow made by turning on special
            // attention.
            waitFor("shown followed", () -> follow.getState() == 1);
        }
    }

    /** J27: back with the sticker panel open closes the panel and leaves the chat open. */
    @Test
    public void backClosesTheStickerPanelFirst() throws Exception {
        try (SignedIn me = SignedIn.as("13800138141", "阿寅")) {
            long peer = me.server.addUser("13800138142", "阿卯", 2, "2000-01-01");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            NimP2PMessageActivity.start(main, String.valueOf(peer));
            NimP2PMessageActivity chat = Robolectric.buildActivity(NimP2PMessageActivity.class,
                    ProfileScreens.started(main, NimP2PMessageActivity.class)).setup().get();
            idle();
            View stickers = chat.findViewById(R.id.faceView);
            chat.findViewById(R.id.emoji_button).performClick();
            assertEquals(View.VISIBLE, stickers.getVisibility());
            // Called directly: the first back press must close the panel without finishing the
            // chat.
            chat.onBackPressed();
            assertEquals(View.GONE, stickers.getVisibility());
            assertFalse("chat still open", chat.isFinishing());
        }
    }

    /** J27: in a room, the chat's share-room button sends the contact the room's card. */
    @Test
    public void shareRoomButtonSendsTheRoomCard() throws Exception {
        try (SignedIn me = SignedIn.as("13800138121", "阿壬")) {
            long peer = me.server.addUser("13800138122", "阿癸", 2, "2000-01-01");
            // Opens the signer's own room, puts the signer inside it, and makes it the app's
            // current room, so the chat's actions offer 分享房间.
            RoomRoutes.openRoom(me.server, me.uid, 3, "阿壬的派对").inside.add(me.uid);
            me.currentRoomOf(me.uid);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            NimP2PMessageActivity.start(main, String.valueOf(peer));
            NimP2PMessageActivity chat = Robolectric.buildActivity(NimP2PMessageActivity.class,
                    ProfileScreens.started(main, NimP2PMessageActivity.class)).setup().get();
            idle();
            ViewGroup actions = chat.findViewById(R.id.actionsLayout);
            // Each action is read as a TextView, and the one labelled 分享房间 is clicked.
            for (int i = 0; i < actions.getChildCount(); i++) {
                TextView action = (TextView) actions.getChildAt(i);
                if ("分享房间".contentEquals(action.getText())) action.performClick();
            }
            MsgService msg = NIMClient.getService(MsgService.class);
            // (An earlier test of this JVM may have left a card of the contact's room between the same two uids.)
            waitFor("the room card sent", () -> {
                RecentContact recent = msg.queryRecentContact(String.valueOf(peer), SessionTypeEnum.P2P);
                // The card must carry the signer's room (roomInfo.uid equal to the signer). That
                // tells it apart from a card left by another test.
                return recent != null && recent.getAttachment() instanceof RoomInfoAttachment
                        && ((RoomInfoAttachment) recent.getAttachment()).roomInfo.uid == me.uid;
            });
        }
    }

    /** J27: a group card sent to a contact reads on the sent bubble under it (the card colours its words white). */
    @Test
    public void sentGroupCardReadsOnItsBubble() throws Exception {
        try (SignedIn me = SignedIn.as("13800138131", "阿子")) {
            String peer = String.valueOf(me.server.addUser("13800138132", "阿丑", 2, "2000-01-01"));
            // Creates the group with the peer in it and returns its id, which the team model then
            // fetches.
            String tid = MessageRoutes.of(me.server).createTeam(me.uid, "周末徒步群", Long.parseLong(peer));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Sends the group card to the peer before the chat opens, through the manager the app
            // uses for it, so the chat loads it as history.
            IMNetEaseManager.get().sendSharingTeamMessage(1, peer, await(TeamModel.get().getTeamInfo(tid)));
            MsgService msg = NIMClient.getService(MsgService.class);
            waitFor("the card sent", () -> msg.queryRecentContact(peer, SessionTypeEnum.P2P) != null);
            NimP2PMessageActivity.start(main, peer);
            NimP2PMessageActivity chat = Robolectric.buildActivity(NimP2PMessageActivity.class,
                    ProfileScreens.started(main, NimP2PMessageActivity.class)).setup().get();
            TextView action = ProfileScreens.waitForText(chat, "立即加入");
            // The bubble is the background of the button's grandparent, read as a
            // GradientDrawable's solid colour.
            Drawable bubble = ((View) action.getParent().getParent()).getBackground();
            int ground = ((GradientDrawable) bubble).getColor().getDefaultColor();
            // 4.5 is the WCAG contrast ratio for normal text. The card's white words must reach it
            // against the bubble's colour.
            assertTrue("立即加入 on its bubble", ColorUtils.calculateContrast(action.getCurrentTextColor(), ground) >= 4.5);
        }
    }

    /** J26: a contact's message shows in the message tab's conversation list, with an open room's owner recommended; tapping it opens that chat. */
    @Test
    public void messageCentreListsConversationAndOpensIt() throws Exception {
        try (SignedIn me = SignedIn.as("13800138201", "阿丙")) {
            await(com.bravatro.xchat_android_core.initial.InitialModel.get().init(true)); // as the launch screen does
            long peer = me.server.addUser("13800138202", "阿丁", 2, "2000-01-01");
            // A second user's open room gives the list an owner to recommend.
            RoomRoutes.openRoom(me.server, me.server.addUser("13800138203", "阿房", 2, "2000-01-01"), 3, "阿房的房间");
            // 在吗 arrives from the peer before MainActivity is built, so the message tab can list
            // it on its first load.
            LocalIm.get().msg.deliver(String.valueOf(peer),
                    MessageBuilder.createTextMessage(String.valueOf(me.uid), SessionTypeEnum.P2P, "在吗"));
            Application app = RuntimeEnvironment.getApplication();
            // switchIndex makes MainActivity open on its message tab.
            Intent toTab = new Intent(app, MainActivity.class).putExtra("switchIndex", MainActivity.MAIN_TAB_MSG_POSITION);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, toTab).setup().get();
            idle();

            RecyclerView[] list = new RecyclerView[1];
            waitFor("conversation listed", () -> {
                // The list asks for the conversations 250 ms after it is created.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                // Searches the whole window for the conversation list that has a row for the peer.
                list[0] = find(main.getWindow().getDecorView(), String.valueOf(peer));
                return list[0] != null;
            });
            // The owner of an open room is recommended in the list, by her nick.
            waitFor("the recommended user", () -> ProfileScreens.withText(main, "阿房") != null);
            RecentContactAdapter adapter = (RecentContactAdapter) list[0].getAdapter();
            // The row's adapter position is checked against its data before it is tapped.
            int position = position(list[0], String.valueOf(peer));
            assertEquals("在吗", adapter.getData().get(position).getContent());

            // The list is laid out at 1080 by 1920 so that the row has bounds and a holder to tap.
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1080, 1920);
            View row = list[0].findViewHolderForAdapterPosition(position).itemView;
            // A real down and up at the row's centre goes through the list's own touch handling,
            // which performClick on the row would skip.
            tap(list[0], row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
            idle();

            Intent next;
            Intent chat = null;
            // Drains every started intent and keeps the last one aimed at the chat activity, so
            // other screens MainActivity starts are skipped.
            while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && NimP2PMessageActivity.class.getName().equals(next.getComponent().getClassName())) {
                    chat = next;
                }
            }
            assertNotNull("chat opened", chat);
            // The chat must be opened for the peer's account.
            assertEquals(String.valueOf(peer), chat.getStringExtra("account"));
            // The 在线客服 entry opens the customer-service chat.
            withText(main, "在线客服").performClick();
            // The customer-service chat is expected under the account 90000001.
            assertEquals("90000001", ProfileScreens.started(main, NimP2PMessageActivity.class).getStringExtra("account"));
            // 系统消息 opens the chat of the server's official account that /client/init names.
            withText(main, "系统消息").performClick();
            // Builds the official account's chat from the started intent and waits for its 系统消息
            // title.
            ProfileScreens.waitForText(ProfileScreens.open(NimP2PMessageActivity.class, ProfileScreens.started(main, NimP2PMessageActivity.class)), "系统消息");
        }
    }

    /**
     * J28: from the chat's settings icon, pinning the chat marks the conversation as on top, 消息免打扰
     * mutes and unmutes the contact, and a remark saved on the remark screen comes back with the contact's profile.
     */
    @Test
    public void chatSettingsPinTheConversation() throws Exception {
        try (SignedIn me = SignedIn.as("13800138401", "阿戊")) {
            long peer = me.server.addUser("13800138402", "阿己", 2, "2000-01-01");
            Application app = RuntimeEnvironment.getApplication();
            android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            NimP2PMessageActivity.start(host, String.valueOf(peer));
            NimP2PMessageActivity chat = Robolectric.buildActivity(NimP2PMessageActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            idle();

            // The chat's iv_add_black_list view is what opens the settings screen, as the
            // assertion on the next started activity checks.
            chat.findViewById(R.id.iv_add_black_list).performClick();
            Intent toSettings = shadowOf(chat).getNextStartedActivity();
            assertEquals(IMChatSettingActivity.class.getName(), toSettings.getComponent().getClassName());
            IMChatSettingActivity settings = Robolectric.buildActivity(IMChatSettingActivity.class, toSettings).setup().get();
            idle();
            // Pins the chat.
            settings.findViewById(R.id.tv_top_chat).performClick();

            MsgService msg = NIMClient.getService(MsgService.class);
            waitFor("pinned", () -> {
                RecentContact recent = msg.queryRecentContact(String.valueOf(peer), SessionTypeEnum.P2P);
                // The pin sets the lowest bit of the recent contact's tag. Masking ignores the
                // other bits, e.g. a tag of 3 gives 3 & 1 = 1.
                return recent != null && (recent.getTag() & 1L) == 1L;
            });

            // 消息免打扰 mutes the contact; the screen opened again reads it back, so a second tap unmutes.
            settings.findViewById(R.id.tv_not_disturb).performClick();
            waitFor("muted", () -> !LocalIm.get().friend.isNeedMessageNotify(String.valueOf(peer)));
            // A new settings screen built from the same intent reads the mute back, so its tap
            // turns the mute off.
            Robolectric.buildActivity(IMChatSettingActivity.class, toSettings).setup().get().findViewById(R.id.tv_not_disturb).performClick();
            waitFor("unmuted", () -> LocalIm.get().friend.isNeedMessageNotify(String.valueOf(peer)));

            settings.findViewById(R.id.tv_add_nickname).performClick();
            ModifyNicknameActivity remark = Robolectric.buildActivity(ModifyNicknameActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            idle();
            ((EditText) remark.findViewById(R.id.et_content)).setText("小己");
            withText(remark, "完成").performClick();
            // The remark screen finishes once the save completes, so the profile is read only
            // after that.
            waitFor("the remark saved", remark::isFinishing);
            // The peer's profile, fetched again, must carry the remark that was typed.
            assertEquals("小己", await(UserModel.get().getUserInfo(peer, true)).getRemarkNick());
        }
    }

    /** The conversation list in the window that lists that contact. */
    private static RecyclerView find(View view, String contactId) {
        // A list matches only if it uses RecentContactAdapter and has a row for the contact.
        // Otherwise children are searched depth first, returning the first match or null.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof RecentContactAdapter
                && position((RecyclerView) view, contactId) >= 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i), contactId);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The index of the contact's row in the adapter's data, or -1 when it has none.
     */
    private static int position(RecyclerView list, String contactId) {
        java.util.List<RecentContact> data = ((RecentContactAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (contactId.equals(data.get(i).getContactId())) return i;
        }
        return -1;
    }

    /** The list under the view whose rows show that text. */
    private static RecyclerView list(View view, String text) {
        // The first RecyclerView, depth first, with some view under it showing the text.
        if (view instanceof RecyclerView && ProfileScreens.withText(view, text) != null) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The emoji page's grid under the view (its 28th cell is the delete key). */
    private static RecyclerView emojiGrid(View view) {
        // A grid matches when its adapter is a BaseQuickAdapter whose item 27 is /DEL.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                && "/DEL".equals(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getItem(27))) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = emojiGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tap(View view, float x, float y) throws InterruptedException {
        // A short press of 50 ms, which is enough for a click.
        tap(view, x, y, 50);
    }

    /** A press held that long (wall clock, as the recorder times it). */
    private static void tap(View view, float x, float y, long millis) throws InterruptedException {
        // Both events share the down time, and the up's event time is later by millis.
        // Thread.sleep lets the same span pass on the real clock in between.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        Thread.sleep(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, x, y, 0));
    }
}
