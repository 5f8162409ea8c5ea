/*
 * Binds each store row of a BusinessStoreBean list into a list item. Five text views get the name,
 * store code, BD name and phone, category, and region plus address. A state view gets a label and
 * colour picked from the store state string. BaseQuickAdapter calls convert once for each row it
 * binds, with the item at that position.
 */
package com.kl.operations.ui.business_store.fragment.unjoin;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.BusinessStoreBean;

import java.util.List;

public class UnJoinAdp extends BaseQuickAdapter<BusinessStoreBean.DataBean.ListBean, BaseViewHolder> {


    public UnJoinAdp(int layoutResId, @Nullable List<BusinessStoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessStoreBean.DataBean.ListBean item) {
        helper.
                setText(R.id.item_name, item.getStoreName()).
                setText(R.id.item_storeid, "门店ID：" + item.getStoreCode()).
                setText(R.id.item_bd, "BD：" + item.getName()+" "+item.getPhone()).
                setText(R.id.item_type, "门店品类：" + item.getStoreTypeStr()).
                setText(R.id.item_address, "详细地址：" + item.getStoreRegionStr() + item.getStoreAddress());
        TextView itemState = helper.getView(R.id.item_state);
        // States "2" and "3" share the "待部署" label and colour. A value outside "1" to "4" sets
        // neither text nor colour here.
        switch (item.getStoreSate()) {
            case "1":
                itemState.setText("未签约");
                itemState.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                itemState.setText("待部署");
                itemState.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                itemState.setText("待部署");
                itemState.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                itemState.setText("已部署");
                itemState.setTextColor(Color.parseColor("#363636"));
                break;
        }
    }
}
