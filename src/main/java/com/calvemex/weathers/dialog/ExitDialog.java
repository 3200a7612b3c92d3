/*
 * Shows a full-screen exit confirmation from the dialog_exit layout, with an information-flow ad
 * slot and yes/no buttons. Building the views either renders the helper's cached express ad or,
 * when none is cached, requests a Pangolin ad as wide as the screen in dp minus 40. Yes calls the
 * no-argument listener and then dismisses; no only dismisses. Stopping the dialog destroys the ad
 * helper.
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

public class ExitDialog extends Dialog implements View.OnClickListener {

    /**
     * OnClickListener here resolves to the nested ExitDialog.OnClickListener, whose onClick takes
     * no arguments, not to View's or DialogInterface's listener.
     */
    private final OnClickListener listener;
    private String TAG = "AddCityDialog";

    private final Context context;
    private FrameLayout mADLayout;
    private final InformationFlowHelper informationFlowHelper;

    /**
     * Requires an Activity as context when no cached ad exists, since initView casts it for the
     * Pangolin request.
     */
    public ExitDialog(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;

         informationFlowHelper = InformationFlowHelper.create(context);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        setCanceledOnTouchOutside(true);
        // Set after setCanceledOnTouchOutside, so the dialog is finally not cancelable; back
        // presses and outside touches do nothing, and the buttons are the only way out.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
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
            // If px2dip yields 360 for the screen width, the requested ad is 320 wide; the 40 is
            // subtracted in dp, not pixels.
            int screenWidth = Tool.getScreenWidth(context);
            int dp = Tool.px2dip(context,screenWidth);
            informationFlowHelper.showPangolinInfoFlow(mADLayout,(Activity)context,dp-40,0);
        }

    }

    /**
     * Any delivered message fires the listener once and then clears all queued messages and
     * callbacks, so duplicates cannot fire it again.
     */
    private Handler mHander = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (listener != null)
                listener.onClick();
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

                // Null-safe: without a listener, yes simply closes the dialog.
                if (listener != null)
                    listener.onClick();

                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void onClick();
    }

}
