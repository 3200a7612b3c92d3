// Stand-in for the Tencent ad SDK (an ad service, not rebuilt here): see README.
package com.qq.e.comm.util;

public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * Joins code and message. The SDK returns the message alone.
     */
    public String getErrorMsg() {
        return errorCode + " " + errorMsg;
    }
}
