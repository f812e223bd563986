package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend and its file hosts, on 127.0.0.1: memes/ (page, country, order_by, page_size),
 * memes/popularity, stickers/ (country list, category_id), the location lookup (json/), and the meme, sticker and
 * font files. It holds its data in stubs/server/data and answers API calls only with the key that the native
 * library hands the app. start() also sets the setting that points the app's placeholder hosts (*.example) here:
 * the system property "maker.backend.url", read by the HTTP client stand-in, and a URL handler for java.net.URL.
 */
public final class BackendServer {
    public static final String URL_PROPERTY = "maker.backend.url";
    static final String API_KEY = "local-development-key";
    /** Its data folder, relative to the project folder that the build and the start command run in. */
    static final File HOME = new File("stubs/server");
    static final String FONT_DIR = "/usr/share/fonts/truetype/dejavu";

    private static HttpServer server;
    private static JsonArray memes;
    private static JsonArray stickers;
    private static JsonObject location;

    private BackendServer() {
    }

    /** Starts the server once per JVM and returns its base URL, e.g. http://127.0.0.1:40123 */
    public static synchronized String start() throws IOException {
        String running = System.getProperty(URL_PROPERTY);
        if (running != null) {
            return running;
        }
        memes = readData("memes.json").getAsJsonArray();
        stickers = readData("stickers.json").getAsJsonArray();
        location = readData("location.json").getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v2/", BackendServer::api);
        server.createContext("/files/", BackendServer::file);
        server.createContext("/static/fonts/", BackendServer::font);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(URL_PROPERTY, base);
        try {
            // URL.setURLStreamHandlerFactory can be set only once per JVM and throws an Error
            // after that. From here on, https URLs made in this JVM get LocalHandler, while other
            // protocols get null and keep the JDK's own handlers.
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new LocalHandler() : null);
        } catch (Error alreadySet) {
            // set by an earlier class loader of this JVM; its handler reads the same property
        }
        return base;
    }

    private static JsonElement readData(String name) throws IOException {
        try (InputStream in = Files.newInputStream(new File(HOME, "data/" + name).toPath())) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    private static void api(HttpExchange exchange) throws IOException {
        if (!API_KEY.equals(exchange.getRequestHeaders().getFirst("X-Api-Key"))) {
            send(exchange, 401, "application/json", "{\"detail\":\"invalid api key\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String path = exchange.getRequestURI().getPath().substring("/api/v2/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonElement body;
        if (path.equals("memes/") && exchange.getRequestMethod().equals("GET")) {
            body = memesPage(query);
        } else if (path.equals("memes/popularity") && exchange.getRequestMethod().equals("POST")) {
            body = popularity(JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
        } else if (path.equals("stickers/")) {
            body = stickers(query);
        } else if (path.equals("json/")) {
            body = location;
        } else {
            send(exchange, 404, "application/json", "{\"detail\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static synchronized JsonObject memesPage(Map<String, String> query) {
        String country = query.getOrDefault("country", "zg");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement meme : memes) {
            if (countries(meme.getAsJsonObject()).contains(country)) {
                found.add(meme.getAsJsonObject());
            }
        }
        String sortKey = "popularity_dsc".equals(query.get("order_by")) ? "popularity" : "created_at";
        found.sort(Comparator.comparingLong((JsonObject meme) -> meme.get(sortKey).getAsLong()).reversed());
        int size = Integer.parseInt(query.getOrDefault("page_size", "100"));
        int from = Math.min(found.size(), (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size);
        JsonArray page = new JsonArray();
        found.subList(from, Math.min(found.size(), from + size)).forEach(page::add);
        JsonObject result = new JsonObject();
        result.add("memes", page);
        return result;
    }

    private static synchronized JsonObject popularity(JsonObject request) {
        int step = "down".equalsIgnoreCase(request.get("direction").getAsString()) ? -1 : 1;
        for (JsonElement meme : memes) {
            JsonObject object = meme.getAsJsonObject();
            if (object.get("id").getAsInt() == request.get("meme_id").getAsInt()) {
                object.addProperty("popularity", object.get("popularity").getAsInt() + step);
                return object;
            }
        }
        return new JsonObject();
    }

    private static JsonArray stickers(Map<String, String> query) {
        List<String> wanted = Arrays.asList(query.getOrDefault("country", "zg").split(","));
        String category = query.get("category_id");
        JsonArray found = new JsonArray();
        for (JsonElement sticker : stickers) {
            JsonObject object = sticker.getAsJsonObject();
            boolean inCountry = countries(object).stream().anyMatch(wanted::contains);
            if (inCountry && (category == null || category.equals(object.get("category_id").getAsString()))) {
                found.add(object);
            }
        }
        return found;
    }

    private static List<String> countries(JsonObject item) {
        return Arrays.asList(item.get("countries").getAsString().split(","));
    }

    private static void file(HttpExchange exchange) throws IOException {
        String name = new File(exchange.getRequestURI().getPath()).getName();
        File local = new File(HOME, "files/" + name);
        if (!local.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(local.toPath()));
    }

    /** The font host: every font name it is asked for is served from a font that this machine has. */
    private static void font(HttpExchange exchange) throws IOException {
        String name = new File(exchange.getRequestURI().getPath()).getName().toLowerCase();
        String source = name.contains("mono") ? "DejaVuSansMono.ttf"
                : name.contains("serif") ? "DejaVuSerif.ttf"
                : name.contains("bold") || name.contains("black") ? "DejaVuSans-Bold.ttf" : "DejaVuSans.ttf";
        File font = new File(FONT_DIR, source);
        if (!font.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "font/ttf", Files.readAllBytes(font.toPath()));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** https URLs of the placeholder hosts go to this server; this machine has no other network. */
    static final class LocalHandler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            String base = System.getProperty(URL_PROPERTY);
            // The JDK's https handler would connect to any host. This one throws instead, both for
            // a host that does not end in .example and when start() has not set the property.
            if (base == null || !url.getHost().endsWith(".example")) {
                throw new IOException("no network for " + url.getHost());
            }
            String file = url.getFile();
            // The request goes out as plain http to the local base, keeping the original path and
            // query, where the JDK's handler would open a TLS connection to the named host.
            return (HttpURLConnection) new URL(base + file).openConnection();
        }
    }
}
