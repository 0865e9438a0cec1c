/*
 * Shows a chat room's messages in a vertically scrolling list, with an optional gift-hint line and
 * headline view above it. On attach it fills the shared message list from AvRoomDataManager's
 * history and subscribes to the room's message processor. Each incoming message goes through
 * addMessages, which filters it and either appends it directly or hands it to BufferMsgManager,
 * which feeds the adapter and calls back showTipsOrScrollToBottom. Auto-scroll stays on until the
 * user touches the list, and comes back once the list rests on its last item, which is also when
 * old messages are trimmed. Gift hints are queued and shown at most one per second by a
 * self-reposting Runnable.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.opensource.svgaplayer.SVGADrawable;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.event.GiftHintEvent;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.HeadlineManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.mask.UpdateRecordListEvent;
import com.bravatro.yuliao.ui.widget.DividerItemDecoration;
import com.bravatro.yuliao.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;
import com.bravatro.yuliao.utils.BufferMsgChat.BufferMsgManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import com.bumptech.glide.Glide;
import com.tordarel.utils.StringUtils;
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftReceiveBean;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultFailedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvSongStateNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketLaunchAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment;
import com.bravatro.xchat_android_core.room.bean.MessageRoomInEvent;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.avroom.room.fmroom.dialog.FmMicroModeDialogFragment;
import com.bravatro.yuliao.common.widget.OriginalDrawStatusClickSpan;
import java.util.Objects;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.SizeUtils;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.utils.ColorUtils;
import com.bravatro.yuliao.utils.UserUtils;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import android.util.TypedValue;
import android.view.LayoutInflater;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSGameOverAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSMsgAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesGuardianAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftAllSendMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SongAttachment;
import com.bravatro.yuliao.common.widget.AutoWidthImageSpan;
import com.bravatro.yuliao.common.widget.CustomAutoWidthImageSpan;
import com.bravatro.yuliao.common.widget.CustomImageSpan;
import android.text.Spannable;
import com.bravatro.xchat_android_core.bean.HomePkMsgEnd;
import com.bravatro.xchat_android_core.bean.HomePkMsgGiftMsg;
import com.bravatro.xchat_android_core.bean.HomePkMsgStart;
import com.bravatro.xchat_android_core.im.custom.bean.AlchemyGamePublicScreenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GamePublicScreenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.XJASGamePublicScreenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmLiveBackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomAuthorWishAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSystemNotificationAttachment;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import java.util.Locale;
import android.util.Log;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxCritAttachment;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.bravatro.xchat_android_core.bean.GameGiftInfo;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.room.bean.GiftComboInfo;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.bravatro.xchat_android_core.gift.event.ShowGiftPanelEvent;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;
import kotlin.Unit;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.bean.LRSGameOverInfo;
import com.bravatro.xchat_android_core.bean.LRSInfo;
import com.bravatro.xchat_android_core.bean.RoomLRSMsgInfo;
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.bean.AllSendGiftInfo;
import com.bravatro.xchat_android_core.songorder.Song;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;
import com.bravatro.yuliao.songorder.activity.RoomSongOrderActivity;
import com.bravatro.yuliao.utils.span.GlideImageSpan;
import com.bravatro.yuliao.utils.span.HighlightSpan;
import com.bravatro.yuliao.utils.span.SpanUtilsKt;
import java.util.ArrayList;

/**
 * Builds all of its children in code from the constructor, so it works only when created with a
 * Context at runtime; in the layout editor it shows just a placeholder label.
 * Holds the list view, its adapter and the bottom tip; the setters below only write text into
 * TextViews handed to them, and rely on the fields here for sizes and backgrounds.
 * Outer view whose fields are read directly by the non-static MessageAdapter, so the adapter only
 * works while tied to a MessageView instance.
 * Holds the icon-size fields and colour constants that the inner MessageAdapter reads while
 * composing message lines; the shown code has no layout logic of its own.
 */
public class MessageView extends RelativeLayout {
    private static final String TAG = "MessageView";

    /**
     * Adds the same pixel gap above and below every item, so two neighbouring items are separated
     * by twice the value: an itemOffset of 5 dp gives 10 dp between messages.
     * Adds the same top and bottom inset to every row, so the gap between two rows is twice the
     * value: 4 px gives 8 px.
     */
    private static class MsgViewItemDecoration extends RecyclerView.ItemDecoration {

        private int itemOffsetSize;

        public MsgViewItemDecoration(int itemOffsetSize) {
            this.itemOffsetSize = itemOffsetSize;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, itemOffsetSize, 0, itemOffsetSize);
        }
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Stored callback with no use inside the methods here.
     */
    //点击事件
    /**
     * Listener for the "view details" spans on PK results; it may be null, so every span checks it
     * at tap time rather than at build time.
     * Receives welcome and follow button taps. When it is null the buttons are still drawn, but
     * tapping them neither marks the message nor re-binds the row.
     * Optional callback for room-follow and PK-result taps. Every use checks it for null first, so
     * the list works without it.
     */
    private OnClick onClick;

    /**
     * Inside this class only onClickGiftHintText is called, from the gift hint text view, and only
     * when a listener has been set.
     * Callbacks for row actions; they are passed values taken from the message (uids, PK info)
     * rather than the row view.
     */
    public interface OnClick {
        void onFollowClick(long uid);

        void onWelcomeClick(String nickName, long uid);

        //关注房主
        void onAttentionRoom();

        void onPkResult(RoomPkInfo roomPKInfo);

        void onClickGiftHintText();
    }

    private final int TEXT_SIZE = 14;
    private final int TIP_TEXT_SIZE = 12;

    /**
     * Fallback background for a message container, used by setV5MicMessage when no bubble image
     * URL is found.
     * Background resource that convert applies to every default-type row on each bind;
     * setBackgroundResource with 0 removes the background.
     * Default row background, applied on every bind unless the room is in order-mask mode.
     * Background for ordinary message rows. It is the placeholder while a 9-patch bubble loads and
     * the fallback when the sender has no bubble.
     * Background drawable resource for image rows. It is set directly when there is no vip bubble,
     * and it is also passed to the nine-patch loader when there is one.
     */
    private int itemBackgroundResource = R.drawable.shape_room_message_bg;
    /**
     * Background used for notification-type rows in place of itemBackgroundResource.
     * Alternate background used for entry notifications in FM-type rooms and for the share and
     * follow room tips.
     */
    private int itemBackgroundResourceAlpha = R.drawable.shape_room_message_bg_alpha;

    /**
     * Read as a plain integer number of dp and turned into pixels once, when init builds the item
     * decoration, so changing it later has no effect.
     */
    private int itemOffset = 5; // 单位 dp

    private final int roomTipColor = 0xFFFFF580;
    private final int textColor = 0x80FFFFFF;
    private final int giftTextColor = 0xFF62D9C2;
    private final int actionColor = 0xFFFF5C9D;

    private final int themeColor = 0xFFFF5C9D;

    private final int whiteColor = 0xFFFFFFFF;
    private final int green = 0xFF7DFFFA;
    private final int pink = 0xFFFF5C9D;

    /**
     * Replaced in the constructor by dp2px(2), so 5 is only the field default and is never used as
     * a pixel count at runtime.
     */
    private int newUserIconOffSet = 5;
    /**
     * Made visible by showTipsOrScrollToBottom when auto-scroll is off; nothing here hides it
     * again.
     */
    private TextView tvBottomTip;
    private TextView mGiftHintTextView;
    /**
     * Created together with mGiftHintTextView in setShowGiftHint, so it is null exactly when that
     * text view is null; setGiftHintText checks the view before touching the queue.
     */
    private LinkedList<CharSequence> mGiftHintList;
    private HeadlineView mHeadlineView;

    /**
     * Supplies the item count that showTipsOrScrollToBottom uses to pick the scroll target.
     */
    private MessageAdapter mMessageAdapter;
    /**
     * 房间所有消息
     * Positions in this list are passed straight to the adapter's notify calls, so it must stay in
     * step with what the adapter shows.
     */
    private final LinkedList<ChatRoomMessage> chatRoomMessages = new LinkedList<>();
    /**
     * Pixel sizes worked out once in init from fixed dp values.
     */
    private int expLevelWidth;
    private int newWidth;
    private int vipLevelWidth;
    private int namePlateWidth;
    private int expLevelHeight;
    private int vipLevelHeight;
    /**
     * Pixel sizes for badge spans and overlay margins; appendUserInfo adds them together to work
     * out where the SVGA nameplate and VIP logo overlays sit.
     */
    private int roomRankLevelHeight;

    /**
     * Width and height passed with the gift image URL in setAuctionGift.
     * Passed as both width and height of the gift image appended in PK gift messages, so that icon
     * is always square.
     * Passed as both the width and the height of every inline gift image appended through
     * SpannableBuilder in the setters below.
     * Width and height passed for gift and magic icons in gift, server-wide gift and magic lines.
     */
    private int giftLength;

    /**
     * Width and height passed for gift icons inside game prize lines (setMsgGame, setMsgXJASGame).
     */
    private int gameGiftLength;

    /**
     * LruCache counts entries here because sizeOf is not overridden, so it holds at most 200
     * animations.
     * Decoded face animations keyed by the SVGA URL, so binding a row with the same URL reuses the
     * decoded animation instead of decoding the SVGA URL again.
     */
    private final LruCache<String, SVGAVideoEntity> mFaceLruCache = new LruCache<>(200);

    // 最大消息数
    private static final int MAX_MESSAGE_SIZE = 300;
    private static final int BLOCK_MAX_MESSAGE_SIZE = 450;
    /**
     * Fade length in pixels for the list's top edge; setRvEdgeShow switches between this and 0.
     */
    private static final int RV_EDGE_LENGTH = 100;

    private boolean isViewWarpContent;
    private float listRightMargin;
    /**
     * Turned false when the user presses or drags the list, and back to true when the list comes
     * to rest on its last item, when no item is fully visible, or when the bottom tip is clicked.
     * 手动控制是否自动滚动
     */
    private volatile boolean needAutoScroll = true;
    /**
     * Used by setHomePkMsg for dip-to-pixel conversion of the 24 by 20 dp PK icons. This is
     * separate from the adapter's own mContext.
     * Used only to resolve colour resources in the live pause and resume helpers.
     */
    private Context context;
    /**
     * Keeps keepSizeUnderLimit to one trim at a time, because the removal is deferred and
     * finishes later.
     */
    private boolean isDeletingMessages;
    private boolean mShowGiftHint = true;
    /**
     * Time the last hint was put on screen; setGiftHintText uses it so that each hint stays
     * visible for at least 1000 ms.
     */
    private long mLastUpdateGiftHintTimestamp;

    /**
     * List that showTipsOrScrollToBottom scrolls smoothly to its last item.
     */
    private FadingEdgeTopRecyclerView messageListView;

    /**
     * Shows the head of the queue and then reposts itself 1000 ms later, so queued hints drain at
     * one per second. When poll finds the queue empty the chain ends, and the next setGiftHintText
     * starts it again. Example: three hints queued at t0 appear at t0, t0+1 s and t0+2 s, and at
     * t0+3 s poll returns null and nothing more is posted.
     */
    private final Runnable mGiftHintRunnable = new Runnable() {
        @Override
        public void run() {
            if (mGiftHintTextView == null) {
                return;
            }

            CharSequence charSequence = mGiftHintList.poll();

            if (charSequence == null) {
                return;
            }

            mGiftHintTextView.setText(charSequence);
            mLastUpdateGiftHintTimestamp = CurrentTimeUtils.getCurrentTime();
            mGiftHintTextView.postDelayed(this, 1000L);
        }
    };

