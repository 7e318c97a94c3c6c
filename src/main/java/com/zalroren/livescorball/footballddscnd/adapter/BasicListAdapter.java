package com.zalroren.livescorball.footballddscnd.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over the list it is given. The list is not copied, so rows added to it
 * later show after notifyDataSetChanged.
 */
public abstract class BasicListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final List<T> items;

    public BasicListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
