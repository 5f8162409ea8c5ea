/*
 * Adapter for the warehouse list that shows each row's storage name in the item title of the given
 * layout.
 */
package com.kl.operations.ui.choose_warehouse;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.WaerHouseBean;

import java.util.List;

public class HouseAdp extends BaseQuickAdapter<WaerHouseBean.DataBean, BaseViewHolder> {

    /**
     * The activity passes R.layout.item_choose_city and the response rows.
     */
    public HouseAdp(int layoutResId, @Nullable List<WaerHouseBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaerHouseBean.DataBean item) {
        helper.setText(R.id.item_title,item.getStorageName());
    }
}
