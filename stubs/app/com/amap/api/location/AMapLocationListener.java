// Stand-in for the AMap location SDK (a positioning service and the device's GPS): see README.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
