package com.drabeto.wallpaper.core;

import android.os.Bundle;

/**
 * A request whose answer is a bundle.
 */
public class ReplyRequest extends IpcRequest<Bundle> {
    public ReplyRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }
}
