/*
 * Binds each record of the shared list to one item_lose_jujue row, filling six text views with a
 * fixed title, the type text from DeviceConvert, and labelled device, applicant, date and reason
 * values.
 */
package com.kl.operations.ui.approval_center.lose.fragment.yijujue;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDeviceLoseBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class YiJuJueAdp extends BaseQuickAdapter<ApplyDeviceLoseBean.DataBean.ListBean,BaseViewHolder> {
    public YiJuJueAdp(int layoutResId, @Nullable List<ApplyDeviceLoseBean.DataBean.ListBean> data) {
        // The list goes to BaseQuickAdapter as given; the fragment appends to that same list and
        // then notifies the inserted range.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceLoseBean.DataBean.ListBean bean) {
        // Values are concatenated as they come, so a null field shows as the text "null" after its
        // label.
        helper.setText(R.id.item_title,"设备遗失申报")
                .setText(R.id.item_type, DeviceConvert.typeText(bean.getTypeCode()))
                .setText(R.id.item_device_id,"设备编号："+bean.getDeviceId())
                .setText(R.id.item_bd,"BD："+bean.getApplyUsername()+"  "+bean.getApplyContactPhone())
                .setText(R.id.item_time,"申请时间："+bean.getApplyDate())
                .setText(R.id.item_reason,"拒绝理由："+bean.getReason());
    }
}
