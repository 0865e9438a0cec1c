/*
 * Builds a ViewDataBinding for an already-inflated view from a numeric layout id and a tag object,
 * for ids 651 through 700 only. A single switch picks the case by id. That case compares the tag
 * against one expected string of the form "layout/<layout name>_0" and, only on an exact match,
 * constructs the matching binding class, passing the component and view through unchanged. A tag
 * mismatch throws IllegalArgumentException, and an id outside the range makes the method return
 * null. The class has no fields, so each result depends only on the arguments of that call.
 */
package com.bravatro.yuliao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.yuliao.databinding.ItemSilverRecordActivityBindingImpl;
import com.bravatro.yuliao.databinding.ItemSilverRecordGiftBindingImpl;
import com.bravatro.yuliao.databinding.ItemSilverRecordRedPackageBindingImpl;
import com.bravatro.yuliao.databinding.ItemSilverRecordSettleBindingImpl;
import com.bravatro.yuliao.databinding.ItemSingleListBindingImpl;
import com.bravatro.yuliao.databinding.ItemSingleNoBindingImpl;
import com.bravatro.yuliao.databinding.ItemSingleYesBindingImpl;
import com.bravatro.yuliao.databinding.ItemSongMemberBindingImpl;
import com.bravatro.yuliao.databinding.ItemSongOrderBindingImpl;
import com.bravatro.yuliao.databinding.ItemSongPriceBindingImpl;
import com.bravatro.yuliao.databinding.ItemSongRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemSongSearchBindingImpl;
import com.bravatro.yuliao.databinding.ItemTeamListBindingImpl;
import com.bravatro.yuliao.databinding.ItemTeamMemberListBindingImpl;
import com.bravatro.yuliao.databinding.ItemTeamWeeklyBillTranscationRecordBindingImpl;
import com.bravatro.yuliao.databinding.ItemTheOneRoomUserBindingImpl;
import com.bravatro.yuliao.databinding.ItemThumbPhotoBindingImpl;
import com.bravatro.yuliao.databinding.ItemTkMyRoomBindingImpl;
import com.bravatro.yuliao.databinding.ItemTkPartyBindingImpl;
import com.bravatro.yuliao.databinding.ItemTopicBindingImpl;
import com.bravatro.yuliao.databinding.ItemTopicImageBindingImpl;
import com.bravatro.yuliao.databinding.ItemTopicListBindingImpl;
import com.bravatro.yuliao.databinding.ItemTopicSearchBindingImpl;
import com.bravatro.yuliao.databinding.ItemUserCardCircleBindingImpl;
import com.bravatro.yuliao.databinding.ItemUserRocketBindingImpl;
import com.bravatro.yuliao.databinding.ItemVideoBindingImpl;
import com.bravatro.yuliao.databinding.ItemWaitBindingImpl;
import com.bravatro.yuliao.databinding.ItemWorkFloatReceiveRewordBindingImpl;
import com.bravatro.yuliao.databinding.LayoutAttentionCircleFooterBindingImpl;
import com.bravatro.yuliao.databinding.LayoutAudioBar1BindingImpl;
import com.bravatro.yuliao.databinding.LayoutAudioBar2BindingImpl;
import com.bravatro.yuliao.databinding.LayoutAudioBarBindingImpl;
import com.bravatro.yuliao.databinding.LayoutBottomView2BindingImpl;
import com.bravatro.yuliao.databinding.LayoutBottomViewIpBindingImpl;
import com.bravatro.yuliao.databinding.LayoutBottomViewKillWerewolfBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCircleChatHallTextBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCircleContentBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCircleInfoBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCircleListEmptyBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCircleListHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LayoutCommonTipDialogBindingImpl;
import com.bravatro.yuliao.databinding.LayoutEmptyAttentionCircleBindingImpl;
import com.bravatro.yuliao.databinding.LayoutEmptyViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutFaceViewBindingImpl;
import com.bravatro.yuliao.databinding.LayoutFloatingMusicPlayerBindingImpl;
import com.bravatro.yuliao.databinding.LayoutFmPkBarBindingImpl;
import com.bravatro.yuliao.databinding.LayoutFmRocketEnteranceBindingImpl;
import com.bravatro.yuliao.databinding.LayoutFmRoomPauseBindingImpl;
import com.bravatro.yuliao.databinding.LayoutGiftHankBookBindingImpl;
import com.bravatro.yuliao.databinding.LayoutGiftHintViewBindingImpl;

