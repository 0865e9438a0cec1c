/*
 * Lets the user choose one of two genders (ids 1 and 2) from a list and returns the choice to the
 * caller. start opens the page for a result and passes the current gender, which init reads into
 * mCheckedId before building the two entries and the adapter. Taps on a row and changes to a
 * checkbox both update mCheckedId and push it into the adapter. The Save action asks for
 * confirmation; on OK it returns mCheckedId under GENDER with RESULT_OK, and on cancel the page
 * stays open with no result set.
 */
package com.bravatro.yuliao.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.user.bean.GenderInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityGenderUpdateBinding;
import com.bravatro.yuliao.ui.widget.DividerItemDecoration;

import java.util.ArrayList;

/**
 * 性别修改页面
 */
@ActLayoutRes(R.layout.activity_gender_update)
public class GenderUpdateActivity extends BaseVmActivity<ActivityGenderUpdateBinding, BaseViewModel> {

    private ArrayList<GenderInfo> mData = new ArrayList<>();
    private GenderUpdateAdapter mAdapter;
    //当前选中的性别Id
    private int mCheckedId;

    //性别
    public static final String GENDER = "gender";

    public static void start(Activity activity, int requestCode, int gender) {
        Intent intent = new Intent(activity, GenderUpdateActivity.class);
        intent.putExtra(GENDER, gender);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("性别");
        // Defaults to 0 when the extra is missing; 0 matches neither entry, so no row starts
        // checked.
        mCheckedId = getIntent().getIntExtra(GENDER, 0);
        initData();
        initAdapter();
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setActionTextColor(getResources().getColor(R.color.color_FF5C9D));
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                getDialogManager().showOkCancelDialog("性别只能修改一次哦，你确定要修改吗？", true, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent();
                        // Returns the current selection, which is 0 if nothing was chosen or -1 if
                        // the user unchecked the checked box.
                        intent.putExtra(GENDER, mCheckedId);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    private void initData() {
        GenderInfo boy = new GenderInfo();
        boy.setName("男");
        boy.setId(1);
        GenderInfo girl = new GenderInfo();
        girl.setName("女");
        girl.setId(2);

        mData.add(boy);
        mData.add(girl);
    }

    private void initAdapter() {
        // Reuses an adapter that is already attached, so a second call does not add listeners and
        // a divider decoration twice.
        mAdapter = (GenderUpdateAdapter) mBinding.recyclerView.getAdapter();
        if (mAdapter == null) {
            mAdapter = new GenderUpdateAdapter();
            //item点击监听
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Tapping a row selects it by its id, not by its position.
                mCheckedId = mData.get(position).getId();
                updateSeeAdapter();
            });
            //checkbox点击监听
            mAdapter.setOnGenderCheckListener((isCheck, id, name) -> {
                mCheckedId = id;
                updateSeeAdapter();
            });

            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 1, R.color.line_color));
            mBinding.recyclerView.setAdapter(mAdapter);

        }
        // Sets the data, then pushes the selected id so that the correct box is checked on the
        // first draw.
        mAdapter.setNewData(mData);
        updateSeeAdapter();
    }

    private void updateSeeAdapter() {
        mAdapter.setCheckedId(mCheckedId);
        // A full refresh is needed because the previously checked row must also be redrawn
        // unchecked.
        mAdapter.notifyDataSetChanged();
    }
}
