/*
 * Binds one AutiPriceBean list entry per row for a RecyclerView through BaseQuickAdapter, filling
 * five text views of the given row layout.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.rejected;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class RejectedAdapter extends BaseQuickAdapter<AutiPriceBean.DataBean.ListBean, BaseViewHolder> {
    public RejectedAdapter(int layoutResId, @Nullable List<AutiPriceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutiPriceBean.DataBean.ListBean item) {
        // Each text is a fixed label plus item fields. Both unit prices are turned into strings
        // with +"" before BaseUtils.toYuan and are shown as old and new joined by a hyphen.
        // Concatenation prints a null field as "null".
        helper.setText(R.id.item_store_name,"门店名称："+item.getStoreName()).
                setText(R.id.item_bd,"BD："+item.getAuditUsername()+"  "+item.getAuditContactPhone()).
                setText(R.id.item_price,"单价："+ BaseUtils.toYuan(item.getOldUnitPrice()+"")+"-"+ BaseUtils.toYuan(item.getChangeToUnitPrice()+"")).
                setText(R.id.item_time,"申请时间："+item.getApplyDate()).
                setText(R.id.item_reason,"拒绝理由："+item.getReason());
    }
}