/**
 * Extends the androidx DataBinderMapper and declares no fields; its private helper handles the
 * fifty consecutive ids 651 to 700 and no others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 651 to 700 to their generated binding implementations, validating each
   * tag and returning null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding13(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls from one case into
    // the next. Only an id that matches no case reaches the return after the switch: for example,
    // 700 with the right tag yields LayoutGiftHintViewBindingImpl, while 650 or 701 skips every
    // case and yields null.
    switch(localizedLayoutId) {
      // Each case ties one id to one layout name, one expected tag and one binding class. The
      // listed ids run consecutively in alphabetical order of layout name, so a change to any
      // layout must keep all four of these in step.
      case  651: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the throw below instead of raising a NullPointerException. A tag that is not a String
        // also compares false.
        if ("layout/item_silver_record_activity_0".equals(tag)) {
          // A new binding object is created on every successful call and nothing is cached, so two
          // calls for the same view give two separate instances.
          return new ItemSilverRecordActivityBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a null tag shows as "Received:
        // null". That makes a missing tag distinguishable from a wrong one in the stack trace.
        throw new IllegalArgumentException("The tag for item_silver_record_activity is invalid. Received: " + tag);
      }
      // Worked trace: id 652 with "layout/item_silver_record_gift_0" builds
      // ItemSilverRecordGiftBindingImpl. The same tag with id 651 throws, because the id alone
      // chooses the case and the tag only confirms it.
      case  652: {
        if ("layout/item_silver_record_gift_0".equals(tag)) {
          return new ItemSilverRecordGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_gift is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/item_silver_record_red_package_0".equals(tag)) {
          return new ItemSilverRecordRedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_red_package is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/item_silver_record_settle_0".equals(tag)) {
          return new ItemSilverRecordSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_settle is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/item_single_list_0".equals(tag)) {
          return new ItemSingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_list is invalid. Received: " + tag);
      }
      // Comparison is on the whole string, so item_single_no here and item_single_yes in the next
      // case share the prefix "layout/item_single_" but never accept each other's tags.
      case  656: {
        if ("layout/item_single_no_0".equals(tag)) {
          return new ItemSingleNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_no is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/item_single_yes_0".equals(tag)) {
          return new ItemSingleYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_yes is invalid. Received: " + tag);
      }
      // Ids 658 to 662 are five layouts sharing the item_song_ prefix. Each one accepts only its
      // own full tag, so a tag meant for 659 sent with 658 raises an exception rather than
      // building the song order binding.
      case  658: {
        if ("layout/item_song_member_0".equals(tag)) {
          return new ItemSongMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_member is invalid. Received: " + tag);
      }
      case  659: {
        if ("layout/item_song_order_0".equals(tag)) {
          return new ItemSongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_order is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/item_song_price_0".equals(tag)) {
          return new ItemSongPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_price is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/item_song_record_0".equals(tag)) {
          return new ItemSongRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_record is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/item_song_search_0".equals(tag)) {
          return new ItemSongSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_search is invalid. Received: " + tag);
      }
      // The item_team_list tag is not a prefix match for item_team_member_list at 664. Because
      // equals needs the full string, "layout/item_team_member_list_0" with id 663 throws.
      case  663: {
        if ("layout/item_team_list_0".equals(tag)) {
          return new ItemTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
      }
      case  664: {
        if ("layout/item_team_member_list_0".equals(tag)) {
          return new ItemTeamMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_member_list is invalid. Received: " + tag);
      }
      case  665: {
        // Matching is exact and case-sensitive, so the tag must carry the layout name character
        // for character as written here. Any difference, including a suffix other than _0, is
        // rejected.
        if ("layout/item_team_weekly_bill_transcation_record_0".equals(tag)) {
          return new ItemTeamWeeklyBillTranscationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_weekly_bill_transcation_record is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/item_the_one_room_user_0".equals(tag)) {
          return new ItemTheOneRoomUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_the_one_room_user is invalid. Received: " + tag);
      }
      // The binding is built over the view it is given; this method neither inflates nor inspects
      // that view. The tag comparison is its only check that the view belongs to this layout.
      case  667: {
        if ("layout/item_thumb_photo_0".equals(tag)) {
          return new ItemThumbPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thumb_photo is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/item_tk_my_room_0".equals(tag)) {
          return new ItemTkMyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tk_my_room is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/item_tk_party_0".equals(tag)) {
          return new ItemTkPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tk_party is invalid. Received: " + tag);
      }
      // "layout/item_topic_0" is accepted only here. The tags for ids 671 to 673 also begin with
      // "layout/item_topic_" but fail the full comparison, so each of 670 to 673 accepts exactly
      // one tag.
      case  670: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/item_topic_image_0".equals(tag)) {
          return new ItemTopicImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_image is invalid. Received: " + tag);
      }
      case  672: {
        if ("layout/item_topic_list_0".equals(tag)) {
          return new ItemTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/item_topic_search_0".equals(tag)) {
          return new ItemTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_search is invalid. Received: " + tag);
      }
      // Ids 674 to 678 complete the item_ layouts in this block; the next case starts the layout_
      // names. That keeps the alphabetical order of full layout names unbroken across the id
      // sequence.
      case  674: {
        if ("layout/item_user_card_circle_0".equals(tag)) {
          return new ItemUserCardCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_card_circle is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/item_user_rocket_0".equals(tag)) {
          return new ItemUserRocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_rocket is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/item_wait_0".equals(tag)) {
          return new ItemWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait is invalid. Received: " + tag);
      }
      case  678: {
        if ("layout/item_work_float_receive_reword_0".equals(tag)) {
          return new ItemWorkFloatReceiveRewordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_float_receive_reword is invalid. Received: " + tag);
      }
      case  679: {
        // The "layout/" prefix is the same for every case, and the full layout name follows it, so
        // a layout whose own name begins with layout_ produces a tag that repeats the word.
        if ("layout/layout_attention_circle_footer_0".equals(tag)) {
          return new LayoutAttentionCircleFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attention_circle_footer is invalid. Received: " + tag);
      }
      // Id 680 accepts only "layout/layout_audio_bar_0". The tag "layout/layout_audio_bar_1_0"
      // belongs to 681, so passing it with 680 throws rather than building the neighbouring
      // binding.
      case  680: {
        if ("layout/layout_audio_bar_0".equals(tag)) {
          return new LayoutAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_bar is invalid. Received: " + tag);
      }
      case  681: {
        // The trailing "_0" comes after the layout's own "_1". Names that end in a digit therefore
        // stay distinct from one another and from the plain layout_audio_bar tag.
        if ("layout/layout_audio_bar_1_0".equals(tag)) {
          return new LayoutAudioBar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_bar_1 is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/layout_audio_bar_2_0".equals(tag)) {
          return new LayoutAudioBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_bar_2 is invalid. Received: " + tag);
      }
      case  683: {
        // The same rule applies at 683, where the expected tag is "layout/layout_bottom_view_2_0".
        // Dropping the "_2" gives a string that no case in 651 to 700 accepts, so that tag sent
        // with id 683 throws.
        if ("layout/layout_bottom_view_2_0".equals(tag)) {
          return new LayoutBottomView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_view_2 is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/layout_bottom_view_ip_0".equals(tag)) {
          return new LayoutBottomViewIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_view_ip is invalid. Received: " + tag);
      }
      case  685: {
        if ("layout/layout_bottom_view_kill_werewolf_0".equals(tag)) {
          return new LayoutBottomViewKillWerewolfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_view_kill_werewolf is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/layout_circle_chat_hall_text_0".equals(tag)) {
          return new LayoutCircleChatHallTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_chat_hall_text is invalid. Received: " + tag);
      }
      case  687: {
        if ("layout/layout_circle_content_0".equals(tag)) {
          return new LayoutCircleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_content is invalid. Received: " + tag);
      }
      // The message names the layout without the "layout/" prefix and "_0" suffix, so it never
      // prints the exact expected string. When a tag is rejected, compare the received value
      // against the literal in the if line.
      case  688: {
        if ("layout/layout_circle_info_0".equals(tag)) {
          return new LayoutCircleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_info is invalid. Received: " + tag);
      }
      case  689: {
        if ("layout/layout_circle_list_empty_0".equals(tag)) {
          return new LayoutCircleListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_list_empty is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/layout_circle_list_header_0".equals(tag)) {
          return new LayoutCircleListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_list_header is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/layout_common_tip_dialog_0".equals(tag)) {
          return new LayoutCommonTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_tip_dialog is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/layout_empty_attention_circle_0".equals(tag)) {
          return new LayoutEmptyAttentionCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_attention_circle is invalid. Received: " + tag);
      }
      // Every constructor receives the same two arguments in the same order, component first and
      // view second. A case added to this block must follow that order and keep its id unique
      // within the switch.
      case  693: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/layout_face_view_0".equals(tag)) {
          return new LayoutFaceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_view is invalid. Received: " + tag);
      }
      case  695: {
        if ("layout/layout_floating_music_player_0".equals(tag)) {
          return new LayoutFloatingMusicPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_floating_music_player is invalid. Received: " + tag);
      }
      case  696: {
        if ("layout/layout_fm_pk_bar_0".equals(tag)) {
          return new LayoutFmPkBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_pk_bar is invalid. Received: " + tag);
      }
      // As with every case, the literal's spelling is matched exactly. Since the message repeats
      // the same name, the message and the expected tag always agree for this case.
      case  697: {
        if ("layout/layout_fm_rocket_enterance_0".equals(tag)) {
          return new LayoutFmRocketEnteranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_rocket_enterance is invalid. Received: " + tag);
      }
      case  698: {
        if ("layout/layout_fm_room_pause_0".equals(tag)) {
          return new LayoutFmRoomPauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_room_pause is invalid. Received: " + tag);
      }
      // Ids 699 and 700 both begin with layout_gift_. Their full tags differ after that prefix, so
      // each accepts only its own.
      case  699: {
        if ("layout/layout_gift_hank_book_0".equals(tag)) {
          return new LayoutGiftHankBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_hank_book is invalid. Received: " + tag);
      }
      // Id 700 is the last case and the upper bound of this block. An id of 701 or above falls
      // through to the null return below, not to this case.
      case  700: {
        if ("layout/layout_gift_hint_view_0".equals(tag)) {
          return new LayoutGiftHintViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_hint_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 651 to 700. An unknown id is therefore signalled by null, which
    // stays distinct from a known id with a wrong tag, which always throws.
    return null;
  }

}
