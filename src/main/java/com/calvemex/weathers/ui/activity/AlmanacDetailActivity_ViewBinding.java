/*
 * Looks up each of AlmanacDetailActivity's annotated views in the given root, assigns it to the
 * matching field, and clears those fields in unbind. Each lookup throws if the id is missing or
 * the view is not the declared type, so the layout must contain all sixteen ids. Unlike
 * AddCityActivity_ViewBinding, this class only sets fields: no click listener is attached, so
 * toolbarOnBack gets no handler here.
 */
package com.calvemex.weathers.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvemex.weathers.R;

public class AlmanacDetailActivity_ViewBinding implements Unbinder {
    private AlmanacDetailActivity target;

    /**
     * Searches the window's decor view, so the content view must already be set when this runs.
     */
    @UiThread
    public AlmanacDetailActivity_ViewBinding(AlmanacDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlmanacDetailActivity_ViewBinding(AlmanacDetailActivity target, View source) {
        // The target is kept so that unbind can later null the same fields.
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolLayout = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'mToolLayout'", RelativeLayout.class);
        target.mTvYangli = Utils.findRequiredViewAsType(source, R.id.tv_yangli, "field 'mTvYangli'", TextView.class);
        target.mTvNongli = Utils.findRequiredViewAsType(source, R.id.tv_nongli, "field 'mTvNongli'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
        target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
        target.mTvYi = Utils.findRequiredViewAsType(source, R.id.tv_yi, "field 'mTvYi'", TextView.class);
        target.mTvJi = Utils.findRequiredViewAsType(source, R.id.tv_ji, "field 'mTvJi'", TextView.class);
        target.toolbarOnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_onBack, "field 'toolbarOnBack'", ImageView.class);
        target.mTvWuxing = Utils.findRequiredViewAsType(source, R.id.tv_wuxing, "field 'mTvWuxing'", TextView.class);
        target.mTvChongsha = Utils.findRequiredViewAsType(source, R.id.tv_chongsha, "field 'mTvChongsha'", TextView.class);
        target.mTvJishen = Utils.findRequiredViewAsType(source, R.id.tv_jishen, "field 'mTvJishen'", TextView.class);
        target.mTvXiongshen = Utils.findRequiredViewAsType(source, R.id.tv_xiongshen, "field 'mTvXiongshen'", TextView.class);
        target.mTvBaiji = Utils.findRequiredViewAsType(source, R.id.tv_baiji, "field 'mTvBaiji'", TextView.class);
        target.mInfoLeftLayout = Utils.findRequiredViewAsType(source, R.id.fl_info, "field 'mInfoLeftLayout'", LinearLayout.class);
        target.mFrameBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'mFrameBanner'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlmanacDetailActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field is null, and any later use of these views in the activity
        // would throw NullPointerException.
        target.mToolbarTitle = null;
        target.mToolLayout = null;
        target.mTvYangli = null;
        target.mTvNongli = null;
        target.mTvHint = null;
        target.mTvWeek = null;
        target.mTvYi = null;
        target.mTvJi = null;
        target.toolbarOnBack = null;
        target.mTvWuxing = null;
        target.mTvChongsha = null;
        target.mTvJishen = null;
        target.mTvXiongshen = null;
        target.mTvBaiji = null;
        target.mInfoLeftLayout = null;
        target.mFrameBanner = null;
    }
}
