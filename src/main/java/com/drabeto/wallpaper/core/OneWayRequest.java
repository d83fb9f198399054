package com.drabeto.wallpaper.core;

import android.os.Bundle;

/**
 * A request that needs no answer.
 */
public class OneWayRequest extends IpcRequest<Void> {
    public OneWayRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }
}
