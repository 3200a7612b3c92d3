/*
 * Binds CityManagerActivity's toolbar views, RecyclerView and layout to its fields. Clicks on both
 * the back icon and the add-city text go to onViewClicked(View), which tells them apart by id.
 * Each clickable view is stored in its own field, so unbind can detach exactly those two listeners
 * after it clears the activity's bound fields. A second unbind throws IllegalStateException.
 */
package com.calvemex.weathers.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvemex.weathers.R;

public class CityManagerActivity_ViewBinding implements Unbinder {
  private CityManagerActivity target;

  private View view7f09010b;

  private View view7f0900de;

  @UiThread
  public CityManagerActivity_ViewBinding(CityManagerActivity target) {
    // The decor view is the search root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityManagerActivity_ViewBinding(final CityManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_onBack, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_onBack, "field 'mToolbarBack'", ImageView.class);
    view7f09010b = view;
    // The clicked view is passed through so that the shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // castView checks that the found view is a TextView and throws an exception naming 'mTvSkip'
    // if it is not.
    view = Utils.findRequiredView(source, R.id.skip, "field 'mTvSkip' and method 'onViewClicked'");
    target.mTvSkip = Utils.castView(view, R.id.skip, "field 'mTvSkip'", TextView.class);
    // Kept apart from the back icon's view so that unbind can clear each listener.
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'rlToolLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityManagerActivity target = this.target;
    // target is nulled on the next line, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mTvSkip = null;
    target.rlToolLayout = null;
    target.mRecyclerView = null;

    // Both stored views had listeners set in the constructor, so both are detached.
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
