/*
 * Full-screen viewer of a user's photos: the "photoList" extra (UserPhoto list) in a pager,
 * opened at the "position" extra, with "n/total" above; a tap on a photo closes the viewer.
 */
package com.bravatro.yuliao.ui.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.ArrayList;
import java.util.List;

public class ShowPhotoActivity extends AppCompatActivity {

    /**
     * Starts as an empty list so the adapter and the counter still work, with zero pages and an
     * empty count, when the "photoList" extra is absent or is not a List.
     */
    private List<UserPhoto> mPhotos = new ArrayList<>();
    private TextView mCountView;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo);
        // getSerializableExtra returns a plain Object, so the instanceof check below turns a
        // missing (null) or wrongly typed extra into "no photos" instead of a cast failure.
        Object list = getIntent().getSerializableExtra("photoList");
        if (list instanceof List) {
            mPhotos = new ArrayList<>((List<UserPhoto>) list);
        }
        // Falls back to the first photo when no "position" extra was passed.
        int position = getIntent().getIntExtra("position", 0);
        mCountView = findViewById(R.id.tv_count);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPhotos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are keyed by their own view, because instantiateItem returns the ImageView
                // itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoadUtils.loadImage(container.getContext(), mPhotos.get(index).getPhotoUrl(), imageView);
                // A tap on any photo closes the viewer.
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                // Undoes the addView of instantiateItem, so only the pages the pager keeps alive
                // stay in the container.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showCount(index);
            }
        });
        // Out-of-range positions open the first photo instead: position 5 with 3 photos gives 0,
        // and so does -1.
        int start = position >= 0 && position < mPhotos.size() ? position : 0;
        viewPager.setCurrentItem(start, false);
        // Called directly so the counter shows a value without waiting for a page-change callback,
        // e.g. when start is 0 and the pager is already on page 0.
        showCount(start);
    }

    private void showCount(int index) {
        // index is 0-based, so page index 2 of 5 photos reads "3/5".
        mCountView.setText(mPhotos.isEmpty() ? "" : (index + 1) + "/" + mPhotos.size());
    }
}
