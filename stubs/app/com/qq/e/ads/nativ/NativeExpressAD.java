// Stand-in for the Tencent ad SDK (an ad service, not rebuilt here): see README.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads feed ads for one slot; answers on the main thread with an error without init or slot id,
 * else with the number of ads asked for.
 */
public class NativeExpressAD {

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> ads);

        void onNoAD(AdError error);
    }

    private final Context context;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!GDTADManager.getInstance().isInitialized()) {
                listener.onNoAD(new AdError(2001, "SDK not initialised"));
            } else if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "no slot id"));
            } else {
                List<NativeExpressADView> ads = new ArrayList<>();
                // Always gives exactly count ads without any network call. The real SDK can return
                // fewer.
                for (int i = 0; i < count; i++) {
                    ads.add(new NativeExpressADView(context, size));
                }
                listener.onADLoaded(ads);
            }
        });
    }
}
