/*
 * Fills each row of the rejected list from one list item: store name, BD name with phone, old and
 * new cap price, application time and rejection reason, each after a fixed Chinese label.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AutiDeviceMaxBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class RejectedAdapter extends BaseQuickAdapter<AutiDeviceMaxBean.DataBean.ListBean, BaseViewHolder> {
    public RejectedAdapter(int layoutResId, @Nullable List<AutiDeviceMaxBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutiDeviceMaxBean.DataBean.ListBean item) {
        helper.setText(R.id.item_store_name,"门店名称："+item.getStoreName())
                .setText(R.id.item_bd,"BD："+item.getAuditUsername()+"  "+item.getAuditContactPhone())
                .setText(R.id.item_price,"封顶价："+ BaseUtils.toYuan(""+item.getOldMaxPrice())+"-"+BaseUtils.toYuan("" + item.getChangeMaxPrice()))
                .setText(R.id.item_time,"申请时间："+item.getApplyDate())
               .setText(R.id.item_reason,"拒绝理由："+item.getReason());
    }
}
