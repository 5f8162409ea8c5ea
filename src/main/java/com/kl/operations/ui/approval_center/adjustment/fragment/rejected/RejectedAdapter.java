/*
 * Fills one list row per rejected price-adjustment record with store, contact, price change,
 * application time and reason.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.rejected;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.NotApprovedAdapter;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class RejectedAdapter extends BaseQuickAdapter<ApplyDevicePriceBean.DataBean.ListBean, BaseViewHolder> {

    public RejectedAdapter(int layoutResId, @Nullable List<ApplyDevicePriceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDevicePriceBean.DataBean.ListBean item) {
        // The price line reads old amount and type, a dash, then new amount and type; each amount
        // passes through BaseUtils.toYuan and each type through NotApprovedAdapter.getPriceType.
        String  oldPrice = BaseUtils.toYuan(String.valueOf(item.getOldUnitPrice())) + NotApprovedAdapter.getPriceType(item.getOldpriceType());
        oldPrice += "-";
        String changePrice = oldPrice + BaseUtils.toYuan(String.valueOf(item.getChangeToUnitPrice())) + NotApprovedAdapter.getPriceType(item.getChangePriceType());

        // Labels are store name, BD, unit price, application time and rejection reason; the BD
        // line joins the auditor name and phone with two spaces, and string concatenation shows a
        // null field as the text null.
        helper.setText(R.id.item_store_name,"门店名称："+item.getStoreName())
                .setText(R.id.item_bd,"BD："+item.getAuditUsername()+"  "+item.getAuditContactPhone())
                .setText(R.id.item_price,"单价："+changePrice)
                .setText(R.id.item_time,"申请时间："+item.getApplyDate())
                .setText(R.id.item_reason,"拒绝原因："+item.getReason());
    }
}
