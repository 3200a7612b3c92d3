/*
 * Shows a full-screen yes/no dialog with an information-flow ad slot. While building its views it
 * renders the helper's cached express ad into the slot when one exists, and otherwise requests a
 * Pangolin ad sized to the screen width. Yes notifies the optional listener and then dismisses; no
 * only dismisses. The ad helper is created with the dialog and destroyed when the dialog stops.
 */
package com.calvemex.weathers.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.calvemex.weathers.R;
import com.calvemex.weathers.ad.helper.InformationFlowHelper;
import com.calvemex.weathers.ad.util.Logger;
import com.calvemex.weathers.ad.util.Tool;

public class AddCityDialog extends Dialog implements View.OnClickListener {

    private final OnRemoteListener listener;
    private String TAG = "AddCityDialog";

    private final Context context;
    private final Activity activity;
    private FrameLayout mADLayout;
    private final InformationFlowHelper informationFlowHelper;



    public interface OnRemoteListener {
        void onRemoteSuccess();
    }


    /**
     * The separate Activity argument is what the ad request receives, so context itself does not
     * have to be an Activity here.
     */
    public AddCityDialog(@NonNull Context context, Activity activity, OnRemoteListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.activity = activity;

         informationFlowHelper = InformationFlowHelper.create(context);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_city);
        setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so the dialog ends up not cancelable: neither
        // the back key nor an outside touch cancels it, and only the two buttons close it.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        // The window fills the screen over a transparent background, so only the layout's own
        // views are visible.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        mADLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);

        //渲染原生广告信息流
        if(informationFlowHelper.getCacheExpressTTAd() != null){//有缓存
            Logger.outPut("sss","cacheExpressTTAd != null");
            informationFlowHelper.render(mADLayout);
        }else{
            Logger.outPut("sss","cacheExpressTTAd == null");
            // The ad width is the screen width in dp minus 40: if px2dip turns a 1080-pixel width
            // into 360, a 320-wide ad is requested.
            int screenWidth = Tool.getScreenWidth(context);
            int dp = Tool.px2dip(context,screenWidth);
            informationFlowHelper.showPangolinInfoFlow(mADLayout,activity,dp-40,0);
        }

    }

    /**
     * Any message delivered here notifies the listener once, then clears every pending message and
     * callback so queued ones cannot notify again.
     */
    private Handler mHander = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (listener != null)
                listener.onRemoteSuccess();
            mHander.removeCallbacksAndMessages(null);
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        informationFlowHelper.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no:
                dismiss();
                break;
            case R.id.btn_yes:

                // The listener may be null, in which case yes closes the dialog exactly like no.
                if (listener != null)
                    listener.onRemoteSuccess();

                dismiss();
                break;
        }
    }

}
