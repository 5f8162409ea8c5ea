/*
 * Quick adapter for organization tree nodes. Each node is labelled with its department name or,
 * when it has no child department list, with its first staff member's name. Clicks on the look
 * button go to the adapter's item child click listener.
 */
package com.kl.operations.ui.filter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.OrganizationBean;

import java.util.List;

public class TreeAdapter extends BaseQuickAdapter<OrganizationBean.DataBean, BaseViewHolder>
{
	public TreeAdapter(int layoutResId, @Nullable List<OrganizationBean.DataBean> data)
	{
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, OrganizationBean.DataBean item)
	{
			// Only a null child department list picks the staff branch; an empty list still goes
			// to the department-name branch.
			if(item.getChildDeptTreeList()==null){
				// A node with no child departments and no staff members is shown with an empty name.
				helper.setText(R.id.tv_department, item.getChildStaffList()==null||item.getChildStaffList().isEmpty() ? "" : item.getChildStaffList().get(0).getStaffName()).addOnClickListener(R.id.tv_look);
			}else{
				// addOnClickListener registers tv_look so its clicks reach the adapter's item
				// child click listener.
				helper.setText(R.id.tv_department, item.getDeptVo().getDeptName()).addOnClickListener(R.id.tv_look);
			}
	}
}
