/*
 * Binds one device row inside a store's nested list: the equipment id, the equipment type turned
 * into text by DeviceConvert.typeText, and the residence time shown as offline hours.
 */
package com.kl.operations.ui.offline;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.OfflineDeviceBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class OfflineAdpItem extends BaseQuickAdapter<OfflineDeviceBean.DataBean.ListBean.DeviceListBean, BaseViewHolder> {
    public OfflineAdpItem(int layoutResId, @Nullable List<OfflineDeviceBean.DataBean.ListBean.DeviceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineDeviceBean.DataBean.ListBean.DeviceListBean item) {
        // The residence time is shown unconverted with an h suffix, so a value of 3 reads as 离线3h.
        helper.setText(R.id.deviceId, item.getEquipmentId())
                .setText(R.id.devicetype, DeviceConvert.typeText(item.getEquipmentType()))
                .setText(R.id.off_line_time, "离线" + item.getResidenceTime() + "h");
    }
}
