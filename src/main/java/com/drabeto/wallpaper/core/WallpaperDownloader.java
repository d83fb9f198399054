/*
 * Runs each job off the main thread through TaskRunner.runAsync. On success a job sets its task's
 * state to 0; on failure it sets 1 and builds an ActionException with code -1. It then calls
 * deliver, which always posts the outcome to the main thread. requestConfig first parses the
 * fetched body as a wallpaper list and writes it to the config file only after that parse
 * succeeds. When the fetch succeeds, it chains into loadConfig with the presenter's shared load
 * task, not with a task that the caller supplies.
 */
package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.drabeto.live.wallpaper.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the wallpaper config: the copy stored on the device, and the server's, which replaces
 * the stored copy and is then loaded the same way. Results go to the asking screen's presenter
 * and to the module's listener, on the main thread. The server's address is the setting
 * "server_url" in the app's preferences (default R.string.server_url).
 */
public class WallpaperDownloader {
    public static final String TAG = "WallpaperDownloader";
    public static final String CONFIG_FILE = "wallpaper_config.json";

    public final AdManager manager;
    public final WallpaperListener listener;
    /**
     * Bound to the main looper, so deliver's callbacks always run on the UI thread, whichever
     * worker thread calls it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WallpaperDownloader(AdManager manager, WallpaperListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public File getConfigFile() {
        return new File(manager.getFilesDir(), CONFIG_FILE);
    }

    public String getServerUrl() {
        // Mode 0 is MODE_PRIVATE. The setting is read on each call, so a changed server_url
        // applies to the next request.
        return manager.getSharedPreferences("app_prefs", 0)
                .getString("server_url", manager.getString(R.string.server_url));
    }

    public void loadConfig(Activity activity, LoadWallpaperConfigTaskMark task) {
        TaskRunner.runAsync(() -> {
            ActionException error = null;
            // Before the first successful fetch there is no file, so FileInputStream throws and
            // the task ends in state 1.
            try (InputStream in = new FileInputStream(getConfigFile())) {
                List<WallpaperBean> list = new Gson().fromJson(new String(readAll(in), StandardCharsets.UTF_8),
                        new TypeToken<List<WallpaperBean>>() { }.getType());
                // Gson gives null for empty content; that case becomes an empty list, so
                // wallpapers is never left null after a successful load.
                task.wallpapers = list == null ? new ArrayList<>() : new ArrayList<>(list);
                task.setState(0);
            } catch (Exception e) {
                Log.w(TAG, "wallpaper config not loaded: " + e);
                task.setState(1);
                error = new ActionException(-1, e.toString());
            }
            // On failure, task.wallpapers keeps whatever an earlier load put there, and that old
            // list is delivered as the result.
            deliver(activity, task, error, task.wallpapers);
        });
    }

    public void requestConfig(Activity activity, HttpWallpaperConfigTaskMark task, String key) {
        TaskRunner.runAsync(() -> {
            ActionException error = null;
            try {
                // The key is appended straight onto the server setting with no separator, so the
                // setting must end where the key should begin, for example a base ending in "/"
                // followed by key "list".
                HttpURLConnection connection = (HttpURLConnection) new URL(getServerUrl() + key).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                byte[] body;
                // An HTTP error status makes getInputStream throw, which sends the job down the
                // failure path before anything is written.
                try (InputStream in = connection.getInputStream()) {
                    body = readAll(in);
                }
                // The parsed list is discarded; this parse only checks that the body is a
                // wallpaper list. A malformed body throws here and leaves the stored file
                // untouched.
                new Gson().fromJson(new String(body, StandardCharsets.UTF_8),
                        new TypeToken<List<WallpaperBean>>() { }.getType());
                // FileOutputStream truncates the old config, so the file holds exactly the fetched
                // body.
                try (FileOutputStream out = new FileOutputStream(getConfigFile())) {
                    out.write(body);
                }
                task.setState(0);
            } catch (Exception e) {
                Log.w(TAG, "wallpaper config not fetched: " + e);
                task.setState(1);
                error = new ActionException(-1, e.toString());
            }
            deliver(activity, task, error, null);
            // Reading the state after deliver is safe because deliver only posts. The reload uses
            // the syncer's load task, and the cast requires the manager to be a WallpaperApp.
            if (task.getState() == 0) {
                WallpaperPresenter presenter = ((WallpaperApp) manager).getWallpaperPresenter();
                loadConfig(activity, presenter.getSyncer().getLoadTask());
            }
        });
    }

    /**
     * Unpacks a downloaded wallpaper into the resource folder; the result goes back like a config
     * load's.
     */
    public void install(Activity activity, DownloadRequest request, String path, String time) {
        TaskRunner.runAsync(() -> {
            ActionException error = null;
            try {
                ((WallpaperApp) manager).getPackManager().unpackWallpaper(path, time);
                request.setState(0);
            } catch (ActionException e) {
                Log.w(TAG, "wallpaper not installed: " + path);
                request.setState(1);
                error = e;
            }
            deliver(activity, request, error, null);
        });
    }

    public final void deliver(Activity activity, BaseCallback task, ActionException error, Object result) {
        mainHandler.post(() -> {
            // The presenter hears the result only when the activity is an MVP screen with a
            // presenter attached; a null activity fails the instanceof check. The listener hears
            // it in every case.
            if (activity instanceof BaseMvpActivity && ((BaseMvpActivity) activity).presenter != null) {
                ((BaseMvpActivity) activity).presenter.onResult(task, error, result);
            }
            listener.onEvent(task, error, result);
        });
    }

    public static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // The loop stops when read returns -1 at end of stream. With a non-empty buffer, read
        // returns 0 only if the stream itself does so.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
