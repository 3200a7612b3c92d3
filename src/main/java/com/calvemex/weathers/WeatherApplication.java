package com.calvemex.weathers;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.ad.util.SharedPreUtils;
import com.qq.e.comm.managers.GDTADManager;

/**
 * The application: hands its Context to the classes that have none (SharedPreUtils, RequestManager)
 * and starts the two ad SDKs with their app ids.
 */
public class WeatherApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first in onCreate, so getContext() returns this Application from here on; it is null
        // before onCreate runs.
        context = this;
        // Must come before any SharedPreUtils.getInstance() call, which returns null until init
        // has run.
        SharedPreUtils.init(this);
        TTAdSdk.init(this, new TTAdConfig.Builder().appId(Constants.PANGOLIN_APPID).build());
        GDTADManager.getInstance().initWith(this, Constants.TencentAppId);
    }
}
