/*
 * Callbacks for an astro request: success gets an Astro, failure gets a code and a message.
 */
package com.calvemex.weathers.listener;

import com.calvemex.weathers.entity.db.http.Astro;

public interface OnAstroListener {

    void onAstroSuccess(Astro data);

    void onAstroFail(int reason, String msg);

}
