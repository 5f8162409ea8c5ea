/*
 * Turns each device bill record into an item_bills row: device id, converted device type and
 * receive date as text, plus a title and an optional name line chosen by the record's apply target
 * type.
 */
package com.kl.operations.ui.device_bills.fragment.device_lose;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class LoseAdp extends BaseQuickAdapter<DeviceBillsBean.DataBean.ListBean, BaseViewHolder> {


    public LoseAdp(int layoutResId, @Nullable List<DeviceBillsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each bound row; the setText calls chain because each one returns the holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeviceBillsBean.DataBean.ListBean item) {
        helper.setText(R.id.item_device_id,"设备编号："+item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_time,"遗失时间："+item.getReciveDate());

        // Title and name are fetched as views because each case below sets them separately,
        // outside the chain.
        TextView item_title = helper.getView(R.id.item_title);
        TextView item_name = helper.getView(R.id.item_name);

        // The switch compares strings, so the type must match exactly. Any other value sets
        // neither title nor name, and the recycled row keeps the text it last showed.
        switch (item.getTarget().getApplyTargetType()){
            // Types "10", "2" and "1" fill the name line with name and phone; "3", "5" and "6" set
            // the title and clear the name line.
            case "10":
                item_title.setText("设备退回");
                item_name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "3":
                item_title.setText("向仓库申领");
                item_name.setText("");
                break;
            case "2":
                item_title.setText("向主管申领");
                item_name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "1":
                item_title.setText("向BD申领");
                item_name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "5":
                item_title.setText("设备遗失");
                item_name.setText("");
                break;
            case "6":
                item_title.setText("设备找回");
                item_name.setText("");
                break;
        }




    }
}
