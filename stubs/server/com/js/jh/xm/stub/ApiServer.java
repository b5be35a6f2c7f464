package com.js.jh.xm.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the car and news API server, which can't be reached here. It answers
 * GET /{table}/{id}, such as /CarDetail/GetCarDetailV2/101, with {"Data": record} from the
 * tables of stubs/server/api.json (an unknown id gets an answer without Data), and serves the
 * images of stubs/server/img. "{host}" in the records becomes its own address.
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
                int slash = path.lastIndexOf('/');
                Path image = Paths.get("stubs/server/img", path.substring(slash + 1));
                byte[] body = !path.endsWith(".png") ? answer(tables.getAsJsonObject(path.substring(1, Math.max(1, slash))),
                        path.substring(slash + 1)) : Files.exists(image) ? Files.readAllBytes(image) : null;
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body == null ? new byte[0] : body);
                }
            });
            server.start();
        }
        System.setProperty("api.host", host);
        return host;
    }

    /** The table's record of that id, its values named by the table's fields, as Data. */
    private static byte[] answer(JsonObject table, String id) {
        JsonObject answer = new JsonObject();
        JsonArray row = table == null ? null : table.getAsJsonObject("rows").getAsJsonArray(id);
        if (row == null) {
            answer.addProperty("Message", "not found");
        } else {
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
