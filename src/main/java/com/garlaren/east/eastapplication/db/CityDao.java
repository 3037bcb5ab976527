/*
 * Reads province, city and area data from the region table in a local SQLite file. Each row of
 * himall_region carries all six ids and names of one area, so provinces come from grouping by
 * ProvinceId, cities from filtering by province and grouping by CityId, and areas from filtering
 * by city. The two lookups map one id back to a full province-city-area record. Every method first
 * checks the handle and returns an empty list or null when opening failed.
 */
package com.garlaren.east.eastapplication.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garlaren.east.eastapplication.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public class CityDao {

    /**
     * Null when CityOpenHelper could not open the file; every query guards against this.
     */
    private SQLiteDatabase db;

    public static final String TABLE_NAME = "himall_region";

    public CityDao(Context context) {

        // A fresh helper per DAO, so each CityDao holds its own handle; the helper's cache does
        // not span instances.
        CityOpenHelper cityOpenHelper = new CityOpenHelper();
        db = cityOpenHelper.openSQLite();

    }

    public List<CityBean> getProvince(){
        if(db == null){
            return new ArrayList<>();
        }
        // One row per province. In SQLite the non-grouped city and area columns come from an
        // arbitrary row of each group, so the city and area fields filled below describe just one
        // member of that province.
        String sql = "select * from " + TABLE_NAME +" group by ProvinceId";
        Cursor cursor = db.rawQuery(sql, new String[]{});
        List<CityBean> provinceList = new ArrayList<>();
        while (cursor.moveToNext()) {
            CityBean cityBean = new CityBean();
            // getColumnIndex returns -1 for a missing column, so these names must match the
            // table's columns exactly.
            cityBean.provinceId = cursor.getString(cursor.getColumnIndex("ProvinceId"));
            cityBean.provinceName = cursor.getString(cursor.getColumnIndex("ProvinceName"));
            cityBean.cityId = cursor.getString(cursor.getColumnIndex("CityId"));
            cityBean.cityName = cursor.getString(cursor.getColumnIndex("CityName"));
            cityBean.areaId = cursor.getString(cursor.getColumnIndex("AreaId"));
            cityBean.areaName = cursor.getString(cursor.getColumnIndex("AreaName"));
            provinceList.add(cityBean);
        }
        cursor.close();
        return provinceList;
    }
    public List<CityBean> getCity(String id){
        if(db == null){
            return new ArrayList<>();
        }
        // Grouping by CityId collapses the many area rows of one city into a single row.
        String sql = "select * from "+TABLE_NAME+" where ProvinceId =?  group by CityId";
        Cursor cursor = db.rawQuery(sql, new String[]{id});
        List<CityBean> cityList = new ArrayList<>();
        while (cursor.moveToNext()) {
            CityBean cityBean = new CityBean();
            // Every field gets the city's id and name, so callers get the same shape at every
            // level. For example, a row with CityId 12 yields 12 in provinceId, cityId and areaId.
            cityBean.provinceId = cursor.getString(cursor.getColumnIndex("CityId"));
            cityBean.provinceName = cursor.getString(cursor.getColumnIndex("CityName"));
            cityBean.cityId = cursor.getString(cursor.getColumnIndex("CityId"));
            cityBean.cityName = cursor.getString(cursor.getColumnIndex("CityName"));
            cityBean.areaId = cursor.getString(cursor.getColumnIndex("CityId"));
            cityBean.areaName = cursor.getString(cursor.getColumnIndex("CityName"));
            cityList.add(cityBean);
        }
        cursor.close();
        return cityList;
    }
    public List<CityBean> getArea(String id){
        if(db == null){
            return new ArrayList<>();
        }
        // No grouping here: each area is one row, so every matching row becomes one entry.
        String sql = "select * from "+TABLE_NAME+" where CityId =?";
        Cursor cursor = db.rawQuery(sql, new String[]{id});
        List<CityBean> areaList = new ArrayList<>();
        while (cursor.moveToNext()) {
            CityBean cityBean = new CityBean();
            // Mirrors getCity: all three id/name pairs hold the area's own id and name.
            cityBean.provinceId = cursor.getString(cursor.getColumnIndex("AreaId"));
            cityBean.provinceName = cursor.getString(cursor.getColumnIndex("AreaName"));
            cityBean.cityId = cursor.getString(cursor.getColumnIndex("AreaId"));
            cityBean.cityName = cursor.getString(cursor.getColumnIndex("AreaName"));
            cityBean.areaId = cursor.getString(cursor.getColumnIndex("AreaId"));
            cityBean.areaName = cursor.getString(cursor.getColumnIndex("AreaName"));
            areaList.add(cityBean);
        }
        cursor.close();
        return areaList;
    }

    /**
     * 通过cityid获取省市区信息
     */
    public CityBean getInfoByCityId(String id){
        if(db == null){
            // To callers, a null here looks the same as a null returned when no row matches.
            return null;
        }
        CityBean cityBean = null;
        String sql = "select * from "+TABLE_NAME+" where CityId =?";
        Cursor cursor = db.rawQuery(sql, new String[]{id});
        // Only the first matching row is read. With no ORDER BY, the area fields come from
        // whichever row of that city SQLite returns first.
        if (cursor.moveToFirst()) {
            cityBean = new CityBean();
            cityBean.provinceId = cursor.getString(cursor.getColumnIndex("ProvinceId"));
            cityBean.provinceName = cursor.getString(cursor.getColumnIndex("ProvinceName"));
            cityBean.cityId = cursor.getString(cursor.getColumnIndex("CityId"));
            cityBean.cityName = cursor.getString(cursor.getColumnIndex("CityName"));
            cityBean.areaId = cursor.getString(cursor.getColumnIndex("AreaId"));
            cityBean.areaName = cursor.getString(cursor.getColumnIndex("AreaName"));
        }
        cursor.close();
        return cityBean;
    }

    /**
     * 通过areaid获取省市区信息
     */
    public CityBean getInfoByAreaId(String id){
        if(db == null){
            return null;
        }
        CityBean cityBean = null;
        String sql = "select * from "+TABLE_NAME+" where AreaId =?";
        Cursor cursor = db.rawQuery(sql, new String[]{id});
        // An area id selects its own row, so the province and city fields here describe that
        // area's parents.
        if (cursor.moveToFirst()) {
            cityBean = new CityBean();
            cityBean.provinceId = cursor.getString(cursor.getColumnIndex("ProvinceId"));
            cityBean.provinceName = cursor.getString(cursor.getColumnIndex("ProvinceName"));
            cityBean.cityId = cursor.getString(cursor.getColumnIndex("CityId"));
            cityBean.cityName = cursor.getString(cursor.getColumnIndex("CityName"));
            cityBean.areaId = cursor.getString(cursor.getColumnIndex("AreaId"));
            cityBean.areaName = cursor.getString(cursor.getColumnIndex("AreaName"));
        }
        cursor.close();
        return cityBean;
    }
}
