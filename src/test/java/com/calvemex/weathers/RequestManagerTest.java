/*
 * Checks the failure path of a weather request made while WeatherService is stopped. The listener
 * stores the fail code and reason in fields, and waitFor polls until reason is set by either
 * callback. The test then asserts a nonzero code and a reason other than the success marker.
 */
package com.calvemex.weathers;

import static org.junit.Assert.assertTrue;

import com.calvemex.weathers.entity.Weather;
import com.calvemex.weathers.http.RequestManager;
import com.calvemex.weathers.listener.OnWeatherListener;

import org.junit.Test;

import weatherservice.WeatherService;

/** The fail paths of RequestManager; each success is tested through its screen's job. */
public class RequestManagerTest extends AppCase {

    private int code;
    private String reason;

    private void requestWeather(String city) throws InterruptedException {
        RequestManager.getInstance().requestWeatherForPointCity(city, new OnWeatherListener() {
            @Override
            public void onWeatherSuccess(Weather data) {
                // The marker also ends the wait, so a wrong success is reported by the assertion
                // instead of a timeout.
                reason = "success";
            }

            @Override
            public void onWeatherFail(int failCode, String failReason) {
                code = failCode;
                reason = failReason;
            }
        });
        waitFor(() -> reason != null);
    }

    @Test
    public void anUnreachableServiceFails() throws Exception {
        WeatherService.stop();
        try {
            requestWeather("苏州");
            assertTrue(reason, code != 0 && !reason.equals("success"));
        } finally {
            // The restart sits in finally, so tests that run later find the service up even when
            // the assertion fails.
            WeatherService.start();
        }
    }
}
