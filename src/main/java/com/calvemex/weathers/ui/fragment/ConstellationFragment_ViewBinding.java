/*
 * Connects ConstellationFragment's thirteen view fields and its single click target to views found
 * in a source view. The constructor looks up each required view by id and assigns it, then
 * attaches a DebouncingOnClickListener to tv_change_astro that forwards to onViewClicked. unbind
 * nulls every field and detaches that listener, and it throws if called a second time.
 */
package com.calvemex.weathers.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvemex.weathers.R;

public class ConstellationFragment_ViewBinding implements Unbinder {
  private ConstellationFragment target;

  /**
   * Only the click target is kept, so unbind can remove its listener.
   */
  private View view2131296652;

  @UiThread
  public ConstellationFragment_ViewBinding(final ConstellationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from the layout or the view is
    // not the expected type.
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'mTvHealth'", TextView.class);
    target.mTvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'mTvLove'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'mTvWork'", TextView.class);
    target.mTvQFriend = Utils.findRequiredViewAsType(source, R.id.tv_QFriend, "field 'mTvQFriend'", TextView.class);
    target.mTvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'mTvColor'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'mTvNumber'", TextView.class);
    target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);
    target.mFrameAdLayout1 = Utils.findRequiredViewAsType(source, R.id.fl_ad1, "field 'mFrameAdLayout1'", FrameLayout.class);
    target.mFrameAdLayout2 = Utils.findRequiredViewAsType(source, R.id.fl_ad2, "field 'mFrameAdLayout2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_astro, "method 'onViewClicked'");
    view2131296652 = view;
    // The debounced listener forwards the clicked view to onViewClicked, which switches on its id.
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
    ConstellationFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBanner = null;
    target.mIvIcon = null;
    target.mTvAll = null;
    target.mTvHealth = null;
    target.mTvLove = null;
    target.mTvMoney = null;
    target.mTvWork = null;
    target.mTvQFriend = null;
    target.mTvColor = null;
    target.mTvNumber = null;
    target.mTvSummary = null;
    target.mFrameAdLayout1 = null;
    target.mFrameAdLayout2 = null;

    // Detaching the listener stops the view from keeping a reference back to the fragment.
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
  }
}
