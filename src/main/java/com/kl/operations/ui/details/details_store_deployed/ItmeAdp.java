/*
 * Fills one list row per deployed device. It writes the device id, deploy date, type label, online
 * state, and the payment, refund and order totals into the row's text views. BaseQuickAdapter
 * calls convert for each shown item with a holder that may be recycled from another row.
 */
package com.kl.operations.ui.details.details_store_deployed;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.DeployedDeviceBean;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class ItmeAdp extends BaseQuickAdapter<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean, BaseViewHolder> {


    /**
     * The layout given by layoutResId must contain every id that convert sets, and the data list
     * is marked Nullable.
     */
    public ItmeAdp(int layoutResId, @Nullable List<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean> data) {
        super(layoutResId, data);
    }

    /**
     * A state of "0" shows 离线 (offline), and any other value shows 在线 (online); the device type
     * text comes from DeviceConvert.typeText.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean item) {
        // Money values go through BaseUtils.toYuan before display; counts are shown as sent.
        helper.setText(R.id.item_id,item.getDeviceId())
                .setText(R.id.item_during,item.getDeployDateStr())
                .setText(R.id.item_type,DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_state,item.getState().equals("0") ?  "离线" :"在线")
                .setText(R.id.item_pay_money,"累计实收金额："+ BaseUtils.toYuan(item.getSumRelPay()))
                .setText(R.id.item_yestoday_money,"昨日实收金额："+ BaseUtils.toYuan(item.getYesterdayRelPay()))
                .setText(R.id.item_today_income,"今日实收金额："+BaseUtils.toYuan(item.getTodayRelPay()))
                .setText(R.id.item_all_refund,"累计退款数："+item.getSumRefund())
                .setText(R.id.item_order,"累计成功订单："+item.getSuccessOrder())
                .setText(R.id.item_today_order,"今日成功订单："+item.getTodaySuccessOrder())
                .setText(R.id.item_yesteday_order,"昨日成功订单："+item.getYesterdaySuccessOrder())
                .setText(R.id.item_yesterday_refund,"昨日退款数："+item.getYesterdayRefund());

        // Visibility is set in both branches because holders are reused. Otherwise a row hidden
        // for an empty or null date would stay hidden when it is rebound to an item that has a
        // date.
        TextView textView = helper.getView(R.id.item_during);
        if (TextUtils.isEmpty(item.getDeployDateStr())){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
        }

    }
}
