/*
 * Callbacks for a weather category request: success gets a WeatherCategory, failure gets a reason
 * code and a message.
 */
package com.calvemex.weathers.listener;

import com.calvemex.weathers.entity.WeatherCategory;

public interface OnWeatherCategoryListener {

    void onWeatherCategorySuccess(WeatherCategory data);

    void onWeatherCategoryFail(int reason, String msg);

}
