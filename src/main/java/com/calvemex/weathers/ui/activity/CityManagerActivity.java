/*
 * Shows the saved cities in a vertical list of swipeable rows, with default cities moved to the
 * front. From this screen the user can open a city in MainActivity or go to AddCityActivity.
 * initData registers with EventBus, reads all cities from CityController into mCityList and builds
 * the adapter over that list. Each later CityEvent clears and refills mCityList the same way and
 * then notifies the adapter. onDestroy unregisters from EventBus, which pairs with the
 * registration in initData.
 */
package com.calvemex.weathers.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvemex.weathers.R;
import com.calvemex.weathers.ad.helper.InformationFlowHelper;
import com.calvemex.weathers.ad.util.Logger;
import com.calvemex.weathers.ad.util.Tool;
import com.calvemex.weathers.db.CityController;
import com.calvemex.weathers.entity.db.City;
import com.calvemex.weathers.event.CityEvent;
import com.calvemex.weathers.ui.adapter.CityManageAdapter;
import com.calvemex.weathers.ui.base.BaseActivity;
import com.calvemex.weathers.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市管理
 *
 */

public class CityManagerActivity extends BaseActivity {


    @BindView(R.id.toolbar_onBack)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.skip)
    TextView mTvSkip;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout rlToolLayout;

    private CityManageAdapter cityManageAdapter;
    /**
     * This list is filled in place by initCityList and onCityUpdate and handed to the adapter,
     * which is notified after each refill.
     */
    private List<City> mCityList = new ArrayList<>();

    private String TAG = "CityManagerActivity";

    @Override
    protected int getContentId() {
        return R.layout.activity_city_manager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The activity is registered here and unregistered in onDestroy, so onCityUpdate receives
        // CityEvent posts only between those two calls.
        registerEventBus();
        initCityList();
        InformationFlowHelper helper = InformationFlowHelper.create(this);
        helper.destroy();
        // The width passed is the dp value px2dip returns for the screen width, minus 40; for
        // example, if px2dip returns 360, the ad width is 320.
        helper.loadCacheInformationFlowAd(Tool.px2dip(this, Tool.getScreenWidth(this)) - 40, 0);
    }

    private void initCityList() {
        List<City> mList = CityController.getInstance(CityManagerActivity.this).searAll();
        for (int i = 0; i < mList.size(); i++) {
            City city = mList.get(i);
            // Each default city is inserted at index 0 and the others are appended in the order
            // searAll returns them, so [A, B(default), C] becomes [B, A, C]. If there are several
            // defaults, the last one read ends up first.
            if (city.getIsDefault()) {
                mCityList.add(0, city);
            } else {
                mCityList.add(city);
            }
        }
        // The adapter is built only after mCityList has been filled, so the first layout already
        // has every city.
        initAdapter();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbarTitle.setText(R.string.city_manager);
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarBack.setImageResource(R.drawable.icon_back_white);
        mTvSkip.setTextColor(Color.WHITE);
        mTvSkip.setText(R.string.add_city);
        mTvSkip.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        cityManageAdapter = new CityManageAdapter(CityManagerActivity.this, mCityList);
        // Tapping a row opens MainActivity and passes the city's name under the extra key
        // "cityName".
        cityManageAdapter.setListener(new CityManageAdapter.OnClickListener() {
            @Override
            public void onClick(String cityName) {
                Intent intent = new Intent(CityManagerActivity.this, MainActivity.class);
                intent.putExtra("cityName", cityName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // SwipeItemLayout's touch listener handles swipe gestures on the rows.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.setAdapter(cityManageAdapter);
        cityManageAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.toolbar_onBack, R.id.skip})
    public void onViewClicked(View view) {
        // Both toolbar views reach this method through the binding, and the view's id picks the
        // action: back closes the screen, skip opens the add-city screen.
        switch (view.getId()) {
            case R.id.toolbar_onBack:
                finish();
                break;
            case R.id.skip:
                startActivity(new Intent(CityManagerActivity.this, AddCityActivity.class));
                break;
        }
    }


    /**
     * Main-thread delivery keeps the list and adapter changes on the UI thread, whatever thread
     * posted the CityEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityUpdate(CityEvent cityEvent) {
        Logger.outPut(TAG, "onCityUpdate");
        // The list is cleared first and then rebuilt with the same default-first order as
        // initCityList, so deleted cities disappear and new ones appear.
        mCityList.clear();
        List<City> mList = CityController.getInstance(CityManagerActivity.this).searAll();
        for (int i = 0; i < mList.size(); i++) {
            City city = mList.get(i);
            if (city.getIsDefault()) {
                mCityList.add(0, city);
            } else {
                mCityList.add(city);
            }
        }

        // A full refresh is used because any number of rows may have been added, removed or moved.
        cityManageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

}
