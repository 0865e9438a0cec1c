/*
 * Binds one nearby-user row. A NearbyUserInfo set through setNearbyInfo, or through setVariable
 * with id 68, is stored, flagged in mDirtyFlags and a rebind is requested. executeBindings then
 * reads every field null-safely and drives the row: avatar with headwear and room state, name with
 * VIP logo, gender and birth tag, online label text, colour and padding, and the visibility of the
 * voice and audio views. The mask is shared state, touched only under the object lock. Bit 0x1
 * means a new user, 0x2 means a full rebind, and the higher bits are set only inside one pass to
 * record which branch each condition took.
 */
package com.bravatro.yuliao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.user.bean.NearbyUserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AnimImageView;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.CountDownTextView;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.mellador.siyu.circle.widget.SimpleAudioBar;

public class ItemNearbyListBindingImpl extends ItemNearbyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 8 to 11 of the twelve-element bindings array. Slots 0 to 7 are the
        // root and the views that receive data, and those are the ones whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.tv_greeting, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.rv_photos, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so a new binding reports pending work. invalidateAll in the
     * constructor then leaves only 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemNearbyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemNearbyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AnimImageView) bindings[4], (AvatarView) bindings[1], (RecyclerView) bindings[11],
                (TagsView) bindings[2], (TextView) bindings[6], (TextView) bindings[10], (ImageView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[7], (CountDownTextView) bindings[3],
                (SimpleAudioBar) bindings[5]);
        // Each view that takes data has its tag cleared after mapping. Views reached only by id
        // keep theirs.
        this.aivVoice.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsUserName.setTag(null);
        this.tagsView.setTag(null);
        this.tvOnlineState.setTag(null);
        this.tvUserVoice.setTag(null);
        this.vgAudio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still passes the 0x3 tests in executeBindings. It is also the only bit
            // that re-applies the fixed name width at the end.
            mDirtyFlags = 0x2L;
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
        // 68 matches the id that setNearbyInfo passes to notifyPropertyChanged. Any other id
        // returns false and leaves the stored user as it was.
        if (68 == variableId) {
            setNearbyInfo((NearbyUserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNearbyInfo(@Nullable NearbyUserInfo NearbyInfo) {
        this.mNearbyInfo = NearbyInfo;
        synchronized (this) {
            // Or-ing keeps a pending 0x2, so a set that follows invalidateAll still gets the full
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock. Bits set by a setter during the pass start
            // a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setNearbyInfo cannot change the user halfway
        // through this pass.
        NearbyUserInfo nearbyInfo = mNearbyInfo;
        java.lang.String nearbyInfoUserVoice = null;
        long nearbyInfoBirth = 0;
        int nearbyInfoIsFollowInRoom = 0;
        java.lang.String nearbyInfoNick = null;
        int nearbyInfoGender = 0;
        java.lang.String nearbyInfoAvatar = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo nearbyInfoUserHeadwear = null;
        boolean isNearbyInfoUserVoiceNull = false;
        int nearbyInfoOnline = 0;
        int nearbyInfoUserInRoomIsPermitRoom = 0;
        long nearbyInfoUserInRoomUid = 0;
        java.lang.String nearbyInfoUserVipInfoLogo = null;
        java.lang.String tvOnlineStateResourcesGetString = null;
        float tvOnlineStateResourcesGetDimension = 0.0f;
        int nearbyInfoOnlineGetColorFromResourceTvOnlineStateRColor8c8c8cGetColorFromResourceTvOnlineStateRColor2ac4b0 = 0;
        int nearbyInfoPrivateSoundAttachmentUrlGONEViewVISIBLE = 0;
        int nearbyInfoUserVoiceGONEViewVISIBLE = 0;
        // With a null user every read falls back to null or 0. Online is 0, so the row shows the
        // offline string, the dp_2 padding and the offline colour. The attachment URL is empty, so
        // aivVoice and tvUserVoice are hidden. The voice is null, so vgAudio is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // read nearbyInfo != null ? nearbyInfo.getUserVoice() : null
            nearbyInfoUserVoice = (nearbyInfo != null) ? nearbyInfo.getUserVoice() : null;
            // read nearbyInfo != null ? nearbyInfo.getPrivateSound() : null
            com.bravatro.xchat_android_core.user.bean.UserAttachInfo nearbyInfoPrivateSound = (nearbyInfo != null) ? nearbyInfo.getPrivateSound() : null;
            // read nearbyInfo != null ? nearbyInfo.getUserInRoom() : null
            com.bravatro.xchat_android_core.user.bean.UserInRoomInfo nearbyInfoUserInRoom = (nearbyInfo != null) ? nearbyInfo.getUserInRoom() : null;
            // read nearbyInfo != null ? nearbyInfo.getBirth() : 0
            nearbyInfoBirth = (nearbyInfo != null) ? nearbyInfo.getBirth() : 0;
            // read nearbyInfo != null ? nearbyInfo.getIsFollowInRoom() : 0
            nearbyInfoIsFollowInRoom = (nearbyInfo != null) ? nearbyInfo.getIsFollowInRoom() : 0;
            // read nearbyInfo != null ? nearbyInfo.getNick() : null
            nearbyInfoNick = (nearbyInfo != null) ? nearbyInfo.getNick() : null;
            // read nearbyInfo != null ? nearbyInfo.getGender() : 0
            nearbyInfoGender = (nearbyInfo != null) ? nearbyInfo.getGender() : 0;
            // read nearbyInfo != null ? nearbyInfo.getAvatar() : null
            nearbyInfoAvatar = (nearbyInfo != null) ? nearbyInfo.getAvatar() : null;
            // read nearbyInfo != null ? nearbyInfo.getUserHeadwear() : null
            nearbyInfoUserHeadwear = (nearbyInfo != null) ? nearbyInfo.getUserHeadwear() : null;
            // read nearbyInfo != null ? nearbyInfo.getUserVipInfo() : null
            com.bravatro.xchat_android_core.user.bean.UserVipInfo nearbyInfoUserVipInfo = (nearbyInfo != null) ? nearbyInfo.getUserVipInfo() : null;
            // read nearbyInfoUserVoice == null
            isNearbyInfoUserVoiceNull = nearbyInfoUserVoice == null;
            // read nearbyInfo != null ? nearbyInfo.getOnline() : 0
            nearbyInfoOnline = (nearbyInfo != null) ? nearbyInfo.getOnline() : 0;
            // read nearbyInfoOnline == 0
            boolean isNearbyInfoOnline0 = (nearbyInfoOnline) == (0);
            // read nearbyInfoPrivateSound != null ? nearbyInfoPrivateSound.getAttachmentUrl() : null
            java.lang.String nearbyInfoPrivateSoundAttachmentUrl = (nearbyInfoPrivateSound != null) ? nearbyInfoPrivateSound.getAttachmentUrl() : null;
            // read nearbyInfoUserInRoom != null ? nearbyInfoUserInRoom.getIsPermitRoom() : 0
            nearbyInfoUserInRoomIsPermitRoom = (nearbyInfoUserInRoom != null) ? nearbyInfoUserInRoom.getIsPermitRoom() : 0;
            // read nearbyInfoUserInRoom != null ? nearbyInfoUserInRoom.getUid() : 0
            nearbyInfoUserInRoomUid = (nearbyInfoUserInRoom != null) ? nearbyInfoUserInRoom.getUid() : 0;
            // read nearbyInfoUserVipInfo != null ? nearbyInfoUserVipInfo.getLogo() : null
            nearbyInfoUserVipInfoLogo = (nearbyInfoUserVipInfo != null) ? nearbyInfoUserVipInfo.getLogo() : null;
            // read TextUtils.isEmpty(nearbyInfoPrivateSoundAttachmentUrl)
            boolean isNearbyInfoPrivateSoundAttachmentUrlNull = TextUtils.isEmpty(nearbyInfoPrivateSoundAttachmentUrl);

            // Pairs of bits record each branch. 0x10 means the voice string exists, and 0x20 means
            // it is null; the empty-voice check below relies on 0x10.
            if (isNearbyInfoUserVoiceNull) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // One online test chooses three resources at once: string, dimension and colour. Each
            // pair of bits tracks one of them.
            if (isNearbyInfoOnline0) {
                dirtyFlags |= 0x8L | 0x80L | 0x200L;
            } else {
                dirtyFlags |= 0x4L | 0x40L | 0x100L;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing attachment and an empty URL
            // both hide aivVoice and tvUserVoice.
            if (isNearbyInfoPrivateSoundAttachmentUrlNull) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // read tvOnlineState.getResources().getString(isNearbyInfoOnline0 ? R.string.offline_state : R.string.online_state)
            tvOnlineStateResourcesGetString = tvOnlineState.getResources().getString(isNearbyInfoOnline0 ? R.string.offline_state : R.string.online_state);
            // read tvOnlineState.getResources().getDimension(isNearbyInfoOnline0 ? R.dimen.dp_2 : R.dimen.dp_6)
            tvOnlineStateResourcesGetDimension = tvOnlineState.getResources().getDimension(isNearbyInfoOnline0 ? R.dimen.dp_2 : R.dimen.dp_6);
            // read (nearbyInfoOnline == 0) ? (getColorFromResource(tvOnlineState, R.color.color_8c8c8c)) : (getColorFromResource(tvOnlineState, R.color.color_2ac4b0))
            nearbyInfoOnlineGetColorFromResourceTvOnlineStateRColor8c8c8cGetColorFromResourceTvOnlineStateRColor2ac4b0 = isNearbyInfoOnline0 ? (getColorFromResource(tvOnlineState, R.color.color_8c8c8c)) : (getColorFromResource(tvOnlineState, R.color.color_2ac4b0));
            // read TextUtils.isEmpty(nearbyInfoPrivateSoundAttachmentUrl) ? View.GONE : View.VISIBLE
            nearbyInfoPrivateSoundAttachmentUrlGONEViewVISIBLE = isNearbyInfoPrivateSoundAttachmentUrlNull ? View.GONE : View.VISIBLE;
        }
        // a missing or empty user voice hides the audio bar
        boolean isNearbyInfoUserVoiceEmpty = ((dirtyFlags & 0x10L) != 0)
                && ((nearbyInfoUserVoice != null) ? nearbyInfoUserVoice.length() : 0) == 0;
        // Example: voice "a.mp3" sets 0x10, its length is not 0, so vgAudio is VISIBLE. Voice ""
        // sets 0x10, its length is 0, so GONE. A null voice sets 0x20, the length test is skipped,
        // and it is forced to true here, so GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isNearbyInfoUserVoiceNull) {
                isNearbyInfoUserVoiceEmpty = true;
            }
            if (isNearbyInfoUserVoiceEmpty) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            nearbyInfoUserVoiceGONEViewVISIBLE = isNearbyInfoUserVoiceEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // aivVoice and tvUserVoice both follow the private sound's attachment URL, not
            // getUserVoice. Only vgAudio follows the user voice.
            this.aivVoice.setVisibility(nearbyInfoPrivateSoundAttachmentUrlGONEViewVISIBLE);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, nearbyInfoAvatar);
            // Passes the room uid and permit flag, gender, follow flag and online state, with 0
            // for each missing part and a fixed null last argument. How the avatar uses them is up
            // to ViewAdapter.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatar, nearbyInfoUserHeadwear, nearbyInfoUserInRoomUid, nearbyInfoUserInRoomIsPermitRoom, nearbyInfoGender, nearbyInfoIsFollowInRoom, nearbyInfoOnline, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setVip(this.tagsUserName, nearbyInfoUserVipInfoLogo);
            // The size argument works out to 1.5f × 10 = 15f. The colour is resolved from
            // tagsUserName's resources on every pass.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.tagsUserName, nearbyInfoNick, getColorFromResource(tagsUserName, R.color.color_262626), (1.5f * 10));
            com.bravatro.yuliao.bindadapter.ViewAdapter.setGenderAndBirth(this.tagsView, nearbyInfoGender, nearbyInfoBirth);
            // The padding comes from getDimension, so it is already in pixels: dp_2 when offline,
            // dp_6 when online.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.tvOnlineState, tvOnlineStateResourcesGetDimension);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineState, tvOnlineStateResourcesGetString);
            this.tvOnlineState.setTextColor(nearbyInfoOnlineGetColorFromResourceTvOnlineStateRColor8c8c8cGetColorFromResourceTvOnlineStateRColor2ac4b0);
            this.tvUserVoice.setVisibility(nearbyInfoPrivateSoundAttachmentUrlGONEViewVISIBLE);
            this.vgAudio.setVisibility(nearbyInfoUserVoiceGONEViewVISIBLE);
        }
        // Runs only when 0x2 is set, that is at construction and on invalidateAll. Setting a new
        // user alone does not re-apply the six-em limit.
        if ((dirtyFlags & 0x2L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserNameMaxEms(this.tagsUserName, 6);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked (count 0), so changes inside NearbyUserInfo do not
        // refresh the row until setNearbyInfo is called again.
        return false;
    }

}
