/*
 * Shows each Constellation as an icon, a name and a lock badge. The icon is obtained by passing
 * getIcon through Utils.getResourceId. A tap is routed by the item's lock state at click time: a
 * locked item calls onLockClick with the holder's adapter position, and an unlocked item calls
 * onItemClick with the item itself. The list is the caller's object, so after an item's lock
 * changes, the caller must notify the adapter for the badge to update.
 */
package com.calvemex.weathers.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvemex.weathers.R;
import com.calvemex.weathers.entity.Constellation;
import com.calvemex.weathers.util.Utils;

import java.util.ArrayList;

/**
 * The twelve signs with icon and name; a locked sign is marked, and its click asks to unlock it.
 */
public class ConstellViewAdapter extends RecyclerView.Adapter<ConstellViewAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Constellation constellation);

        /**
         * Receives the row position at click time, not the item.
         */
        void onLockClick(int pos);
    }

    private final Context context;
    /**
     * Read both when binding and when clicking.
     */
    private final ArrayList<Constellation> list;
    private OnItemClickListener listener;

    public ConstellViewAdapter(Context context, ArrayList<Constellation> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_constellation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Constellation constellation = list.get(position);
        // getIcon goes through Utils.getResourceId to get the drawable id.
        holder.icon.setImageResource(Utils.getResourceId(context, constellation.getIcon()));
        holder.name.setText(constellation.getName());
        // Both states are set explicitly because a recycled holder may still show the previous
        // row's badge. GONE frees the badge's space on unlocked rows.
        holder.lock.setVisibility(constellation.isLock() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Without a listener, taps are ignored.
            if (listener == null)
                return;
            // Checked at click time, so a lock change made after binding still routes correctly.
            if (constellation.isLock()) {
                // getAdapterPosition follows inserts and removals since binding. It returns
                // RecyclerView.NO_POSITION (-1) while the row is being laid out or removed.
                listener.onLockClick(holder.getAdapterPosition());
            } else {
                listener.onItemClick(constellation);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView icon;
        final TextView name;
        final TextView lock;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            lock = itemView.findViewById(R.id.tv_lock);
        }
    }
}
