/*
 * Concrete data binding for the activity_chat_room layout. mapBindings finds the root in slot 0 and
 * the 8 views of ActivityChatRoomBinding in slots 1 to 8, the constructor hands them to the parent
 * as typed fields and marks the binding dirty. Nothing in the layout is bound to data, so a rebind
 * only clears the dirty flag.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included data-binding layouts sit directly under the root, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 4 is filled by the binding of the included dialog_enter_room_1 layout rather than
        // by a plain view. That is why the constructor casts bindings[4] to
        // DialogEnterRoom1Binding.
        sIncludes.setIncludes(0,
            new String[] {"dialog_enter_room_1"},
            new int[] {4},
            new int[] {R.layout.dialog_enter_room_1});
        // The ids take slots 1 to 3 and 5 to 8. Slot 0 is the root, and slot 4 belongs to the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_view_bg, 1);
        sViewsWithIds.put(R.id.anim_view_rank, 2);
        sViewsWithIds.put(R.id.anim_view_room_pk, 3);
        sViewsWithIds.put(R.id.iv_game_mini, 5);
        sViewsWithIds.put(R.id.main_container, 6);
        sViewsWithIds.put(R.id.room_bg, 7);
        sViewsWithIds.put(R.id.vs_room_offline, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed, indices 0 to 8, to cover the root, seven id views and the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot. onFieldChange handles it as case 0.
        super(bindingComponent, root, 1
            , (com.bravatro.yuliao.avroom.widget.AnimEffectView) bindings[1]
            , (com.bravatro.yuliao.avroom.widget.AnimEffectView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.bravatro.yuliao.databinding.DialogEnterRoom1Binding) bindings[4]
            , (com.bravatro.yuliao.avroom.widget.MoveView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // enterRoom is registered as a child of this binding, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.enterRoom);
        // This binding becomes the container for the stub, so a binding inflated from it later is
        // tied to this one.
        this.vsRoomOffline.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches the dialog
        // layout.
        enterRoom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding counts as pending when only the included layout still has work to do.
        if (enterRoom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here, yet every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one, so both observe with the
        // same owner.
        enterRoom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the library's id for a change to all properties. Returning true
                // makes the library schedule a rebind; any other slot or id is ignored.
                return fieldId == 0;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound to data, so the flags are cleared without being
            // read.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work in this same pass, after this
        // binding's own flags are cleared.
        executeBindingsOn(enterRoom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
