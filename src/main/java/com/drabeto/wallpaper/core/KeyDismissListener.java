/*
 * Dismisses the host on any key event, whatever the key code or action, and always consumes it.
 */
package com.drabeto.wallpaper.core;

import android.view.KeyEvent;
import android.view.View;

public class KeyDismissListener implements View.OnKeyListener {

    public final DismissHost action;

    public KeyDismissListener(DismissHost action) {
        this.action = action;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        action.dismiss();
        return true;
    }
}
