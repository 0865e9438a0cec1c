/*
 * Maps a layout id from 501 to 550, together with a root view's tag, to the matching
 * ViewDataBinding for that layout. A single private method switches on the id and checks that the
 * tag equals the one string accepted for that layout. If it does, the method builds the binding
 * implementation from the given component and view. A tag that does not match throws an
 * IllegalArgumentException that names the layout and repeats the received tag. An id outside 501
 * to 550 falls through the switch and yields null, so a caller can tell "not one of these ids"
 * (null) apart from "right id, wrong tag" (exception). No state survives between calls, so calls
 * need no particular order.
 */
package com.bravatro.yuliao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBindingImpl;
import com.bravatro.yuliao.databinding.IncludePersonalHomepageToolbarBindingImpl;
import com.bravatro.yuliao.databinding.IncludeStatusRefreshRecyclerBindingImpl;
import com.bravatro.yuliao.databinding.ItemAddSongBindingImpl;
import com.bravatro.yuliao.databinding.ItemAddVideoBindingImpl;
import com.bravatro.yuliao.databinding.ItemAttentionHomeBindingImpl;
import com.bravatro.yuliao.databinding.ItemAudienceListBindingImpl;
import com.bravatro.yuliao.databinding.ItemAuthorWishGiftBindingImpl;
import com.bravatro.yuliao.databinding.ItemAuthorWishGiftNewBindingImpl;
import com.bravatro.yuliao.databinding.ItemAuthorWishGuestNewBindingImpl;
import com.bravatro.yuliao.databinding.ItemAuthorWishNullBindingImpl;
import com.bravatro.yuliao.databinding.ItemAuthorWishNullNewBindingImpl;
import com.bravatro.yuliao.databinding.ItemBgBindingImpl;
import com.bravatro.yuliao.databinding.ItemBgBubbleBindingImpl;
import com.bravatro.yuliao.databinding.ItemBgWallBindingImpl;
import com.bravatro.yuliao.databinding.ItemBillRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlackGoldRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlackRecordIncomeBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlackRecordOutBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlindListBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlindNoBindingImpl;
import com.bravatro.yuliao.databinding.ItemBlindYesBindingImpl;
import com.bravatro.yuliao.databinding.ItemBoxJackpotBindingImpl;
import com.bravatro.yuliao.databinding.ItemBoxRankBindingImpl;
import com.bravatro.yuliao.databinding.ItemCarShopBindingImpl;
import com.bravatro.yuliao.databinding.ItemChangeAccountListBindingImpl;
import com.bravatro.yuliao.databinding.ItemChooseLoverBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleCardBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleCommentBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleInUserInfoBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleInfoVisitorsBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleRecommendTopBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleRecommendTopHeadBindingImpl;
import com.bravatro.yuliao.databinding.ItemCircleVideoBindingImpl;
import com.bravatro.yuliao.databinding.ItemCpTaskBindingImpl;
import com.bravatro.yuliao.databinding.ItemDivinationRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemDynamicBindingImpl;
import com.bravatro.yuliao.databinding.ItemEmoticonBindingImpl;
import com.bravatro.yuliao.databinding.ItemExclusiveRedEnvelopeMemberBindingImpl;
import com.bravatro.yuliao.databinding.ItemFastCircleDetailBindingImpl;
import com.bravatro.yuliao.databinding.ItemFastMsgBindingImpl;
import com.bravatro.yuliao.databinding.ItemFindAdvBindingImpl;
import com.bravatro.yuliao.databinding.ItemFindPlayHomeBindingImpl;
import com.bravatro.yuliao.databinding.ItemFmPushRankingBindingImpl;
import com.bravatro.yuliao.databinding.ItemFmRoomEndBindingImpl;
import com.bravatro.yuliao.databinding.ItemFriendBlackListManageBindingImpl;
import com.bravatro.yuliao.databinding.ItemGameInfoGridBindingImpl;
import com.bravatro.yuliao.databinding.ItemGameInfoLinearBindingImpl;
import com.bravatro.yuliao.databinding.ItemGameInviteFriendBindingImpl;

