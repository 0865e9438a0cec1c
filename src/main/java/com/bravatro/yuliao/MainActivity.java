/*
 * Hosts the main screen: a bottom tab bar whose five pages are fragments swapped inside
 * main_fragment by one show/hide transaction per switch, plus a draggable spinning avatar that
 * stands for the room the user is still in. It is also the app-wide dispatcher: EventBus
 * subscribers, RxBus flowables and the chat-room event stream all land here and open dialogs,
 * floats or activities on whatever activity is currently on top. onCreate fixes the order: views
 * first, then the saved tab and launch intent, then subscriptions. Its auto-login posts
 * LoginEvent, which onLoginEvent turns into per-user setup, while LogoutEvent and KickOutEvent
 * undo it. The static fields instance, mCurrentMainPosition and mPosition let other classes read
 * this activity's state.
 */
package com.bravatro.yuliao;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordarel.log.L;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.galvavia.WorkBenchFloatViewManager;
import com.galvavia.activity.MatchActivity;
import com.galvavia.dialog.BlindInviteFeedbackDialog;
import com.galvavia.dialog.WorkBenchEnterRoomTipDialog;
import com.galvavia.model.BlindModel;
import com.galvavia.model.SingleModel;
import com.galvavia.model.WorkBenchModel;
import com.galvavia.model.bean.NumAndExclusive;
import com.galvavia.model.bean.WorkBenchStatus;
import com.galvavia.tips.WorkBenchBlindDialogFragment;
import com.galvavia.tips.WorkBenchSingleDialogFragment;
import com.galvavia.view.OrderCardAnimator;
import com.galvavia.view.OrderInviteAgainCardView;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.activity.bean.LotteryInfo;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.auth.event.GetCurrentUidEvent;
import com.bravatro.xchat_android_core.auth.event.KickOutEvent;
import com.bravatro.xchat_android_core.auth.event.LoginBackEvent;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.RapportGameBean;
import com.bravatro.xchat_android_core.circle.bean.CirclePublishEvent;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.giftpackage.GetMedalEvent;
import com.bravatro.xchat_android_core.giftpackage.GiftPackageEvent;
import com.bravatro.xchat_android_core.home.EnterRoomAnimEvent;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.NewUserJumpInfo;
import com.bravatro.xchat_android_core.home.PushMsgEvent;
import com.bravatro.xchat_android_core.home.RecommendRoomEvent;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.BindBoxComplaintAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ConveneMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CpAgreeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CpOutTimeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CpRefuseAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CpSendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.DatingGiftPackageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ExclusiveRedEnvelopeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ExclusiveRedEnvelopeTipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FriendWallResAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HeaderAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankMakeUpMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankRuleMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingLinkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InvitePublishAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LotteryAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeNormalAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MatchGameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MessageContentViolationAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NameplateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NewYearDayActivityAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenSongAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SendGoldBeanAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SpecialFocusPushMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UnBindCpMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipSendFriendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchMomentAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchOnlineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchSystemMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ZQActivityAttachment;
import com.bravatro.xchat_android_core.im.event.VipChangedEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.ktv.bean.ZegoMusicApiEvent;
import com.bravatro.xchat_android_core.level.LevelInfo;
import com.bravatro.xchat_android_core.level.event.CharmLevelUpEvent;
import com.bravatro.xchat_android_core.level.event.LevelUpEvent;
import com.bravatro.xchat_android_core.level.event.MedalEvent;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.nameplate.event.NameplateEvent;
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig;
import com.bravatro.xchat_android_core.ordertaking.event.OrderInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.xchat_android_core.ordertaking.workbench.BlindInviteEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.SingleAcceptEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.TopFriendEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchClearFloatEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchFriendOnlineEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteFeedbackEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchUnclaimedEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.ChargeSuccessEvent;
import com.bravatro.xchat_android_core.pay.event.GetWalletInfoEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.bravatro.xchat_android_core.redPacket.bean.ExclusiveRedEnvelopeInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.resource.ResourceModel;
import com.bravatro.xchat_android_core.resource.bean.BigResource;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;
import com.bravatro.xchat_android_core.room.bean.LockRoomEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.AllRedEvent;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_core.room.event.EnterRoomFail;
import com.bravatro.xchat_android_core.room.event.FmCloseLiveCloseDialogEvent;
import com.bravatro.xchat_android_core.room.event.FmCloseLiveEvent;
import com.bravatro.xchat_android_core.room.event.SettingRecentContacts;
import com.bravatro.xchat_android_core.room.event.TeenagerModeEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.CommentCleanEvent;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteEvent;
import com.bravatro.xchat_android_core.user.event.NeedBindPhoneEvent;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent;
import com.bravatro.xchat_android_core.user.event.UserEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.utils.net.NeedLoginException;
import com.bravatro.xchat_android_core.xim.XIMStatusBarNotificationConfig;
import com.bravatro.xchat_android_core.xim.XIMUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.pref.CommonPref;
import com.bravatro.yuliao.announcement.AnnouncementHelper;
import com.bravatro.yuliao.application.ApplicationObserver;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.dialog.GameRoomExitConfirmDialog;
import com.bravatro.yuliao.avroom.dialog.NewYearDayActivityObtainedDialog;
import com.bravatro.yuliao.avroom.dialog.ZQActivityObtainedDialog;
import com.bravatro.yuliao.avroom.event.AvRoomFinishEvent;
import com.bravatro.yuliao.avroom.knockdoor.NobleKnockAgreeActivity;
import com.bravatro.yuliao.avroom.rapport.RapportGameSelectDialog;
import com.bravatro.yuliao.avroom.room.fmroom.FmRoomEndActivity;
import com.bravatro.yuliao.avroom.room.fmroom.NewFmLiveEndDialog;
import com.bravatro.yuliao.avroom.room.gameroom.GameRoomJsInterface;
import com.bravatro.yuliao.avroom.room.gameroom.utils.GameRoomWebViewUtils;
import com.bravatro.yuliao.avroom.room.order.MaskEndBanAccountDialogFragment;
import com.bravatro.yuliao.avroom.room.order.OrderEndDialogFragment;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.DialogEnterRoomBinding;
import com.bravatro.yuliao.home.dialog.RecommendRoomDialog;
import com.bravatro.yuliao.home.dialog.RecommendedAnchorDialog;
import com.bravatro.yuliao.home.fragment.HomeViewPagerSwitchImpl;
import com.bravatro.yuliao.home.fragment.NewCircleFindFragment;
import com.bravatro.yuliao.home.fragment.NewIndexFragment;
import com.bravatro.yuliao.home.fragment.NewMeFragment;
import com.bravatro.yuliao.home.fragment.NewMsgFragment;
import com.bravatro.yuliao.home.fragment.game.GameHomeFragment;
import com.bravatro.yuliao.home.presenter.MainPresenter;
import com.bravatro.yuliao.home.view.IMainView;
import com.bravatro.yuliao.home.weight.TeenagerModeDialog;
import com.bravatro.yuliao.ordertaking.viewmodel.MatchViewModel;
import com.bravatro.yuliao.other.activity.SplashActivity;
import com.bravatro.yuliao.public_chat_hall.msg.viewholder.MsgViewHolderAitMe;
import com.bravatro.yuliao.public_chat_hall.msg.viewholder.MsgViewHolderHeader;
import com.bravatro.yuliao.service.DaemonService;
import com.bravatro.yuliao.service.OpenBoxService;
import com.bravatro.yuliao.service.PlayerMusicService;
import com.bravatro.yuliao.share.viewholder.InAppSharingLinkViewHolder;
import com.bravatro.yuliao.share.viewholder.InAppSharingMsgViewHolder;
import com.bravatro.yuliao.share.viewholder.InAppSharingMsgViewHolderVoice;
import com.bravatro.yuliao.ui.im.MsgViewHolderMomentComment;
import com.bravatro.yuliao.ui.im.MsgViewHolderMomentGift;
import com.bravatro.yuliao.ui.im.MsgViewHolderMomentPass;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.bravatro.yuliao.ui.im.UnreadCountChangeEvent;
import com.bravatro.yuliao.ui.im.actions.CreateCircleEvent;
import com.bravatro.yuliao.ui.im.actions.ImageActionWrapper;
import com.bravatro.yuliao.ui.im.actions.ShareRoomAction;
import com.bravatro.yuliao.ui.im.avtivity.NimFriendModel;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.im.chat.GetMedalPackeg;
import com.bravatro.yuliao.ui.im.chat.MatchGameHolderContent;
import com.bravatro.yuliao.ui.im.chat.MsgViewFriendWallRes;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderAllGift;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderBindBoxComplaint;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderCircle;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderContent;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderConvene;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderCpAgree;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderCpOutTime;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderCpRefuse;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderCpSend;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderDatingGiftPackage;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderExclusiveRedPacket;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderExclusiveRedPacketTip;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderFace;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderGift;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderGiftPackeg;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderGiftRedPacket;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderHomePkMsg;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderImMessageViolation;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderInvitePublish;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderLevel;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderLinkText;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderLottery;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderLuckyTree;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderLuckyTreeNormalMessage;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderNamePlate;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderOnline;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderOpenSong;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderRedPacket;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderSendGoldBean;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderShareRoom;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderSpecialFocus;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderText;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderV3TipMessage;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderVipRoomOpen;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderWorkBench;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderWorkBenchBlindInvite;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderWorkBenchMoment;
import com.bravatro.yuliao.ui.im.chat.MsgViewHolderWorkBenchOnline;
import com.bravatro.yuliao.ui.im.chat.MsgViewUnBindCp;
import com.bravatro.yuliao.ui.im.chat.SysMsgMengShengCommunityViewHolder;
import com.bravatro.yuliao.ui.im.chat.SysMsgMengShengH5ViewHolder;
import com.bravatro.yuliao.ui.im.chat.SysMsgMengShengTopicViewHolder;
import com.bravatro.yuliao.ui.im.chat.SysMsgViewHolder;
import com.bravatro.yuliao.ui.im.chat.TeamMsgViewHolderGuildTip;
import com.bravatro.yuliao.ui.im.recent.RecentContactsFragment;
import com.bravatro.yuliao.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.yuliao.ui.login.AddUserInfoActivity;
import com.bravatro.yuliao.ui.login.BinderPhoneActivity;
import com.bravatro.yuliao.ui.login.LoginActivity;
import com.bravatro.yuliao.ui.login.recommend.RecommendUserVm;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.utils.DialogFragmentUtils;
import com.bravatro.yuliao.ui.utils.OneKeyLoginUtils;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.CommonTipDialog;
import com.bravatro.yuliao.ui.widget.GetMedalDialog;
import com.bravatro.yuliao.ui.widget.LevelUpDialog;
import com.bravatro.yuliao.ui.widget.LotteryDialog;
import com.bravatro.yuliao.ui.widget.MainTabLayout;
import com.bravatro.yuliao.ui.widget.PushTipsHelper;
import com.bravatro.yuliao.ui.widget.ScrollTextView;
import com.bravatro.yuliao.ui.widget.WorkFloatView;
import com.bravatro.yuliao.user.widget.CirclePublishSuccessDialog;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.bibi.redpachet.activity.AllRoomRedPacketClaimActivity;
import com.mellador.bibi.redpachet.activity.RoomRedPacketClaimActivity;
import com.mellador.bibi.redpachet.dialog.AllGiftRedPacketDialog;
import com.mellador.bibi.redpachet.dialog.ExclusiveRedEnvelopeClaimDialog;
import com.mellador.siyu.circle.CircleModel;
import com.mellador.siyu.circle.event.ListScrollEvent;
import com.mellador.siyu.circle.viewmodel.PublishVm;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * The generated presenter is reached through getMvpPresenter(); its exitRoom is what actually
 * leaves a room, while this class's own exitRoom below only tears down local services, animation
 * and game web views. The class registers itself as the tab bar's click listener in initView, so
 * every tab change goes through onTabClick and switchFragment.
 */
@CreatePresenter(MainPresenter.class)
public class MainActivity extends BaseMvpActivity<IMainView, MainPresenter> implements MainTabLayout.OnTabClickListener, IMainView {

    /**
     * Extra key checked by onParseIntent; its presence logs the user out and stops all further
     * extra parsing for that intent.
     */
    private static final String EXTRA_APP_QUIT = "APP_QUIT";
    /**
     * Tab indices used by MainTabLayout.select and switchFragment: 0 is NewIndexFragment (tag
     * "NewHomeFragment"), 1 NewCircleFindFragment, 2 GameHomeFragment, 3 NewMsgFragment and 4
     * NewMeFragment, each of the last four tagged with its simple class name.
     */
    public static final int MAIN_TAB_HOME_POSITION = 0;
    public static final int MAIN_TAB_CIRCLE_POSITION = 1;
    public static final int MAIN_TAB_GAME_POSITION = 2;
    public static final int MAIN_TAB_MSG_POSITION = 3;
    public static final int MAIN_TAB_ME_POSITION = 4;

    /**
     * Tab last committed by switchFragment. It starts at -1 so the first selection never matches
     * the "same tab tapped again" shortcut and always runs a transaction. Being static, it
     * outlives the activity object, is exposed through getCurrentMainPosition, and is also saved
     * and restored through the instance state bundle.
     */
    private static int mCurrentMainPosition = -1;
    /**
     * Requested tab, written at the very start of switchFragment before any checks; it equals
     * mCurrentMainPosition again once the transaction has been scheduled.
     */
    public static int mPosition;

