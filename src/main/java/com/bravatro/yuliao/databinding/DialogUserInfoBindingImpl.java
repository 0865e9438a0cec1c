/*
 * Fills a user-profile dialog's views from a UserInfo and wires one click listener onto its
 * tappable views. The two setters store their value, set a bit in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits and refreshes only
 * the groups of views whose inputs changed. Bit 0x1 means the listener changed, 0x2 the user, and
 * 0x4 (set by invalidateAll) means everything, so masks 0x5 and 0x6 select the listener and user
 * sections. Higher bits are set inside a single pass to record which branch each null or empty
 * test took, so later steps read nested user fields only when the result will be shown.
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.GuildInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.GeneralGradientTextView;

import java.util.List;

/**
 * Every view reference comes from one array of 61 slots built by mapBindings from the inflated
 * root. Only the four mboundView fields are kept in this class; the rest go to the superclass
 * constructor.
 */
public class DialogUserInfoBindingImpl extends DialogUserInfoBinding  {

    /**
     * No included layouts are mapped, so mapBindings treats this layout as one tree without
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no bound values to fixed array slots 22 to 60, while
     * slots 0 to 21 hold the bound views. A new id added here must take a slot no other view uses
     * and stay below the 61 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.img_personal_bg, 23);
        sViewsWithIds.put(R.id.svg_guest, 24);
        sViewsWithIds.put(R.id.rl_content, 25);
        sViewsWithIds.put(R.id.tv_fan_un_title, 26);
        sViewsWithIds.put(R.id.tv_fan_level, 27);
        sViewsWithIds.put(R.id.rl_attention, 28);
        sViewsWithIds.put(R.id.tv_Star, 29);
        sViewsWithIds.put(R.id.tv_user_id, 30);
        sViewsWithIds.put(R.id.ivStar, 31);
        sViewsWithIds.put(R.id.tv_user_desc, 32);
        sViewsWithIds.put(R.id.ll_medal, 33);
        sViewsWithIds.put(R.id.iv_guest_card_medal, 34);
        sViewsWithIds.put(R.id.iv_medal, 35);
        sViewsWithIds.put(R.id.ll_vx, 36);
        sViewsWithIds.put(R.id.mIvWxNone, 37);
        sViewsWithIds.put(R.id.tv_vx_number, 38);
        sViewsWithIds.put(R.id.layoutSeq, 39);
        sViewsWithIds.put(R.id.ivSeqIcon, 40);
        sViewsWithIds.put(R.id.tvSeqName, 41);
        sViewsWithIds.put(R.id.progressBarSeq, 42);
        sViewsWithIds.put(R.id.tvSongName, 43);
        sViewsWithIds.put(R.id.tv_wealth, 44);
        sViewsWithIds.put(R.id.iv_wealth_Large, 45);
        sViewsWithIds.put(R.id.layout_pro_wealth, 46);
        sViewsWithIds.put(R.id.progress_bar_wealth, 47);
        sViewsWithIds.put(R.id.tv_wealth_value, 48);
        sViewsWithIds.put(R.id.tv_charm, 49);
        sViewsWithIds.put(R.id.iv_charm_Large, 50);
        sViewsWithIds.put(R.id.layout_pro_charm, 51);
        sViewsWithIds.put(R.id.progress_bar_charm, 52);
        sViewsWithIds.put(R.id.tv_charm_value, 53);
        sViewsWithIds.put(R.id.ll_main_item, 54);
        sViewsWithIds.put(R.id.fl_main_btn, 55);
        sViewsWithIds.put(R.id.line_2, 56);
        sViewsWithIds.put(R.id.fl_other_item, 57);
        sViewsWithIds.put(R.id.fl_other, 58);
        sViewsWithIds.put(R.id.line_3, 59);
        sViewsWithIds.put(R.id.fl_mic, 60);
    }
    // views
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final DMTextView mboundView18;
    @NonNull
    private final TextView mboundView20;
    /**
     * Starts with every bit set, and the constructor then narrows it to 0x4 through invalidateAll.
     * It is read and written only inside synchronized(this), so setter calls from other threads
     * don't lose bits.
     */
    private long mDirtyFlags = -1L;

