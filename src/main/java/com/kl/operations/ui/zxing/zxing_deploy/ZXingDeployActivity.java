package com.kl.operations.ui.zxing.zxing_deploy;

import com.kl.operations.ui.zxing.zxing_device_manager.ZXingDeviceManagerActivity;

/**
 * Scans the code of a device to deploy or link and hands it back as the device scanner does:
 * result code 1 with "result_type" and "result_string".
 */
public class ZXingDeployActivity extends ZXingDeviceManagerActivity {
}
