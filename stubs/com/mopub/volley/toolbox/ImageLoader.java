package com.mopub.volley.toolbox;

import android.graphics.Bitmap;

import com.mopub.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the ad SDK's image loader (not served here): the requests waiting for delivery,
 * each with its result and the containers that asked for it.
 */
public class ImageLoader {
    public final HashMap<String, BatchedImageRequest> batchedResponses = new HashMap<>();
    public Runnable runnable;

    public interface ImageListener {
        void onResponse(ImageContainer container, boolean isImmediate);

        void onErrorResponse(VolleyError error);
    }

    /**
     * One request and everyone waiting for it.
     */
    public static class BatchedImageRequest {
        public Bitmap responseBitmap;
        public VolleyError error;
        public final List<ImageContainer> containers = new ArrayList<>();

        public VolleyError getError() {
            return error;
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
    }
}
