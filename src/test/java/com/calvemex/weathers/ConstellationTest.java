/*
 * Robolectric tests of the horoscope tab on the main screen and of its sign chooser. Each test
 * agrees to the policy, opens the tab and waits until the overall score text arrives. The expected
 * texts are fixed values for 白羊座 and 金牛座. Unlocking is checked in two ways: by posting a LockEvent
 * directly, and through the reward video after the lock dialog.
 */
package com.calvemex.weathers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.calvemex.weathers.ad.activity.RewardVideoActivity;
import com.calvemex.weathers.event.LockEvent;
import com.calvemex.weathers.ui.activity.ConstellationChangeActivity;
import com.calvemex.weathers.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The horoscope tab, changing the sign and unlocking one. */
public class ConstellationTest extends AppCase {

    /**
     * The main screen, rebuilt before each test with the horoscope tab selected.
     */
    private Activity main;

    @Before
    public void openTab() throws Exception {
        agreePolicy();
        main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tab_constellation));
        waitFor(() -> text(R.id.tv_all).length() > 0);
    }

    private String text(int id) {
        return WeatherTest.text(main, id);
    }

    private String horoscope() {
        // Eight fields joined by spaces: overall, health, love, money, work, colour, the
        // tv_QFriend text and the number.
        return String.join(" ", text(R.id.tv_all), text(R.id.tv_health), text(R.id.tv_love), text(R.id.tv_money),
                text(R.id.tv_work), text(R.id.tv_color), text(R.id.tv_QFriend), text(R.id.tv_numbers));
    }

    private static View sign(Activity change, int position) {
        RecyclerView grid = change.findViewById(R.id.recycler);
        // A 2000-pixel-tall layout, so all twelve sign cells get a view holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 2000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private Activity openChange() {
        click(main.findViewById(R.id.tv_change_astro));
        // Tapping the change control starts the chooser, and its intent builds a real activity.
        Intent open = CityTest.nextStarted();
        assertEquals(ConstellationChangeActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(ConstellationChangeActivity.class, open).setup().get();
    }

    @Test
    public void theTabShowsAriesHoroscope() {
        // The tab starts on 白羊座, the only sign unlocked at first.
        assertEquals("60% 65% 50% 55% 63% 红色 狮子座 7", horoscope());
        assertEquals("今天行动力十足，适合主动推进拖延已久的计划。", text(R.id.tv_summary));
    }

    @Test
    public void anUnlockedSignReplacesTheHoroscope() throws Exception {
        Activity change = openChange();
        // Posted on the default bus, which is reset before each test.
        EventBus.getDefault().post(new LockEvent(1)); // 金牛座 unlocked, as its reward video does
        click(sign(change, 1));
        // Picking an unlocked sign closes the chooser, and the tab then reloads that sign's
        // horoscope, icon and banner.
        assertTrue(change.isFinishing());
        waitFor(() -> text(R.id.tv_all).equals("67%"));
        assertEquals("67% 72% 57% 62% 70% 绿色 处女座 6", horoscope());
        assertEquals(R.drawable.icon_taurus, shadowOf(((ImageView) main.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.banner_taurus, shadowOf(((ImageView) main.findViewById(R.id.iv_banner)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aLockedSignIsUnlockedByTheRewardVideo() throws Exception {
        Activity change = openChange();
        // Position 2, 双子座, starts locked.
        assertEquals(View.VISIBLE, sign(change, 2).findViewById(R.id.tv_lock).getVisibility());
        click(sign(change, 2));
        // Declining the dialog starts no activity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        assertEquals(null, CityTest.nextStarted());
        click(sign(change, 2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        Activity player = Robolectric.buildActivity(RewardVideoActivity.class, CityTest.nextStarted()).setup().get();
        waitFor(player::isFinishing);
        // After the video finishes, the chosen sign loses its lock while the next sign stays
        // locked.
        assertEquals(View.GONE, sign(change, 2).findViewById(R.id.tv_lock).getVisibility());
        assertEquals(View.VISIBLE, sign(change, 3).findViewById(R.id.tv_lock).getVisibility());
    }
}
