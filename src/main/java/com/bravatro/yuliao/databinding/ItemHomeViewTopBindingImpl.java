/*
 * Concrete binding for the home top room card. The constructor collects the layout's views into a
 * 16-slot array, keeps the root ConstraintLayout privately and hands the rest to the parent, and
 * setTopInfo then marks the binding dirty. executeBindings reads the room, works out whether the
 * guard badge applies, and passes avatar, badges, angle mark and online count to ViewAdapter and
 * TextViewBindingAdapter. mDirtyFlags is shared between the setters and the rebind and is guarded
 * by synchronizing on this instance.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemHomeViewTopBindingImpl extends ItemHomeViewTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value occupy slots 6 to 15; slot 0 is the root and slots 1
        // to 5 are the views with bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide, 6);
        sViewsWithIds.put(R.id.iv_mask, 7);
        sViewsWithIds.put(R.id.ll_room_valid, 8);
        sViewsWithIds.put(R.id.img_tag, 9);
        sViewsWithIds.put(R.id.iv_live, 10);
        sViewsWithIds.put(R.id.fl_tag, 11);
        sViewsWithIds.put(R.id.img_pk_svg, 12);
        sViewsWithIds.put(R.id.tv_room_title, 13);
        sViewsWithIds.put(R.id.tv_room_nick, 14);
        sViewsWithIds.put(R.id.iv_gift_redpack, 15);
    }
    /**
     * The root view from slot 0, kept here because the parent declares no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public ItemHomeViewTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 16 slots, one for each view the layout lists, whether bound or only referenced by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemHomeViewTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent declares, so slot numbers must agree with
        // sViewsWithIds and the layout or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Space) bindings[6]
            );
        // Clears the layout tags that were used to find the bound views, including the root,
        // during the scan.
        this.imgAvatar.setTag(null);
        this.imgMyGuard.setTag(null);
        this.ivAngelMark.setTag(null);
        this.ivHourRankFirst.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvOnlineNumber.setTag(null);
        setRootTag(root);
        // Schedules a first full rebind, so the views are filled even when no room has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces a full rebind, and assigning it replaces the initial all-ones
                // value.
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
        // Accepts only variable id 103, the same id setTopInfo reports through
        // notifyPropertyChanged; other ids return false.
        if (103 == variableId) {
            setTopInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo TopInfo) {
        // Only the flag update is locked; the views change later, in executeBindings.
        this.mTopInfo = TopInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs mid-rebind
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean topInfoHourRankFirst = false;
        boolean topInfoGuard = false;
        java.lang.String topInfoAngleMarkUrl = null;
        java.lang.String topInfoAvatar = null;
        int topInfoOnlineNum = 0;
        boolean topInfoAngleMarkUrlJavaLangObjectNull = false;
        java.lang.String topInfoOnlineNumJavaLangString = null;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo topInfo = mTopInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the room is null, both booleans stay false, the URLs stay null and the count
                // stays 0.
                if (topInfo != null) {
                    // read topInfo.hourRankFirst
                    topInfoHourRankFirst = topInfo.isHourRankFirst();
                    // read topInfo.guard
                    topInfoGuard = topInfo.isGuard();
                    // read topInfo.angleMarkUrl
                    topInfoAngleMarkUrl = topInfo.getAngleMarkUrl();
                    // read topInfo.avatar
                    topInfoAvatar = topInfo.getAvatar();
                    // read topInfo.onlineNum
                    topInfoOnlineNum = topInfo.getOnlineNum();
                }
            // Records which branch of the guard expression will be taken: 0x8 for a guard room,
            // 0x4 otherwise. Only 0x8 is tested below.
            if((dirtyFlags & 0x3L) != 0) {
                if(topInfoGuard) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !TextUtils.isEmpty(topInfo.angleMarkUrl)
                topInfoAngleMarkUrlJavaLangObjectNull = !android.text.TextUtils.isEmpty(topInfoAngleMarkUrl);
                // read String.valueOf(topInfo.onlineNum)
                topInfoOnlineNumJavaLangString = java.lang.String.valueOf(topInfoOnlineNum);

        }

        boolean topInfoGuardNotTopInfoHourRankFirstBooleanFalse = false;
        // The guard badge applies only to a guard room that is not first in the hourly rank. Guard
        // true with hourRankFirst false gives true, guard true with hourRankFirst true gives
        // false, and guard false always gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read topInfo.guard ? !topInfo.hourRankFirst : false
            topInfoGuardNotTopInfoHourRankFirstBooleanFalse = topInfoGuard ? ((dirtyFlags & 0x8L) != 0 ? !topInfoHourRankFirst : false) : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar always gets the erban_logo drawable and the fixed arguments 167 and 167,
            // whatever the room. imgMyGuard receives the guard result and ivHourRankFirst the raw
            // hourRankFirst flag, both through the boolean overload of setAvatarUrl. An empty
            // angle-mark URL such as "" hides ivAngelMark.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.imgAvatar, topInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgAvatar.getContext(), R.drawable.erban_logo), 167, 167);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.imgMyGuard, topInfoGuardNotTopInfoHourRankFirstBooleanFalse);
            com.bravatro.yuliao.bindadapter.ViewAdapter.viewVisible(this.ivAngelMark, topInfoAngleMarkUrlJavaLangObjectNull);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivAngelMark, topInfoAngleMarkUrl, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivHourRankFirst, topInfoHourRankFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineNumber, topInfoOnlineNumJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): topInfo.guard ? !topInfo.hourRankFirst : false
        flag 3 (0x8L): topInfo.guard ? !topInfo.hourRankFirst : false
    flag mapping end*/
}
