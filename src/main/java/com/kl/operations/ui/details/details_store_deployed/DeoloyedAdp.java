package com.kl.operations.ui.details.details_store_deployed;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.App;
import com.kl.operations.R;
import com.kl.operations.bean.DeployedDeviceBean;
import com.kl.operations.ui.device_order.DeviceOrderTabActivity;
import com.kl.operations.utils.BaseUtils;
import com.kl.operations.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * Renders one row per deployed device of a store. convert maps the device type to a title and a
 * status text, and fills the row's id, deploy date, payment, order and refund figures. For the
 * combined-box types it also builds a nested list of the installed devices. init sets up that
 * nested list from the item_recyler field, which convert assigns just before calling it, so the
 * two must run in that order for the same row. Tapping a nested device opens
 * DeviceOrderTabActivity with that device's id and the store id read from shared preferences at
 * construction.
 */
public class DeoloyedAdp extends BaseQuickAdapter<DeployedDeviceBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Title and status are kept in fields, and each listed type's case overwrites them before they
     * are written to the row.
     */
    private String titleHead = "";
    private String states = "";
    /**
     * The nested list of the row currently being bound; every convert call reassigns it first.
     */
    private RecyclerView item_recyler;
    private String storeId;

    DeoloyedAdp(int layoutResId, @Nullable List<DeployedDeviceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        // Read once under the key "sid", so every nested-device click in this adapter passes the
        // same store id.
        storeId = SharedPreferencesUtil.getInstance(App.context).getSP("sid");
    }

    @Override
    protected void convert(BaseViewHolder helper, DeployedDeviceBean.DataBean.ListBean item) {
        TextView item_type = helper.getView(R.id.item_type);
        LinearLayout item_null = helper.getView(R.id.item_null);
        item_recyler = helper.getView(R.id.item_recycler);
        // Rows are recycled, so any nested adapter left over from an earlier combined-box row is
        // removed before this item's type decides whether to set a new one.
        item_recyler.setAdapter(null);
        List<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean> installedDeviceListVos = item.getInstalledDeviceListVos();
        // numeric types are charging cabinets with that many slots; the POWER_LW_* types are combined boxes with a nested device list
        switch (item.getDeviceType()) {
            case "3":
                titleHead = "3" + "仓充电柜";
                // A state of "0" shows 离线 (offline) and any other value shows 在线 (online). For
                // example, type "6" with state "1" reads "6仓充电柜" and "在线".
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "4":
                titleHead = "4" + "仓充电柜";
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "5":
                titleHead = "5" + "仓充电柜";
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "6":
                titleHead = "6" + "仓充电柜";
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "7":
                titleHead = "7" + "仓充电柜";
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "8":
                titleHead = "8" + "仓充电柜";
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "9":
                titleHead = "9" + "仓充电柜";
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "10":
                titleHead = "10" + "仓充电柜";
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "11":
                titleHead = "11" + "仓充电柜";
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "12":
                titleHead = "12" + "仓充电柜";
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            // POWER_BANK shows the placeholder like the other types without a nested list.
            case "POWER_BANK":
                titleHead = "充电宝";
                // Power banks and charging lines carry no status text, so states is emptied rather
                // than keeping the text from the previous row.
                states = "";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "CHARGING_LINE":
                titleHead = "充电线";
                states = "";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "POWER_LW_A":
                titleHead = "A型组合充电机箱";
                // For combined boxes the status slot shows the nested device count; three
                // installed devices give "3台". The placeholder is hidden because the nested list
                // takes its place.
                states = item.getInstalledDeviceListVos().size() + "台";
                item_null.setVisibility(View.GONE);
                // Must come after the item_recyler assignment at the top of convert, since init
                // sets up whichever nested list was fetched last.
                init(installedDeviceListVos);
                break;
            case "POWER_LW_B_1":
                titleHead = "B型组合充电机箱";
                states = item.getInstalledDeviceListVos().size() + "台";
                item_null.setVisibility(View.GONE);
                init(installedDeviceListVos);
                break;
            case "POWER_LW_B_2":
                titleHead = "C型组合充电机箱";
                states = item.getInstalledDeviceListVos().size() + "台";
                item_null.setVisibility(View.GONE);
                init(installedDeviceListVos);
                break;
            default:
                break;
        }
        item_type.setText(titleHead);
        // Money amounts go through BaseUtils.toYuan before display, while refund and order counts
        // are shown as received.
        helper.setText(R.id.item_id, item.getDeviceId())
                .setText(R.id.item_state, states)
                .setText(R.id.item_id, item.getDeviceId())
                .setText(R.id.item_type, titleHead)
                .setText(R.id.item_during, item.getDeployDateStr())
                .setText(R.id.item_pay_money, "总实收金额：" + BaseUtils.toYuan(item.getSumRelPay()))
                .setText(R.id.item_yestoday_money, "昨天实收金额：" + BaseUtils.toYuan(item.getYesterdayRelPay()))
                .setText(R.id.item_today_income, "今天实收金额：" + BaseUtils.toYuan(item.getTodayRelPay()))
                .setText(R.id.item_all_refund, "总退款笔数：" + item.getSumRefund())
                .setText(R.id.item_order, "已成功订单：" + item.getSuccessOrder())
                .setText(R.id.item_today_order, "今天成功订单：" + item.getTodaySuccessOrder())
                .setText(R.id.item_yesteday_order, "昨天成功订单：" + item.getYesterdaySuccessOrder())
                .setText(R.id.item_yesterday_refund, "昨天退款数：" + item.getYesterdayRefund());


    }

    /**
     * Sets a vertical layout and turns off nested scrolling so scroll gestures go to the outer
     * list, then installs an ItmeAdp over the row's installed devices.
     */
    private void init(List<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean> installedDeviceListVos) {
        item_recyler.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false));
        item_recyler.setNestedScrollingEnabled(false);

        ItmeAdp itmeAdp = new ItmeAdp(R.layout.item_item_deployed, installedDeviceListVos);
        item_recyler.setAdapter(itmeAdp);
        itmeAdp.openLoadAnimation();
        // The lambda captures this row's list, so position indexes the devices of the tapped row
        // rather than the row that was bound last.
        itmeAdp.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", installedDeviceListVos.get(position).getDeviceId());
            bundle.putString("storeid", storeId);
            // Starts the activity from the tapped view's context, because the adapter holds no
            // activity of its own.
            Intent intent = new Intent(view.getContext(), DeviceOrderTabActivity.class);
            intent.putExtras(bundle);
            view.getContext().startActivity(intent);
        });
    }

}
