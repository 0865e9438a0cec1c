/*
 * Binds one record row. It fills the sender's avatar, tags, name, content text, "at" line, fast
 * emoticon and time from a RecordBean, and sets which "more" row shows from an int content type.
 * Setters store the value, set a dirty bit (0x1 for the record, 0x2 for the content type) and ask
 * for a rebind. executeBindings then takes and clears the bits and runs only the blocks whose mask
 * they hit. Bit 0x4 marks a full rebind and is part of every mask.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemRecordBindingImpl extends ItemRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that only need exposing to slots 11–18 of the bindings array.
     * executeBindings never writes to these views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_recycler_view, 11);
        sViewsWithIds.put(R.id.fl_circle_detail, 12);
        sViewsWithIds.put(R.id.cv_circle_photo, 13);
        sViewsWithIds.put(R.id.img_circle_photo, 14);
        sViewsWithIds.put(R.id.img_im_play_video, 15);
        sViewsWithIds.put(R.id.rl_circle_content, 16);
        sViewsWithIds.put(R.id.tv_circle_content, 17);
        sViewsWithIds.put(R.id.img_voice, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TagsView that receives the sender's gender, VIP logo, name and name width.
     */
    @NonNull
    private final com.bravatro.yuliao.ui.widget.TagsView mboundView2;
    /**
     * Image view for the fast emoticon, shown only for records of type 1 that have one.
     */
    @NonNull
    private final com.bravatro.yuliao.ui.widget.VImageView mboundView7;

    public ItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: slots 0–10 hold the views found through their
        // layout tags, and slots 11–18 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in the order of its parameters. The local field count
        // is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views, so the tags no longer
        // mark them once binding is set up.
        this.avAvatar.setTag(null);
        this.llCommentThumbMore.setTag(null);
        this.llThumbMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravatro.yuliao.ui.widget.TagsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.bravatro.yuliao.ui.widget.VImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCommentThumbAit.setTag(null);
        this.tvCommentThumbAitContent.setTag(null);
        this.tvCommentThumbContent.setTag(null);
        this.tvThumbContent.setTag(null);
        this.tvThumbTime.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Schedules the first full bind, so every view gets a value even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers both variable
                // bits. 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so every block in executeBindings
                // runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings has
            // not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false and leaves the
        // state as it is.
        if (84 == variableId) {
            setRecordInfo((com.bravatro.xchat_android_core.circle.bean.RecordBean) variable);
        }
        else if (22 == variableId) {
            // The variable is unboxed from Integer, so it must be a non-null Integer, or the cast
            // throws.
            setContentType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.RecordBean RecordInfo) {
        // The field is written before the dirty bit is set. When executeBindings runs after seeing
        // the bit, it reads the new record.
        this.mRecordInfo = RecordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that this variable changed. requestRebind then schedules
        // executeBindings, so several setter calls in a row can share one pass.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setContentType(int ContentType) {
        // 0 shows the plain "more" row, 1 shows the comment "more" row, and any other value hides
        // both.
        this.mContentType = ContentType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during the pass sets a
        // new bit and schedules its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the whole pass works from one consistent
        // snapshot.
        com.bravatro.xchat_android_core.circle.bean.RecordBean recordInfo = mRecordInfo;
        int contentType = mContentType;
        java.lang.String recordInfoFastEmoticonImg = null;
        int recordInfoType = 0;
        java.lang.String recordInfoContent = null;
        com.bravatro.xchat_android_core.circle.bean.RecordBean.SendUserBean recordInfoSendUser = null;
        long recordInfoCreateTime = 0;
        android.text.Spanned htmlFromHtmlRecordInfoContent = null;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo recordInfoSendUserUserInRoom = null;
        java.lang.String recordInfoSendUserRemarkNick = null;
        java.lang.String recordInfoSendUserAvatar = null;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo recordInfoSendUserUserVipInfo = null;
        int recordInfoSendUserIsFollowInRoom = 0;
        int recordInfoSendUserOnLine = 0;
        int recordInfoSendUserGender = 0;
        java.lang.String recordInfoSendUserUserInRoomLiveStatus = null;
        long recordInfoSendUserUserInRoomUid = 0;
        int recordInfoSendUserUserInRoomIsPermitRoom = 0;
        java.lang.String recordInfoSendUserUserVipInfoLogo = null;
        java.lang.String tvCommentThumbAitText = null;
        java.lang.String recordInfoSendUserName = null;
        int mboundView7Visibility = 0;
        int tvCommentThumbContentVisibility = 0;
        int tvCommentThumbAitVisibility = 0;
        int llCommentThumbMoreVisibility = 0;
        int llThumbMoreVisibility = 0;

        // Runs when the record changed (0x1) or on a full rebind (0x4). Every value below keeps
        // its default when the record or a nested bean is null.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null record the type stays 0 and every string stays null. That hides the
                // emoticon, the content text and the "at" line, and leaves the name null.
                if (recordInfo != null) {
                    // read recordInfo.fastEmoticonImg
                    recordInfoFastEmoticonImg = recordInfo.getFastEmoticonImg();
                    // read recordInfo.type
                    recordInfoType = recordInfo.getType();
                    // read recordInfo.content
                    recordInfoContent = recordInfo.getContent();
                    // read recordInfo.sendUser
                    recordInfoSendUser = recordInfo.getSendUser();
                    // read recordInfo.createTime
                    recordInfoCreateTime = recordInfo.getCreateTime();
                }

                // read recordInfo.type == 1
                boolean recordInfoTypeIs1 = recordInfoType == 1;
                // read recordInfo.type == 2
                boolean recordInfoTypeIs2 = recordInfoType == 2;
                // read Html.fromHtml(recordInfo.content)
                htmlFromHtmlRecordInfoContent = recordInfoContent != null ? android.text.Html.fromHtml(recordInfoContent) : null;

            // A null sender leaves gender, online and follow state at 0 and avatar and remark nick
            // null. The name then falls to null.
            if (recordInfoSendUser != null) {
                // read recordInfo.sendUser.userInRoom
                recordInfoSendUserUserInRoom = recordInfoSendUser.getUserInRoom();
                // read recordInfo.sendUser.remarkNick
                recordInfoSendUserRemarkNick = recordInfoSendUser.getRemarkNick();
                // read recordInfo.sendUser.avatar
                recordInfoSendUserAvatar = recordInfoSendUser.getAvatar();
                // read recordInfo.sendUser.userVipInfo
                recordInfoSendUserUserVipInfo = recordInfoSendUser.getUserVipInfo();
                // read recordInfo.sendUser.isFollowInRoom
                recordInfoSendUserIsFollowInRoom = recordInfoSendUser.getIsFollowInRoom();
                // read recordInfo.sendUser.onLine
                recordInfoSendUserOnLine = recordInfoSendUser.getOnline();
                // read recordInfo.sendUser.gender
                recordInfoSendUserGender = recordInfoSendUser.getGender();
            }

                // read recordInfo.type == 2 ? publish_circle_at_comment : publish_circle_at_circle
                tvCommentThumbAitText = this.tvCommentThumbAit.getResources().getString(recordInfoTypeIs2 ? R.string.publish_circle_at_comment : R.string.publish_circle_at_circle);
                // read android.text.TextUtils.isEmpty(recordInfo.sendUser.remarkNick)
                boolean recordInfoSendUserRemarkNickIsEmpty = android.text.TextUtils.isEmpty(recordInfoSendUserRemarkNick);

            // Without room info, uid and permit flag stay 0 and live status stays null. These
            // values still go to setHeadWearAndLive.
            if (recordInfoSendUserUserInRoom != null) {
                // read recordInfo.sendUser.userInRoom.liveStatus
                recordInfoSendUserUserInRoomLiveStatus = recordInfoSendUserUserInRoom.getLiveStatus();
                // read recordInfo.sendUser.userInRoom.uid
                recordInfoSendUserUserInRoomUid = recordInfoSendUserUserInRoom.getUid();
                // read recordInfo.sendUser.userInRoom.isPermitRoom
                recordInfoSendUserUserInRoomIsPermitRoom = recordInfoSendUserUserInRoom.getIsPermitRoom();
            }
            if (recordInfoSendUserUserVipInfo != null) {
                // read recordInfo.sendUser.userVipInfo.logo
                recordInfoSendUserUserVipInfoLogo = recordInfoSendUserUserVipInfo.getLogo();
            }

                // the fast emoticon only takes part for records of type 1
                boolean recordInfoFastEmoticonImgIsEmpty = false;
                boolean recordInfoFastEmoticonImgShown = false;
                // For type 1 with an emoticon URL, the image shows and the content text is gone.
                // For type 1 with an empty URL, the text shows and the image is gone. For any
                // other type, both stay gone, because both booleans stay false.
                if (recordInfoTypeIs1) {
                    recordInfoFastEmoticonImgIsEmpty = android.text.TextUtils.isEmpty(recordInfoFastEmoticonImg);
                    recordInfoFastEmoticonImgShown = !recordInfoFastEmoticonImgIsEmpty;
                }

                // the remark nick wins over the nick when it is set
                recordInfoSendUserName = recordInfoSendUserRemarkNickIsEmpty
                        ? (recordInfoSendUser != null ? recordInfoSendUser.getNick() : null)
                        : recordInfoSendUserRemarkNick;

                mboundView7Visibility = recordInfoFastEmoticonImgShown ? android.view.View.VISIBLE : android.view.View.GONE;
                tvCommentThumbContentVisibility = recordInfoFastEmoticonImgIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // the "at" line is shown for records of type 2 and 4
                tvCommentThumbAitVisibility = (recordInfoTypeIs2 || recordInfoType == 4) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Visibility of the two "more" rows depends only on contentType. It is recomputed when
        // contentType changes or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

                llCommentThumbMoreVisibility = (contentType == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                llThumbMoreVisibility = (contentType == 0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Writes every record-derived value in one pass. Views are updated even when a value is
        // null, so a row reused for a new record drops the old data.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avAvatar, recordInfoSendUserAvatar);
            // The first null is a value passed as is. uid, permit flag and live status come from
            // userInRoom, and gender, follow and online state come from the sender.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.avAvatar, null, recordInfoSendUserUserInRoomUid, recordInfoSendUserUserInRoomIsPermitRoom, recordInfoSendUserGender, recordInfoSendUserIsFollowInRoom, recordInfoSendUserOnLine, recordInfoSendUserUserInRoomLiveStatus);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setGender(this.mboundView2, recordInfoSendUserGender);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setVip(this.mboundView2, recordInfoSendUserUserVipInfoLogo);
            // The name is drawn in color_8c8c8c at size 14.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.mboundView2, recordInfoSendUserName, getColorFromResource(mboundView2, R.color.color_8c8c8c), 14F);
            this.mboundView7.setVisibility(mboundView7Visibility);
            // The emoticon is loaded at 32 by 32 even when its view is GONE.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.mboundView7, recordInfoFastEmoticonImg, 32F, 32F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentThumbAit, tvCommentThumbAitText);
            this.tvCommentThumbAit.setVisibility(tvCommentThumbAitVisibility);
            // The "at" content shows the raw content string. The comment text below shows the same
            // content parsed as HTML.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentThumbAitContent, recordInfoContent);
            this.tvCommentThumbAitContent.setVisibility(tvCommentThumbAitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentThumbContent, htmlFromHtmlRecordInfoContent);
            this.tvCommentThumbContent.setVisibility(tvCommentThumbContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThumbContent, recordInfoContent);
            // createTime is 0 when there is no record.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.tvThumbTime, (recordInfoCreateTime));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.llCommentThumbMore.setVisibility(llCommentThumbMoreVisibility);
                this.llThumbMore.setVisibility(llThumbMoreVisibility);
        }
        // Only a full rebind sets 0x4. The name limit of 4 ems is applied once and not again on
        // later record changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserNameMaxEms(this.mboundView2, 4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
