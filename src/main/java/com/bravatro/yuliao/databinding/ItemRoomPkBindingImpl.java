/*
 * Turns a PkRoomInfo into one PK list row: the avatar, a result badge and its visibility, the
 * guild name, and a text with an optional gender icon. setItemInfo and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and clears them under
 * the lock, adds branch bits that decide which values to read, then writes only the views whose
 * bits are set. When AvRoomDataManager reports an FM PK room, the text shows the nick with a
 * gender icon; otherwise it shows the room title with no icon.
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

public class ItemRoomPkBindingImpl extends ItemRoomPkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tv_invite_pk is found by id, as bindings[5]. The other slots of the six-slot array
        // hold views with binding expressions, so their tags are cleared in the constructor and
        // tv_invite_pk's tag is not.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_invite_pk, 5);
    }
    // views
    @NonNull
    private final RConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2. Bit
     * 0x1 marks a new itemInfo and 0x2 a full rebind, and any nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ItemRoomPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRoomPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (RTextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.ivPkResult.setTag(null);
        this.mboundView0 = (RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGuildName.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped. This loses nothing,
                // because 0x2 alone passes the 0x3 mask and executeBindings recomputes every
                // value.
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
        // 57 is the only variable id this binding accepts, the same id setItemInfo reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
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
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base class was given 0 local fields, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setItemInfo that arrives during
            // the bind then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PkRoomInfo itemInfo = mItemInfo;
        boolean isFmAndFmPkRoom = false;
        int itemInfoWinFlag = 0;
        boolean isVictory = false;
        String itemInfoCoverPicUrl = null;
        String itemInfoGuildName = null;
        int pkResultVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            isFmAndFmPkRoom = AvRoomDataManager.get().isFmAndFmPkRoom();
            // 0x8/0x20 select the nick and gender icon, 0x4/0x10 the room title
            if((dirtyFlags & 0x3L) != 0) {
                if(isFmAndFmPkRoom) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if (itemInfo != null) {
                itemInfoWinFlag = itemInfo.getWinFlag();
                itemInfoCoverPicUrl = itemInfo.getCoverPicUrl();
                itemInfoGuildName = itemInfo.getGuildName();
            }
            // With a null itemInfo, winFlag stays 0, so the result icon is hidden and the text
            // fields are set to null.
            boolean noResult = itemInfoWinFlag == 0;
            isVictory = itemInfoWinFlag == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(noResult) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isVictory) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // the result icon is hidden (GONE) while there is no result yet
            pkResultVisibility = noResult ? 8 : 0;
        }

        Drawable genderDrawable = null;
        String itemInfoRoomTitle = null;
        boolean isLose = false;
        String itemInfoNick = null;
        // 0x12c is 0x4, 0x8, 0x20 and 0x100 combined, so this block runs only when a branch bit
        // set above asks for the room title, the nick, the gender icon or the lose test.
        if ((dirtyFlags & 0x12cL) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                // Gender 1 picks the male circle; any other value, including the 0 used for a null
                // itemInfo, picks the female circle.
                boolean isMale = (itemInfo != null ? itemInfo.getGender() : 0) == 1;
                if(isMale) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                genderDrawable = AppCompatResources.getDrawable(tvNick.getContext(),
                        isMale ? R.drawable.tk_ic_circle_male : R.drawable.tk_ic_circle_female);
            }
            if ((dirtyFlags & 0x4L) != 0 && itemInfo != null) {
                itemInfoRoomTitle = itemInfo.getRoomTitle();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (itemInfo != null) {
                    itemInfoWinFlag = itemInfo.getWinFlag();
                }
                isLose = itemInfoWinFlag == 2;
                if(isLose) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0 && itemInfo != null) {
                itemInfoNick = itemInfo.getNick();
            }
        }

        String nickText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: in an FM PK room, bits 0x8 and 0x20 are set, so the nick and the gender
            // icon are read and shown. Otherwise bit 0x4 reads the room title and the icon is
            // cleared.
            nickText = isFmAndFmPkRoom ? itemInfoNick : itemInfoRoomTitle;
            if (!isFmAndFmPkRoom) {
                genderDrawable = null;
            }
        } else {
            genderDrawable = null;
        }

        Drawable pkResultDrawable = null;
        // Reached only when winFlag is neither 1 nor 2. A value of 3 picks the draw badge; any
        // other value, such as 0, picks the transparent shape.
        if ((dirtyFlags & 0x400L) != 0) {
            boolean isDraw = itemInfoWinFlag == 3;
            if(isDraw) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            pkResultDrawable = AppCompatResources.getDrawable(ivPkResult.getContext(),
                    isDraw ? R.drawable.ic_head_draw : R.drawable.shape_transparent);
        }
        // Badge choice, traced: winFlag 1 sets no 0x100 bit, so this branch clears any earlier
        // drawable and the victory block below sets the victory badge. winFlag 2 gets the lose
        // badge. winFlag 3 keeps the draw badge chosen above.
        if ((dirtyFlags & 0x100L) != 0) {
            if (isLose) {
                pkResultDrawable = AppCompatResources.getDrawable(ivPkResult.getContext(), R.drawable.ic_head_lose);
            }
        } else {
            pkResultDrawable = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (isVictory) {
                pkResultDrawable = AppCompatResources.getDrawable(ivPkResult.getContext(), R.drawable.ic_head_victory);
            }
        } else {
            pkResultDrawable = null;
        }

        // All row content is written together whenever either input bit is set. The avatar goes to
        // ViewAdapter.setNomalUrl with the cover URL, false and null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setNomalUrl(this.ivAvatar, itemInfoCoverPicUrl, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.ivPkResult, pkResultDrawable);
            this.ivPkResult.setVisibility(pkResultVisibility);
            TextViewBindingAdapter.setText(this.tvGuildName, itemInfoGuildName);
            TextViewBindingAdapter.setText(this.tvNick, nickText);
            ViewAdapter.setDrawable(this.tvNick, null, null, genderDrawable, null);
        }
        // Guild name visibility depends on bit 0x2 alone, so it is applied after invalidateAll but
        // not after a setItemInfo by itself.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.viewVisible(this.tvGuildName, isFmAndFmPkRoom);
        }
    }
}
