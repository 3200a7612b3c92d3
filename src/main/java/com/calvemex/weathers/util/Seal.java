package com.calvemex.weathers.util;

import com.calvemex.weathers.entity.Constellation;

import java.util.ArrayList;

public class Seal {

    private static final String[][] SIGNS = {
            {"白羊座", "aries"}, {"金牛座", "taurus"}, {"双子座", "gemini"}, {"巨蟹座", "cancer"},
            {"狮子座", "leo"}, {"处女座", "virgo"}, {"天秤座", "libra"}, {"天蝎座", "scorpio"},
            {"射手座", "sagittarius"}, {"摩羯座", "capricorn"}, {"水瓶座", "aquarius"}, {"双鱼座", "pisces"}};

    /**
     * A new list of the twelve signs from 白羊座; only 白羊座, which the tab opens on, is unlocked.
     */
    public static ArrayList<Constellation> getConstellationList() {
        // Each call builds new objects, so changing one list's lock flags leaves later lists as
        // built here.
        ArrayList<Constellation> list = new ArrayList<>();
        for (int i = 0; i < SIGNS.length; i++) {
            // The drawables are named from the second column, e.g. banner_aries and icon_aries;
            // the last argument is true for every sign but the first.
            list.add(new Constellation(SIGNS[i][0], "banner_" + SIGNS[i][1], "icon_" + SIGNS[i][1], i != 0));
        }
        return list;
    }
}
