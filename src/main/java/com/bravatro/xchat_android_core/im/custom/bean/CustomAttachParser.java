/*
 * Turns the JSON text of a custom IM message into a typed attachment object, and builds that same
 * envelope for outgoing messages. parse reads the integer codes "first" and "second". It uses
 * first to pick a family in one large switch and second to pick the concrete class within that
 * family. It then reads the "data" payload, either as a nested object or, when "encryFlag" is
 * true, as an AES-encrypted string, and passes it to the attachment's fromJson. Failures are
 * logged, and the method returns whatever attachment was built so far, or null when the codes
 * matched nothing; packData writes first, second and optional data without any encryption flag.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.codec.AESUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.bravatro.xchat_android_core.bean.RapportGameNotifyAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSDaySwitchAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSGameOverAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSPrepareAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSQuickMessageAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSSpeechAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSStartAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSStartVoteAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSUnPrepareAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSVoteResultAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSWerewolfVoteChangeAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSWerewolfVoteConfirmAttachment;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;

/**
 * Implements the NIM SDK's MsgAttachmentParser hook so that custom message bodies decode into
 * CustomAttachment subclasses; its only field is a log tag, so calls share no mutable state.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * Tag passed to LogUtils for the info and error lines that parse writes.
     */
    private static final String TAG = "CustomAttachParser";

    /**
     * Returns a CustomAttachment subclass, or null when the text can't be read, a code key is
     * missing, or the (first, second) pair matches no branch. The class is chosen before the
     * payload is looked at, so a recognised pair with a missing or unreadable payload still yields
     * an attachment, just one that fromJson never filled.
     */
    @Override
    public MsgAttachment parse(String str) {
        // Logs the raw envelope before anything else, so the exact input is on record even when
        // parsing below throws.
        LogUtils.i(TAG, str);
        // Stays null unless a branch assigns it; null is what the method returns for every
        // unrecognised code pair.
        CustomAttachment attachment = null;
        // Payload handed to fromJson; it is set only after the switch, from either the plain or
        // the decrypted "data" field.
        JSONObject object = null;
        try {
            // The whole body sits in one try, so a malformed string, or a throw from a
            // constructor, decryption or fromJson, ends in the catch at the bottom instead of
            // reaching the SDK.
            JSONObject json = JSON.parseObject(str);
            // getInteger returns an Integer, and auto-unboxing it into int throws
            // NullPointerException when the key is absent; control then jumps to the outer catch
            // and null is returned before any class is chosen.
            int first = json.getInteger("first");
            int second = json.getInteger("second");
            // Dispatch has two levels: first selects a case, and most cases then test second in an
            // if/else chain that stops at the first match. A case with no trailing else leaves
            // attachment null for any second it does not list. The same second may appear under
            // different firsts, e.g. 535 gives GuestCardAttachment under 53 but
            // HomePkRankRuleMsgAttachment under 51.
            switch (first) {
                // Cases like this one accept every second and pass both codes to the constructor,
                // so the attachment carries the exact pair it was built from.
                case 10:
                    attachment = new NoticeAttachment(first, second);
                    break;
                case 11:
                    attachment = new RedPacketAttachment(first, second);
                    break;
                // Only the listed seconds are recognised; e.g. first=50, second=504 reaches the
                // fourth test and yields GiftRedPacketAttachment(504), while second=505 fails
                // every test and the method returns null.
                case 50:
                    if (second == 501) {
                        attachment = new RedPacket3Attachment(first, second);
                    } else if (second == 502) {
                        // Some constructors take no codes at all, so the attachment keeps whatever
                        // its own class sets rather than the pair from this envelope.
                        attachment = new OpenRedPacketAttachment();
                    } else if (second == 506
                            || second == 507
                            || second == 508
                            || second == 504) {
                        // Four seconds share one class, which receives second so they can still be
                        // told apart after parsing.
                        attachment = new GiftRedPacketAttachment(second);
                    } else if (second == 509) {
                        attachment = new ExclusiveRedEnvelopeAttachment(first, second);
                    } else if (second == 510 || second == 511) {
                        attachment = new ExclusiveRedEnvelopeTipAttachment(first, second);
                    }
                    break;
                case 13:
                    attachment = new LotteryAttachment(first, second);
                    break;
                case 15:
                    attachment = new CarAttachment(first, second);
                    break;
                case 14:
                    attachment = new NobleAttachment(first, second);
                    break;
                // Only 161 and 162 are handled; any other second under 16 returns null.
                case 16:
                    if (second == 162) {
                        attachment = new MagicAllMicAttachment();
                    } else if (second == 161) {
                        attachment = new MagicAttachment();
                    }
                    break;
                // 171 and 172 share PushMsgAttachment, which is given second to keep them
                // distinct; 173 has its own class.
                case 17:
                    if (second == 171
                            || second == 172) {
                        attachment = new PushMsgAttachment(second);
                    } else if (second == 173) {
                        attachment = new SpecialFocusPushMsgAttachment(second);
                    }
                    break;
                case 19:
                    if (second == 191) {
                        attachment = new MonsterAwardAttachment();
                    }
                    break;
                // Only 211 and 212 are recognised, each with its own no-argument class.
                case 21:
                    if (second == 212) {
                        attachment = new LuckyMoneyTipsAttachment();
                    } else if (second == 211) {
                        attachment = new LuckyMoneyAttachment();
                    }
                    break;
                // Five seconds map to five classes; 222 and any other unlisted second return null.
                case 22:
                    if (second == 221) {
                        attachment = new RoomInfoAttachment(first, second);
                    } else if (second == 226) {
                        attachment = new InAppSharingLinkAttachment();
                    } else if (second == 223) {
                        attachment = new InAppSharingTeamAttachment();
                    } else if (second == 224) {
                        attachment = new InAppSharingVoiceAttachment();
                    } else if (second == 225) {
                        attachment = new ShareCircleAttachment();
                    }
                    break;
                // Every second under 23 goes to SysMsgAttachment, which receives only second, not
                // first.
                case 23:
                    attachment = new SysMsgAttachment(second);
                    break;
                // The longest chain, tested in no numeric order: it covers 941–943, 945–949 and
                // 9411–9417, so 944 or 9410 fall through to null.
                case 94:
                    if (second == 941) {
                        attachment = new WorkBenchNewMsgDotsAttachment();
                    } else if (second == 942) {
                        attachment = new WorkBenchInviteAttachment();
                    } else if (second == 943) {
                        attachment = new WorkBenchPlayerValueAttachment();
                    } else if (second == 947) {
                        attachment = new WorkBenchSystemMsgAttachment();
                    } else if (second == 946) {
                        attachment = new WorkBenchMomentAttachment();
                    } else if (second == 945) {
                        attachment = new WorkBenchOnlineAttachment();
                    } else if (second == 948) {
                        attachment = new WorkBenchTopAttachment();
                    } else if (second == 949
                            || second == 9412) {
                        // 949 and 9412 share one class that is handed second to separate them.
                        attachment = new WorkBenchBlindInviteFeedbackAttachment(second);
                    } else if (second == 9411) {
                        attachment = new BindBoxComplaintAttachment();
                    } else if (second == 9416) {
                        attachment = new WorkBenchExclusiveChangedAttachment();
                    } else if (second == 9414) {
                        attachment = new WorkBenchUnclaimedAttachment();
                    } else if (second == 9413) {
                        attachment = new WorkBenchInviteAgainAttachment();
                    } else if (second == 9415) {
                        attachment = new WorkBenchFriendOnlineAttachment();
                    } else if (second == 9417) {
                        attachment = new WorkBenchClearFloatAttachment();
                    }
                    break;
                // 951–954 each get their own no-argument class; other seconds return null.
                case 95:
                    if (second == 952) {
                        attachment = new UserRelationshipNewestAttachment();
                    } else if (second == 953) {
                        attachment = new UserRelationshipLineAttachment();
                    } else if (second == 951) {
                        attachment = new UserRelationshipBindAttachment();
                    } else if (second == 954) {
                        attachment = new UnBindCpMsgAttachment();
                    }
                    break;
                // Six-digit firsts are ordinary int comparisons; this family handles seconds
                // 100002 through 100005, and any other returns null.
                case 100001:
                    if (second == 100002) {
                        attachment = new CpSendAttachment(second);
                    } else if (second == 100003) {
                        attachment = new CpAgreeAttachment(second);
                    } else if (second == 100004) {
                        attachment = new CpRefuseAttachment(100003);
                    } else if (second == 100005) {
                        attachment = new CpOutTimeAttachment(100003);
                    }
                    break;
                // Only 1091 and 1092 are recognised.
                case 109:
                    if (second == 1091) {
                        attachment = new V5RocketAttachment();
                    } else if (second == 1092) {
                        attachment = new V5MicAttachment();
                    }
                    break;
                // This family has an else: 535 gives GuestCardAttachment and every other second,
                // e.g. 531, becomes LevelUpAttachment(53, 531), so first=53 never yields null.
                case 53:
                    if (second == 535) {
                        attachment = new GuestCardAttachment();
                    } else {
                        attachment = new LevelUpAttachment(first, second);
                    }
                    break;
                // NameplateAttachment takes every second under 54 along with both codes.
                case 54:
                    attachment = new NameplateAttachment(first, second);
                    break;
                // 551, 554 and 555 share GiftPackageAttachment; 552 and 553 each have a class; all
                // receive both codes.
                case 55:
                    if (second == 551 || second == 554 || second == 555) {
                        attachment = new GiftPackageAttachment(first, second);
                    } else if (second == 552) {
                        attachment = new DatingGiftPackageAttachment(first, second);
                    } else if (second == 553) {
                        attachment = new GetMedalAttachment(first, second);
                    }
                    break;
                // GuildAttachment takes any second under 57.
                case 57:
                    attachment = new GuildAttachment(first, second);
                    break;
                // TheOneSyncAttachment takes any second but is given only second.
                case 6000:
                    attachment = new TheOneSyncAttachment(second);
                    break;
                case 4000:
                    attachment = new MovieSyncAttachment(first, second);
                    break;
                // 10010 is mapped to the base CustomAttachment built with the pair, so callers see
                // the plain base type for that code.
                case 1000:
                    if (second == 10012) {
                        attachment = new GameAttachment(first, second);
                    } else if (second == 10010) {
                        attachment = new CustomAttachment(first, second);
                    }
                    break;
                // RoomHeatAttachment takes any second under 90.
                case 90:
                    attachment = new RoomHeatAttachment(first, second);
                    break;
                // Two seconds are recognised, each with both codes; others return null.
                case 4001:
                    if (second == 40001) {
                        attachment = new GamePublicScreenAttachment(first, second);
                    } else if (second == 40002) {
                        attachment = new GameFullServerNoticeAttachment(first, second);
                    }
                    break;
                // Exactly the two literal seconds tested here are recognised; any other second
                // under 6111 returns null.
                case 6111:
                    if (second == 611111) {
                        attachment = new AlchemyGamePublicScreenAttachment(first, second);
                    } else if (second == 61112) {
                        attachment = new AlchemyGameFullServerNoticeAttachment(first, second);
                    }
                    break;
                // 891–893 share LockRoomAttachment with both codes.
                case 890:
                    if (second == 891
                            || second == 892
                            || second == 893) {
                        attachment = new LockRoomAttachment(first, second);
                    }
                    break;
                case 70:
                    attachment = new RoomTopAttachment(first, second);
                    break;
                // AuctionAttachment takes any second under 1.
                case 1:
                    attachment = new AuctionAttachment(first, second);
                    break;
                // Ends in an else: 265–269 have their own classes, and anything else, e.g. 261,
                // becomes RoomBoxPrizeAttachment(26, 261). MultiGiftAttachment is also reached
                // from case 12, and since it receives first the two sources stay distinguishable.
                case 26:
                    if (second == 267
                            || second == 268
                            || second == 269) {
                        attachment = new RoomBoxCritAttachment(first, second);
                    } else if (second == 266) {
                        attachment = new MultiGiftAttachment(first, second);
                    } else if (second == 265) {
                        attachment = new RoomBoxGiftAttachment(first, second);
                    } else {
                        attachment = new RoomBoxPrizeAttachment(first, second);
                    }
                    break;
                case 46:
                    // RoomSysMsgAttachment is also produced for first=20, second=206.
                    attachment = new RoomSysMsgAttachment(first, second);
                    break;
                case 6666:
                    // Any second under 6666 is accepted.
                    attachment = new RoomGiftAllSendMsgAttachment(first, second);
                    break;
                // 121 and 123 share MultiGiftAttachment; 126 and 127 each have a class; others
                // return null.
                case 12:
                    if (second == 121
                            || second == 123) {
                        attachment = new MultiGiftAttachment(first, second);
                    } else if (second == 126) {
                        attachment = new MultiLuckyGiftAttachment(first, second);
                    } else if (second == 127) {
                        attachment = new AuctionGiftAttachment(first, second);
                    }
                    break;
                // AllGiftDialogAttachment is also built under case 3 for second 32; it receives
                // both codes, so instances from the two families differ in first.
                case 96:
                    if (second == 964
                            || second == 963) {
                        attachment = new AuctionStateAttachment(first, second);
                    } else if (second == 965) {
                        attachment = new AuctionResultAttachment(first, second);
                    } else if (second == 968 || second == 967) {
                        attachment = new AllGiftDialogAttachment(first, second);
                    }
                    break;
                // Single-code family: only 811 is recognised.
                case 81:
                    if (second == 811) {
                        attachment = new RoomRiskWarnAttachment();
                    }
                    break;
                // LuckyTreeAttachment is built two ways, with no arguments for 851 and with second
                // for 853.
                case 85:
                    if (second == 851) {
                        attachment = new LuckyTreeAttachment();
                    } else if (second == 852) {
                        attachment = new LuckyTreeNormalAttachment();
                    } else if (second == 853) {
                        attachment = new LuckyTreeAttachment(second);
                    }
                    break;
                // Ends in an else, e.g. first=3, second=31 matches none of 32, 34, 35 or 37 and
                // becomes GiftAttachment(3, 31).
                case 3:
                    if (second == 32) {
                        attachment = new AllGiftDialogAttachment(first, second);
                    } else if (second == 37 || second == 34) {
                        attachment = new AllGiftAttachment(first, second);
                    } else if (second == 35) {
                        attachment = new NewYearDayActivityAttachment();
                    } else if (second == 36) {
                        attachment = new GiftComboAttachment(first, second);
                    } else {
                        attachment = new GiftAttachment(first, second);
                    }
                    break;
                // RoomQueueMsgAttachment takes every second under 8, but under 18 only 181–185.
                case 8:
                    attachment = new RoomQueueMsgAttachment(first, second);
                    break;
                case 18:
                    if (second == 181
                            || second == 182
                            || second == 183
                            || second == 184
                            || second == 185) {
                        attachment = new RoomQueueMsgAttachment(first, second);
                    }
                    break;
                // 1301–1303 each have their own no-argument class.
                case 1300:
                    if (second == 1301) {
                        attachment = new FmHeadlinesAttachment();
                    } else if (second == 1302) {
                        attachment = new FmHeadlinesCancelAttachment();
                    } else if (second == 1303) {
                        attachment = new FmHeadlinesGuardianAttachment();
                    }
                    break;
                // 5691 sits among three-digit codes and is matched exactly like them. The ranges
                // 570–575 and 576–578 each share one class that is given second.
                case 56:
                    if (second == 561) {
                        attachment = new RoomGuardMicroAttachment();
                    } else if (second == 563) {
                        attachment = new RoomGuardOpenAttachment();
                    } else if (second == 564) {
                        attachment = new GoldGuardOpenAttachment();
                    } else if (second == 568) {
                        attachment = new FmRoomPushRankOneAttachment();
                    } else if (second == 569) {
                        attachment = new FmRoomPushRankAttachment();
                    } else if (second == 5691) {
                        attachment = new FmRoomPushRankValueAttachment();
                    } else if (second == 565) {
                        attachment = new LivePauseAttachment();
                    } else if (second == 566) {
                        attachment = new LivePauseForAudienceAttachment();
                    } else if (second == 570
                            || second == 571
                            || second == 572
                            || second == 573
                            || second == 574
                            || second == 575) {
                        attachment = new FmRoomAuthorWishAttachment(second);
                    } else if (second == 576
                            || second == 577
                            || second == 578) {
                        attachment = new FmAuthorGiftAttachment(second);
                    } else if (second == 567) {
                        attachment = new FmLiveBackAttachment();
                    }
                    break;
                case 97:
                    if (second == 971) {
                        attachment = new SendGoldBeanAttachment();
                    }
                    break;
                // Three classes share this family, each given second: 482–484, then 481 and 485,
                // then 486.
                case 48:
                    if (second == 482
                            || second == 483
                            || second == 484) {
                        attachment = new RoomCritAttachment(second);
                    } else if (second == 481
                            || second == 485) {
                        attachment = new RoomTurnTableAttachment(second);
                    } else if (second == 486) {
                        attachment = new RoomCritStopCountTimeAttachment(second);
                    }
                    break;
                // Only 601 and 602 are recognised.
                case 60:
                    if (second == 601) {
                        attachment = new ConveneMessageAttachment();
                    } else if (second == 602) {
                        attachment = new ConvenePeopleChangedAttachment();
                    }
                    break;
                // Cases 58, 62 and 71 accept any second and pass both codes.
                case 58:
                    attachment = new RoomBlockAttachment(first, second);
                    break;
                case 62:
                    attachment = new HitMonsterAttachment(first, second);
                    break;
                case 71:
                    attachment = new HitMonsterResultAttachment(first, second);
                    break;
                // 721–727 are split across five classes; 724 and 725 share one that receives only
                // second.
                case 72:
                    if (second == 721) {
                        attachment = new VipSendFriendAttachment(first, second);
                    } else if (second == 722 || second == 723) {
                        attachment = new VipRoomOpenAttachment(first, second);
                    } else if (second == 724
                            || second == 725) {
                        attachment = new VipStateChangedAttachment(second);
                    } else if (second == 726) {
                        attachment = new OpenV3TipAttachment();
                    } else if (second == 727) {
                        attachment = new OpenV3TipMessageAttachment();
                    }
                    break;
                // Cases 65, 63 and 42 each recognise only the listed second(s) and pass no codes
                // to the constructor.
                case 65:
                    if (second == 651) {
                        attachment = new RoomNewCarAttachment();
                    }
                    break;
                case 63:
                    if (second == 631) {
                        attachment = new UserSecurityModeChangeAttachment();
                    }
                    break;
                case 42:
                    if (second == 421
                            || second == 422) {
                        attachment = new RoomGiftValueAttachment();
                    }
                    break;
                // VideoRoomAttachment takes any second under 86.
                case 86:
                    attachment = new VideoRoomAttachment(first, second);
                    break;
                case 88:
                    if (second == 881) {
                        attachment = new YidunSpecialUserChangedAttachment();
                    }
                    break;
                // 981–983 each have a no-argument class.
                case 98:
                    if (second == 981) {
                        attachment = new VxUnlockAttachment();
                    } else if (second == 982) {
                        attachment = new VxCloseAttachment();
                    } else if (second == 983) {
                        attachment = new VxOpenAttachment();
                    }
                    break;
                case 43:
                    if (second == 431) {
                        attachment = new LeaveModeAttachment();
                    }
                    break;
                case 108:
                    if (second == 1081) {
                        attachment = new FriendWallResAttachment();
                    }
                    break;
                // 1073 and 1071 are recognised, both receiving the pair; 1072 returns null.
                case 107:
                    if (second == 1073) {
                        attachment = new OpenSongAttachment(first, second);
                    } else if (second == 1071) {
                        attachment = new SongAttachment(first, second);
                    }
                    break;
                // 451 and 454 share BlindDateAttachment with second; 452 and 455 have their own
                // classes; 453 returns null.
                case 45:
                    if (second == 451
                            || second == 454) {
                        attachment = new BlindDateAttachment(second);
                    } else if (second == 452) {
                        attachment = new BlindSvgaAttachment();
                    } else if (second == 455) {
                        attachment = new BlindDateVipChangedAttachment();
                    }
                    break;
                // RoomTipAttachment takes any second under 2.
                case 2:
                    attachment = new RoomTipAttachment(first, second);
                    break;
                case 52:
                    if (second == 521) {
                        attachment = new HomeDynamicAttachment();
                    } else if (second == 522) {
                        attachment = new HomeGangUpAttachment();
                    }
                    break;
                // Ends in an else: any second not matched, e.g. 600, becomes PkAttachment(600), so
                // this family never yields null. The explicit tests cover 514, 5399 and every
                // value from 518 to 540.
                case 51:
                    if (second == 514) {
                        attachment = new PkVoteAttachment();
                    } else if (second == 5399
                            || second == 539) {
                        attachment = new RoomPkTargetMAttachment(second);
                    } else if (second == 518
                            || second == 519) {
                        attachment = new TeamPkAddTimeAttachment(second);
                    } else if (second == 522
                            || second == 523
                            || second == 524
                            || second == 525
                            || second == 527
                            || second == 529
                            || second == 530
                            || second == 531
                            || second == 532
                            || second == 533) {
                        // Ten seconds share MultiRoomPkAttachment, which receives second to
                        // separate them.
                        attachment = new MultiRoomPkAttachment(second);
                    } else if (second == 521
                            || second == 526) {
                        attachment = new MultiRoomPkInviteFailAttachment(second);
                    } else if (second == 520) {
                        attachment = new MultiRoomPkInviteAttachment();
                    } else if (second == 528) {
                        attachment = new RoomPkNotifyAttachment();
                    } else if (second == 534) {
                        attachment = new HomePkRankMakeUpMsgAttachment();
                    } else if (second == 535) {
                        attachment = new HomePkRankRuleMsgAttachment();
                    } else if (second == 536) {
                        attachment = new RankRoomPkInviteAttachment();
                    } else if (second == 537) {
                        attachment = new HomePkMsgAttachment();
                    } else if (second == 538) {
                        attachment = new RankRoomPkRejectAttachment();
                    } else if (second == 540) {
                        attachment = new HomePkRankAttachment();
                    } else {
                        attachment = new PkAttachment(second);
                    }
                    break;
                // 937, 9311 and 9312 produce the base CustomAttachment with both codes; unlisted
                // seconds such as 934 return null.
                case 93:
                    if (second == 931) {
                        attachment = new OrderMatchSuccessAttachment();
                    } else if (second == 932) {
                        attachment = new OrderNewMatchAttachment();
                    } else if (second == 933) {
                        attachment = new OrderMatchEndAttachment();
                    } else if (second == 936) {
                        attachment = new OrderMatchDataChangedAttachment();
                    } else if (second == 938) {
                        attachment = new OrderMatchChangedPlayAttachment();
                    } else if (second == 939) {
                        attachment = new OrderMatchCenterVisibleChangedAttachment();
                    } else if (second == 937) {
                        attachment = new CustomAttachment(first, second);
                    } else if (second == 9311) {
                        attachment = new CustomAttachment(first, second);
                    } else if (second == 9313) {
                        attachment = new OrderMatchInviteAgainAttachment();
                    } else if (second == 9312) {
                        attachment = new CustomAttachment(first, second);
                    }
                    break;
                // Covers second 7000, 7001 and every value from 70001 to 70016; several classes
                // are shared by two or three seconds and receive second to tell them apart.
                case 7000:
                    if (second == 7000) {
                        attachment = new RoomLRSPublicScreenMsgAttachment();
                    } else if (second == 7001) {
                        attachment = new RoomLRSQuickMessageAttachment();
                    } else if (second == 70001
                            || second == 70003) {
                        attachment = new RoomLRSPrepareAttachment(second);
                    } else if (second == 70002) {
                        attachment = new RoomLRSGameOverAttachment(second);
                    } else if (second == 70004) {
                        attachment = new RoomLRSStartAttachment(second);
                    } else if (second == 70011) {
                        attachment = new RoomLRSUnPrepareAttachment(second);
                    } else if (second == 70012
                            || second == 70013) {
                        attachment = new RoomLRSDaySwitchAttachment(second);
                    } else if (second == 70008) {
                        attachment = new RoomLRSStartVoteAttachment(second);
                    } else if (second == 70006) {
                        attachment = new RoomLRSVoteResultAttachment(second);
                    } else if (second == 70007
                            || second == 70009
                            || second == 70014) {
                        attachment = new RoomLRSSpeechAttachment(second);
                    } else if (second == 70010) {
                        attachment = new RoomLRSWerewolfVoteChangeAttachment(second);
                    } else if (second == 70005
                            || second == 70015
                            || second == 70016) {
                        attachment = new RoomLRSWerewolfVoteConfirmAttachment(second);
                    }
                    break;
                // Only 1101 and 1102 are recognised.
                case 1100:
                    if (second == 1102) {
                        attachment = new InteractionMessageAttachment();
                    } else if (second == 1101) {
                        attachment = new InteractionStateChangedAttachment();
                    }
                    break;
                // Covers 1201–1214 except 1207; all classes except KtvImDaCallAttachment receive
                // second.
                case 1200:
                    if (second == 1201 ||
                            second == 1202 ||
                            second == 1203 ||
                            second == 1204 ||
                            second == 1213) {
                        attachment = new KtvImNotifyAttachment(second);
                    } else if (second == 1206) {
                        attachment = new KtvStartNotifyAttachment(second);
                    } else if (second == 1205) {
                        attachment = new KtvImListNotifyAttachment(second);
                    } else if (second == 1209 ||
                            second == 1210 ||
                            second == 1211 ||
                            second == 1212) {
                        attachment = new KtvSongStateNotifyAttachment(second);
                    } else if (second == 1214) {
                        attachment = new KtvImDaCallAttachment();
                    } else if (second == 1208) {
                        attachment = new KtvShareTokenNotifyAttachment(second);
                    }
                    break;
                // Cases 100010, 100020 and 100030 each recognise a single second.
                case 100010:
                    if (second == 100011) {
                        attachment = new RecommendRoomAttachment(second);
                    }
                    break;
                case 100020:
                    if (second == 100021) {
                        attachment = new GiftExhibitionHallAttachment(first, second);
                    }
                    break;
                // 761 and 764 share RoomRocketUpdateAttachment with second; 762, 763 and 765 have
                // no-argument classes.
                case 76:
                    if (second == 761
                            || second == 764) {
                        attachment = new RoomRocketUpdateAttachment(second);
                    } else if (second == 762) {
                        attachment = new AllRoomRocketUpdateAttachment();
                    } else if (second == 763) {
                        attachment = new RoomRocketMarqueeUpdateAttachment();
                    } else if (second == 765) {
                        attachment = new RoomRocketLaunchAttachment();
                    }
                    break;
                case 77:
                    if (second == 771) {
                        attachment = new MessageContentViolationAttachment(first, second);
                    }
                    break;
                // 391, 393, 395, 396 and 397 are recognised; the even seconds between them return
                // null.
                case 39:
                    if (second == 391) {
                        attachment = new FCMsgCounterAttachment();
                    } else if (second == 393) {
                        attachment = new MomentAuditPassAttachment();
                    } else if (second == 395) {
                        attachment = new MomentGiftSendAttachment();
                    } else if (second == 396) {
                        attachment = new MomentCommentAttachment();
                    } else if (second == 397) {
                        attachment = new InvitePublishAttachment();
                    }
                    break;
                // 381–383 each map to a class given both codes.
                case 38:
                    if (second == 382) {
                        attachment = new SysMsgMengShengTopicAttachment(first, second);
                    } else if (second == 383) {
                        attachment = new SysMsgMengShengH5Attachment(first, second);
                    } else if (second == 381) {
                        attachment = new SysMsgMengShengCommunityAttachment(first, second);
                    }
                    break;
                // RoomManagerChangedAttachment takes any second under 79.
                case 79:
                    attachment = new RoomManagerChangedAttachment(first, second);
                    break;
                case 666:
                    if (second == 6666) {
                        attachment = new ZQActivityAttachment();
                    }
                    break;
                // 885 and 886 both build FmStartLiveAttachment, which is given the pair so the two
                // remain distinguishable.
                case 880:
                    if (second == 881) {
                        attachment = new FmAudienceUpdateAttachment();
                    } else if (second == 885) {
                        attachment = new FmStartLiveAttachment(first, second);
                    } else if (second == 886) {
                        attachment = new FmStartLiveAttachment(first, second);
                    } else if (second == 884) {
                        attachment = new FmPlayMicroUpdateAttachment();
                    } else if (second == 883) {
                        attachment = new FmPlayStateAttachment();
                    } else if (second == 882) {
                        attachment = new AnchorOpenLiveAttachment();
                    } else if (second == 887) {
                        attachment = new FmMicroModeChangedAttachment();
                    }
                    break;
                // EmoticonAttachment takes any second and gets no codes.
                case 91:
                    attachment = new EmoticonAttachment();
                    break;
                // 1051–1055 share EnergyRoomAttachment with both codes.
                case 105:
                    if (second == 1051
                            || second == 1052
                            || second == 1053
                            || second == 1054
                            || second == 1055) {
                        attachment = new EnergyRoomAttachment(first, second);
                    }
                    break;
                case 67:
                    if (second == 671) {
                        attachment = new PurseLockChangedAttachment();
                    }
                    break;
                // 441–443 share BoxCatActAttachment with second.
                case 44:
                    if (second == 441
                            || second == 442
                            || second == 443) {
                        attachment = new BoxCatActAttachment(second);
                    }
                    break;
                // Any second under 2000 is accepted; 3000 and 2001 recognise only the listed
                // seconds.
                case 2000:
                    attachment = new HeadWearNotificationAttachment(first, second);
                    break;
                case 3000:
                    if (second == 30001) {
                        attachment = new GameStateAttchment();
                    }
                    break;
                case 2001:
                    if (second == 20011) {
                        attachment = new RapportGameAttachment();
                    } else if (second == 20012) {
                        attachment = new RapportGameNotifyAttachment();
                    }
                    break;
                // OpenRoomNotiAttachment takes any second under 6.
                case 6:
                    attachment = new OpenRoomNotiAttachment(first, second);
                    break;
                // RoomInfoAttachment also appears under 22 for 221; here 201, 202 and 205 share
                // it, and 206 goes to RoomSysMsgAttachment.
                case 20:
                    if (second == 201
                            || second == 202
                            || second == 205) {
                        attachment = new RoomInfoAttachment(first, second);
                    } else if (second == 206) {
                        attachment = new RoomSysMsgAttachment(first, second);
                    }
                    break;
                // Any second under 24 gives LevelUpAttachment, the same class as the fallback
                // under 53.
                case 24:
                    attachment = new LevelUpAttachment(first, second);
                    break;
                case 27:
                    attachment = new MusicInfoAttachment(first, second);
                    break;
                // 281 reuses GiftAttachment with the pair; 282 and 284 have no-argument classes.
                case 28:
                    if (second == 281) {
                        attachment = new GiftAttachment(first, second);
                    } else if (second == 282) {
                        attachment = new AitFriendsAttachment();
                    } else if (second == 284) {
                        attachment = new AitMeAttachment();
                    }
                    break;
                // RoomOnlineNumAttachment takes any second and receives no codes.
                case 59:
                    attachment = new RoomOnlineNumAttachment();
                    break;
                // Only 641 is recognised, and it yields the base CustomAttachment.
                case 64:
                    if (second == 641) {
                        attachment = new CustomAttachment(first, second);
                    }
                    break;
                // Cases 69 and 75 each accept only the listed seconds.
                case 69:
                    if (second == 691
                            || second == 692) {
                        attachment = new NobleKnockAttachment(second);
                    }
                    break;
                case 75:
                    if (second == 751) {
                        attachment = new WholeMicRuleAttachment(first, second);
                    }
                    break;
                // Every second under 78 yields the base CustomAttachment with the pair.
                case 78:
                    attachment = new CustomAttachment(first, second);
                    break;
                // Ends in an else: 803 gives MatchGameAttachment and any other second gives
                // GameMatchResultAttachment with both codes.
                case 80:
                    if (second == 803) {
                        attachment = new MatchGameAttachment(first, second);
                    } else {
                        attachment = new GameMatchResultAttachment(first, second);
                    }
                    break;
                case 92:
                    if (second == 921) {
                        attachment = new CustomAttachment(first, second);
                    }
                    break;
                // Cases 100 and 800 accept any second and pass no codes; 900 passes both.
                case 100:
                    attachment = new TheOneCardAttachment();
                    break;
                case 800:
                    attachment = new RoomSingStatusAttachment();
                    break;
                case 900:
                    attachment = new RoomFanProcessAttachment(first, second);
                    break;
                // Cases 1400, 1800, 5001 and 6001 recognise only the listed seconds.
                case 1400:
                    if (second == 1401) {
                        attachment = new RoomBanImageChangedAttachment();
                    }
                    break;
                case 1800:
                    if (second == 1801) {
                        attachment = new HeadlineAttachment();
                    }
                    break;
                case 5001:
                    if (second == 50002) {
                        attachment = new EmojiGiftFullServerNoticeAttachment(first, second);
                    }
                    break;
                case 6001:
                    if (second == 60001) {
                        attachment = new XJASGamePublicScreenAttachment(first, second);
                    } else if (second == 60002) {
                        attachment = new XJASGameFullServerNoticeAttachment(first, second);
                    }
                    break;
                case 100030:
                    if (second == 100031) {
                        attachment = new RoomSystemNotificationAttachment(first, second);
                    }
                    break;
                // An unknown first is logged with both codes, without TAG, and attachment stays
                // null; the payload below is still read but then discarded.
                default:
                    LogUtils.e("未知MsgAttachment,请检查是否在CustomAttachParser中加入该消息的Parser方式!!" + "first=" + first + "&&second=" + second);
                    break;
            }
            // getBooleanValue yields false when the key is absent, so envelopes without it,
            // including everything packData builds, take the plain branch.
            boolean encryFlag = json.getBooleanValue("encryFlag");
            if (encryFlag) {
                // In the encrypted form "data" is a string, decrypted with the key from
                // BasicConfig.INSTANCE.getParamsKey(); the decrypted text must itself be a JSON
                // object.
                String data = json.getString("data");
                String decrypt = AESUtils.decrypt(BasicConfig.INSTANCE.getParamsKey(), data);
                LogUtils.i(TAG, decrypt);
                // A decrypted string that fails to parse leaves object null, so the attachment is
                // returned unpopulated rather than dropped. A throw from AESUtils.decrypt is
                // outside this inner try and reaches the outer catch, which also returns the
                // attachment already built.
                try {
                    object = JSONObject.parseObject(decrypt);
                } catch (Exception e) {
                    LogUtils.e(TAG, "JSON parse failed :%s origin:%s", decrypt, data);
                }
            } else {
                // The plain form expects "data" as a nested object; when the key is absent object
                // stays null and fromJson is skipped.
                object = json.getJSONObject("data");
            }
            // Both checks are needed: an unknown code pair has no attachment to fill, and a
            // recognised one with no payload keeps its constructor defaults.
            if (attachment != null && object != null) {
                attachment.fromJson(object);
            }
        } catch (Exception e) {
            // The catch does not reset attachment, so the result is null only if the failure came
            // before a branch assigned it; otherwise it is the attachment in whatever state
            // fromJson left it.
            LogUtils.e(TAG, "解析出错 " + e.getMessage() + "json :" + str);
        }
        return attachment;
    }

    /**
     * Builds the envelope parse reads. For example, packData(3, 31, d) gives an object with first
     * 3, second 31 and data d, which parse turns into GiftAttachment(3, 31) filled from d. No
     * encryFlag is ever written, so parse reads the data as plain JSON.
     */
    public static String packData(int first, int second, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put("first", first);
        object.put("second", second);
        // With null data the key is left out, and parse returns the attachment without calling
        // fromJson.
        if (data != null) {
            object.put("data", data);
        }
        return object.toJSONString();
    }
}
