/*
 * Identifies one HTTP/2 stream by id on its connection. close sends a reset for that id through
 * the connection's writer, carrying the error code's number.
 */
package com.drabeto.wallpaper.core;

import java.io.IOException;

/**
 * One stream of an HTTP/2 connection.
 */
public class StreamHandle {
    public final int id;
    public final FrameConnection connection;

    public StreamHandle(int id, FrameConnection connection) {
        this.id = id;
        this.connection = connection;
    }

    public void close(StreamErrorCode errorCode) throws IOException {
        connection.writer.sendReset(id, errorCode.httpCode);
    }
}
