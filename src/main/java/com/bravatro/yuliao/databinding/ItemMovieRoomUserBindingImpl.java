/*
 * Fills the item_movie_room_user row with the avatar of the bound ChatRoomMember; the root view in
 * slot 0 is a CircleImageView. setChatRoomMember stores the member and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears those bits under the object lock. If
 * either bit was set, it passes the avatar URL to ViewAdapter.setAvatarUrl, and a null member
 * sends a null URL.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.yuliao.common.widget.CircleImageView;

public class ItemMovieRoomUserBindingImpl extends ItemMovieRoomUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CircleImageView mboundView0;

    public ItemMovieRoomUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view and no views found by id only, so the bindings array has a
        // single slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMovieRoomUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CircleImageView) bindings[0];
        // Clears the tag that the lookup used; root then gets the binding's own tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards the all-ones starting value of mDirtyFlags and marks a
                // full rebind.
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
        // 18 is the only id accepted, the same one setChatRoomMember notifies; other ids report
        // false.
        if (18 == variableId) {
            setChatRoomMember((ChatRoomMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatRoomMember(@Nullable ChatRoomMember ChatRoomMember) {
        this.mChatRoomMember = ChatRoomMember;
        synchronized(this) {
            // Dirty bit for a new member, set under the lock that executeBindings holds when it
            // drains the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so every change arrives through the setter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock makes a set that arrives mid-pass schedule
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.netease.nimlib.sdk.chatroom.model.ChatRoomMember chatRoomMember = mChatRoomMember;
        java.lang.String chatRoomMemberGetAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (chatRoomMember != null) {
                    // read chatRoomMember.getAvatar()
                    chatRoomMemberGetAvatar = chatRoomMember.getAvatar();
                }
        }
        // Runs the adapter on both a member change and a full invalidate, even when the URL is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView0, chatRoomMemberGetAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
