/*
 * Binds each slot entry of a device scan result to a list row, always writing a slot label and
 * then choosing the id text from the entry's status code.
 */
package com.kl.operations.ui.device_order.fragment.small;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeviceManageDeviceScanBean;

import java.util.List;

public class SmallAdp extends BaseQuickAdapter<DeviceManageDeviceScanBean.DataBean, BaseViewHolder> {


    public SmallAdp(int layoutResId, @Nullable List<DeviceManageDeviceScanBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceManageDeviceScanBean.DataBean item) {
        // The label wraps the slot number, so slot 3 is shown as 【3口】.
        helper.setText(R.id.item_kou, "【" + item.getSlot() + "口】");
        TextView view = helper.getView(R.id.item_id);
        // Code "1" shows the terminal id, while "2" and "3" show fixed texts. Any other code
        // leaves the text as it was, and a null code throws NullPointerException because this is a
        // switch on a String.
        switch (item.getStatusCode()) {
            case "1":  //商品
                view.setText(item.getTerminalId());
                break;
            case "2": //坏
                view.setText("坏");
                break;
            case "3": //空
                view.setText("空");
                break;
        }
    }
}
