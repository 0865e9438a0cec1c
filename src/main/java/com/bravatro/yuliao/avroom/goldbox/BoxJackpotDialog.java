/*
 * Shows the prize pool for one box type in a three-column grid at a fixed height. init binds a
 * PrizeVm built from the type, sets an adapter whose item rate text is colored by type, then
 * starts the view model's load once. The close button dismisses the dialog.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.DialogBoxJackpotBinding;
import com.bravatro.yuliao.databinding.ItemBoxJackpotBinding;

/**
 * <p> 宝箱奖池 </p>
 */
@ActLayoutRes(R.layout.dialog_box_jackpot)
public class BoxJackpotDialog extends BaseBindingDialog<DialogBoxJackpotBinding> {

    /**
     * Box type passed to PrizeVm and checked when coloring items; the constructor doc lists 1, 2
     * and 3.
     */
    private int type;

    /**
     * 大奖池弹框
     *
     * @param type    1-普通宝箱 2-yel宝箱 3-魔法球
     */
    public BoxJackpotDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getDialogHeight() {
        // Replaces the base dialog's height with 428 dp converted to pixels.
        return ScreenUtils.dp2px(428);
    }

    @Override
    protected void init() {
        PrizeVm prizeVm = new PrizeVm(type);
        mBinding.setViewModel(prizeVm);
        // Colors are set once per view holder at creation rather than per bind, which holds
        // because type stays fixed for the dialog's life. Type 3 uses color_fd61a2, and every
        // other type uses colorAccent.
        BaseAdapter prizeAdapter = new BaseAdapter<PrizeInfo>(R.layout.item_box_jackpot, BR.boxInfo) {
            @Override
            protected BindingViewHolder createBaseViewHolder(View view) {
                BindingViewHolder baseViewHolder = super.createBaseViewHolder(view);
                if (baseViewHolder.getBinding() instanceof ItemBoxJackpotBinding) {
                    ItemBoxJackpotBinding binding = (ItemBoxJackpotBinding) baseViewHolder.getBinding();
                    if(BoxJackpotDialog.this.type==BaseBoxDialog.TYPE_MAGIC_BALL){
                        binding.tvRate.setTextColor(ContextCompat.getColor(mContext,R.color.color_fd61a2));
                    }else{
                        binding.tvRate.setTextColor(ContextCompat.getColor(mContext,R.color.colorAccent));
                    }
                }

                return baseViewHolder;
            }
        };
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(prizeAdapter);

        // The returned Disposable is not stored, so this load is not tied to the dialog's
        // mCompositeDisposable.
        prizeVm.loadData(false).subscribe();
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }
}
