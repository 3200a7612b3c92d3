/*
 * Persists one city of the list through greenDAO; Province's childrenBeanList loads the rows whose
 * parentId equals the province id.
 */
package com.calvemex.weathers.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A city of the city list, under the province whose id is parentId.
 */
@Entity
public class CityChildren {

    @Id(autoincrement = true)
    private Long id;
    private String name;
    /**
     * When null, the column is left NULL, since bindValues skips it, and the city matches no
     * province.
     */
    private Long parentId;

    /**
     * CityChildrenDao.readEntity builds rows through this constructor, in column order.
     */
    public CityChildren(Long id, String name, Long parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
    }

    public CityChildren() {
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

    public Long getParentId() {
        return this.parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
