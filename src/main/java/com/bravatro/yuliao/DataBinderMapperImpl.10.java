/*
 * Turns a numeric index in the range 401 to 450, plus the tag found on a root view, into a new
 * data-binding object for that layout. The private helper is a single switch. Each case compares
 * the tag with one expected string. On a match it builds the binding class imported above, passing
 * the component and view through unchanged; on a mismatch it throws. An index outside the range
 * falls through to a null result. No fields are read or written, so calls share no state and need
 * no particular order.
 */
package com.bravatro.yuliao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.yuliao.databinding.FragmentNewIndexRecommendCollectBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexRecommendListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMsgBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyBackgroundWallBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyBubbleBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyCarBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyHeadWearBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyIpImageBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewMyNamePlateBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewRoomDataDialogBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewRoomDetailDialogBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewRoomRecommendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderAgainBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderEndBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderMatchInfoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderNeedSertifyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderRankBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentOrderRiskTipBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPartyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonActyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonKaiheiBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalCircleBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalGiftNamedBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalGiftWallBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalHomePage1BindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalHomePageBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalHomePageCopyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalHomePageSsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalHonorBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalLuckTreeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalRelationshipBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPersonalSelectCpBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPkActivityEndDialogBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPkBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPlayingMovieListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPublicChatHallBindingImpl;
import com.bravatro.yuliao.databinding.FragmentPublicChatHallMyMesageBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRapportGameSelectGiftBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRechargeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecomLivingBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecreationChildBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecreationSquareBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecreationSquareCpBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecreationSquareSsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRecyclerViewBindNoBgBindingImpl;

