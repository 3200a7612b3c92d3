// Stand-in for the AMap location SDK (a positioning service and the device's GPS): see README.
package com.amap.api.location;

/**
 * The outcome of one location: on success (error code 0) the city and district, else the error.
 */
public class AMapLocation {

    private final int errorCode;
    private final String errorInfo;
    private final String city;
    private final String district;

    AMapLocation(int errorCode, String errorInfo, String city, String district) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.city = city;
        this.district = district;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
