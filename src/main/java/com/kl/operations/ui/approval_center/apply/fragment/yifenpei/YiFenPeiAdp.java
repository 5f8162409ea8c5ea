/*
 * Fills one row per application record. The target's type picks a label and a target line, then
 * the applicant's name and phone and the apply date are written into four text views.
 */
package com.kl.operations.ui.approval_center.apply.fragment.yifenpei;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDeviceApplyBean;

import java.util.List;

public class YiFenPeiAdp extends BaseQuickAdapter<ApplyDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {
    public YiFenPeiAdp(int layoutResId, @Nullable List<ApplyDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceApplyBean.DataBean.ListBean item) {
        String name="";
        String from_type="";
        // Types "1" and "2" show the target's name and phone, and "3" shows only the name; any
        // other value leaves both the type label and the target line empty.
        switch (item.getTarget().getApplyTargetType()) {
            case "1":  //1-BD
                from_type="向BD申领";
                name="对象BD:"+item.getTarget().getName()+" "+item.getTarget().getConcatPhone();
                break;
            case "2":   //2-主管
                from_type="向主管申领";
                name="对象主管:"+item.getTarget().getName()+" "+item.getTarget().getConcatPhone();
                break;
            case "3": //3-仓库
                from_type="向仓库申领";
                name="对象仓库:"+item.getTarget().getName();
                break;
            default:
                break;
        }
        // Uses getApplyUserame as named; Java string concatenation writes a null name or phone as
        // the text "null".
        String from_name=item.getApplyUserame()+" "+item.getApplyContactPhone();
        helper.setText(R.id.item_tv_from_type,from_type)
                .setText(R.id.item_tv_from_name,from_name)
                .setText(R.id.item_tv_name,name)
                .setText(R.id.item_time,"申请时间："+item.getApplyDate());
    }
}
