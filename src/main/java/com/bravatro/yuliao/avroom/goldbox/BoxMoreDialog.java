/*
 * A bottom-sheet menu for a box game. It ties two switches straight to the BoxModel message and
 * animation settings and sends each button to another dialog. The constructor only stores the
 * context, price, key count and box type; init reads them to style the message switch and set both
 * switches. Every navigation click opens its target first and then dismisses this sheet, so the
 * sheet never stays open under the dialog it launched.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.ActivityUtils;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.CloseBoxEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.databinding.DialogBoxMoreBinding;

//黄金宝箱更多
@ActLayoutRes(R.layout.dialog_box_more)
public class BoxMoreDialog extends BaseBindingBtsDialog<DialogBoxMoreBinding> implements View.OnClickListener {

    /**
     * Hosts every dialog opened from onClick. The record button also casts it to AVRoomActivity,
     * so for that path the context must be that activity or the cast throws.
     */
    private Context mContext;
    /**
     * mPrice and mKeyNum are only passed on unchanged to PubTopLineDialog; nothing else in this
     * class reads them.
     */
    private int mPrice;
    private long mKeyNum;
    private int boxType;

    public BoxMoreDialog(Context context,int price,long keyNum,int boxType) {
        super(context,R.style.ErbanBottomSheetDialog);
        this.mContext = context;
        this.mPrice = price;
        this.mKeyNum = keyNum;
        this.boxType = boxType;

    }

    @Override
    protected void init() {
        mBinding.setClick(this);
        mBinding.setVariable(BR.boxType, boxType);
        // Only box type 3 swaps in the custom thumb and track drawables; every other type keeps
        // the switch look from the layout.
        if (boxType == BaseBoxDialog.TYPE_MAGIC_BALL) {
            mBinding.stMsg.setThumbResource(R.drawable.switch_custom_thumb_selector);
            mBinding.stMsg.setTrackResource(R.drawable.switch_custom_track_selector);
        }

        // Each switch is checked from the stored value before its listener is attached, so setting
        // the initial state does not write back into BoxModel.
        mBinding.stMsg.setChecked(BoxModel.get().isMsgOpen());
        mBinding.stMsg.setOnCheckedChangeListener((buttonView, isChecked) -> BoxModel.get().setMsgOpen(isChecked));
        mBinding.stAnim.setChecked(BoxModel.get().isAnimOpen());
        mBinding.stAnim.setOnCheckedChangeListener((buttonView, isChecked) -> BoxModel.get().setAnimOpen(isChecked));


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_close:
                closeDialog();
                break;

            case R.id.tv_record:

                // The record dialog goes into the top fragment's child manager. If there is no top
                // fragment, nothing is shown, but the sheet is still dismissed below.
                Fragment f = ActivityUtils.getTopFragment((AVRoomActivity) mContext);
                if (null != f) {

                    BoxRecordDialog
                            .newInstance(boxType)
                            .show(f.getChildFragmentManager());
                }

                dismiss();

                break;

            case R.id.tv_repot:

                // Every type opens the jackpot of its own box: 1 the gold box, 2 the gold tree's
                // pool, as the tree's own jackpot button does, 3 the magic ball's.
                new BoxJackpotDialog(mContext,boxType).show();
                dismiss();

                break;

            case R.id.tv_help:

                new BoxHelpDialog(mContext,boxType).openDialog();

                dismiss();

                break;

            case R.id.tv_get_magic:

                new PubTopLineDialog(mContext,mPrice,mKeyNum).openDialog();
                // The CloseBoxEvent is posted right after the top-line dialog opens, so
                // subscribers to that event react while the new dialog is already showing.
                RxBus.get().post(new CloseBoxEvent());


                dismiss();

                break;


            default:
                break;
        }

    }
}
