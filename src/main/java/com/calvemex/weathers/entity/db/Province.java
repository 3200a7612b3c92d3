package com.calvemex.weathers.entity.db;

import com.calvemex.weathers.gen.CityChildrenDao;
import com.calvemex.weathers.gen.DaoSession;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

import java.util.List;

/**
 * A province of the city list; py is its pinyin, which orders the list and the letter index.
 */
@Entity
public class Province implements Comparable<Province> {

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String py;

    /**
     * The join runs through CityChildren.parentId; this string must match that property name.
     */
    @ToMany(referencedJoinProperty = "parentId")
    private List<CityChildren> childrenBeanList;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Province(Long id, String name, String py) {
        this.id = id;
        this.name = name;
        this.py = py;
    }

    public Province() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPy() {
        return this.py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<CityChildren> getChildrenBeanList() {
        if (childrenBeanList == null) {
            final DaoSession daoSession = this.daoSession;
            // A Province made with new and never loaded through a session throws here rather than
            // returning an empty list.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CityChildrenDao targetDao = daoSession.getCityChildrenDao();
            List<CityChildren> childrenBeanListNew = targetDao._queryProvince_ChildrenBeanList(id);
            // Two threads may both run the query, but only the first result is kept.
            synchronized (this) {
                if (childrenBeanList == null) {
                    childrenBeanList = childrenBeanListNew;
                }
            }
        }
        return childrenBeanList;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public int compareTo(Province other) {
        // Orders by pinyin alone: equal py compares as 0, and a null py throws
        // NullPointerException.
        return py.compareTo(other.py);
    }
}
