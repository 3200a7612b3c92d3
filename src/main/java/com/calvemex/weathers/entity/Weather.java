/*
 * Holds a weather answer as nested beans: result carries realtime, the current readings, and
 * future, a list of later days. Every reading, temperature and aqi included, is kept as text, so
 * any arithmetic has to parse it first. No class here has a setter.
 */
package com.calvemex.weathers.entity;

import java.util.List;

/**
 * Answer of the weather request: the realtime weather of a city and its next days.
 */
public class Weather {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private RealtimeBean realtime;
        /**
         * Stays null if it is never filled, like every field here, so callers should check it
         * before iterating.
         */
        private List<FutureBean> future;

        public RealtimeBean getRealtime() {
            return realtime;
        }

        public List<FutureBean> getFuture() {
            return future;
        }

        public static class RealtimeBean {

            /**
             * Kept as text, not a number; this class adds no unit and does no parsing.
             */
            private String temperature;
            private String humidity;
            private String info;
            private String direct;
            private String power;
            private String aqi;

            public String getTemperature() {
                return temperature;
            }

            public String getHumidity() {
                return humidity;
            }

            public String getInfo() {
                return info;
            }

            public String getDirect() {
                return direct;
            }

            public String getPower() {
                return power;
            }

            public String getAqi() {
                return aqi;
            }
        }

        public static class FutureBean {

            private String date;
            /**
             * One string per day, which this class does not split or parse.
             */
            private String temperature;
            private String weather;
            private String direct;

            public String getDate() {
                return date;
            }

            public String getTemperature() {
                return temperature;
            }

            public String getWeather() {
                return weather;
            }

            public String getDirect() {
                return direct;
            }
        }
    }
}
