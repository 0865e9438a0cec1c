/*
 * Binds one moment's data (a MeCircleBean) to the views of a feed item: text, voice bar, topic,
 * location, like and comment counts, the author's name tags and a follow button. setDynamicInfo
 * stores the bean and sets a dirty bit, which schedules a rebind. executeBindings then takes and
 * clears the dirty bits under the object lock and reads every needed value from the bean with null
 * checks. It picks the branch-dependent values (visibilities, texts, drawables, colors) and pushes
 * them all to the views in one pass. The constructor resolves the view array once and starts the
 * first bind by calling invalidateAll.
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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

/**
 * The concrete binding for the item layout; the view fields it fills through the super constructor
 * are declared in ItemDynamicBinding.
 */
public class ItemDynamicBindingImpl extends ItemDynamicBinding  {

    /**
     * Null because the layout embeds no included layouts, so mapBindings has no include sections
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; these views are only looked up and never
     * written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 18 to 63, which is why the constructor asks mapBindings for
        // 64 slots; slots 0 to 17 hold the root and the views the constructor clears tags on.
        sViewsWithIds.put(R.id.cl_item_dynamic, 18);
        sViewsWithIds.put(R.id.ll_dynamic_time, 19);
        sViewsWithIds.put(R.id.tv_create_year, 20);
        sViewsWithIds.put(R.id.tv_create_day, 21);
        sViewsWithIds.put(R.id.tv_create_date, 22);
        sViewsWithIds.put(R.id.ll_dynamic_info, 23);
        sViewsWithIds.put(R.id.ll_avatar, 24);
        sViewsWithIds.put(R.id.fl_avatar, 25);
        sViewsWithIds.put(R.id.avatar_view, 26);
        sViewsWithIds.put(R.id.ll_user_info, 27);
        sViewsWithIds.put(R.id.expand, 28);
        sViewsWithIds.put(R.id.expand_collapse, 29);
        sViewsWithIds.put(R.id.voice_bg, 30);
        sViewsWithIds.put(R.id.voice_icon, 31);
        sViewsWithIds.put(R.id.fl_ctrl, 32);
        sViewsWithIds.put(R.id.iv_voice_play, 33);
        sViewsWithIds.put(R.id.iv_voice_pause, 34);
        sViewsWithIds.put(R.id.audio_bar, 35);
        sViewsWithIds.put(R.id.recycler_view, 36);
        sViewsWithIds.put(R.id.ivSinglePic, 37);
        sViewsWithIds.put(R.id.video_cover, 38);
        sViewsWithIds.put(R.id.iv_play_video, 39);
        sViewsWithIds.put(R.id.vg_follow, 40);
        sViewsWithIds.put(R.id.svga_follow_anim, 41);
        sViewsWithIds.put(R.id.v_follow, 42);
        sViewsWithIds.put(R.id.ll_order, 43);
        sViewsWithIds.put(R.id.tv_time, 44);
        sViewsWithIds.put(R.id.layout_like, 45);
        sViewsWithIds.put(R.id.iv_like1, 46);
        sViewsWithIds.put(R.id.iv_like2, 47);
        sViewsWithIds.put(R.id.iv_like3, 48);
        sViewsWithIds.put(R.id.tv_like_amount, 49);
        sViewsWithIds.put(R.id.vp_extra_info, 50);
        sViewsWithIds.put(R.id.layout_comment, 51);
        sViewsWithIds.put(R.id.tv_comment_text1, 52);
        sViewsWithIds.put(R.id.tv_comment_img1, 53);
        sViewsWithIds.put(R.id.tv_comment_text2, 54);
        sViewsWithIds.put(R.id.tv_comment_img2, 55);
        sViewsWithIds.put(R.id.fl_comment, 56);
        sViewsWithIds.put(R.id.fl_thumb, 57);
        sViewsWithIds.put(R.id.fl_gift, 58);
        sViewsWithIds.put(R.id.iv_share, 59);
        sViewsWithIds.put(R.id.fl_state, 60);
        sViewsWithIds.put(R.id.iv_state, 61);
        sViewsWithIds.put(R.id.tv_state, 62);
        sViewsWithIds.put(R.id.iv_more, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two TagsView rows take the author's gender, VIP logo and nick (slot 2) and the level,
     * name-plate and badge URLs (slot 3).
     */
    @NonNull
    private final com.bravatro.yuliao.ui.widget.TagsView mboundView2;
    @NonNull
    private final com.bravatro.yuliao.ui.widget.TagsView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;

