/*
 * Turns a layout resource id plus the root view or views inflated from it into the matching data
 * binding object, and answers the reverse and name lookups the binding framework asks a mapper
 * for. A layout id is first translated through the static INTERNAL_LAYOUT_ID_LOOKUP table into an
 * internal id. getDataBinder then requires the view to carry a tag and picks the helper that owns
 * that internal id's block of 50; the helper checks the tag string before constructing the
 * binding. The View[] overload does the same for the few layouts whose bindings are built from an
 * array of roots, switching on the internal id directly. getLayoutId, convertBrIdToString and
 * collectDependencies only read static lookups or build a fresh list, so no instance state is
 * shared between calls.
 */
package com.bravatro.yuliao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.yuliao.databinding.FragmentMaskchatBindingImpl;
import com.bravatro.yuliao.databinding.ListItemPriceRecordBindingImpl;
import com.bravatro.yuliao.databinding.ListItemRecommendUserBindingImpl;
import com.bravatro.yuliao.databinding.ListItemRoomVisitBindingImpl;
import com.bravatro.yuliao.databinding.ListItemVisitBindingImpl;
import com.bravatro.yuliao.databinding.LivingHeaderBindingImpl;
import com.bravatro.yuliao.databinding.LivingRecommendSsBindingImpl;
import com.bravatro.yuliao.databinding.LivingSsBindingImpl;
import com.bravatro.yuliao.databinding.NewItemTopicListBindingImpl;
import com.bravatro.yuliao.databinding.NimSubscriptionBindingImpl;
import com.bravatro.yuliao.databinding.PartyInviteDialogBindingImpl;
import com.bravatro.yuliao.databinding.PkSearchRoomBindingImpl;
import com.bravatro.yuliao.databinding.PkSettingDialogBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkBeInviteBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkInviteDialogBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkRecordBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkSearchRoomBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkSettingBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkValueRankBindingImpl;
import com.bravatro.yuliao.databinding.RoomPkWaitBindingImpl;
import com.bravatro.yuliao.databinding.UserCollegeItemBindingImpl;
import com.bravatro.yuliao.databinding.UserCollegeSearchDialogBindingImpl;
import com.bravatro.yuliao.databinding.ViewAuctionQuoteItemBindingImpl;
import com.bravatro.yuliao.databinding.ViewBallEnergyBindingImpl;
import com.bravatro.yuliao.databinding.ViewFriendWallItemBindingImpl;
import com.bravatro.yuliao.databinding.ViewFriendWallLabelItemBindingImpl;
import com.bravatro.yuliao.databinding.ViewFriendWallTagItemBindingImpl;
import com.bravatro.yuliao.databinding.ViewHeadlineBindingImpl;
import com.bravatro.yuliao.databinding.ViewMiyouEntranceBindingImpl;
import com.bravatro.yuliao.databinding.ViewMsgActivityBindingImpl;
import com.bravatro.yuliao.databinding.ViewMsgOfficialBindingImpl;
import com.bravatro.yuliao.databinding.ViewNetworkDisplayBindingImpl;
import com.bravatro.yuliao.databinding.ViewPerformanceMonitorBindingImpl;
import com.bravatro.yuliao.databinding.ViewPersonHomepageCpViewBindingImpl;
import com.bravatro.yuliao.databinding.ViewRocketBubbleBindingImpl;
import com.bravatro.yuliao.databinding.ViewRoomActivityRankBindingImpl;
import com.bravatro.yuliao.databinding.ViewRoomFanBindingImpl;
import com.bravatro.yuliao.databinding.ViewRoomGiftRedPacketBindingImpl;
import com.bravatro.yuliao.databinding.ViewSudmgpManagerBindingImpl;
import com.bravatro.yuliao.databinding.ViewSudmgpPlayerItemBindingImpl;
import com.bravatro.yuliao.databinding.ViewWorkFloatBindingImpl;
import com.bravatro.yuliao.databinding.WalletFragmentRedbagBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper used by the data binding framework. Apart from reading static tables every method here is
 * stateless, so one instance can serve any number of inflations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to this mapper's internal id. SparseIntArray.get returns 0 for
     * keys that were never put, which is why callers treat only values above 0 as known layouts.
     * The 791 is only the initial capacity, and nothing in this class writes to the table, so its
     * contents must already be in place before getDataBinder is called.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(791);

    /**
     * Builds the binding for internal ids 751 to 791, the block numbered 15 that getDataBinder
     * routes here. Each case accepts only the exact tag string for its layout, with the "layout/"
     * prefix and "_0" suffix. Any other tag throws IllegalArgumentException naming the layout and
     * echoing the received tag, so a view inflated from the wrong layout fails loudly instead of
     * getting a mismatched binding.
     */
    private final ViewDataBinding internalGetViewDataBinding15(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // internalId is the already-translated id, not the resource id; ids outside 751 to 791
        // match no case and fall to the null return at the end.
        switch (internalId) {
            case 751: {
                // Calling equals on the literal rather than on tag means a null tag cannot throw
                // here; it would simply fail the match and reach the throw below, although
                // getDataBinder already rejects null tags before this point.
                if ("layout/list_item_price_record_0".equals(tag)) {
                    return new ListItemPriceRecordBindingImpl(component, view);
                }
                // The message uses the bare layout name without the prefix and suffix, and the
                // received tag is appended by string concatenation, so whatever object was set as
                // the tag shows up through its toString.
                throw new IllegalArgumentException("The tag for list_item_price_record is invalid. Received: " + tag);
            }
            case 752: {
                if ("layout/list_item_recommend_user_0".equals(tag)) {
                    return new ListItemRecommendUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_recommend_user is invalid. Received: " + tag);
            }
            case 753: {
                if ("layout/list_item_room_visit_0".equals(tag)) {
                    return new ListItemRoomVisitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_room_visit is invalid. Received: " + tag);
            }
            case 754: {
                if ("layout/list_item_visit_0".equals(tag)) {
                    return new ListItemVisitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_visit is invalid. Received: " + tag);
            }
            case 755: {
                if ("layout/living_header_0".equals(tag)) {
                    return new LivingHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for living_header is invalid. Received: " + tag);
            }
            case 756: {
                if ("layout/living_recommend_ss_0".equals(tag)) {
                    return new LivingRecommendSsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for living_recommend_ss is invalid. Received: " + tag);
            }
            case 757: {
                if ("layout/living_ss_0".equals(tag)) {
                    return new LivingSsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for living_ss is invalid. Received: " + tag);
            }
            case 758: {
                if ("layout/new_item_topic_list_0".equals(tag)) {
                    return new NewItemTopicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_item_topic_list is invalid. Received: " + tag);
            }
            case 759: {
                if ("layout/nim_subscription_0".equals(tag)) {
                    return new NimSubscriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nim_subscription is invalid. Received: " + tag);
            }
            case 760: {
                if ("layout/party_invite_dialog_0".equals(tag)) {
                    return new PartyInviteDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for party_invite_dialog is invalid. Received: " + tag);
            }
            case 761: {
                if ("layout/pk_search_room_0".equals(tag)) {
                    return new PkSearchRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pk_search_room is invalid. Received: " + tag);
            }
            case 762: {
                if ("layout/pk_setting_dialog_0".equals(tag)) {
                    return new PkSettingDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pk_setting_dialog is invalid. Received: " + tag);
            }
            case 763: {
                if ("layout/room_pk_be_invite_0".equals(tag)) {
                    return new RoomPkBeInviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_be_invite is invalid. Received: " + tag);
            }
            case 764: {
                if ("layout/room_pk_invite_dialog_0".equals(tag)) {
                    return new RoomPkInviteDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_invite_dialog is invalid. Received: " + tag);
            }
            case 765: {
                if ("layout/room_pk_record_0".equals(tag)) {
                    return new RoomPkRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_record is invalid. Received: " + tag);
            }
            case 766: {
                if ("layout/room_pk_search_room_0".equals(tag)) {
                    return new RoomPkSearchRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_search_room is invalid. Received: " + tag);
            }
            case 767: {
                if ("layout/room_pk_setting_0".equals(tag)) {
                    return new RoomPkSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_setting is invalid. Received: " + tag);
            }
            case 768: {
                if ("layout/room_pk_value_rank_0".equals(tag)) {
                    return new RoomPkValueRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_value_rank is invalid. Received: " + tag);
            }
            case 769: {
                if ("layout/room_pk_wait_0".equals(tag)) {
                    return new RoomPkWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for room_pk_wait is invalid. Received: " + tag);
            }
            case 770: {
                if ("layout/user_college_item_0".equals(tag)) {
                    return new UserCollegeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_college_item is invalid. Received: " + tag);
            }
            case 771: {
                if ("layout/user_college_search_dialog_0".equals(tag)) {
                    return new UserCollegeSearchDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_college_search_dialog is invalid. Received: " + tag);
            }
            case 772: {
                if ("layout/view_auction_quote_item_0".equals(tag)) {
                    return new ViewAuctionQuoteItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_auction_quote_item is invalid. Received: " + tag);
            }
            case 773: {
                if ("layout/view_ball_energy_0".equals(tag)) {
                    return new ViewBallEnergyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_ball_energy is invalid. Received: " + tag);
            }
            case 774: {
                if ("layout/view_friend_wall_item_0".equals(tag)) {
                    return new ViewFriendWallItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_friend_wall_item is invalid. Received: " + tag);
            }
            case 775: {
                if ("layout/view_friend_wall_label_item_0".equals(tag)) {
                    return new ViewFriendWallLabelItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_friend_wall_label_item is invalid. Received: " + tag);
            }
            case 776: {
                if ("layout/view_friend_wall_tag_item_0".equals(tag)) {
                    return new ViewFriendWallTagItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_friend_wall_tag_item is invalid. Received: " + tag);
            }
            case 777: {
                if ("layout/view_headline_0".equals(tag)) {
                    return new ViewHeadlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_headline is invalid. Received: " + tag);
            }
            case 778: {
                if ("layout/view_miyou_entrance_0".equals(tag)) {
                    return new ViewMiyouEntranceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_miyou_entrance is invalid. Received: " + tag);
            }
            case 779: {
                if ("layout/view_msg_activity_0".equals(tag)) {
                    return new ViewMsgActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_msg_activity is invalid. Received: " + tag);
            }
            case 780: {
                if ("layout/view_msg_official_0".equals(tag)) {
                    return new ViewMsgOfficialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_msg_official is invalid. Received: " + tag);
            }
            case 781: {
                if ("layout/view_network_display_0".equals(tag)) {
                    // This binding's constructor takes a View array, so the single root is wrapped
                    // in a one-element array. The same internal id is also handled by the View[]
                    // overload of getDataBinder, which passes the caller's array through
                    // unchanged.
                    return new ViewNetworkDisplayBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_network_display is invalid. Received: " + tag);
            }
            case 782: {
                if ("layout/view_performance_monitor_0".equals(tag)) {
                    return new ViewPerformanceMonitorBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_performance_monitor is invalid. Received: " + tag);
            }
            case 783: {
                if ("layout/view_person_homepage_cp_view_0".equals(tag)) {
                    return new ViewPersonHomepageCpViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_person_homepage_cp_view is invalid. Received: " + tag);
            }
            case 784: {
                if ("layout/view_rocket_bubble_0".equals(tag)) {
                    return new ViewRocketBubbleBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_rocket_bubble is invalid. Received: " + tag);
            }
            case 785: {
                if ("layout/view_room_activity_rank_0".equals(tag)) {
                    return new ViewRoomActivityRankBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_room_activity_rank is invalid. Received: " + tag);
            }
            case 786: {
                if ("layout/view_room_fan_0".equals(tag)) {
                    return new ViewRoomFanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_room_fan is invalid. Received: " + tag);
            }
            case 787: {
                if ("layout/view_room_gift_red_packet_0".equals(tag)) {
                    return new ViewRoomGiftRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_room_gift_red_packet is invalid. Received: " + tag);
            }
            case 788: {
                if ("layout/view_sudmgp_manager_0".equals(tag)) {
                    return new ViewSudmgpManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_sudmgp_manager is invalid. Received: " + tag);
            }
            case 789: {
                if ("layout/view_sudmgp_player_item_0".equals(tag)) {
                    return new ViewSudmgpPlayerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_sudmgp_player_item is invalid. Received: " + tag);
            }
            case 790: {
                if ("layout/view_work_float_0".equals(tag)) {
                    return new ViewWorkFloatBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_work_float is invalid. Received: " + tag);
            }
            // Highest id in this block: 791 gives (791 - 1) / 50 = 15, so it still lands here,
            // while 801 would give 16 and fall to the default branch in getDataBinder.
            case 791: {
                if ("layout/wallet_fragment_redbag_0".equals(tag)) {
                    return new WalletFragmentRedbagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wallet_fragment_redbag is invalid. Received: " + tag);
            }
        }
        // Reached only for ids routed to this block that have no case; the caller returns this
        // null unchanged.
        return null;
    }

    /**
     * Single-root path. An unregistered layout id yields null, a registered one whose view has no
     * tag throws RuntimeException, and a tag that does not match the layout throws
     * IllegalArgumentException from the helper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the public layout resource id into the internal id used by every switch
        // below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only values above 0 are treated as known; the SparseIntArray default of 0 for absent
        // keys sends unregistered layouts straight to the null return.
        if(localizedLayoutId > 0) {
            // The tag is read before dispatch because every helper compares it against its
            // expected layout string, and the null check below gives a clearer error than a failed
            // match would.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 internal layout ids.
            switch((localizedLayoutId - 1) / 50) {
                // Example: internal id 50 gives (50 - 1) / 50 = 0 and goes to
                // internalGetViewDataBinding0, while 51 gives 50 / 50 = 1. Subtracting 1 first
                // keeps ids 1 to 50 together in block 0, and id 751 gives 750 / 50 = 15.
                case 0:
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                case 1:
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                case 2:
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                case 3:
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                case 4:
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                case 5:
                    return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
                case 6:
                    return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
                case 7:
                    return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
                case 8:
                    return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
                case 9:
                    return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
                case 10:
                    return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
                case 11:
                    return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
                case 12:
                    return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
                case 13:
                    return internalGetViewDataBinding13(component, view, localizedLayoutId, tag);
                case 14:
                    return internalGetViewDataBinding14(component, view, localizedLayoutId, tag);
                // Block 15 spans 751 to 800, though its helper has cases only up to 791.
                case 15:
                    return internalGetViewDataBinding15(component, view, localizedLayoutId, tag);
                // Ids of 801 and above have no helper and fall through to the null return.
                default:
                    break;
            }
        }
        // Null covers both an unknown layout id and an internal id that its block's helper does
        // not handle.
        return null;
    }

    /**
     * Multi-root path, for layouts whose bindings are built from several root views. Only the
     * internal ids listed in its switch are supported; every other id, including ones the
     * single-view method accepts, returns null here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking for null and empty first keeps views[0] below from throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the remaining views in the array are handed to
            // the binding without inspection.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Unlike the single-view method there is no block split: the switch names internal ids
            // directly. Each case ends in return or throw, so none falls into the next even
            // without braces.
            switch(localizedLayoutId) {
	            // Internal id 382 appears only in this switch; the single-view method would route
	            // it to the block 7 helper, since (382 - 1) / 50 = 7.
	            case  382:
	                if ("layout/fragment_maskchat_0".equals(tag)) {
	                    return new FragmentMaskchatBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for fragment_maskchat is invalid. Received: " + tag);
	            // Ids 790, 781, 782, 784 and 785 are also handled in internalGetViewDataBinding15,
	            // which wraps a lone view in an array for these same constructors.
	            case  790:
	                if ("layout/view_work_float_0".equals(tag)) {
	                    return new ViewWorkFloatBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for view_work_float is invalid. Received: " + tag);
	            case  781:
	                if ("layout/view_network_display_0".equals(tag)) {
	                    return new ViewNetworkDisplayBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for view_network_display is invalid. Received: " + tag);
	            case  782:
	                if ("layout/view_performance_monitor_0".equals(tag)) {
	                    return new ViewPerformanceMonitorBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for view_performance_monitor is invalid. Received: " + tag);
	            case  784:
	                if ("layout/view_rocket_bubble_0".equals(tag)) {
	                    return new ViewRocketBubbleBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for view_rocket_bubble is invalid. Received: " + tag);
	            case  785:
	                if ("layout/view_room_activity_rank_0".equals(tag)) {
	                    return new ViewRoomActivityRankBindingImpl(component, views);
	                }
	                throw new IllegalArgumentException("The tag for view_room_activity_rank is invalid. Received: " + tag);
            }
        }
        // Also reached for an unknown layout id or an internal id with no case above.
        return null;
    }

    /**
     * Reverse lookup from a view tag string to a layout resource id, returning 0 for a null or
     * unknown tag so callers can use 0 as not found.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the lookup table.
        if (tag == null) {
            return 0;
        }
        // The result is held as an Integer so an absent key shows up as null; the conditional
        // below checks for that before unboxing, which would otherwise throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the name stored in InnerBrLookup.sKeys for a BR id with no fallback, so an id
        // that has no entry gets whatever that lookup yields for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers the framework should consult alongside this one; here that is only
     * the base adapters mapper from the data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry. A new list and a new mapper instance are created on every
        // call, so a caller that modifies the returned list does not affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
