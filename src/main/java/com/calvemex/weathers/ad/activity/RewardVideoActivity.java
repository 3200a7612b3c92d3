/*
 * Opens a reward video for the PANGOLIN_VIDEO_ID slot as soon as the screen is created, and
 * reports a verified reward over EventBus to whichever screen subscribes. The "pos" extra picks
 * the event: 100 posts LockMoreEvent, and any other value posts LockEvent carrying that value. The
 * screen finishes when loading fails or the video is closed, so it never stays open with nothing
 * to show.
 */
package com.calvemex.weathers.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.event.LockEvent;
import com.calvemex.weathers.event.LockMoreEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays a Pangolin reward video. Its reward posts LockMoreEvent for "pos" 100 (an almanac day) and
 * LockEvent(pos) otherwise (a sign); the screen closes with the video.
 */
public class RewardVideoActivity extends Activity {

    /**
     * The "pos" extra, 0 when the intent has none; it is read once in onCreate and used later by
     * the reward callback.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pos = getIntent().getIntExtra("pos", 0);
        // One ad per request, and the video is shown as soon as it loads, with nothing cached for
        // later.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(Constants.PANGOLIN_VIDEO_ID).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Toast.makeText(RewardVideoActivity.this, "视频加载失败：" + message, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        if (rewardVerify) {
                            // Nothing is posted unless the SDK confirms the reward; for example,
                            // pos 3 posts LockEvent(3) and pos 100 posts LockMoreEvent.
                            EventBus.getDefault().post(pos == 100 ? new LockMoreEvent() : new LockEvent(pos));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // Closing ends the screen whether or not a reward was posted.
                        finish();
                    }
                });
                ad.showRewardVideoAd(RewardVideoActivity.this);
            }
        });
    }
}
