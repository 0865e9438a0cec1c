/*
 * Concrete binding for the music list layout: it finds all views in one pass, hands them to the
 * parent constructor, and attaches the shared click listener to twelve of them. A long of dirty
 * bits, guarded by the object's monitor, records what changed: 0x1 for the listener and 0x2 for a
 * full invalidation. setClick and invalidateAll set bits and request a rebind, and executeBindings
 * later takes and clears the bits and reapplies the listener if either was set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddMusicListBindingImpl extends ActivityAddMusicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots for views that have an id but no binding expression; slots 0 to 12 are filled from the
     * binding tags of the root and the clickable views, so together they cover 0 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravatro.yuliao.R.id.image_bg, 13);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.transparent_view, 14);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.title_layout, 15);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.rl_my_music_title, 16);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.rl_music_opera_batch, 17);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.rl_music_info, 18);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.play_all_music_iv, 19);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.music_box_layout, 20);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.music_player_iv, 21);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.music_player_rsiv, 22);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.song_name, 23);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.artist_name, 24);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.player_music_delete_iv, 25);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.player_music_delete_tv, 26);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.empty_bg, 27);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.recycler_view, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one entry per slot up to the highest index, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAddMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot; artistName, for example, comes from slot 24, which
        // the static map assigns to R.id.artist_name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.ruffian.library.widget.RLinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Views found through binding tags have those tags cleared once mapping is done.
        this.addMusicBtn.setTag(null);
        this.backBtn.setTag(null);
        this.emptyLayoutMusicAdd.setTag(null);
        this.emptyLayoutMusicAddTv.setTag(null);
        this.llPlayerMusicDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyMusicDone.setTag(null);
        this.modifyMusicSelectAll.setTag(null);
        this.musicAdjustVoice.setTag(null);
        this.musicPlayPauseBtn.setTag(null);
        this.musicPlayerContent.setTag(null);
        this.playAllMusicTv.setTag(null);
        this.playMusicEditIv.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    /**
     * Overwrites the whole word with 0x2 instead of OR-ing, which also replaces the all-ones start
     * value; 0x2 lies inside the 0x3 mask, so the next pass attaches the listener even if setClick
     * was never called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 20, the id setClick reports, is handled; false for any other id tells the caller
     * this layout has no such variable. The value is cast without a check.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag so the pass sees the new value; observers are then
     * notified under id 20 and a rebind is requested. Null is accepted and applied as null to
     * every view.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the flags under the lock, so a setClick arriving during the pass sets a
     * new bit and gets its own pass. Example: after setClick alone the flags are 0x1, and 0x1 &
     * 0x3 is nonzero, so all twelve views get the listener; with no bits set nothing is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {

            this.addMusicBtn.setOnClickListener(click);
            this.backBtn.setOnClickListener(click);
            this.emptyLayoutMusicAdd.setOnClickListener(click);
            this.emptyLayoutMusicAddTv.setOnClickListener(click);
            this.llPlayerMusicDelete.setOnClickListener(click);
            this.modifyMusicDone.setOnClickListener(click);
            this.modifyMusicSelectAll.setOnClickListener(click);
            this.musicAdjustVoice.setOnClickListener(click);
            this.musicPlayPauseBtn.setOnClickListener(click);
            this.musicPlayerContent.setOnClickListener(click);
            this.playAllMusicTv.setOnClickListener(click);
            this.playMusicEditIv.setOnClickListener(click);
        }
    }

    /**
     * Always false, since no observable fields are watched, as the local field count of 0 shows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
