/*
 * Binds each ApplySureBean to one row of the item layout, showing its type text and its count
 * followed by a unit suffix, while BaseQuickAdapter handles the list itself.
 */
package com.kl.operations.ui.apply_to_body.seconde;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplySureBean;

import java.util.List;

public class ApplySureAdp extends BaseQuickAdapter<ApplySureBean, BaseViewHolder> {
    public ApplySureAdp(int layoutResId, @Nullable List<ApplySureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplySureBean item) {
        // The count is joined to the suffix by string concatenation, e.g. 5 is shown as "5"
        // followed by the suffix.
        helper.setText(R.id.item_type, item.getType())
                .setText(R.id.item_num, item.getNum() + "台");
    }
}
