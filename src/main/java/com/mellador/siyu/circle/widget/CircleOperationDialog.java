/*
 * Shows a full-width bottom sheet of actions for a circle post, whose layout is bound through data
 * binding so its clickable views call back into onClick. onCreate must run before any click can
 * arrive, because it inflates the layout, binds it and sizes the window. Cancel closes the sheet.
 * Delete opens a second confirmation dialog from DialogManager that cannot be closed by touching
 * outside it, and both of its buttons close that confirmation.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.DialogCircleOperationBinding;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

public class CircleOperationDialog extends BottomSheetDialog implements View.OnClickListener {

    private Context mContext;
    private DialogCircleOperationBinding mBinding;

    public CircleOperationDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_circle_operation);

        // The binding attaches to the already inflated fl_content view instead of inflating again,
        // so mBinding and the sheet share one view tree; setClick then routes the layout's click
        // handlers to this dialog.
        mBinding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClick(this);
        this.setCanceledOnTouchOutside(true);
        FrameLayout bottomSheet = findViewById(com.lxj.xpopup.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            // MATCH_PARENT is -1, the same value BottomSheetBehavior uses for its automatic peek
            // height.
            BottomSheetBehavior.from(bottomSheet)
                    .setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (null != getWindow()) {
            //弹窗铺满宽度，高度扣除虚拟按键栏
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            int navHeight = 0;
            if (Utils.hasSoftKeys(mContext)) {
                navHeight = Utils.getNavigationBarHeight(mContext);
            }
            // Example: a 2340 px tall display with a 126 px navigation bar gives a 2214 px window;
            // without soft keys navHeight stays 0 and the full display height is used.
            lp.height = mContext.getResources().getDisplayMetrics().heightPixels - navHeight;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id, so ids in the bound layout must equal these constants; any
        // other id is ignored.
        int vId = v.getId();
        if (vId == im.zego.lyricview.R.id.tv_cancel) {
            dismiss();
        }else if (vId == com.lzf.easyfloat.R.id.tv_delete) {
            // A new DialogManager is made for each delete tap, and both callbacks close the dialog
            // through that same instance.
            DialogManager manager = new DialogManager(mContext);
            //点击range之外不消失
            manager.setCanceledOnClickOutside(false);
            manager.showCancelCircleDialog("确认要删除该动态？", "确认", "取消", new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {
                    manager.dismissDialog();
                }

                @Override
                public void onOk() {
                    manager.dismissDialog();
                }
            });
        }
    }
}
