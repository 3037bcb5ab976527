/*
 * Stores recent search keywords per category flag in the search table of the shared
 * ContactsOpenHelper database. saveSearch refreshes or inserts a keyword, getSearch reads the
 * newest five, and both remove methods return the list as it stands after deletion.
 */
package com.garlaren.east.eastapplication.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SearchDao {

    public static final String TABLE_NAME = "search";

    public static final int PRODUCT = 0;//商品搜索

    private SQLiteDatabase db;

    public SearchDao(Context context) {

        ContactsOpenHelper dbHelper = ContactsOpenHelper.getInstance(context);
        //拿到数据库
        db = dbHelper.getWritableDatabase();
    }


    public void saveSearch(String key,int flag){
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("flag", flag);
        values.put("time", System.currentTimeMillis());
        // Updating first means a repeated keyword only gets a new time. The insert runs only when
        // no row matched, which avoids duplicate rows.
        int count = db.update(TABLE_NAME, values,"key=? and flag=?", new String[]{key,flag+""});//返回更新行数，
        if(count==0){
            db.insert(TABLE_NAME, null, values);
        }
    }

    public List<String> getSearch(int flag){
        // Only the five newest rows are returned; older rows stay stored until removed.
        String sql = "select * from "+TABLE_NAME+" where flag = ? order by time desc LIMIT 5";
        Cursor cursor = db.rawQuery(sql, new String[]{flag+""});
        List<String> arrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            String key = cursor.getString(cursor.getColumnIndex("key"));
            arrayList.add(key);
        }
        cursor.close();
        return arrayList;
    }

    public List<String> removeSearch(int flag,String key){
        db.delete(TABLE_NAME,"key=? and flag=?",new String[]{key,flag+""});
        return getSearch(flag);
    }

    public List<String> removeAllSearch(int flag){
        db.delete(TABLE_NAME,"flag=?",new String[]{flag+""});
        // Returns a new empty list rather than re-querying, since every row for the flag was just
        // deleted.
        return new ArrayList<>();
    }
}
