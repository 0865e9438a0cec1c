/*
 * Declares the view handles and the funRoomInfo variable for the item_tk_party layout, and
 * provides the usual ways to obtain a binding for it. Callers either inflate the layout through
 * one of the inflate overloads or attach to an already inflated view with bind. Either way a
 * concrete subclass fills these fields, since this class is abstract. Callers then push a
 * FunRoomInfo in with setFunRoomInfo, which that subclass must implement, and read it back with
 * getFunRoomInfo.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.VImageView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Base type for the item_tk_party binding: it holds the located views and the model, and leaves
 * the binding logic to a subclass.
 */
public abstract class ItemTkPartyBinding extends ViewDataBinding {

    /**
     * Each public view field is final and set exactly once in the constructor, so callers can
     * reach any view directly, including views no data expression touches.
     */
    public final ConstraintLayout clHomePk;

    public final ConstraintLayout clNormal;

    public final ConstraintLayout clRoomMics;

    public final ShapeableImageView imgAvatar;

    public final ImageView imgTag;

    public final ImageView ivAngelMark;

    public final VImageView ivAvatar1;

    public final VImageView ivAvatar2;

    public final VImageView ivAvatar3;

    public final VImageView ivAvatar4;

    public final RvSVGAImageView ivGiftRedpack;

    public final RvSVGAImageView ivGiftRedpackFm;

    public final RvSVGAImageView ivHomePartyPkSvga;

    public final ImageView ivHourRankFirst;

    public final ImageView ivMyGuardian;

    public final RvSVGAImageView ivPkSvga;

    public final ImageView ivPkTag;

    public final RvSVGAImageView ivRoomPking;

    public final RvSVGAImageView ivRoomPkingFm;

    public final ImageView ivTag;

    public final ImageView leftPkLive;

    public final View leftView;

    public final ImageView live;

    public final LinearLayout llPkChairFemale;

    public final LinearLayout llPkChairMale;

    public final LinearLayout llPkLeftRoomOnline;

    public final LinearLayout llPkRightRoomOnline;

    public final LinearLayout llRoomOnline;

    public final ImageView pkImgLeftTag;

    public final ImageView pkImgRightTag;

    public final ShapeableImageView pkLeftAvatar;

    public final ShapeableImageView pkRightAvatar;

    public final ImageView rightPkLive;

    public final View rightView;

    public final TextView tvLeftNick;

    public final TextView tvMicNone;

    public final TextView tvNick;

    public final TextView tvPkLeftTitle;

    public final TextView tvPkLeftroomOnline;

    public final TextView tvPkRightTitle;

    public final TextView tvPkRightroomOnline;

    public final TextView tvRightNick;

    public final TextView tvRoomOnline;

    public final TextView tvTitle;

    public final View vBg;

    /**
     * Pager view from the external bannerview library, exposed like the other views.
     */
    public final BannerViewPager vpRoomMics;

    @Bindable
    protected FunRoomInfo mFunRoomInfo;

