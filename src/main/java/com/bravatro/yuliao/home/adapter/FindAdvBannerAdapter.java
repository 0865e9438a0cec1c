/*
 * Supplies pages of a rollviewpager StaticPagerAdapter from an ObservableList, inflating
 * item_find_adv with data binding for each position. The constructor registers a callback on the
 * list, so any change to the list triggers a full notifyDataSetChanged. The callback holds the
 * adapter only through a WeakReference; once the adapter is collected, each callback returns
 * without doing anything. create() hands out a factory that builds a new adapter on each call.
 */
package com.bravatro.yuliao.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;

import java.lang.ref.WeakReference;

/**
 * 发现福利适配器
 */
public class FindAdvBannerAdapter<T> extends StaticPagerAdapter {

    private Context context;
    private ObservableList<T> bannerInfoList;

    /**
     * The returned factory builds a separate adapter, with its own list callback, on every create
     * call.
     */
    public static <T> FindAdvBannerAdapterFactory create() {
        return new FindAdvBannerAdapterFactory<T>() {
            @Override
            public FindAdvBannerAdapter<T> create(Context context, ObservableList<T> bannerInfoList) {
                return new FindAdvBannerAdapter<T>(context, bannerInfoList);
            }
        };
    }

    public FindAdvBannerAdapter(Context context, ObservableList<T> bannerInfoList) {
        this.context = context;
        this.bannerInfoList = bannerInfoList;
        // The list must not be null here, because the callback is registered on it straight away.
        this.bannerInfoList.addOnListChangedCallback(new FindAdvBannerAdapter.WeakReferenceOnListChangedCallback<>(this));
    }

    @Override
    public View getView(ViewGroup container, int position) {
        T bannerInfo = bannerInfoList.get(position);
        // A new binding is inflated for every call; attachToParent is false because the pager adds
        // the returned root itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_find_adv, container, false);
        // 112 is the generated binding variable id for the banner item
        binding.setVariable(BR.viewmodel, bannerInfo);
        // Applies the bound value right away, so the view is filled before the pager receives it.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public int getCount() {
        // The page count always follows the list's current size.
        return bannerInfoList == null ? 0 : bannerInfoList.size();
    }

    private static class WeakReferenceOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

        final WeakReference<FindAdvBannerAdapter<T>> adapterRef;

        public WeakReferenceOnListChangedCallback(FindAdvBannerAdapter<T> adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        /**
         * Each callback ignores range positions and counts and redraws all pages, provided the
         * adapter is still reachable.
         */
        @Override
        public void onChanged(ObservableList<T> sender) {
            FindAdvBannerAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            FindAdvBannerAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            FindAdvBannerAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            FindAdvBannerAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            FindAdvBannerAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Lets callers receive a construction step for adapters of a given type without calling the
     * constructor directly.
     */
    public interface FindAdvBannerAdapterFactory<T> {
        FindAdvBannerAdapter<T> create(Context context, ObservableList<T> bannerInfoList);
    }
}
