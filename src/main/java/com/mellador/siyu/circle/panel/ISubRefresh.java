/*
 * Refresh contract for sub-lists. By default, scroll changes are posted as a ListScrollEvent on
 * the default EventBus.
 */
package com.mellador.siyu.circle.panel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mellador.siyu.circle.event.ListScrollEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新接口
 **/
public interface ISubRefresh {
    /**
     * 刷新数据
     */
    void refresh(boolean fresh, boolean isSwitch);

    /**
     * 监听滚动的监听事件
     */
    default void onListScroll(boolean isScroll, int scrollDown) {
        EventBus.getDefault().post(new ListScrollEvent(isScroll, scrollDown));
    }

    default SmartRefreshLayout getSmartRefreshLayout() {
        // Implementers without a refresh layout get null.
        return null;
    }
}
