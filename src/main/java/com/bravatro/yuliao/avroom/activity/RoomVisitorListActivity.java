/*
 * Shows a list of room visitors, using a view model created for the logged-in user's uid. init
 * binds the view model to the layout and sets up a vertical list with a divider. It then loads the
 * first page. Tapping an item's avatar opens that visitor's profile. After each load, whether it
 * succeeds or fails, the screen shows the empty state or hides the status view, depending on how
 * many items the view model holds.
 */
package com.bravatro.yuliao.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.utils.ScreenUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.adapter.RoomVisitorListAdapter;
import com.bravatro.yuliao.avroom.viewmodel.RoomVisitVm;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityRoomVisitorListBinding;

/**
 * @Description : 房间访客列表
 */
@ActLayoutRes(R.layout.activity_room_visitor_list)
public class RoomVisitorListActivity extends BaseVmActivity<ActivityRoomVisitorListBinding, RoomVisitVm> {

    private RoomVisitorListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomVisitorListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected RoomVisitVm creatModel() {
        // The view model is keyed by the uid of the logged-in user.
        return new RoomVisitVm(AuthModel.get().getCurrentUid());
    }

    @Override
    protected void init() {
        initTitleBar("房间访客");
        getBinding().setViewModel(getViewModel());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each divider is 1dp thick and inset 16dp from the start edge.
        getBinding().recyclerView.addItemDecoration(new DividerBuilder(getApplicationContext())
                .insetStart(ScreenUtils.dp2px(16.0f))
                .size(ScreenUtils.dp2px(1.0f)).colorRes(R.color.color_f5f5f5).build());
        adapter = new RoomVisitorListAdapter(this, R.layout.list_item_room_visit, 89);
        getBinding().recyclerView.setAdapter(adapter);
        // false requests the first page rather than the next page.
        loadData(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imageView:
                        // The outer adapter field is named explicitly because the listener's
                        // parameter has the same name; the item is cast to RoomVisitBean to read
                        // its uid.
                        UIHelper.showUserInfoAct(RoomVisitorListActivity.this, ((RoomVisitBean) RoomVisitorListActivity.this.adapter.getItem(position)).getUid());
                        break;

                }
            }
        });
    }

    private void loadData(boolean loadMore) {
        // doAfterTerminate runs after either success or error, so the view model's loadData list
        // decides between showNoData and hideStatus; bindToDestroy ties the request to the
        // screen's lifetime.
        getViewModel().loadData(loadMore)
                .compose(bindToDestroy())
                .doAfterTerminate(() -> {
                    if (getViewModel().loadData.size() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                })
                .subscribe();
    }
}
