/*
 * Renders one store per row of the offline list: name, BD contact, address, hourly price in yuan
 * and store contact. Below these it shows a nested vertical list of that store's offline devices
 * through OfflineAdpItem. convert builds a new inner adapter and layout manager each time a row is
 * bound, so a recycled row shows the devices of its current item.
 */
package com.kl.operations.ui.offline;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.App;
import com.kl.operations.R;
import com.kl.operations.bean.OfflineDeviceBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class OfflineAdp extends BaseQuickAdapter<OfflineDeviceBean.DataBean.ListBean, BaseViewHolder> {
    public OfflineAdp(int layoutResId, @Nullable List<OfflineDeviceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineDeviceBean.DataBean.ListBean item) {
        helper.setText(R.id.item_storename,item.getStorename())
                .setText(R.id.item_bd,"BD："+item.getName()+" "+item.getPhone())
                .setText(R.id.item_address,"地址："+item.getStoreaddress())
                .setText(R.id.item_price, BaseUtils.toYuan(item.getStoreprice())+"元/h")
                .setText(R.id.tel, "联系人："+item.getStorePersonName()+"  "+item.getStorephone());
        // The nested list's layout manager is created on App.context rather than on the row's own
        // context.
        RecyclerView recyclerView = helper.getView(R.id.item_recycler);
        List<OfflineDeviceBean.DataBean.ListBean.DeviceListBean> point_list = item.getDeviceList();
        // The item's device list goes straight into the inner adapter, so the nested rows mirror
        // whatever the bean holds.
        OfflineAdpItem adp = new OfflineAdpItem(R.layout.direct_item_item, point_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adp);
        adp.openLoadAnimation();
    }
}
