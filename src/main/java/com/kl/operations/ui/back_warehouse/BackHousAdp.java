/*
 * Shows one card per returnable device type in a two-column grid, letting the user pick how many
 * of each to send back with plus and minus buttons. Each tap or long-press repeat on a button
 * changes the row's count, stores it in the adapter's own map and immediately reports the type,
 * new count and name through the HouseBack callback. The count text doubles as the working value:
 * each handler parses it, adjusts it and writes it back. The host screen must call setHouseBack
 * before the user presses any button, since every change is pushed through it.
 */
package com.kl.operations.ui.back_warehouse;

import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeviceBackBean;
import com.kl.operations.degin_view.LongClickButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter whose row count state lives in the counts map, not in the list items, so the data list
 * itself is never modified.
 */
public class BackHousAdp extends BaseQuickAdapter<DeviceBackBean.DataBean.ListBean, BaseViewHolder> {

    HouseBack houseBack;
    /**
     * Chosen count per item, looked up with the item's own equals and hashCode; an item with no
     * entry counts as zero.
     */
    private final Map<DeviceBackBean.DataBean.ListBean, Integer> counts = new HashMap<>();

    public BackHousAdp(int layoutResId, @Nullable List<DeviceBackBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBackBean.DataBean.ListBean item) {
        // The target count is written into item_max as plain digits, because the plus handlers
        // parse that text back as the upper limit.
        holder.setText(R.id.item_type, "设备类型：" + item.getEquipmentName())
                .setText(R.id.item_price, "￥" + item.getUnitPrice())
                .setText(R.id.item_max, "" +item.getTargetCount()).setVisible(R.id.item_view_max, true);

        LongClickButton item_jia = holder.getView(R.id.item_jia);
        LongClickButton item_jian = holder.getView(R.id.item_jian);
        TextView item_num = holder.getView(R.id.item_num);
        // Rebinding a recycled row must restore this item's count from the map, otherwise the row
        // would keep the number left by whichever item used it before.
        Integer count = counts.get(item);
        item_num.setText((count == null ? 0 : count) + "");
        TextView item_max = holder.getView(R.id.item_max);
        ImageView item_img = holder.getView(R.id.item_img);
        TextView item_big_jia = holder.getView(R.id.item_big_jia);
        TextView item_big_jian = holder.getView(R.id.item_big_jian);


        // Picks the card image from the equipment type string; types not listed here leave the
        // image view as it is.
        switch (item.getEquipmentType()) {
            case "3":
                item_img.setImageResource(R.mipmap.img3);
                break;
            case "4":
                item_img.setImageResource(R.mipmap.img4);
                break;
            case "5":
                item_img.setImageResource(R.mipmap.img5);
                break;
            case "6":
                item_img.setImageResource(R.mipmap.img6);
                break;
            case "7":
                item_img.setImageResource(R.mipmap.img7);
                break;
            case "8":
                item_img.setImageResource(R.mipmap.img8);
                break;
            case "9":
                item_img.setImageResource(R.mipmap.img9);
                break;
            case "10":
                item_img.setImageResource(R.mipmap.img10);
                break;
            case "11":
                item_img.setImageResource(R.mipmap.img11);
                break;
            case "12":
                item_img.setImageResource(R.mipmap.img61);
                break;
            case "CHARGING_LINE":
                item_img.setImageResource(R.mipmap.img63);
                break;
            case "POWER_BANK":
                item_img.setImageResource(R.mipmap.img62);
                break;
            case "POWER_LW_A":
                item_img.setImageResource(R.mipmap.img64);
                break;
            case "POWER_LW_B_1":
                item_img.setImageResource(R.mipmap.img66);
                break;

            case "POWER_LW_B_2":
                item_img.setImageResource(R.mipmap.img66);
                break;
        }


        // Single tap on plus adds one unless the count already equals the target, e.g. target 3
        // and count 3 leaves it at 3 and sends no callback.
        item_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = item_num.getText().toString().trim();
                String s1 = item_max.getText().toString().trim();
                // Both texts are parsed as integers, so the comparison is numeric; the count only
                // ever rises one step at a time, so stopping at equality caps it at the target.
                if (Integer.parseInt(s) != Integer.parseInt(s1)) {

                    int num = Integer.parseInt(item_num.getText().toString()) + 1;
                    item_num.setText(num + "");
                    item_big_jia.setText(num + "");
                    // Saving to counts keeps the value across row recycling; the callback then
                    // keeps the host's totals in step.
                    counts.put(item, num);
                    houseBack.getHouseBack(item.getEquipmentType(), num, item.getEquipmentName());
                }
            }
        });

        //返回长按
        item_jia.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override

            public void repeatAction() {
                // Long-press repeat on plus runs the same capped increment as a tap, once per
                // repeat.
                String s = item_num.getText().toString().trim();
                String s1 = item_max.getText().toString().trim();
                if (Integer.parseInt(s) != Integer.parseInt(s1)) {
                    int num = Integer.parseInt(item_num.getText().toString()) + 1;
                    item_num.setText(num + "");
                    item_big_jia.setText(num + "");
                    counts.put(item, num);
                    houseBack.getHouseBack(item.getEquipmentType(), num, item.getEquipmentName());
                }
            }

        });

        // While plus is held down, item_big_jia shows the current count as an enlarged copy and
        // hides again on release.
        item_jia.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    item_big_jia.setVisibility(View.GONE);
                }else if (event.getAction()==MotionEvent.ACTION_DOWN){
                    item_big_jia.setVisibility(View.VISIBLE);
                    String s = item_num.getText().toString().trim();
                    item_big_jia.setText(s);
                }

                // Returning false leaves the touch unconsumed, so the button still receives its
                // own click and long-press handling.
                return false;
            }
        });

        // Same enlarged-count preview for the minus button, using item_big_jian.
        item_jian.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    item_big_jian.setVisibility(View.GONE);
                }else if (event.getAction()==MotionEvent.ACTION_DOWN){
                    item_big_jian.setVisibility(View.VISIBLE);
                    String s = item_num.getText().toString().trim();
                    item_big_jian.setText(s);
                }
                return false;
            }
        });


        // Single tap on minus subtracts one while the count is above zero, e.g. 2 becomes 1 and
        // the callback reports 1.
        item_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = item_num.getText().toString().trim();

                if (Integer.parseInt(s) > 0) {
                    int num = Integer.parseInt(item_num.getText().toString()) - 1;
                    item_num.setText(num + "");
                    counts.put(item, num);
                    item_big_jian.setText(num+"");
                    houseBack.getHouseBack(item.getEquipmentType(), num, item.getEquipmentName());
                } else {
                    item_num.setText("0");
                    houseBack.getHouseBack(item.getEquipmentType(),0,item.getEquipmentName());
                }
            }
        });
        //返回长按
        item_jian.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                // Long-press repeat on minus runs the same floor-at-zero decrement as a tap, once
                // per repeat.
                String s = item_num.getText().toString().trim();

                if (Integer.parseInt(s) > 0) {
                    int num = Integer.parseInt(item_num.getText().toString()) - 1;
                    item_num.setText(num + "");
                    counts.put(item, num);
                    item_big_jian.setText(num+"");
                    houseBack.getHouseBack(item.getEquipmentType(), num, item.getEquipmentName());
                } else {
                    item_num.setText("0");
                    houseBack.getHouseBack(item.getEquipmentType(),0,item.getEquipmentName());
                }
            }

        });

    }


    /**
     * Must be called before any plus or minus press, since every count change is reported through
     * this listener.
     */
    public void setHouseBack(HouseBack houseBack) {
        this.houseBack = houseBack;
    }

    /**
     * Receives the equipment type, its new count and its display name after each count change,
     * including changes down to zero.
     */
    public interface HouseBack {
        void getHouseBack(String type, int num, String name);
    }
}
