/*
 * Adapter that fills one row per MyBean with its name and reports taps on the row's tv_look view
 * to the adapter's child-click listener.
 */
package com.kl.operations.ui.my_store;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.MyBean;

import java.util.List;

public class Adp extends BaseQuickAdapter<MyBean, BaseViewHolder> {
    public Adp(int layoutResId, @Nullable List<MyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBean item) {
        helper.setText(R.id.tv_department,item.getName())
                .addOnClickListener(R.id.tv_look);
    }
}
