/*
 * Each engine registers its handler with AdManager when it is created and removes it when it is
 * destroyed. The layer file paths come from the wallpaper presenter's repository. Every draw
 * decodes each file again and stretches it over the whole canvas on a black background. When there
 * is no resource list, only black is drawn.
 */
package com.drabeto.wallpaper.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.drabeto.live.wallpaper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live wallpaper: it draws the chosen wallpaper's layers, back to front. A new choice
 * (R.id.ka) or a restored one (the module's change message) switches them in place.
 */
public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine();
    }

    public class LiveEngine extends Engine {
        public List<String> layers = new ArrayList<>();
        /**
         * The handler runs on the main looper and returns true for every message, so it consumes
         * all of them, but only the two wallpaper codes reload and redraw.
         */
        public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == R.id.ka || msg.what == Messages.msg_wallpaper_change) {
                loadLayers();
                draw();
            }
            return true;
        });

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Matched by removeListener in onDestroy, which unregisters this engine's handler.
            AdManager.getInstance().addListener(handler);
            loadLayers();
        }

        @Override
        public void onDestroy() {
            AdManager.getInstance().removeListener(handler);
            super.onDestroy();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Nothing is drawn while the wallpaper is hidden; the frame is painted again when it
            // becomes visible.
            if (visible) {
                draw();
            }
        }

        public void loadLayers() {
            ResourceList resources = WallpaperApp.getInstance().getWallpaperPresenter().getRepository().getResources();
            // A null resource list becomes an empty layer list, so draw paints black only.
            layers = resources == null ? new ArrayList<>() : resources.getLayers();
        }

        public void draw() {
            SurfaceHolder holder = getSurfaceHolder();
            // lockCanvas gives null while the surface is not ready. Draw then returns before
            // posting, so no unlock is needed.
            Canvas canvas = holder == null ? null : holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            canvas.drawColor(Color.BLACK);
            Rect bounds = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
            for (String layer : layers) {
                // A file that cannot be decoded gives null and is skipped. Later layers are drawn
                // over earlier ones.
                Bitmap bitmap = BitmapFactory.decodeFile(layer);
                if (bitmap != null) {
                    // A null source rectangle uses the whole bitmap, which is scaled to fill the
                    // bounds without keeping its aspect ratio. For example, a 1080x1920 image
                    // fills a 1440x2560 canvas.
                    canvas.drawBitmap(bitmap, null, bounds, null);
                }
            }
            // Posting releases the canvas that was locked above, so every successful lock is
            // paired with one post.
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
