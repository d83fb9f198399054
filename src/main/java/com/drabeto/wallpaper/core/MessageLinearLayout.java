/*
 * A vertical LinearLayout base that holds the AdManager singleton as its presenter and passes
 * integer-coded messages to subclasses through onMessage. Messages travel through a Handler that
 * holds the layout only weakly, so a queued message does not keep the view alive and is dropped
 * once the view is gone. The handler is created lazily by the send and cancel methods.
 */
package com.drabeto.wallpaper.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

// Generic LinearLayout message handler + has singleton ad manager
public abstract class MessageLinearLayout<A extends AdManager> extends LinearLayout {

    public A presenter;

    public MessageLinearLayout(Context context) {
        super(context);
        setup();
    }

    /**
     * Default does nothing; subclasses override it to react to message codes.
     */
    public void onMessage(Message msg) {}

    public void sendDelayedMessage(final int msg, long delayMillis) {
        // Replaces any pending message with the same code. It also creates the handler, which the
        // next line needs.
        cancelMessages(msg);
        handler.sendEmptyMessageDelayed(msg, delayMillis);
    }

    public void sendMessage(int msg) {
        if (handler == null) {
            // The no-argument Handler binds to the current thread's Looper, so messages run on
            // whichever thread first sends or cancels one.
            handler = new WeakHandler(this);
        }

        handler.sendEmptyMessage(msg);
    }

    public void cancelMessages(int msg) {
        if (handler == null) {
            handler = new WeakHandler(this);
        }

        handler.removeMessages(msg);
    }

    public WeakHandler handler;

    @SuppressLint("HandlerLeak")
    private static class WeakHandler extends Handler {
        public final WeakReference<MessageLinearLayout> viewRef;

        public WeakHandler(final MessageLinearLayout layout) {
            viewRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            final MessageLinearLayout v = viewRef.get();
            if (v != null) {
                v.onMessage(msg);
            }
        }
    }


    @SuppressWarnings("unchecked")
    public final void setup() {
        // In the layout editor preview, setup stops here so the AdManager singleton is never
        // touched.
        if (isInEditMode()) {
            return;
        }

        // Stack children vertically.
        setOrientation(VERTICAL);

        // The cast is unchecked, so a type argument A that does not match the singleton's class
        // fails only where presenter is used as A.
        presenter = (A) AdManager.getInstance();
    }
}
