/*
 * Shows two visitor lists as tabs in a view pager, one fragment for each direction of profile
 * viewing. The launch type decides which tab is selected first.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.ActivityVisitorBinding;
import com.bravatro.yuliao.ui.im.visitor.VisitorListFragment;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_visitor)
public class VisitorListActivity extends BaseVmActivity<ActivityVisitorBinding, BaseViewModel> {
    /**
     * Tab titles in pager order. They must match the order in which init adds the fragments.
     */
    private final String[] titles = {"谁看过我", "我看过谁"};
    private final List<Fragment> fragments = new ArrayList<>();

    public static final String TAG = "VisitorListActivity";

    public static final int TYPE_PROACTIVE = 1;//主动查看

    public static final int TYPE_PASSIVE = 2;//被动查看

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, VisitorListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        // Defaults to 0 when the extra is absent, which leaves the first tab selected.
        int type = getIntent().getIntExtra("type", 0);
        initNewTitleBar(getString(R.string.visitor), true, false);
        // Index 0 holds the TYPE_PASSIVE list and index 1 holds the TYPE_PROACTIVE list, matching
        // the titles array.
        fragments.add(VisitorListFragment.newInstance(TYPE_PASSIVE));
        fragments.add(VisitorListFragment.newInstance(TYPE_PROACTIVE));

        getBinding().vpVisitor.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().tabLayout.setViewPager(getBinding().vpVisitor,titles);

        // Only a type of 1, which equals TYPE_PROACTIVE, switches to the second tab. Any other
        // value, TYPE_PASSIVE included, stays on the first tab.
        if (type == TYPE_PROACTIVE) {
            getBinding().vpVisitor.setCurrentItem(1);
        }
    }
}
