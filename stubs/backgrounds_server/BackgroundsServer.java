// Stands in for the Firebase Storage host of the backgrounds list and images, serving a local folder.
package backgrounds_server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves each file of a folder under its name, whatever the path before it, so the list is found
 * at BackgroundImages' path (ending in wallapapers_json.json). In .json files every {base} is
 * replaced by this server's base URL, so the list's urls point back here.
 */
public class BackgroundsServer {

    private final HttpServer server;

    private BackgroundsServer(HttpServer server) {
        this.server = server;
    }

    /** Port 0 picks any free port. */
    public static BackgroundsServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackgroundsServer backgrounds = new BackgroundsServer(server);
        server.createContext("/", exchange -> backgrounds.serve(folder, exchange));
        server.start();
        return backgrounds;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(File folder, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // The request path comes back decoded, so a Firebase Storage object path sent as
        // folder%2Ffile.json also ends at its file name. Folders are dropped, so two objects with
        // the same name get the same file here, while Firebase Storage keeps them apart.
        File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (file.getName().endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        }
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Arguments: folder [port]. Runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        BackgroundsServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Serving " + args[0] + " at " + server.baseUrl());
    }
}
