/*
 * Binds a list of device id strings into rows with a read-only checkbox and checks only the row
 * whose adapter position equals selectItem. When that row is bound, the adapter reports its id and
 * position to the registered RecyclerViewOnItemClickListener12, so the callback follows binding
 * rather than touch.
 */
package com.kl.operations.ui.device_lose.adp;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;

import java.util.List;

public class Device_Lose12Adp extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectItem = -1;
    private String selectId = "";

    public Device_Lose12Adp(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_device_id, item);//设备id

        CheckBox checkBox = helper.getView(R.id.item_cb);
        // Disabled so the user cannot toggle it; its state comes only from selectItem.
        checkBox.setEnabled(false);

        if (helper.getAdapterPosition() == selectItem) {
            checkBox.setChecked(true);
            selectId = item;
            // Fires on every bind of the selected row, so refreshing the list or scrolling that
            // row back into view reports the same selection again.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener12(selectId, selectItem);
            }
        } else {
            checkBox.setChecked(false);
            selectId = "";
        }
    }

    /**
     * Only stores the position; rows change, and the listener fires, once the adapter rebinds
     * them.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * RecyclerView的Item的回调时间
     */
    public interface RecyclerViewOnItemClickListener12 {
        void onItemClickListener12(String str, int popsition);
    }

    /**
     * RecyclerView的Item的回调事件处理
     */
    public RecyclerViewOnItemClickListener12 onItemClickListener;

    /**
     * 暴露接口给Activity或者Fragment用的是set方法
     */
    public void setItemClickListener12(RecyclerViewOnItemClickListener12 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
