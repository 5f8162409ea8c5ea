/*
 * Adapter for the slot row. convert sets each cell's label from its status code, then sets
 * background and text color by whether the cell's position equals selectItem; setSelectItem
 * changes that index without refreshing.
 */
package com.kl.operations.ui.pop_device_six;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeviceManageDeviceScanBean;

import java.util.List;

public class PopSixAdp extends BaseQuickAdapter<DeviceManageDeviceScanBean.DataBean, BaseViewHolder> {
    private int selectItem = 0;

    public PopSixAdp(int layoutResId, @Nullable List<DeviceManageDeviceScanBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceManageDeviceScanBean.DataBean item) {
        TextView item_num = helper.getView(R.id.item_num);
        // Status "1" shows the slot followed by "口", "2" shows "坏" in red, and "3" shows "空"; any
        // other code leaves the recycled cell's previous text.
        switch (item.getStatusCode()) {
            case "1":
                item_num.setText(item.getSlot() + "口");
                item_num.setTextColor(Color.parseColor("#363636"));
                break;
            case "2":
                item_num.setText("坏");
                item_num.setTextColor(Color.parseColor("#FD6861"));
                break;
            case "3":
                item_num.setText("空");
                item_num.setTextColor(Color.parseColor("#363636"));

                break;


        }
        // The selection colors are applied last, so a selected broken cell shows "坏" in white on
        // the blue frame, not in red.
        if (helper.getAdapterPosition() == selectItem) {
            helper.setBackgroundRes(R.id.item_num, R.drawable.frame_6kong_small_blue);
            helper.setTextColor(R.id.item_num, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundRes(R.id.item_num, R.drawable.frame_6kong_small);
            helper.setTextColor(R.id.item_num, Color.parseColor("#363636"));
        }

    }

    public void setSelectItem(int position) {
        // Callers must refresh the adapter afterward, as PopDeviceSixActivity does with
        // notifyDataSetChanged.
        selectItem = position;
    }
}
