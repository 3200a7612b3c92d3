/*
 * Lets the user pick a constellation from a three-column grid. The choice is posted as an
 * AstroEvent and the screen then closes. Tapping a locked item opens a video prompt, and when that
 * succeeds RewardVideoActivity starts with the item's position. A LockEvent carrying a position
 * clears that item's lock in mConstellationList and refreshes the grid. EventBus registration
 * lasts from initData to onDestroy.
 */
package com.calvemex.weathers.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvemex.weathers.R;
import com.calvemex.weathers.ad.activity.RewardVideoActivity;
import com.calvemex.weathers.ad.helper.InformationFlowHelper;
import com.calvemex.weathers.ad.util.Tool;
import com.calvemex.weathers.dialog.AddCityDialog;
import com.calvemex.weathers.dialog.LookVideoDialog;
import com.calvemex.weathers.entity.Constellation;
import com.calvemex.weathers.event.AstroEvent;
import com.calvemex.weathers.event.LockEvent;
import com.calvemex.weathers.ui.adapter.ConstellViewAdapter;
import com.calvemex.weathers.ui.base.BaseActivity;
import com.calvemex.weathers.util.Seal;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 星座选择
 */
public class ConstellationChangeActivity extends BaseActivity {


    @BindView(R.id.toolbar_onBack)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout mToolLayout;

    /**
     * Filled from Seal in initData; it is both the grid's source and the list that onUnlock
     * indexes by position.
     */
    private ArrayList<Constellation> mConstellationList;
    private ConstellViewAdapter mConstellViewAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_constellation_change;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        registerEventBus();
        mConstellationList = Seal.getConstellationList();
        InformationFlowHelper helper = InformationFlowHelper.create(this);
        helper.destroy();
        // The width passed is the dp value px2dip returns for the screen width, minus 40; if that
        // value is 360, the ad is 320 wide.
        helper.loadCacheInformationFlowAd(Tool.px2dip(this, Tool.getScreenWidth(this)) - 40, 0);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        mToolLayout.setBackgroundResource(R.color.colorBlue1);
        mToolbarTitle.setText(R.string.change_constell);
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarBack.setImageResource(R.drawable.icon_back_white);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Three items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mConstellViewAdapter = new ConstellViewAdapter(this, mConstellationList);
        mRecyclerView.setAdapter(mConstellViewAdapter);
        mConstellViewAdapter.setListener(new ConstellViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Constellation constellation) {
                // The choice leaves this screen only through EventBus, where AstroEvent
                // subscribers apply it; then the activity closes.
                EventBus.getDefault().post(new AstroEvent(constellation));
                finish();
            }

            @Override
            public void onLockClick(final int pos) {
                new LookVideoDialog(ConstellationChangeActivity.this, new AddCityDialog.OnRemoteListener() {
                    @Override
                    public void onRemoteSuccess() {
                        Intent intent = new Intent(ConstellationChangeActivity.this, RewardVideoActivity.class);
                        // The position goes to RewardVideoActivity as the "pos" extra, and
                        // onUnlock later takes a position from a LockEvent as an index into
                        // mConstellationList.
                        intent.putExtra("pos", pos);
                        startActivity(intent);
                    }
                }).show();
            }
        });
    }

    @OnClick(R.id.toolbar_onBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * Main-thread delivery keeps the list and adapter updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnlock(LockEvent lockEvent) {
        // pos indexes mConstellationList directly, so pos 2 unlocks the third item in the grid.
        int pos = lockEvent.getPos();
        mConstellationList.get(pos).setLock(false);
        mConstellViewAdapter.notifyDataSetChanged();
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
}
