/*
 * Fills each row of an ApplyDevicePriceBean list. It builds the old and new unit-price strings by
 * converting each price with BaseUtils.toYuan and appending the text from
 * NotApprovedAdapter.getPriceType. It then writes the store name, the BD contact, the price range
 * and the apply date into the row layout given at construction.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.passed;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.NotApprovedAdapter;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class PassedAdapter extends BaseQuickAdapter<ApplyDevicePriceBean.DataBean.ListBean, BaseViewHolder> {

    public PassedAdapter(int layoutResId, @Nullable List<ApplyDevicePriceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDevicePriceBean.DataBean.ListBean item) {
        // The numeric price goes through String.valueOf because toYuan takes a String; the two
        // parts are then joined as "old-new" on the price line.
        String old = BaseUtils.toYuan(String.valueOf(item.getOldUnitPrice())) + NotApprovedAdapter.getPriceType(item.getOldpriceType());
        String new1 = BaseUtils.toYuan(String.valueOf(item.getChangeToUnitPrice())) + NotApprovedAdapter.getPriceType(item.getChangePriceType());
        // The BD line shows getAuditUsername and getAuditContactPhone separated by two spaces;
        // each setText returns the helper, so the calls chain.
        helper.setText(R.id.item_store_name, "门店名称：" + item.getStoreName())
                .setText(R.id.item_bd, "BD：" + item.getAuditUsername() + "  " + item.getAuditContactPhone())
                .setText(R.id.item_price, "单价：" + old + "-" + new1)
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate());
    }
}
