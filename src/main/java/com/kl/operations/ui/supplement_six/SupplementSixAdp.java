/*
 * Fills the slot strip on the refill screen. BaseQuickAdapter inflates the given layout once per
 * slot, and convert sets item_num from the slot's status code.
 */
package com.kl.operations.ui.supplement_six;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeviceManageDeviceBean;

import java.util.List;

public class SupplementSixAdp extends BaseQuickAdapter<DeviceManageDeviceBean.DataBean.SlotInfoVosBean, BaseViewHolder> {


    public SupplementSixAdp(int layoutResId, @Nullable List<DeviceManageDeviceBean.DataBean.SlotInfoVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceManageDeviceBean.DataBean.SlotInfoVosBean item) {
        TextView item_num = helper.getView(R.id.item_num);
        // Only "1", "2" and "3" are handled; any other code leaves item_num's text and colour
        // unchanged.
        switch (item.getStatusCode()){
            // For example, slot 3 with status "1" shows 3口 in #363636.
            case "1":
                //1为占有
                item_num.setText(item.getSlot()+"口");
                item_num.setTextColor(Color.parseColor("#363636"));
                break;
            // A status of "2" shows 坏 in #FD6861, while "3" shows 空 in the same #363636 as an
            // occupied slot.
            case "2":
                //2为故障
                item_num.setText("坏");
                item_num.setTextColor(Color.parseColor("#FD6861"));
                break;
            case "3":
                //3为空闲
                item_num.setText("空");
                item_num.setTextColor(Color.parseColor("#363636"));
                break;
        }
    }
}
