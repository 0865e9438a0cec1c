/*
 * Binds one circle feed item, a MeCircleBean, to the views of its list row. The constructor
 * locates every view once and hands the typed views to ItemCircleBinding. setDynamicInfo or
 * setVariable stores the bean, sets a dirty bit and asks for a rebind. executeBindings later takes
 * a snapshot of the bits and reads the bean and its nested user, level, VIP and location objects,
 * treating missing parts as defaults. It then derives texts, drawables and visibilities and writes
 * them all to the views in one block. The bean field and mDirtyFlags are shared between these
 * calls, and mDirtyFlags is only touched under synchronized(this).
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

import java.util.List;

public class ItemCircleBindingImpl extends ItemCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings gets null for them.
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slot in the 56-entry
        // bindings array, slots 19 to 55. Slots 0 to 18 are left for the views that carry
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 19);
        sViewsWithIds.put(R.id.fl_avatar, 20);
        sViewsWithIds.put(R.id.avatar_view, 21);
        sViewsWithIds.put(R.id.ll_user_info, 22);
        sViewsWithIds.put(R.id.mood_view, 23);
        sViewsWithIds.put(R.id.vp_extra_info, 24);
        sViewsWithIds.put(R.id.fl_state, 25);
        sViewsWithIds.put(R.id.iv_state, 26);
        sViewsWithIds.put(R.id.tv_state, 27);
        sViewsWithIds.put(R.id.tv_chat, 28);
        sViewsWithIds.put(R.id.iv_more, 29);
        sViewsWithIds.put(R.id.expand, 30);
        sViewsWithIds.put(R.id.expand_collapse, 31);
        sViewsWithIds.put(R.id.fl_ctrl, 32);
        sViewsWithIds.put(R.id.iv_voice_play, 33);
        sViewsWithIds.put(R.id.iv_voice_pause, 34);
        sViewsWithIds.put(R.id.voice_icon, 35);
        sViewsWithIds.put(R.id.audio_bar, 36);
        sViewsWithIds.put(R.id.circleMediumView, 37);
        sViewsWithIds.put(R.id.vg_follow, 38);
        sViewsWithIds.put(R.id.svga_follow_anim, 39);
        sViewsWithIds.put(R.id.v_follow, 40);
        sViewsWithIds.put(R.id.ll_order, 41);
        sViewsWithIds.put(R.id.tv_time, 42);
        sViewsWithIds.put(R.id.layout_like, 43);
        sViewsWithIds.put(R.id.iv_like1, 44);
        sViewsWithIds.put(R.id.iv_like2, 45);
        sViewsWithIds.put(R.id.iv_like3, 46);
        sViewsWithIds.put(R.id.tv_like_amount, 47);
        sViewsWithIds.put(R.id.layout_comment, 48);
        sViewsWithIds.put(R.id.tv_comment_text1, 49);
        sViewsWithIds.put(R.id.tv_comment_text2, 50);
        sViewsWithIds.put(R.id.tv_comment_text3, 51);
        sViewsWithIds.put(R.id.iv_share, 52);
        sViewsWithIds.put(R.id.fl_comment, 53);
        sViewsWithIds.put(R.id.fl_thumb, 54);
        sViewsWithIds.put(R.id.fl_gift, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the bean's order tag text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the bean's receOrder text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the comment count, or the comment label string when there are no comments.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Holds the like icon, which is swapped between the liked and not-liked drawables.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    /**
     * Receives the VIP logo and the display name, which is the remark name or the nick.
     */
    @NonNull
    private final com.bravatro.yuliao.ui.widget.TagsView mboundView2;
    /**
     * Receives the charm, consortium, name plate and wealth badges from the user's level and name
     * plate data.
     */
    @NonNull
    private final com.bravatro.yuliao.ui.widget.TagsView mboundView3;
    /**
     * Receives both whether a top tag exists and the top tag URL.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks the root once and fills 56 slots, indexed as in sViewsWithIds and the
     * layout's bound views. The filled array then goes to the private constructor.
     */
    public ItemCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The casts and their order must match the parameter order of ItemCircleBinding's constructor.
     * A wrong slot index either throws ClassCastException or wires the wrong view to a field.
     */
    private ItemCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellador.siyu.circle.widget.AudioBar1) bindings[36]
            , (com.bravatro.yuliao.ui.widget.AvatarCircleView) bindings[21]
            , (com.mellador.siyu.circle.widget.CircleMediumView) bindings[37]
            , (com.noober.background.view.BLConstraintLayout) bindings[8]
            , (com.mellador.siyu.circle.widget.ExpandableTextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[54]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[44]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[45]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[46]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.ImageView) bindings[26]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[22]
            , (com.mellador.siyu.mood.ui.view.SmallMoodView) bindings[23]
            , (com.bravatro.yuliao.ui.im.view.SVGAImageViewNotAutoClear) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (android.widget.Chronometer) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            );
        // The bound views' tags are cleared once mapBindings has used them to find the views.
        this.clVoiceBar.setTag(null);
        this.expandableText.setTag(null);
        this.ivSvga.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.bravatro.yuliao.ui.widget.TagsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravatro.yuliao.ui.widget.TagsView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAttention.setTag(null);
        this.tvCircleTimeText.setTag(null);
        this.tvGift.setTag(null);
        this.tvLocation.setTag(null);
        this.tvSexAge.setTag(null);
        this.tvThumb.setTag(null);
        this.tvTopic.setTag(null);
        this.tvVoiceTime.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Forces the first executeBindings pass to compute every value even before any bean is
        // set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, because bit 0x2 alone already makes executeBindings recompute
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, set by invalidateAll or setDynamicInfo, means a pass is still owed.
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
     * Only variable id 28 is accepted, the same id that setDynamicInfo notifies. Other ids return
     * false so callers can tell the variable was not taken. A value that is not a MeCircleBean
     * fails the cast.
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

    /**
     * The field is written before bit 0x1 is raised, so a pass that sees the bit also sees the new
     * bean. A null bean is allowed and binds default values.
     */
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
     * No observable fields are registered with this binding, so field changes never cause a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in two stages. First it reads and derives values when bit 0x1 or 0x2 is set. Then it
     * writes them all to the views. Bits above 0x2 are added to the local copy only, as markers
     * for which optional values still need to be built.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setDynamicInfo call during this
        // pass raises the bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one pass never mixes fields from two beans.
        MeCircleBean dynamicInfo = mDynamicInfo;
        List<TopicArgs> topicShowVos = null;
        UserInfo dynamicInfoMe = null;
        long commentCount = 0;
        boolean topicShowVosEmpty = false;
        boolean noComment = false;
        int voiceBarVisibility = 0;
        Drawable likeDrawable = null;
        boolean remarkNickEmpty = false;
        String vipLogo = null;
        long createAt = 0;
        long thumbsup = 0;
        String wealthUrl = null;
        int locationVisibility = 0;
        int topicVisibility = 0;
        String charmUrl = null;
        Drawable attentionDrawable = null;
        String voiceTimeText = null;
        boolean hasTopTag = false;
        String giftCountText = null;
        String receOrder = null;
        UserNamePlateInfo userNamePlate = null;
        String toffUrl = null;
        Drawable sexAgeIcon = null;
        Drawable sexAgeBackground = null;
        String orderTag = null;
        CircleCard momentCardVO = null;
        String topTagUrl = null;
        String location = null;
        String text = null;
        String remarkNick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String sound = null;
            long giftVal = 0;
            int soundDuration = 0;
            int isThumbsup = 0;
            MomentLocationInfo momentLocationInfo = null;
            int gender = 0;
            int isLike = 0;
            UserVipInfo userVipInfo = null;
            UserLevelVo userLevelVo = null;

                // With a null bean every value keeps its default. Strings and lists stay null and
                // counts stay 0, so the voice bar, topic and location end up hidden.
                if (dynamicInfo != null) {
                    sound = dynamicInfo.getSound();
                    topicShowVos = dynamicInfo.getTopicShowVos();
                    giftVal = dynamicInfo.getGiftVal();
                    soundDuration = dynamicInfo.getSoundDuration();
                    isThumbsup = dynamicInfo.getIsThumbsup();
                    dynamicInfoMe = dynamicInfo.getMe();
                    receOrder = dynamicInfo.getReceOrder();
                    orderTag = dynamicInfo.getOrderTag();
                    createAt = dynamicInfo.getCreateAt();
                    momentCardVO = dynamicInfo.getMomentCardVO();
                    thumbsup = dynamicInfo.getThumbsup();
                    commentCount = dynamicInfo.getCommentCount();
                    text = dynamicInfo.getText();
                    topTagUrl = dynamicInfo.getTopTagUrl();
                    momentLocationInfo = dynamicInfo.getMomentLocationInfo();
                }

                boolean soundEmpty = TextUtils.isEmpty(sound);
                topicShowVosEmpty = ListUtils.isListEmpty(topicShowVos);
                giftCountText = StringUtils.formatCirclePlazaGiftCount(giftVal);
                // The sound duration is in seconds and ms2MS takes milliseconds. For example, 5
                // becomes 5000.
                int soundMillis = soundDuration * 1000;
                // Only 0 counts as not thumbed up; any other value selects the liked icon.
                boolean notThumbsup = isThumbsup == 0;
                // Zero and negative counts both fall back to the comment label.
                noComment = commentCount <= 0;
                boolean topTagUrlEmpty = TextUtils.isEmpty(topTagUrl);

                if(soundEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // 0x10000L marks that the topic text has to be built below
                if(topicShowVosEmpty) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                if(notThumbsup) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // 0x100000L marks that the comment count text has to be built below
                if(noComment) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if(topTagUrlEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // A null user leaves gender 0 and isLike 0, so the woman and not-followed
                // drawables are used, and the remark name stays null.
                if (dynamicInfoMe != null) {
                    gender = dynamicInfoMe.getGender();
                    userVipInfo = dynamicInfoMe.getUserVipInfo();
                    userNamePlate = dynamicInfoMe.getUserNamePlate();
                    userLevelVo = dynamicInfoMe.getUserLevelVo();
                    isLike = dynamicInfoMe.getIsLike();
                    remarkNick = dynamicInfoMe.getRemarkNick();
                }

                if (momentLocationInfo != null) {
                    location = momentLocationInfo.getLocation();
                }

                // 8 is View.GONE and 0 is View.VISIBLE. A null or empty sound hides the voice bar.
                voiceBarVisibility = soundEmpty ? 8 : 0;
                topicVisibility = topicShowVosEmpty ? 8 : 0;
                voiceTimeText = TimeUtils.ms2MS(soundMillis);
                likeDrawable = AppCompatResources.getDrawable(mboundView15.getContext(), notThumbsup ? R.drawable.ic_circle_like_2 : R.drawable.ic_circle_liked);
                hasTopTag = !topTagUrlEmpty;
                // Only gender 1 selects the man icon and background. Every other value, including
                // the default 0, selects the woman ones.
                boolean isMan = gender == 1;
                // Only isLike 1 selects the highlighted attention icon.
                boolean liked = isLike == 1;
                remarkNickEmpty = TextUtils.isEmpty(remarkNick);
                boolean locationEmpty = TextUtils.isEmpty(location);

                if(isMan) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                if(liked) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // 0x80000L marks that the nick is needed in place of an empty remark name
                if(remarkNickEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if(locationEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                if (userVipInfo != null) {
                    vipLogo = userVipInfo.getLogo();
                }

                if (userLevelVo != null) {
                    toffUrl = userLevelVo.getToffUrl();
                    charmUrl = userLevelVo.getCharmUrl();
                    wealthUrl = userLevelVo.getWealthUrl();
                }

                // The drawables are resolved against tvSexAge's context, so they follow that
                // view's theme.
                sexAgeIcon = isMan ? AppCompatResources.getDrawable(tvSexAge.getContext(), R.drawable.ic_new_circle_man) : AppCompatResources.getDrawable(tvSexAge.getContext(), R.drawable.ic_new_circle_woman);
                sexAgeBackground = AppCompatResources.getDrawable(tvSexAge.getContext(), isMan ? R.drawable.bg_circle_man : R.drawable.bg_circle_woman);
                attentionDrawable = AppCompatResources.getDrawable(tvAttention.getContext(), liked ? R.drawable.ic_new_circle_attention_s : R.drawable.ic_new_circle_attention);
                locationVisibility = locationEmpty ? 8 : 0;
        }

        // Built only when bit 0x10000 was set for a non-empty list, so get(0) never runs on an
        // empty list. For example, a first topic with text "music" gives "#music#".
        String topicText = null;
        if ((dirtyFlags & 0x10000L) != 0) {
                TopicArgs firstTopic = null;
                if (topicShowVos != null) {
                    firstTopic = topicShowVos.get(0);
                }
                topicText = "#" + (firstTopic != null ? firstTopic.getText() : null) + "#";
        }
        // The nick is read only when the remark name was empty. For example, remark "" and nick
        // "abc" shows "abc".
        String nick = (dirtyFlags & 0x80000L) != 0 && dynamicInfoMe != null ? dynamicInfoMe.getNick() : null;
        // For example, 12 comments give "12". Zero comments skip this and get the label below.
        String commentCountText = (dirtyFlags & 0x100000L) != 0 ? String.valueOf(commentCount) : null;

        // Applies the fallbacks: the topic text is dropped when the list is empty, the nick
        // replaces an empty remark name, and the comment label replaces a zero count. Without bits
        // 0x1 or 0x2 nothing is written below, so these values are simply cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (topicShowVosEmpty) {
                topicText = null;
            }
            if (remarkNickEmpty) {
                remarkNick = nick;
            }
            if (noComment) {
                commentCountText = mboundView14.getResources().getString(R.string.comment);
            }
        } else {
            remarkNick = null;
            topicText = null;
            commentCountText = null;
        }

        // Every view setter runs on each full pass, whichever bean field actually changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clVoiceBar.setVisibility(voiceBarVisibility);
            TextViewBindingAdapter.setText(this.expandableText, text);
            ViewAdapter.loadCircleCard(this.ivSvga, momentCardVO);
            TextViewBindingAdapter.setText(this.mboundView10, orderTag);
            TextViewBindingAdapter.setText(this.mboundView11, receOrder);
            TextViewBindingAdapter.setText(this.mboundView14, commentCountText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView15, likeDrawable);
            ViewAdapter.setVip(this.mboundView2, vipLogo);
            // The name is drawn with color_b2b2b2 at size 14.
            ViewAdapter.setUserName(this.mboundView2, remarkNick, getColorFromResource(this.mboundView2, R.color.color_b2b2b2), 14.0f);
            ViewAdapter.setCharm(this.mboundView3, charmUrl);
            ViewAdapter.setConsortium(this.mboundView3, toffUrl);
            ViewAdapter.setNamePlate(this.mboundView3, userNamePlate);
            ViewAdapter.setWealth(this.mboundView3, wealthUrl);
            ViewAdapter.setAvatarUrl(this.mboundView5, hasTopTag);
            ViewAdapter.setNomalUrl(this.mboundView5, topTagUrl, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.tvAttention, attentionDrawable);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCircleTimeText, createAt);
            TextViewBindingAdapter.setText(this.tvGift, giftCountText);
            TextViewBindingAdapter.setText(this.tvLocation, location);
            this.tvLocation.setVisibility(locationVisibility);
            ViewBindingAdapter.setBackground(this.tvSexAge, sexAgeBackground);
            TextViewBindingAdapter.setDrawableStart(this.tvSexAge, sexAgeIcon);
            // Passes the raw thumbs-up count with the fixed arguments 2 and true.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvThumb, thumbsup, 2, true);
            TextViewBindingAdapter.setText(this.tvTopic, topicText);
            this.tvTopic.setVisibility(topicVisibility);
            TextViewBindingAdapter.setText(this.tvVoiceTime, voiceTimeText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
