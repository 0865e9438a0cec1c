/*
 * Data-binding adapter that lets a layout give a Banner an adapter built by a factory from an
 * observable list, plus an optional play delay and animation duration.
 */
package com.bravatro.yuliao.bindadapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;

import com.bravatro.yuliao.home.adapter.FindAdvBannerAdapter;
import com.bravatro.yuliao.ui.widget.Banner;

public class BindingAdapterForBanner {


    /**
     * 为以下的 Banner 设置 adapter, 当数据改变的时候, 会更新 UI
     * 使用数据绑定
     */


    /**
     * 此为找发现中的 adapter
     *
     * @param mAdvInfoList ObservableList / ObservableArrayList 都在监听的范围之内
     */
    @BindingAdapter(value = {"adapter", "data", "banner_delay", "animation_durtion"}, requireAll = false)
    public static <T> void setBannerAdapter(final Banner banner, final FindAdvBannerAdapter.FindAdvBannerAdapterFactory<T> fac,
                                            final ObservableList<T> mAdvInfoList, int banner_delay, int animation_durtion) {

        // The factory receives the banner's context and the list, so a new adapter is created each
        // time any bound attribute changes.
        banner.setAdapter(fac.create(banner.getContext(), mAdvInfoList));

        // Because requireAll is false, unset ints arrive as 0, and values of 0 or below keep the
        // banner's own settings.
        if (banner_delay > 0) {
            banner.setPlayDelay(banner_delay);
        }
        if (animation_durtion > 0) {
            banner.setAnimationDurtion(animation_durtion);
        }
    }
}
