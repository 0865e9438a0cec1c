/*
 * Concrete binding that fills the comment-item views from a CommentsBean. setCommentsInfo stores
 * the bean, sets dirty bit 0x1 and requests a rebind; executeBindings later copies and clears the
 * flags under the lock, reads the comment and its author's fields with null checks that fall back
 * to 0 or null, derives the reply-count text and visibility and the like icon and colour, then
 * pushes everything into the views through the ViewAdapter binding adapters. Bit 0x4 marks a full
 * invalidation and alone applies the fixed name width. setClick only stores the listener and
 * triggers no rebind.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemCircleCommentBindingImpl extends ItemCircleCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the views that carry binding expressions, which the layout tags and
        // mapBindings finds by tag, so only slots 6 to 10 need id entries; the 11 passed to
        // mapBindings covers indices 0 to 10.
        sViewsWithIds.put(R.id.rl_user_info, 6);
        sViewsWithIds.put(R.id.tv_text, 7);
        sViewsWithIds.put(R.id.img_fast, 8);
        sViewsWithIds.put(R.id.ll_commentList, 9);
        sViewsWithIds.put(R.id.commentList, 10);
    }
    /**
     * Root LinearLayout from slot 0; it has no field in the base class, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCircleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCircleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1]
            , (com.mellador.siyu.circle.widget.CommentListView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the bound views are cleared after mapBindings has used them to find the views.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsView.setTag(null);
        this.tvCircleCommentMore.setTag(null);
        this.tvCircleFans.setTag(null);
        this.tvCreateDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; because executeBindings tests with 0x5 (0x1 |
                // 0x4), a full invalidation recomputes every commentsInfo expression as well as
                // the name width.
                mDirtyFlags = 0x4L;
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
        // 21 and 20 are the ids for commentsInfo and click; setCommentsInfo also notifies with 21.
        // Any other id returns false so the caller knows the variable was not taken.
        if (21 == variableId) {
            setCommentsInfo((com.bravatro.xchat_android_core.circle.bean.CommentsBean) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentsInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.CommentsBean CommentsInfo) {
        this.mCommentsInfo = CommentsInfo;
        synchronized(this) {
            // Bit 0x1 marks commentsInfo as changed; it is ORed in so a pending 0x4 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told first, then the rebind is scheduled; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Only stored: executeBindings never reads mClick, so changing it has no effect on the
        // views.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts at 0 or null, so a null bean binds zero counts, null strings and the
        // not-liked state.
        long dirtyFlags = 0;
        long commentsInfoCreateAt = 0;
        long commentsInfoThumbsup = 0;
        long commentsInfoChildrenCount = 0;
        int commentsInfoIsThumbsup = 0;
        com.bravatro.xchat_android_core.user.bean.UserInfo commentsInfoMe = null;
        boolean commentsInfoChildrenCountMoreThan3 = false;
        boolean commentsInfoIsThumbsupEquals0 = false;
        java.lang.String commentsInfoChildrenCountText = null;
        int tvCircleCommentMoreVisibility = 0;
        android.graphics.drawable.Drawable tvCircleFansDrawableStart = null;
        int tvCircleFansTextColor = 0;
        com.bravatro.xchat_android_core.circle.bean.CommentsBean commentsInfo = mCommentsInfo;
        java.lang.String userAvatar = null;
        int userGender = 0;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo userVipInfo = null;
        java.lang.String userNick = null;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo userUserInRoom = null;
        java.lang.String userVipInfoLogo = null;
        long userUserInRoomUid = 0;
        java.lang.String userUserInRoomLiveStatus = null;
        int userUserInRoomIsPermitRoom = 0;
        int userOnline = 0;
        int userIsFollowInRoom = 0;

        // Copying then zeroing under the lock means a setter called during this pass sets a fresh
        // bit and schedules another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // True when commentsInfo changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (commentsInfo != null) {
                    // read commentsInfo.createAt
                    commentsInfoCreateAt = commentsInfo.getCreateAt();
                    // read commentsInfo.thumbsup
                    commentsInfoThumbsup = commentsInfo.getThumbsup();
                    // read commentsInfo.childrenCount
                    commentsInfoChildrenCount = commentsInfo.getChildrenCount();
                    // read commentsInfo.isThumbsup
                    commentsInfoIsThumbsup = commentsInfo.getIsThumbsup();
                    // read commentsInfo.me
                    commentsInfoMe = commentsInfo.getMe();
                }

                // read commentsInfo.childrenCount > 3
                commentsInfoChildrenCountMoreThan3 = (commentsInfoChildrenCount) > (3);
                // read tvCircleCommentMore.getResources().getString(R.string.child_comment_count_start) + commentsInfo.childrenCount
                commentsInfoChildrenCountText = (tvCircleCommentMore.getResources().getString(R.string.child_comment_count_start)) + (commentsInfoChildrenCount);
                // read commentsInfo.isThumbsup == 0
                commentsInfoIsThumbsupEquals0 = (commentsInfoIsThumbsup) == (0);
            // Bits 0x80, 0x100 and 0x8 to 0x40 are ORed only into the local copy and record which
            // branch each condition took. With childrenCount 5, 5 > 3 sets 0x100, the reply line
            // becomes VISIBLE and reads the start string, then 5, then the end string; with 3 it
            // is GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(commentsInfoChildrenCountMoreThan3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // isThumbsup 0, which is also the result for a null bean, picks
                // ic_circle_video_like and circle_load_more_hint; any other value, such as 1,
                // picks ic_circle_liked_big and comment_liked.
                if(commentsInfoIsThumbsupEquals0) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }

                // With no author, gender, online and isFollowInRoom stay 0 and avatar and nick
                // stay null, and those defaults still reach the adapters below.
                if (commentsInfoMe != null) {
                    // read commentsInfo.me.gender
                    userGender = commentsInfoMe.getGender();
                    // read commentsInfo.me.userVipInfo
                    userVipInfo = commentsInfoMe.getUserVipInfo();
                    // read commentsInfo.me.nick
                    userNick = commentsInfoMe.getNick();
                    // read commentsInfo.me.userInRoom
                    userUserInRoom = commentsInfoMe.getUserInRoom();
                    // read commentsInfo.me.online
                    userOnline = commentsInfoMe.getOnline();
                    // read commentsInfo.me.isFollowInRoom
                    userIsFollowInRoom = commentsInfoMe.getIsFollowInRoom();
                    // read commentsInfo.me.avatar
                    userAvatar = commentsInfoMe.getAvatar();
                }

                // read commentsInfo.childrenCount > 3 ? View.VISIBLE : View.GONE
                tvCircleCommentMoreVisibility = ((commentsInfoChildrenCountMoreThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tvCircleCommentMore.getResources().getString(R.string.child_comment_count_start) + commentsInfo.childrenCount + tvCircleCommentMore.getResources().getString(R.string.child_comment_count_end)
                commentsInfoChildrenCountText = commentsInfoChildrenCountText + (tvCircleCommentMore.getResources().getString(R.string.child_comment_count_end));
                // read AppCompatResources.getDrawable(tvCircleFans.getContext(), commentsInfo.isThumbsup == 0 ? R.drawable.ic_circle_video_like : R.drawable.ic_circle_liked_big)
                tvCircleFansDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCircleFans.getContext(), (commentsInfoIsThumbsupEquals0) ? (R.drawable.ic_circle_video_like) : (R.drawable.ic_circle_liked_big));
                // read commentsInfo.isThumbsup == 0 ? R.color.circle_load_more_hint : R.color.comment_liked
                tvCircleFansTextColor = getColorFromResource(tvCircleFans, (commentsInfoIsThumbsupEquals0) ? (R.color.circle_load_more_hint) : (R.color.comment_liked));

            // A null userVipInfo leaves the logo null, which setVip receives as is.
            if (userVipInfo != null) {
                // read commentsInfo.me.userVipInfo.logo
                userVipInfoLogo = userVipInfo.getLogo();
            }

            // A null userInRoom leaves uid 0, isPermitRoom 0 and liveStatus null for
            // setHeadWearAndLive.
            if (userUserInRoom != null) {
                // read commentsInfo.me.userInRoom.uid
                userUserInRoomUid = userUserInRoom.getUid();
                // read commentsInfo.me.userInRoom.liveStatus
                userUserInRoomLiveStatus = userUserInRoom.getLiveStatus();
                // read commentsInfo.me.userInRoom.isPermitRoom
                userUserInRoomIsPermitRoom = userUserInRoom.getIsPermitRoom();
            }
        }
        // All adapters run together whenever 0x1 or 0x4 is set, using the values or defaults
        // computed above.
        if ((dirtyFlags & 0x5L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userAvatar);
            // The second argument is a literal null; the rest are the author's room and status
            // fields.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, null, userUserInRoomUid, userUserInRoomIsPermitRoom, userGender, userIsFollowInRoom, userOnline, userUserInRoomLiveStatus);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setGender(this.tagsView, userGender);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setVip(this.tagsView, userVipInfoLogo);
            // The name colour comes from color_262626 on each pass and the text size is fixed at
            // 14.0f.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.tagsView, userNick, getColorFromResource(this.tagsView, R.color.color_262626), 14.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleCommentMore, commentsInfoChildrenCountText);
            this.tvCircleCommentMore.setVisibility(tvCircleCommentMoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCircleFans, tvCircleFansDrawableStart);
            this.tvCircleFans.setTextColor(tvCircleFansTextColor);
            // Passes the thumbs-up count with the constants 1 and false.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvCircleFans, commentsInfoThumbsup, 1, false);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCreateDate, commentsInfoCreateAt);
        }
        // Runs only when 0x4 is set, that is, after invalidateAll or on the first pass, not when
        // only the bean changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserNameMaxEms(this.tagsView, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
