package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

/**
 * An invisible page that asks the user: the given runtime permissions, or, without any, the
 * permission to draw over other apps. When the user is done it tells the waiting client and closes.
 */
public class PermissionBridgeActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            done();
        } else if (permissions != null) {
            requestPermissions(permissions, 1);
        } else {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        done();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        done();
    }

    public void done() {
        ServiceClient.done(this, getIntent().getStringExtra(ServiceClient.EXTRA_NAME));
        finish();
    }
}
