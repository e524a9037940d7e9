package feedbackserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the feedback server, which can't be had here: a small working replacement on the
 * JDK's HTTP server, written from what the app sends and reads. It answers company login from
 * companies.tsv beside it, keeps each feedback received, and serves the logos in logos/.
 */
public final class FeedbackServer {

    private static final String[] REQUIRED_FEEDBACK =
            {"user_name", "user_mobile", "user_email", "user_rating"};

    private final Gson gson = new Gson();
    private final Path dir;
    private final Map<String, String[]> companies = new HashMap<>();
    private final List<Map<String, String>> feedback =
            Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private HttpServer server;

    /** dir holds companies.tsv and logos/. */
    public FeedbackServer(Path dir) throws IOException {
        this.dir = dir;
        for (String line : Files.readAllLines(dir.resolve("companies.tsv"), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.trim().isEmpty()) {
                String[] company = line.split("\t");
                companies.put(company[0], company);
            }
        }
    }

    /** Listens on 127.0.0.1 at port. */
    public FeedbackServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Each feedback received so far, field name to value, in the order received. */
    public List<Map<String, String>> feedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean post = "POST".equals(exchange.getRequestMethod());
        if (post && path.equals("/fdbkapp/CompanyLogin.php")) {
            sendJson(exchange, companyLogin(readJson(exchange)));
        } else if (post && path.equals("/fdbkapp/SubmitUserFeedback.php")) {
            sendJson(exchange, submitFeedback(readJson(exchange)));
        } else if ("GET".equals(exchange.getRequestMethod()) && isLogo(path)) {
            send(exchange, 200, "image/png",
                    Files.readAllBytes(dir.resolve("logos").resolve(path.substring("/fdbkapp/".length()))));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject companyLogin(JsonObject request) {
        JsonObject response = new JsonObject();
        String companyId = text(request, "company_id");
        String[] company = companies.get(companyId);
        response.addProperty("error_status", false);
        response.addProperty("company_match", company != null);
        if (company != null) {
            response.addProperty("company_id", company[0]);
            response.addProperty("company_name", company[1]);
            response.addProperty("company_logo", company[2]);
        } else {
            response.addProperty("error_msg", "No company is registered with the id '" + companyId + "'");
        }
        return response;
    }

    private JsonObject submitFeedback(JsonObject request) {
        JsonObject response = new JsonObject();
        for (String field : REQUIRED_FEEDBACK) {
            if (text(request, field).isEmpty()) {
                response.addProperty("error_status", true);
                response.addProperty("feedback_save_status", false);
                response.addProperty("error_msg", "Feedback without " + field + " was not saved");
                return response;
            }
        }
        Map<String, String> received = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
            received.put(entry.getKey(), entry.getValue().getAsString());
        }
        feedback.add(received);
        System.out.println("Feedback received: " + received);
        response.addProperty("error_status", false);
        response.addProperty("feedback_save_status", true);
        return response;
    }

    private boolean isLogo(String path) {
        if (!path.startsWith("/fdbkapp/")) {
            return false;
        }
        String name = path.substring("/fdbkapp/".length());
        for (String[] company : companies.values()) {
            if (company[2].equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private JsonObject readJson(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader =
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = gson.fromJson(reader, JsonObject.class);
            return body != null ? body : new JsonObject();
        }
    }

    private void sendJson(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8",
                gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
