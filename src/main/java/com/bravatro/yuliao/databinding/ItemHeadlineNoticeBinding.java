/*
 * Abstract data-binding base for the item_headline_notice layout. It holds eleven child views
 * (avatars, head-wear images, nicknames, gift and action texts) and a bindable FunHeadlinesInfo.
 * Static inflate and bind factories delegate to the data binding runtime, which picks the concrete
 * subclass for this layout id. The abstract setter lets the subclass decide how a new info value
 * reaches the views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemHeadlineNoticeBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivHeadWear;

    @NonNull
    public final ImageView ivLive;

    @NonNull
    public final ImageView ivMid;

    @NonNull
    public final CircleImageView ivRecieveAvatar;

    @NonNull
    public final ImageView ivRecieveHeadWear;

    @NonNull
    public final TextView tvGiftIncome;

    @NonNull
    public final TextView tvGoto;

    @NonNull
    public final TextView tvReiveveNick;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSendNick;

    /**
     * Backing field for getHeadLinesInfo. It is written only by the subclass setter.
     */
    @Bindable
    protected FunHeadlinesInfo mHeadLinesInfo;

    protected ItemHeadlineNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView ivAvatar
            , ImageView ivHeadWear
            , ImageView ivLive
            , ImageView ivMid
            , CircleImageView ivRecieveAvatar
            , ImageView ivRecieveHeadWear
            , TextView tvGiftIncome
            , TextView tvGoto
            , TextView tvReiveveNick
            , TextView tvSend
            , TextView tvSendNick
    ) {
        // The constructor parameters are views that were already looked up. This class only stores
        // them and does no lookup of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivHeadWear = ivHeadWear;
        this.ivLive = ivLive;
        this.ivMid = ivMid;
        this.ivRecieveAvatar = ivRecieveAvatar;
        this.ivRecieveHeadWear = ivRecieveHeadWear;
        this.tvGiftIncome = tvGiftIncome;
        this.tvGoto = tvGoto;
        this.tvReiveveNick = tvReiveveNick;
        this.tvSend = tvSend;
        this.tvSendNick = tvSendNick;
    }

    public abstract void setHeadLinesInfo(@Nullable FunHeadlinesInfo HeadLinesInfo);

    @Nullable
    public FunHeadlinesInfo getHeadLinesInfo() {
        return mHeadLinesInfo;
    }

    @NonNull
    public static ItemHeadlineNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemHeadlineNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the runtime mapping item_headline_notice to a subclass of this type.
        return (ItemHeadlineNoticeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_headline_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHeadlineNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeadlineNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return (ItemHeadlineNoticeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_headline_notice, null, false, bindingComponent);
    }

    public static ItemHeadlineNoticeBinding bind(@NonNull View view) {
        // The view must already be inflated from item_headline_notice.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeadlineNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by this layout id for a view that has already been inflated.
        return (ItemHeadlineNoticeBinding)bind(bindingComponent, view, R.layout.item_headline_notice);
    }
}
