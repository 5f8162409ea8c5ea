/*
 * Adapter that shows one row per organization entry, labelled with its department name followed by
 * " >".
 */
package com.kl.operations.ui.my_store;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.OrganizationBean;

import java.util.List;

public class TitleAdp extends BaseQuickAdapter<OrganizationBean.DataBean, BaseViewHolder> {
    public TitleAdp(int layoutResId, @Nullable List<OrganizationBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationBean.DataBean item) {
        // getDeptVo must be non-null for every item, since the name is read through it.
        helper.setText(R.id.item_title,item.getDeptVo().getDeptName()+" >");
    }
}
