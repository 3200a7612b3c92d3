// Stand-in for the calendar view library, which no registry serves here: see README.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.GregorianCalendar;

/**
 * A month grid of day cells (day and lunar day) under the week days. Today is selected at start; a
 * tap selects a day, scrollToPre and scrollToNext change the month shown.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * The stub has no minimum or maximum date, so nothing here ever calls this, whereas the
         * library calls it when a day outside its set range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED = 0xFF1E88E5;

    private final Calendar today;
    private Calendar selected;
    private int year;
    private int month;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        year = today.getYear();
        month = today.getMonth();
        showMonth();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void scrollToPre() {
        scrollMonths(-1);
    }

    public void scrollToNext() {
        scrollMonths(1);
    }

    /**
     * The month changes only through scrollToPre and scrollToNext here, because the stub takes no
     * swipe; the library's month pager also turns the month on a swipe.
     */
    private void scrollMonths(int count) {
        int index = year * 12 + month - 1 + count;
        year = index / 12;
        month = index % 12 + 1;
        showMonth();
        if (monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar day) {
        selected = day;
        showMonth();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    private void showMonth() {
        removeAllViews();
        int first = new Calendar(year, month, 1).getWeek();
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = -7; cell < (first + days + 6) / 7 * 7; cell++) {
            if ((cell + 7) % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 8, 0, 8);
            if (cell < 0) {
                text.setText(WEEK_DAYS[cell + 7]);
            } else if (cell >= first && cell < first + days) {
                Calendar day = new Calendar(year, month, cell - first + 1);
                text.setText(day.getDay() + "\n" + day.getLunar());
                text.setOnClickListener(v -> select(day));
                if (day.equals(selected)) {
                    text.setBackgroundColor(SELECTED);
                    text.setTextColor(Color.WHITE);
                } else if (day.equals(today)) {
                    text.setTextColor(SELECTED);
                }
            }
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
