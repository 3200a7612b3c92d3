/*
 * Opens MainActivity with or without a "cityName" extra and checks the weather screen against the
 * replacement service's data, and the city table afterwards. With no extra the screen follows the
 * device fix set by placeDevice, whose city comes from DeviceGeocoder.addresses, and the located
 * city is stored. With an extra it shows that city and stores nothing. Every test except aqiBands
 * polls with waitFor, since the shown values appear only after the wait. open and text are shared
 * with the other tests.
 */
package com.calvemex.weathers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calvemex.weathers.ui.activity.MainActivity;
import com.calvemex.weathers.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/** The weather where I am and in a saved city, and the weather screen's failure and AQI rules. */
public class WeatherTest extends AppCase {

    /**
     * Runs before each test, so every launch starts with the user policy already agreed.
     */
    @Before
    public void agreed() {
        agreePolicy();
    }

    static Activity open(String cityName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // With cityName null the extra is put with a null value, which getStringExtra reads the
        // same as a missing one.
        return Robolectric.buildActivity(MainActivity.class, intent.putExtra("cityName", cityName)).setup().get();
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // view is not on screen.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void weatherWhereIAm() throws Exception {
        placeDevice();
        Activity activity = open(null);
        waitFor(() -> text(activity, R.id.tv_aqi_status).length() > 0);
        // One joined string compares nine fields at once, in this order: city, district,
        // temperature, state, wind direction, wind power, humidity, AQI value and AQI words.
        assertEquals("苏州市 姑苏区 7 小雨 东北风 2级 82% 76 良", String.join(" ", text(activity, R.id.tv_city),
                text(activity, R.id.tv_detail_address), text(activity, R.id.tv_temperature),
                text(activity, R.id.tv_today_weather_status), text(activity, R.id.tv_direct_wind),
                text(activity, R.id.tv_power_wind), text(activity, R.id.tv_humidity_value),
                text(activity, R.id.tv_aqi_value), text(activity, R.id.tv_aqi_status)));
        RecyclerView forecast = activity.findViewById(R.id.recycler);
        assertEquals(5, forecast.getAdapter().getItemCount());
        // The first forecast row's date comes from LocalDate.now(), so the expected text follows
        // the test machine's clock.
        assertEquals("[" + LocalDate.now() + ", 小雨, 4/9℃, 东北风]", texts(forecast.getChildAt(0)).toString());
        // Locating stores the located city, once.
        assertEquals("[苏州市]", DatabaseTest.savedCities().toString());
    }

    @Test
    public void aFixWithoutACityStoresNothing() throws Exception {
        placeDevice();
        // An empty geocoder list gives a fix with no city, so the screen shows the no-location
        // text and nothing is saved.
        DeviceGeocoder.addresses = new ArrayList<>();
        Activity activity = open(null);
        waitFor(() -> text(activity, R.id.tv_city).equals("暂无获取到位置信息"));
        assertEquals("[]", DatabaseTest.savedCities().toString());
    }

    @Test
    public void fixesGoOnAfterTheScreenComesBack() throws Exception {
        placeDevice();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> text(screen.get(), R.id.tv_city).equals("苏州市"));
        // The geocoder answer is swapped while the screen is stopped; seeing 杭州市 after the restart
        // shows that locating resumes with the screen.
        screen.pause().stop();
        Address address = new Address(Locale.CHINA);
        address.setLocality("杭州市");
        DeviceGeocoder.addresses = Collections.singletonList(address);
        screen.restart().start().resume();
        waitFor(() -> text(screen.get(), R.id.tv_city).equals("杭州市"));
    }

    @Test
    public void weatherOfASavedCity() throws Exception {
        // No placeDevice here: the city comes only from the extra.
        Activity activity = open("杭州市");
        waitFor(() -> text(activity, R.id.tv_temperature).length() > 0);
        assertEquals("杭州市 8 阴 良", String.join(" ", text(activity, R.id.tv_city), text(activity, R.id.tv_temperature),
                text(activity, R.id.tv_today_weather_status), text(activity, R.id.tv_aqi_status)));
        // Viewing a saved city's weather does not add it to the city table.
        assertEquals("[]", DatabaseTest.savedCities().toString());
    }

    @Test
    public void anUnknownCityShowsTheReason() throws Exception {
        open("火星市");
        // Waits for any toast, then checks it is the service's reason for the unknown city.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("错误的查询城市名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aqiBands() {
        // Each value pairs with words by index, taking every band's upper edge and the value just
        // above it; -1 maps to the empty string and 301 to 严重污染.
        int[] values = {-1, 0, 50, 51, 100, 101, 150, 151, 200, 201, 300, 301};
        String[] words = {"", "优", "优", "良", "良", "轻度污染", "轻度污染", "中度污染", "中度污染", "重度污染", "重度污染", "严重污染"};
        for (int i = 0; i < values.length; i++) {
            assertEquals(words[i], Utils.parseAqi(values[i]));
        }
    }
}
