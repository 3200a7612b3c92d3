/*
 * Checks the de-duplication rules of CityController and ProvinceController against the app's
 * database. saveCity inserts one City and savedCities reads back every stored city name;
 * WeatherTest reuses both to check what locating stores. A city name saved twice keeps one row. A
 * child city saved twice under one province keeps one row. The same child name under two provinces
 * is kept once under each.
 */
package com.calvemex.weathers;

import static org.junit.Assert.assertEquals;

import com.calvemex.weathers.db.CityController;
import com.calvemex.weathers.db.ProvinceController;
import com.calvemex.weathers.entity.db.City;
import com.calvemex.weathers.entity.db.CityChildren;
import com.calvemex.weathers.entity.db.Province;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The greenDAO rules the city jobs rest on. */
public class DatabaseTest extends AppCase {

    static void saveCity(String name, boolean isDefault) {
        CityController.getInstance(RuntimeEnvironment.getApplication()).insert(new City(null, name, isDefault));
    }

    static List<String> savedCities() {
        List<String> names = new ArrayList<>();
        for (City city : CityController.getInstance(RuntimeEnvironment.getApplication()).searAll()) {
            names.add(city.getCity());
        }
        return names;
    }

    @Test
    public void aCityNameIsStoredOnce() {
        saveCity("杭州市", false);
        saveCity("杭州市", true);
        // The second save differs only in isDefault, so a second row would show up here as "[杭州市,
        // 杭州市]".
        assertEquals("[杭州市]", savedCities().toString());
    }

    @Test
    public void aCityIsStoredOnceUnderItsProvince() {
        ProvinceController controller = ProvinceController.getInstance(RuntimeEnvironment.getApplication());
        controller.insertParentData(new Province(null, "江苏", "JIANGSU"));
        // The lookup passes only the name and null for the other field, and must still find the
        // row stored above, whose id the children then point to.
        Province jiangsu = controller.queryParent(new Province(null, "江苏", null));
        controller.insertChildrenData(new CityChildren(null, "苏州", jiangsu.getId()));
        controller.insertChildrenData(new CityChildren(null, "苏州", jiangsu.getId()));
        assertEquals(1, controller.queryCityById(jiangsu.getId()).size());
    }

    @Test
    public void aCityNameMayStandUnderTwoProvinces() {
        ProvinceController controller = ProvinceController.getInstance(RuntimeEnvironment.getApplication());
        for (String name : new String[]{"北京", "辽宁"}) {
            controller.insertParentData(new Province(null, name, null));
            Province province = controller.queryParent(new Province(null, name, null));
            controller.insertChildrenData(new CityChildren(null, "朝阳", province.getId()));
            // This is asserted inside the loop, so after 辽宁 is added its own list still has
            // exactly one 朝阳 although 北京 already holds one.
            assertEquals(1, controller.queryCityById(province.getId()).size());
        }
    }
}
