/*
 * Shares one lazily built SQLiteOpenHelper for the file searchs.db. The first getWritableDatabase
 * call runs onCreate, which makes the search table. onUpgrade is empty, so raising the version
 * number above 1 leaves the existing table unchanged.
 */
package com.garlaren.east.eastapplication.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 防止频繁创建数据库
 * 创建数据库帮助类对象
 */
public class ContactsOpenHelper extends SQLiteOpenHelper {

    private static ContactsOpenHelper instance;

    private ContactsOpenHelper(Context context){
        super(context,"searchs.db",null,1);
    }

    /**
     * The first call fixes which Context the shared helper holds, and later calls return that same
     * instance whatever context they pass.
     */
    public static ContactsOpenHelper getInstance(Context context){
        if (instance == null) {
            instance = new ContactsOpenHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key column is declared varchar(20), but SQLite does not enforce that length, so
        // longer keys are stored whole.
        String sql = "create table search (_id integer primary key," +
                "key varchar(20),flag integer,time long)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
