/*
 * Robolectric tests of the ads in the city picker's dialog, in the settings tab and on the almanac
 * detail screen. Each test drives real activities and uses waitFor so that background ad loads
 * reach the main looper. It then checks which view ends up inside each ad container.
 */
package com.calvemex.weathers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.calvemex.weathers.ad.helper.InformationFlowHelper;
import com.calvemex.weathers.db.ProvinceController;
import com.calvemex.weathers.entity.db.CityChildren;
import com.calvemex.weathers.entity.db.Province;
import com.calvemex.weathers.ui.activity.AlmanacDetailActivity;
import com.calvemex.weathers.ui.activity.CityActivity;
import com.calvemex.weathers.ui.activity.MainActivity;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The feed ads and the alternating source of the almanac detail's feed ad. */
public class AdTest extends AppCase {

    @Test
    public void feedAdsInADialogAndTheSettingsTab() throws Exception {
        // Seeds one province with one city, so the city list has a row to click.
        ProvinceController provinces = ProvinceController.getInstance(RuntimeEnvironment.getApplication());
        provinces.insertParentData(new Province(null, "江苏", "JIANGSU"));
        // The id is read back by name because the insert leaves it to the database.
        long id = provinces.queryParent(new Province(null, "江苏", null)).getId();
        provinces.insertChildrenData(new CityChildren(null, "苏州", id));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityActivity.class).putExtra("id", id);
        Activity cities = Robolectric.buildActivity(CityActivity.class, intent).setup().get();
        // Waits for this helper's cached ad, whose view the dialog opened by the click below must
        // hold as its first child.
        InformationFlowHelper helper = InformationFlowHelper.create(cities);
        waitFor(() -> helper.getCacheExpressTTAd() != null);
        ListView list = cities.findViewById(R.id.listview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        FrameLayout ad = ShadowDialog.getLatestDialog().findViewById(R.id.fl_ad);
        assertEquals(helper.getCacheExpressTTAd().getExpressAdView(), ad.getChildAt(0));

        // The policy is marked as agreed before the main screen is created.
        agreePolicy();
        Activity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tab_settings));
        ViewGroup settingsAd = main.findViewById(R.id.frame_ad);
        waitFor(() -> settingsAd.getChildCount() == 1);
        // The settings ad frame must show exactly one text, the ad label.
        assertEquals("[广告]", texts(settingsAd).toString());
    }

    @Test
    public void theAlmanacFeedAdAlternatesItsSource() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlmanacDetailActivity.class)
                .putExtra("year", "2026").putExtra("month", "12").putExtra("day", "05");
        // One entry per visit, true when that visit's feed ad view was a NativeExpressADView.
        boolean[] tencent = new boolean[2];
        for (int visit = 0; visit < 2; visit++) {
            // Each visit builds a fresh activity with the same date, so whatever makes the two
            // visits differ must persist across activities.
            Activity detail = Robolectric.buildActivity(AlmanacDetailActivity.class, intent).setup().get();
            ViewGroup info = detail.findViewById(R.id.fl_info);
            waitFor(() -> info.getChildCount() == 1);
            tencent[visit] = info.getChildAt(0) instanceof NativeExpressADView;
            assertNotNull(((ViewGroup) detail.findViewById(R.id.fl_banner)).getChildAt(0));
        }
        // Either source may come first, as long as the second visit uses the other one.
        assertTrue(tencent[0] != tencent[1]);
    }
}
