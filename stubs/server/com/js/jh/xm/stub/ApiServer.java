package com.js.jh.xm.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the car and news API server: GET /{table}/{id} answers {"Data": record} from
 * api.json, "{host}" made its address, or {} for an unknown id; it serves img/ too.
 */
public class ApiServer {

    private static String host;

    /** Starts the server once on a free loopback port and points the app's api.host at it. */
    public static synchronized String start() throws IOException {
        if (host == null) {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            host = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
            JsonObject tables = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/api.json")),
                    StandardCharsets.UTF_8).replace("{host}", host)).getAsJsonObject();
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                Path image = Paths.get("stubs/server/img", path.substring(path.lastIndexOf('/') + 1));
                byte[] body = !path.endsWith(".png") ? answer(tables, path)
                        : Files.exists(image) ? Files.readAllBytes(image) : new byte[0];
                exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
        }
        System.setProperty("api.host", host);
        return host;
    }

    /** The record of /{table}/{id}, its values named by the table's fields, as Data. */
    private static byte[] answer(JsonObject tables, String path) {
        int slash = path.lastIndexOf('/');
        JsonObject table = tables.getAsJsonObject(path.substring(1, Math.max(1, slash)));
        JsonObject answer = new JsonObject();
        JsonArray row = table == null ? null : table.getAsJsonObject("rows").getAsJsonArray(path.substring(slash + 1));
        if (row != null) {
            JsonObject record = new JsonObject();
            JsonArray fields = table.getAsJsonArray("fields");
            for (int i = 0; i < fields.size(); i++) {
                record.add(fields.get(i).getAsString(), row.get(i));
            }
            answer.add("Data", record);
        }
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }
}
