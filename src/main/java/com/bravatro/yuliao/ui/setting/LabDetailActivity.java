/*
 * Shows three copyable facts about the installed package: version name, version code and the
 * interface signing key from BasicConfig. The pairs feed a BaseAdapter over item_lab_detail, whose
 * tv_content child is registered for clicks. A click is routed to onClick, which copies that
 * TextView's text and confirms with a toast.
 */
package com.bravatro.yuliao.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.VmProviders;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.databinding.ActivityLabDetailBinding;
import com.bravatro.yuliao.ui.setting.viewmodel.LabDetailViewModel;
import com.bravatro.yuliao.ui.widget.recyclerview.decoration.ColorItemDecoration;

import java.util.Arrays;
import java.util.List;

@ActLayoutRes(R.layout.activity_lab_detail)
public class LabDetailActivity extends BaseVmActivity<ActivityLabDetailBinding, LabDetailViewModel> {

    @Override
    protected LabDetailViewModel creatModel() {
        return VmProviders.of(this).get(LabDetailViewModel.class);
    }

    @Override
    protected void init() {
        initTitleBar("包详情信息");

        // Both values keep the placeholder if the package lookup throws, so the list always has
        // three rows.
        String versionName = "暂无";
        String versionCode = "暂无";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            // The integer code is turned into text so every pair shares the String, String type.
            versionCode = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        List<Pair<String, String>> dataSource = Arrays.asList(
                Pair.create("app版本", versionName),
                Pair.create("app版本号", versionCode),
                Pair.create("接口签名", BasicConfig.INSTANCE.getParamsKey())
        );

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider coloured divider_light, with 2 dp converted to pixels as its size
        // argument.
        getBinding().recyclerView.addItemDecoration(new ColorItemDecoration(
                ContextCompat.getColor(getApplicationContext(), R.color.divider_light), 0,
                ScreenUtils.dp2px(2), false));

        // 74: data binding variable id of the item layout
        BaseAdapter<Pair<String, String>> adapter = new BaseAdapter<>(R.layout.item_lab_detail,
                74, new int[]{R.id.tv_content});

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked child to the activity's onClick, so only children whose ids
                // were registered above reach the copy logic.
                onClick(view);
            }
        });
        adapter.setNewData(dataSource);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Any TextView passed in gets copied, not only tv_content; other views are left to
        // super.onClick alone.
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            ClipboardUtil.clipboardCopyText(this, text);
            toast("已经复制到剪切板");
        }

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LabDetailActivity.class));
    }
}
