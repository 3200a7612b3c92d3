/*
 * Shows the almanac for one date passed in by intent, together with a banner ad and an info-flow
 * ad. initData reads the year, month, day and weekday, builds a "year-month-day" key and requests
 * the almanac with this activity as the callback. initWidget sets the title and Gregorian date and
 * starts both ads. onAlmanacSuccess fills the remaining text views from the response. mLayoutList
 * holds the container for the info-flow ad and must be filled before loadInformationFlowAd runs.
 */
package com.calvemex.weathers.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calvemex.weathers.R;
import com.calvemex.weathers.ad.helper.BannerHelper;
import com.calvemex.weathers.ad.helper.InformationLeftFlowHelper;
import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.ad.util.Logger;
import com.calvemex.weathers.ad.util.Tool;
import com.calvemex.weathers.entity.Almanac;
import com.calvemex.weathers.http.RequestManager;
import com.calvemex.weathers.listener.OnAlmanacListener;
import com.calvemex.weathers.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AlmanacDetailActivity extends BaseActivity implements OnAlmanacListener {

    @BindView(R.id.toolbar_onBack)
    ImageView toolbarOnBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout mToolLayout;
    @BindView(R.id.tv_yangli)
    TextView mTvYangli;
    @BindView(R.id.tv_nongli)
    TextView mTvNongli;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_yi)
    TextView mTvYi;
    @BindView(R.id.tv_ji)
    TextView mTvJi;
    @BindView(R.id.tv_wuxing)
    TextView mTvWuxing;
    @BindView(R.id.tv_chongsha)
    TextView mTvChongsha;
    @BindView(R.id.tv_jishen)
    TextView mTvJishen;
    @BindView(R.id.tv_xiongshen)
    TextView mTvXiongshen;
    @BindView(R.id.tv_baiji)
    TextView mTvBaiji;
    @BindView(R.id.fl_banner)
    FrameLayout mFrameBanner;
    @BindView(R.id.fl_info)
    LinearLayout mInfoLeftLayout;
    private String mDay;
    private String mMonth;
    private String mYear;
    /**
     * Index into weeks: 0 is Sunday and 6 is Saturday. It is 0 when the extra is missing.
     */
    private int mWeek;
    private String TAG = "AlmanacDetailActivity";
    /**
     * Order matches mWeek, starting at Sunday.
     */
    private String[] weeks = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Containers handed to the info-flow ad helpers. They are filled in initData with
     * mInfoLeftLayout only.
     */
    private List<LinearLayout> mLayoutList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_almanac_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        mDay = intent.getStringExtra("day");
        mMonth = intent.getStringExtra("month");
        mYear = intent.getStringExtra("year");
        mWeek = intent.getIntExtra("week", 0);
        Logger.outPut(TAG, mYear + "-" + mMonth + "-" + mDay);
        // The key joins the extras exactly as given, so year "Y", month "3" and day "7" give
        // "Y-3-7"; no zero padding is added.
        RequestManager.getInstance().requestAlmanac(mYear + "-" + mMonth + "-" + mDay, this);
        mLayoutList.add(mInfoLeftLayout);

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarTitle.setText("万年历");
        mToolLayout.setBackgroundResource(R.color.colorRed1);
        mTvYangli.setText(mYear + "年" + mMonth + "月" + mDay + "日");
        loadInformationFlowAd();
        BannerHelper.create(this).loadBanner(mFrameBanner, this);

    }

    @Override
    public void onAlmanacSuccess(Almanac almanac) {
        Almanac.ResultBean result = almanac.getResult();
        // yinli is split at "年". The text before it becomes the hint, with "年" added back, and the
        // text after it becomes the lunar date, so "A年B" gives hint "A年" and date "B". yinli must
        // contain "年" followed by text, or split[1] is out of range.
        String[] split = result.getYinli().split("年");
        mTvNongli.setText(split[1]);
        mTvHint.setText(split[0] + "年");
        mTvYi.setText(result.getYi());
        mTvJi.setText(result.getJi());
        // mWeek must be 0 to 6, or the array lookup throws.
        mTvWeek.setText(weeks[mWeek]);
        mTvWuxing.setText(result.getWuxing());
        mTvBaiji.setText(result.getBaiji());
        mTvChongsha.setText(result.getChongsha());
        mTvJishen.setText(result.getJishen());
        mTvXiongshen.setText(result.getXiongshen());
    }

    @Override
    public void onAlmanacFail(int reason, String msg) {

    }

    /**
     * Picks the info-flow ad from Constants.AD_SHOW_TYPE. Type 1 always uses the width-based
     * helper method and type 2 always uses the other one. Types 3 and 4 alternate between the two
     * on each call using the InfoLeft shared value. Any other value loads no info-flow ad.
     */
    private void loadInformationFlowAd() {
        Logger.outPut(TAG, "loadInformationFlowAd");
        if (Constants.AD_SHOW_TYPE == 1) {
            Logger.outPut(TAG, "loadInformationFlowAd1");
            // Screen width is converted from pixels to dp before it is passed to the helper along
            // with 120.
            float dip = Tool.px2dip(this, Tool.getScreenWidth(this));
            InformationLeftFlowHelper.create(this).showPangolinLeftInfoFlow(mLayoutList, this, dip, 120);
        }

        if (Constants.AD_SHOW_TYPE == 2) {
            Logger.outPut(TAG, "loadInformationFlowAd2");
            InformationLeftFlowHelper.create(getApplicationContext()).showTencentInfoLeftFlow(mLayoutList, this);
        }

        if (Constants.AD_SHOW_TYPE == 3) {
            Logger.outPut(TAG, "loadInformationFlowAd3");
            // In type 3 the stored value chooses the ad shown now and is then flipped, so
            // consecutive visits alternate.
            if (Tool.getShareValue(Constants.InfoLeft) == Constants.PANGOLIN) {
                Tool.setShareValue(Constants.InfoLeft, Constants.TENCENT);
                float dip = Tool.px2dip(this, Tool.getScreenWidth(this));
                InformationLeftFlowHelper.create(getApplicationContext()).showPangolinLeftInfoFlow(mLayoutList, this, dip, 120);
            } else {
                Tool.setShareValue(Constants.InfoLeft, Constants.PANGOLIN);
                InformationLeftFlowHelper.create(getApplicationContext()).showTencentInfoLeftFlow(mLayoutList, this);
            }
        }

        if (Constants.AD_SHOW_TYPE == 4) {
            Logger.outPut(TAG, "loadInformationFlowAd4");
            // Type 4 flips the same stored value but shows the ad matching the newly stored value,
            // which is the opposite of what type 3 shows for the same stored value.
            if (Tool.getShareValue(Constants.InfoLeft) == Constants.PANGOLIN) {
                Tool.setShareValue(Constants.InfoLeft, Constants.TENCENT);
                InformationLeftFlowHelper.create(getApplicationContext()).showTencentInfoLeftFlow(mLayoutList, this);
            } else {
                Tool.setShareValue(Constants.InfoLeft, Constants.PANGOLIN);
                float dip = Tool.px2dip(this, Tool.getScreenWidth(this));
                InformationLeftFlowHelper.create(getApplicationContext()).showPangolinLeftInfoFlow(mLayoutList, this, dip, 120);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BannerHelper.create(this).destroyAd();
    }
}
