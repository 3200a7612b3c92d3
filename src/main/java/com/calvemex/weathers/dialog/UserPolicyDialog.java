/*
 * Shows the user agreement and privacy statement in a full-screen dialog that cannot be cancelled,
 * so only its two buttons close it. The two text links open WebActivity with a title and a flag
 * and leave the dialog open beneath it. Agreeing stores the flag, calls the listener and closes
 * the dialog; disagreeing only closes it.
 */
package com.calvemex.weathers.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import com.calvemex.weathers.R;
import com.calvemex.weathers.ad.util.Constants;
import com.calvemex.weathers.ad.util.SharedPreUtils;
import com.calvemex.weathers.ui.activity.WebActivity;

/**
 * The user agreement and privacy statement, shown until the user agrees; agreeing stores
 * Constants.IS_FIRST_START.
 */
public class UserPolicyDialog extends Dialog implements View.OnClickListener {

    private final AddCityDialog.OnRemoteListener listener;

    public UserPolicyDialog(@NonNull Context context, AddCityDialog.OnRemoteListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        // Back presses and touches outside the dialog are ignored.
        setCancelable(false);
        // A transparent, full-size window, so the layout draws its own frame across the whole
        // screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        findViewById(R.id.tv_user).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user:
                // Flag 2 goes with the user agreement and flag 1 with the privacy statement;
                // WebActivity receives both extras.
                openWeb("用户协议", 2);
                break;
            case R.id.tv_yinsi:
                openWeb("隐私声明", 1);
                break;
            case R.id.btn_agree:
                // The flag is written before the listener runs, so onRemoteSuccess already reads
                // true.
                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
                // The listener may be null; the flag is stored in either case.
                if (listener != null)
                    listener.onRemoteSuccess();
                dismiss();
                break;
            case R.id.btn_disagree:
                // Nothing is stored on this path.
                dismiss();
                break;
        }
    }

    private void openWeb(String title, int flg) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("flg", flg);
        getContext().startActivity(intent);
    }
}
