package com.kl.operations.ui.approval_center.lose.fragment.yitonguo;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.bean.ApplyDeviceLoseBean;
import com.kl.operations.utils.DeviceConvert;

import java.util.List;

/**
 * Fills each device loss list row from one ListBean, and hides the store id and store name lines
 * when those values are empty.
 */
public class TongGuoAdp extends BaseQuickAdapter<ApplyDeviceLoseBean.DataBean.ListBean, BaseViewHolder> {
    public TongGuoAdp(int layoutResId, @Nullable List<ApplyDeviceLoseBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceLoseBean.DataBean.ListBean item) {
        // Every text is set even when it will be hidden. An empty store code still produces a
        // label such as "门店ID：null" or "门店ID：", but the visibility checks below hide that line.
        helper.setText(R.id.item_title, "设备遗失申报")
                .setText(R.id.item_type, DeviceConvert.typeText(item.getTypeCode()))
                .setText(R.id.item_device_id, "设备编号：" + item.getDeviceId())
                .setText(R.id.item_bd, "BD：" + item.getApplyUsername() + "  " + item.getApplyContactPhone())
                .setText(R.id.item_storeid, "门店ID：" + item.getStoreCode())
                .setText(R.id.item_storeName, "门店名称：" + item.getStoreName())
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate());

        // Both store lines are looked up by the same ids their text was just set on.
        TextView txtInfoId=helper.getView(R.id.item_storeid);
        TextView txtInfoName=helper.getView(R.id.item_storeName);

        if (TextUtils.isEmpty(item.getStoreCode())){//门店ID，名称为空布局隐藏
            txtInfoId.setVisibility(View.GONE);
        }else {
            // VISIBLE is set explicitly because row views are reused. A row hidden for one item
            // would otherwise stay hidden when it is bound to an item that has a store code.
            txtInfoId.setVisibility(View.VISIBLE);
        }
        // The name line is checked on its own, so a row can show the store id without the name, or
        // the name without the id.
        if (TextUtils.isEmpty(item.getStoreName())){
            txtInfoName.setVisibility(View.GONE);
        }else {
            txtInfoName.setVisibility(View.VISIBLE);
        }

    }
}
