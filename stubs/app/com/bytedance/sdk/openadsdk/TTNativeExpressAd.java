// Stand-in for the Pangolin ad SDK (an ad service, not rebuilt here): see README.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A feed or banner ad; its view is a solid orange block of the size asked, with the word 广告.
 */
public class TTNativeExpressAd {

    private final TextView view;

    TTNativeExpressAd(Context context, float width, float height) {
        float density = context.getResources().getDisplayMetrics().density;
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(0xFFFFA726);
        view.setVisibility(View.INVISIBLE);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density),
                (int) ((height > 0 ? height : width / 4) * density)));
    }

    public void render() {
        view.setVisibility(View.VISIBLE);
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
