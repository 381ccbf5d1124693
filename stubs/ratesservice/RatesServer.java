/*
 * Stand-in for the currency rates service (api.exchangerate-api.com/v4), which cannot be reached
 * here: a local HTTP server (the JDK's com.sun.net.httpserver) on the loopback address. It answers
 * GET .../latest/{base} with {"base":"...","rates":{...}}, the rate of every code in
 * usd_rates.properties (next to this class, on the class path) computed from that one table as
 * table[code] / table[base]; any other path or an unknown base gets 404.
 * Start it with `java -cp target/classes ratesservice.RatesServer [port]` (8080 by default) and point
 * the app at it with the system property currency.base.url=http://localhost:<port>/ .
 */
package ratesservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.TreeSet;

public class RatesServer {

    /** Starts the server on the given port (0 for any free one) and returns it. */
    public static HttpServer start(int port) throws IOException {
        Properties table = new Properties();
        try (InputStream in = RatesServer.class.getResourceAsStream("usd_rates.properties")) {
            table.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String base = path.substring(path.lastIndexOf('/') + 1);
            StringBuilder json = new StringBuilder();
            int status = 404;
            if (path.endsWith("/latest/" + base) && table.containsKey(base)) {
                double baseRate = Double.parseDouble(table.getProperty(base));
                // Writes only base and rates. The public v4 service also sends fields such as date
                // and time_last_updated, and its rates change over time.
                json.append("{\"base\":\"").append(base).append("\",\"rates\":{");
                for (String code : new TreeSet<>(table.stringPropertyNames())) {
                    json.append('"').append(code).append("\":").append(Double.parseDouble(table.getProperty(code)) / baseRate).append(',');
                }
                json.setCharAt(json.length() - 1, '}');
                json.append('}');
                status = 200;
            }
            byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Rates service stand-in at http://localhost:" + server.getAddress().getPort() + "/");
    }
}
