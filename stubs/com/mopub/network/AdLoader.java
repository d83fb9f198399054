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

    public void deliverResponse(AdResponse response) {
        listener.onSuccess(response);
    }

    public void deliverError(MoPubNetworkError error) {
        listener.onFailure(error);
    }
}
