/*
 * Collects settings for accepting orders into the shared PublishVm: pricing type, price, duration,
 * validity time and trade type. Trade-type labels come from getTag, and any previously chosen
 * tradType is re-selected. Pop-up menus and DiyPriceTimeDialog write formatted strings into the
 * view-model's observable fields. Saving only validates those fields and finishes, leaving the
 * values in the view-model. Backing out calls clearOrder first.
 */
package com.mellador.siyu.circle.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.bravatro.xchat_android_core.circle.bean.OrderTagBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityReciveOrderBinding;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.DiyPriceTimeDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_recive_order)
public class ReciveOrderActivity extends BaseVmActivity<ActivityReciveOrderBinding, PublishVm> {
    /**
     * Label texts in server order, so a label's index here matches its position in labelsView.
     */
    private List<String> labels = new ArrayList<>();


    @Override
    protected PublishVm creatModel() {
        // Uses the instance from PublishVm.get() rather than a new one. This lets the order fields
        // outlive this screen.
        return PublishVm.get();
    }

    @Override
    protected void init() {
        initTitleBar("接单");
        mBinding.titleBar.setLeftClickListener(v -> {
            onBackPressed();
        });
        getViewModel().getTag().subscribe(new Consumer<List<OrderTagBean>>() {
            @Override
            public void accept(List<OrderTagBean> orderTagBeans) throws Exception {
                for (OrderTagBean bean : orderTagBeans) {
                    labels.add(bean.getName());
                    mBinding.labelsView.setLabels(labels);
                    // Restores the earlier selection when the stored trade type matches one of the
                    // loaded labels.
                    if (!TextUtils.isEmpty(getViewModel().tradType.get()) && labels.contains(getViewModel().tradType.get())) {
                        mBinding.labelsView.setSelects(new int[]{labels.indexOf(getViewModel().tradType.get())});
                    }
                }

            }
        });

        mBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                mBinding.labelsView.setSelects(new int[]{position});
                // The clicked label's data is its text, which is stored as the trade type.
                getViewModel().tradType.set((String) data);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fl_order:

                List<ButtonItem> buttonItems = new ArrayList<>();
                ButtonItem b1 = new ButtonItem("定价", () -> {
                    getViewModel().orderType.set("定价");
                    mBinding.flPrice.setVisibility(View.VISIBLE);
                });
                ButtonItem b2 = new ButtonItem("免费", () -> {
                    // A free order forces the price to "0星币" and hides the price row. The price
                    // check on save is skipped for this type.
                    getViewModel().orderPrice.set("0星币");
                    getViewModel().orderType.set("免费");
                    mBinding.flPrice.setVisibility(View.GONE);
                });
                buttonItems.add(b1);
                buttonItems.add(b2);
                getDialogManager().showCommonPopupDialog(buttonItems);

                break;
            case R.id.fl_price:
                showDiyDialog(1);

                break;
            case R.id.fl_play_time:
                showDiyDialog(2);

                break;
            case R.id.fl_valid_time:

                List<ButtonItem> buttonItems2 = new ArrayList<>();
                ButtonItem b3 = createButton("5min");
                ButtonItem b4 = createButton("10min");
                ButtonItem b5 = createButton("15min");
                ButtonItem b6 = createButton("30min");
                buttonItems2.add(b3);
                buttonItems2.add(b4);
                buttonItems2.add(b5);
                buttonItems2.add(b6);
                getDialogManager().showCommonPopupDialog(buttonItems2);

                break;
            case R.id.tv_save:
                // Checks run in a fixed order and stop at the first missing field with its own
                // toast. The price is required only when the type is not "免费".
                if (TextUtils.isEmpty(getViewModel().orderType.get())) {
                    toast("请选择定价类型");
                    return;
                } else if (!getViewModel().orderType.get().equals("免费") && TextUtils.isEmpty(getViewModel().orderPrice.get())) {
                    toast("请输入价格");
                    return;
                } else if (TextUtils.isEmpty(getViewModel().playTime.get())) {
                    toast("请输入接单时长");
                    return;
                } else if (TextUtils.isEmpty(getViewModel().validTime.get())) {
                    toast("请选择有效时长");
                    return;
                } else if (TextUtils.isEmpty(getViewModel().tradType.get())) {
                    toast("请选择交易类型");
                    return;
                }
                // clearOrder is not called here, so the entered values remain in the view-model
                // after a successful save.
                finish();
                break;


        }
    }

    @Override
    public void onBackPressed() {
        // Clears the order before leaving so a cancelled edit leaves no values behind. The title
        // bar's back button also routes here.
        getViewModel().clearOrder();
        super.onBackPressed();
    }

    private ButtonItem createButton(String text) {
        // Stores the number without its unit: "15min" becomes "15". playTime, by contrast, keeps
        // its "min" suffix.
        return new ButtonItem(text, () -> getViewModel().validTime.set(text.replace("min", "")));

    }

    /**
     * Type 1 edits the price and any other type edits the play time. For example, a value of 30
     * becomes "30星币" or "30min".
     */
    private void showDiyDialog(int type) {
        DiyPriceTimeDialog recordTipDialog = new DiyPriceTimeDialog(ReciveOrderActivity.this, type);
        recordTipDialog.setOnCLickListner(value -> {
            if (type == 1) {
                getViewModel().orderPrice.set(value + "星币");
            } else {
                getViewModel().playTime.set(value + "min");
            }
        });
        recordTipDialog.openDialog();
    }
}
