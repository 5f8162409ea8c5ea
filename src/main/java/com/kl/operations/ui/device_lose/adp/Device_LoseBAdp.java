/*
 * Fills rows with device id strings and shows one of them as selected by position. At bind time
 * the selected row is checked and its id and position go to RecyclerViewOnItemClickListenerB. Rows
 * that are not selected are unchecked and clear selectId.
 */
package com.kl.operations.ui.device_lose.adp;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;

import java.util.List;

public class Device_LoseBAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectItem = -1;
    /**
     * Written in convert: set to the item for the selected row and emptied for each other row.
     */
    private String selectId = "";

    public Device_LoseBAdp(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_device_id, item);//设备id

        CheckBox checkBox = helper.getView(R.id.item_cb);
        checkBox.setEnabled(false);

        // Example: after setSelectItem(1), binding position 1 checks the box and reports (item,
        // 1), while positions 0 and 2 stay unchecked.
        if (helper.getAdapterPosition() == selectItem) {
            checkBox.setChecked(true);
            selectId = item;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListenerB(selectId, selectItem);
            }
        } else {
            checkBox.setChecked(false);
            selectId = "";
        }
    }

    /**
     * Does not refresh the list by itself.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * RecyclerView的Item的回调时间
     */
    public interface RecyclerViewOnItemClickListenerB {
        void onItemClickListenerB(String str, int popsition);
    }

    /**
     * RecyclerView的Item的回调事件处理
     */
    public RecyclerViewOnItemClickListenerB onItemClickListener;

    /**
     * 暴露接口给Activity或者Fragment用的是set方法
     */
    public void setItemClickListenerB(RecyclerViewOnItemClickListenerB onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
