/*
 * Fills one device row with the device id, the device type as text from DeviceConvert.typeText,
 * and the param value in the reason view. StatisticsDetailAdapter creates one for each store row's
 * nested list.
 */
package com.kl.operations.ui.statistics.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.ui.statistics.bean.StatisticsDetailBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class DetailDeviceAdatper extends BaseQuickAdapter<StatisticsDetailBean.DataBean.ListBean.DeviceListBean, BaseViewHolder> {

    public DetailDeviceAdatper(int layoutResId, @Nullable List<StatisticsDetailBean.DataBean.ListBean.DeviceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsDetailBean.DataBean.ListBean.DeviceListBean item) {
        // Each setText returns the helper, so the three fields chain in one statement.
        helper.setText(R.id.device_id, item.getDeviceId())
                .setText(R.id.device_num, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.device_reason, item.getParam());
    }

}
