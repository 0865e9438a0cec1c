/*
 * Stands in for the object storage that the app uploads avatars, photos, moment pictures and voice
 * clips to: the object-storage stand-in (stubs/com/alibaba/sdk) PUTs a file's bytes to /oss/KEY and
 * this store keeps them in memory; GET /oss/KEY serves them back (any query, such as
 * ?x-oss-process=image, is ignored), HTTP 404 for a key never stored. /client/init gives the app
 * this address as its image domain, so an uploaded file's URL points here.
 */
package com.bravatro.apiserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectStore {

    static final String PATH = "/oss/";

    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    /** Stores the bytes under the key, as an upload would. */
    public void put(String key, byte[] bytes) {
        objects.put(key, bytes);
    }

    /** The bytes stored under the key, or null. */
    public byte[] get(String key) {
        return objects.get(key);
    }

    void serve(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(PATH.length());
        byte[] body;
        int status = 200;
        if ("PUT".equalsIgnoreCase(exchange.getRequestMethod())) {
            put(key, exchange.getRequestBody().readAllBytes());
            body = new byte[0];
        } else {
            body = objects.get(key);
            if (body == null) {
                status = 404;
                body = new byte[0];
            }
            String type = URLConnection.guessContentTypeFromName(key);
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
