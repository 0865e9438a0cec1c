/*
 * Shows two room lists, a seen tab and a followed tab, in a ViewPager2 whose swiping is disabled,
 * so pages change only through the header clicks. A click stores the index in the view model's
 * currentItem and moves the pager. Each page selection then uploads a tracking click under the
 * same module and page names that this screen reports.
 */
package com.bravatro.yuliao.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivitySeenAttentionBinding;
import com.bravatro.yuliao.home.fragment.AttentionHomeFragment;
import com.bravatro.yuliao.home.fragment.SeenHomeFragment;
import com.bravatro.yuliao.home.viewmodel.AttentionSeenVM;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_seen_attention)
public class AttentionHomeActivity extends BaseVmActivity<ActivitySeenAttentionBinding, AttentionSeenVM> implements View.OnClickListener {


    public static void start(Context context) {
        Intent intent = new Intent(context, AttentionHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected AttentionSeenVM creatModel() {
        return new AttentionSeenVM();
    }

    @Override
    protected void init() {
        getBinding().setClick(this);

        // Both fragments are built once here, and the adapter hands back these same instances.
        // Position 0 is always SeenHomeFragment and position 1 is always AttentionHomeFragment.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SeenHomeFragment());
        fragments.add(new AttentionHomeFragment());
        getBinding().viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        getBinding().viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 reports tab_view_room; any other position, here only 1, reports
                // tab_collect_room.
                if (position == 0){
                    UploadPointUtils.uploadClick("m_business",
                            "my_f_room", "tab_view_room");
                }else {
                    UploadPointUtils.uploadClick("m_business",
                            "my_f_room", "tab_collect_room");
                }
            }
        });

        // With swiping off, onClick is the only way to move between tabs, which keeps the view
        // model's currentItem in step with the pager.
        getBinding().viewpager.setUserInputEnabled(false);


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_room_seen:
                // The view model is set first so the bound tab state and the pager agree. A real
                // change of page then triggers the tracking upload registered above.
                getViewModel().getCurrentItem().set(0);
                getBinding().viewpager.setCurrentItem(0);
                break;
            case R.id.tv_room_attention:
                getViewModel().getCurrentItem().set(1);
                getBinding().viewpager.setCurrentItem(1);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public String getBusinessModule() {
        return "m_business";
    }

    @Override
    public String getPageName() {
        return "my_f_room";
    }
}
