// Stand-in for the AMap location SDK (a positioning service and the device's GPS): see README.
package com.amap.api.location;

/**
 * Location options. This stand-in acts on the interval and on needAddress; purpose, mode, mock,
 * timeout and cache are accepted and have no effect here.
 */
public class AMapLocationClientOption {

    public enum AMapLocationPurpose {SignIn}

    public enum AMapLocationMode {Hight_Accuracy}

    long interval = 2000;
    boolean needAddress = true;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setMockEnable(boolean mockEnable) {
    }

    public void setHttpTimeOut(long timeout) {
    }

    public void setLocationCacheEnable(boolean cacheEnable) {
    }
}
