/*
 * Handles permission results for SingleFragment by request code: a grant for code 2 calls
 * requestCameraSuccess, any other grant is ignored, denials and rationale callbacks do nothing,
 * and needShowRationale always answers false.
 */
package com.kl.operations.ui.deploy_tab.fragment.single;

import com.zhy.m.permission.PermissionProxy;

public class SingleFragment$$PermissionProxy implements PermissionProxy<SingleFragment> {

  @Override
  public void grant(SingleFragment target, int requestCode) {
    switch (requestCode){
      case 2:
        target.requestCameraSuccess();
      break;
      default:
      break;
    }
  }

  @Override
  public void denied(SingleFragment target, int requestCode) {
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }

  @Override
  public void rationale(SingleFragment target, int requestCode) {
  }

}
