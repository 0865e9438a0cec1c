/*
 * Maps a numeric layout id and the tag found on a view to a new binding object for that view, for
 * ids 551 through 600. The single private method switches on the id and compares the tag with the
 * one exact string expected for that layout. On a match it builds the matching binding class from
 * the component and view; on a mismatch it throws IllegalArgumentException. Ids outside the range
 * fall out of the switch and yield null. There are no fields, so nothing is shared between calls
 * and call order does not matter.
 */
package com.bravatro.yuliao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.yuliao.databinding.ItemGameMatchBindingImpl;
import com.bravatro.yuliao.databinding.ItemGameUserInfoBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftCardGiftBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftHandBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftMemberBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftMemberGameBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemGiftWishBindingImpl;
import com.bravatro.yuliao.databinding.ItemGoldRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemHeadWearBindingImpl;
import com.bravatro.yuliao.databinding.ItemHeadlineHotBindingImpl;
import com.bravatro.yuliao.databinding.ItemHeadlineNoticeBindingImpl;
import com.bravatro.yuliao.databinding.ItemHomeHotroomBindingImpl;
import com.bravatro.yuliao.databinding.ItemHomeMatchBindingImpl;
import com.bravatro.yuliao.databinding.ItemHomeViewRecommendBindingImpl;
import com.bravatro.yuliao.databinding.ItemHomeViewTopBindingImpl;
import com.bravatro.yuliao.databinding.ItemHomepageAnimBindingImpl;
import com.bravatro.yuliao.databinding.ItemHotLivingBindingImpl;
import com.bravatro.yuliao.databinding.ItemHotLivingNewBindingImpl;
import com.bravatro.yuliao.databinding.ItemImageBindingImpl;
import com.bravatro.yuliao.databinding.ItemIndexHotCircleBindingImpl;
import com.bravatro.yuliao.databinding.ItemIndexHotComRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemIndexHotMingrenBindingImpl;
import com.bravatro.yuliao.databinding.ItemIndexHotPersonRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemIndexHotUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemLabDetailBindingImpl;
import com.bravatro.yuliao.databinding.ItemLabelListBindingImpl;
import com.bravatro.yuliao.databinding.ItemListFmLinkLineBindingImpl;
import com.bravatro.yuliao.databinding.ItemLiveRecommendAuctorBindingImpl;
import com.bravatro.yuliao.databinding.ItemLiveRecommendBindingImpl;
import com.bravatro.yuliao.databinding.ItemLiveRecommendTopBindingImpl;
import com.bravatro.yuliao.databinding.ItemMaskGiftMemberBindingImpl;
import com.bravatro.yuliao.databinding.ItemMeBindingImpl;
import com.bravatro.yuliao.databinding.ItemMicBannerBindingImpl;
import com.bravatro.yuliao.databinding.ItemMineDefaultRocketBindingImpl;
import com.bravatro.yuliao.databinding.ItemMineRocketBindingImpl;
import com.bravatro.yuliao.databinding.ItemMixFriendBindingImpl;
import com.bravatro.yuliao.databinding.ItemMoodSmallBindingImpl;
import com.bravatro.yuliao.databinding.ItemMovieListBindingImpl;
import com.bravatro.yuliao.databinding.ItemMovieRoomUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemMsgChatBindingImpl;
import com.bravatro.yuliao.databinding.ItemMsgFollowingRvBindingImpl;
import com.bravatro.yuliao.databinding.ItemMyHeadWearBindingImpl;
import com.bravatro.yuliao.databinding.ItemMyPlateBindingImpl;
import com.bravatro.yuliao.databinding.ItemMySongOrderBindingImpl;
import com.bravatro.yuliao.databinding.ItemNearbyListBindingImpl;
import com.bravatro.yuliao.databinding.ItemNewMaskGiftMemberBindingImpl;
import com.bravatro.yuliao.databinding.ItemNewUserWorkBindingImpl;
import com.bravatro.yuliao.databinding.ItemNobleKnockListBindingImpl;

