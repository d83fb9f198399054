/*
 * Provides the base for platform-specific networking hooks used with OkHttp: socket connection,
 * TLS setup, protocol selection, logging and certificate chain cleaning. The shared instance is
 * chosen once, when the class loads, by findPlatform, which tries Android10Platform, then
 * JdkPlatform, then Android5Platform, and takes the first non-null result. If none applies, this
 * base class is used, whose TLS hooks do nothing, whose selectProtocol gives null and which
 * permits cleartext for every host. Logging goes through a java.util.logging logger named after
 * OkHttpClient.
 */
package com.drabeto.wallpaper.core;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.BasicTrustRootIndex;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;
import okio.Buffer;

public class Platform {

    public static final Platform platform = findPlatform();
    public static final Logger logger = Logger.getLogger(OkHttpClient.class.getName());

    public static Platform get() {
        return platform;
    }

    public void configureTlsSocket(SSLSocket socket) {
    }

    public void configureTls(SSLSocket sslSocket, String hostname, List<Protocol> protocols){
    }

    public void connectSocket(Socket socket, InetSocketAddress address,
                              int connectTimeout) throws IOException {
        socket.connect(address, connectTimeout);
    }

    public String selectProtocol(SSLSocket socket) {
        return null;
    }

    public boolean isCleartextPermitted(String hostname){
        return true;
    }

    public static byte[] encodeProtocols(List<Protocol> protocols) {
        Buffer buffer = new Buffer();
        // Writes each protocol as one length byte followed by its UTF-8 name, the ALPN wire
        // format; e.g. [http/1.1, h2] becomes 8 "http/1.1" 2 "h2". The length is written as a
        // single byte, so each name must be shorter than 256 bytes.
        for (int i = 0, size = protocols.size(); i < size; i++) {
            Protocol protocol = protocols.get(i);
            if (protocol == Protocol.HTTP_1_0) continue; // HTTP/1.0 is left out of the list.
            buffer.writeByte(protocol.toString().length());
            buffer.writeUtf8(protocol.toString());
        }
        return buffer.readByteArray();
    }

    public void log(int level, String message, Throwable cause) {
        // Only level 5 maps to WARNING; every other value logs as INFO.
        Level logLevel = level == 5 ? Level.WARNING : Level.INFO;
        logger.log(logLevel, message, cause);
    }

    public Object getStackTrace(String closer) {
        // A Throwable is created only when FINE logging is on, so leak reports carry the
        // allocation trace just in that case; otherwise null.
        return logger.isLoggable(Level.FINE) ? new Throwable(closer) : null;
    }

    public void logCloseableLeak(String message, Object stackTrace) {
        // With no trace, the message is extended with how to enable FINE. A non-null stackTrace
        // must be a Throwable, since it is cast.
        String logMessage = stackTrace == null
                ? message + " To see where this was allocated, set the OkHttpClient logger level to FINE: "
                + "Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);"
                : message;
        log(5, logMessage, (Throwable) stackTrace);
    }


    /**
     * Filters like encodeProtocols but returns the plain names, e.g. [http/1.0, h2] gives [h2].
     */
    public static List<String> toProtocolNames(List<Protocol> protocols) {
        List<String> names = new ArrayList<String>(protocols.size());
        for (int i = 0, size = protocols.size(); i < size; i++) {
            Protocol protocol = protocols.get(i);
            if (protocol == Protocol.HTTP_1_0) continue; // HTTP/1.0 is left out of the list.
            names.add(protocol.toString());
        }
        return names;
    }

    public TrustRootIndex buildCertificateCleaner(X509TrustManager trustManager) {
        return new BasicTrustRootIndex(trustManager.getAcceptedIssuers());
    }

    public CertificateChainCleaner buildChainCleaner(X509TrustManager trustManager) {
        // The trust root index is built from the trust manager's accepted issuers and then wrapped
        // in the basic cleaner.
        return new BasicCertificateChainCleaner(buildCertificateCleaner(trustManager));
    }


    public static Platform findPlatform() {
        Platform android10 = Android10Platform.buildIfSupported();
        if (android10 != null) return android10;

        JdkPlatform jdk = JdkPlatform.buildIfSupported();
        if (jdk != null) return jdk;

        Platform android5 = Android5Platform.buildIfSupported();
        if (android5 != null) return android5;

        return new Platform();
    }
}
