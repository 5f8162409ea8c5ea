/*
 * Renders each device row as a label built from its type and id, plus a checkbox whose state comes
 * from the `isSelect` list shared with the activity. A checkbox change writes the row's flag into
 * `isSelect`, adds or removes the id in the adapter's own selection list, and passes that list to
 * the optional listener. The listener is detached before the stored state is applied, so rebinding
 * a row does not count as a user change.
 */
package com.kl.operations.ui.lwtodevice;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.RelevanceListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择设备适配器
 */

public class LwToDeviceAdp extends BaseQuickAdapter<RelevanceListBean.DataBean, BaseViewHolder> {

    /**
     * Ids checked through checkboxes, in the order they were checked; the same list object goes to
     * the listener every time.
     */
    private List<String> setlectList=new ArrayList<>();
    private RecyclerViewOnItemClickListener onItemClickListener;
    /**
     * Because this is a field and the switch has no default, a type outside "3"–"12" keeps the
     * label of the last bound row, or "" before any.
     */
    private String titleHead="";
    private List<Boolean> isSelect;

    public LwToDeviceAdp(int layoutResId,@Nullable List<RelevanceListBean.DataBean> data,List<Boolean> isSelect) {
        super(layoutResId, data);
        this.isSelect=isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper,RelevanceListBean.DataBean item) {
        switch (item.getDeviceType()) {
            case "3":
                titleHead = "3仓充电柜";
                break;
            case "4":
                titleHead = "4仓充电柜";
                break;
            case "5":
                titleHead = "5仓充电柜";
                break;
            case "6":
                titleHead = "6仓充电柜";
                break;
            case "7":
                titleHead = "7仓充电柜";
                break;
            case "8":
                titleHead = "8仓充电柜";
                break;
            case "9":
                titleHead = "9仓充电柜";
                break;
            case "10":
                titleHead = "10仓充电柜";
                break;
            case "11":
                titleHead = "11仓充电柜";
                break;
            case "12":
                titleHead = "12仓充电柜";
                break;
        }
        // For type "4" and id "A1" the row shows "4仓充电柜A1".
        helper.setText(R.id.item_device_id,titleHead+item.getDeviceId());
        CheckBox checkBox = helper.getView(R.id.item_cb);
        checkBox.setOnCheckedChangeListener(null);
        // The row's adapter position indexes `isSelect`, which must hold a flag for every row.
        checkBox.setChecked(isSelect.get(helper.getAdapterPosition()));
        // The old listener is cleared and the new one set after setChecked, so restoring a recycled
        // row's state does not fire the old row's listener.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    setlectList.add(item.getDeviceId());
                    // The position is read when the box changes, not when the row was bound, so it
                    // follows the row after any move.
                    isSelect.set(helper.getAdapterPosition(),true);
                }else {
                    isSelect.set(helper.getAdapterPosition(),false);
                    // `remove(Object)` drops only the first matching id; `add` above does not
                    // check for duplicates.
                    setlectList.remove(item.getDeviceId());
                }
                // Without a listener, only `isSelect` and `setlectList` are updated.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClickListener(setlectList,helper.getAdapterPosition());
                }
            }
        });
    }

    public void setItemClickListener(RecyclerViewOnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    public interface RecyclerViewOnItemClickListener {
        void onItemClickListener(List<String> setlectList,int position);
    }
}
