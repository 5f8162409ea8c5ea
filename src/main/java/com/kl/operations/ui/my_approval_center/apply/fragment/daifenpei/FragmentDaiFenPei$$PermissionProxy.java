/*
 * Routes permission results for FragmentDaiFenPei by request code. A grant for code 11 calls
 * requestCameraSuccess, and grants for any other code do nothing. Denials and rationale calls are
 * ignored, and needShowRationale returns false for every code.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei;

import com.zhy.m.permission.PermissionProxy;

public class FragmentDaiFenPei$$PermissionProxy implements PermissionProxy<FragmentDaiFenPei> {

    @Override
    public void grant(FragmentDaiFenPei target, int requestCode) {
        switch(requestCode) {
            case 11: {
                target.requestCameraSuccess();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void denied(FragmentDaiFenPei target, int requestCode) {

    }

    @Override
    public boolean needShowRationale(int requestCode) {
        switch(requestCode) {
            default:
                return false;
        }
    }

    @Override
    public void rationale(FragmentDaiFenPei target, int requestCode) {

    }
}
