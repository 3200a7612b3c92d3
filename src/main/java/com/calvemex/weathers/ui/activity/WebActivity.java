/*
 * Shows a web page under a toolbar titled with the "title" extra. The "flg" extra picks the URL:
 * 1, or no extra at all, loads Constants.Url_YinSi, and any other value loads
 * Constants.Url_User_XieYi.
 */
package com.calvemex.weathers.ui.activity;

import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvemex.weathers.R;
import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.ui.base.BaseActivity;

/**
 * Shows the privacy statement ("flg" 1) or the user agreement ("flg" 2) under the "title" extra.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Restyles the shared toolbar with a blue background, white title text and a white back
        // icon.
        findViewById(R.id.rl_tool_layout).setBackgroundResource(R.color.colorBlue1);
        TextView title = findViewById(R.id.toolbar_title);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextColor(Color.WHITE);
        ImageView back = findViewById(R.id.toolbar_onBack);
        back.setImageResource(R.drawable.icon_back_white);
        back.setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // With a WebViewClient set, links open inside this WebView instead of being handed to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        // Defaults to 1 when the extra is missing; every value other than 1, not only 2, loads the
        // second URL.
        webView.loadUrl(getIntent().getIntExtra("flg", 1) == 1 ? Constants.Url_YinSi : Constants.Url_User_XieYi);
    }
}
