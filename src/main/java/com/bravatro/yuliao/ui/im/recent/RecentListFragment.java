/*
 * Hosts the recent-conversation list as a child RecentContactsFragment and handles everything that
 * list reports back. Item clicks open team or one-to-one chat screens, choosing the room variants
 * when the fragment was created for use inside a room, and each click also sends analytics events.
 * Unread counts from the list go to the EventBus or to an owner-supplied SystemContactsCallback.
 * The file also turns custom message attachments into preview text, based on their first and
 * second type codes. The call order matters: onCreate reads the flags, onFindViews creates the
 * child, and onSetViews attaches the callbacks; onResume resets the shared P2P toolbar actions,
 * and login or user-info events reload the list.
 */
package com.bravatro.yuliao.ui.im.recent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ExclusiveRedEnvelopeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FriendWallResAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankMakeUpMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankRuleMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenSongAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SpecialFocusPushMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UnBindCpMsgAttachment;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.bravatro.xchat_android_core.user.UserRelationshipUnBindMsg;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.base.BaseFragment;
import com.bravatro.yuliao.home.fragment.NewMsgFragment;
import com.bravatro.yuliao.team.view.NimTeamMessageActivity;
import com.bravatro.yuliao.team.view.NimTeamRoomMessageActivity;
import com.bravatro.yuliao.ui.im.UnreadCountChangeEvent;
import com.bravatro.yuliao.ui.im.actions.ImageActionWrapper;
import com.bravatro.yuliao.ui.im.actions.ShareRoomAction;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.yuliao.ui.im.avtivity.VisitorListActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.activity.RecordActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A container fragment: the child fragment draws the list, and this class only configures the
 * child and reacts to its callbacks.
 */
public class RecentListFragment extends BaseFragment {

