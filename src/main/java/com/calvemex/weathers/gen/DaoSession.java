/*
 * Holds one DAO per entity for a single session. Each config taken from DaoMaster's map is cloned
 * and given its own identity scope, so sessions do not share cached entities. The DAOs are built
 * with this session and then registered by entity class, so AbstractDaoSession's generic calls
 * reach the right DAO.
 */
package com.calvemex.weathers.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.calvemex.weathers.entity.db.City;
import com.calvemex.weathers.entity.db.CityChildren;
import com.calvemex.weathers.entity.db.Province;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cityDaoConfig;
    private final DaoConfig provinceDaoConfig;
    private final DaoConfig cityChildrenDaoConfig;

    private final CityDao cityDao;
    private final ProvinceDao provinceDao;
    private final CityChildrenDao cityChildrenDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from changing the shared config in DaoMaster's map,
        // which later sessions clone again.
        cityDaoConfig = daoConfigMap.get(CityDao.class).clone();
        cityDaoConfig.initIdentityScope(type);

        provinceDaoConfig = daoConfigMap.get(ProvinceDao.class).clone();
        provinceDaoConfig.initIdentityScope(type);

        cityChildrenDaoConfig = daoConfigMap.get(CityChildrenDao.class).clone();
        cityChildrenDaoConfig.initIdentityScope(type);

        // Each DAO receives this session; ProvinceDao keeps it to hand to its entities.
        cityDao = new CityDao(cityDaoConfig, this);
        provinceDao = new ProvinceDao(provinceDaoConfig, this);
        cityChildrenDao = new CityChildrenDao(cityChildrenDaoConfig, this);

        // Maps the entity class to its DAO, which is what the session's generic insert, load and
        // delete methods look up.
        registerDao(City.class, cityDao);
        registerDao(Province.class, provinceDao);
        registerDao(CityChildren.class, cityChildrenDao);
    }

    public CityDao getCityDao() {
        return cityDao;
    }

    public ProvinceDao getProvinceDao() {
        return provinceDao;
    }

    public CityChildrenDao getCityChildrenDao() {
        return cityChildrenDao;
    }

}
