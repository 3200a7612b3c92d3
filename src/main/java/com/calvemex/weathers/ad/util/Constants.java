/*
 * Holds app-wide constants: app IDs for two ad SDKs, per-slot ad IDs next to slot name strings,
 * two agreement page URLs, six type codes and storage paths. Fields declared without final, such
 * as the ad-type switches, the first-start key and the Pangolin slot IDs, can be reassigned at
 * runtime, so readers get whatever value was last written rather than the one shown here.
 */
package com.calvemex.weathers.ad.util;

import android.os.Environment;

public class Constants {

    public final static String TencentAppId = "YOUR_TENCENT_APP_ID";
    public final static String PANGOLIN_APPID = "YOUR_PANGOLIN_APP_ID";

    // 腾讯广告ID
    public static int TENCENT = 2;
    /**
     * Each slot name string is paired with the Tencent slot ID on the following line; they are
     * independent values, so changing one leaves the other as it was.
     */
    public final static String Banner = "Banner";
    public final static String Tencent_Banner_ID = "YOUR_TENCENT_BANNER_ID";

    public final static String InfoLeft = "InfoLeft";
    public final static String Tencent_INFO_FLOW_LEFT_ID = "YOUR_TENCENT_INFO_FLOW_LEFT_ID";

    public final static String Coopen = "Coopen";
    public final static String Tencent_COOPEN_ID = "YOUR_TENCENT_COOPEN_ID";

    public final static String Screen = "ScreenHelper";
    public final static String Tencent_SCREEN_ID = "";

    public final static String Info = "Info";
    public final static String Tencent_INFO_FLOW_ID = "";

    public final static String Tencent_REWARD_VIDEO_ID = "YOUR_TENCENT_REWARD_VIDEO_ID";
    public final static String VIDEO = "Video";

    // 穿山甲广告
    public static int PANGOLIN = 1;
    /**
     * The only final int among the Pangolin values; every Pangolin slot ID below is a mutable
     * static String.
     */
    public static final int ChannelId = 9;
    public static String PANGOLIN_BANNER_ID = "YOUR_PANGOLIN_BANNER_ID";
    public static String PANGOLIN_SCREEN_ID = "";
    public static String PANGOLIN_INFO_FLOW_ID = "YOUR_PANGOLIN_INFO_FLOW_ID";
    public static String PANGOLIN_INFO_FLOW_LEFT_ID = "YOUR_PANGOLIN_INFO_FLOW_LEFT_ID";
    public static String PANGOLIN_COOPEN_ID = "YOUR_PANGOLIN_COOPEN_ID";
    public static String PANGOLIN_VIDEO_ID = "YOUR_PANGOLIN_VIDEO_ID";

    /*
     * 广告展示类型 穿山甲/腾讯
     */
    public static int AD_SHOW_TYPE = 3;

    /*
     * 首开判断
     */
    public static String IS_FIRST_START = "IS_FIRST_START";

    /*
     * 用户协议
     */
    public static final String Url_User_XieYi = "http://cdn.example/user-agreement.html";
    public static final String Url_YinSi = "http://cdn.example/privacy.html";


    /**
     * Type codes run from 0 to 5 with no gaps or duplicates, so a new code needs the next unused
     * value.
     */
    public static final int TYPE_DONGWU = 0;
    public static final int TYPE_KATONG= 1;
    public static final int TYPE_SHUIGUO = 2;
    public static final int TYPE_SHUCAI = 3;
    public static final int TYPE_SHENGXIAO = 4;
    public static final int TYPE_TIAOZHAN= 5;

    /**
     * Evaluated once when the class is first loaded, so later changes to external storage are not
     * picked up; the trailing slash lets ROOTPATH be appended directly.
     */
    public static final String SDPATH = Environment.getExternalStorageDirectory() + "/";
    public static final String ROOTPATH = "sketch";
}
