/*
 * Fills one undeployed-device row with the type text from DeviceConvert.typeText, the device id,
 * and a stay-time label built from param.
 */
package com.kl.operations.ui.statistics.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.ui.statistics.bean.NotDeployBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class NotDeployAdapter extends BaseQuickAdapter<NotDeployBean.DataBean.ListBean, BaseViewHolder> {


    public NotDeployAdapter(int layoutResId, @Nullable List<NotDeployBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotDeployBean.DataBean.ListBean item) {
        // param goes between a fixed label and a unit, so a param of "12" reads as label, 12,
        // unit; a null param prints as "null".
        helper.setText(R.id.device_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.device_num, item.getDeviceId())
                .setText(R.id.device_time, "滞留时间：" + item.getParam() + "时");
    }

}
