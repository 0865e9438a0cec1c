/*
 * Stores account strings in a local SQLite table and answers whether an account has been stored at
 * most once. insertData appends a row every time it gets a non-empty account, so the count that
 * hasData checks grows with each call.
 */
package com.bravatro.yuliao.ui.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class MsgTipsSQLiteHelper extends SQLiteOpenHelper {
    private static String name = "msg.db";
    private static Integer version = 1;

    public MsgTipsSQLiteHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String sql = "create table msg(id integer primary key autoincrement,account varchar(200))";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public void insertData(String account) {
        if(TextUtils.isEmpty(account)){
            return;
        }
        SQLiteDatabase dbW = getWritableDatabase();
        dbW.execSQL("insert into msg(account) values(?);", new Object[]{account});
        dbW.close();
    }



    public boolean hasData(String account) {
        if(TextUtils.isEmpty(account)){
            return false;
        }

        SQLiteDatabase dbr = getReadableDatabase();
        // The account is compared for an exact, case-sensitive match,
        // so only rows of this account are counted.
        Cursor cursor = dbr.rawQuery("select id as _id,account from msg where account = ? order by id desc", new String[]{account});
        if (cursor == null) {
            return false;
        }
        int number = cursor.getCount();
        cursor.close();
        // True for zero or one matching row, false from the second insert on. After two insertData
        // calls with the same account the count is 2, so this returns false.
        return number <= 1;
    }


}
