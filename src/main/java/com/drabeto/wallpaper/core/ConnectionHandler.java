/*
 * Declares a connection's callbacks: pairing two requests, reacting to a response, mapping a
 * response to a request, creating an HTTP/2 stream, taking settings, and closing.
 */
package com.drabeto.wallpaper.core;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;

public interface ConnectionHandler {
    void onPair(Request request, Request other);

    void onRequest(Response response);

    Request getResponse(Response response);

    Http2Stream createStream(Request request);

    void onSettings(Settings settings);

    void close();
}
