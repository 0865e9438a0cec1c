/*
 * Turns a numeric layout identifier and the tag read from a view into the data-binding object for
 * that view. The private lookup switches on the identifier, checks that the tag equals the single
 * string expected for that layout, and only then builds the binding, passing the component and
 * view through unchanged. A mismatched tag ends in an IllegalArgumentException naming the expected
 * layout and the tag received. An identifier outside 701 to 750 yields null. Nothing is stored
 * between calls, so calls can come in any order and from any number of callers without affecting
 * each other.
 */
package com.bravatro.yuliao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.yuliao.databinding.LayoutGiftListHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutGiftNamedHonorBindingImpl;
import com.bravatro.yuliao.databinding.LayoutGuessYouLikeBindingImpl;
import com.bravatro.yuliao.databinding.LayoutGuideEntertainKtvBindingImpl;
import com.bravatro.yuliao.databinding.LayoutHomeNoticeBindingImpl;
import com.bravatro.yuliao.databinding.LayoutHonorListHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutHotLivingAudioBarBindingImpl;
import com.bravatro.yuliao.databinding.LayoutIndexCircleListEmptyBindingImpl;
import com.bravatro.yuliao.databinding.LayoutLrsDanmuViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutMeTeenagerModeBindingImpl;
import com.bravatro.yuliao.databinding.LayoutMiyouListHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutMiyouListItemBindingImpl;
import com.bravatro.yuliao.databinding.LayoutNewAudioBarBindingImpl;
import com.bravatro.yuliao.databinding.LayoutNewBottomLayoutViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutNewIndexGameHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutNewIndexPartyVestigeHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutNewIndexRecommendHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutPartyEmptyBindingImpl;
import com.bravatro.yuliao.databinding.LayoutPkInviteBindingImpl;
import com.bravatro.yuliao.databinding.LayoutPkInviteRankBindingImpl;
import com.bravatro.yuliao.databinding.LayoutPkSmallBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRapportGameGiftBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRapportGameGiftViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRefreshRvBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRelationshipEmptyBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRocketEnteranceBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRocketEnteranceVideoBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomCheckinDialogBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomManagerContentBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomMoreBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleFmBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleFmcpBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleGameBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleKtvBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleLicense2BindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleLicenseBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleLicenseIpBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleLicenseKillWerewolfBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleNoContentBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleNormalBindingImpl;
import com.bravatro.yuliao.databinding.LayoutRoomTitleVideoBindingImpl;
import com.bravatro.yuliao.databinding.LayoutSimpleAudioBarBindingImpl;
import com.bravatro.yuliao.databinding.LayoutTitleHeadBindingImpl;
import com.bravatro.yuliao.databinding.LayoutTitleViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutWorkbenchExplainBindingImpl;
import com.bravatro.yuliao.databinding.LayoutWorkbenchGetBindingImpl;
import com.bravatro.yuliao.databinding.LayoutZegoMusicSearhBindingImpl;
import com.bravatro.yuliao.databinding.ListItemDiscoverRecentBindingImpl;
import com.bravatro.yuliao.databinding.ListItemFriendBindingImpl;
import com.bravatro.yuliao.databinding.ListItemPriceBindingImpl;

