/*
 * Binds the store's device list to rows with a disabled checkbox and tracks one selected row by
 * position. The activity sets selectItem from a row tap and then rebinds. convert checks only the
 * row at that position and pushes its device id to the RecyclerViewOnItemClickListener6 callback.
 */
package com.kl.operations.ui.DeviceToLW;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.RelevanceListBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class DeviceToLWAdp extends BaseQuickAdapter<RelevanceListBean.DataBean, BaseViewHolder> {

    //选中哪一个
    private int selectItem = -1;

    //最终选中的ID
    private  String selectId = "";
    private String titleHead = "";

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Receives the device id and position of the selected row each time that row is bound.
     */
    public RecyclerViewOnItemClickListener6 onItemClickListener;

    public void setItemClickListener6(RecyclerViewOnItemClickListener6 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface RecyclerViewOnItemClickListener6 {
        public void onItemClickListener6(String strId, int pos);
    }

    public DeviceToLWAdp(int layoutResId, @Nullable List<RelevanceListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelevanceListBean.DataBean item) {
        // Row text is the type label from DeviceConvert followed by the raw device id.
        helper.setText(R.id.item_device_id, DeviceConvert.typeText(item.getDeviceType())+item.getDeviceId());
        CheckBox cb = helper.getView(R.id.item_cb);
        // The box cannot be toggled on its own, so its state follows selectItem only, and
        // selection goes through the row click handled in the activity.
        cb.setEnabled(false); //先设置为不可点击
        // selectItem starts at -1, so no position matches until setSelectItem is called and every
        // box starts unchecked.
        if (helper.getAdapterPosition() == selectItem) {
            cb.setChecked(true);
            selectId = item.getDeviceId();
            if (onItemClickListener != null) {
                // Fires on every bind of the selected row, so the listener may receive the same id
                // more than once.
                onItemClickListener.onItemClickListener6(selectId, selectItem);
            }
        } else {
            cb.setChecked(false);
            selectId = "";
        }

    }
}
