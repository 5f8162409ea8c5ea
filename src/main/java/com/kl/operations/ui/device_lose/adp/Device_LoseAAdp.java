/*
 * Renders device id rows whose checkbox mirrors a single selected position held by the adapter.
 * setSelectItem records the position. Binding then checks the matching row, copies its id into
 * selectId, and calls RecyclerViewOnItemClickListenerA if one is registered.
 */
package com.kl.operations.ui.device_lose.adp;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;

import java.util.List;

public class Device_LoseAAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectItem = -1;
    private String selectId = "";

    public Device_LoseAAdp(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_device_id, item);//设备id

        CheckBox checkBox = helper.getView(R.id.item_cb);
        // The checkbox only displays state; tapping it does nothing.
        checkBox.setEnabled(false);

        if (helper.getAdapterPosition() == selectItem) {
            checkBox.setChecked(true);
            selectId = item;
            // The null check lets the adapter work with no listener set; the row is still checked.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListenerA(selectId, selectItem);
            }
        } else {
            checkBox.setChecked(false);
            // Reset here, so selectId is empty after a non-selected row binds: binding positions 2
            // then 3 with selectItem 2 leaves it empty.
            selectId = "";
        }
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * RecyclerView的Item的回调时间
     */
    public interface RecyclerViewOnItemClickListenerA {
        void onItemClickListenerA(String str, int popsition);
    }

    /**
     * RecyclerView的Item的回调事件处理
     */
    public RecyclerViewOnItemClickListenerA onItemClickListener;

    /**
     * 暴露接口给Activity或者Fragment用的是set方法
     */
    public void setItemClickListenerA(RecyclerViewOnItemClickListenerA onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
