/*
 * Fills one row per device type with the type text and four counts: received total, waiting to
 * deploy, installed and allocated. StatisticsListActivity creates a new one on each successful
 * fetch.
 */
package com.kl.operations.ui.statistics.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.ui.statistics.bean.StatisticsStaticBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class StatisticsStaticAdapter extends BaseQuickAdapter<StatisticsStaticBean.DataBean, BaseViewHolder> {

    public StatisticsStaticAdapter(int layoutResId, @Nullable List<StatisticsStaticBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsStaticBean.DataBean item) {
        // Each count gets the same unit suffix appended, so a receive total of 30 shows "30台".
        helper.setText(R.id.static_agent_device_name, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.static_agent_device_all, item.getReceiveTotal() + "台")
                .setText(R.id.static_agent_device_wait, item.getWaitDeployCount() + "台")
                .setText(R.id.static_agent_device_yi, item.getInstalledCount() + "台")
                .setText(R.id.static_agent_device_dis, item.getAllocatedCount() + "台");

    }
}
