/*
 * Shows a month calendar with today's date, weekday and lunar date, and tracks the date the user
 * picks. initData fills the today fields from the CalendarView, then installs listeners: one
 * updates a month header when the calendar pages, the other updates a detail line when a day is
 * selected. onViewClicked pages the calendar, opens the detail screen for today, or shows a dialog
 * that leads to the reward video screen. The selected-date fields feed onLookMore, which runs when
 * a LockMoreEvent is posted between registration in initData and unregistration in onDestroyView.
 */
package com.calvemex.weathers.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.calvemex.weathers.R;
import com.calvemex.weathers.ad.activity.RewardVideoActivity;
import com.calvemex.weathers.ad.util.Logger;
import com.calvemex.weathers.dialog.AddCityDialog;
import com.calvemex.weathers.dialog.LookMoreVideoDialog;
import com.calvemex.weathers.event.LockMoreEvent;
import com.calvemex.weathers.ui.activity.AlmanacDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlmanacFragment extends BaseFragment {
    @BindView(R.id.tv_current_day)
    TextView mTvCurrentDay;
    @BindView(R.id.tv_current_year_month)
    TextView mTvCurrentYearMonth;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_lunar)
    TextView mTvLunar;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_current_year_month_1)
    TextView mTvCurrentYearMonth1;
    @BindView(R.id.tv_current_year_month_day)
    TextView mTvCurrentYearMonthDay;
    @BindView(R.id.tv_detail_info)
    TextView mTvDetailInfo;
    private String TAG = "AlmanacActivity";
    /**
     * Weekday labels indexed directly by Calendar.getWeek(), so week value 0 picks the first
     * entry; a value outside 0..6 would throw ArrayIndexOutOfBoundsException.
     */
    private String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Indexed 0..11 by the lunar month less one; lunar month 1 gives "一", lunar month 12 gives
     * "十二".
     */
    private String[] months = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    /**
     * Today's date as strings, with month and day zero-padded to two digits; set once in initData
     * and compared against every later selection.
     */
    private String mCurYear, mCurMonth, mCurDay;
    private int mCurWeek;
    /**
     * Last selected date in the same padded form; these stay null until the first onCalendarSelect
     * call, and onLookMore reads them.
     */
    private String mSelectedYear, mSelectedMonth, mSelectedDay;
    private int mSelectedWeek;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registering here pairs with the unregister in onDestroyView, so each created view
        // registers exactly once.
        registerEventBus();
        mCurDay = String.valueOf(mCalendarView.getCurDay());
        // Pads single digits only, e.g. day 7 becomes "07" while day 17 stays "17".
        if (mCurDay.length() == 1) {
            mCurDay = "0" + mCurDay;
        }
        mTvCurrentDay.setText(mCurDay);
        mCurYear = String.valueOf(mCalendarView.getCurYear());
        mCurMonth = String.valueOf(mCalendarView.getCurMonth());
        if (mCurMonth.length() == 1) {
            mCurMonth = "0" + mCurMonth;
        }
        mTvCurrentYearMonth.setText(mCurYear + "年" + mCurMonth + "月");
        mTvCurrentYearMonth1.setText(mCurYear + "年" + mCurMonth + "月");

        // The selected calendar at this point supplies today's weekday and lunar date for the
        // header.
        Calendar calendar = mCalendarView.getSelectedCalendar();
        mCurWeek = calendar.getWeek();
        mTvWeek.setText(weeks[mCurWeek]);
        String mLunar = calendar.getLunarCalendar().getLunar();
        // lunar month name comes from the day's own lunar date
        mTvLunar.setText("农历" + months[calendar.getLunarCalendar().getMonth() - 1] + "月" + mLunar);


        // Only the second year-month label follows paging, e.g. paging to month 3 of 2024 shows
        // "2024年03月"; the first label keeps today's month.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                String monthText = String.valueOf(month);
                if (monthText.length() == 1) {
                    monthText = "0" + monthText;
                }
                mTvCurrentYearMonth1.setText(year + "年" + monthText + "月");
            }
        });

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            // Picks outside the calendar's range are ignored and leave the screen unchanged.
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                Logger.outPut(TAG, "onCalendarSelect " + calendar.getYear() + calendar.getMonth() + calendar.getDay());

                mSelectedYear = String.valueOf(calendar.getYear());
                mSelectedMonth = String.valueOf(calendar.getMonth());
                if (mSelectedMonth.length() == 1) {
                    mSelectedMonth = "0" + mSelectedMonth;
                }
                mSelectedDay = String.valueOf(calendar.getDay());
                if (mSelectedDay.length() == 1) {
                    mSelectedDay = "0" + mSelectedDay;
                }
                mSelectedWeek = calendar.getWeek();
                // Both strings use the same padded format, so equality means the same day: picking
                // today clears the detail line and hides the detail button, while any other day
                // shows its date, weekday and lunar text.
                String current = mSelectedYear + "年" + mSelectedMonth + "月" + mSelectedDay + "日";
                String origin = mCurYear + "年" + mCurMonth + "月" + mCurDay + "日";
                if (current.equals(origin)) {
                    mTvCurrentYearMonthDay.setText("");
                    mTvDetailInfo.setVisibility(View.INVISIBLE);
                } else {
                    // The lunar month comes from the selected day's own lunar date, less one to
                    // map months 1..12 onto indexes 0..11.
                    mTvCurrentYearMonthDay.setText(mSelectedYear + "年" + mSelectedMonth + "月" + mSelectedDay + "日" + " " + weeks[mSelectedWeek] + " " + "农历" + months[calendar.getLunarCalendar().getMonth() - 1] + "月" + calendar.getLunar());
                    mTvDetailInfo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }


    /**
     * One handler serves four views; the bound click listeners pass the clicked view and the
     * switch chooses by its id.
     */
    @OnClick({R.id.iv_next, R.id.iv_per, R.id.tv_look_detail, R.id.tv_detail_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_per:
                mCalendarView.scrollToPre();
                break;
            case R.id.iv_next:
                mCalendarView.scrollToNext();
                break;
            // Opens the detail screen for today's date, not for the selected day.
            case R.id.tv_look_detail:
                Intent intent = new Intent(getActivity(), AlmanacDetailActivity.class);
                intent.putExtra("day", mCurDay);
                intent.putExtra("year", mCurYear);
                intent.putExtra("month", mCurMonth);
                intent.putExtra("week", mCurWeek);
                startActivity(intent);
                break;
            case R.id.tv_detail_info:
                // The reward video screen starts only from the dialog's success callback, with
                // extra "pos" set to 100.
                new LookMoreVideoDialog(getContext(), new AddCityDialog.OnRemoteListener() {
                    @Override
                    public void onRemoteSuccess() {
                        Intent intent = new Intent(getActivity(), RewardVideoActivity.class);
                        intent.putExtra("pos", 100);
                        startActivity(intent);
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread and opens the detail screen for the last selected date rather than
     * today.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLookMore(LockMoreEvent event) {
        Intent intent = new Intent(getContext(), AlmanacDetailActivity.class);
        intent.putExtra("day", mSelectedDay);
        intent.putExtra("year", mSelectedYear);
        intent.putExtra("month", mSelectedMonth);
        intent.putExtra("week", mSelectedWeek);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering after super.onDestroyView stops events from reaching this fragment once
        // its view is gone.
        unregisterEventBus();
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_almanac;
    }
}
