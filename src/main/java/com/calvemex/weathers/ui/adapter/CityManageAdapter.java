/*
 * Binds saved City rows to item_city_manage. Tapping a name passes the city name to the listener.
 * The delete view opens DeleteCityDialog, whose confirm action deletes the city by name through
 * CityController, removes it from the list and redraws. The list is the caller's own object, so
 * the caller sees the removal.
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
import com.calvemex.weathers.db.CityController;
import com.calvemex.weathers.dialog.DeleteCityDialog;
import com.calvemex.weathers.entity.db.City;

import java.util.List;

/**
 * The saved cities; a row opens its city, and its swiped-open delete button removes it once
 * DeleteCityDialog is confirmed.
 */
public class CityManageAdapter extends RecyclerView.Adapter<CityManageAdapter.ViewHolder> {

    public interface OnClickListener {
        void onClick(String cityName);
    }

    private final Context context;
    /**
     * The same list object the caller passed in; it is not copied.
     */
    private final List<City> list;
    /**
     * May stay null, in which case name taps do nothing.
     */
    private OnClickListener listener;

    public CityManageAdapter(Context context, List<City> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_city_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        City city = list.get(position);
        holder.name.setText(city.getCity());
        // Listeners are set again on every bind because holders are recycled; each captures the
        // city of its current row.
        holder.name.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick(city.getCity());
        });
        holder.delete.setOnClickListener(v -> new DeleteCityDialog(context, () -> {
            // Storage is updated first, then the in-memory list, then the view.
            CityController.getInstance(context).delete(city.getCity());
            // remove(Object) drops the captured City itself, independent of its current position.
            list.remove(city);
            // Every row is redrawn, since positions after the removed one shift.
            notifyDataSetChanged();
        }).show());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final View delete;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are found once per inflated row and reused on rebinds.
            name = itemView.findViewById(R.id.tv_city);
            delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