    /**
     * Created in onFindViews. onSetViews and both EventBus handlers use it without a null check,
     * so they rely on onFindViews having run first.
     */
    private RecentContactsFragment recentContactsFragment;
    /**
     * Read from the arguments in onCreate. When true, chats open in the room-variant activities,
     * the global unread-count event is not posted, and some header analytics are skipped.
     */
    private boolean isInRoom;
    /**
     * Only passed on to the child fragment. It stays false when the one-argument factory is used,
     * because that factory never writes the key.
     */
    private boolean isWhite;
    /**
     * May remain null. The relay lambda set up in onSetViews checks it on every call, so it can be
     * set before or after the views are built.
     */
    private SystemContactsCallback systemContactsCallback;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here pairs with the unregister in onDestroyView. If the view is destroyed
        // and recreated, registration happens once per view, and EventBus does not reject it as a
        // second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both flags stay at their false defaults, which matches the defaults
        // given to getBoolean.
        if (getArguments() != null) {
            isInRoom = getArguments().getBoolean("isInRoom", false);
            isWhite = getArguments().getBoolean("isWhite", false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view, not in onDestroy, stops events from reaching this fragment
        // while it has no view to update.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Writes only "isInRoom", so onCreate reads "isWhite" as false.
     */
    public static RecentListFragment newInstance(boolean isInRoom) {
        Bundle args = new Bundle();
        args.putBoolean("isInRoom", isInRoom);
        RecentListFragment fragment = new RecentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys written here must match the ones onCreate reads; a misspelled key would silently
     * fall back to false.
     */
    public static RecentListFragment newInstance(boolean isInRoom, boolean isWhite) {
        Bundle args = new Bundle();
        args.putBoolean("isInRoom", isInRoom);
        args.putBoolean("isWhite", isWhite);
        RecentListFragment fragment = new RecentListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_recent_list;
    }

    public void setSystemContactsCallback(SystemContactsCallback systemContactsCallback) {
        this.systemContactsCallback = systemContactsCallback;
    }

    @Override
    public void onFindViews() {
        // The flags are passed on so the child matches this fragment's mode. Using replace instead
        // of add means a repeated call swaps out the old child instead of stacking a second one in
        // recent_container. commitAllowingStateLoss allows the commit after state has been saved,
        // but the transaction can then be lost when state is restored.
        recentContactsFragment = RecentContactsFragment.newInstance(isInRoom, isWhite);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.recent_container, recentContactsFragment)
                .commitAllowingStateLoss();
    }


    @Override
    public void onSetViews() {
        super.onSetViews();

        // Relays header unread changes (position, last message, time) from the child to the
        // owner's callback. The lambda reads the field when it is called, not when it is created,
        // so a callback set later still receives the events.
        recentContactsFragment.setSystemContactsCallback((headerPosition, lastMessage, time) -> {
            if (systemContactsCallback != null) {
                systemContactsCallback.onUnreadCountChange(headerPosition, lastMessage, time);
            }
        });

        recentContactsFragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
                // Only a NewMsgFragment parent is told that loading finished. Any other parent, or
                // no parent, ignores it.
                Fragment fragment = getParentFragment();
                if (fragment instanceof NewMsgFragment) {
                    ((NewMsgFragment) fragment).onRecentContactsLoaded();
                }
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

                // Inside a room the global unread badge event is not posted, so the count shown by
                // the room list does not change the app-wide badge.
                if (!isInRoom) {
                    EventBus.getDefault().post(new UnreadCountChangeEvent(unreadCount));
                }
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // 打开聊天界面
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    // Team sessions open NimTeamRoomMessageActivity inside a room and
                    // NimTeamMessageActivity otherwise, both keyed by the contact id.
                    if (isInRoom) {
                        NimTeamRoomMessageActivity.start(getActivity(), recent.getContactId());
                    } else {
                        NimTeamMessageActivity.start(getActivity(), recent.getContactId());
                    }

                    // Team chats are always reported as not_private_chat, whichever activity
                    // opened.
                    UploadPointUtils.uploadClick("message_b", "chat_page", "enter_chat_page", Pair.create("page", "not_private_chat"));
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {

                    // Compared as strings, because the contact id is a String and OFFICIAL_UID is
                    // turned into one. The official account sends this extra event on top of the
                    // enter_chat_page event below.
                    if (Objects.equals(recent.getContactId(), String.valueOf(RecentContactUtils.OFFICIAL_UID))) {
                        UploadPointUtils.uploadClick("message_b", "message", "official_notice");
                    }

                    if (isInRoom) {
                        NimRoomP2PMessageActivity.start(mContext, recent.getContactId());
                    } else {
                        NimP2PMessageActivity.start(mContext, recent.getContactId());
                    }
                    // System contacts open in the same P2P activity as ordinary users but are
                    // reported as not_private_chat. Everyone else is reported as private_chat.
                    if (RecentContactUtils.isSysContacts(recent.getContactId())) {
                        UploadPointUtils.uploadClick("message_b", "chat_page", "enter_chat_page", Pair.create("page", "not_private_chat"));
                    } else {
                        UploadPointUtils.uploadClick("message_b", "chat_page", "enter_chat_page", Pair.create("page", "private_chat"));
                    }
                }
            }

            @Override
            public void onItemAvatarClick(String uid) {
                // The avatar uid arrives as a string. Only values that parse to a positive number
                // open the profile, so a zero or negative result does nothing.
                long userId = JavaUtil.str2long(uid);
                if (userId > 0) {
                    UIHelper.showUserInfoAct(mContext, userId);
                }
            }

            @Override
            public void onHeaderItemClick(int position) {
                // The header rows are fixed at positions 0, 1 and 2. Any other position falls
                // through the switch and does nothing.
                switch (position) {
                    case 0:
                        // The inherited uploadClickEvent is only called outside a room. The
                        // UploadPointUtils events below are sent in both modes.
                        if (!isInRoom) {
                            uploadClickEvent("message", "praise");
                        }
                        UploadPointUtils.uploadClick("message_b", "message", "official_notice");
                        UploadPointUtils.uploadClick("message_b", "chat_page", "enter_chat_page", Pair.create("page", "not_private_chat"));
                        if (isInRoom) {
                            // Header 0 opens a one-to-one chat with the fixed contact id "4",
                            // built with String.valueOf(4L). The room flag decides which activity
                            // is used.
                            NimRoomP2PMessageActivity.start(mContext, String.valueOf(4L));
                        } else {
                            NimP2PMessageActivity.start(mContext, String.valueOf(4L));
                        }
                        break;
                    case 1:
                        if (!isInRoom) {
                            uploadClickEvent("message", "comments");
                        }
                        UploadPointUtils.uploadClick("message_b", "message", "comment_and_like");
                        // The stored comment-avatar type picks the RecordActivity mode: 2 maps to
                        // 1, and every other value, such as 0 or 3, maps to 0.
                        int type = DemoCache.readCommentAvatarType();
                        RecordActivity.start(mContext, type == 2 ? 1 : 0);
                        break;
                    case 2:
                        if (!isInRoom) {
                            uploadClickEvent("message", "visitors");
                        }
                        // Posts a CommentUnReadCountEvent with data 2 before opening the visitor
                        // list, so subscribers know the visitors header was opened.
                        new CommentUnReadCountEvent().setData(2).post();
                        startActivity(new Intent(mContext, VisitorListActivity.class));
                        break;

                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {

                if (attachment instanceof CustomAttachment) {
                    CustomAttachment customAttachment = (CustomAttachment) attachment;
                    // Each branch casts to the subclass that goes with its type codes. If a code
                    // arrives on a different attachment class, the cast throws ClassCastException.
                    if (customAttachment.getFirst() == 80
                            && customAttachment.getSecond() == 803) {
                        return "[游戏邀请]";
                    }

                    if (customAttachment.getFirst() == 6) {
                        return "您关注的TA上线啦，快去围观吧~~~";
                    }

                    if (customAttachment.getFirst() == 3
                            && customAttachment.getSecond() != 35) {
                        return "[礼物]";
                    }

                    // Under this first code, second code 100002 gets the invitation label and any
                    // other second code gets the general relationship label.
                    if (customAttachment.getFirst() == 100001) {
                        if (customAttachment.getSecond() == 100002) {
                            return "[3日CP关系邀请]";
                        }
                        return "[3日CP关系消息]";
                    }

                    if (customAttachment.getFirst() == 10) {
                        return ((NoticeAttachment) attachment).getTitle();
                    }

                    if (customAttachment.getFirst() == 11) {
                        // The text is built around the packet name from getRedPacketInfo(), so
                        // that info must be present.
                        return "您收到一个" + ((RedPacketAttachment) attachment).getRedPacketInfo().getPacketName() + "红包哦!";
                    }

                    if (customAttachment.getFirst() == 13) {
                        return "恭喜您，获得抽奖机会";
                    }

                    if (customAttachment.getFirst() == 19) {
                        MonsterAwardAttachment attach = (MonsterAwardAttachment) attachment;
                        // Uses title first, then msg, then a fixed unknown-message label.
                        // TextUtils.isEmpty treats null and "" the same, so an empty title falls
                        // through to msg.
                        if (!TextUtils.isEmpty(attach.title)) {
                            return attach.title;
                        } else if (!TextUtils.isEmpty(attach.msg)) {
                            return attach.msg;
                        }
                        return "[未知消息]";
                    }

                    if (customAttachment.getFirst() == 15) {
                        CarAttachment attach = (CarAttachment) attachment;
                        return attach.msg;
                    }

                    if (customAttachment.getFirst() == 24) {
                        return "升级消息";
                    }

                    if (customAttachment.getFirst() == 22) {
                        // Second codes 221 to 226 each map to their own share label. Any other
                        // second code gets the general share label, so first code 22 always
                        // returns non-null text.
                        switch (customAttachment.getSecond()) {
                            case 221:
                                return "[传送门]";
                            case 222:
                                return "[分享家族]";
                            case 223:
                                return "[分享群组]";
                            case 224:
                                return "[分享声音]";
                            case 225:
                                return "[分享圈子]";
                            case 226:
                                return "[分享链接]";
                            default:
                                return "[您收到一条分享消息]";
                        }
                    }

                    if (customAttachment.getFirst() == 21) {
                        // Only 211 and 212 return here. Any other second code skips the rest of
                        // the else-if chain and reaches the final return null.
                        switch (customAttachment.getSecond()) {
                            case 211:
                                return "[您收到了一个群红包]";

                            case 212:
                                LuckyMoneyTipsAttachment luckyMoneyTipsAttachment = (LuckyMoneyTipsAttachment) attachment;

                                // All three uids are compared as strings: the current and sender
                                // uids are longs turned into strings, and the receiver uid is
                                // already a String. For example, with current uid 1001 and sender
                                // 1001, the sender wording wins even if the receiver is also
                                // "1001". With receiver "1001" and another sender, it is the
                                // receiver wording. Otherwise both nicknames appear.
                                String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                                LuckyMoneyInfo luckyMoneyInfo = luckyMoneyTipsAttachment.getLuckyMoneyInfo();
                                String senderUid = String.valueOf(luckyMoneyInfo.getSenderUid());
                                String receiveUid = luckyMoneyInfo.getReceiveUid();

                                if (Objects.equals(currentUid, senderUid)) {
                                    return "[" + luckyMoneyInfo.getReceiveNick() + "领取了你的红包]";
                                }

                                if (Objects.equals(currentUid, receiveUid)) {
                                    return "[你领取了" + luckyMoneyInfo.getNick() + "的红包]";
                                }

                                return "[" + luckyMoneyInfo.getReceiveNick() + "领取了" + luckyMoneyInfo.getNick() + "的红包]";
                        }
                    } else if (customAttachment.getFirst() == 23) {
                        return "[您收到一条系统消息]";

                    } else if (customAttachment.getFirst() == 38) {//萌声社区反馈
                        // Second codes 381, 382 and 383 each read the title from their own
                        // attachment class. Any other second code returns null.
                        if (customAttachment.getSecond() == 381) {
                            return ((SysMsgMengShengCommunityAttachment) attachment).title;
                        } else if (customAttachment.getSecond() == 382) {//萌声话题反馈
                            return ((SysMsgMengShengTopicAttachment) attachment).title;
                        } else if (customAttachment.getSecond() == 383) {//萌声H5反馈
                            return ((SysMsgMengShengH5Attachment) attachment).title;
                        }
                    } else if (customAttachment.getFirst() == 28) {//提到我的
                        if (customAttachment.getSecond() == 284) {
                            // Only second code 284 previews the message content itself. Every
                            // other second code under 28 gets a fixed label.
                            AitMeAttachment aitMeAttachment = (AitMeAttachment) customAttachment;
                            return aitMeAttachment.getAitMeInfo().getContent();
                        } else {
                            return "[您收到一条畅聊大厅相关消息]";
                        }
                    } else if (customAttachment.getFirst() == 666) { //-----中秋祝福
                        return "[收到一条中秋祝福]";
                    } else if (customAttachment.getFirst() == 3
                            && customAttachment.getSecond() == 35) {  //-----元旦祝福
                        return "[收到一条元旦祝福]";
                    } else if (customAttachment.getFirst() == 50) {
                        if (customAttachment.getSecond() == 509) {//发送红包消息
                            ExclusiveRedEnvelopeAttachment exclusiveRedEnvelopeAttachment = (ExclusiveRedEnvelopeAttachment) customAttachment;
                            // Compares the numeric sender uid with the current uid, so the same
                            // attachment reads as sent on the sender's device and as received
                            // everywhere else.
                            if (exclusiveRedEnvelopeAttachment.getInfo().getUid() == AuthModel.get().getCurrentUid()) {
                                return "[您发送了一个红包]";
                            } else {
                                return "[您收到了一个红包]";
                            }
                        } else if (customAttachment.getSecond() == 510) {//过期消息
                            return "[红包已过期]";
                        } else if (customAttachment.getSecond() == 511) {//领取红包消息
                            return "[红包领取]";
                        } else {
                            return "[您收到一个全服红包]";
                        }
                    } else if (customAttachment.getFirst() == 39) {// 动态
                        if (customAttachment.getSecond() == 393) {//审核通过
                            String msg = ((MomentAuditPassAttachment) customAttachment).getMomentPassBean().getMsg();
                            // For each moment sub-type, an empty message is replaced by a default
                            // label. Second codes other than 393, 395 and 396 return null.
                            return TextUtils.isEmpty(msg) ? "[您关注的TA发布了一条新动态]" : msg;
                        } else if (customAttachment.getSecond() == 395) {  //送礼物
                            String msg = ((MomentGiftSendAttachment) customAttachment).getMomentMsgBean().getMsg();
                            return TextUtils.isEmpty(msg) ? "[TA打赏了你的动态]" : msg;
                        } else if (customAttachment.getSecond() == 396) {  //评论
                            String msg = ((MomentCommentAttachment) customAttachment).getMomentMsgBean().getMsg();
                            return TextUtils.isEmpty(msg) ? "[TA评论了你的动态]" : msg;
                        }
                    } else if (customAttachment.getFirst() == 55) {//礼包消息
                        // Second code 553 gets the medal label, and every other second code under
                        // 55 gets the gift-pack label.
                        if (customAttachment.getSecond() != 553) {
                            return "[礼包消息]";
                        }
                        return "[勋章消息]";
                    } else if (customAttachment.getFirst() == 57) {//工会
                        return ((GuildAttachment) customAttachment).content;
                    } else if (customAttachment.getFirst() == 60) {
                        // For first codes 60, 85, 72, 77, 94 and 97, only the second codes listed
                        // return a label. Any other combination ends at return null.
                        if (customAttachment.getSecond() == 601) {
                            return "[召集令]";
                        }
                    } else if (customAttachment.getFirst() == 85) {
                        if (customAttachment.getSecond() == 851) {
                            return "[幸运树邀请]";
                        } else if (customAttachment.getSecond() == 852) {
                            return "[幸运树消息]";
                        }
                    } else if (customAttachment.getFirst() == 72) {
                        if (customAttachment.getSecond() == 727) {
                            return "[VIP提示消息]";
                        }
                    } else if (customAttachment.getFirst() == 77) {
                        if (customAttachment.getSecond() == 771) {
                            return "[消息内容违规通知]";
                        }
                    } else if (customAttachment.getFirst() == 94) {
                        if (customAttachment.getSecond() == 949) {
                            return "[玩伴邀请通知]";
                        }
                    } else if (customAttachment.getFirst() == 97) {
                        if (customAttachment.getSecond() == 971) {
                            return "[赠送星币通知]";
                        }
                    } else if (customAttachment.getFirst() == 51
                            && customAttachment.getSecond() == 534) {//补时
                        // For first code 51 only seconds 534 and 535 match, and each uses its
                        // attachment's own getPreviewMsg.
                        return ((HomePkRankMakeUpMsgAttachment) customAttachment).getPreviewMsg();
                    } else if (customAttachment.getFirst() == 51
                            && customAttachment.getSecond() == 535) {//规则
                        return ((HomePkRankRuleMsgAttachment) customAttachment).getPreviewMsg();
                    } else if (customAttachment.getFirst() == 95
                            && customAttachment.getSecond() == 954) {
                        // Guarded by instanceof and a null check. If either fails, the method
                        // returns null instead of throwing.
                        if (customAttachment instanceof UnBindCpMsgAttachment) {
                            UserRelationshipUnBindMsg mUserRelationshipUnBindMsg = ((UnBindCpMsgAttachment) customAttachment).getMUserRelationshipUnBindMsg();
                            if (mUserRelationshipUnBindMsg != null) {
                                return mUserRelationshipUnBindMsg.getMsg();
                            }
                        }
                    } else if (customAttachment.getFirst() == 17
                            && customAttachment.getSecond() == 173) {
                        return ((SpecialFocusPushMsgAttachment) customAttachment).getPushMsgBean().getMsg();
                    } else if (customAttachment.getFirst() == 108
                            && customAttachment.getSecond() == 1081) {
                        // Like the branches below it, this returns text only when the attachment
                        // really is the expected subclass.
                        if (customAttachment instanceof FriendWallResAttachment) {
                            return ((FriendWallResAttachment) customAttachment).getMComment();
                        }
                    } else if (customAttachment.getFirst() == 107) {//唱歌汇消息
                        if (customAttachment instanceof OpenSongAttachment) {
                            return ((OpenSongAttachment) customAttachment).getTitle();
                        }
                    }
                } else if (attachment instanceof AudioAttachment) {
                    // Voice messages get a fixed label. Any other non-custom attachment returns
                    // null.
                    return "[语音]";
                }


                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // No digest is provided for tip messages, so this always returns null.
                return null;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt on every resume so the share-room action matches the current room state, for
        // example after entering or leaving a room.
        setImAction();
    }

    /**
     * Replaces the global P2P chat customization. This affects every one-to-one session opened
     * through NimUIKit afterwards, not just those started from this list.
     */
    private void setImAction() {
        // 设置私聊窗口附加栏的功能项
        final SessionCustomization commonCustomization = new SessionCustomization();

        ArrayList<BaseAction> actions = new ArrayList<>();
        final ImageActionWrapper imageActionWrapper = new ImageActionWrapper();
        // The image action is always first in the toolbar list.
        actions.add(imageActionWrapper);

        // Share-room is added only while the user is in a room and AvRoomDataManager says it is
        // not an order room.
        if(AvRoomDataManager.get().inRoom() && !AvRoomDataManager.get().isOrderRoom()) {
            // 分享房间
            actions.add(new ShareRoomAction());
        }
        commonCustomization.actions = actions;

        // Stickers are turned on for every common P2P session that uses this customization.
        commonCustomization.withSticker = true;
        NimUIKit.setCommonP2PSessionCustomization(commonCustomization);
    }

    /**
     * Runs on the main thread because it touches the child fragment. Any posted UserInfo makes the
     * list call requestMessages(true).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo info) {
        recentContactsFragment.requestMessages(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        recentContactsFragment.requestMessages(true);
    }
}
