/*
 * Implements the circle item binding by keeping the root RelativeLayout, the ShapeableImageView,
 * an ImageView and a TextView, and copying values from the bound ResourceVo into them. setCircle
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the text, attachment URL and video flag from the
 * circle, and pushes them to the views. Bit 0x1 marks a new circle and 0x2 a full refresh, and
 * either one triggers the same update.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRecommendCircleBindingImpl extends ItemRecommendCircleBinding {

    /**
     * Both null because the layout has no includes and no extra ID-only views, so mapBindings
     * collects only the four tagged views.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRecommendCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views indexed by binding tag: 0 the root, 1 the photo, 2 the
        // view whose visibility follows isVideoType, and 3 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Tags are cleared once the views are mapped; setRootTag then links the root back to this
        // binding.
        this.ivCirclePhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with mCircle still null it passes null text and URL and hides
        // mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the field's initial all-ones value is replaced by
                // 0x2.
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
        // Only variable id 19 is handled; other ids return false so the caller knows the variable
        // does not belong to this layout.
        if (19 == variableId) {
            setCircle((com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle.ResourceVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircle(@Nullable com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle.ResourceVo Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            // Bit 0x1 set under the lock makes the next executeBindings pass its 0x3 mask test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so changes inside the circle object show
        // only after setCircle or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means a setCircle arriving during binding sets a fresh bit
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String circleText = null;
        java.lang.String circleAttachUrl = null;
        com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle.ResourceVo circle = mCircle;
        int circleIsVideoTypeViewVisibleViewGone = 0;
        boolean circleIsVideoType = false;

        // Example: after setCircle, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the circle is
        // read; a null circle leaves text and URL null and isVideoType false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (circle != null) {
                // read circle.text
                circleText = circle.getText();
                // read circle.attachUrl
                circleAttachUrl = circle.getAttachUrl();
                // read circle.videoType
                circleIsVideoType = circle.isVideoType();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (circleIsVideoType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Video items show mboundView2; non-video or null circles hide it with GONE.
            circleIsVideoTypeViewVisibleViewGone = ((circleIsVideoType) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadThumbnail receives the attachment URL, with null and zeros for its remaining
            // arguments.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.ivCirclePhoto, circleAttachUrl, null, 0, 0);
            this.mboundView2.setVisibility(circleIsVideoTypeViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, circleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circle
        flag 1 (0x2L): null
        flag 2 (0x4L): circle.isVideoType() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): circle.isVideoType() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
