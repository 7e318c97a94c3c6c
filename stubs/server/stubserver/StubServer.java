/*
 * Stand-in for the app's two outside servers, which cannot be reached from here: the backend at
 * backend.example (remote ad configuration and download counter) and the football data service at
 * static.example/footapi/. Both answer on one port of this machine, from the files in stubs/data.
 */
package stubserver;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    private final Path data;
    private final HttpServer server;
    private final Map<String, Integer> installs = new ConcurrentHashMap<>();

    /** Serves the files of the stubs.data folder (default stubs/data) on a free port of 127.0.0.1. */
    public StubServer() throws IOException {
        data = Paths.get(System.getProperty("stubs.data", "stubs/data"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Points the app's settings backend.url and footapi.url at this server. */
    public void pointAppHere() {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("backend.url", url);
        System.setProperty("footapi.url", url + "footapi/");
    }

    /** The installs that the download counter has counted for a package. */
    public int installs(String packageName) {
        return installs.getOrDefault(packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String body;
        switch (path) {
            case "/2022files/com.toonscuptour.footballsgame.php":
                body = config(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("packagename"));
                break;
            case "/localadservice/updatedownloadcount.php":
                String packageName = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("packagename");
                if (packageName == null || packageName.isEmpty()) {
                    body = "{\"success\":0}";
                } else {
                    installs.merge(packageName, 1, Integer::sum);
                    body = "{\"success\":1}";
                }
                break;
            case "/footapi/countries.php":
                body = countries();
                break;
            case "/footapi/schedule.php":
                body = schedule(query.get("key"));
                break;
            case "/footapi/standings.php":
                body = standings(query.get("key"));
                break;
            default:
                Path flag = data.resolve("flags").resolve(path.substring(path.lastIndexOf('/') + 1));
                if (path.startsWith("/footapi/images/flags/") && Files.isRegularFile(flag)) {
                    send(exchange, "image/png", Files.readAllBytes(flag), 200);
                } else {
                    send(exchange, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), 404);
                }
                return;
        }
        send(exchange, "application/json", body.getBytes(StandardCharsets.UTF_8), 200);
    }

    private static void send(HttpExchange exchange, String type, byte[] body, int status) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] nameValue = pair.split("=", 2);
                fields.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    /** The stored configuration of a package, or success 0 for an unknown or missing one. */
    private String config(String packageName) throws IOException {
        Path file = data.resolve("config").resolve(packageName + ".properties");
        if (packageName == null || !packageName.matches("[A-Za-z0-9_.]+") || !Files.isRegularFile(file)) {
            return "{\"success\":0}";
        }
        Properties config = new Properties();
        try (java.io.Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            config.load(reader);
        }
        List<String> fields = new ArrayList<>();
        for (String key : config.stringPropertyNames()) {
            fields.add(quote(key) + ":" + quote(config.getProperty(key)));
        }
        return "{\"success\":1,\"data\":[{" + String.join(",", fields) + "}]}";
    }

    /** Rows of a CSV file in stubs/data, without its header. */
    private List<String[]> rows(String name) throws IOException {
        List<String> lines = Files.readAllLines(data.resolve(name), StandardCharsets.UTF_8);
        List<String[]> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            rows.add(line.split(",", -1));
        }
        return rows;
    }

    private String countries() throws IOException {
        Map<String, List<String>> leagues = new LinkedHashMap<>();
        for (String[] league : rows("leagues.csv")) {
            leagues.computeIfAbsent(league[0], country -> new ArrayList<>())
                    .add("{\"key\":" + quote(league[1]) + ",\"leagueName\":" + quote(league[2]) + "}");
        }
        List<String> countries = new ArrayList<>();
        for (Map.Entry<String, List<String>> country : leagues.entrySet()) {
            countries.add("{\"country\":" + quote(country.getKey()) + ",\"leagues\":[" + String.join(",", country.getValue()) + "]}");
        }
        return "{\"success\":1,\"data\":[" + String.join(",", countries) + "]}";
    }

    /** The matches of a league, or null when no league has that key. */
    private List<String[]> matches(String key) throws IOException {
        for (String[] league : rows("leagues.csv")) {
            if (league[1].equals(key)) {
                List<String[]> matches = new ArrayList<>();
                for (String[] match : rows("matches.csv")) {
                    if (match[0].equals(key)) {
                        matches.add(match);
                    }
                }
                return matches;
            }
        }
        return null;
    }

    private String schedule(String key) throws IOException {
        List<String[]> matches = matches(key);
        if (matches == null) {
            return "{\"success\":0,\"data\":[]}";
        }
        List<String> fixtures = new ArrayList<>();
        for (String[] match : matches) {
            String score = match[4].isEmpty() ? "" : match[4] + " - " + match[5];
            fixtures.add("{\"date\":" + quote(match[1]) + ",\"home\":" + quote(match[2]) + ",\"away\":" + quote(match[3])
                    + ",\"score\":" + quote(score) + "}");
        }
        return "{\"success\":1,\"data\":[" + String.join(",", fixtures) + "]}";
    }

    /**
     * The table of a league from its played matches: 3 points a win and 1 a draw, ordered by
     * points, then goal difference, then name.
     */
    private String standings(String key) throws IOException {
        List<String[]> matches = matches(key);
        if (matches == null) {
            return "{\"success\":0,\"data\":[]}";
        }
        // team -> played, points, goal difference
        Map<String, int[]> table = new HashMap<>();
        for (String[] match : matches) {
            int[] home = table.computeIfAbsent(match[2], team -> new int[3]);
            int[] away = table.computeIfAbsent(match[3], team -> new int[3]);
            if (match[4].isEmpty()) {
                continue;
            }
            int homeGoals = Integer.parseInt(match[4]);
            int awayGoals = Integer.parseInt(match[5]);
            home[0]++;
            away[0]++;
            home[1] += homeGoals > awayGoals ? 3 : homeGoals == awayGoals ? 1 : 0;
            away[1] += awayGoals > homeGoals ? 3 : homeGoals == awayGoals ? 1 : 0;
            home[2] += homeGoals - awayGoals;
            away[2] += awayGoals - homeGoals;
        }
        List<String> teams = new ArrayList<>(table.keySet());
        teams.sort((a, b) -> table.get(a)[1] != table.get(b)[1] ? table.get(b)[1] - table.get(a)[1]
                : table.get(a)[2] != table.get(b)[2] ? table.get(b)[2] - table.get(a)[2] : a.compareTo(b));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < teams.size(); i++) {
            int[] row = table.get(teams.get(i));
            rows.add("{\"position\":" + (i + 1) + ",\"team\":" + quote(teams.get(i)) + ",\"played\":" + row[0]
                    + ",\"points\":" + row[1] + ",\"goalDifference\":" + row[2] + "}");
        }
        return "{\"success\":1,\"data\":[" + String.join(",", rows) + "]}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
