/*
 * Binds the room screen's view tree to named fields and keeps one click listener attached to nine
 * of those views. The public constructor resolves the layout into a 65-slot array and hands the
 * views to the superclass in a fixed order. It then clears the binding tags on tagged views and
 * links every view stub proxy back to this binding. Setting the click listener marks a dirty bit
 * and requests a rebind. executeBindings then attaches that listener and re-runs whichever stubbed
 * layouts have already been inflated. Dirty bits are read and cleared under the instance lock so
 * that setters on other threads do not lose updates.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class FragmentBaseroomBindingImpl extends FragmentBaseroomBinding  {

    /**
     * No include table is supplied, so the included layout in slot 11 is bound by hand in the
     * private constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the bindings array. Slots 12 to 64 come from ids,
        // while slots 0 to 11 are filled by views found through their binding tags. A slot number
        // must match the cast that reads it in the private constructor; for example,
        // R.id.bottom_view goes to slot 20, which is read as the bottom layout view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dl_room, 12);
        sViewsWithIds.put(R.id.v_room_status, 13);
        sViewsWithIds.put(R.id.rl_title, 14);
        sViewsWithIds.put(R.id.title_animation, 15);
        sViewsWithIds.put(R.id.vs_room_title, 16);
        sViewsWithIds.put(R.id.box_contributelist, 17);
        sViewsWithIds.put(R.id.box_orroom_contributelist, 18);
        sViewsWithIds.put(R.id.svga_rocket_marquee, 19);
        sViewsWithIds.put(R.id.bottom_view, 20);
        sViewsWithIds.put(R.id.ll_rocket_bubble, 21);
        sViewsWithIds.put(R.id.fl_song, 22);
        sViewsWithIds.put(R.id.iv_song, 23);
        sViewsWithIds.put(R.id.tv_song_count, 24);
        sViewsWithIds.put(R.id.vs_room_order, 25);
        sViewsWithIds.put(R.id.iv_rule, 26);
        sViewsWithIds.put(R.id.tv_rule, 27);
        sViewsWithIds.put(R.id.tv_checkin_timer, 28);
        sViewsWithIds.put(R.id.iv_checkin_icon, 29);
        sViewsWithIds.put(R.id.bv_rocket_v5, 30);
        sViewsWithIds.put(R.id.room_car_svg, 31);
        sViewsWithIds.put(R.id.box_little_gift_path_view, 32);
        sViewsWithIds.put(R.id.vs_guide, 33);
        sViewsWithIds.put(R.id.cst_room_rank, 34);
        sViewsWithIds.put(R.id.input_layout, 35);
        sViewsWithIds.put(R.id.rl_input, 36);
        sViewsWithIds.put(R.id.ll_input_other, 37);
        sViewsWithIds.put(R.id.tv_input_tip, 38);
        sViewsWithIds.put(R.id.ll_input, 39);
        sViewsWithIds.put(R.id.iv_input_plate1, 40);
        sViewsWithIds.put(R.id.iv_input_plate2, 41);
        sViewsWithIds.put(R.id.input_edit, 42);
        sViewsWithIds.put(R.id.iv_send_image, 43);
        sViewsWithIds.put(R.id.room_fan_view, 44);
        sViewsWithIds.put(R.id.music_player_icon, 45);
        sViewsWithIds.put(R.id.music_player_view, 46);
        sViewsWithIds.put(R.id.vs_per_monitor, 47);
        sViewsWithIds.put(R.id.ll, 48);
        sViewsWithIds.put(R.id.slide_menu, 49);
        sViewsWithIds.put(R.id.rv_moreRoom, 50);
        sViewsWithIds.put(R.id.vg_room_notification, 51);
        sViewsWithIds.put(R.id.box_frag_container, 52);
        sViewsWithIds.put(R.id.box_gift_panel_container, 53);
        sViewsWithIds.put(R.id.vs_room_lv_up, 54);
        sViewsWithIds.put(R.id.vs_guest_card, 55);
        sViewsWithIds.put(R.id.room_fan_svga, 56);
        sViewsWithIds.put(R.id.vs_vip, 57);
        sViewsWithIds.put(R.id.vs_mvp, 58);
        sViewsWithIds.put(R.id.gift_view, 59);
        sViewsWithIds.put(R.id.vs_blind_date_view, 60);
        sViewsWithIds.put(R.id.vs_monster, 61);
        sViewsWithIds.put(R.id.vs_gift_combo, 62);
        sViewsWithIds.put(R.id.vt_pause_live, 63);
        sViewsWithIds.put(R.id.gift_redpack_anim_view, 64);
    }
    // views
    @Nullable
    private final com.bravatro.yuliao.databinding.LayoutHitMonsterIconBinding mboundView11;

    /**
     * mapBindings walks root and returns an array of 65 entries, one per slot index 0 to 64; a
     * slot whose view is not found stays null, which is why slot 11 is null-checked before use.
     */
    public FragmentBaseroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private FragmentBaseroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is registered here. The argument order is
        // fixed by the superclass constructor, so a view moving in the layout changes the slot
        // index read here, not the position of the argument.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.avroom.widget.NewBottomLayoutView) bindings[20]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (android.widget.FrameLayout) bindings[52]
            , (androidx.fragment.app.FragmentContainerView) bindings[53]
            , (android.widget.FrameLayout) bindings[32]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , (com.bravatro.yuliao.avroom.widget.RoomRootView) bindings[0]
            , (com.bravatro.yuliao.ui.widget.BulletView) bindings[30]
            , (com.bravatro.yuliao.avroom.widget.RoomActivityRankView) bindings[34]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[22]
            , (com.bravatro.yuliao.avroom.widget.GiftRedpacketAnimView) bindings[64]
            , (com.bravatro.yuliao.avroom.widget.GiftV2View) bindings[59]
            , (android.widget.EditText) bindings[42]
            , (com.bravatro.yuliao.home.weight.InPutFrameLayout) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[10]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[41]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (com.noober.background.view.BLLinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (com.bravatro.yuliao.avroom.widget.RocketBubbleView) bindings[21]
            , (com.bravatro.yuliao.audio.widget.MusicPlayerIconView) bindings[45]
            , (com.bravatro.yuliao.audio.widget.MusicPlayerView) bindings[46]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.bravatro.yuliao.avroom.widget.AnimEffectView) bindings[31]
            , (com.bravatro.yuliao.avroom.widget.AnimEffectView) bindings[56]
            , (com.bravatro.yuliao.avroom.fan.RoomFanView) bindings[44]
            , (com.bravatro.yuliao.avroom.base.BaseRoomRootViewV2) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (com.bravatro.yuliao.ui.widget.AnimationView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[24]
            , (android.view.View) bindings[13]
            , (com.bravatro.yuliao.room.widget.RoomNotificationView) bindings[51]
            , (com.bravatro.yuliao.common.widget.SizeChangeConstraintLayout) bindings[2]
            , (com.bravatro.yuliao.ui.widget.ViewStubCompat) bindings[60]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[62])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[55])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            , (com.bravatro.yuliao.ui.widget.ViewStubCompat) bindings[61]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[58])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[47])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[54])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[57])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[63])
            );
        // Linking each proxy to this binding lets a stub that is inflated later attach its own
        // binding under this one, so executeBindings can reach it.
        this.boxContributelist.setContainingBinding(this);
        this.boxOrroomContributelist.setContainingBinding(this);
        // Clears the binding tag that mapBindings used to find these views, leaving their tags
        // free for other use.
        this.boxRoot.setTag(null);
        this.flCheckinView.setTag(null);
        this.inputSend.setTag(null);
        this.ivExit.setTag(null);
        this.ivHide.setTag(null);
        this.ivShare.setTag(null);
        this.layoutInputPlate.setTag(null);
        // Slot 11 holds the root of an included layout. It is bound with its own binding class
        // only when present; otherwise mboundView11 stays null.
        Object hitMonsterIconView = bindings[11];
        this.mboundView11 = hitMonsterIconView != null ? com.bravatro.yuliao.databinding.LayoutHitMonsterIconBinding.bind((android.view.View) hitMonsterIconView) : null;
        this.roomRootView.setTag(null);
        this.tvMic.setTag(null);
        this.tvRocket.setTag(null);
        this.vgRule.setTag(null);
        this.vsGiftCombo.setContainingBinding(this);
        this.vsGuestCard.setContainingBinding(this);
        this.vsGuide.setContainingBinding(this);
        this.vsMvp.setContainingBinding(this);
        this.vsPerMonitor.setContainingBinding(this);
        this.vsRoomLvUp.setContainingBinding(this);
        this.vsRoomOrder.setContainingBinding(this);
        this.vsRoomTitle.setContainingBinding(this);
        this.vsVip.setContainingBinding(this);
        this.vtPauseLive.setContainingBinding(this);
        // Tags the root with this binding so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty flags with the single 0x8 bit and
        // schedules the first bind, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it lies inside the 0xc mask, so the next
                // executeBindings reattaches every listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by invalidateAll or setClick, means a bind pass is
            // still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, and returns false for any unknown id so the
        // caller knows the variable is not part of this layout. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (39 == variableId) {
            setHasAnimationEffect((java.lang.Boolean) variable);
        }
        else if (86 == variableId) {
            setRoomInfo((com.bravatro.xchat_android_core.room.bean.RoomInfo) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasAnimationEffect(@Nullable java.lang.Boolean HasAnimationEffect) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mHasAnimationEffect = HasAnimationEffect;
    }
    @Override
    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.room.bean.RoomInfo RoomInfo) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mRoomInfo = RoomInfo;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is the click bit. Together with 0x8 it forms the 0xc mask tested in
            // executeBindings, so a new listener reaches all nine views on the next bind pass.
            mDirtyFlags |= 0x4L;
        }
        // Reports id 20 to property observers, the same id that setVariable routes to this setter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock means a setter running at the same moment
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        android.view.View.OnClickListener click = mClick;

        // Runs when the click bit 0x4 or the refresh bit 0x8 is set. For example, after only
        // setClick, dirtyFlags is 0x4, and 0x4 & 0xc is nonzero. A null click removes the
        // listeners from all nine views.
        if ((dirtyFlags & 0xcL) != 0) {
            this.flCheckinView.setOnClickListener(click);
            this.inputSend.setOnClickListener(click);
            this.ivExit.setOnClickListener(click);
            this.ivHide.setOnClickListener(click);
            this.ivShare.setOnClickListener(click);
            this.layoutInputPlate.setOnClickListener(click);
            this.tvMic.setOnClickListener(click);
            this.tvRocket.setOnClickListener(click);
            this.vgRule.setOnClickListener(click);
        }
        // A stub's binding exists only after the stub is inflated. Each inflated one is re-run on
        // every pass, whether or not any flag is set here.
        if (boxContributelist.getBinding() != null) {
            executeBindingsOn(boxContributelist.getBinding());
        }
        if (boxOrroomContributelist.getBinding() != null) {
            executeBindingsOn(boxOrroomContributelist.getBinding());
        }
        if (vsGiftCombo.getBinding() != null) {
            executeBindingsOn(vsGiftCombo.getBinding());
        }
        if (vsGuestCard.getBinding() != null) {
            executeBindingsOn(vsGuestCard.getBinding());
        }
        if (vsGuide.getBinding() != null) {
            executeBindingsOn(vsGuide.getBinding());
        }
        if (vsMvp.getBinding() != null) {
            executeBindingsOn(vsMvp.getBinding());
        }
        if (vsPerMonitor.getBinding() != null) {
            executeBindingsOn(vsPerMonitor.getBinding());
        }
        if (vsRoomLvUp.getBinding() != null) {
            executeBindingsOn(vsRoomLvUp.getBinding());
        }
        if (vsRoomOrder.getBinding() != null) {
            executeBindingsOn(vsRoomOrder.getBinding());
        }
        if (vsRoomTitle.getBinding() != null) {
            executeBindingsOn(vsRoomTitle.getBinding());
        }
        if (vsVip.getBinding() != null) {
            executeBindingsOn(vsVip.getBinding());
        }
        if (vtPauseLive.getBinding() != null) {
            executeBindingsOn(vtPauseLive.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
