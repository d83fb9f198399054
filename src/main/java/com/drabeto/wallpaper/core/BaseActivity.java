/*
 * Ties an activity's lifetime to AdManager's app-wide message list. The handler is registered in
 * onCreate and removed in onDestroy, and it passes each message to the overridable handleMessage.
 */
package com.drabeto.wallpaper.core;

import android.os.Bundle;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A plain (non-MVP) page of the app: it hears the app-wide messages in handleMessage while it
 * exists.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final MainThreadHandler messageHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after finish() has been called are dropped, so subclasses do
            // not act on a closing page.
            if (!isFinishing()) {
                BaseActivity.this.handleMessage(msg);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().addListener(messageHandler);
    }

    @Override
    public void onDestroy() {
        AdManager.getInstance().removeListener(messageHandler);
        super.onDestroy();
    }

    public void handleMessage(Message msg) {
    }

    public void finishActivity() {
        finish();
    }
}
