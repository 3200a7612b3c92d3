package com.calvemex.weathers.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.ad.util.Logger;

import java.util.List;

/**
 * Pangolin feed ads. The ad loaded ahead is kept for every helper that create() gives, since the
 * screens that load it and the dialogs that render it are different objects.
 */
public class InformationFlowHelper {

    private static final String TAG = "InformationFlowHelper";
    /**
     * Static and shared by every helper. Each loadCacheInformationFlowAd overwrites it, and
     * destroy on any helper clears it.
     */
    private static TTNativeExpressAd cacheExpressTTAd;

    private final TTAdNative mTTAdNative;

    private InformationFlowHelper(Context context) {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    public static InformationFlowHelper create(Context context) {
        return new InformationFlowHelper(context);
    }

    /** Loads one feed ad of width by height dp (0: automatic height) into the container. */
    public void showPangolinInfoFlow(FrameLayout container, Activity activity, float width, float height) {
        // Only the first ad is shown; load drops a null or empty answer, so index 0 exists here.
        load(1, width, height, ads -> show(ads.get(0), container));
    }

    /** Loads count feed ads, one into each container. */
    public void showPangolinInfoFlowLeft(int count, List<View> views, Activity activity, float width, float height) {
        load(count, width, height, ads -> {
            // Stops at the shorter of ads and views, so extra ads are unused and extra containers
            // keep their old contents.
            for (int i = 0; i < ads.size() && i < views.size(); i++) {
                show(ads.get(i), (ViewGroup) views.get(i));
            }
        });
    }

    /** Loads one feed ad ahead, for a later render. */
    public void loadCacheInformationFlowAd(float width, float height) {
        // Set from the SDK callback, so getCacheExpressTTAd and render see this ad only after the
        // load finishes. Until then they see null or the ad loaded before.
        load(1, width, height, ads -> cacheExpressTTAd = ads.get(0));
    }

    public TTNativeExpressAd getCacheExpressTTAd() {
        return cacheExpressTTAd;
    }

    /** Shows the ad loaded ahead in the container. */
    public void render(FrameLayout container) {
        show(cacheExpressTTAd, container);
    }

    public void destroy() {
        if (cacheExpressTTAd != null) {
            cacheExpressTTAd.destroy();
            cacheExpressTTAd = null;
        }
    }

    /**
     * Renders first, then replaces whatever the container held with the ad's view. It is
     * package-private so the banner and InfoLeft helpers share it.
     */
    static void show(TTNativeExpressAd ad, ViewGroup container) {
        ad.render();
        container.removeAllViews();
        container.addView(ad.getExpressAdView());
    }

    private void load(int count, float width, float height, OnLoaded onLoaded) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.PANGOLIN_INFO_FLOW_ID)
                .setAdCount(count)
                .setExpressViewAcceptedSize(width, height)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "onError " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty answer is dropped here, so every OnLoaded may read index 0
                // without a check.
                if (ads != null && !ads.isEmpty()) {
                    onLoaded.onLoaded(ads);
                }
            }
        });
    }

    interface OnLoaded {
        void onLoaded(List<TTNativeExpressAd> ads);
    }
}
