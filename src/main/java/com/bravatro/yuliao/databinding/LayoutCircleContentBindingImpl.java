/*
 * Keeps the circle content views in step with a MeCircleBean and a click listener by tracking
 * pending changes in a bit mask. Each setter stores its variable, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the mask under the lock and updates
 * only the views whose inputs changed: the listener on expand for bit 0x2, and the text, view
 * count and time for bit 0x1. Bit 0x4 marks a full refresh; invalidateAll sets it at construction
 * so the first pass writes every view.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutCircleContentBindingImpl extends LayoutCircleContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings array
        // (slots 5 to 7); slots 1 to 4 are found through their view tags, which the constructor
        // then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand_collapse, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rl_circle_time, 7);
    }

    public LayoutCircleContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 slots, with index 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutCircleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.mellador.siyu.circle.widget.ExpandableTextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (com.mellador.siyu.circle.widget.CanClickRecyclerView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The tags used to locate bound views are cleared once the views have been captured.
        this.expand.setTag(null);
        this.expandableText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCircleSeeCount.setTag(null);
        this.tvCircleTime.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask: 0x4 alone overlaps both the 0x5 and 0x6 checks,
            // so every view is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true only for a recognised id; an unknown id returns false so the caller can tell
        // the variable is not part of this layout.
        boolean variableSet = true;
        // 61: meCircleInfo, 20: click
        if (61 == variableId) {
            setMeCircleInfo((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
        } else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMeCircleInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean MeCircleInfo) {
        // The field is written before the bit is set; executeBindings reads the field after
        // clearing the mask, so it sees this value or a newer one.
        this.mMeCircleInfo = MeCircleInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property listeners with the same id that setVariable accepts for this variable.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter running during this pass
        // sets its bit again and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meCircleInfoText = null;
        java.lang.String tvCircleSeeCountResourcesGetStringRViewNum = null;
        com.bravatro.xchat_android_core.circle.bean.MeCircleBean meCircleInfo = mMeCircleInfo;
        android.view.View.OnClickListener click = mClick;
        long meCircleInfoCreateAt = 0;
        java.lang.String tvCircleSeeCountResourcesGetStringRViewNumTvCircleSeeCountMeCircleInfoVisits = null;
        long tvCircleSeeCountMeCircleInfoVisits = 0;

        // Bit 0x1 or 0x4 derives all text values. With a null bean, text stays null and createAt
        // and visits stay 0, so the count shows the view_num string followed directly by 0; with
        // visits of 12 it is that string followed by 12, with no separator.
        if ((dirtyFlags & 0x5L) != 0) {



                if (meCircleInfo != null) {
                    // read meCircleInfo.createAt
                    meCircleInfoCreateAt = meCircleInfo.getCreateAt();
                    // read meCircleInfo.text
                    meCircleInfoText = meCircleInfo.getText();
                    // read meCircleInfo.visits
                    tvCircleSeeCountMeCircleInfoVisits = meCircleInfo.getVisits();
                }


                // read tvCircleSeeCount.getResources().getString(R.string.view_num)
                tvCircleSeeCountResourcesGetStringRViewNum = tvCircleSeeCount.getResources().getString(R.string.view_num);


                // read (tvCircleSeeCount.getResources().getString(R.string.view_num)) + (tvCircleSeeCountMeCircleInfoVisits)
                tvCircleSeeCountResourcesGetStringRViewNumTvCircleSeeCountMeCircleInfoVisits = (tvCircleSeeCountResourcesGetStringRViewNum) + (tvCircleSeeCountMeCircleInfoVisits);
        }
        // Bit 0x2 or 0x4; a null click removes any listener from expand.
        if ((dirtyFlags & 0x6L) != 0) {

            this.expand.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, meCircleInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleSeeCount, tvCircleSeeCountResourcesGetStringRViewNumTvCircleSeeCountMeCircleInfoVisits);
            // Passes the raw createAt number and leaves its display to ViewAdapter.setCircleTime.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCircleTime, meCircleInfoCreateAt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): meCircleInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
