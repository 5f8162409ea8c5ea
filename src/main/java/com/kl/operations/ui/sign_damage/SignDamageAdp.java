/*
 * Renders each slot of the device as a row with its number, a damage switch and a label, and
 * reports switch changes through the onSignMakeBack callback. Status code "2" shows the switch on
 * and the label as damaged ("已损坏"). Any other code shows the switch off and the label as
 * undamaged. A toggle updates the label at once and passes the position, slot and new state to the
 * callback.
 */
package com.kl.operations.ui.sign_damage;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kl.operations.R;
import com.kl.operations.bean.DestoryDeviceScanBean;
import com.kl.operations.degin_view.SwitchButton;

import java.util.List;

public class SignDamageAdp extends RecyclerView.Adapter {

    /**
     * Must be set through setOnPlayClickListener before any switch is toggled, because the change
     * handler calls it without a check.
     */
    private onSignMakeBack onSignMakeBack;
    private Activity activity;
    /**
     * The list passed in is used directly, so its size and order decide the rows.
     */
    private List<DestoryDeviceScanBean.DataBean> beans;

    public SignDamageAdp(Activity activity, List<DestoryDeviceScanBean.DataBean> beans) {
        this.activity = activity;
        this.beans = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(
                viewGroup.getContext()).inflate(R.layout.item_sign_damage, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final DestoryDeviceScanBean.DataBean data = beans.get(i);
        // The slot number is followed by "口"; for example, slot 3 shows "3口".
        holder.num.setText(data.getSlot() + "口");
        if (data.getStatusCode().equals("2")) {
            holder.button.setOncheck(true);
        } else {
            holder.button.setOncheck(false);
        }
        if (data.getStatusCode().equals("2")) {
            holder.tag.setTextColor(Color.parseColor("#FD6861"));
            holder.tag.setText("已损坏");
        } else {
            holder.tag.setTextColor(Color.parseColor("#666666"));
            holder.tag.setText("未损坏");
        }
        // Each bind replaces the previous listener, so a recycled holder reports for the row now
        // bound to it. Example: turning on row 0 with slot 3 calls onMakeBack(0, "3", "2"), and
        // turning it off sends "1".
        holder.button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isOn) {
                if (isOn) {
                    holder.tag.setTextColor(Color.parseColor("#FD6861"));
                    holder.tag.setText("已损坏");
                    // Appending "" turns the slot into a String whatever its type.
                    onSignMakeBack.onMakeBack(i, beans.get(i).getSlot() + "", "2");
                } else {
                    holder.tag.setTextColor(Color.parseColor("#666666"));
                    holder.tag.setText("未损坏");
                    onSignMakeBack.onMakeBack(i, beans.get(i).getSlot() + "", "1");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface onSignMakeBack {
        void onMakeBack(int position, String slot, String state);
    }

    public void setOnPlayClickListener(onSignMakeBack onSignMakeBack) {
        this.onSignMakeBack = onSignMakeBack;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num, tag;
        private SwitchButton button;

        public ViewHolder(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.item_num);
            tag = itemView.findViewById(R.id.item_isdamage);
            button = itemView.findViewById(R.id.item_sb);
        }
    }
}
