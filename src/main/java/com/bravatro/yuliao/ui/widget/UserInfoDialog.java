/*
 * Shows a full-screen card about one user (uid) and the actions a caller hands in as ViewItem
 * buttons. The constructor stores the target and the button list; onCreate sorts the buttons with
 * initData, starts loading the user from AvRoomModel and posts a layout pass that builds the
 * button rows once the flex containers have a real width. The loaded or pushed UserInfo flows
 * through initUserInfo and updateView, which fill in profile, background, ID, WeChat, song and
 * rank sections. Follow and unfollow calls go through AttentionModel. EventBus registration is
 * tied to window attach and detach, and the load subscription is disposed on detach.
 */
package com.bravatro.yuliao.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.VxUnlockList;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserBackgroundInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserRankPkLevelBean;
import com.bravatro.xchat_android_core.user.event.OtherUserInfoEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.StarUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.widget.RoomVxNumberDialog;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.DialogUserInfoBinding;
import com.bravatro.yuliao.songorder.activity.RoomSongOrderActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.yuliao.ui.utils.DialogFragmentUtils;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.user.PersonalMedalActivity;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 用户信息
 */
public class UserInfoDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Context the dialog was built with, used to start activities and load images.
     */
    private Context context;
    private DialogUserInfoBinding mBinding;
    /**
     * Uid of the user the card describes; compared with myUid to hide self-only actions.
     */
    private long uid;
    /**
     * Last UserInfo received, either from the initial load or a matching EventBus event; null
     * until then, so click handlers check it.
     */
    private UserInfo userInfo;
    /**
     * Set by initData when a gift or private-chat view is put into the main row, so the row stays
     * visible even if mainButtons ends up empty.
     */
    private boolean showMainButton;

    /**
     * Buttons supplied by the caller; initData splits them into the three lists below by matching
     * their text.
     */
    private List<ViewItem> buttons;
    private List<ViewItem> micButtons;
    private List<ViewItem> otherButtons;
    private List<ViewItem> mainButtons;
    /**
     * Stored by the second constructor.
     */
    private boolean isInRoom = true;
    /**
     * Subscription for the room user-info load; disposed in onDetachedFromWindow so a late result
     * does not reach the views.
     */
    private Disposable mDisposable;
    /**
     * Current user's uid, read in onCreate after initData; follow, unfollow and the self checks
     * use it.
     */
    private long myUid;
    /**
     * Follow toggle added to the main row by updateView; created once and reused on later updates.
     */
    private View mFocusView;
    private OnActionListener mOnActionListener;
    /**
     * Sent as the source parameter of the report page URL; defaults to "room" unless
     * setReportSource changes it before the click.
     */
    private String reportSource = "room";
    /**
     * True only for the second constructor; when false, onCreate clears the window dim.
     */
    private boolean isPubHome;

    /**
     * Builds a dark-styled card; isPubHome stays false, so the window behind is not dimmed.
     */
    public UserInfoDialog(Context context, long uid, List<ViewItem> buttons) {
        super(context, R.style.userinfo_dialog_black);
        this.context = context;
        this.uid = uid;
        this.buttons = buttons;
    }


    /**
     * Builds a light-styled card with isPubHome set, so the default window dim is kept.
     */
    public UserInfoDialog(Context context, long uid, List<ViewItem> buttons, boolean isInRoom) {
        super(context, R.style.userinfo_dialog_white);
        this.context = context;
        this.uid = uid;
        this.buttons = buttons;
        this.isInRoom = isInRoom;
        isPubHome = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set before binding, because the binding is taken from
        // R.id.fl_content inside the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_info);
        mBinding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClick(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //修改下拉弹窗高度

        //设置展开高度
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        // design_bottom_sheet is only present if the window holds a bottom-sheet container, so the
        // lookup can return null. MATCH_PARENT is -1, the same value BottomSheetBehavior uses for
        // PEEK_HEIGHT_AUTO.
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }


        // Filled with the real display size, which counts system bars.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        //获取屏幕宽、高用
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);
        // The window fills the screen in both directions; fl_content acts as the backdrop, and
        // clicking it dismisses the card through onClick.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        if (!isPubHome) {
            getWindow().setDimAmount(0f);
        }
        // initData must run before the posted block below, because that block reads mainButtons,
        // otherButtons and micButtons and expects flMainBtn to already hold the gift and chat
        // views.
        initData();

        // Reporting or mentioning yourself is not offered, so both actions are hidden when the
        // card shows the current user.
        myUid = AuthModel.get().getCurrentUid();
        if (myUid == uid) {
            mBinding.tvReport.setVisibility(View.GONE);
            mBinding.tvAt.setVisibility(View.GONE);
        }

        // The card is filled in when this load emits; until then userInfo is null and the follow,
        // @ and medal clicks do nothing.
        mDisposable = AvRoomModel.get().getRoomUserInfo(myUid, uid)
                .subscribe(userInfo -> {
                    if (userInfo != null) {
                        initUserInfo(userInfo);
                    }
                });

        // Posting waits until the containers have been laid out, so getWidth() gives their real
        // width; read earlier it would be 0, and every button would get width 0.
        mBinding.rlContent.post(() -> {


            // The row is also shown when showMainButton is set, even with mainButtons empty; the
            // loop then runs zero times, so len being 0 never reaches the division.
            if (!ListUtils.isListEmpty(mainButtons) || showMainButton) {
                mBinding.llMainItem.setVisibility(View.VISIBLE);
                // Main buttons split the row width over at most four slots. For example, a 1000 px
                // row with 2 items gives 500 px each, and with 6 items each gets 250 px.
                final int len = Math.min(mainButtons.size(), 4);
                // Each item uses its own layout (item.resourceID) and is appended after the gift,
                // chat and follow views already in flMainBtn.
                for (int i = 0; i < mainButtons.size(); i++) {
                    ViewItem item = mainButtons.get(i);
                    View v = LayoutInflater.from(getContext()).inflate(item.resourceID, mBinding.flMainBtn, false);
                    FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) v.getLayoutParams();
                    layoutParams.width = mBinding.flMainBtn.getWidth() / len;
                    v.setLayoutParams(layoutParams);
                    TextView textView = v.findViewById(R.id.text);
                    textView.setText(item.mText);
                    ImageView imageView = v.findViewById(R.id.image);
                    imageView.setImageResource(item.imgRes);
                    v.setOnClickListener(v1 -> {
                        item.mClickListener.onClick();
                        if (!item.noDismiss) {
                            dismiss();
                        }
                    });
                    mBinding.flMainBtn.addView(v);
                }
            } else {
                mBinding.llMainItem.setVisibility(View.GONE);
            }


            // Secondary buttons share one row. Three items take a third each and five take a
            // fifth; every other count gets a quarter. For example, a 1000 px row gives 333, 200
            // or 250 px.
            if (otherButtons != null && !otherButtons.isEmpty()) {
                mBinding.line2.setVisibility(View.VISIBLE);
                mBinding.flOtherItem.setVisibility(View.VISIBLE);
                for (int i = 0; i < otherButtons.size(); i++) {
                    ViewItem item = otherButtons.get(i);
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_card_main_item, mBinding.flOther, false);
                    FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) v.getLayoutParams();
                    if (otherButtons.size() == 3) {
                        layoutParams.width = mBinding.flOther.getWidth() / 3;
                    } else if (otherButtons.size() == 5) {
                        layoutParams.width = mBinding.flOther.getWidth() / 5;
                    } else {
                        layoutParams.width = mBinding.flOther.getWidth() / 4;
                    }

                    v.setLayoutParams(layoutParams);
                    TextView textView = v.findViewById(R.id.text);
                    textView.setText(item.mText);
                    ImageView imageView = v.findViewById(R.id.image);
                    imageView.setImageResource(item.imgRes);
                    v.setOnClickListener(v1 -> {
                        item.mClickListener.onClick();
                        if (!item.noDismiss) {
                            dismiss();
                        }
                    });
                    mBinding.flOther.addView(v);
                }
            } else {
                mBinding.line2.setVisibility(View.GONE);
                mBinding.flOtherItem.setVisibility(View.GONE);
            }

            // Mic-control buttons split the mic row evenly by count. For example, 900 px with 3
            // items gives 300 px each. Like the other rows, the card closes after a click unless
            // noDismiss is set.
            if (micButtons != null && !micButtons.isEmpty()) {
                mBinding.line3.setVisibility(View.VISIBLE);
                mBinding.flMic.setVisibility(View.VISIBLE);
                for (int i = 0; i < micButtons.size(); i++) {
                    ViewItem item = micButtons.get(i);
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_card_mic_item, mBinding.flMic, false);
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();


                    layoutParams.width = mBinding.flMic.getWidth() / micButtons.size();

                    v.setLayoutParams(layoutParams);
                    TextView textView = v.findViewById(R.id.text);
                    textView.setText(item.mText);
                    v.setOnClickListener(v1 -> {
                        item.mClickListener.onClick();
                        if (!item.noDismiss) {
                            dismiss();
                        }
                    });
                    mBinding.flMic.addView(v);
                }
            } else {
                mBinding.line3.setVisibility(View.GONE);
                mBinding.flMic.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Styles the follow button for FM-type rooms. It shows a fan-club badge only when the card is
     * for the room owner and the viewer is someone else.
     */
    private void setFmFan() {
        // All four FM room variants count; any other room uses the normal follow background and
        // hides both badges.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) {
            mBinding.tvAttention.setBackgroundResource(R.drawable.bg_user_card_attention_fm);
            //房主 && 不是自己
            if (uid == AvRoomDataManager.get().getRoomUid() && myUid != uid) {
                //是否加入过房间
                RoomFanClubInfo fansTeamVo = null;
                // Without current room info, fansTeamVo stays null and the card shows the
                // not-joined badge.
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
                }
                if (fansTeamVo == null) {
                    mBinding.layoutFanUnJoin.setVisibility(View.VISIBLE);
                    mBinding.layoutFanJoin.setVisibility(View.GONE);
                } else {
                    // A joined viewer sees their fan-club level in the joined badge; otherwise the
                    // not-joined badge is shown.
                    if (fansTeamVo.isJoined()) {
                        mBinding.tvFanLevel.setText(String.valueOf(fansTeamVo.getLevel()));
                        mBinding.layoutFanJoin.setVisibility(View.VISIBLE);
                        mBinding.layoutFanUnJoin.setVisibility(View.GONE);
                    } else {
                        mBinding.layoutFanUnJoin.setVisibility(View.VISIBLE);
                        mBinding.layoutFanJoin.setVisibility(View.GONE);
                    }
                }
            } else {
                mBinding.layoutFanJoin.setVisibility(View.GONE);
                mBinding.layoutFanUnJoin.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvAttention.setBackgroundResource(R.drawable.bg_user_card_attention);
            mBinding.layoutFanJoin.setVisibility(View.GONE);
            mBinding.layoutFanUnJoin.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts the caller's buttons into rows by comparing each ViewItem text with localized string
     * resources. Renaming a string or building an item with different text changes which row it
     * lands in.
     */
    private void initData() {

        // The lists are recreated on every call, so a repeated call starts from empty lists. The
        // gift and chat views, though, are added to flMainBtn again.
        micButtons = new ArrayList<>();
        otherButtons = new ArrayList<>();
        mainButtons = new ArrayList<>();
        for (ViewItem viewItem : buttons) {
            // Items with the @ or minimize texts are dropped from the card; the @ action is served
            // by tv_at instead.
            if (viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.ait_ta)) || viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_min))) {
                // @Ta 和最小化不在卡片按钮中显示
            } else if (viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_send_gift))) {
                // The gift item is replaced by a dedicated view. Unlike the generic buttons, it
                // always dismisses after a click, and it tolerates a null listener.
                View v = View.inflate(getContext(), R.layout.item_user_info_dialog_gift, null);
                v.setOnClickListener(v1 -> {
                    if (viewItem.mClickListener != null) {
                        viewItem.mClickListener.onClick();
                    }
                    dismiss();
                });

                // One third of the screen width. For example, 1080 px gives 359 px, because the
                // factor is slightly below one third and the cast truncates.
                int width = (int) (ScreenUtils.getScreenWidth() * 0.3333333333);
                FlexboxLayout.LayoutParams layoutParams =
                        new FlexboxLayout.LayoutParams(width,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT);


                // Appended, so it follows the chat view, which is inserted at index 0.
                mBinding.flMainBtn.addView(v, layoutParams);
                showMainButton = true;
            } else if (viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.private_chat))) {
                // Private chat opens the conversation directly rather than calling the item's
                // listener; nothing happens until userInfo has loaded.
                View v = View.inflate(getContext(), R.layout.item_user_info_dialog_chat, null);
                v.setOnClickListener(v1 -> {
                    if (userInfo != null) {
                        // Inside a room, the chat is first reported through postPrivateChat and
                        // then opened in the room-specific chat activity; outside a room, the
                        // plain chat activity is used.
                        if (AvRoomDataManager.get().inRoom()) {
                            XChatApplication.instance().postPrivateChat("" + userInfo.getUid(), 9);
                            NimRoomP2PMessageActivity.start(context, String.valueOf(userInfo.getUid()));
                        } else {
                            NimP2PMessageActivity.start(context, String.valueOf(userInfo.getUid()));
                        }
                        dismiss();

                    }
                });

                int width = (int) (ScreenUtils.getScreenWidth()*0.333333333333);
                FlexboxLayout.LayoutParams layoutParams =
                        new FlexboxLayout.LayoutParams(width,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT);


                // Inserted at index 0, so chat comes before gift. The follow view added later in
                // updateView also goes to index 0 and ends up ahead of both.
                mBinding.flMainBtn.addView(v, 0, layoutParams);
                showMainButton = true;
            } else if (!viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.forbid_mic)) &&
                    !viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.no_forbid_mic)) &&
                    !viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_up_mic)) &&
                    !viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_down_mic)) &&
                    !viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.unlock_mic)) &&
                    !viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.lock_mic)) &&
                    !viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.down_mic_text)) &&
                    !viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.replace_mic_mine))
            ) {
                // Of the texts listed here, only goto_room can still match, because send-gift, @,
                // chat and minimize were all caught by earlier branches.
                if (viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_send_gift)) ||
                        viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.ait_ta)) ||
                        viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.private_chat)) ||
                        viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_min)) ||
                        viewItem.mText.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.goto_room))) {
                    mainButtons.add(viewItem);
                } else {
                    otherButtons.add(viewItem);
                }
            } else {
                // Items matching any mic text (mute, unmute, hold up, hold down, lock, unlock,
                // down, replace) go to the mic row.
                micButtons.add(viewItem);
            }
        }
    }

    /**
     * Stores the loaded user and refreshes the views. For another user, it also sets the
     * tv_attention/tv_un_attention pair from the follow status.
     */
    private void initUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (uid == myUid) {
            mBinding.rlAttention.setVisibility(View.GONE);
        } else {
            mBinding.rlAttention.setVisibility(View.GONE);
            showAttention(userInfo.getFocusStatus());
        }
        updateView();
    }

    /**
     * 0 shows the follow button and 1 shows the unfollow button; any other value leaves both as
     * they were.
     */
    private void showAttention(int status) {
        if (status == 0) {
            mBinding.tvAttention.setVisibility(View.VISIBLE);
            mBinding.tvUnAttention.setVisibility(View.GONE);
        } else if (status == 1) {
            mBinding.tvAttention.setVisibility(View.GONE);
            mBinding.tvUnAttention.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies userInfo to every section of the card. It is called after the initial load and again
     * for each matching user event.
     */
    private void updateView() {
        if (userInfo != null) {
            mBinding.setUserInfo(userInfo);
            mBinding.avatar.setAvatarBorder(R.color.white, R.dimen.dp_1_5);
            String userDesc = userInfo.getUserDesc();
            // Descriptions longer than 18 characters are cut to 18 plus "...". For example, 25
            // characters show as 21.
            if (userDesc.length() > 18) {
                userDesc = userDesc.substring(0, 18) + "...";
            }
            if (!TextUtils.isEmpty(userDesc)) {
                mBinding.tvUserDesc.setText(userDesc);
            } else {
                mBinding.tvUserDesc.setText("");
            }

            // Star sign image and name are derived from the birth timestamp in milliseconds.
            mBinding.ivStar.setImageResource(StarUtils.getConstellationImg(new Date(userInfo.getBirth())));
            mBinding.tvStar.setText(StarUtils.getConstellation(new Date(userInfo.getBirth())));
            // The follow toggle is offered only for other users. It is 28% of the screen width,
            // for example 302 px on a 1080 px screen, and is inserted first in the main row.
            if (userInfo.getUid() != AuthModel.get().getCurrentUid()) {
                if (mFocusView == null) {
                    mFocusView = View.inflate(getContext(), R.layout.item_user_info_dialog_focus, null);
                    int width = (int) (ScreenUtils.getScreenWidth() * 0.28f);
                    FlexboxLayout.LayoutParams layoutParams =
                            new FlexboxLayout.LayoutParams(width,
                                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    mBinding.flMainBtn.addView(mFocusView, 0, layoutParams);
                }
                showFocusView(mFocusView, userInfo.getFocusStatus());
            }
        }



        // 初始化个人背景
        UserGuestCardInfo userGuestCardInfo = userInfo.getUserGuestCard();
        boolean showGuestCardSvg = false;
        // A guest-card background exists only if the card, its guest card and a non-empty
        // background image are all present.
        if (userGuestCardInfo != null && userGuestCardInfo.getGuestCard() != null && !TextUtils.isEmpty(userGuestCardInfo.getGuestCard().getBackgroundImg())) {
            showGuestCardSvg = true;
        }
        final UserBackgroundInfo personalBackground = userInfo.getPersonalBackground();
        // The personal background wins when it has a picture or effect and guestCardButton is 0,
        // or is 1 with no guest-card background. Otherwise the guest card is used if present, and
        // if neither applies both views keep their state.
        if (personalBackground != null && (!TextUtils.isEmpty(personalBackground.getPic()) || !TextUtils.isEmpty(personalBackground.getEffect()))
                && (userInfo.getGuestCardButton() == 0 || (userInfo.getGuestCardButton() == 1 && !showGuestCardSvg))) {
            // An animated effect takes priority over a static picture.
            if (!TextUtils.isEmpty(personalBackground.getEffect())) {
                SvgaParserUtil.loadInto(personalBackground.getEffect(), mBinding.imgPersonalBg);
            } else if (!TextUtils.isEmpty(personalBackground.getPic())) {
                ImageLoadUtils.loadImage(context, personalBackground.getPic(), mBinding.imgPersonalBg);
            }

            mBinding.imgPersonalBg.setVisibility(View.VISIBLE);
            mBinding.svgGuest.setVisibility(View.GONE);
        } else if (showGuestCardSvg) {
            SvgaParserUtil.loadInto(userGuestCardInfo.getGuestCard().getBackgroundImg(), mBinding.svgGuest);
            ImageLoadUtils.loadImage(mBinding.ivGuestCardMedal, userGuestCardInfo.getGuestCard().getSmallImg());
            mBinding.imgPersonalBg.setVisibility(View.GONE);
            mBinding.svgGuest.setVisibility(View.VISIBLE);
            mBinding.ivGuestCardMedal.setVisibility(View.VISIBLE);
        }

        // 初始化ID前面的背景
        if (userInfo.isPrettyNumber()) {
            // Pretty numbers get a gradient and a special icon; ordinary IDs get flat grey text
            // and the plain icon.
            mBinding.tvUserId.setGradient("#FFD244,#FF48E1");
            mBinding.tvUserId.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_data_id_liang, 0, 0, 0);
        } else {
            mBinding.tvUserId.setTextColor(Color.parseColor("#767E9E"));
            mBinding.tvUserId.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_data_id, 0, 0, 0);
        }

        // The viewer's own VIP id, compared with the target's below.
        int myVip = UserModel.get().getUserVipId();
        int vipLevel = 0;
        if (userInfo.getUserVipInfo() != null) {
            vipLevel = userInfo.getUserVipInfo().getVipId();
        }
        // The ID is starred out only when the target hides it, the viewer's VIP id is at most 1
        // and the target's is at least 2. For example, viewer 1 and target 3 gives a masked ID,
        // while viewer 2 sees it.
        if (userInfo.isHideUserId() && myVip <= 1 && vipLevel >= 2) {
            mBinding.tvUserId.setText("" + StringUtils.stringToStar(String.valueOf(userInfo.getErbanNo())));
        } else {
            mBinding.tvUserId.setText("" + userInfo.getErbanNo());
        }


        //微信 所有人都可见 自己看自己没有点击事件
        if (userInfo.isUnlockWX()) {
            mBinding.llVx.setVisibility(View.VISIBLE);
            // With the WeChat block visible, the wealth view is pushed down to 140 dp. This only
            // takes effect when it sits in a ConstraintLayout.
            ViewGroup.LayoutParams marginLayoutParams = mBinding.tvWealth.getLayoutParams();
            if (marginLayoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) marginLayoutParams).topMargin = ScreenUtils.dp2px(140);
            }

            // With no WeChat id, the empty-state icon is shown instead of the number.
            if (!TextUtils.isEmpty(userInfo.getExclusiveVx())) {
                mBinding.tvVxNumber.setText(userInfo.getExclusiveVx());
            } else {
                mBinding.mIvWxNone.setVisibility(View.VISIBLE);
            }

            // The click is logged even when you view your own card, which then returns without
            // opening anything.
            mBinding.llVx.setOnClickListener(v -> {
                UploadPointUtils.uploadClick("g_room", "avatar_list", "exclusive_wechat");
                //自己看自己不需要此功能
                if (userInfo.getUid() == AuthModel.get().getCurrentUid()) {
                    return;
                }
                VxUnlockList.RowsBean rowsBean = new VxUnlockList.RowsBean();
                rowsBean.avatar = userInfo.getAvatar();
                rowsBean.nick = userInfo.getNick();
                rowsBean.vx = userInfo.getExclusiveVx();
                // The number dialog is shown on whatever activity is on top, not on the card's
                // context, and show may return null, in which case no data is set.
                Activity topActivity = ActivityLifecycleUtil.INSTANCE.getTopActivity();

                RoomVxNumberDialog dialog = DialogFragmentUtils.show("RoomVxNumberDialog", topActivity, RoomVxNumberDialog.class);
                if (dialog != null) {
                    dialog.setNewData(rowsBean);
                }
            });
        } else {
            mBinding.llVx.setVisibility(View.GONE);
        }

        //歌曲部分
        if (userInfo.isSinger() && userInfo.isHasSongPlaylist() && userInfo.getSongPrice() > 0 && AvRoomDataManager.get().roomPageShow) {
            // The song section needs all four: a singer, a playlist, a price above 0 and the room
            // page flag from AvRoomDataManager.
            mBinding.mClSong.setVisibility(View.VISIBLE);
        } else {
            mBinding.mClSong.setVisibility(View.GONE);
        }

        //seq
        UserRankPkLevelBean seq = userInfo.getPkRankLevel();
        // The rank block needs both an icon and a level name; otherwise it is hidden.
        if (seq != null && !TextUtils.isEmpty(seq.getIcon()) && !TextUtils.isEmpty(seq.getLevelName())) {

            ViewUtils.setVisible(mBinding.layoutSeq);
            ImageLoadUtils.loadImage(mBinding.ivSeqIcon, seq.getIcon());
            mBinding.tvSeqName.setText(seq.getLevelName());
            // Progress is now/need as a percentage. For example, 30 of 120 gives 25; a need of 0
            // or less shows full, which also avoids dividing by zero.
            if (seq.getNeedExperience() > 0) {
                mBinding.progressBarSeq.setProgress((int) ((float) seq.getNowExperience() / (float) seq.getNeedExperience() * 100));
            } else {
                mBinding.progressBarSeq.setProgress(100);
            }
        } else {
            ViewUtils.setGone(mBinding.layoutSeq);
        }
    }

    /**
     * Sets up the follow toggle in the main row. Its state is kept only in the label text, which
     * the click handler reads to decide whether to follow or unfollow.
     */
    private void showFocusView(View view, int status) {
        ImageView imageView = view.findViewById(R.id.mIvFocus);
        TextView textView = view.findViewById(R.id.mTvFocus);
        // Both states hide the icon and use white text; only the label differs.
        if (status == 0) {
            imageView.setVisibility(View.GONE);
            textView.setText("关注");
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            imageView.setVisibility(View.GONE);
            textView.setText("已关注");
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
        view.setOnClickListener(v -> {
            // Following calls addAttention, then, on success, shows a toast and redraws the toggle
            // as followed.
            if ("关注".equals(textView.getText().toString())) {
                AttentionModel.get().addAttention(myUid, uid)
                        .subscribe(o -> {
                            SingleToastUtil.showToast("关注成功，相互关注可成为好友哦！");
                            showFocusView(v, 1);
                        });
            } else {
                // Before unfollowing, the special-follow status is checked. When it is on, the
                // user must confirm in a dialog; when it is off, or the check fails, the unfollow
                // happens right away.
                UserModel.get().getSpecialAttentionStatus(uid + "").subscribe((isOpenSpecial,throwable)->{
                    if (throwable == null && isOpenSpecial) {
                        showVip3UnFocusDialog();
                    } else {
                        AttentionModel.get().removeAttention(myUid, uid)
                                .subscribe(o -> {
                                    SingleToastUtil.showToast("取消关注成功");
                                    showFocusView(v, 0);
                                });
                    }
                });
            }
        });
    }

    /**
     * Updates the card when a UserInfo for this uid is posted; events for other users are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfo(UserInfo info) {
        if (info.getUid() == uid) {
            this.userInfo = info;
            updateView();
        }
    }

    /**
     * Same as onRequestUserInfo, but for OtherUserInfoEvent; a null payload is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otherUserInfoEvent(OtherUserInfoEvent event) {
        if (event.getData() != null) {
            //更新
            if (event.getData().getUid() == uid) {
                userInfo = event.getData();
                updateView();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // re-attach from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Undoes what attach and onCreate started: the pending load, the EventBus subscription and the
     * action listener reference.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mOnActionListener = null;
    }

    @Override
    public void onClick(View view) {
        // Dispatches clicks from the views bound through setClick in onCreate.
        switch (view.getId()) {
            case R.id.fl_content:
            case R.id.close_image:
                dismiss();
                break;
            //点击@ta：收起此卡片，并发送填充 @昵称+空格 的事件
            case R.id.tv_at:
                // Nothing happens before the user has loaded; an empty nick shows a toast and
                // keeps the card open.
                if (userInfo != null) {
                    String nick = userInfo.getNick();
                    if (nick == null || TextUtils.isEmpty(nick)) {
                        SingleToastUtil.showToast("网络不佳，请稍后再@Ta");
                        return;
                    }
                    // The mention text is "@", the printable form of the nick, then two spaces.
                    // The event carries the uid, this text and the raw nick.
                    String newNick = "@" + RegexUtil.getPrintableString(nick) + "  ";
                    RxBus.get().post(new RoomAitEvent(userInfo.getUid() + "", newNick, nick));
                    dismiss();
                }
                break;
            // Follows via addAttention; on success it shows a toast and switches the pair to the
            // unfollow button.
            case R.id.tv_attention:
                if (userInfo != null) {
                    AttentionModel.get().addAttention(myUid, uid)
                            .subscribe(o -> {
                                SingleToastUtil.showToast("关注成功，相互关注可成为好友哦！");
                                showAttention(1);
                            });
                }
                break;
            // Same special-follow check as the follow toggle; the plain unfollow switches the pair
            // back to the follow button.
            case R.id.tv_un_attention:
                if (userInfo != null) {
                    UserModel.get().getSpecialAttentionStatus(uid+ "").subscribe((isOpenSpecial,throwable)->{
                        if (throwable == null && isOpenSpecial) {
                            showVip3UnFocusDialog();
                        } else {
                            AttentionModel.get().removeAttention(myUid, uid)
                                    .subscribe(o -> {
                                        SingleToastUtil.showToast("取消关注成功");
                                        showAttention(0);
                                    });
                        }
                    });
                }
                break;
            // Opens the H5 report page with the target uid and reportSource as query parameters.
            case R.id.tv_report:
                // 举报
                CommonWebViewActivity.start(context, UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + uid + "&source=" + reportSource);
                break;
            // Opens the full profile page and closes the card.
            case R.id.avatar:
                UIHelper.showUserInfoAct(context, uid);
                dismiss();
                break;
            case R.id.iv_vip:
                CommonWebViewActivity.start(getContext(), UriProvider.getVip());
                break;
            // Opens the medal page with both the viewer's and the target's uid.
            case R.id.mClMedal:
                if (userInfo != null) {
                    PersonalMedalActivity.start(context, AuthModel.get().getCurrentUid(), userInfo.getUid());
                    dismiss();
                }
                break;
            // Both the song list and the song section log a click and open song ordering for this
            // user, then close the card.
            case R.id.layout_song_list:
            case R.id.mClSong:
                UploadPointUtils.uploadClick("g_room", "profile_card", "music_on_point");
                RoomSongOrderActivity.Companion.start(getContext(), "avatar_list", null, 0, String.valueOf(userInfo.getUid()), userInfo.getNick(), true);
                dismiss();
                break;
            // The click is always logged, but it is forwarded to the listener only in an FM room
            // with room info present; after detach the listener is null, so nothing is forwarded.
            case R.id.layout_fan_un_join:
            case R.id.layout_fan_join:
                UploadPointUtils.uploadClick("fan_club", "fm_room_anchor_data_card", "anchor_data_card_fan_icon");
                if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) && AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    if (mOnActionListener != null) {
                        mOnActionListener.onOpenFanWeb();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before an unfollow that would also turn off special follow. No dialog
     * appears unless the top activity is valid and is a BaseActivity with a DialogManager.
     */
    private void showVip3UnFocusDialog() {
        Activity currentActivity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
        if (ActivityUtils.checkActivityValid(currentActivity)) {
            if (currentActivity instanceof BaseActivity) {
                DialogManager mDialogManager = ((BaseActivity) currentActivity).getDialogManager();

                if (mDialogManager != null) {
                    UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
                    // The first button ("我再想想") maps to onOk and keeps the follow; the second
                    // ("确认取消") maps to onCancel and performs the unfollow.
                    mDialogManager.showTipDialog("提示",
                            "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~", "我再想想", "确认取消",
                            new DialogManager.AbsOkDialogListener() {
                                @Override
                                public void onOk() {
                                    UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");
                                    mDialogManager.dismissDialog();
                                }

                                // On confirmation, it unfollows and resets the
                                // tv_attention/tv_un_attention pair to the follow state.
                                @Override
                                public void onCancel() {
                                    UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");
                                    AttentionModel.get().removeAttention(myUid, uid)
                                            .subscribe(o -> {
                                                SingleToastUtil.showToast("取消关注成功");
                                                showAttention(0);
                                                if (mFocusView != null) {
                                                    showFocusView(mFocusView, 0);
                                                }
                                            });
                                }

                                // Logs the close and defers to the default close handling.
                                @Override
                                public boolean onCloseClick(DialogInterface dialogInterface) {
                                    UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                                    return super.onCloseClick(dialogInterface);
                                }
                            });
                }
            }
        }
    }

    /**
     * Returns this so it can be chained after construction; it must be called before the report
     * button is clicked.
     */
    public UserInfoDialog setReportSource(String reportSource) {
        this.reportSource = reportSource;
        return this;
    }

    /**
     * The listener is cleared in onDetachedFromWindow, so it must be set again if the dialog is
     * shown again.
     */
    public void setOnActionListener(OnActionListener listener) {
        mOnActionListener = listener;
    }

    /**
     * Callback for opening the fan-club page from the fan badge in FM rooms.
     */
    public interface OnActionListener {
        void onOpenFanWeb();
    }
}
