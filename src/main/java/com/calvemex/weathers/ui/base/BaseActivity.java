/*
 * Template for activities. onCreate sets the layout from getContentId, binds ButterKnife fields,
 * then calls initData, initWidget, initClick and processLogic, in that order. Subclasses override
 * only the hooks they need, each calling super.
 */
package com.calvemex.weathers.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout from getContentId, binds views, then runs the init hooks in BaseFragment's order.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Binding needs the layout already set, and it runs before the hooks so they can use bound
        // fields.
        ButterKnife.bind(this);
        // savedInstanceState is non-null only when the activity is being recreated.
        initData(savedInstanceState);
        initWidget();
        initClick();
        processLogic();
    }

    /**
     * The layout resource id set as the content view.
     */
    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {

    }

    protected void initWidget() {

    }

    protected void initClick() {

    }

    protected void processLogic() {

    }
}
