/*
 * Turns a numeric layout id, a root View and that view's tag into the matching data binding
 * object, for ids 451 through 500. It does this inside a subclass of the androidx
 * DataBinderMapper. A single switch picks the case for the id. Inside that case the tag must equal
 * one fixed string that names the same layout, and only then is the binding class built from the
 * component and the view. A tag that disagrees with the id ends in an IllegalArgumentException
 * rather than a wrong binding. An id outside the range yields null, leaving it unhandled here.
 */
package com.bravatro.yuliao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.yuliao.databinding.FragmentRedRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRexylerviewBindBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomCommonBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomContributeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomContributeTabBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomFavorBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomManagerUserListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomPkValueRankBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomRankBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomRankListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomRecommendBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomRiskWarnBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomUserListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentRoomUserMuteWordListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSearchRoomBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSearchUserBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSendAllRoomRedEnvelopeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSendRoomExclusiveRedEnvelopeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSendRoomRedEnvelopeBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSilverRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSingleFriendsBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSingleFriendsNoBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSingleFriendsYesBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSingleListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSongOrderBindingImpl;
import com.bravatro.yuliao.databinding.FragmentSongRecordBindingImpl;
import com.bravatro.yuliao.databinding.FragmentTeamListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentVisitorListBindingImpl;
import com.bravatro.yuliao.databinding.FragmentWorkFloatDetailBindingImpl;
import com.bravatro.yuliao.databinding.FragmentXrexylerviewBindingImpl;
import com.bravatro.yuliao.databinding.FragmentZegoMusicBindingImpl;
import com.bravatro.yuliao.databinding.GiftRedPacketResultBindingImpl;
import com.bravatro.yuliao.databinding.HeaderIndexHotBindingImpl;
import com.bravatro.yuliao.databinding.HeaderLiveRecommendBindingImpl;
import com.bravatro.yuliao.databinding.HeaderTeamCurrencyBillBindingImpl;
import com.bravatro.yuliao.databinding.HomeHeaderBindingImpl;
import com.bravatro.yuliao.databinding.HomeMeBindingImpl;
import com.bravatro.yuliao.databinding.HomeNewIndexBindingImpl;
import com.bravatro.yuliao.databinding.HomeSsBindingImpl;
import com.bravatro.yuliao.databinding.IncludeCloseBottomBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmAuthorWishContributelistBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmCarouselNewuserBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmCarouselPkNewuserBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmCpNewuserBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmNewuserBindingImpl;
import com.bravatro.yuliao.databinding.IncludeFmPkNewuserBindingImpl;
import com.bravatro.yuliao.databinding.IncludeMeNobleNewBindingImpl;
import com.bravatro.yuliao.databinding.IncludeMyWalletBalanceBindingImpl;
import com.bravatro.yuliao.databinding.IncludeMyWalletHeaderBindingImpl;
import com.bravatro.yuliao.databinding.IncludePersonalHomepageBottomBindingImpl;

