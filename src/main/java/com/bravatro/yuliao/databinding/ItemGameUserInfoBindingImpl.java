/*
 * Fills a game room item from its RecreationSquareGameRoomInfo. setInfo and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the info and pushes the results into the views. The tag image, VIP thumbnail, online
 * count, lock icon and title all refresh together whenever either of the two low bits is set. The
 * title text prefers the message and falls back to the title only when the message is empty.
 */
package com.bravatro.yuliao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

public class ItemGameUserInfoBindingImpl extends ItemGameUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots after the tagged ones:
        // iv_background goes to slot 6 and mFlAvatar to slot 7, filling the 8-slot array given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 6);
        sViewsWithIds.put(R.id.mFlAvatar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemGameUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 8 views indexed by slot, which the private
        // constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGameUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[3]
            );
        // Clearing the marker tags that mapBindings used to find the views leaves them free for
        // other uses.
        this.ivTag.setTag(null);
        this.ivVipBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces the flags rather than ORing them, so a
                // pending 0x1 is dropped, but the 0x3 mask in executeBindings still treats 0x2 as
                // everything dirty.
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
        // 49 is the same id that setInfo reports to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (49 == variableId) {
            setInfo((com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks the info as changed; setting it under the lock keeps it from racing
            // with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 49 are told before the rebind is requested, so getInfo already
        // returns the new value when they read it.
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
        // The flags are copied and zeroed in one locked step, so a setInfo arriving mid-bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoVipBgImg = null;
        boolean infoLock = false;
        java.lang.String infoVipNewImg = null;
        int infoOnlineNum = 0;
        java.lang.String infoMessage = null;
        java.lang.String infoTagPict = null;
        com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo info = mInfo;
        java.lang.String infoTitle = null;
        java.lang.String textUtilsIsEmptyInfoMessageInfoTitleInfoMessage = null;
        java.lang.String infoOnlineNumString = null;
        boolean textUtilsIsEmptyInfoVipBgImg = false;
        boolean textUtilsIsEmptyInfoMessage = false;
        int infoLockViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyInfoVipBgImgViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null info every value keeps its default: the count text becomes "0人", the
                // lock icon and VIP background are hidden, and the title text is null.
                if (info != null) {
                    // read info.vipBgImg
                    infoVipBgImg = info.getVipBgImg();
                    // read info.vipNewImg
                    infoVipNewImg = info.getVipNewImg();
                    // read info.tagPict
                    infoTagPict = info.getTagPict();
                    // read info.message
                    infoMessage = info.getMessage();
                    // read info.onlineNum
                    infoOnlineNum = info.getOnlineNum();
                    // read info.lock
                    infoLock = info.isLock();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoLock) {
                        // The branch bits for the lock, VIP and message choices live only in the
                        // local dirtyFlags; of these, only 0x8 is read later.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                textUtilsIsEmptyInfoVipBgImg = TextUtils.isEmpty(infoVipBgImg);
                textUtilsIsEmptyInfoMessage = TextUtils.isEmpty(infoMessage);
                // The count is turned into display text by concatenation, for example 12 becomes
                // "12人".
                infoOnlineNumString = (infoOnlineNum + "人");
                infoLockViewVISIBLEViewGONE = ((infoLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyInfoVipBgImg) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyInfoMessage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null or empty VIP background hides ivVipBg, even though its thumbnail is still
                // loaded from vipNewImg below.
                textUtilsIsEmptyInfoVipBgImgViewGONEViewVISIBLE = ((textUtilsIsEmptyInfoVipBgImg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // the title is only read when the message is empty
        if ((dirtyFlags & 0x8L) != 0) {
                // The 0x8 bit is only set by the message test above, so a pass without the low
                // bits never reads the title.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(info.message) ? info.title : info.message
                textUtilsIsEmptyInfoMessageInfoTitleInfoMessage = ((textUtilsIsEmptyInfoMessage) ? (infoTitle) : (infoMessage));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written in one block, so a change to any info field redraws the
            // whole item.
            ViewAdapter.loadImage(this.ivTag, infoTagPict, null);
            this.ivVipBg.setVisibility(textUtilsIsEmptyInfoVipBgImgViewGONEViewVISIBLE);
            ViewAdapter.loadThumbnail(this.ivVipBg, infoVipNewImg, null, 167, 157);
            TextViewBindingAdapter.setText(this.mboundView4, infoOnlineNumString);
            this.mboundView5.setVisibility(infoLockViewVISIBLEViewGONE);
            // For example, message "" with title "Room A" shows "Room A", while message "Hi" shows
            // "Hi" whatever the title is.
            TextViewBindingAdapter.setText(this.tvTitle, textUtilsIsEmptyInfoMessageInfoTitleInfoMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
