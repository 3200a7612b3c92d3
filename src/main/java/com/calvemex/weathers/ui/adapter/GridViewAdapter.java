/*
 * Binds the FutureBean entries of a Weather answer to item_future cells, showing each day's date,
 * weather, temperature and wind direction exactly as the service's strings give them. The list is
 * held as passed, and its order and size set the cells.
 */
package com.calvemex.weathers.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvemex.weathers.R;
import com.calvemex.weathers.entity.Weather;

import java.util.List;

/**
 * The forecast grid: one cell a day with its date, weather, temperature and wind direction.
 */
public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {

    private final Context context;
    /**
     * Must not be null, since getItemCount calls size on it.
     */
    private final List<Weather.ResultBean.FutureBean> list;

    public GridViewAdapter(Context context, List<Weather.ResultBean.FutureBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_future, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions index the list directly, so list order is display order.
        Weather.ResultBean.FutureBean future = list.get(position);
        holder.date.setText(future.getDate());
        holder.weather.setText(future.getWeather());
        // The text is shown as received, with no parsing or unit conversion.
        holder.temperature.setText(future.getTemperature());
        holder.direct.setText(future.getDirect());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four text views once per inflated cell, so binding needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView date;
        final TextView weather;
        final TextView temperature;
        final TextView direct;

        ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_date);
            weather = itemView.findViewById(R.id.tv_weather);
            temperature = itemView.findViewById(R.id.tv_temperature);
            direct = itemView.findViewById(R.id.tv_direct);
        }
    }
}
