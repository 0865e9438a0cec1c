/*
 * Binds a MagicIndicator to a ViewPager or a ViewPager2: the pager's page-change events are passed
 * to the indicator, which passes them to its navigator.
 */
package com.bravatro.yuliao.ui.widget.magicindicator;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    /**
     * Each call adds one more listener and never removes one, so binding the same pager twice
     * sends every event to the indicator twice.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // The anonymous listener keeps a reference to magicIndicator for as long as it stays
        // registered on the pager; nothing here unregisters it.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Arguments go through unchanged, so the indicator sees the pager's own position,
                // fraction and pixel offset.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Same forwarding for ViewPager2, through registerOnPageChangeCallback; each call again adds a
     * callback without removing an earlier one.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
