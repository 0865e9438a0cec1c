/*
 * A fragment that shows PersonKaiheiModel entries in a two-column grid through PersonKaiheiListVm;
 * tapping an entry enters that entry's room. Data is requested on first visibility, on each later
 * switch to visible, and on load-more, all through loadNewData. The private loadData path fetches
 * with loadKaiheiData and then adds the results to the top of the list one at a time on a timer.
 * Those timed streams are kept in mCompositeDisposable, and dispos cancels them. EventBus
 * registration runs from onFindViews to onDestroyView, and scrolling tells the optional parent
 * PersonFragment whether the list is at its top.
 */
package com.bravatro.yuliao.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentPersonKaiheiBinding;
import com.bravatro.yuliao.home.adapter.PersonKaiheiListAdapter;
import com.bravatro.yuliao.home.viewmodel.PersonKaiheiListVm;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.fragment_person_kaihei)
public class PersonKaiheiFragment extends BaseVmFragment<FragmentPersonKaiheiBinding, PersonKaiheiListVm> {
    /**
     * Created in onFindViews, so it is null before the views exist; setUserVisibleHint checks this
     * so a visibility change that comes first does not start a load.
     */
    private PersonKaiheiListAdapter mAdapter;

    private List<PersonKaiheiModel> list;

    /**
     * Blocks overlapping fetches in loadData; it is cleared on success, on error, and by dispos.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);

    /**
     * Time of the last loadData call, used by its 1000 ms throttle.
     */
    private long lastClickTime;

    /**
     * Collects the subscriptions of the timed insertion streams so that dispos can stop insertions
     * that are still pending.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * May stay null, so the scroll listener checks it before each call.
     */
    private PersonFragment parent;

    public void setParent(PersonFragment parent) {
        this.parent = parent;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mAdapter != null) {
            loadNewData(false);
        }
    }

    @Override
    protected PersonKaiheiListVm creatModel() {
        return new PersonKaiheiListVm();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing before onFindViews has created the container. Resetting isLoading here keeps
     * the next loadData call from being blocked by a fetch whose insertions were cancelled.
     */
    public void dispos() {
        if (mCompositeDisposable != null) {
            isLoading.set(false);
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Paired with unregister in onDestroyView; each view creation must be matched by one
        // destruction, because EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        mCompositeDisposable = new CompositeDisposable();
        RecyclerView rvAv = getBinding().recyclerView;
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);

        rvAv.setLayoutManager(linearLayoutManager);
        mAdapter = new PersonKaiheiListAdapter(R.layout.item_person_kaihei_rv, BR.kaiheiModel);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(getEmptyView(rvAv, "暂无内容"));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PersonKaiheiModel item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // Skips positions that have no data item, for example header or footer rows.
            EnterRoomUtil.get().enterRoom(mContext, item.getRoomUid(), 2, 20, -1);
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNewData(true);
            }
        }, getBinding().recyclerView);

        rvAv.setAdapter(mAdapter);
        rvAv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (parent != null) {
                    // Sends true only while the first item is completely visible, which means the
                    // list is scrolled to its top.
                    parent.setScroll(linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                }
            }
        });
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        loadNewData(false);
    }

    private View getEmptyView(ViewGroup parent, String emptyText) {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, parent, false);
        TextView textView = emptyView.findViewById(R.id.no_data_text);
        textView.setText(emptyText);
        return emptyView;
    }

    public void loadNewData(boolean isLoadMore) {
        // The fragment keeps no handle to this subscription, so dispos does not cancel it.
        getViewModel().loadData(isLoadMore).subscribe();
    }

    private void loadData(boolean isLoadMore) {
        long currentTime = CurrentTimeUtils.getCurrentTime();
        // A call that comes less than 1000 ms after the previous one is dropped, and it still
        // moves the window forward. With calls at 0, 600 and 1300 ms, both later calls are
        // dropped, because 1300 is only 700 ms after 600.
        if ((currentTime - lastClickTime) < 1000) {
            lastClickTime = currentTime;
            return;
        }

        lastClickTime = currentTime;
        if (isLoading.get()) {
            return;
        }
        isLoading.set(true);
        getViewModel().loadKaiheiData(isLoadMore)
                .compose(RxHelper.singleMainResult())
                .subscribe(list -> {
                    isLoading.set(false);
                    // Kept for the completion handler, which runs after the list has been
                    // consumed.
                    int size = list.size();
                    // Insert the fetched items one by one at the top at a fixed interval
                    Observable.zip(Observable.fromIterable(list), Observable.interval(2000, 5000, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread()),
                            (personKaiheiModel, aLong) -> {
                                // zip pairs each item with one interval tick: the first comes
                                // after 2000 ms and the rest every 5000 ms. With three items,
                                // insertions happen at 2 s, 7 s and 12 s, and the stream completes
                                // when the items run out.
                                mAdapter.addData(0, personKaiheiModel);
                                // Follows new items only when the user is already at the top, so a
                                // user who has scrolled down keeps their place. The cast works
                                // because GridLayoutManager extends LinearLayoutManager.
                                if (((LinearLayoutManager) getBinding().recyclerView.getLayoutManager()).
                                        findFirstCompletelyVisibleItemPosition() == 0) {
                                    getBinding().recyclerView.scrollToPosition(0);
                                }
                                return personKaiheiModel;
                            }).doOnError(throwable -> {
                    })
                            .subscribe(o -> {
                                    },
                                    throwable -> {
                                    },
                                    () -> {
                                        // Chains another fetch only if the adapter holds real
                                        // items beyond the empty view, passing isLoadMore as true
                                        // when this batch was empty. An empty batch completes at
                                        // once, so that next call usually falls inside the 1000 ms
                                        // throttle and is dropped.
                                        if (mAdapter.getItemCount() - mAdapter.getEmptyViewCount() > 0) {
                                            loadData(size <= 0);
                                        }
                                    },
                                    disposable -> {
                                        // Registers the subscription at subscribe time, so dispos
                                        // can cancel insertions that have not happened yet.
                                        mCompositeDisposable.add(disposable);
                                    });
                }, throwable -> {
                    // On failure, clears the flag so a later call can try again.
                    isLoading.set(false);
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
    }
}
