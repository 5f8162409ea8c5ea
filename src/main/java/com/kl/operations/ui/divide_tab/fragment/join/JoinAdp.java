/*
 * Binds each store record to one row of a quick-adapter list: five text fields are filled from the
 * record's getters, then a state label gets its text and color from the store state code.
 * JoinFragment builds it over its own list, so rows added to that list appear after a notify call.
 */
package com.kl.operations.ui.divide_tab.fragment.join;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.BusinessStoreBean;

import java.util.List;

public class JoinAdp extends BaseQuickAdapter<BusinessStoreBean.DataBean.ListBean,BaseViewHolder>{
    public JoinAdp(int layoutResId, @Nullable List<BusinessStoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessStoreBean.DataBean.ListBean item) {
        // The address line joins the region string and the street address with no separator
        // between them.
        helper.setText(R.id.item_name,item.getStoreName())
                .setText(R.id.item_storeid,"门店ID："+item.getStoreCode())
                .setText(R.id.item_bd,"BD："+item.getName()+"  "+item.getPhone())
                .setText(R.id.item_type,"门店品类："+item.getStoreTypeStr())
                .setText(R.id.item_address,"详细地址："+item.getStoreRegionStr()+item.getStoreAddress());
        TextView st= helper.getView(R.id.item_state);
        // Codes "2" and "3" get the same label and blue color; a code outside 1 to 4 matches no
        // case and leaves the label's text and color as they were.
        switch (item.getStoreSate()){
            case "1":
                st.setText("未签约");
                st.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                st.setText("待部署");
                st.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                st.setText("待部署");
                st.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                st.setText("已部署");
                st.setTextColor(Color.parseColor("#363636"));
                break;
        }
    }
}
