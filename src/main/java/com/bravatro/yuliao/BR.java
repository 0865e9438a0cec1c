/*
 * Holds a fixed table of public int constants, one per name, numbered from 0 to 114 with no gaps
 * and no repeats. Apart from _all, which takes 0, the names follow plain character-code order, so
 * the capitalised names come before every lowercase one. The class has no methods and no state
 * beyond these compile-time constants, so a name always maps to the same number within one build.
 */
package com.bravatro.yuliao;

/**
 * Each value is a compile-time constant, so javac copies the number into any class that reads it.
 * Changing a value here without recompiling those readers leaves them holding the old number.
 */
public class BR {
  /**
   * _all takes 0, the lowest value. It is the only name placed outside character-code order, and
   * every other constant is 1 or more.
   */
  public static final int _all = 0;

  /**
   * The four capitalised names take 1 to 4 because uppercase letters sort before lowercase ones.
   */
  public static final int AudienceInfo = 1;

  public static final int InviteInfo = 2;

  public static final int LinkUserInfo = 3;

  public static final int PkValueInfo = 4;

  public static final int account = 5;

  public static final int actyModel = 6;

  public static final int addVideoInfo = 7;

  public static final int agreeInfo = 8;

  public static final int amount = 9;

  public static final int bgInfo = 10;

  public static final int bgWallInfo = 11;

  public static final int billRecordInfo = 12;

  public static final int boxInfo = 13;

  public static final int boxType = 14;

  public static final int bubbleInfo = 15;

  public static final int carInfo = 16;

  public static final int cardGiftInfo = 17;

  public static final int chatRoomMember = 18;

  public static final int circle = 19;

  public static final int click = 20;

  public static final int commentsInfo = 21;

  public static final int contentType = 22;

  public static final int cpTask = 23;

  public static final int creditValue = 24;

  public static final int data = 25;

  public static final int dressInfo = 26;

  public static final int dynamic = 27;

  /**
   * dynamic (27) comes just before dynamicInfo (28) because a name sorts before any longer name
   * that it prefixes.
   */
  public static final int dynamicInfo = 28;

  public static final int emoticon = 29;

  public static final int findPlayInviteBean = 30;

  public static final int fmRankBean = 31;

  public static final int funRoomInfo = 32;

  public static final int game = 33;

  public static final int giftBean = 34;

  public static final int giftInfo = 35;

  public static final int giftRecordInfo = 36;

  public static final int giftWallInfo = 37;

  public static final int groupInfo = 38;

  public static final int hasAnimationEffect = 39;

  public static final int headLinesInfo = 40;

  public static final int headWearInfo = 41;

  /**
   * headLinesInfo (40), headWearInfo (41) and headlineInfo (42) show case-sensitive ordering:
   * uppercase L and W sort before lowercase l, so the two spellings of headline get separate
   * numbers.
   */
  public static final int headlineInfo = 42;

  public static final int homeInfo = 43;

  public static final int homePageAnimBean = 44;

  public static final int homePageAnimItem = 45;

  public static final int hotInfo = 46;

  public static final int hotLivingInfo = 47;

  public static final int imageUrl = 48;

  public static final int info = 49;

  public static final int intimacy = 50;

  /**
   * The is-prefixed names run 51 to 55 in character order. isOpenAppPermission (53) precedes
   * isOpenPermission (54) because A sorts before P.
   */
  public static final int isEmpty = 51;

  public static final int isLimit = 52;

  public static final int isOpenAppPermission = 53;

  public static final int isOpenPermission = 54;

  public static final int isSelf = 55;

  public static final int item = 56;

  public static final int itemInfo = 57;

  public static final int kaiheiModel = 58;

  public static final int labelBean = 59;

  public static final int match = 60;

  public static final int meCircleInfo = 61;

  public static final int meItemInfo = 62;

  public static final int memberInfo = 63;

  public static final int minePageInfo = 64;

  public static final int mixFriend = 65;

  public static final int myPlateInfo = 66;

  public static final int nameplateBean = 67;

  public static final int nearbyInfo = 68;

  public static final int nimUserInfo = 69;

  public static final int nobleInfo = 70;

  public static final int notifyData = 71;

  public static final int onClick = 72;

  public static final int options = 73;

  public static final int pair = 74;

  public static final int phone = 75;

  public static final int plateInfo = 76;

  public static final int position = 77;

  public static final int prizeBean = 78;

  public static final int prizeRecord = 79;

  public static final int proxyClick = 80;

  public static final int rankInfoItem = 81;

  public static final int receiverInfo = 82;

  public static final int recommendInfo = 83;

  public static final int recordInfo = 84;

  public static final int redPacketInfo = 85;

  public static final int roomInfo = 86;

  public static final int roomQueueInfo = 87;

  public static final int roomRankingsInfo = 88;

  public static final int roomVisitBean = 89;

  public static final int searchRoomModel = 90;

  public static final int searchUserModel = 91;

  public static final int selected = 92;

  public static final int sendInfo = 93;

  public static final int sendUserInfo = 94;

  public static final int shieldDynamic = 95;

  public static final int showActivity = 96;

  public static final int showActivityRenQi = 97;

  public static final int showTicket = 98;

  public static final int simpleUser = 99;

  public static final int status = 100;

  public static final int teamInfo = 101;

  public static final int time = 102;

  public static final int topInfo = 103;

  public static final int topicInfo = 104;

  public static final int topicSearchBean = 105;

  public static final int transactionRecordInfo = 106;

  public static final int type = 107;

  public static final int url = 108;

  public static final int userInfo = 109;

  public static final int userMedalInfo = 110;

  /**
   * viewModel (111) and viewmodel (112) differ only in the case of one letter, yet they are
   * distinct identifiers with distinct values. M sorts before m, so viewModel gets the lower
   * number.
   */
  public static final int viewModel = 111;

  public static final int viewmodel = 112;

  public static final int visible = 113;

  /**
   * visitBean takes 114, the highest value, which gives the table 115 constants in all.
   */
  public static final int visitBean = 114;
}
