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
        for (final ImageLoader.n3MG request : ImageLoader.b(imageLoader).values()) {

            for (final ImageLoader.ImageContainer container : ImageLoader.n3MG.b(request)) {
                // Skip containers without a listener.
                if (ImageLoader.ImageContainer.a(container) == null) {
                    continue;
                }
                // Without an error, deliver the response.
                if (request.getError() == null) {
                    // The response is stored on the container before onResponse is called, so the
                    // listener can read it.
                    ImageLoader.ImageContainer.a(container, ImageLoader.n3MG.a(request));
                    ImageLoader.ImageContainer.a(container).onResponse(container, false);
                }
                // Otherwise deliver the error.
                else {
                    ImageLoader.ImageContainer.a(container).onErrorResponse(request.getError());
                }
            }
        }

        // Once delivery is done, the map from ImageLoader.b is emptied, so another run does not
        // deliver to the same containers.
        ImageLoader.b(imageLoader).clear();
        ImageLoader.a(imageLoader, null);
    }
}
