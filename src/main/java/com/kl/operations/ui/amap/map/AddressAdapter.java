/*
 * Binds a list of PoiItems into rows that show the title and snippet, with a check mark only on
 * the row at selectPositon. A tap stores the row's current adapter position as the selection,
 * rebinds every row so the old mark hides, then tells the listener. setList swaps the data and
 * resets the selection to the first row.
 */
package com.kl.operations.ui.amap.map;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.kl.operations.R;
import com.kl.operations.ui.amap.map.utils.OnItemClickLisenter;

import java.util.List;

/**
 * The addresses near the picked point, a row each with its title and street; the tapped row is
 * the selected one (the first at first).
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {

    private final Context context;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<PoiItem> list;
    private int selectPositon;
    private OnItemClickLisenter lisenter;

    public AddressAdapter(Context context, List<PoiItem> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<PoiItem> list) {
        this.list = list;
        selectPositon = 0;
        notifyDataSetChanged();
    }

    public int getSelectPositon() {
        return selectPositon;
    }

    public void setOnItemClickLisenter(OnItemClickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        PoiItem item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.address.setText(item.getSnippet());
        // INVISIBLE keeps the mark's space, so rows line up whether or not they are selected.
        holder.check.setVisibility(position == selectPositon ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, because the position given at bind time may be
                // stale after the list changes.
                selectPositon = holder.getAdapterPosition();
                // Refreshes everything because both the old and the new selected rows need
                // rebinding.
                notifyDataSetChanged();
                if (lisenter != null) {
                    lisenter.onItemClick(selectPositon);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView address;
        final ImageView check;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_title);
            address = itemView.findViewById(R.id.item_address);
            check = itemView.findViewById(R.id.item_check);
        }
    }
}
