/*
 * Lists the cities stored under one province and, after the user confirms in AddCityDialog, saves
 * the chosen city and announces it. initData reads the province id from the intent, loads its
 * children through ProvinceController, and reloads the cached info-flow ad. processLogic sets up
 * the list and its click handler. A confirmed pick is written through CityController and posted as
 * a CityEvent on the default EventBus before the screen closes.
 */
package com.calvemex.weathers.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvemex.weathers.R;
import com.calvemex.weathers.ad.helper.InformationFlowHelper;
import com.calvemex.weathers.ad.util.Tool;
import com.calvemex.weathers.db.CityController;
import com.calvemex.weathers.db.ProvinceController;
import com.calvemex.weathers.dialog.AddCityDialog;
import com.calvemex.weathers.entity.db.City;
import com.calvemex.weathers.entity.db.CityChildren;
import com.calvemex.weathers.event.CityEvent;
import com.calvemex.weathers.ui.adapter.CityListAdapter;
import com.calvemex.weathers.ui.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityActivity extends BaseActivity {

    @BindView(R.id.toolbar_onBack)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout mToolLayout;
    @BindView(R.id.listview)
    ListView mListView;
    private CityController mController;
    private List<CityChildren> mCityList;

    @Override
    protected int getContentId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mController = CityController.getInstance(this);
        Intent intent = getIntent();
        intent.getStringExtra("name");
        // The id defaults to 0 when the extra is absent, and the query then runs with parent id 0.
        long parentId = intent.getLongExtra("id", 0);

        ProvinceController controller = ProvinceController.getInstance(this);
        mCityList = controller.queryCityById(parentId);
        InformationFlowHelper instance = InformationFlowHelper.create(this);
        // The helper's previous ad is destroyed before the cached one is loaded with the screen
        // width in dp minus 40.
        instance.destroy();
        float dip = Tool.px2dip(this, Tool.getScreenWidth(this));
        instance.loadCacheInformationFlowAd(dip - 40, 0);

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolLayout.setBackgroundResource(R.color.colorBlue1);
        mToolbarTitle.setText(R.string.add_city);
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarBack.setImageResource(R.drawable.icon_back_white);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        mListView.setAdapter(new CityListAdapter(this, mCityList));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            new AddCityDialog(CityActivity.this, CityActivity.this, new AddCityDialog.OnRemoteListener() {
                @Override
                public void onRemoteSuccess() {
                    City city = new City();
                    // The click position indexes mCityList, the same list the adapter shows. The
                    // stored name is that child's name with "市" appended.
                    city.setCity(mCityList.get(position).getName() + "市");
                    // Cities added here are never marked as the default city.
                    city.setIsDefault(false);
                    mController.insert(city);
                    // Posted before finish so subscribers learn about the new city while this
                    // screen closes.
                    EventBus.getDefault().post(new CityEvent(0));
                    Toast.makeText(CityActivity.this, "添加该城市成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }).show();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated fields and the back-button click to this activity after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.toolbar_onBack)
    public void onViewClicked() {
        finish();
    }
}
