#!/usr/bin/env python3
"""Builds src/main/assets/sqllite.db (the region table himall_region that ui.SplashActivity
copies and db.RegionDatabase / db.CityDao read) from regions.csv beside this script.
One row per area; Id is the area id. Run: python3 src/main/regions/make_sqllite_db.py"""
import csv, os, sqlite3

here = os.path.dirname(os.path.abspath(__file__))
out = os.path.join(here, "..", "assets", "sqllite.db")
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.execute("create table himall_region (Id integer primary key, ProvinceId integer, ProvinceName text,"
           " CityId integer, CityName text, AreaId integer, AreaName text)")
with open(os.path.join(here, "regions.csv"), encoding="utf-8") as f:
    for r in csv.DictReader(f):
        db.execute("insert into himall_region values (?,?,?,?,?,?,?)",
                   (r["AreaId"], r["ProvinceId"], r["ProvinceName"], r["CityId"], r["CityName"],
                    r["AreaId"], r["AreaName"]))
db.commit()
db.execute("vacuum")
db.close()
