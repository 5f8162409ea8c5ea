/*
 * Quick adapter that shows each department's name followed by a '>' in item_title, one row per
 * DeptVoBean in its list.
 */
package com.kl.operations.ui.filter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.OrganizationBean;

import java.util.List;

public class TitlesAdp extends BaseQuickAdapter<OrganizationBean.DataBean.DeptVoBean, BaseViewHolder>
{

	public TitlesAdp(int layoutResId, @Nullable List<OrganizationBean.DataBean.DeptVoBean> data)
	{
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, OrganizationBean.DataBean.DeptVoBean item)
	{
		// For example, a department named Sales is shown as "Sales>".
		helper.setText(R.id.item_title,item.getDeptName()+">");
	}
}