    /**
     * Convenience overload that starts the activity without extra data.
     */
    public static void start(Context context) {
        start(context, null);
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP finishes any activities above an existing MainActivity
     * and delivers the intent to that instance through onNewIntent rather than creating a second
     * copy; extras are merged into the new intent only when given.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * 首页tab
     */
    public MainTabLayout mMainTabLayout;
    /**
     * Time the app was opened from a notification carrying "url" and "type" extras; onLogin acts
     * on that notification only within 15000 ms of this moment and then zeroes it.
     */
    private long startTime;
    /**
     * Guards the notification action in onLogin so it runs at most once per activity instance,
     * even when several LoginEvents arrive.
     */
    private boolean shown;

    private View avatarLayout;
    private ImageView avatarImage;
    public String partyString;
    /**
     * Parent width and height are re-read on every move event and used both to clamp the dragged
     * avatar and to decide which side it snaps to on release.
     */
    protected int parentWidth;
    protected volatile int mleft;
    /**
     * lastMoveX/lastMoveY hold the touch-down point for the whole gesture, unlike lastX/lastY
     * which advance every move; the difference to the release point decides between tap and drag.
     */
    protected volatile int lastMoveX, lastMoveY;
    /**
     * Endless rotation of the room avatar. It is built lazily in showRoomMiniStatus, paused in
     * onStop, resumed in onResume, and cancelled and nulled in closeOpenRoomAnimation so the next
     * room gets a fresh animator.
     */
    private ObjectAnimator roomMiniAnim;
    private View closeMiniRoom;
    protected int parentHeight;
    protected AnimationDrawable voiceAnimDrawable;
    /**
     * Helper for in-app push banners shown from PushMsgEvent; it is released against this activity
     * in onDestroy.
     */
    private PushTipsHelper mPushTipsHelper = new PushTipsHelper();
    /**
     * Incoming-message filter created once by auditModeFilterMsg; onLogout unregisters it from the
     * IM observer using this same instance.
     */
    private Observer<List<IMMessage>> msgObserver;
    private LinearLayout llGreenGuidance;
    private ScrollTextView tvGreenGuidance;
    private WorkFloatView workFloatView;
    private ViewGroup fl_webView;
    /**
     * Binding of the enter-room overlay. EnterRoomAnimEvent shows it, the RxBus string "hide",
     * onPause and the back key hide it again.
     */
    private DialogEnterRoomBinding enterRoomBinding;

    /**
     * 顶部比赛订单布局
     */
    private View mVgMatchOrder;

    /**
     * True while a LevelUpDialog is on screen; only AnimationQueueFinishEvent sets it back to
     * false, which is what advances mLevelQueue to its next entry.
     */
    private boolean isLevelShow;
    /**
     * 等级队列
     */
    private Queue<LevelInfo> mLevelQueue;
    private boolean isNeedRefreshCircleList;
    private boolean isNeedRefreshHomeList;
    /**
     * Last publish request received; kept so rePublishCircle can send the same data again after a
     * failure.
     */
    public CirclePublishEvent circlePublishEvent;
    /**
     * The rapport selection dialog currently on screen, or null; the popup's onDismiss callback
     * nulls it, and only one such dialog is shown at a time.
     */
    private RapportGameSelectDialog rapportGameSelectDialog;
    /**
     * Top of the close-room strip, captured during each move; on release while dragState is set,
     * the avatar is placed so its bottom sits exactly on this line.
     */
    private int closeMiniRoomTop;
    private volatile int bottom;
    protected volatile int mright;
    protected volatile int mTop;
    private volatile int dx;
    private volatile int dy;
    /**
     * Raw coordinates of the previous touch event; they are updated after each move so dx and dy
     * are per-event deltas, not totals since touch-down.
     */
    private int lastX;
    private int lastY;
    /**
     * Process-wide lifecycle observer, added to ProcessLifecycleOwner in onCreate and removed
     * first thing in onDestroy so it does not keep referring to a destroyed activity.
     */
    private ApplicationObserver applicationObserver;
    private boolean mIsDisableJump;
    /**
     * Set true when autoLogin succeeds and false when it fails; onLoginEvent also clears it once
     * the normal login flow has run.
     */
    private boolean isAutoLogin;

    /**
     * Stores the current tab under "key_main_position" so a recreated activity can restore it;
     * both onCreate and onRestoreInstanceState read it back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("key_main_position", mCurrentMainPosition);
    }

    /**
     * Runs after onStart on recreation, so it restores the same tab index that onCreate already
     * read and, when no room is current any more, frees the game web view right away.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mCurrentMainPosition = savedInstanceState.getInt("key_main_position");
            //恢复时若已不在房间中，立即释放游戏webview
            if(AvRoomDataManager.get().mCurrentRoomInfo == null) {
                GameRoomWebViewUtils.getInstance().releaseImmediately();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView and updateData so the static tab index already holds the old
        // value when the first tab selection happens.
        if (savedInstanceState != null) {
            mCurrentMainPosition = savedInstanceState.getInt("key_main_position");
        }
        //注册监听
        applicationObserver = new ApplicationObserver(getApplicationContext());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(applicationObserver);
        // Static handle for code outside this class; cleared in onDestroy.
        instance = this;
        // 设置软件常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);

        // Must come before EventBus registration because onLoginEvent and onLogoutEvent use
        // workFloatView.
        initWorkFloatView();
        // Every @Subscribe method below runs on the main thread; the matching unregister happens
        // in onDestroy.
        EventBus.getDefault().register(this);
        initChannelPoint();
        ImmersionBar.with(this).init();

        // NeedLoginException or HttpException send the user to the login screen; any other error
        // only shows a network tip. Success posts LoginEvent, which this same activity receives in
        // onLoginEvent to load per-user data.
        AuthModel.get().autoLogin()
                .doOnError(e -> {
                    isAutoLogin = false;
                    if (e instanceof NeedLoginException || e instanceof HttpException) {
                        onNeedLogin();
                    } else {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                })
                .doOnSuccess(s -> {
                    isAutoLogin = true;
                    EventBus.getDefault().post(new LoginEvent());
                })
                .subscribe();

        // initView must run before updateData and onParseIntent, which both call
        // mMainTabLayout.select.
        initTitleBar(getString(R.string.app_name));
        initView();
        initMaterialView();
        // true makes updateData read the tab saved for the current uid rather than forcing the
        // home tab.
        updateData(true);
        // Handles the launch intent once the tab bar and home fragment exist; later intents arrive
        // through onNewIntent.
        onParseIntent();
        updateRoomState();
        // Both customization methods register attachment view holders and install the same session
        // and contact listeners; calling the team one second leaves those listeners unchanged.
        initP2PSessionCustomization();
        initTeamSessionCustomization();
        initUnreadCover();

        // The subscription is held in mCompositeDisposable. Any exception inside the handler is
        // caught and ignored, so one malformed event cannot end the stream and stop later events
        // from being handled.
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable().subscribe(roomEvent -> {
            try {
                // A null event or code 0 carries nothing to act on.
                if (roomEvent == null || roomEvent.getEvent() == 0) {
                    return;
                }
                switch (roomEvent.getEvent()) {
                    case 1:
                        // Code 1 refreshes the mini-room avatar and starts the background services
                        // through onEnter.
                        onEnter(AvRoomDataManager.get().mCurrentRoomInfo);
                        break;
                    case 2:
                        // Code 2 carries a kick-out reason; without it nothing can be decided, so
                        // the event is dropped.
                        ChatRoomKickOutEvent mChatRoomKickOutEvent = roomEvent.getReason();
                        if (mChatRoomKickOutEvent == null)
                            return;
                        ChatRoomKickOutEvent.ChatRoomKickOutReason reason = mChatRoomKickOutEvent.getReason();
                        // These four reasons leave the room locally; only a manager kick
                        // additionally shows the kicked-out dialog.
                        if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED ||
                                reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER ||
                                reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_CONFLICT_LOGIN ||
                                reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                            exitRoom();
                        }
                        if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER) {
                            getDialogManager().showReceiveKickOutDialog();
                        }
                        break;
                    // Code 20 leaves the room just like the kick reasons above.
                    case 20:
                        exitRoom();
                        break;
                    // Code 24 only refreshes the floating room avatar.
                    case 24:
                        updateRoomState();
                        break;
                    case 124:
                        // Code 124 opens the end page for listeners, never for the owner or in
                        // carousel rooms; the flag passed is true only while the user is in a room
                        // and the room page is showing.
                        if (!AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isFmCarouselRoom()) {
                            FmRoomEndActivity.start(this, AvRoomDataManager.get().inRoom()&&AvRoomDataManager.get().roomPageShow);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception ignored) {

            }
        }));
        // The upgrade check runs only for an account that has an access token and only if the
        // upgrade dialog has not already been shown.
        AccountInfo accountInfo = AuthModel.get().getCurrentAccountInfo();
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getAccess_token()) && !UpgradeModel.get().isHasShowDialog()) {
            AppUpgradeHelper.checkAppUpgrade(this);
        }
        // Red point data from RxBus updates the cached counters and the message badge; unlike most
        // flowables here it has no observeOn, so it runs on the posting thread.
        RxBus.get().toFlowable(RedPointInfo.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(redPointInfo -> initAllRedCount(redPointInfo));
        // Room-wide red packets. Under the channel limit, or while the cached user has no nick,
        // nothing happens. A packet for the current room opens the all-room claim page for type 7
        // and the room claim page otherwise.
        RxBus.get().toFlowable(AllRedEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allRedEvent -> {
                    if (AppUpgradeHelper.isIsChannelLimit()){
                        return;
                    }
                    if (UserModel.get().getCacheLoginUserInfo() == null || TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getNick())) {
                        return;
                    }
                    // Compares the packet's room uid with the room the user is in; packets for
                    // other rooms fall through to the checks below.
                    if (allRedEvent.getRedPacketInfoV3().getRoomUid() == AvRoomDataManager.get().getRoomUid()) {
                        if (allRedEvent.getRedPacketInfoV3().getType() == 7) {
                            AllRoomRedPacketClaimActivity.start(this, allRedEvent.getRedPacketInfoV3());
                        } else {
                            RoomRedPacketClaimActivity.start(this, allRedEvent.getRedPacketInfoV3());
                        }
                    } else if (!AvRoomDataManager.get().isLicenseRoom()) {
                        // A packet for another room is not shown over a landscape room page or
                        // inside a game room, and never in license rooms.
                        Activity topActivity = ActivityUtils.getTopActivity();
                        if (topActivity instanceof BaseActivity && ((BaseActivity) topActivity).isInRoomLand()) {
                            return;
                        }
                        if (AvRoomDataManager.get().isGameRoom()) {
                            return;
                        }
                        AllRoomRedPacketClaimActivity.start(this, allRedEvent.getRedPacketInfoV3());
                    }


                });

        // Single-room packets from RxBus open the claim page directly unless the channel limit
        // applies; onReceiveRedPacketV3 handles the same type when it comes through EventBus.
        RxBus.get().toFlowable(RedPacketInfoV3.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(redPacketInfoV3 -> {
                    if (AppUpgradeHelper.isIsChannelLimit()){
                        return;
                    }
                    RoomRedPacketClaimActivity.start(this, redPacketInfoV3);
                });
        // The only place isLevelShow goes back to false; clearing it before showLevel lets the
        // next queued level, charm or medal entry open its dialog.
        RxBus.get().toFlowable(AnimationQueueFinishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(animationQueueFinishEvent -> {
                    isLevelShow = false;
                    showLevel();
                });

        // bindToLifecycle ends this subscription at the lifecycle event that mirrors the one it
        // was made in, here at destroy.
        RxBus.get().toFlowable(GetMedalEvent.class).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMedalEvent ->
                        new GetMedalDialog(MainActivity.this, getMedalEvent.getGetMedalAttachment().getMedalData()).show());

        // A gift package is shown through the medal dialog by copying its name, picture and prizes
        // into a MedalData.
        RxBus.get().toFlowable(GiftPackageEvent.class).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(medalEvent -> {
                    GiftPackageAttachment attachment = medalEvent.getAttachment();
                    GetMedalAttachment.MedalData medalData = new GetMedalAttachment.MedalData();
                    medalData.setName(attachment.name);
                    medalData.setPic(attachment.pic);
                    medalData.setPrizes(attachment.prizes);
                    new GetMedalDialog(MainActivity.this, medalData).show();
                });

        // Recommended rooms are offered only while this activity is top, valid and the user is not
        // in a room; the popup slides from the top and dismisses itself after 10000 ms.
        RxBus.get().toFlowable(RecommendRoomEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recommendRoomEvent -> {
                    if (!ActivityUtils.isTopActivity(this)) {
                        return;
                    }
                    if (!ActivityUtils.checkActivityValid(this)) {
                        return;
                    }
                    if (AvRoomDataManager.get().inRoom()) {
                        return;
                    }
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .asCustom(new RecommendRoomDialog(this, recommendRoomEvent.getAttachment()))
                            .show()
                            .delayDismiss(10000);
                });
        // Push banners share the same top-and-valid checks, so they never appear over other pages.
        RxBus.get().toFlowable(PushMsgEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushMsgEvent -> {
                    if (!ActivityUtils.isTopActivity(this)) {
                        return;
                    }
                    if (!ActivityUtils.checkActivityValid(this)) {
                        return;
                    }
                    mPushTipsHelper.showTips(this, pushMsgEvent.getPushMsgBean());
                });
        // A LoginBackEvent with a throwable shows that error on the login page; without one it
        // simply opens login.
        RxBus.get().toFlowable(LoginBackEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBackEvent -> {
                    Throwable error = loginBackEvent.getThrowable();
                    if (error != null) {
                        LoginActivity.showThrowable(MainActivity.this, error);
                    } else {
                        LoginActivity.start(MainActivity.this);
                    }
                });
        // Stores the event for a later retry, brings the circle tab forward when another tab is
        // current, then publishes.
        RxBus.get().toFlowable(CirclePublishEvent.class)
                .compose(bindToDestroy())
                .subscribe(circlePublishEvent -> {
                    this.circlePublishEvent = circlePublishEvent;
                    if (mCurrentMainPosition != MAIN_TAB_CIRCLE_POSITION) {
                        mMainTabLayout.select(MAIN_TAB_CIRCLE_POSITION);
                        // switchFragment commits with commitAllowingStateLoss, which is
                        // asynchronous, so a circle fragment created by the select above may not
                        // be findable yet; a null result simply skips the child switch.
                        NewCircleFindFragment circleFragment = (NewCircleFindFragment) getSupportFragmentManager().findFragmentByTag(NewCircleFindFragment.class.getSimpleName());
                        if (circleFragment != null) {
                            circleFragment.switchIndex(1);
                        }
                    }
                    publishCircle(circlePublishEvent);
                });

        // Incoming rapport game invitations are deduplicated by game id and queued;
        // showRapportGameSelectDialog shows them one by one.
        RxBus.get().toFlowable(RapportGameBean.class)
                .compose(bindToDestroy())
                .subscribe(rapportGameBean -> {
                    if (rapportGameBean != null) {
                        // Pulls the deadline forward by 5000 ms, for example a downTime of 100000
                        // becomes 95000, so an entry counts as expired 5 s before the original
                        // time.
                        rapportGameBean.setDownTime(rapportGameBean.getDownTime() - 5000);
                    }
                    //已经展示，并且游戏id一致，不处理
                    if (rapportGameSelectDialog != null && rapportGameSelectDialog.isShow() && rapportGameBean.getGid().equals(rapportGameSelectDialog.getGId())) {
                        return;
                    }
                    //队列中是否已经有游戏id相同的
                    boolean isContained = false;
                    // Linear scan of the pending queue; an invitation whose gid already waits
                    // there is not queued twice.
                    Iterator<RapportGameBean> iterator = rapportGameSelectQueue.iterator();
                    while (iterator.hasNext()) {
                        RapportGameBean bean = iterator.next();
                        if (bean.getGid().equals(rapportGameBean.getGid())) {
                            isContained = true;
                            break;
                        }
                    }
                    if (!isContained) {
                        rapportGameSelectQueue.add(rapportGameBean);
                    }
                    // Called even when nothing was queued; it returns at once if a dialog is
                    // already showing.
                    showRapportGameSelectDialog();
                });
        // Error code 18 is the only one handled; the dialog's button re-enters the room uid
        // carried by the failure event.
        RxBus.get().toFlowable(EnterRoomFail.class)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enterRoomFail -> {
                    if (enterRoomFail.getErrorCode() == 18) {
                        new DialogManager(context).showTipDialog("你已经在游戏中了，不可进入其他房间。", "返回房间",
                                () -> EnterRoomUtil.get().enterRoom(context, enterRoomFail.getRoomUid(), 2, 106, -1, null));
                    }
                });
        // The emulator check result is pushed into both AuthModel and ConfigManager before any
        // later request relies on them.
        boolean isEmulator = EmulatorDetectUtil.isEmulator(this);
        AuthModel.get().setEmulator(isEmulator);
        ConfigManager.INSTANCE.init(isEmulator);
        setKnockDoorAgreeListener();
        // Fetches the top guidance banner; the result arrives at least 2 s later.
        getGreenGuidance();

    }

    /**
     * Shows queued invitations one at a time. Entries whose deadline has passed are dropped and
     * the method recurses, so with a queue of [A expired, B valid] A is discarded and B is shown.
     * Recursion depth is bounded by the queue length.
     */
    private void showRapportGameSelectDialog() {
        if (rapportGameSelectDialog != null && rapportGameSelectDialog.isShow()) {
            return;
        }
        RapportGameBean rapportGameBean = rapportGameSelectQueue.poll();
        if (rapportGameBean == null) {
            return;
        }
        // Expired when the shortened deadline is at or before the current time.
        if (rapportGameBean.getDownTime() - CurrentTimeUtils.getCurrentTime() <= 0) {
            rapportGameSelectDialog = null;
            showRapportGameSelectDialog();
            return;
        }
        // Built on the top activity rather than this one so it appears over room pages as well.
        rapportGameSelectDialog = new RapportGameSelectDialog(ActivityUtils.getTopActivity(), rapportGameBean);
        // Back and outside touches cannot dismiss it; when the dialog closes, onDismiss clears the
        // field and pulls the next queued invitation.
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        rapportGameSelectDialog = null;
                        showRapportGameSelectDialog();
                    }
                })
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(rapportGameSelectDialog)
                .show();

    }

    /**
     * FIFO of pending invitations, filled by the RapportGameBean subscription and drained only by
     * showRapportGameSelectDialog.
     */
    private final Queue<RapportGameBean> rapportGameSelectQueue = new LinkedList<>();


    /**
     * An empty string hides the banner; otherwise its text scrolls and the banner hides itself
     * after 10000 ms.
     */
    private void getGreenGuidance() {
        HomeModel.get().getGreenGuidance()
                .compose(bindToDestroy())
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (TextUtils.isEmpty(s)) {
                        llGreenGuidance.setVisibility(View.GONE);
                    } else {
                        llGreenGuidance.setVisibility(View.VISIBLE);
                        tvGreenGuidance.setText(s);
                        tvGreenGuidance.scrollText();
                        new Handler().postDelayed(() -> {
                            llGreenGuidance.setVisibility(View.GONE);
                        }, 10000);
                    }
                });
    }

    /**
     * Set once the recommended-anchor dialog has been shown, so later onResume calls stop
     * scheduling new requests.
     */
    private boolean isShowRecommendedAnchorDialog = false;

    /**
     * Called from every onResume; each call schedules a request 10 s later on the tab layout, and
     * the flag is only set once a non-empty list arrives.
     */
    private void getRecommendedUser() {
        if(isShowRecommendedAnchorDialog) return;
        mMainTabLayout.postDelayed(() -> {
            RecommendUserVm recommendUserVm = new RecommendUserVm();
            recommendUserVm.getRecommendedUser()
                    .compose(bindToDestroy())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((r, e) -> {
                        if (e != null) {
                            return;
                        }
                        // Errors and empty lists show nothing and leave the flag unset.
                        if (r == null || r.size() == 0 || isShowRecommendedAnchorDialog) {
                            return;
                        }
                        isShowRecommendedAnchorDialog = true;
                        new XPopup.Builder(ActivityUtils.getTopActivity())
                                .isDestroyOnDismiss(true)
                                .asCustom(new RecommendedAnchorDialog(ActivityUtils.getTopActivity(), r, (s, dialog) -> {
                                    // The follow-all callback reports success to the dialog and
                                    // dismisses it on error; the dialog receives the same list it
                                    // passed in.
                                    recommendUserVm.followAllV2(s)
                                            .compose(bindToDestroy())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe((s1, e1) -> {
                                                if (e1 == null) {
                                                    dialog.likeSuccess(s);
                                                } else {
                                                    dialog.dismiss();
                                                }
                                            });
                                    // The callback is a function type that must return a value;
                                    // null is returned.
                                    return null;
                                }))
                                .show();
                    });
        }, 10000);
    }

    /**
     * 校验订单
     */
    private void checkOrderMatch() {
        OrderTakingModel.INSTANCE
                .canReplay()
                .compose(bindToDestroy())
                .flatMap(data -> {//判断能否接单
                    if (!data.isSuccess() || data.getData() == null || data.getData().getRole() != 1) {
                        throw new BaseException();
                    }
                    //返回接单顶部栏数据
                    Single<Integer> get = Single.just(data.getData().getWaitNum());
                    Single<NumAndExclusive> getSingleRed = SingleModel.INSTANCE.showDot();
                    Single<NumAndExclusive> getBlindInviteRed = BlindModel.INSTANCE.showDot();
                    Single<WorkBenchStatus> getWorkBenchStatus = WorkBenchModel.INSTANCE.getStatus();
                    return Single.zip(get, getSingleRed, getBlindInviteRed, getWorkBenchStatus, (integer, exclusive, exclusive2, workBenchStatus) -> {
                        return new Object[]{integer, exclusive, exclusive2, workBenchStatus};
                    });
                })
                .subscribe((os, e) -> {
                    if (os != null) {
                        NumAndExclusive single = (NumAndExclusive) os[1];
                        NumAndExclusive blind = (NumAndExclusive) os[2];
                        WorkBenchStatus status = (WorkBenchStatus) os[3];
                        OrderTakingModel.INSTANCE.getBlindHasExclusive().setValue(blind.isHasExclusive());
                        OrderTakingModel.INSTANCE.getSingleHasExclusive().setValue(single.isHasExclusive());
                        OrderTakingModel.INSTANCE.getSingleNotify().setValue(status.getSingleStatus());
                        OrderTakingModel.INSTANCE.getBlindBoxNotify().setValue(status.getBlindBoxStatus());
                        OrderTakingModel.INSTANCE.setTotalCount((Integer) os[0], single.getNum(), blind.getNum());
                        OrderTakingModel.INSTANCE.setShowOrderOrder(true);
                    } else {
                        OrderTakingModel.INSTANCE.setShowOrderOrder(false);
                        L.e("zjc", "error", e);
                    }
                });

        OrderTakingModel.INSTANCE
                .getShowOrderCenterLivedata()
                .observe(this, (showCenter) -> {
                    if (showCenter != null && showCenter) {
                        initMatchOrderLayout();
                    } else {
                        hideMatchOrderLayout();
                    }
                });
    }

    /**
     * 初始化订单view
     */
    private void initMatchOrderLayout() {
        if (mVgMatchOrder == null) {
            ViewStub viewStub = findView(R.id.vs_main_order);
            mVgMatchOrder = viewStub.inflate();
        }
        mVgMatchOrder.setVisibility(View.VISIBLE);
    }

    private void hideMatchOrderLayout() {
        if (mVgMatchOrder != null) {
            mVgMatchOrder.setVisibility(View.GONE);
        }
    }

    /**
     * The work float view needs this activity before refreshStatus or doLogout can be called on
     * it.
     */
    private void initWorkFloatView() {
        workFloatView = findView(R.id.workFloatView);
        workFloatView.setActivity(this);
    }

    /**
     * 拖拽消除未读数
     */
    private void initUnreadCover() {
        // Dragging a badge away clears unread counts. The dropped id decides the scope: a
        // RecentContact clears only that session, the string "0" clears all message counts and "1"
        // resets system-message counts. Every string id also posts CommentCleanEvent.
        DropManager.getInstance().init(this, (DropCover) findView(R.id.drop_cover_view), new DropCover.IDropCompletedListener() {
            @Override
            public void onCompleted(Object id, boolean explosive) {
                if (id == null) {
                    return;
                }
                // A non-explosive drop, where the badge snaps back, leaves every count untouched.
                if (explosive) {
                    if (id instanceof RecentContact) {
                        RecentContact r = (RecentContact) id;
                        NIMClient.getService(MsgService.class).clearUnreadCount(r.getContactId(), r.getSessionType());
                        L.i("HomeFragment", "clearUnreadCount, sessionId=" + r.getContactId(), new Object[0]);
                    } else if (id instanceof String) {
                        String tag = (String) id;
                        if (tag.contentEquals("0")) {
                            NIMClient.getService(MsgService.class).clearAllUnreadCount();
                            L.i("HomeFragment", "clearAllUnreadCount", new Object[0]);
                        } else if (tag.contentEquals("1")) {
                            NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
                            L.i("HomeFragment", "clearAllSystemUnreadCount", new Object[0]);
                        }
                        EventBus.getDefault().post(new CommentCleanEvent());
                    }
                }

            }
        });
    }


    /**
     * 关闭打开房间动画
     */
    private void closeOpenRoomAnimation() {
        // Cancelling and nulling makes the next showRoomMiniStatus build a new animator instead of
        // reusing a cancelled one.
        if (roomMiniAnim != null) {
            roomMiniAnim.cancel();
            roomMiniAnim = null;
        }
        // INVISIBLE rather than GONE keeps the avatar's layout space and its last dragged margins.
        avatarLayout.setVisibility(View.INVISIBLE);
    }



    // 设置点对点自定义消息
    private void initP2PSessionCustomization() {
        // Direct chats get an image action in the plus panel and stickers; every registration
        // below maps one attachment class to the view holder that draws it.
        SessionCustomization p2pCustomization = new SessionCustomization();
        // 定制+图
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageActionWrapper());
        p2pCustomization.actions = actions;
        p2pCustomization.withSticker = true;

        NimUIKit.setCommonP2PSessionCustomization(p2pCustomization);

        // 注册自定义消息附件解析器
        NimUIKit.registerMsgItemViewHolder(CpSendAttachment.class, MsgViewHolderCpSend.class);
        NimUIKit.registerMsgItemViewHolder(CpSendAttachment.class, MsgViewHolderCpSend.class);
        NimUIKit.registerMsgItemViewHolder(CpAgreeAttachment.class, MsgViewHolderCpAgree.class);
        NimUIKit.registerMsgItemViewHolder(CpRefuseAttachment.class, MsgViewHolderCpRefuse.class);
        NimUIKit.registerMsgItemViewHolder(CpOutTimeAttachment.class, MsgViewHolderCpOutTime.class);
        NimUIKit.registerMsgItemViewHolder(MatchGameAttachment.class, MatchGameHolderContent.class);
        NimUIKit.registerMsgItemViewHolder(OpenRoomNotiAttachment.class, MsgViewHolderOnline.class);
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(NoticeAttachment.class, MsgViewHolderContent.class);
        NimUIKit.registerMsgItemViewHolder(RedPacket3Attachment.class, MsgViewHolderRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(GiftRedPacketAttachment.class, MsgViewHolderGiftRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(LotteryAttachment.class, MsgViewHolderLottery.class);
        NimUIKit.registerMsgItemViewHolder(CarAttachment.class, MsgViewHolderText.class);
        NimUIKit.registerMsgItemViewHolder(LevelUpAttachment.class, MsgViewHolderLevel.class);
        NimUIKit.registerMsgItemViewHolder(ZQActivityAttachment.class, MsgViewHolderText.class);
        NimUIKit.registerMsgItemViewHolder(NewYearDayActivityAttachment.class, MsgViewHolderText.class);
        NimUIKit.registerMsgItemViewHolder(ExclusiveRedEnvelopeAttachment.class, MsgViewHolderExclusiveRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(ExclusiveRedEnvelopeTipAttachment.class, MsgViewHolderExclusiveRedPacketTip.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingRoomAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingVoiceAttachment.class, InAppSharingMsgViewHolderVoice.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingTeamAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgAttachment.class, SysMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengCommunityAttachment.class, SysMsgMengShengCommunityViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengTopicAttachment.class, SysMsgMengShengTopicViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengH5Attachment.class, SysMsgMengShengH5ViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(AitMeAttachment.class, MsgViewHolderAitMe.class);
        NimUIKit.registerMsgItemViewHolder(MonsterAwardAttachment.class, MsgViewHolderLinkText.class);
        NimUIKit.registerMsgItemViewHolder(ShareCircleAttachment.class, MsgViewHolderCircle.class);
        NimUIKit.registerMsgItemViewHolder(RoomInfoAttachment.class, MsgViewHolderShareRoom.class);
        NimUIKit.registerMsgItemViewHolder(NameplateAttachment.class, MsgViewHolderNamePlate.class);
        NimUIKit.registerMsgItemViewHolder(GiftPackageAttachment.class, MsgViewHolderGiftPackeg.class);
        NimUIKit.registerMsgItemViewHolder(GetMedalAttachment.class, GetMedalPackeg.class);
        NimUIKit.registerMsgItemViewHolder(DatingGiftPackageAttachment.class, MsgViewHolderDatingGiftPackage.class);
        NimUIKit.registerMsgItemViewHolder(EmoticonAttachment.class, MsgViewHolderFace.class);
        NimUIKit.registerMsgItemViewHolder(MomentAuditPassAttachment.class, MsgViewHolderMomentPass.class);
        NimUIKit.registerMsgItemViewHolder(MomentGiftSendAttachment.class, MsgViewHolderMomentGift.class);
        NimUIKit.registerMsgItemViewHolder(MomentCommentAttachment.class, MsgViewHolderMomentComment.class);
        NimUIKit.registerMsgItemViewHolder(AllGiftAttachment.class, MsgViewHolderAllGift.class);
        NimUIKit.registerMsgItemViewHolder(ConveneMessageAttachment.class, MsgViewHolderConvene.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingLinkAttachment.class, InAppSharingLinkViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(VipSendFriendAttachment.class, MsgViewHolderVipRoomOpen.class);
        NimUIKit.registerMsgItemViewHolder(HeaderAttachment.class, MsgViewHolderHeader.class);
        NimUIKit.registerMsgItemViewHolder(LuckyTreeAttachment.class, MsgViewHolderLuckyTree.class);
        NimUIKit.registerMsgItemViewHolder(LuckyTreeNormalAttachment.class, MsgViewHolderLuckyTreeNormalMessage.class);
        NimUIKit.registerMsgItemViewHolder(SpecialFocusPushMsgAttachment.class, MsgViewHolderSpecialFocus.class);
        NimUIKit.registerMsgItemViewHolder(InvitePublishAttachment.class, MsgViewHolderInvitePublish.class);
        NimUIKit.registerMsgItemViewHolder(OpenV3TipMessageAttachment.class, MsgViewHolderV3TipMessage.class);
        NimUIKit.registerMsgItemViewHolder(MessageContentViolationAttachment.class, MsgViewHolderImMessageViolation.class);
        NimUIKit.registerMsgItemViewHolder(WorkBenchSystemMsgAttachment.class, MsgViewHolderWorkBench.class);
        NimUIKit.registerMsgItemViewHolder(WorkBenchOnlineAttachment.class, MsgViewHolderWorkBenchOnline.class);
        NimUIKit.registerMsgItemViewHolder(WorkBenchMomentAttachment.class, MsgViewHolderWorkBenchMoment.class);
        NimUIKit.registerMsgItemViewHolder(WorkBenchBlindInviteFeedbackAttachment.class, MsgViewHolderWorkBenchBlindInvite.class);
        NimUIKit.registerMsgItemViewHolder(ImageAttachment.class, MsgViewHolderPicture.class);
        NimUIKit.registerMsgItemViewHolder(BindBoxComplaintAttachment.class, MsgViewHolderBindBoxComplaint.class);
        NimUIKit.registerMsgItemViewHolder(SendGoldBeanAttachment.class, MsgViewHolderSendGoldBean.class);
        NimUIKit.registerMsgItemViewHolder(HomePkRankMakeUpMsgAttachment.class, MsgViewHolderHomePkMsg.class);
        NimUIKit.registerMsgItemViewHolder(HomePkRankRuleMsgAttachment.class, MsgViewHolderHomePkMsg.class);
        NimUIKit.registerMsgItemViewHolder(OpenSongAttachment.class, MsgViewHolderOpenSong.class);
        NimUIKit.registerMsgItemViewHolder(UnBindCpMsgAttachment.class, MsgViewUnBindCp.class);
        NimUIKit.registerMsgItemViewHolder(FriendWallResAttachment.class, MsgViewFriendWallRes.class);

        // 会话窗口的定制初始化。
        NimUIKit.setSessionListener(sessionEventListener);
        // 通讯录列表定制初始化
        NimUIKit.setContactEventListener(contactEventListener);

    }

    // 设置群聊自定义消息
    private void initTeamSessionCustomization() {
        // Group chats get the same image action plus room sharing; only the three sharing
        // attachments and the guild tip are registered here, repeating the holders already used
        // for direct chats.
        SessionCustomization teamCustomization = new SessionCustomization();
        // 定制+图
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageActionWrapper());
        actions.add(new ShareRoomAction());
        teamCustomization.actions = actions;
        teamCustomization.withSticker = true;
        NimUIKit.setCommonTeamSessionCustomization(teamCustomization);
        // 注册自定义消息附件解析器
        NimUIKit.registerMsgItemViewHolder(InAppSharingRoomAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingVoiceAttachment.class, InAppSharingMsgViewHolderVoice.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingTeamAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GuildAttachment.class, TeamMsgViewHolderGuildTip.class);
        // 会话窗口的定制初始化。
        NimUIKit.setSessionListener(sessionEventListener);
        // 通讯录列表定制初始化
        NimUIKit.setContactEventListener(contactEventListener);
    }


    @Override
    protected void onResume() {
        // Resumes the rotation paused in onStop before the base class resumes.
        if (roomMiniAnim != null) {
            roomMiniAnim.resume();
        }
        super.onResume();
        // Schedules the delayed recommended-anchor request; it stops scheduling once the dialog
        // has been shown.
        getRecommendedUser();
        updateVoice();
        // Both subscriptions are bound until PAUSE, so they are rebuilt on every resume and only
        // deliver while this activity is in front.
        RxBus.get().toFlowable(String.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> {
                    // The plain string "hide" is the only value that hides the enter-room overlay.
                    if ("hide".equals(s)) {
                        enterRoomBinding.ivAnim.setVisibility(View.GONE);
                        enterRoomBinding.getRoot().setVisibility(View.GONE);
                    }
                }, e -> {
                });
        RxBus.get().toFlowable(EnterRoomAnimEvent.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> {
                    enterRoomBinding.getRoot().setVisibility(View.VISIBLE);
                    enterRoomBinding.ivAnim.setVisibility(View.VISIBLE);
                    // The frame animation starts only when the image holds an AnimationDrawable.
                    if (enterRoomBinding.ivAnim.getDrawable() instanceof AnimationDrawable) {
                        ((AnimationDrawable) enterRoomBinding.ivAnim.getDrawable()).start();
                    }
                });
        workFloatView.refreshStatus();

    }

    @Override
    protected void onPause() {
        // Hiding the overlay here means it is never visible when the user comes back to this
        // activity.
        enterRoomBinding.getRoot().setVisibility(View.GONE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Pauses rather than cancels, so onResume can continue the rotation from the same angle.
        if (roomMiniAnim != null) {
            roomMiniAnim.pause();
        }
        super.onStop();
    }

    private void initView() {
        mMainTabLayout = findViewById(R.id.main_tab_layout);
        avatarLayout = findViewById(R.id.avatar_image_layout);
        closeMiniRoom = findViewById(R.id.ll_close_miniroom);
        avatarImage = findViewById(R.id.avatar_image);
        fl_webView = findViewById(R.id.fl_webView);
        llGreenGuidance = findViewById(R.id.ll_green_guidance);
        tvGreenGuidance = findViewById(R.id.tv_green_guidance);
        // The enter-room overlay is an included layout bound after inflation; its binding is used
        // by onResume, onPause and onBackPressed.
        enterRoomBinding = DataBindingUtil.bind(findViewById(R.id.enter_room));
        mMainTabLayout.setOnTabClickListener(this);
        findViewById(R.id.iv_close_green).setOnClickListener(v -> llGreenGuidance.setVisibility(View.GONE));
        // The tab list must be set before any select call, so initTab ends initView.
        initTab();
    }

    /**
     * 初始化MainTab
     */
    private void initTab() {
        // Tab entries come from InitialModel's cached configuration.
        mMainTabLayout.setMainTabInfoList(InitialModel.get().getMainTabList());
    }

    /**
     * On first load the saved tab index for the current uid is restored from MMKV, defaulting to
     * 0; after logout (isFirst false) the home tab is always selected.
     */
    private void updateData(boolean isFirst) {
        int position = 0;
        if (isFirst) {
            // The key is "main_select_index_key2" followed by the uid, for example
            // "main_select_index_key2" plus 1001, so each account keeps its own tab.
            position = MMKV.defaultMMKV().getInt("main_select_index_key2" + AuthModel.get().getCurrentUid(), 0);
            if (position == MAIN_TAB_HOME_POSITION) {
                // The home fragment is added here ahead of select because the restored tab is home
                // and no fragment may exist yet.
                NewIndexFragment newIndexFragment = (NewIndexFragment) getSupportFragmentManager().findFragmentByTag("NewHomeFragment");
                if (newIndexFragment == null) {
                    newIndexFragment = new NewIndexFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.main_fragment, newIndexFragment, "NewHomeFragment");
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        }
        mMainTabLayout.select(position);
        // Home always opens on its first child page after this call.
        if (position == MAIN_TAB_HOME_POSITION) {
            NewIndexFragment newIndexFragment = (NewIndexFragment) getSupportFragmentManager().findFragmentByTag("NewHomeFragment");
            if (newIndexFragment != null) {
                newIndexFragment.switchIndex(0);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes onParseIntent and onLogin see the new extras instead of those of the
        // launch intent.
        setIntent(intent);
        // 外部路由接入处理
        Uri uri = intent.getData();
        // The payCode query parameter is only logged here.
        if (uri != null) {
            String payCode = uri.getQueryParameter("payCode");
            Log.d(TAG, "onNewIntent: paycode=" + payCode);
        }

        onParseIntent();
    }

    /**
     * partyString is stored whenever present. APP_QUIT logs out and stops; otherwise only the
     * first matching extra set among EXTRA_JUMP_P2P, url with type, jumpInfo and switchIndex is
     * handled.
     */
    private void onParseIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("partyString")) {
            partyString = intent.getStringExtra("partyString");
        }

        if (intent.hasExtra(EXTRA_APP_QUIT)) {
            onLogout();
            return;
        }

        if (intent.hasExtra("EXTRA_JUMP_P2P")) {
            // The account comes from an Intent nested under "data"; an empty account opens
            // nothing.
            Intent data = intent.getParcelableExtra("data");
            String account = data.getStringExtra("account");
            if (!TextUtils.isEmpty(account)) {
                NimP2PMessageActivity.start(this, account);
            }
        } else if (intent.hasExtra("url") && intent.hasExtra("type")) {//初始化时通过通知打开的app
            // A notification launch only records the time here; onLogin performs the actual action
            // once the user is logged in.
            startTime = CurrentTimeUtils.getCurrentTime();
        } else if (intent.hasExtra("jumpInfo")) {
            NewUserJumpInfo newUserJumpInfo = (NewUserJumpInfo) intent.getSerializableExtra("jumpInfo");
            // actionType 1 enters the given room with its source; actionType 2 with code
            // "square_findpersonplay" selects the home tab.
            if (newUserJumpInfo != null && newUserJumpInfo.getActionType() == 1) {
                EnterRoomUtil.get().enterRoom(this, newUserJumpInfo.getUid(), 0, newUserJumpInfo.getSource(), -1);
            } else if (newUserJumpInfo != null && newUserJumpInfo.getActionType() == 2) {
                mIsDisableJump = true;
                if ("square_findpersonplay".equals(newUserJumpInfo.getActionCode())) {
                    mMainTabLayout.select(MAIN_TAB_HOME_POSITION);
                }
            }
        } else if (intent.hasExtra("switchIndex")) {
            // -1 means the extra has no usable value, so nothing happens; the optional childIndex
            // then picks a page inside home, circle or messages.
            int switchIndex = intent.getIntExtra("switchIndex", -1);
            if (switchIndex == -1) {
                return;
            }
            mMainTabLayout.select(switchIndex);
            int childIndex = intent.getIntExtra("childIndex", -1);
            // For example switchIndex 3 with childIndex 1 selects the message tab and calls
            // onTabItemSelect(1) when that fragment is already registered.
            if (switchIndex == MAIN_TAB_HOME_POSITION) {
                NewIndexFragment newIndexFragment = (NewIndexFragment) getSupportFragmentManager().findFragmentByTag("NewHomeFragment");
                if (newIndexFragment != null && childIndex != -1) {
                    newIndexFragment.switchIndex(childIndex);
                }
            } else if (switchIndex == MAIN_TAB_CIRCLE_POSITION) {
                NewCircleFindFragment circleFragment = (NewCircleFindFragment) getSupportFragmentManager().findFragmentByTag(NewCircleFindFragment.class.getSimpleName());
                if (circleFragment != null && childIndex != -1) {
                    circleFragment.switchIndex(childIndex);
                }
            } else if (switchIndex == MAIN_TAB_MSG_POSITION) {
                NewMsgFragment newMsgFragment = (NewMsgFragment) getSupportFragmentManager().findFragmentByTag(NewMsgFragment.class.getSimpleName());
                if (newMsgFragment != null && childIndex != -1) {
                    newMsgFragment.onTabItemSelect(childIndex);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateCircle(CreateCircleEvent event) {
        doCreateCircle();
    }

    private void initMaterialView() {
        // Hidden until updateRoomState finds a current room.
        avatarLayout.setVisibility(View.INVISIBLE);
        // A click re-enters the room stored in AvRoomDataManager; with no current room it does
        // nothing.
        avatarLayout.setOnClickListener(v -> {
            RoomInfo roomInfo = com.bravatro.xchat_android_core.manager.AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) {
                return;
            }
            EnterRoomUtil.get().enterRoom(MainActivity.this, roomInfo.getUid(), 4, 20, -1);
        });
        // The touch listener moves the avatar by rewriting its margins, shows the close strip
        // while dragging, snaps to the nearest side on release and leaves the room when released
        // over the strip.
        avatarLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The down point is stored both as the per-move reference and as the fixed
                    // gesture start used for tap detection.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    lastMoveX = lastX;
                    lastMoveY = lastY;
                    break;

                case MotionEvent.ACTION_MOVE:
                    closeMiniRoom.setVisibility(View.VISIBLE);
                    // Deltas are measured from the previous event, so each move shifts the view by
                    // only the latest finger movement.
                    dx = (int) event.getRawX() - lastX;
                    dy = (int) event.getRawY() - lastY;

                    mleft = v.getLeft() + dx;
                    mTop = v.getTop() + dy;
                    mright = v.getRight() + dx;
                    bottom = v.getBottom() + dy;

                    // Parent size is re-read each move; if the view has no parent the last known
                    // size is kept.
                    ViewGroup parent = (ViewGroup) v.getParent();
                    if (parent != null) {
                        parentWidth = parent.getWidth();
                        parentHeight = parent.getHeight();
                    }

                    // Clamping keeps the whole avatar inside the parent; for example with a width
                    // of 150 and a computed left of -20, left becomes 0 and right 150.
                    if (mleft < 0) {
                        mleft = 0;
                        mright = mleft + v.getWidth();
                    }

                    if (mright > parentWidth) {
                        mright = parentWidth;
                        mleft = mright - v.getWidth();
                    }

                    if (mTop < 0) {
                        mTop = 0;
                        bottom = mTop + v.getHeight();
                    }
                    // The overlap test uses the unclamped bottom; the strip turns more opaque and
                    // dragState is set while the avatar's bottom is below the strip's top.
                    closeMiniRoomTop = closeMiniRoom.getTop();
                    if (bottom > closeMiniRoomTop) {
                        closeMiniRoom.setAlpha(0.9f);
                        dragState = true;
                    } else {
                        closeMiniRoom.setAlpha(0.5f);
                        dragState = false;
                    }
                    // Bottom is clamped to the parent height only after the close-strip test.
                    if (bottom > parentHeight) {
                        bottom = parentHeight;
                        mTop = bottom - v.getHeight();
                    }

                    // Applies the new margins, then advances the reference point for the next move
                    // event.
                    reSetLayoutParams(v);
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;

                case MotionEvent.ACTION_UP:
                    closeMiniRoom.setVisibility(View.GONE);

                    // Movement of less than 10 px on both axes since touch-down counts as a tap
                    // and is passed to the click listener.
                    int mx = (int) Math.abs(event.getRawX() - lastMoveX);
                    int my = (int) Math.abs(event.getRawY() - lastMoveY);
                    if (mx < 10 && my < 10) {
                        return v.performClick();
                    }
                    // The condition equals "centre past the middle": with parentWidth 1080 and
                    // width 150 the threshold is 615, so a right edge at 700 (centre 625) snaps to
                    // 1 dp from the right side.
                    if (mright > (parentWidth + v.getWidth()) / 2) {
                        mright = parentWidth - ScreenUtils.dp2px(1);
                        mleft = mright - v.getWidth();
                    } else {
                        mleft = ScreenUtils.dp2px(1);
                        mright = mleft + v.getWidth();
                    }
                    // When released over the close strip the avatar is parked on the strip before
                    // the room is left.
                    if (dragState) {
                        bottom = closeMiniRoomTop;
                        mTop = bottom - v.getHeight();
                    }
                    reSetLayoutParams(v);
                    if (dragState) {
                        dragState = false;
                        exitAvRoom();
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * True while the dragged avatar overlaps the close strip; read and cleared on ACTION_UP.
     */
    private boolean dragState = false;

    /**
     * Fresh params are built with only margins and size, so any rules or gravity from the layout
     * file are dropped and the position comes from mleft and mTop alone; other param types are
     * left untouched.
     */
    protected void reSetLayoutParams(View view) {
        // 父布局是相对布局
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = mleft;
            params.topMargin = mTop;
            params.width = view.getWidth();
            params.height = view.getHeight();
            view.setLayoutParams(params);
        }
        // 父布局是帧布局
        else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = mleft;
            params.topMargin = mTop;
            params.width = view.getWidth();
            params.height = view.getHeight();
            view.setLayoutParams(params);
        }
    }

    private void exitAvRoom() {
        // Three ways out: a game room asks for confirmation first, an owner of a live FM room must
        // confirm the forced close of the broadcast, and every other room closes at once.
        if(AvRoomDataManager.get().isShowGameConfirmDialog()) {
            new GameRoomExitConfirmDialog(MainActivity.this, this::closeRoom).show();
        }else if (AvRoomDataManager.get().isRoomOwner()&& (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom())
                && AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
            getDialogManager().showOkCancelDialog("因当前正在直播中，退出房间会强行关播并解散该房间", "确认退出", "取消", true, () -> {
                //直播间下麦了不能调取关闭接口
                if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null) {
                    return;
                }
                // Reports the stop-broadcast click before the close request.
                uploadClickEvent("stop_to_broadcast");//关播
                // Success marks the room as closed, shows the end dialog and then closes the room;
                // on error only a network tip appears and the room stays open.
                FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "").compose(bindToDestroy()).subscribe(new SingleObserver<LiveEndInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(LiveEndInfo liveEndInfo) {
                        AvRoomDataManager.get().isFMCloseRoom = true;
                        new XPopup.Builder(MainActivity.this)
                                .isDestroyOnDismiss(true)
                                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                .asCustom(new NewFmLiveEndDialog(MainActivity.this, liveEndInfo))
                                .show();
                        closeRoom();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
            });
        } else {
            closeRoom();
        }
    }

    /**
     * Hides the floating avatar, then lets the presenter leave the room.
     */
    public void closeRoom() {
        closeOpenRoomAnimation();
        getMvpPresenter().exitRoom();
    }

    @Override
    protected void onDestroy() {
        // The observer is removed before super.onDestroy, mirroring its registration in onCreate.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(applicationObserver);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Nulling both listeners and clearing them in NimUIKit stops the kit from calling into
        // this destroyed activity.
        sessionEventListener = null;
        contactEventListener = null;
        DropManager.getInstance().destroy();

        NimUIKit.setSessionListener(null);
        NimUIKit.setContactEventListener(null);
        mPushTipsHelper.release(this);
        // Cleared last so outside code no longer reaches a destroyed activity.
        instance = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stop the activity from exiting (on some environments, focus can be stolen so much that this activity never gets any keys, and pressing BACK appears to do nothing)
        if (!this.hasWindowFocus()) {
            // Without window focus the base handler runs first, but the back key below is still
            // consumed.
            super.onKeyDown(keyCode, event);
        }
        // Back moves the whole task to the background instead of finishing, so this activity and
        // any room state survive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Stop the activity from exiting
        if (!this.hasWindowFocus()) {
            // Back presses without window focus are ignored.
            return;
        }
        // A visible enter-room overlay takes the first back press; only the next one sends the
        // task to the background.
        if (enterRoomBinding.getRoot().getVisibility() == View.VISIBLE) {
            enterRoomBinding.ivAnim.setVisibility(View.GONE);
            enterRoomBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        moveTaskToBack(true);
    }

    /**
     * A linked room of type "2" is entered and the stored link is cleared, so it is acted on only
     * once.
     */
    private void checkoutLinkedMe() {
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        if (linkedInfo != null) {
            if (!StringUtils.isEmpty(linkedInfo.getRoomUid()) && linkedInfo.getType().equals("2")) {
                EnterRoomUtil.get().enterRoom(this, JavaUtil.str2long(linkedInfo.getRoomUid()), 0, 33, -1);
                LinkedModel.get().setLinkedInfo(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginGetUserInfoEvent(OnLoginGetUserInfoEvent event) {
        MatchViewModel.refreshTargetGender();
    }

    /**
     * Runs after each login, whether from auto-login or the login page, and sets up per-user state
     * in a fixed order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        long uid = AuthModel.get().getCurrentUid();
        //正常登录后，关闭自动登录loading标记
        isAutoLogin = false;
        // Red points and dynamic faces are initialised before onLogin and the red point fetch that
        // read them.
        RedPointModel.getInstance().init();
        DynamicFaceModel.get().init();
        onLogin(uid);
        getRedPointCount();
        loadPreloadData();
        checkIsPrivateMsg();

        setNotifyConfig();

        // The teenager-mode dialog is shown once per install, 1500 ms after login, because the
        // preference flag is cleared before it is scheduled.
        if (SharedPreferenceUtils.get("first_show_teenager_dialog", true)) {
            SharedPreferenceUtils.put("first_show_teenager_dialog", false);
            mMainTabLayout.postDelayed(() -> new TeenagerModeDialog(this).show(), 1500);
        }

        // The work float may show only after login; onLogoutEvent calls doLogout on it.
        workFloatView.setCanShow(true);
        workFloatView.refreshStatus();
        // Refreshes tab configuration; the result is not used here.
        HomeModel.get().getMainTabData().subscribe();

        AnnouncementHelper.INSTANCE.checkShowAnnouncement(this);
    }

    private void setNotifyConfig() {
        // Ring and vibration stay on unless the current uid is in the matching DemoCache set.
        boolean isRingClose = DemoCache.readRingCloseUserIds().contains(AuthModel.get().getCurrentUid());
        boolean isVibrateClose = DemoCache.readVibrateCloseUserIds().contains(AuthModel.get().getCurrentUid());

        XIMStatusBarNotificationConfig config = new XIMStatusBarNotificationConfig();
        config.ring = !isRingClose;
        config.vibrate = !isVibrateClose;

        XIMUtils.updateStatusBarNotificationConfig(config);
    }

    /**
     * 检查陌生人信息并显示未读数
     */
    private void checkIsPrivateMsg() {
        // After the new-user check succeeds, the message filter is installed and the mute count is
        // refreshed; the refresh runs in doFinally, so it happens even if fetching version info
        // fails.
        AppUpgradeHelper.limitCheckNewUser()
                .compose(bindToDestroy())
                .doOnSuccess(aBoolean -> auditModeFilterMsg(()->{
                    IMMessageManager.get().refreshMuteMsgCount();
                }))
                .subscribe(isNewUser -> {
                }, new ErrorConsumer(false));
    }

    private void loadPreloadData() {
        // Big resources are preloaded one after another rather than all at once.
        ResourceModel.INSTANCE.getBigResource()
                .compose(bindToDestroy())
                .subscribe((bigResources, throwable) -> {
                    if (bigResources != null) {
                        loadPreloadData(bigResources);
                    }
                });
    }

    /**
     * Takes the head of the list and preloads it at low priority; either outcome pops the next
     * entry. The chain stops at the end of the list or at the first entry with an empty URL, so
     * for [a, b, (empty), d] only a and b are fetched.
     */
    private void loadPreloadData(LinkedList<BigResource> bigResources) {
        BigResource bigResource = bigResources.pollFirst();
        if (bigResource == null || TextUtils.isEmpty(bigResource.getUrl())) {
            return;
        }
        Glide.with(this)
                .asFile()
                .load(bigResource.getUrl())
                .priority(Priority.LOW)
                .addListener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // Returning false keeps Glide's normal failure handling after the next
                        // entry has been requested.
                        loadPreloadData(bigResources);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        loadPreloadData(bigResources);
                        return true;
                    }
                })
                .preload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // When the login page is already on top, the logout has been handled and the event is
        // ignored.
        Activity activity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
        if (activity instanceof LoginActivity) {
            return;
        }
        onLogout(event.getEventType());
        // false forces the home tab, since the saved tab belongs to the previous account.
        updateData(false);
        workFloatView.doLogout();
    }


    public void onLogin(long uid) {
        // Tags crash reports with the uid.
        CrashReport.setUserId(getApplicationContext(), String.valueOf(uid));
        checkoutLinkedMe();
        // The notification action runs once and only within 15000 ms of the launch: type 3 opens
        // the url as a web page, 2 enters the room whose uid is the url, 1 switches home using the
        // url as a page code.
        if (!shown && CurrentTimeUtils.getCurrentTime() - startTime <= 15000) {
            if (getIntent().hasExtra("url") && getIntent().hasExtra("type")) {//初始化时通过通知打开的app,则打开浏览器和房间
                startTime = 0;
                shown = true;
                // For example type 1 with url "11" calls switchHomePage(11), which selects home
                // and its second child page.
                int type = getIntent().getIntExtra("type", 0);
                String url = getIntent().getStringExtra("url");
                if (type == 3) {
                    CommonWebViewActivity.start(MainActivity.this, url);
                } else if (type == 2) {
                    EnterRoomUtil.get().enterRoom(this, JavaUtil.str2long(url), 0, 64, -1);
                } else if (type == 1) {
                    switchHomePage(JavaUtil.str2int(url));
                }
            }
        }


        // Router extras are removed after being read, so a later onLogin with the same intent does
        // not route again.
        if (getIntent().hasExtra("push_routerType")) {
            int routerType = getIntent().getIntExtra("push_routerType", -1);
            getIntent().removeExtra("push_routerType");
            String routerValue = getIntent().getStringExtra("push_routerValue");
            getIntent().removeExtra("push_routerValue");
            L.i(TAG, "onParseIntent，push notify routerType=" + routerType + " routerValue=" + routerValue, new Object[0]);
            RouterHandler.handle(this, routerType, routerValue, false);
        }
    }

    public void switchHomePage(int switchIndexPage) {
        // Only codes 11 and 10 are handled, selecting home child 1 and 0 respectively; any other
        // code does nothing.
        switch (switchIndexPage) {
            case 11:
                mIsDisableJump = true;
                mMainTabLayout.select(MAIN_TAB_HOME_POSITION);
                goToSecondPage("NewHomeFragment", 1);
                break;
            case 10:
                mIsDisableJump = true;
                mMainTabLayout.select(MAIN_TAB_HOME_POSITION);
                goToSecondPage("NewHomeFragment", 0);
                break;
        }
    }

    public void goToSecondPage(String fragmentTag, int childIndex) {
        // The 300 ms delay gives the tab transaction, committed asynchronously, time to register
        // the fragment before it is looked up; fragments not implementing HomeViewPagerSwitchImpl
        // are skipped.
        mMainTabLayout.postDelayed(() -> {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment instanceof HomeViewPagerSwitchImpl) {
                ((HomeViewPagerSwitchImpl) fragment).switchIndex(childIndex);
            }
        }, 300);

    }

    public void onLogout() {
        onLogout(0);
    }

    public void onLogout(int eventType) {
        // Clears the private-message state and the stored phone and password before leaving the
        // room.
        AppUpgradeHelper.clearIsPrivateMsg();
        AuthModel.get().setLoginPhone("");
        AuthModel.get().setLoginPassword("");

        getMvpPresenter().exitRoom();
        RedPointModel.getInstance().clear();
        // While switching accounts the login page is not opened from here.
        if (!AuthModel.get().isSwitchAccount()) {
            LoginActivity.start(this, eventType);
        }
        NobleKnockModel.INSTANCE.clearAgreeList();
        OrderTakingModel.INSTANCE.setShowOrderOrder(false);
        // Unregisters the same observer instance registered by auditModeFilterMsg.
        if (msgObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(msgObserver, false);
        }

        // Removes both order invite floats that onOrderInviteAgainEvent may have shown.
        dismissOrderInvite();
    }

    /**
     * The two tags are the only ones onOrderInviteAgainEvent uses.
     */
    private void dismissOrderInvite() {
        EasyFloat.dismiss("OrderInvite1", true);
        EasyFloat.dismiss("OrderInvite2", true);
    }

    public void onNeedLogin() {
        LoginActivity.start(this);
    }

    /**
     * 处理互踢
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickedOutEvent(KickOutEvent kickedOutEvent) {
        // Leaves the room, finishes back to this activity's class, then opens login with the
        // event's JSON.
        getMvpPresenter().exitRoom();
        ActivityLifecycleUtil.INSTANCE.finishTo(this.getClass());
        LoginActivity.start(this, kickedOutEvent.getJson());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadCountChange(UnreadCountChangeEvent event) {
        // These reads return values that are discarded here.
        DemoCache.readCommentATCount();
        DemoCache.readThumbsCount();
        DemoCache.readVisitCount();
        IMMessageManager.get().refreshMuteMsgCount();
        int muteMsgCount = DemoCache.readMuteMsgCount();
        int unRead = event.getUnreadCount();
        // The badge shows unmuted and muted counts separately; for example 12 unread with 5 muted
        // becomes setMsgNum(7, 5).
        mMainTabLayout.setMsgNum(unRead-muteMsgCount,muteMsgCount);
    }

    /**
     * Any UserInfo posted on EventBus closes the current dialog and cancels one-key login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo userInfo) {
        getDialogManager().dismissDialog();
        OneKeyLoginUtils.ins().cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(CurrentUserInfoCompleteEvent currentUserInfoCompleteEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedBindPhoneEvent(NeedBindPhoneEvent event) {
        getDialogManager().dismissDialog();
        BinderPhoneActivity.start(this, 1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedCompleteInfo(NeedCompleteInfoEvent event) {
        getDialogManager().dismissDialog();
        // The add-info page is not opened twice when it is already on top.
        if (!(ActivityUtils.getTopActivity() instanceof AddUserInfoActivity)) {
            UIHelper.showAddInfoAct(this, event.getPhone());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveGiftPackage(GiftPackageEvent event) {
        event.getAttachment().prizes.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRedPacketV3(RedPacketInfoV3 redPacketInfoV3) {
        // Sets the "redPacketPoint" flag before opening the claim page; the exclusive packet below
        // does the same.
        CommonPref.instance(this).putBoolean("redPacketPoint", true);
        RoomRedPacketClaimActivity.start(this, redPacketInfoV3);
    }

    /**
     * The dialog is built on the top activity so it appears above room pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveExclusiveRedPacket(ExclusiveRedEnvelopeInfo redEnvelopeInfo) {
        CommonPref.instance(this).putBoolean("redPacketPoint", true);
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new ExclusiveRedEnvelopeClaimDialog(ActivityUtils.getTopActivity(), redEnvelopeInfo))
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveZQActivity(ZQActivityAttachment zqActivityAttachment) {
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .isDestroyOnDismiss(true)
                .asCustom(new ZQActivityObtainedDialog(ActivityUtils.getTopActivity(), zqActivityAttachment))
                .show();
    }

    /**
     * Attachments without info are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNewYearDayActivity(NewYearDayActivityAttachment attachment) {
        if (attachment == null || attachment.getInfo() == null) {
            return;
        }
        NewYearDayActivityObtainedDialog.Companion.show(ActivityUtils.getTopActivity(), attachment.getInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLotteryActivity(LotteryInfo lotteryInfo) {
        LotteryDialog.start(this, lotteryInfo);
    }

    /**
     * Level, charm level and medal events share one FIFO and differ only by LevelInfo type 1, 2 or
     * 3; the queue is created lazily by whichever event comes first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLevelUpActivity(LevelUpEvent levelUpEvent) {
        if (mLevelQueue == null) {
            mLevelQueue = new LinkedList<>();
        }
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(1);
        levelInfo.setLevelName(levelUpEvent.getLevelName());
        levelInfo.setLevelUrl(levelUpEvent.image);
        mLevelQueue.offer(levelInfo);
        showLevel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCharmLevelUpActivity(CharmLevelUpEvent charmLevelUpEvent) {
        if (mLevelQueue == null) {
            mLevelQueue = new LinkedList<>();
        }
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(2);
        levelInfo.setLevelName(charmLevelUpEvent.getLevelName());
        levelInfo.setLevelUrl(charmLevelUpEvent.image);
        mLevelQueue.offer(levelInfo);
        showLevel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMedalActivity(MedalEvent medalEvent) {
        if (mLevelQueue == null) {
            mLevelQueue = new LinkedList<>();
        }
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(3);
        levelInfo.setLevelName(medalEvent.getLevelName());
        levelInfo.setLevelUrl(medalEvent.image);
        mLevelQueue.offer(levelInfo);
        showLevel();
    }

    /**
     * Nothing is shown while AVRoomActivity is on top. Otherwise the next entry is polled and
     * shown only when no level dialog is open, and isLevelShow stays true until
     * AnimationQueueFinishEvent.
     */
    private void showLevel() {
        if (ActivityUtils.getTopActivity() instanceof AVRoomActivity) {
            return;
        }
        if (mLevelQueue == null) {
            return;
        }

        if (isLevelShow){
            return;
        }
        LevelInfo levelInfo = mLevelQueue.poll();
        if (levelInfo == null) {
            return;
        }
        isLevelShow = true;
        LevelUpDialog.start(this, levelInfo.getLevelName(), levelInfo.getType(), levelInfo.getLevelUrl());
    }

    private void showRoomMiniStatus(String avatar) {
        ImageLoadUtils.loadAvatar(this, avatar, avatarImage);
        avatarLayout.setVisibility(View.VISIBLE);

        if (roomMiniAnim == null) {
            // A linear 360° turn every 10000 ms, restarting forever; the animator is built only
            // once per room and reused on later calls.
            roomMiniAnim = ObjectAnimator.ofFloat(avatarImage, View.ROTATION, 0f, 360f);
            roomMiniAnim.setDuration(10000);
            roomMiniAnim.setRepeatMode(ValueAnimator.RESTART);
            roomMiniAnim.setRepeatCount(ValueAnimator.INFINITE);
            roomMiniAnim.setInterpolator(new LinearInterpolator());
        }
        roomMiniAnim.start();
    }

    private void updateRoomState() {
        RoomInfo roomInfo = com.bravatro.xchat_android_core.manager.AvRoomDataManager.get().mCurrentRoomInfo;
        // Order rooms and the no-room case never show the floating avatar.
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        if (roomInfo == null) {
            return;
        }
        // The avatar image loads at once, but the layout becomes visible only after the host's
        // user info is found.
        ImageLoadUtils.loadAvatar(this, roomInfo.getAvatar(), avatarImage);

        // Lookup order is UserModel, then the local NIM cache, then a remote NIM request; if all
        // of them fail the avatar stays hidden.
        UserModel.get().getUserInfo(roomInfo.getUid()).subscribe(userInfo -> {
            if (userInfo != null) {
                showRoomMiniStatus(roomInfo.getAvatar());
            } else {
                NimUserInfo nimUserInfo = NimUserInfoCache.getInstance().getUserInfo("" + roomInfo.getUid());
                if (nimUserInfo == null) {
                    NimUserInfoCache.getInstance().getUserInfoFromRemote("" + roomInfo.getUid(), new RequestCallbackWrapper<NimUserInfo>() {
                        @Override
                        public void onResult(int code, NimUserInfo nimUserInfo, Throwable exception) {
                            if (nimUserInfo != null) {
                                showRoomMiniStatus(roomInfo.getAvatar());
                            }
                        }
                    });
                } else {
                    showRoomMiniStatus(roomInfo.getAvatar());
                }
            }
        });
    }

    public void onEnter(RoomInfo roomInfo) {
        updateRoomState();
        // Services start only while this activity is still valid.
        if (ActivityUtils.checkActivityValid(this)) {
            DaemonService.start(this);
            PlayerMusicService.start(this);
        }
    }

    @Override
    public void onTabClick(int position) {
        // In teenager mode only the home and Me tabs can be opened; any other tap shows a toast
        // instead.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        boolean mode = userInfo != null && userInfo.isTeenagerModeOpen();
        if (mode && (position == MAIN_TAB_ME_POSITION || position == MAIN_TAB_HOME_POSITION)) {
            switchFragment(position);
        } else if (mode) {
            toast("青少年模式下\n无法使用此功能哦~");
        } else {
            switchFragment(position);
        }
    }

    /**
     * Builds one transaction per switch. Tapping the current tab again only scrolls home or circle
     * to the top. Otherwise visible pages are hidden, the message and game pages are created
     * hidden on first use, the chosen page is shown, and its name is stored under
     * "main_tab_select_key".
     */
    private void switchFragment(int position) {
        mPosition = position;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        NewIndexFragment indexFragment = (NewIndexFragment) fm.findFragmentByTag("NewHomeFragment");
        NewCircleFindFragment circleFragment = (NewCircleFindFragment) fm.findFragmentByTag(NewCircleFindFragment.class.getSimpleName());
        GameHomeFragment gameFragment = (GameHomeFragment) fm.findFragmentByTag(GameHomeFragment.class.getSimpleName());
        NewMsgFragment newMsgFragment = (NewMsgFragment) fm.findFragmentByTag(NewMsgFragment.class.getSimpleName());
        NewMeFragment newMeFragment = (NewMeFragment) fm.findFragmentByTag(NewMeFragment.class.getSimpleName());
        // The shortcut needs at least one tab fragment to exist, so the very first switch always
        // runs the full transaction.
        if (mCurrentMainPosition == mPosition) {
            if (indexFragment != null || circleFragment != null || newMsgFragment != null || gameFragment != null || newMeFragment != null) {
                if (position == MAIN_TAB_HOME_POSITION && indexFragment != null) {
                    indexFragment.goToTop();
                }
                if (position == MAIN_TAB_CIRCLE_POSITION && circleFragment != null) {
                    circleFragment.goToTop();
                }
                return;
            }
        }
        if (indexFragment != null && !indexFragment.isHidden()) {
            tx.hide(indexFragment);
        }
        if (circleFragment != null && circleFragment.isVisible()) {
            tx.hide(circleFragment);
            // Hidden circle, message and game pages are capped at STARTED, so they pause while
            // hidden and resume when shown with RESUMED.
            tx.setMaxLifecycle(circleFragment, Lifecycle.State.STARTED);
        }
        // Message and game pages are always added on the first switch, whichever tab is chosen, so
        // later switches can find them by tag.
        if (newMsgFragment == null) {
            newMsgFragment = new NewMsgFragment();
            tx.add(R.id.main_fragment, newMsgFragment, NewMsgFragment.class.getSimpleName());
            tx.hide(newMsgFragment);
            tx.setMaxLifecycle(newMsgFragment, Lifecycle.State.RESUMED);
        }
        if (newMsgFragment.isVisible()) {
            tx.hide(newMsgFragment);
            tx.setMaxLifecycle(newMsgFragment, Lifecycle.State.STARTED);
        }
        if (gameFragment == null) {
            gameFragment = new GameHomeFragment();
            tx.add(R.id.main_fragment, gameFragment, GameHomeFragment.class.getSimpleName());
            tx.hide(gameFragment);
            tx.setMaxLifecycle(gameFragment, Lifecycle.State.RESUMED);
        }
        if (gameFragment.isVisible()) {
            tx.hide(gameFragment);
            tx.setMaxLifecycle(gameFragment, Lifecycle.State.STARTED);
        }
        if (newMeFragment != null && newMeFragment.isVisible()) {
            tx.hide(newMeFragment);
        }
        // Home and Me are created on demand; Home is shown without changing its maximum lifecycle.
        if (position == MAIN_TAB_HOME_POSITION) {
            if (indexFragment == null) {
                indexFragment = new NewIndexFragment();
                tx.add(R.id.main_fragment, indexFragment, "NewHomeFragment");
            }
            tx.show(indexFragment);
        } else if (position == MAIN_TAB_CIRCLE_POSITION) {
            if (circleFragment == null) {
                circleFragment = new NewCircleFindFragment();
                tx.add(R.id.main_fragment, circleFragment, NewCircleFindFragment.class.getSimpleName());
            }
            tx.show(circleFragment);
            tx.setMaxLifecycle(circleFragment, Lifecycle.State.RESUMED);
        } else if (position == MAIN_TAB_MSG_POSITION) {
            tx.show(newMsgFragment);
            tx.setMaxLifecycle(newMsgFragment, Lifecycle.State.RESUMED);
        } else if (position == MAIN_TAB_GAME_POSITION) {
            tx.show(gameFragment);
            tx.setMaxLifecycle(gameFragment, Lifecycle.State.RESUMED);
        } else if (position == MAIN_TAB_ME_POSITION) {
            // Me fetches fresh data on every switch to it.
            if (newMeFragment == null) {
                newMeFragment = new NewMeFragment();
                tx.add(R.id.main_fragment, newMeFragment, NewMeFragment.class.getSimpleName());
                tx.setMaxLifecycle(newMeFragment, Lifecycle.State.STARTED);
            }
            tx.setMaxLifecycle(newMeFragment, Lifecycle.State.RESUMED);
            tx.show(newMeFragment);
            newMeFragment.fetchData();
        }
        // Back never pops these entries because onBackPressed and onKeyDown send the task to the
        // background instead.
        tx.addToBackStack(null);
        tx.commitAllowingStateLoss();
        // Updated after scheduling the commit; the next tap on the same tab then takes the
        // scroll-to-top shortcut.
        mCurrentMainPosition = mPosition;
        // The game tab is not recorded in preferences.
        if (mPosition == MAIN_TAB_CIRCLE_POSITION) {
            SharedPreferenceUtils.put("main_tab_select_key", "circle");
        } else if (mPosition == MAIN_TAB_MSG_POSITION) {
            SharedPreferenceUtils.put("main_tab_select_key", "news");
        } else if (mPosition == MAIN_TAB_ME_POSITION) {
            SharedPreferenceUtils.put("main_tab_select_key", "mine");
        }else if (mPosition == MAIN_TAB_HOME_POSITION) {
            SharedPreferenceUtils.put("main_tab_select_key","home");
        }
    }

    /**
     * 退出校验
     */
    @Override
    public void exitRoom() {
        // Local teardown after leaving a room: the avatar is hidden, the countdown, auto-open-box,
        // daemon and music services are stopped, and game rooms hand their web view over for a
        // final JavaScript call.
        closeOpenRoomAnimation();
        if (AvRoomDataManager.get().isStartCountdown()) {
            // 停止计时
            AvRoomModel.get().stopCountdown().subscribe();
        }
        if (OpenBoxService.isAutoOpenBox) {
            OpenBoxService.stop(this);
        }
        // Services are stopped only while this activity is valid, matching the check in onEnter.
        if (ActivityUtils.checkActivityValid(this)) {
            DaemonService.stop(this);
            PlayerMusicService.stop(this);
        }

        if (AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isOrderGameRoom()) {
            // The web view is moved into fl_webView so it stays attached and can run its exit
            // script after the room page is gone.
            GameRoomJsInterface jsInterface = GameRoomWebViewUtils.getInstance().getJsInterface();
            if (jsInterface != null) {
                WebView webView = GameRoomWebViewUtils.getInstance().getGameWebView();
                if (webView != null) {
                    // A view can have only one parent; addView would throw if it were still
                    // attached to the room page.
                    if (webView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }
                    fl_webView.addView(webView);
                    // Order game rooms run js_exit, other game rooms js_userExitVoiceRoom; the web
                    // view is released later in both cases.
                    if (AvRoomDataManager.get().isOrderGameRoom()) {
                        jsInterface.js_exit();
                    } else {
                        jsInterface.js_userExitVoiceRoom();
                    }
                }
            }
            GameRoomWebViewUtils.getInstance().releaseDelay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTeenagerModeState(TeenagerModeEvent event) {
        // Home and Me always receive the new state; only turning the mode on forces the home tab,
        // clears the badge, leaves the room and brings this activity back to the front.
        if (event == null) return;
        Fragment homeFragment = getSupportFragmentManager().findFragmentByTag("NewHomeFragment");
        if (homeFragment instanceof NewIndexFragment) {
            ((NewIndexFragment) homeFragment).updateTeenagerModeState(event.open);
        }
        Fragment meFragment = getSupportFragmentManager().findFragmentByTag(NewMeFragment.class.getSimpleName());
        if (meFragment instanceof NewMeFragment) {
            ((NewMeFragment) meFragment).updateTeenagerModeState(event.open);
        }
        if (!event.open) return;
        mMainTabLayout.select(MAIN_TAB_HOME_POSITION);
        mMainTabLayout.setMsgNum(0,0);
        getMvpPresenter().exitRoom();
        if (!ActivityUtils.isTopActivity(this)) start(this);
    }

    /**
     * 处理底部tab红点数
     * 需要根据是否为渠道而区分是否开启直接聊天
     */
    private void initAllRedCount(RedPointInfo redPointInfo) {
        // Caches each counter in DemoCache, then recomputes the badge from IM unread minus muted.
        int atCount = redPointInfo.getCommentATCount();
        int thumbsCount = redPointInfo.getThumbsCount();
        int visitCount = redPointInfo.getVisitorCounter();
        int friendsCount = redPointInfo.getBeFriendUnReadCount();
        DemoCache.saveCommentATCount(atCount);
        DemoCache.saveThumbsCount(thumbsCount);
        DemoCache.saveVisitCount(visitCount);
        DemoCache.saveFriendsCount(friendsCount);
        DemoCache.saveCommentAvatar(redPointInfo.getCommentLatestType(), redPointInfo.getCommentLatestAvatar());
        DemoCache.saveCommentAvatarType(redPointInfo.getCommentLatestType());

        IMMessageManager.get().refreshMuteMsgCount();
        int muteMsgCount = DemoCache.readMuteMsgCount();
        int unRead = IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit());
        // Same badge formula as onUnreadCountChange, with unread counted according to the channel
        // limit.
        mMainTabLayout.setMsgNum(unRead-muteMsgCount,muteMsgCount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentUnReadCountEvent(CommentUnReadCountEvent event) {
        // Types 0 to 3 each zero one cached counter: friends, thumbs, visits and @-comments
        // respectively; any other value changes nothing.
        int type = event.getData();
        int muteMsgCount = DemoCache.readMuteMsgCount();
        int atCount = DemoCache.readCommentATCount();
        int thumbsCount = DemoCache.readThumbsCount();
        int visitCount = DemoCache.readVisitCount();
        int friendsCount = DemoCache.readFriendsCount();
        int unRead = IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit());
        switch (type) {
            case 0:
                DemoCache.saveFriendsCount(0);
                break;
            case 1:
                DemoCache.saveThumbsCount(0);
                break;
            case 2:
                DemoCache.saveVisitCount(0);
                break;
            case 3:
                DemoCache.saveCommentATCount(0);
                break;
        }
        // The badge uses unread and mute counts read before the reset.
        mMainTabLayout.setMsgNum(unRead-muteMsgCount,muteMsgCount);
    }

    @Override
    protected void roomBlock(ChatRoomMessage chatRoomMessage) {
        super.roomBlock(chatRoomMessage);
        // A room block also hides the floating avatar after the base handling.
        closeOpenRoomAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvRoomFinishEvent(AvRoomFinishEvent avRoomFinishEvent) {
        // Only data 0 hides the avatar and shows the block dialog.
        if (avRoomFinishEvent.getData() == 0) {
            closeOpenRoomAnimation();
            showRoomBlockDialog(avRoomFinishEvent.getResRoomBlock());
        }
    }

    /**
     * 红点数
     */
    private void getRedPointCount() {
        // Same caching and badge update as initAllRedCount, but with counts fetched from
        // CircleModel after login.
        CircleModel.get().getRedPointCount().subscribe(redPointInfo -> {
            int atCount = redPointInfo.getCommentATCount();
            int thumbsCount = redPointInfo.getThumbsCount();
            int visitCount = redPointInfo.getVisitorCounter();
            int friendsCount = redPointInfo.getBeFriendUnReadCount();
            DemoCache.saveCommentATCount(atCount);
            DemoCache.saveThumbsCount(thumbsCount);
            DemoCache.saveVisitCount(visitCount);
            DemoCache.saveFriendsCount(friendsCount);
            DemoCache.saveCommentAvatar(redPointInfo.getCommentLatestType(), redPointInfo.getCommentLatestAvatar());
            DemoCache.saveCommentAvatarType(redPointInfo.getCommentLatestType());

            IMMessageManager.get().refreshMuteMsgCount();
            int muteMsgCount = DemoCache.readMuteMsgCount();
            int unRead = IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit());
            mMainTabLayout.setMsgNum(unRead-muteMsgCount,muteMsgCount);
        });
    }

    public static int getCurrentMainPosition() {
        return mCurrentMainPosition;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Avatar taps open the user's profile; item taps open a direct chat; long presses do nothing.
     */
    private ContactEventListener contactEventListener = new ContactEventListener() {
        @Override
        public void onAvatarClick(Context context, String account) {
            UIHelper.showUserInfoAct(MainActivity.this, JavaUtil.str2long(account));
        }

        @Override
        public void onItemClick(Context context, String account) {
            NimP2PMessageActivity.start(context, account);
        }

        @Override
        public void onItemLongClick(Context context, String account) {
        }
    };

    private SessionEventListener sessionEventListener = new SessionEventListener() {
        @Override
        public void onAvatarClicked(Context context, IMMessage message) {
            //小秘书头像不跳转详情
            if ("90000000".equals(message.getFromAccount())) {
                return;
            }
            // System contacts never open a profile page.
            if (RecentContactUtils.isSysContacts(JavaUtil.str2long(message.getFromAccount()))) {
                return;
            }
            UIHelper.showUserInfoAct(MainActivity.this, JavaUtil.str2long(message.getFromAccount()));
        }

        @Override
        public void onAvatarLongClicked(Context context, IMMessage message) {

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lockRoom(LockRoomEvent lockRoomEvent) {
        // The lock notice is inserted locally into the system contact's direct session; nothing is
        // sent to the server.
        IMMessage msg = MessageBuilder.createTextMessage(RecentContactUtils.SYSTEM_UID + "", SessionTypeEnum.P2P, lockRoomEvent.getLockRoomAttachment().getText());
        NIMClient.getService(MsgService.class).insertLocalMessage(msg, RecentContactUtils.SYSTEM_UID + "");
    }

    public static MainActivity instance;

    /**
     * Game web views are built on this activity's context.
     */
    public WebView createGameWebview(){
        return new WebView(this);
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    /**
     * Reports the app-open point together with the channel.
     */
    private void initChannelPoint() {
        UploadPointUtils.upload("login_i", "open_the_product", BasicConfig.INSTANCE.getChannel(), 0);
    }

    private void setKnockDoorAgreeListener() {
        NobleKnockModel.INSTANCE.setActionListener(() -> {
            // While the app is in the background, agreements stay queued in NobleKnockModel.
            if (ApplicationObserver.Companion.isAppStop()){
                return;
            }
            NobleKnockAgreeBean topAgreeInfo = NobleKnockModel.INSTANCE.getTopAgreeInfo();
            if (topAgreeInfo == null) {
                return;
            }
            Activity topActivity = ActivityUtils.getTopActivity();
            // The agreement page is not shown over login, splash, red packet pages or another
            // agreement page.
            if (topActivity instanceof LoginActivity || topActivity instanceof NobleKnockAgreeActivity|| topActivity instanceof RoomRedPacketClaimActivity || topActivity instanceof AllRoomRedPacketClaimActivity
            || topActivity instanceof AllGiftRedPacketDialog || topActivity instanceof SplashActivity) {
                return;
            }
            // Removing the item after showing it makes each agreement appear only once.
            NobleKnockAgreeActivity.show(topActivity, topAgreeInfo);
            NobleKnockModel.INSTANCE.removeAgreeItem(topAgreeInfo);
        });
    }

    /**
     * 接收到消息过滤掉秘书消息
     */
    private void auditModeFilterMsg(Action onFinish) {
        AppUpgradeHelper.getNewestVersionInfo(this)
                .doOnError(Throwable::printStackTrace)
                .doFinally(onFinish::run)
                .subscribe(newestVersionInfo -> {
                    // The filter is registered only under the channel limit; it is built once and
                    // the same instance is reused on later calls.
                    if (AppUpgradeHelper.isIsChannelLimit()) {
                        if (msgObserver == null) {
                            msgObserver = messages -> {
                                for (Iterator<IMMessage> imMessageIterator = messages.iterator(); imMessageIterator.hasNext(); ) {
                                    IMMessage message = imMessageIterator.next();
                                    // Messages from system and secretary contacts are deleted
                                    // locally and removed from the delivered list, so later
                                    // observers no longer receive them.
                                    if (RecentContactUtils.isSysAndSecContacts(message.getFromAccount())) {
                                        NIMSDK.getMsgService().deleteMsgSelf(message, "");
                                        imMessageIterator.remove();
                                    }
                                }
                            };
                        }
                        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(msgObserver, true);
                    }
                });
    }

    /**
     * Sends the last stored publish request again; with none stored publishCircle returns at once.
     */
    public void rePublishCircle() {
        publishCircle(circlePublishEvent);
    }

    private void publishCircle(CirclePublishEvent circlePublishEvent) {
        // A null event or no network stops before any request is made.
        if (circlePublishEvent == null) return;
        if (!NetworkUtils.isNetworkAvailable(XChatApplication.instance())) {
            toast("网络不可用");
            return;
        }
        PublishVm.get().publish(circlePublishEvent.getData(), circlePublishEvent.getIds()).compose(bindToDestroy())
                .doOnSuccess(r -> {
                    // A gift pack with a non-zero id opens the success dialog carrying it;
                    // otherwise only a toast appears.
                    if (r == null || r.getGiftPackVO() == null || r.getGiftPackVO().getId() == 0) {
                        toast("发布成功");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("GIFT_DATA", r.getGiftPackVO());
                        DialogFragmentUtils.show(CirclePublishSuccessDialog.class.getSimpleName(), this, CirclePublishSuccessDialog.class, bundle, false);
                    }

                    // Both success and failure report the publish click with publish_status "1" or
                    // "0" and whether it came from an invite.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("invite_publish_path", circlePublishEvent.isInvite() ? "1" : "0");
                    jsonObject.put("publish_status", "1");
                    UploadPointUtils.uploadClick("circle_b", "post_news", "publish_button", jsonObject.toString());
                })
                .doOnError(e -> {
                    if (e != null) {
                        // Errors without a message get a generic failure toast; others go through
                        // the network error tip.
                        if (TextUtils.isEmpty(e.getMessage())) {
                            toast("发布失败");
                        } else {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("invite_publish_path", circlePublishEvent.isInvite() ? "1" : "0");
                        jsonObject.put("publish_status", "0");
                        UploadPointUtils.uploadClick("circle_b", "post_news", "publish_button", jsonObject.toString());
                    }
                }).subscribe();
    }

    /**
     * A successful charge lifts the channel limit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeSuccessEvent(ChargeSuccessEvent event) {
        AppUpgradeHelper.channelLimitUnrestricted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFocusLimitEvent(UserEvent.UserFocusLimitEvent event) {
        String content;
        String subTxt;
        // Code 90020 shows the real-name text and a button that opens
        // RealNameAuthenticationActivity; any other code shows the plain limit text with a close
        // button.
        if (event.getCode() == 90020) {
            subTxt = getString(R.string.auth_profile_tips);
            content = getString(R.string.auth_profile_focus_limit_content);
        } else {
            subTxt = getString(R.string.btn_know);
            content = getString(R.string.profile_focus_limit_content);
        }
        new CommonTipDialog.Builder()
                .setContent(content)
                .setSureBtnTxt(subTxt)
                .setTitle(getString(R.string.tip_tips))
                .setCancelBtnVis(false)
                .setOnMakeSureListener((btn, dialog) -> {
                    if (btn.getContext() != null) {
                        if (event.getCode() == 90020) {
                            RealNameAuthenticationActivity.Companion.start(btn.getContext());
                        }
                    }
                    return null;
                })
                .show();
    }

    /**
     * Safe to call before initView because of the null check.
     */
    public void setDarkTab(boolean darkTab) {
        if (mMainTabLayout != null) {
            mMainTabLayout.setDarkTab(darkTab);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderMatchEnd(OrderMatchEndEvent event) {
        // Dialog fragments need a FragmentActivity on top; otherwise the event is dropped.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof FragmentActivity)) {
            return;
        }

        OrderMatchEndAttachment attachment = event.getOrderMatchEndAttachment();
        // msgEndType 0 shows the order-end dialog, 1 the ban dialog, and any other value nothing.
        if (attachment.getMsgEndType() == 0) {
            OrderEndDialogFragment.newInstance(attachment)
                    .showAllowingStateLoss(((FragmentActivity) topActivity).getSupportFragmentManager(),
                            OrderEndDialogFragment.class.getName());
        } else if (attachment.getMsgEndType() == 1) {
            MaskEndBanAccountDialogFragment.newInstance(attachment)
                    .showAllowingStateLoss(((FragmentActivity) topActivity).getSupportFragmentManager(),
                            MaskEndBanAccountDialogFragment.class.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderMatchSuccess(OrderMatchSuccessEvent event) {
        // After 500 ms the room is entered unless MatchActivity is on top.
        Single.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    boolean isInMatchPage = ActivityUtils.getTopActivity().getClass() == MatchActivity.class;
                    if (!isInMatchPage) {
                        toast("已成功连麦");
                        EnterRoomUtil.get().enterRoom(this,
                                event.getOrderMatchSuccessAttachment().getRoomUid(), 0, 45, -1);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSinglePlayerDialog(SingleAcceptEvent event) {
        // Shows the single-player invite on the top activity; the blind invite below also passes
        // the record id.
        WorkBenchInviteAttachment attachment = event.getAttachment();
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof FragmentActivity)) {
            return;
        }
        WorkBenchSingleDialogFragment
                .newInstance(attachment.getNick(), attachment.getAvatar(), attachment.getUid())
                .showAllowingStateLoss(((FragmentActivity) topActivity).getSupportFragmentManager(),
                        WorkBenchSingleDialogFragment.class.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBlindPlayerDialog(BlindInviteEvent event) {
        WorkBenchInviteAttachment attachment = event.getAttachment();
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof FragmentActivity)) {
            return;
        }
        WorkBenchBlindDialogFragment
                .newInstance(attachment.getNick(), attachment.getAvatar(), attachment.getUid(), attachment.getRecordId())
                .showAllowingStateLoss(((FragmentActivity) topActivity).getSupportFragmentManager(),
                        WorkBenchBlindDialogFragment.class.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topFriend(TopFriendEvent event) {
        // The contact gets tag 1 and is saved, then SettingRecentContacts tells listeners about
        // the change.
        NimFriendModel.get().getRecentContact(String.valueOf(event.getUid()), true)
                .compose(bindToDestroy())
                .subscribe(recentContact -> {
                    RecentContactsFragment.addTag(recentContact, 1L);
                    NIMClient.getService(MsgService.class).updateRecent(recentContact);
                    RxBus.get().post(new SettingRecentContacts(true, recentContact));
                });
    }

    private void updateVoice() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNameplate(NameplateEvent nameplateEvent) {

    }

    /**
     * 订单进入房间后重进小窗邀请框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderInviteAgainEvent(OrderInviteAgainEvent event) {
        // Runs only when orders and order invites are both enabled.
        if (WorkBenchConfig.INSTANCE.isEnableOrder() && WorkBenchConfig.INSTANCE.getOrderInvite()) {
            Activity topActivity = ActivityUtils.getTopActivity();
            // Two tags alternate: if "OrderInvite1" is showing it is dismissed and the new card
            // uses "OrderInvite2"; if "OrderInvite2" is showing it is dismissed and the card
            // reuses "OrderInvite1".
            String floatTag = "OrderInvite1";
            if (EasyFloat.isShow("OrderInvite1")) {
                EasyFloat.dismiss("OrderInvite1");
                floatTag = "OrderInvite2";
            } else if (EasyFloat.isShow("OrderInvite2")) {
                EasyFloat.dismiss("OrderInvite2");
            }
            if (ActivityUtils.checkActivityValid(topActivity)) {
                String finalFloatTag = floatTag;
                // The card is full width at the top, centred 10 dp down, cannot be dragged and
                // animates with OrderCardAnimator.
                EasyFloat.with(topActivity)
                        .setLayout(R.layout.order_invite_again_float, view -> {
                            ((OrderInviteAgainCardView) view.findViewById(R.id.mOrderInviteAgainCardView)).setData(event.getOrderMatchInfo(), finalFloatTag);
                        })
                        .setSidePattern(SidePattern.TOP)
                        .setTag(floatTag)
                        .setDragEnable(false)
                        .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.dp2px(10))
                        .setMatchParent(true, false)
                        .setAnimator(new OrderCardAnimator())
                        .show();

            } else {
                // Reached only when the top activity is not valid; no card is shown.
                L.w(TAG, "OrderInvite" + floatTag + " is showing", new Object[0]);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchBlindInviteFeedbackEvent(WorkBenchInviteFeedbackEvent event) {
        // The feedback dialog needs a valid context and a FragmentActivity on top.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!ActivityUtils.isValidContext(topActivity)) {
            return;
        }
        if (!(topActivity instanceof FragmentActivity)) {
            return;
        }
        BlindInviteFeedbackDialog
                .show(((FragmentActivity) topActivity).getSupportFragmentManager(), event.getWorkBenchBlindInviteFeedbackAttachment());
    }

    /**
     * Single-mode attachments need single mode and single exclusive enabled; blind ones need blind
     * mode and blind exclusive enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchUnclaimedEvent(WorkBenchUnclaimedEvent event) {
        // 不显示单独单人/盲盒控制
        if (event.getWorkBenchUnclaimedAttachment().isSingleMode() && (!WorkBenchConfig.INSTANCE.isEnableSingle() || !WorkBenchConfig.INSTANCE.getSingleExclusive())) {
            return;
        }

        // 不显示单独单人/盲盒控制
        if (!event.getWorkBenchUnclaimedAttachment().isSingleMode() && (!WorkBenchConfig.INSTANCE.isEnableBlind() || !WorkBenchConfig.INSTANCE.getBlindExclusive())) {
            return;
        }

        Activity topActivity = ActivityUtils.getTopActivity();
        if (!ActivityUtils.checkActivityValid(topActivity)) {
            return;
        }
        WorkBenchFloatViewManager.INSTANCE.showWorkBenchSingleAndBlindFloat(topActivity, event.getWorkBenchUnclaimedAttachment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchInviteAgainEvent(WorkBenchInviteAgainEvent event) {
        // Skipped when the top activity is not a valid context.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!ActivityUtils.isValidContext(topActivity)) {
            return;
        }
        new WorkBenchEnterRoomTipDialog(topActivity, event.getWorkBenchInviteAgainAttachment()).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchFriendOnlineEvent(WorkBenchFriendOnlineEvent event) {
        // Friend-online floats need single mode and single online enabled and a valid top
        // activity.
        if (!WorkBenchConfig.INSTANCE.isEnableSingle() || !WorkBenchConfig.INSTANCE.getSingleOnline()) {
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!ActivityUtils.checkActivityValid(topActivity)) {
            return;
        }
        WorkBenchFloatViewManager.INSTANCE.showWorkBenchSingleOnlineFloat(topActivity, event.getWorkBenchFriendOnlineAttachment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchClearFloatEvent(WorkBenchClearFloatEvent event) {
        // Dismissal depends only on the attachment and has no activity check.
        WorkBenchFloatViewManager.INSTANCE.dismissWorkBenchSingleAndBlindFloat(event.getWorkBenchClearFloatAttachment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetWalletInfoEvent(GetWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            boolean flag = walletInfo.firstCharge;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicApiEvent(ZegoMusicApiEvent event) {
        if (event == null) {
            return;
        }
        // Type 1 reports a song request and 2 an accompaniment request; other types report
        // nothing.
        if (1 == event.getType()) {//点歌
            UploadPointUtils.uploadClick("music_player", "music_player", "billing", Pair.create("interface", "requestSong"));
        } else if (2 == event.getType()) {//伴奏次数
            UploadPointUtils.uploadClick("ktv", "ktv", "billing", Pair.create("interface", "requestAccompaniment"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayEvent(MusicPlayingEvent event) {
        if (event == null) {
            return;
        }
        UploadPointUtils.uploadClick("room", "music_player", "play_song");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipChangeEvent(VipChangedEvent event) {
    }

    /**
     * 关播结算页面
     */
    NewFmLiveEndDialog newFmLiveEndDialog;
    /**
     * The end dialog is built from each event's data; only a dialog still showing is kept and
     * shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmCloseLiveEvent(FmCloseLiveEvent event) {
        LiveEndInfo attachment = event.getData();
        if(attachment == null) return;
        if(newFmLiveEndDialog == null || !newFmLiveEndDialog.isShow()) {
            newFmLiveEndDialog = new NewFmLiveEndDialog(MainActivity.this,  attachment);
        }
        new XPopup.Builder(MainActivity.this)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(newFmLiveEndDialog)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmCloseLiveDialogCloseEvent(FmCloseLiveCloseDialogEvent event) {
        // Dismisses only when the stored dialog exists and is showing.
        if(newFmLiveEndDialog != null && newFmLiveEndDialog.isShow()){
            newFmLiveEndDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListScrollEvent(ListScrollEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCurrentUid(GetCurrentUidEvent event) {
    }
}
