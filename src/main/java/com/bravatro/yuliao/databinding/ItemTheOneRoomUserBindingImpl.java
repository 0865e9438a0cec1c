/*
 * Binds one chat-room member's avatar into a row whose root is a FrameLayout. setChatRoomMember
 * stores the member, marks dirty bit 0x1 and requests a rebind. executeBindings later takes a
 * snapshot of the dirty bits and clears them under a lock. If either bit 0x1 (member) or 0x2 (full
 * invalidate) is set, it reads the avatar and passes it to ViewAdapter.loadImage. The candy-count
 * TextView is only exposed as a field and has no binding expression here.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemTheOneRoomUserBindingImpl extends ItemTheOneRoomUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_candy_num is found by its view id rather than by a binding tag, so it must be listed
        // here with its slot index 2. Without this entry mapBindings would leave bindings[2] null,
        // and the constructor would hand the base class a null TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_candy_num, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTheOneRoomUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 3 slots: 0 is the root
        // FrameLayout, 1 the avatar image and 2 the candy-count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTheOneRoomUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the layout used to mark this view for binding, once the view has been
        // located.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no member is ever set; the avatar is then loaded
        // with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced. This is harmless
                // because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setters and executeBindings use for the flags, so it
            // never sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the chatRoomMember variable id
        if (18 == variableId) {
            setChatRoomMember((com.netease.nimlib.sdk.chatroom.model.ChatRoomMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatRoomMember(@Nullable com.netease.nimlib.sdk.chatroom.model.ChatRoomMember ChatRoomMember) {
        this.mChatRoomMember = ChatRoomMember;
        synchronized(this) {
            // The flag is set under the lock before the rebind request, so a pass already running
            // either includes this change or leaves the bit set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to the base class is 0),
        // so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after the snapshot sets its bit
            // again and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.netease.nimlib.sdk.chatroom.model.ChatRoomMember chatRoomMember = mChatRoomMember;
        java.lang.String chatRoomMemberAvatar = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the avatar is read.
        // After setChatRoomMember(null) the flags are 0x1, the read is skipped, and the avatar
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chatRoomMember != null) {
                    // read chatRoomMember.avatar
                    chatRoomMemberAvatar = chatRoomMember.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every dirty pass, including when the avatar is null, so a row reused for a
            // member without an avatar is still handed to loadImage.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivAvatar, chatRoomMemberAvatar, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatRoomMember
        flag 1 (0x2L): null
    flag mapping end*/
}
