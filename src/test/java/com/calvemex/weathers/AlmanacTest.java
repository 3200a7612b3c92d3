/*
 * Robolectric tests of the almanac tab on the main screen and of the almanac detail screen.
 * Expected texts are computed with the lunar calendar library from today's date, so the tab tests
 * hold on any day. The detail test alone uses a fixed date. A second day of the current month is
 * chosen per test instance and picked by clicking the calendar cell whose text begins with that
 * day.
 */
package com.calvemex.weathers;

import static org.junit.Assert.assertEquals;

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

/** The almanac tab, the almanac of a picked day and the detail screen. */
public class AlmanacTest extends AppCase {

    /**
     * Chinese numerals for lunar months 1..12, indexed by the month less one.
     */
    private static final String[] MONTHS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    /**
     * Today's date, taken when the test instance is built; every expectation in the tab tests is
     * derived from it.
     */
    private final Solar solar = Solar.fromCalendar(Calendar.getInstance());
    private final int otherDay = otherDay();
    private Activity main;

    /** A day of this month, not today, whose lunar month is not the solar month less one, if there is one. */
    private int otherDay() {
        // Only days 1..28 are tried, so the day exists in every month.
        for (int day = 1; day <= 28; day++) {
            // Math.abs folds the negative number the library gives a leap month into 1..12.
            int lunarMonth = Math.abs(Solar.fromYmd(solar.getYear(), solar.getMonth(), day).getLunar().getMonth());
            // (month + 10) % 12 + 1 is the solar month less one, wrapping January to 12: for March
            // it gives 2, and for January it gives 12.
            if (day != solar.getDay() && lunarMonth != (solar.getMonth() + 10) % 12 + 1) {
                return day;
            }
        }
        // Used when every tried day is rejected: any day other than today.
        return solar.getDay() == 1 ? 2 : 1;
    }

    private static String lunar(Solar day) {
        Lunar lunar = day.getLunar();
        // Built the way the tab shows it; for lunar month 2, day 3, this gives 农历二月初三.
        return "农历" + MONTHS[Math.abs(lunar.getMonth()) - 1] + "月" + lunar.getDayInChinese();
    }

    @Before
    public void openTab() {
        agreePolicy();
        // Every test starts on the main screen with the almanac tab selected.
        main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tab_almanac));
    }

    private String text(int id) {
        return WeatherTest.text(main, id);
    }

    private void pick(int day) {
        // A cell's text begins with its day number and a line break, so "5\n" matches the 5th and
        // not the 15th or 25th.
        click(withText(main.findViewById(R.id.calendarView), day + "\n"));
    }

    @Test
    public void todayPickedDaysAndMonths() {
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // The day is shown with two digits, so the 5th reads 05.
        assertEquals(String.format("%02d", solar.getDay()), text(R.id.tv_current_day));
        // getWeek counts Sunday as 0, which matches the order of the weeks array.
        assertEquals(weeks[solar.getWeek()], text(R.id.tv_week));
        assertEquals(lunar(solar), text(R.id.tv_lunar));

        pick(otherDay);
        String month = String.format("%d年%02d月", solar.getYear(), solar.getMonth());
        Solar picked = Solar.fromYmd(solar.getYear(), solar.getMonth(), otherDay);
        // After another day is picked, the heading joins the year and month, the two-digit day,
        // the weekday and the lunar text.
        assertEquals(String.format("%s%02d日 %s %s", month, otherDay, weeks[picked.getWeek()], lunar(picked)), text(R.id.tv_current_year_month_day));
        // The detail button shows for a picked day other than today, and becomes invisible (not
        // gone) when today is picked again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_detail_info).getVisibility());
        pick(solar.getDay());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_detail_info).getVisibility());

        assertEquals(month, text(R.id.tv_current_year_month_1));
        click(main.findViewById(R.id.iv_next));
        // Next month is computed by the library, so December rolls over into January of the next
        // year.
        Solar next = solar.nextMonth(1);
        assertEquals(String.format("%d年%02d月", next.getYear(), next.getMonth()), text(R.id.tv_current_year_month_1));

        click(main.findViewById(R.id.tv_look_detail));
        // The look-detail button starts the detail screen with today's day text and weekday, even
        // after the calendar has moved on a month.
        Intent detail = CityTest.nextStarted();
        assertEquals(AlmanacDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(text(R.id.tv_current_day), detail.getStringExtra("day"));
        assertEquals(solar.getWeek(), detail.getIntExtra("week", -1));
    }

    @Test
    public void aPickedDayAfterTheRewardVideo() throws Exception {
        pick(otherDay);
        // For a picked day the detail button asks first, and agreeing starts the reward video.
        click(main.findViewById(R.id.tv_detail_info));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        Intent video = CityTest.nextStarted();
        assertEquals(100, video.getIntExtra("pos", 0));
        Activity player = Robolectric.buildActivity(RewardVideoActivity.class, video).setup().get();
        // Once the video screen finishes on its own, the detail screen starts with the picked date
        // as zero-padded strings.
        waitFor(player::isFinishing);
        Intent detail = CityTest.nextStarted();
        assertEquals(AlmanacDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(solar.getYear()), detail.getStringExtra("year"));
        assertEquals(String.format("%02d", solar.getMonth()), detail.getStringExtra("month"));
        assertEquals(String.format("%02d", otherDay), detail.getStringExtra("day"));
    }

    @Test
    public void detailOfADate() throws Exception {
        // A fixed date, 2026-12-05, with weekday 6 passed in as a caller would pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlmanacDetailActivity.class)
                .putExtra("year", "2026").putExtra("month", "12").putExtra("day", "05").putExtra("week", 6);
        Activity detail = Robolectric.buildActivity(AlmanacDetailActivity.class, intent).setup().get();
        // The lunar text is filled by background work, so its appearance marks the screen as
        // ready.
        waitFor(() -> WeatherTest.text(detail, R.id.tv_nongli).length() > 0);
        Lunar lunar = Solar.fromYmd(2026, 12, 5).getLunar();
        // Heading, year hint, lunar date and weekday joined by spaces; the year hint for this
        // fixed date is 丙午(马)年.
        assertEquals("2026年12月05日 丙午(马)年 " + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + " 周六",
                String.join(" ", WeatherTest.text(detail, R.id.tv_yangli), WeatherTest.text(detail, R.id.tv_hint),
                        WeatherTest.text(detail, R.id.tv_nongli), WeatherTest.text(detail, R.id.tv_week)));
        // Each list from the library must appear joined by single spaces.
        assertEquals(String.join(" ", lunar.getDayYi()), WeatherTest.text(detail, R.id.tv_yi));
        assertEquals(String.join(" ", lunar.getDayJi()), WeatherTest.text(detail, R.id.tv_ji));
        assertEquals(lunar.getDayNaYin(), WeatherTest.text(detail, R.id.tv_wuxing));
        // The clash and the sha are shown after 冲 and 煞, separated by a space.
        assertEquals("冲" + lunar.getDayChongDesc() + " 煞" + lunar.getDaySha(), WeatherTest.text(detail, R.id.tv_chongsha));
        assertEquals(String.join(" ", lunar.getDayJiShen()), WeatherTest.text(detail, R.id.tv_jishen));
        assertEquals(String.join(" ", lunar.getDayXiongSha()), WeatherTest.text(detail, R.id.tv_xiongshen));
        assertEquals(lunar.getPengZuGan() + " " + lunar.getPengZuZhi(), WeatherTest.text(detail, R.id.tv_baiji));
    }
}
