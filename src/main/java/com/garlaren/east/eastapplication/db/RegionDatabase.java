/*
 * Queries the region table himall_region in the file sqllite.db, kept in the app's files
 * directory, through one lazily opened SQLiteDatabase. Each row carries a province, city and area
 * id and name. Provinces and cities are read by grouping rows, areas are read by filtering on
 * CityId, and each result is mapped into a list of CityBean. If opening the file fails, database
 * stays null: the list queries then return empty lists and getRegion returns null.
 */
package com.garlaren.east.eastapplication.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据库（himall_region 表）的查询
 */
public class RegionDatabase {

    private static RegionDatabase instance;
    /**
     * openOrCreateDatabase creates an empty file when none exists, so a non-null database does not
     * by itself mean the himall_region table is present.
     */
    private SQLiteDatabase database;

    private RegionDatabase() {
        if (database == null) {
            try {
                database = SQLiteDatabase.openOrCreateDatabase(
                        new File(GlobalApplication.appContext.getFilesDir().getAbsolutePath() + "/"
                                + "sqllite.db"),
                        null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public static RegionDatabase getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // constructing an instance.
            synchronized (RegionDatabase.class) {
                if (instance == null)
                    instance = new RegionDatabase();
            }
        }
        return instance;
    }


    /**
     * 通过省查所所有的市
     *
     * @param provinceId 省的id
     */
    public List<CityBean> getCitiesByProvince(String provinceId) {
        if (database == null){
            return new ArrayList<>();
        }
        // With select * and group by CityId, SQLite returns one row per city and takes the Id from
        // one arbitrary row of that group, so model.id is one region row of that city, not a
        // city-level key.
        Cursor cursor = database.rawQuery(
                "select * from himall_region where ProvinceId =? " + " group by CityId",
                new String[]{provinceId});
        List<CityBean> cities = new ArrayList<>();

        // Each grouped row becomes a CityBean with only id, cityId and cityName set; the province
        // and area fields stay at their defaults.
        while (cursor.moveToNext()) {
            CityBean model = new CityBean();
            model.id = cursor.getString(cursor.getColumnIndex("Id"));
            String cityid = cursor.getString(cursor.getColumnIndex("CityId"));
            String city = cursor.getString(cursor.getColumnIndex("CityName"));
            model.cityId = cityid;
            model.cityName = city;
            cities.add(model);
        }

        cursor.close();
        return cities;
    }

    /**
     * 获取所有的省份
     */
    public List<CityBean> getProvinces() {
        if (database == null){
            return new ArrayList<>();
        }
        // Grouping on ProvinceId turns rows that repeat a province into a single result, e.g. 30
        // area rows under one province yield one entry.
        Cursor cursor = database.rawQuery("select * from himall_region" + " group by ProvinceId",
                new String[0]);
        List<CityBean> provinces = new ArrayList<>();
        while (cursor.moveToNext()) {
            CityBean model = new CityBean();
            model.provinceId = cursor.getString(cursor.getColumnIndex("ProvinceId"));
            String province = cursor.getString(cursor.getColumnIndex("ProvinceName"));
            model.provinceName = province;
            model.id = cursor.getString(cursor.getColumnIndex("Id"));
            provinces.add(model);
        }
        cursor.close();
        return provinces;
    }

    /**
     * 根据市查询所属的区
     *
     * @param cityId 市的id
     */
    public List<CityBean> getAreasByCity(String cityId) {
        if (database == null){
            return new ArrayList<>();
        }
        // There is no grouping here: every row whose CityId matches is one area, and only id,
        // areaId and areaName are filled.
        Cursor cursor = database.rawQuery("select * from himall_region" + " where CityId =?",
                new String[]{cityId});
        List<CityBean> areas = new ArrayList<>();
        while (cursor.moveToNext()) {
            CityBean model = new CityBean();
            String areaId = cursor.getString(cursor.getColumnIndex("AreaId"));
            String areaName = cursor.getString(cursor.getColumnIndex("AreaName"));
            model.id = cursor.getString(cursor.getColumnIndex("Id"));
            model.areaId = areaId;
            model.areaName = areaName;
            areas.add(model);
        }
        cursor.close();
        return areas;
    }


    public CityBean getRegion(String regionId) {
        if (database== null){
            return null;
        }
        Cursor cursor = database.rawQuery("select * from himall_region where Id =?",
                new String[]{regionId});
        CityBean model = null;
        // Only the first matching row is read; if nothing matches, model stays null and that null
        // is returned. The row's Id is not copied into model.id.
        if (cursor.moveToFirst()) {
            model = new CityBean();
            String provinceId = cursor.getString(cursor.getColumnIndex("ProvinceId"));
            String provinceName = cursor.getString(cursor.getColumnIndex("ProvinceName"));
            String cityId = cursor.getString(cursor.getColumnIndex("CityId"));
            String cityName = cursor.getString(cursor.getColumnIndex("CityName"));
            String areaId = cursor.getString(cursor.getColumnIndex("AreaId"));
            String areaName = cursor.getString(cursor.getColumnIndex("AreaName"));
            model.provinceId = provinceId;
            model.provinceName = provinceName;
            model.cityId = cityId;
            model.cityName = cityName;
            model.areaId = areaId;
            model.areaName = areaName;
        }
        cursor.close();
        return model;
    }

}
