/*
 * Wraps greenDAO access to the City table in a process-wide singleton. The constructor opens a
 * writable database through a DevOpenHelper, builds one session and keeps its CityDao, and every
 * insert, listing and delete goes through that DAO.
 */
package com.calvemex.weathers.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calvemex.weathers.entity.db.City;
import com.calvemex.weathers.gen.CityDao;
import com.calvemex.weathers.gen.DaoMaster;
import com.calvemex.weathers.gen.DaoSession;

import java.util.List;

public class CityController {

    private Context context;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private SQLiteDatabase db;
    /**
     * ProvinceController opens the same file name, so both controllers read and write one
     * database.
     */
    private String dbName = "bookShelf.db";
    private static CityController dbController;

    private CityDao  cityDao;

    public CityController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        cityDao = mDaoSession.getCityDao();

    }

    /**
     * Double-checked locking builds one instance; the Context from the first call is kept for the
     * singleton's lifetime and later Context arguments are ignored.
     */
    public static CityController getInstance(Context context) {
        if (dbController == null) {
            synchronized (CityController.class) {
                if (dbController == null) {
                    dbController = new CityController(context);
                }
            }
        }

        return dbController;
    }

    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return mHelper.getReadableDatabase();
    }

    /**
     * Rebuilds the helper if it has been cleared, then returns a writable handle; the constructor
     * calls this before the session exists.
     */
    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return mHelper.getWritableDatabase();
    }

    /**
     * Replaces any row with the same key and, unlike insert, does not check for an existing city
     * name first.
     */
    public void insertOrReapalce(City city) {
        cityDao.insertOrReplace(city);

    }

    /**
     * Skips the insert when a row with the same city name already exists; greenDAO's unique()
     * throws if two such rows are found.
     */
    public void insert(City city) {
        String cityName = city.getCity();
        City unique = cityDao
                .queryBuilder()
                .orderDesc(CityDao.Properties.City)
                .where(CityDao.Properties.City.eq(cityName))
                .build().unique();
        if(unique != null){
            return;
        }
        cityDao.insert(city);

    }

    /**
     * Every city, ordered by ascending Id.
     */
    public List<City> searAll(){
        return cityDao.queryBuilder().orderAsc(CityDao.Properties.Id).list();
    }

    /**
     * Deletes by name in one SQL statement; entities already loaded in the session are not
     * detached, so cached copies can outlive their rows.
     */
    public void delete(String city){
        cityDao.queryBuilder().where(CityDao.Properties.City.eq(city)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

}
