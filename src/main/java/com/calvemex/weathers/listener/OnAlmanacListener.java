/*
 * Callbacks for an almanac request: success gets an Almanac, failure gets a code and a message.
 */
package com.calvemex.weathers.listener;

import com.calvemex.weathers.entity.Almanac;

public interface OnAlmanacListener {

    void onAlmanacSuccess(Almanac data);

    void onAlmanacFail(int reason, String msg);

}
