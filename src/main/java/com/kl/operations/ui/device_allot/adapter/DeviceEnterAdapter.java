/*
 * Shows one row per device type on the batch-entry screen, writing the type name into device_name
 * and its count into device_num; the list passed in is the one displayed.
 */
package com.kl.operations.ui.device_allot.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.ui.device_allot.bean.DeviceNumBean;

import java.util.List;

public class DeviceEnterAdapter extends BaseQuickAdapter<DeviceNumBean.DataBean, BaseViewHolder> {
    public DeviceEnterAdapter(int layoutResId, @Nullable List<DeviceNumBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceNumBean.DataBean item) {
        helper.setText(R.id.device_name, item.getDeviceTypeName())
                .setText(R.id.device_num, item.getDeviceCount());
    }
}
