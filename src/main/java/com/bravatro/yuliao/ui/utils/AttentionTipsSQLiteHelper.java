/*
 * Small local table of the accounts whose "followed user sent a message" tip was already shown,
 * so that each account is tipped only once: hasData asks, insertData records.
 */
package com.bravatro.yuliao.ui.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AttentionTipsSQLiteHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "attention_tips.db";
    private static final String TABLE = "attention_tips";
    private static final String COLUMN_ACCOUNT = "account";

    public AttentionTipsSQLiteHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // account is the primary key, so each account is stored at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (" + COLUMN_ACCOUNT + " TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean hasData(String account) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_ACCOUNT},
                COLUMN_ACCOUNT + " = ?", new String[]{account}, null, null, null)) {
            // moveToFirst is true only if at least one row matched; try-with-resources closes the
            // cursor on both the return and an exception.
            return cursor.moveToFirst();
        }
    }

    public void insertData(String account) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ACCOUNT, account);
        // CONFLICT_IGNORE leaves an existing row in place without an error, so recording an
        // account that was already tipped is harmless.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }
}
