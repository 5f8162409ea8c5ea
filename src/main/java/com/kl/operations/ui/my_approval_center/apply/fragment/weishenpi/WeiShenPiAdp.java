/*
 * Fills one list row per ListBean. It turns the target's apply-target-type code into an
 * apply-method label and a target line, then sets the applicant, target and date texts and
 * registers a click on item_approve.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.weishenpi;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AuditDeviceApplyBean;

import java.util.List;

public class WeiShenPiAdp extends BaseQuickAdapter<AuditDeviceApplyBean.DataBean.ListBean,BaseViewHolder> {
    public WeiShenPiAdp(int layoutResId, @Nullable List<AuditDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditDeviceApplyBean.DataBean.ListBean item) {
        // Both texts stay empty when the code is not "1", "2" or "3", so such rows show blank
        // labels instead of failing.
        String fromType = "";
        String applyTargetType = "";//申领对象：1：向BD申领；2：向主管申领；3：向仓库申领
        switch (item.getTarget().getApplyTargetType()){
            case "1":
                fromType = "向BD申领";
                // For code "1" with name A and phone 123, the line reads 对象BD:A 123. Code "3"
                // leaves out the phone.
                applyTargetType = "对象BD:"+item.getTarget().getName() +" "+item.getTarget().getConcatPhone();
                break;
            case "2":
                fromType = "向主管申领";
                applyTargetType = "对象主管:"+item.getTarget().getName()+" "+item.getTarget().getConcatPhone();
                break;
            case "3":
                fromType = "向仓库申领";
                applyTargetType = "对象仓库:"+item.getTarget().getName();
                break;
        }

        // addOnClickListener routes taps on item_approve to the adapter's child-click listener, so
        // the owning screen handles the approve action.
        helper
                .setText(R.id.item_tv_from_type,fromType)//申领方式
                .setText(R.id.item_tv_from_name,item.getApplyUserame()+" "+item.getApplyContactPhone())//申领人姓名，电话
                .setText(R.id.item_tv_name,applyTargetType)//申领对象：姓名，电话
                .setText(R.id.item_time,"申请时间："+item.getApplyDate())
                .addOnClickListener(R.id.item_approve);
    }
}
