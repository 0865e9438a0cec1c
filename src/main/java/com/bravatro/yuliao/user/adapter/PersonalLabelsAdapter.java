/*
 * Renders label groups, where each row is a LabelsView of the group's child labels, styled by
 * label type and pre-selected from an id list. Callers set the selected ids, the listener and the
 * running total before binding. convert reports each pre-selected label to the listener as
 * selected, then forwards user toggles. Once the externally kept total reaches 7, it refuses new
 * selections.
 */
package com.bravatro.yuliao.user.adapter;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.user.bean.LabelBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemLabelListBinding;
import com.bravatro.yuliao.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalLabelsAdapter extends BaseAdapter<LabelBean> {

    private int width;

    /**
     * Set only from outside; the adapter reads it to enforce the limit of 7 but never updates it
     * itself.
     */
    public int allCount;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    private OnLabelItemSelectChangeListener mListener;

    public void setListener(OnLabelItemSelectChangeListener listener) {
        mListener = listener;
    }

    private List<String> selectedIds;

    /**
     * Only the outer whitespace is trimmed, so "1, 2" yields "1" and " 2", and the second entry
     * does not equal the string "2". A null argument throws.
     */
    public void setSelectedIds(String ids) {
        selectedIds = Arrays.asList(ids.trim().split(","));
    }

    private final int labelType;//1:兴趣，2：性格

    public PersonalLabelsAdapter(int layoutId, int brId, int labelType) {
        super(layoutId, brId);
        this.labelType = labelType;
    }

    @Override
    protected void convert(BindingViewHolder helper, LabelBean item) {
        super.convert(helper, item);
        ItemLabelListBinding binding = (ItemLabelListBinding) helper.getBinding();
        // Any other labelType leaves the LabelsView's current styling unchanged.
        if (labelType == 1) {
            binding.labelsView.setLabelBackgroundResource(R.drawable.labels_hobby_tag_bg);
            binding.labelsView.setLabelTextColor(mContext.getResources().getColorStateList(R.color.labels_hobby_tag_text));
        } else if (labelType == 2) {
            binding.labelsView.setLabelBackgroundResource(R.drawable.labels_personality_tag_bg);
            binding.labelsView.setLabelTextColor(mContext.getResources().getColorStateList(R.color.labels_personality_tag_text));
        }
        binding.labelsView.setLabels(item.getChlidUserLabelVo(), new LabelsView.LabelTextProvider<LabelBean>() {

            @Override
            public CharSequence getLabelText(TextView label, int position, LabelBean labelBean) {
                // A label with an icon URL first gets a gray square placeholder, 20dp on each
                // side, on its start side. The downloaded bitmap replaces it at its intrinsic size
                // once the stream emits.
                if (!TextUtils.isEmpty(labelBean.getUrl())) {
                    ColorDrawable colorDrawable = new ColorDrawable();
                    colorDrawable.setColor(Color.GRAY);
                    width = ScreenUtils.dp2px(20);
                    label.setCompoundDrawablePadding(ScreenUtils.dp2px(2));
                    colorDrawable.setBounds(0, 0, width, width);
                    label.setCompoundDrawablesRelative(colorDrawable, null, null, null);
                    BitmapUtils.getBitMapByUrl(mContext, labelBean.getUrl(), false, 20)
                            .compose(RxHelper.handleSchedulers())
                            .subscribe(bitmap -> label.setCompoundDrawablesRelativeWithIntrinsicBounds(new BitmapDrawable(label.getResources(), bitmap), null, null, null),
                                    throwable -> {
                                    });
                } else {
                    // Clears drawables so a reused label view without a URL does not keep an icon
                    // from an earlier label.
                    label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                return labelBean.getName();
            }
        });
        // Collects the positions of child labels whose id, converted to a string, is in
        // selectedIds; nothing is pre-selected until setSelectedIds has been called.
        List<Integer> selects = new ArrayList<>();
        for (int i = 0; i < item.getChlidUserLabelVo().size(); i++) {
            String id = String.valueOf(item.getChlidUserLabelVo().get(i).getId());
            if (selectedIds != null && selectedIds.contains(id)) {
                if (mListener != null) {
                    // This runs on every bind, so the listener is told about the same pre-selected
                    // label again whenever the row is rebound.
                    mListener.onSelectChange(item.getChlidUserLabelVo().get(i), true);
                }
                selects.add(i);
            }
        }
        binding.labelsView.setSelects(selects);
        // With no listener, taps are not intercepted here, so the limit check below is not
        // applied.
        if (mListener != null) {
            binding.labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    //如果之前已经全选7个 则不允许再次选择
                    if (allCount >= 7 && label.isSelected()) {
                        SingleToastUtil.showToast("标签数量已达上限，请重新选择");
                        label.setSelected(false);
                        return;
                    }
                    mListener.onSelectChange((LabelBean) data, isSelect);
                }
            });
        }
    }

    public interface OnLabelItemSelectChangeListener {
        void onSelectChange(LabelBean data, boolean isSelect);
    }
}
