/*
 * Routes MPermissions results for `LWtoDeviceActivity` to `requestCameraSuccess` when request code
 * 15 is granted; denial and rationale are ignored.
 */
package com.kl.operations.ui.lwtodevice;

import com.zhy.m.permission.PermissionProxy;

public class LWtoDeviceActivity$$PermissionProxy implements PermissionProxy<LWtoDeviceActivity> {
    @Override
    public void grant(LWtoDeviceActivity source, int requestCode) {
        switch (requestCode) {
            // Code 15 is the one the activity passes to `requestPermissions` and marks with
            // `@PermissionGrant(15)`.
            case 15:
                source.requestCameraSuccess();
        }
    }

    @Override
    public void denied(LWtoDeviceActivity source, int requestCode) {
    }

    @Override
    public void rationale(LWtoDeviceActivity source, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Rationale is never requested, for any code.
        return false;
    }
}
