// Stand-in for the Tencent ad SDK (an ad service, not rebuilt here): see README.
package com.qq.e.ads.nativ;

/**
 * An ad's size in dp; FULL_WIDTH takes the container's width, AUTO_HEIGHT a quarter of the width.
 */
public class ADSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
