/*
 * Binds store rows into a list, each showing name, code, contact, category, address and a colored
 * state label, and tracks which stores are ticked by their ids. The selection lives in the adapter
 * itself, not in the rows, so ticks survive view recycling. Stores with share status "1" start out
 * ticked once, on first bind. Every tick change updates the selection list and passes it, together
 * with the row position, to the registered listener.
 */
package com.kl.operations.ui.divide_deploy.divide_third;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.BusinessStoreBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DivideAdp extends BaseQuickAdapter<BusinessStoreBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Ids of ticked stores, stored as strings; this is the source of truth for each checkbox.
     */
    private List<String> setlectList = new ArrayList<>();
    /**
     * Ids already pre-ticked from share status "1", so a later rebind does not tick them again.
     */
    private Set<String> seededIds = new HashSet<>();

    public DivideAdp(int layoutResId, @Nullable List<BusinessStoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessStoreBean.DataBean.ListBean item) {
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_storeid, "门店ID：" + item.getStoreCode())
                .setText(R.id.item_bd, "BD：" + item.getName() + " " + item.getPhone())
                .setText(R.id.item_type, "门店品类：" + item.getStoreTypeStr())
                .setText(R.id.item_address, "详细地址：" + item.getStoreRegionStr() + item.getStoreAddress());
        TextView stateTextView = helper.getView(R.id.item_state);
        // States "2" and "3" show the same label and color.
        switch (item.getStoreSate()) {
            case "1":
                stateTextView.setText("未签约");
                stateTextView.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                stateTextView.setText("待部署");
                stateTextView.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                stateTextView.setText("待部署");
                stateTextView.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                stateTextView.setText("已部署");
                stateTextView.setTextColor(Color.parseColor("#363636"));
                break;
        }
        // The old listener must be removed before setChecked; otherwise restoring the state of a
        // recycled row would edit the selection for the store it showed before.
        CheckBox item_cb = helper.getView(R.id.item_cb);
        // 复用的条目先解除旧监听，避免 setChecked 触发上一个门店的回调
        item_cb.setOnCheckedChangeListener(null);
        // Status "0" stores are ticked only if the user ticked them earlier.
        if (item.getShareStatus().equals("0")) {
            item_cb.setChecked(setlectList.contains("" + item.getStoreId()));
        } else if (item.getShareStatus().equals("1")) {
            // The first bind seeds the selection from the server state; later binds keep the
            // user's choice, and the contains check stops duplicates.
            if (seededIds.add("" + item.getStoreId()) && !setlectList.contains("" + item.getStoreId())) {
                setlectList.add("" + item.getStoreId());
            }
            item_cb.setChecked(setlectList.contains("" + item.getStoreId()));
        }
        // This listener is attached only after the state is restored, so it fires only on user
        // changes, and each change is a real toggle.
        item_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setlectList.add("" + item.getStoreId());
                } else {
                    // remove(Object) removes the first matching id string.
                    setlectList.remove("" + item.getStoreId());
                }
                if (onItemClickListener != null) {
                    // The listener receives the adapter's own list, not a copy, so any change it
                    // makes alters the selection. The position may be RecyclerView.NO_POSITION
                    // (-1) if the row is no longer bound to an item.
                    onItemClickListener.onItemClickListener(setlectList, helper.getAdapterPosition());
                }
            }
        });
    }

    //勾选变化时回调当前选中的门店ID列表
    public interface RecyclerViewOnItemClickListener {
        void onItemClickListener(List<String> ss, int pos);
    }

    /**
     * May be null; tick changes then only update the selection list.
     */
    public RecyclerViewOnItemClickListener onItemClickListener;

    public void setItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
