/*
 * Binds one VisitBean to a list row. Setting the bean marks the row dirty and asks for a rebind.
 * executeBindings later reads the bean's avatar, headwear, room, gender, VIP, level, name-plate
 * and visit-time values and pushes them through static ViewAdapter helpers into the avatar view,
 * two TagsView rows and the time text. The mDirtyFlags bit set is the only state the setters share
 * with executeBindings. It is read and cleared under the instance lock, so a change made during a
 * rebind sets a fresh bit and gets its own pass.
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

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.bravatro.yuliao.ui.widget.VisitorStateButtonView;

/**
 * Holds a single bound variable, mVisitBean, and observes no fields inside it, so the row
 * refreshes only when setVisitBean or invalidateAll is called.
 */
public class ListItemVisitBindingImpl extends ListItemVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots in the bindings array, so
        // mapBindings can place them by id instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_tag, 5);
        sViewsWithIds.put(R.id.tv_visit_ty, 6);
        sViewsWithIds.put(R.id.follow_btn, 7);
    }

    public ListItemVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 are the views that take bound values, and 5 to 7 come from
        // sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (VisitorStateButtonView) bindings[7]
            , (AvatarView) bindings[1]
            , (TextView) bindings[5]
            , (TagsView) bindings[2]
            , (TagsView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tags on the bound views once mapBindings has placed them, so the tags no
        // longer hold anything the views might read.
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.tagsView.setTag(null);
        this.tagsView2.setTag(null);
        this.tvTime.setTag(null);

        setRootTag(root);
        // Forces the first executeBindings to apply every value, even though no bean has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces rather than ORs, but both 0x1 and
                // 0x2 fall inside the 0x3 mask that executeBindings tests, so the result is the
                // same.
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
        // 114 is the id that setVisitBean also reports to notifyPropertyChanged. Any other id
        // returns false and leaves the binding untouched.
        if (114 == variableId) {
            setVisitBean((VisitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitBean(@Nullable VisitBean VisitBean) {
        // The field is written outside the lock. Only the dirty bit is synchronized, which is what
        // executeBindings checks.
        this.mVisitBean = VisitBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable sub-object of the bean is registered for change
        // tracking.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step, so a setter running after this point sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userVipInfoLogo = null;
        long userInRoomUid = 0;
        int userInRoomIsPermitRoom = 0;
        String userInRoomLiveStatus = null;
        String remarkNick = null;
        String userLevelVoWealthUrl = null;
        String userLevelVoCharmUrl = null;
        String userLevelVoToffUrl = null;
        HeadWearInfo userHeadwear = null;
        int userInRoomIsFollowInRoom = 0;
        String avatar = null;
        UserInRoomInfo userInRoom = null;
        int online = 0;
        UserNamePlateInfo userNamePlate = null;
        String nick = null;
        int genderInt = 0;
        UserLevelVo userLevelVo = null;
        long visitedTime = 0;
        boolean remarkNickEmpty = false;
        UserVipInfo userVipInfo = null;

        VisitBean visitBean = mVisitBean;

        // 0x3 covers both a new bean (0x1) and a full invalidate (0x2). Either way every value
        // below is re-read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all locals at null or zero, so the views are reset to empty
                // values rather than skipped.
                if (visitBean != null) {
                    // read visitBean.userHeadwear
                    userHeadwear = visitBean.getUserHeadwear();
                    // read visitBean.userVipInfo
                    userVipInfo = visitBean.getUserVipInfo();
                    // read visitBean.avatar
                    avatar = visitBean.getAvatar();
                    // read visitBean.userNamePlate
                    userNamePlate = visitBean.getUserNamePlate();
                    // read visitBean.remarkNick
                    remarkNick = visitBean.getRemarkNick();
                    // read visitBean.userLevelVo
                    userLevelVo = visitBean.getUserLevelVo();
                    // read visitBean.online
                    online = visitBean.getOnline();
                    // read visitBean.userInRoom
                    userInRoom = visitBean.getUserInRoom();
                    // read visitBean.gender
                    genderInt = visitBean.getGender();
                    // read visitBean.isFollowInRoom
                    userInRoomIsFollowInRoom = visitBean.getIsFollowInRoom();
                    // read visitBean.visitedTime
                    visitedTime = visitBean.getVisitedTime();
                }

                if (userVipInfo != null) {
                    // read userVipInfo.logo
                    userVipInfoLogo = userVipInfo.getLogo();
                }

                // read TextUtils.isEmpty(visitBean.remarkNick)
                remarkNickEmpty = TextUtils.isEmpty(remarkNick);
                // Records which name branch applies: 0x8 when the remark name is empty, so nick
                // must be read below, and 0x4 otherwise. These bits live only in the local copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(remarkNickEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if (userLevelVo != null) {
                    // read userLevelVo.wealthUrl
                    userLevelVoWealthUrl = userLevelVo.getWealthUrl();
                    // read userLevelVo.charmUrl
                    userLevelVoCharmUrl = userLevelVo.getCharmUrl();
                    // read userLevelVo.toffUrl
                    userLevelVoToffUrl = userLevelVo.getToffUrl();
                }
                if (userInRoom != null) {
                    // read userInRoom.liveStatus
                    userInRoomLiveStatus = userInRoom.getLiveStatus();
                    // read userInRoom.uid
                    userInRoomUid = userInRoom.getUid();
                    // read userInRoom.isPermitRoom
                    userInRoomIsPermitRoom = userInRoom.getIsPermitRoom();
                }
        }
        // the nick is only needed when there is no remark name
        if ((dirtyFlags & 0x8L) != 0) {
                if (visitBean != null) {
                    // read visitBean.nick
                    nick = visitBean.getNick();
                }
        }

        // Example: remarkNick "" sets 0x8, nick is read from getNick(), and that nick is shown.
        // remarkNick "Bob" sets 0x4, getNick() is never called, and "Bob" is shown.
        nick= remarkNickEmpty ? nick : remarkNick;


        if ((dirtyFlags & 0x3L) != 0) {

                // Avatar first, then headwear and live state on the same view; the second call
                // also gets the room uid, permit, follow and online values read above.
                ViewAdapter.setAvatarUrl(this.imageView, avatar);
                ViewAdapter.setHeadWearAndLive(this.imageView, userHeadwear, userInRoomUid, userInRoomIsPermitRoom, genderInt, userInRoomIsFollowInRoom, online, userInRoomLiveStatus);
                ViewAdapter.setGender(this.tagsView, genderInt);
                ViewAdapter.setVip(this.tagsView, userVipInfoLogo);
                // The name is drawn with a fixed colour resource and size 14 inside the same tags
                // row that shows gender and VIP.
                ViewAdapter.setUserName(this.tagsView, nick, getColorFromResource(tagsView, R.color.color_262626), 14.0f);
                ViewAdapter.setCharm(this.tagsView2, userLevelVoCharmUrl);
                ViewAdapter.setConsortium(this.tagsView2, userLevelVoToffUrl);
                ViewAdapter.setNamePlate(this.tagsView2, userNamePlate);
                ViewAdapter.setWealth(this.tagsView2, userLevelVoWealthUrl);
                // The time formatter comes from a different ViewAdapter class, in another package,
                // than the other calls here.
                com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.tvTime, visitedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
