/*
 * Renders the slot entries of a device as list rows. Each row shows the slot number, its electric
 * quantity and a highlight when its position equals selectItem. The status code picks the damage
 * label, the switch state, and which one of the item view, lock text and empty text is visible.
 * Toggling the switch relabels the row and reports its current adapter position to the registered
 * deviceCallBack. The host sets the selection through setSelectItem and the callback through
 * setOnCbClickListener.
 */
package com.kl.operations.ui.device_manager;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.degin_view.SwitchButton;

import java.util.List;

public class Adp12kong extends BaseQuickAdapter<RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, since positions start at 0, so no row is highlighted until
     * setSelectItem is called.
     */
    private int selectItem = -1;
    /**
     * Must be registered through setOnCbClickListener before any switch is toggled, because the
     * switch listener calls it directly.
     */
    private deviceCallBack deviceCallBack;

    public Adp12kong(int layoutResId, @Nullable List<RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean item) {
        // The slot number is joined with a suffix character; registering item_container lets the
        // host hear taps on the whole slot cell.
        helper.setText(R.id.item_slot, item.getSlot() + "口")
                .setText(R.id.item_ele, item.getElectricQuantity())
                .addOnClickListener(R.id.item_container)
        ;
        SwitchButton switchButton = helper.getView(R.id.item_sb);
        TextView textView = helper.getView(R.id.item_isdamage);
        LinearLayout linearLayout = helper.getView(R.id.cb_view);
        LinearLayout itemView = helper.getView(R.id.item_view);
        TextView lockTextv = helper.getView(R.id.item_lock);
        TextView emptyTextv = helper.getView(R.id.item_empy);

        // For example, with selectItem 2 only the row bound at position 2 gets the blue frame and
        // white text and icon. The else branch is needed because rows are recycled and would
        // otherwise keep an earlier highlight.
        if (helper.getAdapterPosition() == selectItem) {
            helper.setBackgroundRes(R.id.item_container, R.drawable.frame_dp4_blue);
            helper.setTextColor(R.id.item_slot, Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.item_ele, Color.parseColor("#FFFFFF"));
            helper.setImageResource(R.id.item_icon, R.mipmap.electric_white);
        } else {
            helper.setBackgroundRes(R.id.item_container, R.drawable.frame_dp4_bai);
            helper.setTextColor(R.id.item_slot, Color.parseColor("#363636"));
            helper.setTextColor(R.id.item_ele, Color.parseColor("#363636"));
            helper.setImageResource(R.id.item_icon, R.mipmap.electric_black);

        }
        // getStatusCode must be non-null. A code outside 1 to 5 sets none of the label, switch or
        // visibility, so a recycled row keeps whatever it last showed.
        if (item.getStatusCode().equals("1")) { //正常
            itemView.setVisibility(View.VISIBLE);
            lockTextv.setVisibility(View.GONE);
            emptyTextv.setVisibility(View.GONE);
            textView.setText("正常");
            textView.setTextColor(Color.parseColor("#363636"));
            switchButton.setOncheck(false);
            // For codes 1 and 2 an empty terminal id overrides the visibility only: the empty text
            // appears, while the label and switch still follow the status.
            if (TextUtils.isEmpty(item.getTerminalId())) {
                itemView.setVisibility(View.GONE);//空仓
                lockTextv.setVisibility(View.GONE);
                emptyTextv.setVisibility(View.VISIBLE);
            }
        } else if (item.getStatusCode().equals("2")) {//损坏
            itemView.setVisibility(View.VISIBLE);
            lockTextv.setVisibility(View.GONE);
            emptyTextv.setVisibility(View.GONE);
            textView.setText("损坏");
            textView.setTextColor(Color.parseColor("#FD6861"));
            switchButton.setOncheck(true);
            if (TextUtils.isEmpty(item.getTerminalId())) {
                itemView.setVisibility(View.GONE);//空仓
                lockTextv.setVisibility(View.GONE);
                emptyTextv.setVisibility(View.VISIBLE);
            }
        } else if (item.getStatusCode().equals("4")) {//锁仓, 损坏
            textView.setText("损坏");
            textView.setTextColor(Color.parseColor("#FD6861"));
            switchButton.setOncheck(true);
            itemView.setVisibility(View.GONE);
            lockTextv.setVisibility(View.VISIBLE);
            emptyTextv.setVisibility(View.GONE);

        } else if (item.getStatusCode().equals("5")) {//锁仓, 正常
            textView.setText("正常");
            textView.setTextColor(Color.parseColor("#363636"));
            switchButton.setOncheck(false);
            itemView.setVisibility(View.GONE);
            lockTextv.setVisibility(View.VISIBLE);
            emptyTextv.setVisibility(View.GONE);
        } else if (item.getStatusCode().equals("3")) {//空仓
            textView.setText("正常");
            textView.setTextColor(Color.parseColor("#363636"));
            switchButton.setOncheck(false);
            itemView.setVisibility(View.GONE);
            lockTextv.setVisibility(View.GONE);
            emptyTextv.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind, so it captures this row's views. It reads
        // getAdapterPosition at toggle time, so the position it reports is current even after the
        // list shifts.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if (isChecked) {
                        textView.setText("损坏");
                        textView.setTextColor(Color.parseColor("#FD6861"));
                        switchButton.setOncheck(true);
                    } else {
                        textView.setText("正常");
                        textView.setTextColor(Color.parseColor("#363636"));
                        switchButton.setOncheck(false);
                    }
                    deviceCallBack.onCallBack(helper.getAdapterPosition());
                }
        });

    }

    /**
     * Stores the value only; rows pick it up when they are next bound, so the caller must refresh
     * the adapter to move the highlight.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public void setOnCbClickListener(deviceCallBack deviceCallBack) {
        this.deviceCallBack = deviceCallBack;
    }

    /**
     * Receives the adapter position of the row whose damage switch changed.
     */
    public interface deviceCallBack {
        void onCallBack(int position);
    }

}
