/*
 * Shows the current weather for one city plus a five-column grid of forecast days. The city comes
 * from a "cityName" extra on the host activity's intent. When that extra is empty, it comes from
 * an AMap location fix instead; the listener passes the fix through mHandler, which stores it as
 * the default City and displays it. In both cases the name, minus its last character, is sent to
 * RequestManager with this fragment as the OnWeatherListener. onWeatherSuccess then fills the text
 * views and refills mFutureList in place for the grid adapter, while the location client is paused
 * and resumed with onStop and onStart and released in onDestroy.
 */
package com.calvemex.weathers.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.calvemex.weathers.R;
import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.ad.util.Logger;
import com.calvemex.weathers.ad.util.SharedPreUtils;
import com.calvemex.weathers.db.CityController;
import com.calvemex.weathers.dialog.UserPolicyDialog;
import com.calvemex.weathers.entity.Weather;
import com.calvemex.weathers.entity.db.City;
import com.calvemex.weathers.http.RequestManager;
import com.calvemex.weathers.listener.OnWeatherListener;
import com.calvemex.weathers.ui.activity.CityManagerActivity;
import com.calvemex.weathers.ui.adapter.GridViewAdapter;
import com.calvemex.weathers.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements OnWeatherListener {
    @BindView(R.id.tv_detail_address)
    TextView mTvDetailAddress;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_temperature)
    TextView mTvTemperature;
    @BindView(R.id.tv_today_weather_status)
    TextView mTvTodayWeatherStatus;
    @BindView(R.id.tv_direct_wind)
    TextView mTvDirectWind;
    @BindView(R.id.tv_power_wind)
    TextView mTvPowerWind;
    @BindView(R.id.tv_humidity_value)
    TextView mTvHumidityValue;
    @BindView(R.id.tv_aqi_value)
    TextView mTvAqiValue;
    @BindView(R.id.tv_aqi_status)
    TextView mTvAqiStatus;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_add)
    TextView mIvAdd;
    @BindView(R.id.tv_temp_symbol)
    TextView mTvTempSymbol;

    private GridViewAdapter mGridViewAdapter;
    /**
     * The adapter is given this same list object, so updateAdapter must clear and refill it rather
     * than assign a new list, or the grid would keep showing the old entries.
     */
    private List<Weather.ResultBean.FutureBean> mFutureList = new ArrayList<>();
    private AMapLocationListener mLocationListener;
    private AMapLocationClient mLocationClient;
    private String TAG = "MainFragment";
    private String cityName;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. The listener in initLocation posts only fixes whose error code is 0, with the
     * AMapLocation as msg.obj.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            AMapLocation aMapLocation = (AMapLocation) msg.obj;
            String city = aMapLocation.getCity();
            // An empty city shows a notice and returns before the database insert and the weather
            // request.
            if (TextUtils.isEmpty(city)) {
                mTvCity.setText("暂无获取到位置信息");
                return;
            }

            insertDB(aMapLocation);
            mTvCity.setText(city);
            String district = aMapLocation.getDistrict();
            mTvDetailAddress.setText(district);
            // The last character of the city is dropped before the request, e.g. "北京市" becomes
            // "北京"; city is non-empty here, so the end index is at least zero.
            RequestManager.getInstance().requestWeatherForPointCity(city.substring(0, city.length() - 1), MainFragment.this);
        }
    };

    /**
     * Saves the located city through CityController, flagged as the default city; what happens to
     * an existing entry for the same city is up to CityController.insert.
     */
    private void insertDB(AMapLocation aMapLocation) {
        City city = new City();
        city.setCity(aMapLocation.getCity());
        city.setIsDefault(true);
        CityController.getInstance(getContext()).insert(city);
    }

    @Override
    protected void processLogic() {
        super.processLogic();


    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initAdapter();

        //判断是否接受条约
        boolean is_first_start = SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START,false);
        // The user policy dialog shows whenever IS_FIRST_START is false or not stored yet; this
        // fragment never writes that flag itself.
        if (!is_first_start){
            new UserPolicyDialog(getContext(),null).show();
        }
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked(View view) {
        if (view.getId()==R.id.iv_add) {
            startActivity(new Intent(getContext(), CityManagerActivity.class));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The city chosen elsewhere arrives as an intent extra on the hosting activity; a missing
        // or empty value falls back to locating the device.
        cityName = getActivity().getIntent().getStringExtra("cityName");
        Logger.outPut(TAG, "cityName = " + cityName);
        if (TextUtils.isEmpty(cityName)) {
            initLocation();
        } else {
            mTvCity.setText(cityName);
            // Uses the same last-character trim as mHandler, e.g. "上海市" is requested as "上海".
            RequestManager.getInstance().requestWeatherForPointCity(cityName.substring(0, cityName.length() - 1), this);
        }
    }

    @Override
    public void onWeatherSuccess(Weather weather) {
        fillToView(weather);
    }

    @Override
    public void onWeatherFail(int code, String reason) {
        // On failure only a short toast with the reason appears; the views keep whatever they
        // showed before.
        Toast.makeText(getContext(), reason, Toast.LENGTH_SHORT).show();
    }

    private void initLocation() {

        // Fixes with error code 0 go through mHandler so the views are updated in handleMessage;
        // other codes are only logged, and a null fix is ignored.
        mLocationListener = aMapLocation -> {
            //可在其中解析aMapLocation获取相应内容。
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {    //定位成功回调信息，设置相关消息
                    mHandler.obtainMessage(0x00, aMapLocation).sendToTarget();
                } else {        //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e(TAG, "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        };
        // An earlier client is destroyed before being replaced, so repeated calls do not leave two
        // clients delivering fixes to the screen.
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        mLocationClient = new AMapLocationClient(getContext());
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests high accuracy, a 60000 ms interval, address data (needed for the city and
        // district read in mHandler), no mock locations, a 20000 ms network timeout and no cached
        // fix.
        mLocationOption.setInterval(60000);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setHttpTimeOut(20000);
        mLocationOption.setLocationCacheEnable(false);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //停止上一次的定位请求
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }

    }

    private void initAdapter() {
        // Five columns, so up to five forecast days fit on one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mGridViewAdapter = new GridViewAdapter(getContext(), mFutureList);
        mRecyclerView.setAdapter(mGridViewAdapter);
    }

    private void fillToView(Weather weather) {
        Weather.ResultBean.RealtimeBean realtimeBean = weather.getResult().getRealtime();
        // A null realtime block skips every current-condition field, but the forecast grid below
        // is still refreshed.
        if (realtimeBean != null) {
            mTvTemperature.setText(realtimeBean.getTemperature());
            mTvTodayWeatherStatus.setText(realtimeBean.getInfo());
            mTvTempSymbol.setVisibility(View.VISIBLE);

            String direct = realtimeBean.getDirect();
            // Each optional field falls back to the same placeholder text when empty or null.
            if (!TextUtils.isEmpty(direct)) {
                mTvDirectWind.setText(direct);
            } else {
                mTvDirectWind.setText("暂无数据");
            }

            String power = realtimeBean.getPower();
            if (!TextUtils.isEmpty(power)) {
                mTvPowerWind.setText(power);
            } else {
                mTvPowerWind.setText("暂无数据");
            }

            String humidity = realtimeBean.getHumidity();
            if (!TextUtils.isEmpty(humidity)) {
                // Humidity gets a percent sign appended, e.g. "65" shows as "65%".
                mTvHumidityValue.setText(humidity + "%");
            } else {
                mTvHumidityValue.setText("暂无数据");
            }

            String aqi = realtimeBean.getAqi();
            if (!TextUtils.isEmpty(aqi)) {
                mTvAqiValue.setText(aqi);
                // Utils.parseAqi turns the numeric index into a status label; an empty label hides
                // the status view with INVISIBLE, so the layout keeps its space.
                String parseAqi = Utils.parseAqi(Integer.parseInt(aqi));
                if (!TextUtils.isEmpty(parseAqi)) {
                    mTvAqiStatus.setText(parseAqi);
                    mTvAqiStatus.setVisibility(View.VISIBLE);
                } else {
                    mTvAqiStatus.setVisibility(View.INVISIBLE);
                }
            } else {
                // With no AQI value the status view is left as it was.
                mTvAqiValue.setText("暂无数据");
            }

        }

        updateAdapter(weather);
    }

    private void updateAdapter(Weather weather) {
        // The forecast list from the response replaces the old entries completely.
        List<Weather.ResultBean.FutureBean> future = weather.getResult().getFuture();

        mFutureList.clear();
        mFutureList.addAll(future);
        mGridViewAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts again the periodic updates that onStop stopped.
        if (mLocationClient != null)
            mLocationClient.startLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Location updates pause while the fragment is not visible; onStart resumes them.
        if (mLocationClient != null)
            mLocationClient.stopLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        if (mHandler != null) {
            // Removing queued messages keeps a fix already posted from reaching handleMessage
            // after the fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
