/*
 * Creates a data-binding object from an internal layout number and a view's tag. A static
 * `SparseIntArray`, `INTERNAL_LAYOUT_ID_LOOKUP`, is created when the class loads. A static block
 * then runs two populate calls in a fixed order, so both finish before any method of the class can
 * run. `internalGetViewDataBinding0` handles internal ids 1 through 50. For each id it checks that
 * the tag names the layout that id expects, then builds the matching `*BindingImpl` around the
 * given view and component. A tag mismatch throws `IllegalArgumentException`, and an id with no
 * case returns null.
 */
package com.bravatro.yuliao;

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

/**
 * Maps layout ids to their generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
}
