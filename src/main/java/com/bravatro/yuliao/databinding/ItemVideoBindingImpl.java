/*
 * Binds one MeCircleBean to the video item views. setDynamicInfo stores the bean and sets a dirty
 * bit, requestRebind schedules executeBindings, and executeBindings reads the bean once, derives
 * every text, drawable, color and visibility from it, then writes them all to the views in one
 * pass. mDirtyFlags is the only shared mutable state. It is read and cleared under the object
 * lock, so a set that races with a running rebind leaves its bit for the next pass. Bit 0x1 means
 * the bean changed and 0x2 means a full invalidation, and either makes executeBindings recompute
 * everything. Other bits exist only in the local copy and record which side of a condition was
 * taken, so some values are computed only when their branch needs them.
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.mellador.siyu.circle.widget.LoopCommentView;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to bind recursively.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to slots 15 to 30 of the bindings array.
     * Slots 0 to 14 hold the views that executeBindings writes, and those are found by their tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 15);
        sViewsWithIds.put(R.id.vp_photo, 16);
        sViewsWithIds.put(R.id.title_user_info, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.iv_more, 19);
        sViewsWithIds.put(R.id.iv_play, 20);
        sViewsWithIds.put(R.id.box_user_info, 21);
        sViewsWithIds.put(R.id.box_local, 22);
        sViewsWithIds.put(R.id.pb_progress, 23);
        sViewsWithIds.put(R.id.box_bottom_action, 24);
        sViewsWithIds.put(R.id.tv_add_comment, 25);
        sViewsWithIds.put(R.id.rl_position, 26);
        sViewsWithIds.put(R.id.tv_position, 27);
        sViewsWithIds.put(R.id.tv_share, 28);
        sViewsWithIds.put(R.id.rl_follow_room, 29);
        sViewsWithIds.put(R.id.follow_room, 30);
    }
    /**
     * The root ConstraintLayout at slot 0. It is kept only so its tag can be cleared, since no
     * expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 31 slots, one for each index
        // used in sViewsWithIds and in the bound views' tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by its slot, so these slot numbers must agree with sViewsWithIds
        // and with the layout's tags. A mismatch yields a ClassCastException or silently binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[30]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.mellador.siyu.circle.widget.LoopCommentView) bindings[8]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Clears the tags that located the bound views during mapBindings, so those views are left
        // with no tag.
        this.avatarView.setTag(null);
        this.bottomFloor.setTag(null);
        this.headerFloor.setTag(null);
        this.loopCommentView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAttention.setTag(null);
        this.tvCircleTime.setTag(null);
        this.tvComment.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpand.setTag(null);
        this.tvLike.setTag(null);
        this.tvLocal.setTag(null);
        this.tvName.setTag(null);
        this.tvTopic.setTag(null);
        this.videoFloor.setTag(null);
        // Links the root view to this binding, so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills all views even if setDynamicInfo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 alone is enough because
                // executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any set or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted, the same id that setDynamicInfo passes to notifyPropertyChanged.
        // Any other id returns false, so a caller can tell the variable does not exist here. A
        // value of the wrong type for id 28 throws ClassCastException.
        if (28 == variableId) {
            setDynamicInfo((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        // The bit is set under the same lock executeBindings uses to take and clear the flags, so
        // it cannot be lost between that read and the reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first and a rebind is requested second. The views only change
        // when executeBindings runs later, not inside this call.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle. Only setDynamicInfo triggers rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the shared flags in one locked step. Any set made after this
            // point starts a fresh pass instead of being absorbed by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, outside the lock. Every derived value below comes from this one
        // reference, even if the field changes in the meantime.
        MeCircleBean dynamicInfo = mDynamicInfo;
        String dynamicInfoId = null;
        UserInfo dynamicInfoMe = null;
        long dynamicInfoCreateAt = 0L;
        long dynamicInfoThumbsup = 0L;
        long dynamicInfoCommentCount = 0L;
        String dynamicInfoText = null;
        String dynamicInfoFirstTopic = null;
        String meAvatar = null;
        String meRemarkNick = null;
        String location = null;
        boolean noComment = false;
        boolean isLiked = false;
        boolean remarkNickEmpty = false;
        int videoFloorVisibility = 0;
        int floorVisibility = 0;
        int descMaxLines = 0;
        int topicVisibility = 0;
        int localVisibility = 0;
        int attentionTextColor = 0;
        Drawable expandDrawable = null;
        Drawable likeDrawable = null;
        Drawable attentionBackground = null;
        String expandText = null;
        String attentionText = null;

        // Derived values are computed only when the bean changed or everything was invalidated.
        // Otherwise they keep their defaults and no view is written at the end.
        if ((dirtyFlags & 0x3L) != 0) {
                int dynamicInfoIsThumbsup = 0;
                boolean dynamicInfoIsTextExpend = false;
                MomentLocationInfo momentLocationInfo = null;
                int meIsLike = 0;

                // With a null bean every read is skipped. Ids and texts stay null, counts stay 0
                // and isTextExpend stays false, which gives the collapsed, not-liked look.
                if (dynamicInfo != null) {
                    // read dynamicInfo.id
                    dynamicInfoId = dynamicInfo.getId();
                    // read dynamicInfo.isThumbsup
                    dynamicInfoIsThumbsup = dynamicInfo.getIsThumbsup();
                    // read dynamicInfo.me
                    dynamicInfoMe = dynamicInfo.getMe();
                    // read dynamicInfo.createAt
                    dynamicInfoCreateAt = dynamicInfo.getCreateAt();
                    // read dynamicInfo.thumbsup
                    dynamicInfoThumbsup = dynamicInfo.getThumbsup();
                    // read dynamicInfo.commentCount
                    dynamicInfoCommentCount = dynamicInfo.getCommentCount();
                    // read dynamicInfo.text
                    dynamicInfoText = dynamicInfo.getText();
                    // read dynamicInfo.isTextExpend
                    dynamicInfoIsTextExpend = dynamicInfo.isTextExpend;
                    // read dynamicInfo.momentLocationInfo
                    momentLocationInfo = dynamicInfo.getMomentLocationInfo();
                    // read dynamicInfo.firstTopic
                    dynamicInfoFirstTopic = dynamicInfo.getFirstTopic();
                }
                // isTextExpend selects the whole expanded or collapsed look computed next. When
                // true, tvDesc gets 100 max lines, the collapse label and the down arrow,
                // videoFloor is visible and both the header and bottom floors are gone. When
                // false, tvDesc gets 2 lines and the expand label, videoFloor is gone and the
                // floors are visible.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dynamicInfoIsTextExpend) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read dynamicInfo.isThumbsup == 0
                boolean notThumbsup = dynamicInfoIsThumbsup == 0;
                // read dynamicInfo.commentCount <= 0L
                noComment = dynamicInfoCommentCount <= 0L;
                // read dynamicInfo.isTextExpend ? View.VISIBLE : View.GONE
                videoFloorVisibility = dynamicInfoIsTextExpend ? View.VISIBLE : View.GONE;
                // read dynamicInfo.isTextExpend ? @drawable/text_expend_ic_arrow_down : @drawable/room_ic_arrow
                expandDrawable = dynamicInfoIsTextExpend
                        ? AppCompatResources.getDrawable(tvExpand.getContext(), R.drawable.text_expend_ic_arrow_down)
                        : AppCompatResources.getDrawable(tvExpand.getContext(), R.drawable.room_ic_arrow);
                // read dynamicInfo.isTextExpend ? 100 : 2
                descMaxLines = dynamicInfoIsTextExpend ? 100 : 2;
                // read dynamicInfo.isTextExpend ? View.GONE : View.VISIBLE
                floorVisibility = dynamicInfoIsTextExpend ? View.GONE : View.VISIBLE;
                // read dynamicInfo.isTextExpend ? @string/collapse : @string/expand_text
                expandText = dynamicInfoIsTextExpend ? tvExpand.getResources().getString(R.string.collapse)
                        : tvExpand.getResources().getString(R.string.expand_text);
                // read TextUtils.isEmpty(dynamicInfo.firstTopic)
                boolean topicEmpty = TextUtils.isEmpty(dynamicInfoFirstTopic);
                // An isThumbsup of 0 picks the plain like drawable. Any other value, such as 1,
                // picks the liked one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(notThumbsup) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Bit 0x10000 is set only when the comment count is positive, and it later gates
                // formatting the count as text. A count of 0 or below shows the comment label
                // instead.
                if((dirtyFlags & 0x3L) != 0) {
                    if(noComment) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // An empty or null firstTopic hides tvTopic. Any text makes it visible.
                if((dirtyFlags & 0x3L) != 0) {
                    if(topicEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // A missing author leaves avatar and remark nick null and isLike at 0, so the row
                // is treated as not followed.
                if(dynamicInfoMe != null) {
                        // read dynamicInfo.me.avatar
                        meAvatar = dynamicInfoMe.getAvatar();
                        // read dynamicInfo.me.isLike
                        meIsLike = dynamicInfoMe.getIsLike();
                        // read dynamicInfo.me.remarkNick
                        meRemarkNick = dynamicInfoMe.getRemarkNick();
                }
                if(momentLocationInfo != null) {
                        // read dynamicInfo.momentLocationInfo.location
                        location = momentLocationInfo.getLocation();
                }
                // read dynamicInfo.isThumbsup == 0 ? @drawable/ic_circle_video_like : @drawable/ic_circle_liked_big
                likeDrawable = notThumbsup
                        ? AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_circle_video_like)
                        : AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_circle_liked_big);
                // read TextUtils.isEmpty(dynamicInfo.firstTopic) ? View.GONE : View.VISIBLE
                topicVisibility = topicEmpty ? View.GONE : View.VISIBLE;
                // read dynamicInfo.me.isLike == 1
                isLiked = meIsLike == 1;
                // read TextUtils.isEmpty(dynamicInfo.me.remarkNick)
                remarkNickEmpty = TextUtils.isEmpty(meRemarkNick);
                // read TextUtils.isEmpty(dynamicInfo.momentLocationInfo.location)
                boolean locationEmpty = TextUtils.isEmpty(location);
                // Bit 0x1000 is set only when the author is not followed (isLike other than 1),
                // and it later gates the uid check. AuthModel is therefore queried only when
                // following has not already hidden the button.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isLiked) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Bit 0x2000000 marks an empty remark nick, and it later gates reading the plain
                // nick as the fallback name.
                if((dirtyFlags & 0x3L) != 0) {
                    if(remarkNickEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // For example, a location of "" or null gives locationEmpty true and tvLocal GONE.
                // The same happens when momentLocationInfo itself is null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(locationEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read dynamicInfo.me.isLike == 1 ? @drawable/shape_white_alpha30 : @drawable/shape_round_ff5c9d_radius_30dp
                attentionBackground = isLiked
                        ? AppCompatResources.getDrawable(tvAttention.getContext(), R.drawable.shape_white_alpha30)
                        : AppCompatResources.getDrawable(tvAttention.getContext(), R.drawable.shape_round_ff5c9d_radius_30dp);
                // read dynamicInfo.me.isLike == 1 ? @string/label_had_attention : @string/label_attention
                attentionText = tvAttention.getResources()
                        .getString(isLiked ? R.string.label_had_attention : R.string.label_attention);
                // read dynamicInfo.me.isLike == 1 ? @color/white_transparent_65 : @color/white
                attentionTextColor = isLiked ? getColorFromResource(tvAttention, R.color.white_transparent_65)
                        : getColorFromResource(tvAttention, R.color.white);
                // read TextUtils.isEmpty(dynamicInfo.momentLocationInfo.location) ? View.GONE : View.VISIBLE
                localVisibility = locationEmpty ? View.GONE : View.VISIBLE;
        }
        // the follow button is hidden for an already followed user or for the current user
        boolean hideAttention = false;
        // dynamicInfoMe here is the value read in the block above, because bit 0x1000 is only ever
        // set there. A null author counts as uid 0L, so the button is hidden when the current uid
        // is also 0.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read dynamicInfo.me.uid == AuthModel.get().getCurrentUid()
                hideAttention = (dynamicInfoMe != null ? dynamicInfoMe.getUid() : 0L) == AuthModel.get().getCurrentUid();
        }
        String meNick = null;
        // The nick is read only for the fallback case. When a remark nick exists, meNick stays
        // null and is never used.
        if ((dirtyFlags & 0x2000000L) != 0 && dynamicInfoMe != null) {
                // read dynamicInfo.me.nick
                meNick = dynamicInfoMe.getNick();
        }
        String commentText = null;
        // For example, a commentCount of 12 gives the text "12". For a count of 0 this step is
        // skipped and the label is set below.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read String.valueOf(dynamicInfo.commentCount)
            commentText = String.valueOf(dynamicInfoCommentCount);
        }
        int attentionVisibility;
        // This combines the branches. A followed author (isLike 1) always hides the button
        // whatever the uid, and the plain nick replaces an empty remark nick.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isLiked) {
                hideAttention = true;
            }
            if (noComment) {
                commentText = tvComment.getResources().getString(R.string.comment);
            }
            // If the remark nick and the nick are both empty, or the author is missing, tvName
            // gets null text.
            if (remarkNickEmpty) {
                meRemarkNick = meNick;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideAttention) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            attentionVisibility = hideAttention ? View.GONE : View.VISIBLE;
        }
        else {
            commentText = null;
            meRemarkNick = null;
            attentionVisibility = 0;
        }
        // All views are written together, so none keeps a value from the previous bean. Text and
        // visibility are set even when they are null or default.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatarView, meAvatar);
            this.bottomFloor.setVisibility(floorVisibility);
            this.headerFloor.setVisibility(floorVisibility);
            // Passes the moment id to LoopCommentView's static setter. With a null bean it
            // receives null.
            LoopCommentView.setCircleId(this.loopCommentView, dynamicInfoId);
            ViewBindingAdapter.setBackground(this.tvAttention, attentionBackground);
            TextViewBindingAdapter.setText(this.tvAttention, attentionText);
            this.tvAttention.setTextColor(attentionTextColor);
            this.tvAttention.setVisibility(attentionVisibility);
            // createAt is passed as the raw long, and any formatting is left to setCircleTime.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCircleTime, dynamicInfoCreateAt);
            TextViewBindingAdapter.setText(this.tvComment, commentText);
            this.tvDesc.setMaxLines(descMaxLines);
            TextViewBindingAdapter.setText(this.tvDesc, dynamicInfoText);
            TextViewBindingAdapter.setDrawableStart(this.tvExpand, expandDrawable);
            TextViewBindingAdapter.setText(this.tvExpand, expandText);
            TextViewBindingAdapter.setDrawableStart(this.tvLike, likeDrawable);
            // tvLike gets the thumbs-up count through setLiked, with the fixed arguments 2 and
            // true. Its drawable was already chosen from isThumbsup above.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvLike, dynamicInfoThumbsup, 2, true);
            TextViewBindingAdapter.setText(this.tvLocal, location);
            this.tvLocal.setVisibility(localVisibility);
            TextViewBindingAdapter.setText(this.tvName, meRemarkNick);
            TextViewBindingAdapter.setText(this.tvTopic, dynamicInfoFirstTopic);
            this.tvTopic.setVisibility(topicVisibility);
            this.videoFloor.setVisibility(videoFloorVisibility);
        }
    }

}
