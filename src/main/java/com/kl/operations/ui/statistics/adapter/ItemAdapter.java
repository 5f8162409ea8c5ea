/*
 * Binds a list of agent entries, each wrapped in AZItemEntity, to rows showing the name, the phone
 * passed through HideUtil.hideMobile, and a device count. Rows read from mDataList held by
 * AZBaseAdapter. A listener set through setOnItemClickListener is attached to each row at bind
 * time via ItemClickListener.
 */
package com.kl.operations.ui.statistics.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kl.operations.R;
import com.kl.operations.ui.statistics.bean.StatisticsAgentBean;
import com.kl.operations.utils.HideUtil;
import com.kl.operations.utils.azlist.AZBaseAdapter;
import com.kl.operations.utils.azlist.AZItemEntity;

import java.util.List;

public class ItemAdapter extends AZBaseAdapter<StatisticsAgentBean.DataBean.ListBean, ItemAdapter.ItemHolder> {

    public ItemAdapter(List<AZItemEntity<StatisticsAgentBean.DataBean.ListBean>> list) {
        super(list);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        // position indexes mDataList directly, so it must match the adapter's item order.
        holder.mTextName.setText(mDataList.get(position).getValue().getName());
        holder.mTextTel.setText(HideUtil.hideMobile(mDataList.get(position).getValue().getPhone()));
        // The count is concatenated with a unit suffix, so a count of 5 shows "5台".
        holder.mTextNum.setText(mDataList.get(position).getValue().getCount() + "台");
        // Checked on every bind, so a listener set later reaches only rows bound after that.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        }
    }

    OnItemClickListener mOnItemClickListener;

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;
        TextView mTextTel;
        TextView mTextNum;

        ItemHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.text_item_name);
            mTextTel = itemView.findViewById(R.id.text_item_tel);
            // The count text goes into the view with id text_item_level.
            mTextNum = itemView.findViewById(R.id.text_item_level);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
