/*
 * Binds each store entry to one row of a BaseQuickAdapter list. convert copies the store's name,
 * code, contact name with phone, type and address into fixed view ids, then maps the string state
 * to a label and a text color.
 */
package com.kl.operations.ui.approve_divide_tab.fragment.unjoin;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDivideStoreBean;

import java.util.List;

public class UnJoinAdp extends BaseQuickAdapter<ApplyDivideStoreBean.DataBean.ListBean, BaseViewHolder> {
    public UnJoinAdp(int layoutResId, @Nullable List<ApplyDivideStoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ApplyDivideStoreBean.DataBean.ListBean item) {
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_storeid, item.getStoreCode())
                .setText(R.id.item_bd, item.getName()+"  "+item.getPhone())
                .setText(R.id.item_type, item.getStoreTypeStr())
                .setText(R.id.item_address, item.getStoreAddress());
        TextView textView = helper.getView(R.id.item_state);
        // Matching is on the exact string. A null state throws NullPointerException, and a value
        // other than "1" to "4" leaves the label's text and color untouched.
        switch (item.getStoreSate()) {
            case "1":
                textView.setText("未签约");
                textView.setTextColor(Color.parseColor("#FFC663"));
                break;
            // "2" and "3" produce the same label and the same color.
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
