/*
 * Binds one store row of the divide-store list. Five text fields are copied straight from the
 * item, and the state view gets a label and color picked from the item's store state code.
 */
package com.kl.operations.ui.approve_divide_tab.fragment.join;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDivideStoreBean;

import java.util.List;

/**
 * Renders from the list it is given, so JoinFragment can append to that same list and then notify.
 */
public class JoinAdp extends BaseQuickAdapter<ApplyDivideStoreBean.DataBean.ListBean,BaseViewHolder> {
    public JoinAdp(int layoutResId, @Nullable List<ApplyDivideStoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDivideStoreBean.DataBean.ListBean item) {
        // The contact line joins getName and getPhone with two spaces; for example, "A" and "123"
        // become "A  123".
        helper.setText(R.id.item_name,item.getStoreName())
                .setText(R.id.item_storeid,item.getStoreCode())
                .setText(R.id.item_bd,item.getName()+"  "+item.getPhone())
                .setText(R.id.item_type,item.getStoreTypeStr())
                .setText(R.id.item_address,item.getStoreAddress());
        TextView textView = helper.getView(R.id.item_state);
        // A String switch calls equals on the value, so a null state throws NullPointerException.
        // Codes "2" and "3" share one label and color, and any other code leaves the view's text
        // and color as they were.
        switch (item.getStoreSate())
        {
            case "1":
                textView.setText("未签约");
                textView.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                textView.setText("待部署");
                textView.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                textView.setText("待部署");
                textView.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                textView.setText("已部署");
                textView.setTextColor(Color.parseColor("#363636"));
                break;
        }
    }
}
