/*
 * Shows the room's queued movies in a swipe-to-delete list backed by MovieListVm and keeps the
 * parent MovieRoomFragment informed. Each refresh or load-more passes the view model's data to the
 * parent through onPlayList, then marks the entry whose url matches the parent's current sync info
 * as playing. Manager status controls the add button, footer, empty text and row swiping, and is
 * first applied 500 ms after the views are found. Every deletion first tells the parent through
 * beforeMovieDel, then asks the view model to delete the movie on the server.
 */
package com.bravatro.yuliao.avroom.room.movieroom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AddVideoActivity;
import com.bravatro.yuliao.avroom.event.MovieListChangeEvent;
import com.bravatro.yuliao.avroom.viewmodel.MovieListVm;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.FragmentPlayingMovieListBinding;
import com.bravatro.yuliao.databinding.ItemMovieListBinding;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.fragment_playing_movie_list)
public class PlayingMovieListFragment extends BaseVmFragment<FragmentPlayingMovieListBinding, MovieListVm> {

    private Adapter adapter;
    private boolean isManager;
    /**
     * The first resume is skipped because the initial load comes from the delayed post in
     * onFindViews; later resumes reload the list.
     */
    private boolean isFistResume = true;
    private TextView tvEmpty;

    public PlayingMovieListFragment() {
    }

