/*
 * Builds the home page binding from the inflated view tree and keeps it in step with its three
 * included bindings. The static tables tell mapBindings where the includes sit and which id goes
 * into which slot of a 34-entry array. The private constructor casts those slots into the base
 * fields and links the includes and the view stub to this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then
 * forward to the includes, while flag bits 0 to 3 record which part changed.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class FragmentPersonalHomePage1BindingImpl extends FragmentPersonalHomePage1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // The first argument of setIncludes is the slot of the parent view, and the int array
        // gives the slot the include's binding gets. The toolbar include inside the root (slot 0)
        // lands in slot 5, read as vgHeader. The bottom include inside slot 1 (rlPersonal) lands
        // in slot 4, read as vgBottom. The header include inside slot 2 (ctlPersonalToolbar) lands
        // in slot 3, read as vgUserInfo.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, new String[] {"include_personal_homepage_toolbar"}, new int[] {5}, new int[] {R.layout.include_personal_homepage_toolbar});
        sIncludes.setIncludes(1, new String[] {"include_personal_homepage_bottom"}, new int[] {4}, new int[] {R.layout.include_personal_homepage_bottom});
        sIncludes.setIncludes(2, new String[] {"include_personal_homepage_header"}, new int[] {3}, new int[] {R.layout.include_personal_homepage_header});
        // Ids fill slots 6 to 33. Slots 0 to 2 are the root and the two views that hold includes,
        // and slots 3 to 5 are the includes themselves, so all 34 slots are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.bvp_header_pics, 7);
        sViewsWithIds.put(R.id.tv_no_video, 8);
        sViewsWithIds.put(R.id.iv_add_video, 9);
        sViewsWithIds.put(R.id.iv_video_play_tag, 10);
        sViewsWithIds.put(R.id.tv_no_photo, 11);
        sViewsWithIds.put(R.id.box_photos, 12);
        sViewsWithIds.put(R.id.coordinator_layout, 13);
        sViewsWithIds.put(R.id.v_bg_head, 14);
        sViewsWithIds.put(R.id.bg_pull_down_tip, 15);
        sViewsWithIds.put(R.id.img_giving, 16);
        sViewsWithIds.put(R.id.tv_pull_down_tip, 17);
        sViewsWithIds.put(R.id.sk_root, 18);
        sViewsWithIds.put(R.id.mContentView, 19);
        sViewsWithIds.put(R.id.mTopBanView, 20);
        sViewsWithIds.put(R.id.magic_indicator, 21);
        sViewsWithIds.put(R.id.tv_dynamic_count, 22);
        sViewsWithIds.put(R.id.flRoot, 23);
        sViewsWithIds.put(R.id.viewpager, 24);
        sViewsWithIds.put(R.id.mIvPublish, 25);
        sViewsWithIds.put(R.id.mCpView, 26);
        sViewsWithIds.put(R.id.llEditInfo, 27);
        sViewsWithIds.put(R.id.view_user_info_tips, 28);
        sViewsWithIds.put(R.id.rlEditInfo, 29);
        sViewsWithIds.put(R.id.tvEditInfo, 30);
        sViewsWithIds.put(R.id.tvInfoPro, 31);
        sViewsWithIds.put(R.id.vs_anim_detail, 32);
        sViewsWithIds.put(R.id.iv_close_pull_down, 33);
    }

    public FragmentPersonalHomePage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 must match the slots used by the tables above; a higher slot in either table
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalHomePage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, numbered 0 to 2 as
        // onFieldChange reads them.
        super(bindingComponent, root, 3
            , (com.ruffian.library.widget.RView) bindings[15]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (ru.noties.scrollable.ScrollableLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (com.bravatro.yuliao.ui.widget.TargetSizeImageView) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.bravatro.yuliao.avroom.widget.PersonHomePageCpView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator) bindings[21]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (com.bravatro.yuliao.databinding.IncludePersonalHomepageBottomBinding) bindings[4]
            , (com.bravatro.yuliao.databinding.IncludePersonalHomepageToolbarBinding) bindings[5]
            , (com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (com.mellador.siyu.circle.widget.NoScrollFixedViewPager) bindings[24]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])
            );
        // The root and the two include parents are found by tag rather than by id, so their lookup
        // tags are cleared here.
        this.ctlPersonalToolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPersonal.setTag(null);
        // Marks each include as contained, so it acts as part of this binding rather than as a
        // separate root.
        setContainedBinding(this.vgBottom);
        setContainedBinding(this.vgHeader);
        setContainedBinding(this.vgUserInfo);
        // Lets the stub's binding, once inflated, be tied back to this binding.
        this.vsAnimDetail.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, the binding itself. The includes are invalidated separately,
                // and requestRebind comes last, after every part is marked dirty.
                mDirtyFlags = 0x8L;
        }
        vgUserInfo.invalidateAll();
        vgBottom.invalidateAll();
        vgHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, and the checks stop at the first
        // part that has dirty flags.
        if (vgUserInfo.hasPendingBindings()) {
            return true;
        }
        if (vgBottom.hasPendingBindings()) {
            return true;
        }
        if (vgHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any lifecycle-aware observing it does follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        vgUserInfo.setLifecycleOwner(lifecycleOwner);
        vgBottom.setLifecycleOwner(lifecycleOwner);
        vgHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps 0 to the toolbar include, 1 to the header include and 2 to the bottom
        // include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVgHeader((com.bravatro.yuliao.databinding.IncludePersonalHomepageToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVgUserInfo((com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBinding) object, fieldId);
            case 2 :
                return onChangeVgBottom((com.bravatro.yuliao.databinding.IncludePersonalHomepageBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVgHeader(com.bravatro.yuliao.databinding.IncludePersonalHomepageToolbarBinding ViewgHeader, int fieldId) {
        // fieldId 0 means the whole include changed. Only then is bit 0x1 set and true returned,
        // so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVgUserInfo(com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBinding ViewgUserInfo, int fieldId) {
        // Same rule as the toolbar include, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVgBottom(com.bravatro.yuliao.databinding.IncludePersonalHomepageBottomBinding ViewgBottom, int fieldId) {
        // Same rule again, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first under the lock, so a change that arrives during the work below
        // sets them again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No values are bound here; each include runs its own pending bindings.
        executeBindingsOn(vgUserInfo);
        executeBindingsOn(vgBottom);
        executeBindingsOn(vgHeader);
        // getBinding is null until the stub is inflated, so the stub's layout is skipped before
        // that.
        if (vsAnimDetail.getBinding() != null) {
            executeBindingsOn(vsAnimDetail.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vgHeader
        flag 1 (0x2L): vgUserInfo
        flag 2 (0x4L): vgBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