    /**
     * Only stores what it is given: every view must already have been located by the subclass, and
     * a null argument leaves the matching field null. _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected ItemTkPartyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHomePk, ConstraintLayout clNormal, ConstraintLayout clRoomMics
        , ShapeableImageView imgAvatar, ImageView imgTag, ImageView ivAngelMark, VImageView ivAvatar1
        , VImageView ivAvatar2, VImageView ivAvatar3, VImageView ivAvatar4
        , RvSVGAImageView ivGiftRedpack, RvSVGAImageView ivGiftRedpackFm
        , RvSVGAImageView ivHomePartyPkSvga, ImageView ivHourRankFirst, ImageView ivMyGuardian
        , RvSVGAImageView ivPkSvga, ImageView ivPkTag, RvSVGAImageView ivRoomPking
        , RvSVGAImageView ivRoomPkingFm, ImageView ivTag, ImageView leftPkLive, View leftView
        , ImageView live, LinearLayout llPkChairFemale, LinearLayout llPkChairMale
        , LinearLayout llPkLeftRoomOnline, LinearLayout llPkRightRoomOnline
        , LinearLayout llRoomOnline, ImageView pkImgLeftTag, ImageView pkImgRightTag
        , ShapeableImageView pkLeftAvatar, ShapeableImageView pkRightAvatar, ImageView rightPkLive
        , View rightView, TextView tvLeftNick, TextView tvMicNone, TextView tvNick
        , TextView tvPkLeftTitle, TextView tvPkLeftroomOnline, TextView tvPkRightTitle
        , TextView tvPkRightroomOnline, TextView tvRightNick, TextView tvRoomOnline
        , TextView tvTitle, View vBg, BannerViewPager vpRoomMics) {
        // The base class must be initialised first, because the view fields are final and are
        // assigned only after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHomePk = clHomePk;
        this.clNormal = clNormal;
        this.clRoomMics = clRoomMics;
        this.imgAvatar = imgAvatar;
        this.imgTag = imgTag;
        this.ivAngelMark = ivAngelMark;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivAvatar4 = ivAvatar4;
        this.ivGiftRedpack = ivGiftRedpack;
        this.ivGiftRedpackFm = ivGiftRedpackFm;
        this.ivHomePartyPkSvga = ivHomePartyPkSvga;
        this.ivHourRankFirst = ivHourRankFirst;
        this.ivMyGuardian = ivMyGuardian;
        this.ivPkSvga = ivPkSvga;
        this.ivPkTag = ivPkTag;
        this.ivRoomPking = ivRoomPking;
        this.ivRoomPkingFm = ivRoomPkingFm;
        this.ivTag = ivTag;
        this.leftPkLive = leftPkLive;
        this.leftView = leftView;
        this.live = live;
        this.llPkChairFemale = llPkChairFemale;
        this.llPkChairMale = llPkChairMale;
        this.llPkLeftRoomOnline = llPkLeftRoomOnline;
        this.llPkRightRoomOnline = llPkRightRoomOnline;
        this.llRoomOnline = llRoomOnline;
        this.pkImgLeftTag = pkImgLeftTag;
        this.pkImgRightTag = pkImgRightTag;
        this.pkLeftAvatar = pkLeftAvatar;
        this.pkRightAvatar = pkRightAvatar;
        this.rightPkLive = rightPkLive;
        this.rightView = rightView;
        this.tvLeftNick = tvLeftNick;
        this.tvMicNone = tvMicNone;
        this.tvNick = tvNick;
        this.tvPkLeftTitle = tvPkLeftTitle;
        this.tvPkLeftroomOnline = tvPkLeftroomOnline;
        this.tvPkRightTitle = tvPkRightTitle;
        this.tvPkRightroomOnline = tvPkRightroomOnline;
        this.tvRightNick = tvRightNick;
        this.tvRoomOnline = tvRoomOnline;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vpRoomMics = vpRoomMics;
    }

    /**
     * Implementations are expected to store the model in mFunRoomInfo and schedule a rebind.
     */
    public abstract void setFunRoomInfo(@Nullable FunRoomInfo funRoomInfo);
    /**
     * Returns null until a model has been set.
     */
    public @Nullable FunRoomInfo getFunRoomInfo() {
        return mFunRoomInfo;
    }

    /**
     * Uses the default component held by DataBindingUtil. With attachToRoot true the inflated tree
     * is added to root; otherwise root only supplies layout parameters.
     */
    public static ItemTkPartyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTkPartyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id passed here selects the binding class that inflateInternal creates for the
        // inflated tree.
        return ViewDataBinding.<ItemTkPartyBinding>inflateInternal(inflater, R.layout.item_tk_party, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's layout parameters from a parent are not resolved and
     * nothing is attached.
     */
    public static ItemTkPartyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTkPartyBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the parented overload with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemTkPartyBinding>inflateInternal(inflater, R.layout.item_tk_party, null, false, component);
    }
    /**
     * The view must come from item_tk_party; the default component is supplied as in inflate.
     */
    public static ItemTkPartyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTkPartyBinding bind(View view, Object component) {
        // The layout id decides which binding class is produced for the view, and the result is
        // then cast to this type.
        return (ItemTkPartyBinding)bind(component, view, R.layout.item_tk_party);
    }
}
