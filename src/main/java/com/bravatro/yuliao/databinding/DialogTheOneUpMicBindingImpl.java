/*
 * Concrete data binding for the dialog_the_one_up_mic layout. mapBindings finds the root in slot 0,
 * the 9 views of DialogTheOneUpMicBinding in slots 1 to 9 and the user's avatar and nick by their
 * tags in slots 10 and 11; the constructor hands the id views to the parent as typed fields. A
 * rebind shows the simpleUser's avatar and nick.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class DialogTheOneUpMicBindingImpl extends DialogTheOneUpMicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the 9 id views are listed here, in slots 1 to 9. The avatar ImageView and nick
        // TextView have no id; mapBindings finds them by their binding tags and puts them in slots
        // 10 and 11. That is why 12 slots are requested but only 9 entries appear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_invite, 2);
        sViewsWithIds.put(R.id.tv_pos1, 3);
        sViewsWithIds.put(R.id.tv_pos2, 4);
        sViewsWithIds.put(R.id.tv_pos3, 5);
        sViewsWithIds.put(R.id.tv_pos4, 6);
        sViewsWithIds.put(R.id.tv_pos5, 7);
        sViewsWithIds.put(R.id.tv_pos6, 8);
        sViewsWithIds.put(R.id.tv_pos7, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These two views are kept privately because only executeBindings writes to them, from
     * simpleUser's avatar and nick.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public DialogTheOneUpMicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogTheOneUpMicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // The tags on slots 0, 10 and 11 are cleared only after mapBindings has used them.
        // setRootTag then ties this binding to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit. executeBindings tests mask 0x3, so this
                // bit alone refreshes both views even when simpleUser was never set.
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
        // 99 is the same id that setSimpleUser passes to notifyPropertyChanged. Any other id
        // leaves the variable untouched and returns false, telling the caller the variable does
        // not belong to this layout.
        if (99 == variableId) {
            setSimpleUser((com.bravatro.xchat_android_core.user.bean.SimpleUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimpleUser(@Nullable com.bravatro.xchat_android_core.user.bean.SimpleUserInfo SimpleUser) {
        this.mSimpleUser = SimpleUser;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit while adding flag 0 for the new simpleUser.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 99 on this binding are told first; then the rebind that will run
        // executeBindings is scheduled.
        notifyPropertyChanged(99);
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
            // The flags are copied and cleared under the lock, so a setSimpleUser arriving while
            // the views update sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String simpleUserAvatar = null;
        java.lang.String simpleUserNick = null;
        com.bravatro.xchat_android_core.user.bean.SimpleUserInfo simpleUser = mSimpleUser;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs; after
        // setSimpleUser they hold at least 0x1. Only a pass with no bits set skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null simpleUser both strings stay null, and the adapters below receive
                // null for the avatar and the nick.
                if (simpleUser != null) {
                    // read simpleUser.avatar
                    simpleUserAvatar = simpleUser.getAvatar();
                    // read simpleUser.nick
                    simpleUserNick = simpleUser.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string goes through the project's ViewAdapter.setAvatarUrl and the nick
            // through the standard TextViewBindingAdapter.setText, both on the views found by tag.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView10, simpleUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, simpleUserNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleUser
        flag 1 (0x2L): null
    flag mapping end*/
}
