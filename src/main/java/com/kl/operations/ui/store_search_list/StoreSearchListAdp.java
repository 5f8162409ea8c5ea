/*
 * Binds each store returned by a search to one list row. BaseQuickAdapter calls convert once per
 * shown row with that row's ListBean, and convert fills the name, state, address and BD fields.
 */
package com.kl.operations.ui.store_search_list;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.StoreSeachListBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

/** The stores found, a row each with the name, the state, the address and its BD. */
public class StoreSearchListAdp extends BaseQuickAdapter<StoreSeachListBean.DataBean.ListBean, BaseViewHolder> {

    public StoreSearchListAdp(int layoutResId, @Nullable List<StoreSeachListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreSeachListBean.DataBean.ListBean item) {
        // The state code goes through DeviceConvert.storeState, so an unknown code leaves the
        // state blank. A store with no BD name shows "BD：无" instead of "BD：null".
        helper.setText(R.id.item_store_name, item.getStoreName())
                .setText(R.id.item_state, DeviceConvert.storeState(item.getStoreSate()))
                .setText(R.id.item_address, item.getStoreAddress())
                .setText(R.id.item_bd, "BD：" + (item.getName() == null ? "无" : item.getName()));
    }
}
