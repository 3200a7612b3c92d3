/*
 * A lazily created singleton that sends GET requests to the service and parses the JSON replies
 * with Gson. Each public method builds a URL from baseUrl plus a path and query, then passes the
 * target class and two listener method references to request. request enqueues the call on
 * OkHttp's threads. The reply is first read as a JsonObject to check error_code, and only then
 * converted to the target type. Every outcome is posted to the main looper.
 */
package com.calvemex.weathers.http;

import android.os.Handler;
import android.os.Looper;

import com.calvemex.weathers.R;
import com.calvemex.weathers.WeatherApplication;
import com.calvemex.weathers.entity.Almanac;
import com.calvemex.weathers.entity.CitySet;
import com.calvemex.weathers.entity.Weather;
import com.calvemex.weathers.entity.db.http.Astro;
import com.calvemex.weathers.listener.OnAlmanacListener;
import com.calvemex.weathers.listener.OnAstroListener;
import com.calvemex.weathers.listener.OnCitySetListener;
import com.calvemex.weathers.listener.OnWeatherListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests to the weather data service (its address is R.string.service_url). Each runs in the
 * background; its listener is called on the main thread, with success only when the answer's
 * error_code is 0.
 */
public class RequestManager {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static RequestManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    /**
     * OkHttp calls back on a worker thread; posting through this handler runs listeners on the
     * main thread, where they may update views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HttpUrl baseUrl;

    private interface Success<T> {
        void onSuccess(T data);
    }

    private interface Fail {
        void onFail(int reason, String msg);
    }

    private RequestManager() {
        // HttpUrl.get throws IllegalArgumentException when the string is not a valid http or https
        // URL, so getInstance would fail in that case.
        baseUrl = HttpUrl.get(WeatherApplication.getContext().getString(R.string.service_url));
    }

    /**
     * synchronized so two threads calling at once cannot each build an instance.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void requestWeatherForPointCity(String city, OnWeatherListener listener) {
        // addPathSegments splits on '/', appending two segments. addQueryParameter percent-encodes
        // the city, so non-ASCII names are safe in the URL.
        request(baseUrl.newBuilder().addPathSegments("simpleWeather/query").addQueryParameter("city", city),
                Weather.class, listener::onWeatherSuccess, listener::onWeatherFail);
    }

    public void requestCityList(OnCitySetListener listener) {
        request(baseUrl.newBuilder().addPathSegments("simpleWeather/cityList"),
                CitySet.class, listener::onCitySetSuccess, listener::onCitySetFail);
    }

    /**
     * @param date a day such as 2026-12-05
     */
    public void requestAlmanac(String date, OnAlmanacListener listener) {
        request(baseUrl.newBuilder().addPathSegments("calendar/day").addQueryParameter("date", date),
                Almanac.class, listener::onAlmanacSuccess, listener::onAlmanacFail);
    }

    /**
     * Today's horoscope of a sign such as 白羊座.
     */
    public void requestConstellationList(String name, OnAstroListener listener) {
        // Sends two parameters: the sign name and type=today.
        request(baseUrl.newBuilder().addPathSegments("constellation/getAll")
                        .addQueryParameter("consName", name).addQueryParameter("type", "today"),
                Astro.class, listener::onAstroSuccess, listener::onAstroFail);
    }

    /**
     * One generic path for every endpoint. Either success or fail is posted for a completed call.
     */
    private <T> void request(HttpUrl.Builder url, Class<T> type, Success<T> success, Fail fail) {
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and timeouts report reason -1 with the exception text.
                mainHandler.post(() -> fail.onFail(-1, e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // string() reads and consumes the whole body, so it is read only once.
                    String body = response.body().string();
                    JsonObject answer = gson.fromJson(body, JsonObject.class);
                    // A missing error_code counts as -1, a failure. For example,
                    // {"error_code":10012,"reason":"x"} calls onFail(10012, "x"), while
                    // {"error_code":0,...} is mapped to the target type.
                    int errorCode = answer.has("error_code") ? answer.get("error_code").getAsInt() : -1;
                    if (errorCode == 0) {
                        // Converted from the already parsed tree, so the body is not parsed a
                        // second time.
                        T data = gson.fromJson(answer, type);
                        mainHandler.post(() -> success.onSuccess(data));
                    } else {
                        // Falls back to the raw body text when the reply has no reason field.
                        String reason = answer.has("reason") ? answer.get("reason").getAsString() : body;
                        mainHandler.post(() -> fail.onFail(errorCode, reason));
                    }
                } catch (Exception e) {
                    // A null body, malformed JSON, a non-numeric error_code or a mapping error all
                    // report -1 with the exception text.
                    mainHandler.post(() -> fail.onFail(-1, e.toString()));
                } finally {
                    // Closing in finally releases the connection on every path, including
                    // exceptions.
                    response.close();
                }
            }
        });
    }
}
