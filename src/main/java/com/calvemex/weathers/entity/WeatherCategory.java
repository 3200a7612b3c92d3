package com.calvemex.weathers.entity;

/**
 * Answer type named by OnWeatherCategoryListener; no request delivers it yet, so it has no fields.
 */
public class WeatherCategory {
}
