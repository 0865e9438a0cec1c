/*
 * Lists movies for one video tab and adds the tapped movie to the room. The tab comes through the
 * fragment arguments, and its cid is passed to the view model before the first load. A successful
 * add shows a toast, broadcasts a MovieListChangeEvent and closes the hosting activity.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.video.VideoTabInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.event.MovieListChangeEvent;
import com.bravatro.yuliao.avroom.hitmonster.ktv.KtvHelper;
import com.bravatro.yuliao.avroom.viewmodel.AddVideoVm;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.databinding.FragmentRecyclerViewBindNoBgBinding;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.fragment_recycler_view_bind_no_bg)
public class AddVideoFragment extends BaseVmFragment<FragmentRecyclerViewBindNoBgBinding, AddVideoVm> {

    /**
     * Read back from the arguments in onInitArguments; stays null when no arguments were set, and
     * then no cid is given to the view model.
     */
    private VideoTabInfo tab;
    private BaseAdapter<MovieInfo> adapter;

    public static AddVideoFragment newInstance(VideoTabInfo tab) {
        AddVideoFragment fragment = new AddVideoFragment();
        Bundle bundle = new Bundle();
        // Must use the same "tab" key that onInitArguments reads.
        bundle.putSerializable("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AddVideoVm creatModel() {
        return new AddVideoVm();
    }

    @Override
    protected void onInitArguments(Bundle savedInstanceState) {
        super.onInitArguments(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            tab = (VideoTabInfo) arguments.getSerializable("tab");
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        if (tab != null) {
            // Set before loadData below runs, so the first load already has the tab's cid.
            getViewModel().setCid(tab.getCid());
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 7 is the data binding variable id for the item
        adapter = new BaseAdapter<>(R.layout.item_add_video, BR.addVideoInfo);
        mBinding.recyclerView.setAdapter(adapter);
        // Shown by the adapter whenever its item list is empty, including when the first load
        // returns nothing.
        adapter.setEmptyView(KtvHelper.creatEmptyView(getActivity(), "暂时没有电影哦", R.drawable.img_movie_empty_white));
        getViewModel()
                .loadData(false)
                .subscribe();
        // The lambda's adapter parameter shadows the field, so the item is read through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MovieInfo item = this.adapter.getItem(position);
            if (item != null) {
                getViewModel()
                        .addVideo(item.vid)
                        .subscribe(movieInfoServiceResult -> {
                            toast("添加成功");
                            EventBus.getDefault().post(new MovieListChangeEvent());
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }, throwable -> toast("添加失败"));
            }
        });
    }
}
