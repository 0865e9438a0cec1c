/*
 * Turns an internal layout id and the tag found on an inflated root view into the matching data
 * binding object for the fragment layouts in the 351 to 400 block. The single helper switches on
 * the id and compares the tag with the exact tag string expected for that id. Only after that
 * check does it construct the binding, handing it the binding component and the root view. A tag
 * that does not match throws at once, so no binding is ever built over the wrong view tree. An id
 * outside the block yields null, and no state is kept between calls.
 */
package com.bravatro.yuliao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.yuliao.databinding.FragmentEntertainRecommendSsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentEntertainSsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFindPlayPublishMessageBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesFirstBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesHelpBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesSecondBindingImpl;
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesThirdBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGameHomeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGameInviteFirendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGiftPanelBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGiftPanelOldBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGiftRedPacketRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGiftRedPacketRecordPageBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGiftRedPacketSendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGuardDetailBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGuardianRankBindingImpl;
import com.bravatro.yuliao.databinding.FragmentGuideBindingImpl;
import com.bravatro.yuliao.databinding.FragmentHomeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentHomepageAnimBindingImpl;
import com.bravatro.yuliao.databinding.FragmentHotLivingBindingImpl;
import com.bravatro.yuliao.databinding.FragmentHotLivingNewBindingImpl;
import com.bravatro.yuliao.databinding.FragmentIndexBindingImpl;
import com.bravatro.yuliao.databinding.FragmentIndexRecommendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentInfoCompleteDialogBindingImpl;
import com.bravatro.yuliao.databinding.FragmentKtvSongClickedListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentKtvSongListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentKtvSongOrderBindingImpl;
import com.bravatro.yuliao.databinding.FragmentLiveBindingImpl;
import com.bravatro.yuliao.databinding.FragmentLiveRecommendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentLuckyTreeTipsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMaskchatBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMe2BindingImpl;
import com.bravatro.yuliao.databinding.FragmentModifyNicknameBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMsgSsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMyBgWallBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMyBubbleBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMyCarBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMyPlateBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMyRoomBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMySongOrderBindingImpl;
import com.bravatro.yuliao.databinding.FragmentMySongPriceBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewCircleFindBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexGameBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexIpImageListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexPartyBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexPartyListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexPartyRecommendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentNewIndexRecommendBindingImpl;

