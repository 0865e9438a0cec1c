/*
 * Lets the user search videos by keyword and add one of the results to the room's movie list. Each
 * edit of the search field pushes an empty marker into a subject that is debounced by 600 ms.
 * After the pause, the list view model reloads through loadData(false), but only if its keyword is
 * non-empty. Tapping a result adds it through AddVideoVm. On success the activity posts
 * MovieListChangeEvent, returns RESULT_OK to the caller and closes.
 */
package com.bravatro.yuliao.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.event.MovieListChangeEvent;
import com.bravatro.yuliao.avroom.viewmodel.AddVideoVm;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.databinding.ActivitySearchVideoBinding;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ActLayoutRes(R.layout.activity_search_video)
public class SearchVideoActivity extends BaseVmActivity<ActivitySearchVideoBinding,
        SearchVideoActivity.SearchVideoVm> {
    private BaseAdapter<MovieInfo> adapter;
    private PublishSubject<String> mPublishSubject;

    private AddVideoVm addVideoVm;

    /**
     * Started for a result with request code 0, so the caller learns through RESULT_OK that a
     * video was added.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchVideoActivity.class);
        activity.startActivityForResult(intent, 0);

    }

    @Override
    protected SearchVideoVm creatModel() {
        return new SearchVideoVm();
    }

    @Override
    protected void init() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<>(R.layout.item_add_video, BR.addVideoInfo);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.tvSearch.addTextChangedListener(watcher);
        // The watcher attached above pushes into this subject, so it must exist before the user
        // can type; init sets it before returning.
        mPublishSubject = PublishSubject.create();

        // Keystrokes that arrive 600 ms apart or less collapse into one search, fired 600 ms after
        // the last one. bindToLifecycle ties the subscription to the activity, and the result is
        // handled on the main thread.
        mPublishSubject.debounce(600, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((s -> {
                    // The emitted value is ignored and the keyword is read from the view model
                    // instead, so an empty keyword, as after clearing the field, sends no request.
                    if (!TextUtils.isEmpty(getViewModel().keyword.get()))
                        getViewModel().loadData(false).subscribe();
                }));
        mBinding.tvCancel.setOnClickListener(v -> finish());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Created lazily on the first tap and reused for any later taps.
            if(addVideoVm == null){
                addVideoVm = new AddVideoVm();
            }
            MovieInfo item = this.adapter.getItem(position);
            if(item != null){
                // One added video posts the change event, sets the result and finishes the
                // activity; a failure shows a toast and keeps the activity open.
                addVideoVm.addVideo(item.vid).subscribe(info -> {
                    toast("添加成功");
                    EventBus.getDefault().post(new MovieListChangeEvent());
                    setResult(Activity.RESULT_OK);
                    finish();
                }, throwable -> toast("添加失败"));
            }
        });
    }

    /**
     * Only afterTextChanged reacts, forwarding every edit to the debounced subject as an empty
     * marker.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mPublishSubject.onNext("");
        }
    };

    /**
     * Supplies the request that BaseListViewModel runs, combining the current keyword with that
     * base class's page and pageSize values.
     */
    public static class SearchVideoVm extends BaseListViewModel<MovieInfo> {

        /**
         * Starts as an empty string, so before any input the debounce check treats it as empty and
         * sends no request.
         */
        public ObservableField<String> keyword = new ObservableField<>("");

        @Override
        public Single<ServiceResult<List<MovieInfo>>> getSingle() {
            // The keyword is read at call time, so each load uses whatever the field holds when
            // loadData runs.
            return api.searchVideo(keyword.get(), page, pageSize);
        }

        private Api api = RxNet.create(Api.class);

        interface Api {

            @GET("video/search")
            Single<ServiceResult<List<MovieInfo>>> searchVideo(@Query("keyword") String keyword,
                                                               @Query("pageNum") int page,
                                                               @Query("pageSize") int pageSize);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching the watcher stops further edits from reaching the subject while the activity
        // is destroyed.
        mBinding.tvSearch.removeTextChangedListener(watcher);
        super.onDestroy();
    }
}
