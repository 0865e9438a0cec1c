/*
 * Shows a transparent, focusable popup that lists preset text lines for an all-room red packet.
 * Picking a line hands it to the caller's listener and closes the popup. Outside touches close it
 * as well. Setup runs once in the constructor through init, and the caller may widen the popup
 * afterwards with setWidthToMath before showing it.
 */
package com.mellador.bibi.redpachet.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.yuliao.R;

import java.util.List;

public class AllRoomRedPackTextDialog extends PopupWindow {
    private final List<String> dataList;
    private final AllRoomRadPackListener allRoomRadPackListener;

    /**
     * The listener is stored before init runs, so the click handler set up there can reach it.
     */
    public AllRoomRedPackTextDialog(Context context, List<String> dataList, AllRoomRadPackListener allRoomRadPackListener) {
        super(context);
        this.allRoomRadPackListener = allRoomRadPackListener;
        this.dataList = dataList;
        init(context);
    }

    /**
     * Replaces the WRAP_CONTENT width set in init, so it must be called after construction to take
     * effect.
     */
    public void setWidthToMath(int maxWidth) {
       setWidth(maxWidth);
    }

    private void init(Context context) {
        //获得布局实例
        final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_all_room_red_pack_text, null);
        //设置弹框主体内容
        setContentView(contentView);
        //如果不设置宽度，将不会显示弹框
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //弹框背景
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        // Alpha 0 makes the white drawable fully transparent, so the popup still has a background
        // but none shows.
        dw.setAlpha(0);
        setBackgroundDrawable(dw);
        //设置popupWindow获取焦点
        setFocusable(true);
        //popupWindow之外点击，popupWindow自动关闭
        setOutsideTouchable(true);
        //popupWindow触摸响应
        setTouchable(true);
        //消费弹框外部的触摸事件
        setTouchInterceptor((v, event) -> event.getAction() == MotionEvent.ACTION_OUTSIDE);

        // Lists the strings passed in, one per row, top to bottom.
        RecyclerView rvTextList = contentView.findViewById(R.id.rv_text_list);
        rvTextList.setLayoutManager(new LinearLayoutManager(context));
        TextAdapter textAdapter = new TextAdapter(R.layout.item_rv_redpackettext);
        rvTextList.setAdapter(textAdapter);
        textAdapter.setNewData(dataList);
        // The chosen text goes to the listener and the popup then closes. With a null listener a
        // click does nothing and the popup stays open.
        textAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            String text = (String) baseQuickAdapter.getData().get(position);
            if (allRoomRadPackListener != null) {
                allRoomRadPackListener.listener(text);
                dismiss();
            }
        });
    }

    /**
     * Receives the text of the line the user picked.
     */
    public interface AllRoomRadPackListener {
        void listener(String text);
    }

    /**
     * Binds each string to a text row and sets that row's margins.
     */
    private static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TextAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) helper.getView(R.id.tv_text).getLayoutParams();
            // The first row has no top margin and every other row has 9dp, so rows are 18dp apart
            // (9dp bottom plus 9dp top), with 12dp on each side.
            layoutParam.setMargins(DisplayUtils.dp2px(12), DisplayUtils.dp2px(helper.getAbsoluteAdapterPosition() == 0 ? 0 : 9), DisplayUtils.dp2px(12), DisplayUtils.dp2px(9));
            helper.setText(R.id.tv_text, s);
        }
    }
}
