/*
 * Renders one list row per item: it picks a label and a target line from the item's target type
 * and fills the applicant, date and reason fields.
 */
package com.kl.operations.ui.approval_center.apply.fragment.yijujue;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDeviceApplyBean;

import java.util.List;

public class YiJuJueAdp extends BaseQuickAdapter<ApplyDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {
    public YiJuJueAdp(int layoutResId, @Nullable List<ApplyDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceApplyBean.DataBean.ListBean item) {
        String fromType = "";
        String name = "";
        // Types 1 and 2 show name and phone, and type 3 shows only the name; any other value
        // leaves both texts empty. A null type throws, as a switch on a String does.
        switch (item.getTarget().getApplyTargetType()) {
            case "1":
                fromType = "向BD申领";
                name = "对象BD:" + item.getTarget().getName() + " " + item.getTarget().getConcatPhone();
                break;
            case "2":
                fromType = "向主管申领";
                name = "对象主管:" + item.getTarget().getName() + " " + item.getTarget().getConcatPhone();
                break;
            case "3":
                fromType = "向仓库申领";
                name = "对象仓库:" + item.getTarget().getName();
                break;
        }
        // Applicant name and phone are joined with a space whatever the target type.
        String fromName = item.getApplyUserame() + " " + item.getApplyContactPhone();
        helper.setText(R.id.item_tv_from_type, fromType)
                .setText(R.id.item_tv_from_name, fromName)
                .setText(R.id.item_tv_name, name)
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate())
                .setText(R.id.item_reason, "拒绝理由：" + item.getReason())
                ;
    }
}
