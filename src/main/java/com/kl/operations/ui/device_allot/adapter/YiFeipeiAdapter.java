/*
 * Shows each EnterBean as one text line in dai_tv, its key and number joined by a single space, so
 * key A with num 3 gives "A 3".
 */
package com.kl.operations.ui.device_allot.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;
import com.kl.operations.ui.device_allot.bean.EnterBean;

import java.util.List;

public class YiFeipeiAdapter extends BaseQuickAdapter<EnterBean, BaseViewHolder> {
    public YiFeipeiAdapter(int layoutResId, @Nullable List<EnterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterBean item) {
        helper.setText(R.id.dai_tv, item.getKey() + " " + item.getNum());

    }
}