/**
 * Extends the androidx DataBinderMapper and declares no fields. Each lookup therefore depends only
 * on its arguments, and every successful call returns a newly constructed binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves one binding for the ids 501 to 550. The tag test calls equals on the string literal,
   * so a null tag, a tag that is not a String, or a String with any other prefix or suffix all
   * fail the test and throw instead of returning null. Example: id 504 with tag
   * "layout/item_add_song_0" returns a new ItemAddSongBindingImpl. Id 504 with tag
   * "layout/item_add_video_0" throws, even though that tag is the accepted one for id 505. Id 551
   * returns null.
   */
  @SuppressWarnings("MissingCasesInEnumSwitch")
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case covers exactly one id, and the ids run upward from 501 to 550 without gaps. Every
    // case ends in either a return or a throw, so control never falls through from one case into
    // the next.
    switch(localizedLayoutId) {
      // Every case has the same shape: an exact tag check, then construction, otherwise an
      // exception. A new layout needs its own case with a distinct id, tag literal and binding
      // class. Reusing an id would not compile, because Java rejects duplicate case labels.
      case  501: {
        // Calling equals on the literal rather than on tag means a null tag cannot cause a
        // NullPointerException; it simply fails the comparison and reaches the throw below.
        if ("layout/include_personal_homepage_header_0".equals(tag)) {
          // The component and view go straight to the binding constructor; this method neither
          // reads nor keeps either of them.
          return new IncludePersonalHomepageHeaderBindingImpl(component, view);
        }
        // The message includes the received tag, which shows which layout the view actually
        // carries when it was looked up under another layout's id.
        throw new IllegalArgumentException("The tag for include_personal_homepage_header is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/include_personal_homepage_toolbar_0".equals(tag)) {
          return new IncludePersonalHomepageToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_personal_homepage_toolbar is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/include_status_refresh_recycler_0".equals(tag)) {
          return new IncludeStatusRefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_status_refresh_recycler is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/item_add_song_0".equals(tag)) {
          return new ItemAddSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_song is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/item_add_video_0".equals(tag)) {
          return new ItemAddVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_video is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/item_attention_home_0".equals(tag)) {
          return new ItemAttentionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_home is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/item_audience_list_0".equals(tag)) {
          return new ItemAudienceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audience_list is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/item_author_wish_gift_0".equals(tag)) {
          return new ItemAuthorWishGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_gift is invalid. Received: " + tag);
      }
      // The _new variant has its own id and binding class. Here at id 509 the tag
      // "layout/item_author_wish_gift_0" is rejected, because only the full string with the _new
      // suffix is accepted.
      case  509: {
        if ("layout/item_author_wish_gift_new_0".equals(tag)) {
          return new ItemAuthorWishGiftNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_gift_new is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/item_author_wish_guest_new_0".equals(tag)) {
          return new ItemAuthorWishGuestNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_guest_new is invalid. Received: " + tag);
      }
      // Ids 511 and 512 differ only by the _new suffix in their tags, and each accepts only its
      // own string, so swapping the two ids throws for both.
      case  511: {
        if ("layout/item_author_wish_null_0".equals(tag)) {
          return new ItemAuthorWishNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_null is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/item_author_wish_null_new_0".equals(tag)) {
          return new ItemAuthorWishNullNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_null_new is invalid. Received: " + tag);
      }
      // item_bg, item_bg_bubble and item_bg_wall share a prefix, but the check is whole-string
      // equality, not a prefix match. So "layout/item_bg_0" matches only id 513, and
      // "layout/item_bg_bubble_0" at 513 throws.
      case  513: {
        if ("layout/item_bg_0".equals(tag)) {
          return new ItemBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/item_bg_bubble_0".equals(tag)) {
          return new ItemBgBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_bubble is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/item_bg_wall_0".equals(tag)) {
          return new ItemBgWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_wall is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/item_bill_record_0".equals(tag)) {
          return new ItemBillRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_record is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/item_black_gold_record_0".equals(tag)) {
          return new ItemBlackGoldRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_gold_record is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/item_black_record_income_0".equals(tag)) {
          return new ItemBlackRecordIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_income is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/item_black_record_out_0".equals(tag)) {
          return new ItemBlackRecordOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_out is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/item_blind_list_0".equals(tag)) {
          return new ItemBlindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_list is invalid. Received: " + tag);
      }
      // Ids 521 and 522 accept "layout/item_blind_no_0" and "layout/item_blind_yes_0"
      // respectively; each id builds its own binding class and rejects the other's tag.
      case  521: {
        if ("layout/item_blind_no_0".equals(tag)) {
          return new ItemBlindNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_no is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/item_blind_yes_0".equals(tag)) {
          return new ItemBlindYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_yes is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/item_box_jackpot_0".equals(tag)) {
          return new ItemBoxJackpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_jackpot is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/item_box_rank_0".equals(tag)) {
          return new ItemBoxRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_rank is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/item_car_shop_0".equals(tag)) {
          return new ItemCarShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_shop is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/item_change_account_list_0".equals(tag)) {
          return new ItemChangeAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_account_list is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/item_choose_lover_0".equals(tag)) {
          return new ItemChooseLoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_lover is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/item_circle_0".equals(tag)) {
          return new ItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      // The recommend-top pair at ids 533 and 534 behaves the same way: the longer "_head" tag is
      // not accepted at 533, and the shorter tag is not accepted at 534.
      case  529: {
        if ("layout/item_circle_card_0".equals(tag)) {
          return new ItemCircleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_card is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/item_circle_comment_0".equals(tag)) {
          return new ItemCircleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_comment is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/item_circle_in_user_info_0".equals(tag)) {
          return new ItemCircleInUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_in_user_info is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/item_circle_info_visitors_0".equals(tag)) {
          return new ItemCircleInfoVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_info_visitors is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/item_circle_recommend_top_0".equals(tag)) {
          return new ItemCircleRecommendTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_recommend_top is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/item_circle_recommend_top_head_0".equals(tag)) {
          return new ItemCircleRecommendTopHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_recommend_top_head is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/item_circle_video_0".equals(tag)) {
          return new ItemCircleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_video is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/item_cp_task_0".equals(tag)) {
          return new ItemCpTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_task is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/item_divination_record_0".equals(tag)) {
          return new ItemDivinationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divination_record is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/item_emoticon_0".equals(tag)) {
          return new ItemEmoticonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoticon is invalid. Received: " + tag);
      }
      // Long layout names are compared in full, so a change to the layout name has to be mirrored
      // in the tag literal, the message and the binding class.
      case  540: {
        if ("layout/item_exclusive_red_envelope_member_0".equals(tag)) {
          return new ItemExclusiveRedEnvelopeMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exclusive_red_envelope_member is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/item_fast_circle_detail_0".equals(tag)) {
          return new ItemFastCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_circle_detail is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/item_fast_msg_0".equals(tag)) {
          return new ItemFastMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_msg is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/item_find_adv_0".equals(tag)) {
          return new ItemFindAdvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_adv is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/item_find_play_home_0".equals(tag)) {
          return new ItemFindPlayHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_play_home is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/item_fm_push_ranking_0".equals(tag)) {
          return new ItemFmPushRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fm_push_ranking is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/item_fm_room_end_0".equals(tag)) {
          return new ItemFmRoomEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fm_room_end is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/item_friend_black_list_manage_0".equals(tag)) {
          return new ItemFriendBlackListManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_black_list_manage is invalid. Received: " + tag);
      }
      // The grid and linear game-info layouts get separate ids and bindings. A view built from the
      // linear layout but looked up with id 548 throws rather than binding as a grid item.
      case  548: {
        if ("layout/item_game_info_grid_0".equals(tag)) {
          return new ItemGameInfoGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_info_grid is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/item_game_info_linear_0".equals(tag)) {
          return new ItemGameInfoLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_info_linear is invalid. Received: " + tag);
      }
      // Id 550 is the highest id this method handles; any id above it reaches the final return
      // instead of a case.
      case  550: {
        if ("layout/item_game_invite_friend_0".equals(tag)) {
          return new ItemGameInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_invite_friend is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case here, that is below 501 or above 550. The tag is never
    // examined on this path, so even a null or mismatched tag yields null rather than an
    // exception.
    return null;
  }

}
