/*
 * Binds one followed-room row to an AttentionRoomInfo through data binding. setRoomInfo stores the
 * object, sets a dirty bit and asks for a rebind. executeBindings later reads the room's avatar,
 * title, online count, validity, number and nick, and writes them into the row's views. The shared
 * mDirtyFlags field, guarded by synchronizing on this, links the setters to the binding pass.
 * invalidateAll forces every view to refresh on the next pass.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.yuliao.R;

public class ItemAttentionHomeBindingImpl extends ItemAttentionHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The views stored in slots 7 to 9 have ids but no binding expressions, so mapBindings
        // finds them by id. Slots 0 to 6 are found through their binding tags instead.
        sViewsWithIds.put(R.id.rl_left, 7);
        sViewsWithIds.put(R.id.live, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravatro.yuliao.common.widget.RoundImageView mboundView1;

    /**
     * Starts with every bit set, so before the first executeBindings the binding always reports
     * pending work.
     */
    private long mDirtyFlags = -1L;

    public ItemAttentionHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the view array, so indices 0 to 9 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemAttentionHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // Local field count 0 means no observable fields are watched. Each object[i] index must
        // match the slot the layout assigned to that view.
        super(bindingComponent, root, 0
                , (com.ruffian.library.widget.RTextView) object[6]
                , (android.widget.ImageView) object[8]
                , (android.widget.RelativeLayout) object[7]
                , (android.widget.TextView) object[9]
                , (android.widget.TextView) object[3]
                , (android.widget.TextView) object[5]
                , (android.widget.TextView) object[2]
                , (android.widget.TextView) object[4]
        );
        // mapBindings relies on the binding tags; clearing them after mapping leaves the views'
        // tags free.
        this.ivValid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) object[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravatro.yuliao.common.widget.RoundImageView) object[1];
        this.mboundView1.setTag(null);
        this.tvRoomId.setTag(null);
        this.tvRoomOnline.setTag(null);
        this.tvRoomTitle.setTag(null);
        this.tvRoomUserNick.setTag(null);
        setRootTag(root);
        // Schedules the first full bind as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 2 (0x4). The 0x6 mask in executeBindings includes this bit, so all
            // roomInfo-driven views are rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 and 86 are the generated variable ids for click and roomInfo. Any other id returns
        // false, so the caller knows this binding does not own that variable.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (86 == variableId) {
            setRoomInfo((AttentionRoomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mClick = Click;
    }

    @Override
    public void setRoomInfo(@Nullable AttentionRoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized (this) {
            // Flag 1 (0x2) marks roomInfo as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter called during the pass
            // then marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean roomInfoIsValid = false;
        java.lang.String roomInfoTitle = null;
        java.lang.String tvRoomIdAndroidStringMeUserIdNull = null;
        java.lang.String roomInfoNick = null;
        java.lang.String roomInfoAvatar = null;
        java.lang.String tvRoomIdAndroidStringMeUserIdNullRoomInfoErbanNo = null;
        com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo roomInfo = mRoomInfo;
        int roomInfoOnlineNum = 0;
        java.lang.String roomInfoOnlineNumTv = null;
        int roomInfoErbanNo = 0;

        // 0x6 covers the roomInfo bit (0x2) and the invalidate bit (0x4). A change to bit 0x1
        // alone skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null roomInfo the defaults stay in place: null texts and avatar, isValid
                // false, and 0 for both numbers. The online field then shows "0" and the id field
                // shows the resource text followed by "0".
                if (roomInfo != null) {
                    // read roomInfo.avatar
                    roomInfoAvatar = roomInfo.getAvatar();
                    // read roomInfo.title
                    roomInfoTitle = roomInfo.getTitle();
                    // read roomInfo.onlineNum
                    roomInfoOnlineNum = roomInfo.getOnlineNum();
                    // read roomInfo.isValid
                    roomInfoIsValid = roomInfo.isValid();
                    // read roomInfo.erbanNo
                    roomInfoErbanNo = roomInfo.getErbanNo();
                    // read roomInfo.nick
                    roomInfoNick = roomInfo.getNick();
                }


                // read String.valueOf(roomInfo.onlineNum)
                roomInfoOnlineNumTv = java.lang.String.valueOf(roomInfoOnlineNum);
                // read @string/me_user_id_null
                tvRoomIdAndroidStringMeUserIdNull = tvRoomId.getResources().getString(R.string.me_user_id_null);


                // read @string/me_user_id_null + roomInfo.erbanNo
                tvRoomIdAndroidStringMeUserIdNullRoomInfoErbanNo = tvRoomIdAndroidStringMeUserIdNull + roomInfoErbanNo;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter receives the isValid flag rather than a URL for this view.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivValid, roomInfoIsValid);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, roomInfoAvatar, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomId, tvRoomIdAndroidStringMeUserIdNullRoomInfoErbanNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomOnline, roomInfoOnlineNumTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTitle, roomInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomUserNick, roomInfoNick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): roomInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
