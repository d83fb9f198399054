package com.drabeto.wallpaper.core;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that shows one slot's ad in its container; its toolbar closes it (ToolbarClickListener)
 * and so does any key (KeyDismissListener).
 */
public class AdDialog extends Dialog implements DismissHost {
    public final AdContainer adContainer;

    public AdDialog(Context context, AdSlotHolder holder) {
        super(context);
        adContainer = new AdContainer(context);
        adContainer.holder = holder;
        setContentView(adContainer);
    }
}
