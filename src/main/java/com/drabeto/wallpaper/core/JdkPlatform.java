package com.drabeto.wallpaper.core;

import android.os.Build;

import javax.net.ssl.SSLSocket;

/**
 * The platform on a desktop JDK (no Android SDK level) whose sockets can negotiate the
 * application protocol.
 */
public class JdkPlatform extends Platform {
    public static JdkPlatform buildIfSupported() {
        if (Build.VERSION.SDK_INT > 0) {
            return null;
        }
        try {
            SSLSocket.class.getMethod("setApplicationProtocols", String[].class);
            return new JdkPlatform();
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
