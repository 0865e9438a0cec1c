/*
 * Shows the mic seats of a voice room as a RecyclerView whose adapter is chosen from the room type
 * in AvRoomDataManager, and lays SVGA image views over this RelativeLayout for face emoticons,
 * dragon-bar effects and relationship lines between seats. Seat centres are measured from the
 * children already laid out and published to AvRoomDataManager.mMicPointMap, which the line
 * drawing reads back, so measuring has to wait for layout: bindAdapter waits 500 ms and
 * onLayoutChange posts to the next frame. While attached, room events from the IM observable and
 * EventBus face and line events arrive on the main thread. Detaching unregisters them and disposes
 * the shared CompositeDisposable. Per-seat animations find their seat by child index, which is the
 * seat index plus one except for the FM fourth seat.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipLineAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.ReceiveFaceEvent;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.xchat_android_core.user.UserRelationshipLineItem;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.xchat_android_library.utils.svga.SvgaUtilKt;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.adapter.AuctionMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.BaseMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.CpMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.FmCarouselMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.FmCarouselPkRoomMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.FmCpMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.FmMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.FmPkRoomMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.GameMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.IpMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.KillWerewolfMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.KtvMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.MicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.yuliao.avroom.adapter.OrderChatRoomMicroAdapter;
import com.bravatro.yuliao.avroom.adapter.OrderGameRoomMicroAdapter;
import com.bravatro.yuliao.avroom.adapter.PkMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.TheOneMicroViewAdapter;
import com.bravatro.yuliao.avroom.adapter.VideoMicroViewAdapter;
import com.bravatro.yuliao.avroom.blind_date.BlindDataSelectedDialog;
import com.bravatro.yuliao.common.svga.SimpleSvgaCallback;
import com.bravatro.yuliao.ui.widget.AnimationView;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 麦位控件
 */
public class MicroView extends RelativeLayout implements View.OnLayoutChangeListener {

    /**
     * Default mic-circle animation reference. micSvga starts from it and falls back to it whenever
     * the room's dressup has no wheat circle.
     */
    public static final String bossMicConstant = AnimUrl.fm_left_top_mic;
    private int[] realPositions = {1, 5, 2, 6, 0, 3, 7, 4, 8};

    private int[] wavePositions = {4, 0, 2, 5, 7, 1, 3, 6, 8};

    /**
     * Face overlays keyed by seat: child index minus one, so child 0 is key -1, except the FM
     * fourth seat, which keeps its index. setMicCenterPoint creates them and faceAnimation looks
     * them up by getMicPosition.
     */
    private SparseArray<SVGAImageView> faceImageViews;
    /**
     * Relationship-line overlays built by initIntimateMicCenterPointSparseArray. Null means they
     * were never built or were removed, and onReceiveIntimateLine uses that to decide between a
     * full rebuild and drawing directly.
     */
    private SparseArray<SVGAImageView> intimateLineImageViews;
    private View avatarViewClick;
    /**
     * Dragon-bar overlays, keyed and positioned the same way as faceImageViews, and cleared per
     * seat by removeDragonBar.
     */
    private SparseArray<SVGAImageView> dragonBarImageViews;
    private DeliverTouchRecyclerView recyclerView;
    private ImageView ivMuteImage;
    /**
     * Reference layout handed to the FM, TheOne, order and auction adapters. init chooses an
     * adapter before this is set, so setMicPosRefView runs the adapter choice again once it
     * arrives.
     */
    private ViewGroup micPosRefView;
    private OnMicroItemClickListener onMicroItemClickListener;
    private View flParty;
    private TextView tvSelect;
    private ImageView ivStatus;
    /**
     * Adapter last chosen by setAdapter. The LRS, IP and default branches compare against its
     * class to avoid rebinding the same adapter.
     */
    private BaseMicroViewAdapter microViewAdapter;
    private OnMicroLayoutChangedListener onMicroLayoutChangedListener;
    /**
     * Debounce flag for onLayoutChange. It is cleared when a re-measure is posted and set again
     * when that task runs, so several layout changes before the next frame lead to one re-measure.
     */
    private boolean isNeedResetMicCenterPoint = true;
    /**
     * Size in pixels of the gift box centred on each seat, used to turn seat centres into the
     * top-left points stored in mMicPointMap. init sets both values to 84dp.
     */
    private int giftWidth;
    private int giftHeight;
    private Context mContext;
    /**
     * One-shot speaking flags read by the FM timer. A tick that sees a flag true shows the wave
     * and resets the flag, so the wave stays visible only if the flag is set again before the next
     * tick.
     */
    private boolean ownerSpeak;
    private boolean otherOwnerSpeak;
    /**
     * Holds the IM event subscription, the FM wave timer, V5 decodes and the delayed hiding of
     * face result images. onDetachedFromWindow disposes all of them together.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * True from bindAdapter until its delayed re-measure has run. While it is set, onLayoutChange
     * skips rebuilding lines, because that delayed task rebuilds them anyway.
     */
    private boolean isResetingIntimateLine;
    String micSvga = bossMicConstant;
    /**
     * Room type seen when the adapter was last chosen. openOrCloseBlindMode compares the current
     * type against it.
     */
    private int mRoomType;

    public DeliverTouchRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public MicroView(Context context) {
        this(context, null);
    }

