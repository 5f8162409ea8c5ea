/*
 * Renders device-bill records as list rows, filling the device number, a type label from
 * DeviceConvert, the retrieval time, and a title and contact line chosen by the record's
 * apply-target type. BaseQuickAdapter calls convert for each row it binds from the list given to
 * the constructor.
 */
package com.kl.operations.ui.device_bills.fragment.device_find;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class FindAdp extends BaseQuickAdapter<DeviceBillsBean.DataBean.ListBean, BaseViewHolder> {

    public FindAdp(int layoutResId, @Nullable List<DeviceBillsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBillsBean.DataBean.ListBean item) {
        helper.setText(R.id.item_device_id,"设备编号："+ item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_time,"找回时间："+item.getReciveDate());
        TextView title = (TextView) helper.getView(R.id.item_title);
        TextView name = (TextView) helper.getView(R.id.item_name);
        // Only types 1, 2, 3, 5, 6 and 10 set anything; any other value leaves the title and name
        // text as they were on the recycled row. Types 3, 5 and 6 clear the name.
        switch (item.getTarget().getApplyTargetType()){
            case "1":
                title.setText("向BD申领");
                // For types 1, 2 and 10 the name line is the target's name, one space, then the
                // contact phone.
                name.setText(item.getTarget().getName()+" "+item.getTarget().getConcatPhone());
                break;
            case "2":
                title.setText("向主管申领");
                name.setText(item.getTarget().getName()+" "+item.getTarget().getConcatPhone());
                break;
            case "3":
                title.setText("向仓库申领");
                name.setText("");
                break;
            case "5":
                title.setText("设备遗失");
                name.setText("");
                break;
            case "6":
                title.setText("设备找回");
                name.setText("");
                break;
            case "10":
                title.setText("设备退回");
                name.setText(item.getTarget().getName()+" "+item.getTarget().getConcatPhone());
                break;
        }
    }

}
