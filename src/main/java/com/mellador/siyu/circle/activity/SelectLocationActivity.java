/*
 * Full-screen page anchored to the bottom that hands a location choice back to the caller through
 * setResult and then finishes. Back returns RESULT_CANCELED, tapping the current location returns
 * its name with latitude and longitude, and the "don't show" option returns the fixed
 * NO_LOCATION_TEXT. Callers read the outcome through the three public extra keys.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.databinding.ActivitySelectLocationBinding;

/**
 * 位置选择页面
 */
@ActLayoutRes(R.layout.activity_select_location)
public class SelectLocationActivity extends BaseActivity {
    /**
     * Result extra keys; LATITUDE and LONGITUDE are only filled when the current location is
     * chosen.
     */
    public static final String LOCATION_NAME = "location_name";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    /**
     * Returned as LOCATION_NAME when the user hides the location, with no coordinates, so callers
     * must not expect latitude or longitude with it.
     */
    public static final String NO_LOCATION_TEXT = "你在哪里";

    private ActivitySelectLocationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, or the request fails.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            //去除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Fills the screen, and the bottom gravity set next anchors the layout to the lower
            // edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            //设置布局停靠在底部
            window.setGravity(Gravity.BOTTOM);
        }
        // The binding is kept so onClick can read the curLocation view's text and tags.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_location);
        mBinding.setVariable(BR.click, this);
        requestLocation();
    }

    private void requestLocation() {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.fl_back:
                // An empty intent is sent with the cancel result so the caller gets no extras.
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.cur_location:
                // Returns only when the view has text; its tag_lat and tag_lon tags must then hold
                // Double values, because the casts unbox them and fail on null or other types.
                if (!TextUtils.isEmpty(mBinding.curLocation.getText())) {
                    intent.putExtra(LOCATION_NAME, mBinding.curLocation.getText());
                    intent.putExtra(LATITUDE, (double) mBinding.curLocation.getTag(R.id.tag_lat));
                    intent.putExtra(LONGITUDE, (double) mBinding.curLocation.getTag(R.id.tag_lon));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.dont_show_location:
                //不显示位置
                intent.putExtra(LOCATION_NAME, NO_LOCATION_TEXT);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
