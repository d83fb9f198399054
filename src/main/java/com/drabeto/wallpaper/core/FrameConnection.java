package com.drabeto.wallpaper.core;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An HTTP/2 connection as far as its frame writer, its host and its stream listener go.
 */
public class FrameConnection {
    public final Writer writer;
    public String hostName;
    public Listener listener;

    public FrameConnection(OutputStream out) {
        this.writer = new Writer(out);
    }

    public static class Writer {
        public final OutputStream out;

        public Writer(OutputStream out) {
            this.out = out;
        }

        /**
         * Writes a WINDOW_UPDATE frame (type 8) granting the given bytes on the stream.
         */
        public synchronized void sendWindowUpdate(int streamId, long increment) throws IOException {
            byte[] frame = {0, 0, 4, 8, 0,
                    (byte) (streamId >>> 24 & 0x7f), (byte) (streamId >>> 16), (byte) (streamId >>> 8), (byte) streamId,
                    (byte) (increment >>> 24 & 0x7f), (byte) (increment >>> 16), (byte) (increment >>> 8), (byte) increment};
            out.write(frame);
            out.flush();
        }

        /**
         * Writes a RST_STREAM frame (type 3) closing the stream with the given error code.
         */
        public synchronized void sendReset(int streamId, int errorCode) throws IOException {
            byte[] frame = {0, 0, 4, 3, 0,
                    (byte) (streamId >>> 24 & 0x7f), (byte) (streamId >>> 16), (byte) (streamId >>> 8), (byte) streamId,
                    (byte) (errorCode >>> 24), (byte) (errorCode >>> 16), (byte) (errorCode >>> 8), (byte) errorCode};
            out.write(frame);
            out.flush();
        }
    }

    /**
     * Told of each stream the peer opens.
     */
    public interface Listener {
        void onStream(StreamHandle stream) throws IOException;
    }

    /**
     * Reads the peer's frames for one connection.
     */
    public static class Reader {
        public final FrameConnection connection;

        public Reader(FrameConnection connection) {
            this.connection = connection;
        }
    }
}
