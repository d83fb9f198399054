/*
 * Named task that hands a new stream to the reader's connection listener.
 */
package com.drabeto.wallpaper.core;

import java.io.IOException;

public class StreamNotifyTask extends NamedRunnable {
    public final FrameConnection.Reader readerRunnable;
    public final StreamHandle stream;

    public StreamNotifyTask(FrameConnection.Reader readerRunnable, String name, Object[] args, StreamHandle stream) {
        super(name, args);
        this.readerRunnable = readerRunnable;
        this.stream = stream;
    }

    @Override
    public void execute() {
        try {
            // If the listener throws IOException, the failure is logged with the host name and the
            // stream is closed with PROTOCOL_ERROR. An error while closing is ignored.
            readerRunnable.connection.listener.onStream(stream);
        } catch (IOException e) {
            Platform.get().log(4, "Http2Connection.Listener failure for " + readerRunnable.connection.hostName, e);
            try {
                stream.close(StreamErrorCode.PROTOCOL_ERROR);
            } catch (IOException ignored) {
            }
        }
    }
}
