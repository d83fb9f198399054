package com.mopub.volley.toolbox;

import android.graphics.Bitmap;

import com.mopub.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the ad SDK's image loader (not served here): the requests waiting for delivery,
 * each with its result and the containers that asked for it. The static a/b members are the
 * accessors that the app's delivery task calls.
 */
public class ImageLoader {
    public final HashMap<String, n3MG> batchedResponses = new HashMap<>();
    public Runnable runnable;

    public static HashMap<String, n3MG> b(ImageLoader loader) {
        return loader.batchedResponses;
    }

    public static void a(ImageLoader loader, Runnable runnable) {
        loader.runnable = runnable;
    }

    public interface ImageListener {
        void onResponse(ImageContainer container, boolean isImmediate);

        void onErrorResponse(VolleyError error);
    }

    /**
     * One request and everyone waiting for it.
     */
    public static class n3MG {
        public Bitmap responseBitmap;
        public VolleyError error;
        public final List<ImageContainer> containers = new ArrayList<>();

        public VolleyError getError() {
            return error;
        }

        public static List<ImageContainer> b(n3MG request) {
            return request.containers;
        }

        public static Bitmap a(n3MG request) {
            return request.responseBitmap;
        }
    }

    /**
     * One caller's view of a request: its listener and, once delivered, the bitmap.
     */
    public static class ImageContainer {
        public Bitmap bitmap;
        public final ImageListener listener;

        public ImageContainer(ImageListener listener) {
            this.listener = listener;
        }

        public static ImageListener a(ImageContainer container) {
            return container.listener;
        }

        public static void a(ImageContainer container, Bitmap bitmap) {
            container.bitmap = bitmap;
        }
    }
}
