/*
 * Turns a numeric layout id and the tag found on a view into the matching binding object for one
 * of fifty dialog layouts. The single method switches on the id and checks that the tag names the
 * layout that id stands for. Only then does it build that layout's binding from the caller's
 * component and view. A known id with the wrong tag is an error, but an id outside the handled
 * range is not: it yields null so the caller can treat it as unknown. No state is kept between
 * calls.
 */
package com.bravatro.yuliao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Has no fields, so one instance can serve any number of lookups. Everything it knows about
 * layouts lives in the switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Handles internalId values 151 through 200 and builds a new binding on every call, never a
     * cached one, so two calls with the same view give two distinct objects. The tag is typed
     * Object, and anything that is not a String equal to the expected text fails the check,
     * including null. Null does not cause a NullPointerException because the constant is the
     * receiver of equals. The component is only passed on to the constructor, so a null component
     * is not rejected here.
     */
    private final ViewDataBinding internalGetViewDataBinding3(androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
        // Each case is wrapped in braces so it has its own scope, and every branch either returns
        // or throws, so no case can fall through into the next. Tracing one call: id 151 with tag
        // "layout/dialog_blind_date_join_list_0" builds DialogBlindDateJoinListBindingImpl, while
        // 151 with any other tag throws. Ids 150 or 201 match no case and skip the switch
        // entirely.
        switch (internalId) {
            case 151: {
                // The comparison is exact and case-sensitive, so the whole string must match,
                // including the folder prefix and the trailing suffix. A tag of just
                // "dialog_blind_date_join_list" fails here.
                if ("layout/dialog_blind_date_join_list_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBlindDateJoinListBindingImpl(component, view);
                }
                // The message names the layout without its prefix or suffix and then appends the
                // received value. A null tag therefore reads "Received: null", which tells a
                // missing tag apart from a mismatched one.
                throw new IllegalArgumentException("The tag for dialog_blind_date_join_list is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/dialog_blind_invite_feedback_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBlindInviteFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_blind_invite_feedback is invalid. Received: " + tag);
            }
            // Ids rise by one per layout with no gaps from 151 to 200, and in this range they
            // follow the layout names in character-code order. For example, dialog_bottom_face
            // (153) sits between dialog_blind_invite_feedback (152) and dialog_box_help (154).
            case 153: {
                if ("layout/dialog_bottom_face_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBottomFaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_face is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/dialog_box_help_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBoxHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_help is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/dialog_box_jackpot_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBoxJackpotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_jackpot is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/dialog_box_more_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBoxMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_more is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/dialog_box_notify_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogBoxNotifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_notify is invalid. Received: " + tag);
            }
            // Every case has the same shape: a constant tag check, a constructor call, then an
            // exception naming the layout. The tag string and the binding class must name the same
            // layout, or a view would be handed a binding built for some other layout.
            case 158: {
                if ("layout/dialog_cartoon_load_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCartoonLoadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cartoon_load is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/dialog_choose_lover_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogChooseLoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_lover is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/dialog_circle_feed_back_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCircleFeedBackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_circle_feed_back is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/dialog_circle_operation_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCircleOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_circle_operation is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/dialog_circle_report_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCircleReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_circle_report is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/dialog_collection_room_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCollectionRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_collection_room is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/dialog_convene_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogConveneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_convene is invalid. Received: " + tag);
            }
            // The binding class name is the layout name in camel case with BindingImpl added. So
            // dialog_cp_show_detail maps to DialogCpShowDetailBindingImpl, and short parts such as
            // cp keep only their first letter upper-cased.
            case 165: {
                if ("layout/dialog_cp_show_detail_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCpShowDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cp_show_detail is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/dialog_cp_task_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCpTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cp_task is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/dialog_custom_wallet_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogCustomWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_wallet is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/dialog_divination_jackpot_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogDivinationJackpotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_divination_jackpot is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/dialog_diy_price_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogDiyPriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_diy_price is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/dialog_edit_live_time_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogEditLiveTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_live_time is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/dialog_emoji_gift_notify_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogEmojiGiftNotifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_emoji_gift_notify is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/dialog_enter_room_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogEnterRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_enter_room is invalid. Received: " + tag);
            }
            // Ids 173 and 174 show the character-code ordering. dialog_enter_room2 comes before
            // dialog_enter_room_1 because '2' has a lower code than '_'. Mixing the two cases up
            // would make the tag check throw for both views.
            case 173: {
                if ("layout/dialog_enter_room2_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogEnterRoom2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_enter_room2 is invalid. Received: " + tag);
            }
            case 174: {
                // Here the layout name itself ends in _1, and the trailing _0 is the separate
                // suffix that every tag in this switch carries. Trimming either one makes the
                // equals check fail and the case throw.
                if ("layout/dialog_enter_room_1_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogEnterRoom1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_enter_room_1 is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/dialog_erban_update_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogErbanUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_erban_update is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/dialog_exchange_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/dialog_feeling_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFeelingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_feeling is invalid. Received: " + tag);
            }
            // dialog_first_charge (178) sorts before dialog_first_charge2 (179) because a name
            // that is a prefix of another comes first. Each still needs its own full tag, so the
            // shorter tag never satisfies case 179.
            case 178: {
                if ("layout/dialog_first_charge_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFirstChargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_charge is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/dialog_first_charge2_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFirstCharge2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_charge2 is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/dialog_fm_author_wish_author_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmAuthorWishAuthorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_author_wish_author is invalid. Received: " + tag);
            }
            // Layouts 180 to 183 share the dialog_fm_author_wish prefix, and each maps to its own
            // binding class. A shared prefix gives no fallback: a tag must name exactly one of
            // them.
            case 181: {
                if ("layout/dialog_fm_author_wish_gift_select_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmAuthorWishGiftSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_author_wish_gift_select is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/dialog_fm_author_wish_guest_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmAuthorWishGuestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_author_wish_guest is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/dialog_fm_author_wish_modify_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmAuthorWishModifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_author_wish_modify is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/dialog_fm_link_line_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmLinkLineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_link_line is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/dialog_fm_open_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmOpenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_open is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/dialog_fm_pk_result_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmPkResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_pk_result is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/dialog_fm_room_hour_rank_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmRoomHourRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_room_hour_rank is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/dialog_fm_room_push_rank_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmRoomPushRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_room_push_rank is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/dialog_fm_room_rank_one_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFmRoomRankOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fm_room_rank_one is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/dialog_friend_wall_publish_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFriendWallPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_friend_wall_publish is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/dialog_friend_wall_res_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogFriendWallResBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_friend_wall_res is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/dialog_game_gift_notify_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGameGiftNotifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_game_gift_notify is invalid. Received: " + tag);
            }
            // Ids 193 to 195 share the dialog_gift_all_service prefix. The equals check compares
            // whole strings, so the tag for dialog_gift_all_service_level_one never satisfies case
            // 193 even though it starts with the same text.
            case 193: {
                if ("layout/dialog_gift_all_service_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftAllServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/dialog_gift_all_service_level_one_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftAllServiceLevelOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_one is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/dialog_gift_all_service_lucky_bag_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftAllServiceLuckyBagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_all_service_lucky_bag is invalid. Received: " + tag);
            }
            // The longest layout name in the range still follows the same rule. Its tag is the
            // prefix, the name and the suffix joined, and its class name is
            // DialogGiftExhibitionHallNotificationBindingImpl.
            case 196: {
                if ("layout/dialog_gift_exhibition_hall_notification_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftExhibitionHallNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_exhibition_hall_notification is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/dialog_gift_naming_room_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftNamingRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_naming_room is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/dialog_gift_package_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftPackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_package is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/dialog_gift_red_packet_info_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftRedPacketInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_red_packet_info is invalid. Received: " + tag);
            }
            // Case 200 is the last id handled here, so internalId 201 or higher goes straight to
            // the null return below. Negative ids and ids below 151 do the same.
            case 200: {
                if ("layout/dialog_gift_red_packet_rules_0".equals(tag)) {
                    return new com.bravatro.yuliao.databinding.DialogGiftRedPacketRulesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_red_packet_rules is invalid. Received: " + tag);
            }
        }
        // This is reached only when internalId matched no case, and the tag is never examined on
        // this path. An unknown id paired with a tag that looks valid still gives null, and a
        // caller that uses the result without checking it would fail.
        return null;
    }

}
