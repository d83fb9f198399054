/*
 * Works out in doInBackground which of the host's permissions are still denied, using
 * PermissionRequestTask.fallbackStrategy, then reports the outcome to the host in onResult.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

import java.util.List;

public class ListLoadTask extends AsyncLoadTask<List<String>> {
    public final PermissionRequestTask host;

    public ListLoadTask(PermissionRequestTask taskHost, Context context) {
        super(context);
        this.host = taskHost;
    }

    @Override
    public List<String> doInBackground(Void... voids) {
        return BasePermissionRequest.findDeniedPermissions(PermissionRequestTask.fallbackStrategy, this.host.target, this.host.permissions);
    }

    @Override
    public void onResult(List<String> list) {
        // An empty list means nothing is denied, so the host's full permission list goes to
        // onGranted; otherwise only the denied ones reach onDenied.
        if (list.isEmpty()) {
            this.host.onGranted(this.host.permissions);
        } else {
            this.host.onDenied(list);
        }
    }
}
