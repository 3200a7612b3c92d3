/*
 * Shows each Province's name in the platform's one-line list row.
 */
package com.calvemex.weathers.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calvemex.weathers.entity.db.Province;

import java.util.List;

/**
 * The province names of the add-city list.
 */
public class ProvinceListAdapter extends ArrayAdapter<Province> {

    public ProvinceListAdapter(Context context, List<Province> list) {
        // The list is passed on as given, unlike CityListAdapter's null check, so it must not be
        // null.
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super fills the row from toString; the text is then replaced with getName.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
