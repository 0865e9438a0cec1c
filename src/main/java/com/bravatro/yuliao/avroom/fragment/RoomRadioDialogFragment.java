/*
 * Shows a right-aligned dialog listing radio rooms in pages of ten, with pull-to-refresh and
 * load-more handled by SmartRefreshLayout. The vertical position comes from the viewLocationY
 * argument that getInstance stores, and onStart applies it to the window. A refresh resets page to
 * 1 and calls loadData. setDataList then replaces or appends rows and moves page forward only when
 * rows arrive. Tapping a row asks for confirmation through DialogManager before entering that
 * room. Pending requests and the confirm dialog are released in onDestroyView.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.adapter.RoomRadioAdapter;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 电台弹窗
 */
public class RoomRadioDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * The window's top offset; zero or a negative value centres the dialog vertically instead.
     */
    private int viewLocationY;
    private ImageView ivClose;
    private RecyclerView recyclerView;
    private RoomRadioAdapter adapter;
    private View emptyView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * The next page to request, starting at 1. It only moves forward after a non-empty page
     * arrives.
     */
    private int page = 1;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private DialogManager dialogManager;

    /**
     * Use this factory rather than the bare constructor, because onCreate calls getInt on
     * getArguments() and needs the bundle set here.
     */
    public static RoomRadioDialogFragment getInstance(int viewLocationY) {
        Bundle bundle = new Bundle();
        bundle.putInt("viewLocationY", viewLocationY);
        RoomRadioDialogFragment fragment = new RoomRadioDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment_CanCloseOnOutside);
        viewLocationY = getArguments().getInt("viewLocationY");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // The 276dp-wide fallback is used only when the window has no attributes.
            if (attributes == null) {
                attributes = new WindowManager.LayoutParams(ScreenUtils.dp2px(276), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // For example, viewLocationY 300 gives right-top gravity with the window 300 px below
            // the top, while 0 gives right-centre.
            if (viewLocationY <= 0) {
                attributes.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            } else {
                attributes.gravity = Gravity.RIGHT | Gravity.TOP;
                attributes.y = viewLocationY;
            }
            dialog.getWindow().setAttributes(attributes);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_room_radio, container);
        ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty);
        mRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        ivClose.setOnClickListener(this);
        adapter = new RoomRadioAdapter();
        // The DialogManager is created on the first row tap and reused afterwards. Entering the
        // room happens only if the user confirms.
        adapter.setItemEventListener(roomUid -> {
            if (dialogManager == null) {
                dialogManager = new DialogManager(getActivity());
            }
            dialogManager.showOkCancelBgColorDialog("是否确认前往收听？", "确定", R.drawable.shape_btn_5d92ff_bg, "取消", 0, true,
                    () -> EnterRoomUtil.get().enterRoom(getActivity(), roomUid, 0, 31, -1));
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // The list starts visible and the empty view hidden until the first result decides which
        // to show.
        showEmptyView(false);
        mRefreshLayout.setFooterMaxDragRate(1f);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext().getApplicationContext()).setTextSizeTitle(10).setDrawableProgressSize(12));
        // With no network, both handlers only stop the spinner, so page and the shown rows stay as
        // they were.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (NetworkUtils.isNetAvailable(getContext().getApplicationContext())) {
                    loadData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtils.isNetAvailable(getContext().getApplicationContext())) {
                    firstLoad();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
        // Fires onRefresh right away, which performs the first load.
        mRefreshLayout.autoRefresh();
        return rootView;
    }

    /**
     * Page 1 replaces the rows and ends the refresh; later pages append and end load-more. An
     * empty or null result shows the empty view on page 1, and on later pages only ends load-more.
     * For example, after a full first page, page becomes 2, so the next load-more requests page 2.
     */
    private void setDataList(List<FmRoomInfo> dataList) {
        if (!ListUtils.isListEmpty(dataList)) {
            showEmptyView(false);
            if (page == 1) {
                adapter.setNewData(dataList);
                mRefreshLayout.finishRefresh();
            } else {
                adapter.addData(dataList);
                mRefreshLayout.finishLoadMore(0);
            }
            page++;
        } else {
            if (page == 1) {
                showEmptyView(true);
                mRefreshLayout.finishRefresh();
            } else {
                showEmptyView(false);
                mRefreshLayout.finishLoadMore(0);
            }
        }
    }

    //显示或隐藏空视图
    private void showEmptyView(boolean show) {
        if (show) {
            if (recyclerView.getVisibility() != View.GONE) {
                recyclerView.setVisibility(View.GONE);
            }
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (emptyView.getVisibility() != View.GONE) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    private void firstLoad() {
        page = 1;
        loadData();
    }

    private void loadData() {
        // A failed request is handled like an empty result, so an error on the first page shows
        // the empty view.
        Disposable subscribe = FmRoomModel.getInstance().getFmRoomList(page, 10)
                .subscribe(new Consumer<List<FmRoomInfo>>() {
                    @Override
                    public void accept(List<FmRoomInfo> fmRoomInfos) throws Exception {
                        setDataList(fmRoomInfos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setDataList(null);
                    }
                });
        // Kept so onDestroyView can cancel requests that are still running.
        compositeDisposable.add(subscribe);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialogManager != null) {
            dialogManager.dismissDialog();
            dialogManager = null;
        }
        // compositeDisposable is nulled after clearing, so loadData must not run after the view is
        // destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
}
