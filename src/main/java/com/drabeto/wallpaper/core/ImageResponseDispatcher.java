package com.drabeto.wallpaper.core;

import com.mopub.volley.toolbox.ImageLoader;

public class ImageResponseDispatcher implements Runnable {
    public final ImageLoader imageLoader;

    public ImageResponseDispatcher(final ImageLoader loader) {
        imageLoader = loader;
    }

    @Override
    public void run() {
        // Each container on each request gets either the response or the error. Containers with no
        // listener are skipped.
        for (final ImageLoader.BatchedImageRequest request : imageLoader.batchedResponses.values()) {

            for (final ImageLoader.ImageContainer container : request.containers) {
                // Skip containers without a listener.
                if (container.listener == null) {
                    continue;
                }
                // Without an error, deliver the response.
                if (request.getError() == null) {
                    // The response is stored on the container before onResponse is called, so the
                    // listener can read it.
                    container.bitmap = request.responseBitmap;
                    container.listener.onResponse(container, false);
                }
                // Otherwise deliver the error.
                else {
                    container.listener.onErrorResponse(request.getError());
                }
            }
        }

        // Once delivery is done, the loader's batched responses are emptied, so another run does not
        // deliver to the same containers.
        imageLoader.batchedResponses.clear();
        imageLoader.runnable = null;
    }
}
