/*
 * Binds a VMFindAdv view model to a LinearLayout root that holds one RoundedImageView. The image
 * URL comes from the view model's observable imageUrl field, and taps on the image are routed to
 * the view model's clickAction. Setting the view model, or a change in its imageUrl, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and pushes values into the image view. Bit 0x1 marks an imageUrl change, 0x2 a new
 * view model and 0x4 a full invalidation; 0x4 is also the only case that attaches the click
 * listener.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.yuliao.generated.callback.OnClickListener;

public class ItemFindAdvBindingImpl extends ItemFindAdvBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFindAdvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the layout tree into an array indexed by binding slot,
        // and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFindAdvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count; slot 0 is used to watch the view model's
        // imageUrl field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        // Makes the first executeBindings take the full 0x4 path, which includes attaching
        // mCallback42.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both masks tested in
                // executeBindings (0x7 and 0x4), so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Only variable id 112 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (112 == variableId) {
            setViewmodel((com.bravatro.yuliao.home.viewmodel.VMFindAdv) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.bravatro.yuliao.home.viewmodel.VMFindAdv Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property notification goes out first, and then requestRebind schedules
        // executeBindings to apply the new view model.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the ObservableField's value as a whole changed; that sets dirty bit 0x1, and
     * returning true lets the base class schedule a rebind, while other field ids are ignored.
     */
    private boolean onChangeViewmodelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelImageUrlGet = null;
        com.bravatro.yuliao.home.viewmodel.VMFindAdv viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.imageUrl;
                }
                // Moves observation slot 0 to the current imageUrl field, or drops it when that is
                // null, so after a view model swap the old field's changes no longer mark this
                // binding dirty.
                updateRegistration(0, viewmodelImageUrl);


                if (viewmodelImageUrl != null) {
                    // read viewmodel.imageUrl.get()
                    viewmodelImageUrlGet = viewmodelImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on full invalidation; mCallback42 reads mViewmodel at click
            // time, so swapping the view model later needs no reattachment.
            this.mboundView1.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is null when the view model or its imageUrl is null; for example,
            // setViewmodel(null) gives dirtyFlags 0x2, which still passes the 0x7 mask and passes
            // null here.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, viewmodelImageUrlGet, false, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.bravatro.yuliao.home.viewmodel.VMFindAdv viewmodel = mViewmodel;
        // viewmodel.clickAction != null
        boolean viewmodelClickActionJavaLangObjectNull = false;
        // viewmodel.clickAction
        androidx.databinding.ObservableField<com.bravatro.yuliao.home.viewmodel.VMFindAdv.OnClickAction> viewmodelClickAction = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.clickAction.get()
        com.bravatro.yuliao.home.viewmodel.VMFindAdv.OnClickAction viewmodelClickActionGet = null;



        // Each link of viewmodel.clickAction.get().onClick() is null-checked, so a click does
        // nothing when there is no view model, no clickAction field or an empty one.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodelClickAction = viewmodel.clickAction;

            viewmodelClickActionJavaLangObjectNull = (viewmodelClickAction) != (null);
            if (viewmodelClickActionJavaLangObjectNull) {


                viewmodelClickActionGet = viewmodelClickAction.get();

                if (viewmodelClickActionGet != null) {
                    viewmodelClickActionGet.onClick();
                }
            }
        }
    }
}
