/*
 * Renders each apply entry into an item_device_apply_yijujue row; FragmentYiJuJue passes its own
 * list as the adapter's data.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.yijujue;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AuditDeviceApplyBean;

import java.util.List;

public class YiJuJueAdp extends BaseQuickAdapter<AuditDeviceApplyBean.DataBean.ListBean,BaseViewHolder>{
    public YiJuJueAdp(int layoutResId, @Nullable List<AuditDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditDeviceApplyBean.DataBean.ListBean item) {

        String s=""; //item_tv_from_type   申领类型

        String s1="";  //item_tv_name   申领对象

        // The target type picks the label and target line: "1" and "2" add name and phone, "3"
        // adds the name only, and any other value leaves both texts empty.
        switch (item.getTarget().getApplyTargetType()){

            case "1":
                s="向BD申领";

                s1="对象BD:"+item.getTarget().getName()+" "+item.getTarget().getConcatPhone();

                break;

            case "2":
                s="向主管申领";

                s1="对象主管:"+item.getTarget().getName()+" "+item.getTarget().getConcatPhone();

                break;

            case "3":
                s="向仓库申领";

                s1="对象仓库:"+item.getTarget().getName();

                break;

        }

        // Reason and apply date get fixed prefixes; item_approve is registered as a child click
        // target, separate from the whole-row click set in the fragment.
        helper.setText(R.id.item_tv_from_type,s)
                .setText(R.id.item_tv_from_name,item.getApplyUserame()+" "+item.getApplyContactPhone())
                .setText(R.id.item_tv_name,s1)
                .setText(R.id.item_reason,"拒绝理由："+item.getReason())
                .setText(R.id.item_time,"申请时间："+item.getApplyDate())
                .addOnClickListener(R.id.item_approve);
    }

}
