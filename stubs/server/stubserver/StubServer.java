/*
 * Stand-in for the site's server (see README): a small HTTP server on this machine that keeps
 * its data in memory, seeded from a JSON file, and serves the paths the app calls. Each area's
 * paths are in a Routes class of this folder.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    /**
     * Answers one request.
     */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    final Map<String, Handler> handlers = new HashMap<>();
    final HttpServer http;
    public final JSONObject data;

    /**
     * Starts on the port (0 picks a free one) with a copy of the seed file's data.
     */
    public StubServer(String seedFile, int port) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
        CommonRoutes.register(this);
        CircleRoutes.register(this);
        VideoRoutes.register(this);
        CommonAreaRoutes.register(this);
        UserRoutes.register(this);
        ChatRoutes.register(this);
        LoginRoutes.register(this);
        MeetRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /**
     * The address to give the app's magapp.server setting.
     */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Serves the path (as the app names it, without host) with the handler.
     */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Request request = new Request(this, exchange);
            Handler handler = handlers.get(exchange.getRequestURI().getPath());
            Object answer;
            if (handler == null) {
                status = 404;
                answer = Request.fail("404", "no such path");
            } else {
                synchronized (this) {
                    answer = handler.handle(request);
                }
            }
            if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = "application/octet-stream";
            } else {
                body = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            body = JSON.toJSONString(Request.fail("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * java stubserver.StubServer seed.json [port]: serves until stopped.
     */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? args[0] : "stubs/seed.json", args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stand-in server at " + server.url());
    }
}
