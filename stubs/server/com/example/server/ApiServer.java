// Stand-in for the app's API server, run on loopback by the start and the tests. It takes the
// POST form field "data" (Base64 of a JSON object), answers method_name "home_list" with the
// categories of a data file, and serves their placeholder images from stubs/images.
package com.example.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiServer {

    public static final Path DEFAULT_CATEGORIES = Paths.get("stubs", "categories.json");
    private static final Path IMAGES = Paths.get("stubs", "images");

    public final AtomicInteger requests = new AtomicInteger();
    private final Path categories;
    private final HttpServer server;

    public ApiServer(Path categories) throws IOException {
        this.categories = categories;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api.php", this::api);
        server.createContext("/images/", this::image);
        server.start();
    }

    private String base() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public String url() {
        return base() + "/api.php";
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        JsonObject request;
        try {
            String data = null;
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("data=")) {
                    data = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                }
            }
            request = JsonParser.parseString(new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", "bad data".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonElement method = request.get("method_name");
        if (method == null || !"home_list".equals(method.getAsString())) {
            send(exchange, 400, "text/plain", "unknown method_name".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonArray list;
        try {
            list = JsonParser.parseString(Files.readString(categories)).getAsJsonArray();
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "text/plain", "no categories".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String images = base() + "/images/";
        for (JsonElement item : list) {
            JsonObject category = item.getAsJsonObject();
            category.addProperty("category_image", images + category.get("category_image").getAsString());
        }
        JsonObject response = new JsonObject();
        response.add("VADEMECUM_APP", list);
        send(exchange, 200, "application/json", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        Path file = IMAGES.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
