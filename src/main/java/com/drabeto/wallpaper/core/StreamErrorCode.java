package com.drabeto.wallpaper.core;

/**
 * HTTP/2 error codes that close a stream.
 */
public enum StreamErrorCode {
    PROTOCOL_ERROR(1);

    public final int httpCode;

    StreamErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
