/*
 * Declares a data-binding mapper subclass whose body is a table of private integer constants, one
 * for each layout name, numbered from 1 upward. The constants hold no mutable state and need no
 * call order. Each is a fixed value set at compile time and inlined wherever the class reads it.
 * Together they give every named layout a small, distinct integer key inside this class. Because
 * the values are dense, anyone who adds, removes or moves an entry must keep every value unique.
 */
package com.bravatro.yuliao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.databinding.ActRoomStyleBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAccountAddBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAccountManagerBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAccountSafeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAccountSelectBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAddMusicListBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAddSongBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAddVideoBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAddinfo2BindingImpl;
import com.bravatro.yuliao.databinding.ActivityAllRoomRedPacketClaimBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAppInfoBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAreaCodeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAttentionHomeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAudiorecordBindingImpl;
import com.bravatro.yuliao.databinding.ActivityAutoGreetingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityBillRecordBindingImpl;
import com.bravatro.yuliao.databinding.ActivityBillsBindingImpl;
import com.bravatro.yuliao.databinding.ActivityBillsGiftBindingImpl;
import com.bravatro.yuliao.databinding.ActivityBlindNewBindingImpl;
import com.bravatro.yuliao.databinding.ActivityBubbleRankBindingImpl;
import com.bravatro.yuliao.databinding.ActivityBuglyupgradeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityCartoonAvatarBindingImpl;
import com.bravatro.yuliao.databinding.ActivityCartoonAvatarListBindingImpl;
import com.bravatro.yuliao.databinding.ActivityChangeAccountBindingImpl;
import com.bravatro.yuliao.databinding.ActivityChatRoomBindingImpl;
import com.bravatro.yuliao.databinding.ActivityCircleDetailBindingImpl;
import com.bravatro.yuliao.databinding.ActivityCirclePhotoShowBindingImpl;
import com.bravatro.yuliao.databinding.ActivityContactUsBindingImpl;
import com.bravatro.yuliao.databinding.ActivityCustomerserviceBindingImpl;
import com.bravatro.yuliao.databinding.ActivityDecorationStoreBindingImpl;
import com.bravatro.yuliao.databinding.ActivityExchangeGoldBindingImpl;
import com.bravatro.yuliao.databinding.ActivityExclusiveRedPacketRecordBindingImpl;
import com.bravatro.yuliao.databinding.ActivityFluencyModeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityFmRoomEndBindingImpl;
import com.bravatro.yuliao.databinding.ActivityForgerTeenagerPwdBindingImpl;
import com.bravatro.yuliao.databinding.ActivityForgetPswBindingImpl;
import com.bravatro.yuliao.databinding.ActivityFriendBlackListManageBindingImpl;
import com.bravatro.yuliao.databinding.ActivityFriendWallBindingImpl;
import com.bravatro.yuliao.databinding.ActivityGenderUpdateBindingImpl;
import com.bravatro.yuliao.databinding.ActivityGoldBoxBindingImpl;
import com.bravatro.yuliao.databinding.ActivityGoldTreeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityGroupInfoBindingImpl;
import com.bravatro.yuliao.databinding.ActivityHelpBindingImpl;
import com.bravatro.yuliao.databinding.ActivityHomeSearchBindingImpl;
import com.bravatro.yuliao.databinding.ActivityImChatSettingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityInformationBindingImpl;
import com.bravatro.yuliao.databinding.ActivityInputCodeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityInvitationCodeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityInviteCodeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityLabBindingImpl;
import com.bravatro.yuliao.databinding.ActivityLabDetailBindingImpl;
import com.bravatro.yuliao.databinding.ActivityLocalMusicListBindingImpl;
import com.bravatro.yuliao.databinding.ActivityLoginBindingImpl;
import com.bravatro.yuliao.databinding.ActivityLoginByVcodeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityLogincopyBindingImpl;
import com.bravatro.yuliao.databinding.ActivityLogoutApplyBindingImpl;
import com.bravatro.yuliao.databinding.ActivityLogoutBindingImpl;
import com.bravatro.yuliao.databinding.ActivityLogoutCodeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityLrsGameRecordBindingImpl;
import com.bravatro.yuliao.databinding.ActivityMatchBindingImpl;
import com.bravatro.yuliao.databinding.ActivityMatchRecordBindingImpl;
import com.bravatro.yuliao.databinding.ActivityModifyPwdBindingImpl;
import com.bravatro.yuliao.databinding.ActivityMyDecorationBindingImpl;
import com.bravatro.yuliao.databinding.ActivityMyLabelsBindingImpl;
import com.bravatro.yuliao.databinding.ActivityMyRoomBindingImpl;
import com.bravatro.yuliao.databinding.ActivityMySongOrderBindingImpl;
import com.bravatro.yuliao.databinding.ActivityMyVoiceBindingImpl;
import com.bravatro.yuliao.databinding.ActivityNewCircleBindingImpl;
import com.bravatro.yuliao.databinding.ActivityNewMyDecorationBindingImpl;
import com.bravatro.yuliao.databinding.ActivityNobleKnockAgreeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityNotifySettingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityOrderBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPersonVideoBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPersonalGiftBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPersonalGiftNamedBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPersonalMedalBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPkRankingSegBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPkRecordBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPreviewPhotoBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPreviewVideoBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPrivacyPolicyBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPrivacySettingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityProxyChargeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPublicChatHallAitFriendsBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPublicChatHallSearchFriendsBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPublishBindingImpl;
import com.bravatro.yuliao.databinding.ActivityPublishMoodBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRealNameAuthenticationBindingImpl;
import com.bravatro.yuliao.databinding.ActivityReciveOrderBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRecommendUsersBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRecordBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRedPacketRecordBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomBgBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomConsortiumManagerBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomFeedBackBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomInfoEditBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomInfoManagerBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomManagerBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomMuteWordsListBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomRankBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomRedPacketClaimBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomSettingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomSongOrderBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomTitleEditBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomUserListBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomVisitorListBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySearchVideoBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySeenAttentionBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySelectFriendBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySelectLocationBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySelectTopicBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySelectUserBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySettingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityShareroomtofriendBindingImpl;
import com.bravatro.yuliao.databinding.ActivityShieldDynamicBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTeamMemberListBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTeamMemberSearchListBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTeenagerModeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTeenagerPwdBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTopicDetailBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTopicSearchBindingImpl;
import com.bravatro.yuliao.databinding.ActivityVerifyPhoneBindingImpl;
import com.bravatro.yuliao.databinding.ActivityVipPowerSettingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityVisitorBindingImpl;
import com.bravatro.yuliao.databinding.ActivityVlayoutDemoBindingImpl;
import com.bravatro.yuliao.databinding.ActivityVxEditBindingImpl;
import com.bravatro.yuliao.databinding.ActivityWaitMatchBindingImpl;
import com.bravatro.yuliao.databinding.ActivityWithdrawBillsBindingImpl;
import com.bravatro.yuliao.databinding.ActivityWorkBenchSettingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityWorkbenchBindingImpl;
import com.bravatro.yuliao.databinding.ActivityZegoMusicListBindingImpl;
import com.bravatro.yuliao.databinding.AdapterOnkeyLoginBindingImpl;
import com.bravatro.yuliao.databinding.AllGiftRedPacketDialogBindingImpl;
import com.bravatro.yuliao.databinding.AppNimMessageFragmentBindingImpl;
import com.bravatro.yuliao.databinding.AuctionGiftBroadBannerBindingImpl;
import com.bravatro.yuliao.databinding.AuctionSuccessBroadBannerBindingImpl;
import com.bravatro.yuliao.databinding.AvroomMusicPlayerLayoutBindingImpl;
import com.bravatro.yuliao.databinding.BottomDialogRocketHelpBindingImpl;
import com.bravatro.yuliao.databinding.BottomDialogRocketListBindingImpl;
import com.bravatro.yuliao.databinding.CircleImageItemViewBindingImpl;
import com.bravatro.yuliao.databinding.CommonSmartRefreshBindingImpl;
import com.bravatro.yuliao.databinding.DialogAlchemyGameNotifyBindingImpl;
import com.bravatro.yuliao.databinding.DialogAuctionMicBindingImpl;
import com.bravatro.yuliao.databinding.DialogAuctioneerListBindingImpl;
import com.bravatro.yuliao.databinding.DialogAuthorGiftHelpBindingImpl;
import com.bravatro.yuliao.databinding.DialogAuthorGiftRewardBindingImpl;
import com.bravatro.yuliao.databinding.DialogAuthorGiftTaskBindingImpl;
import com.bravatro.yuliao.databinding.DialogBackpackGiftAllSendBindingImpl;
import com.bravatro.yuliao.databinding.DialogBallEnergyBindingImpl;
import com.bravatro.yuliao.databinding.DialogBlindBannerNotifyBindingImpl;
import com.bravatro.yuliao.databinding.DialogGiftRedPacketSendBindingImpl;
import com.bravatro.yuliao.databinding.DialogGiftWallShowBindingImpl;
import com.bravatro.yuliao.databinding.DialogGoldBeanTipsBindingImpl;
import com.bravatro.yuliao.databinding.DialogGoldGuardOpenBindingImpl;
import com.bravatro.yuliao.databinding.DialogGuardBindingImpl;
import com.bravatro.yuliao.databinding.DialogGuideVideoBindingImpl;
import com.bravatro.yuliao.databinding.DialogGuideVideoResultBindingImpl;
import com.bravatro.yuliao.databinding.DialogHeadlineBindingImpl;
import com.bravatro.yuliao.databinding.DialogHitMonsterBindingImpl;
import com.bravatro.yuliao.databinding.DialogHitMonsterGiftBindingImpl;
import com.bravatro.yuliao.databinding.DialogHitMonsterNoticeBindingImpl;
import com.bravatro.yuliao.databinding.DialogHotActivityBindingImpl;
import com.bravatro.yuliao.databinding.DialogInputRoomPwdBindingImpl;
import com.bravatro.yuliao.databinding.DialogInviteBindBlindPlayerBindingImpl;
import com.bravatro.yuliao.databinding.DialogKtvDaCallFocusBindingImpl;
import com.bravatro.yuliao.databinding.DialogKtvSearchBindingImpl;
import com.bravatro.yuliao.databinding.DialogKtvSettingBindingImpl;
import com.bravatro.yuliao.databinding.DialogKtvSongBindingImpl;
import com.bravatro.yuliao.databinding.DialogLevelUpBindingImpl;
import com.bravatro.yuliao.databinding.DialogLiveTimeBindingImpl;
import com.bravatro.yuliao.databinding.DialogMagicBallBindingImpl;
import com.bravatro.yuliao.databinding.DialogMaskBanBindingImpl;
import com.bravatro.yuliao.databinding.DialogMoodMoreBindingImpl;
import com.bravatro.yuliao.databinding.DialogMoodSelectBindingImpl;
import com.bravatro.yuliao.databinding.DialogMyLabelsBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewCollectionRoomBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewConveneBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewFmAudienceListBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewFmAuthorWishAuthorBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewFmAuthorWishGiftSelectBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewFmAuthorWishModifyBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewFmLiveEndBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewFmTitleBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewIpUserInfoBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewManufactureNamePlateBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewPlateBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewRoomDetailBindingImpl;
import com.bravatro.yuliao.databinding.DialogNewUserInfoBindingImpl;
import com.bravatro.yuliao.databinding.DialogNobleKnockBindingImpl;
import com.bravatro.yuliao.databinding.DialogNowPkValueBindingImpl;
import com.bravatro.yuliao.databinding.DialogPerformanceMonitorBindingImpl;
import com.bravatro.yuliao.databinding.DialogPersonalGiftNamedMsgBindingImpl;
import com.bravatro.yuliao.databinding.DialogPkAddTimeBindingImpl;
import com.bravatro.yuliao.databinding.DialogPkAgainBindingImpl;
import com.bravatro.yuliao.databinding.DialogPkBindingImpl;
import com.bravatro.yuliao.databinding.DialogPkControllBindingImpl;
import com.bravatro.yuliao.databinding.DialogPkGiftSelectBindingImpl;
import com.bravatro.yuliao.databinding.DialogPkHelpBindingImpl;
import com.bravatro.yuliao.databinding.DialogPkNotifyBindingImpl;
import com.bravatro.yuliao.databinding.DialogPkTimeBindingImpl;
import com.bravatro.yuliao.databinding.DialogPkingBindingImpl;
import com.bravatro.yuliao.databinding.DialogPrivacyPolicyBindingImpl;
import com.bravatro.yuliao.databinding.DialogPrivacyPolicyVerifyBindingImpl;
import com.bravatro.yuliao.databinding.DialogPubHeadLineBindingImpl;
import com.bravatro.yuliao.databinding.DialogPublicChatHallAitFriendsBindingImpl;
import com.bravatro.yuliao.databinding.DialogPublishCircleSuccessBindingImpl;
import com.bravatro.yuliao.databinding.DialogPublishSelectBindingImpl;
import com.bravatro.yuliao.databinding.DialogQuickAllGiftSendBindingImpl;
import com.bravatro.yuliao.databinding.DialogRankPkPacketBindingImpl;
import com.bravatro.yuliao.databinding.DialogRankPkResultBindingImpl;
import com.bravatro.yuliao.databinding.DialogRapportGame1BindingImpl;
import com.bravatro.yuliao.databinding.DialogRapportGameBindingImpl;
import com.bravatro.yuliao.databinding.DialogRapportGameNotifyBindingImpl;
import com.bravatro.yuliao.databinding.DialogRedPacketNotifyBindingImpl;
import com.bravatro.yuliao.databinding.DialogRedPacketRecordBindingImpl;
import com.bravatro.yuliao.databinding.DialogRenewVip3SuccessBindingImpl;
import com.bravatro.yuliao.databinding.DialogRewardBindingImpl;
import com.bravatro.yuliao.databinding.DialogRobotWelcomeBindingImpl;
import com.bravatro.yuliao.databinding.DialogRocketNotifyBindingImpl;
import com.bravatro.yuliao.databinding.DialogRoomGiftHistoryBindingImpl;
import com.bravatro.yuliao.databinding.DialogRoomInputTipBindingImpl;
import com.bravatro.yuliao.databinding.DialogRoomMoreBindingImpl;
import com.bravatro.yuliao.databinding.DialogRoomNameplateBindingImpl;
import com.bravatro.yuliao.databinding.DialogRoomPwdBindingImpl;
import com.bravatro.yuliao.databinding.DialogRoomRankTipsBindingImpl;
import com.bravatro.yuliao.databinding.DialogRoomVxListBindingImpl;
import com.bravatro.yuliao.databinding.DialogRoomVxNumberBindingImpl;
import com.bravatro.yuliao.databinding.DialogSendRedpacketBindingImpl;
import com.bravatro.yuliao.databinding.DialogSettingBiditemBindingImpl;
import com.bravatro.yuliao.databinding.DialogShareBindingImpl;
import com.bravatro.yuliao.databinding.DialogShareHomeBindingImpl;
import com.bravatro.yuliao.databinding.DialogSongGuildBindingImpl;
import com.bravatro.yuliao.databinding.DialogSysNotifyBindingImpl;
import com.bravatro.yuliao.databinding.DialogTeamPkDrawBindingImpl;
import com.bravatro.yuliao.databinding.DialogTeamPkWinBindingImpl;
import com.bravatro.yuliao.databinding.DialogTeenagerMode2BindingImpl;
import com.bravatro.yuliao.databinding.DialogTheOneUpMicBindingImpl;
import com.bravatro.yuliao.databinding.DialogTopLineSuccessBindingImpl;
import com.bravatro.yuliao.databinding.DialogUpMicBindingImpl;
import com.bravatro.yuliao.databinding.DialogUserAgreementTipBindingImpl;
import com.bravatro.yuliao.databinding.DialogUserInfoBindingImpl;
import com.bravatro.yuliao.databinding.DialogVideoEffectBindingImpl;
import com.bravatro.yuliao.databinding.DialogVideoSetBindingImpl;
import com.bravatro.yuliao.databinding.DialogVipOpenHintBindingImpl;
import com.bravatro.yuliao.databinding.DialogVipRoomOpenBindingImpl;
import com.bravatro.yuliao.databinding.DialogVipRoomOpenV3BindingImpl;
import com.bravatro.yuliao.databinding.DialogVipTipBindingImpl;
import com.bravatro.yuliao.databinding.DialogWhoCanSeeBindingImpl;
import com.bravatro.yuliao.databinding.DialogWorkFloatBindingImpl;
import com.bravatro.yuliao.databinding.DialogWorkFloatReceiveRewordBindingImpl;
import com.bravatro.yuliao.databinding.DialogWorkFloatTipBindingImpl;
import com.bravatro.yuliao.databinding.DialogWorkbenchBlindPlayerBindingImpl;
import com.bravatro.yuliao.databinding.DialogWorkbenchSinglePlayerBindingImpl;
import com.bravatro.yuliao.databinding.DialogXjasGameNotifyBindingImpl;
import com.bravatro.yuliao.databinding.DilaogGiftHankTipBindingImpl;
import com.bravatro.yuliao.databinding.DlgLimitIntimateBindBindingImpl;
import com.bravatro.yuliao.databinding.DlgLiveEndBindingImpl;
import com.bravatro.yuliao.databinding.DlgRoomMorePkBindingImpl;
import com.bravatro.yuliao.databinding.DlgRoomPkTimeSelectBindingImpl;
import com.bravatro.yuliao.databinding.DlgSendCandyTipBindingImpl;
import com.bravatro.yuliao.databinding.DlgWaitListBindingImpl;
import com.bravatro.yuliao.databinding.FmPkRecordItemBindingImpl;
import com.bravatro.yuliao.databinding.FmPkStartDialogBindingImpl;
import com.bravatro.yuliao.databinding.FmRankPkStartDialogBindingImpl;
import com.bravatro.yuliao.databinding.FmRoomPkItemBindingImpl;
import com.bravatro.yuliao.databinding.FmRoomPkRecordBindingImpl;
import com.bravatro.yuliao.databinding.FooterLuckyTreeBindingImpl;
import com.bravatro.yuliao.databinding.FragCircleVideoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentAboutMeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentAnnouncementBindingImpl;
import com.bravatro.yuliao.databinding.FragmentAttentionRoomBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBaseroomBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBlindFriendsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBlindFriendsNoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBlindFriendsYesBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBlindListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBlinddateBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBoxPrizeRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBoxRankListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCircleCardBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCircleCommentBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCircleContentBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCircleDetailBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCircleFindBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCommonWebViewBindingImpl;
import com.bravatro.yuliao.databinding.FragmentContactsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentDialogFmTitleBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditInfoExitDialogBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserBirthBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserCollegeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserHobbyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserNickBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserPhotoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserSexBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserSignBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserVideoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserVoiceBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserVxBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEntertainBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEntertainNormalSsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEntertainRecommendSsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEntertainSsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFindPlayPublishMessageBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesFirstBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesHelpBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesSecondBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesThirdBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGameHomeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGameInviteFirendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGiftPanelBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGiftPanelOldBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGiftRedPacketRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGiftRedPacketRecordPageBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGiftRedPacketSendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGuardDetailBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGuardianRankBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGuideBindingImpl;
import com.bravatro.yuliao.databinding.FragmentHomeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentHomepageAnimBindingImpl;
import com.bravatro.yuliao.databinding.FragmentHotLivingBindingImpl;
import com.bravatro.yuliao.databinding.FragmentHotLivingNewBindingImpl;
import com.bravatro.yuliao.databinding.FragmentIndexBindingImpl;
import com.bravatro.yuliao.databinding.FragmentIndexRecommendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentInfoCompleteDialogBindingImpl;
import com.bravatro.yuliao.databinding.FragmentKtvSongClickedListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentKtvSongListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentKtvSongOrderBindingImpl;
import com.bravatro.yuliao.databinding.FragmentLiveBindingImpl;
import com.bravatro.yuliao.databinding.FragmentLiveRecommendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentLuckyTreeTipsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMaskchatBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMe2BindingImpl;
import com.bravatro.yuliao.databinding.FragmentModifyNicknameBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMsgSsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMyBgWallBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMyBubbleBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMyCarBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMyPlateBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMyRoomBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMySongOrderBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMySongPriceBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewCircleFindBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexGameBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexIpImageListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexPartyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexPartyListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexPartyRecommendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexRecommendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexRecommendCollectBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexRecommendListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMsgBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyBackgroundWallBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyBubbleBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyCarBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyHeadWearBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyIpImageBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyNamePlateBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewRoomDataDialogBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewRoomDetailDialogBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewRoomRecommendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderAgainBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderEndBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderMatchInfoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderNeedSertifyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderRankBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderRiskTipBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPartyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonActyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonKaiheiBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalCircleBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalGiftNamedBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalGiftWallBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalHomePage1BindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalHomePageBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalHomePageCopyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalHomePageSsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalHonorBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalLuckTreeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalRelationshipBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalSelectCpBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPkActivityEndDialogBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPkBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPlayingMovieListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPublicChatHallBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPublicChatHallMyMesageBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRapportGameSelectGiftBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRechargeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecomLivingBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecreationChildBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecreationSquareBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecreationSquareCpBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecreationSquareSsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecyclerViewBindNoBgBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRedRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRexylerviewBindBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomCommonBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomContributeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomContributeTabBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomFavorBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomManagerUserListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomPkValueRankBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomRankBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomRankListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomRecommendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomRiskWarnBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomUserListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomUserMuteWordListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSearchRoomBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSearchUserBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSendAllRoomRedEnvelopeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSendRoomExclusiveRedEnvelopeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSendRoomRedEnvelopeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSilverRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSingleFriendsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSingleFriendsNoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSingleFriendsYesBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSingleListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSongOrderBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSongRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentTeamListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentVisitorListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentWorkFloatDetailBindingImpl;
import com.bravatro.yuliao.databinding.FragmentXrexylerviewBindingImpl;
import com.bravatro.yuliao.databinding.FragmentZegoMusicBindingImpl;
import com.bravatro.yuliao.databinding.GiftRedPacketResultBindingImpl;
import com.bravatro.yuliao.databinding.HeaderIndexHotBindingImpl;
import com.bravatro.yuliao.databinding.HeaderLiveRecommendBindingImpl;
import com.bravatro.yuliao.databinding.HeaderTeamCurrencyBillBindingImpl;
import com.bravatro.yuliao.databinding.HomeHeaderBindingImpl;
import com.bravatro.yuliao.databinding.HomeMeBindingImpl;
import com.bravatro.yuliao.databinding.HomeNewIndexBindingImpl;
import com.bravatro.yuliao.databinding.HomeSsBindingImpl;
import com.bravatro.yuliao.databinding.IncludeCloseBottomBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmAuthorWishContributelistBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmCarouselNewuserBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmCarouselPkNewuserBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmCpNewuserBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmNewuserBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmPkNewuserBindingImpl;
import com.bravatro.yuliao.databinding.IncludeMeNobleNewBindingImpl;
import com.bravatro.yuliao.databinding.IncludeMyWalletBalanceBindingImpl;
import com.bravatro.yuliao.databinding.IncludeMyWalletHeaderBindingImpl;
import com.bravatro.yuliao.databinding.IncludePersonalHomepageBottomBindingImpl;
import com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBindingImpl;
import com.bravatro.yuliao.databinding.IncludePersonalHomepageToolbarBindingImpl;
import com.bravatro.yuliao.databinding.IncludeStatusRefreshRecyclerBindingImpl;
import com.bravatro.yuliao.databinding.ItemAddSongBindingImpl;
import com.bravatro.yuliao.databinding.ItemAddVideoBindingImpl;
import com.bravatro.yuliao.databinding.ItemAttentionHomeBindingImpl;
import com.bravatro.yuliao.databinding.ItemAudienceListBindingImpl;
import com.bravatro.yuliao.databinding.ItemAuthorWishGiftBindingImpl;
import com.bravatro.yuliao.databinding.ItemAuthorWishGiftNewBindingImpl;
import com.bravatro.yuliao.databinding.ItemAuthorWishGuestNewBindingImpl;
import com.bravatro.yuliao.databinding.ItemAuthorWishNullBindingImpl;
import com.bravatro.yuliao.databinding.ItemAuthorWishNullNewBindingImpl;
import com.bravatro.yuliao.databinding.ItemBgBindingImpl;
import com.bravatro.yuliao.databinding.ItemBgBubbleBindingImpl;
import com.bravatro.yuliao.databinding.ItemBgWallBindingImpl;
import com.bravatro.yuliao.databinding.ItemBillRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlackGoldRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlackRecordIncomeBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlackRecordOutBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlindListBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlindNoBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlindYesBindingImpl;
import com.bravatro.yuliao.databinding.ItemBoxJackpotBindingImpl;
import com.bravatro.yuliao.databinding.ItemBoxRankBindingImpl;
import com.bravatro.yuliao.databinding.ItemCarShopBindingImpl;
import com.bravatro.yuliao.databinding.ItemChangeAccountListBindingImpl;
import com.bravatro.yuliao.databinding.ItemChooseLoverBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleCardBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleCommentBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleInUserInfoBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleInfoVisitorsBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleRecommendTopBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleRecommendTopHeadBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleVideoBindingImpl;
import com.bravatro.yuliao.databinding.ItemCpTaskBindingImpl;
import com.bravatro.yuliao.databinding.ItemDivinationRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemDynamicBindingImpl;
import com.bravatro.yuliao.databinding.ItemEmoticonBindingImpl;
import com.bravatro.yuliao.databinding.ItemExclusiveRedEnvelopeMemberBindingImpl;
import com.bravatro.yuliao.databinding.ItemFastCircleDetailBindingImpl;
import com.bravatro.yuliao.databinding.ItemFastMsgBindingImpl;
import com.bravatro.yuliao.databinding.ItemFindAdvBindingImpl;
import com.bravatro.yuliao.databinding.ItemFindPlayHomeBindingImpl;
import com.bravatro.yuliao.databinding.ItemFmPushRankingBindingImpl;
import com.bravatro.yuliao.databinding.ItemFmRoomEndBindingImpl;
import com.bravatro.yuliao.databinding.ItemFriendBlackListManageBindingImpl;
import com.bravatro.yuliao.databinding.ItemGameInfoGridBindingImpl;
import com.bravatro.yuliao.databinding.ItemGameInfoLinearBindingImpl;
import com.bravatro.yuliao.databinding.ItemGameInviteFriendBindingImpl;
import com.bravatro.yuliao.databinding.ItemGameMatchBindingImpl;
import com.bravatro.yuliao.databinding.ItemGameUserInfoBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftCardGiftBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftHandBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftMemberBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftMemberGameBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftWishBindingImpl;
import com.bravatro.yuliao.databinding.ItemGoldRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemHeadWearBindingImpl;
import com.bravatro.yuliao.databinding.ItemHeadlineHotBindingImpl;
import com.bravatro.yuliao.databinding.ItemHeadlineNoticeBindingImpl;
import com.bravatro.yuliao.databinding.ItemHomeHotroomBindingImpl;
import com.bravatro.yuliao.databinding.ItemHomeMatchBindingImpl;
import com.bravatro.yuliao.databinding.ItemHomeViewRecommendBindingImpl;
import com.bravatro.yuliao.databinding.ItemHomeViewTopBindingImpl;
import com.bravatro.yuliao.databinding.ItemHomepageAnimBindingImpl;
import com.bravatro.yuliao.databinding.ItemHotLivingBindingImpl;
import com.bravatro.yuliao.databinding.ItemHotLivingNewBindingImpl;
import com.bravatro.yuliao.databinding.ItemImageBindingImpl;
import com.bravatro.yuliao.databinding.ItemIndexHotCircleBindingImpl;
import com.bravatro.yuliao.databinding.ItemIndexHotComRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemIndexHotMingrenBindingImpl;
import com.bravatro.yuliao.databinding.ItemIndexHotPersonRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemIndexHotUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemLabDetailBindingImpl;
import com.bravatro.yuliao.databinding.ItemLabelListBindingImpl;
import com.bravatro.yuliao.databinding.ItemListFmLinkLineBindingImpl;
import com.bravatro.yuliao.databinding.ItemLiveRecommendAuctorBindingImpl;
import com.bravatro.yuliao.databinding.ItemLiveRecommendBindingImpl;
import com.bravatro.yuliao.databinding.ItemLiveRecommendTopBindingImpl;
import com.bravatro.yuliao.databinding.ItemMaskGiftMemberBindingImpl;
import com.bravatro.yuliao.databinding.ItemMeBindingImpl;
import com.bravatro.yuliao.databinding.ItemMicBannerBindingImpl;
import com.bravatro.yuliao.databinding.ItemMineDefaultRocketBindingImpl;
import com.bravatro.yuliao.databinding.ItemMineRocketBindingImpl;
import com.bravatro.yuliao.databinding.ItemMixFriendBindingImpl;
import com.bravatro.yuliao.databinding.ItemMoodSmallBindingImpl;
import com.bravatro.yuliao.databinding.ItemMovieListBindingImpl;
import com.bravatro.yuliao.databinding.ItemMovieRoomUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemMsgChatBindingImpl;
import com.bravatro.yuliao.databinding.ItemMsgFollowingRvBindingImpl;
import com.bravatro.yuliao.databinding.ItemMyHeadWearBindingImpl;
import com.bravatro.yuliao.databinding.ItemMyPlateBindingImpl;
import com.bravatro.yuliao.databinding.ItemMySongOrderBindingImpl;
import com.bravatro.yuliao.databinding.ItemNearbyListBindingImpl;
import com.bravatro.yuliao.databinding.ItemNewMaskGiftMemberBindingImpl;
import com.bravatro.yuliao.databinding.ItemNewUserWorkBindingImpl;
import com.bravatro.yuliao.databinding.ItemNobleKnockListBindingImpl;
import com.bravatro.yuliao.databinding.ItemPartyNormalBindingImpl;
import com.bravatro.yuliao.databinding.ItemPartyXinxiuNormalBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonActyRvBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonKaiheiRvBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalGiftBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalGiftNamedBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalGiftWallBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalMedalBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalMedalTitleBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalRelationshipBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalSelectCpBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalUserInfoBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkActivityEndBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkMicBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkUserSmallBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkUserTwoBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkUserTwoSmallBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkValueBindingImpl;
import com.bravatro.yuliao.databinding.ItemPublishImageBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecentRecommendUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecentSearchRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecommendCircleBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecommendHeaderBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecommendRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecreationSquareHeaderBindingImpl;
import com.bravatro.yuliao.databinding.ItemRedPacketDetailBindingImpl;
import com.bravatro.yuliao.databinding.ItemRedReceiveRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemRedSendRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomConsortiumListBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomConsortiumSelectListBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomConsortiumSelectedListBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomNameplateDialogBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomPkBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomPlateFanBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomPlayingBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomStyleBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomThemeBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomVxBindingImpl;
import com.bravatro.yuliao.databinding.ItemSearchRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemSearchUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemShareFriendsBindingImpl;
import com.bravatro.yuliao.databinding.ItemShareroomtofriendBindingImpl;
import com.bravatro.yuliao.databinding.ItemShareroomtofriendHeadBindingImpl;
import com.bravatro.yuliao.databinding.ItemShieldDynamicBindingImpl;
import com.bravatro.yuliao.databinding.ItemSilverGoldRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemSilverRecordActivityBindingImpl;
import com.bravatro.yuliao.databinding.ItemSilverRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemSilverRecordGiftBindingImpl;
import com.bravatro.yuliao.databinding.ItemSilverRecordRedPackageBindingImpl;
import com.bravatro.yuliao.databinding.ItemSilverRecordSettleBindingImpl;
import com.bravatro.yuliao.databinding.ItemSingleListBindingImpl;
import com.bravatro.yuliao.databinding.ItemSingleNoBindingImpl;
import com.bravatro.yuliao.databinding.ItemSingleYesBindingImpl;
import com.bravatro.yuliao.databinding.ItemSongMemberBindingImpl;
import com.bravatro.yuliao.databinding.ItemSongOrderBindingImpl;
import com.bravatro.yuliao.databinding.ItemSongPriceBindingImpl;
import com.bravatro.yuliao.databinding.ItemSongRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemSongSearchBindingImpl;
import com.bravatro.yuliao.databinding.ItemTeamListBindingImpl;
import com.bravatro.yuliao.databinding.ItemTeamMemberListBindingImpl;
import com.bravatro.yuliao.databinding.ItemTeamWeeklyBillTranscationRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemTheOneRoomUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemThumbPhotoBindingImpl;
import com.bravatro.yuliao.databinding.ItemTkMyRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemTkPartyBindingImpl;
import com.bravatro.yuliao.databinding.ItemTopicBindingImpl;
import com.bravatro.yuliao.databinding.ItemTopicImageBindingImpl;
import com.bravatro.yuliao.databinding.ItemTopicListBindingImpl;
import com.bravatro.yuliao.databinding.ItemTopicSearchBindingImpl;
import com.bravatro.yuliao.databinding.ItemUserCardCircleBindingImpl;
import com.bravatro.yuliao.databinding.ItemUserRocketBindingImpl;
import com.bravatro.yuliao.databinding.ItemVideoBindingImpl;
import com.bravatro.yuliao.databinding.ItemWaitBindingImpl;
import com.bravatro.yuliao.databinding.ItemWorkFloatReceiveRewordBindingImpl;
import com.bravatro.yuliao.databinding.LayoutAttentionCircleFooterBindingImpl;
import com.bravatro.yuliao.databinding.LayoutAudioBar1BindingImpl;
import com.bravatro.yuliao.databinding.LayoutAudioBar2BindingImpl;
import com.bravatro.yuliao.databinding.LayoutAudioBarBindingImpl;
import com.bravatro.yuliao.databinding.LayoutBottomView2BindingImpl;
import com.bravatro.yuliao.databinding.LayoutBottomViewIpBindingImpl;
import com.bravatro.yuliao.databinding.LayoutBottomViewKillWerewolfBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCircleChatHallTextBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCircleContentBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCircleInfoBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCircleListEmptyBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCircleListHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCommonTipDialogBindingImpl;
import com.bravatro.yuliao.databinding.LayoutEmptyAttentionCircleBindingImpl;
import com.bravatro.yuliao.databinding.LayoutEmptyViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutFaceViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutFloatingMusicPlayerBindingImpl;
import com.bravatro.yuliao.databinding.LayoutFmPkBarBindingImpl;
import com.bravatro.yuliao.databinding.LayoutFmRocketEnteranceBindingImpl;
import com.bravatro.yuliao.databinding.LayoutFmRoomPauseBindingImpl;
import com.bravatro.yuliao.databinding.LayoutGiftHankBookBindingImpl;
import com.bravatro.yuliao.databinding.LayoutGiftHintViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutGiftListHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutGiftNamedHonorBindingImpl;
import com.bravatro.yuliao.databinding.LayoutGuessYouLikeBindingImpl;
import com.bravatro.yuliao.databinding.LayoutGuideEntertainKtvBindingImpl;
import com.bravatro.yuliao.databinding.LayoutHomeNoticeBindingImpl;
import com.bravatro.yuliao.databinding.LayoutHonorListHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutHotLivingAudioBarBindingImpl;
import com.bravatro.yuliao.databinding.LayoutIndexCircleListEmptyBindingImpl;
import com.bravatro.yuliao.databinding.LayoutLrsDanmuViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutMeTeenagerModeBindingImpl;
import com.bravatro.yuliao.databinding.LayoutMiyouListHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutMiyouListItemBindingImpl;
import com.bravatro.yuliao.databinding.LayoutNewAudioBarBindingImpl;
import com.bravatro.yuliao.databinding.LayoutNewBottomLayoutViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutNewIndexGameHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutNewIndexPartyVestigeHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutNewIndexRecommendHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutPartyEmptyBindingImpl;
import com.bravatro.yuliao.databinding.LayoutPkInviteBindingImpl;
import com.bravatro.yuliao.databinding.LayoutPkInviteRankBindingImpl;
import com.bravatro.yuliao.databinding.LayoutPkSmallBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRapportGameGiftBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRapportGameGiftViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRefreshRvBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRelationshipEmptyBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRocketEnteranceBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRocketEnteranceVideoBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomCheckinDialogBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomManagerContentBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomMoreBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleFmBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleFmcpBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleGameBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleKtvBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleLicense2BindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleLicenseBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleLicenseIpBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleLicenseKillWerewolfBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleNoContentBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleNormalBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleVideoBindingImpl;
import com.bravatro.yuliao.databinding.LayoutSimpleAudioBarBindingImpl;
import com.bravatro.yuliao.databinding.LayoutTitleHeadBindingImpl;
import com.bravatro.yuliao.databinding.LayoutTitleViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutWorkbenchExplainBindingImpl;
import com.bravatro.yuliao.databinding.LayoutWorkbenchGetBindingImpl;
import com.bravatro.yuliao.databinding.LayoutZegoMusicSearhBindingImpl;
import com.bravatro.yuliao.databinding.ListItemDiscoverRecentBindingImpl;
import com.bravatro.yuliao.databinding.ListItemFriendBindingImpl;
import com.bravatro.yuliao.databinding.ListItemPriceBindingImpl;
import com.bravatro.yuliao.databinding.ListItemPriceRecordBindingImpl;
import com.bravatro.yuliao.databinding.ListItemRecommendUserBindingImpl;
import com.bravatro.yuliao.databinding.ListItemRoomVisitBindingImpl;
import com.bravatro.yuliao.databinding.ListItemVisitBindingImpl;
import com.bravatro.yuliao.databinding.LivingHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LivingRecommendSsBindingImpl;
import com.bravatro.yuliao.databinding.LivingSsBindingImpl;
import com.bravatro.yuliao.databinding.NewItemTopicListBindingImpl;
import com.bravatro.yuliao.databinding.NimSubscriptionBindingImpl;
import com.bravatro.yuliao.databinding.PartyInviteDialogBindingImpl;
import com.bravatro.yuliao.databinding.PkSearchRoomBindingImpl;
import com.bravatro.yuliao.databinding.PkSettingDialogBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkBeInviteBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkInviteDialogBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkRecordBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkSearchRoomBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkSettingBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkValueRankBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkWaitBindingImpl;
import com.bravatro.yuliao.databinding.UserCollegeItemBindingImpl;
import com.bravatro.yuliao.databinding.UserCollegeSearchDialogBindingImpl;
import com.bravatro.yuliao.databinding.ViewAuctionQuoteItemBindingImpl;
import com.bravatro.yuliao.databinding.ViewBallEnergyBindingImpl;
import com.bravatro.yuliao.databinding.ViewFriendWallItemBindingImpl;
import com.bravatro.yuliao.databinding.ViewFriendWallLabelItemBindingImpl;
import com.bravatro.yuliao.databinding.ViewFriendWallTagItemBindingImpl;
import com.bravatro.yuliao.databinding.ViewHeadlineBindingImpl;
import com.bravatro.yuliao.databinding.ViewMiyouEntranceBindingImpl;
import com.bravatro.yuliao.databinding.ViewMsgActivityBindingImpl;
import com.bravatro.yuliao.databinding.ViewMsgOfficialBindingImpl;
import com.bravatro.yuliao.databinding.ViewNetworkDisplayBindingImpl;
import com.bravatro.yuliao.databinding.ViewPerformanceMonitorBindingImpl;
import com.bravatro.yuliao.databinding.ViewPersonHomepageCpViewBindingImpl;
import com.bravatro.yuliao.databinding.ViewRocketBubbleBindingImpl;
import com.bravatro.yuliao.databinding.ViewRoomActivityRankBindingImpl;
import com.bravatro.yuliao.databinding.ViewRoomFanBindingImpl;
import com.bravatro.yuliao.databinding.ViewRoomGiftRedPacketBindingImpl;
import com.bravatro.yuliao.databinding.ViewSudmgpManagerBindingImpl;
import com.bravatro.yuliao.databinding.ViewSudmgpPlayerItemBindingImpl;
import com.bravatro.yuliao.databinding.ViewWorkFloatBindingImpl;
import com.bravatro.yuliao.databinding.WalletFragmentRedbagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, the abstract type the data binding library consults to
 * turn a layout id into a binding object. The constants below are this subclass's own keys. They
 * are private, so no code outside this class can read them by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values start at 1 and rise by one per declaration, so each value equals the entry's position
   * in the list: this first entry is 1, the next is 2, and so on. The fields are static final ints
   * set from literals, which makes them compile-time constants. Every use inside this class is
   * therefore replaced by the literal, and changing a value here changes every such use with no
   * other edit.
   */
  private static final int LAYOUT_ACTROOMSTYLE = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTADD = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTSELECT = 5;

  private static final int LAYOUT_ACTIVITYADDMUSICLIST = 6;

  private static final int LAYOUT_ACTIVITYADDSONG = 7;

  private static final int LAYOUT_ACTIVITYADDVIDEO = 8;

  /**
   * Numbering follows declaration order, not what the names suggest: ADDINFO2 takes 9, directly
   * after ADDVIDEO at 8. Never work out a value from a name; read it from its declaration here.
   */
  private static final int LAYOUT_ACTIVITYADDINFO2 = 9;

  private static final int LAYOUT_ACTIVITYALLROOMREDPACKETCLAIM = 10;

  private static final int LAYOUT_ACTIVITYAPPINFO = 11;

  private static final int LAYOUT_ACTIVITYAREACODE = 12;

  private static final int LAYOUT_ACTIVITYATTENTIONHOME = 13;

  private static final int LAYOUT_ACTIVITYAUDIORECORD = 14;

  private static final int LAYOUT_ACTIVITYAUTOGREETING = 15;

  private static final int LAYOUT_ACTIVITYBILLRECORD = 16;

  private static final int LAYOUT_ACTIVITYBILLS = 17;

  private static final int LAYOUT_ACTIVITYBILLSGIFT = 18;

  private static final int LAYOUT_ACTIVITYBLINDNEW = 19;

  private static final int LAYOUT_ACTIVITYBUBBLERANK = 20;

  private static final int LAYOUT_ACTIVITYBUGLYUPGRADE = 21;

  private static final int LAYOUT_ACTIVITYCARTOONAVATAR = 22;

  private static final int LAYOUT_ACTIVITYCARTOONAVATARLIST = 23;

  private static final int LAYOUT_ACTIVITYCHANGEACCOUNT = 24;

  private static final int LAYOUT_ACTIVITYCHATROOM = 25;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 26;

  private static final int LAYOUT_ACTIVITYCIRCLEPHOTOSHOW = 27;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 28;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 29;

  private static final int LAYOUT_ACTIVITYDECORATIONSTORE = 30;

  private static final int LAYOUT_ACTIVITYEXCHANGEGOLD = 31;

  private static final int LAYOUT_ACTIVITYEXCLUSIVEREDPACKETRECORD = 32;

  private static final int LAYOUT_ACTIVITYFLUENCYMODE = 33;

  private static final int LAYOUT_ACTIVITYFMROOMEND = 34;

  private static final int LAYOUT_ACTIVITYFORGERTEENAGERPWD = 35;

  private static final int LAYOUT_ACTIVITYFORGETPSW = 36;

  private static final int LAYOUT_ACTIVITYFRIENDBLACKLISTMANAGE = 37;

  private static final int LAYOUT_ACTIVITYFRIENDWALL = 38;

  private static final int LAYOUT_ACTIVITYGENDERUPDATE = 39;

  private static final int LAYOUT_ACTIVITYGOLDBOX = 40;

  private static final int LAYOUT_ACTIVITYGOLDTREE = 41;

  private static final int LAYOUT_ACTIVITYGROUPINFO = 42;

  private static final int LAYOUT_ACTIVITYHELP = 43;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 44;

  private static final int LAYOUT_ACTIVITYIMCHATSETTING = 45;

  private static final int LAYOUT_ACTIVITYINFORMATION = 46;

  private static final int LAYOUT_ACTIVITYINPUTCODE = 47;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 48;

  private static final int LAYOUT_ACTIVITYINVITECODE = 49;

  private static final int LAYOUT_ACTIVITYLAB = 50;

  private static final int LAYOUT_ACTIVITYLABDETAIL = 51;

  private static final int LAYOUT_ACTIVITYLOCALMUSICLIST = 52;

  private static final int LAYOUT_ACTIVITYLOGIN = 53;

  private static final int LAYOUT_ACTIVITYLOGINBYVCODE = 54;

  private static final int LAYOUT_ACTIVITYLOGINCOPY = 55;

  private static final int LAYOUT_ACTIVITYLOGOUT = 56;

  private static final int LAYOUT_ACTIVITYLOGOUTAPPLY = 57;

  private static final int LAYOUT_ACTIVITYLOGOUTCODE = 58;

  private static final int LAYOUT_ACTIVITYLRSGAMERECORD = 59;

  private static final int LAYOUT_ACTIVITYMATCH = 60;

  private static final int LAYOUT_ACTIVITYMATCHRECORD = 61;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 62;

  private static final int LAYOUT_ACTIVITYMYDECORATION = 63;

  private static final int LAYOUT_ACTIVITYMYLABELS = 64;

  private static final int LAYOUT_ACTIVITYMYROOM = 65;

  private static final int LAYOUT_ACTIVITYMYSONGORDER = 66;

  private static final int LAYOUT_ACTIVITYMYVOICE = 67;

  private static final int LAYOUT_ACTIVITYNEWCIRCLE = 68;

  private static final int LAYOUT_ACTIVITYNEWMYDECORATION = 69;

  private static final int LAYOUT_ACTIVITYNOBLEKNOCKAGREE = 70;

  private static final int LAYOUT_ACTIVITYNOTIFYSETTING = 71;

  private static final int LAYOUT_ACTIVITYORDER = 72;

  private static final int LAYOUT_ACTIVITYPERSONVIDEO = 73;

  private static final int LAYOUT_ACTIVITYPERSONALGIFT = 74;

  private static final int LAYOUT_ACTIVITYPERSONALGIFTNAMED = 75;

  private static final int LAYOUT_ACTIVITYPERSONALMEDAL = 76;

  private static final int LAYOUT_ACTIVITYPKRANKINGSEG = 77;

  private static final int LAYOUT_ACTIVITYPKRECORD = 78;

  private static final int LAYOUT_ACTIVITYPREVIEWPHOTO = 79;

  private static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 80;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 81;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 82;

  private static final int LAYOUT_ACTIVITYPROXYCHARGE = 83;

  private static final int LAYOUT_ACTIVITYPUBLICCHATHALLAITFRIENDS = 84;

  private static final int LAYOUT_ACTIVITYPUBLICCHATHALLSEARCHFRIENDS = 85;

  private static final int LAYOUT_ACTIVITYPUBLISH = 86;

  private static final int LAYOUT_ACTIVITYPUBLISHMOOD = 87;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 88;

  private static final int LAYOUT_ACTIVITYRECIVEORDER = 89;

  private static final int LAYOUT_ACTIVITYRECOMMENDUSERS = 90;

  private static final int LAYOUT_ACTIVITYRECORD = 91;

  private static final int LAYOUT_ACTIVITYREDPACKETRECORD = 92;

  private static final int LAYOUT_ACTIVITYROOMBG = 93;

  private static final int LAYOUT_ACTIVITYROOMCONSORTIUMMANAGER = 94;

  private static final int LAYOUT_ACTIVITYROOMFEEDBACK = 95;

  private static final int LAYOUT_ACTIVITYROOMINFOEDIT = 96;

  private static final int LAYOUT_ACTIVITYROOMINFOMANAGER = 97;

  private static final int LAYOUT_ACTIVITYROOMMANAGER = 98;

  private static final int LAYOUT_ACTIVITYROOMMUTEWORDSLIST = 99;

  /**
   * Reaching 100 changes nothing about the type. The largest value in the table, 251, is far
   * inside the int range, so a new entry only has to be unique, not range-checked.
   */
  private static final int LAYOUT_ACTIVITYROOMRANK = 100;

  private static final int LAYOUT_ACTIVITYROOMREDPACKETCLAIM = 101;

  private static final int LAYOUT_ACTIVITYROOMSETTING = 102;

  private static final int LAYOUT_ACTIVITYROOMSONGORDER = 103;

  private static final int LAYOUT_ACTIVITYROOMTITLEEDIT = 104;

  private static final int LAYOUT_ACTIVITYROOMUSERLIST = 105;

  private static final int LAYOUT_ACTIVITYROOMVISITORLIST = 106;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEO = 107;

  private static final int LAYOUT_ACTIVITYSEENATTENTION = 108;

  private static final int LAYOUT_ACTIVITYSELECTFRIEND = 109;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION = 110;

  private static final int LAYOUT_ACTIVITYSELECTTOPIC = 111;

  private static final int LAYOUT_ACTIVITYSELECTUSER = 112;

  private static final int LAYOUT_ACTIVITYSETTING = 113;

  private static final int LAYOUT_ACTIVITYSHAREROOMTOFRIEND = 114;

  private static final int LAYOUT_ACTIVITYSHIELDDYNAMIC = 115;

  private static final int LAYOUT_ACTIVITYTEAMMEMBERLIST = 116;

  private static final int LAYOUT_ACTIVITYTEAMMEMBERSEARCHLIST = 117;

  private static final int LAYOUT_ACTIVITYTEENAGERMODE = 118;

  private static final int LAYOUT_ACTIVITYTEENAGERPWD = 119;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 120;

  private static final int LAYOUT_ACTIVITYTOPICSEARCH = 121;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 122;

  private static final int LAYOUT_ACTIVITYVIPPOWERSETTING = 123;

  private static final int LAYOUT_ACTIVITYVISITOR = 124;

  private static final int LAYOUT_ACTIVITYVLAYOUTDEMO = 125;

  private static final int LAYOUT_ACTIVITYVXEDIT = 126;

  private static final int LAYOUT_ACTIVITYWAITMATCH = 127;

  private static final int LAYOUT_ACTIVITYWITHDRAWBILLS = 128;

  private static final int LAYOUT_ACTIVITYWORKBENCHSETTING = 129;

  /**
   * WORKBENCHSETTING is 129 and WORKBENCH is 130, so the longer name comes first. Inserting a new
   * entry mid-list means renumbering everything below it. For example, a new constant at 130
   * pushes WORKBENCH to 131 and ZEGOMUSICLIST to 132, which then equals ADAPTERONKEYLOGIN unless
   * that entry also moves down. Appending at the end avoids that chain of edits.
   */
  private static final int LAYOUT_ACTIVITYWORKBENCH = 130;

  private static final int LAYOUT_ACTIVITYZEGOMUSICLIST = 131;

  /**
   * The ACTIVITY-prefixed entries end at 131, and numbering continues without a gap at 132 for
   * entries with other prefixes. A prefix therefore owns no fixed range. A test such as value <=
   * 131 to pick out ACTIVITY entries would stop matching them as soon as any entry is added above
   * this point.
   */
  private static final int LAYOUT_ADAPTERONKEYLOGIN = 132;

  private static final int LAYOUT_ALLGIFTREDPACKETDIALOG = 133;

  private static final int LAYOUT_APPNIMMESSAGEFRAGMENT = 134;

  private static final int LAYOUT_AUCTIONGIFTBROADBANNER = 135;

  private static final int LAYOUT_AUCTIONSUCCESSBROADBANNER = 136;

  private static final int LAYOUT_AVROOMMUSICPLAYERLAYOUT = 137;

  private static final int LAYOUT_BOTTOMDIALOGROCKETHELP = 138;

  private static final int LAYOUT_BOTTOMDIALOGROCKETLIST = 139;

  private static final int LAYOUT_CIRCLEIMAGEITEMVIEW = 140;

  private static final int LAYOUT_COMMONSMARTREFRESH = 141;

  /**
   * DIALOG-prefixed entries begin at 142 and run to the end of the table. They share the same
   * single numbering sequence as every entry above, so 142 is this entry's value only because 141
   * entries come before it.
   */
  private static final int LAYOUT_DIALOGALCHEMYGAMENOTIFY = 142;

  private static final int LAYOUT_DIALOGAUCTIONMIC = 143;

  private static final int LAYOUT_DIALOGAUCTIONEERLIST = 144;

  private static final int LAYOUT_DIALOGAUTHORGIFTHELP = 145;

  private static final int LAYOUT_DIALOGAUTHORGIFTREWARD = 146;

  private static final int LAYOUT_DIALOGAUTHORGIFTTASK = 147;

  private static final int LAYOUT_DIALOGBACKPACKGIFTALLSEND = 148;

  private static final int LAYOUT_DIALOGBALLENERGY = 149;

  private static final int LAYOUT_DIALOGBLINDBANNERNOTIFY = 150;

  private static final int LAYOUT_DIALOGBLINDDATEJOINLIST = 151;

  private static final int LAYOUT_DIALOGBLINDINVITEFEEDBACK = 152;

  private static final int LAYOUT_DIALOGBOTTOMFACE = 153;

  private static final int LAYOUT_DIALOGBOXHELP = 154;

  private static final int LAYOUT_DIALOGBOXJACKPOT = 155;

  private static final int LAYOUT_DIALOGBOXMORE = 156;

  private static final int LAYOUT_DIALOGBOXNOTIFY = 157;

  private static final int LAYOUT_DIALOGCARTOONLOAD = 158;

  private static final int LAYOUT_DIALOGCHOOSELOVER = 159;

  private static final int LAYOUT_DIALOGCIRCLEFEEDBACK = 160;

  private static final int LAYOUT_DIALOGCIRCLEOPERATION = 161;

  private static final int LAYOUT_DIALOGCIRCLEREPORT = 162;

  private static final int LAYOUT_DIALOGCOLLECTIONROOM = 163;

  private static final int LAYOUT_DIALOGCONVENE = 164;

  private static final int LAYOUT_DIALOGCPSHOWDETAIL = 165;

  private static final int LAYOUT_DIALOGCPTASK = 166;

  private static final int LAYOUT_DIALOGCUSTOMWALLET = 167;

  private static final int LAYOUT_DIALOGDIVINATIONJACKPOT = 168;

  private static final int LAYOUT_DIALOGDIYPRICE = 169;

  private static final int LAYOUT_DIALOGEDITLIVETIME = 170;

  private static final int LAYOUT_DIALOGEMOJIGIFTNOTIFY = 171;

  private static final int LAYOUT_DIALOGENTERROOM = 172;

  /**
   * ENTERROOM2 holds 173, while ENTERROOM1, declared next, holds 174. The digit at the end of a
   * name does not follow the order of the values, so look up each entry rather than inferring it
   * from a sibling.
   */
  private static final int LAYOUT_DIALOGENTERROOM2 = 173;

  private static final int LAYOUT_DIALOGENTERROOM1 = 174;

  private static final int LAYOUT_DIALOGERBANUPDATE = 175;

  private static final int LAYOUT_DIALOGEXCHANGE = 176;

  private static final int LAYOUT_DIALOGFEELING = 177;

  private static final int LAYOUT_DIALOGFIRSTCHARGE = 178;

  private static final int LAYOUT_DIALOGFIRSTCHARGE2 = 179;

  private static final int LAYOUT_DIALOGFMAUTHORWISHAUTHOR = 180;

  private static final int LAYOUT_DIALOGFMAUTHORWISHGIFTSELECT = 181;

  private static final int LAYOUT_DIALOGFMAUTHORWISHGUEST = 182;

  private static final int LAYOUT_DIALOGFMAUTHORWISHMODIFY = 183;

  private static final int LAYOUT_DIALOGFMLINKLINE = 184;

  private static final int LAYOUT_DIALOGFMOPEN = 185;

  private static final int LAYOUT_DIALOGFMPKRESULT = 186;

  private static final int LAYOUT_DIALOGFMROOMHOURRANK = 187;

  private static final int LAYOUT_DIALOGFMROOMPUSHRANK = 188;

  private static final int LAYOUT_DIALOGFMROOMRANKONE = 189;

  private static final int LAYOUT_DIALOGFRIENDWALLPUBLISH = 190;

  private static final int LAYOUT_DIALOGFRIENDWALLRES = 191;

  private static final int LAYOUT_DIALOGGAMEGIFTNOTIFY = 192;

  private static final int LAYOUT_DIALOGGIFTALLSERVICE = 193;

  private static final int LAYOUT_DIALOGGIFTALLSERVICELEVELONE = 194;

  private static final int LAYOUT_DIALOGGIFTALLSERVICELUCKYBAG = 195;

  private static final int LAYOUT_DIALOGGIFTEXHIBITIONHALLNOTIFICATION = 196;

  private static final int LAYOUT_DIALOGGIFTNAMINGROOM = 197;

  private static final int LAYOUT_DIALOGGIFTPACKAGE = 198;

  private static final int LAYOUT_DIALOGGIFTREDPACKETINFO = 199;

  private static final int LAYOUT_DIALOGGIFTREDPACKETRULES = 200;

  private static final int LAYOUT_DIALOGGIFTREDPACKETSEND = 201;

  private static final int LAYOUT_DIALOGGIFTWALLSHOW = 202;

  private static final int LAYOUT_DIALOGGOLDBEANTIPS = 203;

  private static final int LAYOUT_DIALOGGOLDGUARDOPEN = 204;

  private static final int LAYOUT_DIALOGGUARD = 205;

  private static final int LAYOUT_DIALOGGUIDEVIDEO = 206;

  private static final int LAYOUT_DIALOGGUIDEVIDEORESULT = 207;

  private static final int LAYOUT_DIALOGHEADLINE = 208;

  private static final int LAYOUT_DIALOGHITMONSTER = 209;

  private static final int LAYOUT_DIALOGHITMONSTERGIFT = 210;

  private static final int LAYOUT_DIALOGHITMONSTERNOTICE = 211;

  private static final int LAYOUT_DIALOGHOTACTIVITY = 212;

  private static final int LAYOUT_DIALOGINPUTROOMPWD = 213;

  private static final int LAYOUT_DIALOGINVITEBINDBLINDPLAYER = 214;

  private static final int LAYOUT_DIALOGKTVDACALLFOCUS = 215;

  private static final int LAYOUT_DIALOGKTVSEARCH = 216;

  private static final int LAYOUT_DIALOGKTVSETTING = 217;

  private static final int LAYOUT_DIALOGKTVSONG = 218;

  private static final int LAYOUT_DIALOGLEVELUP = 219;

  private static final int LAYOUT_DIALOGLIVETIME = 220;

  private static final int LAYOUT_DIALOGMAGICBALL = 221;

  private static final int LAYOUT_DIALOGMASKBAN = 222;

  private static final int LAYOUT_DIALOGMOODMORE = 223;

  private static final int LAYOUT_DIALOGMOODSELECT = 224;

  /**
   * The MYLABELS suffix also appears under the ACTIVITY prefix as 64. The two are independent
   * keys, 64 and 225, so a shared suffix never makes entries interchangeable, and code keyed on
   * one value never matches the other.
   */
  private static final int LAYOUT_DIALOGMYLABELS = 225;

  private static final int LAYOUT_DIALOGNEWCOLLECTIONROOM = 226;

  /**
   * NEW-prefixed dialog names are separate entries with their own values, not aliases of the
   * unprefixed names. NEWCONVENE is 227 while CONVENE is 164, so a key meant for one never selects
   * the other.
   */
  private static final int LAYOUT_DIALOGNEWCONVENE = 227;

  private static final int LAYOUT_DIALOGNEWFMAUDIENCELIST = 228;

  private static final int LAYOUT_DIALOGNEWFMAUTHORWISHAUTHOR = 229;

  private static final int LAYOUT_DIALOGNEWFMAUTHORWISHGIFTSELECT = 230;

  private static final int LAYOUT_DIALOGNEWFMAUTHORWISHMODIFY = 231;

  private static final int LAYOUT_DIALOGNEWFMLIVEEND = 232;

  private static final int LAYOUT_DIALOGNEWFMTITLE = 233;

  private static final int LAYOUT_DIALOGNEWIPUSERINFO = 234;

  private static final int LAYOUT_DIALOGNEWMANUFACTURENAMEPLATE = 235;

  private static final int LAYOUT_DIALOGNEWPLATE = 236;

  private static final int LAYOUT_DIALOGNEWROOMDETAIL = 237;

  private static final int LAYOUT_DIALOGNEWUSERINFO = 238;

  private static final int LAYOUT_DIALOGNOBLEKNOCK = 239;

  private static final int LAYOUT_DIALOGNOWPKVALUE = 240;

  private static final int LAYOUT_DIALOGPERFORMANCEMONITOR = 241;

  private static final int LAYOUT_DIALOGPERSONALGIFTNAMEDMSG = 242;

  private static final int LAYOUT_DIALOGPK = 243;

  private static final int LAYOUT_DIALOGPKADDTIME = 244;

  private static final int LAYOUT_DIALOGPKAGAIN = 245;

  private static final int LAYOUT_DIALOGPKCONTROLL = 246;

  private static final int LAYOUT_DIALOGPKGIFTSELECT = 247;

  private static final int LAYOUT_DIALOGPKHELP = 248;

  /**
   * PKNOTIFY, at 249, closes the unbroken run that began at 1. Every value from 1 through 249
   * belongs to exactly one constant up to this point.
   */
  private static final int LAYOUT_DIALOGPKNOTIFY = 249;

  /**
   * PKING takes 251, and no constant in this class holds 250. As a result, the highest value, 251,
   * is one more than the number of constants, 250. Code that treats the count as the largest
   * value, or the largest value as the count, will be off by one. A new entry can take 252 without
   * touching any existing value.
   */
  private static final int LAYOUT_DIALOGPKING = 251;

  /*
   * Creates a data-binding object from an internal layout number and a view's tag. A static
   * `SparseIntArray`, `INTERNAL_LAYOUT_ID_LOOKUP`, is created when the class loads. A static block
   * then runs two populate calls in a fixed order, so both finish before any method of the class can
   * run. `internalGetViewDataBinding0` handles internal ids 1 through 50. For each id it checks that
   * the tag names the layout that id expects, then builds the matching `*BindingImpl` around the
   * given view and component. A tag mismatch throws `IllegalArgumentException`, and an id with no
   * case returns null.
   */
  /**
   * Maps layout ids to their generated binding implementations.
   */

  /**
   * Internal id constants are plain consecutive ints, running from 754 here to 791 at
   * `LAYOUT_WALLETFRAGMENTREDBAG`. Each name needs its own value: two constants with the same
   * number cannot both appear as labels in one switch, because Java rejects duplicate case labels
   * at compile time. They are also indistinguishable as keys in an int-keyed table.
   */
  private static final int LAYOUT_LISTITEMVISIT = 754;
  private static final int LAYOUT_LIVINGHEADER = 755;
  private static final int LAYOUT_LIVINGRECOMMENDSS = 756;
  private static final int LAYOUT_LIVINGSS = 757;
  private static final int LAYOUT_NEWITEMTOPICLIST = 758;
  private static final int LAYOUT_NIMSUBSCRIPTION = 759;
  private static final int LAYOUT_PARTYINVITEDIALOG = 760;
  private static final int LAYOUT_PKSEARCHROOM = 761;
  private static final int LAYOUT_PKSETTINGDIALOG = 762;
  private static final int LAYOUT_ROOMPKBEINVITE = 763;
  private static final int LAYOUT_ROOMPKINVITEDIALOG = 764;
  private static final int LAYOUT_ROOMPKRECORD = 765;
  private static final int LAYOUT_ROOMPKSEARCHROOM = 766;
  private static final int LAYOUT_ROOMPKSETTING = 767;
  private static final int LAYOUT_ROOMPKVALUERANK = 768;
  private static final int LAYOUT_ROOMPKWAIT = 769;
  private static final int LAYOUT_USERCOLLEGEITEM = 770;
  private static final int LAYOUT_USERCOLLEGESEARCHDIALOG = 771;
  private static final int LAYOUT_VIEWAUCTIONQUOTEITEM = 772;
  private static final int LAYOUT_VIEWBALLENERGY = 773;
  private static final int LAYOUT_VIEWFRIENDWALLITEM = 774;
  private static final int LAYOUT_VIEWFRIENDWALLLABELITEM = 775;
  private static final int LAYOUT_VIEWFRIENDWALLTAGITEM = 776;
  private static final int LAYOUT_VIEWHEADLINE = 777;
  private static final int LAYOUT_VIEWMIYOUENTRANCE = 778;
  private static final int LAYOUT_VIEWMSGACTIVITY = 779;
  private static final int LAYOUT_VIEWMSGOFFICIAL = 780;
  private static final int LAYOUT_VIEWNETWORKDISPLAY = 781;
  private static final int LAYOUT_VIEWPERFORMANCEMONITOR = 782;
  private static final int LAYOUT_VIEWPERSONHOMEPAGECPVIEW = 783;
  private static final int LAYOUT_VIEWROCKETBUBBLE = 784;
  private static final int LAYOUT_VIEWROOMACTIVITYRANK = 785;
  private static final int LAYOUT_VIEWROOMFAN = 786;
  private static final int LAYOUT_VIEWROOMGIFTREDPACKET = 787;
  private static final int LAYOUT_VIEWSUDMGPMANAGER = 788;
  private static final int LAYOUT_VIEWSUDMGPPLAYERITEM = 789;
  /**
   * `LAYOUT_WALLETFRAGMENTREDBAG`, at 791, is the highest constant declared, and the same number
   * is passed as the lookup table's capacity just below.
   */
  private static final int LAYOUT_VIEWWORKFLOAT = 790;
  private static final int LAYOUT_WALLETFRAGMENTREDBAG = 791;
  /**
   * `SparseIntArray` maps int keys to int values without boxing. The 791 passed here is only an
   * initial capacity, so the array can hold that many mappings before it has to grow, and storing
   * more still works. The field is declared above the static block, so it is assigned first: Java
   * runs static field initializers and static blocks in textual order. With the block moved above
   * this line, the populate calls would see this field still null.
   */
    /**
     * Maps a layout resource id to this mapper's internal id. SparseIntArray.get returns 0 for
     * keys that were never put, which is why callers treat only values above 0 as known layouts.
     * The 791 is only the initial capacity, and nothing in this class writes to the table, so its
     * contents must already be in place before getDataBinder is called.
     */
  /**
   * Class-wide map from layout resource ID to its internal number. SparseIntArray keeps int keys
   * and int values in parallel sorted arrays, so no boxed Integer objects are created. get finds a
   * key by binary search, so a lookup among the 500 entries added below takes about nine
   * comparisons (2^9 = 512). The constructor argument 791 only reserves capacity: the map starts
   * empty, with size 0.
   */
  /**
   * Keys are R.layout ids and values are the integers put by the population methods.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 791
   * entries takes about ten comparisons. The 791 passed here is the starting array capacity, so
   * storing up to 791 pairs needs no array growth. The field is final but its contents are not. It
   * starts empty, and get(id) returns 0 for every id until population has run, and afterwards for
   * any layout that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(791);

  static {
    // The JVM runs this block once, while it initializes the class, and other threads that touch
    // the class wait until initialization ends. As a result, both populate calls have returned
    // before any other code of this class runs.
    internalPopulateLayoutIdLookup0();
    // Runs second, always after the first populate call. If either call throws, class
    // initialization fails with `ExceptionInInitializerError`, and every later use of
    // `DataBinderMapperImpl` fails with `NoClassDefFoundError`.
    internalPopulateLayoutIdLookup1();
  }

  /**
   * Builds the binding for internal ids 1 to 50. `internalId` picks the case, and `tag` is only
   * compared, never stored. `bindingComponent` and `view` pass unchanged into the chosen
   * constructor. Every successful call creates a new object, so two calls with the same view and
   * tag return two distinct binding instances.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case body is a braced block that ends in a return or a throw, so control never falls
    // through into the next case and no break is needed.
    switch(internalId) {
      // Case 1 shows the pattern every case follows. With `internalId` 1 and tag
      // "layout/act_room_style_0", the method returns a new `ActRoomStyleBindingImpl`. With
      // `internalId` 1 and tag "layout/activity_lab_0", the equals check fails and the method
      // throws "The tag for act_room_style is invalid. Received: layout/activity_lab_0".
      case  1: {
        // `equals` is called on the string literal rather than on `tag`, so a null tag yields
        // false instead of a `NullPointerException` and the case goes on to the throw.
        // `String.equals` returns true only for another `String` with the same characters, so a
        // `StringBuilder` holding the same text also fails.
        if ("layout/act_room_style_0".equals(tag)) {
          // The constructor receives `view` exactly as passed in. This method checks nothing about
          // the view itself, only the separate `tag` argument.
          return new ActRoomStyleBindingImpl(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix. String
        // concatenation prints a null tag as "null", so a view with no tag is reported as
        // "Received: null".
        throw new IllegalArgumentException("The tag for act_room_style is invalid. Received: " + tag);
      }
      // Cases 2 through 50 repeat case 1, each with its own tag literal, binding class and
      // message, and the ids run from 1 to 50 without gaps.
      case  2: {
        if ("layout/activity_account_add_0".equals(tag)) {
          return new ActivityAccountAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_add is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_account_manager_0".equals(tag)) {
          return new ActivityAccountManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_account_select_0".equals(tag)) {
          return new ActivityAccountSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_select is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_music_list_0".equals(tag)) {
          return new ActivityAddMusicListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_music_list is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_add_song_0".equals(tag)) {
          return new ActivityAddSongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_song is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_add_video_0".equals(tag)) {
          return new ActivityAddVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_video is invalid. Received: " + tag);
      }
      // The expected tag is the layout name with "layout/" in front and "_0" after, so for
      // activity_addinfo2 it ends in "2_0". A tag of "layout/activity_addinfo_0" does not match
      // this case.
      case  9: {
        if ("layout/activity_addinfo2_0".equals(tag)) {
          return new ActivityAddinfo2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_addinfo2 is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_all_room_red_packet_claim_0".equals(tag)) {
          return new ActivityAllRoomRedPacketClaimBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_room_red_packet_claim is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_app_info_0".equals(tag)) {
          return new ActivityAppInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_area_code_0".equals(tag)) {
          return new ActivityAreaCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_code is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_attention_home_0".equals(tag)) {
          return new ActivityAttentionHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention_home is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_audiorecord_0".equals(tag)) {
          return new ActivityAudiorecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_audiorecord is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_auto_greeting_0".equals(tag)) {
          return new ActivityAutoGreetingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_greeting is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_bill_record_0".equals(tag)) {
          return new ActivityBillRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_record is invalid. Received: " + tag);
      }
      // activity_bills and activity_bills_gift differ only by a suffix. Because the comparison is
      // on the whole string, the tag for one never satisfies the other's case; a prefix test would
      // let "layout/activity_bills" wrongly match both.
      case  17: {
        if ("layout/activity_bills_0".equals(tag)) {
          return new ActivityBillsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_bills_gift_0".equals(tag)) {
          return new ActivityBillsGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills_gift is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_blind_new_0".equals(tag)) {
          return new ActivityBlindNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_blind_new is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_bubble_rank_0".equals(tag)) {
          return new ActivityBubbleRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bubble_rank is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_buglyupgrade_0".equals(tag)) {
          return new ActivityBuglyupgradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buglyupgrade is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_cartoon_avatar_0".equals(tag)) {
          return new ActivityCartoonAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_avatar is invalid. Received: " + tag);
      }
      // The list variant of cartoon_avatar gets its own id, 23, distinct from case 22, and a view
      // tagged for either layout passes only the check under its own id.
      case  23: {
        if ("layout/activity_cartoon_avatar_list_0".equals(tag)) {
          return new ActivityCartoonAvatarListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_avatar_list is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_change_account_0".equals(tag)) {
          return new ActivityChangeAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_account is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new ActivityChatRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_circle_detail_0".equals(tag)) {
          return new ActivityCircleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_circle_photo_show_0".equals(tag)) {
          return new ActivityCirclePhotoShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_photo_show is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_customerservice_0".equals(tag)) {
          return new ActivityCustomerserviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customerservice is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_decoration_store_0".equals(tag)) {
          return new ActivityDecorationStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration_store is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_exchange_gold_0".equals(tag)) {
          return new ActivityExchangeGoldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_gold is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_exclusive_red_packet_record_0".equals(tag)) {
          return new ActivityExclusiveRedPacketRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exclusive_red_packet_record is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_fluency_mode_0".equals(tag)) {
          return new ActivityFluencyModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fluency_mode is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_fm_room_end_0".equals(tag)) {
          return new ActivityFmRoomEndBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fm_room_end is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_forger_teenager_pwd_0".equals(tag)) {
          return new ActivityForgerTeenagerPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forger_teenager_pwd is invalid. Received: " + tag);
      }
      // Tag strings must match letter for letter. Renaming a layout therefore means changing the
      // tag literal, the message text and the constructed class together, or every real view with
      // that layout will throw here.
      case  36: {
        if ("layout/activity_forget_psw_0".equals(tag)) {
          return new ActivityForgetPswBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_friend_black_list_manage_0".equals(tag)) {
          return new ActivityFriendBlackListManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_black_list_manage is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_friend_wall_0".equals(tag)) {
          return new ActivityFriendWallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_wall is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_gender_update_0".equals(tag)) {
          return new ActivityGenderUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gender_update is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_gold_box_0".equals(tag)) {
          return new ActivityGoldBoxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_box is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_gold_tree_0".equals(tag)) {
          return new ActivityGoldTreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_tree is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_group_info_0".equals(tag)) {
          return new ActivityGroupInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_im_chat_setting_0".equals(tag)) {
          return new ActivityImChatSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_chat_setting is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_input_code_0".equals(tag)) {
          return new ActivityInputCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
      }
      // activity_invitation_code (48) and activity_invite_code (49) are separate layouts with
      // close names. Passing 48 with the invite_code tag throws rather than building
      // `ActivityInviteCodeBindingImpl`.
      case  48: {
        if ("layout/activity_invitation_code_0".equals(tag)) {
          return new ActivityInvitationCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      // Case 50 is the highest id this switch handles. An `internalId` of 51 or more, of 0, or
      // negative matches no case and reaches the return below.
      case  50: {
        if ("layout/activity_lab_0".equals(tag)) {
          return new ActivityLabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lab is invalid. Received: " + tag);
      }
    }
    // Null here means no case in this switch matched the id. Unlike a bad tag, an unknown id does
    // not throw, so a caller must check the result for null before using it as a binding.
    return null;
  }

  /*
   * Turns an internal layout id plus a root view tag into the binding object for that layout, for
   * ids 51 through 100. A single private method does the work with one switch. The id picks one
   * layout, and the tag is then compared with the one string that layout accepts. Only an exact
   * match builds a binding from the given component and view. A known id with any other tag throws
   * IllegalArgumentException naming the layout and echoing the tag, while an id outside the range
   * yields null, and nothing is stored between calls.
   */
  /**
   * Extends the data binding library's DataBinderMapper and declares no fields, so a call can leave
   * nothing behind that changes the result of a later call.
   */

  /**
   * Each call ends one of three ways. It returns a new binding, so two calls with id 60 and
   * "layout/activity_match_0" give two distinct ActivityMatchBindingImpl objects. It throws for a
   * known id with the wrong tag. It returns null for an unknown id. The component and view go
   * unchanged to the chosen constructor and are not read here, and the tag is checked but never
   * passed on.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch uses the integer alone, and the tag never selects a case; it only checks the case
    // the id already chose. Every case body is a braced block ending in return or throw, so no
    // case can fall through into the next one.
    switch(internalId) {
      // The ids run consecutively and follow the alphabetical order of the layout names in this
      // block, from activity_lab_detail at 51 to activity_room_rank at 100.
      case  51: {
        // equals is called on the string literal, not on tag, so a null tag is simply unequal and
        // reaches the throw as "Received: null" instead of raising a NullPointerException. Because
        // tag is an Object, any non-String value is unequal as well, even one whose text looks the
        // same.
        if ("layout/activity_lab_detail_0".equals(tag)) {
          // This is the only way out of case 51 that produces a binding, and it needs both the id
          // and the exact tag to agree.
          return new ActivityLabDetailBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" ending and then
        // appends the received tag. For example, id 51 with tag "layout/activity_login_0" gives
        // "The tag for activity_lab_detail is invalid. Received: layout/activity_login_0".
        throw new IllegalArgumentException("The tag for activity_lab_detail is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_local_music_list_0".equals(tag)) {
          return new ActivityLocalMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_music_list is invalid. Received: " + tag);
      }
      // Example: id 53 with "layout/activity_login_0" returns an ActivityLoginBindingImpl. The
      // same tag with id 54 throws, even though that tag is valid for 53, because there is no
      // fallback to another case.
      case  53: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_login_by_vcode_0".equals(tag)) {
          return new ActivityLoginByVcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_vcode is invalid. Received: " + tag);
      }
      case  55: {
        // The tag must read "activity_logincopy" as one word, so "layout/activity_login_copy_0"
        // with id 55 is rejected.
        if ("layout/activity_logincopy_0".equals(tag)) {
          return new ActivityLogincopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logincopy is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_logout_0".equals(tag)) {
          return new ActivityLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_logout_apply_0".equals(tag)) {
          return new ActivityLogoutApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_apply is invalid. Received: " + tag);
      }
      // Matching is exact, not by prefix. Id 56 with "layout/activity_logout_code_0" throws rather
      // than returning ActivityLogoutBindingImpl, because that tag only passes under id 58.
      case  58: {
        if ("layout/activity_logout_code_0".equals(tag)) {
          return new ActivityLogoutCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_code is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_lrs_game_record_0".equals(tag)) {
          return new ActivityLrsGameRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lrs_game_record is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_match_0".equals(tag)) {
          return new ActivityMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_match_record_0".equals(tag)) {
          return new ActivityMatchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_record is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new ActivityModifyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      // my_decoration at 63 and new_my_decoration at 69 are separate layouts with separate ids and
      // tags. Neither tag is accepted under the other's id.
      case  63: {
        if ("layout/activity_my_decoration_0".equals(tag)) {
          return new ActivityMyDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_decoration is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_my_labels_0".equals(tag)) {
          return new ActivityMyLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_labels is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_my_room_0".equals(tag)) {
          return new ActivityMyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_room is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_my_song_order_0".equals(tag)) {
          return new ActivityMySongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_song_order is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_my_voice_0".equals(tag)) {
          return new ActivityMyVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_voice is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_new_circle_0".equals(tag)) {
          return new ActivityNewCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_circle is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_new_my_decoration_0".equals(tag)) {
          return new ActivityNewMyDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_my_decoration is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_noble_knock_agree_0".equals(tag)) {
          return new ActivityNobleKnockAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noble_knock_agree is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_notify_setting_0".equals(tag)) {
          return new ActivityNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_setting is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      // person_video sorts before personal_gift because the underscore comes before the letter a
      // in character order. That is why it holds id 73 and personal_gift holds 74.
      case  73: {
        if ("layout/activity_person_video_0".equals(tag)) {
          return new ActivityPersonVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_video is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_personal_gift_0".equals(tag)) {
          return new ActivityPersonalGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_gift is invalid. Received: " + tag);
      }
      // personal_gift_named at 75 extends the personal_gift tag of 74, yet each id accepts only
      // its own full string.
      case  75: {
        if ("layout/activity_personal_gift_named_0".equals(tag)) {
          return new ActivityPersonalGiftNamedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_gift_named is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_personal_medal_0".equals(tag)) {
          return new ActivityPersonalMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_medal is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_pk_ranking_seg_0".equals(tag)) {
          return new ActivityPkRankingSegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_ranking_seg is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_pk_record_0".equals(tag)) {
          return new ActivityPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_record is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_preview_photo_0".equals(tag)) {
          return new ActivityPreviewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_preview_video_0".equals(tag)) {
          return new ActivityPreviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_proxy_charge_0".equals(tag)) {
          return new ActivityProxyChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proxy_charge is invalid. Received: " + tag);
      }
      // Ids 84 and 85 share the long public_chat_hall prefix and differ only in the middle of the
      // tag. A tag cut short or given different letter case fails the equals check and throws.
      case  84: {
        if ("layout/activity_public_chat_hall_ait_friends_0".equals(tag)) {
          return new ActivityPublicChatHallAitFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_chat_hall_ait_friends is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_public_chat_hall_search_friends_0".equals(tag)) {
          return new ActivityPublicChatHallSearchFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_chat_hall_search_friends is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      // Id 87 accepts only the mood tag, and id 86 accepts only the plain publish tag. Swapping
      // the two ids throws in both directions.
      case  87: {
        if ("layout/activity_publish_mood_0".equals(tag)) {
          return new ActivityPublishMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_mood is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_real_name_authentication_0".equals(tag)) {
          return new ActivityRealNameAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_authentication is invalid. Received: " + tag);
      }
      // The literal is compared character for character, so any other spelling of this tag is
      // rejected for id 89.
      case  89: {
        if ("layout/activity_recive_order_0".equals(tag)) {
          return new ActivityReciveOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recive_order is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_recommend_users_0".equals(tag)) {
          return new ActivityRecommendUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_users is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_red_packet_record_0".equals(tag)) {
          return new ActivityRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_record is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_room_bg_0".equals(tag)) {
          return new ActivityRoomBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_bg is invalid. Received: " + tag);
      }
      // The room_ layouts fill ids 93 to 100 in name order: bg, consortium_manager, feed_back,
      // info_edit, info_manager, manager, mute_words_list, rank.
      case  94: {
        if ("layout/activity_room_consortium_manager_0".equals(tag)) {
          return new ActivityRoomConsortiumManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_consortium_manager is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_room_feed_back_0".equals(tag)) {
          return new ActivityRoomFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_feed_back is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_room_info_edit_0".equals(tag)) {
          return new ActivityRoomInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info_edit is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_room_info_manager_0".equals(tag)) {
          return new ActivityRoomInfoManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info_manager is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_room_manager_0".equals(tag)) {
          return new ActivityRoomManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_room_mute_words_list_0".equals(tag)) {
          return new ActivityRoomMuteWordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_mute_words_list is invalid. Received: " + tag);
      }
      // Id 100 is the highest id this switch handles, and anything above it goes to the final
      // return.
      case  100: {
        if ("layout/activity_room_rank_0".equals(tag)) {
          return new ActivityRoomRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_rank is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, since every case returns or throws. Ids such
    // as 50 or 101 give null whatever the tag, so a bad tag with an unknown id returns null
    // instead of throwing.
    return null;
  }

  /*
   * Builds the binding object for one inflated layout from a localized layout id and the tag found
   * on that layout's root view. The single method switches on the id. Each branch then checks that
   * the tag exactly equals the string expected for that layout before calling the matching binding
   * constructor with the component and view it received. A mismatched tag ends in an
   * IllegalArgumentException that names the layout and shows the tag received, while an id outside
   * the cases handled here yields null. The class keeps no fields, so calls share no state and may
   * come in any order.
   */
  /**
   * Maps a layout id to the matching view-binding implementation, checking the layout tag
   * before creating it.
   */

  /**
   * Returns a new binding only for ids 101 through 150; every other id falls through the switch to
   * the null at the end. A null result therefore means the id was not recognized here, not that
   * the tag was wrong. The id and the tag must agree: the id picks the branch, and the tag must
   * then confirm that the view came from that branch's layout. The component and view are passed
   * to the constructor unchanged, and this method reads neither of them.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case is its own braced block that ends in either a return or a throw, so no case can
    // fall through into the next. A layout added here must keep that shape, or control would reach
    // the following case's tag check and report a misleading error.
    switch(localizedLayoutId) {
        case 101: {
          // The literal sits on the left of equals, so a null tag, or a tag that is not a String
          // at all, compares false instead of throwing a NullPointerException, and then reaches
          // the IllegalArgumentException below. The match is exact and case-sensitive: the tag
          // must carry the "layout/" prefix and the "_0" suffix exactly as written.
          if ("layout/activity_room_red_packet_claim_0".equals(tag)) {
            // A fresh binding is created on every call and nothing is cached, so two calls with
            // the same view and tag return two distinct binding objects over that view.
            return new ActivityRoomRedPacketClaimBindingImpl(component, view);
          }
          // The message is built by string concatenation, so a null tag appears as the text "null"
          // and any other object appears as its toString result. This lets the caller see what was
          // actually found on the view.
          throw new IllegalArgumentException("The tag for activity_room_red_packet_claim is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/activity_room_setting_0".equals(tag)) {
            return new ActivityRoomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/activity_room_song_order_0".equals(tag)) {
            return new ActivityRoomSongOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_song_order is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/activity_room_title_edit_0".equals(tag)) {
            return new ActivityRoomTitleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_title_edit is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/activity_room_user_list_0".equals(tag)) {
            return new ActivityRoomUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_user_list is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/activity_room_visitor_list_0".equals(tag)) {
            return new ActivityRoomVisitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_visitor_list is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/activity_search_video_0".equals(tag)) {
            return new ActivitySearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/activity_seen_attention_0".equals(tag)) {
            return new ActivitySeenAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seen_attention is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/activity_select_friend_0".equals(tag)) {
            return new ActivitySelectFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/activity_select_location_0".equals(tag)) {
            return new ActivitySelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/activity_select_topic_0".equals(tag)) {
            return new ActivitySelectTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_topic is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/activity_select_user_0".equals(tag)) {
            return new ActivitySelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
        }
        case 113: {
          // Worked example: id 113 with tag "layout/activity_setting_0" returns a new
          // ActivitySettingBindingImpl. Id 113 with tag "layout/activity_select_user_0", which
          // belongs to case 112, throws "The tag for activity_setting is invalid. Received:
          // layout/activity_select_user_0", because each case compares the tag only against its
          // own literal.
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/activity_shareroomtofriend_0".equals(tag)) {
            return new ActivityShareroomtofriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shareroomtofriend is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/activity_shield_dynamic_0".equals(tag)) {
            return new ActivityShieldDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shield_dynamic is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/activity_team_member_list_0".equals(tag)) {
            return new ActivityTeamMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_list is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/activity_team_member_search_list_0".equals(tag)) {
            return new ActivityTeamMemberSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_search_list is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/activity_teenager_mode_0".equals(tag)) {
            return new ActivityTeenagerModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/activity_teenager_pwd_0".equals(tag)) {
            return new ActivityTeenagerPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_pwd is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/activity_topic_detail_0".equals(tag)) {
            return new ActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/activity_topic_search_0".equals(tag)) {
            return new ActivityTopicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_search is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/activity_verify_phone_0".equals(tag)) {
            return new ActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/activity_vip_power_setting_0".equals(tag)) {
            return new ActivityVipPowerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_power_setting is invalid. Received: " + tag);
        }
        case 124: {
          // Tags are compared whole, not by prefix or substring. So "layout/activity_visitor_0"
          // here and "layout/activity_room_visitor_list_0" under case 106 can never be accepted in
          // place of one another, even though one layout name appears inside the other.
          if ("layout/activity_visitor_0".equals(tag)) {
            return new ActivityVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/activity_vlayout_demo_0".equals(tag)) {
            return new ActivityVlayoutDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vlayout_demo is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/activity_vx_edit_0".equals(tag)) {
            return new ActivityVxEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vx_edit is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/activity_wait_match_0".equals(tag)) {
            return new ActivityWaitMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_match is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/activity_withdraw_bills_0".equals(tag)) {
            return new ActivityWithdrawBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_bills is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/activity_work_bench_setting_0".equals(tag)) {
            return new ActivityWorkBenchSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_bench_setting is invalid. Received: " + tag);
        }
        case 130: {
          // This tag differs from the one in case 129 only by the underscore in work_bench. A view
          // tagged for one of these two layouts but passed with the other's id therefore throws,
          // rather than binding to the wrong class.
          if ("layout/activity_workbench_0".equals(tag)) {
            return new ActivityWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workbench is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/activity_zego_music_list_0".equals(tag)) {
            return new ActivityZegoMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zego_music_list is invalid. Received: " + tag);
        }
        case 132: {
          // From here on the layout names no longer start with "activity_". The ids in this method
          // rise in the alphabetical order of the layout names they check, including across this
          // change of prefix, which makes it easier to locate the case for a given layout.
          if ("layout/adapter_onkey_login_0".equals(tag)) {
            return new AdapterOnkeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_onkey_login is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/all_gift_red_packet_dialog_0".equals(tag)) {
            return new AllGiftRedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_gift_red_packet_dialog is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/app_nim_message_fragment_0".equals(tag)) {
            return new AppNimMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_nim_message_fragment is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/auction_gift_broad_banner_0".equals(tag)) {
            return new AuctionGiftBroadBannerBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix or the "_0" suffix. The text
          // shown there is not itself a valid tag: both parts must be added back to get the string
          // this case accepts.
          throw new IllegalArgumentException("The tag for auction_gift_broad_banner is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/auction_success_broad_banner_0".equals(tag)) {
            return new AuctionSuccessBroadBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_success_broad_banner is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/avroom_music_player_layout_0".equals(tag)) {
            return new AvroomMusicPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avroom_music_player_layout is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/bottom_dialog_rocket_help_0".equals(tag)) {
            return new BottomDialogRocketHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_rocket_help is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/bottom_dialog_rocket_list_0".equals(tag)) {
            return new BottomDialogRocketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_rocket_list is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/circle_image_item_view_0".equals(tag)) {
            return new CircleImageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_image_item_view is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/common_smart_refresh_0".equals(tag)) {
            return new CommonSmartRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_smart_refresh is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/dialog_alchemy_game_notify_0".equals(tag)) {
            return new DialogAlchemyGameNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alchemy_game_notify is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/dialog_auction_mic_0".equals(tag)) {
            return new DialogAuctionMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auction_mic is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/dialog_auctioneer_list_0".equals(tag)) {
            return new DialogAuctioneerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auctioneer_list is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/dialog_author_gift_help_0".equals(tag)) {
            return new DialogAuthorGiftHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_gift_help is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/dialog_author_gift_reward_0".equals(tag)) {
            return new DialogAuthorGiftRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_gift_reward is invalid. Received: " + tag);
        }
        case 147: {
          // Cases 145 through 147 map three layouts with a common name stem to three different
          // binding classes. No two cases in this method share a tag literal, so any given tag is
          // accepted under exactly one id in the range handled here.
          if ("layout/dialog_author_gift_task_0".equals(tag)) {
            return new DialogAuthorGiftTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_gift_task is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/dialog_backpack_gift_all_send_0".equals(tag)) {
            return new DialogBackpackGiftAllSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backpack_gift_all_send is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/dialog_ball_energy_0".equals(tag)) {
            return new DialogBallEnergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ball_energy is invalid. Received: " + tag);
        }
        case 150: {
          if ("layout/dialog_blind_banner_notify_0".equals(tag)) {
            // Case 150 is the highest id handled. An id of 151 or more, or of 100 or less, skips
            // every case and reaches the return below.
            return new DialogBlindBannerNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blind_banner_notify is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matched the id, because every case either returns or throws. The
    // two failure kinds stay distinct: an unknown id gives null, while a known id with the wrong
    // tag gives an IllegalArgumentException.
    return null;
  }

  /*
   * Turns a numeric layout id and the tag found on a view into the matching binding object for one
   * of fifty dialog layouts. The single method switches on the id and checks that the tag names the
   * layout that id stands for. Only then does it build that layout's binding from the caller's
   * component and view. A known id with the wrong tag is an error, but an id outside the handled
   * range is not: it yields null so the caller can treat it as unknown. No state is kept between
   * calls.
   */
  /**
   * Has no fields, so one instance can serve any number of lookups. Everything it knows about
   * layouts lives in the switch below.
   */

    /**
     * Handles internalId values 151 through 200 and builds a new binding on every call, never a
     * cached one, so two calls with the same view give two distinct objects. The tag is typed
     * Object, and anything that is not a String equal to the expected text fails the check,
     * including null. Null does not cause a NullPointerException because the constant is the
     * receiver of equals. The component is only passed on to the constructor, so a null component
     * is not rejected here.
     */
    private final ViewDataBinding internalGetViewDataBinding3(androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
        // Each case is wrapped in braces so it has its own scope, and every branch either returns
        // or throws, so no case can fall through into the next. Tracing one call: id 151 with tag
        // "layout/dialog_blind_date_join_list_0" builds DialogBlindDateJoinListBindingImpl, while
        // 151 with any other tag throws. Ids 150 or 201 match no case and skip the switch
        // entirely.
        switch (internalId) {
            case 151: {
                // The comparison is exact and case-sensitive, so the whole string must match,
                // including the folder prefix and the trailing suffix. A tag of just
                // "dialog_blind_date_join_list" fails here.
                if ("layout/dialog_blind_date_join_list_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBlindDateJoinListBindingImpl(component, view);
                }
                // The message names the layout without its prefix or suffix and then appends the
                // received value. A null tag therefore reads "Received: null", which tells a
                // missing tag apart from a mismatched one.
                throw new IllegalArgumentException("The tag for dialog_blind_date_join_list is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/dialog_blind_invite_feedback_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBlindInviteFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_blind_invite_feedback is invalid. Received: " + tag);
            }
            // Ids rise by one per layout with no gaps from 151 to 200, and in this range they
            // follow the layout names in character-code order. For example, dialog_bottom_face
            // (153) sits between dialog_blind_invite_feedback (152) and dialog_box_help (154).
            case 153: {
                if ("layout/dialog_bottom_face_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBottomFaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_face is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/dialog_box_help_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBoxHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_help is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/dialog_box_jackpot_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBoxJackpotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_jackpot is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/dialog_box_more_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBoxMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_more is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/dialog_box_notify_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBoxNotifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_notify is invalid. Received: " + tag);
            }
            // Every case has the same shape: a constant tag check, a constructor call, then an
            // exception naming the layout. The tag string and the binding class must name the same
            // layout, or a view would be handed a binding built for some other layout.
            case 158: {
                if ("layout/dialog_cartoon_load_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCartoonLoadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cartoon_load is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/dialog_choose_lover_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogChooseLoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_lover is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/dialog_circle_feed_back_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCircleFeedBackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_circle_feed_back is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/dialog_circle_operation_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCircleOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_circle_operation is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/dialog_circle_report_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCircleReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_circle_report is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/dialog_collection_room_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCollectionRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_collection_room is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/dialog_convene_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogConveneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_convene is invalid. Received: " + tag);
            }
            // The binding class name is the layout name in camel case with BindingImpl added. So
            // dialog_cp_show_detail maps to DialogCpShowDetailBindingImpl, and short parts such as
            // cp keep only their first letter upper-cased.
            case 165: {
                if ("layout/dialog_cp_show_detail_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCpShowDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cp_show_detail is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/dialog_cp_task_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCpTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cp_task is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/dialog_custom_wallet_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCustomWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_wallet is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/dialog_divination_jackpot_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogDivinationJackpotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_divination_jackpot is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/dialog_diy_price_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogDiyPriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_diy_price is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/dialog_edit_live_time_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogEditLiveTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_live_time is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/dialog_emoji_gift_notify_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogEmojiGiftNotifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_emoji_gift_notify is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/dialog_enter_room_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogEnterRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_enter_room is invalid. Received: " + tag);
            }
            // Ids 173 and 174 show the character-code ordering. dialog_enter_room2 comes before
            // dialog_enter_room_1 because '2' has a lower code than '_'. Mixing the two cases up
            // would make the tag check throw for both views.
            case 173: {
                if ("layout/dialog_enter_room2_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogEnterRoom2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_enter_room2 is invalid. Received: " + tag);
            }
            case 174: {
                // Here the layout name itself ends in _1, and the trailing _0 is the separate
                // suffix that every tag in this switch carries. Trimming either one makes the
                // equals check fail and the case throw.
                if ("layout/dialog_enter_room_1_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogEnterRoom1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_enter_room_1 is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/dialog_erban_update_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogErbanUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_erban_update is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/dialog_exchange_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/dialog_feeling_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFeelingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_feeling is invalid. Received: " + tag);
            }
            // dialog_first_charge (178) sorts before dialog_first_charge2 (179) because a name
            // that is a prefix of another comes first. Each still needs its own full tag, so the
            // shorter tag never satisfies case 179.
            case 178: {
                if ("layout/dialog_first_charge_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFirstChargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_charge is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/dialog_first_charge2_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFirstCharge2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_charge2 is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/dialog_fm_author_wish_author_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmAuthorWishAuthorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_author_wish_author is invalid. Received: " + tag);
            }
            // Layouts 180 to 183 share the dialog_fm_author_wish prefix, and each maps to its own
            // binding class. A shared prefix gives no fallback: a tag must name exactly one of
            // them.
            case 181: {
                if ("layout/dialog_fm_author_wish_gift_select_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmAuthorWishGiftSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_author_wish_gift_select is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/dialog_fm_author_wish_guest_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmAuthorWishGuestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_author_wish_guest is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/dialog_fm_author_wish_modify_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmAuthorWishModifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_author_wish_modify is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/dialog_fm_link_line_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmLinkLineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_link_line is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/dialog_fm_open_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmOpenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_open is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/dialog_fm_pk_result_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmPkResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_pk_result is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/dialog_fm_room_hour_rank_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmRoomHourRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_room_hour_rank is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/dialog_fm_room_push_rank_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmRoomPushRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_room_push_rank is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/dialog_fm_room_rank_one_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmRoomRankOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_room_rank_one is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/dialog_friend_wall_publish_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFriendWallPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_friend_wall_publish is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/dialog_friend_wall_res_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFriendWallResBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_friend_wall_res is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/dialog_game_gift_notify_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGameGiftNotifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_game_gift_notify is invalid. Received: " + tag);
            }
            // Ids 193 to 195 share the dialog_gift_all_service prefix. The equals check compares
            // whole strings, so the tag for dialog_gift_all_service_level_one never satisfies case
            // 193 even though it starts with the same text.
            case 193: {
                if ("layout/dialog_gift_all_service_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftAllServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/dialog_gift_all_service_level_one_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftAllServiceLevelOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_one is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/dialog_gift_all_service_lucky_bag_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftAllServiceLuckyBagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_lucky_bag is invalid. Received: " + tag);
            }
            // The longest layout name in the range still follows the same rule. Its tag is the
            // prefix, the name and the suffix joined, and its class name is
            // DialogGiftExhibitionHallNotificationBindingImpl.
            case 196: {
                if ("layout/dialog_gift_exhibition_hall_notification_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftExhibitionHallNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_exhibition_hall_notification is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/dialog_gift_naming_room_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftNamingRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_naming_room is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/dialog_gift_package_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftPackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_package is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/dialog_gift_red_packet_info_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftRedPacketInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_red_packet_info is invalid. Received: " + tag);
            }
            // Case 200 is the last id handled here, so internalId 201 or higher goes straight to
            // the null return below. Negative ids and ids below 151 do the same.
            case 200: {
                if ("layout/dialog_gift_red_packet_rules_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftRedPacketRulesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_red_packet_rules is invalid. Received: " + tag);
            }
        }
        // This is reached only when internalId matched no case, and the tag is never examined on
        // this path. An unknown id paired with a tag that looks valid still gives null, and a
        // caller that uses the result without checking it would fail.
        return null;
    }

  /*
   * Turns an integer layout id and a tag object into the binding instance that wraps a given root
   * view, covering the dialog layouts numbered 201 through 250. The caller passes in a
   * DataBindingComponent and the root View. Each branch first checks that the tag equals the one
   * layout path string expected for that id, and only then builds the binding from those two
   * arguments. A known id with the wrong tag throws IllegalArgumentException, while an id with no
   * case returns null. No fields or shared state exist, so calls are independent and any order of
   * calls is fine.
   */
  /**
   * Subclass of the data binding library's DataBinderMapper. The shown lookup method is private and
   * final, so nothing outside this class can call or override it, and only code in this class
   * decides how internalId and tag reach it.
   */

  // Maps a layout id and tag for dialog layouts to the matching generated binding,
  // returning null when the id is unknown.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids run consecutively from 201 to 250 with exactly one case each, and the layouts are in
    // alphabetical order of name. For example, dialog_pk sits at 243, ahead of dialog_pk_add_time
    // at 244, because the shorter name sorts first. The id alone picks the branch, and the tag
    // only confirms that choice.
    switch(internalId) {
      // Calling equals on the string literal rather than on tag means a null tag simply fails the
      // test instead of raising NullPointerException. It then reaches the throw below, with a
      // message ending in "Received: null".
      case 201: {
        if ("layout/dialog_gift_red_packet_send_0".equals(tag)) {
          // The component and view are passed through unchanged, and nothing is cached. Two calls
          // with the same view and id therefore yield two distinct binding objects, and the caller
          // owns whichever one it keeps.
          return new DialogGiftRedPacketSendBindingImpl(component, view);
        }
        // The message is built by string concatenation, so any non-String tag is printed through
        // String.valueOf. Worked case: id 201 with tag "layout/dialog_gift_wall_show_0" throws
        // "The tag for dialog_gift_red_packet_send is invalid. Received:
        // layout/dialog_gift_wall_show_0". The mismatch is never redirected to case 202, because
        // the id, not the tag, selects the branch.
        throw new IllegalArgumentException("The tag for dialog_gift_red_packet_send is invalid. Received: " + tag);
      }
      // Every case has its own braces and ends in either a return or a throw. Control therefore
      // never falls through from one label into the next, even though no case contains a break
      // statement.
      case 202: {
        if ("layout/dialog_gift_wall_show_0".equals(tag)) {
          return new DialogGiftWallShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_wall_show is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/dialog_gold_bean_tips_0".equals(tag)) {
          return new DialogGoldBeanTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_bean_tips is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/dialog_gold_guard_open_0".equals(tag)) {
          return new DialogGoldGuardOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_guard_open is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/dialog_guard_0".equals(tag)) {
          return new DialogGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guard is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/dialog_guide_video_0".equals(tag)) {
          return new DialogGuideVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_video is invalid. Received: " + tag);
      }
      // The tags are compared in full, never by prefix. "layout/dialog_guide_video_result_0" fails
      // the test in case 206 and is accepted only here in case 207, and
      // "layout/dialog_guide_video_0" is likewise rejected here.
      case 207: {
        if ("layout/dialog_guide_video_result_0".equals(tag)) {
          return new DialogGuideVideoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_video_result is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/dialog_headline_0".equals(tag)) {
          return new DialogHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_headline is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/dialog_hit_monster_0".equals(tag)) {
          return new DialogHitMonsterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hit_monster is invalid. Received: " + tag);
      }
      // Cases 209 to 211 share the dialog_hit_monster prefix but check three different tags and
      // build three different classes. When editing one of them, the literal tag, the class
      // constructed and the name in the message must all change together, or the branch will
      // reject its own view.
      case 210: {
        if ("layout/dialog_hit_monster_gift_0".equals(tag)) {
          return new DialogHitMonsterGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hit_monster_gift is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/dialog_hit_monster_notice_0".equals(tag)) {
          return new DialogHitMonsterNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hit_monster_notice is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/dialog_hot_activity_0".equals(tag)) {
          return new DialogHotActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hot_activity is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/dialog_input_room_pwd_0".equals(tag)) {
          return new DialogInputRoomPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_room_pwd is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/dialog_invite_bind_blind_player_0".equals(tag)) {
          return new DialogInviteBindBlindPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_bind_blind_player is invalid. Received: " + tag);
      }
      // Cases 215 to 218 follow the same pattern for the four ktv layouts. The check is case
      // sensitive under String.equals, so a tag such as "layout/Dialog_ktv_search_0" would fail
      // case 216 and throw rather than match.
      case 215: {
        if ("layout/dialog_ktv_da_call_focus_0".equals(tag)) {
          return new DialogKtvDaCallFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ktv_da_call_focus is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/dialog_ktv_search_0".equals(tag)) {
          return new DialogKtvSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ktv_search is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/dialog_ktv_setting_0".equals(tag)) {
          return new DialogKtvSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ktv_setting is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/dialog_ktv_song_0".equals(tag)) {
          return new DialogKtvSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ktv_song is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/dialog_level_up_0".equals(tag)) {
          return new DialogLevelUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/dialog_live_time_0".equals(tag)) {
          return new DialogLiveTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_time is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/dialog_magic_ball_0".equals(tag)) {
          return new DialogMagicBallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_magic_ball is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/dialog_mask_ban_0".equals(tag)) {
          return new DialogMaskBanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mask_ban is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/dialog_mood_more_0".equals(tag)) {
          return new DialogMoodMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mood_more is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/dialog_mood_select_0".equals(tag)) {
          return new DialogMoodSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mood_select is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/dialog_my_labels_0".equals(tag)) {
          return new DialogMyLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_labels is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/dialog_new_collection_room_0".equals(tag)) {
          return new DialogNewCollectionRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_collection_room is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/dialog_new_convene_0".equals(tag)) {
          return new DialogNewConveneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_convene is invalid. Received: " + tag);
      }
      // Each message names the layout without the "layout/" prefix and the "_0" ending. A reported
      // dialog_new_fm_audience_list failure therefore leads straight to this case by searching for
      // the bare name.
      case 228: {
        if ("layout/dialog_new_fm_audience_list_0".equals(tag)) {
          return new DialogNewFmAudienceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_fm_audience_list is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/dialog_new_fm_author_wish_author_0".equals(tag)) {
          return new DialogNewFmAuthorWishAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_fm_author_wish_author is invalid. Received: " + tag);
      }
      // A tag that matches a layout handled in a different case still throws here. For example, id
      // 240 given "layout/dialog_pk_0" fails this check, because only case 243 accepts that
      // string.
      case 230: {
        if ("layout/dialog_new_fm_author_wish_gift_select_0".equals(tag)) {
          return new DialogNewFmAuthorWishGiftSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_fm_author_wish_gift_select is invalid. Received: " + tag);
      }
      // The tag literal, the message and the class name all spell dialog_pk_controll the same way.
      // Renaming any one of them alone would make every call with id 246 throw.
      case 231: {
        if ("layout/dialog_new_fm_author_wish_modify_0".equals(tag)) {
          return new DialogNewFmAuthorWishModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_fm_author_wish_modify is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/dialog_new_fm_live_end_0".equals(tag)) {
          return new DialogNewFmLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_fm_live_end is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/dialog_new_fm_title_0".equals(tag)) {
          return new DialogNewFmTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_fm_title is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/dialog_new_ip_user_info_0".equals(tag)) {
          return new DialogNewIpUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_ip_user_info is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/dialog_new_manufacture_name_plate_0".equals(tag)) {
          return new DialogNewManufactureNamePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_manufacture_name_plate is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/dialog_new_plate_0".equals(tag)) {
          return new DialogNewPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_plate is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/dialog_new_room_detail_0".equals(tag)) {
          return new DialogNewRoomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_room_detail is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/dialog_new_user_info_0".equals(tag)) {
          return new DialogNewUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_info is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/dialog_noble_knock_0".equals(tag)) {
          return new DialogNobleKnockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_noble_knock is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/dialog_now_pk_value_0".equals(tag)) {
          return new DialogNowPkValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_now_pk_value is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/dialog_performance_monitor_0".equals(tag)) {
          return new DialogPerformanceMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_performance_monitor is invalid. Received: " + tag);
      }
      // Removing a case does not make its id throw. The id then drops out of the switch and yields
      // null, so a caller would see a null binding instead of an error naming the layout.
      case 242: {
        if ("layout/dialog_personal_gift_named_msg_0".equals(tag)) {
          return new DialogPersonalGiftNamedMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_personal_gift_named_msg is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/dialog_pk_0".equals(tag)) {
          return new DialogPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/dialog_pk_add_time_0".equals(tag)) {
          return new DialogPkAddTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_add_time is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/dialog_pk_again_0".equals(tag)) {
          return new DialogPkAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_again is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/dialog_pk_controll_0".equals(tag)) {
          return new DialogPkControllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_controll is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/dialog_pk_gift_select_0".equals(tag)) {
          return new DialogPkGiftSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_gift_select is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/dialog_pk_help_0".equals(tag)) {
          return new DialogPkHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_help is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/dialog_pk_notify_0".equals(tag)) {
          return new DialogPkNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_notify is invalid. Received: " + tag);
      }
      // Case 250 is the highest id handled. An id of 251, or anything below 201 such as 200,
      // matches no label and goes straight to the null return.
      case 250: {
        if ("layout/dialog_pk_time_0".equals(tag)) {
          return new DialogPkTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_time is invalid. Received: " + tag);
      }
    }
    // Reached only when no label matches, since every case body either returns or throws. Null
    // therefore always means the id is unhandled and never that the tag was bad.
    return null;
  }

  /*
   * Turns an integer layout id and the tag read from a root view into a ViewDataBinding for one of
   * fifty dialog layouts. DataBinderMapperImpl extends the androidx DataBinderMapper. Its private
   * helper internalGetViewDataBinding5 switches on the id, checks that the tag names the one layout
   * tied to that id, and only then builds the matching binding class from the component and view it
   * was handed. No fields or shared state are read or written, so every call depends only on its
   * four arguments.
   */
  /**
   * Holds no state. Each layout's id, its tag literal and its binding class sit side by side in one
   * case, so renaming a layout or moving its id means changing all three together, or lookups for
   * that layout start throwing.
   */

  /*
   * Maps layout ids 251 to 300 to their generated binding classes, checking each tag
   * and returning null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only internalId picks the case, and the tag is examined afterwards. A call with id 253
    // therefore accepts just one tag string, "layout/dialog_privacy_policy_verify_0", whatever
    // other valid tags exist.
    switch(internalId) {
      // Worked case: internalId 251 with tag "layout/dialog_pking_0" makes equals return true, so
      // a DialogPkingBindingImpl wrapping the given view is returned. Any other tag for 251 goes
      // on to the throw two lines below.
      case  251: {
        // The String literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and ends in the IllegalArgumentException with "Received: null".
        if ("layout/dialog_pking_0".equals(tag)) {
          // Each match builds a fresh instance with new and nothing is cached. Two calls with the
          // same view and id therefore return two distinct binding objects, both given the same
          // component and view.
          return new DialogPkingBindingImpl(component, view);
        }
        // Each case block ends in either a return or a throw, so control never falls through into
        // the next case. Without the throw, a mismatched tag would drop into case 252 and be
        // checked against the wrong layout name. The message names the layout without the
        // "layout/" prefix and "_0" suffix, and string concatenation shows the received tag
        // through toString, or as "null".
        throw new IllegalArgumentException("The tag for dialog_pking is invalid. Received: " + tag);
      }
      case  252: {
        // tag is typed Object, and String.equals returns false for any argument that is not a
        // String. So a tag of some other type, such as an Integer, always reaches the throw for
        // its case.
        if ("layout/dialog_privacy_policy_0".equals(tag)) {
          return new DialogPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/dialog_privacy_policy_verify_0".equals(tag)) {
          return new DialogPrivacyPolicyVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy_verify is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/dialog_pub_head_line_0".equals(tag)) {
          return new DialogPubHeadLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pub_head_line is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/dialog_public_chat_hall_ait_friends_0".equals(tag)) {
          return new DialogPublicChatHallAitFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_public_chat_hall_ait_friends is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/dialog_publish_circle_success_0".equals(tag)) {
          return new DialogPublishCircleSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_circle_success is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/dialog_publish_select_0".equals(tag)) {
          return new DialogPublishSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_select is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/dialog_quick_all_gift_send_0".equals(tag)) {
          return new DialogQuickAllGiftSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_all_gift_send is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/dialog_rank_pk_packet_0".equals(tag)) {
          return new DialogRankPkPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank_pk_packet is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/dialog_rank_pk_result_0".equals(tag)) {
          return new DialogRankPkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank_pk_result is invalid. Received: " + tag);
      }
      case  261: {
        // The match is exact, not by prefix. Tag "layout/dialog_rapport_game1_0" sent with id 261
        // throws here, even though it is the correct tag for id 262.
        if ("layout/dialog_rapport_game_0".equals(tag)) {
          return new DialogRapportGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rapport_game is invalid. Received: " + tag);
      }
      case  262: {
        // Here the digit comes before the "_0" suffix, so the full accepted string is
        // "layout/dialog_rapport_game1_0", and "layout/dialog_rapport_game_0" with id 262 throws.
        if ("layout/dialog_rapport_game1_0".equals(tag)) {
          return new DialogRapportGame1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rapport_game1 is invalid. Received: " + tag);
      }
      case  263: {
        // dialog_rapport_game_notify shares the dialog_rapport_game prefix. Ids 261, 262 and 263
        // each accept only their own complete string, so a tag meant for one of them is rejected
        // by the other two.
        if ("layout/dialog_rapport_game_notify_0".equals(tag)) {
          return new DialogRapportGameNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rapport_game_notify is invalid. Received: " + tag);
      }
      case  264: {
        // The name is spelled red_packet with an underscore here and at id 265. A tag built from
        // another spelling fails this check and throws.
        if ("layout/dialog_red_packet_notify_0".equals(tag)) {
          return new DialogRedPacketNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_notify is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/dialog_red_packet_record_0".equals(tag)) {
          return new DialogRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_record is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/dialog_renew_vip3_success_0".equals(tag)) {
          return new DialogRenewVip3SuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_renew_vip3_success is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/dialog_reward_0".equals(tag)) {
          return new DialogRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/dialog_robot_welcome_0".equals(tag)) {
          return new DialogRobotWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_robot_welcome is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/dialog_rocket_notify_0".equals(tag)) {
          return new DialogRocketNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rocket_notify is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/dialog_room_gift_history_0".equals(tag)) {
          return new DialogRoomGiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_gift_history is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/dialog_room_input_tip_0".equals(tag)) {
          return new DialogRoomInputTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_input_tip is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/dialog_room_more_0".equals(tag)) {
          return new DialogRoomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_more is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/dialog_room_nameplate_0".equals(tag)) {
          return new DialogRoomNameplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_nameplate is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/dialog_room_pwd_0".equals(tag)) {
          return new DialogRoomPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_pwd is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/dialog_room_rank_tips_0".equals(tag)) {
          return new DialogRoomRankTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_rank_tips is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/dialog_room_vx_list_0".equals(tag)) {
          return new DialogRoomVxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_vx_list is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/dialog_room_vx_number_0".equals(tag)) {
          return new DialogRoomVxNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_vx_number is invalid. Received: " + tag);
      }
      case  278: {
        // This name spells redpacket as one word, unlike dialog_red_packet_notify at id 264. A tag
        // written "layout/dialog_send_red_packet_0" would not match and would throw for id 278.
        if ("layout/dialog_send_redpacket_0".equals(tag)) {
          return new DialogSendRedpacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_redpacket is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/dialog_setting_biditem_0".equals(tag)) {
          return new DialogSettingBiditemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_biditem is invalid. Received: " + tag);
      }
      case  280: {
        // Id 280 accepts only "layout/dialog_share_0". Passing "layout/dialog_share_home_0" with
        // 280 throws here rather than building a DialogShareHomeBindingImpl.
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  281: {
        // The reverse pairing also fails: id 281 with "layout/dialog_share_0" throws, because the
        // id alone decided that only the dialog_share_home string is valid.
        if ("layout/dialog_share_home_0".equals(tag)) {
          return new DialogShareHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_home is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/dialog_song_guild_0".equals(tag)) {
          return new DialogSongGuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_song_guild is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/dialog_sys_notify_0".equals(tag)) {
          return new DialogSysNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sys_notify is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/dialog_team_pk_draw_0".equals(tag)) {
          return new DialogTeamPkDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_pk_draw is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/dialog_team_pk_win_0".equals(tag)) {
          return new DialogTeamPkWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_pk_win is invalid. Received: " + tag);
      }
      case  286: {
        // The trailing 2 belongs to the layout name dialog_teenager_mode2, and "_0" follows it.
        // The accepted tag is therefore "layout/dialog_teenager_mode2_0", and a tag missing either
        // part throws.
        if ("layout/dialog_teenager_mode2_0".equals(tag)) {
          return new DialogTeenagerMode2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_teenager_mode2 is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/dialog_the_one_up_mic_0".equals(tag)) {
          return new DialogTheOneUpMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_the_one_up_mic is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/dialog_top_line_success_0".equals(tag)) {
          return new DialogTopLineSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_line_success is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/dialog_up_mic_0".equals(tag)) {
          return new DialogUpMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_mic is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/dialog_user_agreement_tip_0".equals(tag)) {
          return new DialogUserAgreementTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_agreement_tip is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/dialog_user_info_0".equals(tag)) {
          return new DialogUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/dialog_video_effect_0".equals(tag)) {
          return new DialogVideoEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_effect is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/dialog_video_set_0".equals(tag)) {
          return new DialogVideoSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_set is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/dialog_vip_open_hint_0".equals(tag)) {
          return new DialogVipOpenHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_open_hint is invalid. Received: " + tag);
      }
      case  295: {
        // Id 295 takes "layout/dialog_vip_room_open_0" only. The longer
        // "layout/dialog_vip_room_open_v3_0" belongs to 296, so it throws if paired with 295.
        if ("layout/dialog_vip_room_open_0".equals(tag)) {
          return new DialogVipRoomOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_room_open is invalid. Received: " + tag);
      }
      case  296: {
        // The v3 suffix sits inside the name, before "_0". With id 296, the shorter
        // dialog_vip_room_open tag is rejected just as the longer one is at 295.
        if ("layout/dialog_vip_room_open_v3_0".equals(tag)) {
          return new DialogVipRoomOpenV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_room_open_v3 is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/dialog_vip_tip_0".equals(tag)) {
          return new DialogVipTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_tip is invalid. Received: " + tag);
      }
      case  298: {
        // Like every case here, the accepted string is "layout/" plus the layout name plus "_0".
        // With id 298, a tag such as "layout/dialog_who_can_see_1" fails equals and throws.
        if ("layout/dialog_who_can_see_0".equals(tag)) {
          return new DialogWhoCanSeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_who_can_see is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/dialog_work_float_0".equals(tag)) {
          return new DialogWorkFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_float is invalid. Received: " + tag);
      }
      // Id 300 is the highest value any case handles. Id 301, like 250 or any negative number,
      // matches no case and skips straight past the switch.
      case  300: {
        if ("layout/dialog_work_float_receive_reword_0".equals(tag)) {
          return new DialogWorkFloatReceiveRewordBindingImpl(component, view);
        }
        // A handled id with the wrong tag always throws IllegalArgumentException and never falls
        // back to the null return below. Only ids that match no case produce null.
        throw new IllegalArgumentException("The tag for dialog_work_float_receive_reword is invalid. Received: " + tag);
      }
    }
    // Ending in null rather than an exception keeps the two failures apart. A null result means no
    // case took the id, while an IllegalArgumentException means the id was recognised but its tag
    // named a different layout.
    return null;
  }

  /*
   * Turns a layout id plus the tag found on an inflated root view into a new binding object for one
   * of fifty layouts. The single method switches on the id to pick a layout, then checks the tag
   * before constructing anything, so the id and the tag must both point to the same layout. Each
   * binding constructor receives the caller's component and view unchanged. The mapper keeps no
   * state, so calls can come in any order and never affect one another. A known id with a wrong tag
   * throws, while an id outside the switch yields null, which the caller must handle.
   */
  /**
   * Maps layout ids and their tags to generated view bindings.
   */

  // Builds view bindings for layout ids 301 to 350, returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case is a braced block that ends in either a return or a throw, so control never falls
    // through into the next case. A case added here must keep that shape, or it would run on into
    // the neighbouring layout's tag check.
    switch(localizedLayoutId) {
      // Example: id 301 with the tag "layout/dialog_work_float_tip_0" builds a
      // DialogWorkFloatTipBindingImpl. Id 301 with any other tag, including null, goes on to the
      // throw below.
      case  301: {
        // The string literal is the receiver of equals, so a null tag makes the comparison false
        // instead of raising a NullPointerException. A tag object that is not a String never
        // matches, even if its toString text is identical.
        if ("layout/dialog_work_float_tip_0".equals(tag)) {
          // The component and view go straight into the constructor. This method neither
          // null-checks them nor keeps a reference, and every successful call creates a fresh
          // binding, so passing the same view twice gives two distinct objects.
          return new DialogWorkFloatTipBindingImpl(component, view);
        }
        // The message uses the bare layout name, without the "layout/" prefix or the "_0" suffix,
        // and concatenates the received tag. A null tag therefore prints as "Received: null"
        // rather than failing while the message is built.
        throw new IllegalArgumentException("The tag for dialog_work_float_tip is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/dialog_workbench_blind_player_0".equals(tag)) {
          return new DialogWorkbenchBlindPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_workbench_blind_player is invalid. Received: " + tag);
      }
      case  303: {
        // Cases 302 and 303 share the stem dialog_workbench_, but each compares the whole tag. A
        // view tagged for the blind player that arrives with id 303 is rejected, not bound as a
        // single player.
        if ("layout/dialog_workbench_single_player_0".equals(tag)) {
          return new DialogWorkbenchSinglePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_workbench_single_player is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/dialog_xjas_game_notify_0".equals(tag)) {
          return new DialogXjasGameNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_xjas_game_notify is invalid. Received: " + tag);
      }
      case  305: {
        // The tag must match the layout name exactly as it is spelled here, dilaog_gift_hank_tip.
        // Renaming the layout means changing this literal, the binding class and the error text
        // together.
        if ("layout/dilaog_gift_hank_tip_0".equals(tag)) {
          return new DilaogGiftHankTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilaog_gift_hank_tip is invalid. Received: " + tag);
      }
      case  306: {
        // Throwing here, rather than returning null, keeps a tag mismatch on a known id apart from
        // an unknown id, which is the only path that reaches the null return at the end.
        if ("layout/dlg_limit_intimate_bind_0".equals(tag)) {
          return new DlgLimitIntimateBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_limit_intimate_bind is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/dlg_live_end_0".equals(tag)) {
          // Traced: id 307 with the tag "layout/dlg_live_end_1" fails equals because only the
          // suffix differs. The caller then receives "The tag for dlg_live_end is invalid.
          // Received: layout/dlg_live_end_1".
          return new DlgLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_live_end is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/dlg_room_more_pk_0".equals(tag)) {
          return new DlgRoomMorePkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_room_more_pk is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/dlg_room_pk_time_select_0".equals(tag)) {
          return new DlgRoomPkTimeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_room_pk_time_select is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/dlg_send_candy_tip_0".equals(tag)) {
          return new DlgSendCandyTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_send_candy_tip is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/dlg_wait_list_0".equals(tag)) {
          return new DlgWaitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_wait_list is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/fm_pk_record_item_0".equals(tag)) {
          return new FmPkRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_pk_record_item is invalid. Received: " + tag);
      }
      case  313: {
        // Ids 313 and 314 belong to fm_pk_start_dialog and fm_rank_pk_start_dialog, each with its
        // own tag. A view tagged for one but passed with the other's id throws instead of
        // producing a binding of the wrong class.
        if ("layout/fm_pk_start_dialog_0".equals(tag)) {
          return new FmPkStartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_pk_start_dialog is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/fm_rank_pk_start_dialog_0".equals(tag)) {
          return new FmRankPkStartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_rank_pk_start_dialog is invalid. Received: " + tag);
      }
      case  315: {
        // Ids 315 and 316 (fm_room_pk_item and fm_room_pk_record) differ only after their common
        // stem. Exact equality is what keeps each tag tied to its own binding class.
        if ("layout/fm_room_pk_item_0".equals(tag)) {
          return new FmRoomPkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_room_pk_item is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/fm_room_pk_record_0".equals(tag)) {
          return new FmRoomPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_room_pk_record is invalid. Received: " + tag);
      }
      case  317: {
        // Only the exact text with the "layout/" prefix and the "_0" suffix is accepted. A tag
        // such as "footer_lucky_tree" without its prefix is rejected, and the message below
        // reports it.
        if ("layout/footer_lucky_tree_0".equals(tag)) {
          return new FooterLuckyTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_lucky_tree is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/frag_circle_video_0".equals(tag)) {
          return new FragCircleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_circle_video is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/fragment_about_me_0".equals(tag)) {
          return new FragmentAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_me is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/fragment_announcement_0".equals(tag)) {
          return new FragmentAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/fragment_attention_room_0".equals(tag)) {
          return new FragmentAttentionRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_room is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/fragment_baseroom_0".equals(tag)) {
          return new FragmentBaseroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baseroom is invalid. Received: " + tag);
      }
      case  323: {
        // Ids 323 to 325 share the stem fragment_blind_friends. Because equals compares the full
        // string, "layout/fragment_blind_friends_no_0" never satisfies this check. A prefix test
        // would send the no and yes variants to the wrong binding.
        if ("layout/fragment_blind_friends_0".equals(tag)) {
          return new FragmentBlindFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_friends is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/fragment_blind_friends_no_0".equals(tag)) {
          return new FragmentBlindFriendsNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_friends_no is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/fragment_blind_friends_yes_0".equals(tag)) {
          return new FragmentBlindFriendsYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_friends_yes is invalid. Received: " + tag);
      }
      case  326: {
        // Ids 326 and 327 (fragment_blind_list and fragment_blinddate) start with the same letters
        // but are different strings. Each is checked only inside its own case, so neither can
        // build the other's binding.
        if ("layout/fragment_blind_list_0".equals(tag)) {
          return new FragmentBlindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_list is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/fragment_blinddate_0".equals(tag)) {
          return new FragmentBlinddateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blinddate is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/fragment_box_prize_record_0".equals(tag)) {
          return new FragmentBoxPrizeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_prize_record is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/fragment_box_rank_list_0".equals(tag)) {
          return new FragmentBoxRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_rank_list is invalid. Received: " + tag);
      }
      case  330: {
        // Ids 330 to 334 all begin fragment_circle_. Every layout has its own case, so finding a
        // layout costs one switch on the int plus a single string comparison, with no scan through
        // the other circle tags.
        if ("layout/fragment_circle_card_0".equals(tag)) {
          return new FragmentCircleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_card is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/fragment_circle_comment_0".equals(tag)) {
          return new FragmentCircleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_comment is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/fragment_circle_content_0".equals(tag)) {
          return new FragmentCircleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_content is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/fragment_circle_detail_0".equals(tag)) {
          return new FragmentCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_detail is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/fragment_circle_find_0".equals(tag)) {
          return new FragmentCircleFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_find is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/fragment_common_web_view_0".equals(tag)) {
          return new FragmentCommonWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/fragment_dialog_fm_title_0".equals(tag)) {
          return new FragmentDialogFmTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_fm_title is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/fragment_edit_info_exit_dialog_0".equals(tag)) {
          return new FragmentEditInfoExitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_info_exit_dialog is invalid. Received: " + tag);
      }
      case  339: {
        // Ids 339 to 348 cover the fragment_edit_user_ layouts one by one. Adding a new one means
        // giving it its own case, with its own tag literal and binding class, inside this switch.
        if ("layout/fragment_edit_user_birth_0".equals(tag)) {
          return new FragmentEditUserBirthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_birth is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/fragment_edit_user_college_0".equals(tag)) {
          return new FragmentEditUserCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_college is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/fragment_edit_user_hobby_0".equals(tag)) {
          return new FragmentEditUserHobbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_hobby is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/fragment_edit_user_nick_0".equals(tag)) {
          return new FragmentEditUserNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_nick is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/fragment_edit_user_photo_0".equals(tag)) {
          return new FragmentEditUserPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_photo is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/fragment_edit_user_sex_0".equals(tag)) {
          return new FragmentEditUserSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_sex is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/fragment_edit_user_sign_0".equals(tag)) {
          return new FragmentEditUserSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_sign is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/fragment_edit_user_video_0".equals(tag)) {
          return new FragmentEditUserVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_video is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/fragment_edit_user_voice_0".equals(tag)) {
          return new FragmentEditUserVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_voice is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/fragment_edit_user_vx_0".equals(tag)) {
          return new FragmentEditUserVxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_vx is invalid. Received: " + tag);
      }
      case  349: {
        // Ids 349 and 350 share the stem fragment_entertain. The tag "layout/fragment_entertain_0"
        // is not a prefix of the 350 tag either, because the "_0" comes right after the stem.
        if ("layout/fragment_entertain_0".equals(tag)) {
          return new FragmentEntertainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertain is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/fragment_entertain_normal_ss_0".equals(tag)) {
          // Id 350 is the highest label in the switch. Any id above it or below 301 skips every
          // case, whatever its tag.
          return new FragmentEntertainNormalSsBindingImpl(component, view);
        }
        // As in every case, the thrown IllegalArgumentException leaves this method at once. No
        // binding is built and null is not returned for a known id.
        throw new IllegalArgumentException("The tag for fragment_entertain_normal_ss is invalid. Received: " + tag);
      }
    }
    // Reached only when no case label matched. Every matched id either returns or throws, so null
    // here always means an id outside 301 to 350, never a bad tag. Example: id 351 returns null
    // even with the tag "layout/fragment_entertain_normal_ss_0".
    return null;
  }

  /*
   * Turns an internal layout id and the tag found on an inflated root view into the matching data
   * binding object for the fragment layouts in the 351 to 400 block. The single helper switches on
   * the id and compares the tag with the exact tag string expected for that id. Only after that
   * check does it construct the binding, handing it the binding component and the root view. A tag
   * that does not match throws at once, so no binding is ever built over the wrong view tree. An id
   * outside the block yields null, and no state is kept between calls.
   */
  /**
   * Extends the androidx DataBinderMapper type; the shown part holds no fields, so each lookup
   * depends only on its arguments and needs no setup or call order, and the same id can be resolved
   * any number of times.
   */

  // Creates the binding for internal layout ids 351..400 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next one
    // even though none has a break; only ids that match no case reach the null return at the end.
    switch(internalId) {
      // Ids in this block rise with the layout names in alphabetical order, from
      // fragment_entertain_recommend_ss at 351 to fragment_new_index_recommend at 400, so the case
      // for a given layout can be found by its name.
      case  351:
        // The literal sits on the left of equals, so a null tag simply compares false and reaches
        // the throw below, where string concatenation prints it as the text null, rather than
        // failing with a NullPointerException on this line.
        if ("layout/fragment_entertain_recommend_ss_0".equals(tag)) {
          // The component argument is passed through unchanged to every constructor; this method
          // never reads it, so whatever the caller supplied, including null, reaches the binding
          // as is.
          return new FragmentEntertainRecommendSsBindingImpl(component, view);
        }
        // The message carries both the expected layout name and the tag actually received, so a
        // mismatch, such as a view tagged for another layout reaching this id, can be traced from
        // the exception text alone.
        throw new IllegalArgumentException("The tag for fragment_entertain_recommend_ss is invalid. Received: " + tag);
      case  352:
        if ("layout/fragment_entertain_ss_0".equals(tag)) {
          return new FragmentEntertainSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertain_ss is invalid. Received: " + tag);
      case  353:
        if ("layout/fragment_find_play_publish_message_0".equals(tag)) {
          return new FragmentFindPlayPublishMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_play_publish_message is invalid. Received: " + tag);
      case  354:
        if ("layout/fragment_fm_headlines_0".equals(tag)) {
          return new FragmentFmHeadlinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines is invalid. Received: " + tag);
      case  355:
        if ("layout/fragment_fm_headlines_first_0".equals(tag)) {
          return new FragmentFmHeadlinesFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_first is invalid. Received: " + tag);
      case  356:
        if ("layout/fragment_fm_headlines_help_0".equals(tag)) {
          return new FragmentFmHeadlinesHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_help is invalid. Received: " + tag);
      case  357:
        if ("layout/fragment_fm_headlines_second_0".equals(tag)) {
          return new FragmentFmHeadlinesSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_second is invalid. Received: " + tag);
      case  358:
        if ("layout/fragment_fm_headlines_third_0".equals(tag)) {
          return new FragmentFmHeadlinesThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_third is invalid. Received: " + tag);
      case  359:
        if ("layout/fragment_game_home_0".equals(tag)) {
          return new FragmentGameHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_home is invalid. Received: " + tag);
      case  360:
        if ("layout/fragment_game_invite_firend_0".equals(tag)) {
          return new FragmentGameInviteFirendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_invite_firend is invalid. Received: " + tag);
      case  361:
        if ("layout/fragment_gift_panel_0".equals(tag)) {
          return new FragmentGiftPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_panel is invalid. Received: " + tag);
      case  362:
        // Layouts whose names share a prefix, such as fragment_gift_panel at 361 and
        // fragment_gift_panel_old at 362, are told apart only by the full tag string, so each id
        // accepts its own tag and rejects the other's.
        if ("layout/fragment_gift_panel_old_0".equals(tag)) {
          return new FragmentGiftPanelOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_panel_old is invalid. Received: " + tag);
      case  363:
        if ("layout/fragment_gift_red_packet_record_0".equals(tag)) {
          return new FragmentGiftRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_red_packet_record is invalid. Received: " + tag);
      case  364:
        if ("layout/fragment_gift_red_packet_record_page_0".equals(tag)) {
          return new FragmentGiftRedPacketRecordPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_red_packet_record_page is invalid. Received: " + tag);
      case  365:
        if ("layout/fragment_gift_red_packet_send_0".equals(tag)) {
          return new FragmentGiftRedPacketSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_red_packet_send is invalid. Received: " + tag);
      case  366:
        if ("layout/fragment_guard_detail_0".equals(tag)) {
          return new FragmentGuardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_detail is invalid. Received: " + tag);
      case  367:
        if ("layout/fragment_guardian_rank_0".equals(tag)) {
          return new FragmentGuardianRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardian_rank is invalid. Received: " + tag);
      case  368:
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      case  369:
        // Worked example: id 369 with tag "layout/fragment_home_0" builds a
        // FragmentHomeBindingImpl over the given view, while the same id with tag
        // "layout/fragment_me2_0" fails this comparison and throws, even though that tag is the
        // one id 383 accepts.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case  370:
        if ("layout/fragment_homepage_anim_0".equals(tag)) {
          return new FragmentHomepageAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_anim is invalid. Received: " + tag);
      case  371:
        if ("layout/fragment_hot_living_0".equals(tag)) {
          return new FragmentHotLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_living is invalid. Received: " + tag);
      case  372:
        if ("layout/fragment_hot_living_new_0".equals(tag)) {
          return new FragmentHotLivingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_living_new is invalid. Received: " + tag);
      case  373:
        // The expected tag is the layout name with a trailing _0, and the comparison is exact and
        // case sensitive, so a root view carrying the same layout name with any other suffix or
        // casing does not equal the literal and lands on the throw.
        if ("layout/fragment_index_0".equals(tag)) {
          return new FragmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      case  374:
        if ("layout/fragment_index_recommend_0".equals(tag)) {
          return new FragmentIndexRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_recommend is invalid. Received: " + tag);
      case  375:
        if ("layout/fragment_info_complete_dialog_0".equals(tag)) {
          return new FragmentInfoCompleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_complete_dialog is invalid. Received: " + tag);
      case  376:
        if ("layout/fragment_ktv_song_clicked_list_0".equals(tag)) {
          return new FragmentKtvSongClickedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_song_clicked_list is invalid. Received: " + tag);
      case  377:
        if ("layout/fragment_ktv_song_list_0".equals(tag)) {
          return new FragmentKtvSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_song_list is invalid. Received: " + tag);
      case  378:
        // The id, the tag literal and the constructor in each case belong together; editing only
        // the literal makes every lookup for that layout throw while its views still carry the old
        // tag, and swapping constructors between cases binds a view tree of one layout with the
        // class of another.
        if ("layout/fragment_ktv_song_order_0".equals(tag)) {
          return new FragmentKtvSongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_song_order is invalid. Received: " + tag);
      case  379:
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      case  380:
        if ("layout/fragment_live_recommend_0".equals(tag)) {
          return new FragmentLiveRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_recommend is invalid. Received: " + tag);
      case  381:
        if ("layout/fragment_lucky_tree_tips_0".equals(tag)) {
          return new FragmentLuckyTreeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_tree_tips is invalid. Received: " + tag);
      case  382:
        if ("layout/fragment_maskchat_0".equals(tag)) {
          // Unlike every other case here, this binding's constructor takes an array of root views,
          // so the single view is wrapped in a one-element array; the tag check before it works
          // the same way as in the other cases.
          return new FragmentMaskchatBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_maskchat is invalid. Received: " + tag);
      case  383:
        if ("layout/fragment_me2_0".equals(tag)) {
          return new FragmentMe2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me2 is invalid. Received: " + tag);
      case  384:
        if ("layout/fragment_modify_nickname_0".equals(tag)) {
          return new FragmentModifyNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_nickname is invalid. Received: " + tag);
      case  385:
        if ("layout/fragment_msg_ss_0".equals(tag)) {
          return new FragmentMsgSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_ss is invalid. Received: " + tag);
      case  386:
        // Ids 386 to 392 cover the fragment_my_ layouts; like every case here, each call
        // constructs a new binding object, since nothing in this method caches or reuses an
        // earlier result for the same view or id.
        if ("layout/fragment_my_bg_wall_0".equals(tag)) {
          return new FragmentMyBgWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bg_wall is invalid. Received: " + tag);
      case  387:
        if ("layout/fragment_my_bubble_0".equals(tag)) {
          return new FragmentMyBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bubble is invalid. Received: " + tag);
      case  388:
        if ("layout/fragment_my_car_0".equals(tag)) {
          return new FragmentMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car is invalid. Received: " + tag);
      case  389:
        if ("layout/fragment_my_plate_0".equals(tag)) {
          return new FragmentMyPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_plate is invalid. Received: " + tag);
      case  390:
        if ("layout/fragment_my_room_0".equals(tag)) {
          return new FragmentMyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_room is invalid. Received: " + tag);
      case  391:
        if ("layout/fragment_my_song_order_0".equals(tag)) {
          return new FragmentMySongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_song_order is invalid. Received: " + tag);
      case  392:
        if ("layout/fragment_my_song_price_0".equals(tag)) {
          return new FragmentMySongPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_song_price is invalid. Received: " + tag);
      case  393:
        if ("layout/fragment_new_circle_find_0".equals(tag)) {
          return new FragmentNewCircleFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_circle_find is invalid. Received: " + tag);
      case  394:
        // fragment_new_index at 394 and its variants at 395 to 400 each need their own exact tag;
        // a view tagged "layout/fragment_new_index_0" that reaches id 395 throws instead of being
        // bound as the game variant.
        if ("layout/fragment_new_index_0".equals(tag)) {
          return new FragmentNewIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index is invalid. Received: " + tag);
      case  395:
        if ("layout/fragment_new_index_game_0".equals(tag)) {
          return new FragmentNewIndexGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_game is invalid. Received: " + tag);
      case  396:
        if ("layout/fragment_new_index_ip_image_list_0".equals(tag)) {
          return new FragmentNewIndexIpImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_ip_image_list is invalid. Received: " + tag);
      case  397:
        if ("layout/fragment_new_index_party_0".equals(tag)) {
          return new FragmentNewIndexPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_party is invalid. Received: " + tag);
      case  398:
        if ("layout/fragment_new_index_party_list_0".equals(tag)) {
          return new FragmentNewIndexPartyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_party_list is invalid. Received: " + tag);
      case  399:
        if ("layout/fragment_new_index_party_recommend_0".equals(tag)) {
          return new FragmentNewIndexPartyRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_party_recommend is invalid. Received: " + tag);
      case  400:
        // Id 400 is the last one this block handles; id 401 and any id below 351 match no case in
        // this switch and go straight to the null return.
        if ("layout/fragment_new_index_recommend_0".equals(tag)) {
          return new FragmentNewIndexRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_recommend is invalid. Received: " + tag);
    }
    // Reached only for ids outside 351..400, since every listed case returns or throws first; for
    // example id 350 or 401 returns null here without the tag being read at all, so no exception
    // is raised and no binding is created for that view.
    return null;
  }

  /*
   * Turns a numeric index in the range 401 to 450, plus the tag found on a root view, into a new
   * data-binding object for that layout. The private helper is a single switch. Each case compares
   * the tag with one expected string. On a match it builds the binding class imported above, passing
   * the component and view through unchanged; on a mismatch it throws. An index outside the range
   * falls through to a null result. No fields are read or written, so calls share no state and need
   * no particular order.
   */
  /**
   * Extends the library's DataBinderMapper. The member shown holds no state, so each lookup depends
   * only on the arguments passed in.
   */

  /**
   * Creates the view binding for layout IDs 401 through 450, checking each
   * layout tag before returning the matching binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch picks a case from internalId alone, and only then is the tag consulted, so a
    // valid tag under the wrong index still fails. For example, index 403 with tag
    // "layout/fragment_new_msg_0" throws, because case 403 expects "layout/fragment_new_me_0" and
    // that tag belongs to 404.
    switch(internalId) {
      // Every case uses the same braced pattern of return-or-throw. Control therefore never falls
      // through into the next case's check, and no break statements are needed.
      case 401: {
        // The literal sits on the left of equals, so a null tag gives false instead of a
        // NullPointerException and ends at the throw below with "Received: null". A tag that is
        // not a String also fails, as does a String differing in any character, including the
        // trailing suffix.
        if ("layout/fragment_new_index_recommend_collect_0".equals(tag)) {
          // The component and view go straight to the constructor, and the method does nothing
          // more with the view. Each call builds a new object; nothing here keeps or reuses an
          // earlier binding.
          return new FragmentNewIndexRecommendCollectBindingImpl(component, view);
        }
        // Throwing here, rather than breaking out of the switch, keeps a mismatched tag from
        // reaching the null return at the bottom. A caller gets an exception for a known index
        // with a bad tag, and null only for an index outside the block. The message joins in the
        // tag by string concatenation, which uses toString for non-null objects and the text null
        // otherwise.
        throw new IllegalArgumentException("The tag for fragment_new_index_recommend_collect is invalid. Received: " + tag);
      }
      // Index 402 differs from 401 only in the last word of the layout name. Because the index has
      // already selected the case, no near-match between the two tags can return the wrong class.
      case 402: {
        if ("layout/fragment_new_index_recommend_list_0".equals(tag)) {
          return new FragmentNewIndexRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_recommend_list is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/fragment_new_me_0".equals(tag)) {
          return new FragmentNewMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_me is invalid. Received: " + tag);
      }
      // Names that share a long prefix, such as fragment_new_me and fragment_new_msg, are told
      // apart by the index. No case searches the block for whichever tag would fit.
      case 404: {
        if ("layout/fragment_new_msg_0".equals(tag)) {
          return new FragmentNewMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_msg is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/fragment_new_my_background_wall_0".equals(tag)) {
          return new FragmentNewMyBackgroundWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_background_wall is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/fragment_new_my_bubble_0".equals(tag)) {
          return new FragmentNewMyBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_bubble is invalid. Received: " + tag);
      }
      // Cases 405 through 410 cover the fragment_new_my_ layouts. Each one still builds its own
      // class, so adding or moving one of them means changing both the tag literal and the
      // constructor in the same case.
      case 407: {
        if ("layout/fragment_new_my_car_0".equals(tag)) {
          return new FragmentNewMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_car is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/fragment_new_my_head_wear_0".equals(tag)) {
          return new FragmentNewMyHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_head_wear is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/fragment_new_my_ip_image_0".equals(tag)) {
          return new FragmentNewMyIpImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_ip_image is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/fragment_new_my_name_plate_0".equals(tag)) {
          return new FragmentNewMyNamePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_name_plate is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/fragment_new_room_data_dialog_0".equals(tag)) {
          return new FragmentNewRoomDataDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_room_data_dialog is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/fragment_new_room_detail_dialog_0".equals(tag)) {
          return new FragmentNewRoomDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_room_detail_dialog is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/fragment_new_room_recommend_0".equals(tag)) {
          return new FragmentNewRoomRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_room_recommend is invalid. Received: " + tag);
      }
      // The indices rise with the layout names in alphabetical order: fragment_new_room_recommend
      // at 413 is followed by fragment_order_again at 414. The position of a name in that order
      // therefore gives its number within this block.
      case 414: {
        if ("layout/fragment_order_again_0".equals(tag)) {
          return new FragmentOrderAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_again is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/fragment_order_end_0".equals(tag)) {
          return new FragmentOrderEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_end is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/fragment_order_match_info_0".equals(tag)) {
          return new FragmentOrderMatchInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_match_info is invalid. Received: " + tag);
      }
      case 418: {
        // The literal must match the tag character for character, spelled exactly as written here.
        // A tag spelled any other way reaches the throw below.
        if ("layout/fragment_order_need_sertify_0".equals(tag)) {
          return new FragmentOrderNeedSertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_need_sertify is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/fragment_order_rank_0".equals(tag)) {
          return new FragmentOrderRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_rank is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/fragment_order_record_0".equals(tag)) {
          return new FragmentOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_record is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/fragment_order_risk_tip_0".equals(tag)) {
          return new FragmentOrderRiskTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_risk_tip is invalid. Received: " + tag);
      }
      // Index 422 is the only case whose name begins with fragment_party. The next three cases
      // begin with fragment_person, in line with the alphabetical order noted above.
      case 422: {
        if ("layout/fragment_party_0".equals(tag)) {
          return new FragmentPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
      }
      case 423: {
        // Index 423 accepts only "layout/fragment_person_0". The tags for 424 and 425 start with
        // the same text, but equals compares the whole string, so a shared prefix never counts as
        // a match.
        if ("layout/fragment_person_0".equals(tag)) {
          return new FragmentPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/fragment_person_acty_0".equals(tag)) {
          return new FragmentPersonActyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_acty is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/fragment_person_kaihei_0".equals(tag)) {
          return new FragmentPersonKaiheiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_kaihei is invalid. Received: " + tag);
      }
      // From 426 the names switch to fragment_personal_. They come after the fragment_person_
      // entries because the underscore sorts before the letter a.
      case 426: {
        if ("layout/fragment_personal_circle_0".equals(tag)) {
          return new FragmentPersonalCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_circle is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/fragment_personal_gift_named_0".equals(tag)) {
          return new FragmentPersonalGiftNamedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_gift_named is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/fragment_personal_gift_wall_0".equals(tag)) {
          return new FragmentPersonalGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_gift_wall is invalid. Received: " + tag);
      }
      // Cases 429 through 432 pair four similar page names with four different classes. The tags
      // for 429 and 430 differ only by the digit 1 before the suffix, so a tag for one never
      // satisfies the other.
      case 429: {
        if ("layout/fragment_personal_home_page_0".equals(tag)) {
          return new FragmentPersonalHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_home_page is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/fragment_personal_home_page1_0".equals(tag)) {
          return new FragmentPersonalHomePage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_home_page1 is invalid. Received: " + tag);
      }
      // Index 431 follows 430 because the digit 1 sorts before the underscore, which places
      // home_page1 ahead of home_page_copy and home_page_ss.
      case 431: {
        if ("layout/fragment_personal_home_page_copy_0".equals(tag)) {
          return new FragmentPersonalHomePageCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_home_page_copy is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/fragment_personal_home_page_ss_0".equals(tag)) {
          return new FragmentPersonalHomePageSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_home_page_ss is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/fragment_personal_honor_0".equals(tag)) {
          return new FragmentPersonalHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_honor is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/fragment_personal_luck_tree_0".equals(tag)) {
          return new FragmentPersonalLuckTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_luck_tree is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/fragment_personal_relationship_0".equals(tag)) {
          return new FragmentPersonalRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_relationship is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/fragment_personal_select_cp_0".equals(tag)) {
          return new FragmentPersonalSelectCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_select_cp is invalid. Received: " + tag);
      }
      // Index 437 takes the shorter name fragment_pk, and 438 takes the longer name that begins
      // with it. Each tag must still match in full, so "layout/fragment_pk_0" returns only the
      // class for 437.
      case 437: {
        if ("layout/fragment_pk_0".equals(tag)) {
          return new FragmentPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/fragment_pk_activity_end_dialog_0".equals(tag)) {
          return new FragmentPkActivityEndDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk_activity_end_dialog is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/fragment_playing_movie_list_0".equals(tag)) {
          return new FragmentPlayingMovieListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playing_movie_list is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/fragment_public_chat_hall_0".equals(tag)) {
          return new FragmentPublicChatHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_chat_hall is invalid. Received: " + tag);
      }
      case 441: {
        // As in case 418, the expected tag is compared exactly as spelled here. Only a view
        // carrying this precise tag produces the binding for 441.
        if ("layout/fragment_public_chat_hall_my_mesage_0".equals(tag)) {
          return new FragmentPublicChatHallMyMesageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_chat_hall_my_mesage is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/fragment_rapport_game_select_gift_0".equals(tag)) {
          return new FragmentRapportGameSelectGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapport_game_select_gift is invalid. Received: " + tag);
      }
      // Index 443 maps to the fragment_recharge layout. Like every case, it trusts the index for
      // which class to build and uses the tag only as a check.
      case 443: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/fragment_recom_living_0".equals(tag)) {
          return new FragmentRecomLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recom_living is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/fragment_recreation_child_0".equals(tag)) {
          return new FragmentRecreationChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recreation_child is invalid. Received: " + tag);
      }
      // Cases 447 through 449 are three variants of the same layout name, told apart by the suffix
      // after fragment_recreation_square. A tag for any one of them throws under the other two
      // indices.
      case 447: {
        if ("layout/fragment_recreation_square_0".equals(tag)) {
          return new FragmentRecreationSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recreation_square is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/fragment_recreation_square_cp_0".equals(tag)) {
          return new FragmentRecreationSquareCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recreation_square_cp is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/fragment_recreation_square_ss_0".equals(tag)) {
          return new FragmentRecreationSquareSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recreation_square_ss is invalid. Received: " + tag);
      }
      // Index 450 is the top of this block. Any index above it, and any below 401, skips every
      // case.
      case 450: {
        if ("layout/fragment_recycler_view_bind_no_bg_0".equals(tag)) {
          return new FragmentRecyclerViewBindNoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_bind_no_bg is invalid. Received: " + tag);
      }
    }
    // This return is reached only when no case matched, because every case either returns or
    // throws. Null here means the index is outside 401 to 450, never that a tag was wrong.
    return null;
  }

  /*
   * Turns a numeric layout id, a root View and that view's tag into the matching data binding
   * object, for ids 451 through 500. It does this inside a subclass of the androidx
   * DataBinderMapper. A single switch picks the case for the id. Inside that case the tag must equal
   * one fixed string that names the same layout, and only then is the binding class built from the
   * component and the view. A tag that disagrees with the id ends in an IllegalArgumentException
   * rather than a wrong binding. An id outside the range yields null, leaving it unhandled here.
   */
  /**
   * Declares no fields, so the lookup below keeps no state between calls and depends only on its
   * four arguments.
   */

    /**
     * Maps layout ids 451 to 500 to their generated binding implementations,
     * validating each tag and returning null for unknown ids.
     */
    private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Switches on the int id alone. The tag is looked at only after a case is chosen, so it never
    // selects the binding; it can only confirm or reject the one the id picked. Every case body
    // either returns or throws, so control never falls through into the next case even though no
    // case ends in break.
    switch (localizedLayoutId) {
        // Id 451 shows the pattern all fifty cases share: compare the tag with one literal, build
        // the binding on a match, throw otherwise.
        case  451: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. A tag that is not a String also gives false, since String.equals
          // matches only another String with the same characters.
          if ("layout/fragment_red_record_0".equals(tag)) {
            // Hands the caller's component and view straight to the constructor; nothing else
            // about them is checked or changed here.
            return new FragmentRedRecordBindingImpl(component, view);
          }
          // Reached for any tag other than the exact literal, including null. With a null tag the
          // message ends in "Received: null", because string concatenation prints null rather than
          // failing. A tag from another layout, such as "layout/fragment_room_common_0" arriving
          // with id 451, also lands here instead of building the binding for id 453.
          throw new IllegalArgumentException("The tag for fragment_red_record is invalid. Received: " + tag);
        }
        case  452: {
          // The match is on the whole string, so this literal and the one under id 480 are told
          // apart only by their exact characters; a tag for one never builds the other.
          if ("layout/fragment_rexylerview_bind_0".equals(tag)) {
            return new FragmentRexylerviewBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rexylerview_bind is invalid. Received: " + tag);
        }
        case  453: {
          if ("layout/fragment_room_common_0".equals(tag)) {
            return new FragmentRoomCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_common is invalid. Received: " + tag);
        }
        case  454: {
          if ("layout/fragment_room_contribute_0".equals(tag)) {
            return new FragmentRoomContributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_contribute is invalid. Received: " + tag);
        }
        case  455: {
          // Id 455 sits next to id 454, whose layout name is a prefix of this one. Because equals
          // compares whole strings, the tag "layout/fragment_room_contribute_0" sent with id 455
          // fails here and throws.
          if ("layout/fragment_room_contribute_tab_0".equals(tag)) {
            return new FragmentRoomContributeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_contribute_tab is invalid. Received: " + tag);
        }
        case  456: {
          if ("layout/fragment_room_favor_0".equals(tag)) {
            return new FragmentRoomFavorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_favor is invalid. Received: " + tag);
        }
        case  457: {
          if ("layout/fragment_room_manager_user_list_0".equals(tag)) {
            return new FragmentRoomManagerUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_manager_user_list is invalid. Received: " + tag);
        }
        case  458: {
          if ("layout/fragment_room_pk_value_rank_0".equals(tag)) {
            return new FragmentRoomPkValueRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_pk_value_rank is invalid. Received: " + tag);
        }
        case  459: {
          // Whole-string comparison also keeps 459 and 460 apart.
          // "layout/fragment_room_rank_list_0" does not equal this literal, so passing it with id
          // 459 throws rather than building this binding.
          if ("layout/fragment_room_rank_0".equals(tag)) {
            return new FragmentRoomRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_rank is invalid. Received: " + tag);
        }
        case  460: {
          if ("layout/fragment_room_rank_list_0".equals(tag)) {
            return new FragmentRoomRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_rank_list is invalid. Received: " + tag);
        }
        case  461: {
          if ("layout/fragment_room_recommend_0".equals(tag)) {
            return new FragmentRoomRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_recommend is invalid. Received: " + tag);
        }
        case  462: {
          if ("layout/fragment_room_risk_warn_0".equals(tag)) {
            return new FragmentRoomRiskWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_risk_warn is invalid. Received: " + tag);
        }
        case  463: {
          if ("layout/fragment_room_user_list_0".equals(tag)) {
            return new FragmentRoomUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_user_list is invalid. Received: " + tag);
        }
        case  464: {
          if ("layout/fragment_room_user_mute_word_list_0".equals(tag)) {
            return new FragmentRoomUserMuteWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_user_mute_word_list is invalid. Received: " + tag);
        }
        case  465: {
          if ("layout/fragment_search_room_0".equals(tag)) {
            return new FragmentSearchRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_room is invalid. Received: " + tag);
        }
        case  466: {
          // The trailing _0 is part of the literal. A tag with another suffix on the same layout
          // name, say "layout/fragment_search_user_1", fails this check and reaches the throw
          // below.
          if ("layout/fragment_search_user_0".equals(tag)) {
            return new FragmentSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
        }
        case  467: {
          // Ids 467 to 469 cover three layouts whose names share most of their text. Each id is
          // matched only against its own full literal, so an id paired with a sibling's tag
          // throws.
          if ("layout/fragment_send_all_room_red_envelope_0".equals(tag)) {
            return new FragmentSendAllRoomRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_all_room_red_envelope is invalid. Received: " + tag);
        }
        case  468: {
          if ("layout/fragment_send_room_exclusive_red_envelope_0".equals(tag)) {
            return new FragmentSendRoomExclusiveRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_room_exclusive_red_envelope is invalid. Received: " + tag);
        }
        case  469: {
          if ("layout/fragment_send_room_red_envelope_0".equals(tag)) {
            return new FragmentSendRoomRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_room_red_envelope is invalid. Received: " + tag);
        }
        case  470: {
          if ("layout/fragment_silver_record_0".equals(tag)) {
            return new FragmentSilverRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_silver_record is invalid. Received: " + tag);
        }
        case  471: {
          if ("layout/fragment_single_friends_0".equals(tag)) {
            return new FragmentSingleFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_friends is invalid. Received: " + tag);
        }
        case  472: {
          // Worked example: id 472 with the tag "layout/fragment_single_friends_0" fails this
          // equals, because that tag belongs to id 471, and the throw below fires. Only
          // "layout/fragment_single_friends_no_0" builds this binding.
          if ("layout/fragment_single_friends_no_0".equals(tag)) {
            return new FragmentSingleFriendsNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_friends_no is invalid. Received: " + tag);
        }
        case  473: {
          // The same holds one id later. The _no tag from id 472 or the plain tag from id 471 sent
          // with 473 is rejected, so the three neighbouring layouts can never be swapped by a
          // mismatched tag.
          if ("layout/fragment_single_friends_yes_0".equals(tag)) {
            return new FragmentSingleFriendsYesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_friends_yes is invalid. Received: " + tag);
        }
        case  474: {
          if ("layout/fragment_single_list_0".equals(tag)) {
            return new FragmentSingleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_list is invalid. Received: " + tag);
        }
        case  475: {
          if ("layout/fragment_song_order_0".equals(tag)) {
            return new FragmentSongOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_order is invalid. Received: " + tag);
        }
        case  476: {
          // Ids 475 and 476 differ only in the word after fragment_song_. A swapped tag between
          // them throws rather than yielding the other binding.
          if ("layout/fragment_song_record_0".equals(tag)) {
            return new FragmentSongRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_record is invalid. Received: " + tag);
        }
        case  477: {
          if ("layout/fragment_team_list_0".equals(tag)) {
            return new FragmentTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
        }
        case  478: {
          if ("layout/fragment_visitor_list_0".equals(tag)) {
            return new FragmentVisitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_list is invalid. Received: " + tag);
        }
        case  479: {
          if ("layout/fragment_work_float_detail_0".equals(tag)) {
            return new FragmentWorkFloatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_float_detail is invalid. Received: " + tag);
        }
        case  480: {
          // Counterpart of id 452: a longer name that contains that one, still matched only by its
          // complete literal.
          if ("layout/fragment_xrexylerview_0".equals(tag)) {
            return new FragmentXrexylerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xrexylerview is invalid. Received: " + tag);
        }
        case  481: {
          if ("layout/fragment_zego_music_0".equals(tag)) {
            return new FragmentZegoMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zego_music is invalid. Received: " + tag);
        }
        case  482: {
          // From id 482 on, the layout names stop beginning with fragment_. The checking is
          // unchanged, since each case still compares the tag against one full literal.
          if ("layout/gift_red_packet_result_0".equals(tag)) {
            return new GiftRedPacketResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_red_packet_result is invalid. Received: " + tag);
        }
        case  483: {
          if ("layout/header_index_hot_0".equals(tag)) {
            return new HeaderIndexHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_index_hot is invalid. Received: " + tag);
        }
        case  484: {
          if ("layout/header_live_recommend_0".equals(tag)) {
            return new HeaderLiveRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_live_recommend is invalid. Received: " + tag);
        }
        case  485: {
          if ("layout/header_team_currency_bill_0".equals(tag)) {
            return new HeaderTeamCurrencyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_team_currency_bill is invalid. Received: " + tag);
        }
        case  486: {
          if ("layout/home_header_0".equals(tag)) {
            return new HomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header is invalid. Received: " + tag);
        }
        case  487: {
          if ("layout/home_me_0".equals(tag)) {
            return new HomeMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_me is invalid. Received: " + tag);
        }
        case  488: {
          if ("layout/home_new_index_0".equals(tag)) {
            return new HomeNewIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_new_index is invalid. Received: " + tag);
        }
        case  489: {
          if ("layout/home_ss_0".equals(tag)) {
            return new HomeSsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ss is invalid. Received: " + tag);
        }
        case  490: {
          // Ids 490 to 500 use names beginning with include_. Each is validated the same way, with
          // no special handling for this group.
          if ("layout/include_close_bottom_0".equals(tag)) {
            return new IncludeCloseBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_close_bottom is invalid. Received: " + tag);
        }
        case  491: {
          if ("layout/include_fm_author_wish_contributelist_0".equals(tag)) {
            return new IncludeFmAuthorWishContributelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_author_wish_contributelist is invalid. Received: " + tag);
        }
        case  492: {
          if ("layout/include_fm_carousel_newuser_0".equals(tag)) {
            return new IncludeFmCarouselNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_carousel_newuser is invalid. Received: " + tag);
        }
        case  493: {
          // The only difference from the id 492 literal is the inserted pk_. A tag for 492 given
          // with 493, or the reverse, fails its equals and throws.
          if ("layout/include_fm_carousel_pk_newuser_0".equals(tag)) {
            return new IncludeFmCarouselPkNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_carousel_pk_newuser is invalid. Received: " + tag);
        }
        case  494: {
          if ("layout/include_fm_cp_newuser_0".equals(tag)) {
            return new IncludeFmCpNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_cp_newuser is invalid. Received: " + tag);
        }
        case  495: {
          if ("layout/include_fm_newuser_0".equals(tag)) {
            return new IncludeFmNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_newuser is invalid. Received: " + tag);
        }
        case  496: {
          if ("layout/include_fm_pk_newuser_0".equals(tag)) {
            return new IncludeFmPkNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_pk_newuser is invalid. Received: " + tag);
        }
        case  497: {
          if ("layout/include_me_noble_new_0".equals(tag)) {
            return new IncludeMeNobleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_me_noble_new is invalid. Received: " + tag);
        }
        case  498: {
          if ("layout/include_my_wallet_balance_0".equals(tag)) {
            return new IncludeMyWalletBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_wallet_balance is invalid. Received: " + tag);
        }
        case  499: {
          // Ids 498 and 499 share the include_my_wallet_ prefix. Each builds its binding only for
          // its own full tag.
          if ("layout/include_my_wallet_header_0".equals(tag)) {
            return new IncludeMyWalletHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_wallet_header is invalid. Received: " + tag);
        }
        case  500: {
          // Id 500 is the highest id handled here; a match builds the last binding in the range.
          if ("layout/include_personal_homepage_bottom_0".equals(tag)) {
            return new IncludePersonalHomepageBottomBindingImpl(component, view);
          }
          // As in every case, this throw ends the call, so a bad tag for id 500 never reaches the
          // null return below.
          throw new IllegalArgumentException("The tag for include_personal_homepage_bottom is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matched, that is for ids below 451 or above 500. For example, id
    // 450 or 501 returns null here without the tag being examined, so even a null tag raises no
    // exception on this path.
    return null;
  }

  /*
   * Maps a layout id from 501 to 550, together with a root view's tag, to the matching
   * ViewDataBinding for that layout. A single private method switches on the id and checks that the
   * tag equals the one string accepted for that layout. If it does, the method builds the binding
   * implementation from the given component and view. A tag that does not match throws an
   * IllegalArgumentException that names the layout and repeats the received tag. An id outside 501
   * to 550 falls through the switch and yields null, so a caller can tell "not one of these ids"
   * (null) apart from "right id, wrong tag" (exception). No state survives between calls, so calls
   * need no particular order.
   */
  /**
   * Extends the androidx DataBinderMapper and declares no fields. Each lookup therefore depends only
   * on its arguments, and every successful call returns a newly constructed binding object.
   */

  /**
   * Resolves one binding for the ids 501 to 550. The tag test calls equals on the string literal,
   * so a null tag, a tag that is not a String, or a String with any other prefix or suffix all
   * fail the test and throw instead of returning null. Example: id 504 with tag
   * "layout/item_add_song_0" returns a new ItemAddSongBindingImpl. Id 504 with tag
   * "layout/item_add_video_0" throws, even though that tag is the accepted one for id 505. Id 551
   * returns null.
   */
  @SuppressWarnings("MissingCasesInEnumSwitch")
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case covers exactly one id, and the ids run upward from 501 to 550 without gaps. Every
    // case ends in either a return or a throw, so control never falls through from one case into
    // the next.
    switch(localizedLayoutId) {
      // Every case has the same shape: an exact tag check, then construction, otherwise an
      // exception. A new layout needs its own case with a distinct id, tag literal and binding
      // class. Reusing an id would not compile, because Java rejects duplicate case labels.
      case  501: {
        // Calling equals on the literal rather than on tag means a null tag cannot cause a
        // NullPointerException; it simply fails the comparison and reaches the throw below.
        if ("layout/include_personal_homepage_header_0".equals(tag)) {
          // The component and view go straight to the binding constructor; this method neither
          // reads nor keeps either of them.
          return new IncludePersonalHomepageHeaderBindingImpl(component, view);
        }
        // The message includes the received tag, which shows which layout the view actually
        // carries when it was looked up under another layout's id.
        throw new IllegalArgumentException("The tag for include_personal_homepage_header is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/include_personal_homepage_toolbar_0".equals(tag)) {
          return new IncludePersonalHomepageToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_personal_homepage_toolbar is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/include_status_refresh_recycler_0".equals(tag)) {
          return new IncludeStatusRefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_status_refresh_recycler is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/item_add_song_0".equals(tag)) {
          return new ItemAddSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_song is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/item_add_video_0".equals(tag)) {
          return new ItemAddVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_video is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/item_attention_home_0".equals(tag)) {
          return new ItemAttentionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_home is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/item_audience_list_0".equals(tag)) {
          return new ItemAudienceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audience_list is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/item_author_wish_gift_0".equals(tag)) {
          return new ItemAuthorWishGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_gift is invalid. Received: " + tag);
      }
      // The _new variant has its own id and binding class. Here at id 509 the tag
      // "layout/item_author_wish_gift_0" is rejected, because only the full string with the _new
      // suffix is accepted.
      case  509: {
        if ("layout/item_author_wish_gift_new_0".equals(tag)) {
          return new ItemAuthorWishGiftNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_gift_new is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/item_author_wish_guest_new_0".equals(tag)) {
          return new ItemAuthorWishGuestNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_guest_new is invalid. Received: " + tag);
      }
      // Ids 511 and 512 differ only by the _new suffix in their tags, and each accepts only its
      // own string, so swapping the two ids throws for both.
      case  511: {
        if ("layout/item_author_wish_null_0".equals(tag)) {
          return new ItemAuthorWishNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_null is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/item_author_wish_null_new_0".equals(tag)) {
          return new ItemAuthorWishNullNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_null_new is invalid. Received: " + tag);
      }
      // item_bg, item_bg_bubble and item_bg_wall share a prefix, but the check is whole-string
      // equality, not a prefix match. So "layout/item_bg_0" matches only id 513, and
      // "layout/item_bg_bubble_0" at 513 throws.
      case  513: {
        if ("layout/item_bg_0".equals(tag)) {
          return new ItemBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/item_bg_bubble_0".equals(tag)) {
          return new ItemBgBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_bubble is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/item_bg_wall_0".equals(tag)) {
          return new ItemBgWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_wall is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/item_bill_record_0".equals(tag)) {
          return new ItemBillRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_record is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/item_black_gold_record_0".equals(tag)) {
          return new ItemBlackGoldRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_gold_record is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/item_black_record_income_0".equals(tag)) {
          return new ItemBlackRecordIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_income is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/item_black_record_out_0".equals(tag)) {
          return new ItemBlackRecordOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_out is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/item_blind_list_0".equals(tag)) {
          return new ItemBlindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_list is invalid. Received: " + tag);
      }
      // Ids 521 and 522 accept "layout/item_blind_no_0" and "layout/item_blind_yes_0"
      // respectively; each id builds its own binding class and rejects the other's tag.
      case  521: {
        if ("layout/item_blind_no_0".equals(tag)) {
          return new ItemBlindNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_no is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/item_blind_yes_0".equals(tag)) {
          return new ItemBlindYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_yes is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/item_box_jackpot_0".equals(tag)) {
          return new ItemBoxJackpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_jackpot is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/item_box_rank_0".equals(tag)) {
          return new ItemBoxRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_rank is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/item_car_shop_0".equals(tag)) {
          return new ItemCarShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_shop is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/item_change_account_list_0".equals(tag)) {
          return new ItemChangeAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_account_list is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/item_choose_lover_0".equals(tag)) {
          return new ItemChooseLoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_lover is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/item_circle_0".equals(tag)) {
          return new ItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      // The recommend-top pair at ids 533 and 534 behaves the same way: the longer "_head" tag is
      // not accepted at 533, and the shorter tag is not accepted at 534.
      case  529: {
        if ("layout/item_circle_card_0".equals(tag)) {
          return new ItemCircleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_card is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/item_circle_comment_0".equals(tag)) {
          return new ItemCircleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_comment is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/item_circle_in_user_info_0".equals(tag)) {
          return new ItemCircleInUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_in_user_info is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/item_circle_info_visitors_0".equals(tag)) {
          return new ItemCircleInfoVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_info_visitors is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/item_circle_recommend_top_0".equals(tag)) {
          return new ItemCircleRecommendTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_recommend_top is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/item_circle_recommend_top_head_0".equals(tag)) {
          return new ItemCircleRecommendTopHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_recommend_top_head is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/item_circle_video_0".equals(tag)) {
          return new ItemCircleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_video is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/item_cp_task_0".equals(tag)) {
          return new ItemCpTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_task is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/item_divination_record_0".equals(tag)) {
          return new ItemDivinationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divination_record is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/item_emoticon_0".equals(tag)) {
          return new ItemEmoticonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoticon is invalid. Received: " + tag);
      }
      // Long layout names are compared in full, so a change to the layout name has to be mirrored
      // in the tag literal, the message and the binding class.
      case  540: {
        if ("layout/item_exclusive_red_envelope_member_0".equals(tag)) {
          return new ItemExclusiveRedEnvelopeMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exclusive_red_envelope_member is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/item_fast_circle_detail_0".equals(tag)) {
          return new ItemFastCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_circle_detail is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/item_fast_msg_0".equals(tag)) {
          return new ItemFastMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_msg is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/item_find_adv_0".equals(tag)) {
          return new ItemFindAdvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_adv is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/item_find_play_home_0".equals(tag)) {
          return new ItemFindPlayHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_play_home is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/item_fm_push_ranking_0".equals(tag)) {
          return new ItemFmPushRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fm_push_ranking is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/item_fm_room_end_0".equals(tag)) {
          return new ItemFmRoomEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fm_room_end is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/item_friend_black_list_manage_0".equals(tag)) {
          return new ItemFriendBlackListManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_black_list_manage is invalid. Received: " + tag);
      }
      // The grid and linear game-info layouts get separate ids and bindings. A view built from the
      // linear layout but looked up with id 548 throws rather than binding as a grid item.
      case  548: {
        if ("layout/item_game_info_grid_0".equals(tag)) {
          return new ItemGameInfoGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_info_grid is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/item_game_info_linear_0".equals(tag)) {
          return new ItemGameInfoLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_info_linear is invalid. Received: " + tag);
      }
      // Id 550 is the highest id this method handles; any id above it reaches the final return
      // instead of a case.
      case  550: {
        if ("layout/item_game_invite_friend_0".equals(tag)) {
          return new ItemGameInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_invite_friend is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case here, that is below 501 or above 550. The tag is never
    // examined on this path, so even a null or mismatched tag yields null rather than an
    // exception.
    return null;
  }

  /*
   * Maps a numeric layout id and the tag found on a view to a new binding object for that view, for
   * ids 551 through 600. The single private method switches on the id and compares the tag with the
   * one exact string expected for that layout. On a match it builds the matching binding class from
   * the component and view; on a mismatch it throws IllegalArgumentException. Ids outside the range
   * fall out of the switch and yield null. There are no fields, so nothing is shared between calls
   * and call order does not matter.
   */
  /**
   * Extends the androidx DataBinderMapper base class, and its body is one stateless private lookup,
   * so an instance needs no setup before use.
   */

  // Creates the binding for layout ids 551 to 600 after checking the view's tag; null for other ids.
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns or throws inside its braces, so no case falls through into the next
    // label. A new case must keep the same return-or-throw shape, or control would drop into the
    // following case.
    switch(internalId) {
      // Every case below follows this pattern: the id alone picks the binding class, and the tag
      // check confirms the view carries that layout's tag. The literal's equals is called with the
      // tag as its argument, so a null tag, or a tag that is not a String, compares false and
      // reaches the throw instead of causing a NullPointerException.
      case  551:{
        if ("layout/item_game_match_0".equals(tag)) {
          // The new binding receives the same component and view that were passed in; a fresh
          // instance is built on every call and nothing is cached.
          return new ItemGameMatchBindingImpl(component, view);
        }
        // The message concatenates the received tag, so a null tag shows up as the text "null" in
        // the exception.
        throw new IllegalArgumentException("The tag for item_game_match is invalid. Received: " + tag);
      }
      // For 552, a view whose tag belongs to any other layout throws here. A mismatch between id
      // and view therefore surfaces at once instead of returning a binding built over a different
      // view hierarchy.
      case  552:{
        if ("layout/item_game_user_info_0".equals(tag)) {
          return new ItemGameUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_user_info is invalid. Received: " + tag);
      }
      // Matching is exact, not by prefix. With id 553, the tag "layout/item_gift_0" yields
      // ItemGiftBindingImpl, while "layout/item_gift_card_gift_0" fails equals and throws, even
      // though it begins with the same words.
      case  553:{
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      // Id 554 accepts only its own tag. A view tagged for item_gift that arrives with id 554
      // throws rather than being bound to the other class.
      case  554:{
        if ("layout/item_gift_card_gift_0".equals(tag)) {
          return new ItemGiftCardGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_card_gift is invalid. Received: " + tag);
      }
      case  555:{
        if ("layout/item_gift_hand_0".equals(tag)) {
          return new ItemGiftHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_hand is invalid. Received: " + tag);
      }
      case  556:{
        if ("layout/item_gift_member_0".equals(tag)) {
          return new ItemGiftMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_member is invalid. Received: " + tag);
      }
      // The tag for 557 extends the tag for 556 by "_game". Each id accepts only its own string,
      // so the two layouts never share a binding class.
      case  557:{
        if ("layout/item_gift_member_game_0".equals(tag)) {
          return new ItemGiftMemberGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_member_game is invalid. Received: " + tag);
      }
      case  558:{
        if ("layout/item_gift_record_0".equals(tag)) {
          return new ItemGiftRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
      }
      case  559:{
        if ("layout/item_gift_wish_0".equals(tag)) {
          return new ItemGiftWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_wish is invalid. Received: " + tag);
      }
      case  560:{
        if ("layout/item_gold_record_0".equals(tag)) {
          return new ItemGoldRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_record is invalid. Received: " + tag);
      }
      // Ids 561 and 594 both end in head_wear, but they are separate ids with separate tags and
      // binding classes.
      case  561:{
        if ("layout/item_head_wear_0".equals(tag)) {
          return new ItemHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_wear is invalid. Received: " + tag);
      }
      case  562:{
        if ("layout/item_headline_hot_0".equals(tag)) {
          return new ItemHeadlineHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headline_hot is invalid. Received: " + tag);
      }
      case  563:{
        if ("layout/item_headline_notice_0".equals(tag)) {
          return new ItemHeadlineNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headline_notice is invalid. Received: " + tag);
      }
      // Ids 564 and 565 both begin with item_home, and 566 and 567 with item_home_view. Each case
      // still compares against one full string, so a shared start never lets a tag pass for a
      // neighbouring id.
      case  564:{
        if ("layout/item_home_hotroom_0".equals(tag)) {
          return new ItemHomeHotroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hotroom is invalid. Received: " + tag);
      }
      case  565:{
        if ("layout/item_home_match_0".equals(tag)) {
          return new ItemHomeMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_match is invalid. Received: " + tag);
      }
      case  566:{
        if ("layout/item_home_view_recommend_0".equals(tag)) {
          return new ItemHomeViewRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_view_recommend is invalid. Received: " + tag);
      }
      case  567:{
        if ("layout/item_home_view_top_0".equals(tag)) {
          return new ItemHomeViewTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_view_top is invalid. Received: " + tag);
      }
      case  568:{
        if ("layout/item_homepage_anim_0".equals(tag)) {
          return new ItemHomepageAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_anim is invalid. Received: " + tag);
      }
      case  569:{
        if ("layout/item_hot_living_0".equals(tag)) {
          return new ItemHotLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_living is invalid. Received: " + tag);
      }
      // Ids 569 and 570 differ only by the "_new" suffix. Swapping their ids or tags would make
      // every such view throw instead of binding.
      case  570:{
        if ("layout/item_hot_living_new_0".equals(tag)) {
          return new ItemHotLivingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_living_new is invalid. Received: " + tag);
      }
      case  571:{
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  572:{
        if ("layout/item_index_hot_circle_0".equals(tag)) {
          return new ItemIndexHotCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_circle is invalid. Received: " + tag);
      }
      case  573:{
        if ("layout/item_index_hot_com_room_0".equals(tag)) {
          return new ItemIndexHotComRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_com_room is invalid. Received: " + tag);
      }
      // Ids 572 to 576 all start with item_index_hot, and only the exact tag for the given id is
      // accepted.
      case  574:{
        if ("layout/item_index_hot_mingren_0".equals(tag)) {
          return new ItemIndexHotMingrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_mingren is invalid. Received: " + tag);
      }
      case  575:{
        if ("layout/item_index_hot_person_room_0".equals(tag)) {
          return new ItemIndexHotPersonRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_person_room is invalid. Received: " + tag);
      }
      case  576:{
        if ("layout/item_index_hot_user_0".equals(tag)) {
          return new ItemIndexHotUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_user is invalid. Received: " + tag);
      }
      case  577:{
        if ("layout/item_lab_detail_0".equals(tag)) {
          return new ItemLabDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lab_detail is invalid. Received: " + tag);
      }
      case  578:{
        if ("layout/item_label_list_0".equals(tag)) {
          return new ItemLabelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_list is invalid. Received: " + tag);
      }
      case  579:{
        if ("layout/item_list_fm_link_line_0".equals(tag)) {
          return new ItemListFmLinkLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_fm_link_line is invalid. Received: " + tag);
      }
      // Ids 580, 581 and 582 share the item_live_recommend stem. The full tag string, not the
      // stem, decides whether the view is accepted.
      case  580:{
        if ("layout/item_live_recommend_0".equals(tag)) {
          return new ItemLiveRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_recommend is invalid. Received: " + tag);
      }
      case  581:{
        if ("layout/item_live_recommend_auctor_0".equals(tag)) {
          return new ItemLiveRecommendAuctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_recommend_auctor is invalid. Received: " + tag);
      }
      case  582:{
        if ("layout/item_live_recommend_top_0".equals(tag)) {
          return new ItemLiveRecommendTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_recommend_top is invalid. Received: " + tag);
      }
      // Id 583 accepts only the item_mask_gift_member tag. The tag of 598 contains that same text
      // after "new_", but it fails the exact comparison here.
      case  583:{
        if ("layout/item_mask_gift_member_0".equals(tag)) {
          return new ItemMaskGiftMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mask_gift_member is invalid. Received: " + tag);
      }
      case  584:{
        if ("layout/item_me_0".equals(tag)) {
          return new ItemMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me is invalid. Received: " + tag);
      }
      case  585:{
        if ("layout/item_mic_banner_0".equals(tag)) {
          return new ItemMicBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mic_banner is invalid. Received: " + tag);
      }
      // Ids 586 and 587 both end in rocket. The "default_" segment must be present in the tag for
      // 586 and absent for 587.
      case  586:{
        if ("layout/item_mine_default_rocket_0".equals(tag)) {
          return new ItemMineDefaultRocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_default_rocket is invalid. Received: " + tag);
      }
      case  587:{
        if ("layout/item_mine_rocket_0".equals(tag)) {
          return new ItemMineRocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_rocket is invalid. Received: " + tag);
      }
      case  588:{
        if ("layout/item_mix_friend_0".equals(tag)) {
          return new ItemMixFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mix_friend is invalid. Received: " + tag);
      }
      case  589:{
        if ("layout/item_mood_small_0".equals(tag)) {
          return new ItemMoodSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mood_small is invalid. Received: " + tag);
      }
      case  590:{
        if ("layout/item_movie_list_0".equals(tag)) {
          return new ItemMovieListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_list is invalid. Received: " + tag);
      }
      case  591:{
        if ("layout/item_movie_room_user_0".equals(tag)) {
          return new ItemMovieRoomUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_room_user is invalid. Received: " + tag);
      }
      // Ids 592 and 593 share the item_msg stem and are told apart only by their full tag strings.
      case  592:{
        if ("layout/item_msg_chat_0".equals(tag)) {
          return new ItemMsgChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_chat is invalid. Received: " + tag);
      }
      case  593:{
        if ("layout/item_msg_following_rv_0".equals(tag)) {
          return new ItemMsgFollowingRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_following_rv is invalid. Received: " + tag);
      }
      case  594:{
        if ("layout/item_my_head_wear_0".equals(tag)) {
          return new ItemMyHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_head_wear is invalid. Received: " + tag);
      }
      case  595:{
        if ("layout/item_my_plate_0".equals(tag)) {
          return new ItemMyPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plate is invalid. Received: " + tag);
      }
      case  596:{
        if ("layout/item_my_song_order_0".equals(tag)) {
          return new ItemMySongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_song_order is invalid. Received: " + tag);
      }
      case  597:{
        if ("layout/item_nearby_list_0".equals(tag)) {
          return new ItemNearbyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_list is invalid. Received: " + tag);
      }
      // A failed tag check for 598 throws. It does not fall back to 583, whose tag text appears
      // inside this one.
      case  598:{
        if ("layout/item_new_mask_gift_member_0".equals(tag)) {
          return new ItemNewMaskGiftMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_mask_gift_member is invalid. Received: " + tag);
      }
      case  599:{
        if ("layout/item_new_user_work_0".equals(tag)) {
          return new ItemNewUserWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_user_work is invalid. Received: " + tag);
      }
      // This is the last id handled here, so 600 is the upper bound and an id such as 601 never
      // reaches any case.
      case  600:{
        if ("layout/item_noble_knock_list_0".equals(tag)) {
          return new ItemNobleKnockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noble_knock_list is invalid. Received: " + tag);
      }
    }
    // Reached only when no case label matches, for example 550, 601, 0 or a negative id. A known
    // id with a wrong tag never gets here, because it throws first. A null result therefore means
    // an unhandled id, while an exception means a handled id paired with the wrong tag.
    return null;
  }

  /*
   * Turns a numeric layout id and a view's tag into the binding object for that view, for the ids
   * 601 through 650. The id picks a switch case. Each case compares the tag with exactly one
   * expected string of the form "layout/<name>_0". On a match it builds a new binding from the given
   * component and view. On a mismatch it throws IllegalArgumentException. Any id outside the range
   * makes the method return null. Nothing is stored between calls, so results depend only on the
   * arguments.
   */
  /**
   * Its only member is a private final helper, so only code inside this class can call it. It
   * declares no fields, so instances share no mutable state and calls need no particular order.
   */

  /**
   * Maps layout ids in the 601-650 range to their generated binding implementations,
   * validating the layout tag before creating each one.
   */
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body ends in either a return or a throw, so control never falls into the next
    // case even though there are no break statements. The switch is on a plain int, so an id with
    // no matching case, such as 600 or 651, reaches the return null at the end.
    switch(internalId) {
      // Worked case: internalId 601 with tag "layout/item_party_normal_0" returns an
      // ItemPartyNormalBindingImpl. The same id with any other tag throws.
      case  601: {
        // The string literal is the receiver of equals, so a null tag gives false and leads to the
        // exception below rather than a NullPointerException. The comparison is exact and
        // case-sensitive, so "layout/item_party_normal" without the "_0" suffix is rejected.
        if ("layout/item_party_normal_0".equals(tag)) {
          // The tag check comes before construction, so a view whose tag names another layout
          // never reaches this constructor. Each call creates a new instance and nothing is
          // cached.
          return new ItemPartyNormalBindingImpl(component, view);
        }
        // The message gives the bare layout name, without the "layout/" prefix or "_0" suffix,
        // followed by the tag actually received. A null tag shows up as "Received: null" through
        // string concatenation.
        throw new IllegalArgumentException("The tag for item_party_normal is invalid. Received: " + tag);
      }
      case  602: {
        // Exact matching keeps item_party_xinxiu_normal apart from item_party_normal in case 601,
        // even though the two names share words.
        if ("layout/item_party_xinxiu_normal_0".equals(tag)) {
          return new ItemPartyXinxiuNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_xinxiu_normal is invalid. Received: " + tag);
      }
      case  603: {
        if ("layout/item_person_acty_rv_0".equals(tag)) {
          return new ItemPersonActyRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_acty_rv is invalid. Received: " + tag);
      }
      case  604: {
        if ("layout/item_person_kaihei_rv_0".equals(tag)) {
          return new ItemPersonKaiheiRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_kaihei_rv is invalid. Received: " + tag);
      }
      case  605: {
        if ("layout/item_person_room_0".equals(tag)) {
          return new ItemPersonRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_room is invalid. Received: " + tag);
      }
      case  606: {
        // item_personal_gift, item_personal_gift_named and item_personal_gift_wall share a prefix.
        // Because equals needs the whole string, a tag for one of the longer names still fails
        // here in case 606.
        if ("layout/item_personal_gift_0".equals(tag)) {
          return new ItemPersonalGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_gift is invalid. Received: " + tag);
      }
      case  607: {
        if ("layout/item_personal_gift_named_0".equals(tag)) {
          return new ItemPersonalGiftNamedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_gift_named is invalid. Received: " + tag);
      }
      case  608: {
        if ("layout/item_personal_gift_wall_0".equals(tag)) {
          return new ItemPersonalGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_gift_wall is invalid. Received: " + tag);
      }
      case  609: {
        if ("layout/item_personal_medal_0".equals(tag)) {
          return new ItemPersonalMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_medal is invalid. Received: " + tag);
      }
      case  610: {
        // Case 610 accepts only the title variant. A tag of "layout/item_personal_medal_0"
        // arriving with id 610 throws, even though it would be valid for id 609.
        if ("layout/item_personal_medal_title_0".equals(tag)) {
          return new ItemPersonalMedalTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_medal_title is invalid. Received: " + tag);
      }
      case  611: {
        if ("layout/item_personal_relationship_0".equals(tag)) {
          return new ItemPersonalRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_relationship is invalid. Received: " + tag);
      }
      case  612: {
        if ("layout/item_personal_select_cp_0".equals(tag)) {
          return new ItemPersonalSelectCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_select_cp is invalid. Received: " + tag);
      }
      case  613: {
        if ("layout/item_personal_user_info_0".equals(tag)) {
          return new ItemPersonalUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_user_info is invalid. Received: " + tag);
      }
      case  614: {
        if ("layout/item_pk_activity_end_0".equals(tag)) {
          return new ItemPkActivityEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_activity_end is invalid. Received: " + tag);
      }
      case  615: {
        // Worked case: id 615 with tag "layout/item_pk_mic_0" returns an ItemPkMicBindingImpl
        // built from the same component and view that were passed in.
        if ("layout/item_pk_mic_0".equals(tag)) {
          return new ItemPkMicBindingImpl(component, view);
        }
        // If id 615 arrives with "layout/item_pk_user_0", this throws with "The tag for
        // item_pk_mic is invalid. Received: layout/item_pk_user_0". That tag would only succeed
        // with id 617, so the id and the tag must come from the same layout.
        throw new IllegalArgumentException("The tag for item_pk_mic is invalid. Received: " + tag);
      }
      case  616: {
        if ("layout/item_pk_record_0".equals(tag)) {
          return new ItemPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_record is invalid. Received: " + tag);
      }
      case  617: {
        // Cases 617 through 620 cover item_pk_user, item_pk_user_small, item_pk_user_two and
        // item_pk_user_two_small. Each accepts only its own full tag, so a tag for a small variant
        // never builds the full-size binding.
        if ("layout/item_pk_user_0".equals(tag)) {
          return new ItemPkUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user is invalid. Received: " + tag);
      }
      case  618: {
        if ("layout/item_pk_user_small_0".equals(tag)) {
          return new ItemPkUserSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_small is invalid. Received: " + tag);
      }
      case  619: {
        if ("layout/item_pk_user_two_0".equals(tag)) {
          return new ItemPkUserTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_two is invalid. Received: " + tag);
      }
      case  620: {
        // The longest of the four item_pk_user names. It shares every leading word with cases 617
        // and 619 but matches neither of them.
        if ("layout/item_pk_user_two_small_0".equals(tag)) {
          return new ItemPkUserTwoSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_two_small is invalid. Received: " + tag);
      }
      case  621: {
        if ("layout/item_pk_value_0".equals(tag)) {
          return new ItemPkValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_value is invalid. Received: " + tag);
      }
      case  622: {
        if ("layout/item_publish_image_0".equals(tag)) {
          return new ItemPublishImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_image is invalid. Received: " + tag);
      }
      case  623: {
        if ("layout/item_recent_recommend_user_0".equals(tag)) {
          return new ItemRecentRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_recommend_user is invalid. Received: " + tag);
      }
      case  624: {
        if ("layout/item_recent_search_room_0".equals(tag)) {
          return new ItemRecentSearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search_room is invalid. Received: " + tag);
      }
      case  625: {
        if ("layout/item_recommend_circle_0".equals(tag)) {
          return new ItemRecommendCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_circle is invalid. Received: " + tag);
      }
      case  626: {
        if ("layout/item_recommend_header_0".equals(tag)) {
          return new ItemRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_header is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/item_recommend_room_0".equals(tag)) {
          return new ItemRecommendRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_room is invalid. Received: " + tag);
      }
      case  628: {
        // "layout/item_record_0" differs from "layout/item_pk_record_0" in case 616. A tag for
        // either one fails in the other's case.
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case  629: {
        if ("layout/item_recreation_square_header_0".equals(tag)) {
          return new ItemRecreationSquareHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recreation_square_header is invalid. Received: " + tag);
      }
      case  630: {
        if ("layout/item_red_packet_detail_0".equals(tag)) {
          return new ItemRedPacketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_detail is invalid. Received: " + tag);
      }
      case  631: {
        // Cases 630 through 632 each accept one red item layout: detail, receive record and send
        // record. Swapping the receive and send tags between ids 631 and 632 throws in both
        // directions.
        if ("layout/item_red_receive_record_0".equals(tag)) {
          return new ItemRedReceiveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_receive_record is invalid. Received: " + tag);
      }
      case  632: {
        if ("layout/item_red_send_record_0".equals(tag)) {
          return new ItemRedSendRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_send_record is invalid. Received: " + tag);
      }
      case  633: {
        if ("layout/item_room_consortium_list_0".equals(tag)) {
          return new ItemRoomConsortiumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_list is invalid. Received: " + tag);
      }
      case  634: {
        // Cases 633 through 635 hold three item_room_consortium layouts whose names differ only by
        // "select" versus "selected". "layout/item_room_consortium_select_list_0" passes only
        // here, at id 634.
        if ("layout/item_room_consortium_select_list_0".equals(tag)) {
          return new ItemRoomConsortiumSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_select_list is invalid. Received: " + tag);
      }
      case  635: {
        // The "selected" form is tied to id 635. Sending this tag with id 634 throws, because the
        // strings are not equal.
        if ("layout/item_room_consortium_selected_list_0".equals(tag)) {
          return new ItemRoomConsortiumSelectedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_selected_list is invalid. Received: " + tag);
      }
      case  636: {
        if ("layout/item_room_nameplate_dialog_0".equals(tag)) {
          return new ItemRoomNameplateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_nameplate_dialog is invalid. Received: " + tag);
      }
      case  637: {
        if ("layout/item_room_pk_0".equals(tag)) {
          return new ItemRoomPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_pk is invalid. Received: " + tag);
      }
      case  638: {
        if ("layout/item_room_plate_fan_0".equals(tag)) {
          return new ItemRoomPlateFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_plate_fan is invalid. Received: " + tag);
      }
      case  639: {
        if ("layout/item_room_playing_0".equals(tag)) {
          return new ItemRoomPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_playing is invalid. Received: " + tag);
      }
      case  640: {
        if ("layout/item_room_style_0".equals(tag)) {
          return new ItemRoomStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_style is invalid. Received: " + tag);
      }
      case  641: {
        if ("layout/item_room_theme_0".equals(tag)) {
          return new ItemRoomThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_theme is invalid. Received: " + tag);
      }
      case  642: {
        // item_room_vx is used as it stands. Like every other case, id 642 must arrive together
        // with this exact tag.
        if ("layout/item_room_vx_0".equals(tag)) {
          return new ItemRoomVxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_vx is invalid. Received: " + tag);
      }
      case  643: {
        if ("layout/item_search_room_0".equals(tag)) {
          return new ItemSearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_room is invalid. Received: " + tag);
      }
      case  644: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  645: {
        if ("layout/item_share_friends_0".equals(tag)) {
          return new ItemShareFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_friends is invalid. Received: " + tag);
      }
      case  646: {
        // Case 646 and case 647 share the item_shareroomtofriend stem. Only the tag that ends in
        // "_head_0" reaches the header binding in 647.
        if ("layout/item_shareroomtofriend_0".equals(tag)) {
          return new ItemShareroomtofriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shareroomtofriend is invalid. Received: " + tag);
      }
      case  647: {
        if ("layout/item_shareroomtofriend_head_0".equals(tag)) {
          return new ItemShareroomtofriendHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shareroomtofriend_head is invalid. Received: " + tag);
      }
      case  648: {
        if ("layout/item_shield_dynamic_0".equals(tag)) {
          return new ItemShieldDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shield_dynamic is invalid. Received: " + tag);
      }
      case  649: {
        // Case 649 sits next to item_silver_record in case 650. Exact matching keeps the two
        // record layouts apart.
        if ("layout/item_silver_gold_record_0".equals(tag)) {
          return new ItemSilverGoldRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_gold_record is invalid. Received: " + tag);
      }
      case  650: {
        // The last id handled here. An id of 651 or above is not matched by any case in this
        // switch.
        if ("layout/item_silver_record_0".equals(tag)) {
          return new ItemSilverRecordBindingImpl(component, view);
        }
        // This is the final throw for this id range. After it, only ids outside 601 to 650 can
        // reach the statement below.
        throw new IllegalArgumentException("The tag for item_silver_record is invalid. Received: " + tag);
      }
    }
    // Only ids outside 601 to 650 get here, and the tag is never examined for them. A caller must
    // therefore treat null as "not handled by this range", which is different from the exception
    // that a wrong tag causes. When a layout is added or renumbered, its id, its tag string and
    // its binding class all have to be changed together in one case. Otherwise that id either
    // throws or falls through to this null.
    return null;
  }

  /*
   * Builds a ViewDataBinding for an already-inflated view from a numeric layout id and a tag object,
   * for ids 651 through 700 only. A single switch picks the case by id. That case compares the tag
   * against one expected string of the form "layout/<layout name>_0" and, only on an exact match,
   * constructs the matching binding class, passing the component and view through unchanged. A tag
   * mismatch throws IllegalArgumentException, and an id outside the range makes the method return
   * null. The class has no fields, so each result depends only on the arguments of that call.
   */
  /**
   * Extends the androidx DataBinderMapper and declares no fields; its private helper handles the
   * fifty consecutive ids 651 to 700 and no others.
   */

  /**
   * Maps layout ids 651 to 700 to their generated binding implementations, validating each
   * tag and returning null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding13(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls from one case into
    // the next. Only an id that matches no case reaches the return after the switch: for example,
    // 700 with the right tag yields LayoutGiftHintViewBindingImpl, while 650 or 701 skips every
    // case and yields null.
    switch(localizedLayoutId) {
      // Each case ties one id to one layout name, one expected tag and one binding class. The
      // listed ids run consecutively in alphabetical order of layout name, so a change to any
      // layout must keep all four of these in step.
      case  651: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the throw below instead of raising a NullPointerException. A tag that is not a String
        // also compares false.
        if ("layout/item_silver_record_activity_0".equals(tag)) {
          // A new binding object is created on every successful call and nothing is cached, so two
          // calls for the same view give two separate instances.
          return new ItemSilverRecordActivityBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a null tag shows as "Received:
        // null". That makes a missing tag distinguishable from a wrong one in the stack trace.
        throw new IllegalArgumentException("The tag for item_silver_record_activity is invalid. Received: " + tag);
      }
      // Worked trace: id 652 with "layout/item_silver_record_gift_0" builds
      // ItemSilverRecordGiftBindingImpl. The same tag with id 651 throws, because the id alone
      // chooses the case and the tag only confirms it.
      case  652: {
        if ("layout/item_silver_record_gift_0".equals(tag)) {
          return new ItemSilverRecordGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_gift is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/item_silver_record_red_package_0".equals(tag)) {
          return new ItemSilverRecordRedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_red_package is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/item_silver_record_settle_0".equals(tag)) {
          return new ItemSilverRecordSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_settle is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/item_single_list_0".equals(tag)) {
          return new ItemSingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_list is invalid. Received: " + tag);
      }
      // Comparison is on the whole string, so item_single_no here and item_single_yes in the next
      // case share the prefix "layout/item_single_" but never accept each other's tags.
      case  656: {
        if ("layout/item_single_no_0".equals(tag)) {
          return new ItemSingleNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_no is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/item_single_yes_0".equals(tag)) {
          return new ItemSingleYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_yes is invalid. Received: " + tag);
      }
      // Ids 658 to 662 are five layouts sharing the item_song_ prefix. Each one accepts only its
      // own full tag, so a tag meant for 659 sent with 658 raises an exception rather than
      // building the song order binding.
      case  658: {
        if ("layout/item_song_member_0".equals(tag)) {
          return new ItemSongMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_member is invalid. Received: " + tag);
      }
      case  659: {
        if ("layout/item_song_order_0".equals(tag)) {
          return new ItemSongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_order is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/item_song_price_0".equals(tag)) {
          return new ItemSongPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_price is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/item_song_record_0".equals(tag)) {
          return new ItemSongRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_record is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/item_song_search_0".equals(tag)) {
          return new ItemSongSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_search is invalid. Received: " + tag);
      }
      // The item_team_list tag is not a prefix match for item_team_member_list at 664. Because
      // equals needs the full string, "layout/item_team_member_list_0" with id 663 throws.
      case  663: {
        if ("layout/item_team_list_0".equals(tag)) {
          return new ItemTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
      }
      case  664: {
        if ("layout/item_team_member_list_0".equals(tag)) {
          return new ItemTeamMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_member_list is invalid. Received: " + tag);
      }
      case  665: {
        // Matching is exact and case-sensitive, so the tag must carry the layout name character
        // for character as written here. Any difference, including a suffix other than _0, is
        // rejected.
        if ("layout/item_team_weekly_bill_transcation_record_0".equals(tag)) {
          return new ItemTeamWeeklyBillTranscationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_weekly_bill_transcation_record is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/item_the_one_room_user_0".equals(tag)) {
          return new ItemTheOneRoomUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_the_one_room_user is invalid. Received: " + tag);
      }
      // The binding is built over the view it is given; this method neither inflates nor inspects
      // that view. The tag comparison is its only check that the view belongs to this layout.
      case  667: {
        if ("layout/item_thumb_photo_0".equals(tag)) {
          return new ItemThumbPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thumb_photo is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/item_tk_my_room_0".equals(tag)) {
          return new ItemTkMyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tk_my_room is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/item_tk_party_0".equals(tag)) {
          return new ItemTkPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tk_party is invalid. Received: " + tag);
      }
      // "layout/item_topic_0" is accepted only here. The tags for ids 671 to 673 also begin with
      // "layout/item_topic_" but fail the full comparison, so each of 670 to 673 accepts exactly
      // one tag.
      case  670: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/item_topic_image_0".equals(tag)) {
          return new ItemTopicImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_image is invalid. Received: " + tag);
      }
      case  672: {
        if ("layout/item_topic_list_0".equals(tag)) {
          return new ItemTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/item_topic_search_0".equals(tag)) {
          return new ItemTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_search is invalid. Received: " + tag);
      }
      // Ids 674 to 678 complete the item_ layouts in this block; the next case starts the layout_
      // names. That keeps the alphabetical order of full layout names unbroken across the id
      // sequence.
      case  674: {
        if ("layout/item_user_card_circle_0".equals(tag)) {
          return new ItemUserCardCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_card_circle is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/item_user_rocket_0".equals(tag)) {
          return new ItemUserRocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_rocket is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/item_wait_0".equals(tag)) {
          return new ItemWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait is invalid. Received: " + tag);
      }
      case  678: {
        if ("layout/item_work_float_receive_reword_0".equals(tag)) {
          return new ItemWorkFloatReceiveRewordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_float_receive_reword is invalid. Received: " + tag);
      }
      case  679: {
        // The "layout/" prefix is the same for every case, and the full layout name follows it, so
        // a layout whose own name begins with layout_ produces a tag that repeats the word.
        if ("layout/layout_attention_circle_footer_0".equals(tag)) {
          return new LayoutAttentionCircleFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attention_circle_footer is invalid. Received: " + tag);
      }
      // Id 680 accepts only "layout/layout_audio_bar_0". The tag "layout/layout_audio_bar_1_0"
      // belongs to 681, so passing it with 680 throws rather than building the neighbouring
      // binding.
      case  680: {
        if ("layout/layout_audio_bar_0".equals(tag)) {
          return new LayoutAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_bar is invalid. Received: " + tag);
      }
      case  681: {
        // The trailing "_0" comes after the layout's own "_1". Names that end in a digit therefore
        // stay distinct from one another and from the plain layout_audio_bar tag.
        if ("layout/layout_audio_bar_1_0".equals(tag)) {
          return new LayoutAudioBar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_bar_1 is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/layout_audio_bar_2_0".equals(tag)) {
          return new LayoutAudioBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_bar_2 is invalid. Received: " + tag);
      }
      case  683: {
        // The same rule applies at 683, where the expected tag is "layout/layout_bottom_view_2_0".
        // Dropping the "_2" gives a string that no case in 651 to 700 accepts, so that tag sent
        // with id 683 throws.
        if ("layout/layout_bottom_view_2_0".equals(tag)) {
          return new LayoutBottomView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_view_2 is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/layout_bottom_view_ip_0".equals(tag)) {
          return new LayoutBottomViewIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_view_ip is invalid. Received: " + tag);
      }
      case  685: {
        if ("layout/layout_bottom_view_kill_werewolf_0".equals(tag)) {
          return new LayoutBottomViewKillWerewolfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_view_kill_werewolf is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/layout_circle_chat_hall_text_0".equals(tag)) {
          return new LayoutCircleChatHallTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_chat_hall_text is invalid. Received: " + tag);
      }
      case  687: {
        if ("layout/layout_circle_content_0".equals(tag)) {
          return new LayoutCircleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_content is invalid. Received: " + tag);
      }
      // The message names the layout without the "layout/" prefix and "_0" suffix, so it never
      // prints the exact expected string. When a tag is rejected, compare the received value
      // against the literal in the if line.
      case  688: {
        if ("layout/layout_circle_info_0".equals(tag)) {
          return new LayoutCircleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_info is invalid. Received: " + tag);
      }
      case  689: {
        if ("layout/layout_circle_list_empty_0".equals(tag)) {
          return new LayoutCircleListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_list_empty is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/layout_circle_list_header_0".equals(tag)) {
          return new LayoutCircleListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_list_header is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/layout_common_tip_dialog_0".equals(tag)) {
          return new LayoutCommonTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_tip_dialog is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/layout_empty_attention_circle_0".equals(tag)) {
          return new LayoutEmptyAttentionCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_attention_circle is invalid. Received: " + tag);
      }
      // Every constructor receives the same two arguments in the same order, component first and
      // view second. A case added to this block must follow that order and keep its id unique
      // within the switch.
      case  693: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/layout_face_view_0".equals(tag)) {
          return new LayoutFaceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_view is invalid. Received: " + tag);
      }
      case  695: {
        if ("layout/layout_floating_music_player_0".equals(tag)) {
          return new LayoutFloatingMusicPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_floating_music_player is invalid. Received: " + tag);
      }
      case  696: {
        if ("layout/layout_fm_pk_bar_0".equals(tag)) {
          return new LayoutFmPkBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_pk_bar is invalid. Received: " + tag);
      }
      // As with every case, the literal's spelling is matched exactly. Since the message repeats
      // the same name, the message and the expected tag always agree for this case.
      case  697: {
        if ("layout/layout_fm_rocket_enterance_0".equals(tag)) {
          return new LayoutFmRocketEnteranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_rocket_enterance is invalid. Received: " + tag);
      }
      case  698: {
        if ("layout/layout_fm_room_pause_0".equals(tag)) {
          return new LayoutFmRoomPauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_room_pause is invalid. Received: " + tag);
      }
      // Ids 699 and 700 both begin with layout_gift_. Their full tags differ after that prefix, so
      // each accepts only its own.
      case  699: {
        if ("layout/layout_gift_hank_book_0".equals(tag)) {
          return new LayoutGiftHankBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_hank_book is invalid. Received: " + tag);
      }
      // Id 700 is the last case and the upper bound of this block. An id of 701 or above falls
      // through to the null return below, not to this case.
      case  700: {
        if ("layout/layout_gift_hint_view_0".equals(tag)) {
          return new LayoutGiftHintViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_hint_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 651 to 700. An unknown id is therefore signalled by null, which
    // stays distinct from a known id with a wrong tag, which always throws.
    return null;
  }

  /*
   * Turns a numeric layout identifier and the tag read from a view into the data-binding object for
   * that view. The private lookup switches on the identifier, checks that the tag equals the single
   * string expected for that layout, and only then builds the binding, passing the component and
   * view through unchanged. A mismatched tag ends in an IllegalArgumentException naming the expected
   * layout and the tag received. An identifier outside 701 to 750 yields null. Nothing is stored
   * between calls, so calls can come in any order and from any number of callers without affecting
   * each other.
   */
  /**
   * Extends the androidx DataBinderMapper and declares no fields, so every lookup depends only on
   * the arguments it is given and on the string literals written in each case.
   */

  // Maps layout IDs 701 to 750 to their binding implementations, checking each tag first.
  private final ViewDataBinding internalGetViewDataBinding14(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases run in ascending order, one number per layout, and the layout names follow
    // alphabetical order along the numbers, for example 735 layout_room_title_license, 736
    // layout_room_title_license_2, 737 layout_room_title_license_ip. Every case either returns or
    // throws, so control never falls through into the next case, and each case's braces keep its
    // block separate. A number paired with the wrong layout here would build the wrong binding
    // class for a view, so a new entry must use the number the caller passes for that layout.
    switch (localizedLayoutId) {
      case 701: {
        // equals is called on the literal rather than on tag, so a null tag gives false instead of
        // a NullPointerException and reaches the throw below. The comparison is exact and
        // case-sensitive: "Layout/layout_gift_list_header_0" or a tag without the trailing _0 does
        // not match.
        if ("layout/layout_gift_list_header_0".equals(tag)) {
          // A new binding object is constructed on every call and nothing is cached, so two
          // lookups for the same view return two distinct objects.
          return new LayoutGiftListHeaderBindingImpl(component, view);
        }
        // The message is built by string concatenation, so a null tag prints as "null". Example:
        // id 701 with tag "layout/layout_home_notice_0" does not match, and the message reads "The
        // tag for layout_gift_list_header is invalid. Received: layout/layout_home_notice_0".
        throw new IllegalArgumentException("The tag for layout_gift_list_header is invalid. Received: " + tag);
      }
      // Example: id 702 with tag "layout/layout_gift_named_honor_0" returns a
      // LayoutGiftNamedHonorBindingImpl; the same tag under id 701 would throw instead, because
      // each case checks only its own string.
      case 702: {
        if ("layout/layout_gift_named_honor_0".equals(tag)) {
          return new LayoutGiftNamedHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_named_honor is invalid. Received: " + tag);
      }
      case 703: {
        if ("layout/layout_guess_you_like_0".equals(tag)) {
          return new LayoutGuessYouLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guess_you_like is invalid. Received: " + tag);
      }
      case 704: {
        if ("layout/layout_guide_entertain_ktv_0".equals(tag)) {
          return new LayoutGuideEntertainKtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_entertain_ktv is invalid. Received: " + tag);
      }
      // Each case pairs one expected tag with one binding class, so the tag string and the class
      // name must describe the same layout; changing one without the other makes every lookup for
      // that id throw.
      case 705: {
        if ("layout/layout_home_notice_0".equals(tag)) {
          return new LayoutHomeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_notice is invalid. Received: " + tag);
      }
      case 706: {
        if ("layout/layout_honor_list_header_0".equals(tag)) {
          return new LayoutHonorListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_honor_list_header is invalid. Received: " + tag);
      }
      // Example: id 707 with tag "layout/layout_hot_living_audio_bar_0" returns a
      // LayoutHotLivingAudioBarBindingImpl, while id 707 with tag
      // "layout/layout_simple_audio_bar_0" throws even though that tag is valid for case 742.
      case 707: {
        if ("layout/layout_hot_living_audio_bar_0".equals(tag)) {
          return new LayoutHotLivingAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_living_audio_bar is invalid. Received: " + tag);
      }
      case 708: {
        if ("layout/layout_index_circle_list_empty_0".equals(tag)) {
          return new LayoutIndexCircleListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_index_circle_list_empty is invalid. Received: " + tag);
      }
      case 709: {
        if ("layout/layout_lrs_danmu_view_0".equals(tag)) {
          return new LayoutLrsDanmuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lrs_danmu_view is invalid. Received: " + tag);
      }
      case 710: {
        if ("layout/layout_me_teenager_mode_0".equals(tag)) {
          return new LayoutMeTeenagerModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_me_teenager_mode is invalid. Received: " + tag);
      }
      case 711: {
        if ("layout/layout_miyou_list_header_0".equals(tag)) {
          return new LayoutMiyouListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_miyou_list_header is invalid. Received: " + tag);
      }
      // Layouts 711 and 712 share the prefix layout_miyou_list_ but differ in their last word, and
      // since equals compares whole strings neither tag is accepted under the other's id.
      case 712: {
        if ("layout/layout_miyou_list_item_0".equals(tag)) {
          return new LayoutMiyouListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_miyou_list_item is invalid. Received: " + tag);
      }
      case 713: {
        if ("layout/layout_new_audio_bar_0".equals(tag)) {
          return new LayoutNewAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_audio_bar is invalid. Received: " + tag);
      }
      case 714: {
        if ("layout/layout_new_bottom_layout_view_0".equals(tag)) {
          return new LayoutNewBottomLayoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_bottom_layout_view is invalid. Received: " + tag);
      }
      case 715: {
        if ("layout/layout_new_index_game_header_0".equals(tag)) {
          return new LayoutNewIndexGameHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_index_game_header is invalid. Received: " + tag);
      }
      case 716: {
        if ("layout/layout_new_index_party_vestige_header_0".equals(tag)) {
          return new LayoutNewIndexPartyVestigeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_index_party_vestige_header is invalid. Received: " + tag);
      }
      case 717: {
        if ("layout/layout_new_index_recommend_header_0".equals(tag)) {
          return new LayoutNewIndexRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_index_recommend_header is invalid. Received: " + tag);
      }
      case 718: {
        if ("layout/layout_party_empty_0".equals(tag)) {
          return new LayoutPartyEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_party_empty is invalid. Received: " + tag);
      }
      case 719: {
        if ("layout/layout_pk_invite_0".equals(tag)) {
          return new LayoutPkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_invite is invalid. Received: " + tag);
      }
      // The tag for 720 starts with the same text as the tag for 719; exact matching keeps
      // "layout/layout_pk_invite_0" from being accepted here and "layout/layout_pk_invite_rank_0"
      // from being accepted at 719.
      case 720: {
        if ("layout/layout_pk_invite_rank_0".equals(tag)) {
          return new LayoutPkInviteRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_invite_rank is invalid. Received: " + tag);
      }
      case 721: {
        if ("layout/layout_pk_small_0".equals(tag)) {
          return new LayoutPkSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_small is invalid. Received: " + tag);
      }
      case 722: {
        if ("layout/layout_rapport_game_gift_0".equals(tag)) {
          return new LayoutRapportGameGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rapport_game_gift is invalid. Received: " + tag);
      }
      case 723: {
        if ("layout/layout_rapport_game_gift_view_0".equals(tag)) {
          return new LayoutRapportGameGiftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rapport_game_gift_view is invalid. Received: " + tag);
      }
      case 724: {
        if ("layout/layout_refresh_rv_0".equals(tag)) {
          return new LayoutRefreshRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_rv is invalid. Received: " + tag);
      }
      case 725: {
        if ("layout/layout_relationship_empty_0".equals(tag)) {
          return new LayoutRelationshipEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_relationship_empty is invalid. Received: " + tag);
      }
      case 726: {
        if ("layout/layout_rocket_enterance_0".equals(tag)) {
          return new LayoutRocketEnteranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rocket_enterance is invalid. Received: " + tag);
      }
      // Same situation as 726 and 727: the video variant's tag extends the plain one, and only
      // whole-string equality separates them.
      case 727: {
        if ("layout/layout_rocket_enterance_video_0".equals(tag)) {
          return new LayoutRocketEnteranceVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rocket_enterance_video is invalid. Received: " + tag);
      }
      case 728: {
        if ("layout/layout_room_checkin_dialog_0".equals(tag)) {
          return new LayoutRoomCheckinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_checkin_dialog is invalid. Received: " + tag);
      }
      case 729: {
        if ("layout/layout_room_manager_content_0".equals(tag)) {
          return new LayoutRoomManagerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_manager_content is invalid. Received: " + tag);
      }
      case 730: {
        if ("layout/layout_room_more_0".equals(tag)) {
          return new LayoutRoomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_more is invalid. Received: " + tag);
      }
      case 731: {
        if ("layout/layout_room_title_fm_0".equals(tag)) {
          return new LayoutRoomTitleFmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_fm is invalid. Received: " + tag);
      }
      // Case 732's tag differs from 731's only by the added cp, so a prefix or startsWith check
      // here would let one layout's view pass as the other.
      case 732: {
        if ("layout/layout_room_title_fmcp_0".equals(tag)) {
          return new LayoutRoomTitleFmcpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_fmcp is invalid. Received: " + tag);
      }
      case 733: {
        if ("layout/layout_room_title_game_0".equals(tag)) {
          return new LayoutRoomTitleGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_game is invalid. Received: " + tag);
      }
      case 734: {
        if ("layout/layout_room_title_ktv_0".equals(tag)) {
          return new LayoutRoomTitleKtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_ktv is invalid. Received: " + tag);
      }
      case 735: {
        if ("layout/layout_room_title_license_0".equals(tag)) {
          return new LayoutRoomTitleLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_license is invalid. Received: " + tag);
      }
      // The layout name itself ends in _2, and the tag adds the usual _0 after it, giving
      // "layout/layout_room_title_license_2_0"; dropping either part makes the check fail.
      case 736: {
        if ("layout/layout_room_title_license_2_0".equals(tag)) {
          return new LayoutRoomTitleLicense2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_license_2 is invalid. Received: " + tag);
      }
      case 737: {
        if ("layout/layout_room_title_license_ip_0".equals(tag)) {
          return new LayoutRoomTitleLicenseIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_license_ip is invalid. Received: " + tag);
      }
      // The longest tag in this range; it must be matched character for character, including every
      // underscore, or the lookup throws.
      case 738: {
        if ("layout/layout_room_title_license_kill_werewolf_0".equals(tag)) {
          return new LayoutRoomTitleLicenseKillWerewolfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_license_kill_werewolf is invalid. Received: " + tag);
      }
      case 739: {
        if ("layout/layout_room_title_no_content_0".equals(tag)) {
          return new LayoutRoomTitleNoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_no_content is invalid. Received: " + tag);
      }
      // Cases 731 to 741 all return title bindings for rooms, each a different class, so the
      // caller's id alone decides which title layout's binding is built, and the tag only confirms
      // it.
      case 740: {
        if ("layout/layout_room_title_normal_0".equals(tag)) {
          return new LayoutRoomTitleNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_normal is invalid. Received: " + tag);
      }
      case 741: {
        if ("layout/layout_room_title_video_0".equals(tag)) {
          return new LayoutRoomTitleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_video is invalid. Received: " + tag);
      }
      case 742: {
        if ("layout/layout_simple_audio_bar_0".equals(tag)) {
          return new LayoutSimpleAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_audio_bar is invalid. Received: " + tag);
      }
      case 743: {
        if ("layout/layout_title_head_0".equals(tag)) {
          return new LayoutTitleHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_head is invalid. Received: " + tag);
      }
      // Cases 743 and 744 differ only in the last word of the name, head versus view, and neither
      // accepts the other's tag.
      case 744: {
        if ("layout/layout_title_view_0".equals(tag)) {
          return new LayoutTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_view is invalid. Received: " + tag);
      }
      case 745: {
        if ("layout/layout_workbench_explain_0".equals(tag)) {
          return new LayoutWorkbenchExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_workbench_explain is invalid. Received: " + tag);
      }
      case 746: {
        if ("layout/layout_workbench_get_0".equals(tag)) {
          return new LayoutWorkbenchGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_workbench_get is invalid. Received: " + tag);
      }
      // The tag, the message and the class name all carry the name exactly as written,
      // zego_music_searh, and the view's tag must use that same spelling to match.
      case 747: {
        if ("layout/layout_zego_music_searh_0".equals(tag)) {
          return new LayoutZegoMusicSearhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zego_music_searh is invalid. Received: " + tag);
      }
      // Cases 748 to 750 use a list_item_ name instead of layout_, but their tags still begin with
      // "layout/" followed by that name and end in _0, the same shape as every other case.
      case 748: {
        if ("layout/list_item_discover_recent_0".equals(tag)) {
          return new ListItemDiscoverRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discover_recent is invalid. Received: " + tag);
      }
      case 749: {
        if ("layout/list_item_friend_0".equals(tag)) {
          return new ListItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend is invalid. Received: " + tag);
      }
      // Last case of the range; an id of 751 or above, or below 701, matches no case and skips all
      // tag checks, so even a wrong tag produces no exception for such ids.
      case 750: {
        if ("layout/list_item_price_0".equals(tag)) {
          return new ListItemPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, so null here means the id lies outside 701 to 750, never
    // that a tag was wrong, since a wrong tag has already thrown; callers must check for null
    // before using the result.
    return null;
  }

  /*
   * Turns a layout resource id plus the root view or views inflated from it into the matching data
   * binding object, and answers the reverse and name lookups the binding framework asks a mapper
   * for. A layout id is first translated through the static INTERNAL_LAYOUT_ID_LOOKUP table into an
   * internal id. getDataBinder then requires the view to carry a tag and picks the helper that owns
   * that internal id's block of 50; the helper checks the tag string before constructing the
   * binding. The View[] overload does the same for the few layouts whose bindings are built from an
   * array of roots, switching on the internal id directly. getLayoutId, convertBrIdToString and
   * collectDependencies only read static lookups or build a fresh list, so no instance state is
   * shared between calls.
   */
  /**
   * Mapper used by the data binding framework. Apart from reading static tables every method here is
   * stateless, so one instance can serve any number of inflations.
   */

    /**
     * Builds the binding for internal ids 751 to 791, the block numbered 15 that getDataBinder
     * routes here. Each case accepts only the exact tag string for its layout, with the "layout/"
     * prefix and "_0" suffix. Any other tag throws IllegalArgumentException naming the layout and
     * echoing the received tag, so a view inflated from the wrong layout fails loudly instead of
     * getting a mismatched binding.
     */
    private final ViewDataBinding internalGetViewDataBinding15(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // internalId is the already-translated id, not the resource id; ids outside 751 to 791
        // match no case and fall to the null return at the end.
        switch (internalId) {
            case 751: {
                // Calling equals on the literal rather than on tag means a null tag cannot throw
                // here; it would simply fail the match and reach the throw below, although
                // getDataBinder already rejects null tags before this point.
                if ("layout/list_item_price_record_0".equals(tag)) {
                    return new ListItemPriceRecordBindingImpl(component, view);
                }
                // The message uses the bare layout name without the prefix and suffix, and the
                // received tag is appended by string concatenation, so whatever object was set as
                // the tag shows up through its toString.
                throw new IllegalArgumentException("The tag for list_item_price_record is invalid. Received: " + tag);
            }
            case 752: {
                if ("layout/list_item_recommend_user_0".equals(tag)) {
                    return new ListItemRecommendUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_recommend_user is invalid. Received: " + tag);
            }
            case 753: {
                if ("layout/list_item_room_visit_0".equals(tag)) {
                    return new ListItemRoomVisitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_room_visit is invalid. Received: " + tag);
            }
            case 754: {
                if ("layout/list_item_visit_0".equals(tag)) {
                    return new ListItemVisitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_visit is invalid. Received: " + tag);
            }
            case 755: {
                if ("layout/living_header_0".equals(tag)) {
                    return new LivingHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for living_header is invalid. Received: " + tag);
            }
            case 756: {
                if ("layout/living_recommend_ss_0".equals(tag)) {
                    return new LivingRecommendSsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for living_recommend_ss is invalid. Received: " + tag);
            }
            case 757: {
                if ("layout/living_ss_0".equals(tag)) {
                    return new LivingSsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for living_ss is invalid. Received: " + tag);
            }
            case 758: {
                if ("layout/new_item_topic_list_0".equals(tag)) {
                    return new NewItemTopicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_item_topic_list is invalid. Received: " + tag);
            }
            case 759: {
                if ("layout/nim_subscription_0".equals(tag)) {
                    return new NimSubscriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nim_subscription is invalid. Received: " + tag);
            }
            case 760: {
                if ("layout/party_invite_dialog_0".equals(tag)) {
                    return new PartyInviteDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for party_invite_dialog is invalid. Received: " + tag);
            }
            case 761: {
                if ("layout/pk_search_room_0".equals(tag)) {
                    return new PkSearchRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pk_search_room is invalid. Received: " + tag);
            }
            case 762: {
                if ("layout/pk_setting_dialog_0".equals(tag)) {
                    return new PkSettingDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pk_setting_dialog is invalid. Received: " + tag);
            }
            case 763: {
                if ("layout/room_pk_be_invite_0".equals(tag)) {
                    return new RoomPkBeInviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_be_invite is invalid. Received: " + tag);
            }
            case 764: {
                if ("layout/room_pk_invite_dialog_0".equals(tag)) {
                    return new RoomPkInviteDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_invite_dialog is invalid. Received: " + tag);
            }
            case 765: {
                if ("layout/room_pk_record_0".equals(tag)) {
                    return new RoomPkRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_record is invalid. Received: " + tag);
            }
            case 766: {
                if ("layout/room_pk_search_room_0".equals(tag)) {
                    return new RoomPkSearchRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_search_room is invalid. Received: " + tag);
            }
            case 767: {
                if ("layout/room_pk_setting_0".equals(tag)) {
                    return new RoomPkSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_setting is invalid. Received: " + tag);
            }
            case 768: {
                if ("layout/room_pk_value_rank_0".equals(tag)) {
                    return new RoomPkValueRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_value_rank is invalid. Received: " + tag);
            }
            case 769: {
                if ("layout/room_pk_wait_0".equals(tag)) {
                    return new RoomPkWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_wait is invalid. Received: " + tag);
            }
            case 770: {
                if ("layout/user_college_item_0".equals(tag)) {
                    return new UserCollegeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_college_item is invalid. Received: " + tag);
            }
            case 771: {
                if ("layout/user_college_search_dialog_0".equals(tag)) {
                    return new UserCollegeSearchDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_college_search_dialog is invalid. Received: " + tag);
            }
            case 772: {
                if ("layout/view_auction_quote_item_0".equals(tag)) {
                    return new ViewAuctionQuoteItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_auction_quote_item is invalid. Received: " + tag);
            }
            case 773: {
                if ("layout/view_ball_energy_0".equals(tag)) {
                    return new ViewBallEnergyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_ball_energy is invalid. Received: " + tag);
            }
            case 774: {
                if ("layout/view_friend_wall_item_0".equals(tag)) {
                    return new ViewFriendWallItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_friend_wall_item is invalid. Received: " + tag);
            }
            case 775: {
                if ("layout/view_friend_wall_label_item_0".equals(tag)) {
                    return new ViewFriendWallLabelItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_friend_wall_label_item is invalid. Received: " + tag);
            }
            case 776: {
                if ("layout/view_friend_wall_tag_item_0".equals(tag)) {
                    return new ViewFriendWallTagItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_friend_wall_tag_item is invalid. Received: " + tag);
            }
            case 777: {
                if ("layout/view_headline_0".equals(tag)) {
                    return new ViewHeadlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_headline is invalid. Received: " + tag);
            }
            case 778: {
                if ("layout/view_miyou_entrance_0".equals(tag)) {
                    return new ViewMiyouEntranceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_miyou_entrance is invalid. Received: " + tag);
            }
            case 779: {
                if ("layout/view_msg_activity_0".equals(tag)) {
                    return new ViewMsgActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_msg_activity is invalid. Received: " + tag);
            }
            case 780: {
                if ("layout/view_msg_official_0".equals(tag)) {
                    return new ViewMsgOfficialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_msg_official is invalid. Received: " + tag);
            }
            case 781: {
                if ("layout/view_network_display_0".equals(tag)) {
                    // This binding's constructor takes a View array, so the single root is wrapped
                    // in a one-element array. The same internal id is also handled by the View[]
                    // overload of getDataBinder, which passes the caller's array through
                    // unchanged.
                    return new ViewNetworkDisplayBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_network_display is invalid. Received: " + tag);
            }
            case 782: {
                if ("layout/view_performance_monitor_0".equals(tag)) {
                    return new ViewPerformanceMonitorBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_performance_monitor is invalid. Received: " + tag);
            }
            case 783: {
                if ("layout/view_person_homepage_cp_view_0".equals(tag)) {
                    return new ViewPersonHomepageCpViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_person_homepage_cp_view is invalid. Received: " + tag);
            }
            case 784: {
                if ("layout/view_rocket_bubble_0".equals(tag)) {
                    return new ViewRocketBubbleBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_rocket_bubble is invalid. Received: " + tag);
            }
            case 785: {
                if ("layout/view_room_activity_rank_0".equals(tag)) {
                    return new ViewRoomActivityRankBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_room_activity_rank is invalid. Received: " + tag);
            }
            case 786: {
                if ("layout/view_room_fan_0".equals(tag)) {
                    return new ViewRoomFanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_room_fan is invalid. Received: " + tag);
            }
            case 787: {
                if ("layout/view_room_gift_red_packet_0".equals(tag)) {
                    return new ViewRoomGiftRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_room_gift_red_packet is invalid. Received: " + tag);
            }
            case 788: {
                if ("layout/view_sudmgp_manager_0".equals(tag)) {
                    return new ViewSudmgpManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_sudmgp_manager is invalid. Received: " + tag);
            }
            case 789: {
                if ("layout/view_sudmgp_player_item_0".equals(tag)) {
                    return new ViewSudmgpPlayerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_sudmgp_player_item is invalid. Received: " + tag);
            }
            case 790: {
                if ("layout/view_work_float_0".equals(tag)) {
                    return new ViewWorkFloatBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_work_float is invalid. Received: " + tag);
            }
            // Highest id in this block: 791 gives (791 - 1) / 50 = 15, so it still lands here,
            // while 801 would give 16 and fall to the default branch in getDataBinder.
            case 791: {
                if ("layout/wallet_fragment_redbag_0".equals(tag)) {
                    return new WalletFragmentRedbagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wallet_fragment_redbag is invalid. Received: " + tag);
            }
        }
        // Reached only for ids routed to this block that have no case; the caller returns this
        // null unchanged.
        return null;
    }

    /**
     * Single-root path. An unregistered layout id yields null, a registered one whose view has no
     * tag throws RuntimeException, and a tag that does not match the layout throws
     * IllegalArgumentException from the helper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the public layout resource id into the internal id used by every switch
        // below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only values above 0 are treated as known; the SparseIntArray default of 0 for absent
        // keys sends unregistered layouts straight to the null return.
        if(localizedLayoutId > 0) {
            // The tag is read before dispatch because every helper compares it against its
            // expected layout string, and the null check below gives a clearer error than a failed
            // match would.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 internal layout ids.
            switch((localizedLayoutId - 1) / 50) {
                // Example: internal id 50 gives (50 - 1) / 50 = 0 and goes to
                // internalGetViewDataBinding0, while 51 gives 50 / 50 = 1. Subtracting 1 first
                // keeps ids 1 to 50 together in block 0, and id 751 gives 750 / 50 = 15.
                case 0:
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                case 1:
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                case 2:
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                case 3:
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                case 4:
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                case 5:
                    return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
                case 6:
                    return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
                case 7:
                    return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
                case 8:
                    return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
                case 9:
                    return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
                case 10:
                    return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
                case 11:
                    return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
                case 12:
                    return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
                case 13:
                    return internalGetViewDataBinding13(component, view, localizedLayoutId, tag);
                case 14:
                    return internalGetViewDataBinding14(component, view, localizedLayoutId, tag);
                // Block 15 spans 751 to 800, though its helper has cases only up to 791.
                case 15:
                    return internalGetViewDataBinding15(component, view, localizedLayoutId, tag);
                // Ids of 801 and above have no helper and fall through to the null return.
                default:
                    break;
            }
        }
        // Null covers both an unknown layout id and an internal id that its block's helper does
        // not handle.
        return null;
    }

    /**
     * Multi-root path, for layouts whose bindings are built from several root views. Only the
     * internal ids listed in its switch are supported; every other id, including ones the
     * single-view method accepts, returns null here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking for null and empty first keeps views[0] below from throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the remaining views in the array are handed to
            // the binding without inspection.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Unlike the single-view method there is no block split: the switch names internal ids
            // directly. Each case ends in return or throw, so none falls into the next even
            // without braces.
            switch(localizedLayoutId) {
	            // Internal id 382 appears only in this switch; the single-view method would route
	            // it to the block 7 helper, since (382 - 1) / 50 = 7.
	            case  382:
	                if ("layout/fragment_maskchat_0".equals(tag)) {
	                    return new FragmentMaskchatBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for fragment_maskchat is invalid. Received: " + tag);
	            // Ids 790, 781, 782, 784 and 785 are also handled in internalGetViewDataBinding15,
	            // which wraps a lone view in an array for these same constructors.
	            case  790:
	                if ("layout/view_work_float_0".equals(tag)) {
	                    return new ViewWorkFloatBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for view_work_float is invalid. Received: " + tag);
	            case  781:
	                if ("layout/view_network_display_0".equals(tag)) {
	                    return new ViewNetworkDisplayBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for view_network_display is invalid. Received: " + tag);
	            case  782:
	                if ("layout/view_performance_monitor_0".equals(tag)) {
	                    return new ViewPerformanceMonitorBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for view_performance_monitor is invalid. Received: " + tag);
	            case  784:
	                if ("layout/view_rocket_bubble_0".equals(tag)) {
	                    return new ViewRocketBubbleBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for view_rocket_bubble is invalid. Received: " + tag);
	            case  785:
	                if ("layout/view_room_activity_rank_0".equals(tag)) {
	                    return new ViewRoomActivityRankBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for view_room_activity_rank is invalid. Received: " + tag);
            }
        }
        // Also reached for an unknown layout id or an internal id with no case above.
        return null;
    }

    /**
     * Reverse lookup from a view tag string to a layout resource id, returning 0 for a null or
     * unknown tag so callers can use 0 as not found.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the lookup table.
        if (tag == null) {
            return 0;
        }
        // The result is held as an Integer so an absent key shows up as null; the conditional
        // below checks for that before unboxing, which would otherwise throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the name stored in InnerBrLookup.sKeys for a BR id with no fallback, so an id
        // that has no entry gets whatever that lookup yields for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers the framework should consult alongside this one; here that is only
     * the base adapters mapper from the data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry. A new list and a new mapper instance are created on every
        // call, so a caller that modifies the returned list does not affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

  /*
   * Builds a static lookup table from Android layout resource IDs (the int constants in R.layout) to
   * small consecutive numbers, starting at 1 and following the character-code order of the layout
   * names. One SparseIntArray is shared by the whole class. The private populate method writes
   * entries 1 through 500 into it. Any read of the table must come after that method has run, since
   * an entry not yet added reads back as 0.
   */
  /**
   * Data binding mapper that maps layout resource IDs to their internal layout numbers.
   */

  /**
   * Adds one put per layout, giving numbers 1 to 500. SparseIntArray.put replaces the value when
   * the key already exists. So running this method twice leaves the map as it was, and two entries
   * sharing a resource ID would keep only the later number. Because 500 is below the 791 slots
   * reserved, these puts never have to grow the backing arrays. The method changes the shared
   * static map without any lock, and SparseIntArray is not synchronized, so it must finish before
   * another thread reads the table.
   */
  private static void internalPopulateLayoutIdLookup0() {
    // After this put, get(R.layout.act_room_style) returns 1. Starting the count at 1 keeps 0
    // free: SparseIntArray.get returns 0 for a key that was never put, so with every stored number
    // at 1 or above, a 0 can only mean the layout is absent. This name sorts first because "act_"
    // comes before "acti": '_' is 0x5F and 'i' is 0x69.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_room_style, 1);
    // Entries 2 through 131 are the 130 names that begin with activity_, one after another. Each
    // number is the name's position in the sorted list and is not derived from the resource ID.
    // Adding a layout in the middle of the list would shift every later number by one. Any stored
    // or compared copies of these numbers would then have to change with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_add, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_select, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_music_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_song, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_video, 8);
    // activity_add_video (8) comes before activity_addinfo2 (9). The two names first differ right
    // after "activity_add", where '_' (0x5F) sorts below 'i' (0x69). The order is plain
    // character-code order, not word-by-word order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addinfo2, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_room_red_packet_claim, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_info, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_code, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_home, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audiorecord, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_greeting, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_record, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills, 17);
    // activity_bills (17) comes before activity_bills_gift (18) because when one name is a prefix
    // of another, the shorter name sorts first. The same rule places dialog_first_charge (178)
    // before dialog_first_charge2 (179).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills_gift, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blind_new, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bubble_rank, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buglyupgrade, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_avatar, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_avatar_list, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_account, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_photo_show, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customerservice, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration_store, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_gold, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclusive_red_packet_record, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fluency_mode, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fm_room_end, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forger_teenager_pwd, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psw, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_black_list_manage, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_wall, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gender_update, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_box, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_tree, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_chat_setting, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_detail, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_music_list, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_vcode, 54);
    // activity_logincopy (55) follows activity_login_by_vcode (54). After the shared
    // "activity_login", '_' (0x5F) sorts below 'c' (0x63), so the underscore name wins.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logincopy, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_apply, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_code, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lrs_game_record, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_record, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_decoration, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_labels, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_room, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_song_order, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_voice, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_circle, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_my_decoration, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noble_knock_agree, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_setting, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_video, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_gift, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_gift_named, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_medal, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_ranking_seg, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_record, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_photo, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proxy_charge, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_chat_hall_ait_friends, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_chat_hall_search_friends, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_mood, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_authentication, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recive_order, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_users, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet_record, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_bg, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_consortium_manager, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_feed_back, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_info_edit, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_info_manager, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_manager, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_mute_words_list, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_rank, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_red_packet_claim, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_setting, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_song_order, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_title_edit, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_user_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_visitor_list, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_video, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seen_attention, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_friend, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_topic, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shareroomtofriend, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shield_dynamic, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_list, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_search_list, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_mode, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_pwd, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_search, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_power_setting, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vlayout_demo, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vx_edit, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_match, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_bills, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_bench_setting, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workbench, 130);
    // This is the last activity_ entry. 131 − 2 + 1 = 130, which matches the count given for that
    // block, so the block has no gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zego_music_list, 131);
    // The numbering runs on to 132 with no gap or offset between prefix groups. A number by itself
    // does not show which prefix its layout has; only its position in the sorted list of all names
    // does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_onkey_login, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_gift_red_packet_dialog, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_nim_message_fragment, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_gift_broad_banner, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_success_broad_banner, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avroom_music_player_layout, 137);
    // bottom_dialog_rocket_help (138) and bottom_dialog_rocket_list (139) sort under 'b'. Only the
    // leading characters decide the position, so names that contain "dialog" later on, like these
    // and fm_pk_start_dialog (313), sit outside the dialog_ block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_rocket_help, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_rocket_list, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_image_item_view, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_smart_refresh, 141);
    // Entries 142 through 304 are the 163 names that begin with dialog_. Within the block, number
    // n is the (n − 141)th dialog_ name in sorted order. For example, 142 is the first,
    // dialog_alchemy_game_notify, and 304 is the 163rd, dialog_xjas_game_notify.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alchemy_game_notify, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auction_mic, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auctioneer_list, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_author_gift_help, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_author_gift_reward, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_author_gift_task, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backpack_gift_all_send, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ball_energy, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_banner_notify, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_date_join_list, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_invite_feedback, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_face, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_help, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_jackpot, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_more, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_notify, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cartoon_load, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_lover, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_feed_back, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_operation, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_report, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collection_room, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_convene, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_show_detail, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_task, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_wallet, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_divination_jackpot, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diy_price, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_live_time, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emoji_gift_notify, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_room, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_room2, 173);
    // dialog_enter_room2 (173) comes before dialog_enter_room_1 (174). At the first difference,
    // '2' is 0x32 and '_' is 0x5F, so a digit right after a shared prefix sorts ahead of an
    // underscore.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_room_1, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_erban_update, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feeling, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_charge, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_charge2, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_author_wish_author, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_author_wish_gift_select, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_author_wish_guest, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_author_wish_modify, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_link_line, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_open, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_pk_result, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_room_hour_rank, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_room_push_rank, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_room_rank_one, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_wall_publish, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_wall_res, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_gift_notify, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_all_service, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_all_service_level_one, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_all_service_lucky_bag, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_exhibition_hall_notification, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_naming_room, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_package, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_red_packet_info, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_red_packet_rules, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_red_packet_send, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_wall_show, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_bean_tips, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_guard_open, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guard, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_video, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_video_result, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_headline, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hit_monster, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hit_monster_gift, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hit_monster_notice, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hot_activity, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_room_pwd, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_bind_blind_player, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ktv_da_call_focus, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ktv_search, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ktv_setting, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ktv_song, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_up, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_time, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_magic_ball, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mask_ban, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mood_more, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mood_select, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_labels, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_collection_room, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_convene, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_audience_list, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_author_wish_author, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_author_wish_gift_select, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_author_wish_modify, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_live_end, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_title, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_ip_user_info, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_manufacture_name_plate, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_plate, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_room_detail, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_info, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_noble_knock, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_now_pk_value, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_performance_monitor, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_personal_gift_named_msg, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_add_time, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_again, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_controll, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_gift_select, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_help, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_notify, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_time, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pking, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy_verify, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pub_head_line, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_public_chat_hall_ait_friends, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_circle_success, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_select, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_all_gift_send, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rank_pk_packet, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rank_pk_result, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rapport_game, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rapport_game1, 262);
    // Three names share the prefix dialog_rapport_game. The bare name comes first (261), then the
    // one ending in '1' (262), then the one with '_notify' (263), because '1' (0x31) sorts below
    // '_' (0x5F).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rapport_game_notify, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_notify, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_record, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_renew_vip3_success, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_robot_welcome, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rocket_notify, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_gift_history, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_input_tip, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_more, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_nameplate, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pwd, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_rank_tips, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_vx_list, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_vx_number, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_redpacket, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_biditem, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_home, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_song_guild, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sys_notify, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_team_pk_draw, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_team_pk_win, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_teenager_mode2, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_the_one_up_mic, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top_line_success, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_mic, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement_tip, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_effect, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_set, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_open_hint, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_room_open, 295);
    // dialog_vip_room_open (295) and dialog_vip_room_open_v3 (296) follow the prefix rule.
    // dialog_vip_tip (297) comes after both because 'r' sorts below 't' at the character after
    // "dialog_vip_".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_room_open_v3, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_tip, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_who_can_see, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_float, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_float_receive_reword, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_float_tip, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_workbench_blind_player, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_workbench_single_player, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_xjas_game_notify, 304);
    // dilaog_gift_hank_tip (305) comes after every dialog_ name because its third letter, 'l',
    // sorts after 'a'. It is therefore outside the 142–304 block even though it looks similar.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_gift_hank_tip, 305);
    // The dlg_ names take 306 through 311. They come after dilaog_ because 'l' sorts after 'i' in
    // the second letter, which is why they are kept apart from both earlier dialog-like groups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_limit_intimate_bind, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_live_end, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_room_more_pk, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_room_pk_time_select, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_send_candy_tip, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_wait_list, 311);
    // The fm_ names take 312 through 316. fm_pk_record_item comes before fm_pk_start_dialog ('r'
    // before 's'). fm_rank_pk_start_dialog (314) comes before fm_room_pk_item (315) because 'a'
    // sorts below 'o'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_pk_record_item, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_pk_start_dialog, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_rank_pk_start_dialog, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_room_pk_item, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_room_pk_record, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_lucky_tree, 317);
    // frag_circle_video (318) comes just before fragment_about_me (319). At the fifth character,
    // "frag_" has '_' (0x5F) and "fragm" has 'm' (0x6D), so it sits outside the fragment_ block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_circle_video, 318);
    // Entries 319 through 481 are the 163 names that begin with fragment_. The entry after 481,
    // gift_red_packet_result at 482, starts the next group in letter order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_me, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_room, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baseroom, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_friends, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_friends_no, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_friends_yes, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_list, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blinddate, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_prize_record, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_rank_list, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_card, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_comment, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_content, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_detail, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_find, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_view, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_fm_title, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_info_exit_dialog, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_birth, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_college, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_hobby, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_nick, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_photo, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_sex, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_sign, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_video, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_voice, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_vx, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entertain, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entertain_normal_ss, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entertain_recommend_ss, 351);
    // After the shared "fragment_entertain", the bare name (349) comes first. Then _normal_ss
    // (350), _recommend_ss (351) and _ss (352) follow the order 'n' < 'r' < 's'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entertain_ss, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_play_publish_message, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fm_headlines, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fm_headlines_first, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fm_headlines_help, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fm_headlines_second, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fm_headlines_third, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_home, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_invite_firend, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_panel, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_panel_old, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_red_packet_record, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_red_packet_record_page, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_red_packet_send, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guard_detail, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guardian_rank, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_anim, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_living, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_living_new, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_recommend, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_complete_dialog, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktv_song_clicked_list, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktv_song_list, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktv_song_order, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_recommend, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky_tree_tips, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maskchat, 382);
    // fragment_me2 (383) comes before fragment_modify_nickname (384) because the second letter
    // after "fragment_m" is 'e' in one and 'o' in the other. The digit plays no part in the order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me2, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_nickname, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_ss, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bg_wall, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bubble, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_plate, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_room, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_song_order, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_song_price, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_circle_find, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_game, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_ip_image_list, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_party, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_party_list, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_party_recommend, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_recommend, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_recommend_collect, 401);
    // The fragment_new_index family runs from 394 to 402 with no gap. fragment_new_me (403) comes
    // next because 'm' sorts after 'i' at the character after "fragment_new_".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_recommend_list, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_me, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_msg, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_background_wall, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_bubble, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_car, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_head_wear, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_ip_image, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_name_plate, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_room_data_dialog, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_room_detail_dialog, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_room_recommend, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_again, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_end, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_match_info, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_need_sertify, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_rank, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_record, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_risk_tip, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_acty, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_kaihei, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_circle, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_gift_named, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_gift_wall, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_home_page, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_home_page1, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_home_page_copy, 431);
    // Four names share fragment_personal_home_page. The bare name is 429, the '1' variant is 430,
    // '_copy' is 431 and '_ss' is 432. Digits sort before '_', and 'c' sorts before 's'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_home_page_ss, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_honor, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_luck_tree, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_relationship, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_select_cp, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pk, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pk_activity_end_dialog, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playing_movie_list, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_chat_hall, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_chat_hall_my_mesage, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapport_game_select_gift, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recom_living, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recreation_child, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recreation_square, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recreation_square_cp, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recreation_square_ss, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view_bind_no_bg, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_record, 451);
    // fragment_rexylerview_bind (452) falls between fragment_red_record (451) and
    // fragment_room_common (453). At the character after "fragment_re", 'd' sorts before 'x', and
    // "re" sorts before "ro".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rexylerview_bind, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_common, 453);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_contribute, 454);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_contribute_tab, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_favor, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_manager_user_list, 457);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_pk_value_rank, 458);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_rank, 459);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_rank_list, 460);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_recommend, 461);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_risk_warn, 462);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_user_list, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_user_mute_word_list, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_room, 465);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, 466);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_all_room_red_envelope, 467);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_room_exclusive_red_envelope, 468);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_room_red_envelope, 469);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_silver_record, 470);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_friends, 471);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_friends_no, 472);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_friends_yes, 473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_list, 474);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_order, 475);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_record, 476);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_list, 477);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_list, 478);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_float_detail, 479);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xrexylerview, 480);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zego_music, 481);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_red_packet_result, 482);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_index_hot, 483);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_live_recommend, 484);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_team_currency_bill, 485);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header, 486);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_me, 487);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_new_index, 488);
    // The home_ names take 486 through 489: header, me, new_index, ss. These follow 'h' < 'm' <
    // 'n' < 's' at the first character after "home_".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ss, 489);
    // The include_ names take 490 through 500. They are the last group this method adds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_close_bottom, 490);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_author_wish_contributelist, 491);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_carousel_newuser, 492);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_carousel_pk_newuser, 493);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_cp_newuser, 494);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_newuser, 495);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_pk_newuser, 496);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_me_noble_new, 497);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_wallet_balance, 498);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_wallet_header, 499);
    // This is the final entry. Every number from 1 to 500 is used exactly once, so after the
    // method size() is 500 as long as all 500 resource IDs differ. That stays below the 791 slots
    // reserved by the constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_personal_homepage_bottom, 500);
  }

  /*
   * Builds a static table from Android layout resource ids to small integers, held in a
   * SparseIntArray that is created empty when the outer class initializes. Filling it is deferred to
   * the nested holder. The first read of the holder's sKeys field makes the JVM initialize that
   * class, and its static block calls the two population methods in order. The JVM runs a class
   * initializer once, so the table is filled once even if several threads reach the holder together.
   * Code that reads the table before the holder has been initialized sees it empty.
   */
  /*
   * Holds the static lookup table that maps layout resource ids to binding ids,
   * and a nested holder that runs the population steps when it is first loaded.
   */

  /**
   * Puts 291 pairs, one per line, whose values climb by one from 501 to 791 in the order written.
   * Each put binary-searches the sorted key array. If the key is already present, put replaces its
   * value; otherwise it inserts the key and shifts later entries one slot up when the new key
   * sorts before them. Calling the method a second time therefore changes nothing, since every key
   * is already present with the same value. It is called from InnerLayoutIdLookup's static block,
   * after internalPopulateLayoutIdLookup0.
   */
  private static void internalPopulateLayoutIdLookup1() {
    // Each value equals 501 plus the entry's zero-based position in this method. This first entry
    // gets 501, and the entry at index 100, item_party_normal, gets 601. Values are written as
    // literals, so adding or removing a line leaves every other value unchanged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_personal_homepage_header, 501);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_personal_homepage_toolbar, 502);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_status_refresh_recycler, 503);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_song, 504);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_video, 505);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_home, 506);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audience_list, 507);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_wish_gift, 508);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_wish_gift_new, 509);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_wish_guest_new, 510);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_wish_null, 511);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_wish_null_new, 512);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg, 513);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_bubble, 514);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_wall, 515);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_record, 516);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_gold_record, 517);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_record_income, 518);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_record_out, 519);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_list, 520);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_no, 521);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_yes, 522);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_jackpot, 523);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_rank, 524);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_shop, 525);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_account_list, 526);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_lover, 527);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle, 528);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_card, 529);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_comment, 530);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_in_user_info, 531);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_info_visitors, 532);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_recommend_top, 533);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_recommend_top_head, 534);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_video, 535);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_task, 536);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divination_record, 537);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, 538);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoticon, 539);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exclusive_red_envelope_member, 540);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_circle_detail, 541);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_msg, 542);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_adv, 543);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_play_home, 544);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_push_ranking, 545);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_room_end, 546);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_black_list_manage, 547);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_info_grid, 548);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_info_linear, 549);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_invite_friend, 550);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_match, 551);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_user_info, 552);
    // Worked lookup: once the holder has initialized,
    // INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.item_gift) finds this key by binary search and
    // returns 553. The same call made before initialization returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, 553);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card_gift, 554);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_hand, 555);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_member, 556);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_member_game, 557);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_record, 558);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wish, 559);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_record, 560);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_wear, 561);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headline_hot, 562);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headline_notice, 563);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hotroom, 564);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_match, 565);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_recommend, 566);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_top, 567);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_anim, 568);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_living, 569);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_living_new, 570);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, 571);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_circle, 572);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_com_room, 573);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_mingren, 574);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_person_room, 575);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_user, 576);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lab_detail, 577);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_list, 578);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_fm_link_line, 579);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_recommend, 580);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_recommend_auctor, 581);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_recommend_top, 582);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mask_gift_member, 583);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me, 584);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mic_banner, 585);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_default_rocket, 586);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_rocket, 587);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mix_friend, 588);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mood_small, 589);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_list, 590);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_room_user, 591);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_chat, 592);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_following_rv, 593);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_head_wear, 594);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_plate, 595);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_song_order, 596);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_list, 597);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_mask_gift_member, 598);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_user_work, 599);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noble_knock_list, 600);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_normal, 601);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_xinxiu_normal, 602);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_acty_rv, 603);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_kaihei_rv, 604);
    // The cost of a put depends on how the R.layout ids compare, not on the text order here. In
    // the worst case, where every new key sorts first, each insert moves every stored entry.
    // Counting only this method's 291 keys, that comes to about 42,000 element moves in total.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_room, 605);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_gift, 606);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_gift_named, 607);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_gift_wall, 608);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_medal, 609);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_medal_title, 610);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_relationship, 611);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_select_cp, 612);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_user_info, 613);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_activity_end, 614);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_mic, 615);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_record, 616);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user, 617);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_small, 618);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_two, 619);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_two_small, 620);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_value, 621);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_image, 622);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_recommend_user, 623);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search_room, 624);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_circle, 625);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_header, 626);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_room, 627);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, 628);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recreation_square_header, 629);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_packet_detail, 630);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_receive_record, 631);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_send_record, 632);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_list, 633);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_select_list, 634);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_selected_list, 635);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_nameplate_dialog, 636);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_pk, 637);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_plate_fan, 638);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_playing, 639);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_style, 640);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_theme, 641);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_vx, 642);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_room, 643);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, 644);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_friends, 645);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shareroomtofriend, 646);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shareroomtofriend_head, 647);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shield_dynamic, 648);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_gold_record, 649);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record, 650);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_activity, 651);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_gift, 652);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_red_package, 653);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_settle, 654);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_list, 655);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_no, 656);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_yes, 657);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_member, 658);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_order, 659);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_price, 660);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_record, 661);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_search, 662);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_list, 663);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member_list, 664);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_weekly_bill_transcation_record, 665);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_the_one_room_user, 666);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thumb_photo, 667);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tk_my_room, 668);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tk_party, 669);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, 670);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_image, 671);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list, 672);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_search, 673);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_card_circle, 674);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_rocket, 675);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, 676);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait, 677);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_float_receive_reword, 678);
    // Entries from here to layout_zego_music_searh carry 679 to 747, which is 69 layouts. Their
    // place in this list does not affect lookups, because SparseIntArray orders entries by the id
    // value rather than by insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attention_circle_footer, 679);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_bar, 680);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_bar_1, 681);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_bar_2, 682);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_view_2, 683);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_view_ip, 684);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_view_kill_werewolf, 685);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_chat_hall_text, 686);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_content, 687);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_info, 688);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_list_empty, 689);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_list_header, 690);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_tip_dialog, 691);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_attention_circle, 692);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, 693);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_view, 694);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_music_player, 695);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fm_pk_bar, 696);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fm_rocket_enterance, 697);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fm_room_pause, 698);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_hank_book, 699);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_hint_view, 700);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_list_header, 701);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_named_honor, 702);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guess_you_like, 703);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_entertain_ktv, 704);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_notice, 705);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_honor_list_header, 706);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_living_audio_bar, 707);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_circle_list_empty, 708);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lrs_danmu_view, 709);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_me_teenager_mode, 710);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_miyou_list_header, 711);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_miyou_list_item, 712);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_audio_bar, 713);
    // Worked position: layout_new_bottom_layout_view gets 714 because it is 714 − 501 = 213
    // entries after the first put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_bottom_layout_view, 714);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_index_game_header, 715);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_index_party_vestige_header, 716);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_index_recommend_header, 717);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_party_empty, 718);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_invite, 719);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_invite_rank, 720);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_small, 721);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rapport_game_gift, 722);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rapport_game_gift_view, 723);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_rv, 724);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_relationship_empty, 725);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rocket_enterance, 726);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rocket_enterance_video, 727);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_checkin_dialog, 728);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_manager_content, 729);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_more, 730);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_fm, 731);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_fmcp, 732);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_game, 733);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_ktv, 734);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_license, 735);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_license_2, 736);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_license_ip, 737);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_license_kill_werewolf, 738);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_no_content, 739);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_normal, 740);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_video, 741);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_audio_bar, 742);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_head, 743);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_view, 744);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workbench_explain, 745);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workbench_get, 746);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zego_music_searh, 747);
    // The list_item_ entries take 748 through 754. With get(id), a missing layout yields 0. No
    // entry in this method writes 0, so for these layouts a 0 result means the id is absent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_discover_recent, 748);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend, 749);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price, 750);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price_record, 751);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recommend_user, 752);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_room_visit, 753);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_visit, 754);
    // The living_, new_item_, nim_, party_, pk_ and room_pk_ entries fill 755 through 769 without
    // gaps. Each value still follows the 501-plus-position rule; room_pk_wait, for example, sits
    // 268 places after the first entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_header, 755);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_recommend_ss, 756);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_ss, 757);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_topic_list, 758);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_subscription, 759);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_invite_dialog, 760);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_search_room, 761);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_setting_dialog, 762);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_be_invite, 763);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_invite_dialog, 764);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_record, 765);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_search_room, 766);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_setting, 767);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_value_rank, 768);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_wait, 769);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_college_item, 770);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_college_search_dialog, 771);
    // The view_ entries run from 772 to 790, which is 19 layouts. view_headline gets 777, five
    // places after view_auction_quote_item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auction_quote_item, 772);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ball_energy, 773);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_wall_item, 774);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_wall_label_item, 775);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_wall_tag_item, 776);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_headline, 777);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_miyou_entrance, 778);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_activity, 779);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_official, 780);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_display, 781);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_performance_monitor, 782);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_person_homepage_cp_view, 783);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rocket_bubble, 784);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_activity_rank, 785);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_fan, 786);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_gift_red_packet, 787);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sudmgp_manager, 788);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sudmgp_player_item, 789);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_work_float, 790);
    // This last put writes 791, the same number given as the capacity of both tables. Once the
    // SparseIntArray holds more than 791 pairs, the next new key makes it allocate larger arrays
    // and copy the old contents across.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_fragment_redbag, 791);
  }

  /*
   * Maps the text of data binding layout tags to the app's Android layout resource ids. The outer
   * class extends the androidx DataBinderMapper. The layout table lives in a private nested holder
   * class as one static HashMap, sKeys. A populate method fills that map with one entry per layout.
   * Each key is "layout/" plus the resource name plus "_0", and each value is the matching R.layout
   * constant, so a tag string can be turned back into the int id of its layout. The map is shared
   * static state: there is one per class loader, and every put writes into that single instance.
   */
  /**
   * Subclass of androidx DataBinderMapper. Its layout tag table is kept in the private nested holder
   * below, so nothing outside this class can read or change that table directly.
   */
  // Loading this holder runs the population steps of the layout id lookup.
  /**
   * Static nested holder: the JVM initializes it, and so allocates sKeys, the first time one of
   * its static members is used, not when DataBinderMapperImpl itself loads. Being static, it keeps
   * no reference to any outer instance, so every mapper object shares the one table.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 791 up to the next power of two, giving a table of 1024
     * buckets. With the default load factor of 0.75, it resizes once more than 768 keys are
     * stored, doubling to 2048 buckets. This initializer runs before the static block below
     * because static initializers execute in textual order. Reading this field from outside the
     * holder is what starts the holder's initialization, and with it the population of the layout
     * table.
     */
    /**
     * With an initial capacity of 791, HashMap rounds up to 1024 buckets. At the default load
     * factor of 0.75, it resizes only after 768 entries. The populate method adds 291 entries, so
     * filling the map never forces a rehash. The field is final, but the map itself is mutable and
     * unsynchronized, so all puts must be finished and safely published before another thread
     * reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(791);

    static {
      // Runs first, so everything it puts is in place before internalPopulateLayoutIdLookup1
      // starts. Class initialization also makes these writes visible to any thread that later
      // finds the holder initialized, with no extra locking on the SparseIntArray.
      internalPopulateLayoutIdLookup0();
      // If both methods put the same layout id, this later put replaces the earlier value, and
      // lookups see the value written here. If this call throws, the holder's initialization fails
      // with ExceptionInInitializerError. Any later access to the holder then throws
      // NoClassDefFoundError, and the table stays only partly filled.
      internalPopulateLayoutIdLookup1();
    }

    /**
     * Fills sKeys with the tags of the layouts numbered 1 to 500, in the same order as
     * internalPopulateLayoutIdLookup0 of the outer class, so that getLayoutId knows every
     * layout; internalPopulateLayoutIdLookup1 below adds the rest.
     */
    private static void internalPopulateLayoutIdLookup0() {
      sKeys.put("layout/act_room_style_0", com.bravatro.yuliao.R.layout.act_room_style);
      sKeys.put("layout/activity_account_add_0", com.bravatro.yuliao.R.layout.activity_account_add);
      sKeys.put("layout/activity_account_manager_0", com.bravatro.yuliao.R.layout.activity_account_manager);
      sKeys.put("layout/activity_account_safe_0", com.bravatro.yuliao.R.layout.activity_account_safe);
      sKeys.put("layout/activity_account_select_0", com.bravatro.yuliao.R.layout.activity_account_select);
      sKeys.put("layout/activity_add_music_list_0", com.bravatro.yuliao.R.layout.activity_add_music_list);
      sKeys.put("layout/activity_add_song_0", com.bravatro.yuliao.R.layout.activity_add_song);
      sKeys.put("layout/activity_add_video_0", com.bravatro.yuliao.R.layout.activity_add_video);
      sKeys.put("layout/activity_addinfo2_0", com.bravatro.yuliao.R.layout.activity_addinfo2);
      sKeys.put("layout/activity_all_room_red_packet_claim_0", com.bravatro.yuliao.R.layout.activity_all_room_red_packet_claim);
      sKeys.put("layout/activity_app_info_0", com.bravatro.yuliao.R.layout.activity_app_info);
      sKeys.put("layout/activity_area_code_0", com.bravatro.yuliao.R.layout.activity_area_code);
      sKeys.put("layout/activity_attention_home_0", com.bravatro.yuliao.R.layout.activity_attention_home);
      sKeys.put("layout/activity_audiorecord_0", com.bravatro.yuliao.R.layout.activity_audiorecord);
      sKeys.put("layout/activity_auto_greeting_0", com.bravatro.yuliao.R.layout.activity_auto_greeting);
      sKeys.put("layout/activity_bill_record_0", com.bravatro.yuliao.R.layout.activity_bill_record);
      sKeys.put("layout/activity_bills_0", com.bravatro.yuliao.R.layout.activity_bills);
      sKeys.put("layout/activity_bills_gift_0", com.bravatro.yuliao.R.layout.activity_bills_gift);
      sKeys.put("layout/activity_blind_new_0", com.bravatro.yuliao.R.layout.activity_blind_new);
      sKeys.put("layout/activity_bubble_rank_0", com.bravatro.yuliao.R.layout.activity_bubble_rank);
      sKeys.put("layout/activity_buglyupgrade_0", com.bravatro.yuliao.R.layout.activity_buglyupgrade);
      sKeys.put("layout/activity_cartoon_avatar_0", com.bravatro.yuliao.R.layout.activity_cartoon_avatar);
      sKeys.put("layout/activity_cartoon_avatar_list_0", com.bravatro.yuliao.R.layout.activity_cartoon_avatar_list);
      sKeys.put("layout/activity_change_account_0", com.bravatro.yuliao.R.layout.activity_change_account);
      sKeys.put("layout/activity_chat_room_0", com.bravatro.yuliao.R.layout.activity_chat_room);
      sKeys.put("layout/activity_circle_detail_0", com.bravatro.yuliao.R.layout.activity_circle_detail);
      sKeys.put("layout/activity_circle_photo_show_0", com.bravatro.yuliao.R.layout.activity_circle_photo_show);
      sKeys.put("layout/activity_contact_us_0", com.bravatro.yuliao.R.layout.activity_contact_us);
      sKeys.put("layout/activity_customerservice_0", com.bravatro.yuliao.R.layout.activity_customerservice);
      sKeys.put("layout/activity_decoration_store_0", com.bravatro.yuliao.R.layout.activity_decoration_store);
      sKeys.put("layout/activity_exchange_gold_0", com.bravatro.yuliao.R.layout.activity_exchange_gold);
      sKeys.put("layout/activity_exclusive_red_packet_record_0", com.bravatro.yuliao.R.layout.activity_exclusive_red_packet_record);
      sKeys.put("layout/activity_fluency_mode_0", com.bravatro.yuliao.R.layout.activity_fluency_mode);
      sKeys.put("layout/activity_fm_room_end_0", com.bravatro.yuliao.R.layout.activity_fm_room_end);
      sKeys.put("layout/activity_forger_teenager_pwd_0", com.bravatro.yuliao.R.layout.activity_forger_teenager_pwd);
      sKeys.put("layout/activity_forget_psw_0", com.bravatro.yuliao.R.layout.activity_forget_psw);
      sKeys.put("layout/activity_friend_black_list_manage_0", com.bravatro.yuliao.R.layout.activity_friend_black_list_manage);
      sKeys.put("layout/activity_friend_wall_0", com.bravatro.yuliao.R.layout.activity_friend_wall);
      sKeys.put("layout/activity_gender_update_0", com.bravatro.yuliao.R.layout.activity_gender_update);
      sKeys.put("layout/activity_gold_box_0", com.bravatro.yuliao.R.layout.activity_gold_box);
      sKeys.put("layout/activity_gold_tree_0", com.bravatro.yuliao.R.layout.activity_gold_tree);
      sKeys.put("layout/activity_group_info_0", com.bravatro.yuliao.R.layout.activity_group_info);
      sKeys.put("layout/activity_help_0", com.bravatro.yuliao.R.layout.activity_help);
      sKeys.put("layout/activity_home_search_0", com.bravatro.yuliao.R.layout.activity_home_search);
      sKeys.put("layout/activity_im_chat_setting_0", com.bravatro.yuliao.R.layout.activity_im_chat_setting);
      sKeys.put("layout/activity_information_0", com.bravatro.yuliao.R.layout.activity_information);
      sKeys.put("layout/activity_input_code_0", com.bravatro.yuliao.R.layout.activity_input_code);
      sKeys.put("layout/activity_invitation_code_0", com.bravatro.yuliao.R.layout.activity_invitation_code);
      sKeys.put("layout/activity_invite_code_0", com.bravatro.yuliao.R.layout.activity_invite_code);
      sKeys.put("layout/activity_lab_0", com.bravatro.yuliao.R.layout.activity_lab);
      sKeys.put("layout/activity_lab_detail_0", com.bravatro.yuliao.R.layout.activity_lab_detail);
      sKeys.put("layout/activity_local_music_list_0", com.bravatro.yuliao.R.layout.activity_local_music_list);
      sKeys.put("layout/activity_login_0", com.bravatro.yuliao.R.layout.activity_login);
      sKeys.put("layout/activity_login_by_vcode_0", com.bravatro.yuliao.R.layout.activity_login_by_vcode);
      sKeys.put("layout/activity_logincopy_0", com.bravatro.yuliao.R.layout.activity_logincopy);
      sKeys.put("layout/activity_logout_0", com.bravatro.yuliao.R.layout.activity_logout);
      sKeys.put("layout/activity_logout_apply_0", com.bravatro.yuliao.R.layout.activity_logout_apply);
      sKeys.put("layout/activity_logout_code_0", com.bravatro.yuliao.R.layout.activity_logout_code);
      sKeys.put("layout/activity_lrs_game_record_0", com.bravatro.yuliao.R.layout.activity_lrs_game_record);
      sKeys.put("layout/activity_match_0", com.bravatro.yuliao.R.layout.activity_match);
      sKeys.put("layout/activity_match_record_0", com.bravatro.yuliao.R.layout.activity_match_record);
      sKeys.put("layout/activity_modify_pwd_0", com.bravatro.yuliao.R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_my_decoration_0", com.bravatro.yuliao.R.layout.activity_my_decoration);
      sKeys.put("layout/activity_my_labels_0", com.bravatro.yuliao.R.layout.activity_my_labels);
      sKeys.put("layout/activity_my_room_0", com.bravatro.yuliao.R.layout.activity_my_room);
      sKeys.put("layout/activity_my_song_order_0", com.bravatro.yuliao.R.layout.activity_my_song_order);
      sKeys.put("layout/activity_my_voice_0", com.bravatro.yuliao.R.layout.activity_my_voice);
      sKeys.put("layout/activity_new_circle_0", com.bravatro.yuliao.R.layout.activity_new_circle);
      sKeys.put("layout/activity_new_my_decoration_0", com.bravatro.yuliao.R.layout.activity_new_my_decoration);
      sKeys.put("layout/activity_noble_knock_agree_0", com.bravatro.yuliao.R.layout.activity_noble_knock_agree);
      sKeys.put("layout/activity_notify_setting_0", com.bravatro.yuliao.R.layout.activity_notify_setting);
      sKeys.put("layout/activity_order_0", com.bravatro.yuliao.R.layout.activity_order);
      sKeys.put("layout/activity_person_video_0", com.bravatro.yuliao.R.layout.activity_person_video);
      sKeys.put("layout/activity_personal_gift_0", com.bravatro.yuliao.R.layout.activity_personal_gift);
      sKeys.put("layout/activity_personal_gift_named_0", com.bravatro.yuliao.R.layout.activity_personal_gift_named);
      sKeys.put("layout/activity_personal_medal_0", com.bravatro.yuliao.R.layout.activity_personal_medal);
      sKeys.put("layout/activity_pk_ranking_seg_0", com.bravatro.yuliao.R.layout.activity_pk_ranking_seg);
      sKeys.put("layout/activity_pk_record_0", com.bravatro.yuliao.R.layout.activity_pk_record);
      sKeys.put("layout/activity_preview_photo_0", com.bravatro.yuliao.R.layout.activity_preview_photo);
      sKeys.put("layout/activity_preview_video_0", com.bravatro.yuliao.R.layout.activity_preview_video);
      sKeys.put("layout/activity_privacy_policy_0", com.bravatro.yuliao.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_privacy_setting_0", com.bravatro.yuliao.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_proxy_charge_0", com.bravatro.yuliao.R.layout.activity_proxy_charge);
      sKeys.put("layout/activity_public_chat_hall_ait_friends_0", com.bravatro.yuliao.R.layout.activity_public_chat_hall_ait_friends);
      sKeys.put("layout/activity_public_chat_hall_search_friends_0", com.bravatro.yuliao.R.layout.activity_public_chat_hall_search_friends);
      sKeys.put("layout/activity_publish_0", com.bravatro.yuliao.R.layout.activity_publish);
      sKeys.put("layout/activity_publish_mood_0", com.bravatro.yuliao.R.layout.activity_publish_mood);
      sKeys.put("layout/activity_real_name_authentication_0", com.bravatro.yuliao.R.layout.activity_real_name_authentication);
      sKeys.put("layout/activity_recive_order_0", com.bravatro.yuliao.R.layout.activity_recive_order);
      sKeys.put("layout/activity_recommend_users_0", com.bravatro.yuliao.R.layout.activity_recommend_users);
      sKeys.put("layout/activity_record_0", com.bravatro.yuliao.R.layout.activity_record);
      sKeys.put("layout/activity_red_packet_record_0", com.bravatro.yuliao.R.layout.activity_red_packet_record);
      sKeys.put("layout/activity_room_bg_0", com.bravatro.yuliao.R.layout.activity_room_bg);
      sKeys.put("layout/activity_room_consortium_manager_0", com.bravatro.yuliao.R.layout.activity_room_consortium_manager);
      sKeys.put("layout/activity_room_feed_back_0", com.bravatro.yuliao.R.layout.activity_room_feed_back);
      sKeys.put("layout/activity_room_info_edit_0", com.bravatro.yuliao.R.layout.activity_room_info_edit);
      sKeys.put("layout/activity_room_info_manager_0", com.bravatro.yuliao.R.layout.activity_room_info_manager);
      sKeys.put("layout/activity_room_manager_0", com.bravatro.yuliao.R.layout.activity_room_manager);
      sKeys.put("layout/activity_room_mute_words_list_0", com.bravatro.yuliao.R.layout.activity_room_mute_words_list);
      sKeys.put("layout/activity_room_rank_0", com.bravatro.yuliao.R.layout.activity_room_rank);
      sKeys.put("layout/activity_room_red_packet_claim_0", com.bravatro.yuliao.R.layout.activity_room_red_packet_claim);
      sKeys.put("layout/activity_room_setting_0", com.bravatro.yuliao.R.layout.activity_room_setting);
      sKeys.put("layout/activity_room_song_order_0", com.bravatro.yuliao.R.layout.activity_room_song_order);
      sKeys.put("layout/activity_room_title_edit_0", com.bravatro.yuliao.R.layout.activity_room_title_edit);
      sKeys.put("layout/activity_room_user_list_0", com.bravatro.yuliao.R.layout.activity_room_user_list);
      sKeys.put("layout/activity_room_visitor_list_0", com.bravatro.yuliao.R.layout.activity_room_visitor_list);
      sKeys.put("layout/activity_search_video_0", com.bravatro.yuliao.R.layout.activity_search_video);
      sKeys.put("layout/activity_seen_attention_0", com.bravatro.yuliao.R.layout.activity_seen_attention);
      sKeys.put("layout/activity_select_friend_0", com.bravatro.yuliao.R.layout.activity_select_friend);
      sKeys.put("layout/activity_select_location_0", com.bravatro.yuliao.R.layout.activity_select_location);
      sKeys.put("layout/activity_select_topic_0", com.bravatro.yuliao.R.layout.activity_select_topic);
      sKeys.put("layout/activity_select_user_0", com.bravatro.yuliao.R.layout.activity_select_user);
      sKeys.put("layout/activity_setting_0", com.bravatro.yuliao.R.layout.activity_setting);
      sKeys.put("layout/activity_shareroomtofriend_0", com.bravatro.yuliao.R.layout.activity_shareroomtofriend);
      sKeys.put("layout/activity_shield_dynamic_0", com.bravatro.yuliao.R.layout.activity_shield_dynamic);
      sKeys.put("layout/activity_team_member_list_0", com.bravatro.yuliao.R.layout.activity_team_member_list);
      sKeys.put("layout/activity_team_member_search_list_0", com.bravatro.yuliao.R.layout.activity_team_member_search_list);
      sKeys.put("layout/activity_teenager_mode_0", com.bravatro.yuliao.R.layout.activity_teenager_mode);
      sKeys.put("layout/activity_teenager_pwd_0", com.bravatro.yuliao.R.layout.activity_teenager_pwd);
      sKeys.put("layout/activity_topic_detail_0", com.bravatro.yuliao.R.layout.activity_topic_detail);
      sKeys.put("layout/activity_topic_search_0", com.bravatro.yuliao.R.layout.activity_topic_search);
      sKeys.put("layout/activity_verify_phone_0", com.bravatro.yuliao.R.layout.activity_verify_phone);
      sKeys.put("layout/activity_vip_power_setting_0", com.bravatro.yuliao.R.layout.activity_vip_power_setting);
      sKeys.put("layout/activity_visitor_0", com.bravatro.yuliao.R.layout.activity_visitor);
      sKeys.put("layout/activity_vlayout_demo_0", com.bravatro.yuliao.R.layout.activity_vlayout_demo);
      sKeys.put("layout/activity_vx_edit_0", com.bravatro.yuliao.R.layout.activity_vx_edit);
      sKeys.put("layout/activity_wait_match_0", com.bravatro.yuliao.R.layout.activity_wait_match);
      sKeys.put("layout/activity_withdraw_bills_0", com.bravatro.yuliao.R.layout.activity_withdraw_bills);
      sKeys.put("layout/activity_work_bench_setting_0", com.bravatro.yuliao.R.layout.activity_work_bench_setting);
      sKeys.put("layout/activity_workbench_0", com.bravatro.yuliao.R.layout.activity_workbench);
      sKeys.put("layout/activity_zego_music_list_0", com.bravatro.yuliao.R.layout.activity_zego_music_list);
      sKeys.put("layout/adapter_onkey_login_0", com.bravatro.yuliao.R.layout.adapter_onkey_login);
      sKeys.put("layout/all_gift_red_packet_dialog_0", com.bravatro.yuliao.R.layout.all_gift_red_packet_dialog);
      sKeys.put("layout/app_nim_message_fragment_0", com.bravatro.yuliao.R.layout.app_nim_message_fragment);
      sKeys.put("layout/auction_gift_broad_banner_0", com.bravatro.yuliao.R.layout.auction_gift_broad_banner);
      sKeys.put("layout/auction_success_broad_banner_0", com.bravatro.yuliao.R.layout.auction_success_broad_banner);
      sKeys.put("layout/avroom_music_player_layout_0", com.bravatro.yuliao.R.layout.avroom_music_player_layout);
      sKeys.put("layout/bottom_dialog_rocket_help_0", com.bravatro.yuliao.R.layout.bottom_dialog_rocket_help);
      sKeys.put("layout/bottom_dialog_rocket_list_0", com.bravatro.yuliao.R.layout.bottom_dialog_rocket_list);
      sKeys.put("layout/circle_image_item_view_0", com.bravatro.yuliao.R.layout.circle_image_item_view);
      sKeys.put("layout/common_smart_refresh_0", com.bravatro.yuliao.R.layout.common_smart_refresh);
      sKeys.put("layout/dialog_alchemy_game_notify_0", com.bravatro.yuliao.R.layout.dialog_alchemy_game_notify);
      sKeys.put("layout/dialog_auction_mic_0", com.bravatro.yuliao.R.layout.dialog_auction_mic);
      sKeys.put("layout/dialog_auctioneer_list_0", com.bravatro.yuliao.R.layout.dialog_auctioneer_list);
      sKeys.put("layout/dialog_author_gift_help_0", com.bravatro.yuliao.R.layout.dialog_author_gift_help);
      sKeys.put("layout/dialog_author_gift_reward_0", com.bravatro.yuliao.R.layout.dialog_author_gift_reward);
      sKeys.put("layout/dialog_author_gift_task_0", com.bravatro.yuliao.R.layout.dialog_author_gift_task);
      sKeys.put("layout/dialog_backpack_gift_all_send_0", com.bravatro.yuliao.R.layout.dialog_backpack_gift_all_send);
      sKeys.put("layout/dialog_ball_energy_0", com.bravatro.yuliao.R.layout.dialog_ball_energy);
      sKeys.put("layout/dialog_blind_banner_notify_0", com.bravatro.yuliao.R.layout.dialog_blind_banner_notify);
      sKeys.put("layout/dialog_blind_date_join_list_0", com.bravatro.yuliao.R.layout.dialog_blind_date_join_list);
      sKeys.put("layout/dialog_blind_invite_feedback_0", com.bravatro.yuliao.R.layout.dialog_blind_invite_feedback);
      sKeys.put("layout/dialog_bottom_face_0", com.bravatro.yuliao.R.layout.dialog_bottom_face);
      sKeys.put("layout/dialog_box_help_0", com.bravatro.yuliao.R.layout.dialog_box_help);
      sKeys.put("layout/dialog_box_jackpot_0", com.bravatro.yuliao.R.layout.dialog_box_jackpot);
      sKeys.put("layout/dialog_box_more_0", com.bravatro.yuliao.R.layout.dialog_box_more);
      sKeys.put("layout/dialog_box_notify_0", com.bravatro.yuliao.R.layout.dialog_box_notify);
      sKeys.put("layout/dialog_cartoon_load_0", com.bravatro.yuliao.R.layout.dialog_cartoon_load);
      sKeys.put("layout/dialog_choose_lover_0", com.bravatro.yuliao.R.layout.dialog_choose_lover);
      sKeys.put("layout/dialog_circle_feed_back_0", com.bravatro.yuliao.R.layout.dialog_circle_feed_back);
      sKeys.put("layout/dialog_circle_operation_0", com.bravatro.yuliao.R.layout.dialog_circle_operation);
      sKeys.put("layout/dialog_circle_report_0", com.bravatro.yuliao.R.layout.dialog_circle_report);
      sKeys.put("layout/dialog_collection_room_0", com.bravatro.yuliao.R.layout.dialog_collection_room);
      sKeys.put("layout/dialog_convene_0", com.bravatro.yuliao.R.layout.dialog_convene);
      sKeys.put("layout/dialog_cp_show_detail_0", com.bravatro.yuliao.R.layout.dialog_cp_show_detail);
      sKeys.put("layout/dialog_cp_task_0", com.bravatro.yuliao.R.layout.dialog_cp_task);
      sKeys.put("layout/dialog_custom_wallet_0", com.bravatro.yuliao.R.layout.dialog_custom_wallet);
      sKeys.put("layout/dialog_divination_jackpot_0", com.bravatro.yuliao.R.layout.dialog_divination_jackpot);
      sKeys.put("layout/dialog_diy_price_0", com.bravatro.yuliao.R.layout.dialog_diy_price);
      sKeys.put("layout/dialog_edit_live_time_0", com.bravatro.yuliao.R.layout.dialog_edit_live_time);
      sKeys.put("layout/dialog_emoji_gift_notify_0", com.bravatro.yuliao.R.layout.dialog_emoji_gift_notify);
      sKeys.put("layout/dialog_enter_room_0", com.bravatro.yuliao.R.layout.dialog_enter_room);
      sKeys.put("layout/dialog_enter_room2_0", com.bravatro.yuliao.R.layout.dialog_enter_room2);
      sKeys.put("layout/dialog_enter_room_1_0", com.bravatro.yuliao.R.layout.dialog_enter_room_1);
      sKeys.put("layout/dialog_erban_update_0", com.bravatro.yuliao.R.layout.dialog_erban_update);
      sKeys.put("layout/dialog_exchange_0", com.bravatro.yuliao.R.layout.dialog_exchange);
      sKeys.put("layout/dialog_feeling_0", com.bravatro.yuliao.R.layout.dialog_feeling);
      sKeys.put("layout/dialog_first_charge_0", com.bravatro.yuliao.R.layout.dialog_first_charge);
      sKeys.put("layout/dialog_first_charge2_0", com.bravatro.yuliao.R.layout.dialog_first_charge2);
      sKeys.put("layout/dialog_fm_author_wish_author_0", com.bravatro.yuliao.R.layout.dialog_fm_author_wish_author);
      sKeys.put("layout/dialog_fm_author_wish_gift_select_0", com.bravatro.yuliao.R.layout.dialog_fm_author_wish_gift_select);
      sKeys.put("layout/dialog_fm_author_wish_guest_0", com.bravatro.yuliao.R.layout.dialog_fm_author_wish_guest);
      sKeys.put("layout/dialog_fm_author_wish_modify_0", com.bravatro.yuliao.R.layout.dialog_fm_author_wish_modify);
      sKeys.put("layout/dialog_fm_link_line_0", com.bravatro.yuliao.R.layout.dialog_fm_link_line);
      sKeys.put("layout/dialog_fm_open_0", com.bravatro.yuliao.R.layout.dialog_fm_open);
      sKeys.put("layout/dialog_fm_pk_result_0", com.bravatro.yuliao.R.layout.dialog_fm_pk_result);
      sKeys.put("layout/dialog_fm_room_hour_rank_0", com.bravatro.yuliao.R.layout.dialog_fm_room_hour_rank);
      sKeys.put("layout/dialog_fm_room_push_rank_0", com.bravatro.yuliao.R.layout.dialog_fm_room_push_rank);
      sKeys.put("layout/dialog_fm_room_rank_one_0", com.bravatro.yuliao.R.layout.dialog_fm_room_rank_one);
      sKeys.put("layout/dialog_friend_wall_publish_0", com.bravatro.yuliao.R.layout.dialog_friend_wall_publish);
      sKeys.put("layout/dialog_friend_wall_res_0", com.bravatro.yuliao.R.layout.dialog_friend_wall_res);
      sKeys.put("layout/dialog_game_gift_notify_0", com.bravatro.yuliao.R.layout.dialog_game_gift_notify);
      sKeys.put("layout/dialog_gift_all_service_0", com.bravatro.yuliao.R.layout.dialog_gift_all_service);
      sKeys.put("layout/dialog_gift_all_service_level_one_0", com.bravatro.yuliao.R.layout.dialog_gift_all_service_level_one);
      sKeys.put("layout/dialog_gift_all_service_lucky_bag_0", com.bravatro.yuliao.R.layout.dialog_gift_all_service_lucky_bag);
      sKeys.put("layout/dialog_gift_exhibition_hall_notification_0", com.bravatro.yuliao.R.layout.dialog_gift_exhibition_hall_notification);
      sKeys.put("layout/dialog_gift_naming_room_0", com.bravatro.yuliao.R.layout.dialog_gift_naming_room);
      sKeys.put("layout/dialog_gift_package_0", com.bravatro.yuliao.R.layout.dialog_gift_package);
      sKeys.put("layout/dialog_gift_red_packet_info_0", com.bravatro.yuliao.R.layout.dialog_gift_red_packet_info);
      sKeys.put("layout/dialog_gift_red_packet_rules_0", com.bravatro.yuliao.R.layout.dialog_gift_red_packet_rules);
      sKeys.put("layout/dialog_gift_red_packet_send_0", com.bravatro.yuliao.R.layout.dialog_gift_red_packet_send);
      sKeys.put("layout/dialog_gift_wall_show_0", com.bravatro.yuliao.R.layout.dialog_gift_wall_show);
      sKeys.put("layout/dialog_gold_bean_tips_0", com.bravatro.yuliao.R.layout.dialog_gold_bean_tips);
      sKeys.put("layout/dialog_gold_guard_open_0", com.bravatro.yuliao.R.layout.dialog_gold_guard_open);
      sKeys.put("layout/dialog_guard_0", com.bravatro.yuliao.R.layout.dialog_guard);
      sKeys.put("layout/dialog_guide_video_0", com.bravatro.yuliao.R.layout.dialog_guide_video);
      sKeys.put("layout/dialog_guide_video_result_0", com.bravatro.yuliao.R.layout.dialog_guide_video_result);
      sKeys.put("layout/dialog_headline_0", com.bravatro.yuliao.R.layout.dialog_headline);
      sKeys.put("layout/dialog_hit_monster_0", com.bravatro.yuliao.R.layout.dialog_hit_monster);
      sKeys.put("layout/dialog_hit_monster_gift_0", com.bravatro.yuliao.R.layout.dialog_hit_monster_gift);
      sKeys.put("layout/dialog_hit_monster_notice_0", com.bravatro.yuliao.R.layout.dialog_hit_monster_notice);
      sKeys.put("layout/dialog_hot_activity_0", com.bravatro.yuliao.R.layout.dialog_hot_activity);
      sKeys.put("layout/dialog_input_room_pwd_0", com.bravatro.yuliao.R.layout.dialog_input_room_pwd);
      sKeys.put("layout/dialog_invite_bind_blind_player_0", com.bravatro.yuliao.R.layout.dialog_invite_bind_blind_player);
      sKeys.put("layout/dialog_ktv_da_call_focus_0", com.bravatro.yuliao.R.layout.dialog_ktv_da_call_focus);
      sKeys.put("layout/dialog_ktv_search_0", com.bravatro.yuliao.R.layout.dialog_ktv_search);
      sKeys.put("layout/dialog_ktv_setting_0", com.bravatro.yuliao.R.layout.dialog_ktv_setting);
      sKeys.put("layout/dialog_ktv_song_0", com.bravatro.yuliao.R.layout.dialog_ktv_song);
      sKeys.put("layout/dialog_level_up_0", com.bravatro.yuliao.R.layout.dialog_level_up);
      sKeys.put("layout/dialog_live_time_0", com.bravatro.yuliao.R.layout.dialog_live_time);
      sKeys.put("layout/dialog_magic_ball_0", com.bravatro.yuliao.R.layout.dialog_magic_ball);
      sKeys.put("layout/dialog_mask_ban_0", com.bravatro.yuliao.R.layout.dialog_mask_ban);
      sKeys.put("layout/dialog_mood_more_0", com.bravatro.yuliao.R.layout.dialog_mood_more);
      sKeys.put("layout/dialog_mood_select_0", com.bravatro.yuliao.R.layout.dialog_mood_select);
      sKeys.put("layout/dialog_my_labels_0", com.bravatro.yuliao.R.layout.dialog_my_labels);
      sKeys.put("layout/dialog_new_collection_room_0", com.bravatro.yuliao.R.layout.dialog_new_collection_room);
      sKeys.put("layout/dialog_new_convene_0", com.bravatro.yuliao.R.layout.dialog_new_convene);
      sKeys.put("layout/dialog_new_fm_audience_list_0", com.bravatro.yuliao.R.layout.dialog_new_fm_audience_list);
      sKeys.put("layout/dialog_new_fm_author_wish_author_0", com.bravatro.yuliao.R.layout.dialog_new_fm_author_wish_author);
      sKeys.put("layout/dialog_new_fm_author_wish_gift_select_0", com.bravatro.yuliao.R.layout.dialog_new_fm_author_wish_gift_select);
      sKeys.put("layout/dialog_new_fm_author_wish_modify_0", com.bravatro.yuliao.R.layout.dialog_new_fm_author_wish_modify);
      sKeys.put("layout/dialog_new_fm_live_end_0", com.bravatro.yuliao.R.layout.dialog_new_fm_live_end);
      sKeys.put("layout/dialog_new_fm_title_0", com.bravatro.yuliao.R.layout.dialog_new_fm_title);
      sKeys.put("layout/dialog_new_ip_user_info_0", com.bravatro.yuliao.R.layout.dialog_new_ip_user_info);
      sKeys.put("layout/dialog_new_manufacture_name_plate_0", com.bravatro.yuliao.R.layout.dialog_new_manufacture_name_plate);
      sKeys.put("layout/dialog_new_plate_0", com.bravatro.yuliao.R.layout.dialog_new_plate);
      sKeys.put("layout/dialog_new_room_detail_0", com.bravatro.yuliao.R.layout.dialog_new_room_detail);
      sKeys.put("layout/dialog_new_user_info_0", com.bravatro.yuliao.R.layout.dialog_new_user_info);
      sKeys.put("layout/dialog_noble_knock_0", com.bravatro.yuliao.R.layout.dialog_noble_knock);
      sKeys.put("layout/dialog_now_pk_value_0", com.bravatro.yuliao.R.layout.dialog_now_pk_value);
      sKeys.put("layout/dialog_performance_monitor_0", com.bravatro.yuliao.R.layout.dialog_performance_monitor);
      sKeys.put("layout/dialog_personal_gift_named_msg_0", com.bravatro.yuliao.R.layout.dialog_personal_gift_named_msg);
      sKeys.put("layout/dialog_pk_0", com.bravatro.yuliao.R.layout.dialog_pk);
      sKeys.put("layout/dialog_pk_add_time_0", com.bravatro.yuliao.R.layout.dialog_pk_add_time);
      sKeys.put("layout/dialog_pk_again_0", com.bravatro.yuliao.R.layout.dialog_pk_again);
      sKeys.put("layout/dialog_pk_controll_0", com.bravatro.yuliao.R.layout.dialog_pk_controll);
      sKeys.put("layout/dialog_pk_gift_select_0", com.bravatro.yuliao.R.layout.dialog_pk_gift_select);
      sKeys.put("layout/dialog_pk_help_0", com.bravatro.yuliao.R.layout.dialog_pk_help);
      sKeys.put("layout/dialog_pk_notify_0", com.bravatro.yuliao.R.layout.dialog_pk_notify);
      sKeys.put("layout/dialog_pk_time_0", com.bravatro.yuliao.R.layout.dialog_pk_time);
      sKeys.put("layout/dialog_pking_0", com.bravatro.yuliao.R.layout.dialog_pking);
      sKeys.put("layout/dialog_privacy_policy_0", com.bravatro.yuliao.R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_privacy_policy_verify_0", com.bravatro.yuliao.R.layout.dialog_privacy_policy_verify);
      sKeys.put("layout/dialog_pub_head_line_0", com.bravatro.yuliao.R.layout.dialog_pub_head_line);
      sKeys.put("layout/dialog_public_chat_hall_ait_friends_0", com.bravatro.yuliao.R.layout.dialog_public_chat_hall_ait_friends);
      sKeys.put("layout/dialog_publish_circle_success_0", com.bravatro.yuliao.R.layout.dialog_publish_circle_success);
      sKeys.put("layout/dialog_publish_select_0", com.bravatro.yuliao.R.layout.dialog_publish_select);
      sKeys.put("layout/dialog_quick_all_gift_send_0", com.bravatro.yuliao.R.layout.dialog_quick_all_gift_send);
      sKeys.put("layout/dialog_rank_pk_packet_0", com.bravatro.yuliao.R.layout.dialog_rank_pk_packet);
      sKeys.put("layout/dialog_rank_pk_result_0", com.bravatro.yuliao.R.layout.dialog_rank_pk_result);
      sKeys.put("layout/dialog_rapport_game_0", com.bravatro.yuliao.R.layout.dialog_rapport_game);
      sKeys.put("layout/dialog_rapport_game1_0", com.bravatro.yuliao.R.layout.dialog_rapport_game1);
      sKeys.put("layout/dialog_rapport_game_notify_0", com.bravatro.yuliao.R.layout.dialog_rapport_game_notify);
      sKeys.put("layout/dialog_red_packet_notify_0", com.bravatro.yuliao.R.layout.dialog_red_packet_notify);
      sKeys.put("layout/dialog_red_packet_record_0", com.bravatro.yuliao.R.layout.dialog_red_packet_record);
      sKeys.put("layout/dialog_renew_vip3_success_0", com.bravatro.yuliao.R.layout.dialog_renew_vip3_success);
      sKeys.put("layout/dialog_reward_0", com.bravatro.yuliao.R.layout.dialog_reward);
      sKeys.put("layout/dialog_robot_welcome_0", com.bravatro.yuliao.R.layout.dialog_robot_welcome);
      sKeys.put("layout/dialog_rocket_notify_0", com.bravatro.yuliao.R.layout.dialog_rocket_notify);
      sKeys.put("layout/dialog_room_gift_history_0", com.bravatro.yuliao.R.layout.dialog_room_gift_history);
      sKeys.put("layout/dialog_room_input_tip_0", com.bravatro.yuliao.R.layout.dialog_room_input_tip);
      sKeys.put("layout/dialog_room_more_0", com.bravatro.yuliao.R.layout.dialog_room_more);
      sKeys.put("layout/dialog_room_nameplate_0", com.bravatro.yuliao.R.layout.dialog_room_nameplate);
      sKeys.put("layout/dialog_room_pwd_0", com.bravatro.yuliao.R.layout.dialog_room_pwd);
      sKeys.put("layout/dialog_room_rank_tips_0", com.bravatro.yuliao.R.layout.dialog_room_rank_tips);
      sKeys.put("layout/dialog_room_vx_list_0", com.bravatro.yuliao.R.layout.dialog_room_vx_list);
      sKeys.put("layout/dialog_room_vx_number_0", com.bravatro.yuliao.R.layout.dialog_room_vx_number);
      sKeys.put("layout/dialog_send_redpacket_0", com.bravatro.yuliao.R.layout.dialog_send_redpacket);
      sKeys.put("layout/dialog_setting_biditem_0", com.bravatro.yuliao.R.layout.dialog_setting_biditem);
      sKeys.put("layout/dialog_share_0", com.bravatro.yuliao.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_home_0", com.bravatro.yuliao.R.layout.dialog_share_home);
      sKeys.put("layout/dialog_song_guild_0", com.bravatro.yuliao.R.layout.dialog_song_guild);
      sKeys.put("layout/dialog_sys_notify_0", com.bravatro.yuliao.R.layout.dialog_sys_notify);
      sKeys.put("layout/dialog_team_pk_draw_0", com.bravatro.yuliao.R.layout.dialog_team_pk_draw);
      sKeys.put("layout/dialog_team_pk_win_0", com.bravatro.yuliao.R.layout.dialog_team_pk_win);
      sKeys.put("layout/dialog_teenager_mode2_0", com.bravatro.yuliao.R.layout.dialog_teenager_mode2);
      sKeys.put("layout/dialog_the_one_up_mic_0", com.bravatro.yuliao.R.layout.dialog_the_one_up_mic);
      sKeys.put("layout/dialog_top_line_success_0", com.bravatro.yuliao.R.layout.dialog_top_line_success);
      sKeys.put("layout/dialog_up_mic_0", com.bravatro.yuliao.R.layout.dialog_up_mic);
      sKeys.put("layout/dialog_user_agreement_tip_0", com.bravatro.yuliao.R.layout.dialog_user_agreement_tip);
      sKeys.put("layout/dialog_user_info_0", com.bravatro.yuliao.R.layout.dialog_user_info);
      sKeys.put("layout/dialog_video_effect_0", com.bravatro.yuliao.R.layout.dialog_video_effect);
      sKeys.put("layout/dialog_video_set_0", com.bravatro.yuliao.R.layout.dialog_video_set);
      sKeys.put("layout/dialog_vip_open_hint_0", com.bravatro.yuliao.R.layout.dialog_vip_open_hint);
      sKeys.put("layout/dialog_vip_room_open_0", com.bravatro.yuliao.R.layout.dialog_vip_room_open);
      sKeys.put("layout/dialog_vip_room_open_v3_0", com.bravatro.yuliao.R.layout.dialog_vip_room_open_v3);
      sKeys.put("layout/dialog_vip_tip_0", com.bravatro.yuliao.R.layout.dialog_vip_tip);
      sKeys.put("layout/dialog_who_can_see_0", com.bravatro.yuliao.R.layout.dialog_who_can_see);
      sKeys.put("layout/dialog_work_float_0", com.bravatro.yuliao.R.layout.dialog_work_float);
      sKeys.put("layout/dialog_work_float_receive_reword_0", com.bravatro.yuliao.R.layout.dialog_work_float_receive_reword);
      sKeys.put("layout/dialog_work_float_tip_0", com.bravatro.yuliao.R.layout.dialog_work_float_tip);
      sKeys.put("layout/dialog_workbench_blind_player_0", com.bravatro.yuliao.R.layout.dialog_workbench_blind_player);
      sKeys.put("layout/dialog_workbench_single_player_0", com.bravatro.yuliao.R.layout.dialog_workbench_single_player);
      sKeys.put("layout/dialog_xjas_game_notify_0", com.bravatro.yuliao.R.layout.dialog_xjas_game_notify);
      sKeys.put("layout/dilaog_gift_hank_tip_0", com.bravatro.yuliao.R.layout.dilaog_gift_hank_tip);
      sKeys.put("layout/dlg_limit_intimate_bind_0", com.bravatro.yuliao.R.layout.dlg_limit_intimate_bind);
      sKeys.put("layout/dlg_live_end_0", com.bravatro.yuliao.R.layout.dlg_live_end);
      sKeys.put("layout/dlg_room_more_pk_0", com.bravatro.yuliao.R.layout.dlg_room_more_pk);
      sKeys.put("layout/dlg_room_pk_time_select_0", com.bravatro.yuliao.R.layout.dlg_room_pk_time_select);
      sKeys.put("layout/dlg_send_candy_tip_0", com.bravatro.yuliao.R.layout.dlg_send_candy_tip);
      sKeys.put("layout/dlg_wait_list_0", com.bravatro.yuliao.R.layout.dlg_wait_list);
      sKeys.put("layout/fm_pk_record_item_0", com.bravatro.yuliao.R.layout.fm_pk_record_item);
      sKeys.put("layout/fm_pk_start_dialog_0", com.bravatro.yuliao.R.layout.fm_pk_start_dialog);
      sKeys.put("layout/fm_rank_pk_start_dialog_0", com.bravatro.yuliao.R.layout.fm_rank_pk_start_dialog);
      sKeys.put("layout/fm_room_pk_item_0", com.bravatro.yuliao.R.layout.fm_room_pk_item);
      sKeys.put("layout/fm_room_pk_record_0", com.bravatro.yuliao.R.layout.fm_room_pk_record);
      sKeys.put("layout/footer_lucky_tree_0", com.bravatro.yuliao.R.layout.footer_lucky_tree);
      sKeys.put("layout/frag_circle_video_0", com.bravatro.yuliao.R.layout.frag_circle_video);
      sKeys.put("layout/fragment_about_me_0", com.bravatro.yuliao.R.layout.fragment_about_me);
      sKeys.put("layout/fragment_announcement_0", com.bravatro.yuliao.R.layout.fragment_announcement);
      sKeys.put("layout/fragment_attention_room_0", com.bravatro.yuliao.R.layout.fragment_attention_room);
      sKeys.put("layout/fragment_baseroom_0", com.bravatro.yuliao.R.layout.fragment_baseroom);
      sKeys.put("layout/fragment_blind_friends_0", com.bravatro.yuliao.R.layout.fragment_blind_friends);
      sKeys.put("layout/fragment_blind_friends_no_0", com.bravatro.yuliao.R.layout.fragment_blind_friends_no);
      sKeys.put("layout/fragment_blind_friends_yes_0", com.bravatro.yuliao.R.layout.fragment_blind_friends_yes);
      sKeys.put("layout/fragment_blind_list_0", com.bravatro.yuliao.R.layout.fragment_blind_list);
      sKeys.put("layout/fragment_blinddate_0", com.bravatro.yuliao.R.layout.fragment_blinddate);
      sKeys.put("layout/fragment_box_prize_record_0", com.bravatro.yuliao.R.layout.fragment_box_prize_record);
      sKeys.put("layout/fragment_box_rank_list_0", com.bravatro.yuliao.R.layout.fragment_box_rank_list);
      sKeys.put("layout/fragment_circle_card_0", com.bravatro.yuliao.R.layout.fragment_circle_card);
      sKeys.put("layout/fragment_circle_comment_0", com.bravatro.yuliao.R.layout.fragment_circle_comment);
      sKeys.put("layout/fragment_circle_content_0", com.bravatro.yuliao.R.layout.fragment_circle_content);
      sKeys.put("layout/fragment_circle_detail_0", com.bravatro.yuliao.R.layout.fragment_circle_detail);
      sKeys.put("layout/fragment_circle_find_0", com.bravatro.yuliao.R.layout.fragment_circle_find);
      sKeys.put("layout/fragment_common_web_view_0", com.bravatro.yuliao.R.layout.fragment_common_web_view);
      sKeys.put("layout/fragment_contacts_0", com.bravatro.yuliao.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_dialog_fm_title_0", com.bravatro.yuliao.R.layout.fragment_dialog_fm_title);
      sKeys.put("layout/fragment_edit_info_exit_dialog_0", com.bravatro.yuliao.R.layout.fragment_edit_info_exit_dialog);
      sKeys.put("layout/fragment_edit_user_birth_0", com.bravatro.yuliao.R.layout.fragment_edit_user_birth);
      sKeys.put("layout/fragment_edit_user_college_0", com.bravatro.yuliao.R.layout.fragment_edit_user_college);
      sKeys.put("layout/fragment_edit_user_hobby_0", com.bravatro.yuliao.R.layout.fragment_edit_user_hobby);
      sKeys.put("layout/fragment_edit_user_nick_0", com.bravatro.yuliao.R.layout.fragment_edit_user_nick);
      sKeys.put("layout/fragment_edit_user_photo_0", com.bravatro.yuliao.R.layout.fragment_edit_user_photo);
      sKeys.put("layout/fragment_edit_user_sex_0", com.bravatro.yuliao.R.layout.fragment_edit_user_sex);
      sKeys.put("layout/fragment_edit_user_sign_0", com.bravatro.yuliao.R.layout.fragment_edit_user_sign);
      sKeys.put("layout/fragment_edit_user_video_0", com.bravatro.yuliao.R.layout.fragment_edit_user_video);
      sKeys.put("layout/fragment_edit_user_voice_0", com.bravatro.yuliao.R.layout.fragment_edit_user_voice);
      sKeys.put("layout/fragment_edit_user_vx_0", com.bravatro.yuliao.R.layout.fragment_edit_user_vx);
      sKeys.put("layout/fragment_entertain_0", com.bravatro.yuliao.R.layout.fragment_entertain);
      sKeys.put("layout/fragment_entertain_normal_ss_0", com.bravatro.yuliao.R.layout.fragment_entertain_normal_ss);
      sKeys.put("layout/fragment_entertain_recommend_ss_0", com.bravatro.yuliao.R.layout.fragment_entertain_recommend_ss);
      sKeys.put("layout/fragment_entertain_ss_0", com.bravatro.yuliao.R.layout.fragment_entertain_ss);
      sKeys.put("layout/fragment_find_play_publish_message_0", com.bravatro.yuliao.R.layout.fragment_find_play_publish_message);
      sKeys.put("layout/fragment_fm_headlines_0", com.bravatro.yuliao.R.layout.fragment_fm_headlines);
      sKeys.put("layout/fragment_fm_headlines_first_0", com.bravatro.yuliao.R.layout.fragment_fm_headlines_first);
      sKeys.put("layout/fragment_fm_headlines_help_0", com.bravatro.yuliao.R.layout.fragment_fm_headlines_help);
      sKeys.put("layout/fragment_fm_headlines_second_0", com.bravatro.yuliao.R.layout.fragment_fm_headlines_second);
      sKeys.put("layout/fragment_fm_headlines_third_0", com.bravatro.yuliao.R.layout.fragment_fm_headlines_third);
      sKeys.put("layout/fragment_game_home_0", com.bravatro.yuliao.R.layout.fragment_game_home);
      sKeys.put("layout/fragment_game_invite_firend_0", com.bravatro.yuliao.R.layout.fragment_game_invite_firend);
      sKeys.put("layout/fragment_gift_panel_0", com.bravatro.yuliao.R.layout.fragment_gift_panel);
      sKeys.put("layout/fragment_gift_panel_old_0", com.bravatro.yuliao.R.layout.fragment_gift_panel_old);
      sKeys.put("layout/fragment_gift_red_packet_record_0", com.bravatro.yuliao.R.layout.fragment_gift_red_packet_record);
      sKeys.put("layout/fragment_gift_red_packet_record_page_0", com.bravatro.yuliao.R.layout.fragment_gift_red_packet_record_page);
      sKeys.put("layout/fragment_gift_red_packet_send_0", com.bravatro.yuliao.R.layout.fragment_gift_red_packet_send);
      sKeys.put("layout/fragment_guard_detail_0", com.bravatro.yuliao.R.layout.fragment_guard_detail);
      sKeys.put("layout/fragment_guardian_rank_0", com.bravatro.yuliao.R.layout.fragment_guardian_rank);
      sKeys.put("layout/fragment_guide_0", com.bravatro.yuliao.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.bravatro.yuliao.R.layout.fragment_home);
      sKeys.put("layout/fragment_homepage_anim_0", com.bravatro.yuliao.R.layout.fragment_homepage_anim);
      sKeys.put("layout/fragment_hot_living_0", com.bravatro.yuliao.R.layout.fragment_hot_living);
      sKeys.put("layout/fragment_hot_living_new_0", com.bravatro.yuliao.R.layout.fragment_hot_living_new);
      sKeys.put("layout/fragment_index_0", com.bravatro.yuliao.R.layout.fragment_index);
      sKeys.put("layout/fragment_index_recommend_0", com.bravatro.yuliao.R.layout.fragment_index_recommend);
      sKeys.put("layout/fragment_info_complete_dialog_0", com.bravatro.yuliao.R.layout.fragment_info_complete_dialog);
      sKeys.put("layout/fragment_ktv_song_clicked_list_0", com.bravatro.yuliao.R.layout.fragment_ktv_song_clicked_list);
      sKeys.put("layout/fragment_ktv_song_list_0", com.bravatro.yuliao.R.layout.fragment_ktv_song_list);
      sKeys.put("layout/fragment_ktv_song_order_0", com.bravatro.yuliao.R.layout.fragment_ktv_song_order);
      sKeys.put("layout/fragment_live_0", com.bravatro.yuliao.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_recommend_0", com.bravatro.yuliao.R.layout.fragment_live_recommend);
      sKeys.put("layout/fragment_lucky_tree_tips_0", com.bravatro.yuliao.R.layout.fragment_lucky_tree_tips);
      sKeys.put("layout/fragment_maskchat_0", com.bravatro.yuliao.R.layout.fragment_maskchat);
      sKeys.put("layout/fragment_me2_0", com.bravatro.yuliao.R.layout.fragment_me2);
      sKeys.put("layout/fragment_modify_nickname_0", com.bravatro.yuliao.R.layout.fragment_modify_nickname);
      sKeys.put("layout/fragment_msg_ss_0", com.bravatro.yuliao.R.layout.fragment_msg_ss);
      sKeys.put("layout/fragment_my_bg_wall_0", com.bravatro.yuliao.R.layout.fragment_my_bg_wall);
      sKeys.put("layout/fragment_my_bubble_0", com.bravatro.yuliao.R.layout.fragment_my_bubble);
      sKeys.put("layout/fragment_my_car_0", com.bravatro.yuliao.R.layout.fragment_my_car);
      sKeys.put("layout/fragment_my_plate_0", com.bravatro.yuliao.R.layout.fragment_my_plate);
      sKeys.put("layout/fragment_my_room_0", com.bravatro.yuliao.R.layout.fragment_my_room);
      sKeys.put("layout/fragment_my_song_order_0", com.bravatro.yuliao.R.layout.fragment_my_song_order);
      sKeys.put("layout/fragment_my_song_price_0", com.bravatro.yuliao.R.layout.fragment_my_song_price);
      sKeys.put("layout/fragment_new_circle_find_0", com.bravatro.yuliao.R.layout.fragment_new_circle_find);
      sKeys.put("layout/fragment_new_index_0", com.bravatro.yuliao.R.layout.fragment_new_index);
      sKeys.put("layout/fragment_new_index_game_0", com.bravatro.yuliao.R.layout.fragment_new_index_game);
      sKeys.put("layout/fragment_new_index_ip_image_list_0", com.bravatro.yuliao.R.layout.fragment_new_index_ip_image_list);
      sKeys.put("layout/fragment_new_index_party_0", com.bravatro.yuliao.R.layout.fragment_new_index_party);
      sKeys.put("layout/fragment_new_index_party_list_0", com.bravatro.yuliao.R.layout.fragment_new_index_party_list);
      sKeys.put("layout/fragment_new_index_party_recommend_0", com.bravatro.yuliao.R.layout.fragment_new_index_party_recommend);
      sKeys.put("layout/fragment_new_index_recommend_0", com.bravatro.yuliao.R.layout.fragment_new_index_recommend);
      sKeys.put("layout/fragment_new_index_recommend_collect_0", com.bravatro.yuliao.R.layout.fragment_new_index_recommend_collect);
      sKeys.put("layout/fragment_new_index_recommend_list_0", com.bravatro.yuliao.R.layout.fragment_new_index_recommend_list);
      sKeys.put("layout/fragment_new_me_0", com.bravatro.yuliao.R.layout.fragment_new_me);
      sKeys.put("layout/fragment_new_msg_0", com.bravatro.yuliao.R.layout.fragment_new_msg);
      sKeys.put("layout/fragment_new_my_background_wall_0", com.bravatro.yuliao.R.layout.fragment_new_my_background_wall);
      sKeys.put("layout/fragment_new_my_bubble_0", com.bravatro.yuliao.R.layout.fragment_new_my_bubble);
      sKeys.put("layout/fragment_new_my_car_0", com.bravatro.yuliao.R.layout.fragment_new_my_car);
      sKeys.put("layout/fragment_new_my_head_wear_0", com.bravatro.yuliao.R.layout.fragment_new_my_head_wear);
      sKeys.put("layout/fragment_new_my_ip_image_0", com.bravatro.yuliao.R.layout.fragment_new_my_ip_image);
      sKeys.put("layout/fragment_new_my_name_plate_0", com.bravatro.yuliao.R.layout.fragment_new_my_name_plate);
      sKeys.put("layout/fragment_new_room_data_dialog_0", com.bravatro.yuliao.R.layout.fragment_new_room_data_dialog);
      sKeys.put("layout/fragment_new_room_detail_dialog_0", com.bravatro.yuliao.R.layout.fragment_new_room_detail_dialog);
      sKeys.put("layout/fragment_new_room_recommend_0", com.bravatro.yuliao.R.layout.fragment_new_room_recommend);
      sKeys.put("layout/fragment_order_again_0", com.bravatro.yuliao.R.layout.fragment_order_again);
      sKeys.put("layout/fragment_order_end_0", com.bravatro.yuliao.R.layout.fragment_order_end);
      sKeys.put("layout/fragment_order_list_0", com.bravatro.yuliao.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_match_info_0", com.bravatro.yuliao.R.layout.fragment_order_match_info);
      sKeys.put("layout/fragment_order_need_sertify_0", com.bravatro.yuliao.R.layout.fragment_order_need_sertify);
      sKeys.put("layout/fragment_order_rank_0", com.bravatro.yuliao.R.layout.fragment_order_rank);
      sKeys.put("layout/fragment_order_record_0", com.bravatro.yuliao.R.layout.fragment_order_record);
      sKeys.put("layout/fragment_order_risk_tip_0", com.bravatro.yuliao.R.layout.fragment_order_risk_tip);
      sKeys.put("layout/fragment_party_0", com.bravatro.yuliao.R.layout.fragment_party);
      sKeys.put("layout/fragment_person_0", com.bravatro.yuliao.R.layout.fragment_person);
      sKeys.put("layout/fragment_person_acty_0", com.bravatro.yuliao.R.layout.fragment_person_acty);
      sKeys.put("layout/fragment_person_kaihei_0", com.bravatro.yuliao.R.layout.fragment_person_kaihei);
      sKeys.put("layout/fragment_personal_circle_0", com.bravatro.yuliao.R.layout.fragment_personal_circle);
      sKeys.put("layout/fragment_personal_gift_named_0", com.bravatro.yuliao.R.layout.fragment_personal_gift_named);
      sKeys.put("layout/fragment_personal_gift_wall_0", com.bravatro.yuliao.R.layout.fragment_personal_gift_wall);
      sKeys.put("layout/fragment_personal_home_page_0", com.bravatro.yuliao.R.layout.fragment_personal_home_page);
      sKeys.put("layout/fragment_personal_home_page1_0", com.bravatro.yuliao.R.layout.fragment_personal_home_page1);
      sKeys.put("layout/fragment_personal_home_page_copy_0", com.bravatro.yuliao.R.layout.fragment_personal_home_page_copy);
      sKeys.put("layout/fragment_personal_home_page_ss_0", com.bravatro.yuliao.R.layout.fragment_personal_home_page_ss);
      sKeys.put("layout/fragment_personal_honor_0", com.bravatro.yuliao.R.layout.fragment_personal_honor);
      sKeys.put("layout/fragment_personal_luck_tree_0", com.bravatro.yuliao.R.layout.fragment_personal_luck_tree);
      sKeys.put("layout/fragment_personal_relationship_0", com.bravatro.yuliao.R.layout.fragment_personal_relationship);
      sKeys.put("layout/fragment_personal_select_cp_0", com.bravatro.yuliao.R.layout.fragment_personal_select_cp);
      sKeys.put("layout/fragment_pk_0", com.bravatro.yuliao.R.layout.fragment_pk);
      sKeys.put("layout/fragment_pk_activity_end_dialog_0", com.bravatro.yuliao.R.layout.fragment_pk_activity_end_dialog);
      sKeys.put("layout/fragment_playing_movie_list_0", com.bravatro.yuliao.R.layout.fragment_playing_movie_list);
      sKeys.put("layout/fragment_public_chat_hall_0", com.bravatro.yuliao.R.layout.fragment_public_chat_hall);
      sKeys.put("layout/fragment_public_chat_hall_my_mesage_0", com.bravatro.yuliao.R.layout.fragment_public_chat_hall_my_mesage);
      sKeys.put("layout/fragment_rapport_game_select_gift_0", com.bravatro.yuliao.R.layout.fragment_rapport_game_select_gift);
      sKeys.put("layout/fragment_recharge_0", com.bravatro.yuliao.R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recom_living_0", com.bravatro.yuliao.R.layout.fragment_recom_living);
      sKeys.put("layout/fragment_record_0", com.bravatro.yuliao.R.layout.fragment_record);
      sKeys.put("layout/fragment_recreation_child_0", com.bravatro.yuliao.R.layout.fragment_recreation_child);
      sKeys.put("layout/fragment_recreation_square_0", com.bravatro.yuliao.R.layout.fragment_recreation_square);
      sKeys.put("layout/fragment_recreation_square_cp_0", com.bravatro.yuliao.R.layout.fragment_recreation_square_cp);
      sKeys.put("layout/fragment_recreation_square_ss_0", com.bravatro.yuliao.R.layout.fragment_recreation_square_ss);
      sKeys.put("layout/fragment_recycler_view_bind_no_bg_0", com.bravatro.yuliao.R.layout.fragment_recycler_view_bind_no_bg);
      sKeys.put("layout/fragment_red_record_0", com.bravatro.yuliao.R.layout.fragment_red_record);
      sKeys.put("layout/fragment_rexylerview_bind_0", com.bravatro.yuliao.R.layout.fragment_rexylerview_bind);
      sKeys.put("layout/fragment_room_common_0", com.bravatro.yuliao.R.layout.fragment_room_common);
      sKeys.put("layout/fragment_room_contribute_0", com.bravatro.yuliao.R.layout.fragment_room_contribute);
      sKeys.put("layout/fragment_room_contribute_tab_0", com.bravatro.yuliao.R.layout.fragment_room_contribute_tab);
      sKeys.put("layout/fragment_room_favor_0", com.bravatro.yuliao.R.layout.fragment_room_favor);
      sKeys.put("layout/fragment_room_manager_user_list_0", com.bravatro.yuliao.R.layout.fragment_room_manager_user_list);
      sKeys.put("layout/fragment_room_pk_value_rank_0", com.bravatro.yuliao.R.layout.fragment_room_pk_value_rank);
      sKeys.put("layout/fragment_room_rank_0", com.bravatro.yuliao.R.layout.fragment_room_rank);
      sKeys.put("layout/fragment_room_rank_list_0", com.bravatro.yuliao.R.layout.fragment_room_rank_list);
      sKeys.put("layout/fragment_room_recommend_0", com.bravatro.yuliao.R.layout.fragment_room_recommend);
      sKeys.put("layout/fragment_room_risk_warn_0", com.bravatro.yuliao.R.layout.fragment_room_risk_warn);
      sKeys.put("layout/fragment_room_user_list_0", com.bravatro.yuliao.R.layout.fragment_room_user_list);
      sKeys.put("layout/fragment_room_user_mute_word_list_0", com.bravatro.yuliao.R.layout.fragment_room_user_mute_word_list);
      sKeys.put("layout/fragment_search_room_0", com.bravatro.yuliao.R.layout.fragment_search_room);
      sKeys.put("layout/fragment_search_user_0", com.bravatro.yuliao.R.layout.fragment_search_user);
      sKeys.put("layout/fragment_send_all_room_red_envelope_0", com.bravatro.yuliao.R.layout.fragment_send_all_room_red_envelope);
      sKeys.put("layout/fragment_send_room_exclusive_red_envelope_0", com.bravatro.yuliao.R.layout.fragment_send_room_exclusive_red_envelope);
      sKeys.put("layout/fragment_send_room_red_envelope_0", com.bravatro.yuliao.R.layout.fragment_send_room_red_envelope);
      sKeys.put("layout/fragment_silver_record_0", com.bravatro.yuliao.R.layout.fragment_silver_record);
      sKeys.put("layout/fragment_single_friends_0", com.bravatro.yuliao.R.layout.fragment_single_friends);
      sKeys.put("layout/fragment_single_friends_no_0", com.bravatro.yuliao.R.layout.fragment_single_friends_no);
      sKeys.put("layout/fragment_single_friends_yes_0", com.bravatro.yuliao.R.layout.fragment_single_friends_yes);
      sKeys.put("layout/fragment_single_list_0", com.bravatro.yuliao.R.layout.fragment_single_list);
      sKeys.put("layout/fragment_song_order_0", com.bravatro.yuliao.R.layout.fragment_song_order);
      sKeys.put("layout/fragment_song_record_0", com.bravatro.yuliao.R.layout.fragment_song_record);
      sKeys.put("layout/fragment_team_list_0", com.bravatro.yuliao.R.layout.fragment_team_list);
      sKeys.put("layout/fragment_visitor_list_0", com.bravatro.yuliao.R.layout.fragment_visitor_list);
      sKeys.put("layout/fragment_work_float_detail_0", com.bravatro.yuliao.R.layout.fragment_work_float_detail);
      sKeys.put("layout/fragment_xrexylerview_0", com.bravatro.yuliao.R.layout.fragment_xrexylerview);
      sKeys.put("layout/fragment_zego_music_0", com.bravatro.yuliao.R.layout.fragment_zego_music);
      sKeys.put("layout/gift_red_packet_result_0", com.bravatro.yuliao.R.layout.gift_red_packet_result);
      sKeys.put("layout/header_index_hot_0", com.bravatro.yuliao.R.layout.header_index_hot);
      sKeys.put("layout/header_live_recommend_0", com.bravatro.yuliao.R.layout.header_live_recommend);
      sKeys.put("layout/header_team_currency_bill_0", com.bravatro.yuliao.R.layout.header_team_currency_bill);
      sKeys.put("layout/home_header_0", com.bravatro.yuliao.R.layout.home_header);
      sKeys.put("layout/home_me_0", com.bravatro.yuliao.R.layout.home_me);
      sKeys.put("layout/home_new_index_0", com.bravatro.yuliao.R.layout.home_new_index);
      sKeys.put("layout/home_ss_0", com.bravatro.yuliao.R.layout.home_ss);
      sKeys.put("layout/include_close_bottom_0", com.bravatro.yuliao.R.layout.include_close_bottom);
      sKeys.put("layout/include_fm_author_wish_contributelist_0", com.bravatro.yuliao.R.layout.include_fm_author_wish_contributelist);
      sKeys.put("layout/include_fm_carousel_newuser_0", com.bravatro.yuliao.R.layout.include_fm_carousel_newuser);
      sKeys.put("layout/include_fm_carousel_pk_newuser_0", com.bravatro.yuliao.R.layout.include_fm_carousel_pk_newuser);
      sKeys.put("layout/include_fm_cp_newuser_0", com.bravatro.yuliao.R.layout.include_fm_cp_newuser);
      sKeys.put("layout/include_fm_newuser_0", com.bravatro.yuliao.R.layout.include_fm_newuser);
      sKeys.put("layout/include_fm_pk_newuser_0", com.bravatro.yuliao.R.layout.include_fm_pk_newuser);
      sKeys.put("layout/include_me_noble_new_0", com.bravatro.yuliao.R.layout.include_me_noble_new);
      sKeys.put("layout/include_my_wallet_balance_0", com.bravatro.yuliao.R.layout.include_my_wallet_balance);
      sKeys.put("layout/include_my_wallet_header_0", com.bravatro.yuliao.R.layout.include_my_wallet_header);
      sKeys.put("layout/include_personal_homepage_bottom_0", com.bravatro.yuliao.R.layout.include_personal_homepage_bottom);
    }

    /**
     * Fills sKeys with one put per layout, written in character order of resource name. put
     * replaces the value already stored under an equal key, so a second call leaves the same 291
     * entries instead of doubling them. A key written twice would keep only the later id. Each
     * R.layout int is autoboxed to Integer as it is stored. Being private, the method can be
     * called only from inside this class.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // Key derivation, traced: the resource name include_personal_homepage_header gets the prefix
      // "layout/" and the suffix "_0", giving "layout/include_personal_homepage_header_0", and its
      // value is R.layout.include_personal_homepage_header. A lookup must match the whole key
      // exactly, case and suffix included, because HashMap compares String keys with equals.
      sKeys.put("layout/include_personal_homepage_header_0", com.bravatro.yuliao.R.layout.include_personal_homepage_header);
      sKeys.put("layout/include_personal_homepage_toolbar_0", com.bravatro.yuliao.R.layout.include_personal_homepage_toolbar);
      sKeys.put("layout/include_status_refresh_recycler_0", com.bravatro.yuliao.R.layout.include_status_refresh_recycler);
      // The item_ names start here and are mapped the same way. A tag with no entry makes
      // sKeys.get return null. Any caller that unboxes the result to an int must test for null
      // first, or it will throw a NullPointerException.
      sKeys.put("layout/item_add_song_0", com.bravatro.yuliao.R.layout.item_add_song);
      sKeys.put("layout/item_add_video_0", com.bravatro.yuliao.R.layout.item_add_video);
      sKeys.put("layout/item_attention_home_0", com.bravatro.yuliao.R.layout.item_attention_home);
      sKeys.put("layout/item_audience_list_0", com.bravatro.yuliao.R.layout.item_audience_list);
      sKeys.put("layout/item_author_wish_gift_0", com.bravatro.yuliao.R.layout.item_author_wish_gift);
      sKeys.put("layout/item_author_wish_gift_new_0", com.bravatro.yuliao.R.layout.item_author_wish_gift_new);
      sKeys.put("layout/item_author_wish_guest_new_0", com.bravatro.yuliao.R.layout.item_author_wish_guest_new);
      sKeys.put("layout/item_author_wish_null_0", com.bravatro.yuliao.R.layout.item_author_wish_null);
      sKeys.put("layout/item_author_wish_null_new_0", com.bravatro.yuliao.R.layout.item_author_wish_null_new);
      // Three keys share the item_bg stem but stay separate, because the full name sits between
      // "layout/" and "_0". A prefix search on "layout/item_bg" would also hit item_bg_bubble and
      // item_bg_wall, which is why lookups use the exact key.
      sKeys.put("layout/item_bg_0", com.bravatro.yuliao.R.layout.item_bg);
      sKeys.put("layout/item_bg_bubble_0", com.bravatro.yuliao.R.layout.item_bg_bubble);
      sKeys.put("layout/item_bg_wall_0", com.bravatro.yuliao.R.layout.item_bg_wall);
      sKeys.put("layout/item_bill_record_0", com.bravatro.yuliao.R.layout.item_bill_record);
      sKeys.put("layout/item_black_gold_record_0", com.bravatro.yuliao.R.layout.item_black_gold_record);
      sKeys.put("layout/item_black_record_income_0", com.bravatro.yuliao.R.layout.item_black_record_income);
      sKeys.put("layout/item_black_record_out_0", com.bravatro.yuliao.R.layout.item_black_record_out);
      sKeys.put("layout/item_blind_list_0", com.bravatro.yuliao.R.layout.item_blind_list);
      sKeys.put("layout/item_blind_no_0", com.bravatro.yuliao.R.layout.item_blind_no);
      sKeys.put("layout/item_blind_yes_0", com.bravatro.yuliao.R.layout.item_blind_yes);
      sKeys.put("layout/item_box_jackpot_0", com.bravatro.yuliao.R.layout.item_box_jackpot);
      sKeys.put("layout/item_box_rank_0", com.bravatro.yuliao.R.layout.item_box_rank);
      sKeys.put("layout/item_car_shop_0", com.bravatro.yuliao.R.layout.item_car_shop);
      sKeys.put("layout/item_change_account_list_0", com.bravatro.yuliao.R.layout.item_change_account_list);
      sKeys.put("layout/item_choose_lover_0", com.bravatro.yuliao.R.layout.item_choose_lover);
      sKeys.put("layout/item_circle_0", com.bravatro.yuliao.R.layout.item_circle);
      sKeys.put("layout/item_circle_card_0", com.bravatro.yuliao.R.layout.item_circle_card);
      sKeys.put("layout/item_circle_comment_0", com.bravatro.yuliao.R.layout.item_circle_comment);
      sKeys.put("layout/item_circle_in_user_info_0", com.bravatro.yuliao.R.layout.item_circle_in_user_info);
      sKeys.put("layout/item_circle_info_visitors_0", com.bravatro.yuliao.R.layout.item_circle_info_visitors);
      sKeys.put("layout/item_circle_recommend_top_0", com.bravatro.yuliao.R.layout.item_circle_recommend_top);
      sKeys.put("layout/item_circle_recommend_top_head_0", com.bravatro.yuliao.R.layout.item_circle_recommend_top_head);
      sKeys.put("layout/item_circle_video_0", com.bravatro.yuliao.R.layout.item_circle_video);
      sKeys.put("layout/item_cp_task_0", com.bravatro.yuliao.R.layout.item_cp_task);
      sKeys.put("layout/item_divination_record_0", com.bravatro.yuliao.R.layout.item_divination_record);
      sKeys.put("layout/item_dynamic_0", com.bravatro.yuliao.R.layout.item_dynamic);
      sKeys.put("layout/item_emoticon_0", com.bravatro.yuliao.R.layout.item_emoticon);
      sKeys.put("layout/item_exclusive_red_envelope_member_0", com.bravatro.yuliao.R.layout.item_exclusive_red_envelope_member);
      sKeys.put("layout/item_fast_circle_detail_0", com.bravatro.yuliao.R.layout.item_fast_circle_detail);
      sKeys.put("layout/item_fast_msg_0", com.bravatro.yuliao.R.layout.item_fast_msg);
      sKeys.put("layout/item_find_adv_0", com.bravatro.yuliao.R.layout.item_find_adv);
      sKeys.put("layout/item_find_play_home_0", com.bravatro.yuliao.R.layout.item_find_play_home);
      sKeys.put("layout/item_fm_push_ranking_0", com.bravatro.yuliao.R.layout.item_fm_push_ranking);
      sKeys.put("layout/item_fm_room_end_0", com.bravatro.yuliao.R.layout.item_fm_room_end);
      sKeys.put("layout/item_friend_black_list_manage_0", com.bravatro.yuliao.R.layout.item_friend_black_list_manage);
      sKeys.put("layout/item_game_info_grid_0", com.bravatro.yuliao.R.layout.item_game_info_grid);
      sKeys.put("layout/item_game_info_linear_0", com.bravatro.yuliao.R.layout.item_game_info_linear);
      sKeys.put("layout/item_game_invite_friend_0", com.bravatro.yuliao.R.layout.item_game_invite_friend);
      sKeys.put("layout/item_game_match_0", com.bravatro.yuliao.R.layout.item_game_match);
      sKeys.put("layout/item_game_user_info_0", com.bravatro.yuliao.R.layout.item_game_user_info);
      // The order is plain character order, so a shorter name that begins a longer one comes
      // first: item_gift comes before item_gift_card_gift, and item_gift_member comes before
      // item_gift_member_game. Keeping this order makes an accidental second put of the same key
      // easy to spot. Such a duplicate would otherwise replace the earlier id without any error.
      sKeys.put("layout/item_gift_0", com.bravatro.yuliao.R.layout.item_gift);
      sKeys.put("layout/item_gift_card_gift_0", com.bravatro.yuliao.R.layout.item_gift_card_gift);
      sKeys.put("layout/item_gift_hand_0", com.bravatro.yuliao.R.layout.item_gift_hand);
      sKeys.put("layout/item_gift_member_0", com.bravatro.yuliao.R.layout.item_gift_member);
      sKeys.put("layout/item_gift_member_game_0", com.bravatro.yuliao.R.layout.item_gift_member_game);
      sKeys.put("layout/item_gift_record_0", com.bravatro.yuliao.R.layout.item_gift_record);
      sKeys.put("layout/item_gift_wish_0", com.bravatro.yuliao.R.layout.item_gift_wish);
      sKeys.put("layout/item_gold_record_0", com.bravatro.yuliao.R.layout.item_gold_record);
      sKeys.put("layout/item_head_wear_0", com.bravatro.yuliao.R.layout.item_head_wear);
      // item_head_wear comes before item_headline_hot because '_' (code 95) sorts below 'l' (code
      // 108). For the same reason, item_home_view_top further down comes before
      // item_homepage_anim. Any new entry should be placed by this rule to keep the list in order.
      sKeys.put("layout/item_headline_hot_0", com.bravatro.yuliao.R.layout.item_headline_hot);
      sKeys.put("layout/item_headline_notice_0", com.bravatro.yuliao.R.layout.item_headline_notice);
      sKeys.put("layout/item_home_hotroom_0", com.bravatro.yuliao.R.layout.item_home_hotroom);
      sKeys.put("layout/item_home_match_0", com.bravatro.yuliao.R.layout.item_home_match);
      sKeys.put("layout/item_home_view_recommend_0", com.bravatro.yuliao.R.layout.item_home_view_recommend);
      sKeys.put("layout/item_home_view_top_0", com.bravatro.yuliao.R.layout.item_home_view_top);
      sKeys.put("layout/item_homepage_anim_0", com.bravatro.yuliao.R.layout.item_homepage_anim);
      sKeys.put("layout/item_hot_living_0", com.bravatro.yuliao.R.layout.item_hot_living);
      sKeys.put("layout/item_hot_living_new_0", com.bravatro.yuliao.R.layout.item_hot_living_new);
      // Values come back from sKeys as Integer objects, not int. Two looked-up ids should be
      // compared with equals or after unboxing, not with ==, because boxed values outside the
      // small Integer cache are separate objects even when their values are equal.
      sKeys.put("layout/item_image_0", com.bravatro.yuliao.R.layout.item_image);
      sKeys.put("layout/item_index_hot_circle_0", com.bravatro.yuliao.R.layout.item_index_hot_circle);
      sKeys.put("layout/item_index_hot_com_room_0", com.bravatro.yuliao.R.layout.item_index_hot_com_room);
      sKeys.put("layout/item_index_hot_mingren_0", com.bravatro.yuliao.R.layout.item_index_hot_mingren);
      sKeys.put("layout/item_index_hot_person_room_0", com.bravatro.yuliao.R.layout.item_index_hot_person_room);
      sKeys.put("layout/item_index_hot_user_0", com.bravatro.yuliao.R.layout.item_index_hot_user);
      sKeys.put("layout/item_lab_detail_0", com.bravatro.yuliao.R.layout.item_lab_detail);
      sKeys.put("layout/item_label_list_0", com.bravatro.yuliao.R.layout.item_label_list);
      sKeys.put("layout/item_list_fm_link_line_0", com.bravatro.yuliao.R.layout.item_list_fm_link_line);
      sKeys.put("layout/item_live_recommend_0", com.bravatro.yuliao.R.layout.item_live_recommend);
      sKeys.put("layout/item_live_recommend_auctor_0", com.bravatro.yuliao.R.layout.item_live_recommend_auctor);
      sKeys.put("layout/item_live_recommend_top_0", com.bravatro.yuliao.R.layout.item_live_recommend_top);
      sKeys.put("layout/item_mask_gift_member_0", com.bravatro.yuliao.R.layout.item_mask_gift_member);
      sKeys.put("layout/item_me_0", com.bravatro.yuliao.R.layout.item_me);
      sKeys.put("layout/item_mic_banner_0", com.bravatro.yuliao.R.layout.item_mic_banner);
      sKeys.put("layout/item_mine_default_rocket_0", com.bravatro.yuliao.R.layout.item_mine_default_rocket);
      sKeys.put("layout/item_mine_rocket_0", com.bravatro.yuliao.R.layout.item_mine_rocket);
      sKeys.put("layout/item_mix_friend_0", com.bravatro.yuliao.R.layout.item_mix_friend);
      sKeys.put("layout/item_mood_small_0", com.bravatro.yuliao.R.layout.item_mood_small);
      sKeys.put("layout/item_movie_list_0", com.bravatro.yuliao.R.layout.item_movie_list);
      sKeys.put("layout/item_movie_room_user_0", com.bravatro.yuliao.R.layout.item_movie_room_user);
      sKeys.put("layout/item_msg_chat_0", com.bravatro.yuliao.R.layout.item_msg_chat);
      sKeys.put("layout/item_msg_following_rv_0", com.bravatro.yuliao.R.layout.item_msg_following_rv);
      sKeys.put("layout/item_my_head_wear_0", com.bravatro.yuliao.R.layout.item_my_head_wear);
      sKeys.put("layout/item_my_plate_0", com.bravatro.yuliao.R.layout.item_my_plate);
      sKeys.put("layout/item_my_song_order_0", com.bravatro.yuliao.R.layout.item_my_song_order);
      sKeys.put("layout/item_nearby_list_0", com.bravatro.yuliao.R.layout.item_nearby_list);
      sKeys.put("layout/item_new_mask_gift_member_0", com.bravatro.yuliao.R.layout.item_new_mask_gift_member);
      sKeys.put("layout/item_new_user_work_0", com.bravatro.yuliao.R.layout.item_new_user_work);
      sKeys.put("layout/item_noble_knock_list_0", com.bravatro.yuliao.R.layout.item_noble_knock_list);
      sKeys.put("layout/item_party_normal_0", com.bravatro.yuliao.R.layout.item_party_normal);
      sKeys.put("layout/item_party_xinxiu_normal_0", com.bravatro.yuliao.R.layout.item_party_xinxiu_normal);
      sKeys.put("layout/item_person_acty_rv_0", com.bravatro.yuliao.R.layout.item_person_acty_rv);
      sKeys.put("layout/item_person_kaihei_rv_0", com.bravatro.yuliao.R.layout.item_person_kaihei_rv);
      sKeys.put("layout/item_person_room_0", com.bravatro.yuliao.R.layout.item_person_room);
      sKeys.put("layout/item_personal_gift_0", com.bravatro.yuliao.R.layout.item_personal_gift);
      sKeys.put("layout/item_personal_gift_named_0", com.bravatro.yuliao.R.layout.item_personal_gift_named);
      sKeys.put("layout/item_personal_gift_wall_0", com.bravatro.yuliao.R.layout.item_personal_gift_wall);
      sKeys.put("layout/item_personal_medal_0", com.bravatro.yuliao.R.layout.item_personal_medal);
      sKeys.put("layout/item_personal_medal_title_0", com.bravatro.yuliao.R.layout.item_personal_medal_title);
      sKeys.put("layout/item_personal_relationship_0", com.bravatro.yuliao.R.layout.item_personal_relationship);
      sKeys.put("layout/item_personal_select_cp_0", com.bravatro.yuliao.R.layout.item_personal_select_cp);
      sKeys.put("layout/item_personal_user_info_0", com.bravatro.yuliao.R.layout.item_personal_user_info);
      sKeys.put("layout/item_pk_activity_end_0", com.bravatro.yuliao.R.layout.item_pk_activity_end);
      sKeys.put("layout/item_pk_mic_0", com.bravatro.yuliao.R.layout.item_pk_mic);
      sKeys.put("layout/item_pk_record_0", com.bravatro.yuliao.R.layout.item_pk_record);
      sKeys.put("layout/item_pk_user_0", com.bravatro.yuliao.R.layout.item_pk_user);
      sKeys.put("layout/item_pk_user_small_0", com.bravatro.yuliao.R.layout.item_pk_user_small);
      sKeys.put("layout/item_pk_user_two_0", com.bravatro.yuliao.R.layout.item_pk_user_two);
      sKeys.put("layout/item_pk_user_two_small_0", com.bravatro.yuliao.R.layout.item_pk_user_two_small);
      sKeys.put("layout/item_pk_value_0", com.bravatro.yuliao.R.layout.item_pk_value);
      sKeys.put("layout/item_publish_image_0", com.bravatro.yuliao.R.layout.item_publish_image);
      // sKeys is a HashMap, so iterating it returns entries in hash-bucket order, not in the
      // sorted order in which they are written here. Code that needs keys in name order must sort
      // them itself.
      sKeys.put("layout/item_recent_recommend_user_0", com.bravatro.yuliao.R.layout.item_recent_recommend_user);
      sKeys.put("layout/item_recent_search_room_0", com.bravatro.yuliao.R.layout.item_recent_search_room);
      sKeys.put("layout/item_recommend_circle_0", com.bravatro.yuliao.R.layout.item_recommend_circle);
      sKeys.put("layout/item_recommend_header_0", com.bravatro.yuliao.R.layout.item_recommend_header);
      sKeys.put("layout/item_recommend_room_0", com.bravatro.yuliao.R.layout.item_recommend_room);
      sKeys.put("layout/item_record_0", com.bravatro.yuliao.R.layout.item_record);
      sKeys.put("layout/item_recreation_square_header_0", com.bravatro.yuliao.R.layout.item_recreation_square_header);
      sKeys.put("layout/item_red_packet_detail_0", com.bravatro.yuliao.R.layout.item_red_packet_detail);
      sKeys.put("layout/item_red_receive_record_0", com.bravatro.yuliao.R.layout.item_red_receive_record);
      sKeys.put("layout/item_red_send_record_0", com.bravatro.yuliao.R.layout.item_red_send_record);
      sKeys.put("layout/item_room_consortium_list_0", com.bravatro.yuliao.R.layout.item_room_consortium_list);
      sKeys.put("layout/item_room_consortium_select_list_0", com.bravatro.yuliao.R.layout.item_room_consortium_select_list);
      sKeys.put("layout/item_room_consortium_selected_list_0", com.bravatro.yuliao.R.layout.item_room_consortium_selected_list);
      sKeys.put("layout/item_room_nameplate_dialog_0", com.bravatro.yuliao.R.layout.item_room_nameplate_dialog);
      sKeys.put("layout/item_room_pk_0", com.bravatro.yuliao.R.layout.item_room_pk);
      sKeys.put("layout/item_room_plate_fan_0", com.bravatro.yuliao.R.layout.item_room_plate_fan);
      sKeys.put("layout/item_room_playing_0", com.bravatro.yuliao.R.layout.item_room_playing);
      sKeys.put("layout/item_room_style_0", com.bravatro.yuliao.R.layout.item_room_style);
      sKeys.put("layout/item_room_theme_0", com.bravatro.yuliao.R.layout.item_room_theme);
      sKeys.put("layout/item_room_vx_0", com.bravatro.yuliao.R.layout.item_room_vx);
      sKeys.put("layout/item_search_room_0", com.bravatro.yuliao.R.layout.item_search_room);
      sKeys.put("layout/item_search_user_0", com.bravatro.yuliao.R.layout.item_search_user);
      sKeys.put("layout/item_share_friends_0", com.bravatro.yuliao.R.layout.item_share_friends);
      sKeys.put("layout/item_shareroomtofriend_0", com.bravatro.yuliao.R.layout.item_shareroomtofriend);
      sKeys.put("layout/item_shareroomtofriend_head_0", com.bravatro.yuliao.R.layout.item_shareroomtofriend_head);
      sKeys.put("layout/item_shield_dynamic_0", com.bravatro.yuliao.R.layout.item_shield_dynamic);
      sKeys.put("layout/item_silver_gold_record_0", com.bravatro.yuliao.R.layout.item_silver_gold_record);
      sKeys.put("layout/item_silver_record_0", com.bravatro.yuliao.R.layout.item_silver_record);
      sKeys.put("layout/item_silver_record_activity_0", com.bravatro.yuliao.R.layout.item_silver_record_activity);
      sKeys.put("layout/item_silver_record_gift_0", com.bravatro.yuliao.R.layout.item_silver_record_gift);
      sKeys.put("layout/item_silver_record_red_package_0", com.bravatro.yuliao.R.layout.item_silver_record_red_package);
      sKeys.put("layout/item_silver_record_settle_0", com.bravatro.yuliao.R.layout.item_silver_record_settle);
      sKeys.put("layout/item_single_list_0", com.bravatro.yuliao.R.layout.item_single_list);
      sKeys.put("layout/item_single_no_0", com.bravatro.yuliao.R.layout.item_single_no);
      sKeys.put("layout/item_single_yes_0", com.bravatro.yuliao.R.layout.item_single_yes);
      sKeys.put("layout/item_song_member_0", com.bravatro.yuliao.R.layout.item_song_member);
      sKeys.put("layout/item_song_order_0", com.bravatro.yuliao.R.layout.item_song_order);
      sKeys.put("layout/item_song_price_0", com.bravatro.yuliao.R.layout.item_song_price);
      sKeys.put("layout/item_song_record_0", com.bravatro.yuliao.R.layout.item_song_record);
      sKeys.put("layout/item_song_search_0", com.bravatro.yuliao.R.layout.item_song_search);
      sKeys.put("layout/item_team_list_0", com.bravatro.yuliao.R.layout.item_team_list);
      sKeys.put("layout/item_team_member_list_0", com.bravatro.yuliao.R.layout.item_team_member_list);
      // The key copies the resource name letter for letter, as in
      // item_team_weekly_bill_transcation_record. Renaming the layout means changing both the
      // string and the R.layout reference together, or the tag will no longer find its id.
      sKeys.put("layout/item_team_weekly_bill_transcation_record_0", com.bravatro.yuliao.R.layout.item_team_weekly_bill_transcation_record);
      sKeys.put("layout/item_the_one_room_user_0", com.bravatro.yuliao.R.layout.item_the_one_room_user);
      sKeys.put("layout/item_thumb_photo_0", com.bravatro.yuliao.R.layout.item_thumb_photo);
      sKeys.put("layout/item_tk_my_room_0", com.bravatro.yuliao.R.layout.item_tk_my_room);
      sKeys.put("layout/item_tk_party_0", com.bravatro.yuliao.R.layout.item_tk_party);
      sKeys.put("layout/item_topic_0", com.bravatro.yuliao.R.layout.item_topic);
      sKeys.put("layout/item_topic_image_0", com.bravatro.yuliao.R.layout.item_topic_image);
      sKeys.put("layout/item_topic_list_0", com.bravatro.yuliao.R.layout.item_topic_list);
      sKeys.put("layout/item_topic_search_0", com.bravatro.yuliao.R.layout.item_topic_search);
      sKeys.put("layout/item_user_card_circle_0", com.bravatro.yuliao.R.layout.item_user_card_circle);
      sKeys.put("layout/item_user_rocket_0", com.bravatro.yuliao.R.layout.item_user_rocket);
      sKeys.put("layout/item_video_0", com.bravatro.yuliao.R.layout.item_video);
      sKeys.put("layout/item_wait_0", com.bravatro.yuliao.R.layout.item_wait);
      sKeys.put("layout/item_work_float_receive_reword_0", com.bravatro.yuliao.R.layout.item_work_float_receive_reword);
      // The layout_ names start here. Since every key already begins with "layout/", these read
      // "layout/layout_...". The doubled word is correct and must stay, because the key is built
      // from the full resource name.
      sKeys.put("layout/layout_attention_circle_footer_0", com.bravatro.yuliao.R.layout.layout_attention_circle_footer);
      sKeys.put("layout/layout_audio_bar_0", com.bravatro.yuliao.R.layout.layout_audio_bar);
      // Numbered names show that only the final "_0" is the suffix: layout_audio_bar_1 becomes
      // "layout/layout_audio_bar_1_0". Removing every trailing underscore-and-digit group would
      // turn that key into layout_audio_bar, a different layout that has its own entry just before
      // this one.
      sKeys.put("layout/layout_audio_bar_1_0", com.bravatro.yuliao.R.layout.layout_audio_bar_1);
      sKeys.put("layout/layout_audio_bar_2_0", com.bravatro.yuliao.R.layout.layout_audio_bar_2);
      sKeys.put("layout/layout_bottom_view_2_0", com.bravatro.yuliao.R.layout.layout_bottom_view_2);
      sKeys.put("layout/layout_bottom_view_ip_0", com.bravatro.yuliao.R.layout.layout_bottom_view_ip);
      sKeys.put("layout/layout_bottom_view_kill_werewolf_0", com.bravatro.yuliao.R.layout.layout_bottom_view_kill_werewolf);
      sKeys.put("layout/layout_circle_chat_hall_text_0", com.bravatro.yuliao.R.layout.layout_circle_chat_hall_text);
      sKeys.put("layout/layout_circle_content_0", com.bravatro.yuliao.R.layout.layout_circle_content);
      sKeys.put("layout/layout_circle_info_0", com.bravatro.yuliao.R.layout.layout_circle_info);
      sKeys.put("layout/layout_circle_list_empty_0", com.bravatro.yuliao.R.layout.layout_circle_list_empty);
      sKeys.put("layout/layout_circle_list_header_0", com.bravatro.yuliao.R.layout.layout_circle_list_header);
      sKeys.put("layout/layout_common_tip_dialog_0", com.bravatro.yuliao.R.layout.layout_common_tip_dialog);
      sKeys.put("layout/layout_empty_attention_circle_0", com.bravatro.yuliao.R.layout.layout_empty_attention_circle);
      sKeys.put("layout/layout_empty_view_0", com.bravatro.yuliao.R.layout.layout_empty_view);
      sKeys.put("layout/layout_face_view_0", com.bravatro.yuliao.R.layout.layout_face_view);
      sKeys.put("layout/layout_floating_music_player_0", com.bravatro.yuliao.R.layout.layout_floating_music_player);
      sKeys.put("layout/layout_fm_pk_bar_0", com.bravatro.yuliao.R.layout.layout_fm_pk_bar);
      sKeys.put("layout/layout_fm_rocket_enterance_0", com.bravatro.yuliao.R.layout.layout_fm_rocket_enterance);
      sKeys.put("layout/layout_fm_room_pause_0", com.bravatro.yuliao.R.layout.layout_fm_room_pause);
      sKeys.put("layout/layout_gift_hank_book_0", com.bravatro.yuliao.R.layout.layout_gift_hank_book);
      sKeys.put("layout/layout_gift_hint_view_0", com.bravatro.yuliao.R.layout.layout_gift_hint_view);
      sKeys.put("layout/layout_gift_list_header_0", com.bravatro.yuliao.R.layout.layout_gift_list_header);
      sKeys.put("layout/layout_gift_named_honor_0", com.bravatro.yuliao.R.layout.layout_gift_named_honor);
      sKeys.put("layout/layout_guess_you_like_0", com.bravatro.yuliao.R.layout.layout_guess_you_like);
      sKeys.put("layout/layout_guide_entertain_ktv_0", com.bravatro.yuliao.R.layout.layout_guide_entertain_ktv);
      sKeys.put("layout/layout_home_notice_0", com.bravatro.yuliao.R.layout.layout_home_notice);
      sKeys.put("layout/layout_honor_list_header_0", com.bravatro.yuliao.R.layout.layout_honor_list_header);
      sKeys.put("layout/layout_hot_living_audio_bar_0", com.bravatro.yuliao.R.layout.layout_hot_living_audio_bar);
      sKeys.put("layout/layout_index_circle_list_empty_0", com.bravatro.yuliao.R.layout.layout_index_circle_list_empty);
      sKeys.put("layout/layout_lrs_danmu_view_0", com.bravatro.yuliao.R.layout.layout_lrs_danmu_view);
      sKeys.put("layout/layout_me_teenager_mode_0", com.bravatro.yuliao.R.layout.layout_me_teenager_mode);
      sKeys.put("layout/layout_miyou_list_header_0", com.bravatro.yuliao.R.layout.layout_miyou_list_header);
      sKeys.put("layout/layout_miyou_list_item_0", com.bravatro.yuliao.R.layout.layout_miyou_list_item);
      sKeys.put("layout/layout_new_audio_bar_0", com.bravatro.yuliao.R.layout.layout_new_audio_bar);
      sKeys.put("layout/layout_new_bottom_layout_view_0", com.bravatro.yuliao.R.layout.layout_new_bottom_layout_view);
      sKeys.put("layout/layout_new_index_game_header_0", com.bravatro.yuliao.R.layout.layout_new_index_game_header);
      sKeys.put("layout/layout_new_index_party_vestige_header_0", com.bravatro.yuliao.R.layout.layout_new_index_party_vestige_header);
      sKeys.put("layout/layout_new_index_recommend_header_0", com.bravatro.yuliao.R.layout.layout_new_index_recommend_header);
      sKeys.put("layout/layout_party_empty_0", com.bravatro.yuliao.R.layout.layout_party_empty);
      sKeys.put("layout/layout_pk_invite_0", com.bravatro.yuliao.R.layout.layout_pk_invite);
      sKeys.put("layout/layout_pk_invite_rank_0", com.bravatro.yuliao.R.layout.layout_pk_invite_rank);
      sKeys.put("layout/layout_pk_small_0", com.bravatro.yuliao.R.layout.layout_pk_small);
      sKeys.put("layout/layout_rapport_game_gift_0", com.bravatro.yuliao.R.layout.layout_rapport_game_gift);
      sKeys.put("layout/layout_rapport_game_gift_view_0", com.bravatro.yuliao.R.layout.layout_rapport_game_gift_view);
      sKeys.put("layout/layout_refresh_rv_0", com.bravatro.yuliao.R.layout.layout_refresh_rv);
      sKeys.put("layout/layout_relationship_empty_0", com.bravatro.yuliao.R.layout.layout_relationship_empty);
      sKeys.put("layout/layout_rocket_enterance_0", com.bravatro.yuliao.R.layout.layout_rocket_enterance);
      sKeys.put("layout/layout_rocket_enterance_video_0", com.bravatro.yuliao.R.layout.layout_rocket_enterance_video);
      sKeys.put("layout/layout_room_checkin_dialog_0", com.bravatro.yuliao.R.layout.layout_room_checkin_dialog);
      sKeys.put("layout/layout_room_manager_content_0", com.bravatro.yuliao.R.layout.layout_room_manager_content);
      sKeys.put("layout/layout_room_more_0", com.bravatro.yuliao.R.layout.layout_room_more);
      // Each layout_room_title_ variant is a separate resource with its own key and id. Adding a
      // variant means adding one more put in sort order here, alongside the new layout file.
      sKeys.put("layout/layout_room_title_fm_0", com.bravatro.yuliao.R.layout.layout_room_title_fm);
      sKeys.put("layout/layout_room_title_fmcp_0", com.bravatro.yuliao.R.layout.layout_room_title_fmcp);
      sKeys.put("layout/layout_room_title_game_0", com.bravatro.yuliao.R.layout.layout_room_title_game);
      sKeys.put("layout/layout_room_title_ktv_0", com.bravatro.yuliao.R.layout.layout_room_title_ktv);
      sKeys.put("layout/layout_room_title_license_0", com.bravatro.yuliao.R.layout.layout_room_title_license);
      // layout_room_title_license_2 sorts after layout_room_title_license and before
      // layout_room_title_license_ip because '2' comes before 'i' in character order. Its key
      // keeps the 2 and adds "_0" after it, giving "layout/layout_room_title_license_2_0".
      sKeys.put("layout/layout_room_title_license_2_0", com.bravatro.yuliao.R.layout.layout_room_title_license_2);
      sKeys.put("layout/layout_room_title_license_ip_0", com.bravatro.yuliao.R.layout.layout_room_title_license_ip);
      sKeys.put("layout/layout_room_title_license_kill_werewolf_0", com.bravatro.yuliao.R.layout.layout_room_title_license_kill_werewolf);
      sKeys.put("layout/layout_room_title_no_content_0", com.bravatro.yuliao.R.layout.layout_room_title_no_content);
      sKeys.put("layout/layout_room_title_normal_0", com.bravatro.yuliao.R.layout.layout_room_title_normal);
      sKeys.put("layout/layout_room_title_video_0", com.bravatro.yuliao.R.layout.layout_room_title_video);
      sKeys.put("layout/layout_simple_audio_bar_0", com.bravatro.yuliao.R.layout.layout_simple_audio_bar);
      sKeys.put("layout/layout_title_head_0", com.bravatro.yuliao.R.layout.layout_title_head);
      sKeys.put("layout/layout_title_view_0", com.bravatro.yuliao.R.layout.layout_title_view);
      sKeys.put("layout/layout_workbench_explain_0", com.bravatro.yuliao.R.layout.layout_workbench_explain);
      sKeys.put("layout/layout_workbench_get_0", com.bravatro.yuliao.R.layout.layout_workbench_get);
      sKeys.put("layout/layout_zego_music_searh_0", com.bravatro.yuliao.R.layout.layout_zego_music_searh);
      // list_item_ names follow all the layout_ names because, after the shared leading 'l', 'i'
      // comes after 'a'. Within each prefix the same character order holds, so list_item_price
      // comes before list_item_price_record.
      sKeys.put("layout/list_item_discover_recent_0", com.bravatro.yuliao.R.layout.list_item_discover_recent);
      sKeys.put("layout/list_item_friend_0", com.bravatro.yuliao.R.layout.list_item_friend);
      sKeys.put("layout/list_item_price_0", com.bravatro.yuliao.R.layout.list_item_price);
      sKeys.put("layout/list_item_price_record_0", com.bravatro.yuliao.R.layout.list_item_price_record);
      sKeys.put("layout/list_item_recommend_user_0", com.bravatro.yuliao.R.layout.list_item_recommend_user);
      sKeys.put("layout/list_item_room_visit_0", com.bravatro.yuliao.R.layout.list_item_room_visit);
      sKeys.put("layout/list_item_visit_0", com.bravatro.yuliao.R.layout.list_item_visit);
      sKeys.put("layout/living_header_0", com.bravatro.yuliao.R.layout.living_header);
      sKeys.put("layout/living_recommend_ss_0", com.bravatro.yuliao.R.layout.living_recommend_ss);
      sKeys.put("layout/living_ss_0", com.bravatro.yuliao.R.layout.living_ss);
      sKeys.put("layout/new_item_topic_list_0", com.bravatro.yuliao.R.layout.new_item_topic_list);
      sKeys.put("layout/nim_subscription_0", com.bravatro.yuliao.R.layout.nim_subscription);
      sKeys.put("layout/party_invite_dialog_0", com.bravatro.yuliao.R.layout.party_invite_dialog);
      // pk_search_room and room_pk_search_room, a few entries apart, differ only by a leading
      // room_. Each resolves to its own R.layout field. Matching keys by ending or substring
      // instead of by exact equality would mix the two up.
      sKeys.put("layout/pk_search_room_0", com.bravatro.yuliao.R.layout.pk_search_room);
      sKeys.put("layout/pk_setting_dialog_0", com.bravatro.yuliao.R.layout.pk_setting_dialog);
      sKeys.put("layout/room_pk_be_invite_0", com.bravatro.yuliao.R.layout.room_pk_be_invite);
      sKeys.put("layout/room_pk_invite_dialog_0", com.bravatro.yuliao.R.layout.room_pk_invite_dialog);
      sKeys.put("layout/room_pk_record_0", com.bravatro.yuliao.R.layout.room_pk_record);
      sKeys.put("layout/room_pk_search_room_0", com.bravatro.yuliao.R.layout.room_pk_search_room);
      sKeys.put("layout/room_pk_setting_0", com.bravatro.yuliao.R.layout.room_pk_setting);
      sKeys.put("layout/room_pk_value_rank_0", com.bravatro.yuliao.R.layout.room_pk_value_rank);
      sKeys.put("layout/room_pk_wait_0", com.bravatro.yuliao.R.layout.room_pk_wait);
      sKeys.put("layout/user_college_item_0", com.bravatro.yuliao.R.layout.user_college_item);
      sKeys.put("layout/user_college_search_dialog_0", com.bravatro.yuliao.R.layout.user_college_search_dialog);
      // The view_ names are the last prefix group and follow the same "layout/<name>_0" pattern.
      // Because the values are written as R.layout field references, not number literals, a layout
      // that is deleted or renamed without updating its put here stops the class from compiling.
      sKeys.put("layout/view_auction_quote_item_0", com.bravatro.yuliao.R.layout.view_auction_quote_item);
      sKeys.put("layout/view_ball_energy_0", com.bravatro.yuliao.R.layout.view_ball_energy);
      sKeys.put("layout/view_friend_wall_item_0", com.bravatro.yuliao.R.layout.view_friend_wall_item);
      sKeys.put("layout/view_friend_wall_label_item_0", com.bravatro.yuliao.R.layout.view_friend_wall_label_item);
      sKeys.put("layout/view_friend_wall_tag_item_0", com.bravatro.yuliao.R.layout.view_friend_wall_tag_item);
      sKeys.put("layout/view_headline_0", com.bravatro.yuliao.R.layout.view_headline);
      sKeys.put("layout/view_miyou_entrance_0", com.bravatro.yuliao.R.layout.view_miyou_entrance);
      sKeys.put("layout/view_msg_activity_0", com.bravatro.yuliao.R.layout.view_msg_activity);
      sKeys.put("layout/view_msg_official_0", com.bravatro.yuliao.R.layout.view_msg_official);
      sKeys.put("layout/view_network_display_0", com.bravatro.yuliao.R.layout.view_network_display);
      sKeys.put("layout/view_performance_monitor_0", com.bravatro.yuliao.R.layout.view_performance_monitor);
      sKeys.put("layout/view_person_homepage_cp_view_0", com.bravatro.yuliao.R.layout.view_person_homepage_cp_view);
      sKeys.put("layout/view_rocket_bubble_0", com.bravatro.yuliao.R.layout.view_rocket_bubble);
      sKeys.put("layout/view_room_activity_rank_0", com.bravatro.yuliao.R.layout.view_room_activity_rank);
      sKeys.put("layout/view_room_fan_0", com.bravatro.yuliao.R.layout.view_room_fan);
      sKeys.put("layout/view_room_gift_red_packet_0", com.bravatro.yuliao.R.layout.view_room_gift_red_packet);
      sKeys.put("layout/view_sudmgp_manager_0", com.bravatro.yuliao.R.layout.view_sudmgp_manager);
      sKeys.put("layout/view_sudmgp_player_item_0", com.bravatro.yuliao.R.layout.view_sudmgp_player_item);
      sKeys.put("layout/view_work_float_0", com.bravatro.yuliao.R.layout.view_work_float);
      // This is the last put. If sKeys was empty before the call, it now holds exactly 291
      // entries, all well below the 768-entry resize threshold set by the chosen capacity. Adding
      // more layouts raises that count. Past 768 entries the map would rehash once into 2048
      // buckets, which still works but costs one extra copy of every entry.
      sKeys.put("layout/wallet_fragment_redbag_0", com.bravatro.yuliao.R.layout.wallet_fragment_redbag);
    }
  }

  /*
   * Registers the module with the Android data binding library as a DataBinderMapper and keeps a
   * static table that turns numeric binding variable ids back into their variable names. The table
   * sits in a nested holder class. The JVM runs that class's static initializer only when the class
   * is first used, so the table is filled lazily and only once. The ids run without gaps from 0 to
   * 114.
   */
  /**
   * The only member shown is the nested id-to-name table. No mapping methods are overridden here.
   */

  // Sparse table that maps binding ids to their names.
  private static class InnerBrLookup {
    /**
     * The capacity of 115 equals the number of entries, ids 0 through 114, so the SparseArray
     * never has to grow while the static block runs. Calling get on an id that was never put, such
     * as 115, returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
      // Id 0 is "_all", the id the data binding library reserves to mean that every property
      // changed. Every real variable name therefore starts at 1.
      sKeys.put(0, "_all");
      // Names follow in character-code order. That puts the capitalised names at ids 1 to 4 ahead
      // of "account" at 5.
      sKeys.put(1, "AudienceInfo");
      sKeys.put(2, "InviteInfo");
      sKeys.put(3, "LinkUserInfo");
      sKeys.put(4, "PkValueInfo");
      sKeys.put(5, "account");
      sKeys.put(6, "actyModel");
      sKeys.put(7, "addVideoInfo");
      sKeys.put(8, "agreeInfo");
      sKeys.put(9, "amount");
      sKeys.put(10, "bgInfo");
      sKeys.put(11, "bgWallInfo");
      sKeys.put(12, "billRecordInfo");
      sKeys.put(13, "boxInfo");
      sKeys.put(14, "boxType");
      sKeys.put(15, "bubbleInfo");
      sKeys.put(16, "carInfo");
      sKeys.put(17, "cardGiftInfo");
      sKeys.put(18, "chatRoomMember");
      sKeys.put(19, "circle");
      sKeys.put(20, "click");
      sKeys.put(21, "commentsInfo");
      sKeys.put(22, "contentType");
      sKeys.put(23, "cpTask");
      sKeys.put(24, "creditValue");
      sKeys.put(25, "data");
      sKeys.put(26, "dressInfo");
      sKeys.put(27, "dynamic");
      sKeys.put(28, "dynamicInfo");
      sKeys.put(29, "emoticon");
      sKeys.put(30, "findPlayInviteBean");
      sKeys.put(31, "fmRankBean");
      sKeys.put(32, "funRoomInfo");
      sKeys.put(33, "game");
      sKeys.put(34, "giftBean");
      sKeys.put(35, "giftInfo");
      sKeys.put(36, "giftRecordInfo");
      sKeys.put(37, "giftWallInfo");
      sKeys.put(38, "groupInfo");
      sKeys.put(39, "hasAnimationEffect");
      sKeys.put(40, "headLinesInfo");
      sKeys.put(41, "headWearInfo");
      sKeys.put(42, "headlineInfo");
      sKeys.put(43, "homeInfo");
      sKeys.put(44, "homePageAnimBean");
      sKeys.put(45, "homePageAnimItem");
      sKeys.put(46, "hotInfo");
      sKeys.put(47, "hotLivingInfo");
      sKeys.put(48, "imageUrl");
      sKeys.put(49, "info");
      sKeys.put(50, "intimacy");
      sKeys.put(51, "isEmpty");
      sKeys.put(52, "isLimit");
      sKeys.put(53, "isOpenAppPermission");
      sKeys.put(54, "isOpenPermission");
      sKeys.put(55, "isSelf");
      sKeys.put(56, "item");
      sKeys.put(57, "itemInfo");
      sKeys.put(58, "kaiheiModel");
      sKeys.put(59, "labelBean");
      sKeys.put(60, "match");
      sKeys.put(61, "meCircleInfo");
      sKeys.put(62, "meItemInfo");
      sKeys.put(63, "memberInfo");
      sKeys.put(64, "minePageInfo");
      sKeys.put(65, "mixFriend");
      sKeys.put(66, "myPlateInfo");
      sKeys.put(67, "nameplateBean");
      sKeys.put(68, "nearbyInfo");
      sKeys.put(69, "nimUserInfo");
      sKeys.put(70, "nobleInfo");
      sKeys.put(71, "notifyData");
      sKeys.put(72, "onClick");
      sKeys.put(73, "options");
      sKeys.put(74, "pair");
      sKeys.put(75, "phone");
      sKeys.put(76, "plateInfo");
      sKeys.put(77, "position");
      sKeys.put(78, "prizeBean");
      sKeys.put(79, "prizeRecord");
      sKeys.put(80, "proxyClick");
      sKeys.put(81, "rankInfoItem");
      sKeys.put(82, "receiverInfo");
      sKeys.put(83, "recommendInfo");
      sKeys.put(84, "recordInfo");
      sKeys.put(85, "redPacketInfo");
      sKeys.put(86, "roomInfo");
      sKeys.put(87, "roomQueueInfo");
      sKeys.put(88, "roomRankingsInfo");
      sKeys.put(89, "roomVisitBean");
      sKeys.put(90, "searchRoomModel");
      sKeys.put(91, "searchUserModel");
      sKeys.put(92, "selected");
      sKeys.put(93, "sendInfo");
      sKeys.put(94, "sendUserInfo");
      sKeys.put(95, "shieldDynamic");
      sKeys.put(96, "showActivity");
      // "viewModel" at 111 and "viewmodel" here are separate entries because the keys are compared
      // case-sensitively. Each id returns its own spelling.
      sKeys.put(97, "showActivityRenQi");
      sKeys.put(98, "showTicket");
      sKeys.put(99, "simpleUser");
      sKeys.put(100, "status");
      sKeys.put(101, "teamInfo");
      sKeys.put(102, "time");
      sKeys.put(103, "topInfo");
      sKeys.put(104, "topicInfo");
      sKeys.put(105, "topicSearchBean");
      sKeys.put(106, "transactionRecordInfo");
      sKeys.put(107, "type");
      sKeys.put(108, "url");
      sKeys.put(109, "userInfo");
      sKeys.put(110, "userMedalInfo");
      sKeys.put(111, "viewModel");
      sKeys.put(112, "viewmodel");
      sKeys.put(113, "visible");
      // This is the highest id, so sKeys.size() is 115 once the block finishes. Any new name needs
      // an id that is not already taken, or put will replace the existing name for that id.
      sKeys.put(114, "visitBean");
    }
  }
}
