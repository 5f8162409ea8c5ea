/*
 * Fills one order-list row from an order entry. The text fields are set in one chained call, and
 * both money values go through BaseUtils.toYuan. The state view then gets a label and a colour
 * picked from the order state string.
 */
package com.kl.operations.ui.store_order;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.OrderListBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

/**
 * Each item is the nested list entry of OrderListBean, and rows inflate from the layout id given
 * to the constructor.
 */
public class OrderAdp extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> {


    public OrderAdp(int layoutResId, @Nullable List<OrderListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {

        helper.setText(R.id.item_id, "【订单号】" + item.getOrderid())
                .setText(R.id.item_order_money, "订单金额：" + BaseUtils.toYuan(item.getRentprice()))
                .setText(R.id.item_pay_money, "实付金额：" + BaseUtils.toYuan(item.getRealPayment()))
                .setText(R.id.item_store_name, item.getStoreName())
                .setText(R.id.item_lease_time, "租借时长：" + item.getRentHour())
                .setText(R.id.item_time, item.getRenttime());


        TextView tvState = helper.getView(R.id.item_state);

        // This is a switch on a String, so a null state throws NullPointerException. A code
        // outside the six cases leaves the state view's text and colour as they were. For example,
        // "1" shows the renting label in #FFC663.
        switch (item.getOrderstate()) {
            case "0":
                tvState.setText("已完成");
                tvState.setTextColor(Color.parseColor("#363636"));
                break;
            case "1":
                tvState.setText("租借中");
                tvState.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                tvState.setText("超时订单");
                tvState.setTextColor(Color.parseColor("#649AFC"));
                break;
            // States "3" and "-2" set only the text, so the view keeps whatever colour it already
            // had.
            case "3":
                tvState.setText("订单废弃");
                break;
            case "-1":
                tvState.setText("未支付");
                tvState.setTextColor(Color.parseColor("#FD6861"));
                break;
            case "-2":
                tvState.setText("订单异常");
                break;
        }
    }
}
