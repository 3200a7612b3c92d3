/*
 * Settings screen that styles the toolbar, shows the app version, loads a feed ad into frame_ad
 * and opens one of three pages from row clicks. The issue row starts IssueHelpActivity. The user
 * agreement and privacy rows both start WebActivity with a title and an integer "flg" extra. The
 * ad helper is released again in onDestroy.
 */
package com.calvemex.weathers.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvemex.weathers.R;
import com.calvemex.weathers.ad.helper.InformationFlowHelper;
import com.calvemex.weathers.ad.util.Tool;
import com.calvemex.weathers.ui.activity.IssueHelpActivity;
import com.calvemex.weathers.ui.activity.WebActivity;

public class SettingsFragment extends BaseFragment {


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout mToolLayout;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.frame_ad)
    FrameLayout mFrameAdLayout;

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolLayout.setBackgroundResource(R.color.colorBlue1);
        mToolbarTitle.setText(R.string.setting);
        mToolbarTitle.setTextColor(Color.WHITE);

        // The version string comes from Tool and is shown as is.
        String versionCode = Tool.getVersionCode(getContext());
        mTvVersionCode.setText(versionCode);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        int screenWidth = Tool.getScreenWidth(getContext());
        // The screen width in pixels goes through Tool.px2dip and 20 is subtracted from the result
        // before it is passed to the ad helper.
        int dp = Tool.px2dip(getContext(), screenWidth) - 20;
        InformationFlowHelper.create(getContext()).showPangolinInfoFlow(mFrameAdLayout, getActivity(), dp, 0);
    }

    @OnClick({R.id.ll_yinsi, R.id.ll_user, R.id.ll_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_issue:
                startActivity(new Intent(getContext(), IssueHelpActivity.class));
                break;
            case R.id.ll_user:
                Intent userIntent = new Intent(getContext(), WebActivity.class);
                userIntent.putExtra("title", "用户协议");
                // Both web rows open WebActivity and differ only in title and flg, 2 for the user
                // agreement and 1 for the privacy statement.
                userIntent.putExtra("flg", 2);
                startActivity(userIntent);
                break;
            case R.id.ll_yinsi:
                Intent yinsiIntent = new Intent(getContext(), WebActivity.class);
                yinsiIntent.putExtra("title", "隐私声明");
                yinsiIntent.putExtra("flg", 1);
                startActivity(yinsiIntent);
                break;
        }
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad helper when the fragment is destroyed.
        InformationFlowHelper.create(getContext()).destroy();
    }
}
