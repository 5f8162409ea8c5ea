/*
 * Binds each device-bill list entry to one row. Device id, converted device type, target name and
 * return date get fixed labels, then the entry's apply-target type picks a title and may rewrite
 * the name line.
 */
package com.kl.operations.ui.device_bills.fragment.device_back;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class BackAdp extends BaseQuickAdapter<DeviceBillsBean.DataBean.ListBean, BaseViewHolder> {

    public BackAdp(int layoutResId, @Nullable List<DeviceBillsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBillsBean.DataBean.ListBean item) {
        // The name line starts as the warehouse label plus the target name. Cases 1, 2 and 10
        // below overwrite it with name and contact phone, while cases 3, 5 and 6 keep it.
        helper.setText(R.id.item_device_id, "设备编号：" + item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_name, "仓库：" + item.getTarget().getName())
                .setText(R.id.item_time, "退回时间：" + item.getReciveDate());
        TextView title = helper.getView(R.id.item_title);
        TextView name = helper.getView(R.id.item_name);
        // A switch on a String throws NullPointerException if getApplyTargetType returns null, so
        // that value must be set. Any value not listed, such as "4", leaves the title text as it
        // was.
        switch (item.getTarget().getApplyTargetType()) {
            case "1":
                title.setText("向BD申领");
                name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "2":
                title.setText("向主管申领");
                name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "3":
                title.setText("向仓库申领");
                break;
            case "5":
                title.setText("设备遗失");
                break;
            case "6":
                title.setText("设备找回");
                break;
            case "10":
                title.setText("设备退回");
                name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            default:
                break;
        }
    }

}
