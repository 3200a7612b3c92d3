/*
 * Shows a full-screen confirmation dialog from the delete-city layout, with an information-flow ad
 * slot and yes/no buttons. Building the views renders the helper's cached express ad when there is
 * one; otherwise a Pangolin ad sized from the screen width is requested into the slot. Yes calls
 * the listener before dismissing, no just dismisses, and stopping the dialog destroys the ad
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

public class DeleteCityDialog extends Dialog implements View.OnClickListener {

    /**
     * Typed as AddCityDialog.OnRemoteListener, so callers pass that type and not the
     * OnRemoteListener nested at the end of this class.
     */
    private final AddCityDialog.OnRemoteListener listener;
    private String TAG = "AddCityDialog";

    private final Context context;
    private FrameLayout mADLayout;
    private final InformationFlowHelper informationFlowHelper;

    /**
     * context must be an Activity whenever no cached ad exists, because initView casts it for the
     * ad request.
     */
    public DeleteCityDialog(@NonNull Context context, AddCityDialog.OnRemoteListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;

         informationFlowHelper = InformationFlowHelper.create(context);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_city);
        setCanceledOnTouchOutside(true);
        // Coming after setCanceledOnTouchOutside, this leaves the dialog not cancelable, so back
        // presses and outside touches are ignored and only the buttons close it.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        // A full-screen window on a transparent background leaves only the layout's own views
        // visible.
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
            // Screen width is converted to dp and 40 is subtracted: a width that px2dip turns into
            // 411 requests a 371-wide ad.
            int screenWidth = Tool.getScreenWidth(context);
            int dp = Tool.px2dip(context,screenWidth);
            informationFlowHelper.showPangolinInfoFlow(mADLayout,(Activity)context,dp-40,0);
        }

    }

    /**
     * On any message, notifies the listener and then drops all pending messages and callbacks, so
     * a queued second message cannot notify again.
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

                // With a null listener, yes only closes the dialog.
                if (listener != null)
                    listener.onRemoteSuccess();

                dismiss();
                break;
        }
    }

    public interface OnRemoteListener {
        void onRemoteSuccess();
    }

}