/**
 * Extends the androidx DataBinderMapper base class, and its body is one stateless private lookup,
 * so an instance needs no setup before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 551 to 600 after checking the view's tag; null for other ids.
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns or throws inside its braces, so no case falls through into the next
    // label. A new case must keep the same return-or-throw shape, or control would drop into the
    // following case.
    switch(internalId) {
      // Every case below follows this pattern: the id alone picks the binding class, and the tag
      // check confirms the view carries that layout's tag. The literal's equals is called with the
      // tag as its argument, so a null tag, or a tag that is not a String, compares false and
      // reaches the throw instead of causing a NullPointerException.
      case  551:{
        if ("layout/item_game_match_0".equals(tag)) {
          // The new binding receives the same component and view that were passed in; a fresh
          // instance is built on every call and nothing is cached.
          return new ItemGameMatchBindingImpl(component, view);
        }
        // The message concatenates the received tag, so a null tag shows up as the text "null" in
        // the exception.
        throw new IllegalArgumentException("The tag for item_game_match is invalid. Received: " + tag);
      }
      // For 552, a view whose tag belongs to any other layout throws here. A mismatch between id
      // and view therefore surfaces at once instead of returning a binding built over a different
      // view hierarchy.
      case  552:{
        if ("layout/item_game_user_info_0".equals(tag)) {
          return new ItemGameUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_user_info is invalid. Received: " + tag);
      }
      // Matching is exact, not by prefix. With id 553, the tag "layout/item_gift_0" yields
      // ItemGiftBindingImpl, while "layout/item_gift_card_gift_0" fails equals and throws, even
      // though it begins with the same words.
      case  553:{
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      // Id 554 accepts only its own tag. A view tagged for item_gift that arrives with id 554
      // throws rather than being bound to the other class.
      case  554:{
        if ("layout/item_gift_card_gift_0".equals(tag)) {
          return new ItemGiftCardGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_card_gift is invalid. Received: " + tag);
      }
      case  555:{
        if ("layout/item_gift_hand_0".equals(tag)) {
          return new ItemGiftHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_hand is invalid. Received: " + tag);
      }
      case  556:{
        if ("layout/item_gift_member_0".equals(tag)) {
          return new ItemGiftMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_member is invalid. Received: " + tag);
      }
      // The tag for 557 extends the tag for 556 by "_game". Each id accepts only its own string,
      // so the two layouts never share a binding class.
      case  557:{
        if ("layout/item_gift_member_game_0".equals(tag)) {
          return new ItemGiftMemberGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_member_game is invalid. Received: " + tag);
      }
      case  558:{
        if ("layout/item_gift_record_0".equals(tag)) {
          return new ItemGiftRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
      }
      case  559:{
        if ("layout/item_gift_wish_0".equals(tag)) {
          return new ItemGiftWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_wish is invalid. Received: " + tag);
      }
      case  560:{
        if ("layout/item_gold_record_0".equals(tag)) {
          return new ItemGoldRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_record is invalid. Received: " + tag);
      }
      // Ids 561 and 594 both end in head_wear, but they are separate ids with separate tags and
      // binding classes.
      case  561:{
        if ("layout/item_head_wear_0".equals(tag)) {
          return new ItemHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_wear is invalid. Received: " + tag);
      }
      case  562:{
        if ("layout/item_headline_hot_0".equals(tag)) {
          return new ItemHeadlineHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headline_hot is invalid. Received: " + tag);
      }
      case  563:{
        if ("layout/item_headline_notice_0".equals(tag)) {
          return new ItemHeadlineNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headline_notice is invalid. Received: " + tag);
      }
      // Ids 564 and 565 both begin with item_home, and 566 and 567 with item_home_view. Each case
      // still compares against one full string, so a shared start never lets a tag pass for a
      // neighbouring id.
      case  564:{
        if ("layout/item_home_hotroom_0".equals(tag)) {
          return new ItemHomeHotroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hotroom is invalid. Received: " + tag);
      }
      case  565:{
        if ("layout/item_home_match_0".equals(tag)) {
          return new ItemHomeMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_match is invalid. Received: " + tag);
      }
      case  566:{
        if ("layout/item_home_view_recommend_0".equals(tag)) {
          return new ItemHomeViewRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_view_recommend is invalid. Received: " + tag);
      }
      case  567:{
        if ("layout/item_home_view_top_0".equals(tag)) {
          return new ItemHomeViewTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_view_top is invalid. Received: " + tag);
      }
      case  568:{
        if ("layout/item_homepage_anim_0".equals(tag)) {
          return new ItemHomepageAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_anim is invalid. Received: " + tag);
      }
      case  569:{
        if ("layout/item_hot_living_0".equals(tag)) {
          return new ItemHotLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_living is invalid. Received: " + tag);
      }
      // Ids 569 and 570 differ only by the "_new" suffix. Swapping their ids or tags would make
      // every such view throw instead of binding.
      case  570:{
        if ("layout/item_hot_living_new_0".equals(tag)) {
          return new ItemHotLivingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_living_new is invalid. Received: " + tag);
      }
      case  571:{
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  572:{
        if ("layout/item_index_hot_circle_0".equals(tag)) {
          return new ItemIndexHotCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_circle is invalid. Received: " + tag);
      }
      case  573:{
        if ("layout/item_index_hot_com_room_0".equals(tag)) {
          return new ItemIndexHotComRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_com_room is invalid. Received: " + tag);
      }
      // Ids 572 to 576 all start with item_index_hot, and only the exact tag for the given id is
      // accepted.
      case  574:{
        if ("layout/item_index_hot_mingren_0".equals(tag)) {
          return new ItemIndexHotMingrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_mingren is invalid. Received: " + tag);
      }
      case  575:{
        if ("layout/item_index_hot_person_room_0".equals(tag)) {
          return new ItemIndexHotPersonRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_person_room is invalid. Received: " + tag);
      }
      case  576:{
        if ("layout/item_index_hot_user_0".equals(tag)) {
          return new ItemIndexHotUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_user is invalid. Received: " + tag);
      }
      case  577:{
        if ("layout/item_lab_detail_0".equals(tag)) {
          return new ItemLabDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lab_detail is invalid. Received: " + tag);
      }
      case  578:{
        if ("layout/item_label_list_0".equals(tag)) {
          return new ItemLabelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_list is invalid. Received: " + tag);
      }
      case  579:{
        if ("layout/item_list_fm_link_line_0".equals(tag)) {
          return new ItemListFmLinkLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_fm_link_line is invalid. Received: " + tag);
      }
      // Ids 580, 581 and 582 share the item_live_recommend stem. The full tag string, not the
      // stem, decides whether the view is accepted.
      case  580:{
        if ("layout/item_live_recommend_0".equals(tag)) {
          return new ItemLiveRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_recommend is invalid. Received: " + tag);
      }
      case  581:{
        if ("layout/item_live_recommend_auctor_0".equals(tag)) {
          return new ItemLiveRecommendAuctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_recommend_auctor is invalid. Received: " + tag);
      }
      case  582:{
        if ("layout/item_live_recommend_top_0".equals(tag)) {
          return new ItemLiveRecommendTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_recommend_top is invalid. Received: " + tag);
      }
      // Id 583 accepts only the item_mask_gift_member tag. The tag of 598 contains that same text
      // after "new_", but it fails the exact comparison here.
      case  583:{
        if ("layout/item_mask_gift_member_0".equals(tag)) {
          return new ItemMaskGiftMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mask_gift_member is invalid. Received: " + tag);
      }
      case  584:{
        if ("layout/item_me_0".equals(tag)) {
          return new ItemMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me is invalid. Received: " + tag);
      }
      case  585:{
        if ("layout/item_mic_banner_0".equals(tag)) {
          return new ItemMicBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mic_banner is invalid. Received: " + tag);
      }
      // Ids 586 and 587 both end in rocket. The "default_" segment must be present in the tag for
      // 586 and absent for 587.
      case  586:{
        if ("layout/item_mine_default_rocket_0".equals(tag)) {
          return new ItemMineDefaultRocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_default_rocket is invalid. Received: " + tag);
      }
      case  587:{
        if ("layout/item_mine_rocket_0".equals(tag)) {
          return new ItemMineRocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_rocket is invalid. Received: " + tag);
      }
      case  588:{
        if ("layout/item_mix_friend_0".equals(tag)) {
          return new ItemMixFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mix_friend is invalid. Received: " + tag);
      }
      case  589:{
        if ("layout/item_mood_small_0".equals(tag)) {
          return new ItemMoodSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mood_small is invalid. Received: " + tag);
      }
      case  590:{
        if ("layout/item_movie_list_0".equals(tag)) {
          return new ItemMovieListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_list is invalid. Received: " + tag);
      }
      case  591:{
        if ("layout/item_movie_room_user_0".equals(tag)) {
          return new ItemMovieRoomUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_room_user is invalid. Received: " + tag);
      }
      // Ids 592 and 593 share the item_msg stem and are told apart only by their full tag strings.
      case  592:{
        if ("layout/item_msg_chat_0".equals(tag)) {
          return new ItemMsgChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_chat is invalid. Received: " + tag);
      }
      case  593:{
        if ("layout/item_msg_following_rv_0".equals(tag)) {
          return new ItemMsgFollowingRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_following_rv is invalid. Received: " + tag);
      }
      case  594:{
        if ("layout/item_my_head_wear_0".equals(tag)) {
          return new ItemMyHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_head_wear is invalid. Received: " + tag);
      }
      case  595:{
        if ("layout/item_my_plate_0".equals(tag)) {
          return new ItemMyPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plate is invalid. Received: " + tag);
      }
      case  596:{
        if ("layout/item_my_song_order_0".equals(tag)) {
          return new ItemMySongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_song_order is invalid. Received: " + tag);
      }
      case  597:{
        if ("layout/item_nearby_list_0".equals(tag)) {
          return new ItemNearbyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_list is invalid. Received: " + tag);
      }
      // A failed tag check for 598 throws. It does not fall back to 583, whose tag text appears
      // inside this one.
      case  598:{
        if ("layout/item_new_mask_gift_member_0".equals(tag)) {
          return new ItemNewMaskGiftMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_mask_gift_member is invalid. Received: " + tag);
      }
      case  599:{
        if ("layout/item_new_user_work_0".equals(tag)) {
          return new ItemNewUserWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_user_work is invalid. Received: " + tag);
      }
      // This is the last id handled here, so 600 is the upper bound and an id such as 601 never
      // reaches any case.
      case  600:{
        if ("layout/item_noble_knock_list_0".equals(tag)) {
          return new ItemNobleKnockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noble_knock_list is invalid. Received: " + tag);
      }
    }
    // Reached only when no case label matches, for example 550, 601, 0 or a negative id. A known
    // id with a wrong tag never gets here, because it throws first. A null result therefore means
    // an unhandled id, while an exception means a handled id paired with the wrong tag.
    return null;
  }

}
