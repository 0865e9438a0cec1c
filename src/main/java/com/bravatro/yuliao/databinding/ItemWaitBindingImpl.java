/*
 * Concrete binding for item_wait that, on each rebind, copies avatar, gender and nick from the
 * current SimpleUserInfo into the avatar image, the gender icon and the nickname text. setUserInfo
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object's lock and touches the views only when bit 0x1 or 0x2 was
 * set. onFieldChange always returns false because no observable fields are tracked, so edits
 * inside a user object that is already set show up only after setUserInfo or invalidateAll is
 * called again.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemWaitBindingImpl extends ItemWaitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 4 and 5 of the bindings
        // array; mapBindings locates the remaining slots by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pos, 4);
        sViewsWithIds.put(R.id.tv_candy, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the mapping above: bindings[5] is tvCandy and bindings[4] is
        // tvPos, the two views registered in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags once mapping is done, so that getTag on these views returns null
        // for the app.
        this.boxRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivGender.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first rebind fill the views even if setUserInfo is
        // never called; with a null user, the avatar and nick are null and the gender icon is the
        // female drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 falls inside the 0x3 mask that executeBindings
                // checks, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flags, because the layout includes no other
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the variable id this binding handles, the same id that setUserInfo reports; any
        // other id returns false so the caller knows it was ignored.
        if (109 == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.SimpleUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.SimpleUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        // The lock pairs with the read-and-clear in executeBindings, so a set that arrives during
        // a rebind leaves its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of property 109 before the rebind is requested.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them together, so any later change raises a fresh bit and
        // triggers its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        com.bravatro.xchat_android_core.user.bean.SimpleUserInfo userInfo = mUserInfo;
        // Stays 0 when userInfo is null, which sends a missing user down the female-drawable
        // branch below.
        int androidxDatabindingViewDataBindingSafeUnboxUserInfoGender = 0;
        java.lang.String userInfoNick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserInfoGenderEq1 = false;
        android.graphics.drawable.Drawable ivGenderAndroidGraphicsDrawableDrawableAndroidxAppCompatContentResResourcesGetDrawableIvGenderGetContextDrCaseUserInfoGenderEq1Equals1Tk_ic_circle_femaleTk_ic_circle_male = null;

        // True when the user was set (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.gender
                    androidxDatabindingViewDataBindingSafeUnboxUserInfoGender = userInfo.gender;
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                // read userInfo.gender == 1
                androidxDatabindingViewDataBindingSafeUnboxUserInfoGenderEq1 = androidxDatabindingViewDataBindingSafeUnboxUserInfoGender == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUserInfoGenderEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read userInfo.gender == 1 ? @drawable/tk_ic_circle_male : @drawable/tk_ic_circle_female
                ivGenderAndroidGraphicsDrawableDrawableAndroidxAppCompatContentResResourcesGetDrawableIvGenderGetContextDrCaseUserInfoGenderEq1Equals1Tk_ic_circle_femaleTk_ic_circle_male = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), androidxDatabindingViewDataBindingSafeUnboxUserInfoGenderEq1 ? R.drawable.tk_ic_circle_male : R.drawable.tk_ic_circle_female);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // userInfoAvatar is passed on as is, including null when no user is set.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivAvatar, userInfoAvatar, 42F, 42F);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGender, ivGenderAndroidGraphicsDrawableDrawableAndroidxAppCompatContentResResourcesGetDrawableIvGenderGetContextDrCaseUserInfoGenderEq1Equals1Tk_ic_circle_femaleTk_ic_circle_male);
            // Writes the nickname into the id-less text view held in mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): userInfo.gender == 1 ? @drawable/tk_ic_circle_male : @drawable/tk_ic_circle_female
        flag 3 (0x8L): userInfo.gender == 1 ? @drawable/tk_ic_circle_male : @drawable/tk_ic_circle_female
    flag mapping end*/
}
