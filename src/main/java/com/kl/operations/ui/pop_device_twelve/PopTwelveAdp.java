/*
 * Binds each slot entry to a grid cell, setting its text and color from the entry's status code
 * and drawing the cell at selectItem with the highlighted background. The activity moves the
 * highlight by calling setSelectItem and then notifyDataSetChanged, because setSelectItem alone
 * does not redraw.
 */
package com.kl.operations.ui.pop_device_twelve;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeviceManageDeviceScanBean;

import java.util.List;

public class PopTwelveAdp extends BaseQuickAdapter<DeviceManageDeviceScanBean.DataBean, BaseViewHolder> {

    /**
     * Starts at 0, the same default as the activity's pos, so the first cell is highlighted before
     * any tap.
     */
    private int selectItem = 0;

    public PopTwelveAdp(int layoutResId, @Nullable List<DeviceManageDeviceScanBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceManageDeviceScanBean.DataBean item) {
        TextView itemNum = helper.getView(R.id.item_num);

        // Status "1" shows the slot number with a suffix, while "2" and "3" show fixed labels; any
        // other code sets no text or color here.
        switch (item.getStatusCode()) {
            case "1":
                itemNum.setText(item.getSlot() + "口");
                itemNum.setTextColor(Color.parseColor("#363636"));
                break;
            case "2":
                itemNum.setText("坏");
                itemNum.setTextColor(Color.parseColor("#FD6861"));
                break;
            case "3":
                itemNum.setText("空");
                itemNum.setTextColor(Color.parseColor("#363636"));
                break;
        }
        // The highlight is chosen by comparing the holder's adapter position with selectItem, and
        // it then sets the cell's background and text color.
        if (helper.getAdapterPosition() == selectItem) {
            helper.setBackgroundRes(R.id.item_num, R.drawable.frame_6kong_small_blue);
            helper.setTextColor(R.id.item_num, Color.parseColor("#FFFFFF"));

        } else {
            helper.setBackgroundRes(R.id.item_num, R.drawable.frame_6kong_small);
            helper.setTextColor(R.id.item_num, Color.parseColor("#363636"));
        }
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }


}
