/*
 * Binds each pending-allocation apply row to its item view. It picks a type label and a target
 * line from the target's apply type, fills the applicant, type, target and apply-time text views,
 * and registers the allot button as a child click for the fragment to handle.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AuditDeviceApplyBean;

import java.util.List;

// 代分配
public class DaiFenPeiAdp extends BaseQuickAdapter<AuditDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {
    public DaiFenPeiAdp(int layoutResId, @Nullable List<AuditDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditDeviceApplyBean.DataBean.ListBean item) {

        // Both strings start empty, so a type other than "1", "2" or "3" sets the type and target
        // views to blank text instead of leaving whatever a recycled view last showed.
        String name = "";
        String toname = "";
        switch (item.getTarget().getApplyTargetType()) {
            case "1":
                toname = "向BD申领";
                name = "对象BD:" + item.getTarget().getName() + " " + item.getTarget().getConcatPhone();
                break;
            case "2":
                toname = "向主管申领";
                name = "对象主管:" + item.getTarget().getName() + " " + item.getTarget().getConcatPhone();
                break;
            case "3":
                toname = "向仓库申领";
                // Warehouse targets show only the name, with no contact phone appended.
                name = "对象仓库:" + item.getTarget().getName();
                break;
        }


        helper.setText(R.id.item_tv_from_name, item.getApplyUserame() + " " + item.getApplyContactPhone())
                .setText(R.id.item_tv_from_type, toname)
                .setText(R.id.item_tv_name, name)
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate())
                .addOnClickListener(R.id.item_allot);
    }
}
