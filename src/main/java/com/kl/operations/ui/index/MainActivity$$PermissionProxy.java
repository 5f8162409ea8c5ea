/*
 * Dispatches MPermissions results for MainActivity by request code. Only code 11, the camera and
 * storage request, does anything: a grant calls requestCameraSuccess. Denial and rationale do
 * nothing for any code.
 */
package com.kl.operations.ui.index;

import com.zhy.m.permission.PermissionProxy;

public class MainActivity$$PermissionProxy implements PermissionProxy<MainActivity> {
    @Override
    public void grant(MainActivity target, int requestCode)
    {
        switch(requestCode){
            // 11 must match the code passed to MPermissions.requestPermissions in MainActivity and
            // its @PermissionGrant(11).
            case 11:
                target.requestCameraSuccess();
                break;
            default:

                break;
        }
    }

    @Override
    public void denied(MainActivity target, int requestCode) {
        switch(requestCode){
            case 11:

                break;
            default:

                break;
        }
    }

    @Override
    public boolean needShowRationale(final int requestCode)
    {
        switch(requestCode){
            case 11:

                break;
            default:

                break;
        }
        // Never asks for a rationale: false for every code, 11 included.
        return false;
    }

    @Override
    public void rationale(final MainActivity target, final int requestCode) {
        switch(requestCode){
            case 11:

                break;
            default:

                break;
        }
    }
}
