/*
 * Binds device id rows with a checkbox that reflects a single selected position. The row at
 * selectItem is checked and, whenever it is bound, reports its id and position through
 * RecyclerViewOnItemClickListenerLine. Rows elsewhere are unchecked and reset selectId.
 */
package com.kl.operations.ui.device_lose.adp;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;

import java.util.List;

public class Device_LoseLineAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectItem = -1;
    private String selectId = "";

    public Device_LoseLineAdp(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_device_id, item);//设备id

        CheckBox checkBox = helper.getView(R.id.item_cb);
        // Disabled so taps cannot put the checkbox out of step with selectItem.
        checkBox.setEnabled(false);

        // Both branches set the check because row views are reused, and a recycled row could
        // otherwise keep an old check.
        if (helper.getAdapterPosition() == selectItem) {
            checkBox.setChecked(true);
            selectId = item;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListenerLine(selectId, selectItem);
            }
        } else {
            checkBox.setChecked(false);
            selectId = "";
        }
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * RecyclerView的Item的回调时间
     */
    public interface RecyclerViewOnItemClickListenerLine {
        void onItemClickListenerLine(String str, int popsition);
    }

    /**
     * RecyclerView的Item的回调事件处理
     */
    public RecyclerViewOnItemClickListenerLine onItemClickListener;

    /**
     * 暴露接口给Activity或者Fragment用的是set方法
     */
    public void setItemClickListenerLine(RecyclerViewOnItemClickListenerLine onItemClickListener) {
        // Replaces any earlier listener; passing null stops the callbacks.
        this.onItemClickListener = onItemClickListener;
    }
}
