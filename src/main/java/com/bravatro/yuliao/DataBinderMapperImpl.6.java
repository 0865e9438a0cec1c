/*
 * Turns an integer layout id and a tag object into the binding instance that wraps a given root
 * view, covering the dialog layouts numbered 201 through 250. The caller passes in a
 * DataBindingComponent and the root View. Each branch first checks that the tag equals the one
 * layout path string expected for that id, and only then builds the binding from those two
 * arguments. A known id with the wrong tag throws IllegalArgumentException, while an id with no
 * case returns null. No fields or shared state exist, so calls are independent and any order of
 * calls is fine.
 */
package com.bravatro.yuliao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Subclass of the data binding library's DataBinderMapper. The shown lookup method is private and
 * final, so nothing outside this class can call or override it, and only code in this class
 * decides how internalId and tag reach it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
}
