/*
 * Renders each max-price application as one row with its store name, BD name and phone, and apply
 * date. The price change is shown as two amounts run through BaseUtils.toYuan and joined by a
 * dash.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.not_approved;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class NotApprovedAdapter extends BaseQuickAdapter<ApplyDeviceMaxBean.DataBean.ListBean,BaseViewHolder> {
    public NotApprovedAdapter(int layoutResId, @Nullable List<ApplyDeviceMaxBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    protected void convert(BaseViewHolder holder, ApplyDeviceMaxBean.DataBean.ListBean item) {
        // Each value is prefixed with its label. The prices are concatenated onto an empty string
        // so toYuan receives them as strings, giving old price, dash, changed price.
        holder.setText(R.id.item_store_name, "门店名称："+item.getStoreName())
                .setText(R.id.item_bd, "BD："+item.getAuditUsername()+"  "+item.getAuditContactPhone())
                .setText(R.id.item_price,"封顶价：" + BaseUtils.toYuan("" + item.getOldMaxPrice())+ "-" + BaseUtils.toYuan("" + item.getChangeMaxPrice()))
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate());
    }
}
