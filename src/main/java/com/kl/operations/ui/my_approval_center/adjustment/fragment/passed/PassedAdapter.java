/*
 * Binds each row of the approval list to one item layout, filling four text views from an
 * AutiPriceBean list entry: store name, auditor name with phone, old and new unit price, and
 * application date.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.passed;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

/**
 * 审批结果适配器
 */
public class PassedAdapter extends BaseQuickAdapter<AutiPriceBean.DataBean.ListBean, BaseViewHolder> {

    public PassedAdapter(int layoutResId, @Nullable List<AutiPriceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutiPriceBean.DataBean.ListBean item) {

        //门店名称
        helper.setText(R.id.item_store_name,"门店名称："+item.getStoreName());
        //BD
        helper.setText(R.id.item_bd,"BD："+item.getAuditUsername()+"  "+item.getAuditContactPhone());
        //单价
        helper.setText(R.id.item_price,"单价："+BaseUtils.toYuan(""+item.getOldUnitPrice()+"")+"-"+BaseUtils.toYuan(""+item.getChangeToUnitPrice()+""));
        //申请时间
        helper.setText(R.id.item_time,"申请时间："+item.getApplyDate());


    }
}