    public DialogUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 61 is the slot count; it must exceed the largest slot used in sViewsWithIds and in
        // the casts below, which is 60.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private DialogUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are watched, which is why
        // onFieldChange has nothing to handle. Each cast must match the view type at that slot in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (AvatarView) bindings[21]
            , (RConstraintLayout) bindings[0]
            , (FlexboxLayout) bindings[55]
            , (LinearLayout) bindings[60]
            , (FlexboxLayout) bindings[58]
            , (FrameLayout) bindings[57]
            , (AppCompatImageView) bindings[1]
            , (SVGAImageView) bindings[23]
            , (AppCompatImageView) bindings[50]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (RvSVGAImageView) bindings[16]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[40]
            , (AppCompatImageView) bindings[12]
            , (ImageView) bindings[31]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[45]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[51]
            , (FrameLayout) bindings[46]
            , (ConstraintLayout) bindings[39]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[59]
            , (LinearLayout) bindings[54]
            , (LinearLayoutCompat) bindings[33]
            , (RLinearLayout) bindings[36]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[37]
            , (ProgressBar) bindings[52]
            , (ProgressBar) bindings[42]
            , (ProgressBar) bindings[47]
            , (RelativeLayout) bindings[28]
            , (ConstraintLayout) bindings[25]
            , (SVGAImageView) bindings[24]
            , (RTextView) bindings[3]
            , (ImageView) bindings[7]
            , (AppCompatTextView) bindings[49]
            , (AppCompatTextView) bindings[53]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[43]
            , (TextView) bindings[29]
            , (ImageView) bindings[8]
            , (TextView) bindings[32]
            , (GeneralGradientTextView) bindings[30]
            , (TextView) bindings[38]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[48]
            , (View) bindings[22]
            );
        // Clears the tag of each view that receives a bound value or the click listener.
        this.avatar.setTag(null);
        this.flContent.setTag(null);
        this.imgGiving.setTag(null);
        this.ivNameplateLevel.setTag(null);
        this.ivPresident.setTag(null);
        this.ivSex.setTag(null);
        this.ivVip.setTag(null);
        this.layoutFanJoin.setTag(null);
        this.layoutFanUnJoin.setTag(null);
        this.layoutSongList.setTag(null);
        this.mClMedal.setTag(null);
        this.mClSong.setTag(null);
        // These four bound views, at slots 14, 15, 18 and 20, have no field in the superclass, so
        // they are kept here.
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (DMTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.tvAt.setTag(null);
        this.tvAttention.setTag(null);
        this.tvFans.setTag(null);
        this.tvName.setTag(null);
        this.tvReport.setTag(null);
        this.tvUnAttention.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets bit 0x4 so the
        // first pass fills every view, listener included, even before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x4 alone already selects
                // both the listener and the user sections.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter after the last pass, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 20 and 109 return false so the caller knows this binding has no such
        // variable. A value of the wrong type at a matching id throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // The field is written before the bit, so a pass that sees the bit also sees the new
        // listener. Only bit 0x1 is set, so the next pass rewires listeners and leaves the user
        // views alone.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // A null user is accepted and blanks or hides the user views. Bit 0x2 makes the next pass
        // recompute every user-derived view, while the listener block runs only if 0x1 or 0x4 is
        // also set.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields were registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works on one listener and one
        // user.
        View.OnClickListener click = mClick;
        UserInfo userInfo = mUserInfo;
        String userInfoAvatar = null;
        Drawable userInfoGenderEq1IvSexDrawable = null;
        String userInfoSongPriceText = null;
        int userInfoGenderEq0ViewGONEViewVISIBLE = 0;
        String medalCountText = null;
        UserNamePlateInfo userInfoUserNamePlate = null;
        String userLevelVoCharmUrl = null;
        int userInfoSendGoldWhiteViewVISIBLEViewGONE = 0;
        boolean userInfoUserNamePlateNotNull = false;
        boolean userInfoRemarkNickEmpty = false;
        String userInfoUserVipInfoLogo = null;
        boolean userInfoNull = false;
        UserVipInfo userInfoUserVipInfo = null;
        String tvFansText = null;
        String userInfoRemarkNick = null;
        HeadWearInfo userInfoUserHeadwear = null;
        String userLevelVoWealthUrl = null;
        String userInfoNick = null;
        String displayName = null;
        boolean userVipInfoNull = false;
        GuildInfo userInfoGuildInfo = null;
        boolean userInfoGuildInfoNull = false;
        boolean vipHidden = false;
        boolean guildHidden = false;
        boolean userVipInfoLogoEmpty = false;
        boolean notGuildLeader = false;
        int ivPresidentVisibility = 0;
        int ivVipVisibility = 0;

        // Runs when the user changed or everything is invalid. With a null user every read below
        // keeps its default: song price 0, fans 0, gender 0, and no plate, VIP, level, medal or
        // headwear data.
        if ((dirtyFlags & 0x6L) != 0) {
                int userInfoSongPrice = 0;
                long userInfoFansNum = 0L;
                int userInfoGender = 0;
                UserLevelVo userInfoUserLevelVo = null;
                UserDetailMedalVo userInfoUserMedal = null;
                boolean userInfoIsSendGoldWhite = false;
                List medalUserMedalVos = null;

                if (userInfo != null) {
                    userInfoSongPrice = userInfo.getSongPrice();
                    userInfoUserNamePlate = userInfo.getUserNamePlate();
                    userInfoFansNum = userInfo.getFansNum();
                    userInfoUserVipInfo = userInfo.getUserVipInfo();
                    userInfoGender = userInfo.getGender();
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    userInfoUserMedal = userInfo.getUserMedal();
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                    userInfoIsSendGoldWhite = userInfo.isSendGoldWhite();
                    userInfoAvatar = userInfo.getAvatar();
                    userInfoRemarkNick = userInfo.getRemarkNick();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if(userInfoIsSendGoldWhite) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // A non-null user sets 0x20 and 0x8000, which later gate the VIP-null test and the
                // guild lookup. A null user sets 0x40 and 0x10000 instead, so those reads are
                // skipped.
                userInfoNull = userInfo == null;
                if((dirtyFlags & 0x6L) != 0) {
                    if(userInfoNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // JavaUtil.transformBigPrice formats the raw price, and a fixed suffix is appended
                // further down.
                String userInfoSongPriceJavaUtilTransformBigPrice = JavaUtil.transformBigPrice(userInfoSongPrice);
                userInfoUserNamePlateNotNull = userInfoUserNamePlate != null;
                // For example, 25 fans gives the fan_num string followed directly by 25, with no
                // separator added here. A null user shows the label followed by 0.
                tvFansText = tvFans.getResources().getString(R.string.fan_num) + userInfoFansNum;

                // Gender 1 picks the male icon and any other value the female icon, while gender 0
                // also hides the icon. For example, gender 2 shows the female icon and gender 0
                // shows nothing.
                boolean userInfoGenderEq1 = userInfoGender == 1;
                boolean userInfoGenderEq0 = userInfoGender == 0;
                userInfoSendGoldWhiteViewVISIBLEViewGONE = ((userInfoIsSendGoldWhite) ? (View.VISIBLE) : (View.GONE));
                userInfoRemarkNickEmpty = TextUtils.isEmpty(userInfoRemarkNick);

                if((dirtyFlags & 0x6L) != 0) {
                    if(userInfoGenderEq1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(userInfoGenderEq0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // the nick is only read when the remark name is empty
                if((dirtyFlags & 0x6L) != 0) {
                    if(userInfoRemarkNickEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Nested objects may be null even for a present user, so each is checked before
                // its getters run; otherwise its results stay null.
                if (userInfoUserVipInfo != null) {
                    userInfoUserVipInfoLogo = userInfoUserVipInfo.getLogo();
                }
                if (userInfoUserLevelVo != null) {
                    userLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                    userLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                }
                if (userInfoUserMedal != null) {
                    medalUserMedalVos = userInfoUserMedal.getUserMedalVos();
                }

                // The suffix is appended even for a null user, so the view still shows the
                // formatted price of 0 with the suffix.
                userInfoSongPriceText = userInfoSongPriceJavaUtilTransformBigPrice + "\u661f\u5e01/\u9996";

                userInfoGenderEq1IvSexDrawable = ((userInfoGenderEq1) ? (AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.tk_ic_circle_male)) : (AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.tk_ic_circle_female)));

                userInfoGenderEq0ViewGONEViewVISIBLE = ((userInfoGenderEq0) ? (View.GONE) : (View.VISIBLE));
                // The count comes from the list returned by getUserMedalVos; when there is no
                // medal object, the list passed here is null.
                medalCountText = String.valueOf(ListUtils.getListSize(medalUserMedalVos));
        }
        // Reached only for a non-null user (bit 0x20), so missing VIP info is what marks the VIP
        // as hidden.
        if ((dirtyFlags & 0x20L) != 0) {
            userVipInfoNull = userInfoUserVipInfo == null;
        }
        // The guild is read from the public field, not a getter, and only for a non-null user.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (userInfo != null) {
                userInfoGuildInfo = userInfo.guildInfo;
            }
            userInfoGuildInfoNull = userInfoGuildInfo == null;
        }
        // Bit 0x1000 was set only when the remark name is null or empty, so getNick is skipped
        // whenever a remark name will be shown.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (userInfo != null) {
                userInfoNick = userInfo.getNick();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null user hides both VIP and guild outright, without testing the nested objects;
            // otherwise the null checks above decide. For example, remark "" with nick "abc" gives
            // displayName "abc", while remark "x" gives "x".
            vipHidden = ((userInfoNull) ? (true) : (userVipInfoNull));
            displayName = ((userInfoRemarkNickEmpty) ? (userInfoNick) : (userInfoRemarkNick));
            guildHidden = ((userInfoNull) ? (true) : (userInfoGuildInfoNull));
            if((dirtyFlags & 0x6L) != 0) {
                // 0x200 (VIP present) allows the logo to be tested next, and 0x80 (guild present)
                // allows the leader flag to be read.
                if(vipHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(guildHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reached only when VIP info exists; a null or empty logo still hides the VIP icon.
        if ((dirtyFlags & 0x200L) != 0) {
            userVipInfoLogoEmpty = TextUtils.isEmpty(userInfoUserVipInfoLogo);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (userInfo != null) {
                userInfoGuildInfo = userInfo.guildInfo;
            }
            // notGuildLeader is true unless the guild info exists and its isLeader is true.
            notGuildLeader = !((userInfoGuildInfo != null) ? (userInfoGuildInfo.isLeader) : (false));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The president icon shows only for a present user with guild info whose isLeader is
            // true. The VIP icon shows only for a present user with VIP info and a non-empty logo.
            // For example, a guild member who isn't leader gets the president icon GONE.
            boolean presidentHidden = ((guildHidden) ? (true) : (notGuildLeader));
            boolean vipIconHidden = ((vipHidden) ? (true) : (userVipInfoLogoEmpty));
            if((dirtyFlags & 0x6L) != 0) {
                if(presidentHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(vipIconHidden) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            ivPresidentVisibility = ((presidentHidden) ? (View.GONE) : (View.VISIBLE));
            ivVipVisibility = ((vipIconHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // All user views are written in one block, so a change to any user field refreshes each of
        // them. Values left null or at their default clear or hide their views.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatar, userInfoAvatar);
            ViewAdapter.setHeadWearAndLive(this.avatar, userInfoUserHeadwear, 0L, 0, 0, 0, 0, null);
            this.imgGiving.setVisibility(userInfoSendGoldWhiteViewVISIBLEViewGONE);
            ViewAdapter.setNamePlate(this.ivNameplateLevel, userInfoUserNamePlate);
            // This call receives only whether a nameplate exists, not the nameplate itself, which
            // setNamePlate above receives.
            ViewAdapter.setAvatarUrl(this.ivNameplateLevel, userInfoUserNamePlateNotNull);
            this.ivPresident.setVisibility(ivPresidentVisibility);
            // The drawable is set even when gender 0 hides the view, so a hidden icon still holds
            // the female drawable.
            ImageViewBindingAdapter.setImageDrawable(this.ivSex, userInfoGenderEq1IvSexDrawable);
            this.ivSex.setVisibility(userInfoGenderEq0ViewGONEViewVISIBLE);
            this.ivVip.setVisibility(ivVipVisibility);
            ViewAdapter.setNomalUrl(this.ivVip, userInfoUserVipInfoLogo, false, null);
            // mboundView14 takes the wealth level image and mboundView15 the charm level image,
            // both from the user's level object.
            ViewAdapter.loadGiftInPanel(this.mboundView14, userLevelVoWealthUrl);
            ViewAdapter.loadGiftInPanel(this.mboundView15, userLevelVoCharmUrl);
            TextViewBindingAdapter.setText(this.mboundView18, medalCountText);
            TextViewBindingAdapter.setText(this.mboundView20, userInfoSongPriceText);
            TextViewBindingAdapter.setText(this.tvFans, tvFansText);
            TextViewBindingAdapter.setText(this.tvName, displayName);
        }
        // Mask 0x5 runs on a listener change or a full invalidate. The same listener goes to every
        // tappable view, so it has to tell them apart by the clicked view. A null listener removes
        // clicks from all of them.
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatar.setOnClickListener(click);
            this.flContent.setOnClickListener(click);
            this.ivPresident.setOnClickListener(click);
            this.ivVip.setOnClickListener(click);
            this.layoutFanJoin.setOnClickListener(click);
            this.layoutFanUnJoin.setOnClickListener(click);
            this.layoutSongList.setOnClickListener(click);
            this.mClMedal.setOnClickListener(click);
            this.mClSong.setOnClickListener(click);
            this.tvAt.setOnClickListener(click);
            this.tvAttention.setOnClickListener(click);
            this.tvReport.setOnClickListener(click);
            this.tvUnAttention.setOnClickListener(click);
        }
    }
}
