/*
 * Fills each list row from one ListBean, picking the label and the target text by the apply
 * target's type.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.yifenpei;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AuditDeviceApplyBean;

import java.util.List;

public class YiFenPeiAdp extends BaseQuickAdapter<AuditDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {

    public YiFenPeiAdp(int layoutResId, @Nullable List<AuditDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditDeviceApplyBean.DataBean.ListBean item) {
        String str_from_type="";
        String name = "";
        // Types "1" and "2" show the target's name and phone after a type-specific label, while
        // "3" shows only the name. For example, type "3" with name "A" gives "对象仓库:A". Any other
        // type leaves both strings empty, so those two text views are blanked.
        switch (item.getTarget().getApplyTargetType()) {

            case "1":
                str_from_type = "向BD申领";
                name = "对象BD:" + item.getTarget().getName()+" "+item.getTarget().getConcatPhone();

                break;
            case "2":
                str_from_type = "向主管申领";
                name = "对象主管:" + item.getTarget().getName()+" "+item.getTarget().getConcatPhone();

                break;
            case "3":
                str_from_type = "向仓库申领";
                name = "对象仓库:" + item.getTarget().getName();

                break;
        }

        // The applicant's name and phone are joined with one space.
        helper.setText(R.id.item_tv_from_type,str_from_type)
                .setText(R.id.item_tv_from_name,item.getApplyUserame()+" "+item.getApplyContactPhone())
                .setText(R.id.item_tv_name,name)
                .setText(R.id.item_time,"申请时间："+item.getApplyDate());
    }
}
