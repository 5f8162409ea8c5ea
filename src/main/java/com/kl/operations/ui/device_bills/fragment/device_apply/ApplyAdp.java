/*
 * Binds each device bill entry to one row of the given item layout, filling the device number, a
 * type label from DeviceConvert.typeText and the receive time, then a title and a name line picked
 * by the entry's apply target type string. BaseQuickAdapter calls convert once for each row it
 * shows.
 */
package com.kl.operations.ui.device_bills.fragment.device_apply;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class ApplyAdp extends BaseQuickAdapter<DeviceBillsBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The fragment passes its own list here, so rows it later adds to that list show up once the
     * adapter is notified.
     */
    public ApplyAdp(int layoutResId, @Nullable List<DeviceBillsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBillsBean.DataBean.ListBean item) {
        helper.setText(R.id.item_device_id, "设备编号：" + item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_time, "获取时间：" + item.getReciveDate());
        TextView item_title = (TextView) helper.getView(R.id.item_title);
        TextView item_name = (TextView) helper.getView(R.id.item_name);
        // Both views are cleared first, so types not listed here (for example "4") show an empty
        // title and name.
        item_title.setText("");
        item_name.setText("");
        // getTarget() and its apply target type must not be null, because switching on a null
        // String throws NullPointerException.
        switch (item.getTarget().getApplyTargetType()) {
            case "1":
                item_title.setText("向BD申领");
                // Types "1", "2" and "10" show the target's name and contact phone joined by one
                // space, while type "3" shows only a labelled name.
                item_name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "2":
                item_title.setText("向主管申领");
                item_name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "3":
                item_title.setText("向仓库申领");
                item_name.setText("仓库名称：" + item.getTarget().getName());
                break;
            // Lost and found entries set no name text, so item_name stays empty.
            case "5":
                item_title.setText("设备遗失");
                break;
            case "6":
                item_title.setText("设备找回");
                break;
            case "10":
                item_title.setText("设备退回");
                item_name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;

        }
    }
}
