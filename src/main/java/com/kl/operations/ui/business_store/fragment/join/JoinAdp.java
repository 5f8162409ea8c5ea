/*
 * Binds one store record from the store list response to an item row: name, code, BD contact,
 * category and address go into fixed text views behind Chinese labels, and the state code picks
 * the text and color of the state view. Rows come from the list the adapter was built with, so
 * changes to that list appear after a notify call.
 */
package com.kl.operations.ui.business_store.fragment.join;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.BusinessStoreBean;

import java.util.List;

public class JoinAdp extends BaseQuickAdapter<BusinessStoreBean.DataBean.ListBean,BaseViewHolder> {

    public JoinAdp(int layoutResId, @Nullable List<BusinessStoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessStoreBean.DataBean.ListBean item) {
        // The address line joins the region text and the street address with no separator.
        helper.setText(R.id.item_name,item.getStoreName())
                .setText(R.id.item_storeid,"门店ID："+item.getStoreCode())
                .setText(R.id.item_bd,"BD："+item.getName() + " " +item.getPhone())
                .setText(R.id.item_type,"门店品类："+item.getStoreTypeStr())
                .setText(R.id.item_address,"详细地址："+item.getStoreRegionStr()+item.getStoreAddress());
        TextView tv = helper.getView(R.id.item_state);
        // The state is compared as a string; "2" and "3" show the same label in the same blue, and
        // a value outside 1 to 4 leaves the state view untouched.
        switch (item.getStoreSate()){
            case "1":
                tv.setText("未签约");
                tv.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                tv.setText("待部署");
                tv.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                tv.setText("待部署");
                tv.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                tv.setText("已部署");
                tv.setTextColor(Color.parseColor("#363636"));
                break;
        }
    }

}
