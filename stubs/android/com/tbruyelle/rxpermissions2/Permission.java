// Stands in for RxPermissions' Permission (com.tbruyelle.rxpermissions2:rxpermissions, not served by the registry):
// the answer to a request, by permission name, with whether Android would still show its rationale (the user may
// be asked again) when it was denied.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
