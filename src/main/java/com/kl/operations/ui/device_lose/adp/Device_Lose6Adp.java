/*
 * Shows device ids with a checkbox per row and marks one chosen position, which setSelectItem
 * supplies. During convert the chosen row is checked and announced to
 * RecyclerViewOnItemClickListener6 with its id and position, and every other row is unchecked.
 */
package com.kl.operations.ui.device_lose.adp;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;

import java.util.List;

public class Device_Lose6Adp extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 at first, meaning no position has been chosen yet.
     */
    private int selectItem = -1;
    private String selectId = "";

    public Device_Lose6Adp(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_device_id, item);//设备id

        CheckBox checkBox = helper.getView(R.id.item_cb);
        // The checkbox ignores touches, so the check changes only through setSelectItem followed
        // by a rebind.
        checkBox.setEnabled(false);

        if (helper.getAdapterPosition() == selectItem) {
            checkBox.setChecked(true);
            selectId = item;
            if (onItemClickListener != null) {
                // Passes selectItem rather than a fresh position lookup; inside this branch the
                // two are equal.
                onItemClickListener.onItemClickListener6(selectId, selectItem);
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
    public interface RecyclerViewOnItemClickListener6 {
        void onItemClickListener6(String str, int popsition);
    }

    /**
     * RecyclerView的Item的回调事件处理
     */
    public RecyclerViewOnItemClickListener6 onItemClickListener;

    /**
     * 暴露接口给Activity或者Fragment用的是set方法
     */
    public void setItemClickListener6(RecyclerViewOnItemClickListener6 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
