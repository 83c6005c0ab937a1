/*
 * Outcome callbacks for a permission request: allowed, refused or no-ask, each with the permission
 * name, plus onUnwanted.
 */
package com.galvivia.common.permission;

public interface OnPermissionCallback {

    void onRequestAllow(String permissionName);

    void onRequestRefuse(String permissionName);

    void onRequestNoAsk(String permissionName);

    void onUnwanted();
}
