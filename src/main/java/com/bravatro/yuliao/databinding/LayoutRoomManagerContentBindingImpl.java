/*
 * Fills the room manager views from a RoomDetailInfo using dirty bits. setRoomInfo sets bit 0x1
 * and invalidateAll sets 0x2; executeBindings takes and clears the bits under the object lock and
 * recomputes every bound value whenever either bit is set. The constructor maps the inflated tree
 * into a 47-slot array: slots 0 to 8 hold views that carry binding expressions, and slots 9 to 46
 * come from sViewsWithIds. It passes the 45 public views to the parent, keeps the root and one
 * ImageView privately, and ends with invalidateAll so the first pass fills everything. Only the
 * avatar, follow, room and guild views are written; the rest are just exposed.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.yuliao.R;

public class LayoutRoomManagerContentBindingImpl extends LayoutRoomManagerContentBinding {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain view id to its slot in the bindings array. Slots start at 9 because 0 to 8
     * are taken by the root and the views with bound values. The highest slot, 46, is why
     * mapBindings is asked for 47 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag, 9);
        sViewsWithIds.put(R.id.tv_share_room, 10);
        sViewsWithIds.put(R.id.cl_follow_and_gift, 11);
        sViewsWithIds.put(R.id.v_bg_1, 12);
        sViewsWithIds.put(R.id.space2, 13);
        sViewsWithIds.put(R.id.v_bg_2, 14);
        sViewsWithIds.put(R.id.tv_follower_count, 15);
        sViewsWithIds.put(R.id.textView5, 16);
        sViewsWithIds.put(R.id.tv_turnover_value, 17);
        sViewsWithIds.put(R.id.tv_turnover_str, 18);
        sViewsWithIds.put(R.id.rl_guild, 19);
        sViewsWithIds.put(R.id.tv_guild_title, 20);
        sViewsWithIds.put(R.id.box_guild, 21);
        sViewsWithIds.put(R.id.iv_guild_avatar, 22);
        sViewsWithIds.put(R.id.iv_guild_lv, 23);
        sViewsWithIds.put(R.id.tv_room_owner_name, 24);
        sViewsWithIds.put(R.id.ll_admin_manager, 25);
        sViewsWithIds.put(R.id.tv_empty_admin, 26);
        sViewsWithIds.put(R.id.labels_administrator, 27);
        sViewsWithIds.put(R.id.admin_manager, 28);
        sViewsWithIds.put(R.id.layout_energy, 29);
        sViewsWithIds.put(R.id.tv_energy_title, 30);
        sViewsWithIds.put(R.id.iv_energy_help, 31);
        sViewsWithIds.put(R.id.iv_energy_type1, 32);
        sViewsWithIds.put(R.id.iv_energy_type2, 33);
        sViewsWithIds.put(R.id.iv_energy_type3, 34);
        sViewsWithIds.put(R.id.tv_energy_type1, 35);
        sViewsWithIds.put(R.id.tv_energy_type2, 36);
        sViewsWithIds.put(R.id.tv_energy_type3, 37);
        sViewsWithIds.put(R.id.pb_energy_type1, 38);
        sViewsWithIds.put(R.id.pb_energy_type2, 39);
        sViewsWithIds.put(R.id.pb_energy_type3, 40);
        sViewsWithIds.put(R.id.tv_energy_num1, 41);
        sViewsWithIds.put(R.id.tv_energy_num2, 42);
        sViewsWithIds.put(R.id.tv_energy_num3, 43);
        sViewsWithIds.put(R.id.cl_visitors_btn, 44);
        sViewsWithIds.put(R.id.ll_gift, 45);
        sViewsWithIds.put(R.id.tv_gift_empty, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Sits in slot 5 with no id, so it is kept private. Its only bound property is visibility: 8
     * (GONE) when the room is a favorite and 0 (VISIBLE) otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks root once and fills the array. The count 47 must stay one above the
     * highest slot the casts below use.
     */
    public LayoutRoomManagerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the parent there are no observable fields to watch, which matches onFieldChange
     * always returning false. Each cast must match the view type found in that slot, otherwise
     * construction throws ClassCastException.
     */
    private LayoutRoomManagerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.bravatro.yuliao.common.widget.RoundImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (com.donkingliang.labels.LabelsView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[41]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[42]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[46]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[24]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[12]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[14]
            );
        // Views with bound values carry a marker tag from the layout so mapBindings can find them.
        // Setting each tag to null removes that marker once the slot is filled.
        this.circleImageView.setTag(null);
        this.llFollowRoom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFollowRoom.setTag(null);
        this.tvGuildCount.setTag(null);
        this.tvGuildName.setTag(null);
        this.tvRoomId.setTag(null);
        this.tvRoomName.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it instead
        // of building a second binding.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first pass, so the
        // views get the null-room values until setRoomInfo is called.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them, so a pending 0x1 is dropped. Nothing is lost,
     * because 0x2 falls inside the same 0x3 mask that recomputes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setRoomInfo or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 86 is recognised; it is routed to setRoomInfo, and the cast throws
     * ClassCastException if the object is not a RoomDetailInfo. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            setRoomInfo((com.bravatro.xchat_android_core.room.bean.RoomDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass that sees 0x1 reads the new room.
     * notifyPropertyChanged(86) informs listeners on this binding. requestRebind only schedules
     * executeBindings, so the views lag behind until that pass runs.
     */
    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.room.bean.RoomDetailInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to react to. Editing
     * properties inside the same RoomDetailInfo does not refresh the views unless setRoomInfo or
     * invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a setRoomInfo arriving mid-pass sets a fresh
     * bit and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass uses one room even if the field is
        // replaced meanwhile.
        RoomDetailInfo roomInfo = mRoomInfo;
        java.lang.String roomInfoTitle = null;
        boolean roomInfoIsFavorite = false;
        java.lang.String roomInfoTitleTvFollowRoomAndroidStringRoomFollowTvFo = null;
        java.lang.String followTvFollowRoomGetResourcesGetStringRoomFollowTvFollowRoom = null;
        int followTvFollowRoomInt8RoomInfoIsFavoriteInt0 = 0;
        long roomInfoErbanNo = 0;
        int followTvFollowRoomColorWhiteTransparent30RoomInfoIsFavoriteGetColor = 0;
        java.lang.String stringFormatTvRoomIdGetResourcesGetStringRoomManagerIdRoomInfoErbanNo = null;
        com.bravatro.xchat_android_core.user.bean.GuildInfo roomInfoGuild = null;
        java.lang.String roomInfoAvatar = null;
        android.graphics.drawable.Drawable followLlFollowRoomGetContextGetDrawableRoomInfoIsFavoriteBgRoomUnfollowBgRoomFollow = null;
        java.lang.String roomInfoGuildBizId = null;
        java.lang.String roomInfoGuildName = null;
        java.lang.String stringFormatTvGuildCountGetResourcesGetStringGuild = null;

        // The 0x3 mask covers both setRoomInfo (0x1) and invalidateAll (0x2); either bit
        // recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null room every local keeps its default: null title and avatar,
                // isFavorite false, room number 0 and no guild. The views then show the
                // not-followed state and a room id line formatted from 0.
                if (roomInfo != null) {
                    // read roomInfo.title
                    roomInfoTitle = roomInfo.getTitle();
                    // read roomInfo.isFavorite()
                    roomInfoIsFavorite = roomInfo.isFavorite();
                    // read roomInfo.erbanNo
                    roomInfoErbanNo = roomInfo.getErbanNo();
                    // read roomInfo.guild
                    roomInfoGuild = roomInfo.getGuild();
                    // read roomInfo.avatar
                    roomInfoAvatar = roomInfo.getAvatar();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(roomInfoIsFavorite) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read (roomInfo.isFavorite()) ? @string/room_unfollow : @string/room_follow
                roomInfoTitleTvFollowRoomAndroidStringRoomFollowTvFo = roomInfoIsFavorite
                    ? tvFollowRoom.getResources().getString(R.string.room_unfollow)
                    : tvFollowRoom.getResources().getString(R.string.room_follow);
                // Example: a followed room (isFavorite true) gets the room_unfollow text, the
                // white_transparent_30 colour, visibility 8 for mboundView5 and the
                // bg_room_unfollow background. An unfollowed or null room gets room_follow, white,
                // visibility 0 and bg_room_follow.
                followTvFollowRoomGetResourcesGetStringRoomFollowTvFollowRoom = (roomInfoTitleTvFollowRoomAndroidStringRoomFollowTvFo);
                // read (roomInfo.isFavorite()) ? View.GONE : View.VISIBLE
                followTvFollowRoomInt8RoomInfoIsFavoriteInt0 = ((roomInfoIsFavorite) ? (8) : (0));
                // read (roomInfo.isFavorite()) ? @color/white_transparent_30 : @color/white
                followTvFollowRoomColorWhiteTransparent30RoomInfoIsFavoriteGetColor = roomInfoIsFavorite
                    ? getColorFromResource(tvFollowRoom, R.color.white_transparent_30)
                    : getColorFromResource(tvFollowRoom, R.color.white);
                // read String.format(tvRoomId.getResources().getString(R.string.room_manager_id), roomInfo.erbanNo)
                stringFormatTvRoomIdGetResourcesGetStringRoomManagerIdRoomInfoErbanNo = java.lang.String.format(tvRoomId.getResources().getString(R.string.room_manager_id), roomInfoErbanNo);
            // With no guild, guildBizId and name stay null. The guild id line is still formatted,
            // with a null argument, and the guild name text is set to null.
            if (roomInfoGuild != null) {
                // read roomInfo.guild.guildBizId
                roomInfoGuildBizId = roomInfoGuild.guildBizId;
                // read roomInfo.guild.name
                roomInfoGuildName = roomInfoGuild.name;
            }


                // read (roomInfo.isFavorite()) ? @drawable/bg_room_unfollow : @drawable/bg_room_follow
                followLlFollowRoomGetContextGetDrawableRoomInfoIsFavoriteBgRoomUnfollowBgRoomFollow = roomInfoIsFavorite
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(llFollowRoom.getContext(), R.drawable.bg_room_unfollow)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(llFollowRoom.getContext(), R.drawable.bg_room_follow);
                // read String.format(tvGuildCount.getResources().getString(R.string.guild_id_str), roomInfo.guild.guildBizId)
                stringFormatTvGuildCountGetResourcesGetStringGuild = java.lang.String.format(tvGuildCount.getResources().getString(R.string.guild_id_str), roomInfoGuildBizId);
        }
        // All nine bound views are written together, so a change to any room property rewrites
        // every one of them. Each setter receives a value computed above, even when the room is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The app's adapter loads the room avatar into the circle image. It receives null when
            // the room or its avatar is missing.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.circleImageView, roomInfoAvatar);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llFollowRoom, followLlFollowRoomGetContextGetDrawableRoomInfoIsFavoriteBgRoomUnfollowBgRoomFollow);
            this.mboundView5.setVisibility(followTvFollowRoomInt8RoomInfoIsFavoriteInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowRoom, followTvFollowRoomGetResourcesGetStringRoomFollowTvFollowRoom);
            this.tvFollowRoom.setTextColor(followTvFollowRoomColorWhiteTransparent30RoomInfoIsFavoriteGetColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildCount, stringFormatTvGuildCountGetResourcesGetStringGuild);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildName, roomInfoGuildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomId, stringFormatTvRoomIdGetResourcesGetStringRoomManagerIdRoomInfoErbanNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, roomInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
