/*
 * Builds the binding object for one inflated layout from a localized layout id and the tag found
 * on that layout's root view. The single method switches on the id. Each branch then checks that
 * the tag exactly equals the string expected for that layout before calling the matching binding
 * constructor with the component and view it received. A mismatched tag ends in an
 * IllegalArgumentException that names the layout and shows the tag received, while an id outside
 * the cases handled here yields null. The class keeps no fields, so calls share no state and may
 * come in any order.
 */
package com.bravatro.yuliao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.yuliao.databinding.ActivityRoomRedPacketClaimBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomSettingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomSongOrderBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomTitleEditBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomUserListBindingImpl;
import com.bravatro.yuliao.databinding.ActivityRoomVisitorListBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySearchVideoBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySeenAttentionBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySelectFriendBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySelectLocationBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySelectTopicBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySelectUserBindingImpl;
import com.bravatro.yuliao.databinding.ActivitySettingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityShareroomtofriendBindingImpl;
import com.bravatro.yuliao.databinding.ActivityShieldDynamicBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTeamMemberListBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTeamMemberSearchListBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTeenagerModeBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTeenagerPwdBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTopicDetailBindingImpl;
import com.bravatro.yuliao.databinding.ActivityTopicSearchBindingImpl;
import com.bravatro.yuliao.databinding.ActivityVerifyPhoneBindingImpl;
import com.bravatro.yuliao.databinding.ActivityVipPowerSettingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityVisitorBindingImpl;
import com.bravatro.yuliao.databinding.ActivityVlayoutDemoBindingImpl;
import com.bravatro.yuliao.databinding.ActivityVxEditBindingImpl;
import com.bravatro.yuliao.databinding.ActivityWaitMatchBindingImpl;
import com.bravatro.yuliao.databinding.ActivityWithdrawBillsBindingImpl;
import com.bravatro.yuliao.databinding.ActivityWorkBenchSettingBindingImpl;
import com.bravatro.yuliao.databinding.ActivityWorkbenchBindingImpl;
import com.bravatro.yuliao.databinding.ActivityZegoMusicListBindingImpl;
import com.bravatro.yuliao.databinding.AdapterOnkeyLoginBindingImpl;
import com.bravatro.yuliao.databinding.AllGiftRedPacketDialogBindingImpl;
import com.bravatro.yuliao.databinding.AppNimMessageFragmentBindingImpl;
import com.bravatro.yuliao.databinding.AuctionGiftBroadBannerBindingImpl;
import com.bravatro.yuliao.databinding.AuctionSuccessBroadBannerBindingImpl;
import com.bravatro.yuliao.databinding.AvroomMusicPlayerLayoutBindingImpl;
import com.bravatro.yuliao.databinding.BottomDialogRocketHelpBindingImpl;
import com.bravatro.yuliao.databinding.BottomDialogRocketListBindingImpl;
import com.bravatro.yuliao.databinding.CircleImageItemViewBindingImpl;
import com.bravatro.yuliao.databinding.CommonSmartRefreshBindingImpl;
import com.bravatro.yuliao.databinding.DialogAlchemyGameNotifyBindingImpl;
import com.bravatro.yuliao.databinding.DialogAuctionMicBindingImpl;
import com.bravatro.yuliao.databinding.DialogAuctioneerListBindingImpl;
import com.bravatro.yuliao.databinding.DialogAuthorGiftHelpBindingImpl;
import com.bravatro.yuliao.databinding.DialogAuthorGiftRewardBindingImpl;
import com.bravatro.yuliao.databinding.DialogAuthorGiftTaskBindingImpl;
import com.bravatro.yuliao.databinding.DialogBackpackGiftAllSendBindingImpl;
import com.bravatro.yuliao.databinding.DialogBallEnergyBindingImpl;
import com.bravatro.yuliao.databinding.DialogBlindBannerNotifyBindingImpl;

