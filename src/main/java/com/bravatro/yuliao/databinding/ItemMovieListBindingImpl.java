/*
 * Binds one MovieInfo to a swipeable movie list row. The row shows the cover image, category tags,
 * formatted duration and share text, plus a title whose text and colour, and the visibility of
 * tvPlaying, all follow info.isPlaying(). setInfo stores the bean, sets bit 0x1 in mDirtyFlags and
 * asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later copies and
 * clears those bits under the object lock and pushes every value to the views in one pass. The
 * views at slots 7 to 9 are found by id only and get no data here.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.yuliao.R;

public class ItemMovieListBindingImpl extends ItemMovieListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.box_item, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_del, 9);
    }
    /**
     * Duration label from slot 3, kept here rather than in the base class; the shown code only
     * ever sets the formatted duration on it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMovieListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all ten views under root into the bindings array, which the private constructor
        // then hands out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMovieListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.bravatro.yuliao.common.widget.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that the view lookup used, and root gets the binding's own tag after
        // this.
        this.ivImg.setTag(null);
        this.llTag.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeContent.setTag(null);
        this.tvName.setTag(null);
        this.tvPlaying.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even before setInfo is called;
        // with null info the values come out empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, the bit that forces every expression to be
                // evaluated again. When the constructor calls this, it also drops the all-ones
                // starting value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the only id this binding accepts, and it is the same id setInfo announces. Any
        // other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (49 == variableId) {
            setInfo((MovieInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable MovieInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 records that info changed. It is set under the same lock that
            // executeBindings holds when it copies and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since super gets a local field count of 0, so no
        // change can arrive this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setInfo that arrives during the pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] infoCategoryNamesJavaLangStringArray = null;
        java.lang.String infoCover = null;
        long infoDuration = 0;
        java.lang.String durationString = null;
        boolean infoPlayingJavaLangObject = false;
        int tvPlayingVISIBLEGONE = 0;
        java.lang.String infoShareTextJavaLangString = null;
        java.lang.String stringFormatTvTitleResourcesGetStr = null;

        MovieInfo info = mInfo;
        int tvTitleAndroidColorColor_fff580TvTitleAndroidColorWhite = 0;
        java.lang.String infoTitle = null;

        // 0x3 means either a new info or a full invalidate. A null info leaves every value at its
        // default, so playing is false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.categoryNames
                    infoCategoryNamesJavaLangStringArray = info.categoryNames;
                    // read info.cover
                    infoCover = info.cover;
                    // read info.duration
                    infoDuration = info.duration;
                    // read info.playing
                    infoPlayingJavaLangObject = info.isPlaying();
                    // read info.getShareText()
                    infoShareTextJavaLangString = info.getShareText();
                }
            // Records in the local copy which branch playing took: 0x8, 0x20 and 0x80 when
            // playing, 0x4, 0x10 and 0x40 otherwise, so the later blocks can test that side.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoPlayingJavaLangObject) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read TimeUtils.formatSecondDuration(info.duration)
                durationString = TimeUtils.formatSecondDuration(infoDuration);
            // read info.playing ? View.VISIBLE : View.GONE
            tvPlayingVISIBLEGONE = ((infoPlayingJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read info.playing ? @color/color_fff580 : @color/white
            tvTitleAndroidColorColor_fff580TvTitleAndroidColorWhite = getColorFromResource(tvTitle, infoPlayingJavaLangObject ? R.color.color_fff580 : R.color.white);
        }
        // Either 0x10 or 0x20 is set whenever 0x3 was, so the title is read on every pass that
        // reads the other fields.
        if ((dirtyFlags & 0x30L) != 0) {



                if (info != null) {
                    // read info.title
                    infoTitle = info.title;
                }
            // 0x20 is set only when playing, so the playing_movie_ format string is filled with
            // the title just in that case; a movie that is not playing keeps this value null.
            if((dirtyFlags & 0x20L) != 0) {
                // read java.lang.String.format(tvTitle.getResources().getString(R.string.playing_movie_), info.title)
                stringFormatTvTitleResourcesGetStr = java.lang.String.format(tvTitle.getResources().getString(R.string.playing_movie_), infoTitle);
            }
        }
        // Applies all values together. For a null info the image and tags get null, tvPlaying is
        // GONE and the title is null text in white.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivImg, infoCover, null);
            com.bravatro.yuliao.avroom.binding.ViewAdapter.setGiftType(this.llTag, infoCategoryNamesJavaLangStringArray, 0x1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, durationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoShareTextJavaLangString);
            this.tvPlaying.setVisibility(tvPlayingVISIBLEGONE);
            // Chooses between the two title forms: the formatted one when playing, otherwise
            // info.title unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoPlayingJavaLangObject ? stringFormatTvTitleResourcesGetStr : infoTitle);
            this.tvTitle.setTextColor(tvTitleAndroidColorColor_fff580TvTitleAndroidColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
