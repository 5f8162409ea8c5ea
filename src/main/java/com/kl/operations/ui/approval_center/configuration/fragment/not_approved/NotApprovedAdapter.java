/*
 * Binds each device-business application row to its item layout. It fills eight text views, each
 * with a fixed label followed by one field of the item. The adapter shows the same list instance
 * given to the constructor.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.not_approved;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDeviceBusinessBean;

import java.util.List;

public class NotApprovedAdapter extends BaseQuickAdapter<ApplyDeviceBusinessBean.DataBean.ListBean, BaseViewHolder> {
    public NotApprovedAdapter(int layoutResId, @Nullable List<ApplyDeviceBusinessBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceBusinessBean.DataBean.ListBean item) {
        // A type code of "1" shows as individual and any other value as enterprise. The share
        // ratio gets a percent sign, so 30 reads as 30%. The BD line joins the applicant's name
        // and phone with two spaces.
        helper.setText(R.id.item_bd, "BD:" + item.getApplyUsername() + "  " + item.getApplyContactPhone())
                .setText(R.id.item_storeName, "商户名称：" + item.getName())
                .setText(R.id.item_type, "主体类型：" + (item.getTypeCode().equals("1") ? "个人" : "企业"))
                .setText(R.id.item_fencheng, "分成比例：" + item.getShareRatio() + "%")
                .setText(R.id.item_store_number, "门店总量：" + item.getStoreCount())
                .setText(R.id.item_youfencheng, "有分成门店：" + item.getShareStoreCount())
                .setText(R.id.item_shanghu_tel, "商户联系方式：" + item.getContactPhone())
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate());
    }
}
