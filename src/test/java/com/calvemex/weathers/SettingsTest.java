/*
 * Runs the settings tab and the feedback screen in Robolectric. WeatherTest.text reads a TextView,
 * and CityTest.nextStarted gives the intent the last click started. Each web row's intent is
 * replayed into a real WebActivity to check its title and the URL its WebView loaded. The feedback
 * test follows the character counter and the toasts through an empty commit and a successful one.
 */
package com.calvemex.weathers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.ui.activity.IssueHelpActivity;
import com.calvemex.weathers.ui.activity.MainActivity;
import com.calvemex.weathers.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The settings: the version, the feedback screen and the two web pages. */
public class SettingsTest extends AppCase {

    @Test
    public void versionAndWebPages() {
        agreePolicy();
        Activity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tab_settings));
        assertEquals("1.0.0", WeatherTest.text(main, R.id.tv_version_code));
        // rows, titles and urls are parallel arrays matched by index.
        int[] rows = {R.id.ll_user, R.id.ll_yinsi};
        String[] titles = {"用户协议", "隐私声明"};
        String[] urls = {Constants.Url_User_XieYi, Constants.Url_YinSi};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            Intent intent = CityTest.nextStarted();
            // Building WebActivity from the captured intent means the title and URL checked are
            // the ones passed by the row's click, not defaults.
            Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(titles[i], WeatherTest.text(web, R.id.toolbar_title));
            assertEquals(urls[i], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        click(main.findViewById(R.id.ll_issue));
        assertEquals(IssueHelpActivity.class.getName(), CityTest.nextStarted().getComponent().getClassName());
    }

    @Test
    public void feedback() {
        Activity issue = Robolectric.setupActivity(IssueHelpActivity.class);
        assertEquals("0/150", WeatherTest.text(issue, R.id.tv_count));
        click(issue.findViewById(R.id.btn_commit));
        // With nothing typed, commit is refused with this toast and the counter stays at 0/150.
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        EditText suggestion = issue.findViewById(R.id.et_input_suggestion);
        suggestion.setText("城市列表加载慢");
        ((EditText) issue.findViewById(R.id.et_input_contact)).setText("12345");
        // "城市列表加载慢" has 7 characters, so the counter reads 7/150; the contact field does not count
        // toward it.
        assertEquals("7/150", WeatherTest.text(issue, R.id.tv_count));
        click(issue.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After success the counter is back at 0/150 and both fields are empty, so the
        // concatenation is "0/150" + " " + "" + "" = "0/150 ".
        assertEquals("0/150 ", WeatherTest.text(issue, R.id.tv_count) + " " + suggestion.getText()
                + WeatherTest.text(issue, R.id.et_input_contact));
    }
}
