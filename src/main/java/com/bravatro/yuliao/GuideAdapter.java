/*
 * Feeds a ViewPager from an in-memory list of ImageViews, which starts with three blank views
 * built from the given Context. The pager reads the count from the list and adds the view at a
 * position in instantiateItem. It matches that view back by identity and removes it in
 * destroyItem. addItem appends further pages to the same list.
 */
package com.bravatro.yuliao;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends PagerAdapter {
    /**
     * Each entry serves both as the page view and as the key object handed back to the pager.
     */
    private List<ImageView> mData = new ArrayList<ImageView>();

    public GuideAdapter(Context context) {
        initData(context);
    }

    public List<ImageView> getData() {
        return mData;
    }

    public void addItem(ImageView imageView) {
        mData.add(imageView);
    }

    private void initData(Context context) {
        ImageView imageView1 = new ImageView(context);
        mData.add(imageView1);
        ImageView imageView2 = new ImageView(context);
        mData.add(imageView2);
        ImageView imageView3 = new ImageView(context);
        mData.add(imageView3);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so an identity check is enough
        // to match them.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // position must lie in 0..size-1, or get throws. The same instance is added and returned,
        // which keeps the view and its key identical.
        container.addView(mData.get(position));
        return mData.get(position);
    }


}
