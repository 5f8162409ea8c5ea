/*
 * Binds BD entries from an A-Z list to rows that show the BD name and phone, and passes taps to a
 * listener that can be set at any time. Each entry is an AZItemEntity wrapping a BDBean.DataBean,
 * read from the base adapter's mDataList. Views are looked up once per holder and reused on every
 * bind.
 */
package com.kl.operations.ui.replace_bd;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kl.operations.R;
import com.kl.operations.bean.BDBean;
import com.kl.operations.utils.azlist.AZBaseAdapter;
import com.kl.operations.utils.azlist.AZItemEntity;

import java.util.List;

/**
 * The A-Z list of BDs, a row each with the name and phone; a tap goes to the listener with the
 * row's position.
 */
public class ItemAdapter extends AZBaseAdapter<BDBean.DataBean, ItemAdapter.ItemHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public ItemAdapter(List<AZItemEntity<BDBean.DataBean>> list) {
        super(list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bd, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        // getValue unwraps the AZItemEntity at this position in mDataList.
        BDBean.DataBean bd = mDataList.get(position).getValue();
        holder.mTextName.setText(bd.getBdName());
        holder.mTextTel.setText(bd.getBdPhone());
        // A new click listener is set on every bind, replacing the one left from the row's
        // previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing. The check runs at tap time, so a listener
                // set after binding still gets the taps.
                if (mOnItemClickListener != null) {
                    // getLayoutPosition is read at tap time, not the bound position, so the value
                    // matches where the row sits now.
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;
        TextView mTextTel;

        ItemHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.text_item_name);
            mTextTel = itemView.findViewById(R.id.text_item_tel);
        }
    }
}
