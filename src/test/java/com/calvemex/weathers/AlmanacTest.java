package com.calvemex.weathers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calvemex.weathers.ad.activity.RewardVideoActivity;
import com.calvemex.weathers.ui.activity.AlmanacDetailActivity;
import com.calvemex.weathers.ui.activity.MainActivity;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** J7, J8 and J9: the almanac tab, the almanac of a picked day and the detail screen. */
public class AlmanacTest extends AppCase {

    private final Calendar today = Calendar.getInstance();
    private final int otherDay = today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
    private Activity main;

    @Before
    public void openTab() {
        agreePolicy();
        main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tab_almanac));
    }

    private String text(int id) {
        return WeatherTest.text(main, id);
    }

    private void pick(int day) {
        click(withText(main.findViewById(R.id.calendarView), day + "\n"));
    }

    @Test
    public void todayPickedDaysAndMonths() {
        Solar solar = Solar.fromYmd(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        assertEquals(String.format("%02d", solar.getDay()), text(R.id.tv_current_day));
        assertEquals(new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[solar.getWeek()], text(R.id.tv_week));
        assertTrue(text(R.id.tv_lunar).endsWith("月" + solar.getLunar().getDayInChinese()));

        pick(otherDay);
        String month = String.format("%d年%02d月", solar.getYear(), solar.getMonth());
        assertTrue(text(R.id.tv_current_year_month_day).startsWith(String.format("%s%02d日 ", month, otherDay)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_detail_info).getVisibility());
        pick(solar.getDay());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_detail_info).getVisibility());

        assertEquals(month, text(R.id.tv_current_year_month_1));
        click(main.findViewById(R.id.iv_next));
        Solar next = solar.nextMonth(1);
        assertEquals(String.format("%d年%02d月", next.getYear(), next.getMonth()), text(R.id.tv_current_year_month_1));

        click(main.findViewById(R.id.tv_look_detail));
        Intent detail = CityTest.nextStarted();
        assertEquals(AlmanacDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(text(R.id.tv_current_day), detail.getStringExtra("day"));
        assertEquals(solar.getWeek(), detail.getIntExtra("week", -1));
    }

    @Test
    public void aPickedDayAfterTheRewardVideo() throws Exception {
        pick(otherDay);
        click(main.findViewById(R.id.tv_detail_info));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        Intent video = CityTest.nextStarted();
        assertEquals(100, video.getIntExtra("pos", 0));
        Activity player = Robolectric.buildActivity(RewardVideoActivity.class, video).setup().get();
        waitFor(player::isFinishing);
        Intent detail = CityTest.nextStarted();
        assertEquals(AlmanacDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.format("%02d", otherDay), detail.getStringExtra("day"));
    }

    @Test
    public void detailOfADate() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlmanacDetailActivity.class)
                .putExtra("year", "2026").putExtra("month", "12").putExtra("day", "05").putExtra("week", 6);
        Activity detail = Robolectric.buildActivity(AlmanacDetailActivity.class, intent).setup().get();
        waitFor(() -> WeatherTest.text(detail, R.id.tv_nongli).length() > 0);
        Lunar lunar = Solar.fromYmd(2026, 12, 5).getLunar();
        assertEquals("2026年12月05日 丙午(马)年 " + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + " 周六",
                String.join(" ", WeatherTest.text(detail, R.id.tv_yangli), WeatherTest.text(detail, R.id.tv_hint),
                        WeatherTest.text(detail, R.id.tv_nongli), WeatherTest.text(detail, R.id.tv_week)));
        assertEquals(String.join(" ", lunar.getDayYi()), WeatherTest.text(detail, R.id.tv_yi));
        assertEquals(String.join(" ", lunar.getDayJi()), WeatherTest.text(detail, R.id.tv_ji));
        for (int id : new int[]{R.id.tv_wuxing, R.id.tv_chongsha, R.id.tv_jishen, R.id.tv_xiongshen, R.id.tv_baiji}) {
            assertTrue(WeatherTest.text(detail, id).length() > 0);
        }
    }
}
