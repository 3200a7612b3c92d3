/*
 * Loads one Pangolin express banner sized to the screen width and puts it in the given container
 * through InformationFlowHelper.show. The loaded ad is held in a static field, so a later load, or
 * destroyAd on any instance, releases the banner shown before it.
 */
package com.calvemex.weathers.ad.helper;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.ad.util.Logger;
import com.calvemex.weathers.ad.util.Tool;

import java.util.List;

/**
 * A Pangolin banner across the screen; the banner shown is kept for destroyAd on any helper.
 */
public class BannerHelper {

    private static final String TAG = "BannerHelper";
    /**
     * Shared by all instances; it is null before the first load and after destroyAd.
     */
    private static TTNativeExpressAd mBannerAd;

    private final Activity activity;

    private BannerHelper(Activity activity) {
        this.activity = activity;
    }

    public static BannerHelper create(Activity activity) {
        return new BannerHelper(activity);
    }

    public void loadBanner(FrameLayout container, Activity activity) {
        // Width in dp, rounded: a 1080 px screen at density 3 gives 360 dp.
        int width = Tool.px2dip(activity, Tool.getScreenWidth(activity));
        // The height keeps a 6.4 to 1 ratio, so a width of 360 dp asks for a height of 56.25 dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.PANGOLIN_BANNER_ID)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, width / 6.4f)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "onError " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The previous banner is released before the new one replaces it, so only one
                // banner stays alive at a time.
                destroyAd();
                mBannerAd = ads.get(0);
                InformationFlowHelper.show(mBannerAd, container);
            }
        });
    }

    public void destroyAd() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }
}
