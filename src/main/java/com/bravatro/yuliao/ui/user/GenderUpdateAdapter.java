/*
 * Binds gender rows to a name and a checkbox that is checked only for the row whose id equals
 * mCheckedId. A checkbox change updates mCheckedId and reports it to the OnGenderCheckListener,
 * and the activity then pushes the id back and refreshes the list.
 */
package com.bravatro.yuliao.ui.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.user.bean.GenderInfo;
import com.bravatro.yuliao.R;

/**
 * 性别单选适配器选择
 */
public class GenderUpdateAdapter extends BaseQuickAdapter<GenderInfo,BaseViewHolder> {

    private int mCheckedId;

    private OnGenderCheckListener mOnGenderCheckListener;

    public GenderUpdateAdapter() {
        super(R.layout.item_gender_update);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenderInfo genderInfo) {
        if(genderInfo==null){
            return;
        }
        // Removes the old listener before setChecked; otherwise checking a recycled row during
        // binding would fire the previous row's callback.
        helper.setText(R.id.tv_name,genderInfo.getName())
                .setOnCheckedChangeListener(R.id.chk_select,null)
                .setChecked(R.id.chk_select,genderInfo.getId()==mCheckedId)
                .setOnCheckedChangeListener(R.id.chk_select,(compoundButton, isChecked) -> {
                    if(isChecked){
                        mCheckedId = genderInfo.getId();
                    }else {
                        // Unchecking the box leaves no selection, signalled by -1.
                        mCheckedId = -1;
                    }

                    if(mOnGenderCheckListener!=null){
                        mOnGenderCheckListener.genderCheck(isChecked,mCheckedId,genderInfo.getName());
                    }
                });
    }

    /**
     * Only stores the id; the caller must call notifyDataSetChanged to redraw the boxes.
     */
    public void setCheckedId(int mCheckedId) {
        this.mCheckedId = mCheckedId;
    }

    public void setOnGenderCheckListener(OnGenderCheckListener listener) {
        this.mOnGenderCheckListener = listener;
    }

    public interface OnGenderCheckListener{
        void genderCheck(boolean isChecked,int id, String name);
    }
}
