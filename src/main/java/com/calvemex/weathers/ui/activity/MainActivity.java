/*
 * Hosts four tabs whose buttons are wired in initClick; processLogic opens tab 0 on start. showTab
 * creates a tab's fragment on its first visit and afterwards only shows or hides fragments, so a
 * hidden tab keeps its state. Pressing back opens ExitDialog, which finishes the activity only
 * when confirmed.
 */
package com.calvemex.weathers.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.calvemex.weathers.R;
import com.calvemex.weathers.dialog.ExitDialog;
import com.calvemex.weathers.ui.base.BaseActivity;
import com.calvemex.weathers.ui.fragment.AlmanacFragment;
import com.calvemex.weathers.ui.fragment.ConstellationFragment;
import com.calvemex.weathers.ui.fragment.MainFragment;
import com.calvemex.weathers.ui.fragment.SettingsFragment;

/**
 * The launcher: four tabs (weather, almanac, constellation, settings), each hosting its fragment.
 */
public class MainActivity extends BaseActivity {

    /**
     * The array position is the tab index: 0 weather, 1 almanac, 2 constellation, 3 settings. The
     * order must match the fragment choice in showTab.
     */
    private final int[] mTabIds = {R.id.tab_weather, R.id.tab_almanac, R.id.tab_constellation, R.id.tab_settings};
    /**
     * Filled lazily by showTab, one slot per tab.
     */
    private final Fragment[] mFragments = new Fragment[mTabIds.length];

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initClick() {
        super.initClick();
        for (int i = 0; i < mTabIds.length; i++) {
            // A final copy of i, so each lambda keeps its own index.
            final int index = i;
            findViewById(mTabIds[i]).setOnClickListener(v -> showTab(index));
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        showTab(0);
    }

    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mTabIds.length; i++) {
            // Only the chosen tab's button is marked selected.
            findViewById(mTabIds[i]).setSelected(i == index);
            if (mFragments[i] == null) {
                // After recreation the array is empty, but FragmentManager has restored fragments
                // under tags "tab0" to "tab3". Finding them by tag avoids adding duplicates.
                mFragments[i] = manager.findFragmentByTag("tab" + i);
            }
            if (i == index && mFragments[i] == null) {
                // For example, index 2 creates a ConstellationFragment; any index other than 0, 1
                // or 2 gets a SettingsFragment.
                mFragments[i] = index == 0 ? new MainFragment() : index == 1 ? new AlmanacFragment()
                        : index == 2 ? new ConstellationFragment() : new SettingsFragment();
                transaction.add(R.id.fl_content, mFragments[i], "tab" + i);
            } else if (i == index) {
                transaction.show(mFragments[i]);
            } else if (mFragments[i] != null) {
                // Other existing fragments are hidden, not removed, so they keep their views and
                // state.
                transaction.hide(mFragments[i]);
            }
        }
        // commitNow applies the transaction synchronously, before showTab returns.
        transaction.commitNow();
    }

    @Override
    public void onBackPressed() {
        // finish is the dialog's confirm action.
        new ExitDialog(this, this::finish).show();
    }
}
