/*
 * Fills the live-end dialog from a LiveEndInfo and the current room state. setDynamic and
 * invalidateAll set dirty bits and request a rebind. executeBindings then reads the bits, pulls
 * values from mDynamic, converts the counts to strings and writes them into the avatar and text
 * views. The room-type flag from AvRoomDataManager is read only during a full invalidation, never
 * when only setDynamic changed the data.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.ui.widget.DMTextView;

public class DlgLiveEndBindingImpl extends DlgLiveEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 16 hold views with no expressions; slots 1 to 8 belong to the tagged views
        // that executeBindings writes to.
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.tv_title_live_end, 10);
        sViewsWithIds.put(R.id.tv_title_data, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.divider4, 15);
        sViewsWithIds.put(R.id.divider5, 16);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final DMTextView mboundView7;
    @NonNull
    private final DMTextView mboundView8;

    public DlgLiveEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, eight bound views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DlgLiveEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (ImageView) bindings[9]
            , (DMTextView) bindings[5]
            , (DMTextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // Clears the binding tags on every bound view, the two avatars, mboundView7, mboundView8
        // and the four text fields, so later tag lookups on those views are unaffected.
        this.ivAvatarCircle.setTag(null);
        this.ivAvatarRect.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (DMTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (DMTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEarn.setTag(null);
        this.tvFollow.setTag(null);
        this.tvNick.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but executeBindings tests the data block with mask 0x3, so a full
                // invalidation refreshes the room flag and the LiveEndInfo fields together.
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
        // 27 is the variable id the runtime uses for dynamic; a value of the wrong type throws
        // ClassCastException in the cast below.
        if (27 == variableId) {
            setDynamic((LiveEndInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamic(@Nullable LiveEndInfo Dynamic) {
        this.mDynamic = Dynamic;
        synchronized(this) {
            // Only 0x1 is set here, so the next rebind reloads the LiveEndInfo fields and skips
            // the room-flag block.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 27 before the rebind request; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setDynamic call that arrives
        // during the rebind sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single LiveEndInfo even if setDynamic
        // replaces it in the meantime.
        LiveEndInfo dynamic = mDynamic;
        int dynamicGetGiftNum = 0;
        int dynamicGetOpenNum = 0;
        int dynamicGetAddSubscribeNum = 0;
        long dynamicGetRoomSerial = 0;
        String dynamicNick = null;
        String dynamicAvatar = null;
        String dynamicLiveTime = null;
        String stringValueOfDynamicGetGiftNum = null;
        String stringValueOfDynamicGetOpenNum = null;
        String stringValueOfDynamicGetAddSubscribeNum = null;
        String stringValueOfDynamicGetRoomSerial = null;
        boolean dynamicIsFmCarouselRoom = false;
        boolean notDynamicIsFmCarouselRoom = false;

        if ((dirtyFlags & 0x2L) != 0) {
                // read AvRoomDataManager.get().isFmCarouselRoom()
                dynamicIsFmCarouselRoom = AvRoomDataManager.get().isFmCarouselRoom();
                // The two avatar views get opposite flags: with isFmCarouselRoom() true, the
                // circle view receives false and the rect view true.
                notDynamicIsFmCarouselRoom = !dynamicIsFmCarouselRoom;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null value the counts stay 0 and are shown as "0", while nick, avatar and
                // liveTime stay null.
                if (dynamic != null) {
                    dynamicGetGiftNum = dynamic.getGiftNum();
                    dynamicNick = dynamic.getNick();
                    dynamicGetOpenNum = dynamic.getOpenNum();
                    dynamicAvatar = dynamic.getAvatar();
                    dynamicGetAddSubscribeNum = dynamic.getAddSubscribeNum();
                    dynamicGetRoomSerial = dynamic.getRoomSerial();
                    dynamicLiveTime = dynamic.getLiveTime();
                }

                // Example: getGiftNum() 12 gives "12" for mboundView8, and getRoomSerial() 3001
                // gives "3001" for tvEarn.
                stringValueOfDynamicGetGiftNum = String.valueOf(dynamicGetGiftNum);
                stringValueOfDynamicGetOpenNum = String.valueOf(dynamicGetOpenNum);
                stringValueOfDynamicGetAddSubscribeNum = String.valueOf(dynamicGetAddSubscribeNum);
                stringValueOfDynamicGetRoomSerial = String.valueOf(dynamicGetRoomSerial);
        }
        // This test repeats the earlier mask: the first block computes the values and this one
        // applies them, with the same condition on both.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAvatarUrl(this.ivAvatarCircle, dynamicAvatar);
            ViewAdapter.setAvatarUrlNotCircle(this.ivAvatarRect, dynamicAvatar);
            TextViewBindingAdapter.setText(this.mboundView7, stringValueOfDynamicGetOpenNum);
            TextViewBindingAdapter.setText(this.mboundView8, stringValueOfDynamicGetGiftNum);
            TextViewBindingAdapter.setText(this.tvEarn, stringValueOfDynamicGetRoomSerial);
            TextViewBindingAdapter.setText(this.tvFollow, stringValueOfDynamicGetAddSubscribeNum);
            TextViewBindingAdapter.setText(this.tvNick, dynamicNick);
            TextViewBindingAdapter.setText(this.tvTime, dynamicLiveTime);
        }
        // Runs after the URL block, so on a full invalidation the boolean setAvatarUrl calls come
        // after the image URLs have been set.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setAvatarUrl(this.ivAvatarCircle, notDynamicIsFmCarouselRoom);
            ViewAdapter.setAvatarUrl(this.ivAvatarRect, dynamicIsFmCarouselRoom);
        }
    }
    // dirty flag: 0x1L set by setDynamic, 0x2L set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
