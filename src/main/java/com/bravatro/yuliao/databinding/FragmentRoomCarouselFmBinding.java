/*
 * Holds typed references to the child views of the fragment_room_carousel_fm layout, so callers
 * avoid repeated findViewById lookups. There are two ways to get an instance. inflate inflates the
 * layout straight into a given parent and then binds that parent. bind looks up every required
 * child under an existing root. bind checks the children in a fixed order and stops at the first
 * one it cannot find, so any instance that is built has every field filled. getRoot returns the
 * view the lookups were made against; after inflate, that is the caller's parent rather than a new
 * view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.ChatPopLayout;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.avroom.widget.MoveLinearLayout;
import com.bravatro.yuliao.avroom.widget.NewCarView;
import com.bravatro.yuliao.avroom.widget.RefView;
import com.bravatro.yuliao.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.yuliao.common.widget.LikeIosRoomBanner;
import com.bravatro.yuliao.common.widget.SizeChangeConstraintLayout;
import com.bravatro.yuliao.room.widget.RoomLotteryView;
import com.bravatro.yuliao.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.yuliao.ui.widget.FmAudienceView;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances cannot change: every field is final and set once in the private constructor, and bind
 * is the only way to reach that constructor.
 */
public final class FragmentRoomCarouselFmBinding implements ViewBinding {
    /**
     * The view all lookups were made against. After inflate this is the parent passed in, so it is
     * shared with whatever else that parent already holds.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FmAudienceView audienceListView;

    @NonNull
    public final BannerViewPager bannerAnchorWish;

    @NonNull
    public final ConstraintLayout boxMicReference;

    @NonNull
    public final ChatPopLayout chatPop;

    @NonNull
    public final SizeChangeConstraintLayout clCallTogether;

    @NonNull
    public final ImageView ivBgMicro;

    @NonNull
    public final ImageView ivDingyue;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivGuardlist;

    @NonNull
    public final LinearLayout ivGuardlistLl;

    @NonNull
    public final ImageView ivLinkLine;

    @NonNull
    public final TextView ivLinkLineNo;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final ExpandableRoomBoxLayout llBtnList;

    @NonNull
    public final MessageView messageView;

    @NonNull
    public final MicroView microView;

    @NonNull
    public final MoveLinearLayout mlBtnlist;

    @NonNull
    public final NewCarView newCarView;

    @NonNull
    public final RefView refMic1;

    @NonNull
    public final RefView refMic2;

    @NonNull
    public final RefView refMic3;

    @NonNull
    public final RefView refMic4;

    @NonNull
    public final RefView refMic5;

    @NonNull
    public final RelativeLayout rlFanJoin;

    @NonNull
    public final LikeIosRoomBanner roomBanner;

    @NonNull
    public final MarqueeTextView roomTopic;

    @NonNull
    public final LinearLayout roomTopicLayout;

    @NonNull
    public final RecyclerView rvQuickMessage;

    @NonNull
    public final TextView speakTime;

    @NonNull
    public final ImageView tvFmHourRank;

    @NonNull
    public final ShapeTextView tvLiveTime;

    @NonNull
    public final TextView tvTotalPeople;

    @NonNull
    public final GiftComboView vgGiftComboView;

    @NonNull
    public final FrameLayout vgMicroView;

    @NonNull
    public final RoomGiftRedPacketView vgRoomGiftRedPacket;

    @NonNull
    public final RoomLotteryView vgRoomLottery;

    /**
     * Kept as the unexpanded ViewStub. Inflating the stub replaces it in the hierarchy, so
     * afterwards this field still points at the detached stub, and the inflated view has to be
     * taken from the return value of ViewStub.inflate().
     */
    @NonNull
    public final ViewStub viewNewuser;

    /**
     * Follows the same rule as viewNewuser: the reference stays the stub object even after it has
     * been inflated.
     */
    @NonNull
    public final ViewStub vsAvroomNobleWelcome;

