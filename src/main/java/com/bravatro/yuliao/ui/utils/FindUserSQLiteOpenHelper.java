/*
 * Keeps a local SQLite table of invite records keyed by the pair of uid and invite, each stamped
 * with the time in milliseconds when it was last recorded. insertData either refreshes the stamp
 * of an existing pair or adds a new row, and returns an InviteData built from its arguments and
 * that stamp. deleteData prunes a uid's rows older than a given time. Every call opens and closes
 * the helper's one handle, so the two run one at a time: the sheet's cleanup on a background
 * thread would otherwise close it under an invite recorded on the main thread.
 */
package com.bravatro.yuliao.ui.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Date;

public class FindUserSQLiteOpenHelper extends SQLiteOpenHelper {
    private static String name = "discover.db";
    private static Integer version = 1;

    public FindUserSQLiteOpenHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The id column is only a row key. uid and invite together identify a record, but no
        // unique constraint enforces it, so the lookup in insertData is what keeps pairs from
        // repeating.
        String sql = "create table discover(id integer primary key autoincrement,uid long,invite long,type integer,time long)";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }


    /**
     * Returns null without touching the database unless both ids are positive. The returned object
     * is built from the arguments, not read back, so its id stays 0 and enable stays false. Its
     * type is the argument even when an existing row with another type only had its time updated.
     */
    public synchronized InviteData insertData(long uid, long invite, int type) {
        if (uid > 0 && invite > 0) {

             SQLiteDatabase dbW = getWritableDatabase();
            String sql = "select time from discover where uid =? and invite=?";
            Cursor cursor = dbW.rawQuery(sql, new String[]{String.valueOf(uid), String.valueOf(invite)});
            // One timestamp serves both the stored row and the returned object, so a caller
            // comparing them sees the same value.
            long time = new Date().getTime();
            boolean exists = cursor !=null ? cursor.moveToNext() :false;
            if (cursor != null) {
                cursor.close();
            }
            if(exists){//存在邀请，更新时间
                String updateSql = "update discover set time=? where uid=? and invite=?";
                dbW.execSQL(updateSql, new Object[]{time,uid,invite});
                dbW.close();
            }else{//更新数据库
                String insertSql = "insert into discover(uid,invite,type,time)values(?,?,?,?)";
                dbW.execSQL(insertSql, new Object[]{uid, invite, type,time});
            }
            dbW.close();

            InviteData data=new InviteData();
            data.uid=uid;
            data.invite=invite;
            data.type=type;
            data.time=time;
            return data;

        } else {
            return null;
        }

    }

    /**
     * Removes rows of this uid whose time is strictly earlier than the given value, so a row
     * stamped exactly at time survives; with time = 1000 a row at 999 is deleted and one at 1000
     * is kept.
     */
    public synchronized void deleteData(long uid, long time) {
        String deleteSql = "delete from discover where uid=? and time < ?";
        SQLiteDatabase dbW = getWritableDatabase();
        dbW.execSQL(deleteSql, new Object[]{uid, time});
        dbW.close();
    }

    /**
     * Plain holder. The outer helper writes its private fields directly, which Java allows from
     * the enclosing class.
     */
    public static class InviteData {
        private int id;
        private long uid;
        private long invite;
        private int type;
        private long time;
        private boolean enable;



        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public long getInvite() {
            return invite;
        }

        public void setInvite(long invite) {
            this.invite = invite;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}
