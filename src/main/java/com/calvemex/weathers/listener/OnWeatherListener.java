/*
 * Callbacks for a weather request: success gets a Weather, failure gets a code and a message.
 */
package com.calvemex.weathers.listener;

import com.calvemex.weathers.entity.Weather;

public interface OnWeatherListener {

    void onWeatherSuccess(Weather data);

    void onWeatherFail(int reason, String msg);
}