    private FragmentRoomCarouselFmBinding(@NonNull View rootView, @NonNull FmAudienceView audienceListView,
            @NonNull BannerViewPager bannerAnchorWish, @NonNull ConstraintLayout boxMicReference,
            @NonNull ChatPopLayout chatPop, @NonNull SizeChangeConstraintLayout clCallTogether,
            @NonNull ImageView ivBgMicro, @NonNull ImageView ivDingyue, @NonNull ImageView ivFlag,
            @NonNull ImageView ivGuardlist, @NonNull LinearLayout ivGuardlistLl, @NonNull ImageView ivLinkLine,
            @NonNull TextView ivLinkLineNo, @NonNull LinearLayout ll, @NonNull ExpandableRoomBoxLayout llBtnList,
            @NonNull MessageView messageView, @NonNull MicroView microView, @NonNull MoveLinearLayout mlBtnlist,
            @NonNull NewCarView newCarView, @NonNull RefView refMic1, @NonNull RefView refMic2,
            @NonNull RefView refMic3, @NonNull RefView refMic4, @NonNull RefView refMic5,
            @NonNull RelativeLayout rlFanJoin, @NonNull LikeIosRoomBanner roomBanner,
            @NonNull MarqueeTextView roomTopic, @NonNull LinearLayout roomTopicLayout,
            @NonNull RecyclerView rvQuickMessage, @NonNull TextView speakTime, @NonNull ImageView tvFmHourRank,
            @NonNull ShapeTextView tvLiveTime, @NonNull TextView tvTotalPeople,
            @NonNull GiftComboView vgGiftComboView, @NonNull FrameLayout vgMicroView,
            @NonNull RoomGiftRedPacketView vgRoomGiftRedPacket, @NonNull RoomLotteryView vgRoomLottery,
            @NonNull ViewStub viewNewuser, @NonNull ViewStub vsAvroomNobleWelcome) {
        this.rootView = rootView;
        this.audienceListView = audienceListView;
        this.bannerAnchorWish = bannerAnchorWish;
        this.boxMicReference = boxMicReference;
        this.chatPop = chatPop;
        this.clCallTogether = clCallTogether;
        this.ivBgMicro = ivBgMicro;
        this.ivDingyue = ivDingyue;
        this.ivFlag = ivFlag;
        this.ivGuardlist = ivGuardlist;
        this.ivGuardlistLl = ivGuardlistLl;
        this.ivLinkLine = ivLinkLine;
        this.ivLinkLineNo = ivLinkLineNo;
        this.ll = ll;
        this.llBtnList = llBtnList;
        this.messageView = messageView;
        this.microView = microView;
        this.mlBtnlist = mlBtnlist;
        this.newCarView = newCarView;
        this.refMic1 = refMic1;
        this.refMic2 = refMic2;
        this.refMic3 = refMic3;
        this.refMic4 = refMic4;
        this.refMic5 = refMic5;
        this.rlFanJoin = rlFanJoin;
        this.roomBanner = roomBanner;
        this.roomTopic = roomTopic;
        this.roomTopicLayout = roomTopicLayout;
        this.rvQuickMessage = rvQuickMessage;
        this.speakTime = speakTime;
        this.tvFmHourRank = tvFmHourRank;
        this.tvLiveTime = tvLiveTime;
        this.tvTotalPeople = tvTotalPeople;
        this.vgGiftComboView = vgGiftComboView;
        this.vgMicroView = vgMicroView;
        this.vgRoomGiftRedPacket = vgRoomGiftRedPacket;
        this.vgRoomLottery = vgRoomLottery;
        this.viewNewuser = viewNewuser;
        this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
    }

