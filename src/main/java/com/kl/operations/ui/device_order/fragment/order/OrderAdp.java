/*
 * Fills one row of the order list: order id, order and paid amounts converted with
 * BaseUtils.toYuan, store name, rental length and time. It then sets a state label chosen by the
 * order's state code.
 */
package com.kl.operations.ui.device_order.fragment.order;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.OrderListBean;
import com.kl.operations.utils.BaseUtils;

import java.util.List;

public class OrderAdp extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> {
    public OrderAdp(int layoutResId, @Nullable List<OrderListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderListBean.DataBean.ListBean listBean) {
        baseViewHolder
                .setText(R.id.item_id, "【订单号】" + listBean.getOrderid())
                .setText(R.id.item_order_money, "订单金额：" + BaseUtils.toYuan(listBean.getRentprice()))
                .setText(R.id.item_pay_money, "实付金额：" + BaseUtils.toYuan(listBean.getRealPayment()))
                .setText(R.id.item_store_name, listBean.getStoreName())
                .setText(R.id.item_lease_time, "租借时长：" + listBean.getRentHour())
                .setText(R.id.item_time, listBean.getRenttime());
        TextView tv_state = baseViewHolder.getView(R.id.item_state);
        // Example: code "1" gives 租借中 in #FFC663. A code other than the six listed leaves the
        // label untouched, and a null code makes the string switch throw a NullPointerException.
        switch (listBean.getOrderstate()) {
            case "0":
                tv_state.setText("已完成");
                tv_state.setTextColor(Color.parseColor("#363636"));
                break;
            case "1":
                tv_state.setText("租借中");
                tv_state.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                tv_state.setText("超时订单");
                tv_state.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                tv_state.setText("订单废弃");
                break;
            case "-1":
                tv_state.setText("未支付");
                tv_state.setTextColor(Color.parseColor("#FD6861"));
                break;
            case "-2":
                tv_state.setText("订单异常");
                break;
        }
    }
}
