// Stand-in for the AMap location SDK (a positioning service and the device's GPS): see README.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.List;
import java.util.Locale;

/**
 * Locates through Android itself: the last known location of LocationManager, and its city and
 * district from Geocoder. Each location is reported on the main thread, again after each interval
 * until stopLocation; a new startLocation takes the place of the one running.
 */
public class AMapLocationClient {

    public static final int ERROR_NO_PERMISSION = 12;
    public static final int ERROR_NO_FIX = 13;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private int runs;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        int run = ++runs;
        mainHandler.removeCallbacksAndMessages(null);
        new Thread(() -> {
            AMapLocation location = locate();
            mainHandler.post(() -> {
                if (!started || run != runs) {
                    return;
                }
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
                if (option.interval > 0) {
                    mainHandler.postDelayed(this::startLocation, option.interval);
                }
            });
        }).start();
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(ERROR_NO_PERMISSION, "缺少定位权限", null, null);
        }
        // Uses the newest last known fix among enabled providers and requests none, where the real
        // AMap client locates through its own positioning service.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                fix = last;
            }
        }
        if (fix == null) {
            return new AMapLocation(ERROR_NO_FIX, "定位失败，暂无位置信息", null, null);
        }
        if (!option.needAddress) {
            return new AMapLocation(0, "success", null, null);
        }
        try {
            // The address here comes from Android's Geocoder, where the real SDK's comes from
            // AMap.
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return new AMapLocation(0, "success", null, null);
            }
            Address address = addresses.get(0);
            return new AMapLocation(0, "success", address.getLocality(), address.getSubLocality());
        } catch (Exception e) {
            return new AMapLocation(ERROR_NO_FIX, "逆地理编码失败：" + e.getMessage(), null, null);
        }
    }
}
