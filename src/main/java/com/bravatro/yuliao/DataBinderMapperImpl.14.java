/*
 * Turns a numeric layout id and a view's tag into the binding object for that view, for the ids
 * 601 through 650. The id picks a switch case. Each case compares the tag with exactly one
 * expected string of the form "layout/<name>_0". On a match it builds a new binding from the given
 * component and view. On a mismatch it throws IllegalArgumentException. Any id outside the range
 * makes the method return null. Nothing is stored between calls, so results depend only on the
 * arguments.
 */
package com.bravatro.yuliao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.yuliao.databinding.ItemPartyNormalBindingImpl;
import com.bravatro.yuliao.databinding.ItemPartyXinxiuNormalBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonActyRvBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonKaiheiRvBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalGiftBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalGiftNamedBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalGiftWallBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalMedalBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalMedalTitleBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalRelationshipBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalSelectCpBindingImpl;
import com.bravatro.yuliao.databinding.ItemPersonalUserInfoBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkActivityEndBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkMicBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkUserSmallBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkUserTwoBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkUserTwoSmallBindingImpl;
import com.bravatro.yuliao.databinding.ItemPkValueBindingImpl;
import com.bravatro.yuliao.databinding.ItemPublishImageBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecentRecommendUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecentSearchRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecommendCircleBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecommendHeaderBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecommendRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemRecreationSquareHeaderBindingImpl;
import com.bravatro.yuliao.databinding.ItemRedPacketDetailBindingImpl;
import com.bravatro.yuliao.databinding.ItemRedReceiveRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemRedSendRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomConsortiumListBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomConsortiumSelectListBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomConsortiumSelectedListBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomNameplateDialogBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomPkBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomPlateFanBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomPlayingBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomStyleBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomThemeBindingImpl;
import com.bravatro.yuliao.databinding.ItemRoomVxBindingImpl;
import com.bravatro.yuliao.databinding.ItemSearchRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemSearchUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemShareFriendsBindingImpl;
import com.bravatro.yuliao.databinding.ItemShareroomtofriendBindingImpl;
import com.bravatro.yuliao.databinding.ItemShareroomtofriendHeadBindingImpl;
import com.bravatro.yuliao.databinding.ItemShieldDynamicBindingImpl;
import com.bravatro.yuliao.databinding.ItemSilverGoldRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemSilverRecordBindingImpl;

