/*
 * Fills one rejected-application row from a list item: the applicant's name and phone, then
 * labelled fields for merchant name, subject type, share ratio, store counts, merchant phone,
 * apply date and reason.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.rejected;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AuditDeviceBusinessBean;

import java.util.List;

public class RejectedAdapter extends BaseQuickAdapter<AuditDeviceBusinessBean.DataBean.ListBean,BaseViewHolder> {


    public RejectedAdapter(int layoutResId,@Nullable List<AuditDeviceBusinessBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditDeviceBusinessBean.DataBean.ListBean item) {

        // Each setText returns the holder, so the calls chain; a typeCode equal to "1" gives the
        // individual label and any other value the enterprise label.
        helper.setText(R.id.item_bd,item.getApplyUsername()+"  "+item.getApplyContactPhone())
                .setText(R.id.item_storeName,"商户名称："+item.getName())
                .setText(R.id.item_type,"主体类型："+(item.getTypeCode().equals("1")?"个人":"企业"))
                .setText(R.id.item_fencheng,"分成比例："+item.getShareRatio()+"%")
                .setText(R.id.item_store_number,"门店总量："+item.getStoreCount())
                .setText(R.id.item_youfencheng,"有分成门店："+item.getShareStoreCount())
                .setText(R.id.item_shanghu_tel,"商户联系方式："+item.getContactPhone())
                .setText(R.id.item_time,"申请时间："+item.getApplyDate())
                .setText(R.id.item_reason,"拒绝原因："+item.getReason());

    }
}
