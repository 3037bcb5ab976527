/*
 * Stores and reads search keywords in the search table of the shared searchs.db helper, with the
 * flag column keeping different search types apart in one table. saveSearchKey refreshes an
 * existing key/flag row or inserts a new one, and getSearchKeys returns that type's five most
 * recent keys.
 */
package com.garlaren.east.eastapplication.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史用的接口，无样式，只提供功能，和数据
 * 专门操作数据库扫增删改查
 */
public class SearchHistoryDao {

    private SQLiteDatabase database;

    public SearchHistoryDao(Context context){
        database = ContactsOpenHelper.getInstance(context).getWritableDatabase();
    }

    public List<String> getSearchKeys(int searchType){
        // LIMIT 5 after order by time desc returns at most the five newest keys; older rows stay
        // in the table.
        Cursor cursor = database.rawQuery("select * from search " + "where flag = ? order by time desc LIMIT 5", new String[]{searchType + ""});
        List<String> keyList = new ArrayList<>();
        while (cursor.moveToNext()) {
            String key = cursor.getString(cursor.getColumnIndex("key"));
            keyList.add(key);
        }
        cursor.close();
        return keyList;
    }

    public void saveSearchKey(String key,int searchType)
    {
        ContentValues values = new ContentValues();
        values.put("key",key);
        values.put("flag",searchType);
        values.put("time",System.currentTimeMillis());
        // Updating first keeps each key/flag pair to one row: saving "x" twice leaves one row with
        // the later time, which moves it to the top.
        int result = database.update("search", values, "key=? and flag=?",
                new String[]{key, searchType + ""});
        if (result == 0){
            database.insert("search",null,values);
        }
    }

    /**
     * Deletes every row for this flag only and returns a new empty list.
     */
    public List<String> clearSearchHistory(int searchType) {
        database.delete("search", "flag=?", new String[]{searchType + ""});
        List<String> keyList = new ArrayList<>();
        return keyList;
    }
}
