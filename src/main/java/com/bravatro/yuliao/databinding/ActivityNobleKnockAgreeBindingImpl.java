/*
 * Supplies the concrete binding for activity_noble_knock_agree. It turns the stored
 * NobleKnockAgreeBean into an avatar image and a title text. setAgreeInfo stores the bean, sets
 * its dirty bit, notifies observers and requests a rebind. executeBindings then snapshots and
 * clears the mask, reads the avatar and title from the bean once, and writes both values to the
 * views. The refuse and agree buttons are only exposed; this class writes nothing to them.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.common.widget.CircleImageView;

public class ActivityNobleKnockAgreeBindingImpl extends ActivityNobleKnockAgreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two buttons are found by id, in slots 3 and 4; the root, the avatar and the
        // title view are found through tags in slots 0 to 2.
        sViewsWithIds.put(R.id.tv_refuse, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ActivityNobleKnockAgreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, avatar 1, title text 2, refuse 3, agree 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNobleKnockAgreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to tvAgree and slot 3 to tvRefuse, matching the parent constructor's
        // argument order.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (SuperTextView) bindings[4]
            , (SuperTextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view is kept privately because only this class writes its text.
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and it falls inside the 0x3 mask that executeBindings
                // tests, so the first rebind always pushes the bean's data.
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
        // Only this id is accepted; any other id returns false.
        if (8 == variableId) {
            setAgreeInfo((NobleKnockAgreeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreeInfo(@Nullable NobleKnockAgreeBean AgreeInfo) {
        this.mAgreeInfo = AgreeInfo;
        synchronized(this) {
            // Sets flag 0 so that the next rebind rereads both strings from the bean.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and then a rebind is scheduled.
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values default to null, so a null bean clears the avatar and title instead of
        // leaving old data on screen.
        java.lang.String agreeInfoRoomAvatar = null;
        java.lang.String agreeInfoTitle = null;
        NobleKnockAgreeBean agreeInfo = mAgreeInfo;

        // The mask covers the bean bit and the catch-all bit; either one causes the bean to be
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per rebind, even though both results feed views
                // below.
                if (agreeInfo != null) {
                    // read agreeInfo.roomAvatar
                    agreeInfoRoomAvatar = agreeInfo.getRoomAvatar();
                    // read agreeInfo.title
                    agreeInfoTitle = agreeInfo.getTitle();
                }
        }
        // Uses the same 0x3 test, so the views are written exactly when the values above were
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar string, null and the fixed values 50 and 50 to
            // ViewAdapter.loadThumbnail, and sets the title through the standard TextView adapter.
            ViewAdapter.loadThumbnail(this.ivAvatar, agreeInfoRoomAvatar, null, 50, 50);
            TextViewBindingAdapter.setText(this.mboundView2, agreeInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
