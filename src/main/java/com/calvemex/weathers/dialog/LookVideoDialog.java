package com.calvemex.weathers.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calvemex.weathers.R;

/**
 * LookMoreVideoDialog with its own layout, whose line says the video unlocks a sign.
 */
public class LookVideoDialog extends LookMoreVideoDialog {

    public LookVideoDialog(@NonNull Context context, AddCityDialog.OnRemoteListener listener) {
        super(context, listener);
    }

    /**
     * Ignores the id passed in and always uses dialog_look_video, so the base dialog's setup runs
     * on this layout.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.dialog_look_video);
    }
}
