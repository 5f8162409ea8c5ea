/*
 * Hands MPermissions callbacks for DeviceAllotActivity back to it: a grant with request code 12
 * calls requestCameraSuccess_12, denial and rationale do nothing, and needShowRationale returns
 * false for every code.
 */
package com.kl.operations.ui.device_allot;

import com.zhy.m.permission.PermissionProxy;

public class DeviceAllotActivity$$PermissionProxy implements PermissionProxy<DeviceAllotActivity> {
    @Override
    public void denied(DeviceAllotActivity activity, int code) {


    }

    @Override
    public void grant(DeviceAllotActivity activity, int code) {
        if(12 ==code){
            activity.requestCameraSuccess_12();
        }




    }

    @Override
    public void rationale(DeviceAllotActivity activity, int code) {

    }

    @Override
    public boolean needShowRationale(final int code) {
        switch (code) {
            case 12:

                return false;

        }
        return false;
    }
}