    public MicroView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Outside the layout editor, init inflates the layout and binds an adapter, and that needs
        // live AvRoomDataManager state.
        if (!isInEditMode()) {
            init(context);
        } else {
            // The layout editor gets a translucent background with a centred red label instead of
            // the real seat grid.
            setBackgroundColor(getResources().getColor(R.color.white_transparent_50));
            TextView textView = new TextView(getContext());
            textView.setText("MicroView");
            textView.setTextColor(getResources().getColor(R.color.red));
            textView.setTextSize(18);
            addView(textView);
            LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
            layoutParams.addRule(CENTER_IN_PARENT);
        }
    }

    /**
     * Returns the child index unchanged, so in the measuring loops child i counts as seat i and is
     * stored under key i - 1.
     */
    private int getRealPosition(int index) {
        return index;
    }

    public void setOnMicroItemClickListener(OnMicroItemClickListener onMicroItemClickListener) {
        // The listener is kept so that bindAdapter can pass it to every adapter created later. It
        // is also pushed to the current adapter at once, and passing null (as release does)
        // detaches it.
        this.onMicroItemClickListener = onMicroItemClickListener;
        if (recyclerView != null && recyclerView.getAdapter() instanceof BaseMicroViewAdapter) {
            ((BaseMicroViewAdapter) recyclerView.getAdapter()).setOnMicroItemClickListener(onMicroItemClickListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check keeps a second attach from registering twice with EventBus, which
        // would throw.
        if (!isInEditMode()) {
            if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                mCompositeDisposable = new CompositeDisposable();
            }
            // The layout listener is on while attached; detach removes it.
            recyclerView.addOnLayoutChangeListener(this);
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            io.reactivex.disposables.Disposable disposable =
                    IMNetEaseManager.get().getChatRoomEventObservable()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(roomEvent -> {
                                // An exception thrown inside the consumer would end the RxJava
                                // subscription, so it is caught and logged to keep later room
                                // events arriving.
                                try {
                                    onReceiveRoomEvent(roomEvent);
                                } catch (Exception e) {
                                    L.e("MicroView", e);
                                }
                            });

            // The mic circle is reloaded on every attach because room info may have changed while
            // the view was detached.
            setMicSvga();

            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(disposable);
            }
            // Starts the 500 ms speaking-wave timer, but only for FM room types (see
            // startTimeFmMic).
            startTimeFmMic();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            // Removes the layout listener that onAttachedToWindow adds. Without this, the recycler
            // would keep calling back into a detached view.
            recyclerView.removeOnLayoutChangeListener(this);
            onMicroItemClickListener = null;
            if (mCompositeDisposable != null) {
                // dispose cancels every subscription added so far, including the room-event stream
                // and the FM timer; clear then empties the container.
                mCompositeDisposable.dispose();
                mCompositeDisposable.clear();
            }
        }
    }

    public void updateView() {
        // Without current room info nothing changes. Otherwise the adapter may be switched first
        // (openOrCloseBlindMode), and only after that are the blind button and the status image
        // refreshed.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        openOrCloseBlindMode();
        showBlindSelectBtn();
        // Dating process states 2, 5, 6, 7, 3 and 4 each map to one status image. Any other state
        // leaves whatever image was set before.
        if (roomInfo.getDatingProcessState() == 2) {
            ivStatus.setImageResource(R.drawable.img_cp_rule);

        } else if (roomInfo.getDatingProcessState() == 5) {
            ivStatus.setImageResource(R.drawable.img_cp_progress1);

        } else if (roomInfo.getDatingProcessState() == 6) {
            ivStatus.setImageResource(R.drawable.img_cp_progress2);
        } else if (roomInfo.getDatingProcessState() == 7) {
            ivStatus.setImageResource(R.drawable.img_cp_progress3);
        } else if (roomInfo.getDatingProcessState() == 3) {
            ivStatus.setImageResource(R.drawable.img_cp_progress4);
        } else if (roomInfo.getDatingProcessState() == 4) {
            ivStatus.setImageResource(R.drawable.img_cp_progress5);
        }
    }


    private void showBlindSelectBtn() {
        // The select button is visible only when blind mode is open, the dating state is 3, the
        // owner is on mic and the current user holds a seat (getMicPosition is not -1). Every
        // other case hides it.
        if (AvRoomDataManager.get().isOpenBlind()) {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null
                    && AvRoomDataManager.get().mCurrentRoomInfo.getDatingProcessState() == 3
                    && AvRoomDataManager.get().isOwnerOnMic()
                    && AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) != -1) {
                tvSelect.setVisibility(VISIBLE);
            } else {
                tvSelect.setVisibility(GONE);
            }
        } else {
            tvSelect.setVisibility(GONE);
        }
    }

    private void onReceiveRoomEvent(RoomEvent event) {
        // A null event or event code 0 is ignored. Codes without a case fall through to default
        // and do nothing.
        if (event == null || event.getEvent() == 0) return;
        switch (event.getEvent()) {
            case 6:
            case 9:
                // Codes 6 and 9 only re-check the blind select button.
                showBlindSelectBtn();
                break;
            case 13:
                // Code 13 carries the list of seat indices currently speaking.
                onSpeakQueueUpdate(event.getMicPositionList());
                break;
            case 1:
            case 10:
                setMicSvga();
                break;
            case 32:
                // The event position is lowered by one before both the isShowV5 check and
                // onV5Anim. For example, event position 3 checks key "2" and animates seat 2,
                // which is child 3 outside the FM fourth seat.
                final int micIndex = event.getMicPosition() - 1;
                if (AvRoomDataManager.get().isShowV5(String.valueOf(micIndex))) {
                    onV5Anim(micIndex);
                }
                break;
                default: break;
        }
    }

    /**
     * 确保mCurrentRoomInfo已经有值了
     */
    private void setMicSvga() {
        // If room info or its dressup is missing, micSvga keeps its previous value. An empty wheat
        // circle falls back to bossMicConstant.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null
                && AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() != null) {
            micSvga = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getWheatCircle();
            if (TextUtils.isEmpty(micSvga)) {
                micSvga = bossMicConstant;
            }
        }
    }

    private void startTimeFmMic() {
        // Only FM-type rooms and FM carousel PK rooms that are not avatar rooms get the timer.
        // Every 500 ms it shows or hides the anim_view wave in fixed children.
        if ((AvRoomDataManager.get().isFmTypeRoom() || AvRoomDataManager.get().isFmCarouselPkRoom())
                && (!AvRoomDataManager.get().isFmAvatarRoom() && !AvRoomDataManager.get().isFmAvatarPkRoom())) {
            mCompositeDisposable.add(Observable.interval(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                                // Child 0 carries the ownerSpeak wave. The found view is cached in
                                // the child's tag under R.id.anim_view, so findViewById runs only
                                // once per child view.
                                View view = recyclerView.getChildAt(0);
                        AnimationView waveView = (AnimationView) view.getTag(R.id.anim_view);

                        if (waveView == null) {
                                    waveView = view.findViewById(R.id.anim_view);
                            view.setTag(R.id.anim_view, waveView);
                        }

                        // The wave is visible only during the tick that found ownerSpeak true.
                        // Clearing the flag here makes the next tick hide it unless it was set
                        // again in between.
                        if (ownerSpeak) {
                            if (waveView != null) {
                                waveView.setVisibility(View.VISIBLE);
                                ownerSpeak = false;
                            }
                        } else {
                            if (waveView != null) waveView.setVisibility(View.INVISIBLE);
                        }

                        // In FM PK rooms the same logic runs for child 4, driven by
                        // otherOwnerSpeak.
                        if (AvRoomDataManager.get().isFmPkRoom()) {
                                    View another = recyclerView.getChildAt(4);
                            AnimationView anotherWaveView = (AnimationView) another.getTag(R.id.anim_view);
                            if (anotherWaveView == null) {
                                        anotherWaveView = another.findViewById(R.id.anim_view);
                                another.setTag(R.id.anim_view, anotherWaveView);
                            }

                            if (otherOwnerSpeak) {
                                if (anotherWaveView != null) {
                                    anotherWaveView.setVisibility(View.VISIBLE);
                                    otherOwnerSpeak = false;
                                }
                            } else {
                                if (anotherWaveView != null)
                                    anotherWaveView.setVisibility(View.INVISIBLE);
                            }
                        }

                        // FM carousel PK rooms use child 6 for otherOwnerSpeak. If both checks
                        // matched, the first block would clear the shared flag before this one
                        // read it.
                        if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                                    View another = recyclerView.getChildAt(6);
                            AnimationView anotherWaveView = (AnimationView) another.getTag(R.id.anim_view);
                            if (anotherWaveView == null) {
                                        anotherWaveView = another.findViewById(R.id.anim_view);
                                another.setTag(R.id.anim_view, anotherWaveView);
                            }

                            if (otherOwnerSpeak) {
                                if (anotherWaveView != null) {
                                    anotherWaveView.setVisibility(View.VISIBLE);
                                    otherOwnerSpeak = false;
                                }
                            } else {
                                if (anotherWaveView != null)
                                    anotherWaveView.setVisibility(View.INVISIBLE);
                            }
                        }
                    })
            );
        }
    }

    /**
     * 设置麦位中心点坐标
     */
    public SparseArray<SVGAImageView> setMicCenterPoint() {
        // Measures into a new array, and any overlays it creates are appended on top of this
        // layout's children.
        return setMicCenterPoint(null);
    }

    /**
     * 设置麦位中心点坐标
     */
    public SparseArray<SVGAImageView> setMicCenterPoint(int position) {
        // Measures into a new array, and new overlays are inserted at the given child index of
        // this layout, which puts them under the children that follow.
        return setMicCenterPoint(null, position);
    }

    public BaseMicroViewAdapter getAdapter() {
        // Casts whatever the recycler currently holds, so it depends on setAdapter having bound a
        // BaseMicroViewAdapter.
        return (BaseMicroViewAdapter) recyclerView.getAdapter();
    }

    public View getViewByPosition(int position, int finalCurrentMicPosition) {
        // Only the werewolf adapter can locate a seat view this way. Every other adapter returns
        // null.
        if (microViewAdapter instanceof KillWerewolfMicroViewAdapter) {
            return ((KillWerewolfMicroViewAdapter) microViewAdapter).getViewByPosition(recyclerView, position, finalCurrentMicPosition);
        }
        return null;
    }

    public void receivedEmojiGift(GiftReceiveInfo giftReceiveInfo) {

        // The gift's effect plays in the receiver's seat holder. Nothing happens in FM PK rooms,
        // or in FM rooms when the receiver holds no seat.
        if (giftReceiveInfo == null || giftReceiveInfo.getGift() == null) return;
        int position = AvRoomDataManager.get().getMicPosition(giftReceiveInfo.getTargetUid());

        if ((position != -1 || !AvRoomDataManager.get().isFmRoom())
                && !AvRoomDataManager.get().isFmPkRoom()) {
            // Seat index plus one gives the adapter position, so seat 2 is adapter position 3.
            // Outside FM rooms, a position of -1 maps to adapter position 0, the first child.
            position += 1;
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof BaseMicroViewAdapter.NormalMicroViewHolder) {
                ((BaseMicroViewAdapter.NormalMicroViewHolder) viewHolder).micPlayer.playEffect(giftReceiveInfo.getGift().getVggUrl());
            }
        }
    }

    /**
     * 设置麦位中心点坐标
     */
    public SparseArray<SVGAImageView> setMicCenterPoint(SparseArray<SVGAImageView> imageViewSparseArray) {
        // Reuses the given array and appends any new overlays on top.
        return setMicCenterPoint(imageViewSparseArray, -1);
    }

    /**
     * 设置麦位中心点坐标
     */
    public SparseArray<SVGAImageView> setMicCenterPoint(SparseArray<SVGAImageView> imageViewSparseArray, int position) {
        L.d("MicroView", "setMicCenterPoint index = " + position);
        // Given an array, existing overlays are moved rather than duplicated. Given null, a new
        // array with capacity 10 is started.
        SparseArray<SVGAImageView> imageViews = null;
        if (imageViewSparseArray == null) {
            imageViews = new SparseArray<>(10);
        } else {
            imageViews = imageViewSparseArray;
        }

        //记录麦位在屏幕中的位置
        SparseArray<Point> pointSparseArray = new SparseArray<>();

        // Only children that are currently laid out are visited, so this must run after layout. A
        // seat that is not laid out gets no point and no overlay.
        int childCount = recyclerView.getChildCount();
        L.d("GiftAnimation", "setMicCenterPoint: count of children: " + childCount);
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);

            //将麦位所在的索引改为房间中的位置
            int micPosition = getRealPosition(i);

            int[] location = new int[2];
            View holder = null;

            // In TheOne, video chat, order and FM avatar PK rooms the seat is measured from its
            // R.id.holder view. Other rooms, or a holder that is missing, fall back to
            // micro_layout, and the view found replaces child for all later measuring.
            if (AvRoomDataManager.get().isTheOneRoom()
                    || AvRoomDataManager.get().isVideoChatRoom()
                    || AvRoomDataManager.get().isOrderRoom()
                    || AvRoomDataManager.get().isFmAvatarPkRoom()) {
                holder = child.findViewById(R.id.holder);
            }
            if (holder == null) holder = child.findViewById(R.id.micro_layout);
            if (holder != null) child = holder;
            // Overlays are sized to the avatar. A GONE avatar measures 0, so its layout params
            // width and height are used instead.
            View avatar = holder.findViewById(R.id.holder);
            if (avatar == null) avatar = holder.findViewById(R.id.avatar);
            child.getLocationOnScreen(location);
            int w, h;
            if (avatar.getVisibility() == GONE) {
                //如果头像隐藏就显示 默认高度
                ViewGroup.LayoutParams layoutParams = avatar.getLayoutParams();
                w = layoutParams.width;
                h = layoutParams.height;
            }else {
                w = avatar.getMeasuredWidth();
                h= avatar.getMeasuredHeight();
            }


            // Top-left of a giftWidth x giftHeight box centred on the seat, in screen coordinates.
            // For example, a seat at screen x 100 that is 200 px wide, with a 252 px box, gives
            // 100 + 100 - 126 = 74.
            int x = location[0] + child.getWidth() / 2 - giftWidth / 2;
            int y = location[1] + child.getHeight() / 2 - giftHeight / 2;

            SVGAImageView imageView ;
            // Key rule: the FM fourth seat keeps its child index, and every other child is stored
            // at index minus one, so child 0 maps to -1 and child 3 maps to 2.
            if (AvRoomDataManager.get().isFmRoomFourthSeat(micPosition)) {
                //fm 房四号麦是vip位，vip位索引不需要减一
                imageView = imageViews.get(micPosition);
            } else {
                imageView = imageViews.get(micPosition - 1);
            }
            LayoutParams layoutParams = new LayoutParams(w, h);
            // Screen coordinates are turned into this layout's coordinates by subtracting its own
            // screen position, and the w x h overlay is centred on the seat. For example, seat
            // left 300, this view at 0, seat width 200 and w 150 give a leftMargin of 300 + 100 -
            // 75 = 325.
            child.getLocationOnScreen(location);
            int[] thisLocation = new int[2];
            MicroView.this.getLocationOnScreen(thisLocation);
            layoutParams.leftMargin = location[0] - thisLocation[0] + child.getWidth() / 2 - w / 2;
            layoutParams.topMargin = location[1] - thisLocation[1] + child.getHeight() / 2 - h / 2;
            // An overlay is created only when its key is empty. Existing ones are only
            // repositioned, so repeated calls after layout changes don't stack extra views.
            if (imageView == null) {
                imageView = new SVGAImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                if (AvRoomDataManager.get().isFmRoomFourthSeat(micPosition)) {
                    //fm 房四号麦是vip位，vip位索引不需要减一
                    imageViews.put(micPosition, imageView);
                } else {
                    imageViews.put(micPosition - 1, imageView);
                }
                imageView.setLayoutParams(layoutParams);

                // An index of 0 or more inserts at that child index and so draws under the later
                // children. -1 appends, which draws on top of everything.
                if (position >= 0) {
                    addView(imageView, position);
                } else {
                    addView(imageView);
                }
            } else {
                imageView.setLayoutParams(layoutParams);
            }

            Point point = new Point(x, y);
            // addVipPoint acts only for child 0. The child's own point is put afterwards, so if
            // the two keys collide, the child's point wins.
            addVipPoint(imageViews, pointSparseArray, child, i, thisLocation);
            if (AvRoomDataManager.get().isFmRoomFourthSeat(micPosition)) {
                //fm 房四号麦是vip位，vip位索引不需要减一
                pointSparseArray.put(micPosition, point);
            } else {
                pointSparseArray.put(micPosition - 1, point);
            }
        }
        try {
            AvRoomDataManager.get().mMicPointMap = pointSparseArray;
        } catch (Exception e) {
            AvRoomDataManager.get().mMicPointMap = pointSparseArray;
        }
        // The caller has to keep the returned array (faceImageViews = ...) so that later calls
        // reuse the same overlays.
        return imageViews;
    }

    public void initIntimateMicCenterPointSparseArray() {

        // The old overlays are removed before the room-type check, so rooms without lines end up
        // with intimateLineImageViews null and no overlays.
        removeAllIntimateLine();

        // Relationship lines exist only in home party, singing, FM, FM avatar and FM carousel
        // rooms.
        if (!AvRoomDataManager.get().isHomePartyRoom() && !AvRoomDataManager.get().isSingingRoom()
                && !AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmAvatarRoom()
                && !AvRoomDataManager.get().isFmCarouselRoom()) {
            return;
        }
        // Always a new array, unlike setMicCenterPoint, because removeAllIntimateLine has already
        // detached the previous views.
        SparseArray<SVGAImageView> imageViews = new SparseArray<>(10);

        int childCount = recyclerView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);

            //将麦位所在的索引改为房间中的位置
            int micPosition = getRealPosition(i);
            int[] location = new int[2];
            View holder = null;

            if (AvRoomDataManager.get().isTheOneRoom()
                    || AvRoomDataManager.get().isVideoChatRoom()
                    || AvRoomDataManager.get().isOrderRoom()
                    || AvRoomDataManager.get().isFmAvatarPkRoom()) {
                holder = child.findViewById(R.id.holder);
            }
            if (holder == null) holder = child.findViewById(R.id.micro_layout);

            if (holder != null) child = holder;
            // Avatar and overlay size are found the same way as in setMicCenterPoint, and so is
            // the key rule that follows.
            View avatar = holder.findViewById(R.id.holder);
            if (avatar == null) avatar = holder.findViewById(R.id.avatar);
            child.getLocationOnScreen(location);
            //如果头像隐藏就显示 默认高度
            int w, h;
            if (avatar.getVisibility() == GONE) {
                ViewGroup.LayoutParams layoutParams = avatar.getLayoutParams();
                w = layoutParams.width;
                h = layoutParams.height;
            } else {
                w = avatar.getMeasuredWidth();
                h = avatar.getMeasuredHeight();
            }

            SVGAImageView imageView;
            if (AvRoomDataManager.get().isFmRoomFourthSeat(micPosition)) {
                //fm 房四号麦是vip位，vip位索引不需要减一
                imageView = imageViews.get(micPosition);
            } else {
                imageView = imageViews.get(micPosition - 1);
            }
            LayoutParams layoutParams = new LayoutParams(w, h);
            child.getLocationOnScreen(location);
            int[] thisLocation = new int[2];
            MicroView.this.getLocationOnScreen(thisLocation);
            layoutParams.leftMargin = location[0] - thisLocation[0] + child.getWidth() / 2 - w / 2;
            layoutParams.topMargin = location[1] - thisLocation[1] + child.getHeight() / 2 - h / 2;
            if (imageView == null) {
                imageView = new SVGAImageView(mContext);
                if (AvRoomDataManager.get().isFmRoomFourthSeat(micPosition)) {
                    imageViews.put(micPosition, imageView);
                } else {
                    imageViews.put(micPosition - 1, imageView);
                }
                imageView.setLayoutParams(layoutParams);
                // Inserted at index 0, so the lines draw beneath the seat grid and every other
                // overlay.
                addView(imageView, 0);
            } else {
                imageView.setLayoutParams(layoutParams);
            }
        }

        // The lines are drawn from mMicPointMap, so setMicCenterPoint must have run first.
        // bindAdapter and onLayoutChange both call it before this method.
        intimateLineImageViews = imageViews;

        //根据情侣位置连线
        faceIntimateLine(AvRoomDataManager.get().mUserRelationshipLineList);
    }

    private void addVipPoint(SparseArray<SVGAImageView> imageViews, SparseArray<Point> pointSparseArray, View child, int i, int[] location) {
        // Only child 0 can hold the vip seat, found through its R.id.fl_vip. A child without one
        // adds nothing.
        if (i == 0) {
            child = recyclerView.getChildAt(i).findViewById(R.id.fl_vip);
            if (child == null) return;

            View holder = child.findViewById(R.id.iv_vip_avatar);
            int w, h;
            if (holder.getVisibility() == GONE) {
                ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
                w = layoutParams.width;
                h = layoutParams.height;
            } else {
                w = holder.getMeasuredWidth();
                h = holder.getMeasuredHeight();
            }
            int[] thisLocation = new int[2];
            child.getLocationOnScreen(thisLocation);
            // The vip point uses fl_vip's screen centre minus half the gift box, the same
            // convention as the seat points, and is stored under getVipPosition in both arrays.
            int x = thisLocation[0] + child.getMeasuredWidth() / 2 - giftWidth / 2;
            int y = thisLocation[1] + child.getMeasuredHeight() / 2 - giftHeight / 2;
            Point point = new Point(x, y);
            pointSparseArray.put(AvRoomDataManager.get().getVipPosition(), point);
            SVGAImageView imageView = imageViews.get(AvRoomDataManager.get().getVipPosition());

            // A missing vip overlay is created at iv_vip_avatar's size and appended on top. An
            // existing one is only moved.
            if (imageView == null) {
                imageView = new SVGAImageView(mContext);
                LayoutParams layoutParams = new LayoutParams(w, h);
                imageViews.put(AvRoomDataManager.get().getVipPosition(), imageView);
                imageView.setLayoutParams(layoutParams);
                addView(imageView);
            }
            // setX uses fl_vip's offset inside its own parent and centres the overlay by half the
            // width difference.
            imageView.setX(child.getX() + (child.getMeasuredWidth() - w) / 2);
            imageView.setY(child.getY() + (child.getMeasuredHeight() - h) / 2);
        }
    }

    private void init(Context context) {
        mContext = context;
        // inflate attaches the layout to this view, so the findViewById calls that follow search
        // the inflated children.
        inflate(context, R.layout.layout_micro_view, this);

        recyclerView = findViewById(R.id.recycler_view);
        // Keeps up to 8 holders of view type 0 in the recycle pool for reuse.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 8);

        flParty = findViewById(R.id.fl_party);
        tvSelect = findViewById(R.id.tv_select);
        ivStatus = findViewById(R.id.iv_state);

        // Opens the blind-date rules dialog and reports the click.
        flParty.setOnClickListener(v -> {
            BlindRuleDialog blindRuleDialog = new BlindRuleDialog(getContext());
            blindRuleDialog.showDialog();
            UploadPointUtils.uploadClick("g_room", "dating_room", "date_rules_introduce");
        });
        //选择匹配对象
        tvSelect.setOnClickListener(v -> {
            //显示选择匹配对象页面
            AppCompatActivity baseActivity = (AppCompatActivity) getContext();
            // Casts the context to AppCompatActivity to reach its fragment manager, so this view
            // has to be hosted in one.
            BlindDataSelectedDialog dialog = new BlindDataSelectedDialog();
            dialog.show(baseActivity.getSupportFragmentManager());
            UploadPointUtils.uploadClick("g_room", "dating_room", "heartbeat_reelect");
        });

        // The room type is recorded before the adapter is chosen, so openOrCloseBlindMode rebinds
        // only when the type changes later.
        mRoomType = AvRoomDataManager.get().getRoomType();
        // The adapter's delayed re-measure runs 500 ms later, after the gift size and the face and
        // dragon arrays below are set.
        setAdapter(false);

        giftWidth = ScreenUtils.dp2px(84);
        giftHeight = ScreenUtils.dp2px(84);

        faceImageViews = new SparseArray<>(10);
        dragonBarImageViews = new SparseArray<>(10);
        // Adds, changes, moves and removals of items all run without animation, and changed items
        // don't cross-fade.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void setAdapter(boolean force) {
        L.d("MicroView", "setAdapter ");
        // The first matching room check wins, so the order matters: isFmPkRoom, isFmCpRoom and
        // isFmCarouselRoom are tested before isFmRoom. Only type 4 shows flParty. Most branches
        // rebuild the adapter on every call; only the LRS, IP and default branches return early
        // when the same adapter class is bound.
        if (AvRoomDataManager.get().isGameRoom()|| AvRoomDataManager.get().isMovieRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(10);
            layoutParams.rightMargin = ScreenUtils.dp2px(10);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new GameMicroViewAdapter();
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isVideoChatRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(layoutParams);
            microViewAdapter = new VideoMicroViewAdapter();
            flParty.setVisibility(GONE);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isFmPkRoom()) {
            flParty.setVisibility(GONE);
            microViewAdapter = new FmPkRoomMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isFmCpRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new FmCpMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isFmCarouselRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new FmCarouselMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isFmRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new FmMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
            // FM rooms lift adapter positions 1 and 4 by 10dp.
            removeSpacingDecorations();
            recyclerView.addItemDecoration(new FMSpacingItemDecoration(SizeUtils.dp2px(10)));
        } else if (AvRoomDataManager.get().isTheOneRoom()) {
            flParty.setVisibility(GONE);
            microViewAdapter = new TheOneMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().getRoomType() == 4) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(VISIBLE);
            CpMicroViewAdapter adapter = new CpMicroViewAdapter(getContext());
            microViewAdapter = adapter;
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isTeamPkRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new PkMicroViewAdapter(getContext());
            this.bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isKTVRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            // Both margins centre a row of six 53dp cells, which fits a 320dp screen. For example, a
            // 1080 px screen with 53dp at 159 px gives (1080 - 954) / 2 = 63 px per side.
            layoutParams.rightMargin = layoutParams.leftMargin = (ScreenUtils.getScreenWidth(BasicConfig.INSTANCE.getAppContext())
                    - ScreenUtils.dp2px(53) * 6) / 2;
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new KtvMicroViewAdapter();
            this.bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isOrderChatRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new OrderChatRoomMicroAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isOrderGameRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new OrderGameRoomMicroAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isAuctionRoom()) {
            flParty.setVisibility(GONE);
            microViewAdapter = new AuctionMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            flParty.setVisibility(GONE);
            microViewAdapter = new FmCarouselPkRoomMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isLRSRoom()) {
            // The werewolf adapter is never rebuilt once bound, even when force is true.
            if (getMicroViewAdapter() instanceof KillWerewolfMicroViewAdapter)
                return;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.rightMargin = 0;
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new KillWerewolfMicroViewAdapter();
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isIPVirtualImageRoom()) {
            // IP rooms keep their adapter unless force is true.
            if (getMicroViewAdapter() instanceof IpMicroViewAdapter && !force)
                return;
            int marginValue = SizeUtils.dp2px(10);
            RelativeLayout.LayoutParams  layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = marginValue;
            layoutParams.topMargin = SizeUtils.dp2px(5);
            layoutParams.rightMargin = marginValue;
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new IpMicroViewAdapter();
            bindAdapter(microViewAdapter);
            removeSpacingDecorations();
            recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(20)));
        } else {
            // The default adapter is rebuilt only when force is true or when another adapter is
            // bound.
            if (getMicroViewAdapter() instanceof MicroViewAdapter && !force)
                return;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new MicroViewAdapter();
            bindAdapter(microViewAdapter);
            // Home party rooms lift positions 1, 4, 5 and 8 by 10dp.
            if (AvRoomDataManager.get().isHomePartyRoom()) {
                removeSpacingDecorations();
                recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10)));
            }
        }

    }

    private void removeSpacingDecorations() {
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            RecyclerView.ItemDecoration decoration = recyclerView.getItemDecorationAt(i);
            if (decoration instanceof SpacingItemDecoration || decoration instanceof FMSpacingItemDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only vertical changes to the recycler trigger this; a change only to left or right is
        // ignored.
        if (top != oldTop || bottom != oldBottom) {
            if (isNeedResetMicCenterPoint) {
                isNeedResetMicCenterPoint = false;
                // Posting defers measuring until layout has finished, and the flag drops further
                // changes until the posted task resets it.
                recyclerView.post(() -> {
                    isNeedResetMicCenterPoint = true;
                    // Reuses the existing arrays, so the overlays move instead of being recreated.
                    faceImageViews = setMicCenterPoint(faceImageViews);
                    dragonBarImageViews = setMicCenterPoint(dragonBarImageViews);
                    // Lines are skipped while bindAdapter's delayed task is still pending, because
                    // that task rebuilds them.
                    if (!isResetingIntimateLine) initIntimateMicCenterPointSparseArray();
                    if (onMicroLayoutChangedListener != null)
                        onMicroLayoutChangedListener.onMicroLayoutChanged();
                });
            }
        }
    }

    public void openOrCloseBlindMode() {
        // Does nothing unless the room type changed since the adapter was last chosen. The new
        // type is recorded either way, and types 13, 5 and 25 keep the current adapter.
        if (mRoomType == AvRoomDataManager.get().getRoomType()) return;
        mRoomType = AvRoomDataManager.get().getRoomType();
        if (mRoomType != 13
                && mRoomType != 5
                && mRoomType != 25) {
            setAdapter(false);
        }
    }


    private void bindAdapter(BaseMicroViewAdapter microViewAdapter) {
        // The stored click listener is passed to each new adapter, because the listener may have
        // been set before the adapter existed.
        microViewAdapter.bindToRecyclerView(recyclerView);
        microViewAdapter.setOnMicroItemClickListener(onMicroItemClickListener);

        //布局完成后重新计算麦位坐标及连线
        isResetingIntimateLine = true;

        // Waits 500 ms for the new adapter's items to lay out, then builds new face and dragon
        // arrays and the lines. Only after that does it clear isResetingIntimateLine.
        recyclerView.postDelayed(() -> {
            faceImageViews = setMicCenterPoint();
            dragonBarImageViews = setMicCenterPoint();
            initIntimateMicCenterPointSparseArray();
            isResetingIntimateLine = false;
        }, 500);

    }

    public void onV5Anim(int position) {
        int micPositionIndex;
        // Seat index to child index is plus one, except for the FM fourth seat. For example, seat
        // 0 becomes child 1.
        if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
            //fm 房四号麦是vip位，vip位索引不需要减一
            micPositionIndex = position;
        } else {
            micPositionIndex = position + 1;
        }
        // A seat whose child is not laid out has nothing to animate.
        if (micPositionIndex >= recyclerView.getChildCount()) return;
        // CP and FM carousel rooms skip the vip seat here.
        if ((AvRoomDataManager.get().isCpRoom() || AvRoomDataManager.get().isFmCarouselRoom())
                && position == AvRoomDataManager.get().getVipPosition())
            return;

        RoomQueueInfo roomQueueInfo;
        // Both branches end up asking the queue for the seat index itself, because the plus one
        // added above is taken away again for ordinary seats.
        if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPositionIndex);
        } else {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPositionIndex - 1);
        }


        if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) return;
        // The V5 and head-wear views are cached in the child's tags, the same way as the wave
        // views.
        SVGAImageView ivv5Anim = (SVGAImageView) recyclerView.getChildAt(micPositionIndex).getTag(R.id.iv_v5_anim);
        if (ivv5Anim == null) {
            ivv5Anim = recyclerView.getChildAt(micPositionIndex).findViewById(R.id.iv_v5_anim);
            recyclerView.getChildAt(micPositionIndex).setTag(R.id.iv_v5_anim, ivv5Anim);
        }

        SVGAImageView ivHeadWear = (SVGAImageView) recyclerView.getChildAt(micPositionIndex).getTag(R.id.iv_head_wear);
        if (ivHeadWear == null) {
            ivHeadWear = recyclerView.getChildAt(micPositionIndex).findViewById(R.id.iv_head_wear);
            recyclerView.getChildAt(micPositionIndex).setTag(R.id.iv_head_wear, ivHeadWear);
        }

        // Plays only when the V5 view's tag under Integer.MAX_VALUE is true. The seat's V5 flag is
        // then removed so that later events do not play it again.
        if (ivv5Anim != null && ivv5Anim.getTag(Integer.MAX_VALUE) != null
                && (boolean) ivv5Anim.getTag(Integer.MAX_VALUE)) {
            showV5Anim(ivv5Anim, roomQueueInfo.mChatRoomMember, ivHeadWear);
            AvRoomDataManager.get().removeV5Show(String.valueOf(position));
        }
    }


    private void showV5Anim(SVGAImageView v, ChatRoomMember member, SVGAImageView mMemberNobleWear) {

        if (member == null) return;

        // Only members whose vip id is 5 or more get the animation. The head wear is hidden and
        // marked with a true tag under Integer.MIN_VALUE while it runs.
        if (NobleUtil.getVipId(member) < 5) return;
        if (mMemberNobleWear != null) {
            ViewUtils.setGone(mMemberNobleWear);
            mMemberNobleWear.setTag(Integer.MIN_VALUE, true);
        }

        mCompositeDisposable.add(SvgaParserUtil.decodeFromAssets("svga_v5_mic.svga")
                .subscribe((entity, throwable) -> {
                    if (throwable == null) {
                        ViewUtils.setVisible(v);
                        // An animation that is already running is left alone, so repeated events
                        // don't restart it.
                        if (v.isAnimating()) return;
                        if (mMemberNobleWear != null) {
                            ViewUtils.setGone(mMemberNobleWear);
                            mMemberNobleWear.setTag(Integer.MIN_VALUE, true);
                        }
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        // The "img_3009" image in the SVGA is replaced with a local icon before
                        // playing.
                        dynamicEntity.setDynamicImage(ImageUtils.getBitmap(R.mipmap.ic_m_v5_icon), "img_3009");
                        SVGADrawable drawable = new SVGADrawable(entity, dynamicEntity);
                        SvgaUtilKt.stopAfterClearDrawable(v);
                        // Turning off clearing after stop and after detach keeps the last frame on
                        // screen when the single loop ends.
                        if (v.getClearsAfterStop()) {
                            v.setClearsAfterStop(false);
                        }
                        if (v.getClearsAfterDetached()) {
                            v.setClearsAfterDetached(false);
                        }

                        v.setLoops(1);
                        v.setImageDrawable(drawable);
                        v.startAnimation();
                    } else {
                        // When decoding fails, the head wear comes back only if the V5 view's tag
                        // under Integer.MAX_VALUE - 1 is true.
                        if (v.getTag(Integer.MAX_VALUE - 1) != null
                                && (boolean) v.getTag(Integer.MAX_VALUE - 1)) {
                            if (mMemberNobleWear != null) {
                                ViewUtils.setVisible(mMemberNobleWear);
                                mMemberNobleWear.setTag(Integer.MIN_VALUE, null);
                            }
                        }
                    }
                })
        );
    }

    public void onSpeakQueueUpdate(List<Integer> indices) {
        if (indices == null || indices.isEmpty()) return;
        int childCount = recyclerView.getChildCount();
        // The vip seat is handled first, through waveview_vip in child 0, and only if someone sits
        // there.
        if (indices.contains(AvRoomDataManager.get().getVipPosition())) {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                int finalGender = roomQueueInfo.gender;
                SVGAImageView waveView = (SVGAImageView) recyclerView.getChildAt(0).getTag(R.id.waveview_vip);
                if (waveView == null) {
                    waveView = recyclerView.getChildAt(0).findViewById(R.id.waveview_vip);
                    recyclerView.getChildAt(0).setTag(R.id.waveview_vip, waveView);
                }
                if (waveView != null)
                    showAnim(waveView, finalGender, AvRoomDataManager.get().getVipPosition(), roomQueueInfo.mChatRoomMember);

            }
        }
        for (int i = 0; i < indices.size(); i++) {
            int index = indices.get(i);

            //将麦位所在的索引改为房间中的位置
            int micPositionIndex;
            // Each seat index maps to a child index the same way as in onV5Anim. For example,
            // indices [0, 3] in a plain room light children 1 and 4 and read queue positions 0 and
            // 3.
            if (AvRoomDataManager.get().isFmRoomFourthSeat(index)) {
                //fm 房四号麦是vip位，vip位索引不需要减一
                micPositionIndex = index;
            } else {
                micPositionIndex = index + 1;
            }
            // continue, not return, so that seats later in the list are still processed.
            if (micPositionIndex >= childCount) continue;
            // CP and FM carousel rooms skip the vip seat in this loop.
            if ((AvRoomDataManager.get().isCpRoom() || AvRoomDataManager.get().isFmCarouselRoom())
                    && index == AvRoomDataManager.get().getVipPosition())
                continue;

            RoomQueueInfo roomQueueInfo;
            if (AvRoomDataManager.get().isFmRoomFourthSeat(index)) {
                roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPositionIndex);
            } else {
                roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPositionIndex - 1);
            }

            if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) continue;
            int finalGender = roomQueueInfo.gender;
            SVGAImageView waveView = (SVGAImageView) recyclerView.getChildAt(micPositionIndex).getTag(R.id.iv_wave);
            if (waveView == null) {
                waveView = recyclerView.getChildAt(micPositionIndex).findViewById(R.id.iv_wave);
                recyclerView.getChildAt(micPositionIndex).setTag(R.id.iv_wave, waveView);
            }
            if (waveView != null)
                showAnim(waveView, finalGender, micPositionIndex - 1, roomQueueInfo.mChatRoomMember);

        }
    }

    /**
     * 展示svg动画
     */
    private void showSvg(String name, SVGAImageView imageView) {

        // A wave that is still playing is not restarted, so frequent speaking updates don't make
        // it stutter. Each start plays a single loop.
        if (imageView.isAnimating()) return;
        imageView.setLoops(1);
        ImageLoadUtils.loadWaveSvga(imageView, name);
    }

    private void showAnim(SVGAImageView wave, int finalGender, int index, ChatRoomMember mChatRoomMember) {

        // In a werewolf room whose game has started, no wave is shown unless lrsCurrentIsWhite is
        // true.
        if (AvRoomDataManager.get().isLRSRoom() && AvRoomDataManager.get().isLRSRoomGameStart() && !AvRoomDataManager.get().lrsCurrentIsWhite) {
            return;
        }

        wave.setVisibility(View.VISIBLE);
        int vipId = NobleUtil.getVipId(mChatRoomMember);
        // Vip ids 2, 3 and 5 take priority. Otherwise the wave depends on the room: werewolf,
        // second-dimension, or the default.
        showSvg(
                vipId == 2 ? "SVGA/baihu.svga" :
                        vipId == 3 ? "SVGA/longniao.svga" :
                                vipId == 5 ? "SVGA/qilin.svga" :
                                        AvRoomDataManager.get().isLRSRoom() ?
                                                "狼人杀/狼人杀气泡.svga" :
                                                AvRoomDataManager.get().isSecondDimensionRoom() ?
                                                        "wave_def_ip.svga" :
                                        "wave_def.svga",
                wave);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFace(ReceiveFaceEvent event) {

        // With no seat points yet, the overlays are measured now, into new arrays.
        if (AvRoomDataManager.get().mMicPointMap == null || AvRoomDataManager.get().mMicPointMap.size() == 0) {
            faceImageViews = setMicCenterPoint();
            dragonBarImageViews = setMicCenterPoint();
        }

        if (event.emoticonReceiveInfo == null || event.message == null) return;
        faceAnimation(event.emoticonReceiveInfo, event.message);
    }

    /**
     * 执行动画
     */
    private void faceAnimation(EmoticonReceiveInfo emoticonReceiveInfo, ChatRoomMessage message) {

        int position = 0;
        // getMicPosition gives the overlay key. Key -1 is valid and is child 0.
        position = AvRoomDataManager.get().getMicPosition(emoticonReceiveInfo.uid);

        // A type 2 face from a sender who holds no seat position is sent to the message list at
        // once, without animating.
        if (position < -1 && emoticonReceiveInfo.type == 2) {
            IMNetEaseManager.get().addMessagesImmediately(message);
            return;
        }

        SVGAImageView imageView = faceImageViews.get(position);
        if (imageView == null) return;

        if (!TextUtils.isEmpty(emoticonReceiveInfo.giftPic)) {

            imageView.setVisibility(View.VISIBLE);
            // The GIF plays repeatCount times, and when it ends the callback unregisters itself
            // and clears the overlay.
            if (emoticonReceiveInfo.isGif) {
                ImageLoadUtils.loadGif(mContext, emoticonReceiveInfo.giftPic, imageView, new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        resource.setLoopCount(emoticonReceiveInfo.repeatCount);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {

                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);

                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);

                                resource.unregisterAnimationCallback(this);
                                // 清理
                                imageView.stopAnimation(true);
                                imageView.setImageDrawable(null);
                            }
                        });
                        resource.start();
                        return false;
                    }
                });
            } else {
                // The SVGA loops endlessly, and onRepeat counts the rounds. For example, with
                // repeatCount 3 the third onRepeat calls showResultPic, which stops the animation.
                // Only type 2 passes its result picture; other types pass an empty string, which
                // just stops the animation.
                imageView.setCallback(new SimpleSvgaCallback() {
                    int i = 0;

                    @Override
                    public void onRepeat() {
                        i++;
                        if (i >= emoticonReceiveInfo.repeatCount) {
                            //播放结果图片
                            showResultPic(imageView, emoticonReceiveInfo.type == 2 ? emoticonReceiveInfo.resultPic : "", message);
                        }
                    }
                });
                SvgaParserUtil.decodeFromURL(emoticonReceiveInfo.giftPic).subscribe(svgaVideoEntity -> {
                    imageView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                    imageView.setLoops(-1);
                    imageView.startAnimation();
                });
            }
        } else if (!TextUtils.isEmpty(emoticonReceiveInfo.resultPic)) {
            //没有动画效果直接展示结果图
            showResultPic(imageView, emoticonReceiveInfo.resultPic, message);
        }
    }

    public void setIntimateLine(ArrayList<UserRelationshipLineItem> lineList, boolean needUpdatePoint) {
        // The list is stored globally first, so that a rebuild with needUpdatePoint draws from it.
        // Otherwise it is drawn onto the existing overlays.
        AvRoomDataManager.get().mUserRelationshipLineList = lineList;
        if (needUpdatePoint) {
            initIntimateMicCenterPointSparseArray();
        } else {
            faceIntimateLine(lineList);
        }
    }

    /**
     * 情侣名线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveIntimateLine(UserRelationshipLineAttachment attachment) {
        // Merge rule: for each stored line, every received line that differs from it is appended,
        // and then the stored line itself. Stored [A] and received [A, B] give [B, A]. Stored [A,
        // C] and received [B] give [B, A, B, C].
        if (attachment.getMUserRelationshipLine() != null) {
            ArrayList<UserRelationshipLineItem> receiveList = attachment.getMUserRelationshipLine().getDataList();

            ArrayList<UserRelationshipLineItem> storeList = AvRoomDataManager.get().mUserRelationshipLineList;
            if (!ListUtils.isListEmpty(storeList)) {
                ArrayList<UserRelationshipLineItem> newIntimateLineList = new ArrayList<>();
                for (UserRelationshipLineItem storeLine : storeList) {
                    if (receiveList != null) {
                        for (UserRelationshipLineItem receiveLine : receiveList) {
                            if (storeLine.getPosition1() != receiveLine.getPosition1()
                                    || storeLine.getPosition2() != receiveLine.getPosition2()
                                    || storeLine.getUid1() != receiveLine.getUid1()
                                    || storeLine.getUid2() != receiveLine.getUid2()) {
                                newIntimateLineList.add(receiveLine);
                            }
                        }
                    }
                    newIntimateLineList.add(storeLine);
                }
                AvRoomDataManager.get().mUserRelationshipLineList = newIntimateLineList;
            } else {
                // With nothing stored, the received list simply replaces it.
                AvRoomDataManager.get().mUserRelationshipLineList = receiveList;
            }

            //根据情侣位置连线

            if (intimateLineImageViews == null) {
                // Without overlays, a rebuild draws the whole merged stored list. With overlays,
                // only the received lines are drawn.
                initIntimateMicCenterPointSparseArray();
            } else {
                faceIntimateLine(receiveList);
            }
        }
    }

    private void faceIntimateLine(ArrayList<UserRelationshipLineItem> receiveList) {
        if (receiveList != null && !receiveList.isEmpty()) {
            for (int i = 0; i < receiveList.size(); i++) {
                UserRelationshipLineItem item = receiveList.get(i);
                int position1 = item.getPosition1();
                int position2 = item.getPosition2();
                long uid1 = item.getUid1();
                long uid2 = item.getUid2();
                int micPosition1 = -1;
                int micPosition2 = -1;

                // Each line is drawn only if both users still sit at the recorded seats, compared
                // lower seat first. For example, position1 4 and position2 2 require uid2 at seat
                // 2 and uid1 at seat 4.
                if (position1 <= position2) {
                    micPosition1 = AvRoomDataManager.get().getMicPosition(uid1);
                    micPosition2 = AvRoomDataManager.get().getMicPosition(uid2);
                    if (micPosition1 != position1 || micPosition2 != position2) {
                        L.w("MicroView", " <=::::" + micPosition1 + "==" + position1 + "; " + micPosition2 + "==" + position2);
                        continue;
                    }
                } else {
                    micPosition1 = AvRoomDataManager.get().getMicPosition(uid2);
                    micPosition2 = AvRoomDataManager.get().getMicPosition(uid1);
                    if (micPosition1 != position2 || micPosition2 != position1) {
                        L.w("MicroView", " >::::" + micPosition1 + "==" + position2 + "; " + micPosition2 + "==" + position1);
                        continue;
                    }
                }

                // Team PK rooms draw no line between seats 1 and 2 or between seats 5 and 6.
                if (AvRoomDataManager.get().isTeamPkRoom()) {
                    //2-3号麦与6-7号麦
                    if ((position1 == 1 && position2 == 2)
                            || (position1 == 2 && position2 == 1)
                            || (position1 == 5 && position2 == 6)
                            || (position1 == 6 && position2 == 5)) {
                        L.i("MicroView", " isTeamPkRoom 2、3号麦与6、7号 return");
                        continue;
                    }
                }

                if (micPosition1 < -1) {
                    continue;
                }
                // Except for the FM fourth seat, the line always reaches the next seat after the
                // lower one.
                if (!AvRoomDataManager.get().isFmRoomFourthSeat(micPosition2)) {
                    micPosition2 = micPosition1 + 1;
                }
                final SVGAImageView imageView = intimateLineImageViews.get(micPosition1);
                if (imageView == null) continue;
                imageView.setTag(R.id.line_img_id, true);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                if (AvRoomDataManager.get().mMicPointMap != null) {
                    Point point1 = AvRoomDataManager.get().mMicPointMap.get(micPosition1);
                    Point point2 = AvRoomDataManager.get().mMicPointMap.get(micPosition2);
                    // The width is widened only while the overlay's plain tag is still null, and
                    // that tag is then set. For example, point1.x 300, point2.x 600 and width 150
                    // give 450.
                    if (point1 != null && imageView.getTag() == null) {
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            int w = layoutParams.width;
                            if (point2 != null) {
                                w += point2.x - point1.x;
                                if (w > 0) {
                                    layoutParams.width = w;
                                }
                            }
                            imageView.setLayoutParams(layoutParams);
                            imageView.setTag(true);
                        }
                    }
                }

                if (!imageView.isAnimating()) {
                    // Type 2 lines use the CP asset. Decoding is skipped while the overlay is
                    // still playing.
                    SvgaParserUtil.decodeFromAssets(
                            item.getType() == 2
                                    ? "ic_miyou_svga_cp_line.svga"
                                    : "ic_miyou_svga_line.svga"
                    ).subscribe(svgaVideoEntity -> {
                        Object tag = imageView.getTag(R.id.line_img_id);
                        // The line_img_id tag was set to true above. cleanIntimateLine and
                        // removeAllIntimateLine set it to false, which cancels a decode still in
                        // flight. After starting, it is set to false.
                        if (tag instanceof Boolean && !((Boolean) tag).booleanValue()) {
                            return;
                        }
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setTag(R.id.line_img_id, false);
                        imageView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        imageView.setLoops(1);
                        // One loop, holding the last frame and not clearing on stop, so the line
                        // stays drawn.
                        imageView.setFillMode(SVGAImageView.FillMode.Forward);
                        imageView.setClearsAfterStop(false);
                        imageView.startAnimation();
                    });
                }
            }
        }
    }

    private void showResultPic(SVGAImageView imageView, String resultPic, ChatRoomMessage message) {
        // With a result picture, the message is sent now, any pending hide for this overlay is
        // cancelled and the picture is hidden after 1500 ms. An empty picture only stops the
        // animation.
        if (!TextUtils.isEmpty(resultPic)) {
            IMNetEaseManager.get().addMessagesImmediately(message);
            final Object tag = imageView.getTag(R.id.face_image);
            if (tag instanceof Disposable) {
                ((Disposable) tag).dispose();
            }
            ImageLoadUtils.loadImage(imageView, resultPic);
            // The delay runs off the main thread, and observeOn brings the hiding back to it. The
            // subscription is kept in the overlay's tag so that a newer result can cancel it.
            Single.just(imageView).delay(1500, TimeUnit.MILLISECONDS)
                    .doOnSubscribe(disposable -> {
                        mCompositeDisposable.add(disposable);
                        imageView.setTag(R.id.face_image, disposable);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(imageView1 -> {
                        ImageLoadUtils.clearDrawable(imageView1);
                        imageView1.setVisibility(GONE);
                        imageView.setTag(R.id.face_image, null);
                    });
        }
        imageView.stopAnimation(true);
    }

    public void release() {
        // Seat holders are cleared before the face overlays.
        getAdapter().dispose();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(childAt);
            if (childViewHolder instanceof BaseMicroViewAdapter.NormalMicroViewHolder) {
                ((BaseMicroViewAdapter.NormalMicroViewHolder) childViewHolder).clear();
            }
        }

        // Face keys begin at -1, because child 0 is stored at index minus one, so the loop visits
        // keys -1 through size() - 2.
        for (int i = -1; i < faceImageViews.size() - 1; i++) {
            ImageView imageView = faceImageViews.get(i);
            if (imageView == null) continue;
            imageView.setImageDrawable(null);
            imageView.clearAnimation();
        }

        // Clears the click listener on the current adapter as well as the stored field.
        setOnMicroItemClickListener(null);
    }

    public void cleanFace(int position) {
        // Clears only the image and the view animation. The overlay stays attached for later
        // faces.
        final ImageView imageView = faceImageViews.get(position);
        if (imageView == null) return;
        imageView.setImageDrawable(null);
        imageView.clearAnimation();
    }

    public void cleanIntimateLine(String uid, int position) {
        if (intimateLineImageViews == null) return;
        // A line is keyed at its lower seat and reaches the next seat, so clearing seat p clears
        // the line that starts at p and the one starting at p - 1 that ends at p.
        SVGAImageView imageView = intimateLineImageViews.get(position);
        if (imageView != null) {
            L.i("MicroView", "imageView cleanIntimateLine position=" + position);
            imageView.setTag(R.id.line_img_id, false);
            imageView.stopAnimation(true);
            imageView.clear();
            imageView.setVisibility(View.GONE);
        }
        int position1 = position - 1;
        if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
            // For the FM fourth seat the line that reaches it is keyed 2.
            position1 = 2;// fm 房四号麦是vip位，vip位索引不需要减一
        }
        SVGAImageView imageView1 = intimateLineImageViews.get(position1);
        if (imageView1 != null) {
            L.i("MicroView", "imageView1 cleanIntimateLine position1=" + position1);
            imageView1.setTag(R.id.line_img_id, false);
            imageView1.stopAnimation(true);
            imageView1.clear();
            imageView1.setVisibility(View.GONE);
        }
        if (AvRoomDataManager.get().mUserRelationshipLineList != null && uid != null) {
            Iterator<UserRelationshipLineItem> iterator = AvRoomDataManager.get().mUserRelationshipLineList.iterator();
            while (iterator.hasNext()) {
                UserRelationshipLineItem item = iterator.next();
                // Removes every stored line that involves the user, comparing uid with each id as
                // a decimal string.
                if (uid.equals("" + item.getUid1()) || uid.equals("" + item.getUid2())) {
                    iterator.remove();
                }
            }
        }

    }

    public void removeAllIntimateLine() {

        if (intimateLineImageViews == null) return;
        L.i("MicroView", "removeAllIntimateLine ");
        // Keys run from -1, the same as faceImageViews. Each overlay is marked cancelled, cleared
        // and detached from its parent.
        for (int i = -1; i < intimateLineImageViews.size() - 1; i++) {
            SVGAImageView imageView = intimateLineImageViews.get(i);
            if (imageView != null) {
                imageView.setTag(R.id.line_img_id, false);
                imageView.clear();
                imageView.clearAnimation();
                ViewParent parent = imageView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(imageView);
                }
            }
        }
        // null tells onReceiveIntimateLine that a full rebuild is needed.
        intimateLineImageViews = null;
    }

    public void removeDragonBar(int position) {
        final ImageView imageView = dragonBarImageViews.get(position);
        if (imageView == null) return;
        imageView.setImageDrawable(null);
        imageView.clearAnimation();
    }

    public void switchAdapter(boolean force) {
        setAdapter(force);
    }

    /**
     * Returns this for chaining. The adapter choice runs again, so the FM and other adapters that
     * take this view receive it.
     */
    public MicroView setMicPosRefView(ViewGroup micPosRefView) {
        this.micPosRefView = micPosRefView;
        switchAdapter(false);
        return this;
    }

    public void onlyUpdateLayoutManager() {
        // Only the FM PK and FM carousel PK adapters can re-layout against micPosRefView without
        // rebinding.
        if (AvRoomDataManager.get().isFmPkRoom()) {
            if (microViewAdapter instanceof FmPkRoomMicroViewAdapter)
                ((FmPkRoomMicroViewAdapter) microViewAdapter)
                        .onlyUpdateLayoutManager(recyclerView, micPosRefView);
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (microViewAdapter instanceof FmCarouselPkRoomMicroViewAdapter)
                ((FmCarouselPkRoomMicroViewAdapter) microViewAdapter)
                        .onlyUpdateLayoutManager(recyclerView, micPosRefView);
        }
    }

    public BaseMicroViewAdapter getMicroViewAdapter() {
        return microViewAdapter;
    }

    public void setOnMicroLayoutChangedListener(OnMicroLayoutChangedListener onMicroLayoutChangedListener) {
        this.onMicroLayoutChangedListener = onMicroLayoutChangedListener;
    }

    /**
     * Returns avatarViewClick as it stands.
     */
    public View getZegoClickView() {
        return avatarViewClick;
    }


    /**
     * Gives selected adapter positions a negative top offset, which pulls those items up so they
     * overlap the row above.
     */
    private static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int topSpacing;

        public SpacingItemDecoration(int spacing) {
            this.topSpacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Items without an adapter position, such as items being removed, keep outRect
            // unchanged.
            if (position == RecyclerView.NO_POSITION) {
                // 如果 position 是 RecyclerView.NO_POSITION，则直接返回
                return;
            }
            if (position == 1 || position == 4 || position == 5 || position == 8) {
                // 这些位置上移
                outRect.top = -topSpacing;
            } else {
                outRect.top = 0;
            }
        }
    }

    /**
     * The FM version of the same lift, applied only to positions 1 and 4.
     */
    private static class FMSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int topSpacing;

        public FMSpacingItemDecoration(int spacing) {
            this.topSpacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                // 如果 position 是 RecyclerView.NO_POSITION，则直接返回
                return;
            }
            if (position == 1|| position == 4) {
                // 这些位置上移
                outRect.top = -topSpacing;
            } else {
                outRect.top = 0;
            }
        }
    }

    /**
     * Returns ivMuteImage as it stands.
     */
    public ImageView getIvMuteImage() {
        return ivMuteImage;
    }

    /**
     * Called after each debounced re-measure in onLayoutChange, but not after the delayed one in
     * bindAdapter.
     */
    public interface OnMicroLayoutChangedListener {
        void onMicroLayoutChanged();
    }

}
