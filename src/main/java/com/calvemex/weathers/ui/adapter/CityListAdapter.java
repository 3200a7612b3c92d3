/*
 * Shows each CityChildren's name in the platform's one-line list row.
 */
package com.calvemex.weathers.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calvemex.weathers.entity.db.CityChildren;

import java.util.ArrayList;
import java.util.List;

/**
 * The city names of one province; a null list (a province without cities) shows none.
 */
public class CityListAdapter extends ArrayAdapter<CityChildren> {

    public CityListAdapter(Context context, List<CityChildren> list) {
        // A null list is replaced by an empty one, so the adapter reports zero rows instead of
        // failing on its count.
        super(context, android.R.layout.simple_list_item_1, list != null ? list : new ArrayList<>());
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super inflates or reuses the row and fills it from toString. The text is then replaced
        // with getName, so rows do not depend on the entity's toString.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
