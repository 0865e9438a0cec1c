/*
 * Fills the topic-list item views from a TopicListBean.RowsBean. A 64-bit dirty mask guarded by
 * synchronized(this) records what changed: setTopicInfo sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears that mask, and when either bit is set it computes the title,
 * description, post-count text, count visibility and topic icon, then writes them in one pass.
 * Views are located once by mapBindings into an indexed array, and the constructor passes them to
 * the superclass by fixed index.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;

public class NewItemTopicListBindingImpl extends NewItemTopicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no include sections to resolve.
        sIncludes = null;
        // Maps view ids to their slots in the bindings array: tv_topic goes to slot 5 and
        // topic_title_ll to slot 6. The super call below reads those slots back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_topic, 5);
        sViewsWithIds.put(R.id.topic_title_ll, 6);
    }
    /**
     * The layout root. It is kept only to clear its tag and is never written during binding.
     */
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NewItemTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the highest index used in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewItemTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot for each cast must match the superclass parameter order: 3 is count, 4 is
        // topicDescTv, 6 is topicTitleLl, 5 is tvTopic and 2 is vgHot. The 0 is the local field
        // count, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ruffian.library.widget.RImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.count.setTag(null);
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.topicDescTv.setTag(null);
        this.vgHot.setTag(null);
        setRootTag(root);
        // Sets the mask to a value inside 0x3, so the first executeBindings writes every view even
        // if no topic is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags is
                // replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104 is the variable id this binding answers to. Any other id returns false and the value
        // is ignored. A value that is not a RowsBean throws ClassCastException.
        if (104 == variableId) {
            setTopicInfo((com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean TopicInfo) {
        this.mTopicInfo = TopicInfo;
        synchronized(this) {
            // Bit 0x1 marks the topic as changed, and requestRebind schedules executeBindings to
            // consume it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setTopicInfo call during binding sets a
            // fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicInfoLabelUrl = null;
        java.lang.String topicInfoContent = null;
        java.util.List<com.bravatro.xchat_android_core.circle.bean.TopicListBean.CategoriesVoListBean> topicInfoCategoriesVoList = null;
        long topicInfoMomentCount = 0L;
        java.lang.String javaLangStringContentCirclePublicTopicDescMTopicInfoCateg = null;
        java.lang.String topicInfoMomentCountFormatTopicNumTopicInfoMoment = null;
        java.lang.String topicInfoText = null;
        com.bravatro.xchat_android_core.circle.bean.TopicListBean.RowsBean topicInfo = mTopicInfo;
        java.lang.String topicInfoMomentCountFormatTopicNumTopicInfoMomentJavaLangStringMomen = null;
        boolean topicInfo1MomentCount0ContentCircleNoDynamicLabel10 = false;
        java.lang.String topicInfo2 = null;
        boolean topicInfoContentUrl1 = false;
        int topicInfo1MomentCount0ContentCircleNoDynamicLabel8 = 0;

        // With a null topicInfo the locals keep their defaults. Content is then null, so the
        // placeholder description shows. momentCount is 0, so the count view is hidden. The title
        // becomes "#null" from Java string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (topicInfo != null) {
                    // read topicInfo.text
                    topicInfoText = topicInfo.getText();
                    // read topicInfo.categoriesVoList
                    topicInfoCategoriesVoList = topicInfo.getCategoriesVoList();
                    // read topicInfo.labelUrl
                    topicInfoLabelUrl = topicInfo.getLabelUrl();
                    // read topicInfo.content
                    topicInfoContent = topicInfo.getContent();
                    // read topicInfo.momentCount
                    topicInfoMomentCount = topicInfo.getMomentCount();
                }


                // read ("#") + (topicInfo.text)
                topicInfoMomentCountFormatTopicNumTopicInfoMomentJavaLangStringMomen = ("#") + (topicInfoText);


                // read TextUtils.isEmpty(topicInfo.content)
                topicInfoContentUrl1 = android.text.TextUtils.isEmpty(topicInfoContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(topicInfoContentUrl1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(topicInfo.content) ? @string/circle_topic_desc : topicInfo.content
                javaLangStringContentCirclePublicTopicDescMTopicInfoCateg = ((topicInfoContentUrl1) ? (topicDescTv.getResources().getString(R.string.circle_topic_desc)) : (topicInfoContent));


                // read JavaUtil.formatTopicNum(topicInfo.momentCount)
                topicInfoMomentCountFormatTopicNumTopicInfoMoment = JavaUtil.formatTopicNum(topicInfoMomentCount);


                // read topicInfo.momentCount == 0
                topicInfo1MomentCount0ContentCircleNoDynamicLabel10 = (topicInfoMomentCount == 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(topicInfo1MomentCount0ContentCircleNoDynamicLabel10) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (JavaUtil.formatTopicNum(topicInfo.momentCount)) + ("条动态")
                topicInfo2 = (topicInfoMomentCountFormatTopicNumTopicInfoMoment) + ("条动态");


                // read topicInfo.momentCount == 0 ? 8 : 0
                topicInfo1MomentCount0ContentCircleNoDynamicLabel8 = ((topicInfo1MomentCount0ContentCircleNoDynamicLabel10) ? (8) : (0));
        }

        // All five views are written together under the same mask check. vgHot receives both the
        // category list and the label URL through ViewAdapter.setTopicIcon.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, topicInfo2);
            this.count.setVisibility(topicInfo1MomentCount0ContentCircleNoDynamicLabel8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicInfoMomentCountFormatTopicNumTopicInfoMomentJavaLangStringMomen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDescTv, javaLangStringContentCirclePublicTopicDescMTopicInfoCateg);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setTopicIcon(this.vgHot, topicInfoCategoriesVoList, topicInfoLabelUrl);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
