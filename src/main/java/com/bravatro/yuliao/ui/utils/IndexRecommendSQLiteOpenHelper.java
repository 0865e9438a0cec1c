/*
 * Caches a list of recommendation strings in a single-column SQLite table and exposes it through
 * RxJava types. getAllData reads eagerly, at the moment it is called. deleteAllData and insertData
 * return Completables whose database work runs only on subscription, on the io scheduler.
 * Inserting never clears old rows, so a caller replacing the cache subscribes to deleteAllData
 * before insertData.
 */
package com.bravatro.yuliao.ui.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IndexRecommendSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "index.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_CREATE =
            "CREATE TABLE index_recommend (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT);";

    public IndexRecommendSQLiteOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards the cached rows and recreates the empty table.
        db.execSQL("DROP TABLE IF EXISTS index_recommend");
        onCreate(db);
    }

    /**
     * The query, the loop and closing the database all run on the calling thread at call time. The
     * Observable only re-emits the finished list, which is empty when the table has no rows.
     */
    public Observable<List<String>> getAllData() {
        List<String> dataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("index_recommend", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            // Column 1 is text because a null projection returns all columns in declaration order,
            // with id at 0.
            String text = cursor.getString(1);
            dataList.add(text);
        }
        cursor.close();
        db.close();
        return Observable.just(dataList);
    }

    public Completable deleteAllData() {
        return Completable.fromAction(() -> {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete("index_recommend", null, null);
            db.close();
        }).subscribeOn(Schedulers.io());
    }

    public Completable insertData(List<String> dataList) {
        return Completable.fromAction(() -> {
            SQLiteDatabase db = this.getWritableDatabase();
            // One transaction covers the whole list, so every string is committed together. If an
            // insert throws before setTransactionSuccessful, endTransaction rolls all of them
            // back.
            db.beginTransaction();
            try {
                for (String text : dataList) {
                    ContentValues values = new ContentValues();
                    values.put("text", text);
                    db.insert("index_recommend", null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }).subscribeOn(Schedulers.io());
    }
}
