/*
 * Shows the provinces a user can pick when adding a city. They come from the local database or,
 * when that is empty, from the server, and are stored before display. initData either builds the
 * list at once or asks RequestManager for the city set. onCitySetSuccess writes each result row as
 * a province plus a child city, then reloads and rebuilds the list. Tapping a province opens
 * CityActivity with its name and id and closes this screen. The letter bar scrolls the list to the
 * first province whose pinyin starts with the touched letter.
 */
package com.calvemex.weathers.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvemex.weathers.R;
import com.calvemex.weathers.db.ProvinceController;
import com.calvemex.weathers.entity.CitySet;
import com.calvemex.weathers.entity.db.CityChildren;
import com.calvemex.weathers.entity.db.Province;
import com.calvemex.weathers.http.RequestManager;
import com.calvemex.weathers.listener.OnCitySetListener;
import com.calvemex.weathers.ui.adapter.ProvinceListAdapter;
import com.calvemex.weathers.ui.base.BaseActivity;
import com.calvemex.weathers.util.PinYinUtils;
import com.calvemex.weathers.view.QuickIndexBar;

import java.util.Collections;
import java.util.List;

public class AddCityActivity extends BaseActivity implements OnCitySetListener {

    @BindView(R.id.toolbar_onBack)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout mToolLayout;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.quickindexbar)
    QuickIndexBar mQuickindexbar;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    private ProvinceController mController;
    /**
     * Province rows as last read from the database. The adapter, the click handler and the letter
     * lookup all index into this same list, so it is only ever replaced right before a call to
     * initAdapter.
     */
    private List<Province> mProvinceList;

    @Override
    protected int getContentId() {
        return R.layout.activity_add_city;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mController = ProvinceController.getInstance(this);
        mProvinceList = mController.queryAllProviceData();
        // A null or empty result means nothing is stored yet, so the city set is requested with
        // this activity as the callback.
        if (mProvinceList != null && mProvinceList.size() > 0) {
            initAdapter();
        } else {
            RequestManager.getInstance().requestCityList(this);
        }
    }

    private void initAdapter() {
        // Sorts in Province's natural order before the adapter is built, so list positions, click
        // positions and the letter search all refer to the sorted order.
        Collections.sort(mProvinceList);
        mListView.setAdapter(new ProvinceListAdapter(this, mProvinceList));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent cityIntent = new Intent(this, CityActivity.class);
            // The extras carry the province name and its database id; the id selects that
            // province's child rows.
            cityIntent.putExtra("name", mProvinceList.get(position).getName());
            cityIntent.putExtra("id", mProvinceList.get(position).getId());
            startActivity(cityIntent);
            // Closing here means going back from CityActivity does not return to the province
            // list.
            finish();
        });

        mQuickindexbar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {
            @Override
            public void onLetterChange(String letter) {
                //根据字母定位listview
                mTvHint.setVisibility(View.VISIBLE);
                mTvHint.setText(letter);
                // Linear scan for the first province whose pinyin starts with the letter. For
                // example, letter "g" with pinyins ["ab", "gc", "gd"] selects position 1. With no
                // match, the list position stays where it was.
                for (int i = 0; i < mProvinceList.size(); i++) {
                    String initial = mProvinceList.get(i).getPy().charAt(0) + "";
                    if (initial.equals(letter)) {
                        mListView.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void onResert() {
                // Hides the floating letter hint once the bar reports a reset.
                mTvHint.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolLayout.setBackgroundResource(R.color.colorBlue1);
        mToolbarTitle.setText(R.string.choose_province);
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarBack.setImageResource(R.drawable.icon_back_white);
    }

    @Override
    public void onCitySetSuccess(CitySet citySet) {
        // Each result row carries a province name and a city. The province is inserted first, then
        // read back to obtain its database id for the child row.
        List<CitySet.ResultBean> result = citySet.getResult();
        for (int i = 0; i < result.size(); i++) {
            CitySet.ResultBean resultBean = result.get(i);
            String proviceName = resultBean.getProvince();
            Province province = new Province();
            province.setName(proviceName);
            String py = PinYinUtils.getPinyin(proviceName);
            province.setPy(py);
            mController.insertParentData(province);

            //查询父级数据
            Province parent = mController.queryParent(province);
            //再插入子级数据
            if (TextUtils.equals(proviceName, parent.getName())) {
                CityChildren cityChildren = new CityChildren();
                cityChildren.setName(resultBean.getCity());
                cityChildren.setParentId(parent.getId());
                mController.insertChildrenData(cityChildren);
            }
            //再次从数据库查询数据
            mProvinceList = mController.queryAllProviceData();
            initAdapter();
        }
    }

    @Override
    public void onCitySetFail(int reason, String msg) {
    }

    @OnClick(R.id.toolbar_onBack)
    public void onViewClicked() {
        finish();
    }
}
