/*
 * Turns a layout id plus the tag found on an inflated root view into a new binding object for one
 * of fifty layouts. The single method switches on the id to pick a layout, then checks the tag
 * before constructing anything, so the id and the tag must both point to the same layout. Each
 * binding constructor receives the caller's component and view unchanged. The mapper keeps no
 * state, so calls can come in any order and never affect one another. A known id with a wrong tag
 * throws, while an id outside the switch yields null, which the caller must handle.
 */
package com.bravatro.yuliao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.yuliao.databinding.DialogWorkFloatTipBindingImpl;
import com.bravatro.yuliao.databinding.DialogWorkbenchBlindPlayerBindingImpl;
import com.bravatro.yuliao.databinding.DialogWorkbenchSinglePlayerBindingImpl;
import com.bravatro.yuliao.databinding.DialogXjasGameNotifyBindingImpl;
import com.bravatro.yuliao.databinding.DilaogGiftHankTipBindingImpl;
import com.bravatro.yuliao.databinding.DlgLimitIntimateBindBindingImpl;
import com.bravatro.yuliao.databinding.DlgLiveEndBindingImpl;
import com.bravatro.yuliao.databinding.DlgRoomMorePkBindingImpl;
import com.bravatro.yuliao.databinding.DlgRoomPkTimeSelectBindingImpl;
import com.bravatro.yuliao.databinding.DlgSendCandyTipBindingImpl;
import com.bravatro.yuliao.databinding.DlgWaitListBindingImpl;
import com.bravatro.yuliao.databinding.FmPkRecordItemBindingImpl;
import com.bravatro.yuliao.databinding.FmPkStartDialogBindingImpl;
import com.bravatro.yuliao.databinding.FmRankPkStartDialogBindingImpl;
import com.bravatro.yuliao.databinding.FmRoomPkItemBindingImpl;
import com.bravatro.yuliao.databinding.FmRoomPkRecordBindingImpl;
import com.bravatro.yuliao.databinding.FooterLuckyTreeBindingImpl;
import com.bravatro.yuliao.databinding.FragCircleVideoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentAboutMeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentAnnouncementBindingImpl;
import com.bravatro.yuliao.databinding.FragmentAttentionRoomBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBaseroomBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBlindFriendsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBlindFriendsNoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBlindFriendsYesBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBlindListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBlinddateBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBoxPrizeRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentBoxRankListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCircleCardBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCircleCommentBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCircleContentBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCircleDetailBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCircleFindBindingImpl;
import com.bravatro.yuliao.databinding.FragmentCommonWebViewBindingImpl;
import com.bravatro.yuliao.databinding.FragmentContactsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentDialogFmTitleBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditInfoExitDialogBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserBirthBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserCollegeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserHobbyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserNickBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserPhotoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserSexBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserSignBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserVideoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserVoiceBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEditUserVxBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEntertainBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEntertainNormalSsBindingImpl;

