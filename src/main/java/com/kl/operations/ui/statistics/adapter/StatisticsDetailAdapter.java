/*
 * Renders one store per row with its name, address and contact, plus a nested vertical list of
 * that store's devices built with DetailDeviceAdatper.
 */
package com.kl.operations.ui.statistics.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.App;
import com.kl.operations.R;
import com.kl.operations.ui.statistics.bean.StatisticsDetailBean;

import java.util.List;

public class StatisticsDetailAdapter extends BaseQuickAdapter<StatisticsDetailBean.DataBean.ListBean, BaseViewHolder> {


    public StatisticsDetailAdapter(int layoutResId, @Nullable List<StatisticsDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsDetailBean.DataBean.ListBean item) {
        helper.setText(R.id.detail_store_name, item.getStoreName())
                .setText(R.id.detail_store_address, item.getStoreAddress())
                .setText(R.id.detail_store_phone, item.getStorePersonName() + " " + item.getStorePhone());
        // Every bind gives the nested RecyclerView a new layout manager and adapter, so a recycled
        // row shows the current store's devices and not those of the row it held before.
        RecyclerView recyclerView = helper.getView(R.id.device_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off, so the inner list moves with the outer list instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        DetailDeviceAdatper adapter = new DetailDeviceAdatper(R.layout.item_detail_device, item.getDeviceList());
        recyclerView.setAdapter(adapter);
    }

}
