/*
 * Dialog that uses the wait dialog theme and sets its wait layout in the constructor, so it is
 * ready to show once built.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

public class PermissionWaitDialog extends AppCompatDialog {
    public PermissionWaitDialog(@NonNull Context context) {
        super(context, PermissionStyles.Permission_Theme_Dialog_Wait);
        setContentView(PermissionLayouts.permission_dialog_wait);
    }
}
