// Stand-in for the horoscope server, which can't be had here. GET /api/horoscope?do=get-data&date=D
// answers a JSON array with one entry per sign for date D, each composed from the date and the sign:
// UTF-8, under a Content-Type that names no charset.
// Run: java -cp target/classes horoscope.server.HoroscopeServer [port], 8089 by default.
package horoscope.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class HoroscopeServer {
    private static final String[] SIGNS = {"aries", "taurus", "gemini", "cancer", "leo", "virgo", "libra",
            "scorpio", "sagittarius", "capricorn", "aquarius", "pisces"};
    private static final String[] OUTLOOKS = {"a café meeting brings good news", "money asks for patience – wait a day",
            "an old friend’s smile lifts the mood ☀", "the stars favour a bold step", "rest now, tomorrow’s energy is yours",
            "a small gift makes someone’s day ♥", "a question you’ve put off finds its answer"};

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/horoscope", HoroscopeServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        String date = query.get("date");
        int status = 200;
        StringBuilder body = new StringBuilder("[");
        if (!"get-data".equals(query.get("do")) || date == null || date.isEmpty()) {
            status = 400;
            body = new StringBuilder("{\"error\":\"do=get-data and date are needed\"}");
        } else {
            for (String sign : SIGNS) {
                String outlook = OUTLOOKS[Math.floorMod((date + sign).hashCode(), OUTLOOKS.length)];
                body.append(body.length() > 1 ? "," : "").append("{\"sign\":\"").append(sign)
                        .append("\",\"description\":\"").append(date).append(" – for ").append(sign)
                        .append(", ").append(outlook).append(".\"}");
            }
            body.append("]");
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Horoscope server stand-in on http://localhost:" + port);
    }
}
