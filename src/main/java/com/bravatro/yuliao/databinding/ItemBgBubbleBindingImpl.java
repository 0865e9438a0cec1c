/*
 * Binds one BubbleInfo to the item_bg_bubble views, writing its picture, name, a status-driven
 * visibility and its expiry display. The constructor maps the inflated hierarchy into eight slots
 * and hands the public views to the parent. It then marks everything dirty, so the first rebind
 * fills the views. setBubbleInfo and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and is the only place
 * the views are written, so new values appear only after the pending rebind runs.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

public class ItemBgBubbleBindingImpl extends ItemBgBubbleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 7 are found by view id and carry no binding expression; slots 0 to 3 hold the
        // root and the views driven by BubbleInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_url, 4);
        sViewsWithIds.put(R.id.ll_counters, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
    }

    /**
     * Bit 0x1 means a new BubbleInfo and bit 0x2 a full invalidation; the constructor's call to
     * invalidateAll replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Picture view from slot 1, private because the parent declares no field for it.
     */
    @NonNull
    private final ImageView mboundView1;

    public ItemBgBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the slot array, one entry for each tracked view at indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBgBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tags these views carried for mapping now that each view is held in a field.
        this.mboundView1.setTag(null);
        this.rlRoot.setTag(null);
        this.tvCounters.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write all four bound views even if no BubbleInfo has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so it also drops the -1 start value; 0x2 lies
                // inside the 0x3 mask that executeBindings tests.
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
        // Only variable id 15 is accepted, the same id setBubbleInfo reports to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (15 == variableId) {
            setBubbleInfo((BubbleInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBubbleInfo(@Nullable BubbleInfo BubbleInfo) {
        this.mBubbleInfo = BubbleInfo;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this OR makes them 0x3, and the next
            // executeBindings acts on both bits and resets the field to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setter that runs during this pass
        // sets fresh bits for another rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundBubbleInfoName = null;
        java.lang.String boundBubbleInfoPic = null;
        com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo bubbleInfo = mBubbleInfo;
        int boundBubbleInfoStatusJavaLangObjectNullTvCountersAndroidVisibilityGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When BubbleInfo is null, pic and name stay null and the visibility stays 0,
                // which is View.VISIBLE, so tvCounters is shown.
                if (bubbleInfo != null) {
                    // read bubbleInfo.pic
                    boundBubbleInfoPic = bubbleInfo.getPic();
                    // read bubbleInfo.name
                    boundBubbleInfoName = bubbleInfo.getName();
                    // read bubbleInfo.status
                    int boundBubbleInfoStatus = bubbleInfo.getStatus();


                    // read bubbleInfo.status == 2
                    boolean boundBubbleInfoStatusJavaLangObjectNullTvCountersAndroidVisibilityGONEViewVISIBLEBubbleInfoStatus2 = (boundBubbleInfoStatus) == (2);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(boundBubbleInfoStatusJavaLangObjectNullTvCountersAndroidVisibilityGONEViewVISIBLEBubbleInfoStatus2) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                        // read bubbleInfo.status == 2 ? View.GONE : View.VISIBLE
                        boundBubbleInfoStatusJavaLangObjectNullTvCountersAndroidVisibilityGONEViewVISIBLE = ((boundBubbleInfoStatusJavaLangObjectNullTvCountersAndroidVisibilityGONEViewVISIBLEBubbleInfoStatus2) ? View.GONE : View.VISIBLE);
                }
        }
        // Example: a status of 2 sets tvCounters to View.GONE, while 0, 1 or any other status sets
        // it to View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL goes to the private picture view as read, null included when there is no
            // BubbleInfo.
            ViewAdapter.setNomalUrl(this.mboundView1, boundBubbleInfoPic, false, null);
            this.tvCounters.setVisibility(boundBubbleInfoStatusJavaLangObjectNullTvCountersAndroidVisibilityGONEViewVISIBLE);
            // Receives the whole BubbleInfo object, which may be null, rather than a single field
            // read from it.
            ViewAdapter.setDecorationExpiredTime(this.tvCounters, bubbleInfo, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, boundBubbleInfoName);
        }
    }
}
