package com.calvemex.weathers.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Static helpers. The share-value pair needs SharedPreUtils.init to have run first.
 */
public class Tool {

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds to the nearest dp. For example, 1080 px at density 3.0 gives 360, and 1082 px gives
     * 360.67, which rounds to 361.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /** A stored int, 0 when none is stored. */
    public static int getShareValue(String key) {
        // Keys share the one preferences file with the boolean flags.
        return SharedPreUtils.getInstance().getInt(key, 0);
    }

    public static void setShareValue(String key, int value) {
        SharedPreUtils.getInstance().putInt(key, value);
    }

    /** The version name of the manifest, as the settings screen shows it. */
    public static String getVersionCode(Context context) {
        // Returns versionName; an empty string when the package lookup fails.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
