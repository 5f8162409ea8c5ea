/*
 * Hosts a ScannerView and returns after the first read. The listener packs the result into a
 * Bundle, sets it as the activity result and finishes, so each launch yields at most one code.
 * Leaving by the back button finishes without a result.
 */
package com.kl.operations.ui.zxing.zxing_device_manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.kl.device.ScannerView;
import com.kl.operations.R;
import com.kl.operations.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Scans a device's or a coil's code and hands it back: result code 1 with int "result_type"
 * (1 decoded, 2 not readable) and String "result_string".
 */
public class ZXingDeviceManagerActivity extends BaseActivity {

    @BindView(R.id.fl_my_container)
    public FrameLayout flMyContainer;
    @BindView(R.id.back)
    public RelativeLayout back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing;
    }

    @Override
    public void initView() {
        ScannerView scanner = new ScannerView(this);
        scanner.setOnScanListener(new ScannerView.OnScanListener() {
            @Override
            public void onScan(String text) {
                Bundle bundle = new Bundle();
                // A null read still returns, as type 2 with an empty string, so callers never get
                // a null "result_string".
                bundle.putInt("result_type", text == null ? 2 : 1);
                bundle.putString("result_string", text == null ? "" : text);
                Intent data = new Intent();
                data.putExtras(bundle);
                // The result code is 1, not RESULT_OK, so callers must test for 1. The back button
                // leaves RESULT_CANCELED with no data.
                setResult(1, data);
                finish();
            }
        });
        flMyContainer.addView(scanner);
    }

    @OnClick({R.id.fl_my_container, R.id.back})
    public void onViewClicked(View view) {
        // A tap on the camera picture itself asks for nothing; the code is read as it is held up.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
