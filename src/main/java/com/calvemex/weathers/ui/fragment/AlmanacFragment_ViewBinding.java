/*
 * Connects AlmanacFragment's view fields and its onViewClicked handler to views found in a source
 * view. The constructor looks up each required view by id, assigns it to the fragment, and for the
 * four clickable ids attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * reverses this by nulling the fields and detaching the listeners; a null target marks the binding
 * as already cleared.
 */
package com.calvemex.weathers.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.calvemex.weathers.R;

public class AlmanacFragment_ViewBinding implements Unbinder {
  private AlmanacFragment target;

  /**
   * Each view that gets a click listener is kept so unbind can remove that listener later.
   */
  private View view2131296663;

  private View view2131296675;

  private View view2131296385;

  private View view2131296384;

  @UiThread
  public AlmanacFragment_ViewBinding(final AlmanacFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout, so
    // every listed view must exist.
    target.mTvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTvCurrentDay'", TextView.class);
    target.mTvCurrentYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_current_year_month, "field 'mTvCurrentYearMonth'", TextView.class);
    target.mTvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTvLunar'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvCurrentYearMonth1 = Utils.findRequiredViewAsType(source, R.id.tv_current_year_month_1, "field 'mTvCurrentYearMonth1'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mTvCurrentYearMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_current_year_month_day, "field 'mTvCurrentYearMonthDay'", TextView.class);
    // tv_detail_info is both a bound field and a click target, so it is looked up once with
    // findRequiredView and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_detail_info, "field 'mTvDetailInfo' and method 'onViewClicked'");
    target.mTvDetailInfo = Utils.castView(view, R.id.tv_detail_info, "field 'mTvDetailInfo'", TextView.class);
    view2131296663 = view;
    // The listener hands the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onViewClicked'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_per, "method 'onViewClicked'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlmanacFragment target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling fields is what makes the check above catch repeat calls.
    this.target = null;

    target.mTvCurrentDay = null;
    target.mTvCurrentYearMonth = null;
    target.mTvLunar = null;
    target.mTvWeek = null;
    target.mTvCurrentYearMonth1 = null;
    target.mCalendarView = null;
    target.mTvCurrentYearMonthDay = null;
    target.mTvDetailInfo = null;

    // Detaching listeners stops the views from keeping a reference back to the fragment.
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
