package com.drabeto.wallpaper.core;

/**
 * Handles paired requests, incoming responses, stream creation, settings and closing.
 */
public interface ConnectionHandler {
    void onPair(Request request, Request other);

    void onRequest(Response response);

    Request getResponse(Response response);

    Stream createStream(Request request);

    void onSettings(Settings2 settings);

    void close();
}
