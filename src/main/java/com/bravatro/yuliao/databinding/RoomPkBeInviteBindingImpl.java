/*
 * Fills in the abstract invite binding. It maps the layout's views into an array once, then keeps
 * a bitmask of pending changes so that views are updated in executeBindings rather than on every
 * setter call. setItemInfo and invalidateAll each set a bit and request a rebind. executeBindings
 * takes and clears the mask under the lock, reads the invite info and the room mode, then writes
 * the avatar, nickname line and title line.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class RoomPkBeInviteBindingImpl extends RoomPkBeInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 4 to 9 of the bindings array. Slots 0 to 3 (root, avatar, room
        // title, nick) have no id entry here, which makes 10 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_top, 4);
        sViewsWithIds.put(R.id.second_image, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_accept, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomPkBeInviteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RoomPkBeInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.bravatro.yuliao.common.widget.HtmlTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the views mapped without ids are reset to null after mapping, and setRootTag
        // then ties the root to this binding.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNick.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask checked in
                // executeBindings, so every bound view is written again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked; it has no observable fields or included
            // layouts that could hold pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the same id that setItemInfo passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (57 == variableId) {
            setItemInfo((com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInfo(@Nullable com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // Bit 0x1 marks the item info as changed, and requestRebind schedules executeBindings
            // instead of writing the views immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setItemInfo that races with this pass
        // sets a fresh bit and gets a rebind of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo itemInfo = mItemInfo;
        java.lang.String itemInfoAvatarUrl = null;
        java.lang.String itemInfoGuildName = null;
        java.lang.String itemInfoNick = null;
        java.lang.String itemInfoRoomTitle = null;
        java.lang.String itemInfoShowNick = null;
        boolean itemInfoFmAndFmPkRoom = false;

        // The room mode is read only during a rebind, so a change of mode alone does not refresh
        // these views until item info is set again or invalidateAll runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // read AvRoomDataManager.get().isFmAndFmPkRoom()
                itemInfoFmAndFmPkRoom = com.bravatro.xchat_android_core.manager.AvRoomDataManager.get().isFmAndFmPkRoom();

                if (itemInfo != null) {
                    // read itemInfo.avatarUrl
                    itemInfoAvatarUrl = itemInfo.getAvatarUrl();
                    if (itemInfoFmAndFmPkRoom) {
                        // read itemInfo.guildName
                        itemInfoGuildName = itemInfo.getGuildName();
                        // read itemInfo.nick
                        itemInfoNick = itemInfo.getNick();
                    } else {
                        // read itemInfo.roomTitle
                        itemInfoRoomTitle = itemInfo.getRoomTitle();
                        // read itemInfo.showNick
                        itemInfoShowNick = itemInfo.getShowNick();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // FM PK rooms show guild name and nick instead of show nick and room title
            if (itemInfoFmAndFmPkRoom) {
                // For example, in an FM PK room with guildName "A" and nick "B", tvNick gets "A"
                // and tvRoomTitle gets "B". In any other room, with showNick "C" and roomTitle
                // "D", tvNick gets "C" and tvRoomTitle gets "D".
                itemInfoRoomTitle = itemInfoNick;
            }
            if (!itemInfoFmAndFmPkRoom) {
                itemInfoGuildName = itemInfoShowNick;
            }
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.ivAvatar, itemInfoAvatarUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, itemInfoGuildName);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.tvRoomTitle, itemInfoRoomTitle, getColorFromResource(this.tvRoomTitle, R.color.color_282828), 14.0f);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding registers no observable local fields; the count passed
        // to super is 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
