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

/**
 * Builds all of its children in code from the constructor, so it works only when created with a
 * Context at runtime; in the layout editor it shows just a placeholder label.
 */
public class MessageView extends RelativeLayout {
    private static final String TAG = "MessageView";

    /**
     * Adds the same pixel gap above and below every item, so two neighbouring items are separated
     * by twice the value: an itemOffset of 5 dp gives 10 dp between messages.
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

    private OnClick onClick;

    /**
     * Inside this class only onClickGiftHintText is called, from the gift hint text view, and only
     * when a listener has been set.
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

    private int itemBackgroundResource = R.drawable.shape_room_message_bg;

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

    private TextView tvBottomTip;
    private TextView mGiftHintTextView;
    /**
     * Created together with mGiftHintTextView in setShowGiftHint, so it is null exactly when that
     * text view is null; setGiftHintText checks the view before touching the queue.
     */
    private LinkedList<CharSequence> mGiftHintList;
    private HeadlineView mHeadlineView;

    private MessageAdapter mMessageAdapter;
    /**
     * 房间所有消息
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
    private int roomRankLevelHeight;
    private int giftLength;
    private int gameGiftLength;

    /**
     * LruCache counts entries here because sizeOf is not overridden, so it holds at most 200
     * drawables.
     */
    private final LruCache<Integer, SVGADrawable> mFaceLruCache = new LruCache<>(200);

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
     */
    private volatile boolean needAutoScroll = true;

    private Context context;
    /**
     * Keeps keepSizeUnderLimit to one trim at a time, because the removal runs on a background
     * thread and finishes later.
     */
    private boolean isDeletingMessages;
    private boolean mShowGiftHint = true;
    /**
     * Time the last hint was put on screen; setGiftHintText uses it so that each hint stays
     * visible for at least 1000 ms.
     */
    private long mLastUpdateGiftHintTimestamp;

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
     * Turned false by the first ChatRoomMemberIn notification, so only that one is kept in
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
     * reach the new hint. Example: the last hint went up 300 ms ago, so temp is 300 and the post
     * waits 700 ms; if it went up 1500 ms ago, the post runs immediately. removeCallbacks drops
     * any pending post so that only one chain runs.
     */
    public void setGiftHintText(CharSequence charSequence) {
        if (!mShowGiftHint || mGiftHintTextView == null) {
            return;
        }

        boolean isTextEmpty = mGiftHintList.isEmpty();
        mGiftHintList.offer(charSequence);
        if (isTextEmpty) {
            long temp = CurrentTimeUtils.getCurrentTime() - mLastUpdateGiftHintTimestamp;
            if (temp > 1000) {
                mGiftHintTextView.post(mGiftHintRunnable);
            } else {
                // 上一条提示至少显示 1 秒
                mGiftHintTextView.removeCallbacks(mGiftHintRunnable);
                mGiftHintTextView.postDelayed(mGiftHintRunnable, 1000L - temp);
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
                && (chatRoomMessage.getAttachment() instanceof ChatRoomNotificationAttachment)) {
            //第一次进入房间时的通知消息
            ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) chatRoomMessage.getAttachment();
            // While firstMineEnterRoom is true, notification messages are never shown: a member-in
            // notification is kept, and any other type is dropped.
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
     * remain. The removal runs on an io thread; the redraw and scroll to bottom run on the main
     * thread, and the flag is reset on success or error.
     */
    private void keepSizeUnderLimit() {
        //防止数据太大，拖慢
        if (chatRoomMessages.size() > MAX_MESSAGE_SIZE && !isDeletingMessages) {
            isDeletingMessages = true;
            final int size = chatRoomMessages.size() / 4;
            Observable.create((ObservableOnSubscribe<List<ChatRoomMessage>>) emitter -> {
                chatRoomMessages.subList(0, size).clear();
                emitter.onNext(chatRoomMessages);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> isDeletingMessages = false)
                    .subscribe(chatRoomMessages1 -> {
                        mMessageAdapter.notifyDataSetChanged();
                        scrollToBottom();
                        isDeletingMessages = false;
                    });
        }
    }
}
