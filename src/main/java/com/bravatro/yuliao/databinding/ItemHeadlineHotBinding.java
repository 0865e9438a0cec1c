/*
 * Abstract data-binding base for the item_headline_hot layout. It holds four child views and a
 * bindable FunHeadlinesInfo, and offers static inflate and bind factories. The factories delegate
 * to the data binding runtime, which returns the concrete subclass for this layout id. The setter
 * is abstract, so whether setting the info updates any view depends entirely on the subclass.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public abstract class ItemHeadlineHotBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avAvatar;

    @NonNull
    public final TagsView tagsView1;

    @NonNull
    public final TagsView tagsView2;

    @NonNull
    public final TextView tvContent;

    /**
     * Backing field for getHeadLinesInfo. It is written only by the subclass setter.
     */
    @Bindable
    protected FunHeadlinesInfo mHeadLinesInfo;

    protected ItemHeadlineHotBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AvatarView avAvatar
            , TagsView tagsView1
            , TagsView tagsView2
            , TextView tvContent
    ) {
        // The local field count tells the base how many observable sub-fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.avAvatar = avAvatar;
        this.tagsView1 = tagsView1;
        this.tagsView2 = tagsView2;
        this.tvContent = tvContent;
    }

    public abstract void setHeadLinesInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo HeadLinesInfo);

    @Nullable
    public com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo getHeadLinesInfo() {
        return mHeadLinesInfo;
    }

    @NonNull
    public static ItemHeadlineHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemHeadlineHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, and the cast relies on this layout id mapping
        // to a subclass of this type.
        return (ItemHeadlineHotBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bravatro.yuliao.R.layout.item_headline_hot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHeadlineHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeadlineHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return (ItemHeadlineHotBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bravatro.yuliao.R.layout.item_headline_hot, null, false, bindingComponent);
    }

    public static ItemHeadlineHotBinding bind(@NonNull View view) {
        // The view must come from item_headline_hot. bind looks it up by this layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeadlineHotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view already inflated from this layout instead of inflating a new one.
        return (ItemHeadlineHotBinding)bind(bindingComponent, view, com.bravatro.yuliao.R.layout.item_headline_hot);
    }
}
