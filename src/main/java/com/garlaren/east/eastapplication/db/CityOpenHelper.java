/*
 * Opens the SQLite file at GlobalApplication.DB_PATH once per helper and caches the handle. If
 * opening throws, it prints the trace and returns null, so the next call tries again.
 */
package com.garlaren.east.eastapplication.db;

import android.database.sqlite.SQLiteDatabase;

import com.garlaren.east.eastapplication.global.GlobalApplication;

import java.io.File;

public class CityOpenHelper {

    private SQLiteDatabase db;

    public SQLiteDatabase openSQLite(){
        if(db != null){
            return db;
        }
        try {
            db = SQLiteDatabase.openOrCreateDatabase(new File(GlobalApplication.DB_PATH), null);
            return db;
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

}
