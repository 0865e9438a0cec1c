/*
 * Fills one PK room row from a PkRoomInfo. setItemInfo stores the item and sets a dirty bit,
 * requestRebind schedules executeBindings, and that pass snapshots the bits, reads avatar, gender,
 * guild name and title from the item, and pushes them into the avatar, tags and union-name views.
 * mDirtyFlags is the state shared between the setter and the pass; it starts with every bit set
 * and is guarded by synchronizing on this. No observable is watched, so the views change only
 * after setItemInfo or invalidateAll.
 */
package com.bravatro.yuliao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.ui.widget.TagsView;

public class FmRoomPkItemBindingImpl extends FmRoomPkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives invite_pk, which has no binding expression, slot 4 in the bindings array, so the
        // constructor can hand it to the parent as invitePk.
        sViewsWithIds.put(R.id.invite_pk, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FmRoomPkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: 0 is the root ConstraintLayout, 1 to 3 are the avatar, tags and union
        // name, and 4 is the invite_pk view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmRoomPkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TagsView) bindings[2]
            , (TextView) bindings[3]
            , (ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that located these views, so the binding markers do not remain on them;
        // invitePk was found by id and keeps its own tag.
        this.mboundView0.setTag(null);
        this.tagsName.setTag(null);
        this.unionName.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and executeBindings treats it the same as an
                // item change because it tests the mask 0x3.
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
        // 57: itemInfo
        if (57 == variableId) {
            setItemInfo((PkRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable PkRoomInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // Only marks the item dirty; the value is read later in executeBindings, so several
            // calls before the pass bind just the last item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable is ever registered
        // that could call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItemInfo arriving mid-pass sets a
            // fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemInfoAvatarUrl = null;
        PkRoomInfo itemInfo = mItemInfo;
        int itemInfoGetGender = 0;
        int unionNameVisibility = 0;
        String itemInfoGetGuildName = null;
        String itemInfoGetTitle = null;
        boolean itemInfoGuildNameEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at its default: null strings, gender 0, and,
                // because the guild name is then empty, a hidden union name.
                if (itemInfo != null) {
                    // read itemInfo.avatarUrl
                    itemInfoAvatarUrl = itemInfo.getAvatarUrl();
                    // read itemInfo.gender
                    itemInfoGetGender = itemInfo.getGender();
                    // read itemInfo.guildName
                    itemInfoGetGuildName = itemInfo.getGuildName();
                    // read itemInfo.title
                    itemInfoGetTitle = itemInfo.getTitle();
                }


                // read TextUtils.isEmpty(itemInfo.guildName)
                itemInfoGuildNameEmpty = TextUtils.isEmpty(itemInfoGetGuildName);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemInfoGuildNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(itemInfo.guildName) ? View.GONE : View.VISIBLE
                unionNameVisibility = ((itemInfoGuildNameEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when bit 0x1 or 0x2 is set. After setItemInfo the bits are 0x1, 0x1 & 0x3 is
            // non-zero, and all five view updates run together with the values read above.
            ViewAdapter.setGender(this.tagsName, itemInfoGetGender);
            ViewAdapter.setUserName(this.tagsName, itemInfoGetTitle, getColorFromResource(this.tagsName, R.color.color_282828), 14.0f);
            TextViewBindingAdapter.setText(this.unionName, itemInfoGetGuildName);
            this.unionName.setVisibility(unionNameVisibility);
            ViewAdapter.setNomalUrl(this.userAvatar, itemInfoAvatarUrl, false, null);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(itemInfo.guildName) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(itemInfo.guildName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
