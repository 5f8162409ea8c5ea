/*
 * Screen that only supplies activity_supplement as its layout to BaseActivity and does nothing in
 * initView.
 */
package com.kl.operations.ui.activity;

import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;

public class SupplementActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_supplement;
    }

    @Override
    public void initView() {
    }
}
