/*
 * Shows one statistic per row, with the item's title in statistics_title and its count in
 * statistics_num; there is no other binding or listener.
 */
package com.kl.operations.ui.statistics.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.ui.statistics.bean.StatisticsBean;

import java.util.List;

public class StatisticsAdapter extends BaseQuickAdapter<StatisticsBean.DataBean, BaseViewHolder> {


    /**
     * layoutResId is the row layout and must contain both text views.
     */
    public StatisticsAdapter(int layoutResId, @Nullable List<StatisticsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsBean.DataBean item) {
        helper.setText(R.id.statistics_title, item.getTitle())
                .setText(R.id.statistics_num, item.getCount());
    }
}
