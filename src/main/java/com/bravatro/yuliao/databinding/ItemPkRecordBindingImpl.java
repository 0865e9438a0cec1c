/*
 * Concrete data binding for the item_pk_record layout. mapBindings finds the root in slot 0, the
 * constructor hands them to the parent as typed fields and marks the binding dirty.
 * setHeadLinesInfo stores the row's FunHeadlinesInfo and asks for a rebind, which shows the user's
 * avatar, nick and the record's content.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Binds one record row: a FunHeadlinesInfo given through setHeadLinesInfo or setVariable is read
 * in executeBindings, which sends its avatar to ViewAdapter.setAvatarUrl on the ImageView and its
 * nick and content to the two TextViews. Two bits of mDirtyFlags, guarded by the instance lock,
 * link the setters to the rebind: 0x1 marks a new variable and 0x2 a full invalidation.
 */
public class ItemPkRecordBindingImpl extends ItemPkRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPkRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the inflated root; the private constructor reads
        // slots 0 to 3 as the root LinearLayout, the ImageView and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPkRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first rebind fills the views even while no
        // FunHeadlinesInfo has been set.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is the only variable this binding accepts; any other id returns false and leaves
        // the binding untouched.
        if (40 == variableId) {
            setHeadLinesInfo((com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadLinesInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo HeadLinesInfo) {
        this.mHeadLinesInfo = HeadLinesInfo;
        synchronized(this) {
            // The bit is OR-ed in, so a pending 0x2 from invalidateAll is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets fresh bits that lead to another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headLinesInfoAvatar = null;
        java.lang.String headLinesInfoNick = null;
        java.lang.String headLinesInfoContent = null;
        com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo headLinesInfo = mHeadLinesInfo;

        // Mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so
        // the views are refreshed; after setHeadLinesInfo alone they are 0x1 and the same happens.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null FunHeadlinesInfo the three strings stay null, and the views below
                // are still updated with those nulls.
                if (headLinesInfo != null) {
                    // read headLinesInfo.avatar
                    headLinesInfoAvatar = headLinesInfo.getAvatar();
                    // read headLinesInfo.nick
                    headLinesInfoNick = headLinesInfo.getNick();
                    // read headLinesInfo.content
                    headLinesInfoContent = headLinesInfo.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, headLinesInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, headLinesInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headLinesInfoContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLinesInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
