/*
 * Stand-in for the remote ad settings service that the app posts its package name to: a small
 * HTTP server on this machine. It answers /adservice/settings.php and /adservice/hiphopclubos.php
 * with the file <packagename>.json of its data folder as it stands, or 404 with a short text body
 * when it has no file for that package.
 *
 * Run: java adservice.SettingsServer PORT DATA_FOLDER (port 0 takes a free one).
 */
package adservice;

import com.sun.net.httpserver.HttpHandler;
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

public class SettingsServer {

    public static HttpServer start(int port, Path dataFolder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        HttpHandler handler = exchange -> {
            String packageName = formValue(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "packagename");
            Path file = dataFolder.resolve(packageName + ".json");
            int status = 200;
            String type = "application/json";
            byte[] body;
            if (packageName != null && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                status = 404;
                type = "text/plain";
                body = ("no settings for " + packageName).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        };
        server.createContext("/adservice/settings.php", handler);
        server.createContext("/adservice/hiphopclubos.php", handler);
        server.start();
        return server;
    }

    private static String formValue(String form, String key) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("settings stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
