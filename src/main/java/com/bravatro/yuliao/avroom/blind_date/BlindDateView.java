/*
 * Renders the blind-date controls of a voice room: a sign-up/entry button with a sign-up count, a
 * host-only "next stage" button and an ad banner. Callers drive it through updateView, which reads
 * the current room from the AvRoomDataManager singleton and compares the room's dating process
 * state with the last state seen to catch stage changes. It then restyles the external push button
 * and redraws the entry buttons and count. While attached, the view also redraws its buttons
 * whenever the shared isSignUp LiveData changes. Stage-change requests go through BlindDateVm, and
 * their subscriptions are collected in one CompositeDisposable that is disposed on detach.
 */
package com.bravatro.yuliao.avroom.blind_date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.BlindDateVm;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.base.IBuriedPoint;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.room.adapter.RoomBlindDateADBannerListAdapter;
import com.bravatro.yuliao.room.widget.RoomPagerBannerHintView;
import com.bravatro.yuliao.support.glide.GlideApp;
import com.bravatro.yuliao.ui.widget.Banner;
import com.bravatro.yuliao.ui.widget.RectLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.annotation.Nullable;

/**
 * 相亲的控件
 *
 */
public class BlindDateView extends FrameLayout implements IBuriedPoint {


    private ImageView mIvTakePart;
    private TextView mTvTakePartCount;
    private ImageView mIvTakePartIn;
    private AvRoomDataManager mAvRoomDataManager;
    private RectLayout mBannerLayout;
    private Banner mBanner;

    /**
     * Dating state from the previous updateView call, used to detect the 7 to 3 and 3 to 4
     * transitions. It starts at 2, so a first update that already reports state 3 or 4 opens or
     * closes no dialogs.
     */
    private int lastDatingState = 2;
    /**
     * Created lazily by updateBtnPush, which init reaches through updateView(null), so it exists
     * before any push-button listener can run.
     */
    private DialogManager dialogManager;
    private Observer<Boolean> joinObserver;//报名状态变化时刷新按钮
    /**
     * Cached result of isBlindAuth, refreshed by updateView and updateLayout; the entry-button
     * click handler reads it to choose between the host and guest paths.
     */
    private boolean isRoomOwner;


    /**
     * All three constructors call init, so the layout is inflated however the view is created,
     * from code or from XML.
     */
    public BlindDateView(Context context) {
        super(context);
        init();
    }

    public BlindDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BlindDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * UI相亲业务ViewModel
     */
    private BlindDateVm mViewModel = new BlindDateVm();
    /**
     * Field initializers run before the constructor bodies, so both this view model and this
     * container already exist when init runs.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Inflates the layout into this FrameLayout, hides the banner until setAD supplies ads, and
     * applies the initial state through updateView(null).
     */
    private void init() {
        mAvRoomDataManager = AvRoomDataManager.get();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_blind_date_view, this, true);
        mIvTakePart = findViewById(R.id.iv_take_part);
        mIvTakePartIn = findViewById(R.id.iv_take_part_in);
        mTvTakePartCount = findViewById(R.id.tv_take_part_count);
        mBannerLayout = findViewById(R.id.banner_top_layout);
        mBanner = findViewById(R.id.banner);
        mBannerLayout.setVisibility(GONE);
        updateView(null);
        CenterCrop centerCrop = new CenterCrop();

