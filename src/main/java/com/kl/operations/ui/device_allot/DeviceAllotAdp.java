/*
 * Renders the rows of the local allocation table for a BaseQuickAdapter list, showing each row's
 * device id and its type turned into display text.
 */
package com.kl.operations.ui.device_allot;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.dao.DeviceAllotBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

/**
 * The devices picked for an allocation, a row each with its id and type; the row's delete
 * button goes to the host's child-click listener.
 */
public class DeviceAllotAdp extends BaseQuickAdapter<DeviceAllotBean, BaseViewHolder> {

    public DeviceAllotAdp(int layoutResId, @Nullable List<DeviceAllotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceAllotBean item) {
        // DeviceConvert.typeText maps the stored type code to its label; addOnClickListener hands
        // delete taps to the adapter's child-click listener instead of the row click.
        helper.setText(R.id.item_device_id, item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getDeviceType()))
                .addOnClickListener(R.id.delete);
    }
}
