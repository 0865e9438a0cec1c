/*
 * Turns an internal layout id plus a root view tag into the binding object for that layout, for
 * ids 51 through 100. A single private method does the work with one switch. The id picks one
 * layout, and the tag is then compared with the one string that layout accepts. Only an exact
 * match builds a binding from the given component and view. A known id with any other tag throws
 * IllegalArgumentException naming the layout and echoing the tag, while an id outside the range
 * yields null, and nothing is stored between calls.
 */
package com.bravatro.yuliao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Extends the data binding library's DataBinderMapper and declares no fields, so a call can leave
 * nothing behind that changes the result of a later call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
