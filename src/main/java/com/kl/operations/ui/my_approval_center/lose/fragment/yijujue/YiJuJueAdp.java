/*
 * Renders one device-loss audit record per row. convert fills the fixed title, the type text from
 * DeviceConvert, device id, applicant name and phone, apply date and the reason field.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.yijujue;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class YiJuJueAdp extends BaseQuickAdapter<AuditDeviceLoseBean.DataBean.ListBean, BaseViewHolder> {

    public YiJuJueAdp(int layoutResId, @Nullable List<AuditDeviceLoseBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditDeviceLoseBean.DataBean.ListBean item) {
        // Unlike WeiShenPiAdp, this adapter sets no store rows and registers no child click, and
        // item_reason gets the reason value after a fixed prefix.
        helper.setText(R.id.item_title, "设备遗失申报")
                .setText(R.id.item_type, DeviceConvert.typeText(item.getTypeCode()))
                .setText(R.id.item_device_id, "设备编号：" + item.getDeviceId())
                .setText(R.id.item_bd, "BD：" + item.getApplyUsername() + "  " + item.getApplyContactPhone())
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate())
                .setText(R.id.item_reason, "拒绝理由：" + item.getReason());
    }
}
