/*
 * Fills the nested device rows with each device's id, scan and order counts, its type text from
 * DeviceConvert.typeText and a terminal count.
 */
package com.kl.operations.ui.my_store;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.MyStoreChildrenListBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class MyStoreMoreAdp extends BaseQuickAdapter<MyStoreChildrenListBean.DataBean, BaseViewHolder> {
    private String strType;
    TextView textView;
    public MyStoreMoreAdp(int layoutResId, @Nullable List<MyStoreChildrenListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStoreChildrenListBean.DataBean item) {
        helper.setText(R.id.item_device_id,item.getDeviceId())
                .setText(R.id.item_sao_num,item.getScanCount()+"")
                .setText(R.id.item_order_num,item.getCreateOrderCount()+"")
                .setText(R.id.item_sucess_order_num,item.getSuccessOrderCount()+"")
                .setText(R.id.item_item_type,DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_small_device_num,"小宝数："+item.getTerminalCount());

                // textView is a field but is reassigned on each bind, so it refers only to the
                // last bound row's view.
                textView = helper.getView(R.id.item_small_device_num);
        // The terminal count is hidden when the converted type text equals the literal compared
        // here, so this depends on typeText returning exactly that text.
        if("充电线".equals(DeviceConvert.typeText(item.getDeviceType()))){
            textView.setVisibility(View.GONE);
        }

    }
}
