package com.calvemex.weathers.entity;

import java.util.List;

/**
 * Answer of the city list request: one row per city, with its province.
 */
public class CitySet {

    /**
     * One row per city, so a province repeats across all of its cities.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String province;
        private String city;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
