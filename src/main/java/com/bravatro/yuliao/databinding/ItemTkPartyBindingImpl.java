/*
 * Binds a FunRoomInfo to a list item, filling the title, nickname, online count and avatar views
 * for the room itself and for the room held in its pkRoomData. The constructor collects all 47
 * views through mapBindings, passes them to the ItemTkPartyBinding superclass, and calls
 * invalidateAll so the first pass runs. setFunRoomInfo stores the value and marks bit 0x1 dirty;
 * executeBindings then reads the main room and, when present, the PK room, derives the display
 * strings and writes them into the views. mDirtyFlags is the shared state: writers set bits under
 * the object lock, and executeBindings takes and clears them in one locked step.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.R;

public class ItemTkPartyBindingImpl extends ItemTkPartyBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry puts the view with that id at the given slot of the bindings array. Slots 13
        // to 46 all come from this table; slots 0 to 12 have no entry and are filled by
        // mapBindings from the tags on the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clNormal, 13);
        sViewsWithIds.put(R.id.v_bg, 14);
        sViewsWithIds.put(R.id.iv_tag, 15);
        sViewsWithIds.put(R.id.llPkChair_female, 16);
        sViewsWithIds.put(R.id.llPkChair_male, 17);
        sViewsWithIds.put(R.id.iv_pk_tag, 18);
        sViewsWithIds.put(R.id.img_tag, 19);
        sViewsWithIds.put(R.id.tv_mic_none, 20);
        sViewsWithIds.put(R.id.vp_room_mics, 21);
        sViewsWithIds.put(R.id.cl_room_mics, 22);
        sViewsWithIds.put(R.id.iv_avatar1, 23);
        sViewsWithIds.put(R.id.iv_avatar2, 24);
        sViewsWithIds.put(R.id.iv_avatar3, 25);
        sViewsWithIds.put(R.id.iv_avatar4, 26);
        sViewsWithIds.put(R.id.ll_room_online, 27);
        sViewsWithIds.put(R.id.live, 28);
        sViewsWithIds.put(R.id.iv_room_pking, 29);
        sViewsWithIds.put(R.id.iv_gift_redpack_fm, 30);
        sViewsWithIds.put(R.id.iv_my_guardian, 31);
        sViewsWithIds.put(R.id.iv_hour_rank_first, 32);
        sViewsWithIds.put(R.id.iv_gift_redpack, 33);
        sViewsWithIds.put(R.id.iv_room_pking_fm, 34);
        sViewsWithIds.put(R.id.iv_angel_mark, 35);
        sViewsWithIds.put(R.id.clHomePk, 36);
        sViewsWithIds.put(R.id.pk_img_left_tag, 37);
        sViewsWithIds.put(R.id.ll_pk_left_room_online, 38);
        sViewsWithIds.put(R.id.left_pk_live, 39);
        sViewsWithIds.put(R.id.iv_pk_svga, 40);
        sViewsWithIds.put(R.id.pk_img_right_tag, 41);
        sViewsWithIds.put(R.id.ll_pk_right_room_online, 42);
        sViewsWithIds.put(R.id.right_pk_live, 43);
        sViewsWithIds.put(R.id.iv_home_party_pk_svga, 44);
        sViewsWithIds.put(R.id.leftView, 45);
        sViewsWithIds.put(R.id.rightView, 46);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTkPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the size of the bindings array, one slot for each index 0 to 46 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ItemTkPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast takes the slot in the
        // superclass's field order, so a slot number here must match the index given in
        // sViewsWithIds or by the layout tag, or the wrong view or a ClassCastException results.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[23]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[24]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[25]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[26]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[33]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[30]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[44]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[40]
            , (android.widget.ImageView) bindings[18]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[29]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[43]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (com.zhpan.bannerview.BannerViewPager) bindings[21]
            );
        // The views found by tag (slots 0 to 12) have their tags reset to null once mapping is
        // done; slot 0 is the root FrameLayout, kept as mboundView0.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pkLeftAvatar.setTag(null);
        this.pkRightAvatar.setTag(null);
        this.tvLeftNick.setTag(null);
        this.tvNick.setTag(null);
        this.tvPkLeftTitle.setTag(null);
        this.tvPkLeftroomOnline.setTag(null);
        this.tvPkRightTitle.setTag(null);
        this.tvPkRightroomOnline.setTag(null);
        this.tvRightNick.setTag(null);
        this.tvRoomOnline.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x2 lies inside the
                // 0x3 mask that executeBindings checks, so a full refresh happens even while
                // funRoomInfo is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is handled; any other id leaves the binding untouched and returns false. A
        // non-null variable of another type throws ClassCastException, while null is accepted and
        // stored.
        if (32 == variableId) {
            setFunRoomInfo((FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunRoomInfo(@Nullable FunRoomInfo FunRoomInfo) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mFunRoomInfo = FunRoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 32 that setVariable accepts, so listeners registered on this binding
        // hear of the change.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setFunRoomInfo that lands during this pass
        // sets 0x1 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo funRoomInfo = mFunRoomInfo;
        int funRoomInfoOnlineNum = 0;
        java.lang.String funRoomInfoFirstMicNick = null;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo funRoomInfoPkRoomData = null;
        java.lang.String funRoomInfoAvatar = null;
        java.lang.String funRoomInfoTitle = null;
        java.lang.String tvLeftNickAndroidStringRoomMemberAndFunRoomInfoFirstMicNick = null;
        java.lang.String tvNickAndroidStringRoomMemberAndFunRoomInfoFirstMicNick = null;
        boolean funRoomInfoPkRoomDataNotNull = false;
        java.lang.String stringValueOfFunRoomInfoOnlineNum = null;
        java.lang.String funRoomInfoPkRoomDataFirstMicNick = null;
        java.lang.String tvRightNickAndroidStringRoomMemberAndFunRoomInfoPkRoomDataFirstMicNick = null;
        java.lang.String stringValueOfFunRoomInfoPkRoomDataOnlineNum = null;
        java.lang.String funRoomInfoPkRoomDataTitle = null;
        java.lang.String funRoomInfoPkRoomDataAvatar = null;

        // Bit 0x1 (new FunRoomInfo) or 0x2 (invalidateAll) triggers a read of the main room. With
        // funRoomInfo null every getter is skipped and the defaults stay: online count 0, strings
        // null, pkRoomData null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (funRoomInfo != null) {
                    // read funRoomInfo.firstMicNick
                    funRoomInfoFirstMicNick = funRoomInfo.getFirstMicNick();
                    // read funRoomInfo.pkRoomData
                    funRoomInfoPkRoomData = funRoomInfo.getPkRoomData();
                    // read funRoomInfo.avatar
                    funRoomInfoAvatar = funRoomInfo.getAvatar();
                    // read funRoomInfo.onlineNum
                    funRoomInfoOnlineNum = funRoomInfo.getOnlineNum();
                    // read funRoomInfo.title
                    funRoomInfoTitle = funRoomInfo.getTitle();
                }

                // Both nick views get the room_member string followed by the first mic nick; each
                // reads the string through its own view's resources.
                tvLeftNickAndroidStringRoomMemberAndFunRoomInfoFirstMicNick = tvLeftNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick;
                tvNickAndroidStringRoomMemberAndFunRoomInfoFirstMicNick = tvNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick;
                // read funRoomInfo.pkRoomData != null
                funRoomInfoPkRoomDataNotNull = (funRoomInfoPkRoomData) != (null);
                // read String.valueOf(funRoomInfo.onlineNum)
                stringValueOfFunRoomInfoOnlineNum = String.valueOf(funRoomInfoOnlineNum);
            if((dirtyFlags & 0x3L) != 0) {
                // Turns the presence of a PK room into per-value bits. Non-null sets 0x8, 0x20,
                // 0x80 and 0x200 (0x2A8 together), so the four PK reads below run; null sets the
                // other four bits instead, and those reads are skipped.
                if(funRoomInfoPkRoomDataNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Builds the right-hand nick the same way as the left: room_member text plus the PK room's
        // first mic nick.
        if ((dirtyFlags & 0x8L) != 0) {

                if (funRoomInfoPkRoomData != null) {
                    // read funRoomInfo.pkRoomData.firstMicNick
                    funRoomInfoPkRoomDataFirstMicNick = funRoomInfoPkRoomData.getFirstMicNick();
                }

                tvRightNickAndroidStringRoomMemberAndFunRoomInfoPkRoomDataFirstMicNick = tvRightNick.getResources().getString(R.string.room_member) + funRoomInfoPkRoomDataFirstMicNick;
        }

        // Reached only when pkRoomData is non-null, so the PK room's online count is what gets
        // formatted.
        if ((dirtyFlags & 0x80L) != 0) {

                // read String.valueOf(funRoomInfo.pkRoomData != null ? funRoomInfo.pkRoomData.onlineNum : 0)
                stringValueOfFunRoomInfoPkRoomDataOnlineNum = String.valueOf((funRoomInfoPkRoomData != null) ? (funRoomInfoPkRoomData.getOnlineNum()) : (0));
        }

        // The PK room's title feeds tvPkRightTitle.
        if ((dirtyFlags & 0x20L) != 0) {

                if (funRoomInfoPkRoomData != null) {
                    // read funRoomInfo.pkRoomData.title
                    funRoomInfoPkRoomDataTitle = funRoomInfoPkRoomData.getTitle();
                }
        }

        // The PK room's avatar URL feeds pkRightAvatar.
        if ((dirtyFlags & 0x200L) != 0) {

                if (funRoomInfoPkRoomData != null) {
                    // read funRoomInfo.pkRoomData.avatar
                    funRoomInfoPkRoomDataAvatar = funRoomInfoPkRoomData.getAvatar();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // without a PK room the right-hand side is cleared
                if (!funRoomInfoPkRoomDataNotNull) {
                    tvRightNickAndroidStringRoomMemberAndFunRoomInfoPkRoomDataFirstMicNick = "";
                    funRoomInfoPkRoomDataTitle = "";
                    stringValueOfFunRoomInfoPkRoomDataOnlineNum = "";
                    funRoomInfoPkRoomDataAvatar = "";
                }
        }
        else {
                // Reached only when neither 0x1 nor 0x2 was set; these nulls are never applied,
                // because the view updates below need the same bits.
                tvRightNickAndroidStringRoomMemberAndFunRoomInfoPkRoomDataFirstMicNick = null;
                funRoomInfoPkRoomDataAvatar = null;
                stringValueOfFunRoomInfoPkRoomDataOnlineNum = null;
                funRoomInfoPkRoomDataTitle = null;
        }

        // Every view is written together whenever 0x1 or 0x2 is set, so the main side and the PK
        // side are always refreshed in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The main avatar URL feeds both imgAvatar, loaded at 219 by 219, and pkLeftAvatar,
            // loaded at 180 by 180; pkRightAvatar uses the PK room's avatar at 180 by 180.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.imgAvatar, funRoomInfoAvatar, null, 219, 219);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.pkLeftAvatar, funRoomInfoAvatar, null, 180, 180);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.pkRightAvatar, funRoomInfoPkRoomDataAvatar, null, 180, 180);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftNick, tvLeftNickAndroidStringRoomMemberAndFunRoomInfoFirstMicNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, tvNickAndroidStringRoomMemberAndFunRoomInfoFirstMicNick);
            // The main title and online count are each shown twice: in the PK left views and in
            // tvTitle and tvRoomOnline.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkLeftTitle, funRoomInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkLeftroomOnline, stringValueOfFunRoomInfoOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkRightTitle, funRoomInfoPkRoomDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkRightroomOnline, stringValueOfFunRoomInfoPkRoomDataOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightNick, tvRightNickAndroidStringRoomMemberAndFunRoomInfoPkRoomDataFirstMicNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomOnline, stringValueOfFunRoomInfoOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, funRoomInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
