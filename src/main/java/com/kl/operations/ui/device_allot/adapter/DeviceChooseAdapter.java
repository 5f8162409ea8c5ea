/*
 * Lists devices with one checkbox per row and tracks checked rows as position numbers kept as
 * strings in list_selectPosition. convert sets each box from that set by layout position; checkAll
 * and setItemChecked change the set and refresh rows; getSelectedItem walks data in order and
 * returns new beans for the checked rows.
 */
package com.kl.operations.ui.device_allot.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.ui.device_allot.bean.MyDeviceCount;

import java.util.ArrayList;
import java.util.List;

public class DeviceChooseAdapter extends BaseQuickAdapter<MyDeviceCount.DataBean.ListBean, BaseViewHolder> {
    List<MyDeviceCount.DataBean.ListBean> data;
    /**
     * Positions are stored as decimal strings, so row 3 is "3"; contains and remove match by
     * string equality.
     */
    public List<String> list_selectPosition = new ArrayList<String>();

    /**
     * Points at the checkbox of whichever row convert bound last, since each call reassigns it.
     */
    public CheckBox checkBox;

    public DeviceChooseAdapter(int layoutResId, @Nullable List<MyDeviceCount.DataBean.ListBean> data) {
        super(layoutResId, data);

        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDeviceCount.DataBean.ListBean item) {
        // Shows the id followed by a one-based row number, so position 0 shows 当前：1.
        helper.setText(R.id.item_device_id, item.getEquipmentId() + "      当前：" + (helper.getLayoutPosition() + 1));
        checkBox = helper.getView(R.id.item_cb);
        checkBox.setChecked(isItemChecked(helper.getLayoutPosition()));

    }

    /*
    设置全选
     */
    public void checkAll(boolean bcheck) {
        if (bcheck) {//全选
            list_selectPosition.clear();
            for (int i = 0; i < data.size(); i++) {
                // The list is cleared first and then filled with "0" up to size minus one, so
                // calling checkAll(true) twice leaves no duplicates.
                list_selectPosition.add("" + i);
            }
        } else {//取消全选
            list_selectPosition.clear();
        }
        notifyDataSetChanged();
    }

    /*
     * 判断item是否被选中
     * return true 选中 false 未选中
     */
    public boolean isItemChecked(int position) {
        return list_selectPosition.contains("" + position);
    }

    /*
     * 设置item是否被选中
     */
    public void setItemChecked(int position, boolean bcheck) {
        if (bcheck) {
            // Adding does not check for an existing entry, so a position added twice stays checked
            // after one remove.
            list_selectPosition.add("" + position);
        } else {
            list_selectPosition.remove("" + position);
        }

        notifyItemChanged(position);
    }

    /*
     * 获取到选中的item
     */
    public ArrayList<MyDeviceCount.DataBean.ListBean> getSelectedItem() {
        ArrayList<MyDeviceCount.DataBean.ListBean> selectBean = new ArrayList<MyDeviceCount.DataBean.ListBean>();
        for (int i = 0; i < data.size(); i++) {
            if (isItemChecked(i)) {
                // Each copy carries only the equipment id and residence time; equipment type is
                // set to an empty string.
                MyDeviceCount.DataBean.ListBean bean = new MyDeviceCount.DataBean.ListBean();
                bean.setEquipmentId(data.get(i).getEquipmentId());
                bean.setEquipmentType("");
                bean.setResidenceTime(data.get(i).getResidenceTime());
                selectBean.add(bean);
            }
        }
        return selectBean;
    }
}
