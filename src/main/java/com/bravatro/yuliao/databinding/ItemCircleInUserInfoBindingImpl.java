/*
 * Binds one MeCircleBean item to a user-info row. The constructor collects the row's views. Each
 * call to setDynamicInfo stores the bean, marks it dirty and asks for a rebind, after which
 * executeBindings copies the bean's text, counts and timestamp into the views, along with the
 * nested user's nick, gender, level icons and name plate. The state shared between these calls is
 * the mDirtyFlags bit set, guarded by the instance lock: setters and invalidateAll raise bits, and
 * executeBindings takes a snapshot and clears them. A null bean, or a bean whose me is null, still
 * binds, using the null and zero defaults set at the top of executeBindings.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tordarel.utils.StringUtils;
import com.bravatro.yuliao.R;

public class ItemCircleInUserInfoBindingImpl extends ItemCircleInUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_avatar, 12);
        sViewsWithIds.put(R.id.fl_avatar, 13);
        sViewsWithIds.put(R.id.avatar_view, 14);
        sViewsWithIds.put(R.id.ll_user_info, 15);
        sViewsWithIds.put(R.id.fl_state, 16);
        sViewsWithIds.put(R.id.iv_state, 17);
        sViewsWithIds.put(R.id.tv_state, 18);
        sViewsWithIds.put(R.id.tv_chat, 19);
        sViewsWithIds.put(R.id.expand, 20);
        sViewsWithIds.put(R.id.expand_collapse, 21);
        sViewsWithIds.put(R.id.cl_voice_bar, 22);
        sViewsWithIds.put(R.id.voice_bg, 23);
        sViewsWithIds.put(R.id.voice_icon, 24);
        sViewsWithIds.put(R.id.fl_ctrl, 25);
        sViewsWithIds.put(R.id.iv_voice_play, 26);
        sViewsWithIds.put(R.id.iv_voice_pause, 27);
        sViewsWithIds.put(R.id.tv_voice_time, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
        sViewsWithIds.put(R.id.cv_item_video, 30);
        sViewsWithIds.put(R.id.video_cover, 31);
        sViewsWithIds.put(R.id.iv_play_video, 32);
        sViewsWithIds.put(R.id.ll_order, 33);
        sViewsWithIds.put(R.id.tv_time, 34);
        sViewsWithIds.put(R.id.layout_like, 35);
        sViewsWithIds.put(R.id.iv_like1, 36);
        sViewsWithIds.put(R.id.iv_like2, 37);
        sViewsWithIds.put(R.id.iv_like3, 38);
        sViewsWithIds.put(R.id.tv_like_amount, 39);
        sViewsWithIds.put(R.id.layout_comment, 40);
        sViewsWithIds.put(R.id.iv_comment_avatar1, 41);
        sViewsWithIds.put(R.id.tv_comment_nick1, 42);
        sViewsWithIds.put(R.id.tv_comment_text1, 43);
        sViewsWithIds.put(R.id.iv_comment_avatar2, 44);
        sViewsWithIds.put(R.id.tv_comment_nick2, 45);
        sViewsWithIds.put(R.id.tv_comment_text2, 46);
        sViewsWithIds.put(R.id.fl_comment, 47);
        sViewsWithIds.put(R.id.fl_thumb, 48);
        sViewsWithIds.put(R.id.fl_gift, 49);
        sViewsWithIds.put(R.id.iv_more, 50);
        sViewsWithIds.put(R.id.view_blank, 51);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The root and the bound views below are not among the views passed to the base constructor,
     * so they are kept here; each is set once from the bindings array and never reassigned.
     */
    @NonNull
    private final com.bravatro.yuliao.ui.widget.TagsView mboundView1;
    @NonNull
    private final com.bravatro.yuliao.ui.widget.TagsView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view once and fills the 52-slot array, then the private
     * constructor takes every view from it, so all view lookups happen in that single pass.
     */
    public ItemCircleInUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the base class in its parameter order, with 0 as the local field count,
     * then clears tags, stores the root tag and calls invalidateAll so the row is bound even
     * before setDynamicInfo is called.
     */
    private ItemCircleInUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.mellador.siyu.circle.widget.ExpandableTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.mellador.siyu.circle.widget.TTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[48]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[41]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[44]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[36]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[37]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[38]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (com.mellador.siyu.circle.widget.CanClickRecyclerView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (com.bravatro.yuliao.common.widget.HtmlTextView) bindings[43]
            , (com.bravatro.yuliao.common.widget.HtmlTextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Chronometer) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[51]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            );
        // The tags were only needed by mapBindings to place these views in their slots; once
        // placed, each is reset to null while the field keeps the view itself.
        this.expandableText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravatro.yuliao.ui.widget.TagsView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravatro.yuliao.ui.widget.TagsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAttention.setTag(null);
        this.tvGift.setTag(null);
        this.tvThumb.setTag(null);
        this.tvVisits.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops any pending bits. Nothing is lost, because
     * executeBindings treats bit 0 and bit 1 alike through its 0x3 mask, and either one rebinds
     * every view from the current mDynamicInfo.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value and the 0x2 left by the
     * constructor, so a new binding reports pending work until executeBindings runs.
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
     * Accepts only variable id 28, the same id setDynamicInfo passes to notifyPropertyChanged; any
     * other id returns false and leaves the binding untouched. A value that is neither null nor a
     * MeCircleBean makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * The dirty bits are swapped to zero under the lock, so a setter running during this pass
     * raises a fresh bit for the next pass instead of being lost. mDynamicInfo is then read once
     * into a local, so every view in one pass is bound from the same bean.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, so a missing bean or user leaves exactly these
        // defaults for the view writes below.
        java.lang.String dynamicInfoReceOrder = null;
        java.lang.String giftValStr = null;
        long dynamicInfoCreateAt = 0;
        long dynamicInfoGiftVal = 0;
        com.bravatro.xchat_android_core.user.bean.UserInfo dynamicInfoMe = null;
        java.lang.String commentCountStr = null;
        android.graphics.drawable.Drawable tvThumbAndroidDrawableTvThumbAndroidViewViewTvThumbAndroidContextDrawableRTvThumbIcAndroidDrawableCircleLike2RTvThumbIcCircleLiked = null;
        long dynamicInfoThumbsup = 0;
        boolean dynamicInfoIsThumbsupInt0 = false;
        long dynamicInfoCommentCount = 0;
        long dynamicInfoVisits = 0;
        int dynamicInfoIsThumbsup = 0;
        int meGender = 0;
        boolean meIsLikeInt1 = false;
        int tvAttentionAndroidColorColor4tvAttentionAndroidColorAppColor = 0;
        java.lang.String dynamicInfoText = null;
        int meIsLike = 0;
        com.bravatro.xchat_android_core.circle.bean.MeCircleBean dynamicInfo = mDynamicInfo;
        java.lang.String meUserLevelVoToffUrl = null;
        java.lang.String meUserLevelVoWealthUrl = null;
        android.graphics.drawable.Drawable tvAttentionAndroidDrawableTvAttentionIsAttentionRShapeGrayRoundRShapeStrokePink20dp = null;
        java.lang.String meNick = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo meUserNamePlate = null;
        com.bravatro.xchat_android_core.level.UserLevelVo meUserLevelVo = null;
        java.lang.String tvAttentionAndroidStringStringId0IsAttentionAndroidStringHadAttentionAndroidStringAttention = null;
        java.lang.String dynamicInfoOrderTag = null;
        java.lang.String meUserLevelVoCharmUrl = null;

        // Nothing is recomputed unless bit 0 (a new bean) or bit 1 (invalidateAll) is set; both
        // lead to the same full recomputation.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read dynamicInfo.receOrder
                    dynamicInfoReceOrder = (dynamicInfo != null) ? dynamicInfo.getReceOrder() : null;
                    // read dynamicInfo.orderTag
                    dynamicInfoOrderTag = (dynamicInfo != null) ? dynamicInfo.getOrderTag() : null;
                    // read dynamicInfo.createAt
                    dynamicInfoCreateAt = (dynamicInfo != null) ? dynamicInfo.getCreateAt() : 0;
                    // read dynamicInfo.giftVal
                    dynamicInfoGiftVal = (dynamicInfo != null) ? dynamicInfo.getGiftVal() : 0;
                    // read dynamicInfo.thumbsup
                    dynamicInfoThumbsup = (dynamicInfo != null) ? dynamicInfo.getThumbsup() : 0;
                    // read dynamicInfo.commentCount
                    dynamicInfoCommentCount = (dynamicInfo != null) ? dynamicInfo.getCommentCount() : 0;
                    // read dynamicInfo.isThumbsup
                    dynamicInfoIsThumbsup = (dynamicInfo != null) ? dynamicInfo.getIsThumbsup() : 0;
                    // read dynamicInfo.text
                    dynamicInfoText = (dynamicInfo != null) ? dynamicInfo.getText() : null;
                    // read dynamicInfo.me
                    dynamicInfoMe = (dynamicInfo != null) ? dynamicInfo.getMe() : null;
                    // read dynamicInfo.visits
                    dynamicInfoVisits = (dynamicInfo != null) ? dynamicInfo.getVisits() : 0;


                // read StringUtils.formatCirclePlazaGiftCount(dynamicInfo.giftVal)
                giftValStr = StringUtils.formatCirclePlazaGiftCount(dynamicInfoGiftVal);
                // read String.valueOf(dynamicInfo.commentCount)
                commentCountStr = java.lang.String.valueOf(dynamicInfoCommentCount);

            // read dynamicInfo.isThumbsup == 0
            dynamicInfoIsThumbsupInt0 = (dynamicInfoIsThumbsup) == (0);
        // isThumbsup is compared with 0 alone. A value of 0, or a missing bean, picks
        // ic_circle_like_2 as tvThumb's left drawable; any other value, such as 1, picks
        // ic_circle_liked.
        if((dirtyFlags & 0x3L) != 0) {
            if(dynamicInfoIsThumbsupInt0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                    // read dynamicInfo.me.gender
                    meGender = ((dynamicInfoMe) != null) ? dynamicInfoMe.getGender() : 0;
                    // read dynamicInfo.me.userLevelVo
                    meUserLevelVo = ((dynamicInfoMe) != null) ? dynamicInfoMe.getUserLevelVo() : null;
                    // read dynamicInfo.me.isLike
                    meIsLike = ((dynamicInfoMe) != null) ? dynamicInfoMe.getIsLike() : 0;
                    // read dynamicInfo.me.nick
                    meNick = ((dynamicInfoMe) != null) ? dynamicInfoMe.getNick() : null;
                    // read dynamicInfo.me.userNamePlate
                    meUserNamePlate = ((dynamicInfoMe) != null) ? dynamicInfoMe.getUserNamePlate() : null;


            // read dynamicInfo.isThumbsup == 0 ? R.drawable.ic_circle_like_2 : R.drawable.ic_circle_liked
            tvThumbAndroidDrawableTvThumbAndroidViewViewTvThumbAndroidContextDrawableRTvThumbIcAndroidDrawableCircleLike2RTvThumbIcCircleLiked = dynamicInfoIsThumbsupInt0 ? AppCompatResources.getDrawable(tvThumb.getContext(), R.drawable.ic_circle_like_2) : AppCompatResources.getDrawable(tvThumb.getContext(), R.drawable.ic_circle_liked) ;
            // read dynamicInfo.me.isLike == 1
            meIsLikeInt1 = (meIsLike) == (1);
        // Only isLike exactly 1 counts. A value of 1 picks color_8c8c8c, label_had_attention and
        // shape_gray_round for tvAttention. A value of 0 or 2, or a missing user, picks appColor,
        // label_attention and shape_stroke_pink_20dp.
        if((dirtyFlags & 0x3L) != 0) {
            if(meIsLikeInt1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }

                // Without a userLevelVo all three icon URLs stay null, and the adapters on
                // mboundView2 then receive null for charm, toff and wealth.
                if (meUserLevelVo != null) {
                    // read dynamicInfo.me.userLevelVo.toffUrl
                    meUserLevelVoToffUrl = meUserLevelVo.getToffUrl();
                    // read dynamicInfo.me.userLevelVo.charmUrl
                    meUserLevelVoCharmUrl = meUserLevelVo.getCharmUrl();
                    // read dynamicInfo.me.userLevelVo.wealthUrl
                    meUserLevelVoWealthUrl = meUserLevelVo.getWealthUrl();
                }


                // read dynamicInfo.me.isLike == 1 ? @color/color_8c8c8c : @color/appColor
                tvAttentionAndroidColorColor4tvAttentionAndroidColorAppColor = ((meIsLikeInt1) ? (getColorFromResource(tvAttention, R.color.color_8c8c8c)) : (getColorFromResource(tvAttention, R.color.appColor)));
                // read tvAttention.getResources().getString(dynamicInfo.me.isLike == 1 ? R.string.label_had_attention : R.string.label_attention)
                tvAttentionAndroidStringStringId0IsAttentionAndroidStringHadAttentionAndroidStringAttention = tvAttention.getResources().getString(meIsLikeInt1 ? R.string.label_had_attention : R.string.label_attention);
                // read AppCompatResources.getDrawable(tvAttention.getContext(), dynamicInfo.me.isLike == 1 ? R.drawable.shape_gray_round : R.drawable.shape_stroke_pink_20dp)
                tvAttentionAndroidDrawableTvAttentionIsAttentionRShapeGrayRoundRShapeStrokePink20dp = AppCompatResources.getDrawable(tvAttention.getContext(), meIsLikeInt1 ? R.drawable.shape_gray_round : R.drawable.shape_stroke_pink_20dp);
        }


        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view write sits under the same 0x3 test and uses only locals computed above,
            // so one pass writes the whole row from a single snapshot.
            TextViewBindingAdapter.setText(this.expandableText, dynamicInfoText);
            // mboundView1 receives the user's gender and nick. The nick is drawn in color_262626
            // with a 0.0f argument passed as given, and a missing user yields gender 0 and a null
            // nick.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setGender(this.mboundView1, meGender);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.mboundView1, meNick, getColorFromResource(this.mboundView1, R.color.color_262626), 0.0f);
            // mboundView2 receives, in order, the charm URL, the toff URL (through setConsortium),
            // the name plate and the wealth URL; any of them may be null.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setCharm(this.mboundView2, meUserLevelVoCharmUrl);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setConsortium(this.mboundView2, meUserLevelVoToffUrl);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNamePlate(this.mboundView2, meUserNamePlate);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setWealth(this.mboundView2, meUserLevelVoWealthUrl);
            // createAt is handed to setTime as a raw long; a missing bean passes 0.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.mboundView3, dynamicInfoCreateAt);
            TextViewBindingAdapter.setText(this.mboundView6, dynamicInfoOrderTag);
            TextViewBindingAdapter.setText(this.mboundView7, dynamicInfoReceOrder);
            // commentCountStr comes from String.valueOf, so a count of 12 shows "12" and a missing
            // bean shows "0", not empty text.
            TextViewBindingAdapter.setText(this.mboundView9, commentCountStr);
            // Background, label and text color all come from the single isLike == 1 test, so they
            // always switch together.
            ViewBindingAdapter.setBackground(this.tvAttention, tvAttentionAndroidDrawableTvAttentionIsAttentionRShapeGrayRoundRShapeStrokePink20dp);
            TextViewBindingAdapter.setText(this.tvAttention, tvAttentionAndroidStringStringId0IsAttentionAndroidStringHadAttentionAndroidStringAttention);
            this.tvAttention.setTextColor(tvAttentionAndroidColorColor4tvAttentionAndroidColorAppColor);
            // giftVal is formatted by StringUtils.formatCirclePlazaGiftCount before display,
            // unlike commentCount, which is shown as a plain number.
            TextViewBindingAdapter.setText(this.tvGift, giftValStr);
            TextViewBindingAdapter.setDrawableLeft(this.tvThumb, tvThumbAndroidDrawableTvThumbAndroidViewViewTvThumbAndroidContextDrawableRTvThumbIcAndroidDrawableCircleLike2RTvThumbIcCircleLiked);
            // The thumbs-up and visit counts go to the circle module's adapters with the constant
            // arguments 2, true and 1, passed unchanged.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvThumb, dynamicInfoThumbsup, 2, true);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setVisit(this.tvVisits, dynamicInfoVisits, 1);
        }
    }

    /**
     * Always false: no fields are observed, so a change notification never marks the row dirty;
     * only setDynamicInfo and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicInfo
        flag 1 (0x2L): null
        flag 2 (0x3L): dynamicInfo.me.isLike == 1 false
        flag 3 (0x4L): dynamicInfo.me.isLike == 1 true
        flag 4 (0x5L): dynamicInfo.me.isLike == 1 false
        flag 5 (0x6L): dynamicInfo.me.isLike == 1 true
        flag 6 (0x7L): dynamicInfo.isThumbsup == 0 false
        flag 7 (0x8L): dynamicInfo.isThumbsup == 0 true
        flag 8 (0x9L): dynamicInfo.me.isLike == 1 false
        flag 9 (0xaL): dynamicInfo.me.isLike == 1 true
    flag mapping end*/
}
