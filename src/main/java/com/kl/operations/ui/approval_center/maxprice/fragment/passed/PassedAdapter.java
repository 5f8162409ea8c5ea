/*
 * Renders each approval list entry as one row by filling four labelled text views from a ListBean;
 * the list itself is owned and changed by the fragment that creates the adapter.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.passed;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class PassedAdapter extends BaseQuickAdapter<ApplyDeviceMaxBean.DataBean.ListBean, BaseViewHolder> {
    public PassedAdapter(int layoutResId, @Nullable List<ApplyDeviceMaxBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceMaxBean.DataBean.ListBean item) {
        // Prices pass through BaseUtils.toYuan as strings, old price first and changed price
        // second, joined with a hyphen; the contact name and phone are separated by two spaces.
        helper.setText(R.id.item_store_name, "门店名称：" + item.getStoreName())
                .setText(R.id.item_bd, "BD：" + item.getAuditUsername() + "  " + item.getAuditContactPhone())
                .setText(R.id.item_price, "封顶价：" + BaseUtils.toYuan(item.getOldMaxPrice() + "") + "-" + BaseUtils.toYuan(item.getChangeMaxPrice() + ""))
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate());
    }
}
