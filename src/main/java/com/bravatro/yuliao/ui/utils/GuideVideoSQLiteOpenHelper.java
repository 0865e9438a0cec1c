/*
 * Records a time string in a local SQLite table for each account and type, so callers can check
 * whether an entry exists and read it back. insertData always adds a row, while updateData only
 * changes rows that already exist, so a caller has to consult hasData first to choose between
 * them. Every method ignores non-positive accounts, and each call opens its own database handle.
 */
package com.bravatro.yuliao.ui.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class GuideVideoSQLiteOpenHelper extends SQLiteOpenHelper {
    private static String name = "guide.db";
    private static Integer version = 1;

    public GuideVideoSQLiteOpenHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String sql = "create table guide(id integer primary key autoincrement,account long,type integer,time varchar(200))";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }


    /**
     * Adds a row unconditionally. Calling it twice for one account and type leaves two rows, and
     * getCloseTime resolves them by keeping the last one it reads.
     */
    public void insertData(long account, int type, String time) {
        if (account > 0 && !TextUtils.isEmpty(time)) {

            String sql = "insert into guide(account,type,time)values(?,?,?)";
            SQLiteDatabase dbW = getWritableDatabase();
            dbW.execSQL(sql, new Object[]{account, type, time});
            dbW.close();
        }
    }

    /**
     * Matches nothing and changes nothing if no row exists yet for this account and type.
     */
    public void updateData(long account, int type, String time) {
        if (account > 0 && !TextUtils.isEmpty(time)) {

            String sql = "update guide set time=? where account=? and type=?";
            SQLiteDatabase dbW = getWritableDatabase();
            dbW.execSQL(sql, new Object[]{time, account, type});
            dbW.close();
        }
    }


    /**
     * Only reports whether the cursor has a first row; the stored time is never read here.
     */
    public boolean hasData(long account, int type) {
        if (account <= 0) {
            return false;
        }
        String sql = "select time from guide where account =? and type=?";
        SQLiteDatabase dbW = getWritableDatabase();
        Cursor cursor = dbW.rawQuery(sql, new String[]{String.valueOf(account), String.valueOf(type)});
        if (cursor == null) {
            return false;
        }
        boolean move = cursor.moveToNext();
        cursor.close();
        return move;
    }


    /**
     * Walks every matching row and keeps the last time string read, so with duplicates the row the
     * cursor returns last wins. Returns an empty string for a non-positive account or when nothing
     * matches.
     */
    public String getCloseTime(long account, int type) {
        if (account <= 0) {
            return "";
        }
        String sql = "select time from guide where account =? and type=?";
        SQLiteDatabase dbW = getWritableDatabase();
        Cursor cursor = dbW.rawQuery(sql, new String[]{String.valueOf(account), String.valueOf(type)});
        if (cursor == null) {
            return "";
        }
        String time="";
        while (cursor.moveToNext()){
            time=cursor.getString(cursor.getColumnIndex("time"));
        }

        cursor.close();

        return time;
    }



}
