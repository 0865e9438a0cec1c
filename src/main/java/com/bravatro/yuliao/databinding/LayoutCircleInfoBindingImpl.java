/*
 * Binds one circle post (a MeCircleBean) and one shared click listener onto the views of the post
 * layout. The setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, reads every needed field
 * from the bean once, works out texts and visibilities, and pushes them to the views through
 * binding adapters. Bit 0x1 stands for the bean, 0x2 for the listener and 0x4 for a full refresh,
 * so the masks 0x5 and 0x6 pick the view updates each change needs. Higher bits only record which
 * branch a derived condition took during one pass.
 */
package com.bravatro.yuliao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.mellador.siyu.circle.widget.AudioBar;
import com.mellador.siyu.circle.widget.CircleMediumView;
import com.mellador.siyu.circle.widget.LikeListLayout;
import com.mellador.siyu.circle.widget.TTextView;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

import java.util.List;

/**
 * Holds the bound views that the parent class exposes no field for, plus the dirty mask that
 * drives partial rebinds.
 */
public class LayoutCircleInfoBindingImpl extends LayoutCircleInfoBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13–21 of the bindings array; these views have ids but no
        // expressions, while slots 0–12 are bound views located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_avatar, 13);
        sViewsWithIds.put(R.id.ll_user_info, 14);
        sViewsWithIds.put(R.id.mood_view, 15);
        sViewsWithIds.put(R.id.circleMediumView, 16);
        sViewsWithIds.put(R.id.ll_order, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.vp_extra_info, 19);
        sViewsWithIds.put(R.id.like_list_layout, 20);
        sViewsWithIds.put(R.id.rv_visitors, 21);
    }
    /**
     * The numeric suffix is the slot in the bindings array, so mboundView11 comes from
     * bindings[11].
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TagsView mboundView2;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public LayoutCircleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 22 slots (0–21); the casts in the
        // private constructor rely on each slot holding the stated view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutCircleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; nothing is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AudioBar) bindings[5]
            , (AvatarView) bindings[1]
            , (CircleMediumView) bindings[16]
            , (TTextView) bindings[4]
            , (LikeListLayout) bindings[20]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (SmallMoodView) bindings[15]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (ConstraintLayout) bindings[19]
            );
        // The tags served only to find bound views during mapBindings, so each bound view's tag is
        // reset to null.
        this.audioBarCircleContent.setTag(null);
        this.avatarView.setTag(null);
        this.expandableText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TagsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvChat.setTag(null);
        this.tvCircleTimeText.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTopic.setTag(null);
        this.tvVisitors.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pushes every value even before
        // any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone meets both the 0x5 and 0x6 masks, so every
                // view update runs, and the all-ones starting value is replaced here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from invalidateAll, counts as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 20 go to the two typed setters; any other id returns false to tell the caller
        // this layout has no such variable.
        if (28 == variableId) {
            setDynamicInfo((MeCircleBean) variable);
        }
        else if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicInfo(@Nullable MeCircleBean DynamicInfo) {
        // There is no equality check, so passing the same bean again still marks it dirty and
        // rebinds every bean-driven view.
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners, separately from the rebind of this layout's own
        // views.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Only bit 0x2 is set, so the next bind refreshes the three click listeners and skips all
        // bean-derived views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change can never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits a setter sets after this point stay in
            // mDirtyFlags and cause another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals means the whole pass works on a single bean and listener reference.
        MeCircleBean dynamicInfo = mDynamicInfo;
        View.OnClickListener click = mClick;
        // These defaults reach the views whenever the bean or a nested object is null: null texts,
        // zero numbers, false flags.
        String dynamicInfoOrder = null;
        String dynamicInfoSound = null;
        int dynamicInfoMeGender = 0;
        String dynamicInfoOrderTag = null;
        List<TopicArgs> dynamicInfoTopicShowVos = null;
        long dynamicInfoCreateAt = 0;
        String dynamicInfoText = null;
        long dynamicInfoMeUserInRoomUid = 0;
        int dynamicInfoMeOnline = 0;
        HeadWearInfo dynamicInfoMeUserHeadwear = null;
        String dynamicInfoMeUserInRoomLiveStatus = null;
        int dynamicInfoMeUserInRoomIsPermitRoom = 0;
        int dynamicInfoMeIsFollowInRoom = 0;
        boolean dynamicInfoSoundIsEmpty = false;
        boolean dynamicInfoLocationIsEmpty = false;
        boolean dynamicInfoTopicShowVosIsListEmpty = false;
        String dynamicInfoMeAvatar = null;
        String dynamicInfoLocation = null;
        UserInfo dynamicInfoMe = null;
        long dynamicInfoVisits = 0;
        String dynamicInfoMeNick = null;
        UserVipInfo dynamicInfoMeUserVipInfo = null;
        UserInRoomInfo dynamicInfoMeUserInRoom = null;
        MomentLocationInfo dynamicInfoMomentLocationInfo = null;
        String dynamicInfoMeUserVipInfoLogo = null;
        boolean dynamicInfoHasSound = false;
        int tvLocationVisibility = 0;
        int tvTopicVisibility = 0;
        TopicArgs dynamicInfoFirstTopic = null;
        String dynamicInfoTopicText = null;
        String tvTopicText = null;

        // Runs when the bean changed or on a full refresh; with a null bean every read is skipped
        // and the defaults remain.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dynamicInfo != null) {
                    // read dynamicInfo.receOrder
                    dynamicInfoOrder = dynamicInfo.getReceOrder();
                    // read dynamicInfo.sound
                    dynamicInfoSound = dynamicInfo.getSound();
                    // read dynamicInfo.orderTag
                    dynamicInfoOrderTag = dynamicInfo.getOrderTag();
                    // read dynamicInfo.topicShowVos
                    dynamicInfoTopicShowVos = dynamicInfo.getTopicShowVos();
                    // read dynamicInfo.createAt
                    dynamicInfoCreateAt = dynamicInfo.getCreateAt();
                    // read dynamicInfo.text
                    dynamicInfoText = dynamicInfo.getText();
                    // read dynamicInfo.me
                    dynamicInfoMe = dynamicInfo.getMe();
                    // read dynamicInfo.visits
                    dynamicInfoVisits = dynamicInfo.getVisits();
                    // read dynamicInfo.momentLocationInfo
                    dynamicInfoMomentLocationInfo = dynamicInfo.getMomentLocationInfo();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing sound leaves
                // dynamicInfoHasSound false.
                dynamicInfoSoundIsEmpty = TextUtils.isEmpty(dynamicInfoSound);
                dynamicInfoTopicShowVosIsListEmpty = ListUtils.isListEmpty(dynamicInfoTopicShowVos);
            // Bits 0x20–0x100 exist only in the local dirtyFlags for this pass and are never
            // stored back into mDirtyFlags.
            if(dynamicInfoTopicShowVosIsListEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    // 0x20 marks that the topic text has to be built
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }

                if (dynamicInfoMe != null) {
                    dynamicInfoMeUserInRoom = dynamicInfoMe.getUserInRoom();
                    dynamicInfoMeGender = dynamicInfoMe.getGender();
                    dynamicInfoMeUserVipInfo = dynamicInfoMe.getUserVipInfo();
                    dynamicInfoMeUserHeadwear = dynamicInfoMe.getUserHeadwear();
                    dynamicInfoMeNick = dynamicInfoMe.getNick();
                    dynamicInfoMeOnline = dynamicInfoMe.getOnline();
                    dynamicInfoMeAvatar = dynamicInfoMe.getAvatar();
                    dynamicInfoMeIsFollowInRoom = dynamicInfoMe.getIsFollowInRoom();
                }

                if (dynamicInfoMomentLocationInfo != null) {
                    // read dynamicInfo.momentLocationInfo.location
                    dynamicInfoLocation = dynamicInfoMomentLocationInfo.getLocation();
                }

                dynamicInfoHasSound = !dynamicInfoSoundIsEmpty;
                tvTopicVisibility = dynamicInfoTopicShowVosIsListEmpty ? View.GONE : View.VISIBLE;
                // Example: a null or "" location gives isEmpty true, so tvLocation becomes GONE;
                // any non-empty location makes it VISIBLE with that text.
                dynamicInfoLocationIsEmpty = TextUtils.isEmpty(dynamicInfoLocation);
            if(dynamicInfoLocationIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

                if (dynamicInfoMeUserInRoom != null) {
                    dynamicInfoMeUserInRoomUid = dynamicInfoMeUserInRoom.getUid();
                    dynamicInfoMeUserInRoomIsPermitRoom = dynamicInfoMeUserInRoom.getIsPermitRoom();
                    dynamicInfoMeUserInRoomLiveStatus = dynamicInfoMeUserInRoom.getLiveStatus();
                }

                // The VIP logo stays null when either the user or the VIP info is null.
                dynamicInfoMeUserVipInfoLogo = dynamicInfoMeUserVipInfo != null ? dynamicInfoMeUserVipInfo.getLogo() : null;
                tvLocationVisibility = dynamicInfoLocationIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Reached only when the topic list was non-empty, so get(0) is never called on an empty
        // list; a first topic with text "music" yields "#music#".
        if ((dirtyFlags & 0x20L) != 0) {
                if (dynamicInfoTopicShowVos != null) {
                    dynamicInfoFirstTopic = dynamicInfoTopicShowVos.get(0);
                }
                dynamicInfoTopicText = "#" + (dynamicInfoFirstTopic != null ? dynamicInfoFirstTopic.getText() : null) + "#";
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // An empty topic list clears the text to null, and tvTopic is also hidden below.
                tvTopicText = dynamicInfoTopicShowVosIsListEmpty ? null : dynamicInfoTopicText;
        }
        // The bean is tracked by one bit, so all bean-driven views are rewritten together, even
        // ones whose values are unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.setAvatarUrl(this.audioBarCircleContent, dynamicInfoHasSound);
            ViewAdapter.setAvatarUrl(this.avatarView, dynamicInfoMeAvatar);
            // When the user is in no room, the room uid and permit flag stay 0 and the live status
            // stays null.
            ViewAdapter.setHeadWearAndLive(this.avatarView, dynamicInfoMeUserHeadwear, dynamicInfoMeUserInRoomUid, dynamicInfoMeUserInRoomIsPermitRoom, dynamicInfoMeGender, dynamicInfoMeIsFollowInRoom, dynamicInfoMeOnline, dynamicInfoMeUserInRoomLiveStatus);
            TextViewBindingAdapter.setText(this.expandableText, dynamicInfoText);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setVisit(this.mboundView11, dynamicInfoVisits, 1);
            ViewAdapter.setGender(this.mboundView2, dynamicInfoMeGender);
            ViewAdapter.setVip(this.mboundView2, dynamicInfoMeUserVipInfoLogo);
            // The name colour is resolved from R.color.color_262626 at bind time and passed on
            // with a size of 14.0f.
            ViewAdapter.setUserName(this.mboundView2, dynamicInfoMeNick, getColorFromResource(this.mboundView2, R.color.color_262626), 14.0f);
            TextViewBindingAdapter.setText(this.mboundView6, dynamicInfoOrderTag);
            TextViewBindingAdapter.setText(this.mboundView7, dynamicInfoOrder);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCircleTimeText, dynamicInfoCreateAt);
            TextViewBindingAdapter.setText(this.tvLocation, dynamicInfoLocation);
            this.tvLocation.setVisibility(tvLocationVisibility);
            TextViewBindingAdapter.setText(this.tvTopic, tvTopicText);
            this.tvTopic.setVisibility(tvTopicVisibility);
        }
        // Runs on a listener change or a full refresh; one listener serves tvChat, tvTopic and
        // tvVisitors, so any per-view behaviour must come from the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvChat.setOnClickListener(click);
            this.tvTopic.setOnClickListener(click);
            this.tvVisitors.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
