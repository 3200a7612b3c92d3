// Stand-in for the Tencent ad SDK (an ad service, not rebuilt here): see README.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A feed ad's view: a solid blue block of the size asked, with the word 广告.
 */
public class NativeExpressADView extends FrameLayout {

    NativeExpressADView(Context context, ADSize size) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int width = size.width > 0 ? (int) (size.width * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = (int) ((size.height > 0 ? size.height : (size.width > 0 ? size.width : 320) / 4) * density);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        setBackgroundColor(0xFF1E88E5);
        setVisibility(INVISIBLE);
        TextView word = new TextView(context);
        word.setText("广告");
        word.setTextColor(Color.WHITE);
        word.setGravity(Gravity.CENTER);
        addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the block at once. The SDK renders asynchronously, then notifies its listener.
     */
    public void render() {
        setVisibility(VISIBLE);
    }
}
