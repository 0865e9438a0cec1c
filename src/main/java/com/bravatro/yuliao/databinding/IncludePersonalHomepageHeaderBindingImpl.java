/*
 * Holds the data-binding object for the personal homepage header layout. A static table gives each
 * identified view a slot in the array that mapBindings fills, and the private constructor hands
 * those slots to the base class fields. The one included layout is wrapped as the child binding
 * vgNoble. Its own state is the mDirtyFlags bitmask, guarded by synchronized(this), which
 * invalidateAll, onChangeVgNoble and executeBindings set and clear. The child binding receives
 * every invalidate, lifecycle owner and execute call, and executeBindings updates no view of this
 * layout itself; it only forwards to the child.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class IncludePersonalHomepageHeaderBindingImpl extends IncludePersonalHomepageHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 59 must equal the slot count passed to mapBindings below: slot 0 is the root, slot 1
        // the included layout, and slots 2 to 58 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // Declares that the layout at index 0 contains one include tagged include_me_noble_new,
        // whose binding is stored in slot 1 and built from R.layout.include_me_noble_new.
        sIncludes.setIncludes(0, 
            new String[] {"include_me_noble_new"},
            new int[] {1},
            new int[] {R.layout.include_me_noble_new});
        // Maps each view id to its slot, so mapBindings can place views that carry an id but no
        // binding expression; for example R.id.sv_bg lands in slot 2 and is read back as
        // bindings[2] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_bg, 2);
        sViewsWithIds.put(R.id.cl_room_online, 3);
        sViewsWithIds.put(R.id.iv_room_online_anim, 4);
        sViewsWithIds.put(R.id.tv_room_online_1, 5);
        sViewsWithIds.put(R.id.tv_room_online_2, 6);
        sViewsWithIds.put(R.id.ll_room_online_user, 7);
        sViewsWithIds.put(R.id.cl_room_online_user, 8);
        sViewsWithIds.put(R.id.iv_room_online_avatar_1, 9);
        sViewsWithIds.put(R.id.iv_room_online_avatar_2, 10);
        sViewsWithIds.put(R.id.iv_room_online_avatar_3, 11);
        sViewsWithIds.put(R.id.tv_room_online_num, 12);
        sViewsWithIds.put(R.id.iv_join_room, 13);
        sViewsWithIds.put(R.id.iv_user_avatar, 14);
        sViewsWithIds.put(R.id.iv_avatar_head_wear, 15);
        sViewsWithIds.put(R.id.iv_user_online, 16);
        sViewsWithIds.put(R.id.iv_me_edit, 17);
        sViewsWithIds.put(R.id.tv_user_nick, 18);
        sViewsWithIds.put(R.id.tv_sex_age, 19);
        sViewsWithIds.put(R.id.iv_vip, 20);
        sViewsWithIds.put(R.id.ll_record_voice, 21);
        sViewsWithIds.put(R.id.personal_voice_bar, 22);
        sViewsWithIds.put(R.id.tv_nickname, 23);
        sViewsWithIds.put(R.id.vg_level, 24);
        sViewsWithIds.put(R.id.iv_level_nameplate, 25);
        sViewsWithIds.put(R.id.iv_level_toff, 26);
        sViewsWithIds.put(R.id.box_tag_icon, 27);
        sViewsWithIds.put(R.id.iv_level_wealth, 28);
        sViewsWithIds.put(R.id.iv_level_charm, 29);
        sViewsWithIds.put(R.id.img_experience_level, 30);
        sViewsWithIds.put(R.id.ll_id, 31);
        sViewsWithIds.put(R.id.iv_p_tag, 32);
        sViewsWithIds.put(R.id.iv_liang_tag, 33);
        sViewsWithIds.put(R.id.tv_id, 34);
        sViewsWithIds.put(R.id.ll_birth, 35);
        sViewsWithIds.put(R.id.tv_age, 36);
        sViewsWithIds.put(R.id.tv_starsign, 37);
        sViewsWithIds.put(R.id.tv_location, 38);
        sViewsWithIds.put(R.id.ll_personal_signature, 39);
        sViewsWithIds.put(R.id.tv_personal_signature, 40);
        sViewsWithIds.put(R.id.tv_guild_member, 41);
        sViewsWithIds.put(R.id.csl_user_id, 42);
        sViewsWithIds.put(R.id.ll_follow, 43);
        sViewsWithIds.put(R.id.tv_follow, 44);
        sViewsWithIds.put(R.id.tv_follow_count, 45);
        sViewsWithIds.put(R.id.ll_fans, 46);
        sViewsWithIds.put(R.id.tv_fans, 47);
        sViewsWithIds.put(R.id.tv_fans_count, 48);
        sViewsWithIds.put(R.id.ll_friend, 49);
        sViewsWithIds.put(R.id.tv_friend, 50);
        sViewsWithIds.put(R.id.tv_friend_count, 51);
        sViewsWithIds.put(R.id.ll_visitor, 52);
        sViewsWithIds.put(R.id.tv_visitor, 53);
        sViewsWithIds.put(R.id.tv_visitor_count, 54);
        sViewsWithIds.put(R.id.visitDropFake, 55);
        sViewsWithIds.put(R.id.ll_seen, 56);
        sViewsWithIds.put(R.id.tv_seen, 57);
        sViewsWithIds.put(R.id.tv_seen_count, 58);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor body
     * runs; invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public IncludePersonalHomepageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 59-element array of views plus
        // the included binding, indexed by the slots declared above; the private constructor
        // consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private IncludePersonalHomepageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // The casts pick slots in the exact parameter order of the base constructor, so adding or
        // moving a view means changing both the slot tables and this list, or a view is cast to
        // the wrong type.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[30]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.noober.background.view.BLImageView) bindings[9]
            , (com.noober.background.view.BLImageView) bindings[10]
            , (com.noober.background.view.BLImageView) bindings[11]
            , (com.noober.background.view.BLImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (com.noober.background.view.BLLinearLayout) bindings[46]
            , (com.noober.background.view.BLLinearLayout) bindings[43]
            , (com.noober.background.view.BLLinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.noober.background.view.BLLinearLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[52]
            , (com.mellador.siyu.circle.widget.AudioBar2) bindings[22]
            , (com.noober.background.view.BLView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[51]
            , (android.widget.TextView) bindings[41]
            , (com.bravatro.yuliao.ui.widget.GeneralGradientTextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (com.bravatro.yuliao.ui.widget.GeneralGradientTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[57]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[53]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[24]
            , (com.bravatro.yuliao.databinding.IncludeMeNobleNewBinding) bindings[1]
            , (com.netease.nim.uikit.common.ui.drop.DropFake) bindings[55]
            );
        // Slot 0 is the root, exposed as clUserInfo; its mapping tag is cleared once the view has
        // been found.
        this.clUserInfo.setTag(null);
        // Registers vgNoble as a child binding so it is rebound together with this one.
        setContainedBinding(this.vgNoble);
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, since no bindings have run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 from a child change is replaced; both bits
                // lead to the same executeBindings work, which never reads them.
                mDirtyFlags = 0x4L;
        }
        // The child binding is invalidated too, so its own views are refreshed on the next pass.
        vgNoble.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (vgNoble.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the binding id of the click variable
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 20 returns false, so the caller learns the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle as this one.
        vgNoble.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included vgNoble binding, the only observed field given the count
        // of 1 in the constructor; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVgNoble((com.bravatro.yuliao.databinding.IncludeMeNobleNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVgNoble(com.bravatro.yuliao.databinding.IncludeMeNobleNewBinding VgNoble, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the child's change; returning true tells the framework a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts, so a change that arrives
            // during execution sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(vgNoble);
    }
}
