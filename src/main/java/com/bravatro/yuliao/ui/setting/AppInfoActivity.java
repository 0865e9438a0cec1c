/*
 * Builds a one-off diagnostics report when the screen opens and lets the user copy it. init
 * formats each fact through its own string resource and joins them with newlines into the text
 * view. The copy button reads that view's text back, so the clipboard gets exactly what is shown.
 */
package com.bravatro.yuliao.ui.setting;

import android.os.Build;
import android.view.View;

import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityAppInfoBinding;

@ActLayoutRes(R.layout.activity_app_info)
public class AppInfoActivity extends BaseVmActivity<ActivityAppInfoBinding, BaseViewModel> {

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initNewTitleBar("应用诊断", true, false);
        // The report is a snapshot taken once in init, so the time and network state are not
        // refreshed while the screen stays open. Version name and code are fixed literals here,
        // unlike LabDetailActivity, which reads them from PackageManager, so they change only when
        // this line is edited.
        StringBuilder sb = new StringBuilder()
                .append(getString(R.string.str_time_info, TimeUtils.getCurrentTimeStr())).append("\n")
                .append(getString(R.string.str_uid_info, UserModel.get().getCacheLoginUserInfo() == null
                        ? "" : UserModel.get().getCacheLoginUserInfo().getErbanNo())).append("\n")
                .append(getString(R.string.str_app_name, getString(R.string.app_name))).append("\n")
                .append(getString(R.string.str_app_version, "1.3.4")).append("\n")
                .append(getString(R.string.str_app_version_code, String.valueOf(134))).append("\n")
                .append(getString(R.string.str_phone_brand, Build.BRAND, Build.MODEL)).append("\n")
                .append(getString(R.string.str_system_version, String.valueOf(Build.VERSION.SDK_INT))).append("\n")
                .append(getString(R.string.str_can_network, NetworkUtils.isNetworkAvailable(this)?"已联网":"未联网")).append("\n")
                .append(getString(R.string.str_network_type, NetworkUtils.getNetworkTypeName(this)));
        mBinding.tvAppInfo.setText(sb.toString());
        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the displayed text at click time rather than rebuilding it, so the copied
                // report keeps the time the screen was opened.
                ClipboardUtil.copyToClipboard(AppInfoActivity.this, mBinding.tvAppInfo.getText().toString());
            }
        });

    }
}
