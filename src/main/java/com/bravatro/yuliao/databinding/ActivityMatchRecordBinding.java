/*
 * Declares the view fields of the match-record screen's data binding, plus static factories that
 * inflate or bind the activity_match_record layout. The fields are final and are set once through
 * the protected constructor, which the Impl subclass calls with views taken from its bindings
 * array. The non-deprecated factories fill in DataBindingUtil's default component and hand off to
 * the deprecated overloads, which call ViewDataBinding's inflateInternal or bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityMatchRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvConditionName;
    @NonNull
    public final TextView tvStatisticsCount;
    @NonNull
    public final TextView tvStatisticsTime;
    @NonNull
    public final View vStatistics;
    @NonNull
    public final LinearLayoutCompat vgCondition;

    /**
     * _localFieldCount tells the base class how many observable fields this binding watches; the
     * subclass passes 0.
     */
    protected ActivityMatchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivArrow
        , RecyclerView recyclerView
        , SmartRefreshLayout swipeRefresh
        , TextView textView17
        , TextView textView18
        , TitleBar titleBar
        , TextView tvConditionName
        , TextView tvStatisticsCount
        , TextView tvStatisticsTime
        , View vStatistics
        , LinearLayoutCompat vgCondition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.titleBar = titleBar;
        this.tvConditionName = tvConditionName;
        this.tvStatisticsCount = tvStatisticsCount;
        this.tvStatisticsTime = tvStatisticsTime;
        this.vStatistics = vStatistics;
        this.vgCondition = vgCondition;
    }

    @NonNull
    public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, the same as the four-argument overload with null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.activity_match_record being an
        // ActivityMatchRecordBinding.
        return (ActivityMatchRecordBinding)inflateInternal(inflater, R.layout.activity_match_record, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMatchRecordBinding)inflateInternal(inflater, R.layout.activity_match_record, null, false, component);
    }
    @NonNull
    public static ActivityMatchRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMatchRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating one; the view must be the
        // root of activity_match_record for the cast to hold.
        return (ActivityMatchRecordBinding)bind(component, view, R.layout.activity_match_record);
    }
}
