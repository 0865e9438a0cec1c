/*
 * Binds an AttentionRoomInfo to the recent-search room item. setSearchRoomModel stores the model,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings then takes
 * and clears the bits, and when either is set it writes the avatar, the online count, the master
 * nick and the title. The bits are shared between the setter and the binding pass and are guarded
 * by synchronizing on this.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.yuliao.R;

public class ItemRecentSearchRoomBindingImpl extends ItemRecentSearchRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The room id and room master views have ids but no bound expression, so they are placed
        // in slots 5 and 6.
        sViewsWithIds.put(R.id.tv_room_id, 5);
        sViewsWithIds.put(R.id.tv_room_master, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecentSearchRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root, 1 to 4 are the bound views, and 5
        // and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecentSearchRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, for example title is slot 2 but the last argument;
        // each cast must match its super parameter.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the bound views had tags, so tvRoomId and tvRoomMaster are not cleared here.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOnlineNum.setTag(null);
        this.tvRoomMasterName.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which still satisfies the 0x3 check in
                // executeBindings.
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
        // 90 is the only accepted id; any other id makes the method return false.
        if (90 == variableId) {
            setSearchRoomModel((com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Field first, then the dirty bit, so the rebind reads the new model; the same id 90 is passed
     * to property listeners.
     */
    public void setSearchRoomModel(@Nullable AttentionRoomInfo SearchRoomModel) {
        this.mSearchRoomModel = SearchRoomModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter during binding re-marks the
        // binding dirty and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo searchRoomModel = mSearchRoomModel;
        java.lang.String searchRoomModelNick = null;
        java.lang.String searchRoomModelAvatar = null;
        java.lang.String searchRoomModelTitle = null;
        java.lang.String javaLangStringValueOfSearchRoomModelOnlineNum = null;
        int searchRoomModelOnlineNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the three strings null and the count at 0.
                if (searchRoomModel != null) {
                    // read searchRoomModel.title
                    searchRoomModelTitle = searchRoomModel.getTitle();
                    // read searchRoomModel.nick
                    searchRoomModelNick = searchRoomModel.getNick();
                    // read searchRoomModel.onlineNum
                    searchRoomModelOnlineNum = searchRoomModel.getOnlineNum();
                    // read searchRoomModel.avatar
                    searchRoomModelAvatar = searchRoomModel.getAvatar();
                }


                // read String.valueOf(searchRoomModel.onlineNum)
                javaLangStringValueOfSearchRoomModelOnlineNum = java.lang.String.valueOf(searchRoomModelOnlineNum);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, searchRoomModelAvatar);
            // The count goes through String.valueOf even for a null model, so tvOnlineNum shows
            // "0" while the other texts become null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineNum, javaLangStringValueOfSearchRoomModelOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomMasterName, searchRoomModelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTitle, searchRoomModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchRoomModel
        flag 1 (0x2L): null
    flag mapping end*/
}
