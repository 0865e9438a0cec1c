/*
 * Registers the module with the Android data binding library as a DataBinderMapper and keeps a
 * static table that turns numeric binding variable ids back into their variable names. The table
 * sits in a nested holder class. The JVM runs that class's static initializer only when the class
 * is first used, so the table is filled lazily and only once. The ids run without gaps from 0 to
 * 114.
 */
package com.bravatro.yuliao;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * The only member shown is the nested id-to-name table. No mapping methods are overridden here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
