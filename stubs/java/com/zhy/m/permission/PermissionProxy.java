/*
 * Stand-in for MPermissions (com.zhy.m.permission), which no registry here serves: a small
 * replacement written from this app's callers. A screen's X$$PermissionProxy hands a permission
 * result to the screen's @PermissionGrant / @PermissionDenied method of that request code.
 */
package com.zhy.m.permission;

public interface PermissionProxy<T> {

    void grant(T source, int requestCode);

    void denied(T source, int requestCode);

    boolean needShowRationale(int requestCode);

    void rationale(T source, int requestCode);
}
