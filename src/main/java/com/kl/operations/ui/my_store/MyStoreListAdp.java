/*
 * Fills each store row with counts, a level icon and a state label, and can show one row expanded
 * with a nested device list. setSelectItem records the open position, its device data and a list
 * of flags indexed by position. convert rebuilds the nested RecyclerView for that row and clears
 * it in every other row.
 */
package com.kl.operations.ui.my_store;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.App;
import com.kl.operations.R;
import com.kl.operations.bean.IsShowBean;
import com.kl.operations.bean.MyStoreChildrenListBean;
import com.kl.operations.bean.MyStoreListBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class MyStoreListAdp extends BaseQuickAdapter<MyStoreListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * -1 means no row is expanded; any other value is compared with each row's adapter position.
     */
    private int selectItem = -1;
    /**
     * iv and recyclerView are overwritten on every convert and only refer to the views of the row
     * bound last.
     */
    private ImageView iv;
    private MyStoreMoreAdp moreAdp;
    /**
     * Device data from setSelectItem, read only when the expanded row's flag is false.
     */
    private MyStoreChildrenListBean bean;
    private RecyclerView recyclerView;
    private List<IsShowBean> list;
    public MyStoreListAdp(int layoutResId, @Nullable List<MyStoreListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStoreListBean.DataBean.ListBean item) {
        // The offline count is wrapped in red font markup and parsed by Html.fromHtml, so 12
        // devices with 3 offline show 12 followed by a red (3).
        String  xx = "设备总数："+item.getDeviceCount()+"<font color='#ff0000'>("+item.getOfflineDeviceCount()+")</font>";
        // Counts are turned into text with + "", because an int passed to setText would be taken
        // as a string resource id. Amounts pass through BaseUtils.toYuan as strings.
        helper.setText(R.id.item_name,item.getStoreName())
                .setText(R.id.item_bd,"BD："+item.getUserName())
                .setText(R.id.item_device_all_num,Html.fromHtml(xx))
                .setText(R.id.item_small_device_num,"小宝数："+item.getTerminalCount())
                .setText(R.id.item_sao_num,item.getScanCount()+"")
                .setText(R.id.item_totle_order_num,item.getCreateOrderCount()+"")
                .setText(R.id.item_sucess_order_num,item.getSuccessOrderCount()+"")
                .setText(R.id.item_sucess_money,"累计金额："+BaseUtils.toYuan(item.getSuccessRealPay()+"")+"元")
                .addOnClickListener(R.id.view_showmore);
        iv = helper.getView(R.id.iv_showmore);
        ImageView level = helper.getView(R.id.store_level);
        TextView item_state = helper.getView(R.id.item_state);
        recyclerView = helper.getView(R.id.recycler_more);

        // Levels "1" to "10" each pick their own icon. Any other value, null included, leaves
        // whatever icon the recycled row showed last.
        if ("1".equals(item.getStoreLevel())) {
            level.setImageResource(R.mipmap.grade_icon01);
        } else if ("2".equals(item.getStoreLevel())) {
            level.setImageResource(R.mipmap.grade_icon02);
        } else if ("3".equals(item.getStoreLevel())) {
            level.setImageResource(R.mipmap.grade_icon03);
        } else if ("4".equals(item.getStoreLevel())) {
            level.setImageResource(R.mipmap.grade_icon04);
        } else if ("5".equals(item.getStoreLevel())) {
            level.setImageResource(R.mipmap.grade_icon05);
        } else if ("6".equals(item.getStoreLevel())) {
            level.setImageResource(R.mipmap.grade_icon06);
        } else if ("7".equals(item.getStoreLevel())) {
            level.setImageResource(R.mipmap.grade_icon07);
        } else if ("8".equals(item.getStoreLevel())) {
            level.setImageResource(R.mipmap.grade_icon08);
        } else if ("9".equals(item.getStoreLevel())) {
            level.setImageResource(R.mipmap.grade_icon09);
        } else if ("10".equals(item.getStoreLevel())) {
            level.setImageResource(R.mipmap.grade_icon10);
        }

        // getStoreSate must not return null, since a switch on a null String throws. Values
        // outside 1 to 4 leave the recycled label and color unchanged, and states 2 and 3 look the
        // same.
        switch(item.getStoreSate()) {
            case "1":
                item_state.setText("未签约");
                item_state.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                item_state.setText("待部署");
                item_state.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                item_state.setText("待部署");
                item_state.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                item_state.setText("已部署");
                item_state.setTextColor(Color.parseColor("#363636"));
                break;
        }

        // the selected item shows either an empty or a filled device list
        if(helper.getAdapterPosition() == selectItem) {
            // When isMore is true the open row gets an empty nested adapter and the drop-down
            // arrow; when false it gets bean.getData() and the sign icon.
            if(list.get(selectItem).isMore()){
                // A new layout manager and adapter are built on each bind, and nested scrolling is
                // turned off for the inner list.
                recyclerView.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL,false));
                recyclerView.setNestedScrollingEnabled(false);
                moreAdp = new MyStoreMoreAdp(R.layout.item_mystore_more,null);
                recyclerView.setAdapter(moreAdp);
                iv.setImageResource(R.mipmap.sign_drop_down);
            }else {
                recyclerView.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL,false));
                recyclerView.setNestedScrollingEnabled(false);
                moreAdp = new MyStoreMoreAdp(R.layout.item_mystore_more,bean.getData());
                recyclerView.setAdapter(moreAdp);
                iv.setImageResource(R.mipmap.sign);
            }
        } else {
            // Every other row drops its nested adapter, which also clears content left over from a
            // recycled expanded row.
            recyclerView.setAdapter(null);
            iv.setImageResource(R.mipmap.sign_drop_down);
        }
    }
    /**
     * Only stores the values, so the caller must refresh the adapter for rows to rebind. When
     * selectItem is not -1, list must have an entry at that index.
     */
    public void setSelectItem(int selectItem,MyStoreChildrenListBean bean,List<IsShowBean> list) {
        this.selectItem = selectItem;
        this.bean = bean;
        this.list = list;
    }
}