    /**
     * Walks the inflated hierarchy once into a 64-slot array, then hands that array to the private
     * constructor, which reads views out of it by slot index.
     */
    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the observable local field count, which matches onFieldChange never
     * reacting to anything.
     */
    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellador.siyu.circle.widget.AudioBar) bindings[35]
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.mellador.siyu.circle.widget.ExpandableTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.FrameLayout) bindings[57]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[46]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[47]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[48]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[59]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (android.widget.ImageView) bindings[61]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[27]
            , (com.mellador.siyu.circle.widget.CanClickRecyclerView) bindings[36]
            , (com.bravatro.yuliao.ui.im.view.SVGAImageViewNotAutoClear) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (com.bravatro.yuliao.common.widget.HtmlTextView) bindings[52]
            , (com.bravatro.yuliao.common.widget.HtmlTextView) bindings[54]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Chronometer) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[38]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[50]
            );
        // Clearing the tags removes the binding markers left in the layout, so these views carry
        // no stray tags once bound.
        this.clVoiceBar.setTag(null);
        this.cvItemVideo.setTag(null);
        this.expandableText.setTag(null);
        this.ivSvga.setTag(null);
        // Views with no public field are kept privately as mboundView fields, named after their
        // slot number.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.bravatro.yuliao.ui.widget.TagsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravatro.yuliao.ui.widget.TagsView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAttention.setTag(null);
        this.tvCircleTimeText.setTag(null);
        this.tvGift.setTag(null);
        this.tvLocation.setTag(null);
        this.tvThumb.setTag(null);
        this.tvTopic.setTag(null);
        this.tvVoiceTime.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Sets dirty bit 0x2 so the first executeBindings takes the full-bind path even before any
        // bean is set.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2 (full rebind) and schedules a rebind; bit 0x2 is enough
     * because every update step checks the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags against the swap-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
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
     * Accepts only variable id 28, the same id setDynamicInfo notifies; any other id is left unset
     * and reported as false, so callers can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a MeCircleBean makes the cast throw ClassCastException.
        if (28 == variableId) {
            setDynamicInfo((MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored outside the lock; only the dirty bit update is locked, so executeBindings
     * always sees the bit after the field is set.
     */
    @Override
    public void setDynamicInfo(@Nullable MeCircleBean DynamicInfo) {
        // A null bean is allowed; executeBindings then binds the default values (empty text,
        // hidden voice bar, unfollowed button).
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 28 and then schedules the rebind; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * The binding observes no fields of the bean, so changes inside an already-set bean do not
     * trigger a rebind; callers must call setDynamicInfo again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the actual binding: it takes a snapshot of the dirty bits, collects values, chooses
     * branches by recording extra bits in the local dirtyFlags, then writes to the views only if
     * bit 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setDynamicInfo arriving during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one consistent bean even if the field is
        // replaced meanwhile.
        MeCircleBean dynamicInfo = mDynamicInfo;
        String dynamicInfoSound = null;
        List<TopicArgs> dynamicInfoTopicShowVos = null;
        long dynamicInfoGiftVal = 0;
        int dynamicInfoSoundDuration = 0;
        int dynamicInfoIsThumbsup = 0;
        UserInfo dynamicInfoMe = null;
        String dynamicInfoReceOrder = null;
        String dynamicInfoOrderTag = null;
        long dynamicInfoCreateAt = 0;
        CircleCard dynamicInfoMomentCardVO = null;
        long dynamicInfoThumbsup = 0;
        long dynamicInfoCommentCount = 0;
        String dynamicInfoText = null;
        MomentLocationInfo dynamicInfoMomentLocationInfo = null;
        int dynamicInfoMeGender = 0;
        UserVipInfo dynamicInfoMeUserVipInfo = null;
        UserNamePlateInfo dynamicInfoMeUserNamePlate = null;
        UserLevelVo dynamicInfoMeUserLevelVo = null;
        int dynamicInfoMeIsLike = 0;
        String dynamicInfoMeNick = null;
        String dynamicInfoMomentLocationInfoLocation = null;
        String dynamicInfoMeUserVipInfoLogo = null;
        String dynamicInfoMeUserLevelVoToffUrl = null;
        String dynamicInfoMeUserLevelVoCharmUrl = null;
        String dynamicInfoMeUserLevelVoWealthUrl = null;
        boolean soundEmpty = false;
        boolean topicShowVosEmpty = false;
        boolean notThumbsup = false;
        boolean noComment = false;
        boolean meIsLiked = false;
        boolean locationEmpty = false;
        String giftCountText = null;
        String voiceTimeText = null;
        Drawable thumbsupDrawable = null;
        int voiceBarVisibility = 0;
        boolean hasSound = false;
        int topicVisibility = 0;
        int attentionTextColor = 0;
        boolean attentionClickable = false;
        String attentionText = null;
        Drawable attentionBackground = null;
        int locationVisibility = 0;
        TopicArgs dynamicInfoTopicShowVosGet0 = null;
        String dynamicInfoTopicShowVosGet0Text = null;
        String commentText = null;
        String topicText = null;

        // Mask 0x3 covers both the new-bean bit (0x1) and the full-rebind bit (0x2); every derived
        // value is computed only in this block.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every local keeps its default (null, 0 or false), and the lines
                // below turn those defaults into empty or hidden views.
                if (dynamicInfo != null) {
                    dynamicInfoSound = dynamicInfo.getSound();
                    dynamicInfoTopicShowVos = dynamicInfo.getTopicShowVos();
                    dynamicInfoGiftVal = dynamicInfo.getGiftVal();
                    dynamicInfoSoundDuration = dynamicInfo.getSoundDuration();
                    dynamicInfoIsThumbsup = dynamicInfo.getIsThumbsup();
                    dynamicInfoMe = dynamicInfo.getMe();
                    dynamicInfoReceOrder = dynamicInfo.getReceOrder();
                    dynamicInfoOrderTag = dynamicInfo.getOrderTag();
                    dynamicInfoCreateAt = dynamicInfo.getCreateAt();
                    dynamicInfoMomentCardVO = dynamicInfo.getMomentCardVO();
                    dynamicInfoThumbsup = dynamicInfo.getThumbsup();
                    dynamicInfoCommentCount = dynamicInfo.getCommentCount();
                    dynamicInfoText = dynamicInfo.getText();
                    dynamicInfoMomentLocationInfo = dynamicInfo.getMomentLocationInfo();
                }

                // TextUtils.isEmpty treats both null and an empty string as empty, so a missing
                // sound URL hides the voice bar.
                soundEmpty = TextUtils.isEmpty(dynamicInfoSound);
                // This result controls whether the first topic is read later; the list is accessed
                // only when it is not empty.
                topicShowVosEmpty = ListUtils.isListEmpty(dynamicInfoTopicShowVos);
                // The formatting of the gift value is done entirely by
                // StringUtils.formatCirclePlazaGiftCount.
                giftCountText = StringUtils.formatCirclePlazaGiftCount(dynamicInfoGiftVal);
                // sound duration is in seconds, ms2MS takes milliseconds
                int dynamicInfoSoundDurationMs = dynamicInfoSoundDuration * 1000;
                // Only 0 counts as not thumbed up; any other value, 1 or otherwise, shows the
                // ic_circle_liked drawable.
                notThumbsup = dynamicInfoIsThumbsup == 0;
                // A count of 0 or a negative count both display the "comment" string instead of a
                // number; for example, 0 shows R.string.comment and 5 shows "5".
                noComment = dynamicInfoCommentCount <= 0;
            // The bits OR-ed here and below record which branch was chosen; they live only in the
            // local dirtyFlags, because mDirtyFlags was already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(soundEmpty) {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(topicShowVosEmpty) {
                        dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notThumbsup) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(noComment) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // Author fields stay at their defaults when getMe() is null, so the name rows are
                // bound with null text and gender 0.
                if (dynamicInfoMe != null) {
                    dynamicInfoMeGender = dynamicInfoMe.getGender();
                    dynamicInfoMeUserVipInfo = dynamicInfoMe.getUserVipInfo();
                    dynamicInfoMeUserNamePlate = dynamicInfoMe.getUserNamePlate();
                    dynamicInfoMeUserLevelVo = dynamicInfoMe.getUserLevelVo();
                    dynamicInfoMeIsLike = dynamicInfoMe.getIsLike();
                    dynamicInfoMeNick = dynamicInfoMe.getNick();
                }
                if (dynamicInfoMomentLocationInfo != null) {
                    dynamicInfoMomentLocationInfoLocation = dynamicInfoMomentLocationInfo.getLocation();
                }

                // For example, a null sound sets soundEmpty true, so clVoiceBar becomes GONE,
                // hasSound is false and the voice time is built from 0 ms.
                voiceBarVisibility = soundEmpty ? View.GONE : View.VISIBLE;
                hasSound = !soundEmpty;
                topicVisibility = topicShowVosEmpty ? View.GONE : View.VISIBLE;
                // The duration is converted to milliseconds above because ms2MS expects
                // milliseconds; for example, 75 seconds becomes 75000.
                voiceTimeText = TimeUtils.ms2MS(dynamicInfoSoundDurationMs);
                // Resolving through AppCompatResources with the ImageView's context loads the
                // drawable in that view's theme.
                thumbsupDrawable = AppCompatResources.getDrawable(mboundView15.getContext(), notThumbsup ? R.drawable.ic_circle_like_2 : R.drawable.ic_circle_liked);
                // Only exactly 1 counts as followed; 0, 2 or any other value leaves the follow
                // button in its active state.
                meIsLiked = dynamicInfoMeIsLike == 1;
                locationEmpty = TextUtils.isEmpty(dynamicInfoMomentLocationInfoLocation);
            // Sets either 0x80, 0x200 and 0x20000 (followed) or 0x40, 0x100 and 0x10000 (not
            // followed), one bit per follow-button property that depends on the choice.
            if((dirtyFlags & 0x3L) != 0) {
                if(meIsLiked) {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(locationEmpty) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The VIP logo is fetched only when VIP info exists; otherwise null is passed to
                // setVip.
                dynamicInfoMeUserVipInfoLogo = dynamicInfoMeUserVipInfo != null ? dynamicInfoMeUserVipInfo.getLogo() : null;
                if (dynamicInfoMeUserLevelVo != null) {
                    dynamicInfoMeUserLevelVoToffUrl = dynamicInfoMeUserLevelVo.getToffUrl();
                    dynamicInfoMeUserLevelVoCharmUrl = dynamicInfoMeUserLevelVo.getCharmUrl();
                    dynamicInfoMeUserLevelVoWealthUrl = dynamicInfoMeUserLevelVo.getWealthUrl();
                }

                // A followed author gets a grey, non-clickable button with the "had attention"
                // label on a filled background; otherwise the app color, a stroked background and
                // a clickable "attention" label.
                attentionTextColor = getColorFromResource(tvAttention, meIsLiked ? R.color.color_8c8c8c : R.color.appColor);
                attentionClickable = !meIsLiked;
                attentionText = tvAttention.getResources().getString(meIsLiked ? R.string.label_had_attention : R.string.label_attention);
                attentionBackground = AppCompatResources.getDrawable(tvAttention.getContext(), meIsLiked ? R.drawable.shape_f5f5f5_radius_12 : R.drawable.shape_stroke_1_app_color_radius_12);
                // A null or empty location string hides tvLocation; the text is still set, to that
                // null or empty value.
                locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
        }
        // Bit 0x40000 is set only when topicShowVosEmpty was false, so get(0) runs only on a list
        // already judged non-empty.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (dynamicInfoTopicShowVos != null) {
                    dynamicInfoTopicShowVosGet0 = dynamicInfoTopicShowVos.get(0);
                }
                if (dynamicInfoTopicShowVosGet0 != null) {
                    dynamicInfoTopicShowVosGet0Text = dynamicInfoTopicShowVosGet0.getText();
                }
        }
        // Bit 0x4000 is set only when the comment count is above 0, so the number is formatted
        // only then.
        if ((dirtyFlags & 0x4000L) != 0) {
                commentText = String.valueOf(dynamicInfoCommentCount);
        }
        // This overrides commentText with the localized label when there are no comments;
        // topicText stays null for an empty list, which pairs with tvTopic being GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (noComment) {
                    commentText = mboundView14.getResources().getString(R.string.comment);
                }
                // With a non-empty list whose first element is null, topicText stays null while
                // tvTopic is still shown.
                topicText = !topicShowVosEmpty ? dynamicInfoTopicShowVosGet0Text : null;
        } else {
                commentText = null;
                topicText = null;
        }
        // All view writes happen here in a single pass; nothing is written when neither 0x1 nor
        // 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clVoiceBar.setVisibility(voiceBarVisibility);
            // The argument is hasSound, computed above as the negation of soundEmpty.
            ViewAdapter.setAvatarUrl(this.cvItemVideo, hasSound);
            TextViewBindingAdapter.setText(this.expandableText, dynamicInfoText);
            ViewAdapter.loadCircleCard(this.ivSvga, dynamicInfoMomentCardVO);
            TextViewBindingAdapter.setText(this.mboundView10, dynamicInfoReceOrder);
            TextViewBindingAdapter.setText(this.mboundView14, commentText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView15, thumbsupDrawable);
            ViewAdapter.setGender(this.mboundView2, dynamicInfoMeGender);
            ViewAdapter.setVip(this.mboundView2, dynamicInfoMeUserVipInfoLogo);
            // The nick is drawn with the color_262626 color at size 14.0f; the color is looked up
            // from resources on every bind.
            ViewAdapter.setUserName(this.mboundView2, dynamicInfoMeNick, getColorFromResource(mboundView2, R.color.color_262626), 14.0f);
            ViewAdapter.setCharm(this.mboundView3, dynamicInfoMeUserLevelVoCharmUrl);
            ViewAdapter.setConsortium(this.mboundView3, dynamicInfoMeUserLevelVoToffUrl);
            ViewAdapter.setNamePlate(this.mboundView3, dynamicInfoMeUserNamePlate);
            ViewAdapter.setWealth(this.mboundView3, dynamicInfoMeUserLevelVoWealthUrl);
            TextViewBindingAdapter.setText(this.mboundView9, dynamicInfoOrderTag);
            ViewBindingAdapter.setBackground(this.tvAttention, attentionBackground);
            // Clickability is set together with the style, so a followed author's button never
            // receives taps after a rebind.
            this.tvAttention.setClickable(attentionClickable);
            TextViewBindingAdapter.setText(this.tvAttention, attentionText);
            this.tvAttention.setTextColor(attentionTextColor);
            // Creation time and thumb count are formatted by the circle ViewAdapter helpers;
            // setLiked gets the fixed arguments 2 and true.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCircleTimeText, dynamicInfoCreateAt);
            TextViewBindingAdapter.setText(this.tvGift, giftCountText);
            TextViewBindingAdapter.setText(this.tvLocation, dynamicInfoMomentLocationInfoLocation);
            this.tvLocation.setVisibility(locationVisibility);
            // The raw thumbs-up count is passed through unformatted; the helper decides how it is
            // shown.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvThumb, dynamicInfoThumbsup, 2, true);
            TextViewBindingAdapter.setText(this.tvTopic, topicText);
            this.tvTopic.setVisibility(topicVisibility);
            TextViewBindingAdapter.setText(this.tvVoiceTime, voiceTimeText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
