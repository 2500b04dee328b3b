// Stand-in for the app's backend (https://api.service.example), on the JDK's HTTP server.
// POST /api/mobile/getAdRuleInfo answers {"code":<code>,"data":"<the rules it was started with>"};
// the report endpoints print each event they get, keep it in events, and answer code 200.
// Run: java -cp <classes> backend.BackendServer [port] [rules JSON] [code]
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final int code;
    private final String rules;

    public BackendServer(int port, String rules, int code) throws IOException {
        this.rules = rules;
        this.code = code;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/mobile/getAdRuleInfo", exchange -> {
            JSONObject answer = new JSONObject();
            answer.put("code", this.code);
            answer.put("data", this.rules);
            reply(exchange, answer);
        });
        server.createContext("/api/mobile/reportAdEvent", this::record);
        server.createContext("/api/mobile/reportAction", this::record);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void record(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject event = JSONObject.parseObject(body);
        event.put("path", exchange.getRequestURI().getPath());
        System.out.println("backend: " + event);
        events.add(event);
        JSONObject answer = new JSONObject();
        answer.put("code", 200);
        reply(exchange, answer);
    }

    private static void reply(HttpExchange exchange, JSONObject answer) throws IOException {
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String rules = args.length > 1 ? args[1] : "{\"checkStatus\":1,\"limitHomeAd\":5}";
        int code = args.length > 2 ? Integer.parseInt(args[2]) : 200;
        BackendServer backend = new BackendServer(port, rules, code);
        System.out.println("backend: serving at " + backend.baseUrl());
    }
}
