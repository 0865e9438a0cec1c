/*
 * One tab of MyRoomActivity: type 1 lists the rooms the user favorited (paged, load more at the
 * end), type 2 the rooms the user owns and type 3 the rooms the user manages (room/my with role 0
 * and 1). Rows are HomeItem NORMAL cards in MyRoomAdapter, which enters a room on tap; pulling
 * down reloads. The fragment_my_room layout has no views yet, so the refresh layout and list are
 * added to its root in code.
 */
package com.bravatro.yuliao.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentMyRoomBinding;
import com.bravatro.yuliao.home.adapter.MyRoomAdapter;
import com.bravatro.yuliao.home.viewmodel.RoomFavorVm;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

@ActLayoutRes(R.layout.fragment_my_room)
public class MyRoomFragment extends BaseVmFragment<FragmentMyRoomBinding, RoomFavorVm> {

    /** Favorited rooms. */
    public static final int TYPE_FAVORITE = 1;
    /** Rooms the user owns. */
    public static final int TYPE_OWNER = 2;
    /** Rooms the user manages. */
    public static final int TYPE_MANAGER = 3;

    /**
     * A missing or absent "type" argument leaves favorites as the default.
     */
    private int type = TYPE_FAVORITE;
    private int displayMode;
    private String tabName;
    /**
     * Handed to MyRoomAdapter at construction; later loads replace or extend rows through the
     * adapter, not through this list.
     */
    private final List<HomeItem> data = new ArrayList<>();
    private MyRoomAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Makes onResume load only once per view. onDestroyView clears it so a recreated view loads
     * again.
     */
    private boolean loaded;

    public static MyRoomFragment newInstance(int type, int displayMode, String tabName) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("displayMode", displayMode);
        args.putString("tab_name", tabName);
        MyRoomFragment fragment = new MyRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RoomFavorVm creatModel() {
        return new RoomFavorVm();
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            type = bundle.getInt("type", TYPE_FAVORITE);
            displayMode = bundle.getInt("displayMode");
            tabName = bundle.getString("tab_name");
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Requires the layout's root to be a ViewGroup; the refresh layout is appended after any
        // children it has.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        refreshLayout = new SwipeRefreshLayout(requireContext());
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // -1 is MATCH_PARENT for both width and height.
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(-1, -1));
        root.addView(refreshLayout, new ViewGroup.LayoutParams(-1, -1));

        adapter = new MyRoomAdapter(getContext(), data);
        adapter.tabName = tabName;
        TextView empty = new TextView(requireContext());
        empty.setGravity(Gravity.CENTER);
        empty.setTextColor(Color.parseColor("#FF9EA3BB"));
        empty.setText(type == TYPE_FAVORITE ? "还没有收藏的房间呢" : "暂无房间");
        empty.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        adapter.setEmptyView(empty);
        // Only favorites are paged; owned and managed rooms come in one request with no load-more
        // footer.
        if (type == TYPE_FAVORITE) {
            adapter.setOnLoadMoreListener(() -> load(true), recyclerView);
        }
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(() -> load(false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter null check skips a resume that comes before onFindViews or after the view is
        // destroyed.
        if (!loaded && adapter != null) {
            loaded = true;
            load(false);
        }
    }

    private void load(boolean loadMore) {
        Single<List<FunRoomInfo>> single;
        if (type == TYPE_FAVORITE) {
            single = getViewModel().getFavoriteRoomList(loadMore);
        } else {
            // Type 2 asks for role 0. Every other non-favorite type, including 3, asks for role 1.
            single = getViewModel().getMyRoomByRole(type == TYPE_OWNER ? 0 : 1);
        }
        single.compose(bindToLifecycle()).subscribe((rooms, e) -> {
            // The spinner is stopped for both outcomes, including a load-more.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            // A null adapter means the view was destroyed while the request ran, so the result is
            // dropped.
            if (adapter == null) {
                return;
            }
            if (e != null) {
                // A failed load-more marks the footer as failed. A failed refresh only toasts and
                // keeps the rows already shown.
                if (loadMore) {
                    adapter.loadMoreFail();
                } else {
                    Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Each room is wrapped as a NORMAL HomeItem. A null result gives zero items: a refresh
            // then shows the empty view, and a load-more appends nothing.
            List<HomeItem> items = new ArrayList<>();
            if (rooms != null) {
                for (FunRoomInfo room : rooms) {
                    HomeItem item = new HomeItem(HomeItem.NORMAL);
                    item.setExpose(room);
                    items.add(item);
                }
            }
            if (loadMore) {
                adapter.addData(items);
            } else {
                adapter.setNewData(items);
            }
            if (type == TYPE_FAVORITE) {
                // For favorites, a page with zero rooms ends paging, and any other page lets the
                // footer ask again. For example, a load-more returning 10 rooms completes, and the
                // next one returning 0 ends.
                if (e != null || items.isEmpty()) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Nulling these before the view goes lets a late response stop at the adapter null check.
        // The reset flag makes the next view reload.
        loaded = false;
        adapter = null;
        refreshLayout = null;
        super.onDestroyView();
    }
}
