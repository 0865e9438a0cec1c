/*
 * Lists friend-circle moments inside a PersonFragment. loadNewData replaces the list with the
 * given data and then starts loadData. loadData fetches a batch and drips it into the top of the
 * list one item per timer tick, then chains the next fetch when the batch is done. The drip
 * subscriptions live in mCompositeDisposable, and dispos cancels them and clears isLoading.
 * Separately, scrolling to the end appends more items through ScrollLoadMoreData, and moments
 * posted on RxBus are inserted at the top at once. Scroll position tells the parent whether the
 * first item is fully visible.
 */
package com.bravatro.yuliao.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentPersonActyBinding;
import com.bravatro.yuliao.home.adapter.PersonActyListAdapter;
import com.bravatro.yuliao.home.viewmodel.PersonActyListVm;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态列表 （朋友圈动态）
 */
@ActLayoutRes(R.layout.fragment_person_acty)
public class PersonActyFragment extends BaseVmFragment<FragmentPersonActyBinding, PersonActyListVm>
        implements PersonActyListAdapter.OnActyItemClickListener {
    private PersonActyListAdapter mAdapter;

    //滚动时通知父页面第一项是否完全显示
    private PersonFragment parent;

    public void setParent(PersonFragment parent) {
        this.parent = parent;
    }

    @Override
    protected PersonActyListVm creatModel() {
        return new PersonActyListVm();
    }

    /**
     * Cancels pending drip insertions and clears isLoading so a new loadData can start; it does
     * nothing before onFindViews creates the container.
     */
    public void dispos() {
        if (mCompositeDisposable!=null)
        {
            isLoading.set(false);
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mCompositeDisposable = new CompositeDisposable();
        RecyclerView recyclerView = getBinding().recyclerView;
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new PersonActyListAdapter(R.layout.item_person_acty_rv, 6, this);
        // Lets the empty view show even when the adapter has a header.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setEmptyView(getEmptyView(recyclerView, "暂无内容"));
        //点击详情
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            PersonActyModel acty = mAdapter.getItem(position);
            if (acty != null) {
                CircleDetailActivity.start(getActivity(), acty.getMomentId(), acty.getUserGeneralVo().getUid());
            }
        });
        recyclerView.setAdapter(mAdapter);

        // Called by the adapter when the list nears its end.
        mAdapter.setOnLoadMoreListener(this::ScrollLoadMoreData, recyclerView);

        //新动态监听
        RxBus.get().toFlowable(PersonActyModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<PersonActyModel>() {
                    @Override
                    public void accept(PersonActyModel personActyModel) throws Exception {

                        // The new moment goes to the top. The list jumps back to 0 only if the
                        // first position was already fully visible, so a user reading further down
                        // keeps their place.
                        mAdapter.addData(0, personActyModel);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) getBinding().recyclerView.getLayoutManager();
                        int position = layoutManager.findFirstCompletelyVisibleItemPosition();

                        if (position == 0) {
                            getBinding().recyclerView.scrollToPosition(0);
                        }
                    }
                });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(parent!=null){
                    //完全显示第一项
                    int position = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully
                    // visible, which also reports false.
                    parent.setScroll(position==0?true:false);

                }
            }
        });
    }

    /**
     * 空数据视图
     *
     * @param rv
     * @return
     */
    private View getEmptyView(ViewGroup rv, String name) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, rv, false);
        TextView textView = view.findViewById(R.id.no_data_text);
        textView.setText(name);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dispos();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void thumbClick(PersonActyModel data) {
        // Sends 1 when the item is not thumbed-up and -1 when it is. On success the toast is
        // picked from the old state, then the flag flips, and the count is adjusted from the new
        // flag. For example, a flag of 0 with a count of 5 becomes a flag of 1 with a count of 6.
        getViewModel().thumbsup(data, data.getIsThumbsup() == 0 ? 1 : -1)
                .subscribe(result -> {
                    toast(data.getIsThumbsup() == 0 ? "点赞成功" : "取消成功");
                    data.setIsThumbsup(data.getIsThumbsup() == 0 ? 1 : 0);
                    data.setThumbsup(data.getIsThumbsup() == 0 ? data.getThumbsup() - 1 : data.getThumbsup() + 1);
                    mAdapter.notifyDataSetChanged();
                });
    }

    /**
     * 加载新的数据
     */
    public void loadNewData(List<PersonActyModel> data) {
        if(mAdapter==null)
            return ;
        // Stops the drip from earlier data before the list is replaced.
        dispos();
        // Sets the view model's page to 2 before the fetches that follow.
        getViewModel().page = 2;
        mAdapter.setNewData(data);
        // An empty list starts no drip loading.
        if (data.size() > 0) {
            loadData(false);
        }
    }

    private CompositeDisposable mCompositeDisposable ;
    /**
     * Blocks overlapping fetches. It is cleared when a fetch returns, not when its drip finishes.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);
    private void loadData(final boolean isFirst) {
        if (!isLoading.get()) {
            isLoading.set(true);
            mCompositeDisposable.add(getViewModel().loadActyData(isFirst)
                    .compose(RxHelper.singleMainResult())
                    .subscribe(new Consumer<List<PersonActyModel>>() {
                        @Override
                        public void accept(List<PersonActyModel> personActyModels) throws Exception {
                            isLoading.set(false);
                            int count = personActyModels.size();
                            // zip pairs each model with a tick of interval(2000, 5000), so three
                            // models are inserted at 2 s, 7 s and 12 s. zip completes when the
                            // models run out, and an empty batch completes at once.
                            Observable.zip(Observable.fromIterable(personActyModels), Observable.interval(2000, 5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()),
                                    new BiFunction<PersonActyModel, Long, Object>() {
                                        @Override
                                        public Object apply(PersonActyModel personActyModel, Long aLong) throws Exception {
                                            mAdapter.addData(0, personActyModel);
                                            LinearLayoutManager layoutManager = (LinearLayoutManager) getBinding().recyclerView.getLayoutManager();
                                            int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                                            if (position == 0) {
                                                getBinding().recyclerView.scrollToPosition(0);
                                            }
                                            return personActyModel;
                                        }
                                    }).doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            }).subscribe(o -> {

                            }, throwable -> {
                            }, () -> {
                                // Chains the next fetch only when real items exist, with the empty
                                // view left out. An empty batch (count 0) makes the next call
                                // loadData(true).
                                if(mAdapter.getItemCount()-mAdapter.getEmptyViewCount()>0)
                                {
                                    loadData(count <= 0);
                                }

                            }, disposable -> {
                                // Keeping the disposable lets dispos cancel the drip midway.
                                mCompositeDisposable.add(disposable);
                            });
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isLoading.set(false);
                        }
                    }));
        }
    }

    private void ScrollLoadMoreData() {
        // Not guarded by isLoading. It appends to the end, and a batch smaller than pageSize (say
        // 4 when pageSize is 10) ends load-more.
        getViewModel().loadActyData(false)
                .compose(RxHelper.singleMainResult())
                .subscribe(actyList -> {
                    mAdapter.addData(actyList);
                    if (actyList.size() < getViewModel().pageSize) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }

                }, throwable -> {
                    getViewModel().page--;
                    mAdapter.loadMoreFail();
                });
    }

}
