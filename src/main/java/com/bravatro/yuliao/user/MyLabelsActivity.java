/*
 * Lets the user edit one kind of personal label, either hobbies (HOBBY_TYPE) or personality labels
 * (LABEL_TYPE), chosen by the "labelType" extra passed to start. init loads the user's labels
 * through MyLabelsVm, drops empty entries, and gives the adapter both the list and the ids that
 * are already selected. As the user toggles items, the adapter calls onSelectChange, which keeps
 * selectedLabels up to date. The "保存" action then sends those ids as a comma-joined string.
 */
package com.bravatro.yuliao.user;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.bean.LabelBean;
import com.bravatro.xchat_android_core.user.bean.LabelsInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.databinding.ActivityMyLabelsBinding;
import com.bravatro.yuliao.user.adapter.PersonalLabelsAdapter;
import com.bravatro.yuliao.user.viewmodel.MyLabelsVm;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Feature : 个人标签
 */
@ActLayoutRes(R.layout.activity_my_labels)
public class MyLabelsActivity extends BaseVmActivity<ActivityMyLabelsBinding, MyLabelsVm> implements PersonalLabelsAdapter.OnLabelItemSelectChangeListener {
    public static final int HOBBY_TYPE = 1;   //兴趣爱好
    public static final int LABEL_TYPE = 2;   //个性标签
    private int labelType;
    /**
     * Starts empty on every init and is filled only through onSelectChange callbacks, not by the
     * ids loaded from the server.
     */
    private List<LabelBean> selectedLabels;   //已选标签

    /**
     * Opens the page for a result with the given requestCode. The labelType extra it sets is read
     * back in init.
     */
    public static void start(Activity context, int requestCode, int labelType) {
        Intent intent = new Intent(context, MyLabelsActivity.class);
        intent.putExtra("labelType", labelType);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected MyLabelsVm creatModel() {
        return new MyLabelsVm();
    }

    @Override
    protected void init() {
        // Any labelType other than 1 or 2 leaves the title unset, but the page still loads and
        // saves with that type.
        labelType = getIntent().getExtras().getInt("labelType");
        selectedLabels = new ArrayList<>();
        if (labelType == HOBBY_TYPE) {
            initTitleBar("兴趣爱好");
        } else if (labelType == LABEL_TYPE) {
            initTitleBar("个性标签");
        }
        mTitleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                uploadClickEvent("hobby","save");
                saveLabels();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvLabelsContainer.setLayoutManager(layoutManager);
        // Each row is built from item_label_list, and the adapter is given labelType so it knows
        // which kind of label it shows.
        PersonalLabelsAdapter adapter = new PersonalLabelsAdapter(R.layout.item_label_list, 59, labelType);
        adapter.setEmptyView(getEmptyView(mBinding.rvLabelsContainer));
        adapter.setListener(this);
        mBinding.rvLabelsContainer.setAdapter(adapter);
        getViewModel().requestUserLabelsInfo(AuthModel.get().getCurrentUid(), labelType)
                .subscribe(new Consumer<LabelsInfo>() {
                    @Override
                    public void accept(LabelsInfo labelsInfo) throws Exception {
                        // Type 1 (HOBBY_TYPE) preselects the hobby ids; every other type
                        // preselects the personality ids.
                        if (labelType == HOBBY_TYPE) {
                            adapter.setSelectedIds(labelsInfo.getHobbyLabelIds());
                        } else {
                            adapter.setSelectedIds(labelsInfo.getPersonLabelIds());
                        }
                        List<LabelBean> userLabels = labelsInfo.getUserLabels();
                        if (ListUtils.isListEmpty(userLabels)) {
                            adapter.setNewData(new ArrayList<>());
                        } else {
                            // Removes entries for which LabelBean.isEmpty is true through the
                            // iterator, so the list is not changed under a running loop.
                            Iterator<LabelBean> iterator = userLabels.iterator();
                            while (iterator.hasNext()) {
                                LabelBean labelsBean = iterator.next();
                                if (LabelBean.isEmpty(labelsBean)) {
                                    iterator.remove();
                                }
                            }
                            adapter.setNewData(userLabels);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A load failure is shown only as a toast of the error message; the
                        // adapter then keeps its empty view.
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                });
    }

    private void saveLabels() {
        // At most 10 labels: a selection of 11 or more is rejected with a toast and nothing is
        // sent.
        if (selectedLabels.size() > 10) {
            SingleToastUtil.showToast("标签不能超过10个");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the ids with commas and no trailing comma, so ids 3, 7 and 9 become "3,7,9". An
        // empty selection sends an empty string.
        for (int i = 0; i < selectedLabels.size(); i++) {
            stringBuilder.append(selectedLabels.get(i).getId());
            if (i != selectedLabels.size() - 1) {
                stringBuilder.append(",");
            }
        }
        // Success and failure each show a toast. bindToDestroy ends the
        // subscription when the activity is destroyed.
        getViewModel().requestSaveLabels(AuthModel.get().getCurrentUid(), labelType, stringBuilder.toString())
                .compose(bindToDestroy())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        SingleToastUtil.showToast("保存成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public String getBusinessModule() {
        return "home_page";
    }

    @Override
    public void onSelectChange(LabelBean bean, boolean isSelect) {
        if (isSelect) {
            if (!selectedLabels.contains(bean)) {
                selectedLabels.add(bean);
            }
        } else {
            selectedLabels.remove(bean);
        }
    }

    private View getEmptyView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, viewGroup, false);
        TextView tvNoData = view.findViewById(R.id.no_data_text);
        tvNoData.setText("无内容");
        return view;
    }
}
