/*
 * Shows a tabbed screen for picking videos, with the tab list fetched from AddVideoVm. When the
 * tabs arrive, one AddVideoFragment is built per tab and a CommonNavigator indicator is bound to
 * the ViewPager. Tapping a tab (through onTabItemSelect) or swiping (through ViewPagerHelper)
 * keeps the indicator and the pager in step. The title bar's upload action opens a web page, the
 * search field opens SearchVideoActivity, and any RESULT_OK that comes back closes this screen.
 */
package com.bravatro.yuliao.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.adapter.AddVideoIndicatorAdapter;
import com.bravatro.yuliao.avroom.fragment.AddVideoFragment;
import com.bravatro.yuliao.avroom.viewmodel.AddVideoVm;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.ActivityAddVideoBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.utils.ColorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 添加视频
 */
@ActLayoutRes(R.layout.activity_add_video)
public class AddVideoActivity extends BaseVmActivity<ActivityAddVideoBinding, AddVideoVm> implements
        AddVideoIndicatorAdapter.OnTabItemSelectListener {

    /**
     * A null context is ignored rather than failing when the Intent is built.
     */
    public static void start(Activity context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected AddVideoVm creatModel() {
        return new AddVideoVm();
    }

    @Override
    protected void init() {
        initTitleBar("添加视频");
        mBinding.titleBar.setTitleColor(Color.WHITE);
        mBinding.titleBar.setLeftImageResource(R.drawable.common_ic_return_w);
        // Posted to the title bar's message queue, so this background color is applied after init
        // has returned rather than partway through the title bar setup.
        mBinding.titleBar.post(() -> mBinding.titleBar.setBackgroundColor(ColorUtils.getColor(R.color.color_2f172a)));
        mBinding.titleBar.setActionTextColor(ColorUtils.getColor(R.color.color_FF5C9D));
        mBinding.titleBar.addAction(new TitleBar.Action() {

            @Override
            public String getText() {
                return "上传";
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public void performAction(View view) {
                // The upload action opens the shared web view on the UP_VIDEO address instead of a
                // native screen.
                CommonWebViewActivity.start(AddVideoActivity.this, XChatConstants.UP_VIDEO);
            }
        });
        List<Fragment> listFragment = new ArrayList<>();
        // Tab name i and fragment i are filled in the same loop, so indicator position i always
        // points at page i. For three tabs, roomList and listFragment both hold three entries in
        // the same order.
        getViewModel().getVideoTab().subscribe(videoTabInfos -> {
            String[] roomList = new String[videoTabInfos.size()];
            for (int i = 0; i < videoTabInfos.size(); i++) {
                roomList[i] = videoTabInfos.get(i).getName();
                listFragment.add(AddVideoFragment.newInstance(videoTabInfos.get(i)));
            }
            CommonNavigator mCommonNavigator = new CommonNavigator(AddVideoActivity.this);
            AddVideoIndicatorAdapter commonNavigatorAdapter = new AddVideoIndicatorAdapter(Arrays.asList(roomList));
            commonNavigatorAdapter.setOnTabItemSelectListener(this);
            mCommonNavigator.setSkimOver(true);
            mCommonNavigator.setTitleAlignBottom(true);
            mCommonNavigator.setLeftPadding(ScreenUtils.dp2px(2));
            mCommonNavigator.setRightPadding(ScreenUtils.dp2px(2));
            mCommonNavigator.setAdapter(commonNavigatorAdapter);
            mBinding.miRoomIndicator.setNavigator(mCommonNavigator);
            ViewPagerHelper.bind(mBinding.miRoomIndicator, mBinding.viewpager);
            // The pager titles come from the same roomList as the indicator, so both show the same
            // names.
            mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), listFragment, roomList));
            // The limit equals the tab count, so with 5 tabs all 5 fragments stay alive while
            // switching instead of being recreated.
            mBinding.viewpager.setOffscreenPageLimit(listFragment.size());
        });
        mBinding.tvSearch.setOnClickListener(v -> {
            SearchVideoActivity.start(AddVideoActivity.this);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so an OK result from any screen started for a result
        // closes this one.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onTabItemSelect(int position) {
        // AddVideoIndicatorAdapter calls this when a tab is tapped, and the tab index is used
        // directly as the pager position.
        getBinding().viewpager.setCurrentItem(position);
    }
}
