package com.drabeto.wallpaper.server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's content server (the wallpaper config, preview images and wallpaper
 * resources): serves the files of one folder on this machine's loopback address. In a served
 * .json file or a file without an extension, "{{base}}" becomes the server's own address, so the
 * config's image URLs point back at it. Run alone: java ... ConfigServer FOLDER [PORT].
 */
public class ConfigServer {
    public final File folder;
    public final HttpServer server;
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public ConfigServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            File file = new File(folder, path).getCanonicalFile();
            byte[] body;
            int status = 200;
            if (!file.getPath().startsWith(folder.getCanonicalPath()) || !file.isFile()) {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            } else {
                body = Files.readAllBytes(file.toPath());
                String name = file.getName();
                if (name.endsWith(".json") || !name.contains(".")) {
                    body = new String(body, StandardCharsets.UTF_8).replace("{{base}}", getBaseUrl())
                            .getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public ConfigServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8765).start();
        System.out.println("serving " + args[0] + " at " + server.getBaseUrl());
    }
}
