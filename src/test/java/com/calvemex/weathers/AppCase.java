package com.calvemex.weathers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.ad.util.SharedPreUtils;
import com.calvemex.weathers.db.CityController;
import com.calvemex.weathers.db.ProvinceController;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import weatherservice.WeatherService;

/**
 * What every test shares: the web service's replacement up, permissions granted as at install, and
 * no singleton left from an earlier test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppCase.DeviceGeocoder.class)
public abstract class AppCase {

    /** The device's geocoder: the address of any fix is the one placeDevice sets. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static, so every shadowed Geocoder returns the test's list. It is reset before each
         * test.
         */
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored. The list stays empty until placeDevice
            // runs, so an unplaced device has no address.
            return addresses;
        }
    }

    @Before
    public void setUpApp() throws Exception {
        WeatherService.start();
        DeviceGeocoder.addresses = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The static singletons are cleared so that each test gets a new database controller and
        // event bus, and subscribers left by earlier activities receive nothing. The field names
        // must match the private fields, or getDeclaredField throws.
        for (Class<?> type : new Class<?>[]{CityController.class, ProvinceController.class, EventBus.class}) {
            java.lang.reflect.Field field = type.getDeclaredField(type == EventBus.class ? "defaultInstance" : "dbController");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** A device fix in 苏州市 姑苏区, as the start and the location tests use. */
    public static void placeDevice() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.3);
        fix.setLongitude(120.6);
        fix.setTime(System.currentTimeMillis());
        // "location" is the LOCATION_SERVICE name.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService("location")).simulateLocation(fix);
        Address address = new Address(Locale.CHINA);
        address.setLocality("苏州市");
        address.setSubLocality("姑苏区");
        DeviceGeocoder.addresses = Collections.singletonList(address);
    }

    /** The user agreed to the policy at an earlier start. */
    public static void agreePolicy() {
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
    }

    /** Runs the main looper until the condition holds, as the app's background answers arrive. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds, before the assertion fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs work posted during the final sleep before the condition is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Hidden subtrees are skipped entirely, and TextViews with empty text add nothing.
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
                texts.add(((TextView) root).getText().toString());
            }
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown view under root whose text starts with prefix. */
    public static TextView withText(View root, String prefix) {
        // Only the TextView's own visibility is checked, so children of a hidden group are still
        // searched. The first match in depth-first order wins, and null means no match.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks, then lets the click's work and ButterKnife's debounce run. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
