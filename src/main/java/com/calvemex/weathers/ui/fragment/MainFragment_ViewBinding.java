/*
 * Connects MainFragment's @BindView fields to views found by id under the given root and routes
 * clicks on the add button to onViewClicked. Each lookup throws, naming the field, when the id is
 * absent or the view has another type. unbind works only once: it nulls every field and detaches
 * the click listener, and a second call throws IllegalStateException.
 */
package com.calvemex.weathers.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvemex.weathers.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Holds the add button only so unbind can remove its click listener.
   */
  private View viewSource;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mTvDetailAddress'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvTodayWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_today_weather_status, "field 'mTvTodayWeatherStatus'", TextView.class);
    target.mTvDirectWind = Utils.findRequiredViewAsType(source, R.id.tv_direct_wind, "field 'mTvDirectWind'", TextView.class);
    target.mTvPowerWind = Utils.findRequiredViewAsType(source, R.id.tv_power_wind, "field 'mTvPowerWind'", TextView.class);
    target.mTvHumidityValue = Utils.findRequiredViewAsType(source, R.id.tv_humidity_value, "field 'mTvHumidityValue'", TextView.class);
    target.mTvAqiValue = Utils.findRequiredViewAsType(source, R.id.tv_aqi_value, "field 'mTvAqiValue'", TextView.class);
    target.mTvAqiStatus = Utils.findRequiredViewAsType(source, R.id.tv_aqi_status, "field 'mTvAqiStatus'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The add button is looked up once and serves both as the mIvAdd field and as the click
    // source, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", TextView.class);
    viewSource = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTempSymbol = Utils.findRequiredViewAsType(source, R.id.tv_temp_symbol, "field 'mTvTempSymbol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A null target marks the binding as already released, which makes a second unbind fail loudly
    // instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetailAddress = null;
    target.mTvCity = null;
    target.mTvTemperature = null;
    target.mTvTodayWeatherStatus = null;
    target.mTvDirectWind = null;
    target.mTvPowerWind = null;
    target.mTvHumidityValue = null;
    target.mTvAqiValue = null;
    target.mTvAqiStatus = null;
    target.mRecyclerView = null;
    target.mIvAdd = null;
    target.mTvTempSymbol = null;

    // Detaching the listener drops the reference to the fragment held by the add button.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
