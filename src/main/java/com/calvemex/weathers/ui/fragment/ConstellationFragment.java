/*
 * Shows a horoscope reading for one zodiac sign, plus two feed ad slots. initData registers with
 * EventBus and requests data for a default sign; the fragment is itself the OnAstroListener, so
 * results arrive in onAstroSuccess, which fills the bound views, or onAstroFail, which only logs.
 * An AstroEvent triggers onAstroUpdate, which swaps the banner and icon, requests data for the
 * event's sign and reloads the ads. The subscription lasts until onDestroyView.
 */
package com.calvemex.weathers.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvemex.weathers.R;
import com.calvemex.weathers.ad.helper.InformationFlowHelper;
import com.calvemex.weathers.ad.util.Logger;
import com.calvemex.weathers.ad.util.Tool;
import com.calvemex.weathers.entity.Constellation;
import com.calvemex.weathers.entity.db.http.Astro;
import com.calvemex.weathers.event.AstroEvent;
import com.calvemex.weathers.http.RequestManager;
import com.calvemex.weathers.listener.OnAstroListener;
import com.calvemex.weathers.ui.activity.ConstellationChangeActivity;
import com.calvemex.weathers.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstellationFragment extends BaseFragment implements OnAstroListener {


    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_health)
    TextView mTvHealth;
    @BindView(R.id.tv_love)
    TextView mTvLove;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_work)
    TextView mTvWork;
    @BindView(R.id.tv_QFriend)
    TextView mTvQFriend;
    @BindView(R.id.tv_color)
    TextView mTvColor;
    @BindView(R.id.tv_numbers)
    TextView mTvNumber;
    @BindView(R.id.tv_summary)
    TextView mTvSummary;
    @BindView(R.id.fl_ad1)
    FrameLayout mFrameAdLayout1;
    @BindView(R.id.fl_ad2)
    FrameLayout mFrameAdLayout2;
    private String TAG = "ConstellationActivity";


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(getActivity());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        registerEventBus();
        // The first request uses a fixed sign name; later requests take the name from each
        // AstroEvent.
        RequestManager.getInstance().requestConstellationList("白羊座", this);

    }

    @Override
    protected void processLogic() {
        super.processLogic();

    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // The screen width is converted from pixels to dp before being passed to the ad helper.
        int width = Tool.getScreenWidth(getContext());
        int dp = Tool.px2dip(getContext(), width);

        List<View> views = new ArrayList<>();
        views.add(mFrameAdLayout1);
        views.add(mFrameAdLayout2);
        // The count 2 matches the two ad containers in the list.
        InformationFlowHelper.create(getContext()).showPangolinInfoFlowLeft(2, views, getActivity(),
                dp, 0);

    }

    @Override
    public int getContentId() {
        return R.layout.fragment_constellation;
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAstroSuccess(Astro astro) {
        Logger.outPut(TAG, astro.toString());
        mTvAll.setText(astro.getAll() + "%");
        mTvHealth.setText(astro.getHealth() + "%");
        mTvLove.setText(astro.getLove() + "%");
        mTvMoney.setText(astro.getMoney() + "%");
        mTvWork.setText(astro.getWork() + "%");

        mTvColor.setText(astro.getColor());
        mTvQFriend.setText(astro.getQFriend());
        // Concatenating with an empty string turns the number into text before setText receives
        // it.
        mTvNumber.setText("" + astro.getNumber());
        mTvSummary.setText(astro.getSummary());
    }


    @Override
    public void onAstroFail(int code, String message) {
        Logger.outPut(TAG, message);

    }

    @OnClick({R.id.tv_change_astro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_astro:
                startActivity(new Intent(getContext(), ConstellationChangeActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAstroUpdate(AstroEvent event) {
        Constellation constellation = event.getConstellation();
        String name = constellation.getName();
        // Banner and icon names from the Constellation are resolved to resource ids by
        // Utils.getResourceId.
        mIvBanner.setImageResource(Utils.getResourceId(getContext(), constellation.getBanner()));
        mIvIcon.setImageResource(Utils.getResourceId(getContext(), constellation.getIcon()));
        RequestManager.getInstance().requestConstellationList(name, this);
        initWidget();


    }


}