/**
 * Maps a layout id to the matching view-binding implementation, checking the layout tag
 * before creating it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding only for ids 101 through 150; every other id falls through the switch to
   * the null at the end. A null result therefore means the id was not recognized here, not that
   * the tag was wrong. The id and the tag must agree: the id picks the branch, and the tag must
   * then confirm that the view came from that branch's layout. The component and view are passed
   * to the constructor unchanged, and this method reads neither of them.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case is its own braced block that ends in either a return or a throw, so no case can
    // fall through into the next. A layout added here must keep that shape, or control would reach
    // the following case's tag check and report a misleading error.
    switch(localizedLayoutId) {
        case 101: {
          // The literal sits on the left of equals, so a null tag, or a tag that is not a String
          // at all, compares false instead of throwing a NullPointerException, and then reaches
          // the IllegalArgumentException below. The match is exact and case-sensitive: the tag
          // must carry the "layout/" prefix and the "_0" suffix exactly as written.
          if ("layout/activity_room_red_packet_claim_0".equals(tag)) {
            // A fresh binding is created on every call and nothing is cached, so two calls with
            // the same view and tag return two distinct binding objects over that view.
            return new ActivityRoomRedPacketClaimBindingImpl(component, view);
          }
          // The message is built by string concatenation, so a null tag appears as the text "null"
          // and any other object appears as its toString result. This lets the caller see what was
          // actually found on the view.
          throw new IllegalArgumentException("The tag for activity_room_red_packet_claim is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/activity_room_setting_0".equals(tag)) {
            return new ActivityRoomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/activity_room_song_order_0".equals(tag)) {
            return new ActivityRoomSongOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_song_order is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/activity_room_title_edit_0".equals(tag)) {
            return new ActivityRoomTitleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_title_edit is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/activity_room_user_list_0".equals(tag)) {
            return new ActivityRoomUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_user_list is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/activity_room_visitor_list_0".equals(tag)) {
            return new ActivityRoomVisitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_visitor_list is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/activity_search_video_0".equals(tag)) {
            return new ActivitySearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/activity_seen_attention_0".equals(tag)) {
            return new ActivitySeenAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seen_attention is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/activity_select_friend_0".equals(tag)) {
            return new ActivitySelectFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/activity_select_location_0".equals(tag)) {
            return new ActivitySelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/activity_select_topic_0".equals(tag)) {
            return new ActivitySelectTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_topic is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/activity_select_user_0".equals(tag)) {
            return new ActivitySelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
        }
        case 113: {
          // Worked example: id 113 with tag "layout/activity_setting_0" returns a new
          // ActivitySettingBindingImpl. Id 113 with tag "layout/activity_select_user_0", which
          // belongs to case 112, throws "The tag for activity_setting is invalid. Received:
          // layout/activity_select_user_0", because each case compares the tag only against its
          // own literal.
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/activity_shareroomtofriend_0".equals(tag)) {
            return new ActivityShareroomtofriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shareroomtofriend is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/activity_shield_dynamic_0".equals(tag)) {
            return new ActivityShieldDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shield_dynamic is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/activity_team_member_list_0".equals(tag)) {
            return new ActivityTeamMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_list is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/activity_team_member_search_list_0".equals(tag)) {
            return new ActivityTeamMemberSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_search_list is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/activity_teenager_mode_0".equals(tag)) {
            return new ActivityTeenagerModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/activity_teenager_pwd_0".equals(tag)) {
            return new ActivityTeenagerPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_pwd is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/activity_topic_detail_0".equals(tag)) {
            return new ActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/activity_topic_search_0".equals(tag)) {
            return new ActivityTopicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_search is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/activity_verify_phone_0".equals(tag)) {
            return new ActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/activity_vip_power_setting_0".equals(tag)) {
            return new ActivityVipPowerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_power_setting is invalid. Received: " + tag);
        }
        case 124: {
          // Tags are compared whole, not by prefix or substring. So "layout/activity_visitor_0"
          // here and "layout/activity_room_visitor_list_0" under case 106 can never be accepted in
          // place of one another, even though one layout name appears inside the other.
          if ("layout/activity_visitor_0".equals(tag)) {
            return new ActivityVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/activity_vlayout_demo_0".equals(tag)) {
            return new ActivityVlayoutDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vlayout_demo is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/activity_vx_edit_0".equals(tag)) {
            return new ActivityVxEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vx_edit is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/activity_wait_match_0".equals(tag)) {
            return new ActivityWaitMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_match is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/activity_withdraw_bills_0".equals(tag)) {
            return new ActivityWithdrawBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_bills is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/activity_work_bench_setting_0".equals(tag)) {
            return new ActivityWorkBenchSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_bench_setting is invalid. Received: " + tag);
        }
        case 130: {
          // This tag differs from the one in case 129 only by the underscore in work_bench. A view
          // tagged for one of these two layouts but passed with the other's id therefore throws,
          // rather than binding to the wrong class.
          if ("layout/activity_workbench_0".equals(tag)) {
            return new ActivityWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workbench is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/activity_zego_music_list_0".equals(tag)) {
            return new ActivityZegoMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zego_music_list is invalid. Received: " + tag);
        }
        case 132: {
          // From here on the layout names no longer start with "activity_". The ids in this method
          // rise in the alphabetical order of the layout names they check, including across this
          // change of prefix, which makes it easier to locate the case for a given layout.
          if ("layout/adapter_onkey_login_0".equals(tag)) {
            return new AdapterOnkeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_onkey_login is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/all_gift_red_packet_dialog_0".equals(tag)) {
            return new AllGiftRedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_gift_red_packet_dialog is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/app_nim_message_fragment_0".equals(tag)) {
            return new AppNimMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_nim_message_fragment is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/auction_gift_broad_banner_0".equals(tag)) {
            return new AuctionGiftBroadBannerBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix or the "_0" suffix. The text
          // shown there is not itself a valid tag: both parts must be added back to get the string
          // this case accepts.
          throw new IllegalArgumentException("The tag for auction_gift_broad_banner is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/auction_success_broad_banner_0".equals(tag)) {
            return new AuctionSuccessBroadBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_success_broad_banner is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/avroom_music_player_layout_0".equals(tag)) {
            return new AvroomMusicPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avroom_music_player_layout is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/bottom_dialog_rocket_help_0".equals(tag)) {
            return new BottomDialogRocketHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_rocket_help is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/bottom_dialog_rocket_list_0".equals(tag)) {
            return new BottomDialogRocketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_rocket_list is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/circle_image_item_view_0".equals(tag)) {
            return new CircleImageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_image_item_view is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/common_smart_refresh_0".equals(tag)) {
            return new CommonSmartRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_smart_refresh is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/dialog_alchemy_game_notify_0".equals(tag)) {
            return new DialogAlchemyGameNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alchemy_game_notify is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/dialog_auction_mic_0".equals(tag)) {
            return new DialogAuctionMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auction_mic is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/dialog_auctioneer_list_0".equals(tag)) {
            return new DialogAuctioneerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auctioneer_list is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/dialog_author_gift_help_0".equals(tag)) {
            return new DialogAuthorGiftHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_gift_help is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/dialog_author_gift_reward_0".equals(tag)) {
            return new DialogAuthorGiftRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_gift_reward is invalid. Received: " + tag);
        }
        case 147: {
          // Cases 145 through 147 map three layouts with a common name stem to three different
          // binding classes. No two cases in this method share a tag literal, so any given tag is
          // accepted under exactly one id in the range handled here.
          if ("layout/dialog_author_gift_task_0".equals(tag)) {
            return new DialogAuthorGiftTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_gift_task is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/dialog_backpack_gift_all_send_0".equals(tag)) {
            return new DialogBackpackGiftAllSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backpack_gift_all_send is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/dialog_ball_energy_0".equals(tag)) {
            return new DialogBallEnergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ball_energy is invalid. Received: " + tag);
        }
        case 150: {
          if ("layout/dialog_blind_banner_notify_0".equals(tag)) {
            // Case 150 is the highest id handled. An id of 151 or more, or of 100 or less, skips
            // every case and reaches the return below.
            return new DialogBlindBannerNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blind_banner_notify is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matched the id, because every case either returns or throws. The
    // two failure kinds stay distinct: an unknown id gives null, while a known id with the wrong
    // tag gives an IllegalArgumentException.
    return null;
  }

}
