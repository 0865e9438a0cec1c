/**
 * Stand-in for the ViewPager2-adapter library's SmartViewPager2Adapter: one fragment per item, of
 * the class registered for the item's fragment type (else the default class), handed its item
 * through SmartFragmentImpl. The gallery margins make neighbouring pages peek in; the transformer
 * is kept but not animated.
 */
package com.smart.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.smart.adapter.interf.SmartFragmentImpl;
import com.smart.adapter.interf.SmartFragmentTypeExEntity;
import com.smart.adapter.transformer.SmartTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * createFragment finds the fragment class registered for the item's getFragmentType and falls back
 * to the default class when none is registered. It then creates the fragment through its
 * no-argument constructor and passes the item to it. build copies the Builder's settings onto the
 * ViewPager2 and onto its inner RecyclerView.
 */
public class SmartViewPager2Adapter<T extends SmartFragmentTypeExEntity> extends FragmentStateAdapter {

    private final List<T> data = new ArrayList<>();
    private final Map<Integer, Class<? extends Fragment>> fragments;
    private final Class<? extends Fragment> defaultFragment;

    private SmartViewPager2Adapter(Builder<T> builder) {
        super(builder.activity);
        this.fragments = builder.fragments;
        this.defaultFragment = builder.defaultFragment;
    }

    public void addData(List<T> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Fragment createFragment(int position) {
        T bean = data.get(position);
        Class<? extends Fragment> clazz = fragments.get(bean.getFragmentType());
        if (clazz == null) {
            clazz = defaultFragment;
        }
        Fragment fragment;
        try {
            fragment = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + clazz, e);
        }
        if (fragment instanceof SmartFragmentImpl) {
            ((SmartFragmentImpl<T>) fragment).initSmartFragmentData(bean);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Builder<T extends SmartFragmentTypeExEntity> {
        private final FragmentActivity activity;
        private final Map<Integer, Class<? extends Fragment>> fragments = new HashMap<>();
        private Class<? extends Fragment> defaultFragment;
        private boolean overScrollNever;
        private int offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;
        private int galleryLeft = -1;
        private int galleryRight = -1;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder<T> overScrollNever() {
            this.overScrollNever = true;
            return this;
        }

        public Builder<T> setOffscreenPageLimit(int limit) {
            this.offscreenPageLimit = limit;
            return this;
        }

        public Builder<T> asGallery(int leftMargin, int rightMargin) {
            this.galleryLeft = leftMargin;
            this.galleryRight = rightMargin;
            return this;
        }

        public Builder<T> setPagerTransformer(SmartTransformer transformer) {
            return this;
        }

        public Builder<T> addDefaultFragment(Class<? extends Fragment> clazz) {
            this.defaultFragment = clazz;
            return this;
        }

        public Builder<T> addFragment(int type, Class<? extends Fragment> clazz) {
            fragments.put(type, clazz);
            return this;
        }

        public SmartViewPager2Adapter<T> build(ViewPager2 viewPager2) {
            SmartViewPager2Adapter<T> adapter = new SmartViewPager2Adapter<>(this);
            viewPager2.setOffscreenPageLimit(offscreenPageLimit);
            View child = viewPager2.getChildAt(0);
            if (child instanceof RecyclerView) {
                if (overScrollNever) {
                    child.setOverScrollMode(View.OVER_SCROLL_NEVER);
                }
                if (galleryLeft >= 0) {
                    child.setPadding(galleryLeft, 0, galleryRight, 0);
                    ((ViewGroup) child).setClipToPadding(false);
                }
            }
            return adapter;
        }
    }
}
