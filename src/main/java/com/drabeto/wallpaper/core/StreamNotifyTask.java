package com.drabeto.wallpaper.core;

import java.io.IOException;

public class StreamNotifyTask extends NamedTask {
    public final Http2Session.Reader readerRunnable;
    public final StreamHandle stream;

    public StreamNotifyTask(Http2Session.Reader readerRunnable, String name, Object[] args, StreamHandle stream) {
        super(name, args);
        this.readerRunnable = readerRunnable;
        this.stream = stream;
    }

    @Override
    public void doWork() {
        try {
            readerRunnable.connection.listener.onStream(stream);
        } catch (IOException e) {
            PlatformLogger.get().log(4, "Http2Connection.Listener failure for " + readerRunnable.connection.hostName, e);
            try {
                stream.close(StreamErrorCode.PROTOCOL_ERROR);
            } catch (IOException ignored) {
            }
        }
    }
}
