/*
 * Maps MPermissions results for DivideSecondActivity. Request code 8 sends a grant to
 * requestPhotoSuccess and a denial to requestPhotoFile. Other codes are ignored, and
 * needShowRationale always returns false, so no rationale is shown.
 */
package com.kl.operations.ui.divide_deploy.divide_second;

import com.zhy.m.permission.PermissionProxy;

public class DivideSecondActivity$$PermissionProxy implements PermissionProxy<DivideSecondActivity> {

    @Override
    public void grant(DivideSecondActivity target, int requestCode) {
        if (requestCode == 8) target.requestPhotoSuccess();
    }

    @Override
    public void denied(DivideSecondActivity target, int requestCode) {
        if (requestCode == 8) target.requestPhotoFile();
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void rationale(DivideSecondActivity target, int requestCode) {
    }
}
