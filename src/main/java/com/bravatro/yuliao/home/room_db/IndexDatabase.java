/*
 * Caches the home recommendation list in SQLite as one Gson JSON string per FunRoomInfo and reads
 * it back. Reads parse on an io thread and deliver on the main thread. A save deletes every stored
 * row and then inserts the new strings, throttled by a timestamp kept in MMKV under
 * INDEX_RECOMMEND_DATA_SAVE_TIME. Both kinds of subscription are collected in one
 * CompositeDisposable, which clear disposes.
 */
package com.bravatro.yuliao.home.room_db;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.tordarel.utils.CurrentTimeUtils;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.ui.utils.IndexRecommendSQLiteOpenHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IndexDatabase {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The callback only ever receives a list: an empty one when opening the helper throws or the
     * read errors, otherwise every row that parsed.
     */
    public void getIndexRecommendList(Context context, OnCallback<FunRoomInfo> callback) {
        try {
            IndexRecommendSQLiteOpenHelper helper = new IndexRecommendSQLiteOpenHelper(context);
            Disposable disposable = helper.getAllData()
                    .subscribeOn(Schedulers.io())
                    .map(this::jsonToBean)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> callback.onSuccessful(new ArrayList<>()))
                    .subscribe(callback::onSuccessful, e -> {
                    });

            disposables.add(disposable);
        } catch (Exception e) {
            callback.onSuccessful(new ArrayList<>());
        }
    }

    public void saveIndexRecommendList(Context context, List<FunRoomInfo> list) {
        try {
            IndexRecommendSQLiteOpenHelper helper = new IndexRecommendSQLiteOpenHelper(context);

            // A null or empty list leaves the existing cache untouched instead of wiping it.
            if (list == null || list.isEmpty()) {
                return;
            }

            long currentTime = CurrentTimeUtils.getCurrentTime();
            long lastSaveTime = MMKV.defaultMMKV().getLong("INDEX_RECOMMEND_DATA_SAVE_TIME", 0);
            // A stored time ahead of the clock blocks saving. For example, stored 1,000,000 ms
            // with now at 990,000 returns here, then at 1,030,000 the one-minute check still
            // returns, and saving resumes at 1,060,000.
            if (lastSaveTime > currentTime) {
                return;
            }

            // save at most once per minute
            if (currentTime - lastSaveTime < 1000 * 60) {
                return;
            }

            // andThen makes the insert wait for the delete to complete. A failed delete skips the
            // insert and lands in the error handler below.
            Completable completable = helper.deleteAllData();

            Observable<List<String>> observable = Observable.fromCallable(() -> beanToJson(list))
                    .subscribeOn(Schedulers.io());

            Disposable disposable = completable.andThen(observable)
                    .flatMapCompletable(helper::insertData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                // The time is taken when the insert finishes, so the one-minute
                                // window starts at completion, not at the call.
                                MMKV.defaultMMKV().putLong("INDEX_RECOMMEND_DATA_SAVE_TIME", CurrentTimeUtils.getCurrentTime());
                            }, e -> {
                                // Resetting to 0 means the next save after a failure is never
                                // throttled.
                                MMKV.defaultMMKV().putLong("INDEX_RECOMMEND_DATA_SAVE_TIME", 0);
                            }
                    );

            disposables.add(disposable);

        } catch (Exception ignored) {

        }
    }


    /**
     * Strings that throw while parsing are dropped, so the result can be shorter than the stored
     * rows.
     */
    public List<FunRoomInfo> jsonToBean(List<String> list) {
        List<FunRoomInfo> roomInfoList = new ArrayList<>();
        for (String json : list) {
            try {
                FunRoomInfo funRoomInfo = GsonUtils.fromJson(json, FunRoomInfo.class);
                roomInfoList.add(funRoomInfo);
            } catch (Exception ignored) {
            }
        }
        return roomInfoList;
    }

    /**
     * Runs on the io thread via fromCallable, producing one string per room in input order.
     */
    public List<String> beanToJson(List<FunRoomInfo> list) {
        List<String> roomInfoList = new ArrayList<>();
        for (FunRoomInfo funRoomInfo : list) {
            String json = GsonUtils.toJson(funRoomInfo);
            roomInfoList.add(json);
        }
        return roomInfoList;
    }

    /**
     * Disposal is final: RxJava disposes anything later added to this composite at once, so later
     * reads and saves on this instance never complete.
     */
    public void clear() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }


    /**
     * Carries results only; failures arrive as an empty list.
     */
    public interface OnCallback<T> {
        void onSuccessful(List<T> list);
    }

}
