/*
 * Fills a user search-result row from a UserInfo. The avatar view gets the avatar URL and, through
 * setHeadWearAndLive, headwear and in-room state; the TagsView gets charm, consortium, gender,
 * name plate, VIP, wealth and the nick. Setters only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the bits, walks the model and its nested userVipInfo,
 * userInRoom and userLevelVo with null checks, then calls ViewAdapter for each value. Bit 0x1
 * marks a new model and bit 0x2 a full invalidate; only 0x2 also reapplies the fixed name width.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_user_id has an id but nothing is bound to it, so it is only placed in bindings slot 3
        // for the super constructor, and its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_id, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the avatar, 2 the TagsView and 3 the user-id text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AvatarView) bindings[1]
                , (TagsView) bindings[2]
                , (TextView) bindings[3]
        );
        this.avatarView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs both the model block and the setUserNameMaxEms call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of ORing it, which still satisfies both the 0x3 and the 0x2
            // checks in executeBindings.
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
        // Only id 91 is accepted and other ids return false; a value that is not a UserInfo fails
        // the cast.
        boolean variableSet = true;
        // 91 is the binding id of searchUserModel
        if (91 == variableId) {
            setSearchUserModel((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchUserModel(@Nullable UserInfo SearchUserModel) {
        this.mSearchUserModel = SearchUserModel;
        synchronized (this) {
            // Sets only bit 0x1, so a model change rewrites the model-driven views but skips
            // setUserNameMaxEms, which needs bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // 91 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the UserInfo object are not seen
        // until the setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so bits set by a concurrent setter start a
        // new pass rather than vanishing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what ViewAdapter receives when the model or a nested object is null:
        // 0 for numbers and null for objects and strings.
        long searchUserModelUserInRoomUid = 0;
        int searchUserModelGender = 0;
        HeadWearInfo searchUserModelUserHeadwear = null;
        UserVipInfo searchUserModelUserVipInfo = null;
        String searchUserModelUserVipInfoLogo = null;
        int searchUserModelUserInRoomIsPermitRoom = 0;
        String searchUserModelAvatar = null;
        UserInRoomInfo searchUserModelUserInRoom = null;
        String searchUserModelUserInRoomLiveStatus = null;
        String searchUserModelNick = null;
        UserNamePlateInfo searchUserModelUserNamePlate = null;
        int searchUserModelOnline = 0;
        String searchUserModelUserLevelVoToffUrl = null;
        String searchUserModelUserLevelVoWealthUrl = null;
        UserInfo searchUserModel = mSearchUserModel;
        int searchUserModelIsFollowInRoom = 0;
        String searchUserModelUserLevelVoCharmUrl = null;
        UserLevelVo searchUserModelUserLevelVo = null;
        int colorAndroidColorColor_262626 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // Top-level reads happen only with a non-null model; the nested objects they return
            // are checked again below, because each can be null on its own.
            if (searchUserModel != null) {
                // read searchUserModel.userVipInfo
                searchUserModelUserVipInfo = searchUserModel.getUserVipInfo();
                // read searchUserModel.gender
                searchUserModelGender = searchUserModel.getGender();
                // read searchUserModel.userNamePlate
                searchUserModelUserNamePlate = searchUserModel.getUserNamePlate();
                // read searchUserModel.userInRoom
                searchUserModelUserInRoom = searchUserModel.getUserInRoom();
                // read searchUserModel.online
                searchUserModelOnline = searchUserModel.getOnline();
                // read searchUserModel.userLevelVo
                searchUserModelUserLevelVo = searchUserModel.getUserLevelVo();
                // read searchUserModel.userHeadwear
                searchUserModelUserHeadwear = searchUserModel.getUserHeadwear();
                // read searchUserModel.avatar
                searchUserModelAvatar = searchUserModel.getAvatar();
                // read searchUserModel.isFollowInRoom
                searchUserModelIsFollowInRoom = searchUserModel.getIsFollowInRoom();
                // read searchUserModel.nick
                searchUserModelNick = searchUserModel.getNick();
            }


            // read androidx.databinding.ViewDataBinding.getColorFromResource(tagsView, R.color.color_262626)
            colorAndroidColorColor_262626 = getColorFromResource(tagsView, R.color.color_262626);


            // read searchUserModel.userVipInfo != null ? searchUserModel.userVipInfo.logo : null
            searchUserModelUserVipInfoLogo = ((searchUserModelUserVipInfo) != (null)) ? searchUserModelUserVipInfo.getLogo() : null;


            // Without userInRoom, setHeadWearAndLive receives uid 0, isPermitRoom 0 and liveStatus
            // null.
            if(searchUserModelUserInRoom != null) {
                // read searchUserModel.userInRoom.isPermitRoom
                searchUserModelUserInRoomIsPermitRoom = searchUserModelUserInRoom.getIsPermitRoom();
                // read searchUserModel.userInRoom.liveStatus
                searchUserModelUserInRoomLiveStatus = searchUserModelUserInRoom.getLiveStatus();
                // read searchUserModel.userInRoom.uid
                searchUserModelUserInRoomUid = searchUserModelUserInRoom.getUid();
            }


            // Without userLevelVo, the charm, consortium and wealth adapters all receive null
            // URLs.
            if(searchUserModelUserLevelVo != null) {
                // read searchUserModel.userLevelVo.toffUrl
                searchUserModelUserLevelVoToffUrl = searchUserModelUserLevelVo.getToffUrl();
                // read searchUserModel.userLevelVo.wealthUrl
                searchUserModelUserLevelVoWealthUrl = searchUserModelUserLevelVo.getWealthUrl();
                // read searchUserModel.userLevelVo.charmUrl
                searchUserModelUserLevelVoCharmUrl = searchUserModelUserLevelVo.getCharmUrl();
            }
        }
        // Uses the same 0x3 mask as above, so either a new model or a full invalidate rewrites
        // every model-driven value; setUserName also gets the color resolved from tagsView and
        // size 14.0f.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setAvatarUrl(this.avatarView, searchUserModelAvatar);
            ViewAdapter.setHeadWearAndLive(this.avatarView, searchUserModelUserHeadwear, searchUserModelUserInRoomUid, searchUserModelUserInRoomIsPermitRoom, searchUserModelGender, searchUserModelIsFollowInRoom, searchUserModelOnline, searchUserModelUserInRoomLiveStatus);
            ViewAdapter.setCharm(this.tagsView, searchUserModelUserLevelVoCharmUrl);
            ViewAdapter.setConsortium(this.tagsView, searchUserModelUserLevelVoToffUrl);
            ViewAdapter.setGender(this.tagsView, searchUserModelGender);
            ViewAdapter.setNamePlate(this.tagsView, searchUserModelUserNamePlate);
            ViewAdapter.setVip(this.tagsView, searchUserModelUserVipInfoLogo);
            ViewAdapter.setWealth(this.tagsView, searchUserModelUserLevelVoWealthUrl);
            ViewAdapter.setUserName(this.tagsView, searchUserModelNick, colorAndroidColorColor_262626, 14.0f);
        }
        // Bit 0x2 comes only from invalidateAll, so the constant limit 5 is applied on the first
        // pass and after full invalidates; after setSearchUserModel the flags are 0x1, 0x1 & 0x2
        // is 0, and this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.setUserNameMaxEms(this.tagsView, 5);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
