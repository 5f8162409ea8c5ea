/*
 * Fills one row per list item with labelled text: store name, audit user name and phone, the old
 * and changed max price joined by a dash, apply date and reason.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.rejected;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class RejectedAdapter extends BaseQuickAdapter<ApplyDeviceMaxBean.DataBean.ListBean, BaseViewHolder> {


    public RejectedAdapter(int layoutResId, @Nullable List<ApplyDeviceMaxBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceMaxBean.DataBean.ListBean item) {
        helper
                .setText(R.id.item_store_name, "门店名称：" + item.getStoreName())
                .setText(R.id.item_bd, "BD：" + item.getAuditUsername() + "  " + item.getAuditContactPhone())
                .setText(R.id.item_price, "封顶价：" + BaseUtils.toYuan(item.getOldMaxPrice() + "") + "-" + BaseUtils.toYuan(item.getChangeMaxPrice() + ""))
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate())
                .setText(R.id.item_reason, "拒绝原因：" + item.getReason());
    }
}