    /**
     * Fulfils the ViewBinding contract. For an instance from inflate this returns the caller's
     * parent, not a view created by the inflation, so removing it from its parent removes the
     * caller's container.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Has no attachToRoot flag because the layout's views are always added to parent; the binding
     * can only be built by searching parent afterwards.
     */
    @NonNull
    public static FragmentRoomCarouselFmBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here with a named
        // exception before the inflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflater's return value is ignored. Because a parent is given, the new children are
        // attached to it, and every lookup in bind then searches parent.
        inflater.inflate(R.layout.fragment_room_carousel_fm, parent);
        // Throws the missing-view exception if the inflation did not put one of the required ids
        // somewhere under parent.
        return bind(parent);
    }

    /**
     * Resolves the 38 required children one at a time. Any missing child aborts the whole bind, so
     * there is never a partly built result or a null field.
     */
    @NonNull
    public static FragmentRoomCarouselFmBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource ID for the error message.
        int id;
        // The labeled block lets every failed lookup jump to the shared error path below with a
        // single break instead of repeating the throw 38 times. Leaving the block without a break
        // is impossible, because its last statement returns.
        missingId:
        {
            // id is assigned before each lookup rather than after, so that when the following null
            // check breaks out, id still holds the view that was missing.
            id = R.id.audience_list_view;
            // findChildViewById searches rootView and its descendants. The assignment to the
            // declared widget type relies on the layout using that class for this id; a different
            // class fails with a ClassCastException here instead of the missing-view message.
            FmAudienceView audienceListView = ViewBindings.findChildViewById(rootView, R.id.audience_list_view);
            if (audienceListView == null) {
                break missingId;
            }

            // Lookups run in the same order as the constructor arguments, so when several views
            // are absent, the first one in this order is the one reported.
            id = R.id.banner_anchor_wish;
            BannerViewPager bannerAnchorWish = ViewBindings.findChildViewById(rootView, R.id.banner_anchor_wish);
            if (bannerAnchorWish == null) {
                break missingId;
            }

            id = R.id.box_mic_reference;
            ConstraintLayout boxMicReference = ViewBindings.findChildViewById(rootView, R.id.box_mic_reference);
            if (boxMicReference == null) {
                break missingId;
            }

            id = R.id.chat_pop;
            ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, R.id.chat_pop);
            if (chatPop == null) {
                break missingId;
            }

            id = R.id.cl_call_together;
            SizeChangeConstraintLayout clCallTogether = ViewBindings.findChildViewById(rootView, R.id.cl_call_together);
            if (clCallTogether == null) {
                break missingId;
            }

            id = R.id.iv_bg_micro;
            ImageView ivBgMicro = ViewBindings.findChildViewById(rootView, R.id.iv_bg_micro);
            if (ivBgMicro == null) {
                break missingId;
            }

            id = R.id.iv_dingyue;
            ImageView ivDingyue = ViewBindings.findChildViewById(rootView, R.id.iv_dingyue);
            if (ivDingyue == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.iv_flag);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.iv_guardlist;
            ImageView ivGuardlist = ViewBindings.findChildViewById(rootView, R.id.iv_guardlist);
            if (ivGuardlist == null) {
                break missingId;
            }

            id = R.id.iv_guardlist_ll;
            LinearLayout ivGuardlistLl = ViewBindings.findChildViewById(rootView, R.id.iv_guardlist_ll);
            if (ivGuardlistLl == null) {
                break missingId;
            }

            id = R.id.iv_link_line;
            ImageView ivLinkLine = ViewBindings.findChildViewById(rootView, R.id.iv_link_line);
            if (ivLinkLine == null) {
                break missingId;
            }

            id = R.id.iv_link_line_no;
            TextView ivLinkLineNo = ViewBindings.findChildViewById(rootView, R.id.iv_link_line_no);
            if (ivLinkLineNo == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_btn_list;
            ExpandableRoomBoxLayout llBtnList = ViewBindings.findChildViewById(rootView, R.id.ll_btn_list);
            if (llBtnList == null) {
                break missingId;
            }

            id = R.id.message_view;
            MessageView messageView = ViewBindings.findChildViewById(rootView, R.id.message_view);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.micro_view;
            MicroView microView = ViewBindings.findChildViewById(rootView, R.id.micro_view);
            if (microView == null) {
                break missingId;
            }

            id = R.id.ml_btnlist;
            MoveLinearLayout mlBtnlist = ViewBindings.findChildViewById(rootView, R.id.ml_btnlist);
            if (mlBtnlist == null) {
                break missingId;
            }

            id = R.id.new_car_view;
            NewCarView newCarView = ViewBindings.findChildViewById(rootView, R.id.new_car_view);
            if (newCarView == null) {
                break missingId;
            }

            // The five RefView lookups are independent and each is required. For example, a layout
            // that only has ref_mic1 to ref_mic3 fails with ref_mic4 named in the message.
            id = R.id.ref_mic1;
            RefView refMic1 = ViewBindings.findChildViewById(rootView, R.id.ref_mic1);
            if (refMic1 == null) {
                break missingId;
            }

            id = R.id.ref_mic2;
            RefView refMic2 = ViewBindings.findChildViewById(rootView, R.id.ref_mic2);
            if (refMic2 == null) {
                break missingId;
            }

            id = R.id.ref_mic3;
            RefView refMic3 = ViewBindings.findChildViewById(rootView, R.id.ref_mic3);
            if (refMic3 == null) {
                break missingId;
            }

            id = R.id.ref_mic4;
            RefView refMic4 = ViewBindings.findChildViewById(rootView, R.id.ref_mic4);
            if (refMic4 == null) {
                break missingId;
            }

            id = R.id.ref_mic5;
            RefView refMic5 = ViewBindings.findChildViewById(rootView, R.id.ref_mic5);
            if (refMic5 == null) {
                break missingId;
            }

            id = R.id.rl_fan_join;
            RelativeLayout rlFanJoin = ViewBindings.findChildViewById(rootView, R.id.rl_fan_join);
            if (rlFanJoin == null) {
                break missingId;
            }

            id = R.id.roomBanner;
            LikeIosRoomBanner roomBanner = ViewBindings.findChildViewById(rootView, R.id.roomBanner);
            if (roomBanner == null) {
                break missingId;
            }

            id = R.id.room_topic;
            MarqueeTextView roomTopic = ViewBindings.findChildViewById(rootView, R.id.room_topic);
            if (roomTopic == null) {
                break missingId;
            }

            id = R.id.room_topic_layout;
            LinearLayout roomTopicLayout = ViewBindings.findChildViewById(rootView, R.id.room_topic_layout);
            if (roomTopicLayout == null) {
                break missingId;
            }

            id = R.id.rv_quick_message;
            RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, R.id.rv_quick_message);
            if (rvQuickMessage == null) {
                break missingId;
            }

            id = R.id.speak_time;
            TextView speakTime = ViewBindings.findChildViewById(rootView, R.id.speak_time);
            if (speakTime == null) {
                break missingId;
            }

            id = R.id.tv_fm_hour_rank;
            ImageView tvFmHourRank = ViewBindings.findChildViewById(rootView, R.id.tv_fm_hour_rank);
            if (tvFmHourRank == null) {
                break missingId;
            }

            id = R.id.tv_live_time;
            ShapeTextView tvLiveTime = ViewBindings.findChildViewById(rootView, R.id.tv_live_time);
            if (tvLiveTime == null) {
                break missingId;
            }

            id = R.id.tv_total_people;
            TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, R.id.tv_total_people);
            if (tvTotalPeople == null) {
                break missingId;
            }

            id = R.id.vg_gift_combo_view;
            GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, R.id.vg_gift_combo_view);
            if (vgGiftComboView == null) {
                break missingId;
            }

            id = R.id.vg_micro_view;
            FrameLayout vgMicroView = ViewBindings.findChildViewById(rootView, R.id.vg_micro_view);
            if (vgMicroView == null) {
                break missingId;
            }

            id = R.id.vg_room_gift_red_packet;
            RoomGiftRedPacketView vgRoomGiftRedPacket = ViewBindings.findChildViewById(rootView, R.id.vg_room_gift_red_packet);
            if (vgRoomGiftRedPacket == null) {
                break missingId;
            }

            id = R.id.vg_room_lottery;
            RoomLotteryView vgRoomLottery = ViewBindings.findChildViewById(rootView, R.id.vg_room_lottery);
            if (vgRoomLottery == null) {
                break missingId;
            }

            // bind must run before either stub is inflated. Inflation removes a ViewStub from the
            // hierarchy, and after that this lookup can no longer return it as a stub.
            id = R.id.view_newuser;
            ViewStub viewNewuser = ViewBindings.findChildViewById(rootView, R.id.view_newuser);
            if (viewNewuser == null) {
                break missingId;
            }

            id = R.id.vs_avroom_noble_welcome;
            ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, R.id.vs_avroom_noble_welcome);
            if (vsAvroomNobleWelcome == null) {
                break missingId;
            }

            // Reached only once all 38 lookups have returned non-null views.
            return new FragmentRoomCarouselFmBinding(rootView, audienceListView, bannerAnchorWish,
                    boxMicReference, chatPop, clCallTogether, ivBgMicro, ivDingyue, ivFlag, ivGuardlist, ivGuardlistLl,
                    ivLinkLine, ivLinkLineNo, ll, llBtnList, messageView, microView, mlBtnlist, newCarView, refMic1,
                    refMic2, refMic3, refMic4, refMic5, rlFanJoin, roomBanner, roomTopic, roomTopicLayout,
                    rvQuickMessage, speakTime, tvFmHourRank, tvLiveTime, tvTotalPeople, vgGiftComboView, vgMicroView,
                    vgRoomGiftRedPacket, vgRoomLottery, viewNewuser, vsAvroomNobleWelcome);
        }
        // getResourceName turns the numeric id into its package-qualified name, for example
        // something ending in :id/chat_pop when chat_pop is absent, so the message points at the
        // layout entry. It throws Resources.NotFoundException if rootView's resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException signals a layout that does not match this class, not a null
        // argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
