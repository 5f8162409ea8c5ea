/*
 * Renders each ApplySureBean as one row: the item_type view gets the bean's type, and the item_num
 * view gets its count followed by the unit "台".
 */
package com.kl.operations.ui.back_warehouse.sure;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplySureBean;

import java.util.List;

public class BackSureAdp extends BaseQuickAdapter<ApplySureBean, BaseViewHolder> {

    public BackSureAdp(int layoutResId, @Nullable List<ApplySureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplySureBean item) {
        // For example, a num of 3 is shown as "3台".
        helper.setText(R.id.item_type, item.getType()).setText(R.id.item_num, item.getNum() + "台");

    }
}