/**
 * Extends the library's DataBinderMapper. The member shown holds no state, so each lookup depends
 * only on the arguments passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the view binding for layout IDs 401 through 450, checking each
   * layout tag before returning the matching binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch picks a case from internalId alone, and only then is the tag consulted, so a
    // valid tag under the wrong index still fails. For example, index 403 with tag
    // "layout/fragment_new_msg_0" throws, because case 403 expects "layout/fragment_new_me_0" and
    // that tag belongs to 404.
    switch(internalId) {
      // Every case uses the same braced pattern of return-or-throw. Control therefore never falls
      // through into the next case's check, and no break statements are needed.
      case 401: {
        // The literal sits on the left of equals, so a null tag gives false instead of a
        // NullPointerException and ends at the throw below with "Received: null". A tag that is
        // not a String also fails, as does a String differing in any character, including the
        // trailing suffix.
        if ("layout/fragment_new_index_recommend_collect_0".equals(tag)) {
          // The component and view go straight to the constructor, and the method does nothing
          // more with the view. Each call builds a new object; nothing here keeps or reuses an
          // earlier binding.
          return new FragmentNewIndexRecommendCollectBindingImpl(component, view);
        }
        // Throwing here, rather than breaking out of the switch, keeps a mismatched tag from
        // reaching the null return at the bottom. A caller gets an exception for a known index
        // with a bad tag, and null only for an index outside the block. The message joins in the
        // tag by string concatenation, which uses toString for non-null objects and the text null
        // otherwise.
        throw new IllegalArgumentException("The tag for fragment_new_index_recommend_collect is invalid. Received: " + tag);
      }
      // Index 402 differs from 401 only in the last word of the layout name. Because the index has
      // already selected the case, no near-match between the two tags can return the wrong class.
      case 402: {
        if ("layout/fragment_new_index_recommend_list_0".equals(tag)) {
          return new FragmentNewIndexRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_recommend_list is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/fragment_new_me_0".equals(tag)) {
          return new FragmentNewMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_me is invalid. Received: " + tag);
      }
      // Names that share a long prefix, such as fragment_new_me and fragment_new_msg, are told
      // apart by the index. No case searches the block for whichever tag would fit.
      case 404: {
        if ("layout/fragment_new_msg_0".equals(tag)) {
          return new FragmentNewMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_msg is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/fragment_new_my_background_wall_0".equals(tag)) {
          return new FragmentNewMyBackgroundWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_background_wall is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/fragment_new_my_bubble_0".equals(tag)) {
          return new FragmentNewMyBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_bubble is invalid. Received: " + tag);
      }
      // Cases 405 through 410 cover the fragment_new_my_ layouts. Each one still builds its own
      // class, so adding or moving one of them means changing both the tag literal and the
      // constructor in the same case.
      case 407: {
        if ("layout/fragment_new_my_car_0".equals(tag)) {
          return new FragmentNewMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_car is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/fragment_new_my_head_wear_0".equals(tag)) {
          return new FragmentNewMyHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_head_wear is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/fragment_new_my_ip_image_0".equals(tag)) {
          return new FragmentNewMyIpImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_ip_image is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/fragment_new_my_name_plate_0".equals(tag)) {
          return new FragmentNewMyNamePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_name_plate is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/fragment_new_room_data_dialog_0".equals(tag)) {
          return new FragmentNewRoomDataDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_room_data_dialog is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/fragment_new_room_detail_dialog_0".equals(tag)) {
          return new FragmentNewRoomDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_room_detail_dialog is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/fragment_new_room_recommend_0".equals(tag)) {
          return new FragmentNewRoomRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_room_recommend is invalid. Received: " + tag);
      }
      // The indices rise with the layout names in alphabetical order: fragment_new_room_recommend
      // at 413 is followed by fragment_order_again at 414. The position of a name in that order
      // therefore gives its number within this block.
      case 414: {
        if ("layout/fragment_order_again_0".equals(tag)) {
          return new FragmentOrderAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_again is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/fragment_order_end_0".equals(tag)) {
          return new FragmentOrderEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_end is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/fragment_order_match_info_0".equals(tag)) {
          return new FragmentOrderMatchInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_match_info is invalid. Received: " + tag);
      }
      case 418: {
        // The literal must match the tag character for character, spelled exactly as written here.
        // A tag spelled any other way reaches the throw below.
        if ("layout/fragment_order_need_sertify_0".equals(tag)) {
          return new FragmentOrderNeedSertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_need_sertify is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/fragment_order_rank_0".equals(tag)) {
          return new FragmentOrderRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_rank is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/fragment_order_record_0".equals(tag)) {
          return new FragmentOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_record is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/fragment_order_risk_tip_0".equals(tag)) {
          return new FragmentOrderRiskTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_risk_tip is invalid. Received: " + tag);
      }
      // Index 422 is the only case whose name begins with fragment_party. The next three cases
      // begin with fragment_person, in line with the alphabetical order noted above.
      case 422: {
        if ("layout/fragment_party_0".equals(tag)) {
          return new FragmentPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
      }
      case 423: {
        // Index 423 accepts only "layout/fragment_person_0". The tags for 424 and 425 start with
        // the same text, but equals compares the whole string, so a shared prefix never counts as
        // a match.
        if ("layout/fragment_person_0".equals(tag)) {
          return new FragmentPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/fragment_person_acty_0".equals(tag)) {
          return new FragmentPersonActyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_acty is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/fragment_person_kaihei_0".equals(tag)) {
          return new FragmentPersonKaiheiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_kaihei is invalid. Received: " + tag);
      }
      // From 426 the names switch to fragment_personal_. They come after the fragment_person_
      // entries because the underscore sorts before the letter a.
      case 426: {
        if ("layout/fragment_personal_circle_0".equals(tag)) {
          return new FragmentPersonalCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_circle is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/fragment_personal_gift_named_0".equals(tag)) {
          return new FragmentPersonalGiftNamedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_gift_named is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/fragment_personal_gift_wall_0".equals(tag)) {
          return new FragmentPersonalGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_gift_wall is invalid. Received: " + tag);
      }
      // Cases 429 through 432 pair four similar page names with four different classes. The tags
      // for 429 and 430 differ only by the digit 1 before the suffix, so a tag for one never
      // satisfies the other.
      case 429: {
        if ("layout/fragment_personal_home_page_0".equals(tag)) {
          return new FragmentPersonalHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_home_page is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/fragment_personal_home_page1_0".equals(tag)) {
          return new FragmentPersonalHomePage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_home_page1 is invalid. Received: " + tag);
      }
      // Index 431 follows 430 because the digit 1 sorts before the underscore, which places
      // home_page1 ahead of home_page_copy and home_page_ss.
      case 431: {
        if ("layout/fragment_personal_home_page_copy_0".equals(tag)) {
          return new FragmentPersonalHomePageCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_home_page_copy is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/fragment_personal_home_page_ss_0".equals(tag)) {
          return new FragmentPersonalHomePageSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_home_page_ss is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/fragment_personal_honor_0".equals(tag)) {
          return new FragmentPersonalHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_honor is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/fragment_personal_luck_tree_0".equals(tag)) {
          return new FragmentPersonalLuckTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_luck_tree is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/fragment_personal_relationship_0".equals(tag)) {
          return new FragmentPersonalRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_relationship is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/fragment_personal_select_cp_0".equals(tag)) {
          return new FragmentPersonalSelectCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_select_cp is invalid. Received: " + tag);
      }
      // Index 437 takes the shorter name fragment_pk, and 438 takes the longer name that begins
      // with it. Each tag must still match in full, so "layout/fragment_pk_0" returns only the
      // class for 437.
      case 437: {
        if ("layout/fragment_pk_0".equals(tag)) {
          return new FragmentPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/fragment_pk_activity_end_dialog_0".equals(tag)) {
          return new FragmentPkActivityEndDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk_activity_end_dialog is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/fragment_playing_movie_list_0".equals(tag)) {
          return new FragmentPlayingMovieListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playing_movie_list is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/fragment_public_chat_hall_0".equals(tag)) {
          return new FragmentPublicChatHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_chat_hall is invalid. Received: " + tag);
      }
      case 441: {
        // As in case 418, the expected tag is compared exactly as spelled here. Only a view
        // carrying this precise tag produces the binding for 441.
        if ("layout/fragment_public_chat_hall_my_mesage_0".equals(tag)) {
          return new FragmentPublicChatHallMyMesageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_chat_hall_my_mesage is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/fragment_rapport_game_select_gift_0".equals(tag)) {
          return new FragmentRapportGameSelectGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapport_game_select_gift is invalid. Received: " + tag);
      }
      // Index 443 maps to the fragment_recharge layout. Like every case, it trusts the index for
      // which class to build and uses the tag only as a check.
      case 443: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/fragment_recom_living_0".equals(tag)) {
          return new FragmentRecomLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recom_living is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/fragment_recreation_child_0".equals(tag)) {
          return new FragmentRecreationChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recreation_child is invalid. Received: " + tag);
      }
      // Cases 447 through 449 are three variants of the same layout name, told apart by the suffix
      // after fragment_recreation_square. A tag for any one of them throws under the other two
      // indices.
      case 447: {
        if ("layout/fragment_recreation_square_0".equals(tag)) {
          return new FragmentRecreationSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recreation_square is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/fragment_recreation_square_cp_0".equals(tag)) {
          return new FragmentRecreationSquareCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recreation_square_cp is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/fragment_recreation_square_ss_0".equals(tag)) {
          return new FragmentRecreationSquareSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recreation_square_ss is invalid. Received: " + tag);
      }
      // Index 450 is the top of this block. Any index above it, and any below 401, skips every
      // case.
      case 450: {
        if ("layout/fragment_recycler_view_bind_no_bg_0".equals(tag)) {
          return new FragmentRecyclerViewBindNoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_bind_no_bg is invalid. Received: " + tag);
      }
    }
    // This return is reached only when no case matched, because every case either returns or
    // throws. Null here means the index is outside 401 to 450, never that a tag was wrong.
    return null;
  }

}
