/*
 * Renders each item of the fragment's list into one row of the layout passed to the constructor,
 * with the list handed to the BaseQuickAdapter base class.
 */
package com.kl.operations.ui.approval_center.back.fragment.yituihui;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDeviceBackBean;

import java.util.List;

public class YiTuiHuiAdp extends BaseQuickAdapter<ApplyDeviceBackBean.DataBean.ListBean,BaseViewHolder> {

    public YiTuiHuiAdp(int layoutResId, @Nullable List<ApplyDeviceBackBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceBackBean.DataBean.ListBean item) {
        // Fills four text views: a fixed label, the applicant name and phone joined by a space,
        // then the target's name and the apply date, each after a fixed prefix.
        helper.setText(R.id.item_tv_from_type,"退回仓库")
                .setText(R.id.item_tv_from_name,item.getApplyUserame()+" "+item.getApplyContactPhone())
                .setText(R.id.item_tv_name,"对象仓库："+item.getTarget().getName())
                .setText(R.id.item_time,"申请时间："+item.getApplyDate());
    }
}