/**
 * Extends the androidx DataBinderMapper and declares no fields, so every lookup depends only on
 * the arguments it is given and on the string literals written in each case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout IDs 701 to 750 to their binding implementations, checking each tag first.
  private final ViewDataBinding internalGetViewDataBinding14(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases run in ascending order, one number per layout, and the layout names follow
    // alphabetical order along the numbers, for example 735 layout_room_title_license, 736
    // layout_room_title_license_2, 737 layout_room_title_license_ip. Every case either returns or
    // throws, so control never falls through into the next case, and each case's braces keep its
    // block separate. A number paired with the wrong layout here would build the wrong binding
    // class for a view, so a new entry must use the number the caller passes for that layout.
    switch (localizedLayoutId) {
      case 701: {
        // equals is called on the literal rather than on tag, so a null tag gives false instead of
        // a NullPointerException and reaches the throw below. The comparison is exact and
        // case-sensitive: "Layout/layout_gift_list_header_0" or a tag without the trailing _0 does
        // not match.
        if ("layout/layout_gift_list_header_0".equals(tag)) {
          // A new binding object is constructed on every call and nothing is cached, so two
          // lookups for the same view return two distinct objects.
          return new LayoutGiftListHeaderBindingImpl(component, view);
        }
        // The message is built by string concatenation, so a null tag prints as "null". Example:
        // id 701 with tag "layout/layout_home_notice_0" does not match, and the message reads "The
        // tag for layout_gift_list_header is invalid. Received: layout/layout_home_notice_0".
        throw new IllegalArgumentException("The tag for layout_gift_list_header is invalid. Received: " + tag);
      }
      // Example: id 702 with tag "layout/layout_gift_named_honor_0" returns a
      // LayoutGiftNamedHonorBindingImpl; the same tag under id 701 would throw instead, because
      // each case checks only its own string.
      case 702: {
        if ("layout/layout_gift_named_honor_0".equals(tag)) {
          return new LayoutGiftNamedHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_named_honor is invalid. Received: " + tag);
      }
      case 703: {
        if ("layout/layout_guess_you_like_0".equals(tag)) {
          return new LayoutGuessYouLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guess_you_like is invalid. Received: " + tag);
      }
      case 704: {
        if ("layout/layout_guide_entertain_ktv_0".equals(tag)) {
          return new LayoutGuideEntertainKtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_entertain_ktv is invalid. Received: " + tag);
      }
      // Each case pairs one expected tag with one binding class, so the tag string and the class
      // name must describe the same layout; changing one without the other makes every lookup for
      // that id throw.
      case 705: {
        if ("layout/layout_home_notice_0".equals(tag)) {
          return new LayoutHomeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_notice is invalid. Received: " + tag);
      }
      case 706: {
        if ("layout/layout_honor_list_header_0".equals(tag)) {
          return new LayoutHonorListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_honor_list_header is invalid. Received: " + tag);
      }
      // Example: id 707 with tag "layout/layout_hot_living_audio_bar_0" returns a
      // LayoutHotLivingAudioBarBindingImpl, while id 707 with tag
      // "layout/layout_simple_audio_bar_0" throws even though that tag is valid for case 742.
      case 707: {
        if ("layout/layout_hot_living_audio_bar_0".equals(tag)) {
          return new LayoutHotLivingAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_living_audio_bar is invalid. Received: " + tag);
      }
      case 708: {
        if ("layout/layout_index_circle_list_empty_0".equals(tag)) {
          return new LayoutIndexCircleListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_index_circle_list_empty is invalid. Received: " + tag);
      }
      case 709: {
        if ("layout/layout_lrs_danmu_view_0".equals(tag)) {
          return new LayoutLrsDanmuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lrs_danmu_view is invalid. Received: " + tag);
      }
      case 710: {
        if ("layout/layout_me_teenager_mode_0".equals(tag)) {
          return new LayoutMeTeenagerModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_me_teenager_mode is invalid. Received: " + tag);
      }
      case 711: {
        if ("layout/layout_miyou_list_header_0".equals(tag)) {
          return new LayoutMiyouListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_miyou_list_header is invalid. Received: " + tag);
      }
      // Layouts 711 and 712 share the prefix layout_miyou_list_ but differ in their last word, and
      // since equals compares whole strings neither tag is accepted under the other's id.
      case 712: {
        if ("layout/layout_miyou_list_item_0".equals(tag)) {
          return new LayoutMiyouListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_miyou_list_item is invalid. Received: " + tag);
      }
      case 713: {
        if ("layout/layout_new_audio_bar_0".equals(tag)) {
          return new LayoutNewAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_audio_bar is invalid. Received: " + tag);
      }
      case 714: {
        if ("layout/layout_new_bottom_layout_view_0".equals(tag)) {
          return new LayoutNewBottomLayoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_bottom_layout_view is invalid. Received: " + tag);
      }
      case 715: {
        if ("layout/layout_new_index_game_header_0".equals(tag)) {
          return new LayoutNewIndexGameHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_index_game_header is invalid. Received: " + tag);
      }
      case 716: {
        if ("layout/layout_new_index_party_vestige_header_0".equals(tag)) {
          return new LayoutNewIndexPartyVestigeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_index_party_vestige_header is invalid. Received: " + tag);
      }
      case 717: {
        if ("layout/layout_new_index_recommend_header_0".equals(tag)) {
          return new LayoutNewIndexRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_index_recommend_header is invalid. Received: " + tag);
      }
      case 718: {
        if ("layout/layout_party_empty_0".equals(tag)) {
          return new LayoutPartyEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_party_empty is invalid. Received: " + tag);
      }
      case 719: {
        if ("layout/layout_pk_invite_0".equals(tag)) {
          return new LayoutPkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_invite is invalid. Received: " + tag);
      }
      // The tag for 720 starts with the same text as the tag for 719; exact matching keeps
      // "layout/layout_pk_invite_0" from being accepted here and "layout/layout_pk_invite_rank_0"
      // from being accepted at 719.
      case 720: {
        if ("layout/layout_pk_invite_rank_0".equals(tag)) {
          return new LayoutPkInviteRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_invite_rank is invalid. Received: " + tag);
      }
      case 721: {
        if ("layout/layout_pk_small_0".equals(tag)) {
          return new LayoutPkSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_small is invalid. Received: " + tag);
      }
      case 722: {
        if ("layout/layout_rapport_game_gift_0".equals(tag)) {
          return new LayoutRapportGameGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rapport_game_gift is invalid. Received: " + tag);
      }
      case 723: {
        if ("layout/layout_rapport_game_gift_view_0".equals(tag)) {
          return new LayoutRapportGameGiftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rapport_game_gift_view is invalid. Received: " + tag);
      }
      case 724: {
        if ("layout/layout_refresh_rv_0".equals(tag)) {
          return new LayoutRefreshRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_rv is invalid. Received: " + tag);
      }
      case 725: {
        if ("layout/layout_relationship_empty_0".equals(tag)) {
          return new LayoutRelationshipEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_relationship_empty is invalid. Received: " + tag);
      }
      case 726: {
        if ("layout/layout_rocket_enterance_0".equals(tag)) {
          return new LayoutRocketEnteranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rocket_enterance is invalid. Received: " + tag);
      }
      // Same situation as 726 and 727: the video variant's tag extends the plain one, and only
      // whole-string equality separates them.
      case 727: {
        if ("layout/layout_rocket_enterance_video_0".equals(tag)) {
          return new LayoutRocketEnteranceVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rocket_enterance_video is invalid. Received: " + tag);
      }
      case 728: {
        if ("layout/layout_room_checkin_dialog_0".equals(tag)) {
          return new LayoutRoomCheckinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_checkin_dialog is invalid. Received: " + tag);
      }
      case 729: {
        if ("layout/layout_room_manager_content_0".equals(tag)) {
          return new LayoutRoomManagerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_manager_content is invalid. Received: " + tag);
      }
      case 730: {
        if ("layout/layout_room_more_0".equals(tag)) {
          return new LayoutRoomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_more is invalid. Received: " + tag);
      }
      case 731: {
        if ("layout/layout_room_title_fm_0".equals(tag)) {
          return new LayoutRoomTitleFmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_fm is invalid. Received: " + tag);
      }
      // Case 732's tag differs from 731's only by the added cp, so a prefix or startsWith check
      // here would let one layout's view pass as the other.
      case 732: {
        if ("layout/layout_room_title_fmcp_0".equals(tag)) {
          return new LayoutRoomTitleFmcpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_fmcp is invalid. Received: " + tag);
      }
      case 733: {
        if ("layout/layout_room_title_game_0".equals(tag)) {
          return new LayoutRoomTitleGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_game is invalid. Received: " + tag);
      }
      case 734: {
        if ("layout/layout_room_title_ktv_0".equals(tag)) {
          return new LayoutRoomTitleKtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_ktv is invalid. Received: " + tag);
      }
      case 735: {
        if ("layout/layout_room_title_license_0".equals(tag)) {
          return new LayoutRoomTitleLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_license is invalid. Received: " + tag);
      }
      // The layout name itself ends in _2, and the tag adds the usual _0 after it, giving
      // "layout/layout_room_title_license_2_0"; dropping either part makes the check fail.
      case 736: {
        if ("layout/layout_room_title_license_2_0".equals(tag)) {
          return new LayoutRoomTitleLicense2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_license_2 is invalid. Received: " + tag);
      }
      case 737: {
        if ("layout/layout_room_title_license_ip_0".equals(tag)) {
          return new LayoutRoomTitleLicenseIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_license_ip is invalid. Received: " + tag);
      }
      // The longest tag in this range; it must be matched character for character, including every
      // underscore, or the lookup throws.
      case 738: {
        if ("layout/layout_room_title_license_kill_werewolf_0".equals(tag)) {
          return new LayoutRoomTitleLicenseKillWerewolfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_license_kill_werewolf is invalid. Received: " + tag);
      }
      case 739: {
        if ("layout/layout_room_title_no_content_0".equals(tag)) {
          return new LayoutRoomTitleNoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_no_content is invalid. Received: " + tag);
      }
      // Cases 731 to 741 all return title bindings for rooms, each a different class, so the
      // caller's id alone decides which title layout's binding is built, and the tag only confirms
      // it.
      case 740: {
        if ("layout/layout_room_title_normal_0".equals(tag)) {
          return new LayoutRoomTitleNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_normal is invalid. Received: " + tag);
      }
      case 741: {
        if ("layout/layout_room_title_video_0".equals(tag)) {
          return new LayoutRoomTitleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_video is invalid. Received: " + tag);
      }
      case 742: {
        if ("layout/layout_simple_audio_bar_0".equals(tag)) {
          return new LayoutSimpleAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_audio_bar is invalid. Received: " + tag);
      }
      case 743: {
        if ("layout/layout_title_head_0".equals(tag)) {
          return new LayoutTitleHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_head is invalid. Received: " + tag);
      }
      // Cases 743 and 744 differ only in the last word of the name, head versus view, and neither
      // accepts the other's tag.
      case 744: {
        if ("layout/layout_title_view_0".equals(tag)) {
          return new LayoutTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_view is invalid. Received: " + tag);
      }
      case 745: {
        if ("layout/layout_workbench_explain_0".equals(tag)) {
          return new LayoutWorkbenchExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_workbench_explain is invalid. Received: " + tag);
      }
      case 746: {
        if ("layout/layout_workbench_get_0".equals(tag)) {
          return new LayoutWorkbenchGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_workbench_get is invalid. Received: " + tag);
      }
      // The tag, the message and the class name all carry the name exactly as written,
      // zego_music_searh, and the view's tag must use that same spelling to match.
      case 747: {
        if ("layout/layout_zego_music_searh_0".equals(tag)) {
          return new LayoutZegoMusicSearhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zego_music_searh is invalid. Received: " + tag);
      }
      // Cases 748 to 750 use a list_item_ name instead of layout_, but their tags still begin with
      // "layout/" followed by that name and end in _0, the same shape as every other case.
      case 748: {
        if ("layout/list_item_discover_recent_0".equals(tag)) {
          return new ListItemDiscoverRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discover_recent is invalid. Received: " + tag);
      }
      case 749: {
        if ("layout/list_item_friend_0".equals(tag)) {
          return new ListItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend is invalid. Received: " + tag);
      }
      // Last case of the range; an id of 751 or above, or below 701, matches no case and skips all
      // tag checks, so even a wrong tag produces no exception for such ids.
      case 750: {
        if ("layout/list_item_price_0".equals(tag)) {
          return new ListItemPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, so null here means the id lies outside 701 to 750, never
    // that a tag was wrong, since a wrong tag has already thrown; callers must check for null
    // before using the result.
    return null;
  }

}