    /**
     * Holds the gift-hint subscription made in setShowGiftHint; it is disposed in
     * onDetachedFromWindow.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by raw styleable index before init, because init uses isViewWarpContent,
     * listRightMargin and itemOffset. With no attrs at all, listRightMargin stays 0. The 80 dp
     * default applies only when attrs exist but that index is not set.
     */
    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            setBackgroundColor(getResources().getColor(R.color.yellow33));
            TextView tv = new TextView(getContext());
            tv.setText(TAG);
            tv.setTextColor(getResources().getColor(R.color.red));
            tv.setTextSize(18);
            LayoutParams layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_IN_PARENT);
            tv.setLayoutParams(layoutParams);
            addView(tv);
        } else {

            newUserIconOffSet = ScreenUtils.dp2px(2);

            if (attrs != null) {
                TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageView);

                mShowGiftHint = typedArray.getBoolean(5, mShowGiftHint);

                isViewWarpContent = typedArray.getBoolean(3, false);

                listRightMargin = typedArray.getDimension(
                        4,
                        ScreenUtils.dp2px(80)
                );

                itemBackgroundResource = typedArray.getResourceId(
                        0,
                        R.drawable.shape_room_message_bg);

                itemBackgroundResourceAlpha = typedArray.getResourceId(
                        1,
                        R.drawable.shape_room_message_bg_alpha);

                // Read as an integer, not a dimension, so the attribute value is taken as dp and
                // converted in init.
                itemOffset = typedArray.getInteger(
                        2,
                        5
                );

                // The TypedArray must be recycled after use and must not be read again after this
                // call.
                typedArray.recycle();
            }

            init(context);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // Seeds the list with the room history that AvRoomDataManager has kept, so messages that
        // arrived before this view existed are shown.
        List<ChatRoomMessage> chatRoomMessages = AvRoomDataManager.get().getChatRoomMessages();
        if (!ListUtils.isListEmpty(chatRoomMessages)) {
            //防止二次添加
            if (!this.chatRoomMessages.containsAll(chatRoomMessages)) {
                this.chatRoomMessages.addAll(chatRoomMessages);
            }
            //点单蒙面房或LRS房间去掉第一条消息
            if ((AvRoomDataManager.get().isOrderMaskChatRoom() ||
                    AvRoomDataManager.get().isLRSRoom()) &&
                    !this.chatRoomMessages.isEmpty()) {
                // Runs on every attach for these room types, removing whatever item is currently
                // first in the list.
                this.chatRoomMessages.remove(0);
            }
        }

        // A new subscription is made on every attach and kept in disposable, which
        // onDetachedFromWindow disposes.
        disposable = AvRoomDataManager.get().getChatRoomMsgProcessor().subscribe(this::onCurrentRoomReceiveNewMsg);
        scrollToBottom();
    }

    private Disposable disposable;

    @Override
    protected void onDetachedFromWindow() {
        if (isInEditMode()) {
            return;
        }
        // Outside edit mode, onAttachedToWindow has always set this before detach runs.
        disposable.dispose();
        if (bufferMsgManager != null) {
            bufferMsgManager.release();
        }
        if (mGiftHintTextView != null) {
            mGiftHintTextView.removeCallbacks(mGiftHintRunnable);
        }
        mCompositeDisposable.dispose();
        super.onDetachedFromWindow();
    }

    /**
     * RecyclerView容器
     */
    public static final int MESSAGE_RECYCLE_VIEW_ID = View.generateViewId();

    /**
     * Must run before the view is attached, because onAttachedToWindow and scrollToBottom rely on
     * the adapter, the layout manager and bufferMsgManager created here.
     */
    private void init(Context context) {
        this.context = context;
        expLevelWidth = Utils.dip2px(context, 16);
        newWidth = Utils.dip2px(context, 30);
        namePlateWidth = Utils.dip2px(context, 35);

        expLevelHeight = Utils.dip2px(context, 16);
        vipLevelWidth = Utils.dip2px(context, 16);
        vipLevelHeight = Utils.dip2px(context, 16);
        roomRankLevelHeight = Utils.dip2px(context, 13);
        giftLength = Utils.dip2px(context, 13);
        gameGiftLength = Utils.dip2px(context, 15);

        // Overrides smoothScrollToPosition so that scroll speed and end alignment are controlled
        // by this class, not by the default scroller.
        layoutManger = new RecyclerViewNoBugLinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    //这里可以改变滚动的速度
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // The speed field is returned as milliseconds per pixel: at 0.5, a 1000 px
                        // scroll takes about 500 ms.
                        return speed;
                    }

                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        return layoutManger.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected int getVerticalSnapPreference() {
                        // Aligns the target item's bottom with the list's bottom, so the newest
                        // message ends up at the lower edge.
                        return SNAP_TO_END;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }

        };

        LayoutParams layoutParams;
        // Wrap-content makes the list only as large as its messages; otherwise it fills this
        // layout. Both keep listRightMargin on the right.
        if (isViewWarpContent) {
            layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        layoutParams.rightMargin = (int) listRightMargin;

        messageListView = new FadingEdgeTopRecyclerView(context);
        messageListView.setId(MESSAGE_RECYCLE_VIEW_ID);
        messageListView.setLayoutParams(layoutParams);
        messageListView.setFadingEdgeLength(RV_EDGE_LENGTH);
        messageListView.setVerticalFadingEdgeEnabled(true);
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        messageListView.setHorizontalScrollBarEnabled(false);
        messageListView.addItemDecoration(new MsgViewItemDecoration(ScreenUtils.dp2px(itemOffset)));

        // Returns false so the RecyclerView still receives and handles the touch; the listener
        // only records that the user has taken over scrolling.
        messageListView.setOnTouchListener((v, event) -> {
            //按下或滑动时
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                needAutoScroll = false;//将自动移动标志位置为false
            }
            return false;
        });

        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastPosition = layoutManger.findLastCompletelyVisibleItemPosition();
                    // -1 means no item is fully visible, for example when the list is empty, and
                    // is treated like being at the bottom.
                    if (lastPosition == -1) {
                        needAutoScroll = true;
                    }
                    //当滚动到最底部时
                    if (lastPosition == mMessageAdapter.getItemCount() - 1) {
                        tvBottomTip.setVisibility(GONE);
                        needAutoScroll = true;
                        //判断数据是否过大
                        keepSizeUnderLimit();
                        speed = 0.5f;
                    }
                }
            }
        });

        addView(messageListView);
        messageListView.setLayoutManager(layoutManger);
        // Stacks with MsgViewItemDecoration, so the gap between items is the sum of both
        // decorations.
        messageListView.addItemDecoration(
                new DividerItemDecoration(context, layoutManger.getOrientation(), 3, R.color.transparent));
        mMessageAdapter = new MessageAdapter(getContext());
        // The adapter is given this view's own list, so addMessages and keepSizeUnderLimit change
        // what it shows and then only need a notify call.
        mMessageAdapter.setData(chatRoomMessages);
        messageListView.setAdapter(mMessageAdapter);
        tvBottomTip = new TextView(context);
        // RelativeLayout's default params are RelativeLayout.LayoutParams, which makes the cast
        // valid; the tip sits at the bottom-start corner over the list.
        LayoutParams params = (LayoutParams) generateDefaultLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        params.bottomMargin = Utils.dip2px(context, 0);
        params.setMarginStart(ScreenUtils.dp2px(8));
        tvBottomTip.setBackgroundResource(R.drawable.ic_room_message_new);
        tvBottomTip.setGravity(Gravity.CENTER);
        tvBottomTip.setVisibility(GONE);
        // Jumps to the last item without animation and turns auto-scroll back on.
        tvBottomTip.setOnClickListener(v -> {
            needAutoScroll = true;
            tvBottomTip.setVisibility(GONE);
            if (mMessageAdapter.getItemCount() > 0) {
                messageListView.scrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        });
        addView(tvBottomTip, params);
        // The buffer manager gets the adapter and a callback for each batch it delivers; ready()
        // starts it, and onDetachedFromWindow releases it.
        bufferMsgManager = new BufferMsgManager(mMessageAdapter,
                this::showTipsOrScrollToBottom);
        bufferMsgManager.ready();
    }

    /**
     * Milliseconds per pixel for the custom smooth scroller; it is set back to 0.5 whenever the
     * list comes to rest at the bottom.
     */
    private float speed = 0.5f;

    private RecyclerViewNoBugLinearLayoutManager layoutManger;

    /**
     * Works only after init has created messageListView, which happens outside edit mode.
     */
    public void setRvEdgeShow(boolean visible) {
        int edge;
        if (visible) {
            edge = RV_EDGE_LENGTH;
        } else {
            edge = 0;
        }
        messageListView.setFadingEdgeLength(edge);

    }

    /**
     * 缓冲消息管理
     */
    private BufferMsgManager bufferMsgManager;

    private ChatRoomMessage mineEnterRoomMsg;
    /**
     * Turned false by the user's own first ChatRoomMemberIn notification, so only that one is kept in
     * mineEnterRoomMsg; it is never added to the list.
     */
    private boolean firstMineEnterRoom = true;

    /**
     * 手动清除消息
     */
    public void clear() {
        if (mMessageAdapter != null) {
            mMessageAdapter.getData().clear();
            mMessageAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Enabling builds the hint view and the subscription only once, pushes the list 22 dp down to
     * make room, and shows the last known hint at once. Disabling leaves the view in place, and
     * setGiftHintText then drops new hints.
     */
    public void setShowGiftHint(boolean showGiftHint) {
        mShowGiftHint = showGiftHint;


        if (mShowGiftHint && mGiftHintTextView == null) {
            mGiftHintList = new LinkedList<>();
            createTextView();
            LayoutParams layoutParams = (LayoutParams) messageListView.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dp2px(22);
            messageListView.setLayoutParams(layoutParams);
            CharSequence charSequence = AvRoomDataManager.get().getLastChatRoomGiftHint();
            if (charSequence != null) {
                setGiftHintText(charSequence);
            }

            Disposable disposable = RxBus.get().toFlowable(GiftHintEvent.class).subscribe(giftHintEvent -> {
                setGiftHintText(giftHintEvent.getCharSequence());
                // Each event is handed back to GiftModel once its text has been queued.
                GiftModel.get().releaseGiftHintEvent(giftHintEvent);
            });
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Schedules the Runnable only when the queue was empty, because otherwise a running chain will
     * reach the new hint. Example: the last hint went up 300 ms ago, so sinceLastHint is 300 and
     * the post waits 700 ms; if it went up 1500 ms ago, the post runs immediately. removeCallbacks
     * drops any pending post so that only one chain runs.
     */
    public void setGiftHintText(CharSequence charSequence) {
        if (!mShowGiftHint || mGiftHintTextView == null) {
            return;
        }

        boolean isTextEmpty = mGiftHintList.isEmpty();
        mGiftHintList.offer(charSequence);
        if (isTextEmpty) {
            long sinceLastHint = CurrentTimeUtils.getCurrentTime() - mLastUpdateGiftHintTimestamp;
            if (sinceLastHint > 1000) {
                mGiftHintTextView.post(mGiftHintRunnable);
            } else {
                // 上一条提示至少显示 1 秒
                mGiftHintTextView.removeCallbacks(mGiftHintRunnable);
                mGiftHintTextView.postDelayed(mGiftHintRunnable, 1000L - sinceLastHint);
            }
        }
    }

    /**
     * Does nothing if the view already exists. Index 0 adds it first, before the other children,
     * and it sits 20 dp tall, centred, on one line ending in an ellipsis.
     */
    public void createTextView() {
        if (mGiftHintTextView != null) {
            return;
        }

        mGiftHintTextView = new TextView(context);
        mGiftHintTextView.setTextSize(10.6F);
        mGiftHintTextView.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = (LayoutParams) generateDefaultLayoutParams();
        layoutParams.setMarginStart(ScreenUtils.dp2px(30));
        layoutParams.setMarginEnd(ScreenUtils.dp2px(30));
        layoutParams.height = ScreenUtils.dp2px(20);
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        mGiftHintTextView.setEllipsize(TextUtils.TruncateAt.END);
        mGiftHintTextView.setMaxLines(1);
        mGiftHintTextView.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onClickGiftHintText();
            }
        });
        layoutParams.addRule(CENTER_HORIZONTAL);
        addView(mGiftHintTextView, 0, layoutParams);
    }

    /**
     * The headline view is created and added only once. In a game room it gets wrap-content params
     * with a 20 dp top margin. The list is then placed below it, 22 dp down when gift hints are
     * shown and 4 dp otherwise.
     */
    public void addHeadlineView(boolean canShow) {
        if (canShow) {
            if (mHeadlineView == null) {
                mHeadlineView = new HeadlineView(context);
                mHeadlineView.setId(R.id.message_headline_cl);
                if (AvRoomDataManager.get().isGameRoom()) {
                    LayoutParams headlineParams = new LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    headlineParams.topMargin = ScreenUtils.dp2px(20);
                    mHeadlineView.setLayoutParams(headlineParams);
                }
                addView(mHeadlineView, 0);
                LayoutParams layoutParams = (LayoutParams) messageListView.getLayoutParams();
                if (mShowGiftHint) {
                    layoutParams.topMargin = ScreenUtils.dp2px(22);
                } else {
                    layoutParams.topMargin = ScreenUtils.dp2px(4);
                }
                layoutParams.addRule(BELOW, R.id.message_headline_cl);
                messageListView.setLayoutParams(layoutParams);
            }
        } else {
            if (mHeadlineView != null) {
                removeView(mHeadlineView);
                mHeadlineView = null;
            }
        }
    }
    /**
     * The headline becomes visible only when it is allowed and AvRoomDataManager reports a screen
     * headline showing; before addHeadlineView has created it, nothing happens.
     */
    public void showOrHideHeadlineView(boolean canShow) {
        if (mHeadlineView != null) {
            mHeadlineView.setCanShow(canShow);
            mHeadlineView.setVisible(canShow && AvRoomDataManager.get().hasScreenHeadlineShowing());
        }
    }


    /**
     * The headline view may show only outside game rooms. The info is passed to HeadlineManager
     * even when no headline view exists.
     */
    public void updateHeadlineView(HeadlineInfo headlineInfo) {
        if (mHeadlineView != null) {
            mHeadlineView.setCanShow(!AvRoomDataManager.get().isGameRoom());
        }

        HeadlineManager.get().setHeadlineInfo(headlineInfo);
    }

    /**
     * Called on the processor's emission for every new room message; null messages are dropped in
     * addMessages.
     */
    public void onCurrentRoomReceiveNewMsg(ChatRoomMessage chatRoomMessage) {
        addMessages(chatRoomMessage);
    }

    public void addMessages(ChatRoomMessage chatRoomMessage) {

        if (chatRoomMessage == null) {
            return;
        }

        // In an order-mask room only custom messages whose attachment has first equal to 3 get
        // past this check.
        boolean isLeftMaskRoom = AvRoomDataManager.get().isOrderMaskChatRoom();

        boolean checkMicroMic = (chatRoomMessage.getMsgType() == MsgTypeEnum.custom)
                && (chatRoomMessage.getAttachment() instanceof CustomAttachment)
                && ((CustomAttachment) chatRoomMessage.getAttachment()).getFirst() == 3;

        if (isLeftMaskRoom && !checkMicroMic) {
            // 点单蒙面房只保留 first 为 3 的自定义消息
            return;
        }
        if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom && chatRoomMessage.getAttachment() instanceof CustomAttachment) {
            CustomAttachment customAttachment = (CustomAttachment) chatRoomMessage.getAttachment();
            int first = customAttachment.getFirst();
            int second = customAttachment.getSecond();
            // The cast assumes that first 3 with second 31 always comes with a GiftAttachment. A
            // matching gift of type 18 with a non-empty trick count also posts an
            // UpdateRecordListEvent, and the message is still shown below.
            if (first == 3 && second == 31) {
                GiftAttachment attachment = (GiftAttachment) customAttachment;
                GiftReceiveInfo info = attachment.getGiftReceiveInfo();
                if (info.getGift().getGiftType() == 18
                        && !TextUtils.isEmpty(info.getTotalTrickNum())) {
                    EventBus.getDefault().post(new UpdateRecordListEvent(info));
                }
            }
        }
        //领取宝箱的房间消息，自己的直接加入列表，其它人的走缓冲
        if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom
                && chatRoomMessage.getAttachment() != null
                && (chatRoomMessage.getAttachment() instanceof RoomBoxPrizeAttachment)) {
            // The current user's own prize message goes straight into the list so it appears at
            // once; everyone else's waits in the buffer.
            if (((RoomBoxPrizeAttachment) chatRoomMessage.getAttachment())
                    .getUid() == AuthModel.get().getCurrentUid()) {
                chatRoomMessages.add(chatRoomMessage);
                // The item is already in the list, so the new count minus one is its index.
                if (mMessageAdapter.getItemCount() > 0) {
                    mMessageAdapter.notifyItemInserted(mMessageAdapter.getItemCount() - 1);
                }
                showTipsOrScrollToBottom();

            } else {
                bufferMsgManager.sendSingleMsg(chatRoomMessage);
            }
        } else if (firstMineEnterRoom
                && chatRoomMessage.getAttachment() != null
                && (chatRoomMessage.getAttachment() instanceof ChatRoomNotificationAttachment)
                && String.valueOf(AuthModel.get().getCurrentUid()).equals(chatRoomMessage.getFromAccount())) {
            //第一次进入房间时的通知消息
            ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) chatRoomMessage.getAttachment();
            // While firstMineEnterRoom is true, the user's own notifications are never shown: a
            // member-in notification is kept, and any other type is dropped. Another member's
            // entry (this view may come up after the user's own entry was told) is shown.
            NotificationType type = notificationAttachment.getType();
            //进入房间成功
            if (type == NotificationType.ChatRoomMemberIn) {
                // After this flip, notifications fall through to the buffer like any other
                // message.
                firstMineEnterRoom = !firstMineEnterRoom;
                mineEnterRoomMsg = chatRoomMessage;
            }
        } else {
            bufferMsgManager.sendSingleMsg(chatRoomMessage);
        }
    }

    /**
     * Once the list passes 300 messages it removes the oldest quarter: at 320, size is 80 and 240
     * remain. The removal, the redraw and the scroll to bottom run on the main thread after an io
     * hop, and the flag is reset on success or error.
     */
    private void keepSizeUnderLimit() {
        //防止数据太大，拖慢
        if (chatRoomMessages.size() > MAX_MESSAGE_SIZE && !isDeletingMessages) {
            isDeletingMessages = true;
            final int size = chatRoomMessages.size() / 4;
            Observable.create((ObservableOnSubscribe<List<ChatRoomMessage>>) emitter -> {
                emitter.onNext(chatRoomMessages);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> isDeletingMessages = false)
                    .subscribe(chatRoomMessages1 -> {
                        chatRoomMessages1.subList(0, size).clear();
                        mMessageAdapter.notifyDataSetChanged();
                        scrollToBottom();
                        isDeletingMessages = false;
                    });
        }
    }

    /*
     * Renders chat-room notices into the MessageView's message list: each private setter takes one
     * message or attachment, builds styled text with colored spans and sometimes clickable nicknames,
     * and writes it into a TextView. Nickname links use OpenUserInfoClickSpan, which posts a
     * ShowUserInfoDialog event on RxBus instead of opening anything itself. Some setters branch on the
     * viewer's role from AvRoomDataManager or on the current user from AuthModel. Setters that add
     * clickable spans also clear the label's click listener and install LinkMovementMethod, so taps
     * reach the spans. showTipsOrScrollToBottom decides, from needAutoScroll and the adapter's item
     * count, whether new messages scroll the list or show the bottom tip.
     */

    /**
     * Clickable nickname span; it opens nothing itself, it only publishes an event carrying the
     * account string.
     * A span over a user's name or avatar; a tap posts ShowUserInfoDialog with the account and -2
     * instead of opening anything itself.
     * Static click span that carries an account id as a string. The long constructor converts the
     * id with String.valueOf so both kinds of uid end up in the same form.
     * Span that opens a user profile. A tap posts an event on the RxBus instead of calling into a
     * screen directly, so the span holds nothing but the account string.
     * A clickable stretch of text that stands for one user. Tapping it asks, through RxBus, for
     * that user's info dialog rather than opening anything itself, so the screen that listens for
     * ShowUserInfoDialog decides what appears.
     * Static, so a span stored in a TextView's text keeps no reference to the enclosing view; it
     * only carries the account to open.
     * Nickname span that opens a user's profile. The long constructor turns a numeric uid into the
     */
    private static class OpenUserInfoClickSpan extends ClickableSpan {

        /**
         * Account id as text; the long constructor converts a uid with String.valueOf, so both
         * constructors produce the same event payload.
         * User id as a string; the long constructor turns a uid into this form so both paths post
         * the same event type.
         */
        String account;

        /**
         * Stores the account string as given. It is sent unchanged in the dialog event.
         */
        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * The numeric uid is stored as its decimal string, so both constructors give the same
         * account form.
         * Numeric uids are stored as their decimal string, so both constructors produce the same
         * event payload.
         * Lets callers pass a numeric uid. The uid is turned into its decimal string, so an uid of
         * 123 is posted as "123".
         */
        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        /**
         * Fast repeated taps are dropped by ViewUtils.isFastDoubleClick so one profile dialog
         * request is posted; the event carries the account plus the fixed value -2.
         */
        @Override
        public void onClick(View widget) {
            // Ignores a tap that comes too soon after the last one, so a double tap posts only one
            // ShowUserInfoDialog event.
            if (!ViewUtils.isFastDoubleClick()) {
                // Subscribers of ShowUserInfoDialog handle the dialog; the second argument is
                // passed unchanged as -2.
                RxBus.get().post(new ShowUserInfoDialog(account, -2));
            }
        }

        /**
         * super is not called, so ClickableSpan's default link colour and underline are never
         * applied; the nickname keeps the colour from the ForegroundColorSpan placed next to it
         * and shows no underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so ClickableSpan's default link color and underline are not
            // applied; the ForegroundColorSpan given with this span keeps its color and no
            // underline is drawn.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Called after messages are added: with auto-scroll on it follows the newest item; with it off
     * it shows the bottom tip and scrolls only once the list grows past 450 items.
     */
    private void showTipsOrScrollToBottom() {
        // Example: auto-scroll off and 451 items shows the tip and scrolls to position 450; with
        // 300 items only the tip appears and the list stays where it is.
        if (!needAutoScroll) {
            tvBottomTip.setVisibility(VISIBLE);
            if (mMessageAdapter.getItemCount() > BLOCK_MAX_MESSAGE_SIZE) {
                messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        } else {
            // The guard avoids scrolling to position -1 when the adapter is empty.
            if (mMessageAdapter.getItemCount() > 0) {
                messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * ========================================火箭发射横幅===========================================
     */
    private void setRocketLaunch(TextView messageLabel, RoomRocketLaunchAttachment attachment) {
        // Clears any click listener from earlier content so a tap on the label reaches the
        // nickname span and nothing else.
        messageLabel.setOnClickListener(null);
        UserRocketInfo userRocketInfo = attachment.getRocketInfo();
        // Without rocket info nothing is written, so the label keeps whatever text it had before.
        if (userRocketInfo == null) {
            return;
        }
        // The nickname is passed through RegexUtil.getPrintableString before display, as in the
        // other setters here.
        String nick = RegexUtil.getPrintableString(userRocketInfo.getNick());
        // Builds "congratulations <nick> launched <rocket image> <rocket name>"; only the nickname
        // is clickable, and the image is requested at 22 by 24 dp.
        SpannableBuilder builder = new SpannableBuilder(messageLabel)
                .append("恭喜 ", new ForegroundColorSpan(0x80FFFFFF))
                .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(userRocketInfo.getUid()))
                .append(" 成功发射 ", new ForegroundColorSpan(0x80FFFFFF))
                .append(userRocketInfo.getPicUrl(), ScreenUtils.dp2px(22), ScreenUtils.dp2px(24))
                .append(" " + userRocketInfo.getRocketName(), new ForegroundColorSpan(0xFF62D9C2));

        messageLabel.setText(builder.build());
        // LinkMovementMethod is what dispatches taps to the ClickableSpan; without it the nickname
        // would not respond.
        messageLabel.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 修改房间密码
     */
    private void setLockUpdateMsg(TextView messageLabel, RoomQueueMsgAttachment attachment) {
        // Same pattern as the rocket banner: clear the listener, add the clickable nickname, then
        // install LinkMovementMethod.
        messageLabel.setOnClickListener(null);
        String nick = RegexUtil.getPrintableString(attachment.handleNick);
        SpannableBuilder builder = new SpannableBuilder(messageLabel);
        // The handler's nickname opens that user's info through handleUid.
        builder.append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.handleUid))
                .append(" 修改了房间密码", new ForegroundColorSpan(0x80FFFFFF));
        messageLabel.setText(builder.build());
        messageLabel.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 锁房间
     */
    private void setLockRoomMsg(TextView messageLabel, RoomQueueMsgAttachment attachment) {
        // Room-lock notice; its wording depends on the viewer's role.
        messageLabel.setOnClickListener(null);
        String nick = RegexUtil.getPrintableString(attachment.handleNick);

        SpannableBuilder builder = new SpannableBuilder(messageLabel);
        // Managers and super managers see who locked the room, with a clickable nickname.
        if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
            builder.append("房间已被 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 上锁", new ForegroundColorSpan(0x80FFFFFF));
        } else {
            // Other viewers see only that the room is locked, with no name and nothing to click.
            builder.append("房间已上锁 ", new ForegroundColorSpan(0x80FFFFFF));
        }
        messageLabel.setText(builder.build());
        messageLabel.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 禁言提示
     */
    private void setUserBanSpeakMsg(TextView messageLabel, RoomQueueMsgAttachment attachment) {
        // Mute notice; targetNick is the muted user and nick the user who muted them.
        messageLabel.setOnClickListener(null);
        String nick = RegexUtil.getPrintableString(attachment.handleNick);
        String targetNick = RegexUtil.getPrintableString(attachment.targetNick);

        SpannableBuilder builder = new SpannableBuilder(messageLabel);
        // Managers see "<target> was muted by <handler>", with both nicknames clickable and tied
        // to uid and handleUid.
        if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
            builder.append(targetNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.uid))
                    .append(" 已被 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 禁言", new ForegroundColorSpan(0x80FFFFFF));

        } else {
            // Other viewers get text only when attachment.uid equals the current uid as a string;
            // for anyone else the builder stays empty and the label is set to empty text.
            if (Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()),attachment.uid)){
                builder.append("你已被禁言", new ForegroundColorSpan(0x80FFFFFF));
            }
        }
        messageLabel.setText(builder.build());
        messageLabel.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * =============================================================拍卖结果
     */
    private void setAuctionResultMessage(ChatRoomMessage chatRoomMessage, TextView textView) {
        // Handles two attachment types: a result with a deal type, or a failed-bid notice for the
        // current user.
        if (chatRoomMessage == null) {
            return;
        }
        if (chatRoomMessage.getAttachment() instanceof AuctionResultAttachment) {
            AuctionResultAttachment resultAttachment = (AuctionResultAttachment) chatRoomMessage.getAttachment();
            AuctionResultBean auctionResultBean = resultAttachment.getAuctionResultBean();
            // With no result bean nothing is written and the label keeps its previous text.
            if (auctionResultBean == null) {
                return;
            }
            // Deal type 1 names the winner, the owner and the item; deal type 2 names only the
            // owner and the item; any other value writes nothing.
            if (auctionResultBean.getDealType() == 1) { // 成交
                // Item text is bidItems then "-" and remark; for example "Ring" and "gold" give
                // "Ring-gold", only a remark "gold" gives "-gold", and both empty give a pair of
                // empty quotes.
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(auctionResultBean.getBidItems())) {
                    stringBuilder.append(auctionResultBean.getBidItems());
                }
                if (!TextUtils.isEmpty(auctionResultBean.getRemark())) {
                    stringBuilder.append("-");
                    stringBuilder.append(auctionResultBean.getRemark());
                }
                SpannableBuilder builder = new SpannableBuilder(textView)
                        .append(auctionResultBean.getAuctionNick(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 获得本场拍卖活动第一名，获得 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(auctionResultBean.getOwnerNick(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 的 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append("\"" + stringBuilder + "\"", new ForegroundColorSpan(0xFF7DFFFA));
                // No clickable span is added here, so no movement method is set.
                textView.setText(builder.builder);
            } else if (auctionResultBean.getDealType() == 2) {
                // Same item text as the deal branch, shown as an item that went unsold.
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(auctionResultBean.getBidItems())) {
                    stringBuilder.append(auctionResultBean.getBidItems());
                }
                if (!TextUtils.isEmpty(auctionResultBean.getRemark())) {
                    stringBuilder.append("-");
                    stringBuilder.append(auctionResultBean.getRemark());
                }
                SpannableBuilder builder = new SpannableBuilder(textView)
                        .append(auctionResultBean.getOwnerNick(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 本轮竞拍的 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append("\"" + stringBuilder + "\"", new ForegroundColorSpan(0xFF7DFFFA))
                        .append(" 遗憾流拍～ ", new ForegroundColorSpan(0x80FFFFFF));
                textView.setText(builder.builder);
            }


        } else if (chatRoomMessage.getAttachment() instanceof AuctionResultFailedAttachment) {
            // Fixed notice saying the bid failed and the bid amount will be refunded by the
            // original route; the attachment's contents are not read.
            SpannableBuilder builder = new SpannableBuilder(textView)
                    .append("消息：", new ForegroundColorSpan(0xFF7DFFFA))
                    .append("本场活动您竞拍失败，您的竞拍金额将原路退回");

            textView.setText(builder.builder);
        }
    }

    /**
     * 赠送竞拍礼物
     */
    private void setAuctionGift(TextView messageLabel, CustomAttachment attachment) {
        // Only an AuctionGiftAttachment is rendered; any other attachment leaves the label as it
        // was.
        if (attachment instanceof AuctionGiftAttachment) {
            AuctionGiftReceiveBean auctionGiftReceiveBean = ((AuctionGiftAttachment) attachment).getAuctionGiftReceiveInfo();
            // getAuctionGiftReceiveInfo is used without a null check; only the gift inside it is
            // checked.
            GiftInfo giftInfo = auctionGiftReceiveBean.getGift();
            if (giftInfo != null) {
                String nick = RegexUtil.getPrintableString(auctionGiftReceiveBean.getNick());
                // Nicknames over 6 characters are cut to the first 6 plus "..."; for example
                // "ABCDEFGHIJ" becomes "ABCDEF...", while "ABCDEF" is kept as is.
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 6);
                    nick = nick + "...";
                }
                // Shows the sender, the gift image at giftLength square, its name and count, then
                // the running bid total formatted by JavaUtil.transBigNum with the coin unit.
                SpannableBuilder builder = new SpannableBuilder(messageLabel)
                        .append(nick, new ForegroundColorSpan(0xFFFFF580))
                        .append(" 送出竞拍礼物 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF7DFFFA))
                        .append(" X " + auctionGiftReceiveBean.getGiftNum(), new ForegroundColorSpan(0xFF7DFFFA))
                        .append("，本轮累计出价：", new ForegroundColorSpan(0x80FFFFFF))
                        .append(JavaUtil.transBigNum(auctionGiftReceiveBean.getSenderGiftValue()) + "星币", new ForegroundColorSpan(0xFF7DFFFA));
                messageLabel.setText(builder.build());
            }
        }
    }

    /**
     * ===========================================================
     *         =======================================头条
     *                   ==============================
     * ===========================================================
     */

    private void setHeadlinesMessage(ChatRoomMessage chatRoomMessage, TextView textView) {
        // Returns early when there is no attachment or it is not a headline, leaving the label
        // untouched.
        if (chatRoomMessage == null || chatRoomMessage.getAttachment() == null) {
            return;
        }
        if (!(chatRoomMessage.getAttachment() instanceof FmHeadlinesAttachment)) {
            return;
        }
        FmHeadlinesAttachment headlinesAttachment = (FmHeadlinesAttachment) chatRoomMessage.getAttachment();
        if (headlinesAttachment == null) {
            return;
        }
        // If the headline's room uid matches the current room, the thank-you wording is used;
        // otherwise a message invites the viewer to visit the other room.
        if (AvRoomDataManager.get().getRoomUid() == headlinesAttachment.getFmHeadlinesBean().getRoomUid()) {
            setHeadlinesOwnwerMessage(chatRoomMessage, textView);
        } else {
            setHeadlinesOtherMessage(chatRoomMessage, textView);
        }
    }

    /**
     * 房主拿到头条的消息
     *
     * @param chatRoomMessage
     * @param textView
     */
    private void setHeadlinesOwnwerMessage(ChatRoomMessage chatRoomMessage, TextView textView) {
        // Plain SpannableStringBuilder with no clickable part: "thanks <nick> for helping the host
        // win the headline".
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append("感谢 ");
        // If the attachment is not a headline, the nickname is skipped and only the two fixed
        // parts remain.
        if (chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof FmHeadlinesAttachment) {
            spanBuilder.append(((FmHeadlinesAttachment) chatRoomMessage.getAttachment()).getFmHeadlinesBean().getNick() + " ",
                    new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Nickname, if present, is followed by a space so this fixed ending does not touch it.
        spanBuilder.append("助力主播抢得头条");
        textView.setText(spanBuilder);

    }

    /**
     * 其他房间拿到头条的消息
     *
     * @param chatRoomMessage
     * @param textView
     */
    private void setHeadlinesOtherMessage(ChatRoomMessage chatRoomMessage, TextView textView) {
        // Starts empty; if the checks below fail, the label is set to empty text.
        SpannableBuilder spanBuilder = new SpannableBuilder(textView);

        if (chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof FmHeadlinesAttachment) {
            spanBuilder.append("劲爆！");
            FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) chatRoomMessage.getAttachment();
            // getFmHeadlinesBean is checked here because the "go see" span reads the room uid from
            // it again when tapped.
            if (fmHeadlinesAttachment != null && fmHeadlinesAttachment.getFmHeadlinesBean() != null) {
                spanBuilder.append(fmHeadlinesAttachment.getFmHeadlinesBean().getNick() + " ",
                        new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanBuilder.append("为 ");
                spanBuilder.append(fmHeadlinesAttachment.getFmHeadlinesBean().getCurRoomNick() + " ",
                        new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanBuilder.append("抢得头条，快去围观呀！！");
                // Clickable "go see>>" link at the end; its click reads the bean again at tap
                // time.
                spanBuilder.append("去看看>>", new ForegroundColorSpan(0xFF7DFFFA), new OriginalDrawStatusClickSpan() {
                    @Override
                    public void onClick(View widget) {
                        // If the viewer is already in the headline's room the tap does nothing, so
                        // no move into the same room is requested.
                        if (AvRoomDataManager.get().getRoomUid() == fmHeadlinesAttachment.getFmHeadlinesBean().getRoomUid()) {
                            return;
                        }
                        // Moving to the other room is left to whoever subscribes to
                        // MessageRoomInEvent.
                        RxBus.get().post(new MessageRoomInEvent(fmHeadlinesAttachment.getFmHeadlinesBean().getRoomUid()));
                    }
                });
            }
        }
        // The listener is cleared and a movement method set after the text, so only the link span
        // handles taps.
        textView.setText(spanBuilder.builder);
        textView.setOnClickListener(null);
        textView.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * ===========================================================
     *        =======================================改变了
     *                   ====麦位模式============================
     * ===========================================================
     */
    private void setFmMicroModeChangedMessage(TextView textView, FmMicroModeChangedAttachment attachment) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // "Message:" label followed by the new mode name, which is normal when
        // FmMicroModeDialogFragment.isNormalMicroMode accepts the type and guard otherwise.
        spanBuilder.append("消息：", new ForegroundColorSpan(0xFF7DFFFA), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(String.format("已切换至%s麦位模式",
                        FmMicroModeDialogFragment.isNormalMicroMode(attachment.getType())
                                ? "普通"
                                : "守护"), new ForegroundColorSpan(0x80FFFFFF), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spanBuilder);
    }

    /**
     * ===========================================================
     *             ===========================KTV点歌提醒
     * ===========================================================
     */
    private void setKtvMessage(int showCategory, int chatType, ChatRoomMessage chatRoomMessage, TextView textView) {
        // Two passes: first chatType picks the action word, then the attachment type picks which
        // names and song to show; a da-call attachment replaces all of that at the end.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // A chatType not matched below leaves the action empty, so only the name and song title
        // are shown.
        String actionTxt = "";
        if (chatType == 1201) { // 点歌
            actionTxt = "点了";
        } else if (chatType == 1202) { // 切歌
            // For 1202 a notify bean with type 1 reads as "finished singing"; any other type, no
            // bean, or another attachment type reads as "cut".
            if (chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                KtvImNotifyAttachment attachment = (KtvImNotifyAttachment) chatRoomMessage.getAttachment();
                if (attachment == null || attachment.getKtvImNotifyBean() == null) {
                    actionTxt = "切掉了";
                } else {
                    actionTxt = attachment.getKtvImNotifyBean().getType() == 1 ? "演唱结束" : "切掉了";
                }
            } else {
                actionTxt = "切掉了";
            }

        } else if (chatType == 1213) {
            actionTxt = "演唱结束";
        } else if (chatType == 1203) {
            actionTxt = "置顶了";
        } else if (chatType == 1209) {
            actionTxt = "暂停了";
        } else if (chatType == 1210) {
            actionTxt = "恢复了";
        }
        if (chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
            KtvImNotifyAttachment attachment = (KtvImNotifyAttachment) chatRoomMessage.getAttachment();
            if (attachment != null && attachment.getKtvImNotifyBean() != null) {
                // For 1201 and 1213 the name is getNick; for other types it is getOptNick, the
                // user who acted.
                if (chatType == 1201
                        || chatType == 1213) {
                    spanBuilder.append(attachment.getKtvImNotifyBean().getNick() + " ",
                            new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spanBuilder.append(attachment.getKtvImNotifyBean().getOptNick() + " ",
                            new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // concat("") returns the same text; the action word is joined to the name with no
                // space after.
                spanBuilder.append(actionTxt.concat(""), new ForegroundColorSpan(0x80FFFFFF),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Song title is wrapped in 《》 and colored separately from the action word.
                spanBuilder.append("《" + attachment.getKtvImNotifyBean().getSongName() + "》",
                        new ForegroundColorSpan(Color.parseColor("#FFFFFF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spanBuilder.append("",
                        new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else if (chatRoomMessage.getAttachment() instanceof KtvSongStateNotifyAttachment) {
            // Song-state attachments carry the acting nickname and song name directly, with no
            // bean to check.
            KtvSongStateNotifyAttachment attachment = (KtvSongStateNotifyAttachment) chatRoomMessage.getAttachment();
            spanBuilder.append(attachment.getOptNick() + " ",
                    new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanBuilder.append(actionTxt.concat(""), new ForegroundColorSpan(0x80FFFFFF),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanBuilder.append("《" + attachment.getSongName() + "》",
                    new ForegroundColorSpan(Color.parseColor("#FFFFFF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Written before the da-call check; for a da-call attachment neither branch above matches,
        // so this empty text is then replaced.
        textView.setText(spanBuilder);

        //  打Call
        if (chatRoomMessage.getAttachment() instanceof KtvImDaCallAttachment) {
            // Da-call message: "<caller> for <singer> <call text>", with both nicknames opening
            // user info.
            SpannableBuilder spanKtvBuilderCall = new SpannableBuilder(textView);
            KtvImDaCallAttachment attachment = (KtvImDaCallAttachment) chatRoomMessage.getAttachment();
            spanKtvBuilderCall.append(attachment.getNick(),
                    new ForegroundColorSpan(Color.parseColor("#FFF580")),
                    new OpenUserInfoClickSpan(attachment.getUid()));
            spanKtvBuilderCall.append(" 为 ");
            // Without song info the singer's name is skipped and the caller's name is followed by
            // two spaces.
            if (attachment.getSongInfo() != null) {
                spanKtvBuilderCall.append(
                        attachment.getSongInfo().getNick(),
                        new ForegroundColorSpan(Color.parseColor("#FFF580")),
                        new OpenUserInfoClickSpan(attachment.getSongInfo().getUid()));
            }
            spanKtvBuilderCall.append(" ");
            // Hit count 1 adds the call text once, 2 adds it twice in a row, 3 adds the series
            // text; any other count adds nothing after the space.
            if (attachment.getHitCallCount() == 1) {
                spanKtvBuilderCall.append(StringUtils.getString(R.string.room_ktv_da_call),
                        new ForegroundColorSpan(Color.parseColor("#17E6E3")),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (attachment.getHitCallCount() == 2) {
                spanKtvBuilderCall.append(StringUtils.getString(R.string.room_ktv_da_call),
                        new ForegroundColorSpan(Color.parseColor("#17E6E3")),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanKtvBuilderCall.append(StringUtils.getString(R.string.room_ktv_da_call),
                        new ForegroundColorSpan(Color.parseColor("#17E6E3")),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (attachment.getHitCallCount() == 3) {
                spanKtvBuilderCall.append(StringUtils.getString(R.string.room_ktv_da_call_series),
                        new ForegroundColorSpan(Color.parseColor("#17E6E3")),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Movement method set and listener cleared so the two nickname spans get the taps.
            textView.setText(spanKtvBuilderCall.build());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnClickListener(null);
        }

    }


    /**
     * v5麦克风
     */
    private void setV5MicMessage(MessageAdapter.MessageViewHolder holder, ChatRoomMessage chatRoomMessage, TextView textView, boolean ShowName) {

        // Bubble URL from getVipBubblePath; when it is empty the container falls back to the
        // default item background.
        String url = getVipBubblePath(chatRoomMessage);
        View container;
        // The holder's msgContainer is used when a holder is given; otherwise the label's parent
        // view is tried.
        if (holder != null) {
            container = holder.msgContainer;
        } else {
            container = (ViewGroup) textView.getParent();
        }
        // Only a view with id msg_container is restyled, so a parent of another layout is left as
        // it is.
        if (container != null && container.getId() == R.id.msg_container) {
            // Loads the bubble as a nine-patch, with itemBackgroundResource passed as the
            // fallback.
            if (!TextUtils.isEmpty(url)) {
                ImageLoadUtils.loadDian9Tu(container, url,itemBackgroundResource);
            } else {
                // Clearing Glide first cancels any bubble load still pending on this container, so
                // it cannot overwrite the default background set next.
                Glide.with(container).clear(container);
                container.setBackgroundResource(itemBackgroundResource);
            }
        }

        // Message content is the default text; a V5MicAttachment's own content replaces it when
        // present.
        String text = chatRoomMessage.getContent();
        if (chatRoomMessage.getAttachment()!=null && chatRoomMessage.getAttachment() instanceof V5MicAttachment) {
            V5MicAttachment attachment = (V5MicAttachment) chatRoomMessage.getAttachment();
            text = attachment.getContent();
        }
        SpannableBuilder spanBuilder = new SpannableBuilder(textView);
        // appendUserInfo writes the sender part first; ShowName is passed through unchanged and
        // the text follows it.
        appendUserInfo(spanBuilder,chatRoomMessage,true,ShowName);
        spanBuilder.append(text,
                new ForegroundColorSpan(Color.WHITE));
        textView.setText(spanBuilder.build());

    }

    /*
     * Renders chat-room messages for an audio/video room in a RecyclerView and builds the styled text
     * for individual rows. Messages are kept in a local LinkedList whose indexes serve as adapter
     * positions, and in a list held by AvRoomDataManager, which removeItem and addHistoryMsg also
     * update. appendUserInfo builds a sender's badge icons and name as spans on a SpannableBuilder and
     * positions overlay views stored as tags on the row's TextView. Click spans and @-mentions do not
     * call other screens directly: they post ShowUserInfoDialog or RoomAitEvent on RxBus.
     */


    /**
     * Builds a row of the form sender, colon, fixed action text, the bracketed interaction name,
     * an optional count and the mentioned nicks. The sender shows as the fixed self label when the
     * sender uid equals the current uid.
     */
    private void setInteractionMessage(TextView view, InteractionMessageAttachment msg) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append((msg.getSenderUid() == AuthModel.get().getCurrentUid() ? "我" : msg.getSenderNick()) + ": ", new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("发起了互动", new ForegroundColorSpan(0x80FFFFFF), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The start is recorded so the bold span covers only the bracketed name, on top of that
        // text's own color span.
        int start = builder.length();
        builder.append(String.format("【%s】 ", msg.getInteractionName()), new ForegroundColorSpan(Color.parseColor("#FFFF5C9D")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A count of 1 or less adds nothing; a count of 3 appends "*3 ".
        if (msg.getNum() > 1) {
            builder.append(String.format("*%d ", msg.getNum()), new ForegroundColorSpan(Color.parseColor("#FFE281FF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        List<String> nickList = msg.getNickList();
        // A null list appends nothing; for ["a", "b"] the join gives "@a @b", with a space as
        // separator and no prefix or suffix.
        if (null != nickList) {
            builder.append(CollectionsKt.joinToString(nickList, " ", "", "", -1, "", nick -> {

                return "@" + nick;

            }), new ForegroundColorSpan(0x80FFFFFF), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        view.setText(builder);
    }

    /**
     * @某个用户，昵称为空时先查询该用户在房间内的信息
     */
    private void roomAit(String userUid, String userNick) {
        // An empty uid, or one that converts to 0, ends the mention silently.
        if (TextUtils.isEmpty(userUid)) {
            return;
        }

        long userUidLong = JavaUtil.str2long(userUid);
        if (userUidLong == 0) {
            return;
        }
        // With a nick already known, the event is posted at once with "@", the nick and two
        // trailing spaces; otherwise the nick is looked up first.
        if (userNick != null && !TextUtils.isEmpty(userNick)) {
            String fullNick = "@" + userNick + "  ";
            RoomAitEvent event = new RoomAitEvent(userUid, fullNick);
            RxBus.get().post(event);
        } else {
            // The result is observed on the main thread, so the event and the toast are issued
            // there; a null user is ignored and an empty nick only shows a toast.
            AvRoomModel.get().getRoomUserInfo(AuthModel.get().getCurrentUid(), userUidLong).observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
                if (user == null) {
                    return;
                }
                String nick = user.getNick();
                if (nick != null && !TextUtils.isEmpty(nick)) {
                    String fullNickStr = "@" + nick + "  ";
                    RoomAitEvent event = new RoomAitEvent(userUid, fullNickStr);
                    RxBus.get().post(event);
                } else {
                    SingleToastUtil.showToast("网络不佳，请稍后再@Ta");
                }

            }, throwable -> SingleToastUtil.showToast("网络不佳，请稍后再@Ta"));
        }
    }
    /**
     * 删除Item
     */
    public void removeItem(String uuid) {
        // Scans from the end, so only the newest message with this uuid is removed. The same message
        // is then removed from the AvRoomDataManager list, and the adapter is notified at the index
        // position.
        for (int i = chatRoomMessages.size() - 1; i >= 0; i--) {
            if (chatRoomMessages.get(i).getUuid().equals(uuid)) {
                ChatRoomMessage removed = chatRoomMessages.remove(i);
                AvRoomDataManager.get().getChatRoomMessages().remove(removed);
                mMessageAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * 其他小工具
     */
    private Drawable getDrawable(@DrawableRes int resId) {
        // Resources come from the application context, not from this view's context.
        return BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(resId);
    }
    private int getPx(int dp) {
        return ScreenUtils.dp2px(dp);
    }

    /**
     * Posting defers the scroll until after pending layout, so the item count reflects the latest
     * notify; offset 0 aligns the last item's top with the list top, as far as the list can
     * scroll.
     */
    public void scrollToBottom() {
        // 滚动到底部
        messageListView.post(() -> {
            if (mMessageAdapter.getItemCount() > 0) {
                layoutManger.scrollToPositionWithOffset(mMessageAdapter.getItemCount() - 1, 0);
            }
        });
    }

    /**
     * Smooth-scrolls to the position that is currently last visible. With no visible items the
     * position is -1, so the bounds check fails and only a log line is written.
     */
    public void scrollToLastItemPosition() {
        final int lastVisibleItemPosition = layoutManger.findLastVisibleItemPosition();
        if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition < mMessageAdapter.getData().size()) {
            messageListView.post(() ->
                    layoutManger.smoothScrollToPosition(messageListView, null, lastVisibleItemPosition));
        } else {
            L.i("MessageView", "lastVisibleItemPosition: " + lastVisibleItemPosition + " data.size:" + mMessageAdapter.getData().size());
        }

    }

    /**
     * Renders a single message into a given TextView outside the list. Custom attachments with
     * first 2 and second 25 are skipped. Clearing the movement method afterwards means any
     * clickable spans get no touch handling in that view.
     */
    public void setGameRoomFilter(TextView view, ChatRoomMessage msg) {
        if (view == null || msg == null) {
            return;
        }
        if (msg.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
            if (attachment.getFirst() == 2 && attachment.getSecond() == 25) {
                return;
            }
        }
        mMessageAdapter.dealChatRoomMessage(msg, view, null, false);
        view.setMovementMethod(null);
    }

    /**
     * The history is appended first and any pending own enter-room message after it, so that
     * message stays last; clearing it afterwards ensures it is added only once.
     */
    public void addHistoryMsg(List<ChatRoomMessage> chatRoomMessageList) {
        try {
            chatRoomMessages.addAll(chatRoomMessageList);
            if (mineEnterRoomMsg != null) {
                chatRoomMessages.add(mineEnterRoomMsg);
                mineEnterRoomMsg = null;
            }
            // Thresholds on the history size: 600 messages gives 0.2, 120 gives 0.35, 60 gives
            // 0.4, and 50 or fewer leaves speed unchanged.
            if (chatRoomMessageList.size() > 500) {
                speed = 0.2f;
            } else if (chatRoomMessageList.size() > 100) {
                speed = 0.35f;
            } else if (chatRoomMessageList.size() > 50) {
                speed = 0.4f;
            }
            // Inserted at index 1, so whatever is at index 0 of the shared list stays first.
            AvRoomDataManager.get().getChatRoomMessages().addAll(1, chatRoomMessageList);
            mMessageAdapter.notifyDataSetChanged();
            if (mMessageAdapter.getItemCount() > 0) {
                messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Returns how many pixels of the last visible row are on screen, or 0 when that cannot be
     * measured.
     */
    public int getLastItemHeight() {
        LinearLayoutManager linearManager = (LinearLayoutManager) messageListView.getLayoutManager();
        int firstItem = linearManager.findFirstVisibleItemPosition();
        int lastItem = linearManager.findLastVisibleItemPosition();
        // The last visible row is located by its offset from the first visible one: first 4 and
        // last 9 give child 5.
        int childIndex = lastItem - firstItem;
        try {
            View lastView = linearManager.getChildAt(childIndex);
            int[] location = new int[2];
            lastView.getLocationOnScreen(location);
            Rect rect = new Rect();
            lastView.getLocalVisibleRect(rect);
            // A row that is partly cut off by the list edge counts only its visible part; any
            // failure while measuring falls through to 0.
            int lastVisibleHeight = rect.bottom - rect.top;

            if (lastVisibleHeight > 0) {
                return lastVisibleHeight;
            }
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Appends both the badges and the name.
     */
    private void appendUserInfo(SpannableBuilder spannableBuilder, ChatRoomMessage message) {
        appendUserInfo(spannableBuilder, message, true, true);
    }

    /**
     * add controls the colored name with its colon; badge controls all icons. Data for the user's
     * own messages comes from their room member record; for others it comes from the message
     * extensions.
     */
    private void appendUserInfo(SpannableBuilder spannableBuilder, ChatRoomMessage message, boolean add, boolean badge) {
        ChatRoomMember member;
        String name, nameplate, level, nameplatePre, nameplateAni;
        int roomRankLevel;
        boolean isNewUser, hasRankIcon = false;
        List<Object> userTagList;
        int rGuard;
        String rGuestUrl, rVipLogoStr, rVIp, rCharm;

        ChatRoomMessageExtension extension = message.getChatRoomMessageExtension();
        if (message.getFromAccount().equals(String.valueOf(UserUtils.getUserUid()))) {
            //自己的信息 以进房得到的信息为准
            member = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
            name = "我";
            rGuestUrl = NobleUtil.getLevel("guest_URL", member);

            nameplate = NobleUtil.getLevel("name_plate_pic", member);
            level = NobleUtil.getLevel("name_level_plate_pic", member);
            nameplateAni = NobleUtil.getLevel("name_plate_svga", member);
            nameplatePre = NobleUtil.getLevel("name_plate_textDesc", member);
            rVIp = NobleUtil.getLevel("wealthUrl", member);
            rCharm = NobleUtil.getLevel("charmUrl", member);
            roomRankLevel = NobleUtil.getRoomRankLevel(member);
            Map<String, Object> map = NobleUtil.getExtension(member);
            // A null extension map means the user is not treated as new.
            isNewUser = (map != null && (boolean) map.get(UserInfo.IS_NEW_USER));
            userTagList = NobleUtil.getUserTagList(member);
            NobleUtil.getVipId(member);
            rVipLogoStr = NobleUtil.getLevel("vip_logo", member);
            // A gold guard takes priority over a silver one; 0 means no guard icon.
            rGuard = NobleUtil.getIntBoolean("isGoldGuard", member)
                    ? R.drawable.ic_fm_golden
                    : NobleUtil.getIntBoolean("isSilverGuard", member) ? R.drawable.ic_fm_sliver : 0;
        } else {
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            Object rUserInfo = remoteExtension != null ? remoteExtension.get("roomNickName") : null;
            // For other users a room nickname in the remote extension wins; the sender nick from
            // the message extension is used only when it is absent.
            name = rUserInfo != null ? (String) rUserInfo : null;

            name = name == null && extension != null ? extension.getSenderNick() : name;
            nameplate = NobleUtil.getLevel("name_plate_pic", message);
            level = NobleUtil.getLevel("name_level_plate_pic", message);
            nameplateAni = NobleUtil.getLevel("name_plate_svga", message);
            nameplatePre = NobleUtil.getLevel("name_plate_textDesc", message);
            rGuestUrl = NobleUtil.getLevel("guest_URL", message);
            rVIp = NobleUtil.getLevel("wealthUrl", message);
            rCharm = NobleUtil.getLevel("charmUrl", message);
            roomRankLevel = NobleUtil.getRoomRankLevel(message);
            isNewUser = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);
            userTagList = NobleUtil.getUserTagList(message);
            NobleUtil.getVipId(message);
            rVipLogoStr = NobleUtil.getLevel("vip_logo", message);
            rGuard = NobleUtil.getIntBoolean("isGoldGuard", message)
                    ? R.drawable.ic_fm_golden
                    : NobleUtil.getIntBoolean("isSilverGuard", message) ? R.drawable.ic_fm_sliver : 0;

        }

        // Badge order: new-user icon, level plate, nameplate (animated is preferred over static),
        // room rank, VIP logo overlay, guard, guest, tags, wealth, charm.
        if (badge) {
            int nameplateWidth = 0;
            Drawable newDrawable = isNewUser ? ContextCompat.getDrawable(context, R.drawable.ic_new_user) : null;
            spannableBuilder.append(newDrawable, newWidth + newUserIconOffSet, expLevelHeight, 0);
            if (!TextUtils.isEmpty(level)) {
                //添加贵族图标
                spannableBuilder.append(level, expLevelHeight, false);
            }
            if (!TextUtils.isEmpty(nameplateAni)) {
                // A zero-width transparent span reserves the row height, while the animation is
                // drawn by the SVGAImageView stored as a tag on the TextView; that view gets the
                // text view and placeholder as tags, and its left margin moves it past the
                // new-user icon.
                ColorDrawable dr = new ColorDrawable(Color.TRANSPARENT);
                spannableBuilder.append(dr, 0, expLevelHeight);
                SVGAImageView namePlateView = (SVGAImageView) spannableBuilder.textView.getTag(R.id.iv_name_plate);
                namePlateView.setVisibility(VISIBLE);
                namePlateView.setTag(R.id.tv_content, spannableBuilder.textView);
                namePlateView.setTag(R.id.icon, dr);
                ImageLoadUtils.loadSvgaNamePlate(namePlateView, nameplateAni, nameplatePre);
                nameplateWidth = isNewUser ? expLevelWidth + newUserIconOffSet : 0;
                ViewUtils.setMargin(namePlateView, nameplateWidth, 0, 0, 0);
            } else if (!TextUtils.isEmpty(nameplate)) {
                //添加贵族铭牌
                spannableBuilder.append(new ColorDrawable(Color.TRANSPARENT), 0, expLevelHeight);
                SVGAImageView namePlateView = (SVGAImageView) spannableBuilder.textView.getTag(R.id.iv_name_plate);
                // The SVGA overlay is cleared and hidden, so one left over from an earlier message
                // in this view does not show over a static plate.
                ImageLoadUtils.clear(namePlateView);
                namePlateView.setVisibility(GONE);
                // The width includes a 4 dp gap and the new-user offset, so later overlays start
                // after the plate.
                nameplateWidth = (isNewUser ? namePlateWidth + newUserIconOffSet : namePlateWidth) + SizeUtils.dp2px(4);
                spannableBuilder.append(nameplate, namePlateWidth, expLevelHeight);

            } else {
                SVGAImageView namePlateView = (SVGAImageView) spannableBuilder.textView.getTag(R.id.iv_name_plate);
                ImageLoadUtils.clear(namePlateView);
                namePlateView.setVisibility(GONE);
            }

            // The rank icon appears only in the listed room kinds and for levels 1 to 10. The
            // drawable level selects the frame, and the width uses a 96:39 ratio: height 39 gives
            // 96, height 26 gives 64 (integer division).
            if (roomRankLevel > 0 && (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isOpenBlind()
                    || AvRoomDataManager.get().isTeamPkRoom() || AvRoomDataManager.get().isAuctionRoom()
                    || AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmCarouselRoom()
                    || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isTheOneRoom())) {
                Drawable roomRank = ContextCompat.getDrawable(context, R.drawable.level_room_rank);
                if (roomRank != null && roomRankLevel <= 10) {//最多支持10个房间等级
                    roomRank.setLevel(roomRankLevel);
                    int sp39 = roomRankLevelHeight;
                    int sp96 = sp39 * 96 / 39;
                    nameplateWidth += sp96;
                    hasRankIcon = true;
                    // Tapping the rank icon clears the highlight color and forwards to the
                    // adapter's click handler, except on notification messages.
                    spannableBuilder.append(roomRank, roomRankLevelHeight, v -> {
                        if (mMessageAdapter != null) {
                            if (v instanceof TextView) {
                                ((TextView) v).setHighlightColor(ColorUtils.getColor(R.color.transparent));
                            }
                            if (!(message.getAttachment() instanceof ChatRoomNotificationAttachment)) {
                                mMessageAdapter.onClick(v);
                            }

                        }
                    });
                }
            }
            if (!TextUtils.isEmpty(rVipLogoStr)) {
                int marginStart = 0;
                // Example: a user who is not new, with offset 4, no nameplate and a rank icon of
                // height 39, gets a start margin of 4 + 96 = 100 px and a top margin of 5.
                marginStart += isNewUser ? vipLevelWidth + newUserIconOffSet : newUserIconOffSet;
                spannableBuilder.append(new ColorDrawable(Color.TRANSPARENT), vipLevelWidth, vipLevelHeight);
                ImageView vip_lv = (ImageView) spannableBuilder.textView.getTag(R.id.iv_vip);
                vip_lv.setVisibility(VISIBLE);
                // Paths containing ".webp" go through the WebP loader; everything else goes
                // through the general image loader.
                if (rVipLogoStr.contains(".webp")) {
                    ImageLoadUtils.loadWebp(rVipLogoStr, vip_lv);
                } else {
                    ImageLoadUtils.loadImage(context, rVipLogoStr, vip_lv);
                }

                ViewUtils.setMargin(vip_lv, marginStart + nameplateWidth, 5, 0, 0);
            } else {
                // The overlay is cleared and hidden when there is no logo, so a logo loaded for an
                // earlier message in this view does not remain.
                ImageView vip_lv = (ImageView) spannableBuilder.textView.getTag(R.id.iv_vip);
                ImageLoadUtils.clear(vip_lv);
                vip_lv.setVisibility(GONE);
            }

            if (rGuard != 0) {
                spannableBuilder.append(ContextCompat.getDrawable(getContext(), rGuard), expLevelWidth, expLevelHeight);
            }
            if (!TextUtils.isEmpty(rGuestUrl)) {
                spannableBuilder.append(rGuestUrl, expLevelWidth, expLevelHeight);
            }

            // Only string entries are drawn, and no tags are drawn at all once a rank icon was
            // added.
            if (!ListUtils.isListEmpty(userTagList) && !hasRankIcon) {
                for (Object object : userTagList) {
                    if (object instanceof String) {
                        spannableBuilder.append((String) object, expLevelHeight);
                    }
                }
            }

            spannableBuilder.append(rVIp, expLevelWidth, expLevelHeight);
            spannableBuilder.append(rCharm, expLevelWidth, expLevelHeight);

        }
        if (add) {
            // The name is first run through RegexUtil.getPrintableString and then given a
            // full-width colon; an empty name leaves only the colon.
            spannableBuilder.append(!TextUtils.isEmpty(name) ? RegexUtil.getPrintableString(name) + "：" : "：", new ForegroundColorSpan(0xFFFFF580));
        }
    }

    /**
     * For the user's own messages the room member record is checked first; if it has no bubble, or
     * the message is from someone else, the value is read from the message.
     */
    private String getVipBubblePath(ChatRoomMessage message) {
        String bubble = null;
        if (message.getFromAccount().equals(String.valueOf(UserUtils.getUserUid()))) {
            //自己的信息 以进房得到的信息为准
            ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
            bubble = NobleUtil.getLevel("vip_android_bubble", member);
        }
        if (TextUtils.isEmpty(bubble)) {
            bubble = NobleUtil.getLevel("vip_android_bubble", message);
        }

        return bubble;
    }

    public void release() {

    }

    /*
     * Shows chat-room messages in a list, built from two parts. SpannableBuilder assembles one line of
     * styled text from plain text runs and one-character "-" placeholders that carry image spans.
     * MessageAdapter feeds a list of ChatRoomMessage objects to a RecyclerView: it maps each message's
     * attachment class to a view type, inflates a matching holder, and on bind casts the attachment
     * back to that class. Messages with no matching attachment fall to the default type and go through
     * convert, which resets the reused row before handing the message to dealChatRoomMessage. The
     * adapter is an inner class and reads the outer view's itemBackgroundResource, so it only exists
     * alongside a MessageView.
     */

    /**
     * Wraps one SpannableStringBuilder plus the TextView that the URL-based image spans receive,
     * and every method returns this so calls chain. build hands back the live builder, not a copy.
     * All spans use SPAN_INCLUSIVE_EXCLUSIVE, so text appended later at a span's end is not
     * covered by that span.
     */
    public static class SpannableBuilder {

        private SpannableStringBuilder builder;
        private TextView textView;

        /**
         * The TextView is passed to each URL-based image span as it is created; the Drawable-based
         * overloads never use it.
         */
        public SpannableBuilder(TextView textView) {
            this.builder = new SpannableStringBuilder();
            this.textView = textView;
        }

        /**
         * 添加文本
         */
        public SpannableBuilder append(CharSequence text) {
            // Null or empty text is skipped, so callers can chain optional pieces without checking
            // them first.
            if (TextUtils.isEmpty(text)) {
                return this;
            }
            builder.append(text);
            return this;
        }

        /**
         * Each image takes exactly one "-" character, and the span covers only that character. For
         * example, with "Tom" already built, st is 3, the dash lands at index 3 and the span
         * covers 3..4. An empty or null URL adds nothing.
         */
        public SpannableBuilder append(final String img, final int size) {
            if (TextUtils.isEmpty(img)) {
                return this;
            }
            int st = builder.length();
            builder.append("-");
            // The span starts from a transparent ColorDrawable and is given the URL, the size and
            // the text view.
            builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), textView,
                            img, size),
                    st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Same as the overload above, except that isLruSong is also passed through to
         * CustomAutoWidthImageSpan.
         */
        public SpannableBuilder append(final String img, final int size, final boolean isLruSong) {
            if (TextUtils.isEmpty(img)) {
                return this;
            }
            int st = builder.length();
            builder.append("-");
            builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), textView,
                            img, size, isLruSong),
                    st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加图片
         */
        public SpannableBuilder append(final String img, final int width, final int height) {
            if (TextUtils.isEmpty(img)) {
                return this;
            }
            int st = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(new ColorDrawable(Color.TRANSPARENT), textView,
                            img, width, height),
                    st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加图片
         */
        public SpannableBuilder append(final Drawable drawable, final int width, final int height) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            int st = builder.length();
            builder.append("-");
            builder
                    .setSpan(new CustomImageSpan(drawable), st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Inserts rather than appends: the "-" goes at index length and everything after it shifts
         * right by one. For example, "abc" with length 0 becomes "-abc" with the image on 0..1.
         * length must lie in 0..length(), or the insert throws IndexOutOfBoundsException.
         */
        public SpannableBuilder append(final Drawable drawable, final int width, final int height, int length) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            builder.insert(length, "-");
            builder
                    .setSpan(new CustomImageSpan(drawable), length, length+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }


        /**
         * Same insert-at-index as the overload above, plus a ClickableSpan on the same single
         * character that forwards taps to listener. A TextView only dispatches ClickableSpan taps
         * when it uses a movement method such as LinkMovementMethod.
         */
        public SpannableBuilder append(final Drawable drawable,
                                       final int width, final int height,int length, View.OnClickListener listener) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            builder.insert(length, "-");
            builder
                    .setSpan(new CustomImageSpan(drawable), length, length+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }
            }, length, length+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加图片
         */
        public SpannableBuilder append(final Drawable drawable,
                                       final int width, final int height, View.OnClickListener listener) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            int st = builder.length();
            builder.append("-");
            builder
                    .setSpan(new CustomImageSpan(drawable), st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }
            }, st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Uses AutoWidthImageSpan with tag passed through unchanged; unlike the other Drawable
         * overloads, it does not set the drawable's bounds here.
         */
        public SpannableBuilder append(final Drawable drawable, final int tag,
                                       View.OnClickListener listener) {
            if (drawable == null) {
                return this;
            }
            int length = builder.length();
            builder.append("-");
            builder.setSpan(new AutoWidthImageSpan(drawable, tag), length, builder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }
            }, length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加文本
         */
        public SpannableBuilder append(CharSequence text, Object... span) {
            if (TextUtils.isEmpty(text)) {
                return this;
            }
            int start = builder.length();
            builder.append(text);

            for (int i = 0; i < span.length; i++) {
                Object what = span[i];
                if (what == null) {
                    continue;
                }

                builder.setSpan(what, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * 设置样式
         */
        public SpannableBuilder setSpan(int start, int end, Object... span) {
            for (Object what : span) {
                builder.setSpan(what, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * 设置样式
         */
        public SpannableBuilder setSpan(Object... span) {
            return setSpan(0, this.builder.length(), span);
        }

        /**
         * Current character count, usable as the index for the insert-at-index overloads.
         */
        public int length() {
            return this.builder.length();
        }

        public SpannableStringBuilder build() {
            return this.builder;
        }
    }

    /**
     * Adapter over ChatRoomMessage items; its click handler does nothing, and onLongClick returns
     * false so long presses are not consumed.
     * The adapter instance itself is registered as click and long-click listener on every row's
     * text. The message stored in the view's tag is the per-row data carried on the view.
     * RecyclerView的Adapter
     * Only the text-building helpers are shown here. Each one overwrites the given TextView's
     * text, and several also change its click handling, so a recycled view has to be run through
     * one of them again before it shows new content.
     * An inner (non-static) class, so its setters read the outer MessageView's giftLength and
     * gameGiftLength directly.
     * Adapter for message rows. It is also the click and long-click listener, and some nickname
     * spans forward their taps to its onClick.
     * Both handlers cast v.getTag() straight to ChatRoomMessage, so any view given this listener
     * must carry its message as its plain tag.
     * Each nested holder class pairs with one attachment type, and the adapter hands that
     * attachment to the holder's onBind. Holders are recycled, so each onBind must reset every
     * view it may have changed before.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

        /**
         * Holder for the default row type. It looks its views up once and keeps them for every
         * later bind of this reused row.
         * Caches the row's views. The item view itself is the message container.
         * Row views. The item root itself is the message container.
         * Holds the views of a plain text row. The name plate and vip views are stored in
         * tvContent's tags, keyed by their own ids, so code that only has the TextView can reach
         * them.
         */
        class MessageViewHolder extends RecyclerView.ViewHolder {
            private final ViewGroup msgContainer;
            private final TextView tvContent;
            private final SVGAImageView ivNamePlate;
            private final ImageView ivVip;
            private final SVGAImageView ivFace;

            public MessageViewHolder(View view) {
                super(view);
                msgContainer = (ViewGroup) view;
                tvContent = view.findViewById(R.id.tv_content);
                ivNamePlate = view.findViewById(R.id.iv_name_plate);
                ivVip = view.findViewById(R.id.iv_vip);
                ivFace = view.findViewById(R.id.iv_face);
                // The name-plate and vip image views are stored as tags on the content TextView
                // under their own ids, so code holding only the TextView can reach them.
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
                tvContent.setTag(R.id.iv_vip, ivVip);


            }
        }

        /**
         * Backing list, kept by reference: setData stores the caller's list and the addData
         * methods mutate it in place. None of them notifies the adapter, so callers must call the
         * notify methods themselves. It must be set before the RecyclerView first asks for
         * getItemCount.
         */
        private List<ChatRoomMessage> data;
        /**
         * Supplies resources such as the white colour and the unsupported-message string; it is
         * distinct from the outer class's context field.
         * Context used to start the song-order screen when the room is a singing room; the other
         * branch uses the enclosing view's getContext().
         */
        private final Context mContext;
        /**
         * Shared by onClick and onLongClick and kept as a field rather than a local; onClick clears
         * it at the start of each tap.
         */
        private String account;

        //消息适配器
        MessageAdapter(Context context) {
            mContext = context;
        }

        /**
         * Default-type rows have ImageLoadUtils.clear called on their text view when recycled; any
         * exception from that call is swallowed so recycling continues.
         */
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            if (holder instanceof MessageViewHolder) {
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                try {
                    if (messageViewHolder.tvContent != null) {
                        ImageLoadUtils.clear(messageViewHolder.tvContent);
                    }
                } catch (Exception e) {
                }
            }
        }

        public void setData(List<ChatRoomMessage> data) {
            this.data = data;
        }

        /**
         * 获取数据
         */
        public List<ChatRoomMessage> getData() {
            return data;
        }

        /**
         * 添加数据
         */
        public void addData(ChatRoomMessage data) {
            this.data.add(data);
        }

        /**
         * 添加数据
         */
        public void addData(List<ChatRoomMessage> data) {
            this.data.addAll(data);
        }

        /**
         * Checks the attachment against eight classes in this order, and the first match wins, so
         * a subclass of an earlier class gets the earlier type. A null or unmatched attachment
         * fails every instanceof and gets the base value 0, the default row. For example, a
         * SongAttachment message maps to 4.
         */
        @Override
        public int getItemViewType(int position) {
            MsgAttachment it = data.get(position).getAttachment();
            if(it instanceof InteractionMessageAttachment){
                return 1;
            }
            else if (it instanceof ImageAttachment){
                return 2;
            }//头条守护消息
            else if(it instanceof FmHeadlinesGuardianAttachment){
                return 3;
            }//歌曲点唱消息
            else if(it instanceof SongAttachment){
                return 4;
            }else if(it instanceof RoomLRSMsgAttachment){
                return 5;
            }else if(it instanceof RoomLRSGameOverAttachment){
                return 6;
            }else if(it instanceof RoomLRSPublicScreenMsgAttachment){
                return 7;
            }else if (it instanceof RoomGiftAllSendMsgAttachment) {
                return 8;
            }
            return super.getItemViewType(position);
        }

        /**
         * 获取ViewHolder
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            if(type == 1){
                return new InteractionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_interaction_message, parent, false));
            }
            if(type == 2){
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image_message, parent, false));
            }
            if(type == 3){
                return new HeadlinesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_headline_msg, parent, false));
            }
            if(type == 4){
                return new SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_interaction_message, parent, false));
            }
            if(type == 5){
                return new LRSViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_kw_msg, parent, false));
            }
            if(type == 6){
                return new LRSResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_kw_msg_result, parent, false));
            }
            if(type == 7){
                return new LRSPublicScreenMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_kw_msg_public_screen, parent, false));
            }
            if (type == 8) {
                return new RoomGiftAllSendMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_room_gift_all_send_message, parent, false));
            }
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_msg, parent, false));
        }

        @Override
        public void onClick(View v) {
            // Tip messages never open anything. Text and notification messages resolve to the
            // sender's account.
            final ChatRoomMessage msg = (ChatRoomMessage) v.getTag();
            account = null;
            if (msg.getMsgType() == MsgTypeEnum.tip) {
                return;
            } else if (msg.getMsgType() == MsgTypeEnum.text) {
                account = msg.getFromAccount();
            } else if (msg.getMsgType() == MsgTypeEnum.notification) {
                account = msg.getFromAccount();
            } else if (msg.getMsgType() == MsgTypeEnum.custom) {
                // Custom messages branch on the attachment's first type code, then on its second
                // code or its class. For example, first 3 with a GiftAttachment uses the uid of
                // its gift receive info.
                CustomAttachment customAttachment = (CustomAttachment) msg.getAttachment();
                if (customAttachment.getFirst() == 3) {
                    if (customAttachment instanceof GiftAttachment) {
                        account = "" + ((GiftAttachment) customAttachment).getGiftReceiveInfo().getUid();
                    } else if (customAttachment instanceof AllGiftAttachment) {
                        AllGiftAttachment allGiftAttachment = (AllGiftAttachment) customAttachment;
                        account = allGiftAttachment.getAllGiftInfo().getSendUid()+"";
                    } else {
                        // Under first 3, an attachment that is neither GiftAttachment nor
                        // AllGiftAttachment is used only when the second code is 36. It is then
                        // cast to GiftComboAttachment and its sender uid is taken.
                        if (customAttachment.getSecond() == 36) {
                            GiftComboAttachment giftComboAttachment = (GiftComboAttachment) customAttachment;
                            account = String.valueOf(giftComboAttachment.getGiftComboInfo().getSenderUid());
                        }
                    }

                } else if (customAttachment.getFirst() == 12) {
                    if (customAttachment instanceof MultiGiftAttachment) {
                        account = "" + ((MultiGiftAttachment) customAttachment).getMultiGiftReceiveInfo().getUid();
                    } else if (customAttachment instanceof MultiLuckyGiftAttachment) {
                        MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) customAttachment;
                        // Only the first entry of the lucky-gift receive list is used, so the list
                        // is assumed to have at least one entry.
                        account = "" + multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfoList().get(0).getUid();
                    }
                } else if (customAttachment.getFirst() == 26) {
                    if (customAttachment instanceof MultiGiftAttachment) {
                        MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) customAttachment;
                        account = multiGiftAttachment.getMultiGiftReceiveInfo().getUid() + "";
                    } else if(customAttachment instanceof RoomBoxPrizeAttachment) {
                        // The empty id makes the guard below return, so a tap on a box prize
                        // message opens no profile.
                        account = "";

                    }
                } else if (customAttachment.getFirst() == 2) {
                    // When the second code is 25 and a callback is set, the tap opens the room to
                    // follow, removes this message by uuid and stops. Without a callback it falls
                    // through and the message is read as a RoomTipAttachment uid.
                    if (customAttachment.getSecond() == 25 && onClick != null) {
                        //点击关注房间消息，打开关注房间
                        onClick.onAttentionRoom();
                        removeItem(msg.getUuid());
                        return;
                    }
                    account = "" + ((RoomTipAttachment) customAttachment).getUid();
                } else if (customAttachment.getFirst() == 51 && customAttachment.getSecond() == 511) {
                    //pk结果点击跳转到pk页面
                    PkAttachment pkAttachment = (PkAttachment) customAttachment;
                    // Returns whether or not a callback is set, so a PK result message never opens
                    // a profile.
                    if (onClick != null) {
                        onClick.onPkResult(pkAttachment.roomPkInfo);
                    }

                    return;
                } else if (customAttachment.getFirst() == 8 && customAttachment.getSecond() == 82) {//队列的点击
                    RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) customAttachment;
                    // The queue attachment's uid is already a String and is used as is.
                    account = roomQueueMsgAttachment.uid;
                } else if (customAttachment.getFirst() == 1300 &&
                        customAttachment.getSecond() == 1301) {
                    FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) customAttachment;
                    // A missing headline bean or a uid of 0 or less becomes an empty id, which the
                    // guard below rejects.
                    if (fmHeadlinesAttachment.getFmHeadlinesBean() != null && fmHeadlinesAttachment.getFmHeadlinesBean().getUid() > 0) {
                        account = String.valueOf(fmHeadlinesAttachment.getFmHeadlinesBean().getUid());
                    } else {
                        account = "";
                    }
                } else {
                    // Any custom type not matched above falls back to the message sender.
                    account = msg.getFromAccount();
                }
            }
            // Stops for an empty id, an id whose str2long value is 0, and system contacts. This
            // guard applies to every branch above.
            if (TextUtils.isEmpty(account) || JavaUtil.str2long(account) == 0 || RecentContactUtils.isSysContacts(JavaUtil.str2long(account))) {
                return;
            }
            // Rapid repeat taps are dropped, so one tap burst posts a single dialog request. The
            // -2 passed here is the same value the holders below use.
            if (!ViewUtils.isFastDoubleClick()) {
                // 弹出个人信息弹窗
                RxBus.get().post(new ShowUserInfoDialog(account, -2));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            final ChatRoomMessage msg = (ChatRoomMessage) v.getTag();
            final ChatRoomMessageExtension extension = msg.getChatRoomMessageExtension();
            // The display name comes from roomNickName in the remote extension first, then from
            // the extension's sender nick. It can still be null when neither is present.
            Map<String, Object> remoteExtension = msg.getRemoteExtension();
            String displayStr = null;
            if (remoteExtension != null) {
                displayStr = (String) remoteExtension.get("roomNickName");
            }
            if (displayStr == null && extension != null) {
                displayStr = extension.getSenderNick();
            }
            // Only text messages and custom 2/27 tips call roomAit. Every other type is consumed
            // with no action.
            if (msg.getMsgType() == MsgTypeEnum.tip) {
                // no thing
            } else if (msg.getMsgType() == MsgTypeEnum.text) {
                account = msg.getFromAccount();
                roomAit(account, displayStr);
            } else if (msg.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) msg.getAttachment();
                if (customAttachment.getFirst() == 2 && customAttachment.getSecond() == 27) {
                    account = String.valueOf(((RoomTipAttachment) customAttachment).getUid());
                    // 用户长按昵称，@该用户
                    roomAit(account, displayStr);
                }
            }
            // Always returns true, so the long press is consumed and Android does not also deliver
            // a click to onClick.
            return true;
        }

        /**
         * 渲染ViewHolder
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MessageViewHolder) {
                convert((MessageViewHolder) holder, data.get(position));
            }else if(holder instanceof InteractionViewHolder){
                ((InteractionViewHolder)holder).onBind((InteractionMessageAttachment) data.get(position).getAttachment());
            }else if(holder instanceof ImageViewHolder){
                ((ImageViewHolder)holder).onBind(data.get(position));
            }else if(holder instanceof HeadlinesViewHolder){
                ((HeadlinesViewHolder)holder).onBind(data.get(position));
            }else if(holder instanceof SongViewHolder){
                ((SongViewHolder)holder).onBind((SongAttachment) data.get(position).getAttachment());
            }else if (holder instanceof RoomGiftAllSendMsgViewHolder) {

                ((RoomGiftAllSendMsgViewHolder)holder).onBind((RoomGiftAllSendMsgAttachment)data.get(position).getAttachment());
            } else if (holder instanceof LRSViewHolder) {
                ((LRSViewHolder)holder).onBind((RoomLRSMsgAttachment)data.get(position).getAttachment());
            } else if (holder instanceof LRSResultViewHolder) {
                ((LRSResultViewHolder)holder).onBind((RoomLRSGameOverAttachment)data.get(position).getAttachment());
            } else if (holder instanceof LRSPublicScreenMsgViewHolder) {
                ((LRSPublicScreenMsgViewHolder)holder).onBind((RoomLRSPublicScreenMsgAttachment)data.get(position).getAttachment());
            }
        }

        @Override
        public int getItemCount() {
            // Throws if data was never set.
            return data.size();
        }

        /**
         * Holders are reused, so every view this row may have changed is reset first. The
         * container is shown, images are cleared, the background and 14sp text size are restored,
         * and the face, name plate and vip views are hidden; only then is the message passed on. A
         * null message leaves the row exactly as its previous bind left it.
         */
        protected void convert(MessageViewHolder holder, ChatRoomMessage roomMessage) {
            if (roomMessage == null) {
                return;
            }
            try {
                TextView tvContent = holder.tvContent;
                ViewGroup msgContainer = holder.msgContainer;
                msgContainer.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                ImageLoadUtils.clear(msgContainer);
                msgContainer.setBackgroundResource(itemBackgroundResource);
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                //隐藏用户头像
                holder.ivFace.setVisibility(GONE);
                holder.ivFace.setTag(R.id.iv_face, null);
                ImageLoadUtils.clear(holder.ivNamePlate);
                holder.ivNamePlate.setVisibility(GONE);
                ImageLoadUtils.clear(holder.ivVip);
                holder.ivVip.setVisibility(GONE);
                dealChatRoomMessage(roomMessage, tvContent, holder, true);
            } catch (Exception e) {
                // Any failure while binding is only logged, so the row keeps whatever state it had
                // reached when the exception was thrown.
                L.e("公屏报错"+e.getLocalizedMessage());
            }
        }

        /*
         * Renders NetEase chat-room messages as styled, partly clickable text for one row of a
         * RecyclerView inside a RelativeLayout. The inner adapter's dealChatRoomMessage is the single
         * entry point: it resets the row's background, colour, listeners and tag, then branches on the
         * message type and, for custom messages, on the attachment's first and second codes to a renderer
         * that builds spans and sets the TextView's text. The outer view's fields hold the row
         * backgrounds, gift icon size and context that the renderers read. Nicknames inside the text carry
         * OpenUserInfoClickSpan, which posts a ShowUserInfoDialog event on RxBus instead of opening
         * anything directly.
         */
      
        /**
         * holder may be null, so every holder use is guarded. With no holder, background changes
         * and emoticon rendering are skipped, and the fan-level branch falls back to the
         * TextView's parent. showFace is only forwarded to the text, notification, room-tip and V5
         * mic renderers.
         */
        public void dealChatRoomMessage(final ChatRoomMessage message, TextView tvContent, MessageViewHolder holder, boolean showFace) {

            // Any exception, such as a ClassCastException when an attachment does not match the
            // class its code implies, is caught and only logged. The row keeps whatever was set
            // before the failure.
            try {
                if (message == null) {
                    return;
                }
                if (holder != null) {
                    // Runs on every bind because a recycled container keeps its last background,
                    // for example the fan-level background set in setFanUpdateMessage. A colour of
                    // 0 is fully transparent.
                    if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                        holder.msgContainer.setBackgroundColor(0);
                    } else {
                        holder.msgContainer.setBackgroundResource(itemBackgroundResource);
                    }
                }
                // Resets to white before branching because recycled TextViews keep the colour of
                // the last message shown, for example the cyan set for tips.
                tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
                // Binding the same listener and tag on every call keeps recycled rows pointing at
                // the current message rather than the previous one.
                tvContent.setOnClickListener(this);
                tvContent.setOnLongClickListener(this);
                tvContent.setTag(message);
                // Tips are drawn in opaque cyan at 12sp. Depending on the content they get a
                // special renderer, two-colour spans, one yellow span or plain text.
                if (message.getMsgType() == MsgTypeEnum.tip) {
                    tvContent.setTextColor(0xff7dfffa);
                    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    String content = message.getContent();
                    // Exact equality on this literal sends the tip to the same renderer as custom
                    // type 20, cmd 201.
                    if ("礼物特效".equals(message.getContent())) {//特殊处理
                        setUpdateGiftEffectMsg(tvContent);
                    } else if (content.contains("房间玩法 >>")) {
                        SpannableStringBuilder style = new SpannableStringBuilder();
                        // The whole text first gets the cyan span. The second span then recolours
                        // characters 0 to 5 white, which covers the four-character phrase and the
                        // space after it when the content begins with it.
                        style.append(message.getContent(), new ForegroundColorSpan(0xff7dfffa), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        //"房间玩法 >>"设置为白色
                        style.setSpan(new ForegroundColorSpan(0xffffffff), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvContent.setText(style);
                    } else if (content.contains("房间玩法")) {
                        SpannableStringBuilder style = new SpannableStringBuilder();
                        // Text containing the phrase without ">>" is coloured 0xfffff580
                        // throughout.
                        style.append(content, new ForegroundColorSpan(0xfffff580), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvContent.setText(style);
                    } else {
                        tvContent.setText(message.getContent());
                    }
                } else if (message.getMsgType() == MsgTypeEnum.text) {
                    setMsgText(holder, message, tvContent, showFace);
                } else if (message.getMsgType() == MsgTypeEnum.notification) {
                    // Overrides the background chosen at the top of the method, so notification
                    // rows use the alpha background even in order-mask mode.
                    if (holder != null) {
                        holder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                    setMsgNotification(message, tvContent, holder, showFace);
                } else if (message.getMsgType() == MsgTypeEnum.custom) {
                    // Every custom attachment is cast to CustomAttachment. getFirst selects the
                    // outer branch and getSecond the inner one.
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    int type = attachment.getFirst();
                    int cmd =  attachment.getSecond();
                    // For a known type with an unmatched cmd, no branch sets text. Only an
                    // unmatched type reaches the unsupported-message fallback at the end.
                    if(type == 6111){
                        if(cmd == 611111){
                            setMsgAlchemyGame(tvContent, (AlchemyGamePublicScreenAttachment)attachment);
                        }
                    }else if(type == 6001){
                        if(cmd == 60001){
                            setMsgXJASGame(tvContent, (XJASGamePublicScreenAttachment)attachment);
                        }
                    }else if(type == 4001){
                        if(cmd == 40001){
                            setMsgGame(tvContent, (GamePublicScreenAttachment)attachment);
                        }
                    }else if (type == 2) {
                        setMsgRoomTip(message, tvContent, (RoomTipAttachment) attachment, holder, showFace);
                    } else if (type == 3) {
                        if (cmd == 31 || cmd == 33) {
                            setMsgHeaderGift(tvContent, (GiftAttachment) attachment);
                        } else if (cmd == 37) {
                            setFullGift(tvContent, (AllGiftAttachment) attachment);
                        } else if (cmd == 36) {
                            setComboGift(tvContent, (GiftComboAttachment) attachment);
                        }
                    } else if (type == 12) {
                        if (cmd == 123) {
                            setMsgComboMultiGift(tvContent, attachment);
                        } else if (cmd == 124) {
                            setMsgMultiPeopleGift(tvContent, attachment);
                        } else if(cmd == 127) {
                            setAuctionGift(tvContent, attachment);
                        }else {
                            // Type 12 uses setMsgMultiGift for every cmd except 123, 124 and 127.
                            // For example, cmd 125 is drawn as a multi-gift.
                            setMsgMultiGift(tvContent, attachment);
                        }
                    } else if (type == 91) {
                        // Emoticons need the holder's views, so with a null holder this type shows
                        // nothing new.
                        if (holder != null) {
                            setMsgFace(holder, message, (EmoticonAttachment) attachment);
                        }
                    } else if (type == 16) {
                        if (cmd == 161) {
                            setSingleMagicMsg(tvContent, (MagicAttachment) attachment, message);
                        } else if (cmd == 162) {
                            setAllMicMagicMsg(tvContent, (MagicAllMicAttachment) attachment, message);
                        }
                    } else if (type == 8) {
                        // TextUtils.isEmpty is true for both null and an empty nick. Either that
                        // or cmd 81 hides the TextView instead of rendering text.
                        if ((cmd == 81) || TextUtils.isEmpty(((RoomQueueMsgAttachment) attachment).handleNick)) {//没有操作人nick时不通知
                            tvContent.setVisibility(GONE);
                        } else {
                            setKickMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        }
                    } else if (type == 18) {
                        if (cmd == 181) {
                            setKickRoomMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        } else if (cmd == 182) {
                            setAddBlackMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        } else if (cmd == 183) {
                            setUserBanSpeakMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        } else if (cmd == 184) {//派对被锁
                            setLockRoomMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        } else if (cmd == 185) {//派对锁码修改
                            setLockUpdateMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        }
                    } else if (type == 100030) {//游戏推送
                        if (cmd == 100031) {
                            setRoomGameSystemMsg(tvContent, message);
                        }
                    } else if (type == 20) {
                        if (cmd == 202) {
                            setUpdateAudioMsg(tvContent);
                        } else if (cmd == 201) {
                            setUpdateGiftEffectMsg(tvContent);
                        } else if (cmd == 205) {
                            setChangGameRoomMsg(tvContent, message);
                        }else if (cmd == 206) {
                            setChangSendScreenRoomMsg(tvContent, message);
                        }
                    } else if (type == 26) {//开宝箱消息
                        // Box messages pass the raw cmd along, so setBoxMeMsg does its own cmd
                        // branching.
                        setBoxMeMsg(cmd, message, tvContent);
                    } else if (type == 44) {
                        if (cmd == 441) {
                            setCarActMsg(tvContent);
                        } else if (cmd == 442) {
                            setCarActEndMsg(tvContent);
                        }
                    } else if (type == 46) {
                        setRoomSysMsg(message, tvContent);
                    } else if (type == 51) {
                        if (cmd == 511) {
                            setPkEndMsg(message, tvContent);
                        } else if (cmd == 516) {
                            setPkStartMsg(message, tvContent);
                        } else if (cmd == 517) {
                            setPkCancelMsg(message, tvContent);
                        } else if (cmd == 518) {
                            setPkAddTimeMsg(message, tvContent);
                        } else if (cmd == 519) {
                            setPkModeAddTimeMsg(message, tvContent);
                        } else if (537 == cmd) {
                            setHomePkMsg(message,tvContent);//排位PK公聊消息
                        }
                    } else if (type == 50) {
                        if (cmd == 502) {
                            setRedPacketMsg(message, tvContent);
                        } else if (cmd == 506) {
                            sendGiftRedPacketMsg(message, tvContent);
                        }
                    } else if (type == 56) {
                        if (cmd == 561) {
                            setRoomGuardMicro(message, tvContent);
                        } else if (cmd == 563) {
                            setRoomGuardOpen(message, tvContent);
                        } else if (cmd == 566) {
                            setFmRoomLivePause(message, tvContent);
                        } else if (cmd == 567) {
                            setFmRoomLiveResume(message, tvContent);
                        } else if (cmd == 571) {
                            setFmWishFinish(message, tvContent);
                        }
                    } else if (type == 900) {
                        if (cmd == 901) {
                            setFanAddMessage(message, tvContent);
                        } else if (cmd == 902) {
                            // The same holder is passed for both holder parameters of
                            // setFanUpdateMessage.
                            setFanUpdateMessage(holder, message, holder, tvContent);
                        }
                    }  else if (type == 1200) {
                        // The KTV renderer receives both codes and branches on them itself.
                        setKtvMessage(type, cmd, message, tvContent);
                    } else if (1100 == type && 1102 == cmd) {//公聊区的互动
                        setInteractionMessage(tvContent, (InteractionMessageAttachment) message.getAttachment());
                    } else if (880 == type && 887 == cmd) {//播放器模式改变
                        setFmMicroModeChangedMessage(tvContent, (FmMicroModeChangedAttachment) message.getAttachment());
                        setInteractionMessage(tvContent, (InteractionMessageAttachment) message.getAttachment());
                    } else if (1300 == type && 1301 == cmd) {//公告消息（头条秀）
                        setHeadlinesMessage(message, tvContent);
                    } else if (96 == type && 965 == cmd) {//礼物拍卖结果
                        setAuctionResultMessage(message, tvContent);
                    }else if (76 == type && 765 == cmd) {//火箭点燃结果
                        setRocketLaunch(tvContent, (RoomRocketLaunchAttachment)message.getAttachment());
                    }else if (109 == type && 1092 == cmd) {//v5房间麦位消息
                        setV5MicMessage(holder,message,tvContent,showFace);
                    } else {
                        // The fallback is white text: the localized "not supported" string
                        // followed by the numeric type. For example, type 777 appends "777".
                        tvContent.setTextColor(0xffffffff);
                        tvContent.setText(tvContent.getResources()
                                .getText(R.string.not_support_message_tip).toString() + attachment.getFirst());
                    }
                }
            } catch (Exception e) {
                // Only the exception's toString is logged, without a stack trace.
                L.e(e.toString());
            }
        }

        /**
         * Builds "欢迎 <nick> 加入粉丝团" with the nick in pink and the rest white. When fansTeamVo is
         * null the nick is skipped and only the two white pieces remain.
         */
        private void setFanAddMessage(ChatRoomMessage message, TextView tvContent) {
            RoomFanProcessAttachment attachment = (RoomFanProcessAttachment) message.getAttachment();
            // A fresh builder is created for each call, and the finished result replaces the
            // TextView's text, so nothing from a previous bind carries over.
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append("欢迎 ", new ForegroundColorSpan(0xffffffff));
            if (attachment.fansTeamVo != null) {
                builder.append(attachment.fansTeamVo.getNickName(), new ForegroundColorSpan(0xffff5c9d));
            }
            builder.append(" 加入粉丝团", new ForegroundColorSpan(0xffffffff));
            tvContent.setText(builder.build());
        }

        /**
         * Builds "恭喜 <nick> 粉丝团等级升级至 LV<level>". Both the nick and the level are only appended
         * when fansTeamVo is present.
         */
        private void setFanUpdateMessage(MessageViewHolder holder, ChatRoomMessage message, MessageViewHolder holder1, TextView tvContent) {
            RoomFanProcessAttachment attachment = (RoomFanProcessAttachment) message.getAttachment();
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append("恭喜 ", new ForegroundColorSpan(0xffffffff));
            if(attachment.fansTeamVo != null) {
                builder.append(attachment.fansTeamVo.getNickName(), new ForegroundColorSpan(0xffff5c9d));
            }
            builder.append(" 粉丝团等级升级至 ", new ForegroundColorSpan(0xffffffff));
            if(attachment.fansTeamVo != null) {
                int level = attachment.fansTeamVo.getLevel();
                // The level is shown with an "LV" prefix, for example level 7 renders as "LV7" in
                // pink.
                builder.append("LV" + level, new ForegroundColorSpan(0xffff5c9d));
                // Without a holder, the TextView's parent is treated as the row container.
                ViewGroup viewGroup = holder == null ? (ViewGroup) tvContent.getParent() : holder.msgContainer;
                // The id check ensures only the real message container is restyled. The level
                // threshold means level 20 gets the special background, while level 19 keeps the
                // background chosen at the start of the bind.
                if (viewGroup != null && viewGroup.getId() == R.id.msg_container && level >= 20) {
                    // Clearing Glide requests bound to the container before setting a drawable
                    // keeps an earlier image load from later replacing this background.
                    Glide.with(viewGroup)
                            .clear(viewGroup);
                    viewGroup.setBackgroundResource(R.drawable.shape_room_fan_level_bg);
                }
            }
            tvContent.setText(builder.build());
        }


        /**
         * Branches on the attachment's type: 1 is PK start, 2 is the result, and 3 or 4 is a gift
         * event. A missing sub-object or any other type leaves the text unchanged.
         */
        private void setHomePkMsg(ChatRoomMessage message, TextView tvContent) {
            HomePkMsgAttachment attachment = (HomePkMsgAttachment) message.getAttachment();
            int type = attachment.getType();
            SpannableBuilder builder;
            switch (type) {
                case 1:
                    //pk开始
                    HomePkMsgStart mHomePkMsgStart = attachment.getMHomePkMsgStart();
                    if (mHomePkMsgStart != null) {
                        builder = new SpannableBuilder(tvContent);
                        // Both nicknames get an OpenUserInfoClickSpan with the matching uid. Both
                        // icons are drawn at 24 by 20 dp, converted through the outer context.
                        builder.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                .append(" 排位PK开始，")
                                .append(mHomePkMsgStart.getNick(), new ForegroundColorSpan(Color.parseColor("#C3AEFF")), new OpenUserInfoClickSpan(mHomePkMsgStart.getUid()))
                                .append(mHomePkMsgStart.getIcon(), Utils.dip2px(context, 24), Utils.dip2px(context, 20))
                                .append(mHomePkMsgStart.getLevelName(), new ForegroundColorSpan(Color.parseColor("#FFFFFF")))
                                .append(" VS ", new ForegroundColorSpan(Color.parseColor("#B3FFFFFF")))
                                .append(mHomePkMsgStart.getTargetNick(), new ForegroundColorSpan(Color.parseColor("#58D0FF")), new OpenUserInfoClickSpan(mHomePkMsgStart.getTargetUid()))
                                .append(mHomePkMsgStart.getTargetIcon(), Utils.dip2px(context, 24), Utils.dip2px(context, 20))
                                .append(mHomePkMsgStart.getTargetLevelName(), new ForegroundColorSpan(Color.parseColor("#FFFFFF")));
                        tvContent.setText(builder.build());
                    }
                    break;
                case 2:
                    //结果
                    HomePkMsgEnd mHomePkMsgEnd = attachment.getMHomePkMsgEnd();
                    if (mHomePkMsgEnd != null) {
                        String result = "";
                        String resultDesc = "";
                        // Starts as half-transparent white with empty strings. A result type
                        // outside 0 to 2 therefore shows only the "消息：" prefix. Result type 1, for
                        // example, yields " 本轮排位PK结束，获胜方： " followed by "我方" in purple.
                        int color = 0x80ffffff;
                        if (mHomePkMsgEnd.getResultType() == 0) {
                            result = " 本轮排位PK结束，PK结果： ";
                            resultDesc = "平局";
                            color = Color.parseColor("#58D0FF");
                        } else if (mHomePkMsgEnd.getResultType() == 1) {
                            result = " 本轮排位PK结束，获胜方： ";
                            resultDesc = "我方";
                            color = Color.parseColor("#C3AEFF");
                        } else if (mHomePkMsgEnd.getResultType() == 2) {
                            result = " 本轮排位PK结束，获胜方： ";
                            resultDesc = "对方";
                            color = Color.parseColor("#58D0FF");
                        }
                        builder = new SpannableBuilder(tvContent);
                        builder.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                .append(result)
                                .append(resultDesc, new ForegroundColorSpan(color));
                        tvContent.setText(builder.build());
                    }
                    break;
                case 3:
                case 4:
                    //送礼 完成首杀或暴击
                    HomePkMsgGiftMsg mHomePkMsgGiftMsg = attachment.getMHomePkMsgGiftMsg();
                    if (mHomePkMsgGiftMsg != null) {
                        int roleColor;
                        String side;
                        // Role 1 is labelled " 我方 " in purple. Every other role value is labelled
                        // " 对方 " in blue.
                        if (mHomePkMsgGiftMsg.getRoleType() == 1) {
                            roleColor = Color.parseColor("#C3AEFF");
                            side = " 我方 ";
                        } else {
                            roleColor = Color.parseColor("#58D0FF");
                            side = " 对方 ";
                        }
                        // Cases 3 and 4 share this block. The suffix text and the placement of the
                        // click span depend on the gift message's own type field, not on the
                        // attachment's: only 3 produces "完成首杀", and any other value produces
                        // "完成暴击".
                        if (mHomePkMsgGiftMsg.getType() == 3) {
                            builder = new SpannableBuilder(tvContent);
                            builder.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append(side, new ForegroundColorSpan(roleColor))
                                    .append(mHomePkMsgGiftMsg.getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid()))
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append("，")
                                    .append("完成首杀", new ForegroundColorSpan(Color.parseColor("#FFFFFF")));
                            tvContent.setText(builder.build());
                        } else {
                            builder = new SpannableBuilder(tvContent);
                            builder.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append(side, new ForegroundColorSpan(roleColor))
                                    .append(mHomePkMsgGiftMsg.getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")))
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append("，")
                                    .append("完成暴击", new ForegroundColorSpan(Color.parseColor("#FFFFFF")), new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid()));
                            tvContent.setText(builder.build());
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * addTime is divided by 60 and then by 1000 in integer arithmetic, so whole minutes are
         * shown with the remainder dropped. For example, 180000 shows 3 and 90000 shows 1.
         */
        private void setPkModeAddTimeMsg(ChatRoomMessage message, TextView tvContent) {
            TeamPkAddTimeAttachment attachment = (TeamPkAddTimeAttachment) message.getAttachment();
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append(attachment.nick, new ForegroundColorSpan(0xfffff580))
                    .append(" 对本次pk延长了" + attachment.addTime / 60 / 1000 + "分钟");
            tvContent.setText(builder.build());
        }

        /*
         * Turns chat-room messages carrying custom attachments into styled, sometimes clickable, lines of
         * text for a message list. MessageView holds the Context used to resolve colours and an optional
         * OnClick listener. Its inner MessageAdapter has one private helper per notice kind. Each helper
         * casts the message attachment to the type it expects, fills a SpannableBuilder bound to the
         * target TextView with coloured segments, and writes the result back. Clickable spans go two ways:
         * to RxBus as a ShowUserInfoDialog event, or to MessageView's OnClick.onPkResult.
         * LinkMovementMethod must be installed for those spans to receive taps.
         */

        /**
         * addTime is divided by 60 and then by 1000 with long integer division, which treats it as
         * milliseconds and truncates to whole minutes. For example, 150000 becomes 2, and anything
         * under 60000 shows as 0.
         */
        private void setPkAddTimeMsg(ChatRoomMessage message, TextView tvContent) {
            TeamPkAddTimeAttachment pkAttachment = (TeamPkAddTimeAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg
                    .append(pkAttachment.nick, new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append("对本轮团战延长" + pkAttachment.addTime / 60L / 1000L + "分钟");
            tvContent.setText(msg.build());
        }

        /**
         * Start and cancel notices read the operator nick from roomPkInfo.getOperUser(). The
         * attachment must be a PkAttachment whose room info and operator are present.
         */
        private void setPkStartMsg(ChatRoomMessage message, TextView tvContent) {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg
                    .append(pkAttachment.roomPkInfo.getOperUser().getNick(), new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append("开启团战pk");
            tvContent.setText(msg.build());
        }

        private void setPkCancelMsg(ChatRoomMessage message, TextView tvContent) {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg
                    .append(pkAttachment.roomPkInfo.getOperUser().getNick(), new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append("结束了本轮团战");
            tvContent.setText(msg.build());
        }

        /**
         * Shows the attachment's message text in the highlight colour after passing it through
         * RegexUtil.getPrintableString.
         */
        private void setChangGameRoomMsg(TextView tvContent, ChatRoomMessage message) {
            RoomInfoAttachment roomInfo = (RoomInfoAttachment) message.getAttachment();
            SpannableBuilder content = new SpannableBuilder(tvContent);
            content.append(RegexUtil.getPrintableString(roomInfo.getMsg()), new ForegroundColorSpan(Color.rgb(255, 245, 128)));
            tvContent.setText(content.build());
        }

        private void setRoomGameSystemMsg(TextView tvContent, ChatRoomMessage message) {
            RoomSystemNotificationAttachment roomInfo = (RoomSystemNotificationAttachment) message.getAttachment();
            SpannableBuilder content = new SpannableBuilder(tvContent);
            content.append(RegexUtil.getPrintableString(roomInfo.getMsg()), new ForegroundColorSpan(Color.rgb(255, 245, 128)));
            tvContent.setText(content.build());
        }


        /**
         * The wording comes from the current room's isCloseSendScreen flag at bind time, not from
         * the message. True shows the "mute enabled" text and false the "mute disabled" text. When
         * there is no current room info, nothing is written.
         */
        private void setChangSendScreenRoomMsg(TextView tvContent, ChatRoomMessage message) {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                SpannableBuilder content = new SpannableBuilder(tvContent);
                if (AvRoomDataManager.get().mCurrentRoomInfo.isCloseSendScreen()) {
                    content.append("管理员已开启公屏禁言", new ForegroundColorSpan(Color.WHITE));
                } else {
                    content.append("管理员已关闭公屏禁言", new ForegroundColorSpan(Color.WHITE));
                }
                tvContent.setText(content.build());
            }
        }

        private void setRoomGuardOpen(ChatRoomMessage message, TextView tvContent) {
            RoomGuardOpenAttachment attachment = (RoomGuardOpenAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg
                    .append("恭喜", new ForegroundColorSpan(Color.WHITE))
                    .append(attachment.getNick(), new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append(String.format("成功%1$s了%2$s！\n离主播的距离又更近一步了！", attachment.getOperatorType() == 1 ? "开通" : "续费", attachment.getGuardName())
                            , new ForegroundColorSpan(Color.WHITE)
                    );
            tvContent.setText(msg.build());
            // A new LinkMovementMethod is installed here even though no span in this text is
            // clickable.
            tvContent.setMovementMethod(new LinkMovementMethod());  // 实现超链接点击的必要方法
        }

        private void setFmRoomLivePause(ChatRoomMessage message, TextView tvContent) {
            LivePauseForAudienceAttachment attachment = (LivePauseForAudienceAttachment) message.getAttachment();
            // Both live pause and live resume set the whole TextView's colour rather than a span.
            // That colour stays on the view until another helper changes it.
            tvContent.setTextColor(ContextCompat.getColor(MessageView.this.context, R.color.color_16d8b0));
            tvContent.setText(attachment.getMsg());
        }

        private void setFmRoomLiveResume(ChatRoomMessage message, TextView tvContent) {
            FmLiveBackAttachment attachment = (FmLiveBackAttachment) message.getAttachment();
            tvContent.setTextColor(ContextCompat.getColor(MessageView.this.context, R.color.color_16d8b0));
            tvContent.setText(attachment.getMsg());
        }

        private void setFmWishFinish(ChatRoomMessage message, TextView tvContent) {
            // Returns before touching the view if the attachment is missing or of another type, so
            // the TextView keeps its previous text.
            if (message.getAttachment() == null || !(message.getAttachment() instanceof FmRoomAuthorWishAttachment)) {
                return;
            }
            FmRoomAuthorWishAttachment attachment = (FmRoomAuthorWishAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg.append("感谢 ");

            // The nick is appended only when non-empty. The total count is appended whenever the
            // wish bean exists, so a missing nick still yields the count phrase.
            if (attachment.getAuthorWishBean() != null && !TextUtils.isEmpty(attachment.getAuthorWishBean().getNick())) {
                msg.append(attachment.getAuthorWishBean().getNick(), new ForegroundColorSpan(Color.rgb(255, 245, 128)));
            }
            if (attachment.getAuthorWishBean() != null) {
                msg.append(" 等" + attachment.getAuthorWishBean().getTotal() + "人");
            }
            msg.append("助力主播达成礼物心愿");
            // Passes SpannableBuilder's builder field directly instead of calling build().
            tvContent.setText(msg.builder);

        }

        private void setRoomGuardMicro(ChatRoomMessage message, TextView tvContent) {
            RoomGuardMicroAttachment attachment = (RoomGuardMicroAttachment) message.getAttachment();
            String nick = attachment.getNick();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            // appendUserInfo writes its prefix into msg before the nick. The two boolean flags are
            // passed as shown here.
            appendUserInfo(msg, message, false, true);
            msg
                    .append(nick, new ForegroundColorSpan(Color.rgb(255, 245, 128)),
                            new OriginalDrawStatusClickSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // Tapping the nick forwards to the adapter's own
                                    // View.OnClickListener with the TextView as the clicked view.
                                    MessageAdapter.this.onClick(tvContent);
                                }
                            }

                    )
                    .append(String.format(Locale.getDefault(), " %1$s了%2$s守护位 ", attachment.isUpMicro() ? "上" : "下", attachment.getGuardType() == 0 ? "黄金" : "白银"), new ForegroundColorSpan(Color.WHITE));
            // Clears any row-level click listener left on this TextView, so only the nick span
            // responds to taps.
            tvContent.setOnClickListener(null);
            tvContent.setText(msg.build());
            // Without a movement method the nick span would draw but not respond to taps.
            tvContent.setMovementMethod(new LinkMovementMethod());  // 实现超链接点击的必要方法

        }


        private void setRedPacketMsg(ChatRoomMessage message, TextView tvContent) {
            OpenRedPacketAttachment attachment = (OpenRedPacketAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg
                    .append(attachment.nick, new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append(" 打开红包领取了 ", new ForegroundColorSpan(Color.WHITE))
                    .append(attachment.goldNum + "星币", new ForegroundColorSpan(Color.rgb(255, 245, 128)));
            tvContent.setText(msg.build());
        }


        private void sendGiftRedPacketMsg(ChatRoomMessage message, TextView tvContent) {

            try {
                GiftRedPacketAttachment attachment = (GiftRedPacketAttachment) message.getAttachment();
                GiftRedPacketInfo mInfo = attachment.getMInfo();
                // Nothing is shown when the gift info is missing, or when the gift package is
                // missing outside a license room.
                if (null == mInfo || (null == attachment.getMInfo().getGiftPackageVo() && !AvRoomDataManager.get().isLicenseRoom())) {
                    return;
                }
                SpannableBuilder msg = new SpannableBuilder(tvContent);
                msg
                        .append(mInfo.getSendNick(), new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                        .append(" 在本直播间发送了价值 ", new ForegroundColorSpan(Color.rgb(125, 255, 250)))
                        .append(attachment.getMInfo().getGiftPackageVo().getPlatformValue() + "星币", new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                        .append("的礼物红包，老板大气！", new ForegroundColorSpan(Color.rgb(125, 255, 250)));
                tvContent.setText(msg.build());
            } catch (Exception exception) {
            }


        }

        /**
         * Vote types 3 and 4 use the promoter path: 4 takes the popularity wording and 3 the gift
         * wording. All other types use the winner path, where type 2 takes the popularity-count
         * wording and everything else the coin-gift wording.
         */
        private void setPkEndMsg(ChatRoomMessage message, TextView tvContent) {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();
            List<String> promoters = pkAttachment.roomPkInfo.getPromoters();
            // Clears the row listener and installs a movement method up front, because several
            // branches below append clickable spans.
            tvContent.setOnClickListener(null);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            if (pkAttachment.roomPkInfo.getVoteType() == 3 || pkAttachment.roomPkInfo.getVoteType() == 4) {
                if (ListUtils.isListEmpty(promoters) && (pkAttachment.roomPkInfo.getVoteType() == 3 || pkAttachment.roomPkInfo.getVoteType() == 4)) {
                    // With no promoters, the team scores are summed. For example, teams scoring 0
                    // and 0 give 0, and the round is reported as invalid because nobody voted.
                    long totalScore = 0;
                    for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                        totalScore += pkTeam.getScore();
                    }
                    if (totalScore == 0) {
                        SpannableBuilder msg = new SpannableBuilder(tvContent);
                        msg.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? "由于无人参与投票，本轮人气投票PK结果无效" : "由于无人参与投票，本轮礼物投票PK结果无效");
                        tvContent.setText(msg.build());
                        return;
                    }
                }
                // Type 3 with no promoters and a nonzero score reports that nobody advanced. Type
                // 4 in that state falls through, and since the next block needs a non-empty list,
                // no text is written.
                if (ListUtils.isListEmpty(promoters) && pkAttachment.roomPkInfo.getVoteType() == 3) {
                    SpannableBuilder msg = new SpannableBuilder(tvContent);
                    msg.append("本轮礼物投票PK无人晋级");
                    tvContent.setText(msg.build());
                    return;
                }


                SpannableBuilder msg = new SpannableBuilder(tvContent);
                if (ListUtils.isListNonEmpty(promoters)) {
                    msg.append("恭喜");
                    // The counter caps how many names are listed. Names are written while it runs
                    // 0 to 3, so at most four appear.
                    int fixedNumbersOfDisplay = 0;
                    int fixedNumbersOfDisplaySize = 3;
                    for (String id : promoters) {
                        // The last name gets no separator. It is either the fourth shown or the
                        // one at the end of the list. indexOf finds the first occurrence, so a
                        // repeated id is judged by its first position.
                        boolean isFinally = fixedNumbersOfDisplay == fixedNumbersOfDisplaySize || promoters.indexOf(id) == promoters.size() - 1;
                        // Every team whose id equals the promoter id is appended, linked to the
                        // profile of that team's first member. A promoter id that matches no team
                        // adds nothing.
                        for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                            if (Objects.equals(pkTeam.getTeamId(), id)) {
                                String teamName = pkTeam.getTeamMembers().get(0).getNick();
                                long temUid = pkTeam.getTeamMembers().get(0).getUid();
                                msg.append(teamName + (isFinally ? "" : "、"), new ForegroundColorSpan(Color.rgb(255, 245, 128)), new OpenUserInfoClickSpan(temUid));
                            }
                        }
                        // With six promoters, names at indices 0 to 3 are written and the loop
                        // stops once the counter reaches 3. With two promoters, the loop stops
                        // after index 1 because it is last.
                        if (isFinally) {
                            break;
                        }
                        fixedNumbersOfDisplay++;
                    }

                    // More than four promoters means some were not listed, so the "and other
                    // users" wording is used. Exactly four are all shown and take the plain
                    // wording.
                    if (promoters.size() > 4) {
                        msg.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 等用户在刚刚结束的人气投票PK中成功晋级 " : " 等用户在刚刚结束的礼物投票PK中成功晋级 ");
                        // The details link colour depends on whether the room is a video chat
                        // room. Either way, a tap hands the whole roomPkInfo to onPkResult.
                        msg.append("点击查看详情 >", AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(Color.rgb(255, 92, 157)) : new ForegroundColorSpan(Color.rgb(255, 245, 128)), new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (MessageView.this.onClick != null) {
                                    MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                }
                            }
                        });
                    } else {
                        msg.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 在刚刚结束的人气投票PK中成功晋级 " : " 在刚刚结束的礼物投票PK中成功晋级 ");
                        msg.append("点击查看详情 >", AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(Color.rgb(255, 92, 157)) : new ForegroundColorSpan(Color.rgb(255, 245, 128)), new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (MessageView.this.onClick != null) {
                                    MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                }
                            }
                        });
                    }
                    tvContent.setText(msg.build());

                }
            } else {
                String winUserNick = "";
                // Takes the first member's nick from the team whose id equals the winner. If
                // several match, the last one wins, and if none match the nick stays empty.
                for (RoomPkInfo.PkTeamsBean pk : pkAttachment.roomPkInfo.getPkTeams()) {
                    if (pk.getTeamId().equals(pkAttachment.roomPkInfo.getWinner())) {
                        winUserNick = pk.getTeamMembers().get(0).getNick();
                    }
                }
                // A result of zero from PkModel.getMax is treated as "no votes", and it is checked
                // before the winner nick.
                int voteCount = PkModel.getMax(pkAttachment.roomPkInfo);
                if (TextUtils.isEmpty(winUserNick) || voteCount == 0) {
                    if (voteCount == 0) {
                        SpannableBuilder msg = new SpannableBuilder(tvContent);
                        msg
                                .append("由于无人参与投票，本轮" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "星币礼物") + "PK结果无效", new ForegroundColorSpan(Color.WHITE));
                        tvContent.setText(msg.build());
                    } else {
                        // A tie uses teams 0 and 1, so this branch expects at least two teams,
                        // each with at least one member.
                        String leftUserNick = pkAttachment.roomPkInfo.getPkTeams().get(0).getTeamMembers().get(0).getNick();
                        String rightUserNick = pkAttachment.roomPkInfo.getPkTeams().get(1).getTeamMembers().get(0).getNick();
                        SpannableBuilder msg = new SpannableBuilder(tvContent);
                        msg
                                .append(RegexUtil.getPrintableString(leftUserNick), new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                                .append("与")
                                .append(rightUserNick, new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                                .append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "星币礼物") + "PK中势均力敌，战成平手", new ForegroundColorSpan(Color.WHITE));
                        // The two branches differ only in the link colour, chosen by
                        // isVideoChatRoom.
                        if (AvRoomDataManager.get().isVideoChatRoom()) {
                            msg.append("点击查看详情 >", new ForegroundColorSpan(Color.rgb(255, 92, 157)), new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    if (MessageView.this.onClick != null) {
                                        MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                    }
                                }
                            });
                        } else {
                            msg.append("点击查看详情 >", new ForegroundColorSpan(Color.rgb(255, 245, 128)), new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    if (MessageView.this.onClick != null) {
                                        MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                    }
                                }
                            });
                        }
                        tvContent.setText(msg.build());
                    }
                } else {
                    SpannableBuilder msg = new SpannableBuilder(tvContent);
                    // Exactly two teams give the "victory" wording, and any other team count gives
                    // "first place".
                    msg.append("恭喜", new ForegroundColorSpan(Color.WHITE)).append(winUserNick, new ForegroundColorSpan(Color.rgb(255, 245, 128))).append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "星币礼物") + "PK中取得" + (pkAttachment.roomPkInfo.getPkTeams().size() == 2 ? "胜利" : "了第一名"), new ForegroundColorSpan(Color.WHITE));
                    if (AvRoomDataManager.get().isVideoChatRoom()) {
                        msg.append("点击查看详情 >", new ForegroundColorSpan(Color.rgb(255, 92, 157)), new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (MessageView.this.onClick != null) {
                                    MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                }
                            }
                        });
                    } else {
                        msg.append("点击查看详情 >", new ForegroundColorSpan(Color.rgb(255, 245, 128)), new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (MessageView.this.onClick != null) {
                                    MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                }
                            }
                        });
                    }
                    tvContent.setText(msg.build());
                }
            }
        }

        /**
         * Shows the system message text in the highlight colour after passing it through
         * RegexUtil.getPrintableString.
         */
        private void setRoomSysMsg(ChatRoomMessage message, TextView tvContent) {
            RoomSysMsgAttachment attachment = (RoomSysMsgAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg.append(RegexUtil.getPrintableString(attachment.getMsg()), new ForegroundColorSpan(Color.rgb(255, 245, 128)));
            tvContent.setText(msg.build());
        }

        /**
         * The start and end notices use fixed text and read nothing from the message; only the
         * event wording differs.
         */
        private void setCarActMsg(TextView tvMsg) {
            String type = " 招财猫活动开始";
            SpannableBuilder msg = new SpannableBuilder(tvMsg);
            msg.append(" 通知：", new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append(type, new ForegroundColorSpan(Color.WHITE));
            tvMsg.setText(msg.build());
        }

        private void setCarActEndMsg(TextView tvMsg) {
            String type = " 招财猫活动结束";
            SpannableBuilder msg = new SpannableBuilder(tvMsg);
            msg.append(" 通知：", new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append(type, new ForegroundColorSpan(Color.WHITE));
            tvMsg.setText(msg.build());
        }

        /*
         * Builds the styled text for chat lines in a voice room's message list. Each private setter in the
         * adapter takes a chat-room message or its custom attachment, uses a SpannableBuilder bound to the
         * target TextView to assemble coloured text and inline gift images, and sets the result as that
         * view's text. Nicknames are cleaned with RegexUtil.getPrintableString, and several are cut to six
         * characters plus an ellipsis. Where a line contains names that open a user profile, the view's
         * own click listener is cleared and LinkMovementMethod is installed, so OpenUserInfoClickSpan
         * receives the taps and posts a ShowUserInfoDialog event on RxBus. Setters that find no gift or
         * prize data return without touching the view, so it keeps whatever text it showed before.
         */

        /**
         * Chooses one of three layouts from the attachment's runtime type. Any type other than
         * MultiGiftAttachment or RoomBoxCritAttachment goes to the final branch, which casts to
         * RoomBoxPrizeAttachment, so callers must pass only these three kinds.
         */
        private void setBoxMeMsg(int msgCode, ChatRoomMessage item, TextView textView) {
            if (item.getAttachment() instanceof MultiGiftAttachment) {
                MultiGiftAttachment roomCrtAttachment = (MultiGiftAttachment) item.getAttachment();
                GiftInfo gift = roomCrtAttachment.getMultiGiftReceiveInfo().getGift();
                // If the multi-gift attachment has no gift, there is no image or price to show, so
                // the view is left as it was.
                if (gift == null) {
                    return;
                }
                // Builds one line in this order: a half-transparent white lead-in, the sender's
                // cleaned nickname in yellow, two connector phrases, the gift image, the gold
                // price in brackets and a white " X count" suffix.
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append("厉害了!", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(RegexUtil.getPrintableString(roomCrtAttachment.getMultiGiftReceiveInfo().getNick()) + " ", new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append("触发暴击", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(" 赠送全麦 ", new ForegroundColorSpan(Color.argb(0xff, 0xff, 0x5c, 0x9d)))
                        .append(gift.getGiftUrl(), giftLength, giftLength)
                        .append("(价值" + gift.getGoldPrice() + "星币)", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(" X " + roomCrtAttachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(Color.WHITE));
                textView.setText(cs.build());
            } else if (item.getAttachment() instanceof RoomBoxCritAttachment) {
                RoomBoxCritAttachment crtAttachment = (RoomBoxCritAttachment) item.getAttachment();
                // Only msgCode 267 and 269 produce text for a crit attachment. Any other code
                // leaves the view's text untouched.
                if (msgCode == 267) {
                    // For code 267 the text is a fixed notice with no spans and no attachment
                    // data.
                    textView.setText("暴击活动正在进行，快来抢砸幸运礼物吧！");
                } else if (msgCode == 269) {
                    // For code 269 the line puts the attachment's nickname and prize name into a
                    // fixed sentence. The prize name is appended with no colour span, so it takes
                    // the TextView's default colour.
                    SpannableBuilder cs = new SpannableBuilder(textView)
                            .append("恭喜 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(crtAttachment.getNick() + " ", new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                            .append("开出暴击礼物 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(crtAttachment.getPrizeName())
                            .append("，真是运气爆棚！！！", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
                    textView.setText(cs.build());
                }
            } else {
                RoomBoxPrizeAttachment boxAttachment = (RoomBoxPrizeAttachment) item.getAttachment();
                PrizeBean bean = null;
                // Only the first PrizeBean of the message list is shown. A null or empty list
                // leaves bean null, and the method returns early.
                if (!ListUtils.isListEmpty(boxAttachment.getMsgList())) {
                    bean = boxAttachment.getMsgList().get(0);
                }
                if (bean == null) {
                    return;
                }
                // When the prize bean's room uid differs from the current room's uid, the line
                // shows a fixed label followed by the erbanNo instead of the nickname. For
                // example, bean room 5 while the current room is 7 gives the label plus the
                // number, and a matching room shows the cleaned nick.
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append("厉害了!  ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(bean.getRoomUid() != AvRoomDataManager.get().getRoomUid() ? "玩家ID" + bean.getErbanNo() : RegexUtil.getPrintableString(bean.getNick()), new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)));
                // Only actType 1 adds the connector phrase between the name and the prize. For any
                // other actType, the prize name follows the name directly.
                if (bean.getActType() == 1) {
                    cs.append("  获得了  ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
                }
                // The prize name is always appended in teal, whichever wording came before it.
                cs.append(bean.getPrizeName(), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)));
                textView.setText(cs.build());
            }
        }

        /**
         * Writes nothing while AvRoomDataManager has no current room info, so the view keeps its
         * earlier text. Otherwise isKaihei() picks which of two fixed mode-switch notices follows
         * the pink label.
         */
        private void setUpdateAudioMsg(TextView textView) {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append("消息：", new ForegroundColorSpan(Color.argb(0xff, 0xff, 0x5c, 0x9d)))
                        .append(AvRoomDataManager.get().mCurrentRoomInfo.isKaihei() ? " 房间已切换为开黑语音模式 " : " 房间已切换为K歌语音模式 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
                textView.setText(cs.build());
            }
        }

        /**
         * A fixed notice with the ic_room_more drawable placed inline at 44 by 44 between two text
         * pieces, so the icon sits inside the sentence. The line never depends on any message
         * data.
         */
        private void setUpdateGiftEffectMsg(TextView textView) {
            SpannableBuilder cs = new SpannableBuilder(textView)
                    .append("消息：", new ForegroundColorSpan(Color.argb(0xff, 0xff, 0x5c, 0x9d)))
                    .append(" 管理员已关闭房间内礼物特效，点击右下角“", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                    .append(getDrawable(R.drawable.ic_room_more), 44, 44)
                    .append("”可开启", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
            textView.setText(cs.build());
        }

        /**
         * 踢出麦
         */
        private void setKickMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // Only the target's nickname is shown. This line has no click spans and does not
            // change the view's click handling.
            String printableString = RegexUtil.getPrintableString(attachment.targetNick);
            SpannableBuilder cs = new SpannableBuilder(textView)
                    .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                    .append(" 已被抱下麦", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
            textView.setText(cs.build());
        }

        /**
         * 踢出房间
         */
        private void setKickRoomMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // Clearing the view-level click listener keeps a whole-row click from taking the tap
            // meant for the name spans below.
            textView.setOnClickListener(null);
            String targetNick = RegexUtil.getPrintableString(attachment.targetNick);
            String handleNick = RegexUtil.getPrintableString(attachment.handleNick);
            // Both names are clickable. The target's name opens attachment.uid and the handler's
            // name opens attachment.handleUid, so the uid fields must line up with the nicknames
            // they sit next to.
            SpannableBuilder cs = new SpannableBuilder(textView)
                    .append(targetNick,
                            new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)),
                            new OpenUserInfoClickSpan(attachment.uid))
                    .append(" 已被 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                    .append(handleNick,
                            new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)),
                            new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 移出房间 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
            textView.setText(cs.build());
            // ClickableSpan only reacts to touches when the TextView has LinkMovementMethod.
            // Without this call the two names would be plain coloured text.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * 加入小黑屋
         */
        private void setAddBlackMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // Same pattern as setKickRoomMsg: the row click listener is cleared so the per-name
            // spans get the tap.
            textView.setOnClickListener(null);
            String handleNick = RegexUtil.getPrintableString(attachment.handleNick);
            String targetNick = RegexUtil.getPrintableString(attachment.targetNick);
            // Unlike the kick message, the connector words here are fully opaque white rather than
            // half-transparent.
            SpannableBuilder cs = new SpannableBuilder(textView)
                    .append(targetNick,
                            new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)),
                            new OpenUserInfoClickSpan(attachment.uid))
                    .append(" 被 ", new ForegroundColorSpan(Color.WHITE))
                    .append(handleNick,
                            new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)),
                            new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 关进小黑屋 ", new ForegroundColorSpan(Color.WHITE));
            textView.setText(cs.build());
            // Needed for the OpenUserInfoClickSpan on both names to receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * Writes the attachment to both loggers before rendering. Only MultiGiftAttachment is
         * handled; other attachment types leave the view unchanged.
         */
        private void setMsgComboMultiGift(TextView textView, CustomAttachment attachment) {
            Log.d("MessageView", "setMsgComboMultiGift: ");
            L.d(attachment.toString());
            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment giftAttachment = (MultiGiftAttachment) attachment;
                GiftReceiveInfo multiGiftReceiveInfo = giftAttachment.getMultiGiftReceiveInfo();
                GiftInfo gift = multiGiftReceiveInfo.getGift();
                if (gift == null) {
                    return;
                }
                String printableString = RegexUtil.getPrintableString(multiGiftReceiveInfo.getNick());
                // Nicknames longer than six characters are cut. For example, "abcdefgh" becomes
                // "abcdef...", while "abcdef" stays as is.
                if (!TextUtils.isEmpty(printableString) && printableString.length() > 6) {
                    printableString = printableString.substring(0, 6) + "...";
                }
                // The count shown is the gift's combo count, not the receive info's gift number as
                // in the other gift lines.
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append(" 全麦打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(gift.getGiftUrl(), giftLength, giftLength)
                        .append(" X " + gift.getComboCount(), new ForegroundColorSpan(Color.argb(0xff, 0x7d, 0xff, 0xfa)));
                textView.setText(cs.build());
            }
        }

        /**
         * Renders a whole-mic gift line. For the current user's own sends of gift types 5, 9 or
         * 13, it first tries a prize line built from the gift suit list. It falls back to the
         * plain value line when those lists are missing or empty, and renders lucky multi-gift
         * attachments as one line per recipient.
         */
        private void setMsgMultiGift(TextView textView, CustomAttachment attachment) {

            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment giftAttachment = (MultiGiftAttachment) attachment;
                GiftReceiveInfo multiGiftReceiveInfo = giftAttachment.getMultiGiftReceiveInfo();
                GiftInfo gift = multiGiftReceiveInfo.getGift();
                if (gift == null) {
                    return;
                }
                // The nickname is cleaned, then cut to six characters plus an ellipsis, the same
                // way as in the combo message.
                String printableString = RegexUtil.getPrintableString(multiGiftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(printableString) && printableString.length() > 6) {
                    printableString = printableString.substring(0, 6) + "...";
                }

                // The special prize wording applies only when the logged-in uid equals the sender
                // uid. Gifts of these types sent by other users use the default line further down.
                if (AuthModel.get().getCurrentUid() == multiGiftReceiveInfo.getUid() &&
                        (gift.getGiftType() == 5 ||
                                gift.getGiftType() == 9)) {
                    List<GiftSuitVo> giftSuitVos = multiGiftReceiveInfo.getGiftSuitVoList();
                    List<Long> targetUids = multiGiftReceiveInfo.getTargetUids();
                    // Both lists must be non-null and non-empty. Otherwise control leaves this
                    // block without returning and reaches the default value line.
                    if (giftSuitVos != null && !giftSuitVos.isEmpty() && targetUids != null && !targetUids.isEmpty()) {
                        GiftSuitVo giftSuitVo = giftSuitVos.get(0);
                        // Only the first suit entry is used. The shown amount is prize value times
                        // item count times number of targets, so 10, 2 and 3 targets give 30 × 2 =
                        // 60.
                        int price = giftSuitVo.getPrizeRefValue() * giftSuitVo.getSuitItemNum() * targetUids.size();
                        String prizeName = giftSuitVo.getPrizeName();
                        SpannableBuilder cs = new SpannableBuilder(textView)
                                .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                                .append(" 全麦打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                                .append(gift.getGiftUrl(), giftLength, giftLength)
                                .append(gift.getGiftName() + " X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)))
                                .append("获得了", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                                .append(prizeName + "X" + price, new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)));
                        textView.setText(cs.build());
                        // Returning here keeps the default line below from overwriting the prize
                        // line that was just set.
                        return;
                    }
                } else if (AuthModel.get().getCurrentUid() == multiGiftReceiveInfo.getUid() &&
                        gift.getGiftType() == 13) {
                    List<GiftSuitVo> giftSuitVos = multiGiftReceiveInfo.getGiftSuitVoList();
                    List<Long> targetUids = multiGiftReceiveInfo.getTargetUids();
                    if (giftSuitVos != null && !giftSuitVos.isEmpty() && targetUids != null && !targetUids.isEmpty()) {
                        GiftSuitVo giftSuitVo = giftSuitVos.get(0);
                        // Uses the same formula as above: prize value × item count × target count,
                        // for example 5 × 4 × 2 = 40.
                        int price = giftSuitVo.getPrizeRefValue() * giftSuitVo.getSuitItemNum() * targetUids.size();
                        String prizeName = giftSuitVo.getPrizeName();
                        SpannableBuilder cs = new SpannableBuilder(textView)
                                .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                                .append(" 全麦打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                                .append(gift.getGiftUrl(), giftLength, giftLength)
                                .append(gift.getGiftName(), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)))
                                .append(" X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)))
                                .append("获得了", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                                .append(prizeName + "X" + price, new ForegroundColorSpan(Color.WHITE));
                        textView.setText(cs.build());
                        // Returns so the default line is not built over the prize line.
                        return;
                    }
                }

                // The default line shows the total value as gift count × gold price × number of
                // targets. For example, 2 gifts at 100 to 3 targets shows 600.
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append(" 全麦打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(gift.getGiftUrl(), giftLength, giftLength)
                        .append(gift.getGiftName() + " X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)))
                        .append(" 价值" + multiGiftReceiveInfo.getGiftNum() * gift.getGoldPrice() * multiGiftReceiveInfo.getTargetUids().size() + "币", new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)));
                textView.setText(cs.build());
            } else if (attachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;

                // The sender's name is taken from the first receive entry only and reused on every
                // line, so the list must hold at least one entry.
                String printableString = RegexUtil.getPrintableString(multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfoList().get(0).getNick());
                if (!TextUtils.isEmpty(printableString) && printableString.length() > 6) {
                    printableString = printableString.substring(0, 6) + "...";
                }

                SpannableBuilder cs = new SpannableBuilder(textView);
                // Appends one line per receive entry, each naming the same sender, the target and
                // the gift that came out.
                for (int i = 0; i < multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfoList().size(); i++) {
                    GiftReceiveInfo multiLuckyGiftReceiveInfo = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfoList().get(i);
                    String targetNick = multiLuckyGiftReceiveInfo.getTargetNick();
                    // Target nicknames are cut to six characters plus an ellipsis but, unlike the
                    // sender's, are not passed through getPrintableString.
                    if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                        targetNick = targetNick.substring(0, 6) + "...";
                    }

                    // Prefers the locally known GiftInfo for the id. It falls back to the gift
                    // embedded in the receive info when the lookup fails or has no image URL.
                    GiftInfo giftInfo = GiftModel.get().findGiftInfoById(multiLuckyGiftReceiveInfo.getGiftId());
                    if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                        giftInfo = multiLuckyGiftReceiveInfo.getGift();
                    }

                    // An entry with no gift from either source is skipped entirely, so it adds
                    // neither text nor a line break of its own.
                    if (giftInfo == null) {
                        continue;
                    }
                    // The sent gift's name is clickable and opens the sender's uid. The target's
                    // name opens the target's uid.
                    cs.append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                            .append(" 打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(multiLuckyGiftReceiveInfo.getSendGiftName(),
                                    new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)),
                                    new OpenUserInfoClickSpan(multiLuckyGiftReceiveInfo.getUid()))
                            .append(" 给 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(targetNick + " ",
                                    new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)),
                                    new OpenUserInfoClickSpan(multiLuckyGiftReceiveInfo.getTargetUid())
                            )
                            .append(" 爆出了 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(String.format(" %s；", giftInfo.getGiftName()), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)));
                    // The break is added after every entry except the one at the last index, so a
                    // full list ends without a trailing newline.
                    if (i != multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfoList().size() - 1) {
                        cs.append("\n");
                    }

                }
                textView.setText(cs.build());
                // The row click listener is cleared only after the text is set, so taps on the
                // name spans are not handled by the row.
                textView.setOnClickListener(null);
                // Required for the clickable gift and target names in this multi-line text to
                // respond to touch.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }

        }

        /**
         * Handles multi-person gifts. A plain MultiGiftAttachment gives a single line with the
         * gift image and count. A MultiLuckyGiftAttachment gives one header naming every target,
         * followed by a value segment for each gift that came out.
         */
        private void setMsgMultiPeopleGift(TextView textView, CustomAttachment attachment) {
            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment giftAttachment = (MultiGiftAttachment) attachment;
                GiftReceiveInfo multiGiftReceiveInfo = giftAttachment.getMultiGiftReceiveInfo();
                GiftInfo gift = multiGiftReceiveInfo.getGift();
                // No gift means nothing to picture, so the view keeps its previous text.
                if (gift == null) {
                    return;
                }
                String printableString = RegexUtil.getPrintableString(multiGiftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(printableString) && printableString.length() > 6) {
                    printableString = printableString.substring(0, 6) + "...";
                }
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append(" 多人打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(gift.getGiftUrl(), giftLength, giftLength)
                        .append(" X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(Color.argb(0xff, 0x7d, 0xff, 0xfa)));
                // Unlike setMsgMultiGift, this line shows only the count and no total value.
                textView.setText(cs.build());
            } else if (attachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiPeopleLuckAttachment = (MultiLuckyGiftAttachment) attachment;
                // Both the header and the sender's name read index 0, so this branch expects a
                // non-empty list.
                List<GiftReceiveInfo> infoList = multiPeopleLuckAttachment.getMultiLuckyGiftReceiveInfoList();


                String printableString = RegexUtil.getPrintableString(multiPeopleLuckAttachment.getMultiLuckyGiftReceiveInfoList().get(0).getNick());
                if (!TextUtils.isEmpty(printableString) && printableString.length() > 6) {
                    printableString = printableString.substring(0, 6) + "...";
                }

                // The header shows the first entry's send gift name, even when later entries name
                // different gifts.
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append(" 多人打赏", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(infoList.get(0).getSendGiftName(),
                                new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append(" 给", new ForegroundColorSpan(Color.argb(0xff, 0x7d, 0xff, 0xfa)));

                // Every target nickname is listed in full, each followed by a comma. These names
                // are not cleaned or shortened, unlike the ones in the per-gift segments below.
                for (int i = 0; i < infoList.size(); i++) {
                    cs.append(infoList.get(i).getTargetNick() + ",",
                            new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)));
                }
                cs.append(", 爆出了价值", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));

                // Each entry adds its own segment of gold price, gift image and shortened target
                // name, closed by a semicolon.
                for (int i = 0; i < infoList.size(); i++) {
                    GiftReceiveInfo luckGift = infoList.get(i);
                    String targetNick = luckGift.getTargetNick();
                    if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                        targetNick = targetNick.substring(0, 6) + "...";
                    }
                    // Uses the same lookup order as the lucky branch above: the locally known
                    // gift, then the receive info's own gift when the lookup is missing or has an
                    // empty URL.
                    GiftInfo giftInfo = GiftModel.get().findGiftInfoById(luckGift.getGiftId());
                    if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                        giftInfo = luckGift.getGift();
                    }
                    // An entry with no gift from either source adds no segment. Its name has
                    // already been listed in the header.
                    if (giftInfo == null) {
                        continue;
                    }
                    cs.append("价值", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(giftInfo.getGoldPrice() + "星币", new ForegroundColorSpan(Color.WHITE))
                            .append("的礼物", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append("给", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(targetNick, new ForegroundColorSpan(Color.WHITE))
                            .append(";", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
                }
                // The header and all segments are set as one text. This branch does not touch the
                // click listener or the movement method, and its spans are not clickable.
                textView.setText(cs.build());
            }
        }

        /*
         * Builds the styled text for a room's public message list. Each private setter in MessageAdapter
         * reads one kind of message attachment (game prize, gift, combo, server-wide gift or magic). It
         * turns the nicknames, gift names, icons and counts into coloured segments through a
         * SpannableBuilder, then sets the result on a TextView. Nicknames that should open a profile carry
         * an OpenUserInfoClickSpan, and those setters also install LinkMovementMethod so the spans get
         * taps. The only shared state is the outer view's icon sizes giftLength and gameGiftLength and the
         * colour constants.
         */


        /**
         * 设置游戏中奖消息
         * 恭喜 用户昵称  在  游戏名称  中  单抽/十连/百连 获得了  礼物图片  礼物名称 星币价格*数量 礼物图片  礼物名称星币价格*数量 xx
         */
        private void setMsgGame(TextView msgView, GamePublicScreenAttachment attachment) {

            TextView textView = msgView;
            // Clears any earlier click listener on this view, so a tap on the text reaches only
            // the nickname span through LinkMovementMethod.
            textView.setOnClickListener(null);

            String nick = RegexUtil.getPrintableString(attachment.getUserName());
            // Nicknames longer than 6 characters are cut to the first 6 plus "...", e.g.
            // "abcdefgh" becomes "abcdef..."; null or empty names pass through unchanged.
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }

            // The draw label depends only on getNum(): 1 gives "单抽", 10 gives "十连", and any other
            // value, not just 100, gives "百连".
            SpannableBuilder spannableBuilder = new SpannableBuilder(textView)
                    .append("恭喜 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(attachment.getUid()))
                    .append(" 在 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(attachment.getGameName(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append(" 中 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(attachment.getNum() == 1 ? "单抽" : (attachment.getNum() == 10 ? "十连" : "百连"),
                            new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append(" 获得了 ", new ForegroundColorSpan(GAME_TEXT_COLOR));


            // Each prize adds an icon, " name(price星币)", "x"+count and a "、" separator, e.g. "
            // name(10星币)x2、" for two prizes priced 10.
            for (GameGiftInfo giftInfo : attachment.getList()) {
                spannableBuilder.append(giftInfo.getGiftIcon(), gameGiftLength, gameGiftLength);
                spannableBuilder.append(" " + giftInfo.getGiftName() + "(" + giftInfo.getGiftPrice() + "星币)",
                        new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR));
                spannableBuilder.append("x" + giftInfo.getGiftNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR));
                spannableBuilder.append("、");
            }

            // 去掉末尾多余的一个字符
            SpannableStringBuilder stringBuilder = spannableBuilder.builder;
            // Drops the final character, which after the loop is the separator that followed the
            // last prize, so the line ends "...x2" instead of "...x2、".
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            textView.setText(stringBuilder);
            // Without LinkMovementMethod the TextView would not pass taps to the
            // OpenUserInfoClickSpan on the nickname.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * 设置游戏中奖消息
         * 恭喜 用户昵称  在  星际爱神  中  单抽/十连/五十连 获得了  礼物图片  礼物名称 星币价格 xx
         */
        private void setMsgXJASGame(TextView msgView, XJASGamePublicScreenAttachment attachment) {

            TextView textView = msgView;
            textView.setOnClickListener(null);

            String nick = RegexUtil.getPrintableString(attachment.getUserName());
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }

            // Single-prize variant with the game name fixed as "星际爱神". getDrawNum() 1 maps to
            // "单抽", 10 to "十连", and every other value to "五十连".
            SpannableBuilder builder = new SpannableBuilder(textView)
                    .append("恭喜 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(attachment.getUid()))
                    .append(" 在 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append("星际爱神", new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append(" 中 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(attachment.getDrawNum() == 1 ? "单抽"
                                    : attachment.getDrawNum() == 10 ? "十连" : "五十连",
                            new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append(" 获得了 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(attachment.getGiftUrl(), gameGiftLength, gameGiftLength)
                    .append(" " + attachment.getGiftName() + "(" + attachment.getGiftPrice() + "星币)",
                            new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append("x" + attachment.getWinNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR));

            // Sets the builder's underlying SpannableStringBuilder directly rather than calling
            // build().
            textView.setText(builder.builder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * 设置炼金活动的游戏大奖公屏
         * 恭喜 用户昵称  在  魔法炼金房  中成功炼化  礼物图片  礼物名称 星币价格 xx
         */
        private void setMsgAlchemyGame(TextView msgView, AlchemyGamePublicScreenAttachment attachment) {

            TextView textView = msgView;
            textView.setOnClickListener(null);

            String nick = RegexUtil.getPrintableString(attachment.getUserName());
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }

            // Unlike the other game lines, colours here are parsed from hex strings and the icon
            // size is a fixed 24dp converted to pixels, not gameGiftLength.
            SpannableBuilder builder = new SpannableBuilder(textView);

            int textColor = Color.parseColor("#80ffffff");

            // dp2px scales 24dp by screen density, so the icon has the same physical size on every
            // device.
            int pxSize = SizeUtils.dp2px(24);

            // The gift name, its price and its count each get their own colour, so they are
            // appended as separate segments.
            builder.append("恭喜 ", new ForegroundColorSpan(textColor))
                    .append(nick, new ForegroundColorSpan(Color.parseColor("#EEDE6C")), new OpenUserInfoClickSpan(attachment.getUid()))
                    .append(" 在 ", new ForegroundColorSpan(textColor))
                    .append("魔法炼金房", new ForegroundColorSpan(Color.parseColor("#ffffff")))
                    .append(" 中成功炼化 ", new ForegroundColorSpan(textColor))
                    .append(attachment.getGiftUrl(), pxSize, pxSize)
                    .append(" " + attachment.getGiftName(), new ForegroundColorSpan(Color.parseColor("#eb9dff")))
                    .append("(" + attachment.getGiftPrice() + "星币)",new ForegroundColorSpan(Color.parseColor("#EEDE6C")))
                    .append("x" + attachment.getWinNum(), new ForegroundColorSpan(Color.parseColor("#ffffff")));

            textView.setText(builder.builder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * 送礼
         */
        private void setMsgHeaderGift(TextView msgView, GiftAttachment attachment) {

            // giftReceiveInfo is dereferenced before any null check; only the gift inside it is
            // tested, and when that gift is null the view is left as it was.
            GiftReceiveInfo giftReceiveInfo = attachment.getGiftReceiveInfo();
            GiftInfo giftInfo = giftReceiveInfo.getGift();
            TextView textView = msgView;
            textView.setOnClickListener(null);
            if (giftInfo != null) {
                // Both sender and receiver nicknames are cut to 6 characters plus "..." once here
                // and reused by every branch below.
                String nick = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 6) + "...";
                }
                String desNick = RegexUtil.getPrintableString(giftReceiveInfo.getTargetNick());
                if (!TextUtils.isEmpty(desNick) && desNick.length() > 6) {
                    desNick = desNick.substring(0, 6) + "...";
                }
                //爆出礼物消息
                if (attachment.getSecond() == 33) {
                    // Branch for attachments whose getSecond() is 33: the line names the gift that
                    // was sent (getSendGiftName) and, as the icon and name after " 爆出了 ", the gift
                    // held in giftReceiveInfo. It returns early, so no value or bonus text is
                    // added.
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                            .append(" 打赏 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                            .append(giftReceiveInfo.getSendGiftName(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                            .append(" 给 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                            .append(desNick + " ", new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                            .append(" 爆出了 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(String.format(" %s", giftInfo.getGiftName()),
                                    new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR));
                    textView.setText(builder.build());
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                } else if (com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid()
                        && (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)) { //自己送出的礼物
                    List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                    if (giftSuitVoList != null && !giftSuitVoList.isEmpty()) {
                        // Only the first suit entry is shown. The prize count is suitItemNum times
                        // prizeRefValue, e.g. 2 items with a ref value of 5 show "X10".
                        GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                        SpannableBuilder builder = new SpannableBuilder(textView);
                        textView.setText(builder.append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                                .append(" 打赏 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                                .append(desNick + " ", new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(giftInfo.getGiftName(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                                .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                                .append("获得了", new ForegroundColorSpan(GAME_TEXT_COLOR))
                                .append(giftSuitVo.getPrizeName() + "X" + (giftSuitVo.getSuitItemNum() * giftSuitVo.getPrizeRefValue()), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR)).build());
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    }
                } else if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid() && giftInfo.getGiftType() == 13) {
                    List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                    if (giftSuitVoList != null && !giftSuitVoList.isEmpty()) {
                        GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                        SpannableBuilder builder = new SpannableBuilder(textView);
                        textView.setText(builder.append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                                .append(" 打赏 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                                .append(desNick + " ", new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(giftInfo.getGiftName(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                                .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                                .append("获得", new ForegroundColorSpan(GAME_TEXT_COLOR))
                                .append(giftSuitVo.getPrizeName() + "X" + (giftSuitVo.getSuitItemNum() * giftSuitVo.getPrizeRefValue()), new ForegroundColorSpan(Color.WHITE)).build());
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    }
                }

                // The unit after the value is "币" for every gift type except 19, which uses "心情票".
                String price = "币";
                if (giftInfo.getGiftType() == 19) {
                    price = "心情票";
                }
                // Standard gift line. The value is giftNum times goldPrice, e.g. 3 gifts priced 10
                // produce " 价值30币" (or " 价值30心情票" for type 19).
                SpannableBuilder builder = new SpannableBuilder(textView)
                        .append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                        .append(" 打赏 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                        .append(desNick + " ", new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(giftInfo.getGiftName(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                        .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                        .append(" 价值" + (giftReceiveInfo.getGiftNum() * giftInfo.getGoldPrice()) + price,
                                new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR));

                // Type 18 appends the trick count only when getTotalTrickNum() is non-empty,
                // formatted by JavaUtil.formatNumber, e.g. " 并获得 N 心情票".
                if (giftInfo.getGiftType() == 18) {
                    if (!TextUtils.isEmpty(giftReceiveInfo.getTotalTrickNum())) {
                        builder.append(" 并获得 ", new ForegroundColorSpan(Color.WHITE))
                                .append(JavaUtil.formatNumber(giftReceiveInfo.getTotalTrickNum()),
                                        new ForegroundColorSpan(-41827))
                                .append(" 心情票", new ForegroundColorSpan(Color.WHITE));
                    }
                }

                // Types 5 and 9 reach here when the sender is someone else or the suit list was
                // empty; a non-zero key count appends the lottery type name and "x"+keyNum.
                if (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9){
                    if (giftReceiveInfo.getKeyNum() != 0){
                        builder.append(" 并获得 ", new ForegroundColorSpan(Color.WHITE))
                                .append(giftReceiveInfo.getLotteryTypeName(), new ForegroundColorSpan(-41827))
                                .append("x" + giftReceiveInfo.getKeyNum(), new ForegroundColorSpan(Color.WHITE));
                    }
                }

                textView.setText(builder.build());
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }


       /**
        * Server-wide gift line; a null AllGiftInfo leaves the view unchanged. Nicknames are not
        * truncated here, and no click span or movement method is set, so the names cannot be
        * tapped.
        */
       private void setFullGift(TextView msgView, AllGiftAttachment attachment) {
            AllGiftAttachment.AllGiftInfo allGiftInfo = attachment.getAllGiftInfo();
            if (allGiftInfo != null) {
                String nick = RegexUtil.getPrintableString(allGiftInfo.getSendNick());
                String roomTitle = RegexUtil.getPrintableString(allGiftInfo.getRoomTitle());
                // The room title gets a trailing space and the next segment starts with one, so
                // two spaces separate the title from "送出了".
                msgView.setText(new SpannableBuilder(msgView)
                        .append(nick, new ForegroundColorSpan(-2688))
                        .append(" 在 ", new ForegroundColorSpan(SYSTEM_TEXT_COLOR))
                        .append(roomTitle + " ", new ForegroundColorSpan(-2688))
                        .append(" 送出了 ", new ForegroundColorSpan(SYSTEM_TEXT_COLOR))
                        .append(allGiftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(allGiftInfo.getGiftName() + "x" + allGiftInfo.getGiftNum(),
                                new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                        .build());
            }
        }

        /**
         * Combo gift line. The receiver nickname is truncated but not passed through
         * RegexUtil.getPrintableString, unlike the sender's.
         */
        private void setComboGift(TextView textView, GiftComboAttachment attachment) {
            Log.d("dev_log", "setComboGift: ");
            GiftComboInfo comboInfo = attachment.getGiftComboInfo();
            String nick = RegexUtil.getPrintableString(comboInfo.getSenderNick());
            if (!TextUtils.isEmpty(nick) && nick.length() > 6){
                nick = nick.substring(0 , 6) + "...";
            }
            String recvNick = comboInfo.getSingleReceiverNick();
            if (!TextUtils.isEmpty(recvNick) && recvNick.length() > 6){
                recvNick = recvNick.substring(0 , 6) + "...";
            }
            SpannableBuilder builder = new SpannableBuilder(textView)
                    .append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(comboInfo.getSenderUid()));
            // When the combo went to all mics, the receiver segment is replaced by " 全麦打赏 ", so
            // getSingleReceiverNick and its uid are not used.
            if (comboInfo.isAll()){
                builder.append(" 全麦打赏 " , new ForegroundColorSpan(GAME_TEXT_COLOR));
            } else {
                builder.append(" 给 " , new ForegroundColorSpan(GAME_TEXT_COLOR))
                        .append(recvNick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(comboInfo.getSingleReceiverUid()))
                        .append(" 送出 " , new ForegroundColorSpan(GAME_TEXT_COLOR));
            }
             // Ends with the gift and count and then the combo count, e.g. a gift name, "x1" and "
             // 5连击" for five combos of one gift.
             builder.append(comboInfo.getGiftName() + "x" + comboInfo.getGiftNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append(" " + comboInfo.getComboNum() + "连击", new ForegroundColorSpan(Color.WHITE));
            // The old click listener is cleared after the text is built but before it is shown, so
            // only the spans handle taps.
            textView.setOnClickListener(null);
            textView.setText(builder.build());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        private void setAllMicMagicMsg(TextView msgView, MagicAllMicAttachment attachment, ChatRoomMessage message) {
            MultiMagicReceivedInfo multiMagicReceivedInfo = attachment.getMultiMagicReceivedInfo();
            // Without received-magic data the view keeps its previous text.
            if (multiMagicReceivedInfo == null) {
                return;
            }

            // The icon comes from MagicModel's lookup by magic id. A missing MagicInfo or an empty
            // icon passes "" to the icon append instead of null.
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(multiMagicReceivedInfo.getMagicId());
            String nick = RegexUtil.getPrintableString(multiMagicReceivedInfo.getNick());
            // When the explode flag is false an empty string is appended, so the line ends right
            // after the icon.
            boolean isCritical = multiMagicReceivedInfo.isNeedShowExplode();
            // No click spans are used, so neither this line nor the single-target magic line opens
            // a profile.
            msgView.setText(new SpannableBuilder(msgView)
                    .append(nick, new ForegroundColorSpan(Color.WHITE))
                    .append(" 全麦施魔法 ", new ForegroundColorSpan(-41827))
                    .append(magicInfo != null ? (TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon()) : "", giftLength, giftLength)
                    .append(isCritical ? " 并触发暴击 " : "", new ForegroundColorSpan(Color.WHITE))
                    .build());
        }

        /**
         * Single-target magic line; a null MagicReceivedInfo leaves the view unchanged, as in the
         * all-mic version.
         */
        private void setSingleMagicMsg(TextView msgView, MagicAttachment attachment, ChatRoomMessage message) {
            MagicReceivedInfo magicReceivedInfo = attachment.getMagicReceivedInfo();
            if (magicReceivedInfo == null) {
                return;
            }

            MagicInfo magicInfo = MagicModel.get().getMagicInfo(magicReceivedInfo.getMagicId());

            // 是否触发暴击
            boolean needShowExplodeEffect = magicReceivedInfo.isNeedShowExplodeEffect();
            String curNick = RegexUtil.getPrintableString(magicReceivedInfo.getNick());
            String otherNick = RegexUtil.getPrintableString(magicReceivedInfo.getTargetNick());

            // Shows sender and target nicknames in white, untruncated, with " 施魔法 " in its own
            // colour, then the looked-up icon and an optional " 并触发暴击 " suffix.
            msgView.setText(new SpannableBuilder(msgView)
                    .append(curNick, new ForegroundColorSpan(Color.WHITE))
                    .append(" 给 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(otherNick, new ForegroundColorSpan(Color.WHITE))
                    .append(" 施魔法 ", new ForegroundColorSpan(-41827))
                    .append(magicInfo != null ? (TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon()) : "", giftLength, giftLength)
                    .append(needShowExplodeEffect ? " 并触发暴击 " : "", new ForegroundColorSpan(Color.WHITE))
                    .build());
        }

        /*
         * Renders chat-room messages as rows of a RecyclerView list. The inner adapter turns each
         * ChatRoomMessage into styled text with SpannableBuilder, sets the row's bubble background and,
         * for emoticon messages, plays a GIF or SVGA animation in the row's face view. Member-entry
         * notifications, room tips and plain text each have their own renderer; most put the sender info
         * from appendUserInfo first, then set the finished text on tvContent. Clickable nicknames post a
         * ShowUserInfoDialog event on RxBus, while welcome and follow buttons call the OnClick listener,
         * mark the message as clicked and re-bind the row so the button is not drawn again. Decoded face
         * animations live in mFaceLruCache, which is shared across binds and keyed by animation URL.
         */

        /**
         * Builds the entry line for a member-in notification. holder may be null: the welcome
         * button is then drawn without a tap handler, and the background view is taken from
         * tvContent's parent.
         */
        private void setMsgNotification(ChatRoomMessage chatRoomMessage, TextView tvContent,
                                        MessageAdapter.MessageViewHolder holder, boolean hasMedal) {
            // In LRS rooms nothing is rendered, and tvContent keeps whatever text it already had.
            if (AvRoomDataManager.get().isLRSRoom()) {
                return;
            }
            // The cast assumes the caller routes only notification messages here.
            ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) chatRoomMessage.getAttachment();
            List<String> targetNicks = attachment.getTargetNicks();
            // Only the first target nick is shown, with non-printable characters removed. A null
            // or empty list gives an empty name.
            String targetNickName = targetNicks != null && !targetNicks.isEmpty()
                    ? RegexUtil.getPrintableString(attachment.getTargetNicks().get(0)) : "";
            if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                // Set to true in the message extension once the welcome button has been tapped,
                // which hides the button on later binds.
                boolean clicked = NobleUtil.getBoolean("clicked", chatRoomMessage);
                JavaUtil.str2int(NobleUtil.getLevel("wealthLevelSeq", chatRoomMessage)).intValue();
                // Selects which sentence is built below. A branch that needs a follower or convene
                // nick that is empty falls through to the generic entry line at the end.
                int fromType = JavaUtil.str2int(NobleUtil.getLevel("fromType", chatRoomMessage));
                JavaUtil.str2int(NobleUtil.getLevel("charmLevelSeq", chatRoomMessage)).intValue();
                String currentUid = NobleUtil.getAccount(chatRoomMessage);
                // Extension map for the sender. The welcome handler writes "clicked" into it and
                // stores it back on the message.
                Map<String, Object> extension = NobleUtil.getExtension(chatRoomMessage, currentUid);
                String conveneNick = NobleUtil.getCarName("convene_nick", chatRoomMessage);
                String followerNick = NobleUtil.getLevel("follower_nick", chatRoomMessage);
                if (!TextUtils.isEmpty(followerNick)) {
                    followerNick = RegexUtil.getPrintableString(followerNick);
                }
                // Sender info goes first, then the entry sentence is appended after it.
                SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
                appendUserInfo(spannableBuilder, chatRoomMessage, false, hasMedal);
                // The named branches clear tvContent's own click listener so taps reach the
                // clickable spans, which work through the LinkMovementMethod set at the end.
                if (fromType == 16 && !TextUtils.isEmpty(followerNick)) {
                    tvContent.setOnClickListener(null);
                    String followerUid = NobleUtil.getLevel("follower_uid", chatRoomMessage);
                    // The entering user's nick opens that user's profile through the sender
                    // account, and the follower nick opens the profile for follower_uid.
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()))
                            .append(" 被 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(followerUid))
                            .append(" 邀请进入了房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 1 && !TextUtils.isEmpty(followerNick)) {
                    tvContent.setOnClickListener(null);
                    String followerUid = NobleUtil.getLevel("follower_uid", chatRoomMessage);
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()))
                            .append(" 跟随 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(followerUid))
                            .append(" 进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 2 || fromType == 15 || fromType == 7) {
                    tvContent.setOnClickListener(null);
                    spannableBuilder.append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()))
                            .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 8) {
                    // Unlike the other branches, this one adds no click span to the nick and
                    // leaves tvContent's click listener as it was.
                    spannableBuilder.append(targetNickName, new ForegroundColorSpan(0xFFFFF580))
                            .append(" 通过游戏匹配", new ForegroundColorSpan(0x80FFFFFF))
                            .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 6 && !TextUtils.isEmpty(conveneNick)) {
                    tvContent.setOnClickListener(null);
                    String conveneUid = NobleUtil.getCarName("convene_uid", chatRoomMessage);
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()))
                            .append(" 接受 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(conveneNick, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(conveneUid))
                            .append(" 的召集令", new ForegroundColorSpan(0x80FFFFFF))
                            .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 12 && !TextUtils.isEmpty(followerNick)) {
                    tvContent.setOnClickListener(null);
                    String followerUid = NobleUtil.getLevel("follower_uid", chatRoomMessage);
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()))
                            .append(" 通过 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(followerUid))
                            .append(" 的礼物红包进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 13 && !TextUtils.isEmpty(followerNick)) {
                    tvContent.setOnClickListener(null);
                    String followerUid = NobleUtil.getLevel("follower_uid", chatRoomMessage);
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()));
                    spannableBuilder.append(" 跟随 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(followerUid))
                            .append(" 的圈子动态", new ForegroundColorSpan(0x80FFFFFF))
                            .append(" 进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else {
                    // Generic entry line. The nick span forwards the tap to the adapter's onClick
                    // with tvContent instead of opening a profile. For example, fromType 16 with
                    // an empty follower nick ends up here.
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new OriginalDrawStatusClickSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    MessageAdapter.this.onClick(tvContent);
                                }
                            })
                            .append(" 进入房间 ", new ForegroundColorSpan(0x80FFFFFF));
                    tvContent.setOnClickListener(null);
                }
                // The welcome button appears only for a room manager, only for someone else's
                // entry, only if it has not been tapped yet, and never in FM or FM-PK rooms.
                if (JavaUtil.str2long(chatRoomMessage.getFromAccount()) != AuthModel.get().getCurrentUid() &&
                        AvRoomDataManager.get().isManager() && !clicked && !AvRoomDataManager.get().isFmAndFmPkRoom()) {
                    if (holder != null) {
                        // On tap, clicked=true is written into the extension before
                        // notifyItemChanged, so the re-bind reads it and leaves the button out.
                        // Then the nick and the numeric uid go to the listener.
                        spannableBuilder.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16), v -> {
                            if (onClick != null) {
                                if (extension != null) {
                                    extension.put("clicked", true);
                                    chatRoomMessage.setRemoteExtension(extension);
                                }
                                notifyItemChanged(holder.getAdapterPosition());
                                onClick.onWelcomeClick(targetNickName, JavaUtil.str2long(chatRoomMessage.getFromAccount()));
                            }
                        });
                    } else {
                        // Without a holder there is no adapter position to re-bind, so the button
                        // image is drawn with no tap handler.
                        spannableBuilder.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16));
                    }
                    tvContent.setOnClickListener(null);
                }
                // In FM-type rooms the row background comes from the sender's fan-level 9-patch,
                // with the alternate background as placeholder and fallback.
                if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom()
                        || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
                    String fmChatRoomTip = NobleUtil.getFMFanLevel(chatRoomMessage);
                    View msgBackground;
                    if (holder == null) {
                        msgBackground = ((ViewGroup) tvContent.getParent());
                    } else {
                        msgBackground = holder.msgContainer;
                    }
                    // The id check limits the change to the message container, so another parent
                    // of tvContent is never repainted.
                    if (msgBackground != null && msgBackground.getId() == R.id.msg_container) {
                        if (!TextUtils.isEmpty(fmChatRoomTip)) {
                            ImageLoadUtils.loadDian9Tu(msgBackground, fmChatRoomTip, itemBackgroundResourceAlpha);
                        } else {
                            // Clearing Glide on the recycled view cancels a bubble load from an
                            // earlier bind, which could otherwise replace this plain background
                            // when it finished.
                            Glide.with(msgBackground).clear(msgBackground);
                            msgBackground.setBackgroundResource(itemBackgroundResourceAlpha);
                        }
                    }
                }

                tvContent.setText(spannableBuilder.build());
                // ClickableSpans receive taps only with a LinkMovementMethod set.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        private void setMsgRoomTip(ChatRoomMessage chatRoomMessage, TextView tvContent,
                                   RoomTipAttachment roomTipAttachment, MessageAdapter.MessageViewHolder holder, boolean hasMedal) {
            try {
                // A blank nick is replaced with one space, so the nick segment always has at least
                // one character.
                if (StringUtils.isEmpty(roomTipAttachment.getNick())) {
                    roomTipAttachment.setNick(" ");
                }
                SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
                // Codes 21 and 22 show share and follow-owner lines on the alternate background.
                if (roomTipAttachment.getSecond() == 21) {
                    if (holder != null) {
                        holder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                    spannableBuilder.append(roomTipAttachment.getNick(), new ForegroundColorSpan(0xFFFFF580))
                            .append(" 分享了房间", new ForegroundColorSpan(0xFFFFF580));
                } else if (roomTipAttachment.getSecond() == 22) {
                    if (holder != null) {
                        holder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                    spannableBuilder.append(roomTipAttachment.getNick(), new ForegroundColorSpan(0xFFFFF580))
                            .append(" 关注了房主", new ForegroundColorSpan(0xFFFFF580));
                } else if (roomTipAttachment.getSecond() == 23) {
                    // The welcome template is split on "用户名称" and the nick is placed between the
                    // first two pieces. For example, "Hi 用户名称, welcome" becomes ["Hi ", ",
                    // welcome"], which renders as "Hi <nick>, welcome". Any third piece is
                    // dropped.
                    String[] msgs = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeContent().split("用户名称");
                    spannableBuilder.append(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName() + "：", new ForegroundColorSpan(0x80FFFFFF))
                            .append(msgs != null && msgs.length > 0 ? msgs[0] : "", new ForegroundColorSpan(0xFFFFFFFF))
                            .append(roomTipAttachment.getNick(), new ForegroundColorSpan(0xFFFFFFFF))
                            .append(msgs.length > 1 ? msgs[1] : "", new ForegroundColorSpan(0xFFFFFFFF));
                } else if (roomTipAttachment.getSecond() == 24) {
                    // Code 24 is a welcome tip. Tapping the welcomer's nick passes the span's
                    // widget to the adapter's onClick.
                    spannableBuilder.append(roomTipAttachment.nick, new ForegroundColorSpan(0x80FFFFFF), new OriginalDrawStatusClickSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            MessageAdapter.this.onClick(widget);
                        }
                    });

                    spannableBuilder.append("欢迎", new ForegroundColorSpan(0xFFFFF580))
                            .append(roomTipAttachment.targetNick, new ForegroundColorSpan(0x80FFFFFF))
                            .append(roomTipAttachment.welcome, new ForegroundColorSpan(0xFFFFF580));

                    // The follow button is drawn only before the first tap, and only when the
                    // current user is neither the welcomer (uid) nor the welcomed user
                    // (targetUid).
                    if (!roomTipAttachment.clicked && roomTipAttachment.uid != AuthModel.get().getCurrentUid() && roomTipAttachment.targetUid != AuthModel.get().getCurrentUid()) {
                        if (holder != null) {
                            // The tap sets clicked on the attachment object, not in a message
                            // extension, re-binds the row without the button, and reports the
                            // welcomer's uid.
                            spannableBuilder.append(getDrawable(R.drawable.room_btn_follow), getPx(45), getPx(16), v -> {
                                if (onClick != null) {
                                    roomTipAttachment.clicked = true;
                                    notifyItemChanged(holder.getAdapterPosition());
                                    onClick.onFollowClick(roomTipAttachment.uid);
                                }
                            });
                        } else {
                            spannableBuilder.append(getDrawable(R.drawable.room_btn_follow), getPx(45), getPx(16));
                        }
                    }
                    tvContent.setOnClickListener(null);
                    tvContent.setMovementMethod(new LinkMovementMethod());
                } else if (roomTipAttachment.getSecond() == 25) {
                    if (holder != null) {
                        holder.msgContainer.setBackground(null);
                        holder.msgContainer.setPadding(0, 0, 0, 0);
                    }
                } else if (roomTipAttachment.getSecond() == 26) {
                    // Code 26 renders only when room info exists and a target nick is present.
                    // Every "@用户名称" in the remark becomes "@" followed by the nick.
                    if (AvRoomDataManager.get().mCurrentRoomInfo != null && !TextUtils.isEmpty(roomTipAttachment.targetNick)) {
                        String welcomeRemark = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();
                        spannableBuilder.append(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName() + ":\n" + welcomeRemark.replace("@用户名称", "@" + roomTipAttachment.targetNick)
                                , new ForegroundColorSpan(0xFFFFF580));
                    }
                } else if (roomTipAttachment.getSecond() == 27) {
                    roomTipAttachment.getTargetUid();
                    String content = RegexUtil.getPrintableString(roomTipAttachment.getContent());
                    String targetNickName = RegexUtil.getPrintableString(roomTipAttachment.getTargetNick());

                    // Code 27 is an @-mention message. Its background follows the same bubble rule
                    // as setMsgText, except the id check applies only when a bubble is present.
                    String bubbleRes = getVipBubblePath(chatRoomMessage);
                    View msgBackground;
                    if (holder != null) {
                        msgBackground = holder.msgContainer;
                    } else {
                        msgBackground = (ViewGroup) tvContent.getParent();
                    }
                    if (msgBackground != null) {
                        if (!TextUtils.isEmpty(bubbleRes) && msgBackground.getId() == R.id.msg_container) {
                            ImageLoadUtils.loadDian9Tu(msgBackground, bubbleRes, itemBackgroundResource);
                        } else {
                            Glide.with(msgBackground).clear(msgBackground);
                            msgBackground.setBackgroundResource(itemBackgroundResource);
                        }
                    }
                    appendUserInfo(spannableBuilder, chatRoomMessage, true, hasMedal);
                    // The builder length after the user info is the offset where the content
                    // starts. For example, with 10 characters of user info and content "hi @Bob",
                    // indexOf gives 3, so the highlight covers 13 to 17.
                    int start = spannableBuilder.builder.length();
                    spannableBuilder.append(content, new ForegroundColorSpan(0xFFFFFFFF));
                    // highlight the "@nick" mention inside the content
                    String atUidSpan = "@" + targetNickName;
                    // Only the first occurrence of the mention is highlighted. -1 means none, and
                    // no span is added.
                    int atUidStart = content.indexOf(atUidSpan);
                    if (atUidStart >= 0) {
                        atUidStart += start;
                    }
                    if (atUidStart >= 0) {
                        spannableBuilder.builder.setSpan(new ForegroundColorSpan(0xFF62D9C2), atUidStart, atUidStart + atUidSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                }
                tvContent.setText(spannableBuilder.build());

            } catch (Exception e) {
            }

        }

        /**
         * Renders an emoticon message as text plus an animation. It needs a non-null holder, and
         * unlike setMsgText it keeps the current background when the sender has no bubble.
         */
        private void setMsgFace(MessageAdapter.MessageViewHolder holder, ChatRoomMessage chatRoomMessage, EmoticonAttachment emoticonAttachment) {
            EmoticonReceiveInfo receiveInfo = emoticonAttachment.receiveInfo;
            TextView tvContent = holder.tvContent;
            ViewGroup view = holder.msgContainer;
            String bubbleRes = getVipBubblePath(chatRoomMessage);
            if (!TextUtils.isEmpty(bubbleRes)) {
                ImageLoadUtils.loadDian9Tu(view, bubbleRes, itemBackgroundResource);
            }
            tvContent.setTextColor(0xFFFFFFFF);
            SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
            // Uses the two-argument appendUserInfo, not the overload with the extra flag and medal
            // arguments.
            appendUserInfo(spannableBuilder, chatRoomMessage);

            spannableBuilder.append(chatRoomMessage.getContent(), new ForegroundColorSpan(0xFFFFFFFF));
            tvContent.setText(spannableBuilder.build());
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            SVGAImageView ivFace = holder.ivFace;
            ivFace.setVisibility(View.VISIBLE);
            ivFace.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // Type 2 shows the static result image directly. Other types play the gift animation,
            // as a GIF or as SVGA.
            if (receiveInfo.type == 2) {
                showResultPic(ivFace, receiveInfo.resultPic);
            } else {
                if (receiveInfo.isGif) {
                    ImageLoadUtils.loadGif(mContext, receiveInfo.giftPic, ivFace, null);
                } else {
                    // The decoded SVGA is cached by its URL.
                    faceAnimation(ivFace, receiveInfo.giftPic, receiveInfo.resultPic);
                }
            }
        }

        /**
         * Plays the SVGA at giftPic, or falls back to resultPic when there is no animation URL. A
         * cached drawable for the URL starts at once; otherwise the URL is decoded
         * asynchronously and the result is cached.
         */
        private void faceAnimation(SVGAImageView ivFace, String giftPic, String resultPic) {
            if (ivFace == null) {
                return;
            }
            // Tags the view with the URL it is being asked to show.
            ivFace.setTag(R.id.iv_face, giftPic);
            // Clears the previous drawable so a recycled row does not show an old animation while
            // decoding.
            ivFace.setImageDrawable(null);
            if (TextUtils.isEmpty(giftPic)) {
                if (!TextUtils.isEmpty(resultPic)) {
                    showResultPic(ivFace, resultPic);
                }
                return;
            }
            // A cache hit for this URL skips decoding entirely.
            SVGAVideoEntity videoItem = mFaceLruCache.get(giftPic);
            if (videoItem != null) {
                // Each row gets its own drawable of the cached animation, as rows showing one shared
                // drawable would stop or clear each other's playback.
                ivFace.setImageDrawable(new SVGADrawable(videoItem));
                ivFace.setLoops(-1);
                ivFace.startAnimation();
                return;
            }
            // The subscriber caches the decoded animation under the URL and starts it looping on
            // ivFace if the view still shows that URL.
            SvgaParserUtil.decodeFromURL(giftPic)
                    .subscribe(svgaVideoEntity -> {
                        mFaceLruCache.put(giftPic, svgaVideoEntity);
                        if (!giftPic.equals(ivFace.getTag(R.id.iv_face))) {
                            return;
                        }
                        ivFace.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        ivFace.setLoops(-1);
                        ivFace.startAnimation();
                    });
        }

        /**
         * Shows a static image in the face view. An empty URL does nothing and leaves the current
         * drawable as it is.
         */
        private void showResultPic(SVGAImageView ivFace, String resultPic) {
            if (TextUtils.isEmpty(resultPic)) {
                return;
            }
            ImageLoadUtils.loadImage(ivFace, resultPic);
            // Stops any running SVGA animation so it does not keep drawing over the loaded image.
            ivFace.stopAnimation();
        }

        /**
         * Renders a plain text message: bubble or default background, then sender info, then the
         * content in white.
         */
        private void setMsgText(MessageViewHolder holder, ChatRoomMessage chatRoomMessage, TextView tvContent, boolean hasMedal) {
            String bubbleRes = getVipBubblePath(chatRoomMessage);
            View msgBackground;
            if (holder != null) {
                msgBackground = holder.msgContainer;
            } else {
                msgBackground = (ViewGroup) tvContent.getParent();
            }
            // Background changes are limited to the message container. A missing bubble clears
            // pending Glide loads before the default background is applied.
            if (msgBackground != null && msgBackground.getId() == R.id.msg_container) {
                if (!TextUtils.isEmpty(bubbleRes)) {
                    ImageLoadUtils.loadDian9Tu(msgBackground, bubbleRes, itemBackgroundResource);
                } else {
                    Glide.with(msgBackground).clear(msgBackground);
                    msgBackground.setBackgroundResource(itemBackgroundResource);
                }
            }
            SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
            appendUserInfo(spannableBuilder, chatRoomMessage, true, hasMedal);
            spannableBuilder.append(chatRoomMessage.getContent(), new ForegroundColorSpan(0xFFFFFFFF));
            tvContent.setText(spannableBuilder.build());
        }

        /*
         * Shows chat room messages in a list and turns taps on them into actions. An adapter nested in
         * MessageView acts as the click and long-click listener for item views that carry their
         * ChatRoomMessage as a tag. A click works out a user id from the message type and attachment type
         * codes, then posts a ShowUserInfoDialog on RxBus. A long press passes the sender id and display
         * name to roomAit. Nested view holders bind interaction, image and headline messages, and they
         * keep ids, urls and child views in view tags so their click listeners can read them back. The
         * outer view holds the item background resource and an optional callback, and both the adapter and
         * the holders read them.
         */

        /**
         * 可互动的消息
         */
        class InteractionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            /**
             * Views of an interaction card: background, sender avatar and nick, a picture, content
             * text, four gift slots with counts, and a button that opens the gift panel.
             */
            private final ImageView ivBg;

            private final TextView tvNick;

            private final ImageView ivAvatar;

            private final ImageView ivPic;

            private final TextView tvContent;

            private final ImageView ivGift1;

            private final ImageView ivGift2;

            private final ImageView ivGift3;

            private final ImageView ivGift4;

            private final TextView tvGiftNum1;

            private final TextView tvGiftNum2;

            private final TextView tvGiftNum3;

            private final TextView tvGiftNum4;

            private final ImageView btnInteraction;

            public InteractionViewHolder(View itemView) {
                super(itemView);

                ivBg = itemView.findViewById(R.id.iv_bg);
                tvNick = itemView.findViewById(R.id.tv_nick);
                ivAvatar = itemView.findViewById(R.id.iv_avatar);
                ivPic = itemView.findViewById(R.id.iv_pic);
                tvContent = itemView.findViewById(R.id.tv_content);
                ivGift1 = itemView.findViewById(R.id.iv_gift_1);
                ivGift2 = itemView.findViewById(R.id.iv_gift_2);
                ivGift3 = itemView.findViewById(R.id.iv_gift_3);
                ivGift4 = itemView.findViewById(R.id.iv_gift_4);
                tvGiftNum1 = itemView.findViewById(R.id.iv_gift_num_1);
                tvGiftNum2 = itemView.findViewById(R.id.iv_gift_num_2);
                tvGiftNum3 = itemView.findViewById(R.id.iv_gift_num_3);
                tvGiftNum4 = itemView.findViewById(R.id.iv_gift_num_4);
                btnInteraction = itemView.findViewById(R.id.btn_interaction);
                // The button reports a click point and then posts ShowGiftPanelEvent on EventBus.
                // Profile requests in this file go through RxBus instead.
                btnInteraction.setImageResource(R.drawable.ic_interaction_message_button);
                btnInteraction.setOnClickListener(v -> {
                    UploadPointUtils.uploadClick("g_room", "room_news", "want_to_interact");

                    EventBus.getDefault().post(ShowGiftPanelEvent.build(-1, 0L));
                });

                // Avatar and nickname share this holder's onClick, which reads the sender uid that
                // onBind stores under the iv_avatar tag key.
                ivAvatar.setOnClickListener(this);
                tvNick.setOnClickListener(this);
            }

            public void onBind(InteractionMessageAttachment attachment) {

                // Both views use R.id.iv_avatar as the tag key because onClick reads only that
                // key.
                ivAvatar.setTag(R.id.iv_avatar, attachment.getSenderUid());
                tvNick.setTag(R.id.iv_avatar, attachment.getSenderUid());

                ImageLoadUtils.loadImage(ivBg, attachment.getBackground());
                ImageLoadUtils.loadImage(ivPic, attachment.getPicUrl());
                ImageLoadUtils.loadAvatar(ivAvatar, attachment.getSenderAvatar());
                tvNick.setText(attachment.getSenderNick());

                // The content is built as the fixed text "发起了互动", then the interaction name in 【】
                // in colour, then "*n " in a second colour when num is above 1, then the nick
                // list. For example, num 3 adds "*3 ".
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                spanBuilder.append("发起了互动");
                int start = spanBuilder.length();
                spanBuilder.append(String.format("【%s】 ", attachment.getInteractionName()),
                        new ForegroundColorSpan(Color.parseColor("#FFFF5C9D")),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The bold span runs from start to the length at this point, so it covers only the
                // bracketed name, because the count and nicks are appended afterwards.
                spanBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, spanBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if (attachment.getNum() > 1) {
                    spanBuilder.append(String.format("*%d ", attachment.getNum()),
                            new ForegroundColorSpan(Color.parseColor("#FFE281FF")),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                List nickList = attachment.getNickList();
                if (nickList != null) {
                    // joinToString with separator " " and limit -1 does not truncate, and each
                    // nick gets an @ prefix. For example, nicks a and b give "@a @b".
                    spanBuilder.append(CollectionsKt.joinToString(
                            nickList,
                            " ",
                            "",
                            "",
                            -1,
                            "",
                            it -> "@" + it
                    ));
                }

                tvContent.setText(spanBuilder);

                // Holders are recycled, so all four gift slots are hidden first. Each slot is
                // shown again only when its picture url is non-empty, and an empty url clears the
                // image so a picture from an earlier bind is not kept.
                tvGiftNum1.setVisibility(View.GONE);
                tvGiftNum2.setVisibility(View.GONE);
                tvGiftNum3.setVisibility(View.GONE);
                tvGiftNum4.setVisibility(View.GONE);

                ivGift1.setVisibility(View.GONE);
                ivGift2.setVisibility(View.GONE);
                ivGift3.setVisibility(View.GONE);
                ivGift4.setVisibility(View.GONE);

                if (TextUtils.isEmpty(attachment.getBaseServiceGiftPic())) {
                    ImageLoadUtils.clear(ivGift1);
                } else {
                    tvGiftNum1.setVisibility(View.VISIBLE);
                    ivGift1.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getBaseServiceGiftPic(), ivGift1);
                    tvGiftNum1.setText(tvGiftNum1.getContext().getString(R.string.x_count_, attachment.getBaseServiceGiftNum()));
                }

                if (TextUtils.isEmpty(attachment.getCompereMicGiftPic())) {
                    ImageLoadUtils.clear(ivGift2);
                } else {
                    tvGiftNum2.setVisibility(View.VISIBLE);
                    ivGift2.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getCompereMicGiftPic(), ivGift2);
                    tvGiftNum2.setText(tvGiftNum2.getContext().getString(R.string.x_count_, attachment.getCompereMicGiftNum()));
                }

                if (TextUtils.isEmpty(attachment.getPlaceGiftPic())) {
                    ImageLoadUtils.clear(ivGift3);
                } else {
                    ivGift3.setVisibility(View.VISIBLE);
                    tvGiftNum3.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getPlaceGiftPic(), ivGift3);
                    tvGiftNum3.setText(tvGiftNum3.getContext().getString(R.string.x_count_, attachment.getPlaceGiftNum()));
                }

                if (TextUtils.isEmpty(attachment.getAllMicGiftPic())) {
                    ImageLoadUtils.clear(ivGift4);
                } else {
                    ivGift4.setVisibility(View.VISIBLE);
                    tvGiftNum4.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getAllMicGiftPic(), ivGift4);
                    tvGiftNum4.setText(tvGiftNum3.getContext().getString(R.string.x_count_, attachment.getAllMicGiftNum()));
                }

                // The sender's own interaction message hides the interaction button. Any other
                // user's message shows it, and both cases are set on every bind because the holder
                // is reused.
                if (AuthModel.get().getCurrentUid() == attachment.getSenderUid()) {
                    btnInteraction.setVisibility(View.GONE);
                } else {
                    btnInteraction.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClick(View v) {
                // A null tag means onBind has not stored a sender uid on this view, so nothing is
                // posted.
                Object uid = v.getTag(R.id.iv_avatar);
                if (uid == null) {
                    return;
                }
                RxBus.get().post(new ShowUserInfoDialog(String.valueOf(uid), -2));
            }
        }

        /**
         * 图片消息(ImageAttachment)
         */
        class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            /**
             * Views of an image message row: the sender's nick line and the image.
             */
            private final TextView tvNick;
            private final ImageView ivImage;

            public ImageViewHolder(View itemView) {
                super(itemView);
                tvNick = itemView.findViewById(R.id.tv_nick);
                ivImage = itemView.findViewById(R.id.iv_image);
                SVGAImageView ivNamePlate = itemView.findViewById(R.id.iv_name_plate);
                ImageView ivVip = itemView.findViewById(R.id.iv_vip);

                ivImage.setOnClickListener(this);
                tvNick.setOnClickListener(this);

                // The name plate and vip views go into tvNick's tags under their own ids,
                // following the same pattern as MessageViewHolder's tvContent.
                tvNick.setTag(R.id.iv_name_plate, ivNamePlate);
                tvNick.setTag(R.id.iv_vip, ivVip);
            }

            public void onBind(ChatRoomMessage chatRoomMessage) {
                ImageAttachment attachment = (ImageAttachment) chatRoomMessage.getAttachment();

                // The nick line is filled by the outer view's appendUserInfo through a
                // SpannableBuilder created for tvNick, then set as text.
                SpannableBuilder spanBuilder = new SpannableBuilder(tvNick);
                MessageView.this.appendUserInfo(spanBuilder, chatRoomMessage);
                tvNick.setText(spanBuilder.build());

                // A non-empty vip bubble path loads a nine-patch background, with
                // itemBackgroundResource passed along. Otherwise any load on the row is cleared
                // before the plain background is set, so a recycled row does not keep an earlier
                // bubble.
                String vipBubblePath = MessageView.this.getVipBubblePath(chatRoomMessage);
                View view = itemView;
                if (!TextUtils.isEmpty(vipBubblePath)) {
                    ImageLoadUtils.loadDian9Tu(view, vipBubblePath, itemBackgroundResource);
                } else {
                    ImageLoadUtils.clear(view);
                    view.setBackgroundResource(itemBackgroundResource);
                }

                // Images with width at least their height get a 160x134 dp box, and taller ones
                // get 90x160 dp. For example, an 800x600 image gets 160x134 dp and a 600x800 one
                // gets 90x160 dp.
                ViewKt.updateLayoutParams(ivImage, params -> {
                    if (attachment.getWidth() >= attachment.getHeight()) {
                        params.width = ScreenUtils.dp2px(160);
                        params.height = ScreenUtils.dp2px(134);
                    } else {
                        params.width = ScreenUtils.dp2px(90);
                        params.height = ScreenUtils.dp2px(160);
                    }

                    // updateLayoutParams takes a Kotlin lambda, so the Java lambda has to return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
                ImageLoadUtils.loadImage(ivImage, attachment.getUrl());
                // The url and the sender account are stored as plain tags. onClick reads them
                // back: a nick tap opens the profile and an image tap opens a preview.
                ivImage.setTag(attachment.getUrl());
                tvNick.setTag(chatRoomMessage.getFromAccount());
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_nick) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(v.getTag()), -2));
                } else if (v.getId() == R.id.iv_image) {
                    // getContext() here is the outer MessageView's context, and it is cast to
                    // FragmentActivity for the preview call.
                    PictureUtil.INSTANCE.previewImage((FragmentActivity) getContext(), String.valueOf(v.getTag()));
                }
            }
        }

        /**
         * Binds a guardian headline message and lets a tap move to the headline's room.
         */
        class HeadlinesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final TextView tvContent;
            private final TextView tvGo;
            private final View msgContainer;

            public HeadlinesViewHolder(View itemView) {
                super(itemView);
                msgContainer = itemView.findViewById(R.id.msg_container);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvGo = itemView.findViewById(R.id.tv_go);
            }

            public void onBind(ChatRoomMessage chatRoomMessage) {
                // Null messages and non-guardian attachments return before anything is set, so the
                // recycled views keep what an earlier bind put on them.
                if (chatRoomMessage == null || chatRoomMessage.getAttachment() == null) {
                    return;
                }
                if (!(chatRoomMessage.getAttachment() instanceof FmHeadlinesGuardianAttachment)) {
                    return;
                }
                FmHeadlinesGuardianAttachment attachment = (FmHeadlinesGuardianAttachment) chatRoomMessage.getAttachment();
                // A headline for the room currently shown hides tvGo and uses the small
                // background. Any other room uses the big background.
                if (AvRoomDataManager.get().getRoomUid() == attachment.getRoomUid()) {
                    ViewUtils.setGone(tvGo);
                    msgContainer.setBackgroundResource(R.drawable.bg_message_headlines_small);
                } else {
                    tvGo.setVisibility(View.VISIBLE);
                    msgContainer.setBackgroundResource(R.drawable.bg_message_headlines_big);
                }
                SpannableBuilder spanBuilder = new SpannableBuilder(tvContent);
                // The text reads 恭喜, the user name, 为, the anchor name, and then the closing
                // phrase, with both names in the same highlight colour.
                spanBuilder.append("恭喜 ")
                        .append(attachment.getUserName(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 为 ")
                        .append(attachment.getAnchorName(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 守得房间头条位，喜提头条之王称号~");
                tvContent.setText(spanBuilder.builder);
                // The room uid is stored as the tag for onClick, and the click listener is set on
                // every bind.
                msgContainer.setTag(attachment.getRoomUid());
                msgContainer.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.msg_container) {
                    // A tap does nothing when there is no tag, when the uid is 0 or less, or when
                    // the uid is the current room. Otherwise it reports a click point and posts
                    // MessageRoomInEvent with the uid and true.
                    if (v.getTag() == null) {
                        return;
                    }
                    long uid = (long) v.getTag();
                    if (uid <= 0) {
                        return;
                    }
                    if (uid == AvRoomDataManager.get().getRoomUid()) {
                        return;
                    }
                    UploadPointUtils.uploadClick("g_room", "room", "go_onlookers");
                    RxBus.get().post(new MessageRoomInEvent(uid, true));
                }
            }
        }

        /*
         * Renders chat-room message rows, each bound from one kind of attachment: an "all gifts sent"
         * notice, a song request card, and several LRS game rows (a tip or judge line, an end-of-game
         * result table and a player chat line). MessageView is a RelativeLayout that holds MessageAdapter,
         * whose nested view holders each expose an onBind that fills the views from a single attachment.
         * The holders only read room and user state from AuthModel and AvRoomDataManager. They never act
         * on a tap themselves: user taps become ShowUserInfoDialog events posted on RxBus, or open
         * RoomSongOrderActivity.
         */

        class RoomGiftAllSendMsgViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView tvContent;

            public RoomGiftAllSendMsgViewHolder(View itemView) {
                super(itemView);

                tvContent = (AppCompatTextView) itemView.findViewById(R.id.tvContent);
            }

            /**
             * Builds one styled line: the sender's nick, fixed text, the receiver's nick and more
             * fixed text, then a segment per gift and finally the total price. For two gifts A (2
             * pieces, price 10) and B (1 piece, price 5) the tail reads
             * "[icon]Ax2(10),[icon]Bx1(5)," and then the total. Every gift segment, the last one
             * included, ends with a white comma. An empty gift list puts the total straight after
             * the fixed text.
             */
            public void onBind(RoomGiftAllSendMsgAttachment data) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

                SpanUtilsKt.addSpan(spannableStringBuilder, data.getFromNickname(), new HighlightSpan(Color.parseColor("#FFF495")));
                spannableStringBuilder.append(" 打赏 ");
                SpanUtilsKt.addSpan(spannableStringBuilder, data.getToNickname(), new HighlightSpan(Color.parseColor("#FFF495")));
                spannableStringBuilder.append(" 背包全部礼物 ");

                for (AllSendGiftInfo giftInfo : data.getList()) {
                    // The gift image span is attached to a single "1" character, with its drawable
                    // sized 18dp square (54px at density 3).
                    SpanUtilsKt.addSpan(spannableStringBuilder, "1", new GlideImageSpan(tvContent, giftInfo.getGiftUrl()).setDrawableSize(SizeUtils.dp2px(18), SizeUtils.dp2px(18)));
                    SpanUtilsKt.addSpan(spannableStringBuilder, giftInfo.getGiftName() + "x" + giftInfo.getGiftNum(), new HighlightSpan(Color.parseColor("#EB9DFF")));
                    SpanUtilsKt.addSpan(spannableStringBuilder, "(" + giftInfo.getGiftPrice() + ")", new HighlightSpan(Color.parseColor("#85F1D8")));
                    SpanUtilsKt.addSpan(spannableStringBuilder, ",", new HighlightSpan(Color.parseColor("#ffffff")));
                }

                SpanUtilsKt.addSpan(spannableStringBuilder, "总价值:" + data.getTotalPrice() + "星币", new HighlightSpan(Color.parseColor("#85F1D8")));

                tvContent.setText(spannableStringBuilder);
            }
        }

        class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final ImageView ivBg;
            private final TextView tvNick;
            private final ImageView ivAvatar;
            private final ImageView ivPic;
            private final TextView tvContent;

            private final ImageView ivGift1;
            private final ImageView ivGift2;
            private final ImageView ivGift3;
            private final ImageView ivGift4;

            private final TextView tvGiftNum1;
            private final TextView tvGiftNum2;
            private final TextView tvGiftNum3;
            private final TextView tvGiftNum4;

            private final ImageView btnInteraction;

            /**
             * Views are looked up once here. onBind only changes their content and visibility.
             */
            public SongViewHolder(View itemView) {
                super(itemView);

                ivBg = (ImageView) itemView.findViewById(R.id.iv_bg);
                tvNick = (TextView) itemView.findViewById(R.id.tv_nick);
                ivAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
                ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
                tvContent = (TextView) itemView.findViewById(R.id.tv_content);
                ivGift1 = (ImageView) itemView.findViewById(R.id.iv_gift_1);
                ivGift2 = (ImageView) itemView.findViewById(R.id.iv_gift_2);
                ivGift3 = (ImageView) itemView.findViewById(R.id.iv_gift_3);
                ivGift4 = (ImageView) itemView.findViewById(R.id.iv_gift_4);
                tvGiftNum1 = (TextView) itemView.findViewById(R.id.iv_gift_num_1);
                tvGiftNum2 = (TextView) itemView.findViewById(R.id.iv_gift_num_2);
                tvGiftNum3 = (TextView) itemView.findViewById(R.id.iv_gift_num_3);
                tvGiftNum4 = (TextView) itemView.findViewById(R.id.iv_gift_num_4);

                btnInteraction = (ImageView) itemView.findViewById(R.id.btn_interaction);
                // The interaction button's image is fixed at construction, while its visibility is
                // decided on every bind.
                btnInteraction.setImageResource(R.drawable.ic_btn_interactive_card);

                // Avatar and nick both route to this holder's onClick, which reads the uid tag set
                // in onBind.
                ivAvatar.setOnClickListener(this);
                tvNick.setOnClickListener(this);
            }

            public void onBind(SongAttachment songAttachment) {
                Song mSong = songAttachment.getMSong();

                // A null song returns before any view is touched, so a recycled holder keeps
                // whatever its previous binding showed.
                if (mSong == null) {
                    return;
                }

                // The requester's uid is kept on the views for onClick
                ivAvatar.setTag(R.id.iv_avatar, mSong.uid);
                // Both views store the uid under the same key, R.id.iv_avatar, so onClick can read
                // it the same way from either view.
                tvNick.setTag(R.id.iv_avatar, mSong.uid);

                ImageLoadUtils.loadImage(ivBg, mSong.background);
                ImageLoadUtils.loadImage(ivPic, mSong.picUrl);
                ImageLoadUtils.loadAvatar(ivAvatar, mSong.avatar);

                tvNick.setText(mSong.nick);

                // All four gift slots are hidden first, because a recycled holder may still show
                // slots from an earlier song. The checks below then reveal only the slots that
                // have a picture. Slot 4 is never made visible here.
                tvGiftNum1.setVisibility(View.GONE);
                tvGiftNum2.setVisibility(View.GONE);
                tvGiftNum3.setVisibility(View.GONE);
                tvGiftNum4.setVisibility(View.GONE);

                ivGift1.setVisibility(View.GONE);
                ivGift2.setVisibility(View.GONE);
                ivGift3.setVisibility(View.GONE);
                ivGift4.setVisibility(View.GONE);

                // An empty or null picture leaves slot 1 hidden and clears its image. Otherwise
                // the picture is loaded and the count is formatted with R.string.x_count_.
                if (!TextUtils.isEmpty(mSong.baseServiceGiftPic)) {
                    tvGiftNum1.setVisibility(View.VISIBLE);
                    ivGift1.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(mSong.baseServiceGiftPic, ivGift1);
                    tvGiftNum1.setText(tvGiftNum1.getContext().getString(R.string.x_count_, mSong.baseServiceGiftNum));
                } else {
                    ImageLoadUtils.clear(ivGift1);
                }

                if (!TextUtils.isEmpty(mSong.compereMicGiftPic)) {
                    tvGiftNum2.setVisibility(View.VISIBLE);
                    ivGift2.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(mSong.compereMicGiftPic, ivGift2);
                    tvGiftNum2.setText(tvGiftNum2.getContext().getString(R.string.x_count_, mSong.compereMicGiftNum));
                } else {
                    ImageLoadUtils.clear(ivGift2);
                }

                if (!TextUtils.isEmpty(mSong.placeGiftPic)) {
                    ivGift3.setVisibility(View.VISIBLE);
                    tvGiftNum3.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(mSong.placeGiftPic, ivGift3);
                    tvGiftNum3.setText(tvGiftNum3.getContext().getString(R.string.x_count_, mSong.placeGiftNum));
                } else {
                    ImageLoadUtils.clear(ivGift3);
                }

                // Two-line text: the song request line, then an @ mention of the singer's nick and
                // a closing phrase, with the mention given its own colour, #A9EBFF.
                tvContent.setText(SpannableStringUtils.Companion
                    .getBuilder("点播了一首《" + mSong.song + "》\n")
                    .setForegroundColor(Color.WHITE)
                    .append("@" + mSong.singNick)
                    .setForegroundColor(Color.parseColor("#A9EBFF"))
                    .append(" 即将演唱，一起欣赏吧！")
                    .create());

                // The button shows only when the logged-in uid differs from the uid of the song's
                // requester, so the requester never sees it on their own card.
                btnInteraction.setVisibility(AuthModel.get().getCurrentUid() != mSong.uid ? VISIBLE : GONE);
                // The listener is replaced on every bind and captures the bound mSong, so a tap
                // always uses the song this holder shows now. Outside a singing room the
                // song-order screen opens with the singer's uid and nick. In a singing room it
                // opens with only the source tag.
                btnInteraction.setOnClickListener(v -> {
                    if (!AvRoomDataManager.get().isSingingRoom()) {
                        //去点歌
                        RoomSongOrderActivity.Companion.start(
                            getContext(),
                            "want_a_song_button",
                            null,
                            0,
                            String.valueOf(mSong.singUid),
                            mSong.singNick, true);
                    } else {
                        RoomSongOrderActivity.start(mContext, "want_a_song_button");
                    }
                });
            }


            @Override
            public void onClick(View v) {
                // Tag is null until onBind has run with a non-null song, and in that case a tap
                // does nothing.
                Object tag = v.getTag(R.id.iv_avatar);

                if (tag == null) {
                    return;
                }

                // The uid is sent as a String, converted from whatever number type the tag holds.
                ShowUserInfoDialog showUserInfoDialog = new ShowUserInfoDialog(String.valueOf(tag), -2);
                RxBus.get().post(showUserInfoDialog);
            }
        }


        class LRSViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView tvTip1;
            private final AppCompatTextView tvTime;
            private final AppCompatTextView tvJudgeContent;
            private final ConstraintLayout clJudgeContent;

            public LRSViewHolder(View itemView) {
                super(itemView);
                tvTip1 = (AppCompatTextView) itemView.findViewById(R.id.tv_tip_1);
                tvTime = (AppCompatTextView) itemView.findViewById(R.id.tv_time);
                tvJudgeContent = (AppCompatTextView) itemView.findViewById(R.id.tv_judge_content);
                clJudgeContent = (ConstraintLayout) itemView.findViewById(R.id.cl_judge_content);
            }

            /**
             * Shows at most one of three views, chosen by the info's type: 1 shows the plain tip,
             * 2 shows the judge panel, 3 shows the time label. Any other type leaves all three
             * hidden.
             */
            public void onBind(RoomLRSMsgAttachment data) {
                // The attachment's raw data is converted into RoomLRSMsgInfo on every bind. A null
                // result skips the bind and leaves the previous contents showing.
                RoomLRSMsgInfo info = data.getData().toJavaObject(RoomLRSMsgInfo.class);

                if (info == null) {
                    return;
                }

                // Hiding all three first stops a recycled holder from showing a view left over
                // from a different type.
                tvTip1.setVisibility(GONE);
                clJudgeContent.setVisibility(GONE);
                tvTime.setVisibility(GONE);

                if (info.getType() == 1) {
                    tvTip1.setVisibility(VISIBLE);
                    tvTip1.setText(info.getContent());
                } else if (info.getType() == 2) {
                    clJudgeContent.setVisibility(VISIBLE);
                    tvJudgeContent.setText(info.getContent());
                } else if (info.getType() == 3) {
                    // The time label's background depends on isWhiteDay: the _w image when it is
                    // true, the _b image otherwise.
                    tvTime.setBackgroundResource(
                        info.isWhiteDay() ? R.mipmap.ic_msg_list_kw_tip_bg_3_w :
                        R.mipmap.ic_msg_list_kw_tip_bg_3_b);
                    tvTime.setVisibility(VISIBLE);
                    tvTime.setText(info.getContent());
                }
            }
        }


        class LRSResultViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView tvResult;
            private final RecyclerView recyclerView;

            public LRSResultViewHolder(View itemView) {
                super(itemView);
                tvResult = (AppCompatTextView) itemView.findViewById(R.id.tv_result);
                recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            }

            /**
             * Sets the outcome label and fills the nested list with one row per role, once the
             * nested list has a measured height.
             */
            public void onBind(RoomLRSGameOverAttachment data) {
                LRSGameOverInfo info = data.getInfo();

                if (info == null) {
                    return;
                }

                // result 1 picks the first label and 2 the second. Every other value, 0 included,
                // falls to the third.
                tvResult.setText(info.result == 1 ? "狼人胜利" : info.result == 2 ? "好人胜利" : "平局");

                // post defers the work until after layout, so getHeight returns the measured
                // height instead of 0. With a 600px list and 6 roles, each row gets 100px.
                recyclerView.post(() -> {
                    // Each role row gets an equal share of the list's height
                    int itemHeight = recyclerView.getHeight() / info.roles.size();

                    // A new adapter is built on every bind, from a copy of the roles map's values.
                    // Row order therefore follows the map's iteration order.
                    recyclerView.setAdapter(new BaseQuickAdapter<LRSInfo, BaseViewHolder>(
                        R.layout.item_kw_msg_result_list,
                        new ArrayList<>(info.roles.values())
                    ) {
                        @Override
                        protected void convert(BaseViewHolder holder, LRSInfo item) {
                            // Replacing the layout params forces every row to full width and the
                            // computed height, whatever height the row layout declares.
                            holder.itemView.setLayoutParams(
                                new RecyclerView.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    itemHeight
                                ));

                            // The display name comes from the current room queue, looked up by the
                            // role's uid. When the uid is not in the queue, tv_name is left
                            // untouched.
                            RoomQueueInfo mRoomQueueInfo = AvRoomDataManager.get()
                                .getRoomQueueMemberInfoByAccount(String.valueOf(item.uid));

                            if (mRoomQueueInfo != null) {
                                holder.setText(R.id.tv_name, mRoomQueueInfo.mChatRoomMember.getNick());
                            }

                            holder.setText(R.id.tv_pos, String.valueOf(item.serialNumber));

                            holder.setText(R.id.tv_identity, item.roleName);

                            // campType 1 selects the bg_2 background. Any other camp value uses
                            // bg_1.
                            holder.setBackgroundRes(
                                R.id.tv_identity,
                                item.campType == 1 ?

                                R.mipmap.ic_msg_list_kw_result_bg_2 :
                                    R.mipmap.ic_msg_list_kw_result_bg_1);

                            // A living player gets icon_3. A dead one gets icon_4 for
                            // mannerOfDeathType 3, icon_5 for 1, and icon_6 for any other value.
                            if (item.alive) {
                                holder.setImageResource(R.id.iv_status, R.mipmap.ic_dialog_kw_result_icon_3);
                            } else {
                                if (item.mannerOfDeathType == 3) {
                                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_dialog_kw_result_icon_4);
                                } else if (item.mannerOfDeathType == 1) {
                                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_dialog_kw_result_icon_5);
                                } else {
                                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_dialog_kw_result_icon_6);
                                }
                            }
                        }
                    });

                    // Turning nested scrolling off means the fixed-height inner list does not take
                    // scroll gestures from the outer list.
                    recyclerView.setNestedScrollingEnabled(false);
                });
            }
        }

        class LRSPublicScreenMsgViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView tvMic;
            private final AppCompatTextView tvNick;
            private final AppCompatTextView tvContent;

            public LRSPublicScreenMsgViewHolder(View itemView) {
                super(itemView);
                tvMic = (AppCompatTextView) itemView.findViewById(R.id.tv_mic);
                tvNick = (AppCompatTextView) itemView.findViewById(R.id.tv_nick);
                tvContent = (AppCompatTextView) itemView.findViewById(R.id.tv_content);
                // Caps the message width at the screen width minus 190dp. On a 1080px screen at
                // density 3 that gives 1080 − 570 = 510px.
                tvContent.setMaxWidth(com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - SizeUtils.dp2px(190));
            }

            public void onBind(RoomLRSPublicScreenMsgAttachment attachment) {
                RoomLRSPublicScreenMsgInfo info = attachment.getInfo();

                // A null info returns early, leaving the recycled row as it was.
                if (info == null) {
                    return;
                }

                // When the sender is the logged-in user, a fixed label replaces their nick and the
                // badge uses the mic_2 background. Everyone else gets their nick and mic_1.
                if (info.getUid() == AuthModel.get().getCurrentUid()) {
                    tvNick.setText("我");
                    tvMic.setBackgroundResource(R.mipmap.ic_list_item_kw_msg_public_screen_mic_2);
                } else {
                    tvNick.setText(info.getNick());
                    tvMic.setBackgroundResource(R.mipmap.ic_list_item_kw_msg_public_screen_mic_1);
                }

                // Serial number 0 hides the mic badge, though its text is still set to "0".
                tvMic.setVisibility(info.getSerialNumber() == 0 ? GONE : VISIBLE);
                tvMic.setText(String.valueOf(info.getSerialNumber()));

                tvContent.setText(info.getText());
                // Tapping the nick posts the same ShowUserInfoDialog event as the song card, here
                // with the sender's uid.
                tvNick.setOnClickListener(v -> {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(info.getUid()), -2));
                });
            }
        }
    }

    /**
     * Colour of the connecting words in game and gift lines ("恭喜", " 在 ", " 打赏 ", " 给 ").
     */
    private static final int GAME_TEXT_COLOR = -2130706433;
    /**
     * Colour that highlights game names, draw labels, gift names, prices and counts.
     */
    private static final int GOLD_GAME_TEXT_COLOR = -10298942;
    /**
     * Used only by setFullGift, for its connecting words " 在 " and " 送出了 ".
     */
    private static final int SYSTEM_TEXT_COLOR = -8519686;
}
