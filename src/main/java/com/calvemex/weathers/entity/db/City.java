/*
 * Persists one of the user's saved cities through greenDAO, under a generated Long key.
 */
package com.calvemex.weathers.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A city the user keeps in the city manager; isDefault marks the located one.
 */
@Entity
public class City {

    /**
     * Null until the row is inserted; greenDAO then fills it with the new row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String city;
    private boolean isDefault;

    /**
     * Takes every column in column order: id, city, isDefault.
     */
    public City(Long id, String city, boolean isDefault) {
        this.id = id;
        this.city = city;
        this.isDefault = isDefault;
    }

    public City() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
