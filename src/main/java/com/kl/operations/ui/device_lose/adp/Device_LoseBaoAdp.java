/*
 * Presents device id strings with a checkbox each, and at most one row, the one at position
 * selectItem, is checked. Binding that row stores its id and sends it with the position to
 * RecyclerViewOnItemClickListenerBao. Binding any other row unchecks it.
 */
package com.kl.operations.ui.device_lose.adp;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;

import java.util.List;

public class Device_LoseBaoAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectItem = -1;
    private String selectId = "";

    public Device_LoseBaoAdp(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_device_id, item);//设备id

        CheckBox checkBox = helper.getView(R.id.item_cb);
        // Touch input on the checkbox is off, so setSelectItem alone drives selection.
        checkBox.setEnabled(false);

        if (helper.getAdapterPosition() == selectItem) {
            checkBox.setChecked(true);
            selectId = item;
            // The callback runs inside convert, on the thread that binds rows, each time the
            // selected row is bound.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListenerBao(selectId, selectItem);
            }
        } else {
            checkBox.setChecked(false);
            selectId = "";
        }
    }

    /**
     * Call before rebinding rows; the new position is read only in convert.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * RecyclerView的Item的回调时间 （煲）
     */
    public interface RecyclerViewOnItemClickListenerBao {
        void onItemClickListenerBao(String str, int popsition);
    }

    /**
     * RecyclerView的Item的回调事件处理
     */
    public RecyclerViewOnItemClickListenerBao onItemClickListener;

    /**
     * 暴露接口给Activity或者Fragment用的是set方法
     */
    public void setItemClickListenerBao(RecyclerViewOnItemClickListenerBao onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
