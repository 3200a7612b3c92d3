/*
 * Manages a two-level hierarchy of provinces and their child cities in greenDAO, as a singleton
 * sharing the database file that CityController uses. Parent rows are Province entities matched by
 * name; child rows are CityChildren entities tied to a parent through ParentId. Both insert
 * methods look up an existing row first and write only when none matches, so repeating an import
 * of the same data adds no duplicates. Reads return a whole table, one parent by name, or the
 * children of one parent id.
 */
package com.calvemex.weathers.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calvemex.weathers.entity.db.CityChildren;
import com.calvemex.weathers.entity.db.Province;
import com.calvemex.weathers.gen.CityChildrenDao;
import com.calvemex.weathers.gen.DaoMaster;
import com.calvemex.weathers.gen.DaoSession;
import com.calvemex.weathers.gen.ProvinceDao;

import java.util.List;

/**
 * 数据库管理类
 *
 */
public class ProvinceController {
    private Context context;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private SQLiteDatabase db;
    private String dbName = "bookShelf.db";
    private static ProvinceController dbController;
    private ProvinceDao provinceDao;
    private CityChildrenDao cityChildrenDao;

    public ProvinceController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        provinceDao = mDaoSession.getProvinceDao();
        cityChildrenDao = mDaoSession.getCityChildrenDao();
    }

    /**
     * Double-checked locking builds one instance; the Context passed on the first call is the one
     * kept, and later ones are ignored.
     */
    public static ProvinceController getInstance(Context context) {
        if (dbController == null) {
            synchronized (ProvinceController.class) {
                if (dbController == null) {
                    dbController = new ProvinceController(context);
                }
            }
        }

        return dbController;
    }

    /**
     * Rebuilds the helper if absent; the constructor relies on this to hand a writable database to
     * DaoMaster before the session exists.
     */
    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return mHelper.getWritableDatabase();
    }

    /**
     * 插入父类数据
     *
     * @param province
     */
    public void insertParentData(Province province) {
        // Provinces are matched by name alone, so two provinces sharing a name cannot both be
        // stored; unique() throws if the table already holds more than one match.
        String provinceName = province.getName();
        Province unique = provinceDao.queryBuilder()
                .orderDesc(ProvinceDao.Properties.Name)
                .where(ProvinceDao.Properties.Name.eq(provinceName))
                .build()
                .unique();

        //已经存在该条数据啦，不插入
        if (unique != null) {

        } else {
            // Reached only when no row has this name; insertOrReplace still overwrites a row that
            // shares the entity's key.
            provinceDao.insertOrReplace(province);
        }


    }

    /**
     * 查询父类数据
     *
     * @param province
     * @return
     */
    public Province queryParent(Province province) {
        String provinceName = province.getName();
        Province unique = provinceDao.queryBuilder()
                .orderDesc(ProvinceDao.Properties.Name)
                .where(ProvinceDao.Properties.Name.eq(provinceName))
                .build()
                .unique();
        // Gives the stored row, which can carry fields such as its key that the argument lacked,
        // or null when no province has this name.
        return unique != null ? unique : null;
    }


    /**
     * 查询省市县所有数据
     */
    public List<Province> queryAllProviceData() {

        return provinceDao.queryBuilder().list();

    }


    /**
     * 查询该父类下面所有的子类
     */
    public void queryAllChildrenForParent() {

        // Loads every province and calls each one's children getter; the returned lists are
        // discarded and the method returns nothing.
        List<Province> provinces = provinceDao.queryBuilder().list();

        for (Province province : provinces) {
            province.getChildrenBeanList();

        }
    }


    /**
     * 插入子类数据
     *
     * @param children
     */
    public void insertChildrenData(CityChildren children) {
        // Child names are matched under the same parent only, so a name may recur in other
        // provinces.
        String childrenName = children.getName();
        CityChildren unique = cityChildrenDao.queryBuilder()
                .orderDesc(CityChildrenDao.Properties.Name)
                .where(CityChildrenDao.Properties.Name.eq(childrenName),
                        CityChildrenDao.Properties.ParentId.eq(children.getParentId()))
                .build()
                .unique();

        //已经存在该条数据啦，不需要更新
        if (unique != null) {

        } else {
            // Written only when no child with this name exists under the same ParentId, so an
            // import can run again without duplicating children.
            cityChildrenDao.insertOrReplace(children);
        }

    }


    /**
     * 查询子类中所有的数据
     */
    public List<CityChildren> queryAllChildrenData() {

        return cityChildrenDao.queryBuilder().list();
    }


    /**
     * 根据父id查询子数据
     *
     * @param parentId
     * @return
     */
    public List<CityChildren> queryCityById(long parentId) {

        // Children of one parent. An empty result comes back as null rather than an empty list, so
        // callers must check for null before iterating.
        List<CityChildren> list = cityChildrenDao.queryBuilder().orderDesc(CityChildrenDao.Properties.ParentId)
                .where(CityChildrenDao.Properties.ParentId.eq(parentId))
                .build().list();

        return list != null && list.size() > 0 ? list : null;
    }

}
