/*
 * Fills a game match item from one RecreationSquareGameRoomInfo: a tag image, a lock overlay, and
 * a user side and a worker side, each with an avatar, a nickname and a gender icon taken from the
 * info's MatchInfo record. setInfo stores the info, raises dirty bit 0x1 and requests a rebind;
 * invalidateAll raises bit 0x2. executeBindings copies and clears the bits under the lock, derives
 * every value from the info and applies them whenever either bit is set. The SVGA asset animation
 * is loaded only when bit 0x2 is set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemGameMatchBindingImpl extends ItemGameMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_background carries no expression, so it is found by id and placed in slot 10, after
        // slots 0 to 9, which hold the expression-bound views.
        sViewsWithIds.put(R.id.iv_background, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ItemGameMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 9 for bound views and 10 for the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGameMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the tag is slot 1, the SVGA view slot 2, the user
        // avatar 3, the user gender 4, the user nick text 5, the worker avatar 6, the worker
        // gender 7, the worker nick text 8 and the lock image 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[2]
            );
        // Tags are cleared on every expression-bound view; ivBackground, which is found by id
        // only, is left as it is.
        this.ivAvatar.setTag(null);
        this.ivAvatarWork.setTag(null);
        this.ivGender.setTag(null);
        this.ivGenderWork.setTag(null);
        this.ivTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvSVGAImageView.setTag(null);
        setRootTag(root);
        // The first pass sees only bit 0x2, which both loads the SVGA and applies the default
        // values for a missing info.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, so any pending 0x1 is absorbed; either bit passes
                // the 0x3 test.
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
            // 49 is the id that setInfo reports through notifyPropertyChanged; any other id is
            // ignored and returns false.
            if (49 == variableId) {
                setInfo((com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a change made during a bind is kept for
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock lets later setInfo calls queue another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo info = mInfo;
        java.lang.String matchRecordUserAvatar = null;
        java.lang.String infoTagPict = null;
        int ivAvatarAndroidConstraintLayoutVisibleMboundView90 = 0;
        com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo.MatchInfo matchRecord = null;
        java.lang.String matchRecordWorkerAvatar = null;
        android.graphics.drawable.Drawable ivGenderAndroidAppcompatResourcesGetDrawableIvGenderContextR1drawableTkIcCircleMaleIvGenderContextR1drawableTkIcCircleFemale = null;
        boolean matchRecordWorkerGenderEq1 = false;
        boolean matchRecordUserGenderEq1 = false;
        int matchRecordUserGender = 0;
        android.graphics.drawable.Drawable ivGenderWorkAndroidAppcompatResourcesGetDrawableIvGenderWorkContextR1drawableTkIcCircleMaleIvGenderWorkContextR1drawableTkIcCircleFemale = null;
        boolean infoLock = false;
        java.lang.String matchRecordUserNick = null;
        java.lang.String matchRecordWorkerNick = null;
        int matchRecordWorkerGender = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info every value keeps its default: the tag URL is null, lock is
                // false and matchRecord is null.
                if (info != null) {
                    // read info.tagPict
                    infoTagPict = info.getTagPict();
                    // read info.matchRecord
                    matchRecord = info.getMatchRecord();
                    // read info.lock
                    infoLock = info.isLock();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoLock) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // read info.lock ? View.VISIBLE : View.GONE
                    ivAvatarAndroidConstraintLayoutVisibleMboundView90 = ((infoLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null matchRecord leaves both nicks and both avatar URLs null, and the adapters
                // still receive those nulls.
                if (matchRecord != null) {
                    // read matchRecord.userNick
                    matchRecordUserNick = matchRecord.getUserNick();
                    // read matchRecord.workerNick
                    matchRecordWorkerNick = matchRecord.getWorkerNick();
                    // read matchRecord.userAvatar
                    matchRecordUserAvatar = matchRecord.getUserAvatar();
                    // read matchRecord.workerAvatar
                    matchRecordWorkerAvatar = matchRecord.getWorkerAvatar();
                }
                if (matchRecord != null) {
                    // read matchRecord.userGender
                    matchRecordUserGender = matchRecord.getUserGender();
                    // read matchRecord.workerGender
                    matchRecordWorkerGender = matchRecord.getWorkerGender();
                }


                // read (matchRecord.userGender) == (1)
                matchRecordUserGenderEq1 = (matchRecordUserGender) == (1);


                // read (matchRecord.workerGender) == (1)
                matchRecordWorkerGenderEq1 = (matchRecordWorkerGender) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(matchRecordUserGenderEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(matchRecordWorkerGenderEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // ivGender shows the user's icon and ivGenderWork the worker's, and each side is
                // chosen on its own; for example, user gender 1 and worker gender 2 give male and
                // then female.
                if (matchRecordUserGenderEq1) {

                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.tk_ic_circle_male)
                        ivGenderAndroidAppcompatResourcesGetDrawableIvGenderContextR1drawableTkIcCircleMaleIvGenderContextR1drawableTkIcCircleFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.tk_ic_circle_male);
                }
                else {

                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.tk_ic_circle_female)
                        ivGenderAndroidAppcompatResourcesGetDrawableIvGenderContextR1drawableTkIcCircleMaleIvGenderContextR1drawableTkIcCircleFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.tk_ic_circle_female);
                }
                if (matchRecordWorkerGenderEq1) {

                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGenderWork.getContext(), R.drawable.tk_ic_circle_male)
                        ivGenderWorkAndroidAppcompatResourcesGetDrawableIvGenderWorkContextR1drawableTkIcCircleMaleIvGenderWorkContextR1drawableTkIcCircleFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGenderWork.getContext(), R.drawable.tk_ic_circle_male);
                }
                else {

                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGenderWork.getContext(), R.drawable.tk_ic_circle_female)
                        ivGenderWorkAndroidAppcompatResourcesGetDrawableIvGenderWorkContextR1drawableTkIcCircleMaleIvGenderWorkContextR1drawableTkIcCircleFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGenderWork.getContext(), R.drawable.tk_ic_circle_female);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // default_avatar is resolved on every pass and handed to loadCircleImage along with
            // the URL; the fourth argument is null.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadCircleImage(this.ivAvatar, matchRecordUserAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_avatar), null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadCircleImage(this.ivAvatarWork, matchRecordWorkerAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatarWork.getContext(), R.drawable.default_avatar), null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGender, ivGenderAndroidAppcompatResourcesGetDrawableIvGenderContextR1drawableTkIcCircleMaleIvGenderContextR1drawableTkIcCircleFemale);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGenderWork, ivGenderWorkAndroidAppcompatResourcesGetDrawableIvGenderWorkContextR1drawableTkIcCircleMaleIvGenderWorkContextR1drawableTkIcCircleFemale);
            // The tag picture goes through the same loadImage adapter as the other items, with a
            // null third argument.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivTag, infoTagPict, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, matchRecordUserNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, matchRecordWorkerNick);
            // Applies the lock-based visibility computed above to slot 9: VISIBLE when locked and
            // GONE otherwise, so a null info hides it.
            this.mboundView9.setVisibility(ivAvatarAndroidConstraintLayoutVisibleMboundView90);
        }
        // setInfo raises only 0x1, and 0x1 & 0x2 is 0, so rebinding the item to new info does not
        // reload the animation; only the constructor or invalidateAll reload it.
        if ((dirtyFlags & 0x2L) != 0) {

                // The asset path is passed as is to loadSvgaFromAssets on each full invalidation.
                com.bravatro.yuliao.avroom.binding.ViewAdapter.loadSvgaFromAssets(this.rvSVGAImageView, "SVGA/match_home.svga");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
