/*
 * Lists device ids and tracks one selected position. convert checks the row at that position and,
 * when a RecyclerViewOnItemClickListenerD is set, reports the row's id and position to it. All
 * other rows are shown unchecked.
 */
package com.kl.operations.ui.device_lose.adp;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;

import java.util.List;

public class Device_LoseDAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 until setSelectItem is called; a position the list never binds checks nothing and fires
     * no callback.
     */
    private int selectItem = -1;
    private String selectId = "";

    public Device_LoseDAdp(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_device_id, item);//设备id

        CheckBox checkBox = helper.getView(R.id.item_cb);
        checkBox.setEnabled(false);

        // Compares against the holder's adapter position, not against an item index stored
        // elsewhere.
        if (helper.getAdapterPosition() == selectItem) {
            checkBox.setChecked(true);
            selectId = item;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListenerD(selectId, selectItem);
            }
        } else {
            checkBox.setChecked(false);
            // Because every other row clears it, selectId describes only the most recently bound
            // row.
            selectId = "";
        }
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * RecyclerView的Item的回调时间
     */
    public interface RecyclerViewOnItemClickListenerD {
        void onItemClickListenerD(String str, int popsition);
    }

    /**
     * RecyclerView的Item的回调事件处理
     */
    public RecyclerViewOnItemClickListenerD onItemClickListener;

    /**
     * 暴露接口给Activity或者Fragment用的是set方法
     */
    public void setItemClickListenerD(RecyclerViewOnItemClickListenerD onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
