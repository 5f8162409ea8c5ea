/*
 * Fills one row per ListBean: a request-direction label and a target line chosen from the target
 * type, plus the applicant's name, phone and apply date.
 */
package com.kl.operations.ui.approval_center.apply.fragment.daifenpei;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDeviceApplyBean;

import java.util.List;

public class DaiFenPeiAdp extends BaseQuickAdapter<ApplyDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {
    public DaiFenPeiAdp(int layoutResId, @Nullable List<ApplyDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceApplyBean.DataBean.ListBean item) {
        String fromType="";
        String toType="";
        // Type 1 (BD) or type 2 (supervisor) gives a target line with name and phone. Type 3 gives
        // a warehouse line with the name only, so name W yields 对象仓库:W. Any other value leaves
        // both labels empty, and a null type throws NullPointerException in the string switch.
        switch (item.getTarget().getApplyTargetType()){
            case "1":
                fromType="向BD申领";
                toType="对象BD:"+item.getTarget().getName()+" "+item.getTarget().getConcatPhone();
                break;
            case "2":
                fromType="向主管申领";
                toType="对象主管:"+item.getTarget().getName()+" "+item.getTarget().getConcatPhone();
                break;
            case "3":
                fromType="向仓库申领";
                toType="对象仓库:"+item.getTarget().getName();
                break;

        }
        helper.setText(R.id.item_tv_from_type,fromType)
                .setText(R.id.item_tv_from_name,item.getApplyUserame()+" "+item.getApplyContactPhone())
                .setText(R.id.item_tv_name,toType)
                .setText(R.id.item_time,"申请时间："+item.getApplyDate())
                .setVisible(R.id.item_refuse,false)
                .addOnClickListener(R.id.item_refuse);
    }
}
