/*
 * Fills an item_find_play_home row from a FindPlayInviteBean: avatar and icon images, a gender
 * drawable, and the title and message texts. setFindPlayInviteBean stores the bean, sets bit 0x1
 * of mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the instance lock, reads the bean's getters once, and writes all five
 * bound views whenever either bit is set. The bean is read through plain getters and no observable
 * fields are registered, so changing the bean's contents in place shows only after the bean is set
 * again or the binding is invalidated.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.bravatro.yuliao.R;

public class ItemFindPlayHomeBindingImpl extends ItemFindPlayHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // iv_background gets slot 6 here so it can be passed to the base constructor, but nothing
        // in executeBindings writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFindPlayHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five bound views at 1 to 5 and iv_background at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFindPlayHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 5 is tvTip and slot 4 is tvTitle, so these
        // indexes must stay matched to the layout's slots.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.civAvatar.setTag(null);
        this.ivSex.setTag(null);
        this.ivType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until a bean is set, that bind passes null or default values
        // to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so every bound view is
                // refreshed.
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
        // Only variable id 30 is handled; any other id returns false.
        if (30 == variableId) {
            setFindPlayInviteBean((com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindPlayInviteBean(@Nullable com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean FindPlayInviteBean) {
        this.mFindPlayInviteBean = FindPlayInviteBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field ever reports here, so the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a bean set during this pass mark 0x1 again
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean findPlayInviteBean = mFindPlayInviteBean;
        int findPlayInviteBeanGender = 0;
        java.lang.String findPlayInviteBeanMessage = null;
        java.lang.String findPlayInviteBeanTitle = null;
        boolean genderEqualsOneFindPlayInviteBeanGe = false;
        android.graphics.drawable.Drawable genderEqualsOneFindPlayInviteBeanGs = null;
        java.lang.String findPlayInviteBeanAvatar = null;
        java.lang.String findPlayInviteBeanIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every value at its default: null strings and gender 0.
                // Because only gender 1 selects ic_find_play_boy, gender 0, 2 or any other value
                // selects ic_find_play_girl.
                if (findPlayInviteBean != null) {
                    // read findPlayInviteBean.message
                    findPlayInviteBeanMessage = findPlayInviteBean.getMessage();
                    // read findPlayInviteBean.title
                    findPlayInviteBeanTitle = findPlayInviteBean.getTitle();
                    // read findPlayInviteBean.gender
                    findPlayInviteBeanGender = findPlayInviteBean.getGender();
                    // read findPlayInviteBean.avatar
                    findPlayInviteBeanAvatar = findPlayInviteBean.getAvatar();
                    // read findPlayInviteBean.icon
                    findPlayInviteBeanIcon = findPlayInviteBean.getIcon();
                }


                // read findPlayInviteBean.gender == 1
                genderEqualsOneFindPlayInviteBeanGe = (findPlayInviteBeanGender) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(genderEqualsOneFindPlayInviteBeanGe) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read findPlayInviteBean.gender == 1 ? @drawable/ic_find_play_boy : @drawable/ic_find_play_girl
                genderEqualsOneFindPlayInviteBeanGs = genderEqualsOneFindPlayInviteBeanGe ? (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.ic_find_play_boy)) : (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.ic_find_play_girl));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAvatarUrl and loadImage receive null URLs when the bean is null, and loadImage is
            // given no placeholder drawable.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.civAvatar, findPlayInviteBeanAvatar);
            // The drawable was resolved with AppCompatResources from ivSex's own context, which
            // lets vector resources load on older API levels.
            ImageViewBindingAdapter.setImageDrawable(ivSex, genderEqualsOneFindPlayInviteBeanGs);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivType, findPlayInviteBeanIcon, (android.graphics.drawable.Drawable) null);
            // The message goes to tvTip and the title to tvTitle, matching the slot order passed
            // to the base constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, findPlayInviteBeanMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, findPlayInviteBeanTitle);
        }
    }
}
