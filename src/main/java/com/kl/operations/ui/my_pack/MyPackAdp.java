/*
 * Binds each device of the bag to a row of item_my_pack. The type code becomes display text
 * through DeviceConvert.typeText, and the other fields are joined to fixed labels.
 */
package com.kl.operations.ui.my_pack;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.MyPackDeviceListBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

/**
 * The devices in my bag, a row each with its type, id, when it was received and how many days
 * it has stayed.
 */
public class MyPackAdp extends BaseQuickAdapter<MyPackDeviceListBean.DataBean.ListBean, BaseViewHolder> {

    public MyPackAdp(int layoutResId, @Nullable List<MyPackDeviceListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPackDeviceListBean.DataBean.ListBean item) {
        // Each setText returns the holder, so the four calls chain; for example, a differDay of 3
        // shows 滞留3天.
        helper.setText(R.id.item_device_type, DeviceConvert.typeText(item.getTypeCode()))
                .setText(R.id.item_device_id, "设备编号：" + item.getDeviceId())
                .setText(R.id.item_time, "领取时间：" + item.getReceiveTime())
                .setText(R.id.item_days, "滞留" + item.getDifferDay() + "天");
    }
}
