/*
 * Binds a list of visibility choices into rows with a name, a description and a check box, keeping
 * one checked id shared by all rows. mCheckedId can be set from outside through setCheckedId and
 * is also rewritten by each row's check listener. The registered OnSeeCheckListener hears every
 * change.
 */
package com.mellador.siyu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.circle.bean.WhoCanSeeBean;
import com.bravatro.yuliao.R;

public class WhoCanSeeAdapter extends BaseQuickAdapter<WhoCanSeeBean, BaseViewHolder> {

    /**
     * Id of the checked row, or -1 after that row is unchecked. Rows compare their item id with
     * it, which gives single selection, but another row shows the new state only when convert runs
     * for it again.
     */
    private int mCheckedId;

    public WhoCanSeeAdapter() {
        super(R.layout.item_who_can_see);
    }

    public void setCheckedId(int mCheckedId) {
        this.mCheckedId = mCheckedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, WhoCanSeeBean item) {
        if (item == null) {
            return;
        }

        helper
                .setText(R.id.tv_see_name, item.getName())
                .setText(R.id.tv_see_desc, item.getDescribe())
                .setOnCheckedChangeListener(R.id.chk_see, null)
                .setChecked(R.id.chk_see, item.getId() == mCheckedId)
                .setOnCheckedChangeListener(R.id.chk_see, (buttonView, isChecked) -> {

                    // Example: checking the row with id 2 sets mCheckedId to 2. Unchecking it sets
                    // -1, and the listener receives (false, -1, that row's name).
                    if (isChecked) {
                        mCheckedId = item.getId();
                    } else {
                        mCheckedId = -1;
                    }

                    if (mOnSeeCheckListener != null) {
                        mOnSeeCheckListener.seeCheck(isChecked, mCheckedId, item.getName());
                    }
                });
    }


    public void setOnSeeCheckListener(OnSeeCheckListener onSeeCheckListener) {
        mOnSeeCheckListener = onSeeCheckListener;
    }

    private OnSeeCheckListener mOnSeeCheckListener;

    public interface OnSeeCheckListener {
        void seeCheck(boolean isChecked, int content, String contentDetail);
    }
}
