/*
 * Binds each device bag entry to one list row. The row shows the device id and a readable type
 * text that DeviceConvert.typeText derives from the entry's type code. Its delete view is
 * registered as a clickable child, so the host receives delete taps through BaseQuickAdapter's
 * child-click listener.
 */
package com.kl.operations.ui.device_lw.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class DeviceEditAdapter extends BaseQuickAdapter<DeviceManageDeviceBean.DataBean.DeviceBagVosBean, BaseViewHolder> {
    public DeviceEditAdapter(int layoutResId, @Nullable List<DeviceManageDeviceBean.DataBean.DeviceBagVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceManageDeviceBean.DataBean.DeviceBagVosBean item) {
        // Registering R.id.delete here is what routes its taps to the adapter's item-child click
        // callback; without it the button would not report which position was tapped.
        helper.setText(R.id.item_device_id, item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getTypeCode()))
                .addOnClickListener(R.id.delete)
        ;
    }
}
