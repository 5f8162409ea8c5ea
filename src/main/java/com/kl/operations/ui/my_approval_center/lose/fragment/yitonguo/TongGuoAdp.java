/*
 * Binds each ListBean to one row: a fixed title, a type label from DeviceConvert.typeText, and
 * prefixed device, BD, store and date fields. The store ID and store name rows are hidden when
 * their value is empty.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo;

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

public class TongGuoAdp extends BaseQuickAdapter<AuditDeviceLoseBean.DataBean.ListBean,BaseViewHolder>{


    public TongGuoAdp(int layoutResId, @Nullable List<AuditDeviceLoseBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AuditDeviceLoseBean.DataBean.ListBean item) {
        // Each setText returns the holder, so the calls chain. A null field is concatenated as the
        // text "null", while the visibility checks below test the raw value.
        holder.setText(R.id.item_title,"设备遗失申报")
                .setText(R.id.item_type, DeviceConvert.typeText(item.getTypeCode()))
                .setText(R.id.item_device_id,"设备编号："+item.getDeviceId())
                .setText(R.id.item_bd,"BD："+item.getApplyUsername()+"  "+item.getApplyContactPhone())
                .setText(R.id.item_storeid,"门店ID："+item.getStoreCode())
                .setText(R.id.item_storeName,"门店名称："+item.getStoreName())
                .setText(R.id.item_time,"申请时间："+item.getApplyDate());

        TextView storeId = (TextView) holder.getView(R.id.item_storeid);
        TextView storeName = (TextView) holder.getView(R.id.item_storeName);
        // Both branches set visibility because rows are reused: a row hidden for one item has to
        // be shown again when it is bound to an item that has a store code.
        if(TextUtils.isEmpty(item.getStoreCode())){
            storeId.setVisibility(View.GONE);
        }else{
            storeId.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(item.getStoreName())){
            storeName.setVisibility(View.GONE);
        }else{
            storeName.setVisibility(View.VISIBLE);
        }
    }
}
