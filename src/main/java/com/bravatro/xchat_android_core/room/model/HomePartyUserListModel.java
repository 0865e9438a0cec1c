/*
 * Builds the ordered member list for a party room and keeps it current. On page 1 it zips the
 * online-member query with the first guest page, and in one variant with the server's noble users
 * too. Later pages fetch only the next guest page and merge it with the online and noble entries
 * recovered from the previous list. getChatRoomMemberList groups members by mic seat, member type
 * and vip id, sorts each group and joins the groups in a fixed order. The other public methods
 * change isOnMic or isAdmin in place on a list already built. AvRoomDataManager is read throughout
 * and written for the owner and creator members, and results arrive on the Android main thread.
 */
package com.bravatro.xchat_android_core.room.model;

import android.text.TextUtils;

import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.inteface.IHomePartyUserListModel;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class HomePartyUserListModel extends RoomBaseModel implements IHomePartyUserListModel {

    /**
     * 游客获取列表数量
     */
    private static final int MAX_NOBLE_LIMIT = 60;

    @Override
    public Single<List<OnlineChatMember>> getOnLinePageMembers(int page, long lastGuestId, List<OnlineChatMember> lastData, boolean vipSort) {
        if (page == 1) {
            // All three sources must succeed for page 1 to emit, because zip fails as soon as any
            // one of them fails. getRoomNobleUsers is subscribed even when vipSort is false, so
            // page 1 still fails when there is no current room info.
            return Single.zip(queryOnlineList(500), queryGuestList(MAX_NOBLE_LIMIT, 0),
                    getRoomNobleUsers(),
                    (onlines, guests, nobles) -> {
                        // With vipSort false, null goes in for nobles and getChatRoomMemberList
                        // prepends no noble block.
                        return getChatRoomMemberList(onlines, guests, vipSort ? getNobleOnlineChatMembers(nobles) : null);
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Online members are not fetched again on later pages. They are rebuilt from lastData,
            // and only the guests after lastGuestId are requested.
            return queryGuestList(MAX_NOBLE_LIMIT, lastGuestId)
                    .map(chatRoomMembers -> {// 游客
                        // A merged list is built only when the guest page is non-empty; an empty
                        // page gives an empty list, which ends the paging.
                        if (!ListUtils.isListEmpty(chatRoomMembers)) {
                            L.i("第" + page + "页游客在线人数:" + chatRoomMembers.size());
                            List<OnlineChatMember> oldNoble = null;
                            List<ChatRoomMember> onlineMembers = null;
                            // lastData is split by item type. Type 4 entries give back their raw
                            // ChatRoomMember, which goes through the bucketing again. Type 1 and
                            // type 5 entries are kept whole as the noble block. Entries of any
                            // other type, including guests from earlier pages, are not carried
                            // forward.
                            if (!ListUtils.isListEmpty(lastData)) {
                                onlineMembers = new ArrayList<>();
                                for (OnlineChatMember oldMember : lastData) {
                                    int itemType = oldMember.getItemType();
                                    if (itemType == OnlineChatMember.TYPE_ONLINE) {
                                        onlineMembers.add(oldMember.chatRoomMember);
                                    } else if (itemType == OnlineChatMember.TYPE_NOBLE) {
                                        if (oldNoble == null) {
                                            oldNoble = new ArrayList<>();
                                        }
                                        oldNoble.add(oldMember);
                                    } else if (itemType == OnlineChatMember.TYPE_EMPTY) {
                                        if (oldNoble == null) {
                                            oldNoble = new ArrayList<>();
                                        }
                                        oldNoble.add(oldMember);
                                    }
                                }
                            }
                            // The reused noble entries are prepended as they are, without being
                            // padded or flagged again by getNobleOnlineChatMembers.
                            return getChatRoomMemberList(onlineMembers, chatRoomMembers, oldNoble);
                        } else {
                            return new ArrayList<OnlineChatMember>();
                        }
                    }).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * 分页游客获取的列表
     *
     * @param page
     * @param lastGuestId
     * @param lastData
     * @return
     */
    @Override
    public Single<List<OnlineChatMember>> getPageMembers(int page, long lastGuestId, List<OnlineChatMember> lastData, boolean vipSort) {
        if (page == 1) {
            // Unlike getOnLinePageMembers, page 1 here does not depend on the current room info,
            // because the noble request is not part of the zip.
            return Single.zip(queryOnlineList(500), queryGuestList(MAX_NOBLE_LIMIT, 0),
                    (onlines, gusets) -> {
                        return getChatRoomMemberList(onlines, gusets, null);
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return queryGuestList(MAX_NOBLE_LIMIT, lastGuestId)
                    .map(chatRoomMembers -> {
                        if (!ListUtils.isListEmpty(chatRoomMembers)) {
                            L.i("第" + page + "页游客在线人数:" + chatRoomMembers.size());
                            List<OnlineChatMember> oldNoble = null;
                            List<ChatRoomMember> onLine = null;
                            if (!ListUtils.isListEmpty(lastData)) {
                                onLine = new ArrayList<>();
                                // lastData is split the same way as in getOnLinePageMembers: type
                                // 4 entries feed onLine again.
                                for (OnlineChatMember oldMember : lastData) {
                                    int itemType = oldMember.getItemType();
                                    if (itemType == OnlineChatMember.TYPE_ONLINE) {
                                        onLine.add(oldMember.chatRoomMember);
                                    } else if (itemType == OnlineChatMember.TYPE_NOBLE) {
                                        if (oldNoble == null) {
                                            oldNoble = new ArrayList<>();
                                        }
                                        oldNoble.add(oldMember);
                                    } else if (itemType == OnlineChatMember.TYPE_EMPTY) {
                                        if (oldNoble == null) {
                                            oldNoble = new ArrayList<>();
                                        }
                                        oldNoble.add(oldMember);
                                    }
                                }
                            }
                            // Null goes in for nobles, so no page of this variant ever starts with
                            // a noble block.
                            return getChatRoomMemberList(onLine, chatRoomMembers, null);
                        } else {
                            return new ArrayList<OnlineChatMember>();
                        }
                    }).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * 根据账号获取成员列表
     *
     * @param account
     * @return
     */
    public Single<List<OnlineChatMember>> getMembersById(String account) {
            // The account lookup is run through getChatRoomMemberList, so the result gets the same
            // on-mic, admin and owner flags and the same order as the paged lists.
            return Single.zip(fetchRoomMembersByIds(account), fetchRoomMembersByIds(account),
                    (onlines, gusets) -> {
                        return getChatRoomMemberList(onlines, gusets, null);
                    })
                    .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Prepares the server's noble list for display and changes the given list in place. Each entry
     * becomes item type 1 with span size 1, and gets on-mic, owner and admin flags from
     * AvRoomDataManager. The list is then padded with empty beans to a multiple of four. A null or
     * empty input is replaced by four empty beans.
     */
    private List<OnlineChatMember> getNobleOnlineChatMembers(List<OnlineChatMember> nobles) {
        if (!ListUtils.isListEmpty(nobles)) {
            // The mic queue size is read once. The map must not change while the loop runs, or
            // valueAt could go out of step.
            int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
            for (OnlineChatMember onlineChatMember : nobles) {
                onlineChatMember.setItemType(OnlineChatMember.TYPE_NOBLE);
                onlineChatMember.setSpanSize(1);
                onlineChatMember.isOnMic = false;
                // Matching is done by the uid as a string against each occupied seat's account. A
                // seat with no mChatRoomMember is skipped.
                for (int i = 0; i < size; i++) {
                    RoomQueueInfo info = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
                    if (info.mChatRoomMember != null) {
                        String account = info.mChatRoomMember.getAccount();
                        if (Objects.equals(account, String.valueOf(onlineChatMember.uid))) {
                            onlineChatMember.isOnMic = true;
                        }
                    }
                }
                onlineChatMember.isRoomOwer = AvRoomDataManager.get().isRoomOwner(onlineChatMember.uid);
                onlineChatMember.isAdmin = AvRoomDataManager.get().isRoomAdmin(String.valueOf(onlineChatMember.uid));
                // A ChatRoomMember is made up from uid, avatar and nick. Code that matches by
                // chatRoomMember.getAccount(), such as onMemberDownUpMic and
                // onUpdateMemberManager, can then find noble entries too.
                ChatRoomMember chatRoomMember = new ChatRoomMember();
                chatRoomMember.setAccount(String.valueOf(onlineChatMember.uid));
                chatRoomMember.setAvatar(onlineChatMember.avatar);
                chatRoomMember.setNick(onlineChatMember.nick);
                onlineChatMember.chatRoomMember = chatRoomMember;
            }
            // Padding fills the last group of four. For example, 6 nobles give 6 % 4 = 2, so 4 - 2
            // = 2 empty beans are added and the list has 8 entries. With 8 nobles the remainder is
            // 0 and nothing is added.
            int nobleSize = nobles.size() % 4;
            int differenceValue = 0;
            if (nobleSize > 0) {
                differenceValue = 4 - nobleSize;
            }
            if (differenceValue > 0) {
                List<OnlineChatMember> newEmptyList = OnlineChatMember.newEmptyList(differenceValue);
                nobles.addAll(newEmptyList);
            }
            // The check runs after padding, so any real count from 57 to 60 pads to 60 and gets
            // the text bean. A count of 56 stays at 56 and gets none.
            if (nobles.size() >= MAX_NOBLE_LIMIT) {
                nobles.add(OnlineChatMember.newTextBean());
            }
        } else {
            nobles = OnlineChatMember.newEmptyList(4);
        }
        return nobles;
    }

    /**
     * Returns, in order: the noble block if there is one, then on-mic members sorted by mic
     * position with the owner placed among them, then off-mic admins by vip bucket 5, 3, 2, 1 and
     * none. Off-mic normal members and guests follow, sharing vip buckets 5, 3, 2 and 1, then
     * non-vip normal members, then non-vip guests.
     */
    private List<OnlineChatMember> getChatRoomMemberList(List<ChatRoomMember> onLineMembers, List<ChatRoomMember> guestOnLine, List<OnlineChatMember> nobles) {
        // onLineMembers is null on later pages when lastData had no entries, and guestOnLine is
        // null when both sources of getMembersById come back empty.
        List<OnlineChatMember> onlineChatMembers = OnlineChatMember.coverToOnlineChatMember(onLineMembers, guestOnLine);
        List<OnlineChatMember> memberArrayList = new ArrayList<>();
        List<OnlineChatMember> chatMemberOnMicVipFive = new ArrayList<>();
        List<OnlineChatMember> chatMemberOnMicVipThree = new ArrayList<>();
        List<OnlineChatMember> chatMemberOnMicVipTwo = new ArrayList<>();
        List<OnlineChatMember> chatMemberOnMicVipOne = new ArrayList<>();
        List<OnlineChatMember> chatMemberOnMicNone = new ArrayList<>();
        List<OnlineChatMember> chatMemberAdminVipFive = new ArrayList<>();
        List<OnlineChatMember> chatMemberAdminVipThree = new ArrayList<>();
        List<OnlineChatMember> chatMemberAdminVipTwo = new ArrayList<>();
        List<OnlineChatMember> chatMemberAdminVipOne = new ArrayList<>();
        List<OnlineChatMember> chatMemberAdminNone = new ArrayList<>();
        List<OnlineChatMember> chatMemberInListVipMemberFive = new ArrayList<>();
        List<OnlineChatMember> chatMemberInListVipMemberThree = new ArrayList<>();
        List<OnlineChatMember> chatMemberInListVipMemberTwo = new ArrayList<>();
        List<OnlineChatMember> chatMemberInListVipMemberOne = new ArrayList<>();
        List<OnlineChatMember> chatMemberInListNone = new ArrayList<>();
        List<OnlineChatMember> chatMemberInListGuestNone = new ArrayList<>();
        List<OnlineChatMember> blackMember = new ArrayList<>();
        int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
        OnlineChatMember ownerOnlineChatMember = null;
        for (OnlineChatMember member : onlineChatMembers) {
            ChatRoomMember item = member.chatRoomMember;
            // Entries with no ChatRoomMember are dropped. This also means the comparators below
            // never meet a null chatRoomMember.
            if (item == null) {
                continue;
            }
            MemberType type = item.getMemberType();
            String account = item.getAccount();
            // Side effect on the shared manager: the owner's ChatRoomMember is recorded whether or
            // not the owner is on a mic seat.
            if (AvRoomDataManager.get().isOwner(account)) {
                AvRoomDataManager.get().mOwnerMember = item;
            }
            // Only vip ids 1, 2, 3 and 5 get their own buckets. Any other value goes to the
            // matching "none" bucket.
            int miNumber = NobleUtil.getVipId(item);
            boolean find = false;
            // Every occupied mic seat is compared with this member's account. Any match sends the
            // member down the on-mic path and sets find.
            for (int micIndex = 0; micIndex < size; micIndex++) {
                RoomQueueInfo info = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(micIndex);
                if (info.mChatRoomMember != null) {
                    String seatAccount = info.mChatRoomMember.getAccount();
                    if (Objects.equals(seatAccount, account)) {
                        member.isOnMic = true;
                        find = true;
                        // An on-mic creator is not put in a bucket. It is held aside with
                        // isRoomOwer set, so it can go first in the on-mic block.
                        if (type == MemberType.CREATOR) {
                            member.isRoomOwer = true;
                            ownerOnlineChatMember = member;
                        } else if (type == MemberType.ADMIN) {
                            // An on-mic admin gets isAdmin set but shares the same vip buckets as
                            // other on-mic members.
                            member.isAdmin = true;
                            if (miNumber == 1) {
                                chatMemberOnMicVipOne.add(member);
                            } else if (miNumber == 2) {
                                chatMemberOnMicVipTwo.add(member);
                            } else if (miNumber == 3) {
                                chatMemberOnMicVipThree.add(member);
                            } else if (miNumber == 5) {
                                chatMemberOnMicVipFive.add(member);
                            } else {
                                chatMemberOnMicNone.add(member);
                            }
                        } else if (miNumber == 1) {
                            chatMemberOnMicVipOne.add(member);
                        } else if (miNumber == 2) {
                            chatMemberOnMicVipTwo.add(member);
                        } else if (miNumber == 3) {
                            chatMemberOnMicVipThree.add(member);
                        } else if (miNumber == 5) {
                            chatMemberOnMicVipFive.add(member);
                        } else {
                            chatMemberOnMicNone.add(member);
                        }
                    }
                }
            }
            // Off-mic members are placed by type. Admin and creator are checked before blacklist
            // and mute, so a muted admin still appears.
            if (!find) {
                if (type == MemberType.ADMIN) {
                    member.isAdmin = true;
                    if (miNumber == 1) {
                        chatMemberAdminVipOne.add(member);
                    } else if (miNumber == 2) {
                        chatMemberAdminVipTwo.add(member);
                    } else if (miNumber == 3) {
                        chatMemberAdminVipThree.add(member);
                    } else if (miNumber == 5) {
                        chatMemberAdminVipFive.add(member);
                    } else {
                        chatMemberAdminNone.add(member);
                    }
                } else if (type == MemberType.CREATOR) {
                    // For an off-mic creator, isRoomOwer is not set on this path. The check at the
                    // owner placement below therefore appends it after the on-mic members instead
                    // of putting it first.
                    AvRoomDataManager.get().mRoomCreateMember = item;
                    ownerOnlineChatMember = member;
                } else if (item.isInBlackList() || item.isMuted()) {
                    // Blacklisted or muted members who are off mic, and are neither admin nor
                    // creator, go to blackMember. They do not appear in the returned list.
                    blackMember.add(member);
                } else if (type == MemberType.NORMAL) {
                    if (miNumber == 1) {
                        chatMemberInListVipMemberOne.add(member);
                    } else if (miNumber == 2) {
                        chatMemberInListVipMemberTwo.add(member);
                    } else if (miNumber == 3) {
                        chatMemberInListVipMemberThree.add(member);
                    } else if (miNumber == 5) {
                        chatMemberInListVipMemberFive.add(member);
                    } else {
                        chatMemberInListNone.add(member);
                    }
                } else if (type == MemberType.GUEST) {
                    // Vip guests share buckets with vip normal members. Only non-vip guests get a
                    // bucket of their own, which comes last. Member types other than admin,
                    // creator, normal and guest are not placed anywhere.
                    if (miNumber == 1) {
                        chatMemberInListVipMemberOne.add(member);
                    } else if (miNumber == 2) {
                        chatMemberInListVipMemberTwo.add(member);
                    } else if (miNumber == 3) {
                        chatMemberInListVipMemberThree.add(member);
                    } else if (miNumber == 5) {
                        chatMemberInListVipMemberFive.add(member);
                    } else {
                        chatMemberInListGuestNone.add(member);
                    }
                }
            }
        }
        // Each on-mic bucket is sorted by enter time before it is appended. The bucket order of 5,
        // 3, 2, 1 and none only decides ties in the mic-position sort that follows.
        if (!ListUtils.isListEmpty(chatMemberOnMicVipFive)) {
            sortOnlineChatMemberLit(chatMemberOnMicVipFive);
            memberArrayList.addAll(chatMemberOnMicVipFive);
        }
        if (!ListUtils.isListEmpty(chatMemberOnMicVipThree)) {
            sortOnlineChatMemberLit(chatMemberOnMicVipThree);
            memberArrayList.addAll(chatMemberOnMicVipThree);
        }
        if (!ListUtils.isListEmpty(chatMemberOnMicVipTwo)) {
            sortOnlineChatMemberLit(chatMemberOnMicVipTwo);
            memberArrayList.addAll(chatMemberOnMicVipTwo);
        }
        if (!ListUtils.isListEmpty(chatMemberOnMicVipOne)) {
            sortOnlineChatMemberLit(chatMemberOnMicVipOne);
            memberArrayList.addAll(chatMemberOnMicVipOne);
        }
        if (!ListUtils.isListEmpty(chatMemberOnMicNone)) {
            sortOnlineChatMemberLit(chatMemberOnMicNone);
            memberArrayList.addAll(chatMemberOnMicNone);
        }

        // Collections.sort is stable. Members with equal mic-position keys therefore keep their
        // vip-bucket and enter-time order.
        sortOnlineChatMemberLit1(memberArrayList);

        // Inserting the owner at index 0 puts it before every on-mic member. The noble block is
        // added later at index 0, so it still comes before the owner.
        if (ownerOnlineChatMember != null) {
            if (ownerOnlineChatMember.isRoomOwer) {
                memberArrayList.add(0, ownerOnlineChatMember);
            } else {
                memberArrayList.add(ownerOnlineChatMember);
            }
        }
        if (!ListUtils.isListEmpty(chatMemberAdminVipFive)) {
            sortOnlineChatMemberLit(chatMemberAdminVipFive);
            memberArrayList.addAll(chatMemberAdminVipFive);
        }
        if (!ListUtils.isListEmpty(chatMemberAdminVipThree)) {
            sortOnlineChatMemberLit(chatMemberAdminVipThree);
            memberArrayList.addAll(chatMemberAdminVipThree);
        }
        if (!ListUtils.isListEmpty(chatMemberAdminVipTwo)) {
            sortOnlineChatMemberLit(chatMemberAdminVipTwo);
            memberArrayList.addAll(chatMemberAdminVipTwo);
        }
        if (!ListUtils.isListEmpty(chatMemberAdminVipOne)) {
            sortOnlineChatMemberLit(chatMemberAdminVipOne);
            memberArrayList.addAll(chatMemberAdminVipOne);
        }
        if (!ListUtils.isListEmpty(chatMemberAdminNone)) {
            sortOnlineChatMemberLit(chatMemberAdminNone);
            memberArrayList.addAll(chatMemberAdminNone);
        }
        if (!ListUtils.isListEmpty(chatMemberInListVipMemberFive)) {
            sortOnlineChatMemberLit(chatMemberInListVipMemberFive);
            memberArrayList.addAll(chatMemberInListVipMemberFive);
        }
        if (!ListUtils.isListEmpty(chatMemberInListVipMemberThree)) {
            sortOnlineChatMemberLit(chatMemberInListVipMemberThree);
            memberArrayList.addAll(chatMemberInListVipMemberThree);
        }
        if (!ListUtils.isListEmpty(chatMemberInListVipMemberTwo)) {
            sortOnlineChatMemberLit(chatMemberInListVipMemberTwo);
            memberArrayList.addAll(chatMemberInListVipMemberTwo);
        }
        if (!ListUtils.isListEmpty(chatMemberInListVipMemberOne)) {
            sortOnlineChatMemberLit(chatMemberInListVipMemberOne);
            memberArrayList.addAll(chatMemberInListVipMemberOne);
        }
        if (!ListUtils.isListEmpty(chatMemberInListNone)) {
            sortOnlineChatMemberLit(chatMemberInListNone);
            memberArrayList.addAll(chatMemberInListNone);
        }
        if (!ListUtils.isListEmpty(chatMemberInListGuestNone)) {
            sortOnlineChatMemberLit(chatMemberInListGuestNone);
            memberArrayList.addAll(chatMemberInListGuestNone);
        }
        if (!ListUtils.isListEmpty(nobles)) {
            // The nobles are prepended last so that they sit before everything else, including the
            // owner.
            memberArrayList.addAll(0, nobles);
        }
        return memberArrayList;
    }

    /**
     * Sorts in place by ascending enter time, so the member who entered earliest comes first.
     */
    private void sortOnlineChatMemberLit(List<OnlineChatMember> list) {
        int length = list.size();
        if (length == 0) {
            return;
        }
        Collections.sort(list, enterTimeComparator);
    }

    private void sortOnlineChatMemberLit1(List<OnlineChatMember> list) {
        int length = list.size();
        if (length == 0) {
            return;
        }
        Collections.sort(list, micPositionComparator);
    }

    /**
     * The difference is taken as a long and reduced to its sign, so large enter times are never
     * cast down to an int for the result.
     */
    private static final Comparator<OnlineChatMember> enterTimeComparator = (a, b) -> {
        long diff = a.chatRoomMember.getEnterTime() - b.chatRoomMember.getEnterTime();
        return diff == 0 ? 0 : diff > 0 ? 1 : -1;
    };

    /**
     * Orders members by the key from getMicPosition, lowest first.
     */
    private static final Comparator<OnlineChatMember> micPositionComparator = (a, b) -> {
        long diff = getMicPosition(a) - getMicPosition(b);
        return diff == 0 ? 0 : diff > 0 ? 1 : -1;
    };

    /**
     * Maps a member's seat to a sort key. An FM fourth seat keeps its raw position, and every
     * other seat adds 1. In an FM CP or carousel room, the vip position adds 2 instead. For
     * example, with the vip position at 3 and no FM fourth seat, seat 3 gets key 5, the same as
     * seat 4. The stable sort then keeps their earlier order.
     */
    private static int getMicPosition(OnlineChatMember a) {
        String userId = a.chatRoomMember.getAccount();
        int micPosition = AvRoomDataManager.get().getMicPosition(userId);
        if (AvRoomDataManager.get().isFmRoomFourthSeat(micPosition)){
            return micPosition;
        }
        return AvRoomDataManager.get().isFmCpOrCarouselRoom() && micPosition == AvRoomDataManager.get().getVipPosition()? micPosition + 2 : micPosition + 1;
    }

    /**
     * 通知刷新数据
     */
    @Override
    public Single<List<OnlineChatMember>> onMemberInRefreshData(String account, int type, List<OnlineChatMember> oldData) {
        // An empty or null account fails at once with a BaseException, before any lookup starts.
        if (TextUtils.isEmpty(account)){
            return Single.error(new BaseException("account 不能为空"));
        }
        List<String> accounts = new ArrayList(1);
        accounts.add(account);
        // The member lookup only decides when the result is emitted. The value emitted is oldData
        // as passed in. Type 1 adds a two-second delay on RxJava's default computation scheduler,
        // and any other type adds none, before the hop to the main thread.
        return IMNetEaseManager.get().fetchRoomMembersByIds(accounts).observeOn(Schedulers.io())
                .map(chatRoomMembers -> {
                    ListUtils.isListEmpty(chatRoomMembers);
                    return oldData;
                }).delay((type == 1 ? 2 : 0), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上下麦数据缓存
     */
    @Override
    public Single<List<OnlineChatMember>> onMemberDownUpMic(String account, boolean up, List<OnlineChatMember> oldData) {
        // An empty or null account fails at once with an ErrorThrowable carrying a code string.
        if (TextUtils.isEmpty(account)){
            return Single.error(new ErrorThrowable("500100"));
        }
        // The flag is written into the caller's own list on an io thread, so the change shows in
        // oldData even before the result is observed. Every entry whose ChatRoomMember account
        // matches is changed, including the made-up members of noble entries. An empty list is
        // emitted unchanged.
        return Single.create((SingleEmitter<List<OnlineChatMember>> emitter) -> {
            List<OnlineChatMember> roomListData = oldData;
            if (ListUtils.isListEmpty(roomListData)) {
                emitter.onSuccess(oldData);
                return;
            }
            int size = roomListData.size();
            for (int i = 0; i < size; ++i) {
                OnlineChatMember onlineChatMember = roomListData.get(i);
                if (onlineChatMember.chatRoomMember != null) {
                    String acc = onlineChatMember.chatRoomMember.getAccount();
                    if (Objects.equals(acc, account)) {
                        onlineChatMember.isOnMic = (up);
                    }
                }
            }
            emitter.onSuccess(roomListData);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 管理员状态数据缓存
     */
    @Override
    public Single<List<OnlineChatMember>> onUpdateMemberManager(String account, boolean up, List<OnlineChatMember> oldData) {
        // Works like onMemberDownUpMic, but sets isAdmin to the opposite of up: true clears it and
        // false sets it. There is no check on the account, so a null account matches only entries
        // whose account is also null.
        return Single.create((SingleEmitter<List<OnlineChatMember>> emitter) -> {
            List<OnlineChatMember> roomListData = oldData;
            if (ListUtils.isListEmpty(roomListData)) {
                emitter.onSuccess(oldData);
                return;
            }
            int size = roomListData.size();
            for (int i = 0; i < size; ++i) {
                OnlineChatMember onlineChatMember = roomListData.get(i);
                if (onlineChatMember.chatRoomMember != null) {
                    String acc = onlineChatMember.chatRoomMember.getAccount();
                    if (Objects.equals(acc, account)) {
                        onlineChatMember.isAdmin = (!up);
                    }
                }
            }
            emitter.onSuccess(roomListData);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fails with an ErrorThrowable when there is no current room. Because this Single is part of
     * the page-1 zip in getOnLinePageMembers, that failure ends the whole first page there.
     */
    private Single<List<OnlineChatMember>> getRoomNobleUsers() {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null){
            return Single.error(new ErrorThrowable("50012"));
        }
        // The request sends the current room's uid as roomUid, along with the signed-in uid and
        // ticket, and runs on io. Errors go through getSingleCommonExceptionFunction, and
        // getSingleFunction turns the ServiceResult into the plain list.
        return RxNet.create(Service.class)
                .getRoomNobleUsers(mCurrentRoomInfo.getUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction());
    }


    /**
     * Retrofit service built through RxNet. It has a single GET that takes roomUid, uid and ticket
     * as query parameters and returns the noble users wrapped in a ServiceResult.
     */
    private interface Service {
        /**
         * 获取房间内贵族用户
         */
        @GET("noble/room/user/get")
        Single<ServiceResult<List<OnlineChatMember>>> getRoomNobleUsers(@Query("roomUid") long roomId, @Query("uid") long uid, @Query("ticket") String ticket);
    }
}
