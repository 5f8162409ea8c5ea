/*
 * Binds each business list entry to one row of the list layout. convert fills the name, code,
 * subject type, share ratio, store count, shared-store count and contact phone into fixed text
 * views. It then chooses the status view's text and colour from the entry's status code.
 */
package com.kl.operations.ui.divided_into.divided_into;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.BusinessListBean;

import java.util.List;

public class DivdedIntoAdapter extends BaseQuickAdapter<BusinessListBean.DataBean.ListBean,BaseViewHolder>{

    public DivdedIntoAdapter(int layoutResId, @Nullable List<BusinessListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessListBean.DataBean.ListBean item) {
        helper.setText(R.id.item_name,item.getName())
                .setText(R.id.item_id,item.getCode()+"")
                .setText(R.id.item_type,"主体类型："+(item.getTypeCode().equals("1")?"个人":"企业"))
                .setText(R.id.item_fencheng,"分成比例："+item.getShareRatio()+"%")
                .setText(R.id.item_store_number,"门店总量："+item.getStoreCount())
                .setText(R.id.item_youfencheng,"有分成门店："+item.getShareStoreCount())
                .setText(R.id.item_tel,"商户联系方式："+item.getContactPhone());
        TextView state=helper.getView(R.id.item_state);
        // The status codes "1" and "2" each get their own label and colour.
        switch (item.getStatusCode()){
            case "1":
                state.setText("已开通");
                state.setTextColor(Color.parseColor("#FD6861"));
                break;
            case "2":
                state.setText("未开通");
                state.setTextColor(Color.parseColor("#FFC663"));
                break;
            // Any status code other than "1" or "2" falls through to the third label and colour.
            default:
                state.setText("变更中");
                state.setTextColor(Color.parseColor("#649AFC"));
                break;
        }
    }
}
