/*
 * Routes MPermissions results for PersonalCenterActivity by request code. A grant for code 11, the
 * code the scan row requests, calls requestCameraSuccess. Other grants, every denial and every
 * rationale call do nothing, and a rationale is never asked for.
 */
package com.kl.operations.ui.personal_center;

import com.zhy.m.permission.PermissionProxy;

public class PersonalCenterActivity$$PermissionProxy implements PermissionProxy<PersonalCenterActivity> {


  @Override
  public void grant(PersonalCenterActivity source, int requestCode) {
    switch (requestCode) {
      case 11:
        source.requestCameraSuccess();
        break;
      default:
        break;
    }
  }


  @Override
  public void denied(PersonalCenterActivity source, int requestCode) {

  }


  @Override
  public void rationale(PersonalCenterActivity source, int requestCode) {

  }

  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }

}
