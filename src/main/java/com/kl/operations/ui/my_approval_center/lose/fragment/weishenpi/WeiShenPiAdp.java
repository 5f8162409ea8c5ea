/*
 * Renders one device-loss audit record per row of a BaseQuickAdapter list. convert fills the fixed
 * title, the type text, device id, applicant name and phone, store fields and apply date. It
 * registers item_approve as a child click, so taps on it reach the adapter's item-child-click
 * listener. Each store row is hidden when its value is empty.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.weishenpi;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

public class WeiShenPiAdp extends BaseQuickAdapter<AuditDeviceLoseBean.DataBean.ListBean, BaseViewHolder> {

    public WeiShenPiAdp(int layoutResId, @Nullable List<AuditDeviceLoseBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AuditDeviceLoseBean.DataBean.ListBean item) {
        helper.setText(R.id.item_title, "设备遗失申报")
                .setText(R.id.item_type, DeviceConvert.typeText(item.getTypeCode()))
                .setText(R.id.item_device_id, "设备编号：" + item.getDeviceId())
                .setText(R.id.item_bd, "BD：" + item.getApplyUsername() + "  " + item.getApplyContactPhone())
                .setText(R.id.item_storeid, "门店ID：" + item.getStoreCode())
                .setText(R.id.item_storeName, "门店名称：" + item.getStoreName())
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate())
                .addOnClickListener(R.id.item_approve);

        // Visibility is set in both branches because row views are reused: a row hidden for a
        // record without a store code would otherwise stay hidden for the next record bound to
        // that view.
        final TextView item_storeid = helper.getView(R.id.item_storeid);
        final TextView item_storeName = helper.getView(R.id.item_storeName);
        // TextUtils.isEmpty treats null and the empty string alike, so a null store code hides the
        // row instead of showing the prefix followed by the text null.
        if (TextUtils.isEmpty(item.getStoreCode())) {
            item_storeid.setVisibility(View.GONE);
        } else {
            item_storeid.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getStoreName())) {
            item_storeName.setVisibility(View.GONE);
        } else {
            item_storeName.setVisibility(View.VISIBLE);
        }

    }
}
