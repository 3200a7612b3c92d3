/*
 * Fills a list of layouts with feed ads of the InfoLeft slot, asking either SDK for as many ads as
 * there are layouts. Each returned ad goes to the layout at the same index, and any extra ads or
 * extra layouts are left alone. Neither method keeps the ads it shows, and load failures are only
 * logged.
 */
package com.calvemex.weathers.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.ad.util.Logger;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Feed ads of the InfoLeft slot, one into each layout, from Pangolin or from Tencent.
 */
public class InformationLeftFlowHelper {

    private static final String TAG = "InformationLeftFlowHelper";

    private final Context context;

    private InformationLeftFlowHelper(Context context) {
        this.context = context;
    }

    public static InformationLeftFlowHelper create(Context context) {
        return new InformationLeftFlowHelper(context);
    }

    public void showPangolinLeftInfoFlow(List<LinearLayout> layouts, Activity activity, float width, int height) {
        // The ad count equals the layout count, so three layouts ask for three ads; the width and
        // height are passed as the accepted express size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.PANGOLIN_INFO_FLOW_LEFT_ID)
                .setAdCount(layouts.size())
                .setExpressViewAcceptedSize(width, height)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.outPut(TAG, "onError " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // If the SDK returns two ads for three layouts, only the first two layouts change;
                // InformationFlowHelper.show renders each ad and replaces whatever its layout
                // held.
                for (int i = 0; i < ads.size() && i < layouts.size(); i++) {
                    InformationFlowHelper.show(ads.get(i), layouts.get(i));
                }
            }
        });
    }

    public void showTencentInfoLeftFlow(List<LinearLayout> layouts, Activity activity) {
        // Tencent ads take the full width and an automatic height, so no size is passed here; the
        // number of ads comes from loadAD, which is given the layout count.
        new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                Constants.Tencent_INFO_FLOW_LEFT_ID, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                for (int i = 0; i < ads.size() && i < layouts.size(); i++) {
                    layouts.get(i).removeAllViews();
                    // Each view is added to its layout before render is called on it.
                    layouts.get(i).addView(ads.get(i));
                    ads.get(i).render();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // Only the message is logged, and the layouts keep their earlier content.
                Logger.outPut(TAG, "onNoAD " + error.getErrorMsg());
            }
        }).loadAD(layouts.size());
    }
}
