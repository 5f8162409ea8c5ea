/*
 * Routes MPermissions callbacks for DeviceEditActivity: a grant for request code 11 calls
 * requestCameraSuccess, other codes are ignored, and denial and rationale do nothing.
 */
package com.kl.operations.ui.device_lw;

import com.zhy.m.permission.PermissionProxy;

public class DeviceEditActivity$$PermissionProxy implements PermissionProxy<DeviceEditActivity>{


  public void grant(DeviceEditActivity source,int requestCode){
    switch (requestCode) {
      // Matches the code in the activity's requestPermissions call and its @PermissionGrant(11).
      case 11:
        source.requestCameraSuccess();
        break;
      default:
    }
  }

  public void denied(DeviceEditActivity source,int requestCode){}

  public boolean needShowRationale(int requestCode) {
    return false;
  }

  public void rationale(DeviceEditActivity source,int requestCode){}
}
