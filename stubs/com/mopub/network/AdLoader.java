package com.mopub.network;

/**
 * Stand-in for MoPub's ad loader: it hands its listener the response or the error of a request.
 */
public class AdLoader {

    public interface Listener {
        void onSuccess(AdResponse response);

        void onFailure(MoPubNetworkError error);
    }

    public final Listener listener;

    public AdLoader(Listener listener) {
        this.listener = listener;
    }

    public static void a(AdLoader loader, AdResponse response) {
        loader.listener.onSuccess(response);
    }

    public static void a(AdLoader loader, MoPubNetworkError error) {
        loader.listener.onFailure(error);
    }
}
