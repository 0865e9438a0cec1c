/*
 * Binds one SearchRoomInfo to a search-result row: the avatar view gets the avatar URL, and three
 * text views get the online count, the owner nick and the room title. setSearchRoomModel and
 * invalidateAll only mark bits in mDirtyFlags and ask for a rebind. Later executeBindings takes
 * and clears those bits under the lock, reads the model once and pushes the values into the views.
 * Bit 0x1 means the model changed and bit 0x2 means everything must be redrawn; either one
 * triggers the full write.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.ui.widget.AvatarView;

public class ItemSearchRoomBindingImpl extends ItemSearchRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id that this class never writes to; mapBindings puts them at slots 5 and 6
        // of the bindings array so the super constructor still receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_room_id, 5);
        sViewsWithIds.put(R.id.tv_room_master, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSearchRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of slots mapBindings fills: slot 0 is the root layout, slots 1 to 4
        // hold the bound views and slots 5 and 6 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSearchRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AvatarView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Tags are cleared on every bound view after mapping, so only the root keeps a tag, which
        // setRootTag sets below.
        this.avatarView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOnlineNum.setTag(null);
        this.tvRoomMasterName.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings writes every view even before any model is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags; 0x2 alone is enough because executeBindings
            // checks with mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a model change or a full invalidate, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller can tell the variable is not part of this
        // layout; a non-SearchRoomInfo value for id 90 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 90 is the binding id of searchRoomModel
        if (90 == variableId) {
            setSearchRoomModel((SearchRoomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchRoomModel(@Nullable SearchRoomInfo SearchRoomModel) {
        this.mSearchRoomModel = SearchRoomModel;
        synchronized (this) {
            // Bit 0x1 marks the model as changed; the field is written before the lock, and
            // executeBindings reads it after taking the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 90, the same id that setVariable accepts.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes inside the model
        // object only show after setSearchRoomModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int searchRoomModelOnlineNum2Int = 0;
        String searchRoomModelOnlineNum2IntToString = null;
        String searchRoomModelAvatar = null;
        String searchRoomModelNick = null;
        String searchRoomModelTitle = null;
        SearchRoomInfo searchRoomModel = mSearchRoomModel;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the three strings stay null and the count stays 0.
            if (searchRoomModel != null) {
                // read searchRoomModel.onlineNum
                searchRoomModelOnlineNum2Int = searchRoomModel.getOnlineNum();
                // read searchRoomModel.title
                searchRoomModelTitle = searchRoomModel.getTitle();
                // read searchRoomModel.nick
                searchRoomModelNick = searchRoomModel.getNick();
                // read searchRoomModel.avatar
                searchRoomModelAvatar = searchRoomModel.getAvatar();
            }


            // read String.valueOf(searchRoomModel.onlineNum)
            searchRoomModelOnlineNum2IntToString = String.valueOf(searchRoomModelOnlineNum2Int);
        }
        // Both blocks share mask 0x3, so the views are only touched when some flag was set; a pass
        // with no flags leaves them as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setAvatarUrl(this.avatarView, searchRoomModelAvatar);
            // The count goes through String.valueOf, so it is never null: a model with onlineNum
            // 12 shows "12", and a null model shows "0".
            TextViewBindingAdapter.setText(this.tvOnlineNum, searchRoomModelOnlineNum2IntToString);
            TextViewBindingAdapter.setText(this.tvRoomMasterName, searchRoomModelNick);
            TextViewBindingAdapter.setText(this.tvRoomTitle, searchRoomModelTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
