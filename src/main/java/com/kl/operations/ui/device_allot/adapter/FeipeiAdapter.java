/*
 * Shows each string of the given list in the dai_tv text view of the row layout passed to the
 * constructor; no other row state is kept.
 */
package com.kl.operations.ui.device_allot.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;

import java.util.List;

public class FeipeiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FeipeiAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.dai_tv, item);
    }
}
