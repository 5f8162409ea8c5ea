/*
 * Renders each store entry of the list: five text rows are filled from the item's fields with
 * fixed labels, and the state view gets a label and colour chosen by the item's state code.
 */
package com.kl.operations.ui.divide_tab.fragment.unjoin;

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
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_storeid, "门店ID：" + item.getStoreCode())
                .setText(R.id.item_bd, "BD：" + item.getName() + "  " + item.getPhone())
                .setText(R.id.item_type, "门店品类：" + item.getStoreTypeStr())
                .setText(R.id.item_address, "详细地址：" + item.getStoreRegionStr() + item.getStoreAddress());
        TextView view = helper.getView(R.id.item_state);
        // Codes "2" and "3" give the same label and blue colour; any other code leaves the state
        // view untouched, so a recycled row keeps the previous item's label and colour. A null
        // code throws NullPointerException, since a switch on a String calls its hashCode.
        switch (item.getStoreSate()) {
            case "1":
                view.setText("未签约");
                view.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                view.setText("待部署");
                view.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                view.setText("待部署");
                view.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                view.setText("已部署");
                view.setTextColor(Color.parseColor("#363636"));
                break;
            default:
                break;
        }

    }
}
