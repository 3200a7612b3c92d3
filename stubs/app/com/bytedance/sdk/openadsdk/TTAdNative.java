// Stand-in for the Pangolin ad SDK (an ad service, not rebuilt here): see README.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads answer on the main thread: an error without init or slot id, else the ads asked for.
 */
public class TTAdNative {

    public static final int ERROR_NOT_INIT = 4000;
    public static final int ERROR_NO_SLOT = 40004;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        mainHandler.post(() -> {
            if (!failed(slot, listener::onError)) {
                // Builds adCount placeholder ads locally without any network request, where the
                // real SDK fetches ads from its service.
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new TTNativeExpressAd(context, slot.width, slot.height));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        mainHandler.post(() -> {
            if (!failed(slot, listener::onError)) {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            }
        });
    }

    private interface OnError {
        void onError(int code, String message);
    }

    private static boolean failed(AdSlot slot, OnError onError) {
        if (TTAdSdk.config == null) {
            onError.onError(ERROR_NOT_INIT, "SDK not initialised");
        } else if (TextUtils.isEmpty(slot.codeId)) {
            onError.onError(ERROR_NO_SLOT, "no slot id");
        } else {
            return false;
        }
        return true;
    }
}
