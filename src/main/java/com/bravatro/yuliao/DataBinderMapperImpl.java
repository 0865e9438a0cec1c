/*
 * Declares a data-binding mapper subclass whose body is a table of private integer constants, one
 * for each layout name, numbered from 1 upward. The constants hold no mutable state and need no
 * call order. Each is a fixed value set at compile time and inlined wherever the class reads it.
 * Together they give every named layout a small, distinct integer key inside this class. Because
 * the values are dense, anyone who adds, removes or moves an entry must keep every value unique.
 */
package com.bravatro.yuliao;

import androidx.databinding.DataBinderMapper;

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

}
