/*
 * Fills each row of the not-approved price-adjustment list. A row shows the store name, the
 * applicant with phone, the old and new unit price, and the application date, and it makes the
 * approve button clickable. Price-type labels come from the adapter with the same name in the
 * approval_center package.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class NotApprovedAdapter extends BaseQuickAdapter<AutiPriceBean.DataBean.ListBean, BaseViewHolder> {

    public NotApprovedAdapter(int layoutResId, @Nullable List<AutiPriceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutiPriceBean.DataBean.ListBean item) {
        // The type label is appended directly after the amount. The amount is the unit price
        // turned into a string and passed through BaseUtils.toYuan.
        String oldPriceTypeName = com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.NotApprovedAdapter.getPriceType(item.getOldpriceType());
        String oldPrice = BaseUtils.toYuan(String.valueOf(item.getOldUnitPrice())) + oldPriceTypeName;

        String changeToPriceTypeName = com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.NotApprovedAdapter.getPriceType(item.getChangePriceType());
        String changePrice = BaseUtils.toYuan(String.valueOf(item.getChangeToUnitPrice())) + changeToPriceTypeName;

        // The old and new prices are joined as "old -> new", then prefixed with the unit-price
        // label when set below.
        String price = oldPrice + " -> " + changePrice;

        helper
                .setText(R.id.item_store_name, "门店名称：" + item.getStoreName())
                .setText(R.id.item_bd, "BD：" + item.getApplyUserName() + "  " + item.getApplyContactPhone())
                .setText(R.id.item_price, "单价：" + price)
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate())
                .addOnClickListener(R.id.item_approve);
    }

}