        // The same CenterCrop is wrapped for WebP drawables, so an animated WebP resource is
        // cropped like a static bitmap.
        GlideApp.with(getContext())
                .load(R.drawable.ic_blind_takepartin)
                .optionalTransform(centerCrop)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop))
                .into(mIvTakePartIn);

        // Reads the room state at click time rather than when the listener is set. A null current
        // room makes the click a no-op, after the click event has already been reported.
        mIvTakePartIn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadClickEvent("date_list");
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo == null) {
                    return;
                }
                int state = roomInfo.getDatingProcessState();
                // In states 3 and 4 the host gets a toast instead of the participant list; in
                // every other state the list dialog opens.
                if (isRoomOwner) {//是房主，显示列表
                    if (state == 3 || state == 4) {
                        SingleToastUtil.showToast("该环节不支持选人上麦");
                        return;
                    }
                    joinList();
                } else {//不是房主
                    join();
                }
            }
        });
        // The static button only forwards to the animated button, so both share one click path and
        // report the same event.
        mIvTakePart.setOnClickListener(v -> {
            mIvTakePartIn.performClick();
        });
    }

    /**
     * Chooses which of the two entry buttons is visible. isRoomOwner is refreshed before the
     * null-room check, so it stays current even when nothing is drawn.
     */
    private void updateLayout() {
        isRoomOwner = mAvRoomDataManager.isBlindAuth();
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        if (mAvRoomDataManager.isOpenBlind()) {
            // A user who has not signed up, while the owner is not on a mic, sees the animated
            // sign-up button; everyone else sees the static button.
            if (!AvRoomDataManager.get().isSignUp.getValue() && !AvRoomDataManager.get().isOwnerOnMic()) {
                mIvTakePartIn.setVisibility(VISIBLE);
                mIvTakePart.setVisibility(INVISIBLE);
            } else {
                // A mic position of -1 shows the join image, and any seat index shows the
                // wait-for-match image.
                int localPosition = AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
                if (localPosition == -1) {
                    mIvTakePart.setImageResource(R.drawable.ic_blind_join_btn);
                } else {
                    mIvTakePart.setImageResource(R.drawable.ic_blind_wait_match_btn);
                }
                mIvTakePartIn.setVisibility(INVISIBLE);
                mIvTakePart.setVisibility(VISIBLE);
            }
        } else {
            // With blind-date mode off, all three controls become INVISIBLE rather than GONE, so
            // the layout keeps their space.
            mTvTakePartCount.setVisibility(View.INVISIBLE);
            mIvTakePartIn.setVisibility(View.INVISIBLE);
            mIvTakePart.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Configures the host's stage-advance button for the current dating state. Each case sets a
     * background and a listener that asks for confirmation before calling the matching view-model
     * request.
     */
    public void updateBtnPush(@Nullable TextView btnPush) {
        if (dialogManager == null) {
            dialogManager = new DialogManager(getContext());
        }
        // The null check comes after the dialog manager is created, so updateView(null) from init
        // still prepares dialogManager.
        if (btnPush == null) {
            return;
        }
        // Only a user with blind-date authority sees the button, and only while blind-date mode is
        // open; it is still restyled below even when hidden.
        btnPush.setVisibility((mAvRoomDataManager.isBlindAuth() && AvRoomDataManager.get().isOpenBlind()) ? VISIBLE : GONE);
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        int state = roomInfo.getDatingProcessState();
        // States not handled here, such as 1, leave the previous background and listener on the
        // button.
        switch (state) {
            // States 0 and 2 both lead to the self-introduction stage.
            case 0:
            case 2:
                btnPush.setBackgroundResource(R.drawable.btn_catalog);
                btnPush.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        dialogManager.showOkCancelDialog("确认进入自我介绍环节？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk() {
                                // The click event is reported only when selfintro emits, so a
                                // failed request reports nothing.
                                Disposable subscribe = mViewModel.selfintro()
                                        .subscribe(aBoolean -> {
                                            uploadClickEvent("date_self_introduction");
                                        }, throwable -> SingleToastUtil.showToast(throwable.getMessage()));
                                mCompositeDisposable.add(subscribe);
                            }
                        });

                    }
                });
                break;
            // State 7 leads either to the heart-choice stage or, when too few guests are seated,
            // to a choice between reselecting guests and ending the round.
            case 7: {
                btnPush.setBackgroundResource(R.drawable.btn_catalog3);
                btnPush.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                        int finalUserCount = 0;
                        // Counts occupied mic seats at indices 0 to 8, skipping slots with no
                        // entry or no member. For example, with only seat 3 occupied,
                        // finalUserCount is 1.
                        for (int index = 0; index < 9; index++) {
                            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(index);
                            if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null)
                                continue;
                            int gender = roomQueueInfo.gender;
                            finalUserCount++;
                        }
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        mAvRoomDataManager.getVipInfo();
                        // With fewer than 2 seated members, cancel ends the round through
                        // datingEnd and OK reopens the participant list.
                        if (finalUserCount < 2) {
                            dialogManager.showOkCancelDialog("人数不足，请前往参与列表中重新选择嘉宾参与交流环节",
                                    "重新选择",
                                    "结束本轮相亲", true, new DialogManager.OkCancelDialogListener() {
                                        @Override
                                        public void onCancel() {
                                            uploadClickEvent("date_failed");
                                            datingEnd();
                                        }

                                        @Override
                                        public void onOk() {
                                            uploadClickEvent("heartbeat_reelect");
                                            joinList();
                                        }
                                    });
                        } else {
                            dialogManager.showOkCancelDialog("确认进入心动选人环节？", true, new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onOk() {
                                    Disposable subscribe = mViewModel.loverStart().subscribe(aBoolean -> {
                                        uploadClickEvent("heartbeat_choose");
                                    }, throwable -> SingleToastUtil.showToast(throwable.getMessage()));
                                    mCompositeDisposable.add(subscribe);
                                }
                            });
                        }
                    }
                });
                break;
            }
            // State 3 leads to announcing the heart choices via showLover.
            case 3: {
                //公布心动
                btnPush.setBackgroundResource(R.drawable.btn_catalog4);
                btnPush.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        dialogManager.showOkCancelDialog("确认进入公布心动环节？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk() {
                                Disposable subscribe = mViewModel.showLover().subscribe(aBoolean -> {
                                    uploadClickEvent("announce_heart");
                                }, throwable -> SingleToastUtil.showToast(throwable.getMessage()));
                                mCompositeDisposable.add(subscribe);
                            }
                        });
                    }
                });
                break;
            }
            // State 5 leads to the guest exchange stage via standard.
            case 5: {
                //进入嘉宾交流环节
                btnPush.setBackgroundResource(R.drawable.btn_catalog1);
                btnPush.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        dialogManager.showOkCancelDialog("确认进入嘉宾交流环节？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk() {
                                Disposable subscribe = mViewModel.standard().subscribe(aBoolean -> {
                                    uploadClickEvent("guest_communicate");
                                }, throwable -> SingleToastUtil.showToast(throwable.getMessage()));
                                mCompositeDisposable.add(subscribe);
                            }
                        });
                    }

                });
                break;
            }
            // State 6 leads to the interactive game stage via question.
            case 6: {
                //游戏互动
                btnPush.setBackgroundResource(R.drawable.btn_catalog2);
                btnPush.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        dialogManager.showOkCancelDialog("确认进入游戏互动环节？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk() {
                                Disposable subscribe = mViewModel.question().subscribe(aBoolean -> {
                                    uploadClickEvent("Interactive_games");
                                }, throwable -> SingleToastUtil.showToast(throwable.getMessage()));
                                mCompositeDisposable.add(subscribe);
                            }
                        });
                    }
                });
                break;
            }
            // State 4 ends the round after confirmation, through the same datingEnd used by the
            // too-few-guests dialog.
            case 4: {
                btnPush.setBackgroundResource(R.drawable.btn_catalog5);
                btnPush.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        dialogManager.showOkCancelDialog("确认结束本轮？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk() {
                                datingEnd();
                            }
                        });
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /**
     * Asks the server to end the round. On success it removes every member from the mics and
     * reports date_end.
     */
    private void datingEnd() {
        // doOnError shows feedback before the error reaches the subscriber. A ServerException with
        // code 500 opens a dialog offering showAllResult, and any other error shows its message as
        // a toast.
        Disposable subscribe = mViewModel.datingEnd().doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ServerException) {
                    int code = ((ServerException) throwable).code;
                    if (code == 500) {
                        dialogManager.showOkCancelDialog("还有未公布的心动选人嘉宾\n是否全部公布？",
                                "确定",
                                "取消", new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onOk() {
                                        mCompositeDisposable.add(mViewModel.showAllResult().subscribe(o -> {
                                        }, t -> SingleToastUtil.showToast(t.getMessage())));
                                    }
                                });
                    } else {
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                } else {
                    SingleToastUtil.showToast(throwable.getMessage());
                }
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                AvRoomModel.get().kickAllMemberDownMic();
                uploadClickEvent("date_end");
            }
        }, throwable -> {
            // Feedback is already shown in doOnError.
        });
        mCompositeDisposable.add(subscribe);
    }

    /**
     * observeForever is not tied to a lifecycle, so the observer added here has to be removed in
     * onDetachedFromWindow. Its current value, if any, triggers updateLayout right away.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        joinObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                updateLayout();
            }
        };
        // Removing before adding ensures this observer instance is registered at most once.
        AvRoomDataManager.get().isSignUp.removeObserver(joinObserver);
        AvRoomDataManager.get().isSignUp.observeForever(joinObserver);
    }


    /**
     * Publishes the given lover list to the current room's chat room as a custom attachment, using
     * the room id as a string. On success the sent message is passed to noticeBoxCatAct; a failure
     * is ignored.
     */
    private void sendResultMessage(List<ShowLoverInfo> loverInfos) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        BlindDateAttachment attachment = new BlindDateAttachment(451);
        attachment.setShowLoverInfoList(loverInfos);
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + "", attachment);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, new CallBack<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
                IMNetEaseManager.get().noticeBoxCatAct(data, 71);
            }

            @Override
            public void onFail(int code, String error) {

            }
        });

    }

    /**
     * Kept so updateView can dismiss this dialog on the 3 to 4 transition and reload it while it
     * is visible.
     */
    private BlindDataSelectedDialog blindDataSelectedDialog;

    /**
     * Requires the view's context to be an AppCompatActivity, because the dialog is shown through
     * its support fragment manager.
     */
    public void showSelectedDialog() {
        AppCompatActivity activity = ((AppCompatActivity) getContext());
        blindDataSelectedDialog = new BlindDataSelectedDialog();
        blindDataSelectedDialog.show(activity.getSupportFragmentManager());
    }


    /**
     * Shows a selection dialog without storing it, so updateView can neither dismiss nor refresh
     * this instance.
     */
    private void test(){
        AppCompatActivity activity = ((AppCompatActivity) getContext());
        BlindDataSelectedDialog dialog = BlindDataSelectedDialog.newInstance();
        dialog.show(activity.getSupportFragmentManager());
    }


    /**
     * The most recently opened participant list. updateView reloads it while it is showing and
     * dismisses it on the 7 to 3 transition.
     */
    BlindDateJoinListDialog mBlindDateJoinListDialog;

    /**
     * Each call creates a new dialog and overwrites the stored reference.
     */
    private void joinList() {
        mBlindDateJoinListDialog = new BlindDateJoinListDialog(getContext());
        mBlindDateJoinListDialog.show();
    }

    /**
     * Opens the same participant-list dialog as joinList and stores it in the same field.
     */
    private void join() {
        mBlindDateJoinListDialog = new BlindDateJoinListDialog(getContext());
        mBlindDateJoinListDialog.show();
    }

    /**
     * The text is set even when the count is zero or negative; the label is then only made
     * INVISIBLE.
     */
    private void updateCount(int count) {
        if (count > 0) {
            mTvTakePartCount.setVisibility(VISIBLE);
        } else {
            mTvTakePartCount.setVisibility(INVISIBLE);
        }
        mTvTakePartCount.setText(String.valueOf(count));
    }

    /**
     * A null list pauses and hides the banner itself. Any list, even an empty one, shows the
     * banner and its layout with a new adapter.
     */
    public void setAD(List<ActionDialogInfo> adInfoList) {
        if (adInfoList == null) {
            // 隐藏广告栏
            mBanner.pause();
            mBanner.setVisibility(GONE);
            return;
        }
        mBannerLayout.setVisibility(VISIBLE);
        mBanner.setVisibility(VISIBLE);
        RoomBlindDateADBannerListAdapter roomBlindDateADBannerListAdapter = new RoomBlindDateADBannerListAdapter(adInfoList, getContext());
        mBanner.setHintView(new RoomPagerBannerHintView(getContext(), 0xFFFFFFFF, 0x4DFFFFFF));
        mBanner.setAdapter(roomBlindDateADBannerListAdapter);
        // Slides advance every 3000 ms and animate over 500 ms.
        mBanner.setPlayDelay(3000);
        mBanner.setAnimationDurtion(500);
    }

    /**
     * Main refresh entry, called by outside code with the room's push button or with null. Without
     * a current room, nothing changes.
     */
    public void updateView(@Nullable TextView btnPush) {
        isRoomOwner = mAvRoomDataManager.isBlindAuth();
        RoomInfo roomInfo = mAvRoomDataManager.mCurrentRoomInfo;
        if (roomInfo != null) {
            int datingState = roomInfo.getDatingProcessState();
            // Moving from heart choice (7) to announcing (3) while on a mic opens the selection
            // dialog for non-owners and closes any open participant list.
            if (lastDatingState == 7 && datingState == 3 && mAvRoomDataManager.myIsOnMic()) {
                if (!isRoomOwner) {
                    showSelectedDialog();
                }
                if (mBlindDateJoinListDialog != null) {
                    mBlindDateJoinListDialog.dismiss();
                }
            }

            // Moving from 3 to 4 while on a mic dismisses the selection dialog.
            if (lastDatingState == 3 && datingState == 4 && mAvRoomDataManager.myIsOnMic()) {
                if (blindDataSelectedDialog != null) {
                    blindDataSelectedDialog.dismiss();
                }
            }

            updateBtnPush(btnPush);
            // Updated only after both transition checks, because they compare against the previous
            // state.
            lastDatingState = datingState;
            updateCount(roomInfo.getSignupCount());
            updateLayout();

            // Open dialogs reload their data so they match the new room state.
            if (mBlindDateJoinListDialog != null && mBlindDateJoinListDialog.isShowing()) {
                mBlindDateJoinListDialog.loadData();
            }
            if (blindDataSelectedDialog != null && blindDataSelectedDialog.isVisible()) {
                blindDataSelectedDialog.loadData();
            }

        }
    }

    /**
     * The observer is removed before the view leaves the window, and disposing the container
     * cancels pending stage requests.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (joinObserver != null) {
            AvRoomDataManager.get().isSignUp.removeObserver(joinObserver);
        }
        mCompositeDisposable.clear();
        super.onDetachedFromWindow();
    }

    /**
     * Module and page identifiers that this view reports through IBuriedPoint.
     */
    @Override
    public String getBusinessModule() {
        return "g_room";
    }

    @Override
    public String getPageName() {
        return "dating_room";
    }
}
