/*
 * Concrete binding for the recommended-room item. It maps the inflated views into an array, passes
 * them to the abstract parent, and turns setRecommendInfo calls into dirty flags. A rebind then
 * runs executeBindings, which reads the room's members, avatar, title, online count and angle-mark
 * URL and hands them to ViewAdapter and TextViewBindingAdapter. mDirtyFlags is shared between the
 * setters and executeBindings and is guarded by synchronizing on this instance.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemHomeViewRecommendBindingImpl extends ItemHomeViewRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound value are stored at array slots 6 to 12; slots 0 to
        // 5 hold the root and the views whose values are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_recommend_content, 6);
        sViewsWithIds.put(R.id.img_tag, 7);
        sViewsWithIds.put(R.id.img_pk_svg, 8);
        sViewsWithIds.put(R.id.img_home_party_pk_svg, 9);
        sViewsWithIds.put(R.id.tv_play, 10);
        sViewsWithIds.put(R.id.cl_recommend_avatar, 11);
        sViewsWithIds.put(R.id.img_avatar_svg, 12);
    }

    /**
     * Scans the root into a 13-slot array, one slot per referenced view, before handing off to the
     * private constructor.
     */
    public ItemHomeViewRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeViewRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false. Each slot is cast to the type the parent declares,
        // so slot numbers must match sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[5]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[12]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[9]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that were used to locate the bound views during the scan.
        this.clRecommendRoot.setTag(null);
        this.imgAvatar.setTag(null);
        this.ivAngelMark.setTag(null);
        this.llMembers.setTag(null);
        this.tvRoomOnline.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills the views even before a room is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces a full rebind; because this assigns rather than ORs, it also
                // replaces the initial all-ones value.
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
     * Accepts only variable id 83, the same id setRecommendInfo reports through
     * notifyPropertyChanged; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setRecommendInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo RecommendInfo) {
        // The field is written outside the lock and only the flag update is synchronized;
        // requestRebind defers the view updates to executeBindings.
        this.mRecommendInfo = RecommendInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during the rebind sets
        // a new flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.bravatro.xchat_android_core.room.bean.RoomMemberInfo> recommendInfoMembers = null;
        java.lang.String recommendInfoAvatar = null;
        java.lang.String recommendInfoTitle = null;
        int recommendInfoOnlineNum = 0;
        java.lang.String recommendInfoAngleMarkUrl = null;
        java.lang.String recommendInfoOnlineNumJavaLangString = null;
        boolean recommendInfoAngleMarkUrlJavaLangObjectNull = false;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo recommendInfo = mRecommendInfo;

        // Mask 0x3 covers both the room flag and the full-rebind flag, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the room is null, every value keeps its default: null title, avatar and URL,
                // no member list, and an online count of 0.
                if (recommendInfo != null) {
                    // read recommendInfo.members
                    recommendInfoMembers = recommendInfo.getMembers();
                    // read recommendInfo.avatar
                    recommendInfoAvatar = recommendInfo.getAvatar();
                    // read recommendInfo.title
                    recommendInfoTitle = recommendInfo.getTitle();
                    // read recommendInfo.onlineNum
                    recommendInfoOnlineNum = recommendInfo.getOnlineNum();
                    // read recommendInfo.angleMarkUrl
                    recommendInfoAngleMarkUrl = recommendInfo.getAngleMarkUrl();
                }


                // read String.valueOf(recommendInfo.onlineNum)
                recommendInfoOnlineNumJavaLangString = java.lang.String.valueOf(recommendInfoOnlineNum);
                // read !TextUtils.isEmpty(recommendInfo.angleMarkUrl)
                recommendInfoAngleMarkUrlJavaLangObjectNull = !android.text.TextUtils.isEmpty(recommendInfoAngleMarkUrl);
        }
        // The online count is passed as text, so 25 becomes "25" and a null room shows "0". The
        // angle mark is visible only for a non-empty URL, but loadImage still receives the URL,
        // even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.imgAvatar, recommendInfoAvatar);
            com.bravatro.yuliao.bindadapter.ViewAdapter.viewVisible(this.ivAngelMark, recommendInfoAngleMarkUrlJavaLangObjectNull);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivAngelMark, recommendInfoAngleMarkUrl, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setHomeMembers(this.llMembers, recommendInfoMembers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomOnline, recommendInfoOnlineNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recommendInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
