/*
 * Shows a swipeable guide in a ViewPager and reveals an enter button only on its last page.
 * Tapping that button clears the first-user preference, opens MainActivity and closes the guide.
 */
package com.bravatro.yuliao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_core.PreferencesUtils;
import com.bravatro.yuliao.base.BaseActivity;

public class UserGuideActivity extends BaseActivity {

    protected static final String TAG = "UserGuide";

    private ViewPager mViewPage;

    private GuideAdapter adapter;

    private ImageView enterHome;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        initView();
    }

    private void initView() {
        mViewPage = findViewById(R.id.view_page);
        enterHome = (ImageView) findViewById(R.id.enter_home);

        adapter = new GuideAdapter(this);
        mViewPage.setAdapter(new GuideAdapter(this));

        mViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The button becomes visible only when the selected index equals the adapter's
                // count minus one, e.g. index 3 of a four-page adapter; swiping back hides it
                // again. Before any page is selected, its visibility is whatever the layout
                // declares.
                if (position == adapter.getCount() - 1) {
                    enterHome.setVisibility(View.VISIBLE);
                } else {
                    enterHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        enterHome.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The flag is written before MainActivity starts, and finish removes the guide from
            // the back stack so Back does not return to it.
            PreferencesUtils.setFristUser(false);
            MainActivity.start(UserGuideActivity.this);
            finish();
         }
        });
    }
}
