/*
 * Concrete binding for item_topic_list that renders a TopicListBean.RowsBean. The row's text goes
 * to tvTopic, and its moment count followed by the num_circle string goes to the unnamed TextView
 * in slot 3. Its category list and label URL go to ViewAdapter.setTopicIcon for vgHot.
 * setTopicInfo sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the object lock and then writes all three views whenever
 * either bit was set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemTopicListBindingImpl extends ItemTopicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text goes to slot 4 and iv_check to slot 5. Slots 0 to 3 hold views found by their
        // binding tags: the root, tvTopic, vgHot and the count text.
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.iv_check, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, one for each view the constructor reads from the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvTopic and vgHot come from the tagged slots 1 and 2, so their lookup tags are reset
        // here as well.
        this.tvTopic.setTag(null);
        this.vgHot.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even when topicInfo is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 bit, but 0x2 alone still satisfies the 0x3 test,
                // so every view is rewritten.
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
        // 104 is the binding variable id of topicInfo
        if (104 == variableId) {
            setTopicInfo((com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean) variable);
        }
        else {
            // Any other id returns false, so callers know this layout does not declare the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean TopicInfo) {
        this.mTopicInfo = TopicInfo;
        synchronized(this) {
            // The flag is set under the lock that executeBindings uses, so a set that happens
            // during a bind is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never set a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so bits set later start a fresh
            // pass.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean topicInfo = mTopicInfo;
        java.util.List<com.bravatro.xchat_android_core.circle.bean.TopicListBean.CategoriesVoListBean> topicInfoCategoriesVoList = null;
        java.lang.String topicInfoText = null;
        java.lang.String topicInfoLabelUrl = null;
        // These defaults apply when topicInfo is null: null strings, a null list and a count of 0.
        long topicInfoMomentCount = 0;
        java.lang.String topicInfoMomentCountMboundView3AndroidStringNumCircle = null;

        // The 0x3 mask covers both the topicInfo bit 0x1 and the invalidate bit 0x2, so either one
        // triggers the reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row the count stays 0, so the label still shows 0 followed by the
                // num_circle string. A count of 12, for example, produces "12" followed by that
                // string.
                if (topicInfo != null) {
                    // read topicInfo.text
                    topicInfoText = topicInfo.getText();
                    // read topicInfo.categoriesVoList
                    topicInfoCategoriesVoList = topicInfo.getCategoriesVoList();
                    // read topicInfo.labelUrl
                    topicInfoLabelUrl = topicInfo.getLabelUrl();
                    // read topicInfo.momentCount
                    topicInfoMomentCount = topicInfo.getMomentCount();
                }


                // read (topicInfo.momentCount) + (@string/num_circle)
                topicInfoMomentCountMboundView3AndroidStringNumCircle = (topicInfoMomentCount) + (mboundView3.getResources().getString(R.string.num_circle));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // These writes run only when a bit in 0x3 was set, for example after setTopicInfo
            // (0x1) or invalidateAll (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, topicInfoMomentCountMboundView3AndroidStringNumCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, topicInfoText);
            // A null row passes a null category list and a null label URL to setTopicIcon.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setTopicIcon(this.vgHot, topicInfoCategoriesVoList, topicInfoLabelUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