/**
 * Declares no fields, so the lookup below keeps no state between calls and depends only on its
 * four arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids 451 to 500 to their generated binding implementations,
     * validating each tag and returning null for unknown ids.
     */
    private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Switches on the int id alone. The tag is looked at only after a case is chosen, so it never
    // selects the binding; it can only confirm or reject the one the id picked. Every case body
    // either returns or throws, so control never falls through into the next case even though no
    // case ends in break.
    switch (localizedLayoutId) {
        // Id 451 shows the pattern all fifty cases share: compare the tag with one literal, build
        // the binding on a match, throw otherwise.
        case  451: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. A tag that is not a String also gives false, since String.equals
          // matches only another String with the same characters.
          if ("layout/fragment_red_record_0".equals(tag)) {
            // Hands the caller's component and view straight to the constructor; nothing else
            // about them is checked or changed here.
            return new FragmentRedRecordBindingImpl(component, view);
          }
          // Reached for any tag other than the exact literal, including null. With a null tag the
          // message ends in "Received: null", because string concatenation prints null rather than
          // failing. A tag from another layout, such as "layout/fragment_room_common_0" arriving
          // with id 451, also lands here instead of building the binding for id 453.
          throw new IllegalArgumentException("The tag for fragment_red_record is invalid. Received: " + tag);
        }
        case  452: {
          // The match is on the whole string, so this literal and the one under id 480 are told
          // apart only by their exact characters; a tag for one never builds the other.
          if ("layout/fragment_rexylerview_bind_0".equals(tag)) {
            return new FragmentRexylerviewBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rexylerview_bind is invalid. Received: " + tag);
        }
        case  453: {
          if ("layout/fragment_room_common_0".equals(tag)) {
            return new FragmentRoomCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_common is invalid. Received: " + tag);
        }
        case  454: {
          if ("layout/fragment_room_contribute_0".equals(tag)) {
            return new FragmentRoomContributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_contribute is invalid. Received: " + tag);
        }
        case  455: {
          // Id 455 sits next to id 454, whose layout name is a prefix of this one. Because equals
          // compares whole strings, the tag "layout/fragment_room_contribute_0" sent with id 455
          // fails here and throws.
          if ("layout/fragment_room_contribute_tab_0".equals(tag)) {
            return new FragmentRoomContributeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_contribute_tab is invalid. Received: " + tag);
        }
        case  456: {
          if ("layout/fragment_room_favor_0".equals(tag)) {
            return new FragmentRoomFavorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_favor is invalid. Received: " + tag);
        }
        case  457: {
          if ("layout/fragment_room_manager_user_list_0".equals(tag)) {
            return new FragmentRoomManagerUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_manager_user_list is invalid. Received: " + tag);
        }
        case  458: {
          if ("layout/fragment_room_pk_value_rank_0".equals(tag)) {
            return new FragmentRoomPkValueRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_pk_value_rank is invalid. Received: " + tag);
        }
        case  459: {
          // Whole-string comparison also keeps 459 and 460 apart.
          // "layout/fragment_room_rank_list_0" does not equal this literal, so passing it with id
          // 459 throws rather than building this binding.
          if ("layout/fragment_room_rank_0".equals(tag)) {
            return new FragmentRoomRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_rank is invalid. Received: " + tag);
        }
        case  460: {
          if ("layout/fragment_room_rank_list_0".equals(tag)) {
            return new FragmentRoomRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_rank_list is invalid. Received: " + tag);
        }
        case  461: {
          if ("layout/fragment_room_recommend_0".equals(tag)) {
            return new FragmentRoomRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_recommend is invalid. Received: " + tag);
        }
        case  462: {
          if ("layout/fragment_room_risk_warn_0".equals(tag)) {
            return new FragmentRoomRiskWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_risk_warn is invalid. Received: " + tag);
        }
        case  463: {
          if ("layout/fragment_room_user_list_0".equals(tag)) {
            return new FragmentRoomUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_user_list is invalid. Received: " + tag);
        }
        case  464: {
          if ("layout/fragment_room_user_mute_word_list_0".equals(tag)) {
            return new FragmentRoomUserMuteWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_user_mute_word_list is invalid. Received: " + tag);
        }
        case  465: {
          if ("layout/fragment_search_room_0".equals(tag)) {
            return new FragmentSearchRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_room is invalid. Received: " + tag);
        }
        case  466: {
          // The trailing _0 is part of the literal. A tag with another suffix on the same layout
          // name, say "layout/fragment_search_user_1", fails this check and reaches the throw
          // below.
          if ("layout/fragment_search_user_0".equals(tag)) {
            return new FragmentSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
        }
        case  467: {
          // Ids 467 to 469 cover three layouts whose names share most of their text. Each id is
          // matched only against its own full literal, so an id paired with a sibling's tag
          // throws.
          if ("layout/fragment_send_all_room_red_envelope_0".equals(tag)) {
            return new FragmentSendAllRoomRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_all_room_red_envelope is invalid. Received: " + tag);
        }
        case  468: {
          if ("layout/fragment_send_room_exclusive_red_envelope_0".equals(tag)) {
            return new FragmentSendRoomExclusiveRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_room_exclusive_red_envelope is invalid. Received: " + tag);
        }
        case  469: {
          if ("layout/fragment_send_room_red_envelope_0".equals(tag)) {
            return new FragmentSendRoomRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_room_red_envelope is invalid. Received: " + tag);
        }
        case  470: {
          if ("layout/fragment_silver_record_0".equals(tag)) {
            return new FragmentSilverRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_silver_record is invalid. Received: " + tag);
        }
        case  471: {
          if ("layout/fragment_single_friends_0".equals(tag)) {
            return new FragmentSingleFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_friends is invalid. Received: " + tag);
        }
        case  472: {
          // Worked example: id 472 with the tag "layout/fragment_single_friends_0" fails this
          // equals, because that tag belongs to id 471, and the throw below fires. Only
          // "layout/fragment_single_friends_no_0" builds this binding.
          if ("layout/fragment_single_friends_no_0".equals(tag)) {
            return new FragmentSingleFriendsNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_friends_no is invalid. Received: " + tag);
        }
        case  473: {
          // The same holds one id later. The _no tag from id 472 or the plain tag from id 471 sent
          // with 473 is rejected, so the three neighbouring layouts can never be swapped by a
          // mismatched tag.
          if ("layout/fragment_single_friends_yes_0".equals(tag)) {
            return new FragmentSingleFriendsYesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_friends_yes is invalid. Received: " + tag);
        }
        case  474: {
          if ("layout/fragment_single_list_0".equals(tag)) {
            return new FragmentSingleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_list is invalid. Received: " + tag);
        }
        case  475: {
          if ("layout/fragment_song_order_0".equals(tag)) {
            return new FragmentSongOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_order is invalid. Received: " + tag);
        }
        case  476: {
          // Ids 475 and 476 differ only in the word after fragment_song_. A swapped tag between
          // them throws rather than yielding the other binding.
          if ("layout/fragment_song_record_0".equals(tag)) {
            return new FragmentSongRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_record is invalid. Received: " + tag);
        }
        case  477: {
          if ("layout/fragment_team_list_0".equals(tag)) {
            return new FragmentTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
        }
        case  478: {
          if ("layout/fragment_visitor_list_0".equals(tag)) {
            return new FragmentVisitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_list is invalid. Received: " + tag);
        }
        case  479: {
          if ("layout/fragment_work_float_detail_0".equals(tag)) {
            return new FragmentWorkFloatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_float_detail is invalid. Received: " + tag);
        }
        case  480: {
          // Counterpart of id 452: a longer name that contains that one, still matched only by its
          // complete literal.
          if ("layout/fragment_xrexylerview_0".equals(tag)) {
            return new FragmentXrexylerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xrexylerview is invalid. Received: " + tag);
        }
        case  481: {
          if ("layout/fragment_zego_music_0".equals(tag)) {
            return new FragmentZegoMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zego_music is invalid. Received: " + tag);
        }
        case  482: {
          // From id 482 on, the layout names stop beginning with fragment_. The checking is
          // unchanged, since each case still compares the tag against one full literal.
          if ("layout/gift_red_packet_result_0".equals(tag)) {
            return new GiftRedPacketResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_red_packet_result is invalid. Received: " + tag);
        }
        case  483: {
          if ("layout/header_index_hot_0".equals(tag)) {
            return new HeaderIndexHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_index_hot is invalid. Received: " + tag);
        }
        case  484: {
          if ("layout/header_live_recommend_0".equals(tag)) {
            return new HeaderLiveRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_live_recommend is invalid. Received: " + tag);
        }
        case  485: {
          if ("layout/header_team_currency_bill_0".equals(tag)) {
            return new HeaderTeamCurrencyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_team_currency_bill is invalid. Received: " + tag);
        }
        case  486: {
          if ("layout/home_header_0".equals(tag)) {
            return new HomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header is invalid. Received: " + tag);
        }
        case  487: {
          if ("layout/home_me_0".equals(tag)) {
            return new HomeMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_me is invalid. Received: " + tag);
        }
        case  488: {
          if ("layout/home_new_index_0".equals(tag)) {
            return new HomeNewIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_new_index is invalid. Received: " + tag);
        }
        case  489: {
          if ("layout/home_ss_0".equals(tag)) {
            return new HomeSsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ss is invalid. Received: " + tag);
        }
        case  490: {
          // Ids 490 to 500 use names beginning with include_. Each is validated the same way, with
          // no special handling for this group.
          if ("layout/include_close_bottom_0".equals(tag)) {
            return new IncludeCloseBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_close_bottom is invalid. Received: " + tag);
        }
        case  491: {
          if ("layout/include_fm_author_wish_contributelist_0".equals(tag)) {
            return new IncludeFmAuthorWishContributelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_author_wish_contributelist is invalid. Received: " + tag);
        }
        case  492: {
          if ("layout/include_fm_carousel_newuser_0".equals(tag)) {
            return new IncludeFmCarouselNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_carousel_newuser is invalid. Received: " + tag);
        }
        case  493: {
          // The only difference from the id 492 literal is the inserted pk_. A tag for 492 given
          // with 493, or the reverse, fails its equals and throws.
          if ("layout/include_fm_carousel_pk_newuser_0".equals(tag)) {
            return new IncludeFmCarouselPkNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_carousel_pk_newuser is invalid. Received: " + tag);
        }
        case  494: {
          if ("layout/include_fm_cp_newuser_0".equals(tag)) {
            return new IncludeFmCpNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_cp_newuser is invalid. Received: " + tag);
        }
        case  495: {
          if ("layout/include_fm_newuser_0".equals(tag)) {
            return new IncludeFmNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_newuser is invalid. Received: " + tag);
        }
        case  496: {
          if ("layout/include_fm_pk_newuser_0".equals(tag)) {
            return new IncludeFmPkNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fm_pk_newuser is invalid. Received: " + tag);
        }
        case  497: {
          if ("layout/include_me_noble_new_0".equals(tag)) {
            return new IncludeMeNobleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_me_noble_new is invalid. Received: " + tag);
        }
        case  498: {
          if ("layout/include_my_wallet_balance_0".equals(tag)) {
            return new IncludeMyWalletBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_wallet_balance is invalid. Received: " + tag);
        }
        case  499: {
          // Ids 498 and 499 share the include_my_wallet_ prefix. Each builds its binding only for
          // its own full tag.
          if ("layout/include_my_wallet_header_0".equals(tag)) {
            return new IncludeMyWalletHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_wallet_header is invalid. Received: " + tag);
        }
        case  500: {
          // Id 500 is the highest id handled here; a match builds the last binding in the range.
          if ("layout/include_personal_homepage_bottom_0".equals(tag)) {
            return new IncludePersonalHomepageBottomBindingImpl(component, view);
          }
          // As in every case, this throw ends the call, so a bad tag for id 500 never reaches the
          // null return below.
          throw new IllegalArgumentException("The tag for include_personal_homepage_bottom is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matched, that is for ids below 451 or above 500. For example, id
    // 450 or 501 returns null here without the tag being examined, so even a null tag raises no
    // exception on this path.
    return null;
  }

  
}
