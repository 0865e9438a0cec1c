/*
 * Declares the typed view holder for the activity_new_my_decoration layout. It exposes four views:
 * a MagicIndicator, a TitleBar, a BLTextView and a ViewPager2. It has no bindable variables, so
 * the only state is the set of view references fixed at construction. The static inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.yuliao.ui.widget.title.TitleBar;

public abstract class ActivityNewMyDecorationBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TitleBar titleBarNew;
    @NonNull
    public final BLTextView tvDecorationShop;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only keeps the views that the subclass has already resolved; the views cannot change after
     * construction because the fields are final.
     */
    protected ActivityNewMyDecorationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MagicIndicator magicIndicator, TitleBar titleBarNew,
        BLTextView tvDecorationShop, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.titleBarNew = titleBarNew;
        this.tvDecorationShop = tvDecorationShop;
        this.viewPager = viewPager;
    }

    /**
     * Delegates with the default component; root and attachToRoot decide whether the inflated tree
     * joins a parent.
     */
    @NonNull
    public static ActivityNewMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_new_my_decoration with the given component; inflateInternal creates the
     * binding and returns it typed.
     */
    @NonNull
    @Deprecated
    public static ActivityNewMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewMyDecorationBinding>inflateInternal(inflater, R.layout.activity_new_my_decoration, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityNewMyDecorationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means the caller must add the returned root view to
        // a parent.
        return ViewDataBinding.<ActivityNewMyDecorationBinding>inflateInternal(inflater, R.layout.activity_new_my_decoration, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_new_my_decoration, using the default
     * component.
     */
    public static ActivityNewMyDecorationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast depends on ViewDataBinding.bind producing the binding class registered for this
     * layout id.
     */
    @Deprecated
    public static ActivityNewMyDecorationBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityNewMyDecorationBinding)bind(component, view, R.layout.activity_new_my_decoration);
    }
}