/**
 * Its only member is a private final helper, so only code inside this class can call it. It
 * declares no fields, so instances share no mutable state and calls need no particular order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids in the 601-650 range to their generated binding implementations,
   * validating the layout tag before creating each one.
   */
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body ends in either a return or a throw, so control never falls into the next
    // case even though there are no break statements. The switch is on a plain int, so an id with
    // no matching case, such as 600 or 651, reaches the return null at the end.
    switch(internalId) {
      // Worked case: internalId 601 with tag "layout/item_party_normal_0" returns an
      // ItemPartyNormalBindingImpl. The same id with any other tag throws.
      case  601: {
        // The string literal is the receiver of equals, so a null tag gives false and leads to the
        // exception below rather than a NullPointerException. The comparison is exact and
        // case-sensitive, so "layout/item_party_normal" without the "_0" suffix is rejected.
        if ("layout/item_party_normal_0".equals(tag)) {
          // The tag check comes before construction, so a view whose tag names another layout
          // never reaches this constructor. Each call creates a new instance and nothing is
          // cached.
          return new ItemPartyNormalBindingImpl(component, view);
        }
        // The message gives the bare layout name, without the "layout/" prefix or "_0" suffix,
        // followed by the tag actually received. A null tag shows up as "Received: null" through
        // string concatenation.
        throw new IllegalArgumentException("The tag for item_party_normal is invalid. Received: " + tag);
      }
      case  602: {
        // Exact matching keeps item_party_xinxiu_normal apart from item_party_normal in case 601,
        // even though the two names share words.
        if ("layout/item_party_xinxiu_normal_0".equals(tag)) {
          return new ItemPartyXinxiuNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_xinxiu_normal is invalid. Received: " + tag);
      }
      case  603: {
        if ("layout/item_person_acty_rv_0".equals(tag)) {
          return new ItemPersonActyRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_acty_rv is invalid. Received: " + tag);
      }
      case  604: {
        if ("layout/item_person_kaihei_rv_0".equals(tag)) {
          return new ItemPersonKaiheiRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_kaihei_rv is invalid. Received: " + tag);
      }
      case  605: {
        if ("layout/item_person_room_0".equals(tag)) {
          return new ItemPersonRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_room is invalid. Received: " + tag);
      }
      case  606: {
        // item_personal_gift, item_personal_gift_named and item_personal_gift_wall share a prefix.
        // Because equals needs the whole string, a tag for one of the longer names still fails
        // here in case 606.
        if ("layout/item_personal_gift_0".equals(tag)) {
          return new ItemPersonalGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_gift is invalid. Received: " + tag);
      }
      case  607: {
        if ("layout/item_personal_gift_named_0".equals(tag)) {
          return new ItemPersonalGiftNamedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_gift_named is invalid. Received: " + tag);
      }
      case  608: {
        if ("layout/item_personal_gift_wall_0".equals(tag)) {
          return new ItemPersonalGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_gift_wall is invalid. Received: " + tag);
      }
      case  609: {
        if ("layout/item_personal_medal_0".equals(tag)) {
          return new ItemPersonalMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_medal is invalid. Received: " + tag);
      }
      case  610: {
        // Case 610 accepts only the title variant. A tag of "layout/item_personal_medal_0"
        // arriving with id 610 throws, even though it would be valid for id 609.
        if ("layout/item_personal_medal_title_0".equals(tag)) {
          return new ItemPersonalMedalTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_medal_title is invalid. Received: " + tag);
      }
      case  611: {
        if ("layout/item_personal_relationship_0".equals(tag)) {
          return new ItemPersonalRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_relationship is invalid. Received: " + tag);
      }
      case  612: {
        if ("layout/item_personal_select_cp_0".equals(tag)) {
          return new ItemPersonalSelectCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_select_cp is invalid. Received: " + tag);
      }
      case  613: {
        if ("layout/item_personal_user_info_0".equals(tag)) {
          return new ItemPersonalUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_user_info is invalid. Received: " + tag);
      }
      case  614: {
        if ("layout/item_pk_activity_end_0".equals(tag)) {
          return new ItemPkActivityEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_activity_end is invalid. Received: " + tag);
      }
      case  615: {
        // Worked case: id 615 with tag "layout/item_pk_mic_0" returns an ItemPkMicBindingImpl
        // built from the same component and view that were passed in.
        if ("layout/item_pk_mic_0".equals(tag)) {
          return new ItemPkMicBindingImpl(component, view);
        }
        // If id 615 arrives with "layout/item_pk_user_0", this throws with "The tag for
        // item_pk_mic is invalid. Received: layout/item_pk_user_0". That tag would only succeed
        // with id 617, so the id and the tag must come from the same layout.
        throw new IllegalArgumentException("The tag for item_pk_mic is invalid. Received: " + tag);
      }
      case  616: {
        if ("layout/item_pk_record_0".equals(tag)) {
          return new ItemPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_record is invalid. Received: " + tag);
      }
      case  617: {
        // Cases 617 through 620 cover item_pk_user, item_pk_user_small, item_pk_user_two and
        // item_pk_user_two_small. Each accepts only its own full tag, so a tag for a small variant
        // never builds the full-size binding.
        if ("layout/item_pk_user_0".equals(tag)) {
          return new ItemPkUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user is invalid. Received: " + tag);
      }
      case  618: {
        if ("layout/item_pk_user_small_0".equals(tag)) {
          return new ItemPkUserSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_small is invalid. Received: " + tag);
      }
      case  619: {
        if ("layout/item_pk_user_two_0".equals(tag)) {
          return new ItemPkUserTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_two is invalid. Received: " + tag);
      }
      case  620: {
        // The longest of the four item_pk_user names. It shares every leading word with cases 617
        // and 619 but matches neither of them.
        if ("layout/item_pk_user_two_small_0".equals(tag)) {
          return new ItemPkUserTwoSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_two_small is invalid. Received: " + tag);
      }
      case  621: {
        if ("layout/item_pk_value_0".equals(tag)) {
          return new ItemPkValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_value is invalid. Received: " + tag);
      }
      case  622: {
        if ("layout/item_publish_image_0".equals(tag)) {
          return new ItemPublishImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_image is invalid. Received: " + tag);
      }
      case  623: {
        if ("layout/item_recent_recommend_user_0".equals(tag)) {
          return new ItemRecentRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_recommend_user is invalid. Received: " + tag);
      }
      case  624: {
        if ("layout/item_recent_search_room_0".equals(tag)) {
          return new ItemRecentSearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search_room is invalid. Received: " + tag);
      }
      case  625: {
        if ("layout/item_recommend_circle_0".equals(tag)) {
          return new ItemRecommendCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_circle is invalid. Received: " + tag);
      }
      case  626: {
        if ("layout/item_recommend_header_0".equals(tag)) {
          return new ItemRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_header is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/item_recommend_room_0".equals(tag)) {
          return new ItemRecommendRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_room is invalid. Received: " + tag);
      }
      case  628: {
        // "layout/item_record_0" differs from "layout/item_pk_record_0" in case 616. A tag for
        // either one fails in the other's case.
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case  629: {
        if ("layout/item_recreation_square_header_0".equals(tag)) {
          return new ItemRecreationSquareHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recreation_square_header is invalid. Received: " + tag);
      }
      case  630: {
        if ("layout/item_red_packet_detail_0".equals(tag)) {
          return new ItemRedPacketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_detail is invalid. Received: " + tag);
      }
      case  631: {
        // Cases 630 through 632 each accept one red item layout: detail, receive record and send
        // record. Swapping the receive and send tags between ids 631 and 632 throws in both
        // directions.
        if ("layout/item_red_receive_record_0".equals(tag)) {
          return new ItemRedReceiveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_receive_record is invalid. Received: " + tag);
      }
      case  632: {
        if ("layout/item_red_send_record_0".equals(tag)) {
          return new ItemRedSendRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_send_record is invalid. Received: " + tag);
      }
      case  633: {
        if ("layout/item_room_consortium_list_0".equals(tag)) {
          return new ItemRoomConsortiumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_list is invalid. Received: " + tag);
      }
      case  634: {
        // Cases 633 through 635 hold three item_room_consortium layouts whose names differ only by
        // "select" versus "selected". "layout/item_room_consortium_select_list_0" passes only
        // here, at id 634.
        if ("layout/item_room_consortium_select_list_0".equals(tag)) {
          return new ItemRoomConsortiumSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_select_list is invalid. Received: " + tag);
      }
      case  635: {
        // The "selected" form is tied to id 635. Sending this tag with id 634 throws, because the
        // strings are not equal.
        if ("layout/item_room_consortium_selected_list_0".equals(tag)) {
          return new ItemRoomConsortiumSelectedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_selected_list is invalid. Received: " + tag);
      }
      case  636: {
        if ("layout/item_room_nameplate_dialog_0".equals(tag)) {
          return new ItemRoomNameplateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_nameplate_dialog is invalid. Received: " + tag);
      }
      case  637: {
        if ("layout/item_room_pk_0".equals(tag)) {
          return new ItemRoomPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_pk is invalid. Received: " + tag);
      }
      case  638: {
        if ("layout/item_room_plate_fan_0".equals(tag)) {
          return new ItemRoomPlateFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_plate_fan is invalid. Received: " + tag);
      }
      case  639: {
        if ("layout/item_room_playing_0".equals(tag)) {
          return new ItemRoomPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_playing is invalid. Received: " + tag);
      }
      case  640: {
        if ("layout/item_room_style_0".equals(tag)) {
          return new ItemRoomStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_style is invalid. Received: " + tag);
      }
      case  641: {
        if ("layout/item_room_theme_0".equals(tag)) {
          return new ItemRoomThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_theme is invalid. Received: " + tag);
      }
      case  642: {
        // item_room_vx is used as it stands. Like every other case, id 642 must arrive together
        // with this exact tag.
        if ("layout/item_room_vx_0".equals(tag)) {
          return new ItemRoomVxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_vx is invalid. Received: " + tag);
      }
      case  643: {
        if ("layout/item_search_room_0".equals(tag)) {
          return new ItemSearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_room is invalid. Received: " + tag);
      }
      case  644: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  645: {
        if ("layout/item_share_friends_0".equals(tag)) {
          return new ItemShareFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_friends is invalid. Received: " + tag);
      }
      case  646: {
        // Case 646 and case 647 share the item_shareroomtofriend stem. Only the tag that ends in
        // "_head_0" reaches the header binding in 647.
        if ("layout/item_shareroomtofriend_0".equals(tag)) {
          return new ItemShareroomtofriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shareroomtofriend is invalid. Received: " + tag);
      }
      case  647: {
        if ("layout/item_shareroomtofriend_head_0".equals(tag)) {
          return new ItemShareroomtofriendHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shareroomtofriend_head is invalid. Received: " + tag);
      }
      case  648: {
        if ("layout/item_shield_dynamic_0".equals(tag)) {
          return new ItemShieldDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shield_dynamic is invalid. Received: " + tag);
      }
      case  649: {
        // Case 649 sits next to item_silver_record in case 650. Exact matching keeps the two
        // record layouts apart.
        if ("layout/item_silver_gold_record_0".equals(tag)) {
          return new ItemSilverGoldRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_gold_record is invalid. Received: " + tag);
      }
      case  650: {
        // The last id handled here. An id of 651 or above is not matched by any case in this
        // switch.
        if ("layout/item_silver_record_0".equals(tag)) {
          return new ItemSilverRecordBindingImpl(component, view);
        }
        // This is the final throw for this id range. After it, only ids outside 601 to 650 can
        // reach the statement below.
        throw new IllegalArgumentException("The tag for item_silver_record is invalid. Received: " + tag);
      }
    }
    // Only ids outside 601 to 650 get here, and the tag is never examined for them. A caller must
    // therefore treat null as "not handled by this range", which is different from the exception
    // that a wrong tag causes. When a layout is added or renumbered, its id, its tag string and
    // its binding class all have to be changed together in one case. Otherwise that id either
    // throws or falls through to this null.
    return null;
  }

}
