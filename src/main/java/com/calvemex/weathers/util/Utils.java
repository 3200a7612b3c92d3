package com.calvemex.weathers.util;

import android.content.Context;

public class Utils {

    /**
     * The air-quality word of an AQI value; empty for a value outside the bands.
     */
    public static String parseAqi(int aqi) {
        // The upper bound of each band is inclusive: 50 is 优 and 51 is 良. Anything above 300 has
        // no upper limit.
        if (aqi < 0) {
            return "";
        } else if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度污染";
        } else if (aqi <= 200) {
            return "中度污染";
        } else if (aqi <= 300) {
            return "重度污染";
        }
        return "严重污染";
    }

    /** The id of the drawable with this name. */
    public static int getResourceId(Context context, String name) {
        // Returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
