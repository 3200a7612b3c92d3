/*
 * Callbacks for a city set request: success gets a CitySet, failure gets a code and a message.
 */
package com.calvemex.weathers.listener;

import com.calvemex.weathers.entity.CitySet;

public interface OnCitySetListener {

    void onCitySetSuccess(CitySet data);

    void onCitySetFail(int reason, String msg);

}
