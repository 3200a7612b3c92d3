/*
 * Attaches ConstellationChangeActivity's toolbar views, layout and RecyclerView to its fields, and
 * sends back-icon clicks to the no-argument onViewClicked. unbind may run only once: it clears the
 * fields, removes the back icon's listener and drops the stored view. A second call throws
 * IllegalStateException.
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

public class ConstellationChangeActivity_ViewBinding implements Unbinder {
  private ConstellationChangeActivity target;

  private View view7f09010b;

  @UiThread
  public ConstellationChangeActivity_ViewBinding(ConstellationChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstellationChangeActivity_ViewBinding(final ConstellationChangeActivity target,
      View source) {
    this.target = target;

    View view;
    // This is a required lookup, so a missing id throws, and the description names the field and
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.toolbar_onBack, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_onBack, "field 'mToolbarBack'", ImageView.class);
    view7f09010b = view;
    // Taps that arrive before the previous click has been handled are dropped, so a double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'mToolLayout'", RelativeLayout.class);
    // This screen looks up R.id.recycler, not the recycler_view id used by the city manager.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstellationChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mToolLayout = null;
    target.mRecyclerView = null;

    // Only the back icon had a listener set, so it is the only one cleared.
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
  }
}
