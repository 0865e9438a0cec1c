/*
 * Shows a sign-in reward calendar with two row types. Type 1 items use the small layout, with a
 * reward icon chosen by position and a past, current or upcoming state derived from mSignDay. Type
 * 2 items use the large layout and are only selected on the matching day. setSignDay must be
 * called, and the rows rebound, before the states match. onBindViewHolder runs convert again after
 * the base binding, offset by the header count.
 */
package com.bravatro.yuliao.home.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.home.bean.SignInListBean;
import com.bravatro.yuliao.R;

import java.util.List;

public class SignInAdapter extends BaseMultiItemQuickAdapter<SignInListBean, BaseViewHolder> {

    /**
     * Compared against heavenNum - 1. It defaults to 0, so until setSignDay is called the item
     * with heavenNum 1 is the selected one.
     */
    private int mSignDay;
    /**
     * Small reward icons, read by adapter position; positions 0 to 6 map to the seven entries.
     */
    public static int[] sResInts = new int[]{
            R.drawable.ic_sign_1,
            R.drawable.ic_sign_2,
            R.drawable.ic_sign_3,
            R.drawable.ic_sign_4,
            R.drawable.ic_sign_5,
            R.drawable.ic_sign_6,
            R.drawable.ic_sign_7,
    };
    /**
     * Large-size icons in the same order as sResInts.
     */
    public static int[] sResBigInts = new int[]{
            R.drawable.ic_sign_big_1,
            R.drawable.ic_sign_big_2,
            R.drawable.ic_sign_big_3,
            R.drawable.ic_sign_big_4,
            R.drawable.ic_sign_big_5,
            R.drawable.ic_sign_big_6,
            R.drawable.ic_sign_big_7,
    };

    public SignInAdapter(List<SignInListBean> data) {
        super(data);
        // These type ids must match what SignInListBean.getItemType returns, because convert
        // switches on the same values.
        addItemType(1, R.layout.list_item_sign_min);
        addItemType(2, R.layout.list_item_sign_max);
    }

    public void setSignDay(int signDay) {
        this.mSignDay = signDay;
    }



    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Header views take the first adapter positions. Subtracting their count gives the data
        // index, and a negative result means a header, which has no bean.
        int index = position - getHeaderLayoutCount();
        if (index < 0) return;
        SignInListBean bean = getItem(index);
        convert(holder, bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInListBean item) {
        if (item == null) {
            return;
        }
        // Any item type other than 1 or 2 is left exactly as the base binding set it.
        switch (item.getItemType()) {
            case 1:
                setMin(helper, item);
                break;
            case 2:
                setMax(helper, item);
                break;
            default:
                break;
        }

    }

    private void setMax(BaseViewHolder helper, SignInListBean item) {
        TextView tvDate    = helper.getView(R.id.tv_sign_date);
        TextView tvDiamond = helper.getView(R.id.tv_sign_diamond);

        tvDiamond.setText("星尘+" + item.getRedDiamond());
        int heavenNum = item.getHeavenNum();
        // The large item is selected only on its own day; for example, mSignDay 6 selects the item
        // with heavenNum 7.
        helper.itemView.setSelected(mSignDay == heavenNum - 1);
        tvDate.setText("第" + item.getHeavenNum() + "天");
    }

    private void setMin(BaseViewHolder helper, SignInListBean item) {
        FrameLayout     flSignItem = helper.getView(R.id.fl_sign_item);
        TextView        tvDate     = helper.getView(R.id.tv_sign_date);
        TextView        tvDiamond  = helper.getView(R.id.tv_sign_diamond);
        ImageView       ivDiamond  = helper.getView(R.id.iv_sign_diamond);
        ViewGroup       rlSignItem = helper.getView(R.id.rl_sign_item);

        int heavenNum = item.getHeavenNum();
        // The icon comes from sResInts at this holder's adapter position, not from heavenNum.
        ivDiamond.setImageResource(sResInts[helper.getAdapterPosition()]);
        // Worked example: with mSignDay 3, items with heavenNum 1 to 3 are disabled, heavenNum 4
        // is selected, and heavenNum 5 and up are shown unselected.
        tvDate.setEnabled(true);
        tvDiamond.setEnabled(true);
        rlSignItem.setEnabled(true);
        if (mSignDay > heavenNum - 1) {
            tvDate.setEnabled(false);
            tvDiamond.setEnabled(false);
            rlSignItem.setEnabled(false);
            tvDate.setSelected(false);
            tvDiamond.setSelected(false);
            rlSignItem.setSelected(false);
            helper.itemView.setSelected(false);
        } else if (mSignDay == heavenNum - 1) {
            tvDate.setSelected(true);
            tvDiamond.setSelected(true);
            rlSignItem.setSelected(true);
            helper.itemView.setSelected(true);
        } else {
            tvDate.setSelected(false);
            tvDiamond.setSelected(false);
            rlSignItem.setSelected(false);
            helper.itemView.setSelected(false);
        }
        tvDate.setText("第" + heavenNum + "天");
        tvDiamond.setText("星尘+" + item.getRedDiamond());
    }
}
