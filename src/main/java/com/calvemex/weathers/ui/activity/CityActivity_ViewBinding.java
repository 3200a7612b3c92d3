/*
 * Wires a CityActivity's toolbar views and list to its fields, and sends the back icon's clicks to
 * onViewClicked, following ButterKnife's Unbinder contract. The constructor looks up each required
 * view under a root view and stores it on the activity. It also keeps the one clickable view so
 * that unbind can later detach its listener. unbind clears the activity's fields and that
 * listener, and it throws if it is called again.
 */
package com.calvemex.weathers.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvemex.weathers.R;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  private View view7f09010b;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    // The window's decor view is the search root, so every bound id must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent instead of leaving a null field, and the
    // description string names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.toolbar_onBack, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_onBack, "field 'mToolbarBack'", ImageView.class);
    // The view is kept so that unbind can remove the listener from this exact view.
    view7f09010b = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'mToolLayout'", RelativeLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // target is nulled on the next line, so a second unbind fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mToolLayout = null;
    target.mListView = null;

    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
  }
}
