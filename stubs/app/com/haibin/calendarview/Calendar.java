// Stand-in for the calendar view library, which no registry serves here: see README.
package com.haibin.calendarview;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * One day: year, month (1-12), day, week day (0 = Sunday) and the lunar day text such as 初四.
 */
public class Calendar {

    private final int year;
    private final int month;
    private final int day;
    private final int week;
    private final String lunar;
    private final Calendar lunarCalendar;

    Calendar(int year, int month, int day) {
        Solar solar = Solar.fromYmd(year, month, day);
        Lunar lunarDay = solar.getLunar();
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = solar.getWeek();
        this.lunar = lunarDay.getDayInChinese();
        this.lunarCalendar = new Calendar(lunarDay.getYear(), Math.abs(lunarDay.getMonth()), lunarDay.getDay(), week, lunar);
    }

    private Calendar(int year, int month, int day, int week, String lunar) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
        this.lunar = lunar;
        this.lunarCalendar = null;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    public String getLunar() {
        return lunar;
    }

    /** The same day in the lunar calendar. */
    public Calendar getLunarCalendar() {
        return lunarCalendar;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month
                && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }
}
