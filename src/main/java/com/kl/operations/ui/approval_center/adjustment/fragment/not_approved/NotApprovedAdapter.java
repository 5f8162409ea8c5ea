/*
 * Binds each pending price-adjustment entry to a list row showing the store, the BD applicant and
 * phone, the old and new unit price, and the apply date. Each price is built by converting the
 * stored amount with BaseUtils.toYuan and appending a unit suffix from getPriceType.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.not_approved;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class NotApprovedAdapter extends BaseQuickAdapter<ApplyDevicePriceBean.DataBean.ListBean, BaseViewHolder> {


    public NotApprovedAdapter(int layoutResId, @Nullable List<ApplyDevicePriceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDevicePriceBean.DataBean.ListBean item) {

        // Each price reads as the converted amount followed by a suffix such as "元/半小时", and the
        // row shows old -> new.
        String oldPrice = BaseUtils.toYuan(String.valueOf(item.getOldUnitPrice())) + getPriceType(item.getOldpriceType());
        String newPrice = BaseUtils.toYuan(String.valueOf(item.getChangeToUnitPrice())) + getPriceType(item.getChangePriceType());

        helper
                .setText(R.id.item_store_name, "门店名称：" + item.getStoreName())
                .setText(R.id.item_bd, "BD：" + item.getApplyUserName() + "  " + item.getApplyContactPhone())
                .setText(R.id.item_price, "单价：" + oldPrice + " -> " + newPrice)
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate())
        ;
    }

    /**
     * Maps a billing period code to a suffix. For example, "30" gives "元/半小时", and any other
     * value, including null, gives "元/未知", since the constant-first equals never throws.
     */
    public static String getPriceType(String type) {
        StringBuffer sb = new StringBuffer();
        sb.append("元");
        if ("15".equals(type)) {
            // 15-15分钟
            sb.append("/15分钟");
        } else if ("30".equals(type)) {
            // 30-半小时
            sb.append("/半小时");
        } else if ("60".equals(type)) {
            // 60-1小时
            sb.append("/1小时");
        } else {
            sb.append("/未知");
        }
        return sb.toString();
    }
}
