/*
 * Holds one day's almanac answer as text fields under result, which are read only through getters.
 */
package com.calvemex.weathers.entity;

/**
 * Answer of the almanac request for one day.
 */
public class Almanac {

    /**
     * There is no setter, so getResult returns null unless the field is filled from outside this
     * class.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Every field is a String with a getter and no setter; any field that is never filled reads as
     * null.
     */
    public static class ResultBean {

        /** Lunar year and day, such as 丙午(马)年十月廿四. */
        private String yinli;
        private String wuxing;
        private String chongsha;
        private String baiji;
        private String jishen;
        private String yi;
        private String xiongshen;
        private String ji;

        public String getYinli() {
            return yinli;
        }

        public String getWuxing() {
            return wuxing;
        }

        public String getChongsha() {
            return chongsha;
        }

        public String getBaiji() {
            return baiji;
        }

        public String getJishen() {
            return jishen;
        }

        public String getYi() {
            return yi;
        }

        public String getXiongshen() {
            return xiongshen;
        }

        public String getJi() {
            return ji;
        }
    }
}
