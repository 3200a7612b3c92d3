/*
 * Robolectric tests of the saved-city manager, of adding a city through the province and city
 * pickers, and of deleting a row uncovered by swiping. The manager's RecyclerView rows are read
 * after forcing a 320 by 480 layout by hand. Started activities are taken one by one from the
 * application's queue and built explicitly. Cities saved through DatabaseTest helpers set the
 * state that each test reads back.
 */
package com.calvemex.weathers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvemex.weathers.db.ProvinceController;
import com.calvemex.weathers.dialog.DeleteCityDialog;
import com.calvemex.weathers.entity.db.Province;
import com.calvemex.weathers.ui.activity.AddCityActivity;
import com.calvemex.weathers.ui.activity.CityActivity;
import com.calvemex.weathers.ui.activity.CityManagerActivity;
import com.calvemex.weathers.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The city manager, adding a city and deleting one. */
public class CityTest extends AppCase {

    /**
     * Pops the oldest intent started since the last call, or null if there is none; each call
     * consumes it.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View row(Activity manager, int position) {
        RecyclerView recycler = manager.findViewById(R.id.recycler_view);
        // Forces an exact 320 by 480 layout so the RecyclerView binds view holders; without it the
        // lookup below finds no holder.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 320, 480);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rows(Activity manager) {
        List<String> names = new ArrayList<>();
        // Reads the city text of every adapter position, in order, as a bracketed list.
        for (int i = 0; i < ((RecyclerView) manager.findViewById(R.id.recycler_view)).getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(manager, i).findViewById(R.id.tv_city)).getText().toString());
        }
        return names.toString();
    }

    @Test
    public void managerListsTheDefaultFirstAndOpensARow() {
        // 苏州市 is saved second with the flag set, yet it must be listed first.
        DatabaseTest.saveCity("杭州市", false);
        DatabaseTest.saveCity("苏州市", true);
        agreePolicy();
        click(Robolectric.setupActivity(MainActivity.class).findViewById(R.id.iv_add));
        Intent open = nextStarted();
        assertEquals(CityManagerActivity.class.getName(), open.getComponent().getClassName());
        Activity manager = Robolectric.buildActivity(CityManagerActivity.class, open).setup().get();
        assertEquals("[苏州市, 杭州市]", rows(manager));
        // Tapping a row's city starts the main screen for that city, passed by name.
        click(row(manager, 1).findViewById(R.id.tv_city));
        open = nextStarted();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("杭州市", open.getStringExtra("cityName"));
        // The skip control leads to the add-city screen.
        click(manager.findViewById(R.id.skip));
        assertEquals(AddCityActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addACityFromTheCityList() throws Exception {
        // The manager is created first so the test can check that it refreshes after a city is
        // added on another screen.
        Activity manager = Robolectric.setupActivity(CityManagerActivity.class);
        AddCityActivity add = Robolectric.setupActivity(AddCityActivity.class);
        ListView provinces = add.findViewById(R.id.listview);
        // The provinces come from background work, and five are expected.
        waitFor(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() == 5);
        List<String> names = new ArrayList<>();
        for (Province province : ProvinceController.getInstance(add).queryAllProviceData()) {
            names.add(province.getName() + province.getPy());
        }
        // Stored in insertion order with upper-case pinyin, while the list shows them sorted by
        // pinyin: BEIJING, GUANGDONG, JIANGSU, SICHUAN, ZHEJIANG.
        assertEquals("[北京BEIJING, 江苏JIANGSU, 广东GUANGDONG, 浙江ZHEJIANG, 四川SICHUAN]", names.toString());
        assertEquals("北京 广东 江苏 四川 浙江", String.join(" ", texts(provinces)));

        View bar = add.findViewById(R.id.quickindexbar);
        // Centre of the S cell: 'S' - 'A' is 18, so y is 18.5 twenty-sixths of the bar's height.
        float y = bar.getHeight() * ('S' - 'A' + 0.5f) / 26;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("S", ((TextView) add.findViewById(R.id.tv_hint)).getText().toString());
        // Touching S shows the letter and selects 四川, the first province under S, at position 3.
        assertEquals(3, provinces.getSelectedItemPosition());
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        // Lifting the finger makes the hint invisible while keeping its space.
        assertEquals(View.INVISIBLE, add.findViewById(R.id.tv_hint).getVisibility());

        // Position 2 in the sorted list is 江苏, and its intent builds the city screen.
        provinces.performItemClick(provinces.getChildAt(2), 2, 2);
        CityActivity cities = Robolectric.buildActivity(CityActivity.class, nextStarted()).setup().get();
        ListView list = cities.findViewById(R.id.listview);
        assertEquals("南京 苏州 无锡", String.join(" ", texts(list)));
        // Position 1 is 苏州; confirming the dialog saves 苏州市, and the open manager lists it.
        list.performItemClick(list.getChildAt(1), 1, 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertEquals("[苏州市]", DatabaseTest.savedCities().toString());
        assertEquals("[苏州市]", rows(manager));
    }

    @Test
    public void deleteASwipedOpenRow() {
        DatabaseTest.saveCity("杭州市", false);
        DatabaseTest.saveCity("苏州市", false);
        Activity manager = Robolectric.setupActivity(CityManagerActivity.class);
        RecyclerView recycler = manager.findViewById(R.id.recycler_view);
        View content = row(manager, 0).findViewById(R.id.tv_city);
        // The middle of the first row, so every touch of the swipe stays on that row.
        float y = row(manager, 0).getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A swipe from x 300 to 100 in 20-pixel steps, well past the slop and past half the menu,
        // so the row snaps open.
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int x = 280; x >= 100; x -= 20) {
            recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, y, 0));
        View delete = row(manager, 0).findViewById(R.id.tv_delete);
        // Open means the content sits exactly one menu width to the left.
        assertEquals(-delete.getWidth(), content.getTranslationX(), 0.5);

        click(delete);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DeleteCityDialog);
        // Declining keeps both rows, while confirming removes 杭州市 from the list and from the
        // database.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        assertEquals("[杭州市, 苏州市]", rows(manager));
        click(delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertEquals("[苏州市]", rows(manager));
        assertEquals("[苏州市]", DatabaseTest.savedCities().toString());
    }
}