    @Override
    protected MovieListVm creatModel() {
        MovieListVm vm = new MovieListVm();
        // Pull-to-refresh and load-more in the view model route back to this fragment, so the
        // parent is updated on every load.
        vm.onRefreshListener = this::refreshList;
        vm.loadMoreListener = this::loadMore;
        return vm;
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        adapter = new Adapter(R.layout.item_movie_list, BR.info);
        adapter.setClickIds(R.id.box_item, R.id.btn_cancel, R.id.btn_del);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(mBinding.recyclerView);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_playing_movie_empty, mBinding.recyclerView, false);
        tvEmpty = emptyView.findViewById(R.id.tv_empty_movie);
        adapter.setEmptyView(emptyView);
        mBinding.tvAddMovie.setOnClickListener(this);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MovieInfo item = this.adapter.getItem(position);
            // Row clicks are ignored unless this fragment sits inside a MovieRoomFragment.
            if (item == null || !(getParentFragment() instanceof MovieRoomFragment)) {
                return;
            }
            int id = view.getId();
            if (id == R.id.box_item) {
                // Only managers can pick a queued movie to play; other users' taps on a row do
                // nothing.
                if (!AvRoomDataManager.get().isManager()) {
                    return;
                }
                ((MovieRoomFragment) (getParentFragment())).onPlayListClick(item, position);
            } else if (id == R.id.btn_cancel) {
                ((SwipeMenuLayout) view.getParent()).smoothClose();
            } else if (id == R.id.btn_del) {
                ((MovieRoomFragment) (getParentFragment())).beforeMovieDel(this.adapter.getData(), position);
                // The parent sees the list before the row is removed locally, and the change event
                // is posted only after the server delete succeeds.
                this.adapter.remove(position);
                getViewModel().delMovie(item.tid).subscribe(s -> {
                    EventBus.getDefault().post(new MovieListChangeEvent(1, position));
                });
            }
        });
        // Manager status and the first load are delayed 500 ms after the views are found.
        mBinding.tvAddMovie.postDelayed(() -> {
            onManagerStateChange(AvRoomDataManager.get().isManager());
            refreshList();
        }, 500);
    }

    public void onManagerStateChange(boolean isManager) {
        this.isManager = isManager;
        if (isManager) {
            mBinding.tvAddMovie.setVisibility(View.VISIBLE);
            // Footers are cleared before one is added, so repeated calls never stack footers.
            adapter.removeAllFooterView();
            if (AvRoomDataManager.get().isLicenseRoom() && getContext() != null) {
                adapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer_no_more, mBinding.recyclerView, false));
            }
        } else {
            mBinding.tvAddMovie.setVisibility(View.GONE);
            adapter.removeAllFooterView();
            if (getContext() != null) {
                adapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer_movie_list, mBinding.recyclerView, false));
            }
        }
        if (tvEmpty != null) {
            tvEmpty.setText(isManager ? "当前没有视频可播放，请添加视频" : "当前没有视频可播放，请房主或管理员添加视频吧");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_add_movie) {
            // Outside license rooms the queue holds at most one video; with one already queued,
            // tapping add only shows the toast.
            if (!AvRoomDataManager.get().isLicenseRoom() && adapter.getData().size() >= 1) {
                toast("添加新视频前请先删除当前视频");
                return;
            }
            AddVideoActivity.start(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFistResume) {
            isFistResume = false;
        } else {
            refreshList();
        }
    }

    public void refreshList() {
        getViewModel().loadData(false).subscribe(list -> {
            if (getParentFragment() instanceof MovieRoomFragment) {
                ((MovieRoomFragment) getParentFragment()).onPlayList(getViewModel().data);
                syncPlaying();
            }
        });
    }

    public void loadMore() {
        getViewModel().loadData(true).subscribe(list -> {
            if (getParentFragment() instanceof MovieRoomFragment) {
                ((MovieRoomFragment) getParentFragment()).onPlayList(getViewModel().data);
                syncPlaying();
            }
        });
    }

    /**
     * playedTime is used as a flag: 1 for the entry whose url matches the parent's sync info, and
     * 0 for all others. The match also writes its index and tid back into that sync info. For
     * example, with urls [a, b, c] and sync url b, b gets 1 and currentIndex becomes 1, while a
     * and c get 0. With no match or null sync info, every entry gets 0 and the sync info is
     * untouched.
     */
    public void syncPlaying() {
        if (getViewModel().data.size() == 0) {
            return;
        }
        if (getParentFragment() instanceof MovieRoomFragment) {
            MovieSyncInfo movieSyncInfo = ((MovieRoomFragment) getParentFragment()).getMovieSyncInfo();
            int length = getViewModel().data.size();
            for (int i = 0; i < length; i++) {
                MovieInfo movieInfo = getViewModel().data.get(i);
                if (movieSyncInfo != null && Objects.equals(movieInfo.url, movieSyncInfo.url)) {
                    movieInfo.playedTime = 1;
                    movieSyncInfo.currentIndex = i;
                    movieSyncInfo.tid = movieInfo.tid;
                } else {
                    movieInfo.playedTime = 0;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * When the list has entries, the first one is treated as finished: the parent is told, it is
     * removed from the view model data and deleted with no event posted. When the list is empty,
     * main's tid is deleted instead if it is positive, and a change event follows a successful
     * delete.
     */
    public void onPlayEnd(MovieSyncInfo main) {
        if (adapter != null && !ListUtils.isListEmpty(getViewModel().data)
                && getParentFragment() instanceof MovieRoomFragment) {
            ((MovieRoomFragment) getParentFragment()).beforeMovieDel(adapter.getData(), 0);
            MovieInfo first = getViewModel().data.remove(0);
            if (first != null) {
                getViewModel().delMovie(first.tid).subscribe();
            }
        } else if (null != main && main.tid > 0) {
            getViewModel().delMovie(main.tid).subscribe(s -> {
                EventBus.getDefault().post(new MovieListChangeEvent());
            });
        }
    }

    /**
     * Empties the view model's list without notifying the adapter, and does nothing before
     * onFindViews has created the adapter.
     */
    public void clearList() {
        if (adapter != null) {
            getViewModel().data.clear();
        }
    }


    private class Adapter extends BaseAdapter<MovieInfo> {

        public Adapter(int resId, int modelId) {
            super(resId, modelId);
        }

        @Override
        protected void convert(BindingViewHolder viewHolder, MovieInfo item) {
            super.convert(viewHolder, item);
            ItemMovieListBinding binding = (ItemMovieListBinding) viewHolder.getBinding();
            // Swipe-to-delete is enabled only for managers; onManagerStateChange calls
            // notifyDataSetChanged, so rows rebind with the new value.
            binding.swipeContent.setSwipeEnable(isManager);
        }
    }

}
