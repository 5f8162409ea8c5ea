/*
 * Renders one device application row, picking a label and a target description from the target's
 * apply type and showing the applicant and the application date.
 */
package com.kl.operations.ui.approval_center.apply.fragment.weishenpi;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDeviceApplyBean;

import java.util.List;

public class WeiShenPiAdp extends BaseQuickAdapter<ApplyDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {
    public WeiShenPiAdp(int layoutResId, @Nullable List<ApplyDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceApplyBean.DataBean.ListBean item) {
        String fromType = "";
        String fromName = "";
        String name = "";
        // Types 1 and 2 show the target's name and phone, type 3 only the name; any other value
        // leaves the label and name as the empty defaults above.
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
        // The applicant text is the name and phone joined by a space and is built the same way for
        // every type.
        fromName = item.getApplyUserame() + " " + item.getApplyContactPhone();
        helper
                .setText(R.id.item_tv_from_type, fromType)
                .setText(R.id.item_tv_from_name, fromName)
                .setText(R.id.item_tv_name, name)
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate());
    }
}