/**
 * Extends the androidx DataBinderMapper type; the shown part holds no fields, so each lookup
 * depends only on its arguments and needs no setup or call order, and the same id can be resolved
 * any number of times.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 351..400 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next one
    // even though none has a break; only ids that match no case reach the null return at the end.
    switch(internalId) {
      // Ids in this block rise with the layout names in alphabetical order, from
      // fragment_entertain_recommend_ss at 351 to fragment_new_index_recommend at 400, so the case
      // for a given layout can be found by its name.
      case  351:
        // The literal sits on the left of equals, so a null tag simply compares false and reaches
        // the throw below, where string concatenation prints it as the text null, rather than
        // failing with a NullPointerException on this line.
        if ("layout/fragment_entertain_recommend_ss_0".equals(tag)) {
          // The component argument is passed through unchanged to every constructor; this method
          // never reads it, so whatever the caller supplied, including null, reaches the binding
          // as is.
          return new FragmentEntertainRecommendSsBindingImpl(component, view);
        }
        // The message carries both the expected layout name and the tag actually received, so a
        // mismatch, such as a view tagged for another layout reaching this id, can be traced from
        // the exception text alone.
        throw new IllegalArgumentException("The tag for fragment_entertain_recommend_ss is invalid. Received: " + tag);
      case  352:
        if ("layout/fragment_entertain_ss_0".equals(tag)) {
          return new FragmentEntertainSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertain_ss is invalid. Received: " + tag);
      case  353:
        if ("layout/fragment_find_play_publish_message_0".equals(tag)) {
          return new FragmentFindPlayPublishMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_play_publish_message is invalid. Received: " + tag);
      case  354:
        if ("layout/fragment_fm_headlines_0".equals(tag)) {
          return new FragmentFmHeadlinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines is invalid. Received: " + tag);
      case  355:
        if ("layout/fragment_fm_headlines_first_0".equals(tag)) {
          return new FragmentFmHeadlinesFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_first is invalid. Received: " + tag);
      case  356:
        if ("layout/fragment_fm_headlines_help_0".equals(tag)) {
          return new FragmentFmHeadlinesHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_help is invalid. Received: " + tag);
      case  357:
        if ("layout/fragment_fm_headlines_second_0".equals(tag)) {
          return new FragmentFmHeadlinesSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_second is invalid. Received: " + tag);
      case  358:
        if ("layout/fragment_fm_headlines_third_0".equals(tag)) {
          return new FragmentFmHeadlinesThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_third is invalid. Received: " + tag);
      case  359:
        if ("layout/fragment_game_home_0".equals(tag)) {
          return new FragmentGameHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_home is invalid. Received: " + tag);
      case  360:
        if ("layout/fragment_game_invite_firend_0".equals(tag)) {
          return new FragmentGameInviteFirendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_invite_firend is invalid. Received: " + tag);
      case  361:
        if ("layout/fragment_gift_panel_0".equals(tag)) {
          return new FragmentGiftPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_panel is invalid. Received: " + tag);
      case  362:
        // Layouts whose names share a prefix, such as fragment_gift_panel at 361 and
        // fragment_gift_panel_old at 362, are told apart only by the full tag string, so each id
        // accepts its own tag and rejects the other's.
        if ("layout/fragment_gift_panel_old_0".equals(tag)) {
          return new FragmentGiftPanelOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_panel_old is invalid. Received: " + tag);
      case  363:
        if ("layout/fragment_gift_red_packet_record_0".equals(tag)) {
          return new FragmentGiftRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_red_packet_record is invalid. Received: " + tag);
      case  364:
        if ("layout/fragment_gift_red_packet_record_page_0".equals(tag)) {
          return new FragmentGiftRedPacketRecordPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_red_packet_record_page is invalid. Received: " + tag);
      case  365:
        if ("layout/fragment_gift_red_packet_send_0".equals(tag)) {
          return new FragmentGiftRedPacketSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_red_packet_send is invalid. Received: " + tag);
      case  366:
        if ("layout/fragment_guard_detail_0".equals(tag)) {
          return new FragmentGuardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_detail is invalid. Received: " + tag);
      case  367:
        if ("layout/fragment_guardian_rank_0".equals(tag)) {
          return new FragmentGuardianRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardian_rank is invalid. Received: " + tag);
      case  368:
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      case  369:
        // Worked example: id 369 with tag "layout/fragment_home_0" builds a
        // FragmentHomeBindingImpl over the given view, while the same id with tag
        // "layout/fragment_me2_0" fails this comparison and throws, even though that tag is the
        // one id 383 accepts.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case  370:
        if ("layout/fragment_homepage_anim_0".equals(tag)) {
          return new FragmentHomepageAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_anim is invalid. Received: " + tag);
      case  371:
        if ("layout/fragment_hot_living_0".equals(tag)) {
          return new FragmentHotLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_living is invalid. Received: " + tag);
      case  372:
        if ("layout/fragment_hot_living_new_0".equals(tag)) {
          return new FragmentHotLivingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_living_new is invalid. Received: " + tag);
      case  373:
        // The expected tag is the layout name with a trailing _0, and the comparison is exact and
        // case sensitive, so a root view carrying the same layout name with any other suffix or
        // casing does not equal the literal and lands on the throw.
        if ("layout/fragment_index_0".equals(tag)) {
          return new FragmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      case  374:
        if ("layout/fragment_index_recommend_0".equals(tag)) {
          return new FragmentIndexRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_recommend is invalid. Received: " + tag);
      case  375:
        if ("layout/fragment_info_complete_dialog_0".equals(tag)) {
          return new FragmentInfoCompleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_complete_dialog is invalid. Received: " + tag);
      case  376:
        if ("layout/fragment_ktv_song_clicked_list_0".equals(tag)) {
          return new FragmentKtvSongClickedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_song_clicked_list is invalid. Received: " + tag);
      case  377:
        if ("layout/fragment_ktv_song_list_0".equals(tag)) {
          return new FragmentKtvSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_song_list is invalid. Received: " + tag);
      case  378:
        // The id, the tag literal and the constructor in each case belong together; editing only
        // the literal makes every lookup for that layout throw while its views still carry the old
        // tag, and swapping constructors between cases binds a view tree of one layout with the
        // class of another.
        if ("layout/fragment_ktv_song_order_0".equals(tag)) {
          return new FragmentKtvSongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_song_order is invalid. Received: " + tag);
      case  379:
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      case  380:
        if ("layout/fragment_live_recommend_0".equals(tag)) {
          return new FragmentLiveRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_recommend is invalid. Received: " + tag);
      case  381:
        if ("layout/fragment_lucky_tree_tips_0".equals(tag)) {
          return new FragmentLuckyTreeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_tree_tips is invalid. Received: " + tag);
      case  382:
        if ("layout/fragment_maskchat_0".equals(tag)) {
          // Unlike every other case here, this binding's constructor takes an array of root views,
          // so the single view is wrapped in a one-element array; the tag check before it works
          // the same way as in the other cases.
          return new FragmentMaskchatBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_maskchat is invalid. Received: " + tag);
      case  383:
        if ("layout/fragment_me2_0".equals(tag)) {
          return new FragmentMe2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me2 is invalid. Received: " + tag);
      case  384:
        if ("layout/fragment_modify_nickname_0".equals(tag)) {
          return new FragmentModifyNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_nickname is invalid. Received: " + tag);
      case  385:
        if ("layout/fragment_msg_ss_0".equals(tag)) {
          return new FragmentMsgSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_ss is invalid. Received: " + tag);
      case  386:
        // Ids 386 to 392 cover the fragment_my_ layouts; like every case here, each call
        // constructs a new binding object, since nothing in this method caches or reuses an
        // earlier result for the same view or id.
        if ("layout/fragment_my_bg_wall_0".equals(tag)) {
          return new FragmentMyBgWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bg_wall is invalid. Received: " + tag);
      case  387:
        if ("layout/fragment_my_bubble_0".equals(tag)) {
          return new FragmentMyBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bubble is invalid. Received: " + tag);
      case  388:
        if ("layout/fragment_my_car_0".equals(tag)) {
          return new FragmentMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car is invalid. Received: " + tag);
      case  389:
        if ("layout/fragment_my_plate_0".equals(tag)) {
          return new FragmentMyPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_plate is invalid. Received: " + tag);
      case  390:
        if ("layout/fragment_my_room_0".equals(tag)) {
          return new FragmentMyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_room is invalid. Received: " + tag);
      case  391:
        if ("layout/fragment_my_song_order_0".equals(tag)) {
          return new FragmentMySongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_song_order is invalid. Received: " + tag);
      case  392:
        if ("layout/fragment_my_song_price_0".equals(tag)) {
          return new FragmentMySongPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_song_price is invalid. Received: " + tag);
      case  393:
        if ("layout/fragment_new_circle_find_0".equals(tag)) {
          return new FragmentNewCircleFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_circle_find is invalid. Received: " + tag);
      case  394:
        // fragment_new_index at 394 and its variants at 395 to 400 each need their own exact tag;
        // a view tagged "layout/fragment_new_index_0" that reaches id 395 throws instead of being
        // bound as the game variant.
        if ("layout/fragment_new_index_0".equals(tag)) {
          return new FragmentNewIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index is invalid. Received: " + tag);
      case  395:
        if ("layout/fragment_new_index_game_0".equals(tag)) {
          return new FragmentNewIndexGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_game is invalid. Received: " + tag);
      case  396:
        if ("layout/fragment_new_index_ip_image_list_0".equals(tag)) {
          return new FragmentNewIndexIpImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_ip_image_list is invalid. Received: " + tag);
      case  397:
        if ("layout/fragment_new_index_party_0".equals(tag)) {
          return new FragmentNewIndexPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_party is invalid. Received: " + tag);
      case  398:
        if ("layout/fragment_new_index_party_list_0".equals(tag)) {
          return new FragmentNewIndexPartyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_party_list is invalid. Received: " + tag);
      case  399:
        if ("layout/fragment_new_index_party_recommend_0".equals(tag)) {
          return new FragmentNewIndexPartyRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_party_recommend is invalid. Received: " + tag);
      case  400:
        // Id 400 is the last one this block handles; id 401 and any id below 351 match no case in
        // this switch and go straight to the null return.
        if ("layout/fragment_new_index_recommend_0".equals(tag)) {
          return new FragmentNewIndexRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_recommend is invalid. Received: " + tag);
    }
    // Reached only for ids outside 351..400, since every listed case returns or throws first; for
    // example id 350 or 401 returns null here without the tag being read at all, so no exception
    // is raised and no binding is created for that view.
    return null;
  }
}
