package com.drabeto.wallpaper.core;

import javax.net.ssl.SSLSocket;

/**
 * The platform on a desktop JDK whose sockets can negotiate the application protocol.
 */
public class JdkPlatform extends Platform {
    public static JdkPlatform buildIfSupported() {
        if (Android10Platform.isAndroid()) {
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
