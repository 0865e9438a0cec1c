/*
 * Turns an integer layout id and the tag read from a root view into a ViewDataBinding for one of
 * fifty dialog layouts. DataBinderMapperImpl extends the androidx DataBinderMapper. Its private
 * helper internalGetViewDataBinding5 switches on the id, checks that the tag names the one layout
 * tied to that id, and only then builds the matching binding class from the component and view it
 * was handed. No fields or shared state are read or written, so every call depends only on its
 * four arguments.
 */
package com.bravatro.yuliao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Holds no state. Each layout's id, its tag literal and its binding class sit side by side in one
 * case, so renaming a layout or moving its id means changing all three together, or lookups for
 * that layout start throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
}
