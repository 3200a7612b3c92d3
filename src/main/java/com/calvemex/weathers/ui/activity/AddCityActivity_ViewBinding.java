/*
 * Connects AddCityActivity's annotated fields to views in its layout, wires the back button to
 * onViewClicked, and undoes both in unbind. The one-argument constructor searches the window's
 * decor view. Each lookup throws if the id is absent or the view has the wrong type. unbind may
 * run only once: it clears the target first, so a second call throws IllegalStateException.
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
import com.calvemex.weathers.view.QuickIndexBar;

public class AddCityActivity_ViewBinding implements Unbinder {
    private AddCityActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back button.
     */
    private View view2131296523;

    @UiThread
    public AddCityActivity_ViewBinding(AddCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCityActivity_ViewBinding(final AddCityActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_onBack, "field 'mToolbarBack' and method 'onViewClicked'");
        target.mToolbarBack = Utils.castView(view, R.id.toolbar_onBack, "field 'mToolbarBack'", ImageView.class);
        view2131296523 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // processed, so a fast double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'mToolLayout'", RelativeLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
        target.mQuickindexbar = Utils.findRequiredViewAsType(source, R.id.quickindexbar, "field 'mQuickindexbar'", QuickIndexBar.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCityActivity target = this.target;
        // Checked and cleared before any field is touched, so repeated unbinding fails
        // immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarBack = null;
        target.mToolbarTitle = null;
        target.mToolLayout = null;
        target.mListView = null;
        target.mQuickindexbar = null;
        target.mTvHint = null;

        // Removing the listener drops its reference to target, so the view no longer holds on to
        // the activity.
        view2131296523.setOnClickListener(null);
        view2131296523 = null;
    }
}