/**
 * Maps layout ids and their tags to generated view bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds view bindings for layout ids 301 to 350, returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case is a braced block that ends in either a return or a throw, so control never falls
    // through into the next case. A case added here must keep that shape, or it would run on into
    // the neighbouring layout's tag check.
    switch(localizedLayoutId) {
      // Example: id 301 with the tag "layout/dialog_work_float_tip_0" builds a
      // DialogWorkFloatTipBindingImpl. Id 301 with any other tag, including null, goes on to the
      // throw below.
      case  301: {
        // The string literal is the receiver of equals, so a null tag makes the comparison false
        // instead of raising a NullPointerException. A tag object that is not a String never
        // matches, even if its toString text is identical.
        if ("layout/dialog_work_float_tip_0".equals(tag)) {
          // The component and view go straight into the constructor. This method neither
          // null-checks them nor keeps a reference, and every successful call creates a fresh
          // binding, so passing the same view twice gives two distinct objects.
          return new DialogWorkFloatTipBindingImpl(component, view);
        }
        // The message uses the bare layout name, without the "layout/" prefix or the "_0" suffix,
        // and concatenates the received tag. A null tag therefore prints as "Received: null"
        // rather than failing while the message is built.
        throw new IllegalArgumentException("The tag for dialog_work_float_tip is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/dialog_workbench_blind_player_0".equals(tag)) {
          return new DialogWorkbenchBlindPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_workbench_blind_player is invalid. Received: " + tag);
      }
      case  303: {
        // Cases 302 and 303 share the stem dialog_workbench_, but each compares the whole tag. A
        // view tagged for the blind player that arrives with id 303 is rejected, not bound as a
        // single player.
        if ("layout/dialog_workbench_single_player_0".equals(tag)) {
          return new DialogWorkbenchSinglePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_workbench_single_player is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/dialog_xjas_game_notify_0".equals(tag)) {
          return new DialogXjasGameNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_xjas_game_notify is invalid. Received: " + tag);
      }
      case  305: {
        // The tag must match the layout name exactly as it is spelled here, dilaog_gift_hank_tip.
        // Renaming the layout means changing this literal, the binding class and the error text
        // together.
        if ("layout/dilaog_gift_hank_tip_0".equals(tag)) {
          return new DilaogGiftHankTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilaog_gift_hank_tip is invalid. Received: " + tag);
      }
      case  306: {
        // Throwing here, rather than returning null, keeps a tag mismatch on a known id apart from
        // an unknown id, which is the only path that reaches the null return at the end.
        if ("layout/dlg_limit_intimate_bind_0".equals(tag)) {
          return new DlgLimitIntimateBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_limit_intimate_bind is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/dlg_live_end_0".equals(tag)) {
          // Traced: id 307 with the tag "layout/dlg_live_end_1" fails equals because only the
          // suffix differs. The caller then receives "The tag for dlg_live_end is invalid.
          // Received: layout/dlg_live_end_1".
          return new DlgLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_live_end is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/dlg_room_more_pk_0".equals(tag)) {
          return new DlgRoomMorePkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_room_more_pk is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/dlg_room_pk_time_select_0".equals(tag)) {
          return new DlgRoomPkTimeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_room_pk_time_select is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/dlg_send_candy_tip_0".equals(tag)) {
          return new DlgSendCandyTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_send_candy_tip is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/dlg_wait_list_0".equals(tag)) {
          return new DlgWaitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_wait_list is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/fm_pk_record_item_0".equals(tag)) {
          return new FmPkRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_pk_record_item is invalid. Received: " + tag);
      }
      case  313: {
        // Ids 313 and 314 belong to fm_pk_start_dialog and fm_rank_pk_start_dialog, each with its
        // own tag. A view tagged for one but passed with the other's id throws instead of
        // producing a binding of the wrong class.
        if ("layout/fm_pk_start_dialog_0".equals(tag)) {
          return new FmPkStartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_pk_start_dialog is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/fm_rank_pk_start_dialog_0".equals(tag)) {
          return new FmRankPkStartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_rank_pk_start_dialog is invalid. Received: " + tag);
      }
      case  315: {
        // Ids 315 and 316 (fm_room_pk_item and fm_room_pk_record) differ only after their common
        // stem. Exact equality is what keeps each tag tied to its own binding class.
        if ("layout/fm_room_pk_item_0".equals(tag)) {
          return new FmRoomPkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_room_pk_item is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/fm_room_pk_record_0".equals(tag)) {
          return new FmRoomPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_room_pk_record is invalid. Received: " + tag);
      }
      case  317: {
        // Only the exact text with the "layout/" prefix and the "_0" suffix is accepted. A tag
        // such as "footer_lucky_tree" without its prefix is rejected, and the message below
        // reports it.
        if ("layout/footer_lucky_tree_0".equals(tag)) {
          return new FooterLuckyTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_lucky_tree is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/frag_circle_video_0".equals(tag)) {
          return new FragCircleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_circle_video is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/fragment_about_me_0".equals(tag)) {
          return new FragmentAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_me is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/fragment_announcement_0".equals(tag)) {
          return new FragmentAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/fragment_attention_room_0".equals(tag)) {
          return new FragmentAttentionRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_room is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/fragment_baseroom_0".equals(tag)) {
          return new FragmentBaseroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baseroom is invalid. Received: " + tag);
      }
      case  323: {
        // Ids 323 to 325 share the stem fragment_blind_friends. Because equals compares the full
        // string, "layout/fragment_blind_friends_no_0" never satisfies this check. A prefix test
        // would send the no and yes variants to the wrong binding.
        if ("layout/fragment_blind_friends_0".equals(tag)) {
          return new FragmentBlindFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_friends is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/fragment_blind_friends_no_0".equals(tag)) {
          return new FragmentBlindFriendsNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_friends_no is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/fragment_blind_friends_yes_0".equals(tag)) {
          return new FragmentBlindFriendsYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_friends_yes is invalid. Received: " + tag);
      }
      case  326: {
        // Ids 326 and 327 (fragment_blind_list and fragment_blinddate) start with the same letters
        // but are different strings. Each is checked only inside its own case, so neither can
        // build the other's binding.
        if ("layout/fragment_blind_list_0".equals(tag)) {
          return new FragmentBlindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_list is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/fragment_blinddate_0".equals(tag)) {
          return new FragmentBlinddateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blinddate is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/fragment_box_prize_record_0".equals(tag)) {
          return new FragmentBoxPrizeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_prize_record is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/fragment_box_rank_list_0".equals(tag)) {
          return new FragmentBoxRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_rank_list is invalid. Received: " + tag);
      }
      case  330: {
        // Ids 330 to 334 all begin fragment_circle_. Every layout has its own case, so finding a
        // layout costs one switch on the int plus a single string comparison, with no scan through
        // the other circle tags.
        if ("layout/fragment_circle_card_0".equals(tag)) {
          return new FragmentCircleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_card is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/fragment_circle_comment_0".equals(tag)) {
          return new FragmentCircleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_comment is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/fragment_circle_content_0".equals(tag)) {
          return new FragmentCircleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_content is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/fragment_circle_detail_0".equals(tag)) {
          return new FragmentCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_detail is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/fragment_circle_find_0".equals(tag)) {
          return new FragmentCircleFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_find is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/fragment_common_web_view_0".equals(tag)) {
          return new FragmentCommonWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/fragment_dialog_fm_title_0".equals(tag)) {
          return new FragmentDialogFmTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_fm_title is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/fragment_edit_info_exit_dialog_0".equals(tag)) {
          return new FragmentEditInfoExitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_info_exit_dialog is invalid. Received: " + tag);
      }
      case  339: {
        // Ids 339 to 348 cover the fragment_edit_user_ layouts one by one. Adding a new one means
        // giving it its own case, with its own tag literal and binding class, inside this switch.
        if ("layout/fragment_edit_user_birth_0".equals(tag)) {
          return new FragmentEditUserBirthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_birth is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/fragment_edit_user_college_0".equals(tag)) {
          return new FragmentEditUserCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_college is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/fragment_edit_user_hobby_0".equals(tag)) {
          return new FragmentEditUserHobbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_hobby is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/fragment_edit_user_nick_0".equals(tag)) {
          return new FragmentEditUserNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_nick is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/fragment_edit_user_photo_0".equals(tag)) {
          return new FragmentEditUserPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_photo is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/fragment_edit_user_sex_0".equals(tag)) {
          return new FragmentEditUserSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_sex is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/fragment_edit_user_sign_0".equals(tag)) {
          return new FragmentEditUserSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_sign is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/fragment_edit_user_video_0".equals(tag)) {
          return new FragmentEditUserVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_video is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/fragment_edit_user_voice_0".equals(tag)) {
          return new FragmentEditUserVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_voice is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/fragment_edit_user_vx_0".equals(tag)) {
          return new FragmentEditUserVxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_vx is invalid. Received: " + tag);
      }
      case  349: {
        // Ids 349 and 350 share the stem fragment_entertain. The tag "layout/fragment_entertain_0"
        // is not a prefix of the 350 tag either, because the "_0" comes right after the stem.
        if ("layout/fragment_entertain_0".equals(tag)) {
          return new FragmentEntertainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertain is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/fragment_entertain_normal_ss_0".equals(tag)) {
          // Id 350 is the highest label in the switch. Any id above it or below 301 skips every
          // case, whatever its tag.
          return new FragmentEntertainNormalSsBindingImpl(component, view);
        }
        // As in every case, the thrown IllegalArgumentException leaves this method at once. No
        // binding is built and null is not returned for a known id.
        throw new IllegalArgumentException("The tag for fragment_entertain_normal_ss is invalid. Received: " + tag);
      }
    }
    // Reached only when no case label matched. Every matched id either returns or throws, so null
    // here always means an id outside 301 to 350, never a bad tag. Example: id 351 returns null
    // even with the tag "layout/fragment_entertain_normal_ss_0".
    return null;
  }

}
