/*
 * Maps permission callbacks for FilterMyPackActivity by request code. Only a grant for code 11
 * does anything: it calls requestCameraSuccess to open the scanner. Denial and rationale are
 * ignored.
 */
package com.kl.operations.ui.filter.filter_mypack;

import com.zhy.m.permission.PermissionProxy;

public class FilterMyPackActivity$$PermissionProxy implements PermissionProxy<FilterMyPackActivity> {

    @Override
    public void denied(final FilterMyPackActivity o, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // No rationale is shown for any request code.
        return false;
    }

    @Override
    public void rationale(final FilterMyPackActivity o, int requestCode) {
    }

    @Override
    public void grant(final FilterMyPackActivity o, int requestCode) {
        switch (requestCode) {
            case 11:
                o.requestCameraSuccess();
                break;
            default:
                break;
        }
    }
}
