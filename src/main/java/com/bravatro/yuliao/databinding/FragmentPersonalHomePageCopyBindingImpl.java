/*
 * Connects the copy variant of the personal home page fragment to its views. A static table gives
 * three included layouts and twenty-eight id-bearing views slots in a 34-entry array, mapBindings
 * fills it from the inflated tree, and the constructor casts each slot into the parent's fields,
 * wrapping slot 31 in a ViewStubProxy. A bit mask guarded by this object's lock tracks pending
 * work: child-change callbacks set bits, invalidateAll resets it and executeBindings clears it.
 * Nothing is bound by expression here, so a pass runs the three child bindings and, once the stub
 * is inflated, its binding too.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

import ru.noties.scrollable.ScrollableLayout;

public class FragmentPersonalHomePageCopyBindingImpl extends FragmentPersonalHomePageCopyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 34 must match the size given to mapBindings in the constructor; the table uses slots
        // 0 to 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The toolbar include sits in the root frame, slot 0, and its binding goes to slot 5. The
        // bottom include (in slot 1) goes to slot 4, and the header include (in slot 2) goes to
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_personal_homepage_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_personal_homepage_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"include_personal_homepage_bottom"},
            new int[] {4},
            new int[] {R.layout.include_personal_homepage_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"include_personal_homepage_header"},
            new int[] {3},
            new int[] {R.layout.include_personal_homepage_header});
        // Id-only views fill slots 6 to 33, so a new id needs a free slot and a larger array size
        // in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.bvp_header_pics, 7);
        sViewsWithIds.put(R.id.tv_no_video, 8);
        sViewsWithIds.put(R.id.iv_add_video, 9);
        sViewsWithIds.put(R.id.iv_video_play_tag, 10);
        sViewsWithIds.put(R.id.tv_no_photo, 11);
        sViewsWithIds.put(R.id.box_photos, 12);
        sViewsWithIds.put(R.id.scrollableLayout, 13);
        sViewsWithIds.put(R.id.coordinator_layout, 14);
        sViewsWithIds.put(R.id.video_area, 15);
        sViewsWithIds.put(R.id.bg_pull_down_tip, 16);
        sViewsWithIds.put(R.id.img_giving, 17);
        sViewsWithIds.put(R.id.tv_pull_down_tip, 18);
        sViewsWithIds.put(R.id.mContentView, 19);
        sViewsWithIds.put(R.id.mTopBanView, 20);
        sViewsWithIds.put(R.id.magic_indicator, 21);
        sViewsWithIds.put(R.id.tv_dynamic_count, 22);
        sViewsWithIds.put(R.id.viewpager, 23);
        sViewsWithIds.put(R.id.mIvPublish, 24);
        sViewsWithIds.put(R.id.mCpView, 25);
        sViewsWithIds.put(R.id.llEditInfo, 26);
        sViewsWithIds.put(R.id.view_user_info_tips, 27);
        sViewsWithIds.put(R.id.rlEditInfo, 28);
        sViewsWithIds.put(R.id.tvEditInfo, 29);
        sViewsWithIds.put(R.id.tvInfoPro, 30);
        sViewsWithIds.put(R.id.vs_anim_detail, 31);
        sViewsWithIds.put(R.id.iv_close_pull_down, 32);
        sViewsWithIds.put(R.id.sk_root, 33);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentPersonalHomePageCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalHomePageCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor; for example, bindings[16] becomes
        // bgPullDownTip and bindings[33] becomes skRoot. The 3 watched fields are the child
        // bindings handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ruffian.library.widget.RView) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (ScrollableLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.bravatro.yuliao.ui.widget.TargetSizeImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.bravatro.yuliao.avroom.widget.PersonHomePageCpView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator) bindings[21]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (ScrollableLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (com.bravatro.yuliao.databinding.IncludePersonalHomepageBottomBinding) bindings[4]
            , (com.bravatro.yuliao.databinding.IncludePersonalHomepageToolbarBinding) bindings[5]
            , (com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBinding) bindings[3]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (com.mellador.siyu.circle.widget.NoScrollFixedViewPager) bindings[23]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            );
        // The root frame, rlPersonal and ctlPersonalToolbar carried binding tags for lookup; the
        // tags are cleared once each view is held in a field.
        this.ctlPersonalToolbar.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rlPersonal.setTag(null);
        setContainedBinding(this.vgBottom);
        setContainedBinding(this.vgHeader);
        setContainedBinding(this.vgUserInfo);
        // Linking the proxy to this binding lets the stub's own binding be driven from here once
        // the stub is inflated.
        this.vsAnimDetail.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer with only bit 3, which
                // names no child. The children are invalidated on their own next, and the stub's
                // binding is not touched here.
                mDirtyFlags = 0x8L;
        }
        vgUserInfo.invalidateAll();
        vgBottom.invalidateAll();
        vgHeader.invalidateAll();
        // requestRebind schedules the pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The stub's binding is never consulted here, so pending work there alone does not make
        // this return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding.
        vgUserInfo.setLifecycleOwner(lifecycleOwner);
        vgBottom.setLifecycleOwner(lifecycleOwner);
        vgHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the toolbar binding held in vgHeader, 1 the header binding held in vgUserInfo and 2
        // the bottom binding; unknown ids return false and cause no rebind.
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
    private boolean onChangeVgHeader(com.bravatro.yuliao.databinding.IncludePersonalHomepageToolbarBinding VgHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVgUserInfo(com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBinding VgUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVgBottom(com.bravatro.yuliao.databinding.IncludePersonalHomepageBottomBinding VgBottom, int fieldId) {
        // With invalidateAll's 0x8 still pending, a fieldId 0 change here yields 0x8 | 0x4 = 0xC;
        // other field ids leave the mask unchanged.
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
        synchronized(this) {
            // Clearing before the children run means a change raised during the pass sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vgUserInfo);
        executeBindingsOn(vgBottom);
        executeBindingsOn(vgHeader);
        // getBinding stays null until the stub is inflated, so this guard skips the stub on
        // earlier passes.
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
