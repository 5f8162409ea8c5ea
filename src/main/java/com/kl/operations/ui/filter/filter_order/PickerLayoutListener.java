/*
 * Sets up the custom time-picker layout: the finish text gets a ConfirmClickListener and the
 * cancel image a CancelClickListener, and both reach the activity's pvCustomTime through the
 * activity field here.
 */
package com.kl.operations.ui.filter.filter_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.kl.operations.R;

class PickerLayoutListener implements CustomListener {
    final FilterOrderActivity activity;

    PickerLayoutListener(FilterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        final TextView tvFinish = v.findViewById(R.id.tv_finish);
        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
        tvFinish.setOnClickListener(new ConfirmClickListener(this));
        ivCancel.setOnClickListener(new CancelClickListener(this));
    }
}
