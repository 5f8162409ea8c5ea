/*
 * Lists a device's bags, writing each item's device id and its type code turned into a label by
 * DeviceConvert.typeText.
 */
package com.kl.operations.ui.device_lw;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class LwAdp extends BaseQuickAdapter<DeviceManageDeviceBean.DataBean.DeviceBagVosBean, BaseViewHolder> {
    public LwAdp(int layoutResId, @Nullable List<DeviceManageDeviceBean.DataBean.DeviceBagVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceManageDeviceBean.DataBean.DeviceBagVosBean item) {
        // Uses the bag's typeCode, not the deviceType field that the detail header reads.
        helper.setText(R.id.item_device_id, item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getTypeCode()));
    }
}
