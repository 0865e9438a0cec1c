/*
 * Maps the fragment_me2 views into slots, stores the two variables and pushes them into the views.
 * Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views tied to the bits that were
 * set. The avatar view gets its image and headwear from MinePageInfo, one click listener goes to
 * thirteen views, and an inflated teenager stub binding is refreshed in the same pass.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentMe2BindingImpl extends FragmentMe2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest_scroll, 14);
        sViewsWithIds.put(R.id.vg_content, 15);
        sViewsWithIds.put(R.id.view_avatar_bg, 16);
        sViewsWithIds.put(R.id.tv_age, 17);
        sViewsWithIds.put(R.id.tv_follow_count, 18);
        sViewsWithIds.put(R.id.tv_fans_count, 19);
        sViewsWithIds.put(R.id.tv_user_visit_count, 20);
        sViewsWithIds.put(R.id.visitDropFake, 21);
        sViewsWithIds.put(R.id.tv_user_seen_count, 22);
        sViewsWithIds.put(R.id.bvp_header_pics, 23);
        sViewsWithIds.put(R.id.view_account, 24);
        sViewsWithIds.put(R.id.iv_noble_icon, 25);
        sViewsWithIds.put(R.id.tv_noble_name, 26);
        sViewsWithIds.put(R.id.tv_account_title, 27);
        sViewsWithIds.put(R.id.tv_account, 28);
        sViewsWithIds.put(R.id.iv_wealth_rank, 29);
        sViewsWithIds.put(R.id.tv_wealth_rank, 30);
        sViewsWithIds.put(R.id.iv_meili, 31);
        sViewsWithIds.put(R.id.tv_meili_rank, 32);
        sViewsWithIds.put(R.id.tv_mine_room, 33);
        sViewsWithIds.put(R.id.rv_my_item, 34);
        sViewsWithIds.put(R.id.recyclerViewIcon, 35);
        sViewsWithIds.put(R.id.vs_teenager, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMe2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count: indices 0 to 36, the highest being vs_teenager at 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMe2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false. Slot 36 is wrapped in a ViewStubProxy.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.bravatro.yuliao.ui.widget.MeAvatarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (com.bravatro.yuliao.common.widget.LockableNestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[19]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[22]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[16]
            , (com.noober.background.view.BLView) bindings[13]
            , (com.noober.background.view.BLView) bindings[12]
            , (com.netease.nim.uikit.common.ui.drop.DropFake) bindings[21]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[36])
            );
        // Clears the tags once the views are mapped. These are the thirteen views executeBindings
        // touches, plus the root.
        this.ivUserHead.setTag(null);
        this.llUserAttentions.setTag(null);
        this.llUserFans.setTag(null);
        this.llUserSeen.setTag(null);
        this.llUserVisit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meMeili.setTag(null);
        this.meWealth.setTag(null);
        this.tagsName.setTag(null);
        this.tvMine.setTag(null);
        this.tvOpenNoble.setTag(null);
        this.tvUserId.setTag(null);
        this.viewMore.setTag(null);
        this.viewRoom.setTag(null);
        this.vsTeenager.setContainingBinding(this);
        // Stores this binding on the root, so bind and getBinding on that view can find it again.
        setRootTag(root);
        // Must come last: it sets the flag that makes the first executeBindings push both
        // variables, even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone passes both checks in executeBindings (0x5
                // and 0x6), so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit set by a setter or by invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 64 reaches setMinePageInfo and id 20 reaches setClick, matching the ids those setters
        // pass to notifyPropertyChanged. Any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (64 == variableId) {
            setMinePageInfo((com.bravatro.xchat_android_core.user.bean.MinePageInfo) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMinePageInfo(@Nullable com.bravatro.xchat_android_core.user.bean.MinePageInfo MinePageInfo) {
        this.mMinePageInfo = MinePageInfo;
        synchronized(this) {
            // Example: with no other pending bits, executeBindings sees 0x1. It passes the 0x5
            // check (0x1 & 0x5 = 0x1) and fails the 0x6 check (0x1 & 0x6 = 0), so only the avatar
            // and headwear are redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        // The rebind is scheduled, not run here, so several setters called in a row end up in one
        // executeBindings pass with their bits combined.
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 check, so a new listener is set on the views without
            // reloading the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while the views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.MinePageInfo minePageInfo = mMinePageInfo;
        android.view.View.OnClickListener click = mClick;
        java.lang.String minePageInfoAvatar = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo minePageInfoUserHeadwear = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null MinePageInfo leaves both values null. They are still handed to the adapters,
            // so the avatar view is given null rather than skipped.
            if (minePageInfo != null) {
                // read minePageInfo.avatar
                minePageInfoAvatar = minePageInfo.getAvatar();
                // read minePageInfo.userHeadwear
                minePageInfoUserHeadwear = minePageInfo.getUserHeadwear();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivUserHead, minePageInfoAvatar);
            // Only the headwear comes from MinePageInfo; the remaining arguments are fixed zeros
            // and null.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.ivUserHead, minePageInfoUserHeadwear, 0L, 0, 0, 0, 0, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener goes to all thirteen views, and a null click removes their
            // listeners.
            this.ivUserHead.setOnClickListener(click);
            this.llUserAttentions.setOnClickListener(click);
            this.llUserFans.setOnClickListener(click);
            this.llUserSeen.setOnClickListener(click);
            this.llUserVisit.setOnClickListener(click);
            this.meMeili.setOnClickListener(click);
            this.meWealth.setOnClickListener(click);
            this.tagsName.setOnClickListener(click);
            this.tvMine.setOnClickListener(click);
            this.tvOpenNoble.setOnClickListener(click);
            this.tvUserId.setOnClickListener(click);
            this.viewMore.setOnClickListener(click);
            this.viewRoom.setOnClickListener(click);
        }
        // Runs the stub's pending bindings only after it has been inflated. Before that,
        // getBinding returns null and there is nothing to update.
        if (vsTeenager.getBinding() != null) {
            executeBindingsOn(vsTeenager.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minePageInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
