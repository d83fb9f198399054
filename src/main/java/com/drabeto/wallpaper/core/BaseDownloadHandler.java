/*
 * Moves a download item from the manager's message stream to a background copy loop and back.
 * Messages reach onManagerMessage on the main looper, and transfer streams the URL to the save
 * path on a TaskRunner thread. Each report to the subclass (updateSize, dispatchAction) is posted
 * back to mainHandler. The handler joins the manager in the constructor and leaves only in
 * onFinish.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.drabeto.live.wallpaper.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The download engine that runs inside ListenerService. The subclass turns the service's commands
 * into download items; once an item is reported started (R.id.k7), its durl is fetched into its
 * save path in the background, and the subclass hears the size, then action 0 (arrived, to be
 * checked) or 2 (failed), on the main thread.
 */
public abstract class BaseDownloadHandler implements LifecycleCallback {
    public final AdManager manager;
    public final Handler mainHandler = new Handler(Looper.getMainLooper(), this::onManagerMessage);

    public BaseDownloadHandler(AdManager manager) {
        this.manager = manager;
        manager.addListener(mainHandler);
    }

    public boolean onManagerMessage(Message msg) {
        if (msg.what == R.id.k7 && msg.obj instanceof DownloadItem) {
            transfer((DownloadItem) msg.obj);
        }
        // Returns true for every message, so the Handler never falls through to its own
        // handleMessage.
        return true;
    }

    public void transfer(DownloadItem item) {
        TaskRunner.runAsync(() -> {
            int action = 0;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(item.getDurl()).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                // HttpURLConnection gives -1 when the server sends no length, and that value is
                // passed on as is.
                long length = connection.getContentLengthLong();
                mainHandler.post(() -> updateSize(item, length));
                long done = 0;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(item.getSavePath())) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Progress is written from the worker thread after each chunk; for
                        // example, three full 8192-byte reads leave it at 24576.
                        item.setDownloadedSize(done);
                    }
                }
            } catch (IOException e) {
                // An I/O failure anywhere from connect to the last write reports action 2;
                // otherwise action stays 0.
                action = 2;
            }
            // Copied into an effectively final local because the posted lambda cannot capture the
            // reassigned action.
            int result = action;
            mainHandler.post(() -> dispatchAction(result, item));
        });
    }

    @Override
    public void onCommand(Intent intent, int startId) {
        handleIntent(intent, startId);
    }

    @Override
    public void onFinish() {
        manager.removeListener(mainHandler);
    }

    public abstract void onStart();

    public abstract void handleIntent(Intent intent, int startId);

    public abstract void onItemChanged(DownloadItem item);

    public abstract void onPaused(DownloadItem item);

    public abstract void onResult(DownloadItem item);

    public abstract void updateSize(DownloadItem item, long size);

    public abstract void dispatchAction(int action, DownloadItem item);
}
