/*
 * Drives MainActivity in Robolectric through tab switching, the user-policy dialog at first start
 * and the exit confirmation on back. shown takes the first visible fragment, so each tab check
 * relies on exactly one fragment being visible. The policy answer persists in SharedPreUtils under
 * Constants.IS_FIRST_START across launches within a test. ShadowDialog.reset clears the
 * last-dialog record, so each launch's check sees only the dialog that launch opened.
 */
package com.calvemex.weathers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.ad.util.SharedPreUtils;
import com.calvemex.weathers.dialog.ExitDialog;
import com.calvemex.weathers.dialog.UserPolicyDialog;
import com.calvemex.weathers.ui.activity.MainActivity;
import com.calvemex.weathers.ui.fragment.AlmanacFragment;
import com.calvemex.weathers.ui.fragment.ConstellationFragment;
import com.calvemex.weathers.ui.fragment.MainFragment;
import com.calvemex.weathers.ui.fragment.SettingsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The four tabs, the first-start policy and the exit dialog. */
public class MainActivityTest extends AppCase {

    private static Fragment shown(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        // With no visible fragment this gives null: the instanceof check then fails, and getClass
        // in the tab loop throws NullPointerException.
        return null;
    }

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(activity) instanceof MainFragment);
        // tabs and fragments pair by index, and the loop ends on the weather tab so it also checks
        // the way back to the start screen.
        int[] tabs = {R.id.tab_almanac, R.id.tab_constellation, R.id.tab_settings, R.id.tab_weather};
        Class<?>[] fragments = {AlmanacFragment.class, ConstellationFragment.class, SettingsFragment.class, MainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(activity.findViewById(tabs[i]));
            assertEquals(fragments[i], shown(activity).getClass());
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void policyShowsUntilAgreed() {
        Robolectric.setupActivity(MainActivity.class);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof UserPolicyDialog);
        click(policy.findViewById(R.id.btn_disagree));
        // Refusing must leave the flag false, and false is also the default read when the key was
        // never written.
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        ShadowDialog.reset();
        Robolectric.setupActivity(MainActivity.class);
        policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof UserPolicyDialog);
        click(policy.findViewById(R.id.btn_agree));
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        ShadowDialog.reset();
        Robolectric.setupActivity(MainActivity.class);
        // With the flag now true, a third launch must open no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksThenFinishes() {
        // The policy is agreed first so no policy dialog opens, and the latest dialog after back
        // must be the exit one.
        agreePolicy();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog);
        click(exit.findViewById(R.id.btn_yes));
        assertTrue(activity.isFinishing());
    }
}
