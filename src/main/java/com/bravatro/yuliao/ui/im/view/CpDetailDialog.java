package com.bravatro.yuliao.ui.im.view;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;

public abstract class CpDetailDialog extends CenterPopupView implements View.OnClickListener {
    private ViewCallback viewCallback;
    private int[] ids;

    public CpDetailDialog(Context context, int... ids) {
        super(context);
        this.ids = ids;
    }

    @Override
    protected int getImplLayoutId() {
        return getLayoutId();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bindEvent(ids);
        if (viewCallback != null) viewCallback.onGetView(contentView);
    }


    /**
     * 绑定点击事件
     */
    private void bindEvent(int... ids) {
        if (ids == null || ids == null && ids.length == 0) return;

        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(this);
        }
    }


    /**
     * 获取布局Id
     */
    public abstract int getLayoutId();

    public ViewCallback getViewCallback() {
        return viewCallback;
    }

    public void setViewCallback(ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    public interface ViewCallback {
        void onGetView(View v);
    }
}
