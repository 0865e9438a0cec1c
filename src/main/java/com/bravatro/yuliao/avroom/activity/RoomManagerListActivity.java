/*
 * Shows the current room's managers and lets the user revoke one. onCreate builds the list and
 * asks RoomManagerPresenter for the data. The presenter answers through queryManagerListSuccess or
 * queryManagerListFail. A tap on a row's remove button opens a confirm dialog, and only OK sends
 * cancelManager; the result comes back through markManagerListSuccess or markManagerListFail. The
 * count label is rewritten from the list size after every load or removal, so it always matches
 * the adapter.
 */
package com.bravatro.yuliao.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.utils.ScreenUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.adapter.RoomNormalListAdapter;
import com.bravatro.yuliao.avroom.presenter.RoomManagerPresenter;
import com.bravatro.yuliao.avroom.view.IRoomManagerView;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;

import java.util.List;

/**
 *<pre>
 *     desc   : 房间管理员列表
 * </pre>
 */
@CreatePresenter(RoomManagerPresenter.class)
public class RoomManagerListActivity extends BaseMvpActivity<IRoomManagerView, RoomManagerPresenter>
        implements IRoomManagerView {

    /**
     * Starts the screen with no extras; the list is fetched fresh on every launch.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RoomManagerListActivity.class);
        context.startActivity(intent);
    }

    private TextView count;
    private RecyclerView recyclerView;
    private RoomNormalListAdapter normalListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_manager_list);
        initTitleBar("管理员列表");
        initView();
        // The loading state stays up until a presenter callback replaces it with hideStatus,
        // showNoData or showNetworkErr.
        showLoading();
        loadData();
    }

    //加载列表
    private void loadData() {
        // The result is not returned here; it arrives later through queryManagerListSuccess or
        // queryManagerListFail.
        getMvpPresenter().queryManagerList();
    }

    private void initView() {
        count = findViewById(R.id.count);
        recyclerView = findViewById(R.id.recycler_view);
        normalListAdapter = new RoomNormalListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(normalListAdapter);

        // Each divider is 1dp tall and inset 16dp from the start edge.
        DividerBuilder dividerBuilder = new DividerBuilder(getApplicationContext());
        RecyclerView.ItemDecoration divider = dividerBuilder
                .insetStart(ScreenUtils.dp2px(16))
                .size(ScreenUtils.dp2px(1))
                .colorRes(R.color.color_f5f5f5).build();
        recyclerView.addItemDecoration(divider);

        // Only clicks on child views the adapter registers reach here, and only tv_remove is acted
        // on.
        normalListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChatRoomMemberInfo chatRoomMemberInfo = (ChatRoomMemberInfo) normalListAdapter.getItem(position);
                // A position with no item is ignored, so no dialog opens for it.
                if (chatRoomMemberInfo == null) {
                    return;
                }
                if (view.getId() == R.id.tv_remove) {
                    // The prompt names the member's nick and picks the role wording from
                    // isSuperManager.
                    getDialogManager().showOkCancelDialog(String.format("确认要取消%1s的%2s的身份吗",
                            chatRoomMemberInfo.getNick(),
                            chatRoomMemberInfo.isSuperManager() ? "取消超级管理" : "取消普通管理"), true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            // The cancel request is sent only on OK; its outcome returns through
                            // markManagerListSuccess or markManagerListFail.
                            getMvpPresenter().cancelManager(chatRoomMemberInfo);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Retry listener for the status views; it repeats the same loading-then-query steps as
        // onCreate.
        return v -> {
            showLoading();
            loadData();
        };
    }


    @Override
    public void queryManagerListSuccess(List<ChatRoomMemberInfo> chatRoomMemberInfoList) {
        hideStatus();
        // A null list and an empty list are both treated as "no managers", and the label then
        // reads 0.
        if (chatRoomMemberInfoList != null && chatRoomMemberInfoList.size() > 0) {
            normalListAdapter.setNewData(chatRoomMemberInfoList);
            count.setText("管理员" + chatRoomMemberInfoList.size() + "人");
        } else {
            showNoData("还没有设置管理员哦");
            count.setText("管理员" + 0 + "人");
        }
    }

    @Override
    public void queryManagerListFail() {
        // A failure while online is shown as an empty list; only a failure while offline shows the
        // network error. The count label is left unchanged either way.
        if (NetworkUtils.isNetworkAvailable(context)) {
            showNoData("还没有设置管理员哦");
        } else {
            showNetworkErr();
        }
    }

    @Override
    public void markManagerListSuccess(ChatRoomMemberInfo chatRoomMember) {
        if (chatRoomMember == null) return;
        // The row is found with indexOf, so this relies on the passed member being equal to the
        // instance held by the adapter.
        normalListAdapter.remove(normalListAdapter.getData().indexOf(chatRoomMember));
        // The count after removal sets both the label and the empty state. For example, with 3
        // managers, one removal leaves 2, so the label reads "管理员2人" and the list stays visible.
        int count = normalListAdapter.getItemCount();
        if (count == 0){
            showNoData("还没有设置管理员哦");
            this.count.setText("管理员" + 0 + "人");
        }else {
            hideStatus();
            this.count.setText("管理员" + count + "人");
        }
        toast("操作成功");
    }

    @Override
    public void markManagerListFail(Throwable throwable) {
        // On failure only a tip is shown, and the list keeps the member.
        ErrorTipUtils.showNetErrorTip(throwable);
    }
}
