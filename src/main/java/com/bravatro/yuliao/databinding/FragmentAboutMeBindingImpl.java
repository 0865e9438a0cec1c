/*
 * Concrete data binding for the fragment_about_me layout. mapBindings finds the root in slot 0 and
 * the 47 views of FragmentAboutMeBinding in slots 1 to 47, the constructor hands them to the parent
 * as typed fields and marks the binding dirty. setClick stores the listener and the next
 * executeBindings attaches it to the 9 views that the callers handle by id.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * One click listener is shared by nine views, and it is replaced through setClick or through
 * setVariable with id 20. The binding registers no observables, so a pass runs only after the
 * listener changes or after invalidateAll. Each pass assigns the current listener to all nine
 * views together, so they never hold different listeners. Passing null removes the handler from
 * every one of them.
 */
public class FragmentAboutMeBindingImpl extends FragmentAboutMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no nested bindings are created.
        sIncludes = null;
        // Maps each id to its slot in the bindings array. For example, R.id.box_guild maps to 2,
        // so bindings[2] is cast to the constraint layout type and becomes boxGuild.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bl_guild, 1);
        sViewsWithIds.put(R.id.box_guild, 2);
        sViewsWithIds.put(R.id.box_photos, 3);
        sViewsWithIds.put(R.id.cl_photo_wall, 4);
        sViewsWithIds.put(R.id.fl_root, 5);
        sViewsWithIds.put(R.id.ivCharm, 6);
        sViewsWithIds.put(R.id.iv_charm_bg, 7);
        sViewsWithIds.put(R.id.iv_guild_avatar, 8);
        sViewsWithIds.put(R.id.iv_guild_lv, 9);
        sViewsWithIds.put(R.id.iv_hobby_arrow, 10);
        sViewsWithIds.put(R.id.iv_no_guild, 11);
        sViewsWithIds.put(R.id.iv_photo_wall_arrow, 12);
        sViewsWithIds.put(R.id.ivWealth, 13);
        sViewsWithIds.put(R.id.iv_wealth_bg, 14);
        sViewsWithIds.put(R.id.labels_hobby, 15);
        sViewsWithIds.put(R.id.ll_guild_no, 16);
        sViewsWithIds.put(R.id.ll_labels_hobby, 17);
        sViewsWithIds.put(R.id.ll_photo_wall_more, 18);
        sViewsWithIds.put(R.id.m_ll_content, 19);
        sViewsWithIds.put(R.id.mLlSongList, 20);
        sViewsWithIds.put(R.id.nested_scroll_view, 21);
        sViewsWithIds.put(R.id.rl_dynamic, 22);
        sViewsWithIds.put(R.id.rl_guild, 23);
        sViewsWithIds.put(R.id.rl_song, 24);
        sViewsWithIds.put(R.id.rv_song, 25);
        sViewsWithIds.put(R.id.tv_charm1, 26);
        sViewsWithIds.put(R.id.tv_charm_level, 27);
        sViewsWithIds.put(R.id.tv_dynamic, 28);
        sViewsWithIds.put(R.id.tv_guild, 29);
        sViewsWithIds.put(R.id.tv_guild_count, 30);
        sViewsWithIds.put(R.id.tv_guild_desc, 31);
        sViewsWithIds.put(R.id.tv_guild_label, 32);
        sViewsWithIds.put(R.id.tv_guild_name, 33);
        sViewsWithIds.put(R.id.tv_guild_title, 34);
        sViewsWithIds.put(R.id.tv_labels_hobby_empty, 35);
        sViewsWithIds.put(R.id.tv_no_guild, 36);
        sViewsWithIds.put(R.id.tv_no_photo, 37);
        sViewsWithIds.put(R.id.tv_photo_count, 38);
        sViewsWithIds.put(R.id.tv_photo_wall_title, 39);
        sViewsWithIds.put(R.id.tv_song, 40);
        sViewsWithIds.put(R.id.tv_song_all, 41);
        sViewsWithIds.put(R.id.tv_song_count, 42);
        sViewsWithIds.put(R.id.tv_song_empty, 43);
        sViewsWithIds.put(R.id.tv_song_empty_add, 44);
        sViewsWithIds.put(R.id.tv_tag_title, 45);
        sViewsWithIds.put(R.id.tv_wealth1, 46);
        sViewsWithIds.put(R.id.tv_wealth_level, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAboutMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size: index 0 for the root plus forty-seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentAboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable slot count is 0 because nothing here is watched. Every cast must match
        // the view type at its index, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[1]
            , (com.noober.background.view.BLConstraintLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.bravatro.yuliao.common.widget.RoundImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.donkingliang.labels.LabelsView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ruffian.library.widget.RLinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.noober.background.view.BLTextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            );
        // The layout's root must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The inflated root's tag is cleared, then setRootTag tags the root with this binding so a
        // later bind finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only flag 1 and schedules the first pass, which attaches the current listener, null
        // if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a running executeBindings from zeroing the mask between this write and
        // the rebind request.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a listener change or invalidation has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id that setClick sends to notifyPropertyChanged. Other ids return false, and a
        // value that is not an OnClickListener throws ClassCastException.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stored before flag 0 is set, so the pass requested below attaches this listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No slots are registered, so no observable callback can reach this method and it never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared atomically, so a setClick that arrives during this pass
        // sets flag 0 again and forces another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both the listener flag and the invalidateAll flag, so either one reattaches
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // A non-null listener makes each view clickable. Setting null later removes the
            // handler, but the views stay clickable.
            this.boxGuild.setOnClickListener(click);
            this.ivCharmBg.setOnClickListener(click);
            this.ivWealthBg.setOnClickListener(click);
            this.llGuildNo.setOnClickListener(click);
            this.llPhotoWallMore.setOnClickListener(click);
            this.mLlSongList.setOnClickListener(click);
            this.tvNoGuild.setOnClickListener(click);
            this.tvSongCount.setOnClickListener(click);
            this.tvSongEmptyAdd.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
