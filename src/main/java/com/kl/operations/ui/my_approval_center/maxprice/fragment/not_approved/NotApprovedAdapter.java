/*
 * Fills each row of the not-approved list from an AutiDeviceMaxBean list item with the store name,
 * the BD name and phone, the price range and the apply time. It also registers the approve button
 * so the adapter reports its clicks as child clicks.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AutiDeviceMaxBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class NotApprovedAdapter extends BaseQuickAdapter<AutiDeviceMaxBean.DataBean.ListBean, BaseViewHolder> {
    public NotApprovedAdapter(int res, @Nullable List<AutiDeviceMaxBean.DataBean.ListBean> data) {
        super(res, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutiDeviceMaxBean.DataBean.ListBean item) {
        helper.setText(R.id.item_store_name,"门店名称："+item.getStoreName())
                .setText(R.id.item_bd,"BD："+item.getAuditUsername()+"  "+item.getAuditContactPhone())
                .setText(R.id.item_price,"封顶价："+ BaseUtils.toYuan(item.getOldMaxPrice()+"")+"-"+
                        BaseUtils.toYuan(item.getChangeMaxPrice()+""))
                .setText(R.id.item_time,"申请时间："+item.getApplyDate()).addOnClickListener(R.id.item_approve);
    }
}
