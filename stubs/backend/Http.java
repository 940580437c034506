/*
 * Stand-in backend (not part of the app): request routing and replies for the stub servers, on
 * top of the JDK's com.sun.net.httpserver. Routes are matched on the verb and the path alone, not
 * on the Host header, so one listener can answer for every host name the app uses.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Http {
    private Http() {
    }

    public interface Handler {
        void handle(Call call) throws IOException;
    }

    /** Thrown by a handler to answer with the error body the app's clients read. */
    public static final class Failure extends RuntimeException {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Routes requests by verb and path regex; the first match wins. */
    public static final class Router implements HttpHandler {
        private record Route(String method, Pattern pattern, Handler handler) {
        }

        private final List<Route> routes = new ArrayList<>();

        public Router add(String method, String pathRegex, Handler handler) {
            routes.add(new Route(method, Pattern.compile(pathRegex), handler));
            return this;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod();
            Call call = null;
            try {
                boolean pathKnown = false;
                for (Route route : routes) {
                    Matcher m = route.pattern.matcher(path);
                    if (!m.matches()) continue;
                    pathKnown = true;
                    if (!route.method.equals(method)) continue;
                    call = new Call(exchange, m);
                    route.handler.handle(call);
                    return;
                }
                call = new Call(exchange, null);
                if (pathKnown) throw new Failure(405, "method not allowed");
                throw new Failure(404, "not found: " + path);
            } catch (Failure f) {
                call.error(f.status, f.getMessage());
            } catch (RuntimeException e) {
                Backend.log("error on " + method + " " + path + ": " + e);
                (call != null ? call : new Call(exchange, null)).error(500, "stub error: " + e.getMessage());
            } finally {
                exchange.close();
            }
        }
    }

    public static final class Call {
        public final HttpExchange exchange;
        private final Matcher matcher;
        private final Map<String, List<String>> query = new LinkedHashMap<>();
        private String body;
        private boolean replied;

        Call(HttpExchange exchange, Matcher matcher) {
            this.exchange = exchange;
            this.matcher = matcher;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
        }

        /** URL-decodes; a malformed escape is kept as sent. */
        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        /** A capture group of the route's path pattern, URL-decoded. */
        public String path(int group) {
            return decode(matcher.group(group));
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String query(String name, String fallback) {
            String value = query(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int queryInt(String name, int fallback) {
            try {
                return Integer.parseInt(query(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                throw new Failure(400, "bad number in " + name);
            }
        }

        /** All values of a parameter, repeated (a=1&a=2) or comma-separated (a=1,2). */
        public List<String> queries(String name) {
            List<String> out = new ArrayList<>();
            for (String value : query.getOrDefault(name, List.of())) {
                for (String part : value.split(",")) {
                    if (!part.isBlank()) out.add(part.trim());
                }
            }
            return out;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String body() throws IOException {
            if (body == null) {
                body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            }
            return body;
        }

        public Map<String, Object> bodyJson() throws IOException {
            return Json.parseObject(body());
        }

        /** A form field (application/x-www-form-urlencoded body). */
        public String formField(String name) throws IOException {
            for (String pair : body().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) return decode(pair.substring(eq + 1));
            }
            return null;
        }

        public void json(int status, Object value) throws IOException {
            bytes(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        /** The usual success envelope: {"body": ..., "message": ...}. */
        public void ok(Object body) throws IOException {
            json(200, Json.obj("body", body, "message", "OK"));
        }

        public void text(int status, String contentType, String text) throws IOException {
            bytes(status, contentType, text.getBytes(StandardCharsets.UTF_8));
        }

        public void bytes(int status, String contentType, byte[] data) throws IOException {
            if (replied) return;
            replied = true;
            exchange.getResponseHeaders().set("Content-Type", contentType);
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
            if (!head && data.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            }
            Backend.log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        }

        /**
         * The error body both of the app's clients read: Retrofit's getHttpError takes "message"
         * (then error_backend.http_body's "message"); the Ktor sources decode BaseResponse
         * {"body", "message"} and show "message" for 403 and 429.
         */
        public void error(int status, String message) throws IOException {
            json(status, Json.obj(
                    "body", null,
                    "message", message,
                    "error_backend", Json.obj(
                            "http_status_code", String.valueOf(status),
                            "http_body", Json.write(Json.obj("message", message)))));
        }
    }
}
